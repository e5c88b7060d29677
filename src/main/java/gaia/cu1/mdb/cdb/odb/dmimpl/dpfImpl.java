/*
 * Holds a four-field record for the dpf interface, three text values plus solutionId, through
 * getters and setters on protected fields. It can be built empty, from values, or from another
 * dpf. Every field can be randomly filled, and toString prints them in field order.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** 
 *  dpf data model class.
 */
public class dpfImpl extends gaia.cu1.tools.dmimpl.GaiaRootImpl implements gaia.cu1.mdb.cdb.odb.dm.dpf,Serializable
{
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    public static final long serialVersionUID = 1;
    /**
     * Class-wide generator shared by all dpfImpl instances.
     */
    static Random ran = new Random();
    
    protected String dpfNumbe;
    protected String dpfType;
    protected String dpfHead;
    protected long solutionId;
    
    /**
     * dpfNumbe, dpfType and dpfHead start null, and solutionId starts at 0.
     */
    public dpfImpl( )
    {

    }

    public dpfImpl(
        String dpfNumbe,
        String dpfType,
        String dpfHead,
        long solutionId )
    {
        this.dpfNumbe = dpfNumbe;
        this.dpfType = dpfType;
        this.dpfHead = dpfHead;
        this.solutionId = solutionId;
    }

    /**
     * A null src fails with NullPointerException on the first getter call.
     */
    public dpfImpl( gaia.cu1.mdb.cdb.odb.dm.dpf src )
    {
        this(
            src.getDpfNumbe( ),
            src.getDpfType( ),
            src.getDpfHead( ),
            src.getSolutionId( )
        );
    }

    /**
     * Only solutionId uses this. It returns min + r*(max - min) in float for r in [0,1), so at r =
     * 0.5 over the full long range the result is 0.
     */
    private long     getNextRandomLong(long min, long max) { float r = ran.nextFloat();return (long) (r*max +min -r*min); }
    
    public String getDpfNumbe( ) { return this.dpfNumbe; }

    public void setDpfNumbe( String dpfNumbe ) { this.dpfNumbe = dpfNumbe; }

    public String getDpfType( ) { return this.dpfType; }

    public void setDpfType( String dpfType ) { this.dpfType = dpfType; }

    public String getDpfHead( ) { return this.dpfHead; }

    public void setDpfHead( String dpfHead ) { this.dpfHead = dpfHead; }

    public long getSolutionId( ) { return this.solutionId; }

    public void setSolutionId( long solutionId ) { this.solutionId = solutionId; }
    
    
    /**
     * All three parameter-range methods return fresh empty maps, so the record defines no numeric
     * bounds.
     */
    public Map<String, Double> getParamMinValues()
    {
        return new HashMap<String, Double>();
    }
    
    public Map<String, Double> getParamMaxValues()
    {
        return new HashMap<String, Double>();
    }

    public Map<String, Double> getParamOutOfRangeValues()
    {
        return new HashMap<String, Double>();
    }
    
    /**
     * Text fields receive the decimal text of random longs, so each is an optional minus sign
     * followed by digits.
     */
    public void fillWithRandomValues()
    {
        dpfNumbe       = String.valueOf(ran.nextLong());
        dpfType       = String.valueOf(ran.nextLong());
        dpfHead       = String.valueOf(ran.nextLong());
        solutionId       = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
    }

    /**
     * Output has the form dpfImpl [dpfNumbe=...,dpfType=...,dpfHead=...,solutionId=...].
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("dpfImpl [");
        sb.append("dpfNumbe=");
        sb.append(this.dpfNumbe);
        sb.append(",dpfType=");
        sb.append(this.dpfType);
        sb.append(",dpfHead=");
        sb.append(this.dpfHead);
        sb.append(",solutionId=");
        sb.append(this.solutionId);
        sb.append("]");
        return sb.toString();
    }
}
