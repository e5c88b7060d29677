/*
 * Holds a single short value on top of the common parameter fields (solution id, valid flag, start
 * and end time, CCD row) kept by VpuParameterImpl. Constructors pass the common fields to the
 * superclass and set the short directly, and the copy constructor reads every value through the
 * source's getters. The range methods only copy the superclass maps and add no limit for the short
 * value. fillWithRandomValues randomises the superclass and then draws a new short across the full
 * short range, and toString appends the value after the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dm.LastValidRTAddress;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * @mdbgen <p>
 *         Implementation Interface for Data Model {@link gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dm.LastValidRTAddress}
 */
public class LastValidRTAddressImpl extends VpuParameterImpl implements LastValidRTAddress, Serializable {

    /**
     * LastValidRTAddressImpl version
     */
    public static final String dmVersion = "21.0.0";

    /**
     * LastValidRTAddressImpl version class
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
    public LastValidRTAddressImpl() {
        // lastValidRTAddress keeps the default 0 until set.
        super();
    }

    /**
     * @param solutionId
     * @param valid
     * @param timeStart
     * @param timeEnd
     * @param ccdRow
     * @param lastValidRTAddress
     */
    public LastValidRTAddressImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow,
            short lastValidRTAddress) {
        // The short value is stored directly; a primitive is copied, so nothing is shared with the
        // caller.
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.lastValidRTAddress = lastValidRTAddress;
    }

    /**
     * Copy constructor.
     * 
     * @param src
     */
    public LastValidRTAddressImpl(LastValidRTAddress src) {
        // Copies all six values from src through its getters.
        this(src.getSolutionId(), src.getValid(), src.getTimeStart(), src.getTimeEnd(), src.getCcdRow(), src
                .getLastValidRTAddress());
    }

    /**
     * Constructor based on base class.
     * 
     * @param abc
     * @param lastValidRTAddress
     */
    public LastValidRTAddressImpl(VpuParameter abc, short lastValidRTAddress) {
        super(abc);
        this.lastValidRTAddress = lastValidRTAddress;
    }

    private long getNextRandomLong(long min, long max) {
        // Returns min + rand * (max - min) truncated to long, with rand in [0, 1); for min 0, max
        // 100 and rand 0.3 it returns 30.
        final float rand = ran.nextFloat();
        return (long) (rand * max + min - (rand * min));
    }

    // ---------------- fields section ------------------------------------------

    /**
     * lastValidRTAddress
     */

    protected short lastValidRTAddress;

    // ---------------- accessor methods -------------------------------------

    /*
     * get  method for LastValidRTAddressImpl
     */
    @Override
    public short getLastValidRTAddress() {
        return (this.lastValidRTAddress);
    }

    /*
     * set  method for LastValidRTAddressImpl
     */
    @Override
    public void setLastValidRTAddress(short lastValidRTAddress) {
        this.lastValidRTAddress = lastValidRTAddress;
    }

    // ---------------- validity related methods -------------------------------------
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamMinValues()
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // The superclass entries are copied into a new HashMap, and a null superclass map gives an
        // empty result, so callers can change the returned map freely.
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
        // No maximum is added for lastValidRTAddress, so only superclass limits apply.
        Map<String, Double> baseMap = super.getParamMaxValues();
        Map<String, Double> maxMap = new HashMap<String, Double>();

        if (baseMap != null) {
            maxMap.putAll(baseMap);
        }
        return maxMap;

    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamOutOfRangeValues()
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Only superclass entries can be flagged; the short value is never checked here.
        Map<String, Double> baseMap = super.getParamOutOfRangeValues();
        Map<String, Double> outOfRangeParams = new HashMap<String, Double>();

        if (baseMap != null) {
            outOfRangeParams.putAll(baseMap);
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

        // With short bounds the interpolated value already lies in short range, so the cast keeps
        // it unchanged.
        this.lastValidRTAddress = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#toString()
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LastValidRTAddressImpl [");
        sb.append(super.toString());
        sb.append(",lastValidRTAddress=");
        // Appended as a plain number, such as -120.
        sb.append(this.lastValidRTAddress);
        sb.append("]");
        return sb.toString();
    }
}
