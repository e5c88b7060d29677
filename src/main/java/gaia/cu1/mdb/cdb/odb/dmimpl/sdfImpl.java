/*
 * Holds one sdf record as seven string fields, three long fields and a solution identifier, each
 * with a getter and setter that do no checking. Objects are built empty, from all eleven values in
 * declaration order, or by copying another sdf through its getters into the full constructor.
 * fillWithRandomValues replaces every field declared here: strings get the decimal text of a
 * random long from the class-wide Random, and longs come from getNextRandomLong over the whole
 * long range. The parameter min, max and out-of-range maps are always fresh and empty, and
 * toString lists the fields in declaration order.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.sdf;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Default implementation for sdf
 */
public class sdfImpl extends GaiaRootImpl implements sdf, Serializable {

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

    protected String sdfSqname;

    protected long sdfEntry;

    protected String sdfElemid;

    protected long sdfPos;

    protected String sdfPname;

    protected String sdfFtype;

    protected String sdfVtype;

    protected String sdfValue;

    protected String sdfValset;

    protected long sdfReppos;

    /**
     * Solution identifier.
     */
    protected long solutionId;

    /**
     * Default constructor.
     */
    public sdfImpl() {
        // Empty constructor
    }

    /**
     * Full constructor.
     */
    public sdfImpl(String sdfSqname, long sdfEntry, String sdfElemid, long sdfPos, String sdfPname, String sdfFtype, String sdfVtype, String sdfValue, String sdfValset, long sdfReppos, long solutionId) {
        // The arguments must be passed in declaration order. Both sdfPos and sdfReppos are longs,
        // so swapping them still compiles, and nothing here checks any value.
        this.sdfSqname = sdfSqname;
        this.sdfEntry = sdfEntry;
        this.sdfElemid = sdfElemid;
        this.sdfPos = sdfPos;
        this.sdfPname = sdfPname;
        this.sdfFtype = sdfFtype;
        this.sdfVtype = sdfVtype;
        this.sdfValue = sdfValue;
        this.sdfValset = sdfValset;
        this.sdfReppos = sdfReppos;
        this.solutionId = solutionId;
    }

    /**
     * Copy constructor.
     */
    public sdfImpl(sdf data) {
        // The getter calls follow the full constructor's order one for one. A null source throws
        // NullPointerException.
        this(data.getSdfSqname(), data.getSdfEntry(), data.getSdfElemid(), data.getSdfPos(), data.getSdfPname(), data.getSdfFtype(), data.getSdfVtype(), data.getSdfValue(), data.getSdfValset(), data.getSdfReppos(), data.getSolutionId());
    }

    /**
     * Picks a value between min and max by linear interpolation with a random float.
     */
    private long getNextRandomLong(long min, long max) {
        float rf = ran.nextFloat();
        // Because rf is a float, min and max are widened to float (about -2^63 and 2^63), and the
        // result has only float precision. Trace for rf = 0.25: 2^61 - 2^63 + 2^61 = -2^62. The
        // cast to long then truncates toward zero.
        return (long) (rf * max + min - rf * min);
    }

    @Override
    public String getSdfSqname() {
        return this.sdfSqname;
    }

    @Override
    public void setSdfSqname(String sdfSqname) {
        this.sdfSqname = sdfSqname;
    }

    /**
     * Returns whatever was last stored. A new instance holds 0 here.
     */
    @Override
    public long getSdfEntry() {
        return this.sdfEntry;
    }

    @Override
    public void setSdfEntry(long sdfEntry) {
        this.sdfEntry = sdfEntry;
    }

    @Override
    public String getSdfElemid() {
        return this.sdfElemid;
    }

    /**
     * No check is done, so null and empty strings are stored as given.
     */
    @Override
    public void setSdfElemid(String sdfElemid) {
        this.sdfElemid = sdfElemid;
    }

    @Override
    public long getSdfPos() {
        return this.sdfPos;
    }

    @Override
    public void setSdfPos(long sdfPos) {
        this.sdfPos = sdfPos;
    }

    @Override
    public String getSdfPname() {
        return this.sdfPname;
    }

    @Override
    public void setSdfPname(String sdfPname) {
        this.sdfPname = sdfPname;
    }

    @Override
    public String getSdfFtype() {
        return this.sdfFtype;
    }

    @Override
    public void setSdfFtype(String sdfFtype) {
        this.sdfFtype = sdfFtype;
    }

    @Override
    public String getSdfVtype() {
        return this.sdfVtype;
    }

    @Override
    public void setSdfVtype(String sdfVtype) {
        this.sdfVtype = sdfVtype;
    }

    @Override
    public String getSdfValue() {
        return this.sdfValue;
    }

    @Override
    public void setSdfValue(String sdfValue) {
        this.sdfValue = sdfValue;
    }

    @Override
    public String getSdfValset() {
        return this.sdfValset;
    }

    @Override
    public void setSdfValset(String sdfValset) {
        this.sdfValset = sdfValset;
    }

    @Override
    public long getSdfReppos() {
        return this.sdfReppos;
    }

    @Override
    public void setSdfReppos(long sdfReppos) {
        this.sdfReppos = sdfReppos;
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
        // A new, empty, modifiable map is returned on each call. Entries added by the caller are
        // not kept by this object.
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
        // The generator is static and unseeded, so values differ between runs. Strings are numeric
        // text of up to 19 digits, possibly with a leading minus sign.
        this.sdfSqname = String.valueOf(ran.nextLong());
        // sdfEntry, sdfPos and sdfReppos can come out negative or far from zero, since the bounds
        // are the full long range.
        this.sdfEntry = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.sdfElemid = String.valueOf(ran.nextLong());
        this.sdfPos = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.sdfPname = String.valueOf(ran.nextLong());
        this.sdfFtype = String.valueOf(ran.nextLong());
        this.sdfVtype = String.valueOf(ran.nextLong());
        this.sdfValue = String.valueOf(ran.nextLong());
        this.sdfValset = String.valueOf(ran.nextLong());
        this.sdfReppos = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Override
    public String toString() {
        // StringBuilder writes null string fields as the text null. Fields are joined by commas
        // without spaces, starting from the sdfImpl [ prefix.
        StringBuilder strb = new StringBuilder();
        strb.append("sdfImpl [");
        strb.append("sdfSqname=");
        strb.append(sdfSqname);
        strb.append(",sdfEntry=");
        strb.append(sdfEntry);
        strb.append(",sdfElemid=");
        strb.append(sdfElemid);
        strb.append(",sdfPos=");
        strb.append(sdfPos);
        strb.append(",sdfPname=");
        strb.append(sdfPname);
        strb.append(",sdfFtype=");
        strb.append(sdfFtype);
        strb.append(",sdfVtype=");
        strb.append(sdfVtype);
        strb.append(",sdfValue=");
        strb.append(sdfValue);
        strb.append(",sdfValset=");
        strb.append(sdfValset);
        strb.append(",sdfReppos=");
        strb.append(sdfReppos);
        strb.append(",solutionId=");
        strb.append(solutionId);
        strb.append("]");
        return strb.toString();
    }

}
