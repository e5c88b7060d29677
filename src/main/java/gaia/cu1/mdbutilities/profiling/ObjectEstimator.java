package gaia.cu1.mdbutilities.profiling;

import gaia.cu1.mdbutilities.profiling.ObjectFieldVisitor.VisitException;

import java.util.List;

public class ObjectEstimator {

	/**
	 * Estimates the size in bytes of the objects contained in the given list.
	 * 
	 * @param objectList
	 *            the list of objects
	 * @return the average size in bytes
	 * @throws VisitException
	 *             if an object cannot be visited
	 */
	public static double estimateObjects(List<? extends Object> objectList) throws VisitException {
		// Each object gets its own traversal, so sub-objects shared between list items are counted
		// for every item.
		long total = 0;
		for (Object object : objectList) {
			long numBytes = MemoryCounter.estimate(object);
			total += numBytes;
		}
		// Floating-point division: an empty list gives 0.0/0.0, which is NaN rather than an
		// exception.
		return (double) total / (double) objectList.size();
	}

	/**
	 * Estimates the surrogate size in bytes of the objects contained in the
	 * given list.
	 * 
	 * @param objectList
	 *            the list of objects
	 * @return the average size in bytes
	 * @throws VisitException
	 *             if an object cannot be visited
	 */
	public static double estimateObjectsAsRecords(List<? extends Object> objectList) throws VisitException {
		long total = 0;
		for (Object object : objectList) {
			long numBytes = MemoryCounter.estimateAsRecord(object);
			total += numBytes;
		}
		return (double) total / (double) objectList.size();
	}

	/**
	 * Estimates the object load of the objects contained in the given list.
	 * 
	 * @param objectList
	 *            the list of objects
	 * @return the average number of objects
	 * @throws VisitException
	 *             if an object cannot be visited
	 */
	public static double estimateObjectLoad(List<? extends Object> objectList) throws VisitException {
		long total = 0;
		for (Object object : objectList) {
			total += MemoryCounter.countObjectLoad(object);
		}
		return (double) total / (double) objectList.size();
	}
}
