/*
 * Holds one pvs record as five string fields, one long field and a solution identifier, each with
 * a getter and setter that store or return the value without checks. Instances start empty, from
 * all seven values, or as a copy of another pvs read through its getters. fillWithRandomValues
 * overwrites every field declared here from the class-wide Random: strings get the decimal text of
 * a random long, and long fields come from getNextRandomLong. The three parameter maps come back
 * new and empty on each call, and toString prints the fields in declaration order.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.pvs;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Default implementation for pvs
 */
public class pvsImpl extends GaiaRootImpl implements pvs, Serializable {

    /**
     * Data model version number.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Data model version class.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Version number.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Shared random source used by fillWithRandomValues.
     */
    static Random ran = new Random();

    protected String pvsId;

    protected String pvsPsid;

    protected String pvsPname;

    protected String pvsInter;

    protected String pvsVals;

    protected long pvsBit;

    /**
     * Solution identifier.
     */
    protected long solutionId;

    /**
     * Default constructor.
     */
    public pvsImpl() {
        // Empty constructor
    }

    /**
     * Full constructor.
     */
    public pvsImpl(String pvsId, String pvsPsid, String pvsPname, String pvsInter, String pvsVals, long pvsBit, long solutionId) {
        // Each argument is stored as given, with no checks, so null strings and any long value,
        // including zero or negatives, are kept.
        this.pvsId = pvsId;
        this.pvsPsid = pvsPsid;
        this.pvsPname = pvsPname;
        this.pvsInter = pvsInter;
        this.pvsVals = pvsVals;
        this.pvsBit = pvsBit;
        this.solutionId = solutionId;
    }

    /**
     * Copy constructor.
     */
    public pvsImpl(pvs data) {
        // All seven values are read through the source's getters and passed to the full
        // constructor, so a null source throws NullPointerException before any field is set.
        this(data.getPvsId(), data.getPvsPsid(), data.getPvsPname(), data.getPvsInter(), data.getPvsVals(), data.getPvsBit(), data.getSolutionId());
    }

    /**
     * Picks a value between min and max by linear interpolation with a random float.
     */
    private long getNextRandomLong(long min, long max) {
        float rf = ran.nextFloat();
        // rf is a float, so the whole expression is computed in float. With Long.MIN_VALUE and
        // Long.MAX_VALUE, which become -2^63 and 2^63: rf = 0 gives -2^63, which is
        // Long.MIN_VALUE. rf = 0.5 gives 2^62 - 2^63 + 2^62 = 0. As rf nears 1 the result nears
        // 2^63.
        return (long) (rf * max + min - rf * min);
    }

    @Override
    public String getPvsId() {
        return this.pvsId;
    }

    /**
     * The setter accepts null, and the value is never validated.
     */
    @Override
    public void setPvsId(String pvsId) {
        this.pvsId = pvsId;
    }

    @Override
    public String getPvsPsid() {
        return this.pvsPsid;
    }

    @Override
    public void setPvsPsid(String pvsPsid) {
        this.pvsPsid = pvsPsid;
    }

    @Override
    public String getPvsPname() {
        return this.pvsPname;
    }

    @Override
    public void setPvsPname(String pvsPname) {
        this.pvsPname = pvsPname;
    }

    @Override
    public String getPvsInter() {
        return this.pvsInter;
    }

    @Override
    public void setPvsInter(String pvsInter) {
        this.pvsInter = pvsInter;
    }

    @Override
    public String getPvsVals() {
        return this.pvsVals;
    }

    @Override
    public void setPvsVals(String pvsVals) {
        this.pvsVals = pvsVals;
    }

    @Override
    public long getPvsBit() {
        return this.pvsBit;
    }

    @Override
    public void setPvsBit(long pvsBit) {
        this.pvsBit = pvsBit;
    }

    @Override
    public long getSolutionId() {
        return this.solutionId;
    }

    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // A new empty HashMap is built on every call, so editing it never changes this object, and
        // it never holds entries.
        return new HashMap<String, Double>();
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        return new HashMap<String, Double>();
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        return new HashMap<String, Double>();
    }

    @Override
    public void fillWithRandomValues() {
        // The draws advance the generator shared by all pvsImpl instances, so these values are not
        // reproducible.
        this.pvsId = String.valueOf(ran.nextLong());
        this.pvsPsid = String.valueOf(ran.nextLong());
        this.pvsPname = String.valueOf(ran.nextLong());
        this.pvsInter = String.valueOf(ran.nextLong());
        this.pvsVals = String.valueOf(ran.nextLong());
        this.pvsBit = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Override
    public String toString() {
        // Null strings print as null, and there is no space after each comma, for example pvsImpl
        // [pvsId=null,pvsPsid=null,...,pvsBit=0,solutionId=0] for a new instance.
        StringBuilder strb = new StringBuilder();
        strb.append("pvsImpl [");
        strb.append("pvsId=");
        strb.append(pvsId);
        strb.append(",pvsPsid=");
        strb.append(pvsPsid);
        strb.append(",pvsPname=");
        strb.append(pvsPname);
        strb.append(",pvsInter=");
        strb.append(pvsInter);
        strb.append(",pvsVals=");
        strb.append(pvsVals);
        strb.append(",pvsBit=");
        strb.append(pvsBit);
        strb.append(",solutionId=");
        strb.append(solutionId);
        strb.append("]");
        return strb.toString();
    }

}
