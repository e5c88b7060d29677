/*
 * Holds a three-field record for the dst interface, with dstApid and solutionId as longs and
 * dstRoute as text. Copying from another dst, random filling and toString all handle exactly these
 * three fields.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** 
 *  dst data model class.
 */
public class dstImpl extends gaia.cu1.tools.dmimpl.GaiaRootImpl implements gaia.cu1.mdb.cdb.odb.dm.dst,Serializable
{
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    public static final long serialVersionUID = 1;
    /**
     * Static, so all dstImpl instances advance one shared sequence.
     */
    static Random ran = new Random();
    
    protected long dstApid;
    protected String dstRoute;
    protected long solutionId;
    
    public dstImpl( )
    {

    }

    public dstImpl(
        long dstApid,
        String dstRoute,
        long solutionId )
    {
        this.dstApid = dstApid;
        this.dstRoute = dstRoute;
        this.solutionId = solutionId;
    }

    /**
     * Reads src's three getters in constructor order; a null src throws NullPointerException.
     */
    public dstImpl( gaia.cu1.mdb.cdb.odb.dm.dst src )
    {
        this(
            src.getDstApid( ),
            src.getDstRoute( ),
            src.getSolutionId( )
        );
    }

    /**
     * A linear map, min + r*(max - min), done in float with r in [0,1). Over the full range, both
     * dstApid and solutionId land between Long.MIN_VALUE and Long.MAX_VALUE after the cast.
     */
    private long     getNextRandomLong(long min, long max) { float r = ran.nextFloat();return (long) (r*max +min -r*min); }
    
    public long getDstApid( ) { return this.dstApid; }

    public void setDstApid( long dstApid ) { this.dstApid = dstApid; }

    public String getDstRoute( ) { return this.dstRoute; }

    public void setDstRoute( String dstRoute ) { this.dstRoute = dstRoute; }

    public long getSolutionId( ) { return this.solutionId; }

    public void setSolutionId( long solutionId ) { this.solutionId = solutionId; }
    
    
    /**
     * No parameter ranges: each of the three range methods builds a new empty map.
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
     * dstRoute gets the decimal text of a random long, and the two longs use getNextRandomLong.
     */
    public void fillWithRandomValues()
    {
        dstApid       = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
        dstRoute       = String.valueOf(ran.nextLong());
        solutionId       = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
    }

    /**
     * A default instance prints dstImpl [dstApid=0,dstRoute=null,solutionId=0].
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("dstImpl [");
        sb.append("dstApid=");
        sb.append(this.dstApid);
        sb.append(",dstRoute=");
        sb.append(this.dstRoute);
        sb.append(",solutionId=");
        sb.append(this.solutionId);
        sb.append("]");
        return sb.toString();
    }
}
