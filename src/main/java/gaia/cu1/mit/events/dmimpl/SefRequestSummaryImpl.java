/*
 * Holds one request summary (solutionId, sefId, a sequence number, a SefExecutionStatus and a text
 * comment) as a serializable bean built on GaiaRootImpl. It follows the pattern of the other
 * summary beans: empty and all-values constructors, a copy constructor that reads through the
 * SefRequestSummary getters, plain accessors, empty parameter-range maps, random filling and a
 * field-by-field toString. Unlike the primitive fields, status and comments are references, so
 * they are null under the no-argument constructor until set.
 */
package gaia.cu1.mit.events.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.events.dm.SefExecutionStatus;
import gaia.cu1.mit.events.dm.SefRequestSummary;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SefRequestSummaryImpl extends GaiaRootImpl implements SefRequestSummary, Serializable {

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

    protected long solutionId;
    protected long sefId;
    protected long sequence;
    /**
     * This field is null until set, and toString then prints the word null for it.
     */
    protected SefExecutionStatus status;
    protected java.lang.String comments;

    /**
     * constructor for bean instantiation
     *
     *
     */
    public SefRequestSummaryImpl() {
        super();
    }

    /**
     * constructor with arguments
     *
     *
     */
    public SefRequestSummaryImpl(long solutionId, long sefId, long sequence, gaia.cu1.mit.events.dm.SefExecutionStatus status, java.lang.String comments) {
        super();
        this.solutionId = solutionId;
        this.sefId = sefId;
        this.sequence = sequence;
        this.status = status;
        this.comments = comments;
    }

    /**
     * constructor with arguments
     *
     *
     */
    public SefRequestSummaryImpl(final SefRequestSummary source) {
        // A null source throws NullPointerException. The status and comments fields store the
        // references that the getters return.
        super();
        this.solutionId = source.getSolutionId();
        this.sefId = source.getSefId();
        this.sequence = source.getSequence();
        this.status = source.getStatus();
        this.comments = source.getComments();
    }

    /**
     * Return a random long number between min_length and maxLength
     *
     *
     */
    private long getNextRandomLong(long min_length, long maxLength) {
        // This interpolates between min and max in float arithmetic. Over the full long range, x =
        // 0.75 gives about 4.61e18. Float precision limits the possible values, and the cast to
        // long clamps results to the long range.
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

    public long getSefId() {
        return this.sefId;
    }

    public void setSefId(long sefId) {
        this.sefId = sefId;
    }

    public long getSequence() {
        return this.sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public SefExecutionStatus getStatus() {
        return this.status;
    }

    public void setStatus(SefExecutionStatus status) {
        this.status = status;
    }

    public java.lang.String getComments() {
        return this.comments;
    }

    public void setComments(java.lang.String comments) {
        this.comments = comments;
    }

    public Map<String, Double> getParamMinValues() {
        // Each call returns a new empty map, because no limits are declared for these fields.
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

        this.sefId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

        this.sequence = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

        // This value is not random: it is always the first declared SefExecutionStatus constant.
        // The indexing throws ArrayIndexOutOfBoundsException if the enum has no constants.
        this.status = SefExecutionStatus.values()[0];

        // This stores a random long written in decimal, such as "-123", so comments is never null
        // after filling.
        this.comments = java.lang.String.valueOf(ran.nextLong());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("SefRequestSummaryImpl [");
        sb.append("solutionId=");
        sb.append(this.solutionId);
        sb.append(",sefId=");
        sb.append(this.sefId);
        sb.append(",sequence=");
        sb.append(this.sequence);
        sb.append(",status=");
        // A null status or comments appends the word null rather than failing.
        sb.append(this.status);
        sb.append(",comments=");
        sb.append(this.comments);
        sb.append("]");
        return sb.toString();
    }

}
