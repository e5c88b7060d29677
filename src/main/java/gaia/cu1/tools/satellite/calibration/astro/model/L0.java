/*
 * Numeric evaluation ignores its arguments and returns the inherited observation-based result for
 * a null observation.
 */
package gaia.cu1.tools.satellite.calibration.astro.model;

import gaia.cu1.tools.satellite.calibration.astro.CalibratableAstroObservation;

public class L0 extends One {

    @Override
    public double eval(double... args) {
		return eval((CalibratableAstroObservation)null);
	}

}
