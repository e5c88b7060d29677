package gaia.cu1.tools.satellite.attitude.rsls;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.algebra.Quaternion;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.attitude.TimeContext;
import gaia.cu1.tools.satellite.attitude.impl.BaseAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.impl.ConcreteAttitude;
import gaia.cu1.tools.satellite.attitude.rsls.utils.ModifiedScanningLaw;
import gaia.cu1.tools.satellite.attitude.utils.AttitudeConverter;

/**
 * Attitude server based on the {@link ModifiedScanningLaw}.  Allowed operations
 * via the getAttitude() methods are restricted to moving forward in time.
 */
public class SequentialMslAttitudeDataServer extends BaseAttitudeDataServer<Attitude> {

	/** Modified scanning law object. */
	private ModifiedScanningLaw msl;
	
	/**
	 * Constructor.
	 * 
	 * @param msl modified scanning law which can only progress
	 */
	public SequentialMslAttitudeDataServer(ModifiedScanningLaw msl) {
		this.nativeTimeContext = TimeContext.TCB;
		this.msl = msl;
		// Marked initialized here, since the scanning law passed in is all this server needs.
		this.initialized = true;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.tools.satellite.attitude.impl.BaseAttitudeDataServer#getAttitudeNative(long)
	 */
	@Override
	public Attitude getAttitudeNative(long t) throws GaiaException {
		// Compute new msl values
		this.msl.advanceScanningTo(t);
		Quaternion[] qq = AttitudeConverter.heliotropicToQuaternions(
				msl.getLSun(), msl.getXi(), msl.getNu(), msl.getOmega(), 
				msl.getLSunDot(), msl.getNuDot(), msl.getOmegaDot());
		
		// Only the first two quaternions returned by the converter are used.
		return new ConcreteAttitude(t, this.nativeTimeContext, qq[0], qq[1], false);
	}

	/* (non-Javadoc)
	 * @see gaia.cu1.tools.satellite.attitude.AttitudeDataServer#inGap(long)
	 */
	@Override
	public boolean inGap(long time) {
		// This server never reports a gap.
		return false;
	}

	@Override
	protected Attitude getAttitudeNative(long time, short gate)
			throws GaiaException {
		// The gate is ignored; every gate gets the same attitude.
		return getAttitudeNative(time);
	}

	
}
