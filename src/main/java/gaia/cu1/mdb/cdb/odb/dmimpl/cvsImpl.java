/*
 * Holds an eight-field record for the cvs interface, six long values and two text values, each
 * with a getter and setter on a protected field. It is built empty, from all eight values in
 * declaration order, or by copying another cvs through its getters. fillWithRandomValues and
 * toString both walk the fields in that same order.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** 
 *  cvs data model class.
 */
public class cvsImpl extends gaia.cu1.tools.dmimpl.GaiaRootImpl implements gaia.cu1.mdb.cdb.odb.dm.cvs,Serializable
{
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Kept at 1; Java serialization checks this number when it reads a stored instance back.
     */
    public static final long serialVersionUID = 1;
    /**
     * A single generator for the whole class, shared by every cvsImpl.
     */
    static Random ran = new Random();
    
    protected long cvsId;
    protected String cvsType;
    protected String cvsSource;
    protected long cvsStart;
    protected long cvsInterval;
    protected long cvsSpid;
    protected long cvsUncertainty;
    protected long solutionId;
    
    /**
     * Fields start at Java defaults: 0 for the six longs and null for cvsType and cvsSource.
     */
    public cvsImpl( )
    {

    }

    /**
     * Arguments map one to one onto fields with no checks, so any long, including a negative one,
     * and null strings are accepted.
     */
    public cvsImpl(
        long cvsId,
        String cvsType,
        String cvsSource,
        long cvsStart,
        long cvsInterval,
        long cvsSpid,
        long cvsUncertainty,
        long solutionId )
    {
        this.cvsId = cvsId;
        this.cvsType = cvsType;
        this.cvsSource = cvsSource;
        this.cvsStart = cvsStart;
        this.cvsInterval = cvsInterval;
        this.cvsSpid = cvsSpid;
        this.cvsUncertainty = cvsUncertainty;
        this.solutionId = solutionId;
    }

    /**
     * The argument order must match the eight-argument constructor exactly: cvsType and cvsSource
     * share a type, so swapping them would still compile.
     */
    public cvsImpl( gaia.cu1.mdb.cdb.odb.dm.cvs src )
    {
        this(
            src.getCvsId( ),
            src.getCvsType( ),
            src.getCvsSource( ),
            src.getCvsStart( ),
            src.getCvsInterval( ),
            src.getCvsSpid( ),
            src.getCvsUncertainty( ),
            src.getSolutionId( )
        );
    }

    /**
     * Computes min + r*(max - min) in float with r from [0,1) and casts the result to long; at r =
     * 0.75 over the full range this gives 0.75*2^63 - 2^63 + 0.75*2^63 = 2^62.
     */
    private long     getNextRandomLong(long min, long max) { float r = ran.nextFloat();return (long) (r*max +min -r*min); }
    
    public long getCvsId( ) { return this.cvsId; }

    public void setCvsId( long cvsId ) { this.cvsId = cvsId; }

    public String getCvsType( ) { return this.cvsType; }

    public void setCvsType( String cvsType ) { this.cvsType = cvsType; }

    public String getCvsSource( ) { return this.cvsSource; }

    public void setCvsSource( String cvsSource ) { this.cvsSource = cvsSource; }

    public long getCvsStart( ) { return this.cvsStart; }

    public void setCvsStart( long cvsStart ) { this.cvsStart = cvsStart; }

    public long getCvsInterval( ) { return this.cvsInterval; }

    public void setCvsInterval( long cvsInterval ) { this.cvsInterval = cvsInterval; }

    public long getCvsSpid( ) { return this.cvsSpid; }

    public void setCvsSpid( long cvsSpid ) { this.cvsSpid = cvsSpid; }

    public long getCvsUncertainty( ) { return this.cvsUncertainty; }

    public void setCvsUncertainty( long cvsUncertainty ) { this.cvsUncertainty = cvsUncertainty; }

    public long getSolutionId( ) { return this.solutionId; }

    public void setSolutionId( long solutionId ) { this.solutionId = solutionId; }
    
    
    /**
     * Empty maps, built anew on each call, so no parameter has a declared minimum, maximum or
     * out-of-range value.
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
     * Six long fields draw from getNextRandomLong and the two text fields from the decimal text of
     * ran.nextLong(). Each value is drawn independently, so cvsUncertainty or cvsInterval may come
     * out negative.
     */
    public void fillWithRandomValues()
    {
        cvsId       = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
        cvsType       = String.valueOf(ran.nextLong());
        cvsSource       = String.valueOf(ran.nextLong());
        cvsStart       = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
        cvsInterval       = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
        cvsSpid       = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
        cvsUncertainty       = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
        solutionId       = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
    }

    /**
     * A default instance prints as cvsImpl
     * [cvsId=0,cvsType=null,cvsSource=null,cvsStart=0,...,solutionId=0].
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("cvsImpl [");
        sb.append("cvsId=");
        sb.append(this.cvsId);
        sb.append(",cvsType=");
        sb.append(this.cvsType);
        sb.append(",cvsSource=");
        sb.append(this.cvsSource);
        sb.append(",cvsStart=");
        sb.append(this.cvsStart);
        sb.append(",cvsInterval=");
        sb.append(this.cvsInterval);
        sb.append(",cvsSpid=");
        sb.append(this.cvsSpid);
        sb.append(",cvsUncertainty=");
        sb.append(this.cvsUncertainty);
        sb.append(",solutionId=");
        sb.append(this.solutionId);
        sb.append("]");
        return sb.toString();
    }
}
