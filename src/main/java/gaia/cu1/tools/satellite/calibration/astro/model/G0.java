package gaia.cu1.tools.satellite.calibration.astro.model;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.astro.CalibratableAstroObservation;
import gaia.cu1.tools.satellite.calibration.astro.impl.InitializableCalibrationFunction;

/**
 * Calibration model for G-band zero point (typically the zero point at origin
 * of Gaia system).
 *
 */
public class G0 extends InitializableCalibrationFunction {

    /** Reference G-band magnitude */
    private double Gref = 0;

    /**
     * args is a comma-separated list of doubles. Every entry must parse, but only the first
     * becomes Gref. Null args leave Gref at 0 and the flag unset.
     */
    @Override
    public void setup(String args) {
        if (args != null) {
            String[] argsStr = args.split(",");
            double[] vals = new double[argsStr.length];
            for (int j = 0; j < vals.length; j++) {
                vals[j] = Double.parseDouble(argsStr[j]);
            }
            this.Gref = vals[0];
            this.initialized = true;
        }
    }

    /**
     * Returns the G-band magnitude with respect to the reference
     * magnitude Gref of provided astrometric observation/event.
     *
     * @return Observation's G-band magnitude wrt. to reference G-band magnitude.
     */
    @Override
    public double eval(CalibratableAstroObservation astroObs) throws GaiaException {
        // Relies on the initialized flag, which only setup with non-null args sets.
        checkInitialized();
        return astroObs.getGmag() - Gref;
    }
}
