/*
 * Mutable value holder for one AuxGrvs record, made only of primitives: two long ids, two doubles,
 * a validity flag, three more long ids and a short origin. It is filled by the full or copy
 * constructor, the setters or fillWithRandomValues, and is read through the getters and toString.
 * Because no field is a reference, copies made by the constructors are fully independent. The min,
 * max and out-of-range maps are always empty.
 */
package gaia.cu1.mdb.cu6.auxiliarydata.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu6.auxiliarydata.dm.AuxGrvs;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AuxGrvsImpl extends GaiaRootImpl implements AuxGrvs, Serializable
{
    public static final String dmVersion = "21.0.0";

    /**
     * Data Model version in which the object implementation is released.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Class version to be set for the streams.
     */
    public static final long serialVersionUID = 1L;

    /**
     * One unseeded generator shared by all instances of this class; getNextRandomLong and
     * fillWithRandomValues both draw from it.
     */
    static Random ran = new Random();

    protected long solutionId;
    protected long sourceId;
    protected double gbMagGrvs;
    protected double gbMagGrvsError;
    protected boolean isValidPhotomStandard;
    protected long id2Mass;
    protected long idTycho;
    protected long idHip;
    protected short origin;

    /**
     * All numbers start at zero and isValidPhotomStandard at false.
     */
    public AuxGrvsImpl()
    {
    };

    /**
     * Stores the arguments as given; no value is checked against any range.
     */
    @SuppressWarnings("PMD.ExcessiveParameterList")
    public AuxGrvsImpl(
        long solutionId,
        long sourceId,
        double gbMagGrvs,
        double gbMagGrvsError,
        boolean isValidPhotomStandard,
        long id2Mass,
        long idTycho,
        long idHip,
        short origin)
    {
        this.solutionId = solutionId;
        this.sourceId = sourceId;
        this.gbMagGrvs = gbMagGrvs;
        this.gbMagGrvsError = gbMagGrvsError;
        this.isValidPhotomStandard = isValidPhotomStandard;
        this.id2Mass = id2Mass;
        this.idTycho = idTycho;
        this.idHip = idHip;
        this.origin = origin;
    }

    /**
     * Reads each field through o's getters, so o must not be null.
     */
    public AuxGrvsImpl(AuxGrvs o)
    {
        this(o.getSolutionId(), o.getSourceId(), o.getGbMagGrvs(), o.getGbMagGrvsError(), o.getIsValidPhotomStandard(),
            o.getId2Mass(), o.getIdTycho(), o.getIdHip(), o.getOrigin());
    }

    /**
     * Same float-based interpolation as in AuxAtmParamImpl: min + r*(max - min) with r in [0, 1).
     * With min -32768, max 32767 and r 0.25 it gives 8191.75 - 32768 + 8192 = -16384.25, truncated
     * to -16384.
     */
    private long getNextRandomLong(long min, long max)
    {
        float randomNumber = ran.nextFloat();
        return (long) (randomNumber * max + min - randomNumber * min);
    }

    @Override
    public long getSolutionId()
    {
        return solutionId;
    }

    @Override
    public void setSolutionId(long solutionId)
    {
        this.solutionId = solutionId;
    }

    @Override
    public long getSourceId()
    {
        return sourceId;
    }

    @Override
    public void setSourceId(long sourceId)
    {
        this.sourceId = sourceId;
    }

    @Override
    public double getGbMagGrvs()
    {
        return gbMagGrvs;
    }

    @Override
    public void setGbMagGrvs(double gbMagGrvs)
    {
        this.gbMagGrvs = gbMagGrvs;
    }

    @Override
    public double getGbMagGrvsError()
    {
        return gbMagGrvsError;
    }

    @Override
    public void setGbMagGrvsError(double gbMagGrvsError)
    {
        this.gbMagGrvsError = gbMagGrvsError;
    }

    @Override
    public boolean getIsValidPhotomStandard()
    {
        return isValidPhotomStandard;
    }

    @Override
    public void setIsValidPhotomStandard(boolean isValidPhotomStandard)
    {
        this.isValidPhotomStandard = isValidPhotomStandard;
    }

    @Override
    public long getId2Mass()
    {
        return id2Mass;
    }

    @Override
    public void setId2Mass(long id2Mass)
    {
        this.id2Mass = id2Mass;
    }

    @Override
    public long getIdTycho()
    {
        return idTycho;
    }

    @Override
    public void setIdTycho(long idTycho)
    {
        this.idTycho = idTycho;
    }

    @Override
    public long getIdHip()
    {
        return idHip;
    }

    @Override
    public void setIdHip(long idHip)
    {
        this.idHip = idHip;
    }

    @Override
    public short getOrigin()
    {
        return origin;
    }

    @Override
    public void setOrigin(short origin)
    {
        this.origin = origin;
    }

    @Override
    public Map<String, Double> getParamMinValues()
    {
        // Empty on every call, so neither double field has a declared minimum; the max and
        // out-of-range maps below follow the same pattern.
        Map<String, Double> minValues = new HashMap<String, Double>();
        return minValues;
    }

    @Override
    public Map<String, Double> getParamMaxValues()
    {
        Map<String, Double> maxValues = new HashMap<String, Double>();
        return maxValues;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues()
    {
        Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
        return outOfRangeValues;
    }

    @Override
    public void fillWithRandomValues()
    {
        // Replaces every field; the long ids cover the full long range, only as coarsely as float
        // precision allows.
        solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        sourceId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Both doubles are nextFloat values in [0, 1), not drawn from any physical range.
        gbMagGrvs = ran.nextFloat();
        gbMagGrvsError = ran.nextFloat();
        // An independent draw, so either flag value is equally likely.
        isValidPhotomStandard = ran.nextBoolean();
        id2Mass = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        idTycho = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        idHip = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Drawn over the whole short range, so any short value may come out, negatives included.
        origin = (short) this.getNextRandomLong(-32768, 32767);
    }

    @Override
    public String toString()
    {
        // Prints every field in declaration order; there are no arrays, so nothing is cut short.
        StringBuilder builder = new StringBuilder();
        builder.append("AuxGrvsImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",sourceId=");
        builder.append(sourceId);
        builder.append(",gbMagGrvs=");
        builder.append(gbMagGrvs);
        builder.append(",gbMagGrvsError=");
        builder.append(gbMagGrvsError);
        builder.append(",isValidPhotomStandard=");
        builder.append(isValidPhotomStandard);
        builder.append(",id2Mass=");
        builder.append(id2Mass);
        builder.append(",idTycho=");
        builder.append(idTycho);
        builder.append(",idHip=");
        builder.append(idHip);
        builder.append(",origin=");
        builder.append(origin);
        builder.append("]");
        return builder.toString();
    }
}
