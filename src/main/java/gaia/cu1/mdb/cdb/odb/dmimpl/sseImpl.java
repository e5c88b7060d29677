/*
 * Holds two long identifiers and a name as a serializable value, built empty, from all three
 * values, or by copying another sse through its getters. fillWithRandomValues overwrites every
 * field using one Random shared by all instances. The three parameter-range maps are always empty,
 * and toString lists the fields in declaration order.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.cdb.odb.dm.sse;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class sseImpl extends GaiaRootImpl implements sse, Serializable {

    /** DM version. */
    public static final String dmVersion = "21.0.0";

    /** Class with the version of the data model used for creating this object. */
    public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

    public static final long serialVersionUID = 1L;

    /**
     * Static, so all sseImpl instances share one generator, and each draw advances the sequence
     * for every other instance.
     */
    static java.util.Random ran = new java.util.Random();

    protected long sseId;

    protected String sseName;

    protected long solutionId;

    /**
     * Empty constructor.
     */
    public sseImpl() {
    }

    /**
     * Constructor taking all attributes.
     */
    public sseImpl(long sseId, java.lang.String sseName, long solutionId) {
        this.sseId = sseId;
        this.sseName = sseName;
        this.solutionId = solutionId;
    }

    /** Copy constructor. Constructs sseImpl from the attributes of another sse. */
    public sseImpl(sse baseObj) {
        // Reads the getters in constructor-argument order; a null baseObj throws
        // NullPointerException before any field is set.
        this(baseObj.getSseId(), baseObj.getSseName(), baseObj.getSolutionId());
    }

    /** Returns a random value interpolated between min and max. */
    private long getNextRandomLong(long min, long max) {
        float v = ran.nextFloat();
        // Evaluates min + v*(max - min) in float, giving min when v is 0. For the full long range
        // with v = 0.5 this is about 4.61e18 - 9.22e18 + 4.61e18 = 0, and the cast to long clamps
        // any result beyond the long limits.
        return (long) ((v * max) + min - (v * min));
    }

    public long getSseId() {
        return sseId;
    }

    public void setSseId(long param) {
        this.sseId = param;
    }

    public java.lang.String getSseName() {
        return sseName;
    }

    public void setSseName(java.lang.String param) {
        this.sseName = param;
    }

    public long getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(long param) {
        this.solutionId = param;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // A fresh empty map on each call, so a caller may change it without affecting later calls.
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
        sseId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        sseName = String.valueOf(ran.nextLong());
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("sseImpl [");
        // StringBuilder prints a null sseName as null, e.g. "sseImpl
        // [sseId=3,sseName=null,solutionId=7]".
        sb.append("sseId=").append(sseId);
        sb.append(",sseName=").append(sseName);
        sb.append(",solutionId=").append(solutionId);
        sb.append("]");
        return sb.toString();
    }
}
