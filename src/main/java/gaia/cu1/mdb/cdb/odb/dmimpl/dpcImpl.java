/*
 * Holds an eight-field record for the dpc interface, five text values and three long values,
 * through getters and setters on protected fields. A record is made empty, from all values, or
 * copied from any dpc implementation. fillWithRandomValues and toString visit the fields in
 * declaration order, and the three parameter-map methods report no bounds.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** 
 *  dpc data model class.
 */
public class dpcImpl extends gaia.cu1.tools.dmimpl.GaiaRootImpl implements gaia.cu1.mdb.cdb.odb.dm.dpc,Serializable
{
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    public static final long serialVersionUID = 1;
    /**
     * Shared by every dpcImpl; because the default Random seed varies, two runs fill different
     * values.
     */
    static Random ran = new Random();
    
    protected String dpcNumbe;
    protected String dpcName;
    protected long dpcFldn;
    protected long dpcComm;
    protected String dpcMode;
    protected String dpcForm;
    protected String dpcText;
    protected long solutionId;
    
    /**
     * Five null strings and three zero longs until setters or a random fill change them.
     */
    public dpcImpl( )
    {

    }

    /**
     * No validation: any strings, including null, and any longs are stored as given.
     */
    public dpcImpl(
        String dpcNumbe,
        String dpcName,
        long dpcFldn,
        long dpcComm,
        String dpcMode,
        String dpcForm,
        String dpcText,
        long solutionId )
    {
        this.dpcNumbe = dpcNumbe;
        this.dpcName = dpcName;
        this.dpcFldn = dpcFldn;
        this.dpcComm = dpcComm;
        this.dpcMode = dpcMode;
        this.dpcForm = dpcForm;
        this.dpcText = dpcText;
        this.solutionId = solutionId;
    }

    /**
     * Any dpc implementation works as the source. Afterwards, setters on either object change only
     * that object's own fields.
     */
    public dpcImpl( gaia.cu1.mdb.cdb.odb.dm.dpc src )
    {
        this(
            src.getDpcNumbe( ),
            src.getDpcName( ),
            src.getDpcFldn( ),
            src.getDpcComm( ),
            src.getDpcMode( ),
            src.getDpcForm( ),
            src.getDpcText( ),
            src.getSolutionId( )
        );
    }

    /**
     * Maps r from nextFloat onto the range as r*max + min - r*min, all in float. Over the full
     * long range, r = 0 gives -2^63, which is Long.MIN_VALUE, and the cast saturates at the long
     * limits.
     */
    private long     getNextRandomLong(long min, long max) { float r = ran.nextFloat();return (long) (r*max +min -r*min); }
    
    public String getDpcNumbe( ) { return this.dpcNumbe; }

    public void setDpcNumbe( String dpcNumbe ) { this.dpcNumbe = dpcNumbe; }

    public String getDpcName( ) { return this.dpcName; }

    public void setDpcName( String dpcName ) { this.dpcName = dpcName; }

    public long getDpcFldn( ) { return this.dpcFldn; }

    public void setDpcFldn( long dpcFldn ) { this.dpcFldn = dpcFldn; }

    public long getDpcComm( ) { return this.dpcComm; }

    public void setDpcComm( long dpcComm ) { this.dpcComm = dpcComm; }

    public String getDpcMode( ) { return this.dpcMode; }

    public void setDpcMode( String dpcMode ) { this.dpcMode = dpcMode; }

    public String getDpcForm( ) { return this.dpcForm; }

    public void setDpcForm( String dpcForm ) { this.dpcForm = dpcForm; }

    public String getDpcText( ) { return this.dpcText; }

    public void setDpcText( String dpcText ) { this.dpcText = dpcText; }

    public long getSolutionId( ) { return this.solutionId; }

    public void setSolutionId( long solutionId ) { this.solutionId = solutionId; }
    
    
    /**
     * A new HashMap on each call, so callers can add entries without affecting later calls.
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
     * Text fields become decimal strings of random longs, such as "17" or "-903", while dpcFldn,
     * dpcComm and solutionId use getNextRandomLong.
     */
    public void fillWithRandomValues()
    {
        dpcNumbe       = String.valueOf(ran.nextLong());
        dpcName       = String.valueOf(ran.nextLong());
        dpcFldn       = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
        dpcComm       = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
        dpcMode       = String.valueOf(ran.nextLong());
        dpcForm       = String.valueOf(ran.nextLong());
        dpcText       = String.valueOf(ran.nextLong());
        solutionId       = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
    }

    /**
     * Values appear unquoted, so a null text field and the text "null" print the same.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("dpcImpl [");
        sb.append("dpcNumbe=");
        sb.append(this.dpcNumbe);
        sb.append(",dpcName=");
        sb.append(this.dpcName);
        sb.append(",dpcFldn=");
        sb.append(this.dpcFldn);
        sb.append(",dpcComm=");
        sb.append(this.dpcComm);
        sb.append(",dpcMode=");
        sb.append(this.dpcMode);
        sb.append(",dpcForm=");
        sb.append(this.dpcForm);
        sb.append(",dpcText=");
        sb.append(this.dpcText);
        sb.append(",solutionId=");
        sb.append(this.solutionId);
        sb.append("]");
        return sb.toString();
    }
}
