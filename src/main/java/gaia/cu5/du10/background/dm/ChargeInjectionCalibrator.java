package gaia.cu5.du10.background.dm;

import java.util.Map;

/**
 * 
 * Charge injection calibrator sample
 */
public interface ChargeInjectionCalibrator extends gaia.cu1.tools.dm.GaiaRoot {

	/** Version class of the module in which this class is defined. */
	Class<?> dmVersionClass = gaia.cu5.du10.DU10DmVersion.class;

	/**
	 * Get Position on AC axis within CCD
	 * 
	 * @return Position on AC axis within CCD
	 */
	short getAcPosition();

	/**
	 * Set Position on AC axis within CCD
	 * 
	 * @param acPosition
	 *            Position on AC axis within CCD
	 */
	void setAcPosition(short acPosition);

	/**
	 * Get Sample value
	 * 
	 * @return Sample value
	 */
	float getSampleValue();

	/**
	 * Set Sample value
	 * 
	 * @param sampleValue
	 *            Sample value
	 */
	void setSampleValue(float sampleValue);

	/**
	 * Get Sample error
	 * 
	 * @return Sample error
	 */
	float getSampleError();

	/**
	 * Set Sample error
	 * 
	 * @param sampleError
	 *            Sample error
	 */
	void setSampleError(float sampleError);

	/**
	 * Get AL samples elapsed since last Charge Injection
	 * 
	 * @return AL samples elapsed since last Charge Injection
	 */
	short getTimeSinceCI();

	/**
	 * Set AL samples elapsed since last Charge Injection
	 * 
	 * @param timeSinceCI
	 *            AL samples elapsed since last Charge Injection
	 */
	void setTimeSinceCI(short timeSinceCI);

	/**
	 * Returns a map parameter names -- double values. The values represent the
	 * minimum or most negative valued object of a variable type is allowed to
	 * have. A name will only be returned if the corresponding parameter is set,
	 * of course.
	 * 
	 * @return A map whith the miminum parameter values.
	 */
	public Map<String, Double> getParamMinValues();

	/**
	 * Returns a map parameter names -- double values. The values represent the
	 * maximum or most positive valued object of a variable type is allowed to
	 * have. A name will only be returned if the corresponding parameter is set,
	 * of course.
	 * 
	 * @return A map whith the miximum parameter values.
	 */
	public Map<String, Double> getParamMaxValues();

	/**
	 * Returns a map parameter names -- double values. The values represent the
	 * actual value of a variable whose type is allowed to have -- while the
	 * value is out of bounds. A name will only be returned if the corresponding
	 * parameter is out of bounds, of course. If there are not such parameters,
	 * the returned hash map is empty.
	 * 
	 * @return A map with the out of range parameter values.
	 */
	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Fill the object with random values. Whether random values are desired,
	 * depends on the individual object. If so, the assignment of random values
	 * has to be implemented here. By default no random values are assigned,
	 * i.e. the method does nothing at all.
	 */
	public void fillWithRandomValues();

}
