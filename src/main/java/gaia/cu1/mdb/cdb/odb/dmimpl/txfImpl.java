/*
 * Holds three strings, txfNumbr, txfDescr and txfRawfmt, plus the longs txfNalias and solutionId
 * as a serializable value. It is built empty, from all five values, or by copying another txf
 * through its getters. fillWithRandomValues sets every field from a Random shared by all
 * instances: strings from nextLong, longs from nextFloat interpolation. The three range maps are
 * always new and empty, and toString lists the fields in declaration order.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.cdb.odb.dm.txf;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class txfImpl extends GaiaRootImpl implements txf, Serializable {

    /** DM version. */
    public static final String dmVersion = "21.0.0";

    /** Class with the version of the data model used for creating this object. */
    public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

    public static final long serialVersionUID = 1L;

    /**
     * Shared by every txfImpl, so the values one instance draws depend on draws made earlier by
     * others.
     */
    static java.util.Random ran = new java.util.Random();

    protected java.lang.String txfNumbr;

    protected java.lang.String txfDescr;

    protected java.lang.String txfRawfmt;

    /**
     * 0 after the empty constructor; the string fields are null until assigned.
     */
    protected long txfNalias;

    protected long solutionId;

    /**
     * Empty constructor.
     */
    public txfImpl() {
    }

    /**
     * Constructor taking all attributes.
     */
    public txfImpl(java.lang.String txfNumbr, java.lang.String txfDescr, java.lang.String txfRawfmt, long txfNalias, long solutionId) {
        this.txfNumbr = txfNumbr;
        this.txfDescr = txfDescr;
        this.txfRawfmt = txfRawfmt;
        this.txfNalias = txfNalias;
        this.solutionId = solutionId;
    }

    /** Copy constructor. Constructs txfImpl from the attributes of another txf. */
    public txfImpl(txf baseObj) {
        // Three strings come first and the two longs last, matching the five-argument constructor.
        // A null baseObj throws NullPointerException.
        this(baseObj.getTxfNumbr(), baseObj.getTxfDescr(), baseObj.getTxfRawfmt(), baseObj.getTxfNalias(), baseObj.getSolutionId());
    }

    /** Returns a random value interpolated between min and max. */
    private long getNextRandomLong(long min, long max) {
        float v = ran.nextFloat();
        // Rearranged, this is min + v*(max - min), computed in float. For min = 100, max = 200 and
        // v = 0.5: 100 + 100 - 50 = 150. When v is 0 the result is exactly min.
        return (long) ((v * max) + min - (v * min));
    }

    public java.lang.String getTxfNumbr() {
        return txfNumbr;
    }

    public void setTxfNumbr(java.lang.String param) {
        this.txfNumbr = param;
    }

    public java.lang.String getTxfDescr() {
        return txfDescr;
    }

    public void setTxfDescr(java.lang.String param) {
        this.txfDescr = param;
    }

    public java.lang.String getTxfRawfmt() {
        return txfRawfmt;
    }

    public void setTxfRawfmt(java.lang.String param) {
        this.txfRawfmt = param;
    }

    public long getTxfNalias() {
        return txfNalias;
    }

    public void setTxfNalias(long param) {
        this.txfNalias = param;
    }

    public long getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(long param) {
        this.solutionId = param;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // Returns an empty mutable map each time, so no parameter of txfImpl reports a minimum.
        Map<String, Double> minValueMap = new HashMap();
        return minValueMap;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxValueMap = new HashMap();
        return maxValueMap;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> outOfRangeValue = new HashMap();
        return outOfRangeValue;
    }

    @Override
    public void fillWithRandomValues() {
        // Draw order matters: the three strings consume nextLong before the longs consume
        // nextFloat. Reordering these lines changes which random value lands in which field.
        txfNumbr = String.valueOf(ran.nextLong());
        txfDescr = String.valueOf(ran.nextLong());
        txfRawfmt = String.valueOf(ran.nextLong());
        txfNalias = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("txfImpl [");
        sb.append("txfNumbr=").append(txfNumbr);
        sb.append(",txfDescr=").append(txfDescr);
        sb.append(",txfRawfmt=").append(txfRawfmt);
        // The long fields append as decimal, and any null string appears as null.
        sb.append(",txfNalias=").append(txfNalias);
        sb.append(",solutionId=").append(solutionId);
        sb.append("]");
        return sb.toString();
    }
}
