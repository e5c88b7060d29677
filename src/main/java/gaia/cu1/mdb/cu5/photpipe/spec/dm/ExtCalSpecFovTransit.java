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
public interface ExtCalSpecFovTransit extends GaiaRoot {

    /**
     * Implicitly public, static and final. This type has the same field names and keys as
     * CalSpecFovTransit, but bpSpec and rpSpec are ContinuousSpectrum instead of EpochSpec. Each
     * transit here carries a least-squares solution and a basis function set id rather than float
     * flux arrays, so the two types are not interchangeable even though their accessors share
     * names. Records are keyed by solutionId, sourceId and transitId together, and none of the
     * three alone identifies a record. bpObsTime and rpObsTime are separate longs, one per band,
     * and belong to the spectrum of the same band. The basis function set id in each spectrum is
     * only unique per source, so it resolves against the definitions for this record's sourceId.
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
