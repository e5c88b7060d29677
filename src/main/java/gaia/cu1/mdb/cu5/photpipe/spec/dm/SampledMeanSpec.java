package gaia.cu1.mdb.cu5.photpipe.spec.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Mean BPRP spectrum as sampled for Spectrum Synthesis or storage in the
 * Archive. The required wavelength scale is again defined by a unique identifier.
 * 
 * @dmgroup Spec
 * @dmgentity Def
 */
@Deprecated
public interface SampledMeanSpec extends GaiaRoot {

    /**
     * Implicitly public, static and final. The type is deprecated. Fluxes and their errors are
     * plain double arrays with no storage tag, unlike the byte-array fields elsewhere in this
     * package. Each band has its own flux and error array: bpFluxError[i] is the random plus
     * systematic error of bpFlux[i], and likewise for RP. The wavelengths at which the values were
     * sampled are not held here but in a SampledMeanSpecWavelengthScale.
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
	 * The Source ID.
	 * 
	 * @dmfield sourceId
	 * 
	 * @return value of field <i>sourceId</i>
	 */
	long getSourceId();

	/**
	 * Set field <i>sourceId</i>
	 * 
	 * @dmfield sourceId
	 * 
	 * @param sourceId new value of field <i>sourceId</i>
	 */
	void setSourceId( long sourceId );

	/**
	 * BP flux.
	 * 
	 * @dmfield bpFlux
	 * 
	 * @return value of field <i>bpFlux</i>
	 */
	double[] getBpFlux();

	/**
	 * Set field <i>bpFlux</i>
	 * 
	 * @dmfield bpFlux
	 * @param bpFlux new value of field <i>bpFlux</i>
	 */
	void setBpFlux( double[] bpFlux );

	/**
	 * BP flux error (random an systematic)
	 * @dmfield bpFluxError
	 * @return value of field <i>bpFluxError</i>
	 */
	double[] getBpFluxError();

	/**
	 * Set field <i>bpFluxError</i>
	 * @dmfield bpFluxError
	 * @param bpFluxError new value of field <i>bpFluxError</i>
	 */
	void setBpFluxError( double[] bpFluxError );

	/**
	 * RP flux.
	 * 
	 * @dmfield rpFlux
	 * 
	 * @return value of field <i>rpFlux</i>
	 */
	double[] getRpFlux();

	/**
	 * Set field <i>rpFlux</i>
	 * 
	 * @dmfield rpFlux
	 * @param rpFlux new value of field <i>rpFlux</i>
	 */
	void setRpFlux( double[] rpFlux );
		
	/**
	 * RP flux error (random an systematic)
	 * @dmfield rpFluxError
	 * @return value of field <i>rpFluxError</i>
	 */
	double[] getRpFluxError();

	/**
	 * Set field <i>rpFluxError</i>
	 * @dmfield rpFluxError
	 * @param rpFluxError new value of field <i>rpFluxError</i>
	 */
	void setRpFluxError( double[] rpFluxError );
	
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
