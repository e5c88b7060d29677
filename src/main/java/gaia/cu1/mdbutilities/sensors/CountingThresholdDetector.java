package gaia.cu1.mdbutilities.sensors;

/**
 * A threshold detector that returns true once at least a threshold number of
 * items have passed through a counting sensor.
 */
public class CountingThresholdDetector implements ThresholdDetector {

	private int maxItems;

	private CountingSensor sensor;

	public CountingThresholdDetector(CountingSensor sensor, int maxItems) {
		this.maxItems = maxItems;
		this.sensor = sensor;
	}

	@Override
	public boolean isThresholdReached() {
		// The threshold counts as reached at maxItems itself: with maxItems 10, the tenth item
		// triggers it.
		return sensor.getCountedObjects() >= maxItems;
	}

	@Override
	public void reset() {
		// This clears the sensor's own count, which affects anything else that reads that sensor.
		sensor.reset();
	}

}
