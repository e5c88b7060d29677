package gaia.cu5.du10.background.dm;

import java.util.Map;

/**
 * <b>Note:This class is deprecated and should not be used</b>
 * 
 * Base class Output from Charge Release Calibration containing Integrated
 * Fields In Small Magellan Window over part of a CCD row
 */
@Deprecated
public interface ChargeReleaseCalibration extends gaia.cu1.tools.dm.GaiaRoot {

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
	 * Get AL Time of the last sample measured from start of first transit
	 * 
	 * @return AL Time of the last sample measured from start of first transit
	 */
	long getTEnd();

	/**
	 * Set AL Time of the last sample measured from start of first transit
	 * 
	 * @param tEnd
	 *            AL Time of the last sample measured from start of first
	 *            transit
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
	 * Get Number of sample exponential components
	 * 
	 * @return Number of sample exponential components
	 */
	byte getNumComponents();

	/**
	 * Set Number of sample exponential components
	 * 
	 * @param numComponents
	 *            Number of sample exponential components
	 */
	void setNumComponents(byte numComponents);

	/**
	 * Get Exponential amplitudes
	 * 
	 * @return Exponential amplitudes
	 */
	double[] getAmplitudes();

	/**
	 * Set Exponential amplitudes
	 * 
	 * @param amplitudes
	 *            Exponential amplitudes
	 */
	void setAmplitudes(double[] amplitudes);

	/**
	 * Get Exponential amplitude errors
	 * 
	 * @return Exponential amplitude errors
	 */
	double[] getAmplitudeErrs();

	/**
	 * Set Exponential amplitude errors
	 * 
	 * @param amplitudeErrs
	 *            Exponential amplitude errors
	 */
	void setAmplitudeErrs(double[] amplitudeErrs);

	/**
	 * Get Exponential time constants
	 * 
	 * @return Exponential time constants
	 */
	double[] getTimescales();

	/**
	 * Set Exponential time constants
	 * 
	 * @param timescales
	 *            Exponential time constants
	 */
	void setTimescales(double[] timescales);

	/**
	 * Get Exponential time constant errors
	 * 
	 * @return Exponential time constant errors
	 */
	double[] getTimescaleErrs();

	/**
	 * Set Exponential time constant errors
	 * 
	 * @param timescaleErrs
	 *            Exponential time constant errors
	 */
	void setTimescaleErrs(double[] timescaleErrs);

	/**
	 * Get Were time constants fixed?
	 * 
	 * @return Were time constants fixed?
	 */
	boolean getAreTimeConstFix();

	/**
	 * Set Were time constants fixed?
	 * 
	 * @param areTimeConstFix
	 *            Were time constants fixed?
	 */
	void setAreTimeConstFix(boolean areTimeConstFix);

	/**
	 * Get Number of Datapoints
	 * 
	 * @return Number of Datapoints
	 */
	int getNumDataPoints();

	/**
	 * Set Number of Datapoints
	 * 
	 * @param numDataPoints
	 *            Number of Datapoints
	 */
	void setNumDataPoints(int numDataPoints);

	/**
	 * Get Number of iterations
	 * 
	 * @return Number of iterations
	 */
	short getNumIterations();

	/**
	 * Set Number of iterations
	 * 
	 * @param numIterations
	 *            Number of iterations
	 */
	void setNumIterations(short numIterations);

	/**
	 * Get Release response gradient
	 * 
	 * @return Release response gradient
	 */
	float getReleaseResponseGradient();

	/**
	 * Set Release response gradient
	 * 
	 * @param releaseResponseGradient
	 *            Release response gradient
	 */
	void setReleaseResponseGradient(float releaseResponseGradient);

	/**
	 * Get Minimum data value
	 * 
	 * @return Minimum data value
	 */
	float getDataMin();

	/**
	 * Set Minimum data value
	 * 
	 * @param dataMin
	 *            Minimum data value
	 */
	void setDataMin(float dataMin);

	/**
	 * Get Maximum data value
	 * 
	 * @return Maximum data value
	 */
	float getDataMax();

	/**
	 * Set Maximum data value
	 * 
	 * @param dataMax
	 *            Maximum data value
	 */
	void setDataMax(float dataMax);

	/**
	 * Get Maximum deviation
	 * 
	 * @return Maximum deviation
	 */
	float getMaxDev();

	/**
	 * Set Maximum deviation
	 * 
	 * @param maxDev
	 *            Maximum deviation
	 */
	void setMaxDev(float maxDev);

	/**
	 * Get RMS
	 * 
	 * @return RMS
	 */
	float getRms();

	/**
	 * Set RMS
	 * 
	 * @param rms
	 *            RMS
	 */
	void setRms(float rms);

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
