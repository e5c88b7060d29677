/*
 * Holds one ephemeris record: a solution id, the Body it describes, two
 * ChebyshevApproximatedFunction objects for position and velocity, and a source file id.
 * Constructors and setters store references as given. This object reports the nested functions
 * through getParamOutOfRangeValues, replaces them in fillWithRandomValues and prints them in
 * toString. SpacecraftEphemerisImpl and SsoEphemerisImpl extend this class and build their range
 * maps from its results.
 */
package gaia.cu1.mdb.cu1.auxdata.ephemeris.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.Body;
import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.ChebyshevApproximatedFunction;
import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.EphemerisData;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 *  The ephemerides are defined as a set of 3-dimensional Cartesian coordinates 
 *    describing distances from the Sun in Solar System Barycentric reference system, 
 *    as a function of time, for all bodies separately.
 *  A piece of the ephemeris is defined as a series of Chebyshev coefficients that 
 *    are used to interpolate the ephemeris at arbitrary times.
 *  
 */
public class EphemerisDataImpl extends GaiaRootImpl implements EphemerisData, Serializable 
{
    public static final String dmVersion = "21.0.0"; 
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;
    /**
     * Used by this class's private getNextRandomLong. Subclasses declare their own ran fields,
     * which hide this one rather than replace it.
     */
    static Random ran = new Random();

    protected long solutionId;
    protected Body body;
    protected ChebyshevApproximatedFunction position;
    protected ChebyshevApproximatedFunction velocity;
    protected long sourceFileId;

    /** Default empty constructor
    */
    public EphemerisDataImpl(){}
      
    /** Constructor with required fields
    */
    public EphemerisDataImpl(
                    long in_solutionId,
                    Body in_body,
                    ChebyshevApproximatedFunction in_position,
                    ChebyshevApproximatedFunction in_velocity,
                    long in_sourceFileId)
    {
        solutionId = in_solutionId;
        body = in_body;
        position = in_position;
        velocity = in_velocity;
        sourceFileId = in_sourceFileId;
    }

    /** Copy constructor
    */
    public EphemerisDataImpl(EphemerisData other)
    {
        // Makes a shallow copy: the position and velocity objects from other are stored as they
        // are, so the copy and other may share them.
        this(other.getSolutionId(),
            other.getBody(),
            other.getPosition(),
            other.getVelocity(),
            other.getSourceFileId());
    }
      
    /**
     * Uses the same formula as ChebyshevApproximatedFunctionImpl. With Long bounds, Java's
     * float-to-long cast clamps any result outside the long range to Long.MIN_VALUE or
     * Long.MAX_VALUE.
     */
    private long getNextRandomLong(final long min, final long max)
    {
        float rndFl = ran.nextFloat();
        return (long)(rndFl*max + min - rndFl*min);
    }

    public long getSolutionId(){return solutionId;}
    public void setSolutionId(long solutionId){this.solutionId = solutionId;}

    public Body getBody(){return body;}
    public void setBody(Body body){this.body = body;}

    public ChebyshevApproximatedFunction getPosition(){return position;}
    public void setPosition(ChebyshevApproximatedFunction position){this.position = position;}

    public ChebyshevApproximatedFunction getVelocity(){return velocity;}
    public void setVelocity(ChebyshevApproximatedFunction velocity){this.velocity = velocity;}

    public long getSourceFileId(){return sourceFileId;}
    public void setSourceFileId(long sourceFileId){this.sourceFileId = sourceFileId;}


    // ------------------------------------------
    // Parameter value getters
    // ------------------------------------------

    public Map<String,Double> getParamMinValues()
    {
        // Returns a new empty map on every call; only the out-of-range map collects entries from
        // the nested functions.
        Map<String,Double> paramRanges = new HashMap<String,Double>();

        return paramRanges;
    }

    public Map<String,Double> getParamMaxValues()
    {
        Map<String,Double> paramRanges = new HashMap<String,Double>();

        return paramRanges;
    }

    public Map<String,Double> getParamOutOfRangeValues()
    {
        // Adding a prefix keeps the two functions' keys apart: a position key "x" becomes
        // "position.x" and does not collide with velocity's "x". A null function adds no keys.
        // Each value is fetched by calling the nested getter again, so the lookup relies on that
        // getter returning the same entries every time.
        Map<String,Double> paramRanges = new HashMap<String,Double>();

        // Collect the nested functions' values under prefixed keys
        if(this.position!=null)
            for(String k : this.position.getParamOutOfRangeValues().keySet())
                paramRanges.put("position."+k, this.position.getParamOutOfRangeValues().get(k));

        if(this.velocity!=null)
            for(String k : this.velocity.getParamOutOfRangeValues().keySet())
                paramRanges.put("velocity."+k, this.velocity.getParamOutOfRangeValues().get(k));

        return paramRanges;
    }

    public void fillWithRandomValues()
    {
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // values()[0] follows Body's declaration order, which gives GAIA.
        this.body = Body.values()[0];
        // New nested objects replace the old ones, so any function shared with another record
        // through the copy constructor is left unchanged.
        this.position = new ChebyshevApproximatedFunctionImpl();
        this.position.fillWithRandomValues();
        this.velocity = new ChebyshevApproximatedFunctionImpl();
        this.velocity.fillWithRandomValues();
        this.sourceFileId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }


    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        
        builder.append("EphemerisDataImpl [");

        builder.append("solutionId=");
        builder.append(this.solutionId);

        builder.append(",body=");
        builder.append(this.body);

        builder.append(",position=");
        // StringBuilder.append(Object) prints the nested function's own toString, or null when the
        // field is unset.
        builder.append(this.position);

        builder.append(",velocity=");
        builder.append(this.velocity);

        builder.append(",sourceFileId=");
        builder.append(this.sourceFileId);

        builder.append("]");

        return builder.toString();
    }

}
