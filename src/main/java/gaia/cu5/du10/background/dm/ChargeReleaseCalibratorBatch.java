package gaia.cu5.du10.background.dm;

import java.util.Map;

/**
 * 
 * Sorted array of charge release calibrators in time
 */
public interface ChargeReleaseCalibratorBatch extends gaia.cu1.tools.dm.GaiaRoot {

	/** Version class of the module in which this class is defined. */
	Class<?> dmVersionClass = gaia.cu5.du10.DU10DmVersion.class;

	/**
	 * Get Solution ID
	 * 
	 * @return Solution ID
	 */
	long getSolutionId();

	/**
	 * Set Solution ID
	 * 
	 * @param solutionId
	 *            Solution ID
	 */
	void setSolutionId(long solutionId);

	/**
	 * Get CCD row
	 * 
	 * @return CCD row
	 */
	byte getCcdRow();

	/**
	 * Set CCD row
	 * 
	 * @param ccdRow
	 *            CCD row
	 */
	void setCcdRow(byte ccdRow);

	/**
	 * Get CCD strip
	 * 
	 * @return CCD strip
	 */
	byte getCcdStrip();

	/**
	 * Set CCD strip
	 * 
	 * @param ccdStrip
	 *            CCD strip
	 */
	void setCcdStrip(byte ccdStrip);

	/**
	 * Get The calibration samples
	 * 
	 * @return The calibration samples
	 */
	ChargeReleaseCalibrator[] getCalibrators();

	/**
	 * Set The calibration samples
	 * 
	 * @param calibrators
	 *            The calibration samples
	 */
	void setCalibrators(ChargeReleaseCalibrator[] calibrators);

	/**
	 * Get AL Time of predecessor sample measured from start of first transit
	 * 
	 * @return AL Time of predecessor sample measured from start of first transit
	 */
	long getTStart();

	/**
	 * Set AL Time of predecessor sample measured from start of first transit
	 * 
	 * @param tStart
	 *            AL Time of predecessor sample measured from start of first
	 *            transit
	 */
	void setTStart(long tStart);

	/**
	 * Get Al Time of last sample measured from start of first transit
	 * 
	 * @return Al Time of last sample measured from start of first transit
	 */
	long getTEnd();

	/**
	 * Set Al Time of last sample measured from start of first transit
	 * 
	 * @param tEnd
	 *            Al Time of last sample measured from start of first transit
	 */
	void setTEnd(long tEnd);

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
