package gaia.cu1.tools.satellite.calibration.astro.model;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.astro.CalibratableAstroObservation;
import gaia.cu1.tools.satellite.calibration.astro.impl.InitializableCalibrationFunction;

/**
 * Calibration model for nu-band zero point (typically the zero point at origin
 * of Gaia system).
 *
 */
public class Nu0 extends InitializableCalibrationFunction {

    /** Reference nu-band magnitude */
    private double nuRef = 0;

    /**
     * args is a comma-separated list of doubles. Every entry must parse, but only the first
     * becomes nuRef. Null args leave nuRef at 0 and the flag unset.
     */
    @Override
    public void setup(String args) {
        if (args != null) {
            String[] argsStr = args.split(",");
            double[] vals = new double[argsStr.length];
            for (int j = 0; j < vals.length; j++) {
                vals[j] = Double.parseDouble(argsStr[j]);
            }
            this.nuRef = vals[0];
            this.initialized = true;
        }
    }

    /**
     * Returns the nu-band magnitude with respect to the reference
     * value nuRef of provided astrometric observation/event.
     *
     * @return Observation's nu-band magnitude wrt. to reference nu-band magnitude.
     */
    @Override
    public double eval(CalibratableAstroObservation astroObs) throws GaiaException {
    	// Relies on the initialized flag, which only setup with non-null args sets.
    	checkInitialized();
        return astroObs.getNuEff() - nuRef;
    }
}
