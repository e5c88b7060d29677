/*
 * Stores the ten primary-header fields of an SP2 packet and checks them against fixed bounds.
 * getParamMinValues and getParamMaxValues each build a fresh map of literal limits for eight
 * fields. getParamOutOfRangeValues compares the current values with the same literals and returns
 * only the fields that break them. refAcquisitionTime and gRvsMag have no limits and are never
 * reported. fillWithRandomValues draws each bounded field from getNextRandomLong within its limits
 * and the other two across their full type range; SP2PacketImpl nests this header and prefixes its
 * out-of-range keys.
 */
package gaia.cu1.gaiatools.tmmodel.sp2.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.sp2.dm.SP2PrimaryHeader;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SP2PrimaryHeaderImpl extends GaiaRootImpl implements SP2PrimaryHeader, Serializable {

    public static final String dmVersion
                                   = "21.0.0";

    public static final Class<?> dmVersionClass
                                   = GaiaToolsDmVersion.class;

    public static final long serialVersionUID
                                   = 1l;
    /**
     * Separate generator from SP2PacketImpl's, shared by all header instances.
     */
    static Random ran              = new Random();

    /**
     * Filled from the full long range and absent from all three range maps.
     */
    protected long refAcquisitionTime;

    protected byte fov;

    protected byte gRvsClass;

    protected short ac;

    /**
     * The only field with a minimum of 1 rather than 0, so a default-constructed header reports
     * ccdRow as 0.0 out of range.
     */
    protected byte ccdRow;

    protected byte objectType;

    /**
     * Like refAcquisitionTime, it has no bounds in the range maps and is filled from the full
     * short range.
     */
    protected short gRvsMag;

    protected short gRvsPriority;

    protected byte rvsWindowTruncated;

    protected byte rvsOffset;

    /**
     * All fields start at zero, which passes every bound except ccdRow's.
     */
    public SP2PrimaryHeaderImpl() {}

    /**
     * Stores the values as given without checking them; bounds are applied only in
     * getParamOutOfRangeValues.
     */
    public SP2PrimaryHeaderImpl(long refAcquisitionTime, byte fov, byte gRvsClass, short ac, byte ccdRow, byte objectType, short gRvsMag, short gRvsPriority, byte rvsWindowTruncated, byte rvsOffset)
    {
        this.refAcquisitionTime = refAcquisitionTime;
        this.fov = fov;
        this.gRvsClass = gRvsClass;
        this.ac = ac;
        this.ccdRow = ccdRow;
        this.objectType = objectType;
        this.gRvsMag = gRvsMag;
        this.gRvsPriority = gRvsPriority;
        this.rvsWindowTruncated = rvsWindowTruncated;
        this.rvsOffset = rvsOffset;
    }

    /**
     * Copy constructor. Performs a shallow copy.
     * 
     */
    public SP2PrimaryHeaderImpl(SP2PrimaryHeader sP2PrimaryHeader)
    {
        // Reads all ten fields through the source's getters; a null source throws
        // NullPointerException.
        this(sP2PrimaryHeader.getRefAcquisitionTime(), sP2PrimaryHeader.getFov(), sP2PrimaryHeader.getGRvsClass(), sP2PrimaryHeader.getAc(), sP2PrimaryHeader.getCcdRow(), sP2PrimaryHeader.getObjectType(), sP2PrimaryHeader.getGRvsMag(), sP2PrimaryHeader.getGRvsPriority(), sP2PrimaryHeader.getRvsWindowTruncated(), sP2PrimaryHeader.getRvsOffset());
    }

    /**
     * Returns min + r*(max - min) for a float r in [0,1), truncated toward zero. Example for
     * gRvsMag: r 0.5 gives 16383.5 - 32768 + 16384 = -0.5, which truncates to 0. For
     * refAcquisitionTime's long bounds the arithmetic runs in float: r 0.5 gives 2^62 - 2^63 +
     * 2^62 = 0.
     */
    private long getNextRandomLong(long min, long max) {
        float r = SP2PrimaryHeaderImpl.ran.nextFloat();
        return (long) ((r * max + min) - r * min);
    }

    public long getRefAcquisitionTime() {
        return this.refAcquisitionTime;
    }

    public void setRefAcquisitionTime(long value) {
        this.refAcquisitionTime = value;
    }

    public byte getFov() {
        return this.fov;
    }

    public void setFov(byte value) {
        this.fov = value;
    }

    public byte getGRvsClass() {
        return this.gRvsClass;
    }

    public void setGRvsClass(byte value) {
        this.gRvsClass = value;
    }

    public short getAc() {
        return this.ac;
    }

    public void setAc(short value) {
        this.ac = value;
    }

    public byte getCcdRow() {
        return this.ccdRow;
    }

    public void setCcdRow(byte value) {
        this.ccdRow = value;
    }

    public byte getObjectType() {
        return this.objectType;
    }

    public void setObjectType(byte value) {
        this.objectType = value;
    }

    public short getGRvsMag() {
        return this.gRvsMag;
    }

    public void setGRvsMag(short value) {
        this.gRvsMag = value;
    }

    public short getGRvsPriority() {
        return this.gRvsPriority;
    }

    public void setGRvsPriority(short value) {
        this.gRvsPriority = value;
    }

    public byte getRvsWindowTruncated() {
        return this.rvsWindowTruncated;
    }

    public void setRvsWindowTruncated(byte value) {
        this.rvsWindowTruncated = value;
    }

    public byte getRvsOffset() {
        return this.rvsOffset;
    }

    public void setRvsOffset(byte value) {
        this.rvsOffset = value;
    }

    /**
     * Returns a new map on each call. Only eight fields have entries, so looking up
     * refAcquisitionTime or gRvsMag yields null.
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> rangeMap = new HashMap<String, Double>();

        rangeMap.put( "fov", 0.0);
        rangeMap.put( "gRvsClass", 0.0);
        rangeMap.put( "ac", 0.0);
        rangeMap.put( "ccdRow", 1.0);
        rangeMap.put( "objectType", 0.0);
        rangeMap.put( "gRvsPriority", 0.0);
        rangeMap.put( "rvsWindowTruncated", 0.0);
        rangeMap.put( "rvsOffset", 0.0);

        return rangeMap;
    }

    /**
     * Pairs key for key with getParamMinValues. getParamOutOfRangeValues repeats these literals
     * rather than reading this map, so changing a limit means editing both places.
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> rangeMap = new HashMap<String, Double>();

        rangeMap.put( "fov", 2.0);
        rangeMap.put( "gRvsClass", 3.0);
        rangeMap.put( "ac", 2112.0);
        rangeMap.put( "ccdRow", 7.0);
        rangeMap.put( "objectType", 6.0);
        rangeMap.put( "gRvsPriority", 255.0);
        rangeMap.put( "rvsWindowTruncated", 1.0);
        rangeMap.put( "rvsOffset", 104.0);

        return rangeMap;
    }

    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> rangeMap = new HashMap<String, Double>();

        // Tests each field against its minimum and then its maximum; a value can fail at most one
        // bound, so each key appears at most once. Byte and short values are widened to double, so
        // a byte fov of -1 is reported as -1.0.
        if (this.fov < 0.0)
            rangeMap.put("fov", (double)this.fov);
        if (this.fov > 2.0)
            rangeMap.put("fov", (double)this.fov);
        if (this.gRvsClass < 0.0)
            rangeMap.put("gRvsClass", (double)this.gRvsClass);
        if (this.gRvsClass > 3.0)
            rangeMap.put("gRvsClass", (double)this.gRvsClass);
        if (this.ac < 0.0)
            rangeMap.put("ac", (double)this.ac);
        if (this.ac > 2112.0)
            rangeMap.put("ac", (double)this.ac);
        // The lower bound here is 1, matching getParamMinValues.
        if (this.ccdRow < 1.0)
            rangeMap.put("ccdRow", (double)this.ccdRow);
        if (this.ccdRow > 7.0)
            rangeMap.put("ccdRow", (double)this.ccdRow);
        if (this.objectType < 0.0)
            rangeMap.put("objectType", (double)this.objectType);
        if (this.objectType > 6.0)
            rangeMap.put("objectType", (double)this.objectType);
        if (this.gRvsPriority < 0.0)
            rangeMap.put("gRvsPriority", (double)this.gRvsPriority);
        if (this.gRvsPriority > 255.0)
            rangeMap.put("gRvsPriority", (double)this.gRvsPriority);
        if (this.rvsWindowTruncated < 0.0)
            rangeMap.put("rvsWindowTruncated", (double)this.rvsWindowTruncated);
        if (this.rvsWindowTruncated > 1.0)
            rangeMap.put("rvsWindowTruncated", (double)this.rvsWindowTruncated);
        if (this.rvsOffset < 0.0)
            rangeMap.put("rvsOffset", (double)this.rvsOffset);
        if (this.rvsOffset > 104.0)
            rangeMap.put("rvsOffset", (double)this.rvsOffset);

        return rangeMap;
    }

    public void fillWithRandomValues() {
        // Draws in field order, each call advancing the shared generator.
        this.refAcquisitionTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The casts back to byte or short keep the value because every bound fits the target type:
        // for example, rvsOffset's 104 is within byte's 127, and gRvsPriority's 255 is within
        // short.
        this.fov = (byte)(getNextRandomLong(0, 2));
        this.gRvsClass = (byte)(getNextRandomLong(0, 3));
        this.ac = (short)(getNextRandomLong(0, 2112));
        // Draws between 1 and 7; for example, r 0.5 gives 3.5 + 1 - 0.5 = 4.
        this.ccdRow = (byte)(getNextRandomLong(1, 7));
        this.objectType = (byte)(getNextRandomLong(0, 6));
        this.gRvsMag = (short)(getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE));
        this.gRvsPriority = (short)(getNextRandomLong(0, 255));
        this.rvsWindowTruncated = (byte)(getNextRandomLong(0, 1));
        this.rvsOffset = (byte)(getNextRandomLong(0, 104));
    }

    @Override
    public String toString() {
        // Lists all ten fields in declaration order, including the two that have no bounds.
        StringBuilder builder = new StringBuilder();
        builder.append("SP2PrimaryHeaderImpl [");
        builder.append("refAcquisitionTime=");
        builder.append(this.refAcquisitionTime);
        builder.append(",fov=");
        builder.append(this.fov);
        builder.append(",gRvsClass=");
        builder.append(this.gRvsClass);
        builder.append(",ac=");
        builder.append(this.ac);
        builder.append(",ccdRow=");
        builder.append(this.ccdRow);
        builder.append(",objectType=");
        builder.append(this.objectType);
        builder.append(",gRvsMag=");
        builder.append(this.gRvsMag);
        builder.append(",gRvsPriority=");
        builder.append(this.gRvsPriority);
        builder.append(",rvsWindowTruncated=");
        builder.append(this.rvsWindowTruncated);
        builder.append(",rvsOffset=");
        builder.append(this.rvsOffset);
        builder.append("]");
        return builder.toString();
    }

}
