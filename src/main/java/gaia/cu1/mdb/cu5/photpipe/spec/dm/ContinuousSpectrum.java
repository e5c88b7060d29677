package gaia.cu1.mdb.cu5.photpipe.spec.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This data type stores information of a set of basis function that has been
 * used in a solution of a LSQ fit. It contains the origin (polynomial of
 * splines), the offset and scaling of the abscissa, the parameters
 * (potentially orthogonalised) that reproduce the <i>true</i> basis
 * functions, the values and uncertainties of the parameters (also in
 * compressed format).
 * 
 * @dmgroup Spec
 * @dmgentity Def
 */
public interface ContinuousSpectrum extends GaiaRoot {

	/**
	 * Implicitly public, static and final. A spectrum needs both fields to be read. The
	 * LsqSolution gives the coefficients, and basisFunctionSetDefId names the BasisFunctionSetDef
	 * whose functions they multiply. The id is an int matching BasisFunctionSetDef.getId. Since
	 * that id is unique only per source, the spectrum's source must be known to resolve it.
	 */
	Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * The solution from applying the least-squares method to obtained data to a
	 * set of basis functions.
	 * 
	 * @dmfield solution
	 * @dmfield.entity LsqSolution
	 * 
	 * @return value of field <i>solution</i>
	 */
	LsqSolution getSolution();

	/**
	 * Set field <i>solution</i>
	 * 
	 * @dmfield solution
	 * @dmfield.entity LsqSolution
	 * 
	 * @param solution new value of field <i>solution</i>
	 */
	void setSolution( LsqSolution solution );

	/**
	 * The ID of the StripBasisFunctionSet that this spectrum refers to. Field
	 * is required to refer the fall back BasisFunctionConfig. Together with the
	 * spectrum it defines the lamba scale.
	 * 
	 * @dmfield basisFunctionSetDefId
	 * 
	 * @return value of field <i>basisFunctionSetDefId</i>
	 */
	int getBasisFunctionSetDefId();

	/**
	 * Set field <i>basisFunctionSetDefId</i>
	 * 
	 * @dmfield basisFunctionSetDefId
	 * 
	 * @param basisFunctionSetDefId new value of field
	 *            <i>basisFunctionSetDefId</i>
	 */
	void setBasisFunctionSetDefId( int basisFunctionSetDefId );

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
