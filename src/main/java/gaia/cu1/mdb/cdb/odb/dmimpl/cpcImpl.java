package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.cpc;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Plain holder for the cpc properties. Constructors and setters store values as given, with no
 * range or null checks, so any String field may be null and any long field may hold any value.
 */
public class cpcImpl extends GaiaRootImpl implements cpc, Serializable {

    /** DM version */
    public static final String dmVersion = "21.0.0";

    /** DM version as class reference */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Version number for this class.
     */
    public static final long serialVersionUID = 1;

    /** Random generator for filling with random values */
    static Random ran = new Random();

    /**
     * Every field below also appears in the full constructor, the copy constructor,
     * fillWithRandomValues and toString, so adding or removing one means updating all four.
     * serialVersionUID stays 1, so renaming or retyping a field changes how instances serialized
     * earlier read back.
     */
    protected String cpcPname;

    protected String cpcDescr;

    protected long cpcPtc;

    protected long cpcPfc;

    protected String cpcDispfmt;

    protected String cpcRadix;

    protected String cpcUnit;

    protected String cpcCateg;

    protected String cpcPrfref;

    protected String cpcCcaref;

    protected String cpcPafref;

    protected String cpcInter;

    protected String cpcDefval;

    protected String cpcCorr;

    protected long cpcObtid;

    protected long solutionId;

    /**
     * Leaves every String field null and every long field 0 until set.
     */
    public cpcImpl() {
    }

    /**
     * Arguments are stored in declaration order with no checks. Many neighbouring parameters share
     * a type, so two swapped arguments still compile and go unnoticed.
     */
    public cpcImpl(String cpcPname, String cpcDescr, long cpcPtc, long cpcPfc, String cpcDispfmt,
                   String cpcRadix, String cpcUnit, String cpcCateg, String cpcPrfref, String cpcCcaref,
                   String cpcPafref, String cpcInter, String cpcDefval, String cpcCorr, long cpcObtid,
                   long solutionId) {
        this.cpcPname = cpcPname;
        this.cpcDescr = cpcDescr;
        this.cpcPtc = cpcPtc;
        this.cpcPfc = cpcPfc;
        this.cpcDispfmt = cpcDispfmt;
        this.cpcRadix = cpcRadix;
        this.cpcUnit = cpcUnit;
        this.cpcCateg = cpcCateg;
        this.cpcPrfref = cpcPrfref;
        this.cpcCcaref = cpcCcaref;
        this.cpcPafref = cpcPafref;
        this.cpcInter = cpcInter;
        this.cpcDefval = cpcDefval;
        this.cpcCorr = cpcCorr;
        this.cpcObtid = cpcObtid;
        this.solutionId = solutionId;
    }

    /**
     * Copies through the cpc getters, so any implementation of the interface can be the source. A
     * null other throws NullPointerException. The copy refers to the same String instances; String
     * is immutable, so a later setter on either object does not affect the other.
     */
    public cpcImpl(cpc other) {
        this(other.getCpcPname(), other.getCpcDescr(), other.getCpcPtc(), other.getCpcPfc(), other.getCpcDispfmt(),
                other.getCpcRadix(), other.getCpcUnit(), other.getCpcCateg(), other.getCpcPrfref(), other.getCpcCcaref(),
                other.getCpcPafref(), other.getCpcInter(), other.getCpcDefval(), other.getCpcCorr(), other.getCpcObtid(),
                other.getSolutionId());
    }

    // Interpolates between min and max using a random float factor
    private long getNextRandomLong(long min, long max) {
        // f lies in [0.0, 1.0). It is drawn from the one generator shared by all instances of this
        // class.
        float f = ran.nextFloat();
        // Algebraically this is min + f*(max - min), but max - min is never formed as a long,
        // which would overflow for full-range bounds. The arithmetic runs in float, so results
        // keep only about 24 bits of precision. Example: min 0, max 100, f 0.25 gives 25. With
        // Long.MIN_VALUE and Long.MAX_VALUE, f 0.5 gives about 0 and f 0.75 about 4.6e18.
        return (long) (f * max + min - f * min);
    }

    /**
     * Get cpcPname
     * 
     * @return String
     */
    public String getCpcPname() {
        return cpcPname;
    }

    /**
     * Set cpcPname
     * 
     * @param cpcPname
     */
    public void setCpcPname(String cpcPname) {
        this.cpcPname = cpcPname;
    }

    /**
     * Get cpcDescr
     * 
     * @return String
     */
    public String getCpcDescr() {
        return cpcDescr;
    }

    /**
     * Set cpcDescr
     * 
     * @param cpcDescr
     */
    public void setCpcDescr(String cpcDescr) {
        this.cpcDescr = cpcDescr;
    }

    /**
     * Get cpcPtc
     * 
     * @return long
     */
    public long getCpcPtc() {
        return cpcPtc;
    }

    /**
     * Set cpcPtc
     * 
     * @param cpcPtc
     */
    public void setCpcPtc(long cpcPtc) {
        this.cpcPtc = cpcPtc;
    }

    /**
     * Get cpcPfc
     * 
     * @return long
     */
    public long getCpcPfc() {
        return cpcPfc;
    }

    /**
     * Set cpcPfc
     * 
     * @param cpcPfc
     */
    public void setCpcPfc(long cpcPfc) {
        this.cpcPfc = cpcPfc;
    }

    /**
     * Get cpcDispfmt
     * 
     * @return String
     */
    public String getCpcDispfmt() {
        return cpcDispfmt;
    }

    /**
     * Set cpcDispfmt
     * 
     * @param cpcDispfmt
     */
    public void setCpcDispfmt(String cpcDispfmt) {
        this.cpcDispfmt = cpcDispfmt;
    }

    /**
     * Get cpcRadix
     * 
     * @return String
     */
    public String getCpcRadix() {
        return cpcRadix;
    }

    /**
     * Set cpcRadix
     * 
     * @param cpcRadix
     */
    public void setCpcRadix(String cpcRadix) {
        this.cpcRadix = cpcRadix;
    }

    /**
     * Get cpcUnit
     * 
     * @return String
     */
    public String getCpcUnit() {
        return cpcUnit;
    }

    /**
     * Set cpcUnit
     * 
     * @param cpcUnit
     */
    public void setCpcUnit(String cpcUnit) {
        this.cpcUnit = cpcUnit;
    }

    /**
     * Get cpcCateg
     * 
     * @return String
     */
    public String getCpcCateg() {
        return cpcCateg;
    }

    /**
     * Set cpcCateg
     * 
     * @param cpcCateg
     */
    public void setCpcCateg(String cpcCateg) {
        this.cpcCateg = cpcCateg;
    }

    /**
     * Get cpcPrfref
     * 
     * @return String
     */
    public String getCpcPrfref() {
        return cpcPrfref;
    }

    /**
     * Set cpcPrfref
     * 
     * @param cpcPrfref
     */
    public void setCpcPrfref(String cpcPrfref) {
        this.cpcPrfref = cpcPrfref;
    }

    /**
     * Get cpcCcaref
     * 
     * @return String
     */
    public String getCpcCcaref() {
        return cpcCcaref;
    }

    /**
     * Set cpcCcaref
     * 
     * @param cpcCcaref
     */
    public void setCpcCcaref(String cpcCcaref) {
        this.cpcCcaref = cpcCcaref;
    }

    /**
     * Get cpcPafref
     * 
     * @return String
     */
    public String getCpcPafref() {
        return cpcPafref;
    }

    /**
     * Set cpcPafref
     * 
     * @param cpcPafref
     */
    public void setCpcPafref(String cpcPafref) {
        this.cpcPafref = cpcPafref;
    }

    /**
     * Get cpcInter
     * 
     * @return String
     */
    public String getCpcInter() {
        return cpcInter;
    }

    /**
     * Set cpcInter
     * 
     * @param cpcInter
     */
    public void setCpcInter(String cpcInter) {
        this.cpcInter = cpcInter;
    }

    /**
     * Get cpcDefval
     * 
     * @return String
     */
    public String getCpcDefval() {
        return cpcDefval;
    }

    /**
     * Set cpcDefval
     * 
     * @param cpcDefval
     */
    public void setCpcDefval(String cpcDefval) {
        this.cpcDefval = cpcDefval;
    }

    /**
     * Get cpcCorr
     * 
     * @return String
     */
    public String getCpcCorr() {
        return cpcCorr;
    }

    /**
     * Set cpcCorr
     * 
     * @param cpcCorr
     */
    public void setCpcCorr(String cpcCorr) {
        this.cpcCorr = cpcCorr;
    }

    /**
     * Get cpcObtid
     * 
     * @return long
     */
    public long getCpcObtid() {
        return cpcObtid;
    }

    /**
     * Set cpcObtid
     * 
     * @param cpcObtid
     */
    public void setCpcObtid(long cpcObtid) {
        this.cpcObtid = cpcObtid;
    }

    /**
     * Get solutionId
     * 
     * @return long
     */
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * Set solutionId
     * 
     * @param solutionId
     */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Get a map of all the params that have minimum valid values
     * 
     * @return the param min values in a map of param name and the corresponding min value (all
     *         numeric types are treated as double)
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Always empty. A new HashMap is built on each call, so a caller may modify it without
        // affecting later calls.
        Map<String, Double> minValues = new HashMap<String, Double>();

        return minValues;
    }

    /**
     * Get a map of all the params that have maximum valid values
     * 
     * @return the param max values in a map of param name and the corresponding max value (all
     *         numeric types are treated as double)
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        // Always empty, and a new map on each call, as for the minimum values.
        Map<String, Double> maxValues = new HashMap<String, Double>();

        return maxValues;
    }

    /**
     * Get a map of the params' out-of-range values
     * 
     * @return the objects not valid values in a HashMap where the key is the param name and the
     *         value is the corresponding invalid value (all numeric types are treated as double)
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Always empty, so nothing is ever reported out of range.
        Map<String, Double> OORValues = new HashMap<String, Double>();

        return OORValues;
    }

    /**
     * Fill the dm with random values.
     * The range of random values does not take into account the range of validity of the dm fields.
     */
    @Override
    public void fillWithRandomValues() {
        // Each String field gets the decimal text of a random long, such as "-123456789". The
        // generator is created without a seed, so values differ from run to run.
        cpcPname = String.valueOf(ran.nextLong());
        cpcDescr = String.valueOf(ran.nextLong());
        // Long fields take values across nearly the whole long range, so negative, zero and very
        // large values all occur.
        cpcPtc = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        cpcPfc = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        cpcDispfmt = String.valueOf(ran.nextLong());
        cpcRadix = String.valueOf(ran.nextLong());
        cpcUnit = String.valueOf(ran.nextLong());
        cpcCateg = String.valueOf(ran.nextLong());
        cpcPrfref = String.valueOf(ran.nextLong());
        cpcCcaref = String.valueOf(ran.nextLong());
        cpcPafref = String.valueOf(ran.nextLong());
        cpcInter = String.valueOf(ran.nextLong());
        cpcDefval = String.valueOf(ran.nextLong());
        cpcCorr = String.valueOf(ran.nextLong());
        cpcObtid = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    /**
     * Returns a string representation of the object
     * 
     * @return String describing the object
     */
    @Override
    public String toString() {
        // Produces cpcImpl [cpcPname=...,cpcDescr=...,...] with no space after the commas. A null
        // String field prints as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("cpcImpl [");
        builder.append("cpcPname=");
        builder.append(cpcPname);
        builder.append(",");
        builder.append("cpcDescr=");
        builder.append(cpcDescr);
        builder.append(",");
        builder.append("cpcPtc=");
        builder.append(cpcPtc);
        builder.append(",");
        builder.append("cpcPfc=");
        builder.append(cpcPfc);
        builder.append(",");
        builder.append("cpcDispfmt=");
        builder.append(cpcDispfmt);
        builder.append(",");
        builder.append("cpcRadix=");
        builder.append(cpcRadix);
        builder.append(",");
        builder.append("cpcUnit=");
        builder.append(cpcUnit);
        builder.append(",");
        builder.append("cpcCateg=");
        builder.append(cpcCateg);
        builder.append(",");
        builder.append("cpcPrfref=");
        builder.append(cpcPrfref);
        builder.append(",");
        builder.append("cpcCcaref=");
        builder.append(cpcCcaref);
        builder.append(",");
        builder.append("cpcPafref=");
        builder.append(cpcPafref);
        builder.append(",");
        builder.append("cpcInter=");
        builder.append(cpcInter);
        builder.append(",");
        builder.append("cpcDefval=");
        builder.append(cpcDefval);
        builder.append(",");
        builder.append("cpcCorr=");
        builder.append(cpcCorr);
        builder.append(",");
        builder.append("cpcObtid=");
        builder.append(cpcObtid);
        builder.append(",");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append("]");
        return builder.toString();
    }
}
