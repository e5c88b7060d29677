/*
 * Holds one spe record as three string fields and a solution identifier, each with a getter and
 * setter that pass values straight through. Instances start empty, from all four values, or as a
 * copy of another spe built from its getters. fillWithRandomValues sets the strings to the decimal
 * text of random longs from the class-wide Random and draws solutionId through getNextRandomLong.
 * The three parameter maps are new and empty per call, and toString prints the four fields in
 * declaration order.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.spe;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Default implementation for spe
 */
public class speImpl extends GaiaRootImpl implements spe, Serializable {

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

    protected String spePname;

    protected String speOlexpr;

    protected String speDescr;

    /**
     * Solution identifier.
     */
    protected long solutionId;

    /**
     * Default constructor.
     */
    public speImpl() {
        // Empty constructor
    }

    /**
     * Full constructor.
     */
    public speImpl(String spePname, String speOlexpr, String speDescr, long solutionId) {
        // Nothing is checked, and null strings are stored as given.
        this.spePname = spePname;
        this.speOlexpr = speOlexpr;
        this.speDescr = speDescr;
        this.solutionId = solutionId;
    }

    /**
     * Copy constructor.
     */
    public speImpl(spe data) {
        // Reads the source's four getters in declaration order. A null source throws
        // NullPointerException.
        this(data.getSpePname(), data.getSpeOlexpr(), data.getSpeDescr(), data.getSolutionId());
    }

    /**
     * Picks a value between min and max by linear interpolation with a random float.
     */
    private long getNextRandomLong(long min, long max) {
        float rf = ran.nextFloat();
        // Computed in float. rf = 0 returns min, and rf = 0.5 over the full long range returns 0,
        // since 2^62 - 2^63 + 2^62 = 0.
        return (long) (rf * max + min - rf * min);
    }

    @Override
    public String getSpePname() {
        return this.spePname;
    }

    @Override
    public void setSpePname(String spePname) {
        this.spePname = spePname;
    }

    @Override
    public String getSpeOlexpr() {
        return this.speOlexpr;
    }

    @Override
    public void setSpeOlexpr(String speOlexpr) {
        this.speOlexpr = speOlexpr;
    }

    @Override
    public String getSpeDescr() {
        return this.speDescr;
    }

    @Override
    public void setSpeDescr(String speDescr) {
        this.speDescr = speDescr;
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
        // Always a new empty map, so changes made by the caller are lost.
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
        // The three strings are numeric text, such as a signed decimal of up to 19 digits, and are
        // not drawn from any fixed vocabulary.
        this.spePname = String.valueOf(ran.nextLong());
        this.speOlexpr = String.valueOf(ran.nextLong());
        this.speDescr = String.valueOf(ran.nextLong());
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Override
    public String toString() {
        // Null strings print as null, and solutionId is 0 on a new instance.
        StringBuilder strb = new StringBuilder();
        strb.append("speImpl [");
        strb.append("spePname=");
        strb.append(spePname);
        strb.append(",speOlexpr=");
        strb.append(speOlexpr);
        strb.append(",speDescr=");
        strb.append(speDescr);
        strb.append(",solutionId=");
        strb.append(solutionId);
        strb.append("]");
        return strb.toString();
    }

}
