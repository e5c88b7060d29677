package gaia.cu1.mdbutilities.sensors;

import gaia.cu1.mdbutilities.profiling.MemoryCounter;
import gaia.cu1.mdbutilities.profiling.ObjectFieldVisitor;
import gaia.cu1.tools.exception.GaiaDataAccessException;

/**
 * The ObjectMemorySensor is not a true sensor, it is just a memory counter which estimates the amount of memory taken
 * by objects passed directly to {@link ObjectMemorySensor#recordObject(Object)}. If too many objects are recorded this
 * can quickly become a costly operation. To reduce the load a value is computed and reported every 10 objects, and the
 * running average of the measured values is added for the following 9 objects.
 * 
 */
public class ObjectMemorySensor extends AbstractMemorySensor implements CountingSensor {

	private long lastSize;

	private long totalMemoryMeasured;

	private int countMeasured;

	private int average;

	private long count = 0;

	/**
	 * Objects number 0, 10, 20 and so on are measured. Every other object is charged the running
	 * average.
	 */
	private final int interval = 10;

	/**
	 * Record memory usage of object being added to table.
	 * 
	 * @param obj
	 *            the object to measure.
	 * @throws GaiaDataAccessException
	 *             if there is a failure to access the contents of the specified object.
	 */
	public void recordObject(Object obj) throws GaiaDataAccessException {
		// count starts at 0, so the first object is always measured. This sets the average before
		// it is ever used.
		if (count % interval == 0) {
			try {
				// estimate size in memory
				lastSize = MemoryCounter.estimate(obj);
			} catch (ObjectFieldVisitor.VisitException e) {
				throw new GaiaDataAccessException("Failed to measure object memory use", e);
			}
			// keep track of count and sum
			countMeasured++;
			totalMemoryMeasured += lastSize;
			// recompute average
			average = (int) (totalMemoryMeasured / countMeasured);
			// increment total memory use from the measured size
			add(lastSize);
		} else {
			// increment total memory use from last average
			add(average);
		}
		// record records as they are being added
		count++;
	}

	@Override
	public void reset() {
		lastSize = 0;
		totalMemoryMeasured = 0;
		countMeasured = 0;
		average = 0;
		super.reset();
		// This also restarts the measuring cycle, so the next recorded object is measured again.
		count = 0;
	}

	@Override
	public long getCountedObjects() {
		return count;
	}
}
