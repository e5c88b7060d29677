/*
 * Holds a long tpcfSpid, a name, a long size and a solutionId as a serializable value. It is
 * created empty, from all four values, or by copying another tpcf through its getters.
 * fillWithRandomValues replaces all four fields using a Random shared across instances. Each
 * parameter-range map comes back new and empty, and toString prints the fields in declaration
 * order.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.cdb.odb.dm.tpcf;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class tpcfImpl extends GaiaRootImpl implements tpcf, Serializable {

    /** DM version. */
    public static final String dmVersion = "21.0.0";

    /** Class with the version of the data model used for creating this object. */
    public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

    /**
     * Identifies the serialized form; a stream written under a different value fails to
     * deserialize into this class.
     */
    public static final long serialVersionUID = 1L;

    static java.util.Random ran = new java.util.Random();

    protected long tpcfSpid;

    protected java.lang.String tpcfName;

    /**
     * Defaults to 0; the setter and fillWithRandomValues accept any long, negative included.
     */
    protected long tpcfSize;

    protected long solutionId;

    /**
     * Empty constructor.
     */
    public tpcfImpl() {
    }

    /**
     * Constructor taking all attributes.
     */
    public tpcfImpl(long tpcfSpid, java.lang.String tpcfName, long tpcfSize, long solutionId) {
        this.tpcfSpid = tpcfSpid;
        this.tpcfName = tpcfName;
        this.tpcfSize = tpcfSize;
        this.solutionId = solutionId;
    }

    /** Copy constructor. Constructs tpcfImpl from the attributes of another tpcf. */
    public tpcfImpl(tpcf baseObj) {
        // Passes the four getters in constructor order; swapping two of the long arguments would
        // still compile but would mix spid, size and solutionId.
        this(baseObj.getTpcfSpid(), baseObj.getTpcfName(), baseObj.getTpcfSize(), baseObj.getSolutionId());
    }

    /** Returns a random value interpolated between min and max. */
    private long getNextRandomLong(long min, long max) {
        float v = ran.nextFloat();
        // Computes min + v*(max - min) in float: with min = 0, max = 1000 and v = 0.25 it yields
        // 250. Over the full long range the result starts at Long.MIN_VALUE, and the cast to long
        // clamps anything past the limits.
        return (long) ((v * max) + min - (v * min));
    }

    public long getTpcfSpid() {
        return tpcfSpid;
    }

    public void setTpcfSpid(long param) {
        this.tpcfSpid = param;
    }

    public java.lang.String getTpcfName() {
        return tpcfName;
    }

    public void setTpcfName(java.lang.String param) {
        this.tpcfName = param;
    }

    public long getTpcfSize() {
        return tpcfSize;
    }

    public void setTpcfSize(long param) {
        this.tpcfSize = param;
    }

    public long getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(long param) {
        this.solutionId = param;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // No field has a declared range, so the map is empty, and a new one is made on each call.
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
        tpcfSpid = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The name is the decimal text of a random long drawn directly, not through
        // getNextRandomLong.
        tpcfName = String.valueOf(ran.nextLong());
        tpcfSize = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("tpcfImpl [");
        sb.append("tpcfSpid=").append(tpcfSpid);
        sb.append(",tpcfName=").append(tpcfName);
        sb.append(",tpcfSize=").append(tpcfSize);
        sb.append(",solutionId=").append(solutionId);
        sb.append("]");
        return sb.toString();
    }
}
