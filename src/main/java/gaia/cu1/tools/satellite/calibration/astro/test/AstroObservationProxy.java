package gaia.cu1.tools.satellite.calibration.astro.test;

import gaia.cu1.tools.satellite.calibration.astro.CalibratableAstroObservation;
import gaia.cu1.tools.satellite.definitions.FOV;

/**
 * Proxy class for a generic set of {@link CalibratableAstroObservation}(s).
 *
 */
public class AstroObservationProxy implements CalibratableAstroObservation {

	private BaseMockElementary ae;
	private int trIdx;
	private int fovIdx;
	
	public AstroObservationProxy(BaseMockElementary ae) {
		this.ae = ae;
	}
	
	/**
	 * Returns this same instance, so each call repoints every reference handed out earlier to the
	 * new FoV and transit indices.
	 */
	public CalibratableAstroObservation getValidObs(int fovIdx, int iTr) {
		this.fovIdx = fovIdx;
		this.trIdx = iTr;
		return this;
	}
	
	@Override
	public double getGmag() {
		return 0;
	}

	@Override
	public double getNuEff() {
		return 0;
	}

	@Override
	public long getTime() {
		return 0;
	}

	@Override
	public byte getFovNumber() {
		return FOV.FOV1.getNumber();
	}

	@Override
	public byte getCcdRowNumber() {
		return 1;
	}

	@Override
	public byte getCcdStripNumber() {
		// Needs a non-null ae whose obsStrips is indexed [fovIdx][trIdx]. The stored value is
		// truncated to a byte.
		return (byte)this.ae.obsStrips[this.fovIdx][this.trIdx];
	}

	@Override
	public byte getGateNumber() {
		return 0;
	}

	@Override
	public byte getGateNumber(int trIdx) {
		return 0;
	}

	/**
	 * Returns 0 always
	 */
	@Override
	public byte getWindowClassNumber() {
		// TODO later validate for a proxy at least for the information used when
		// filtering observations - throwing simply exception
		return 0;
	}

	/**
	 * Returns 0 always
	 */
	@Override
	public double getMu() {
		// TODO later validate for a proxy at least for the information used when
		// filtering observations - throwing simply exception
		return 0;
	}

}
