/*
 * Holds four strings, txpNumbr, txpFrom, txpTo and txpAltxt, and a long solutionId as a
 * serializable value. It is built empty, from all five values, or by copying another txp through
 * its getters. fillWithRandomValues overwrites every field from one Random shared across
 * instances. The three range maps always come back empty, and toString prints the fields in
 * declaration order.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.cdb.odb.dm.txp;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class txpImpl extends GaiaRootImpl implements txp, Serializable {

    /** DM version. */
    public static final String dmVersion = "21.0.0";

    /** Class with the version of the data model used for creating this object. */
    public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

    /**
     * Fixed stream identifier for Java serialization; a serialized object with a different value
     * will not read back into this class.
     */
    public static final long serialVersionUID = 1L;

    static java.util.Random ran = new java.util.Random();

    /**
     * The four string fields are null after the empty constructor until a setter, the full
     * constructor or fillWithRandomValues sets them.
     */
    protected java.lang.String txpNumbr;

    protected java.lang.String txpFrom;

    protected java.lang.String txpTo;

    protected java.lang.String txpAltxt;

    protected long solutionId;

    /**
     * Empty constructor.
     */
    public txpImpl() {
    }

    /**
     * Constructor taking all attributes.
     */
    public txpImpl(java.lang.String txpNumbr, java.lang.String txpFrom, java.lang.String txpTo, java.lang.String txpAltxt, long solutionId) {
        this.txpNumbr = txpNumbr;
        this.txpFrom = txpFrom;
        this.txpTo = txpTo;
        this.txpAltxt = txpAltxt;
        this.solutionId = solutionId;
    }

    /** Copy constructor. Constructs txpImpl from the attributes of another txp. */
    public txpImpl(txp baseObj) {
        // Copies by reading the four string getters and then getSolutionId, in constructor order.
        // A null baseObj throws NullPointerException.
        this(baseObj.getTxpNumbr(), baseObj.getTxpFrom(), baseObj.getTxpTo(), baseObj.getTxpAltxt(), baseObj.getSolutionId());
    }

    /** Returns a random value interpolated between min and max. */
    private long getNextRandomLong(long min, long max) {
        float v = ran.nextFloat();
        // Equals min + v*(max - min) in float with v in [0, 1). With min = 0, max = 8 and v = 0.5:
        // 4 + 0 - 0 = 4. With the full long range the float result is cast back, and values beyond
        // the long limits are clamped.
        return (long) ((v * max) + min - (v * min));
    }

    public java.lang.String getTxpNumbr() {
        return txpNumbr;
    }

    public void setTxpNumbr(java.lang.String param) {
        this.txpNumbr = param;
    }

    public java.lang.String getTxpFrom() {
        return txpFrom;
    }

    public void setTxpFrom(java.lang.String param) {
        this.txpFrom = param;
    }

    public java.lang.String getTxpTo() {
        return txpTo;
    }

    public void setTxpTo(java.lang.String param) {
        this.txpTo = param;
    }

    public java.lang.String getTxpAltxt() {
        return txpAltxt;
    }

    public void setTxpAltxt(java.lang.String param) {
        this.txpAltxt = param;
    }

    public long getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(long param) {
        this.solutionId = param;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // A new empty HashMap per call, so callers may add entries without changing what later
        // calls return.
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
        // Each string is the decimal text of its own nextLong draw, so the four values are
        // independent and may be negative.
        txpNumbr = String.valueOf(ran.nextLong());
        txpFrom = String.valueOf(ran.nextLong());
        txpTo = String.valueOf(ran.nextLong());
        txpAltxt = String.valueOf(ran.nextLong());
        // Only solutionId goes through getNextRandomLong here; its nextFloat draw comes after the
        // four nextLong draws.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("txpImpl [");
        sb.append("txpNumbr=").append(txpNumbr);
        sb.append(",txpFrom=").append(txpFrom);
        sb.append(",txpTo=").append(txpTo);
        sb.append(",txpAltxt=").append(txpAltxt);
        sb.append(",solutionId=").append(solutionId);
        sb.append("]");
        return sb.toString();
    }
}
