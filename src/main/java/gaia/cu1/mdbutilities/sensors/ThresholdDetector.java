package gaia.cu1.mdbutilities.sensors;

/**
 * Classes that measure objects passing through DAL methods may implement
 * ThresholdDetector so that threshold detectors can be combined where multiple
 * sensors are required to trigger a flush of mdb operations.
 */
public interface ThresholdDetector {

	/**
	 * Determine if a threshold has been reached.
	 *
	 * @return true if the threshold has been reached.
	 */
	boolean isThresholdReached();

	/**
	 * Reset the threshold detector ready for another check.
	 *
	 */
	void reset();

}
