package gaia.cu1.mit.scheduler.longterm.referencescanlawschedule.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.scheduler.longterm.dm.MissSchedExecSummary;
import gaia.cu1.mit.scheduler.longterm.dmimpl.MissSchedExecSummaryImpl;
import gaia.cu1.mit.scheduler.longterm.referencescanlawschedule.dm.RSLSsummary;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Execution summary that keeps its own solution id and creation date alongside the fields of
 * MissSchedExecSummaryImpl.
 */
public class RSLSsummaryImpl extends MissSchedExecSummaryImpl
        implements RSLSsummary, Serializable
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
    protected double creationDate;

    /**
     * Default constructor
     */
    public RSLSsummaryImpl() {
        super();
    }

    /** Constructor from elements. */
    public RSLSsummaryImpl(long solutionId, double creationDate, long version)
    {
        super(solutionId, creationDate, version);
        // The id and creation date reach the superclass and are also stored here. The getters read
        // these copies, and the setters change only them.
        this.solutionId = solutionId;
        this.creationDate = creationDate;
    }

    /** Constructor for cloning.
     * @param other Interface to clone
     */
    public RSLSsummaryImpl(RSLSsummary other) {
        // A null argument throws NullPointerException.
        this(other.getSolutionId(),
             other.getCreationDate(),
             other.getVersion());
    }

    /** Constructor for parent implementation. */
    public RSLSsummaryImpl(MissSchedExecSummary parent,
                                long solutionId,
                                double creationDate) {
        // There is no version argument, so only super(parent) can supply one.
        super(parent);
        this.solutionId = solutionId;
        this.creationDate = creationDate;
    }

    /**
     * Generate a new long value between the given min and max.
     * @param min minimum value
     * @param max maximum value
     * @return new random long value
     */
    private long getNextRandomLong(long min, long max) {
        float rand = ran.nextFloat();
        // Same as min + rand * (max - min), but max - min is never formed as a long, where it
        // would overflow for the full range. For that range and rand = 0.75, the result is 2^62.
        // rand = 0 gives min.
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
    public double getCreationDate()
    {
        return this.creationDate;
    }

    @Override
    public void setCreationDate(double creationDate)
    {
        this.creationDate = creationDate;
    }

    /**
     * Returns a Map of field names and their minimum numeric values.
     *
     * @return Map of field names and their minimum numeric values
     */
    @Override
    public Map<String, Double> getParamMinValues()
    {
        // A fresh map is returned, empty when the superclass gives null. No entries are added for
        // the fields declared here.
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
        // The superclass is filled first, then the fields declared here are overwritten.
        super.fillWithRandomValues();

        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Lies in [0, 1) because it comes from nextFloat.
        this.creationDate = ran.nextFloat();
    }


    /** {@inheritDoc} */
    @Override
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        buffer.append("RSLSsummaryImpl [");
        buffer.append(super.toString());
        buffer.append(",solutionId=");
        buffer.append(this.solutionId);
        buffer.append(",creationDate=");
        buffer.append(this.creationDate);
        buffer.append("]");
        return buffer.toString();
    }
}
