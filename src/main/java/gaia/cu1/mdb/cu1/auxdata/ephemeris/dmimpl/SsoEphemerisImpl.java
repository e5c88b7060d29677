/*
 * Gives the ephemeris record the SsoEphemeris type without adding any fields. Every constructor
 * forwards to EphemerisDataImpl, and every method either calls the parent or wraps its result. The
 * range maps come back as copies of the parent's maps, and toString wraps the parent's text in
 * this class's name.
 */
package gaia.cu1.mdb.cu1.auxdata.ephemeris.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.Body;
import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.ChebyshevApproximatedFunction;
import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.EphemerisData;
import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.SsoEphemeris;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Chebyshev series coefficients used to interpolate the ephemeris of the Solar 
 *  System objects (other than the spacecraft) - inherited from EPHEMERIS and associated 
 *  to same Body as SSOOBSERVATION.
 *  
 */
public class SsoEphemerisImpl extends EphemerisDataImpl implements SsoEphemeris, Serializable 
{
    public static final String dmVersion = "21.0.0"; 
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;
    static Random ran = new Random();

    /** Default empty constructor
    */
    public SsoEphemerisImpl(){}
      
    /** Constructor with required fields
    */
    public SsoEphemerisImpl(
                    long in_solutionId,
                    Body in_body,
                    ChebyshevApproximatedFunction in_position,
                    ChebyshevApproximatedFunction in_velocity,
                    long in_sourceFileId)
    {
        super(in_solutionId,
            in_body,
            in_position,
            in_velocity,
            in_sourceFileId);
    }

    /** Copy constructor
    */
    public SsoEphemerisImpl(SsoEphemeris other)
    {
        // Stores position and velocity from other by reference, as the parent does.
        this(other.getSolutionId(),
            other.getBody(),
            other.getPosition(),
            other.getVelocity(),
            other.getSourceFileId());
    }
      
    /**
     * Converts any EphemerisData into this type through the parent copy constructor.
     */
    public SsoEphemerisImpl(EphemerisData other)
    {
        super(other);
    }

    private long getNextRandomLong(final long min, final long max)
    {
        float rndFl = ran.nextFloat();
        return (long)(rndFl*max + min - rndFl*min);
    }


    // ------------------------------------------
    // Parameter value getters
    // ------------------------------------------

    public Map<String,Double> getParamMinValues()
    {
        // Copies the parent's entries into a new map; a null parent result gives an empty map.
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
        // All state lives in the parent, so its fill sets every field, including new nested
        // position and velocity functions.
        super.fillWithRandomValues();
    }


    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        
        builder.append("SsoEphemerisImpl [");

        // The output reads "SsoEphemerisImpl [EphemerisDataImpl [...]]".
        builder.append(super.toString());

        builder.append("]");

        return builder.toString();
    }

}
