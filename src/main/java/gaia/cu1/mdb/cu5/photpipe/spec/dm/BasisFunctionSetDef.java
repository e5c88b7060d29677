package gaia.cu1.mdb.cu5.photpipe.spec.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * The basis function set stores information of a set of basis function that has
 * been used in a solution of a LSQ fit. It contains the origin (polynomial of
 * splines), the offset and scaling of the abscissa, the parameters
 * (potentially orthogonalised) that reproduce the <i>true</i> basis functions
 * and the parameters of these basis functions themselves.
 * 
 * @dmgroup Spec
 * @dmgentity Def
 */
public interface BasisFunctionSetDef extends GaiaRoot {

	/**
	 * Implicitly public, static and final, like the same constant in the other types of this
	 * package. The id is an int and is unique only per source, so a lookup also needs the source.
	 * ContinuousSpectrum refers to a definition through basisFunctionSetDefId, also an int, and
	 * the two must carry the same value. The config is typed as the abstract
	 * BasisFunctionSetConfig, so a stored value may be an OrthogonalSetConfig or a SplineConfig.
	 * Callers that need their fields have to test the runtime type.
	 */
	Class<?> dmVersionClass = MdbDmVersion.class;
    
	/**
	 * Get solutionId as long
     *
	 * @dmfield solutionId
	 * @dmfield.interface gaia.cu1.tools.dm.SolutionId
	 * @return long solutionId
	 */
	@Override
	long getSolutionId();

	/**
	 * Set long solutionId
     *
	 * @dmfield solutionId
	 * @dmfield.interface gaia.cu1.tools.dm.SolutionId
	 * @param solutionId <code>long</code> to set
	 */
	@Override
	void setSolutionId(long solutionId);

    /**
	 * This ID uniquely identifies each basis function set definition in the
	 * source. Note however, that this id is only unique per source. A source
	 * could have two basis function set, but MDB will never know of two basis
	 * function with the same id for the same source. The ID has to be generated
	 * upstream. The ID starts with 0.
	 * 
	 * @dmfield id
	 * 
	 * @return value of field <i>id</i>
	 */
	int getId();

	/**
	 * Set field <i>id</i>
	 * 
	 * @dmfield id
	 * 
	 * @param id new value of field <i>id</i>
	 */
	void setId( int id );

	/**
	 * The basis function set configuration is abstract and stores information
	 * of a set of basis function that has been used in the solution of a LSQ
	 * fit. It contains the origin (polynomial of splines), the offset and
	 * scaling of the abscissa, the parameters (potentially orthogonalised) that
	 * reproduce the <i>true</i> basis functions.
	 * 
	 * @dmfield config
	 * 
	 * @return value of field <i>config</i>
	 */
	BasisFunctionSetConfig getConfig();

	/**
	 * Set field <i>config</i>
	 * 
	 * @dmfield config
	 * 
	 * @param config new value of field <i>config</i>
	 */
	void setConfig( BasisFunctionSetConfig config );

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
