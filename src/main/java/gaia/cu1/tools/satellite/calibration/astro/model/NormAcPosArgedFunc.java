/*
 * Maps an observation's AC coordinate mu to a normalized value. It shifts mu by the
 * light-sensitive AC zero point minus half a pixel, then divides by the CCD column count. The
 * result goes as a one-element array to the numeric eval.
 */
package gaia.cu1.tools.satellite.calibration.astro.model;

import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.astro.CalibratableAstroObservation;
import gaia.cu1.tools.satellite.calibration.astro.impl.BaseCalibrationFunction;

/**
 * A base class of argument functions of a normalized AC pixel coordinate.
 *
 */
public abstract class NormAcPosArgedFunc extends BaseCalibrationFunction {

	final double ONE_OVER_PIX_COL_NUM = 1.0/(BasicParam.Satellite.CCD_NUMBEROFCOLUMNS);
	
	@Override
	public double eval(CalibratableAstroObservation astroObs) throws GaiaException {
		double x = ONE_OVER_PIX_COL_NUM * (astroObs.getMu() - (BasicParam.Satellite.CCD_LIGHTSENSITIVEAREA_AC_ZEROPOINT - 0.5d));
		return eval(new double[] {x});
	}

	
}
