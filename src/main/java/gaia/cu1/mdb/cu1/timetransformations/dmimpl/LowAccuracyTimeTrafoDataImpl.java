package gaia.cu1.mdb.cu1.timetransformations.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Represents the LOW_ACCURACY_TIME_TRAFO_DATA model entity. Stores the parameters
 * required for the transformation of post-calibrated low-accuracy data with TCB
 * timestamps to utc. Transformations representing time periods, over which very large
 * jumps in time need to be accommodated (e.g. due to satellite commanding) are the same,
 * to the nearest ms. Data is linearly scaled by Tae (an OBMT like timestamp) - i.e.
 * TCB=Tae x gradient + offset. The utc values are very accurate (to within the leap
 * second value used to generate them).
 * 
 * Class inherits from GaiaRoot :
 * setSolutionId(long) Inherits the method: public long getSolutionId()
 * 
 * 
 */
public class LowAccuracyTimeTrafoDataImpl extends GaiaRootImpl implements LowAccuracyTimeTrafoData, Serializable {

    /**
     * DM Version followed for this class
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Version of the MDB data model reflected by this class
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Generated serial version
     */
    public static final long serialVersionUID = 1L;

    /**
     * Random number generator
     */
    static Random ran = new Random();

    /**
     * the ID of the solution used to generate the data.
     */
    protected long solutionId;

    /**
     * the ratio of utc and TCB differences in the same time period (i.e. that between
     * period and the previous period).
     */
    protected double[] gradient;

    /**
     * the offset used in calculating UTC values.
     */
    protected long[] offset;

    /**
     * the UTC time at the start of a timing period, converted to nanosec from the Epoch.
     */
    protected long[] utcValidityStart;

    /**
     * the OBMT-like time at the start of a timing period (same units as per TAE).
     */
    protected long[] obmtValidityStart;

    /**
     * the application-derived process start time, if applicable.
     */
    protected long appStartTimeUtc;

    /**
     * the application-derived process end time, if applicable.
     */
    protected long appEndTimeUtc;

    /**
     * Default Empty Constructor
     */
    public LowAccuracyTimeTrafoDataImpl() {
        // Fields keep Java defaults until set: the four arrays are null, and solutionId and both
        // times are 0.
        super();
    }

    /**
     * Full constructor
     * 
     */
    public LowAccuracyTimeTrafoDataImpl(long solutionId, double[] gradient, long[] offset, long[] utcValidityStart,
            long[] obmtValidityStart, long appStartTimeUtc, long appEndTimeUtc) {
        // Arrays are stored by reference, so later changes the caller makes to them are visible
        // through the getters.
        super();
        this.solutionId = solutionId;
        this.gradient = gradient;
        this.offset = offset;
        this.utcValidityStart = utcValidityStart;
        this.obmtValidityStart = obmtValidityStart;
        this.appStartTimeUtc = appStartTimeUtc;
        this.appEndTimeUtc = appEndTimeUtc;
    }

    /**
     * Copy constructor
     * 
     * @param object
     *        the entity to copy
     */
    public LowAccuracyTimeTrafoDataImpl(LowAccuracyTimeTrafoData object) {
        // The four arrays are passed on as the getters return them and are not cloned. With a
        // source of this class, both entities then share the same arrays, and a write through one
        // shows in the other.
        this(object.getSolutionId(), object.getGradient(), object.getOffset(), object.getUtcValidityStart(),
                object.getObmtValidityStart(), object.getAppStartTimeUtc(), object.getAppEndTimeUtc());
    }

    /**
     * Generates a random long between 2 bounds
     * 
     * @param min
     * @param max
     * @return random value
     */
    private long getNextRandomLong(long min, long max) {
        // In an effort to get a reasonable random coverage for long
        // values, we
        // pick a random fraction between min and max with a random
        // weighting
        float weight = ran.nextFloat();
        // Float arithmetic: result is about min + weight * (max - min). For example, weight 0.25
        // over the full long range gives about -4.6e18. The low bits of large results are zero
        // because of float rounding.
        return (long) ((weight * max) + min - (weight * min));
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData#getSolutionId
     * ()
     */
    @Override
    public long getSolutionId() {
        return this.solutionId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData#setSolutionId
     * (long)
     */
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData#getGradient()
     */
    @Override
    public double[] getGradient() {
        return this.gradient;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData#setGradient
     * (double[])
     */
    @Override
    public void setGradient(double[] gradient) {
        this.gradient = gradient;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData#getOffset()
     */
    @Override
    public long[] getOffset() {
        return this.offset;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData#setOffset(
     * long[])
     */
    @Override
    public void setOffset(long[] offset) {
        this.offset = offset;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData#
     * getUtcValidityStart()
     */
    @Override
    public long[] getUtcValidityStart() {
        return this.utcValidityStart;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData#
     * setUtcValidityStart(long[])
     */
    @Override
    public void setUtcValidityStart(long[] utcValidityStart) {
        this.utcValidityStart = utcValidityStart;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData#
     * getObmtValidityStart()
     */
    @Override
    public long[] getObmtValidityStart() {
        return this.obmtValidityStart;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData#
     * setObmtValidityStart(long[])
     */
    @Override
    public void setObmtValidityStart(long[] obmtValidityStart) {
        this.obmtValidityStart = obmtValidityStart;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData#
     * getAppStartTimeUtc()
     */
    @Override
    public long getAppStartTimeUtc() {
        return this.appStartTimeUtc;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData#
     * setAppStartTimeUtc(long)
     */
    @Override
    public void setAppStartTimeUtc(long appStartTimeUtc) {
        this.appStartTimeUtc = appStartTimeUtc;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData#
     * getAppEndTimeUtc()
     */
    @Override
    public long getAppEndTimeUtc() {
        return this.appEndTimeUtc;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData#
     * setAppEndTimeUtc(long)
     */
    @Override
    public void setAppEndTimeUtc(long appEndTimeUtc) {
        this.appEndTimeUtc = appEndTimeUtc;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData#
     * getParamMinValues()
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Empty because no bounds are declared, which also leaves getParamOutOfRangeValues nothing
        // to compare against.
        Map<String, Double> result = new HashMap<String, Double>();
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData#
     * getParamMaxValues()
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> result = new HashMap<String, Double>();
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData#
     * getParamOutOfRangeValues()
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Always empty. Neither gradient nor the offset and validity-start arrays are
        // range-checked.
        Map<String, Double> result = new HashMap<String, Double>();
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData#
     * fillWithRandomValues()
     */
    @SuppressWarnings("all")
    @Override
    public void fillWithRandomValues() {
        // Every array below is created with length zero, so the loops never run and each array
        // ends up empty rather than null. Only the scalar fields get random values. The start and
        // end times are drawn independently, so start can exceed end.
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.gradient = new double[0];
        for (int i = 0; i < this.gradient.length; i++) {
            // Each element would lie in [0, 1), as returned by nextFloat.
            this.gradient[i] = ran.nextFloat();
        }
        this.offset = new long[0];
        for (int i = 0; i < this.offset.length; i++) {
            this.offset[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        }
        this.utcValidityStart = new long[0];
        for (int i = 0; i < this.utcValidityStart.length; i++) {
            this.utcValidityStart[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        }
        this.obmtValidityStart = new long[0];
        for (int i = 0; i < this.obmtValidityStart.length; i++) {
            this.obmtValidityStart[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        }
        this.appStartTimeUtc = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.appEndTimeUtc = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    /**
     * Each array prints at most its first 20 elements to keep the text short. A 50-element offset
     * shows only elements 0 to 19, with no marker that more exist. Null arrays print as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LowAccuracyTimeTrafoDataImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",gradient=");
        // Math.min keeps copyOf from padding a shorter array with zeros, so a 5-element gradient
        // still prints 5 values.
        builder.append(gradient != null ? Arrays.toString(Arrays.copyOf(gradient, Math.min(gradient.length, 20)))
                : null);
        builder.append(",offset=");
        builder.append(offset != null ? Arrays.toString(Arrays.copyOf(offset, Math.min(offset.length, 20))) : null);
        builder.append(",utcValidityStart=");
        builder.append(utcValidityStart != null ? Arrays.toString(Arrays.copyOf(utcValidityStart,
                Math.min(utcValidityStart.length, 20))) : null);
        builder.append(",obmtValidityStart=");
        builder.append(obmtValidityStart != null ? Arrays.toString(Arrays.copyOf(obmtValidityStart,
                Math.min(obmtValidityStart.length, 20))) : null);
        builder.append(",appStartTimeUtc=");
        builder.append(appStartTimeUtc);
        builder.append(",appEndTimeUtc=");
        builder.append(appEndTimeUtc);
        builder.append("]");
        return builder.toString();
    }

}
