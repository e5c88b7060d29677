package gaia.cu1.mdb.cu5.photpipe.spec.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This data type keeps a time record of achieved solution which are only epoch
 * dependent and not defined to be constant across the mission. The solution
 * available to any given epoch and FoV-transit of a source is further defined
 * by a list of three keys including the run Id (gsr_solution_id from
 * CalSpecConfig), source Id and transit Id. These values can only be used as a
 * lookup in the context of other data of only this particular solution.
 * 
 * @dmgroup Spec
 * @dmgentity Calibrated
 */
public interface CalSpecFovTransit extends GaiaRoot {

	/**
	 * Implicitly public, static and final. Records of this type are keyed by the three longs
	 * solutionId, sourceId and transitId together, and none of the three alone identifies a
	 * record. BP and RP each carry their own spectrum and their own observation time, so bpObsTime
	 * belongs to bpSpec and rpObsTime to rpSpec, and the two times must not be swapped or shared.
	 * Here both spectra are EpochSpec, which holds float flux arrays. ExtCalSpecFovTransit
	 * declares the same field names with ContinuousSpectrum instead, so code copying between the
	 * two types cannot move the spectra across directly. A single SpecShape covers both bands.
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
	 * The Transit ID.
	 * 
	 * @dmfield transitId
	 * 
	 * @return value of field <i>transitId</i>
	 */
	long getTransitId();

	/**
	 * Set field <i>transitId</i>
	 * 
	 * @dmfield transitId
	 * 
	 * @param transitId new value of field <i>transitId</i>
	 */
	void setTransitId( long transitId );

	/**
	 * The BP spectrum.
	 * 
	 * @dmfield bpSpec
	 * @dmfield.entity EpochSpec
	 * 
	 * @return value of field <i>bpSpec</i>
	 */
	EpochSpec getBpSpec();

	/**
	 * Set field <i>bpSpec</i>
	 * 
	 * @dmfield bpSpec
	 * @dmfield.entity EpochSpec
	 * 
	 * @param bpSpec new value of field <i>bpSpec</i>
	 */
	void setBpSpec( EpochSpec bpSpec );

	/**
	 * Observation time.
	 * 
	 * @dmfield bpObsTime
	 * 
	 * @return value of field <i>bpObsTime</i>
	 */
	long getBpObsTime();

	/**
	 * Set field <i>bpObsTime</i>
	 * 
	 * @dmfield bpObsTime
	 * 
	 * @param bpObsTime new value of field <i>bpObsTime</i>
	 */
	void setBpObsTime( long bpObsTime );

	/**
	 * The RP observation
	 * 
	 * @dmfield rpSpec
	 * @dmfield.entity EpochSpec
	 * 
	 * @return value of field <i>rpSpec</i>
	 */
	EpochSpec getRpSpec();

	/**
	 * Set field <i>rpSpec</i>
	 * 
	 * @dmfield rpSpec
	 * @dmfield.entity EpochSpec
	 * 
	 * @param rpSpec new value of field <i>rpSpec</i>
	 */
	void setRpSpec( EpochSpec rpSpec );

	/**
	 * Observation time.
	 * 
	 * @dmfield rpObsTime
	 * 
	 * @return value of field <i>rpObsTime</i>
	 */
	long getRpObsTime();

	/**
	 * Set field <i>rpObsTime</i>
	 * 
	 * @dmfield rpObsTime
	 * 
	 * @param rpObsTime new value of field <i>rpObsTime</i>
	 */
	void setRpObsTime( long rpObsTime );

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
