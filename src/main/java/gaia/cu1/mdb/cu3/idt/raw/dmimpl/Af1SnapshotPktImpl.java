/*
 * Holds one packet record: an on-board time kept by the parent class, plus identifiers, small
 * coded fields and an int sample array. Values arrive through the constructors or setters, or are
 * generated by fillWithRandomValues, which lets the parent fill its own state first. The range
 * maps merge the parent's entries with fixed bounds for this class. getParamOutOfRangeValues
 * checks the current field values against those same bounds. All generated values come from one
 * Random shared by every instance.
 */
package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtTimeImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.Af1SnapshotPkt;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Extends the time-bearing parent, so every range map, random fill and string form starts from the
 * parent's values before adding this class's fields.
 */
public class Af1SnapshotPktImpl
extends BasicObmtTimeImpl
implements Af1SnapshotPkt, Serializable {
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;
    /**
     * Static, so one generator and its sequence are shared by all instances. It is built without a
     * fixed seed, so random fills differ from run to run.
     */
    static Random ran = new Random();
    protected long solutionId;
    protected byte fov;
    protected byte ccdRow;
    protected short ac;
    protected long transitId;
    protected byte gClass;
    protected byte objectType;
    protected short gMag;
    protected short gPriority;
    /**
     * Held by reference: neither the constructors nor the setter copy the array, so changes the
     * caller makes to it afterwards are seen here.
     */
    protected int[] af1Data;

    public Af1SnapshotPktImpl() {
    }

    /**
     * Takes the time as a raw long and hands it to the parent constructor. The other fields are
     * stored without range checks, so out-of-range values are kept and only reported later by
     * getParamOutOfRangeValues.
     */
    public Af1SnapshotPktImpl(long time, long solutionId, byte fov, byte ccdRow, short ac, long transitId, byte gClass, byte objectType, short gMag, short gPriority, int[] af1Data) {
        super(time);
        this.solutionId = solutionId;
        this.fov = fov;
        this.ccdRow = ccdRow;
        this.ac = ac;
        this.transitId = transitId;
        this.gClass = gClass;
        this.objectType = objectType;
        this.gMag = gMag;
        this.gPriority = gPriority;
        this.af1Data = af1Data;
    }

    public Af1SnapshotPktImpl(Af1SnapshotPkt af1SnapshotPkt) {
        // Reads every value from the given packet, so a null argument fails with a
        // NullPointerException. The array is whatever getAf1Data returns, stored as is.
        this(af1SnapshotPkt.getTime(), af1SnapshotPkt.getSolutionId(), af1SnapshotPkt.getFov(), af1SnapshotPkt.getCcdRow(), af1SnapshotPkt.getAc(), af1SnapshotPkt.getTransitId(), af1SnapshotPkt.getGClass(), af1SnapshotPkt.getObjectType(), af1SnapshotPkt.getGMag(), af1SnapshotPkt.getGPriority(), af1SnapshotPkt.getAf1Data());
    }

    /**
     * Same as the long-time constructor, but passes a time object to the parent.
     */
    public Af1SnapshotPktImpl(BasicObmtTime time, long solutionId, byte fov, byte ccdRow, short ac, long transitId, byte gClass, byte objectType, short gMag, short gPriority, int[] af1Data) {
        super(time);
        this.solutionId = solutionId;
        this.fov = fov;
        this.ccdRow = ccdRow;
        this.ac = ac;
        this.transitId = transitId;
        this.gClass = gClass;
        this.objectType = objectType;
        this.gMag = gMag;
        this.gPriority = gPriority;
        this.af1Data = af1Data;
    }

    // Interpolates between min and max with a random float fraction.
    private long getNextRandomLong(long min, long max) {
        // With fraction f in [0,1) the result is f*max + (1-f)*min. For the ccdRow bounds 1 and 7
        // and f = 0.5, this gives 3.5 + 1 - 0.5 = 4.0, and the cast truncates toward zero to 4.
        float fraction = ran.nextFloat();
        return (long)(fraction * (float)max + (float)min - fraction * (float)min);
    }

    @Override
    public long getSolutionId() {
        return this.solutionId;
    }

    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    @Override
    public byte getFov() {
        return this.fov;
    }

    @Override
    public void setFov(byte fov) {
        this.fov = fov;
    }

    @Override
    public byte getCcdRow() {
        return this.ccdRow;
    }

    @Override
    public void setCcdRow(byte ccdRow) {
        this.ccdRow = ccdRow;
    }

    @Override
    public short getAc() {
        return this.ac;
    }

    @Override
    public void setAc(short ac) {
        this.ac = ac;
    }

    @Override
    public long getTransitId() {
        return this.transitId;
    }

    @Override
    public void setTransitId(long transitId) {
        this.transitId = transitId;
    }

    @Override
    public byte getGClass() {
        return this.gClass;
    }

    @Override
    public void setGClass(byte gClass) {
        this.gClass = gClass;
    }

    @Override
    public byte getObjectType() {
        return this.objectType;
    }

    @Override
    public void setObjectType(byte objectType) {
        this.objectType = objectType;
    }

    @Override
    public short getGMag() {
        return this.gMag;
    }

    @Override
    public void setGMag(short gMag) {
        this.gMag = gMag;
    }

    @Override
    public short getGPriority() {
        return this.gPriority;
    }

    @Override
    public void setGPriority(short gPriority) {
        this.gPriority = gPriority;
    }

    @Override
    public int[] getAf1Data() {
        return this.af1Data;
    }

    @Override
    public void setAf1Data(int[] af1Data) {
        this.af1Data = af1Data;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // Copies the parent's map into a new one, so this method does not add to the parent's map.
        // A null parent map just yields this class's entries. solutionId, transitId and gMag get
        // no bound here.
        Map<String, Double> superValues = super.getParamMinValues();
        HashMap<String, Double> values = new HashMap<>();
        if (superValues != null) {
            values.putAll(superValues);
        }
        values.put("fov", (double)0.0f);
        values.put("ccdRow", Double.valueOf(1.0));
        values.put("ac", (double)0.0f);
        values.put("gClass", (double)0.0f);
        values.put("objectType", (double)0.0f);
        values.put("gPriority", (double)0.0f);
        // One bound applies to each element of the array, not to the array as a whole.
        values.put("af1Data", (double)0.0f);
        return values;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        // Holds the same keys as the lower-bound map. These limits are also the ones used by
        // getParamOutOfRangeValues and fillWithRandomValues.
        Map<String, Double> superValues = super.getParamMaxValues();
        HashMap<String, Double> values = new HashMap<>();
        if (superValues != null) {
            values.putAll(superValues);
        }
        values.put("fov", Double.valueOf(2.0));
        values.put("ccdRow", Double.valueOf(7.0));
        values.put("ac", Double.valueOf(2112.0));
        values.put("gClass", Double.valueOf(3.0));
        values.put("objectType", Double.valueOf(6.0));
        values.put("gPriority", Double.valueOf(255.0));
        values.put("af1Data", Double.valueOf(65535.0));
        return values;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> superValues = super.getParamOutOfRangeValues();
        HashMap<String, Double> values = new HashMap<>();
        if (superValues != null) {
            values.putAll(superValues);
        }
        // A field is reported only when it lies outside its bound, so a fully in-range packet
        // returns just the parent's entries. For example, fov = 3 adds "fov" -> 3.0, while fov = 2
        // adds nothing.
        if ((double)this.fov < 0.0) {
            values.put("fov", (double)this.fov);
        }
        if ((double)this.fov > 2.0) {
            values.put("fov", (double)this.fov);
        }
        if ((double)this.ccdRow < 1.0) {
            values.put("ccdRow", Double.valueOf(this.ccdRow));
        }
        if ((double)this.ccdRow > 7.0) {
            values.put("ccdRow", Double.valueOf(this.ccdRow));
        }
        if ((double)this.ac < 0.0) {
            values.put("ac", (double)this.ac);
        }
        if ((double)this.ac > 2112.0) {
            values.put("ac", (double)this.ac);
        }
        if ((double)this.gClass < 0.0) {
            values.put("gClass", (double)this.gClass);
        }
        if ((double)this.gClass > 3.0) {
            values.put("gClass", (double)this.gClass);
        }
        if ((double)this.objectType < 0.0) {
            values.put("objectType", (double)this.objectType);
        }
        if ((double)this.objectType > 6.0) {
            values.put("objectType", (double)this.objectType);
        }
        if ((double)this.gPriority < 0.0) {
            values.put("gPriority", (double)this.gPriority);
        }
        if ((double)this.gPriority > 255.0) {
            values.put("gPriority", (double)this.gPriority);
        }
        // Each offending element overwrites the previous one under the same key, so only the last
        // low value is kept. Because the high-value loop runs second, a high value replaces any
        // low one. A null array is skipped and adds nothing.
        if (this.af1Data != null) {
            for (int i = 0; i < this.af1Data.length; ++i) {
                if ((double)this.af1Data[i] < 0.0) {
                    values.put("af1Data", (double)this.af1Data[i]);
                }
            }
        }
        if (this.af1Data != null) {
            for (int i = 0; i < this.af1Data.length; ++i) {
                if ((double)this.af1Data[i] > 65535.0) {
                    values.put("af1Data", (double)this.af1Data[i]);
                }
            }
        }
        return values;
    }

    @Override
    public void fillWithRandomValues() {
        // Parent state is filled first. The fields below are then drawn within the bounds listed
        // in the min and max maps, except solutionId, transitId and gMag, which are drawn across
        // the whole range of their type.
        super.fillWithRandomValues();
        this.solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.fov = (byte)this.getNextRandomLong(0L, 2L);
        this.ccdRow = (byte)this.getNextRandomLong(1L, 7L);
        this.ac = (short)this.getNextRandomLong(0L, 2112L);
        this.transitId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.gClass = (byte)this.getNextRandomLong(0L, 3L);
        this.objectType = (byte)this.getNextRandomLong(0L, 6L);
        this.gMag = (short)this.getNextRandomLong(-32768L, Short.MAX_VALUE);
        this.gPriority = (short)this.getNextRandomLong(0L, 255L);
        // A fresh array of 108 elements replaces any previous one, so an array handed in earlier
        // by a caller is not written to.
        this.af1Data = new int[108];
        for (int i = 0; i < this.af1Data.length; ++i) {
            this.af1Data[i] = (int)this.getNextRandomLong(0L, 65535L);
        }
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Af1SnapshotPktImpl [");
        stringBuilder.append(super.toString());
        stringBuilder.append(",solutionId=");
        stringBuilder.append(this.solutionId);
        stringBuilder.append(",fov=");
        stringBuilder.append(this.fov);
        stringBuilder.append(",ccdRow=");
        stringBuilder.append(this.ccdRow);
        stringBuilder.append(",ac=");
        stringBuilder.append(this.ac);
        stringBuilder.append(",transitId=");
        stringBuilder.append(this.transitId);
        stringBuilder.append(",gClass=");
        stringBuilder.append(this.gClass);
        stringBuilder.append(",objectType=");
        stringBuilder.append(this.objectType);
        stringBuilder.append(",gMag=");
        stringBuilder.append(this.gMag);
        stringBuilder.append(",gPriority=");
        stringBuilder.append(this.gPriority);
        stringBuilder.append(",af1Data=");
        // Prints at most the first 20 samples, so a 108-element array shows only its start. A null
        // array prints as null.
        stringBuilder.append(this.af1Data != null ? Arrays.toString(Arrays.copyOf(this.af1Data, Math.min(this.af1Data.length, 20))) : null);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
