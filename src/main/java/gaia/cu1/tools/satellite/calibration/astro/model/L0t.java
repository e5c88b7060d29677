package gaia.cu1.tools.satellite.calibration.astro.model;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.astro.CalibratableAstroObservation;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.TimeAxis;
import gaia.cu1.tools.satellite.calibration.astro.impl.BaseCalibrationFunction;

import org.apache.commons.lang3.Range;

/**
 * Calibration model for time as a rescaled event observations
 *  (typically the time for an observation).
 *
 */
public class L0t extends BaseCalibrationFunction {

    private TimeAxis timeAxis;

	/**
	 * Only args[0] is read, so an empty array throws ArrayIndexOutOfBoundsException. An argument
	 * that is not a TimeAxis is ignored and leaves timeAxis unset.
	 */
	@Override
	public void extraSetup(Object... args) throws GaiaException {
		if (args.length > 1)
			throw new GaiaException("Expecting one argument with an object RangeMap");
		// else - single argument case
		if (args[0] instanceof TimeAxis)
			this.timeAxis = (TimeAxis)args[0];		
	}

	/**
     * Returns the rescaled time within the time range the provided observation
     * falls into.
     *
     * @return Observation's time wrt. to reference time.
     */
	@Override
    public double eval(CalibratableAstroObservation astroObs) throws GaiaException {
		long t = astroObs.getTime();
		Range<Long> rTime = timeAxis.rangeWhen(t);
		// range length
		double timeLength = rTime.getMaximum().longValue() - rTime.getMinimum().longValue();
		double tMidle = rTime.getMinimum().longValue() + timeLength/2d;
		// Maps the range start to -1, the midpoint to 0 and the maximum to +1. For range [4,8] and
		// t=5: mid 6, (5-6)*2/4 = -0.5.
		return (t - tMidle) * 2d / timeLength ;
    }

}
