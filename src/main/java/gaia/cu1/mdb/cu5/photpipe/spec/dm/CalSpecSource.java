package gaia.cu1.mdb.cu5.photpipe.spec.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This data type contains the current, i.e. last achieved solution available to
 * a source at any time. The solution is unique to a source alone and is not
 * connected to a unique solution relative to the source and FOV-transit. It's
 * obtained from a total-mission solution and/or accumulation of several runs
 * for a source.
 * 
 * @dmgroup Spec
 * @dmgentity Calibrated
 */
public interface CalSpecSource extends GaiaRoot {

	/**
	 * Implicitly public, static and final. Unlike CalSpecFovTransit there is no transitId or
	 * observation time, so a record is keyed by solutionId plus sourceId only and stands for the
	 * source over the whole solution. Both spectra are ContinuousSpectrum, which holds an
	 * LsqSolution plus the id of the basis function set it was fitted on. The BP and RP spectra
	 * each carry their own id and may refer to different sets. ExtCalSpecSource declares exactly
	 * the same fields with the same types.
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
	 * The BP spectrum
	 * 
	 * @dmfield bpSpec
	 * @dmfield.entity ContinuousSpectrum
	 * 
	 * @return value of field <i>bpSpec</i>
	 */
	ContinuousSpectrum getBpSpec();

	/**
	 * Set field <i>bpSpec</i>
	 * 
	 * @dmfield bpSpec
	 * @dmfield.entity ContinuousSpectrum
	 * 
	 * @param bpSpec new value of field <i>bpSpec</i>
	 */
	void setBpSpec( ContinuousSpectrum bpSpec );

    /**
     * The RP spectrum
     * 
     * @dmfield rpSpec
     * @dmfield.entity ContinuousSpectrum
     * 
     * @return value of field <i>rpSpec</i>
     */
    ContinuousSpectrum getRpSpec();

    /**
     * Set field <i>rpSpec</i>
     * 
     * @dmfield rpSpec
     * @dmfield.entity ContinuousSpectrum
     * 
     * @param rpSpec new value of field <i>rpSpec</i>
     */
    void setRpSpec( ContinuousSpectrum rpSpec );
    
	/**
	 * The spectrum shape coefficients for BP and RP.
	 * 
	 * @dmfield specShape
	 * @dmfield.entity SpecShape
	 * 
	 * @return value of field <i>specShape</i>
	 */
	SpecShape getSpecShape();

	/**
	 * Set field <i>specShape</i>
	 * 
	 * @dmfield specShape
	 * @dmfield.entity SpecShape
	 * 
	 * @param specShape new value of field <i>specShape</i>
	 */
	void setSpecShape( SpecShape specShape );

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
