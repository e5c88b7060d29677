package gaia.cu1.mit.scheduler.longterm.referencescanlawschedule.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.scheduler.longterm.dm.MissionSchedFile;
import gaia.cu1.mit.scheduler.longterm.dmimpl.MissionSchedFileImpl;
import gaia.cu1.mit.scheduler.longterm.referencescanlawschedule.dm.RSLP;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Schedule record that adds epoch, psi, spin rate and comment to the fields of
 * MissionSchedFileImpl, and keeps its own copies of the solution id and creation date.
 */
public class RSLPImpl extends MissionSchedFileImpl
        implements RSLP, Serializable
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
    protected double epoch;
    protected String epochUtc;
    protected double psi;
    protected double spinRate;
    protected String comment;

    /**
     * Default constructor
     */
    public RSLPImpl() {
        super();
    }

    /** Constructor from elements. */
    public RSLPImpl(long solutionId, double creationDate, long version, double epoch, String epochUtc, double psi, double spinRate, String comment)
    {
        super(solutionId, creationDate, version);
        // The id and creation date go to the superclass and are also stored in this class's own
        // fields. The getters here return these copies, and the setters here change only them.
        this.solutionId = solutionId;
        this.creationDate = creationDate;
        this.epoch = epoch;
        this.epochUtc = epochUtc;
        this.psi = psi;
        this.spinRate = spinRate;
        this.comment = comment;
    }

    /** Constructor for cloning.
     * @param other Interface to clone
     */
    public RSLPImpl(RSLP other) {
        // Fields are read through the interface getters, so any RSLP implementation can be copied.
        // A null argument throws NullPointerException. String references are shared with the
        // source.
        this(other.getSolutionId(),
             other.getCreationDate(),
             other.getVersion(),
             other.getEpoch(),
             other.getEpochUtc(),
             other.getPsi(),
             other.getSpinRate(),
             other.getComment());
    }

    /** Constructor for parent implementation. */
    public RSLPImpl(MissionSchedFile parent,
                                long solutionId,
                                double creationDate,
                                double epoch,
                                String epochUtc,
                                double psi,
                                double spinRate,
                                String comment) {
        // This form takes no version argument, so only super(parent) can supply one.
        super(parent);
        this.solutionId = solutionId;
        this.creationDate = creationDate;
        this.epoch = epoch;
        this.epochUtc = epochUtc;
        this.psi = psi;
        this.spinRate = spinRate;
        this.comment = comment;
    }

    /**
     * Generate a new long value between the given min and max.
     * @param min minimum value
     * @param max maximum value
     * @return new random long value
     */
    private long getNextRandomLong(long min, long max) {
        // nextFloat returns a multiple of 2^-24 in [0, 1), so at most 2^24 distinct results can
        // come out.
        float rand = ran.nextFloat();
        // Algebraically this is min + rand * (max - min), but it never computes max - min as a
        // long, which would overflow for the full range used below. With Long.MIN_VALUE and
        // Long.MAX_VALUE (about -2^63 and 2^63 as float) and rand = 0.75, the result is 2^62. rand
        // = 0 gives min exactly. The cast clamps to the long limits.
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

    @Override
    public double getEpoch()
    {
        return this.epoch;
    }

    @Override
    public void setEpoch(double epoch)
    {
        this.epoch = epoch;
    }

    @Override
    public String getEpochUtc()
    {
        return this.epochUtc;
    }

    @Override
    public void setEpochUtc(String epochUtc)
    {
        this.epochUtc = epochUtc;
    }

    @Override
    public double getPsi()
    {
        return this.psi;
    }

    @Override
    public void setPsi(double psi)
    {
        this.psi = psi;
    }

    @Override
    public double getSpinRate()
    {
        return this.spinRate;
    }

    @Override
    public void setSpinRate(double spinRate)
    {
        this.spinRate = spinRate;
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
        // A fresh map is built, so callers can change it without touching the superclass's map. A
        // null from the superclass gives an empty map. No bounds are added for the fields declared
        // here.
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
        // The superclass fills its own fields first, then the fields declared here are
        // overwritten.
        super.fillWithRandomValues();

        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Doubles come from nextFloat, so they lie in [0, 1).
        this.creationDate = ran.nextFloat();
        this.epoch = ran.nextFloat();
        // Strings are the decimal form of a random long, never null or empty.
        this.epochUtc = String.valueOf(ran.nextLong());
        this.psi = ran.nextFloat();
        this.spinRate = ran.nextFloat();
        this.comment = String.valueOf(ran.nextLong());
    }


    /** {@inheritDoc} */
    @Override
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        buffer.append("RSLPImpl [");
        // The superclass text is nested inside this object's brackets.
        buffer.append(super.toString());
        buffer.append(",solutionId=");
        buffer.append(this.solutionId);
        buffer.append(",creationDate=");
        buffer.append(this.creationDate);
        buffer.append(",epoch=");
        buffer.append(this.epoch);
        buffer.append(",epochUtc=");
        buffer.append(this.epochUtc);
        buffer.append(",psi=");
        buffer.append(this.psi);
        buffer.append(",spinRate=");
        buffer.append(this.spinRate);
        buffer.append(",comment=");
        buffer.append(this.comment);
        buffer.append("]");
        return buffer.toString();
    }
}
