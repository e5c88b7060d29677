package gaia.cu1.mdb.cu2.sd.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.sd.dm.BamAuxiliary;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * One BAM measurement as id, time, deviation and its error. No field has a declared range, so all
 * three range maps are always empty.
 */
public class BamAuxiliaryImpl extends GaiaRootImpl implements BamAuxiliary, Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * One unseeded generator is shared by all instances and used only by fillWithRandomValues.
     */
    static Random ran = new Random();
    protected long bamId;
    protected long measurementTime;
    protected float losDev;
    protected float losErr;

    /**
     * Constructs an empty data object.
     */
    public BamAuxiliaryImpl() {
        super();
    }

    /**
     * Constructs a data object and initialises it with the given values.
     * 
     * @param bamId
     *            BAM identifier
     * @param measurementTime
     *            Time of measurement
     * @param losDev
     *            LOS deviation
     * @param losErr
     *            Error of LOS deviation
     */
    public BamAuxiliaryImpl(long bamId, long measurementTime, float losDev, float losErr) {
        super();
        this.bamId = bamId;
        this.measurementTime = measurementTime;
        this.losDev = losDev;
        this.losErr = losErr;
    }

    /**
     * Constructs a data object using parameters from the specified data object.
     * 
     * @param obj
     *            Object from which the parameters should be used
     */
    public BamAuxiliaryImpl(BamAuxiliary obj) {
        this(obj.getBamId(), obj.getMeasurementTime(), obj.getLosDev(), obj.getLosErr());
    }

    /**
     * The cast truncates toward zero, so a blended value of -2.7 becomes -2 and 2.7 becomes 2.
     */
    private long getNextRandomLong(long min, long max) {
        float nextRandom = ran.nextFloat();
        return (long) ((nextRandom * max) + min - (nextRandom * min));
    }

    // Getters and setters

    /**
     * Returns the bamId of this object. This has the meaning as described in the
     * constructor.
     */
    public long getBamId() {
        return this.bamId;
    }

    /**
     * Sets the bamId of this object. This has the meaning as described in the constructor.
     */
    public void setBamId(long bamId) {
        this.bamId = bamId;
    }

    /**
     * Returns the measurementTime of this object. This has the meaning as described in the
     * constructor.
     */
    public long getMeasurementTime() {
        return this.measurementTime;
    }

    /**
     * Sets the measurementTime of this object. This has the meaning as described in the
     * constructor.
     */
    public void setMeasurementTime(long measurementTime) {
        this.measurementTime = measurementTime;
    }

    /**
     * Returns the losDev of this object. This has the meaning as described in the
     * constructor.
     */
    public float getLosDev() {
        return this.losDev;
    }

    /**
     * Sets the losDev of this object. This has the meaning as described in the constructor.
     */
    public void setLosDev(float losDev) {
        this.losDev = losDev;
    }

    /**
     * Returns the losErr of this object. This has the meaning as described in the
     * constructor.
     */
    public float getLosErr() {
        return this.losErr;
    }

    /**
     * Sets the losErr of this object. This has the meaning as described in the constructor.
     */
    public void setLosErr(float losErr) {
        this.losErr = losErr;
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
        bamId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        measurementTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // losDev and losErr are each drawn independently from [0,1), so the random error bears no
        // relation to the random deviation.
        losDev = ran.nextFloat();
        losErr = ran.nextFloat();
    }

    public final static String dmVersion = "21.0.0";
    public final static Class<?> dmVersionClass = MdbDmVersion.class;

    // Implement methods from GaiaRoot interface

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BamAuxiliaryImpl [");
        builder.append("bamId=");
        builder.append(bamId);
        builder.append(",measurementTime=");
        builder.append(measurementTime);
        builder.append(",losDev=");
        // The float fields are appended with StringBuilder.append(float), which uses the same text
        // form as Float.toString.
        builder.append(losDev);
        builder.append(",losErr=");
        builder.append(losErr);
        builder.append("]");
        return builder.toString();
    }
}
