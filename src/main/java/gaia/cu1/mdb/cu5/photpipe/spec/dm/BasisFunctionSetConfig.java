package gaia.cu1.mdb.cu5.photpipe.spec.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * The basis function set configuration is abstract and stores information of a
 * set of basis function that has been used in a solution of a LSQ fit.
 *
 * It contains the origin (polynomial of splines), the offset and scaling of the
 * abscissa and the parameters (potentially orthogonalised) that reproduce the
 * <i>true</i> basis functions.
 *
 * Note: Non-linear parameters need to be implemented as derived classes.
 *
 * @dmgroup Spec
 * @dmgentity Config
 */
public interface BasisFunctionSetConfig extends GaiaRoot {

	/**
	 * Interface fields are implicitly public, static and final, so this is one shared constant,
	 * not per-object state. It holds the class object itself, and evaluating the class literal
	 * does not run the static initialisers of MdbDmVersion. OrthogonalSetConfig and SplineConfig
	 * redeclare it.
	 */
	Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * The type of the basis functions.
	 * 
	 * @dmfield type
	 * @dmfield.enum_ref BasisFunctionType
	 * 
	 * @return value of field <i>type</i>
	 */
	BasisFunctionType getType();

	/**
	 * Set field <i>type</i>
	 * 
	 * @dmfield type
	 * @dmfield.enum_ref BasisFunctionType
	 * 
	 * @param type new value of field <i>type</i>
	 */
	void setType( BasisFunctionType type );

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
