/*
 * Holds an identifier string, a description string and a long solutionId as a serializable value.
 * It is created empty, from all three values, or as a copy of another tcp read through its
 * getters. fillWithRandomValues refills every field from a Random shared by all instances. The
 * range maps are always empty, and toString prints the fields in declaration order.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.cdb.odb.dm.tcp;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class tcpImpl extends GaiaRootImpl implements tcp, Serializable {

    /** DM version. */
    public static final String dmVersion = "21.0.0";

    /** Class with the version of the data model used for creating this object. */
    public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

    public static final long serialVersionUID = 1L;

    /**
     * One generator serves the whole class, so every instance's random filling advances the same
     * sequence.
     */
    static java.util.Random ran = new java.util.Random();

    /**
     * Null after the empty constructor until a setter or fillWithRandomValues assigns it.
     */
    protected java.lang.String tcpId;

    protected java.lang.String tcpDesc;

    protected long solutionId;

    /**
     * Empty constructor.
     */
    public tcpImpl() {
    }

    /**
     * Constructor taking all attributes.
     */
    public tcpImpl(java.lang.String tcpId, java.lang.String tcpDesc, long solutionId) {
        this.tcpId = tcpId;
        this.tcpDesc = tcpDesc;
        this.solutionId = solutionId;
    }

    /** Copy constructor. Constructs tcpImpl from the attributes of another tcp. */
    public tcpImpl(tcp baseObj) {
        // A null baseObj throws NullPointerException, and the getter order must match the
        // three-argument constructor.
        this(baseObj.getTcpId(), baseObj.getTcpDesc(), baseObj.getSolutionId());
    }

    /** Returns a random value interpolated between min and max. */
    private long getNextRandomLong(long min, long max) {
        float v = ran.nextFloat();
        // Same as min + v*(max - min) in float with v in [0, 1). For example, min = -10, max = 10
        // and v = 0.75 give 7.5 - 10 + 7.5 = 5.
        return (long) ((v * max) + min - (v * min));
    }

    public java.lang.String getTcpId() {
        return tcpId;
    }

    public void setTcpId(java.lang.String param) {
        this.tcpId = param;
    }

    public java.lang.String getTcpDesc() {
        return tcpDesc;
    }

    public void setTcpDesc(java.lang.String param) {
        this.tcpDesc = param;
    }

    public long getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(long param) {
        this.solutionId = param;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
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
        // Both strings are the decimal text of a random long, so they may begin with a minus sign.
        tcpId = String.valueOf(ran.nextLong());
        tcpDesc = String.valueOf(ran.nextLong());
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("tcpImpl [");
        sb.append("tcpId=").append(tcpId);
        sb.append(",tcpDesc=").append(tcpDesc);
        sb.append(",solutionId=").append(solutionId);
        sb.append("]");
        return sb.toString();
    }
}
