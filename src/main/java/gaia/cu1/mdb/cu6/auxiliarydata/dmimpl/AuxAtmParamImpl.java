/*
 * Mutable value holder for one AuxAtmParam record: two long ids, a short refLevel, four groups
 * that each pair a double array with a matching error array and a short, and three more long ids.
 * Values enter through the full constructor, the copy constructor, the setters or
 * fillWithRandomValues, and leave through the getters and toString. Arrays are stored by
 * reference, never cloned, so a caller that keeps an array it passed in can still change what the
 * getters return. The three bound maps come back empty, so no attribute has declared limits.
 */
package gaia.cu1.mdb.cu6.auxiliarydata.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu6.auxiliarydata.dm.AuxAtmParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AuxAtmParamImpl extends GaiaRootImpl implements AuxAtmParam, Serializable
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
     * Static and unseeded, so one generator is shared by every instance of this class and the
     * random values differ from run to run; it feeds both getNextRandomLong and the array loops in
     * fillWithRandomValues.
     */
    static Random ran = new Random();

    protected long solutionId;
    protected long sourceId;
    protected short refLevel;
    /**
     * The array fields are null until a constructor, setter or fillWithRandomValues sets them, and
     * toString allows for that; only fillWithRandomValues fixes a length (two), and nothing checks
     * that a value array and its Error array have equal length.
     */
    protected double[] gbTeff;
    protected double[] gbTeffError;
    protected short gbTeffOrig;
    protected double[] gbLogg;
    protected double[] gbLoggError;
    protected short gbLoggOrig;
    protected double[] gbFeH;
    protected double[] gbFeHError;
    protected short gbFeHOrig;
    protected double[] gbVSinI;
    protected double[] gbVSinIError;
    protected short gbVSinIOrig;
    protected long id2Mass;
    protected long idTycho;
    protected long idHip;

    /**
     * Leaves every numeric field at zero and every array null.
     */
    public AuxAtmParamImpl()
    {
    };

    /**
     * Assigns each argument unchanged, with no range or length checks; the double arrays are kept
     * as the same objects the caller passed.
     */
    @SuppressWarnings("PMD.ExcessiveParameterList")
    public AuxAtmParamImpl(
        long solutionId,
        long sourceId,
        short refLevel,
        double[] gbTeff,
        double[] gbTeffError,
        short gbTeffOrig,
        double[] gbLogg,
        double[] gbLoggError,
        short gbLoggOrig,
        double[] gbFeH,
        double[] gbFeHError,
        short gbFeHOrig,
        double[] gbVSinI,
        double[] gbVSinIError,
        short gbVSinIOrig,
        long id2Mass,
        long idTycho,
        long idHip)
    {
        this.solutionId = solutionId;
        this.sourceId = sourceId;
        this.refLevel = refLevel;
        this.gbTeff = gbTeff;
        this.gbTeffError = gbTeffError;
        this.gbTeffOrig = gbTeffOrig;
        this.gbLogg = gbLogg;
        this.gbLoggError = gbLoggError;
        this.gbLoggOrig = gbLoggOrig;
        this.gbFeH = gbFeH;
        this.gbFeHError = gbFeHError;
        this.gbFeHOrig = gbFeHOrig;
        this.gbVSinI = gbVSinI;
        this.gbVSinIError = gbVSinIError;
        this.gbVSinIOrig = gbVSinIOrig;
        this.id2Mass = id2Mass;
        this.idTycho = idTycho;
        this.idHip = idHip;
    }

    /**
     * Calls every getter on o, so a null o throws NullPointerException; the arrays are whatever
     * o's getters hand back and are not copied here.
     */
    public AuxAtmParamImpl(AuxAtmParam o)
    {
        this(o.getSolutionId(), o.getSourceId(), o.getRefLevel(), o.getGbTeff(), o.getGbTeffError(), o.getGbTeffOrig(),
            o.getGbLogg(), o.getGbLoggError(), o.getGbLoggOrig(), o.getGbFeH(), o.getGbFeHError(), o.getGbFeHOrig(),
            o.getGbVSinI(), o.getGbVSinIError(), o.getGbVSinIOrig(), o.getId2Mass(), o.getIdTycho(), o.getIdHip());
    }

    /**
     * Linear interpolation min + r*(max - min) with r from nextFloat in [0, 1), written so that
     * max - min is never formed as a long, where it would overflow for the full long range.
     */
    private long getNextRandomLong(long min, long max)
    {
        float randomNumber = ran.nextFloat();
        // The long operands are widened to float, so the arithmetic keeps about 24 bits and
        // results over the full long range are coarse; the cast truncates toward zero. Example
        // with min -32768, max 32767, r 0.5: 16383.5 - 32768 = -16384.5, minus -16384 gives -0.5,
        // which becomes 0.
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
    public short getRefLevel()
    {
        return refLevel;
    }

    @Override
    public void setRefLevel(short refLevel)
    {
        this.refLevel = refLevel;
    }

    @Override
    public double[] getGbTeff()
    {
        return gbTeff;
    }

    @Override
    public void setGbTeff(double[] gbTeff)
    {
        // Keeps the caller's array itself, so later writes to it show through getGbTeff; the other
        // array setters behave the same way.
        this.gbTeff = gbTeff;
    }

    @Override
    public double[] getGbTeffError()
    {
        return gbTeffError;
    }

    @Override
    public void setGbTeffError(double[] gbTeffError)
    {
        this.gbTeffError = gbTeffError;
    }

    @Override
    public short getGbTeffOrig()
    {
        return gbTeffOrig;
    }

    @Override
    public void setGbTeffOrig(short gbTeffOrig)
    {
        this.gbTeffOrig = gbTeffOrig;
    }

    @Override
    public double[] getGbLogg()
    {
        return gbLogg;
    }

    @Override
    public void setGbLogg(double[] gbLogg)
    {
        this.gbLogg = gbLogg;
    }

    @Override
    public double[] getGbLoggError()
    {
        return gbLoggError;
    }

    @Override
    public void setGbLoggError(double[] gbLoggError)
    {
        this.gbLoggError = gbLoggError;
    }

    @Override
    public short getGbLoggOrig()
    {
        return gbLoggOrig;
    }

    @Override
    public void setGbLoggOrig(short gbLoggOrig)
    {
        this.gbLoggOrig = gbLoggOrig;
    }

    @Override
    public double[] getGbFeH()
    {
        return gbFeH;
    }

    @Override
    public void setGbFeH(double[] gbFeH)
    {
        this.gbFeH = gbFeH;
    }

    @Override
    public double[] getGbFeHError()
    {
        return gbFeHError;
    }

    @Override
    public void setGbFeHError(double[] gbFeHError)
    {
        this.gbFeHError = gbFeHError;
    }

    @Override
    public short getGbFeHOrig()
    {
        return gbFeHOrig;
    }

    @Override
    public void setGbFeHOrig(short gbFeHOrig)
    {
        this.gbFeHOrig = gbFeHOrig;
    }

    @Override
    public double[] getGbVSinI()
    {
        return gbVSinI;
    }

    @Override
    public void setGbVSinI(double[] gbVSinI)
    {
        this.gbVSinI = gbVSinI;
    }

    @Override
    public double[] getGbVSinIError()
    {
        return gbVSinIError;
    }

    @Override
    public void setGbVSinIError(double[] gbVSinIError)
    {
        this.gbVSinIError = gbVSinIError;
    }

    @Override
    public short getGbVSinIOrig()
    {
        return gbVSinIOrig;
    }

    @Override
    public void setGbVSinIOrig(short gbVSinIOrig)
    {
        this.gbVSinIOrig = gbVSinIOrig;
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
    public Map<String, Double> getParamMinValues()
    {
        // A new empty map on each call, so callers may add to it without affecting this object or
        // later calls, and no double attribute gets a minimum.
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
        // Overwrites every field. The long ids span the whole long range, but because of the float
        // arithmetic in getNextRandomLong they land on widely spaced values.
        solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        sourceId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The short fields use the full short range, so the result always fits before the cast to
        // short.
        refLevel = (short) this.getNextRandomLong(-32768, 32767);
        // Each array field is replaced by a new two-element array whose values are nextFloat
        // results in [0, 1), widened to double. An array a caller obtained earlier is left as it
        // was.
        gbTeff = new double[2];
        for (int i = 0; i < gbTeff.length; i++)
        {
            gbTeff[i] = ran.nextFloat();
        }
        gbTeffError = new double[2];
        for (int i = 0; i < gbTeffError.length; i++)
        {
            gbTeffError[i] = ran.nextFloat();
        }
        gbTeffOrig = (short) this.getNextRandomLong(-32768, 32767);
        gbLogg = new double[2];
        for (int i = 0; i < gbLogg.length; i++)
        {
            gbLogg[i] = ran.nextFloat();
        }
        gbLoggError = new double[2];
        for (int i = 0; i < gbLoggError.length; i++)
        {
            gbLoggError[i] = ran.nextFloat();
        }
        gbLoggOrig = (short) this.getNextRandomLong(-32768, 32767);
        gbFeH = new double[2];
        for (int i = 0; i < gbFeH.length; i++)
        {
            gbFeH[i] = ran.nextFloat();
        }
        gbFeHError = new double[2];
        for (int i = 0; i < gbFeHError.length; i++)
        {
            gbFeHError[i] = ran.nextFloat();
        }
        gbFeHOrig = (short) this.getNextRandomLong(-32768, 32767);
        gbVSinI = new double[2];
        for (int i = 0; i < gbVSinI.length; i++)
        {
            gbVSinI[i] = ran.nextFloat();
        }
        gbVSinIError = new double[2];
        for (int i = 0; i < gbVSinIError.length; i++)
        {
            gbVSinIError[i] = ran.nextFloat();
        }
        gbVSinIOrig = (short) this.getNextRandomLong(-32768, 32767);
        id2Mass = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        idTycho = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        idHip = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Override
    public String toString()
    {
        // Prints the fields in declaration order. Each array shows at most its first 20 elements,
        // and a null array prints as null.
        StringBuilder builder = new StringBuilder();
        builder.append("AuxAtmParamImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",sourceId=");
        builder.append(sourceId);
        builder.append(",refLevel=");
        builder.append(refLevel);
        builder.append(",gbTeff=");
        // Arrays.copyOf with Math.min limits the output, so a 1000-element array prints 20 values;
        // an empty array prints as [].
        builder.append(gbTeff != null ? Arrays.toString(Arrays.copyOf(gbTeff, Math.min(gbTeff.length, 20))) : null);
        builder.append(",gbTeffError=");
        builder.append(gbTeffError != null ? Arrays.toString(Arrays.copyOf(gbTeffError,
            Math.min(gbTeffError.length, 20))) : null);
        builder.append(",gbTeffOrig=");
        builder.append(gbTeffOrig);
        builder.append(",gbLogg=");
        builder.append(gbLogg != null ? Arrays.toString(Arrays.copyOf(gbLogg, Math.min(gbLogg.length, 20))) : null);
        builder.append(",gbLoggError=");
        builder.append(gbLoggError != null ? Arrays.toString(Arrays.copyOf(gbLoggError,
            Math.min(gbLoggError.length, 20))) : null);
        builder.append(",gbLoggOrig=");
        builder.append(gbLoggOrig);
        builder.append(",gbFeH=");
        builder.append(gbFeH != null ? Arrays.toString(Arrays.copyOf(gbFeH, Math.min(gbFeH.length, 20))) : null);
        builder.append(",gbFeHError=");
        builder.append(gbFeHError != null ? Arrays.toString(Arrays.copyOf(gbFeHError,
            Math.min(gbFeHError.length, 20))) : null);
        builder.append(",gbFeHOrig=");
        builder.append(gbFeHOrig);
        builder.append(",gbVSinI=");
        builder.append(gbVSinI != null ? Arrays.toString(Arrays.copyOf(gbVSinI, Math.min(gbVSinI.length, 20))) : null);
        builder.append(",gbVSinIError=");
        builder.append(gbVSinIError != null ? Arrays.toString(Arrays.copyOf(gbVSinIError,
            Math.min(gbVSinIError.length, 20))) : null);
        builder.append(",gbVSinIOrig=");
        builder.append(gbVSinIOrig);
        builder.append(",id2Mass=");
        builder.append(id2Mass);
        builder.append(",idTycho=");
        builder.append(idTycho);
        builder.append(",idHip=");
        builder.append(idHip);
        builder.append("]");
        return builder.toString();
    }
}
