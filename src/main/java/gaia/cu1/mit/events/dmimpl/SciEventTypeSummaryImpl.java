/*
 * Holds one summary record of five values (solutionId, typeid, an enabled flag, a numeric comments
 * value and a sequence number) as a serializable bean built on GaiaRootImpl. An instance comes
 * from the no-argument constructor plus setters, from the all-values constructor, or from the copy
 * constructor, which reads each value through the SciEventTypeSummary getters.
 * fillWithRandomValues overwrites every field with random data: the longs come through
 * getNextRandomLong and the flag comes from the shared static generator. The parameter-range
 * methods return empty maps, and toString lists all five fields in declaration order.
 */
package gaia.cu1.mit.events.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.events.dm.SciEventTypeSummary;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SciEventTypeSummaryImpl extends GaiaRootImpl implements SciEventTypeSummary, Serializable {

    /**
     * The DM version of the generated code.
     *
     *
     **/
    public static final String dmVersion = "21.0.0";

    /**
     * The interface package version of the generated code.
     *
     *
     **/
    public static final Class<?> dmVersionClass = MITDmVersion.class;

    /**
     * The Java compiler will issue a warning if not defined
     *
     *
     */
    public static final long serialVersionUID = 1L;

    /**
     * Used to generate random values
     *
     *
     */
    static Random ran = new Random();

    /**
     * These fields are protected, and under the no-argument constructor they stay at zero or false
     * until a setter is called.
     */
    protected long solutionId;
    protected long typeid;
    protected boolean enabled;
    /**
     * This value is held as a long, not as text, so fillWithRandomValues gives it a random number
     * like the other longs.
     */
    protected long comments;
    protected long sequence;

    /**
     * constructor for bean instantiation
     *
     *
     */
    public SciEventTypeSummaryImpl() {
        super();
    }

    /**
     * constructor with arguments
     *
     *
     */
    public SciEventTypeSummaryImpl(long solutionId, long typeid, boolean enabled, long comments, long sequence) {
        super();
        this.solutionId = solutionId;
        this.typeid = typeid;
        this.enabled = enabled;
        this.comments = comments;
        this.sequence = sequence;
    }

    /**
     * constructor with arguments
     *
     *
     */
    public SciEventTypeSummaryImpl(final SciEventTypeSummary source) {
        super();
        // A null source throws NullPointerException at the first getter call, and only the five
        // returned values are kept.
        this.solutionId = source.getSolutionId();
        this.typeid = source.getTypeid();
        this.enabled = source.getEnabled();
        this.comments = source.getComments();
        this.sequence = source.getSequence();
    }

    /**
     * Return a random long number between min_length and maxLength
     *
     *
     */
    private long getNextRandomLong(long min_length, long maxLength) {
        // The next line computes x*max + min - x*min, which equals min + x*(max - min) without
        // forming max - min in long arithmetic. With min = Long.MIN_VALUE and max =
        // Long.MAX_VALUE, x = 0 gives about -9.22e18, x = 0.5 gives about 0, and x near 1
        // approaches 9.22e18. The sum is computed in float, so results are limited to float
        // precision, and the cast to long clamps anything past the long range.
        float x = ran.nextFloat();
        x = (x * maxLength) + min_length - (x * min_length);
        return (long) x;
    }

    public long getSolutionId() {
        return this.solutionId;
    }

    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    public long getTypeid() {
        return this.typeid;
    }

    public void setTypeid(long typeid) {
        this.typeid = typeid;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getComments() {
        return this.comments;
    }

    public void setComments(long comments) {
        this.comments = comments;
    }

    public long getSequence() {
        return this.sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public Map<String, Double> getParamMinValues() {
        // Each call returns a new empty map, so callers may modify it. This type declares no
        // parameter limits.
        Map<String, Double> ret = new HashMap<String, Double>();

        return ret;
    }

    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> ret = new HashMap<String, Double>();

        return ret;
    }

    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> ret = new HashMap<String, Double>();

        return ret;
    }

    public void fillWithRandomValues() {

        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

        this.typeid = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

        this.enabled = ran.nextBoolean();

        this.comments = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

        this.sequence = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("SciEventTypeSummaryImpl [");
        sb.append("solutionId=");
        sb.append(this.solutionId);
        sb.append(",typeid=");
        sb.append(this.typeid);
        sb.append(",enabled=");
        sb.append(this.enabled);
        sb.append(",comments=");
        sb.append(this.comments);
        sb.append(",sequence=");
        sb.append(this.sequence);
        sb.append("]");
        return sb.toString();
    }

}
