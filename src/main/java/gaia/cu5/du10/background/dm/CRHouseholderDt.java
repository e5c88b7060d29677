package gaia.cu5.du10.background.dm;

import java.util.Map;

/**
 * <b>Note:This class is deprecated and should not be used</b>
 * 
 * Base class for a QR solution along the AL-CCD direction within a Charge
 * Release Transit. Unlike the Background Household solutions this group covers
 * only those windows with CR events and will be required to re-solve the DC
 * only model time series at the CR events using the model parameters estimated
 * by the Background.
 */
@Deprecated
public interface CRHouseholderDt extends gaia.cu1.tools.dm.GaiaRoot {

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
	 * Get Start Time
	 * 
	 * @return Start Time
	 */
	gaia.cu1.tools.time.GaiaTime getTStart();

	/**
	 * Set Start Time
	 * 
	 * @param tStart
	 *            Start Time
	 */
	void setTStart(gaia.cu1.tools.time.GaiaTime tStart);

	/**
	 * Get End Time
	 * 
	 * @return End Time
	 */
	gaia.cu1.tools.time.GaiaTime getTEnd();

	/**
	 * Set End Time
	 * 
	 * @param tEnd
	 *            End Time
	 */
	void setTEnd(gaia.cu1.tools.time.GaiaTime tEnd);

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
	 * Get Generalised Van Leer solution
	 * 
	 * @return Generalised Van Leer solution
	 */
	gaia.cu1.mdb.cu1.basictypes.dm.HouseholderSolution getSolution();

	/**
	 * Set Generalised Van Leer solution
	 * 
	 * @param solution
	 *            Generalised Van Leer solution
	 */
	void setSolution(gaia.cu1.mdb.cu1.basictypes.dm.HouseholderSolution solution);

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
