/*
 * Holds a four-field record for the cvp interface, two text values and two long values, with
 * accessors over protected fields. An instance starts empty, from explicit arguments, or copied
 * from another cvp. fillWithRandomValues and toString cover the same four fields.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** 
 *  cvp data model class.
 */
public class cvpImpl extends gaia.cu1.tools.dmimpl.GaiaRootImpl implements gaia.cu1.mdb.cdb.odb.dm.cvp,Serializable
{
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    public static final long serialVersionUID = 1;
    /**
     * Static, so every cvpImpl draws from one sequence, separate from the generators of the
     * sibling classes.
     */
    static Random ran = new Random();
    
    protected String cvpTask;
    protected String cvpType;
    protected long cvpCvsid;
    protected long solutionId;
    
    public cvpImpl( )
    {

    }

    public cvpImpl(
        String cvpTask,
        String cvpType,
        long cvpCvsid,
        long solutionId )
    {
        this.cvpTask = cvpTask;
        this.cvpType = cvpType;
        this.cvpCvsid = cvpCvsid;
        this.solutionId = solutionId;
    }

    /**
     * Delegates to the four-argument constructor, reading src's getters in that constructor's
     * parameter order.
     */
    public cvpImpl( gaia.cu1.mdb.cdb.odb.dm.cvp src )
    {
        this(
            src.getCvpTask( ),
            src.getCvpType( ),
            src.getCvpCvsid( ),
            src.getSolutionId( )
        );
    }

    /**
     * Returns min + r*(max - min), computed in float with r in [0,1); for r = 0.25 over the full
     * range this is 2^61 - 2^63 + 2^61 = -2^62.
     */
    private long     getNextRandomLong(long min, long max) { float r = ran.nextFloat();return (long) (r*max +min -r*min); }
    
    public String getCvpTask( ) { return this.cvpTask; }

    public void setCvpTask( String cvpTask ) { this.cvpTask = cvpTask; }

    public String getCvpType( ) { return this.cvpType; }

    public void setCvpType( String cvpType ) { this.cvpType = cvpType; }

    public long getCvpCvsid( ) { return this.cvpCvsid; }

    public void setCvpCvsid( long cvpCvsid ) { this.cvpCvsid = cvpCvsid; }

    public long getSolutionId( ) { return this.solutionId; }

    public void setSolutionId( long solutionId ) { this.solutionId = solutionId; }
    
    
    /**
     * Empty and newly allocated on each call; the max and out-of-range maps below work the same
     * way.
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
     * Text fields hold decimal strings of random longs, while cvpCvsid and solutionId come from
     * getNextRandomLong.
     */
    public void fillWithRandomValues()
    {
        cvpTask       = String.valueOf(ran.nextLong());
        cvpType       = String.valueOf(ran.nextLong());
        cvpCvsid       = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
        solutionId       = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("cvpImpl [");
        sb.append("cvpTask=");
        sb.append(this.cvpTask);
        sb.append(",cvpType=");
        sb.append(this.cvpType);
        sb.append(",cvpCvsid=");
        sb.append(this.cvpCvsid);
        sb.append(",solutionId=");
        sb.append(this.solutionId);
        sb.append("]");
        return sb.toString();
    }
}
