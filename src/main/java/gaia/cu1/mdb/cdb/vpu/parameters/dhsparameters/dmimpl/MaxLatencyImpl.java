/*
 * Holds one int latency value on top of the common parameter fields (solution id, valid flag,
 * start and end time, CCD row) kept by VpuParameterImpl, and adds a maximum of 271 for it.
 * getParamMaxValues publishes that limit under the key maxLatency, and getParamOutOfRangeValues
 * reports the current value under the same key when it exceeds the limit. Constructors pass the
 * common fields to the superclass and set the int directly. fillWithRandomValues randomises the
 * superclass and then draws a latency between Integer.MIN_VALUE and 271.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dm.MaxLatency;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * @mdbgen <p>
 *         Implementation Interface for Data Model {@link gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dm.MaxLatency}
 */
public class MaxLatencyImpl extends VpuParameterImpl implements MaxLatency, Serializable {

    /**
     * MaxLatencyImpl version
     */
    public static final String dmVersion = "21.0.0";

    /**
     * MaxLatencyImpl version class
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * serial version UID.
     */
    public static final long serialVersionUID = 1L;

    /**
     * random generator.
     */
    static Random ran = new Random();

    /**
     * Default constructor.
     */
    public MaxLatencyImpl() {
        // maxLatency keeps the default 0 until set, which lies within the 271 limit.
        super();
    }

    /**
     * @param solutionId
     * @param valid
     * @param timeStart
     * @param timeEnd
     * @param ccdRow
     * @param maxLatency
     */
    public MaxLatencyImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, int maxLatency) {
        // The latency is stored without checking it against the 271 limit; only
        // getParamOutOfRangeValues checks it.
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.maxLatency = maxLatency;
    }

    /**
     * Copy constructor.
     * 
     * @param src
     */
    public MaxLatencyImpl(MaxLatency src) {
        // Copies all six values from src through its getters.
        this(src.getSolutionId(), src.getValid(), src.getTimeStart(), src.getTimeEnd(), src.getCcdRow(), src
                .getMaxLatency());
    }

    /**
     * Constructor based on base class.
     * 
     * @param abc
     * @param maxLatency
     */
    public MaxLatencyImpl(VpuParameter abc, int maxLatency) {
        super(abc);
        this.maxLatency = maxLatency;
    }

    private long getNextRandomLong(long min, long max) {
        // Interpolates min + rand * (max - min) with rand in [0, 1), computed in float and
        // truncated to long.
        final float rand = ran.nextFloat();
        return (long) (rand * max + min - (rand * min));
    }

    // ---------------- fields section ------------------------------------------

    /**
     * maxLatency
     */

    protected int maxLatency;

    // ---------------- accessor methods -------------------------------------

    /*
     * get  method for MaxLatencyImpl
     */
    @Override
    public int getMaxLatency() {
        return (this.maxLatency);
    }

    /*
     * set  method for MaxLatencyImpl
     */
    @Override
    public void setMaxLatency(int maxLatency) {
        this.maxLatency = maxLatency;
    }

    // ---------------- validity related methods -------------------------------------
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamMinValues()
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // No minimum is defined for maxLatency, so only copied superclass entries come back, or an
        // empty map if the superclass gives null.
        Map<String, Double> baseMap = super.getParamMinValues();
        Map<String, Double> minMap = new HashMap<String, Double>();

        if (baseMap != null) {
            minMap.putAll(baseMap);
        }
        return minMap;

    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamMaxValues()
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> baseMap = super.getParamMaxValues();
        Map<String, Double> maxMap = new HashMap<String, Double>();

        if (baseMap != null) {
            maxMap.putAll(baseMap);
        }
        // The limit is added after the superclass entries are copied, so it overrides any
        // superclass entry with the same key.
        maxMap.put("maxLatency", 271.0);
        return maxMap;

    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamOutOfRangeValues()
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> baseMap = super.getParamOutOfRangeValues();
        Map<String, Double> outOfRangeParams = new HashMap<String, Double>();

        if (baseMap != null) {
            outOfRangeParams.putAll(baseMap);
        }
        // attributes above their maximum
        if (this.maxLatency > 271.0) {
            outOfRangeParams.put("maxLatency", (double) this.maxLatency);
        }
        return outOfRangeParams;

    }

    // ---------------- utility methods -----------------------------------------

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#fillWithRandomValues()
     */
    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();

        // The range runs from Integer.MIN_VALUE up to 271, so almost every random latency is a
        // large negative number.
        this.maxLatency = (int) getNextRandomLong(Integer.MIN_VALUE, 271);
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#toString()
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MaxLatencyImpl [");
        sb.append(super.toString());
        sb.append(",maxLatency=");
        // Appended as a plain integer after the superclass text.
        sb.append(this.maxLatency);
        sb.append("]");
        return sb.toString();
    }
}
