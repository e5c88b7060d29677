package gaia.cu1.tools.satellite.calibration.astro.test;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.astro.impl.MultiFieldGenericAstroCalDataServer;

/**
 * Functionality contained in the superclass is not being tested, this is just a
 * mock implementation if the superclass is abstract.
 */
public class MockMultiFieldAstroCalDataServer extends MultiFieldGenericAstroCalDataServer {

    /**
     * Concrete subclass with no added behaviour, so the abstract superclass can be constructed.
     */
    public MockMultiFieldAstroCalDataServer() throws GaiaException {
    }
}
