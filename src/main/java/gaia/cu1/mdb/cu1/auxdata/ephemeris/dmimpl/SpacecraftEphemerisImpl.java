/*
 * Extends the ephemeris record with two extra long values, finallyReconstructedStop and
 * reconstructedStop, kept beside the inherited fields. Construction, random filling and toString
 * all run the parent's logic first and then handle the two extra fields. The range-map methods
 * return a copy of the parent's map and add no entries of their own.
 */
package gaia.cu1.mdb.cu1.auxdata.ephemeris.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.Body;
import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.ChebyshevApproximatedFunction;
import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.EphemerisData;
import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.SpacecraftEphemeris;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Chebyshev series coefficients used to interpolate the ephemerides of the spacecraft 
 *  - inherited from EPHEMERIS with Body.GAIA.
 *  
 */
public class SpacecraftEphemerisImpl extends EphemerisDataImpl implements SpacecraftEphemeris, Serializable 
{
    public static final String dmVersion = "21.0.0"; 
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;
    /**
     * Hides EphemerisDataImpl.ran: the inherited fields drawn by super.fillWithRandomValues use
     * the parent's generator, while the two stops use this one.
     */
    static Random ran = new Random();

    protected long finallyReconstructedStop;
    protected long reconstructedStop;

    /** Default empty constructor
    */
    public SpacecraftEphemerisImpl(){}
      
    /** Constructor with required fields
    */
    public SpacecraftEphemerisImpl(
                    long in_solutionId,
                    Body in_body,
                    ChebyshevApproximatedFunction in_position,
                    ChebyshevApproximatedFunction in_velocity,
                    long in_sourceFileId,
                    long in_finallyReconstructedStop,
                    long in_reconstructedStop)
    {
        super(in_solutionId,
            in_body,
            in_position,
            in_velocity,
            in_sourceFileId);
        finallyReconstructedStop = in_finallyReconstructedStop;
        reconstructedStop = in_reconstructedStop;
    }

    /** Copy constructor
    */
    public SpacecraftEphemerisImpl(SpacecraftEphemeris other)
    {
        // Like the parent's copy constructor, stores the nested functions from other by reference.
        this(other.getSolutionId(),
            other.getBody(),
            other.getPosition(),
            other.getVelocity(),
            other.getSourceFileId(),
            other.getFinallyReconstructedStop(),
            other.getReconstructedStop());
    }
      
    /**
     * Turns any EphemerisData, such as a plain EphemerisDataImpl, into a spacecraft record. The
     * parent copy constructor takes the five shared fields, and the two stops come from the
     * arguments.
     */
    public SpacecraftEphemerisImpl(EphemerisData other, long finallyReconstructedStop_, long reconstructedStop_)
    {
        super(other);
        this.finallyReconstructedStop = finallyReconstructedStop_;
        this.reconstructedStop = reconstructedStop_;
    }

    private long getNextRandomLong(final long min, final long max)
    {
        float rndFl = ran.nextFloat();
        return (long)(rndFl*max + min - rndFl*min);
    }

    public long getFinallyReconstructedStop(){return finallyReconstructedStop;}
    public void setFinallyReconstructedStop(long finallyReconstructedStop){this.finallyReconstructedStop = finallyReconstructedStop;}

    public long getReconstructedStop(){return reconstructedStop;}
    public void setReconstructedStop(long reconstructedStop){this.reconstructedStop = reconstructedStop;}


    // ------------------------------------------
    // Parameter value getters
    // ------------------------------------------

    public Map<String,Double> getParamMinValues()
    {
        // Copies the parent's entries into a new map so the returned map belongs to this call. A
        // null parent result gives an empty map.
        Map<String,Double> parentRanges = super.getParamMinValues();
        Map<String,Double> paramRanges = new HashMap<String,Double>();
        if(parentRanges!=null) paramRanges.putAll(parentRanges);

        return paramRanges;
    }

    public Map<String,Double> getParamMaxValues()
    {
        Map<String,Double> parentRanges = super.getParamMaxValues();
        Map<String,Double> paramRanges = new HashMap<String,Double>();
        if(parentRanges!=null) paramRanges.putAll(parentRanges);

        return paramRanges;
    }

    public Map<String,Double> getParamOutOfRangeValues()
    {
        Map<String,Double> parentRanges = super.getParamOutOfRangeValues();
        Map<String,Double> paramRanges = new HashMap<String,Double>();
        if(parentRanges!=null) paramRanges.putAll(parentRanges);

        return paramRanges;
    }

    public void fillWithRandomValues()
    {
        // The parent fill runs first. It sets body to Body.values()[0] and creates new position
        // and velocity functions, and then the two stops are drawn.
        super.fillWithRandomValues();
        this.finallyReconstructedStop = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.reconstructedStop = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }


    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        
        builder.append("SpacecraftEphemerisImpl [");

        // Nests the parent's whole string, giving "SpacecraftEphemerisImpl [EphemerisDataImpl
        // [...],finallyReconstructedStop=...,reconstructedStop=...]".
        builder.append(super.toString());

        builder.append(",finallyReconstructedStop=");
        builder.append(this.finallyReconstructedStop);

        builder.append(",reconstructedStop=");
        builder.append(this.reconstructedStop);

        builder.append("]");

        return builder.toString();
    }

}
