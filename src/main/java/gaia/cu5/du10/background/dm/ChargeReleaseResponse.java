package gaia.cu5.du10.background.dm;

import java.util.Map;

/**
 * <b>Note:This class is deprecated and should not be used</b>
 * 
 * Gradient fitting of A5 calibration estimates of the Charge Release Response
 * for a Small Magellan Window on a CCD row
 */
@Deprecated
public interface ChargeReleaseResponse extends gaia.cu1.tools.dm.GaiaRoot {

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
	 * Get Release Response gradient
	 * 
	 * @return Release Response gradient
	 */
	float getReleaseResponseGradient();

	/**
	 * Set Release Response gradient
	 * 
	 * @param releaseResponseGradient
	 *            Release Response gradient
	 */
	void setReleaseResponseGradient(float releaseResponseGradient);

	/**
	 * Get Error on Release Response gradient
	 * 
	 * @return Error on Release Response gradient
	 */
	float getError();

	/**
	 * Set Error on Release Response gradient
	 * 
	 * @param error
	 *            Error on Release Response gradient
	 */
	void setError(float error);

	/**
	 * Get Goodness of fit
	 * 
	 * @return Goodness of fit
	 */
	float getGof();

	/**
	 * Set Goodness of fit
	 * 
	 * @param gof
	 *            Goodness of fit
	 */
	void setGof(float gof);

	/**
	 * Returns a map parameter names -- double values. The values represent the
	 * minimum or most negative valued object of a variable type is allowed to
	 * have. A name will only be returned if the corresponding parameter is set,
	 * of course.
	 * 
	 * @return A map whith the miminum parameter values.
	 */
	Map<String, Double> getParamMinValues();

	/**
	 * Returns a map parameter names -- double values. The values represent the
	 * maximum or most positive valued object of a variable type is allowed to
	 * have. A name will only be returned if the corresponding parameter is set,
	 * of course.
	 * 
	 * @return A map whith the miximum parameter values.
	 */
	Map<String, Double> getParamMaxValues();

	/**
	 * Returns a map parameter names -- double values. The values represent the
	 * actual value of a variable whose type is allowed to have -- while the
	 * value is out of bounds. A name will only be returned if the corresponding
	 * parameter is out of bounds, of course. If there are not such parameters,
	 * the returned hash map is empty.
	 * 
	 * @return A map with the out of range parameter values.
	 */
	Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Fill the object with random values. Whether random values are desired,
	 * depends on the individual object. If so, the assignment of random values
	 * has to be implemented here. By default no random values are assigned,
	 * i.e. the method does nothing at all.
	 */
	void fillWithRandomValues();

}
