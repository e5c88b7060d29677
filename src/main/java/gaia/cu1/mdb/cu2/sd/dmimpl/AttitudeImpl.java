package gaia.cu1.mdb.cu2.sd.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.sd.dm.Attitude;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds one attitude sample as a time plus a quaternion array. No field has a declared range, so
 * all three range maps are always empty.
 */
public class AttitudeImpl extends GaiaRootImpl implements Attitude, Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * One unseeded generator is shared by all instances and used only for random filling.
     */
    static Random ran = new Random();
    protected long time;
    protected double[] quaternion;

    /**
     * Constructs an empty data object.
     */
    public AttitudeImpl() {
        super();
    }

    /**
     * Constructs a data object and initialises it with the given values.
     * 
     * @param time
     *            Time of the attitude
     * @param quaternion
     *            Quaternion
     */
    public AttitudeImpl(long time, double[] quaternion) {
        super();
        this.time = time;
        this.quaternion = quaternion;
    }

    /**
     * Constructs a data object using parameters from the specified data object.
     * 
     * @param obj
     *            Object from which the parameters should be used
     */
    public AttitudeImpl(Attitude obj) {
        // The quaternion array from obj is shared, not duplicated.
        this(obj.getTime(), obj.getQuaternion());
    }

    /**
     * Weights max by r and min by 1-r, with r in [0,1), then truncates. Example: min 0, max 10 and
     * r 0.25 give 2.5, so 2.
     */
    private long getNextRandomLong(long min, long max) {
        float nextRandom = ran.nextFloat();
        return (long) ((nextRandom * max) + min - (nextRandom * min));
    }

    // Getters and setters

    /**
     * Returns the time of this object. This has the meaning as described in the constructor.
     */
    public long getTime() {
        return this.time;
    }

    /**
     * Sets the time of this object. This has the meaning as described in the constructor.
     */
    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Returns the quaternion of this object. This has the meaning as described in the
     * constructor.
     */
    public double[] getQuaternion() {
        return this.quaternion;
    }

    /**
     * Sets the quaternion of this object. This has the meaning as described in the
     * constructor.
     */
    public void setQuaternion(double[] quaternion) {
        this.quaternion = quaternion;
    }

    // Implement methods from DM interface

    public Map<String, Double> getParamMinValues() {
        Map<String, Double> map = new HashMap<String, Double>();
        return map;
    }

    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> map = new HashMap<String, Double>();
        return map;
    }

    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> map = new HashMap<String, Double>();
        return map;
    }

    public void fillWithRandomValues() {
        time = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Four components, each drawn independently from [0,1).
        quaternion = new double[4];
        for (int i = 0; i < quaternion.length; i++)
            quaternion[i] = ran.nextFloat();
    }

    public final static String dmVersion = "21.0.0";
    public final static Class<?> dmVersionClass = MdbDmVersion.class;

    // Implement methods from GaiaRoot interface

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AttitudeImpl [");
        builder.append("time=");
        builder.append(time);
        builder.append(",quaternion=");
        // Prints at most the first 20 components, or "null".
        builder.append(quaternion != null ? Arrays.toString(Arrays.copyOf(quaternion, Math.min(
            quaternion.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }
}
