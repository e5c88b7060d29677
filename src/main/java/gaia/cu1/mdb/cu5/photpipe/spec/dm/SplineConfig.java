package gaia.cu1.mdb.cu5.photpipe.spec.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * Configuration for a set of splines.
 * 
 * The spline basis functions are defined by the order of the splines (4 for
 * cubic splines) and the knots. The number of internal knots is actually
 * defined by the required resolution and bandwidth of the instrument. The
 * number of parameters is sufficient if equal to the resolution of the spectral
 * system.
 * 
 * @dmgroup Spec
 * @dmgentity Config
 */
public interface SplineConfig extends BasisFunctionSetConfig {

	/**
	 * Implicitly public, static and final, hiding the constant of BasisFunctionSetConfig. knots is
	 * a double array stored as a byte array, so 20 knots run from index 0 to 19. Offset and
	 * scaling are not declared here; apart from the inherited type, the spline is fixed by order
	 * and knots alone.
	 */
	Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * The spline order. A value of 4 here corresponds to cubic splines. (order
	 * =degree + 1)
	 * 
	 * @dmfield order
	 * 
	 * @return value of field <i>order</i>
	 */
	int getOrder();

	/**
	 * Set field <i>order</i>
	 * 
	 * @dmfield order
	 * 
	 * @param order new value of field <i>order</i>
	 */
	void setOrder( int order );

	/**
	 * The spline knots which define not just the reconstruction but also the
	 * orthogonalised basis functions. The knots are defined by the resolution
	 * and bandwidth of the system. Note that the number of parameters should be
	 * sufficient (at least maximum resolution) to have degrees of freedom. The
	 * number of spline knots is given by knots.length. The running index of the
	 * spline knots is between [0;knots.length-1].
	 * 
	 * @dmfield knots
	 * @dmfield.storage ByteArray
	 * 
	 * @return value of field <i>knots</i>
	 */
	double[] getKnots();

	/**
	 * Set field <i>knots</i>
	 * 
	 * @dmfield knots
	 * @dmfield.storage ByteArray
	 * 
	 * @param knots new value of field <i>knots</i>
	 */
	void setKnots( double[] knots );

	/**
	 * Get lower attribute bounds
	 * 
	 * @return minimum values
	 */
	@Override
	Map<String, Double> getParamMinValues();

	/**
	 * Get upper attribute bounds
	 * 
	 * @return maximum values
	 */
	@Override
	Map<String, Double> getParamMaxValues();

	/**
	 * Get invalid attribute values
	 * 
	 * @return out of range values
	 */
	@Override
	Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Fill the object with random values so that it can be used for testing
	 * purposes.
	 */
	@Override
	public void fillWithRandomValues();
}
