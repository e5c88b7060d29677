package gaia.cu1.mdbutilities.sensors;

import java.util.ArrayList;

/**
 * A threshold detector used to combine detectors, returns true if any of the
 * combined detectors returns true.
 */
public class CombinedThresholdDetector implements ThresholdDetector {

	private final ArrayList<ThresholdDetector> children = new ArrayList<ThresholdDetector>();

	public void add(ThresholdDetector detector) {
		children.add(detector);
	}

	@Override
	public boolean isThresholdReached() {
		// Stops at the first child that reports true, so later children are not asked. With no
		// children the result is false.
		for (ThresholdDetector td : children) {
			if (td.isThresholdReached()) {
				return true;
			}
		}

		return false;
	}

	@Override
	public void reset() {
		// Every child is reset, not only those that reached their threshold.
		for (ThresholdDetector td : children) {
			td.reset();
		}
	}

}
