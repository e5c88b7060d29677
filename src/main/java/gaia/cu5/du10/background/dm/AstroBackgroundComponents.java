package gaia.cu5.du10.background.dm;

import java.util.Map;

/**
 * The Diffuse Background components estimated from the full transit. It is
 * intended to be part of the Background product.
 */
public interface AstroBackgroundComponents extends gaia.cu1.tools.dm.GaiaRoot {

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
	 * Get Galactic Peak Height
	 * 
	 * @return Galactic Peak Height
	 */
	double getGalPeakHeight();

	/**
	 * Set Galactic Peak Height
	 * 
	 * @param galPeakHeight
	 *            Galactic Peak Height
	 */
	void setGalPeakHeight(double galPeakHeight);

	/**
	 * Get Zodiacal Peak Height
	 * 
	 * @return Zodiacal Peak Height
	 */
	double getZlPeakHeight();

	/**
	 * Set Zodiacal Peak Height
	 * 
	 * @param zlPeakHeight
	 *            Zodiacal Peak Height
	 */
	void setZlPeakHeight(double zlPeakHeight);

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
