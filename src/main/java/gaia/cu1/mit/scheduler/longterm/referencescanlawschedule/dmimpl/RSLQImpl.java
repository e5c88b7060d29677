package gaia.cu1.mit.scheduler.longterm.referencescanlawschedule.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.scheduler.longterm.dm.MissionSchedFile;
import gaia.cu1.mit.scheduler.longterm.dmimpl.MissionSchedFileImpl;
import gaia.cu1.mit.scheduler.longterm.referencescanlawschedule.dm.RSLQ;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Schedule record with a time, its UTC string, four q values and a comment, on top of
 * MissionSchedFileImpl.
 */
public class RSLQImpl extends MissionSchedFileImpl
        implements RSLQ, Serializable
{
    /**
     * Changing this value stops instances serialized earlier from deserializing.
     */
    public static final long serialVersionUID = 1L;

    /**
     * The MIT DM version for which this particular DM
     * implementation was created.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * The MIT DM version as a class for which this particular DM
     * implementation was created.
     */
    public static final Class<?> dmVersionClass = MITDmVersion.class;

    /**
     * Random Number Generator
     */
    static Random ran = new Random();

    protected long solutionId;
    protected double time;
    protected String timeUtc;
    protected double creationDate;
    protected double q1value;
    protected double q2value;
    protected double q3value;
    protected double q4value;
    protected String comment;

    /**
     * Default constructor
     */
    public RSLQImpl() {
        super();
    }

    /** Constructor from elements. */
    public RSLQImpl(long solutionId, double creationDate, long version, double time, String timeUtc, double q1value, double q2value, double q3value, double q4value, String comment)
    {
        super(solutionId, creationDate, version);
        // The id and creation date are passed to the superclass and also stored in this class's
        // own fields. The getters read these copies, and the setters here change only them.
        this.solutionId = solutionId;
        this.time = time;
        this.timeUtc = timeUtc;
        this.creationDate = creationDate;
        this.q1value = q1value;
        this.q2value = q2value;
        this.q3value = q3value;
        this.q4value = q4value;
        this.comment = comment;
    }

    /** Constructor for cloning.
     * @param other Interface to clone
     */
    public RSLQImpl(RSLQ other) {
        // Values come through the RSLQ getters, so any implementation can be copied. A null
        // argument throws NullPointerException. String references are shared.
        this(other.getSolutionId(),
             other.getCreationDate(),
             other.getVersion(),
             other.getTime(),
             other.getTimeUtc(),
             other.getQ1value(),
             other.getQ2value(),
             other.getQ3value(),
             other.getQ4value(),
             other.getComment());
    }

    /** Constructor for parent implementation. */
    public RSLQImpl(MissionSchedFile parent,
                                long solutionId,
                                double time,
                                String timeUtc,
                                double creationDate,
                                double q1value,
                                double q2value,
                                double q3value,
                                double q4value,
                                String comment) {
        // The parameter order differs from the element constructor: time and timeUtc come before
        // creationDate here. Since time and creationDate are both double, swapping them still
        // compiles. There is no version argument, so only super(parent) can supply one.
        super(parent);
        this.solutionId = solutionId;
        this.time = time;
        this.timeUtc = timeUtc;
        this.creationDate = creationDate;
        this.q1value = q1value;
        this.q2value = q2value;
        this.q3value = q3value;
        this.q4value = q4value;
        this.comment = comment;
    }

    /**
     * Generate a new long value between the given min and max.
     * @param min minimum value
     * @param max maximum value
     * @return new random long value
     */
    private long getNextRandomLong(long min, long max) {
        // At most 2^24 distinct results, since nextFloat yields multiples of 2^-24 in [0, 1).
        float rand = ran.nextFloat();
        // Equivalent to min + rand * (max - min), but avoids computing max - min in long, which
        // overflows for the full range. For min = Long.MIN_VALUE, max = Long.MAX_VALUE and rand =
        // 0.5, the result is 0. The cast clamps at the long limits.
        return (long) (rand * max + min - rand * min);
    }


    @Override
    public long getSolutionId()
    {
        return this.solutionId;
    }

    @Override
    public void setSolutionId(long solutionId)
    {
        this.solutionId = solutionId;
    }

    @Override
    public double getTime()
    {
        return this.time;
    }

    @Override
    public void setTime(double time)
    {
        this.time = time;
    }

    @Override
    public String getTimeUtc()
    {
        return this.timeUtc;
    }

    @Override
    public void setTimeUtc(String timeUtc)
    {
        this.timeUtc = timeUtc;
    }

    @Override
    public double getCreationDate()
    {
        return this.creationDate;
    }

    @Override
    public void setCreationDate(double creationDate)
    {
        this.creationDate = creationDate;
    }

    @Override
    public double getQ1value()
    {
        return this.q1value;
    }

    @Override
    public void setQ1value(double q1value)
    {
        this.q1value = q1value;
    }

    @Override
    public double getQ2value()
    {
        return this.q2value;
    }

    @Override
    public void setQ2value(double q2value)
    {
        this.q2value = q2value;
    }

    @Override
    public double getQ3value()
    {
        return this.q3value;
    }

    @Override
    public void setQ3value(double q3value)
    {
        this.q3value = q3value;
    }

    @Override
    public double getQ4value()
    {
        return this.q4value;
    }

    @Override
    public void setQ4value(double q4value)
    {
        this.q4value = q4value;
    }

    @Override
    public String getComment()
    {
        return this.comment;
    }

    @Override
    public void setComment(String comment)
    {
        this.comment = comment;
    }

    /**
     * Returns a Map of field names and their minimum numeric values.
     *
     * @return Map of field names and their minimum numeric values
     */
    @Override
    public Map<String, Double> getParamMinValues()
    {
        // A new map is returned, so callers may change it freely. A null from the superclass
        // becomes an empty map. The fields declared here get no bounds.
        Map<String, Double> valueParent = super.getParamMinValues();
        Map<String, Double> values = new HashMap<String, Double>();
        if (valueParent != null) {
            values.putAll(valueParent);
        }
        return values;
    }

    /**
     * Returns a Map of field names and their maximum numeric values.
     *
     * @return Map of field names and their maximum numeric values
     */
    @Override
    public Map<String, Double> getParamMaxValues()
    {
        Map<String, Double> valueParent = super.getParamMaxValues();
        Map<String, Double> values = new HashMap<String, Double>();
        if (valueParent != null) {
            values.putAll(valueParent);
        }
        return values;
    }

    /**
     * Returns a Map of field names and their out-of-range numeric values.
     * The out-of-range values are meant to be used for testing validation
     * rules. They should be just outside the minimum and maximum values.
     *
     * @return Map of field names and their out-of-range numeric values
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues()
    {
        Map<String, Double> valueParent = super.getParamOutOfRangeValues();
        Map<String, Double> values = new HashMap<String, Double>();
        if (valueParent != null) {
            values.putAll(valueParent);
        }
        return values;
    }


    /**
     * For testing. Will set this object's fields with random values.
     */
    @Override
    public void fillWithRandomValues()
    {
        // The superclass fills its fields first, then the fields declared here are overwritten.
        super.fillWithRandomValues();

        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Doubles come from nextFloat and lie in [0, 1).
        this.time = ran.nextFloat();
        // Decimal text of a random long, never null or empty.
        this.timeUtc = String.valueOf(ran.nextLong());
        this.creationDate = ran.nextFloat();
        // The four q values are drawn independently, and no relation among them is imposed.
        this.q1value = ran.nextFloat();
        this.q2value = ran.nextFloat();
        this.q3value = ran.nextFloat();
        this.q4value = ran.nextFloat();
        this.comment = String.valueOf(ran.nextLong());
    }


    /** {@inheritDoc} */
    @Override
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        buffer.append("RSLQImpl [");
        // The superclass text is nested inside this object's brackets.
        buffer.append(super.toString());
        buffer.append(",solutionId=");
        buffer.append(this.solutionId);
        buffer.append(",time=");
        buffer.append(this.time);
        buffer.append(",timeUtc=");
        buffer.append(this.timeUtc);
        buffer.append(",creationDate=");
        buffer.append(this.creationDate);
        buffer.append(",q1value=");
        buffer.append(this.q1value);
        buffer.append(",q2value=");
        buffer.append(this.q2value);
        buffer.append(",q3value=");
        buffer.append(this.q3value);
        buffer.append(",q4value=");
        buffer.append(this.q4value);
        buffer.append(",comment=");
        buffer.append(this.comment);
        buffer.append("]");
        return buffer.toString();
    }
}
