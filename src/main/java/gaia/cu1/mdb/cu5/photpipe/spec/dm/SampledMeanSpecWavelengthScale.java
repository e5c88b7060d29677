package gaia.cu1.mdb.cu5.photpipe.spec.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Wavelength scale for the Sampled Mean Spectrum. The required wavelength scale is
 * again defined by a unique identifier.
 * 
 * @dmgroup Spec
 * @dmgentity Def
 */
@Deprecated
public interface SampledMeanSpecWavelengthScale extends GaiaRoot {

    /**
     * Implicitly public, static and final. This type is also deprecated. There is no sourceId, so
     * one scale is not tied to a single source. bpLambda must have as many entries as each bpFlux
     * it is applied to, and rpLambda as many as each rpFlux; with 60 BP samples, bpLambda holds 60
     * wavelengths.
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
	 * BP wavelength scale.
	 * 
	 * @dmfield bpLambda
	 * 
	 * @return value of field <i>bpLambda</i>
	 */
	double[] getBpLambda();

	/**
	 * Set field <i>bpLambda</i>
	 * 
	 * @dmfield bpLambda
	 * @param bpLambda new value of field <i>bpLambda</i>
	 */
	void setBpLambda( double[] bpLambda );

	/**
	 * RP wavelength scale.
	 * 
	 * @dmfield rpLambda
	 * 
	 * @return value of field <i>rpLambda</i>
	 */
	double[] getRpLambda();

	/**
	 * Set field <i>rpLambda</i>
	 * 
	 * @dmfield rpLambda
	 * @param rpLambda new value of field <i>rpLambda</i>
	 */
	void setRpLambda( double[] rpLambda );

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
