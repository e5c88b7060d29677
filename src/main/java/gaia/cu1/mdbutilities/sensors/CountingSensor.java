package gaia.cu1.mdbutilities.sensors;

/**
 * A sensor that counts.
 */
public interface CountingSensor {

	/**
	 * Number of objects counted since the last reset.
	 */
	long getCountedObjects();

	void reset();

}
