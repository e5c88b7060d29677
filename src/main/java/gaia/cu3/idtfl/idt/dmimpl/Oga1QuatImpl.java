package gaia.cu3.idtfl.idt.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.idt.dm.Oga1Quat;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * quatTimes, x, y, z and w are read as parallel arrays. fillWithRandomValues gives all five the
 * same length, but the constructor and setters do not compare lengths. No field has a declared
 * range.
 */
public class Oga1QuatImpl extends GaiaRootImpl implements Oga1Quat,
        Serializable {

    /**
     * For Serializable classes, UID must be specified otherwise when serializing
     * and deserializing, it will create different UIDs
     */
    public static final long serialVersionUID = 1L;

    /**
     * The DmVersion of this DM class
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = IDTFLDmVersion.class;
    /**
     * Random generator
     */
    static Random ran = new Random();

    //
    // Data fields
    //
    /**
     * 'Identifies a solution in the database in which the type of processing is encoded. Is is defined by the Attitude Subsystem Team.'
     */
    protected long solutionId;

    /**
     * 'Total number of knots defines the temporal resolution of the attitude per revolution'
     */
    protected int totalKnots;

    /**
     * 'Start time of interval for which the quaternions are valid (OBMT)'
     */
    protected long startTime;

    /**
     * 'End time of interval for which the quaternions are valid (OBMT)'
     */
    protected long endTime;

    /**
     * 'Quaternions times of knots (OBMT)'
     */
    protected long[] quatTimes;

    /**
     * 'X-component of quaternion'
     */
    protected double[] x;

    /**
     * 'Y-component of quaternion'
     */
    protected double[] y;

    /**
     * 'Z-component of quaternion'
     */
    protected double[] z;

    /**
     * 'W-component of quaternion'
     */
    protected double[] w;

    /**
     * 'Some us for if this quaternion was replicated or synthesized'
     */
    protected byte quality;

    /**
     * Default constructor
     */
    public Oga1QuatImpl() {
    }

    /**
     * Constructor with generic types
     *
     * @param solutionId Identifies a solution in the database in which the type of processing is encoded. Is is defined by the Attitude Subsystem Team.
     * @param totalKnots Total number of knots defines the temporal resolution of the attitude per revolution
     * @param startTime Start time of interval for which the quaternions are valid (OBMT)
     * @param endTime End time of interval for which the quaternions are valid (OBMT)
     * @param quatTimes Quaternions times of knots (OBMT)
     * @param x X-component of quaternion
     * @param y Y-component of quaternion
     * @param z Z-component of quaternion
     * @param w W-component of quaternion
     * @param quality Some us for if this quaternion was replicated or synthesized
     */
    public Oga1QuatImpl(long solutionId, int totalKnots, long startTime,
            long endTime, long[] quatTimes, double[] x, double[] y, double[] z,
            double[] w, byte quality) {
        super();

        this.solutionId = solutionId;
        this.totalKnots = totalKnots;
        this.startTime = startTime;
        this.endTime = endTime;
        // The arrays are stored by reference and not copied. Later changes through the caller's
        // arrays show up here, and the getters hand the same arrays back out.
        this.quatTimes = quatTimes;
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
        this.quality = quality;
    }

    /**
     * Constructor by copy
     *
     * @param oga1Quat to copy
     */
    public Oga1QuatImpl(Oga1Quat oga1Quat) {
        // No copy is made of the arrays here either. Whether the new object shares them with the
        // source depends on what the source's getters return.
        this(oga1Quat.getSolutionId(), oga1Quat.getTotalKnots(), oga1Quat.getStartTime(), oga1Quat.getEndTime(), oga1Quat.getQuatTimes(), oga1Quat.getX(), oga1Quat.getY(), oga1Quat.getZ(), oga1Quat.getW(), oga1Quat.getQuality());
    }

    /**
     * Utility function to generate a random long in interval [min,max]
     *
     * @param min of the interval of randomness
     * @param max of the interval of randomness
     * @return the next random value
     */
    private long getNextRandomLong(long min, long max) {
        float randomFloat = ran.nextFloat();
        // Equals min + f*(max - min) with f in [0,1), rearranged so that max - min is never
        // computed as a long, which would overflow over the full Long range. The sum is in float
        // with a 24-bit mantissa, so across Long.MIN_VALUE to Long.MAX_VALUE the results are up to
        // 2^40 apart. The cast to long truncates toward zero and clamps anything outside the long
        // range.
        float randomFloatInRange = randomFloat * max + min - randomFloat * min;

        return (long) randomFloatInRange;
    }

    /**
     * Get 'Identifies a solution in the database in which the type of processing is encoded. Is is defined by the Attitude Subsystem Team.'
     *
     * @return solutionId
     */
    @Override
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * Set 'Identifies a solution in the database in which the type of processing is encoded. Is is defined by the Attitude Subsystem Team.'
     *
     * @param solutionId
     */
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Get 'Total number of knots defines the temporal resolution of the attitude per revolution'
     *
     * @return totalKnots
     */
    @Override
    public int getTotalKnots() {
        return totalKnots;
    }

    /**
     * Set 'Total number of knots defines the temporal resolution of the attitude per revolution'
     *
     * @param totalKnots
     */
    @Override
    public void setTotalKnots(int totalKnots) {
        this.totalKnots = totalKnots;
    }

    /**
     * Get 'Start time of interval for which the quaternions are valid (OBMT)'
     *
     * @return startTime
     */
    @Override
    public long getStartTime() {
        return startTime;
    }

    /**
     * Set 'Start time of interval for which the quaternions are valid (OBMT)'
     *
     * @param startTime
     */
    @Override
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Get 'End time of interval for which the quaternions are valid (OBMT)'
     *
     * @return endTime
     */
    @Override
    public long getEndTime() {
        return endTime;
    }

    /**
     * Set 'End time of interval for which the quaternions are valid (OBMT)'
     *
     * @param endTime
     */
    @Override
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Get 'Quaternions times of knots (OBMT)'
     *
     * @return quatTimes
     */
    @Override
    public long[] getQuatTimes() {
        return quatTimes;
    }

    /**
     * Set 'Quaternions times of knots (OBMT)'
     *
     * @param quatTimes
     */
    @Override
    public void setQuatTimes(long[] quatTimes) {
        this.quatTimes = quatTimes;
    }

    /**
     * Get 'X-component of quaternion'
     *
     * @return x
     */
    @Override
    public double[] getX() {
        return x;
    }

    /**
     * Set 'X-component of quaternion'
     *
     * @param x
     */
    @Override
    public void setX(double[] x) {
        this.x = x;
    }

    /**
     * Get 'Y-component of quaternion'
     *
     * @return y
     */
    @Override
    public double[] getY() {
        return y;
    }

    /**
     * Set 'Y-component of quaternion'
     *
     * @param y
     */
    @Override
    public void setY(double[] y) {
        this.y = y;
    }

    /**
     * Get 'Z-component of quaternion'
     *
     * @return z
     */
    @Override
    public double[] getZ() {
        return z;
    }

    /**
     * Set 'Z-component of quaternion'
     *
     * @param z
     */
    @Override
    public void setZ(double[] z) {
        this.z = z;
    }

    /**
     * Get 'W-component of quaternion'
     *
     * @return w
     */
    @Override
    public double[] getW() {
        return w;
    }

    /**
     * Set 'W-component of quaternion'
     *
     * @param w
     */
    @Override
    public void setW(double[] w) {
        this.w = w;
    }

    /**
     * Get 'Some us for if this quaternion was replicated or synthesized'
     *
     * @return quality
     */
    @Override
    public byte getQuality() {
        return quality;
    }

    /**
     * Set 'Some us for if this quaternion was replicated or synthesized'
     *
     * @param quality
     */
    @Override
    public void setQuality(byte quality) {
        this.quality = quality;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // Returns a new empty map on every call, because no field here has a declared minimum.
        Map<String, Double> paramMinValues = new HashMap<String, Double>();
        return paramMinValues;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> paramMaxValues = new HashMap<String, Double>();
        return paramMaxValues;

    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Always empty, so no field value is ever reported as out of range.
        Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();
        return paramOutOfRangeValues;
    }

    @Override
    public void fillWithRandomValues() {

        // Each field is an independent draw over its whole type range, so endTime can come out
        // before startTime.
        solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The int range fits in a long, so the cast back to int keeps the drawn value.
        totalKnots = (int) this.getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        startTime = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        endTime = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

        // 3600 entries per array. The times are independent draws and are not sorted.
        quatTimes = new long[3600];
        for (int i = 0; i < quatTimes.length; i++) {
            quatTimes[i] = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        }
        x = new double[3600];
        for (int i = 0; i < x.length; i++) {
            // nextFloat is in [0,1) and is widened to double. The four components are drawn
            // independently and are not normalised as a quaternion.
            x[i] = ran.nextFloat();
        }
        y = new double[3600];
        for (int i = 0; i < y.length; i++) {
            y[i] = ran.nextFloat();
        }
        z = new double[3600];
        for (int i = 0; i < z.length; i++) {
            z[i] = ran.nextFloat();
        }
        w = new double[3600];
        for (int i = 0; i < w.length; i++) {
            w[i] = ran.nextFloat();
        }

        // Spans -128 to 127, but with f just under 1 the sum is just under 127 and truncates to
        // 126. -128 comes only when f is exactly 0.
        quality = (byte) this.getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        builder.append("Oga1QuatImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",totalKnots=");
        builder.append(totalKnots);
        builder.append(",startTime=");
        builder.append(startTime);
        builder.append(",endTime=");
        builder.append(endTime);
        builder.append(",quatTimes=");
        // Only the first 20 elements of each array are printed, which keeps the 3600-element
        // arrays from fillWithRandomValues short in the output. A null array prints as null.
        builder.append(quatTimes != null ? Arrays.toString(Arrays.copyOf(quatTimes, Math.min(quatTimes.length, 20))) : null);
        builder.append(",x=");
        builder.append(x != null ? Arrays.toString(Arrays.copyOf(x, Math.min(x.length, 20))) : null);
        builder.append(",y=");
        builder.append(y != null ? Arrays.toString(Arrays.copyOf(y, Math.min(y.length, 20))) : null);
        builder.append(",z=");
        builder.append(z != null ? Arrays.toString(Arrays.copyOf(z, Math.min(z.length, 20))) : null);
        builder.append(",w=");
        builder.append(w != null ? Arrays.toString(Arrays.copyOf(w, Math.min(w.length, 20))) : null);
        builder.append(",quality=");
        builder.append(quality);
        builder.append("]");
        return builder.toString();
    }
}
