package gaia.cu1.mdbutilities.sensors;

public interface MemorySensor {

	/**
	 * Sum of everything measured since the last reset.
	 */
	public long getMeasuredTotal();

	/**
	 * Reset the measured total.
	 */
	public void reset();

}
