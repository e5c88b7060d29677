/*
 * Holds one record of seven values, five text and two long, behind the cve interface, with plain
 * getters and setters over protected fields. A record can be built empty, from explicit values, or
 * by copying any cve implementation through its getters. fillWithRandomValues overwrites every
 * field from the class-wide random generator, and toString prints all fields in declaration order.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** 
 *  cve data model class.
 */
public class cveImpl extends gaia.cu1.tools.dmimpl.GaiaRootImpl implements gaia.cu1.mdb.cdb.odb.dm.cve,Serializable
{
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Fixed at 1, so Java serialization goes on accepting stored instances after field changes
     * unless this number is changed by hand.
     */
    public static final long serialVersionUID = 1;
    /**
     * One generator shared by all instances of this class; the default Random seed varies, so each
     * run fills different values.
     */
    static Random ran = new Random();
    
    protected long cveCvsid;
    protected String cveParnam;
    protected String cveInter;
    protected String cveVal;
    protected String cveTol;
    protected String cveCheck;
    protected long solutionId;
    
    /**
     * Leaves the long fields at 0 and the String fields null until they are set.
     */
    public cveImpl( )
    {

    }

    public cveImpl(
        long cveCvsid,
        String cveParnam,
        String cveInter,
        String cveVal,
        String cveTol,
        String cveCheck,
        long solutionId )
    {
        this.cveCvsid = cveCvsid;
        this.cveParnam = cveParnam;
        this.cveInter = cveInter;
        this.cveVal = cveVal;
        this.cveTol = cveTol;
        this.cveCheck = cveCheck;
        this.solutionId = solutionId;
    }

    /**
     * Copies field by field through the interface getters, in the parameter order of the
     * seven-argument constructor; a null src throws NullPointerException at the first getter call.
     */
    public cveImpl( gaia.cu1.mdb.cdb.odb.dm.cve src )
    {
        this(
            src.getCveCvsid( ),
            src.getCveParnam( ),
            src.getCveInter( ),
            src.getCveVal( ),
            src.getCveTol( ),
            src.getCveCheck( ),
            src.getSolutionId( )
        );
    }

    /**
     * Interpolates min + r*(max - min) with r from nextFloat in [0,1), all in float; over the full
     * long range, r = 0 gives Long.MIN_VALUE and r = 0.5 gives 2^62 - 2^63 + 2^62 = 0. The cast
     * back to long clamps at the long limits.
     */
    private long     getNextRandomLong(long min, long max) { float r = ran.nextFloat();return (long) (r*max +min -r*min); }
    
    public long getCveCvsid( ) { return this.cveCvsid; }

    public void setCveCvsid( long cveCvsid ) { this.cveCvsid = cveCvsid; }

    public String getCveParnam( ) { return this.cveParnam; }

    public void setCveParnam( String cveParnam ) { this.cveParnam = cveParnam; }

    public String getCveInter( ) { return this.cveInter; }

    public void setCveInter( String cveInter ) { this.cveInter = cveInter; }

    public String getCveVal( ) { return this.cveVal; }

    public void setCveVal( String cveVal ) { this.cveVal = cveVal; }

    public String getCveTol( ) { return this.cveTol; }

    public void setCveTol( String cveTol ) { this.cveTol = cveTol; }

    public String getCveCheck( ) { return this.cveCheck; }

    public void setCveCheck( String cveCheck ) { this.cveCheck = cveCheck; }

    public long getSolutionId( ) { return this.solutionId; }

    public void setSolutionId( long solutionId ) { this.solutionId = solutionId; }
    
    
    /**
     * Returns a fresh empty map on each call, so this record declares no parameter bounds and
     * callers may change the result freely.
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
     * Overwrites all seven fields. The longs span the full range via getNextRandomLong, and the
     * text fields get the decimal form of a random long, such as "-42".
     */
    public void fillWithRandomValues()
    {
        cveCvsid       = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
        cveParnam       = String.valueOf(ran.nextLong());
        cveInter       = String.valueOf(ran.nextLong());
        cveVal       = String.valueOf(ran.nextLong());
        cveTol       = String.valueOf(ran.nextLong());
        cveCheck       = String.valueOf(ran.nextLong());
        solutionId       = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
    }

    /**
     * Null text fields print as "null", so a default-constructed record shows cveImpl
     * [cveCvsid=0,cveParnam=null,...].
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("cveImpl [");
        sb.append("cveCvsid=");
        sb.append(this.cveCvsid);
        sb.append(",cveParnam=");
        sb.append(this.cveParnam);
        sb.append(",cveInter=");
        sb.append(this.cveInter);
        sb.append(",cveVal=");
        sb.append(this.cveVal);
        sb.append(",cveTol=");
        sb.append(this.cveTol);
        sb.append(",cveCheck=");
        sb.append(this.cveCheck);
        sb.append(",solutionId=");
        sb.append(this.solutionId);
        sb.append("]");
        return sb.toString();
    }
}
