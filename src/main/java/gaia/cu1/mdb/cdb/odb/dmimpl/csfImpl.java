package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.csf;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Plain holder for the csf properties. Constructors and setters store values as given, without
 * null, range or format checks. This includes csfGentime and csfDate, which are plain Strings.
 */
public class csfImpl extends GaiaRootImpl implements csf, Serializable {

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
     * fillWithRandomValues and toString, so a change to one list must be made in all four.
     * serialVersionUID stays 1, so renaming or retyping a field changes how earlier serialized
     * instances read back.
     */
    protected String csfName;

    protected String csfDesc;

    protected String csfDesc2;

    protected String csfIftt;

    protected long csfNfpars;

    protected long csfElems;

    protected String csfCritical;

    protected String csfPlan;

    protected String csfExec;

    protected long csfSubsys;

    protected String csfGentime;

    protected String csfDocname;

    protected String csfIssue;

    protected String csfDate;

    protected String csfDefset;

    protected long csfSubschedid;

    protected long solutionId;

    /**
     * Leaves every String field null and every long field 0 until set.
     */
    public csfImpl() {
    }

    /**
     * Seventeen arguments are stored in declaration order with no checks. Neighbouring parameters
     * often share a type, so a swapped pair compiles and goes unnoticed.
     */
    public csfImpl(String csfName, String csfDesc, String csfDesc2, String csfIftt, long csfNfpars,
                   long csfElems, String csfCritical, String csfPlan, String csfExec, long csfSubsys,
                   String csfGentime, String csfDocname, String csfIssue, String csfDate, String csfDefset,
                   long csfSubschedid, long solutionId) {
        this.csfName = csfName;
        this.csfDesc = csfDesc;
        this.csfDesc2 = csfDesc2;
        this.csfIftt = csfIftt;
        this.csfNfpars = csfNfpars;
        this.csfElems = csfElems;
        this.csfCritical = csfCritical;
        this.csfPlan = csfPlan;
        this.csfExec = csfExec;
        this.csfSubsys = csfSubsys;
        this.csfGentime = csfGentime;
        this.csfDocname = csfDocname;
        this.csfIssue = csfIssue;
        this.csfDate = csfDate;
        this.csfDefset = csfDefset;
        this.csfSubschedid = csfSubschedid;
        this.solutionId = solutionId;
    }

    /**
     * Copies through the csf getters, so any implementation of the interface can be the source. A
     * null other throws NullPointerException. The String instances are shared with the source, but
     * String is immutable, so later setters on either object do not affect the other.
     */
    public csfImpl(csf other) {
        this(other.getCsfName(), other.getCsfDesc(), other.getCsfDesc2(), other.getCsfIftt(),
                other.getCsfNfpars(), other.getCsfElems(), other.getCsfCritical(), other.getCsfPlan(),
                other.getCsfExec(), other.getCsfSubsys(), other.getCsfGentime(), other.getCsfDocname(),
                other.getCsfIssue(), other.getCsfDate(), other.getCsfDefset(), other.getCsfSubschedid(),
                other.getSolutionId());
    }

    // Interpolates between min and max using a random float factor
    private long getNextRandomLong(long min, long max) {
        // f lies in [0.0, 1.0). It is drawn from the unseeded generator shared by all instances of
        // this class.
        float f = ran.nextFloat();
        // Algebraically min + f*(max - min), but max - min is never formed as a long, which would
        // overflow for full-range bounds. The sum is computed in float, so only about 24 bits of
        // precision survive. Example: min 0, max 100, f 0.25 gives 25. With Long.MIN_VALUE and
        // Long.MAX_VALUE, f 0.5 gives about 0 and f 0.75 about 4.6e18.
        return (long) (f * max + min - f * min);
    }

    /**
     * Get csfName
     * 
     * @return String
     */
    public String getCsfName() {
        return csfName;
    }

    /**
     * Set csfName
     * 
     * @param csfName
     */
    public void setCsfName(String csfName) {
        this.csfName = csfName;
    }

    /**
     * Get csfDesc
     * 
     * @return String
     */
    public String getCsfDesc() {
        return csfDesc;
    }

    /**
     * Set csfDesc
     * 
     * @param csfDesc
     */
    public void setCsfDesc(String csfDesc) {
        this.csfDesc = csfDesc;
    }

    /**
     * Get csfDesc2
     * 
     * @return String
     */
    public String getCsfDesc2() {
        return csfDesc2;
    }

    /**
     * Set csfDesc2
     * 
     * @param csfDesc2
     */
    public void setCsfDesc2(String csfDesc2) {
        this.csfDesc2 = csfDesc2;
    }

    /**
     * Get csfIftt
     * 
     * @return String
     */
    public String getCsfIftt() {
        return csfIftt;
    }

    /**
     * Set csfIftt
     * 
     * @param csfIftt
     */
    public void setCsfIftt(String csfIftt) {
        this.csfIftt = csfIftt;
    }

    /**
     * Get csfNfpars
     * 
     * @return long
     */
    public long getCsfNfpars() {
        return csfNfpars;
    }

    /**
     * Set csfNfpars
     * 
     * @param csfNfpars
     */
    public void setCsfNfpars(long csfNfpars) {
        this.csfNfpars = csfNfpars;
    }

    /**
     * Get csfElems
     * 
     * @return long
     */
    public long getCsfElems() {
        return csfElems;
    }

    /**
     * Set csfElems
     * 
     * @param csfElems
     */
    public void setCsfElems(long csfElems) {
        this.csfElems = csfElems;
    }

    /**
     * Get csfCritical
     * 
     * @return String
     */
    public String getCsfCritical() {
        return csfCritical;
    }

    /**
     * Set csfCritical
     * 
     * @param csfCritical
     */
    public void setCsfCritical(String csfCritical) {
        this.csfCritical = csfCritical;
    }

    /**
     * Get csfPlan
     * 
     * @return String
     */
    public String getCsfPlan() {
        return csfPlan;
    }

    /**
     * Set csfPlan
     * 
     * @param csfPlan
     */
    public void setCsfPlan(String csfPlan) {
        this.csfPlan = csfPlan;
    }

    /**
     * Get csfExec
     * 
     * @return String
     */
    public String getCsfExec() {
        return csfExec;
    }

    /**
     * Set csfExec
     * 
     * @param csfExec
     */
    public void setCsfExec(String csfExec) {
        this.csfExec = csfExec;
    }

    /**
     * Get csfSubsys
     * 
     * @return long
     */
    public long getCsfSubsys() {
        return csfSubsys;
    }

    /**
     * Set csfSubsys
     * 
     * @param csfSubsys
     */
    public void setCsfSubsys(long csfSubsys) {
        this.csfSubsys = csfSubsys;
    }

    /**
     * Get csfGentime
     * 
     * @return String
     */
    public String getCsfGentime() {
        return csfGentime;
    }

    /**
     * Set csfGentime
     * 
     * @param csfGentime
     */
    public void setCsfGentime(String csfGentime) {
        this.csfGentime = csfGentime;
    }

    /**
     * Get csfDocname
     * 
     * @return String
     */
    public String getCsfDocname() {
        return csfDocname;
    }

    /**
     * Set csfDocname
     * 
     * @param csfDocname
     */
    public void setCsfDocname(String csfDocname) {
        this.csfDocname = csfDocname;
    }

    /**
     * Get csfIssue
     * 
     * @return String
     */
    public String getCsfIssue() {
        return csfIssue;
    }

    /**
     * Set csfIssue
     * 
     * @param csfIssue
     */
    public void setCsfIssue(String csfIssue) {
        this.csfIssue = csfIssue;
    }

    /**
     * Get csfDate
     * 
     * @return String
     */
    public String getCsfDate() {
        return csfDate;
    }

    /**
     * Set csfDate
     * 
     * @param csfDate
     */
    public void setCsfDate(String csfDate) {
        this.csfDate = csfDate;
    }

    /**
     * Get csfDefset
     * 
     * @return String
     */
    public String getCsfDefset() {
        return csfDefset;
    }

    /**
     * Set csfDefset
     * 
     * @param csfDefset
     */
    public void setCsfDefset(String csfDefset) {
        this.csfDefset = csfDefset;
    }

    /**
     * Get csfSubschedid
     * 
     * @return long
     */
    public long getCsfSubschedid() {
        return csfSubschedid;
    }

    /**
     * Set csfSubschedid
     * 
     * @param csfSubschedid
     */
    public void setCsfSubschedid(long csfSubschedid) {
        this.csfSubschedid = csfSubschedid;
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
        // Always empty. A new HashMap is returned on each call, so callers may modify it without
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
        // Always empty, so no field is ever reported out of range.
        Map<String, Double> OORValues = new HashMap<String, Double>();

        return OORValues;
    }

    /**
     * Fill the dm with random values.
     * The range of random values does not take into account the range of validity of the dm fields.
     */
    @Override
    public void fillWithRandomValues() {
        // String fields, csfGentime and csfDate included, get the decimal text of a random long,
        // such as "-123456789", not text in any date or time format.
        csfName = String.valueOf(ran.nextLong());
        csfDesc = String.valueOf(ran.nextLong());
        csfDesc2 = String.valueOf(ran.nextLong());
        csfIftt = String.valueOf(ran.nextLong());
        // Long fields span nearly the whole long range, so csfNfpars, csfElems and the other long
        // fields are negative about half the time.
        csfNfpars = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        csfElems = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        csfCritical = String.valueOf(ran.nextLong());
        csfPlan = String.valueOf(ran.nextLong());
        csfExec = String.valueOf(ran.nextLong());
        csfSubsys = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        csfGentime = String.valueOf(ran.nextLong());
        csfDocname = String.valueOf(ran.nextLong());
        csfIssue = String.valueOf(ran.nextLong());
        csfDate = String.valueOf(ran.nextLong());
        csfDefset = String.valueOf(ran.nextLong());
        csfSubschedid = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    /**
     * Returns a string representation of the object
     * 
     * @return String describing the object
     */
    @Override
    public String toString() {
        // Produces csfImpl [csfName=...,csfDesc=...,...] with no space after the commas. A null
        // String field prints as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("csfImpl [");
        builder.append("csfName=");
        builder.append(csfName);
        builder.append(",");
        builder.append("csfDesc=");
        builder.append(csfDesc);
        builder.append(",");
        builder.append("csfDesc2=");
        builder.append(csfDesc2);
        builder.append(",");
        builder.append("csfIftt=");
        builder.append(csfIftt);
        builder.append(",");
        builder.append("csfNfpars=");
        builder.append(csfNfpars);
        builder.append(",");
        builder.append("csfElems=");
        builder.append(csfElems);
        builder.append(",");
        builder.append("csfCritical=");
        builder.append(csfCritical);
        builder.append(",");
        builder.append("csfPlan=");
        builder.append(csfPlan);
        builder.append(",");
        builder.append("csfExec=");
        builder.append(csfExec);
        builder.append(",");
        builder.append("csfSubsys=");
        builder.append(csfSubsys);
        builder.append(",");
        builder.append("csfGentime=");
        builder.append(csfGentime);
        builder.append(",");
        builder.append("csfDocname=");
        builder.append(csfDocname);
        builder.append(",");
        builder.append("csfIssue=");
        builder.append(csfIssue);
        builder.append(",");
        builder.append("csfDate=");
        builder.append(csfDate);
        builder.append(",");
        builder.append("csfDefset=");
        builder.append(csfDefset);
        builder.append(",");
        builder.append("csfSubschedid=");
        builder.append(csfSubschedid);
        builder.append(",");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append("]");
        return builder.toString();
    }
}
