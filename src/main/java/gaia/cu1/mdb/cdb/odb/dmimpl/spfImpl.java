/*
 * Holds one spf record as two string fields, two long fields and a solution identifier, each with
 * a getter and setter that neither validate nor transform. Instances start empty, from all five
 * values in declaration order, or from another spf through its getters. fillWithRandomValues
 * rewrites every field declared here from a Random shared by all spfImpl instances; strings get
 * random-long text, and longs come from getNextRandomLong. The parameter-range maps are always new
 * and empty, and toString prints the fields in declaration order.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.spf;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Default implementation for spf
 */
public class spfImpl extends GaiaRootImpl implements spf, Serializable {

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

    protected String spfNumbe;

    protected String spfHead;

    protected long spfNpar;

    protected long spfUpun;

    /**
     * Solution identifier.
     */
    protected long solutionId;

    /**
     * Default constructor.
     */
    public spfImpl() {
        // Empty constructor
    }

    /**
     * Full constructor.
     */
    public spfImpl(String spfNumbe, String spfHead, long spfNpar, long spfUpun, long solutionId) {
        // spfNpar and spfUpun are stored as given, so negative or zero values pass unchanged.
        this.spfNumbe = spfNumbe;
        this.spfHead = spfHead;
        this.spfNpar = spfNpar;
        this.spfUpun = spfUpun;
        this.solutionId = solutionId;
    }

    /**
     * Copy constructor.
     */
    public spfImpl(spf data) {
        // A null source throws NullPointerException. The values are read in constructor order.
        this(data.getSpfNumbe(), data.getSpfHead(), data.getSpfNpar(), data.getSpfUpun(), data.getSolutionId());
    }

    /**
     * Picks a value between min and max by linear interpolation with a random float.
     */
    private long getNextRandomLong(long min, long max) {
        float rf = ran.nextFloat();
        // The result has float precision only. For rf = 0.25 over the full long range: 2^61 - 2^63
        // + 2^61 = -2^62.
        return (long) (rf * max + min - rf * min);
    }

    @Override
    public String getSpfNumbe() {
        return this.spfNumbe;
    }

    @Override
    public void setSpfNumbe(String spfNumbe) {
        this.spfNumbe = spfNumbe;
    }

    @Override
    public String getSpfHead() {
        return this.spfHead;
    }

    @Override
    public void setSpfHead(String spfHead) {
        this.spfHead = spfHead;
    }

    @Override
    public long getSpfNpar() {
        return this.spfNpar;
    }

    /**
     * The setter accepts any long, with no bound enforced.
     */
    @Override
    public void setSpfNpar(long spfNpar) {
        this.spfNpar = spfNpar;
    }

    @Override
    public long getSpfUpun() {
        return this.spfUpun;
    }

    @Override
    public void setSpfUpun(long spfUpun) {
        this.spfUpun = spfUpun;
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
        // Each call allocates a new empty HashMap, and the map is not retained.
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
        this.spfNumbe = String.valueOf(ran.nextLong());
        this.spfHead = String.valueOf(ran.nextLong());
        // These counts can come out negative, since the bounds span the whole long range.
        this.spfNpar = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.spfUpun = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Override
    public String toString() {
        // Null strings appear as null, and new instances show 0 for each long field.
        StringBuilder strb = new StringBuilder();
        strb.append("spfImpl [");
        strb.append("spfNumbe=");
        strb.append(spfNumbe);
        strb.append(",spfHead=");
        strb.append(spfHead);
        strb.append(",spfNpar=");
        strb.append(spfNpar);
        strb.append(",spfUpun=");
        strb.append(spfUpun);
        strb.append(",solutionId=");
        strb.append(solutionId);
        strb.append("]");
        return strb.toString();
    }

}
