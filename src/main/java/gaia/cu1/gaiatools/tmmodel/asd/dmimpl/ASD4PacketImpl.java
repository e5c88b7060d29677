/*
 * Holds one ASD4 telemetry packet: the header state kept by PacketRootImpl plus a counter time, a
 * CCD row, a variant and one nested ASD4DataRoot. Range checking is layered. getParamMinValues and
 * getParamMaxValues extend the superclass bounds with limits for ccdRow and variant.
 * getParamOutOfRangeValues tests the current fields against the same limits and folds in whatever
 * the nested data reports. fillWithRandomValues builds a complete random packet: it fills the
 * superclass part first, then replaces asd4data with a fresh ASD4DataRootImpl.
 */
package gaia.cu1.gaiatools.tmmodel.asd.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD4DataRoot;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD4Packet;
import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.gaiatools.tmmodel.dmimpl.PacketRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ASD4PacketImpl extends PacketRootImpl implements ASD4Packet, Serializable {

    /** Serial Version UID */
    public static final long serialVersionUID = 1;

    /** DM Version */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    /**
     * One generator is shared by every instance of this class, so random fills from different
     * packets draw from a single sequence.
     */
    static java.util.Random ran = new java.util.Random();
    /** Counter time. */
    protected long counterTime;
    /** CCD row number. */
    protected byte ccdRow;
    /** Packet  variant. */
    protected int variant;
    /** ASD4 data. */
    protected ASD4DataRoot asd4data;

    /**
     * Leaves every field at its default, so asd4data stays null; getParamOutOfRangeValues
     * tolerates that and toString prints it as null.
     */
    public ASD4PacketImpl() {
    }

    public ASD4PacketImpl(MainHeader mainHeader, int synchroWord, long counterTime, byte ccdRow, int variant,
            ASD4DataRoot asd4data) {
        super(mainHeader, synchroWord);
        this.counterTime = counterTime;
        this.ccdRow = ccdRow;
        this.variant = variant;
        this.asd4data = asd4data;
    }

    /**
     * Rebuilds the header part from the source's main header and synchro word and takes the
     * remaining fields through the getters; asd4data is stored as returned with no copy made here,
     * so both packets may refer to one data object.
     */
    public ASD4PacketImpl(ASD4Packet dm) {
        super(dm.getMainHeader(), dm.getSynchroWord());
        this.counterTime = dm.getCounterTime();
        this.ccdRow = dm.getCcdRow();
        this.variant = dm.getVariant();
        this.asd4data = dm.getAsd4data();
    }

    /**
     * Takes the header state from any PacketRoot, so a generic packet can be specialised into an
     * ASD4 packet with the given payload fields.
     */
    public ASD4PacketImpl(PacketRoot dm, long counterTime, byte ccdRow, int variant, ASD4DataRoot asd4data) {
        super(dm);
        this.counterTime = counterTime;
        this.ccdRow = ccdRow;
        this.variant = variant;
        this.asd4data = asd4data;
    }

    /**
     * Maps a uniform fraction f in [0, 1) onto the span as max*f + min - min*f, which equals min +
     * (max - min)*f; max*f promotes to float, so the sum is float precision, and the cast
     * truncates toward zero, e.g. min 1, max 7, f 0.5 gives 3.5 + 1 - 0.5 = 4.0, so 4.
     */
    private long getNextRandomLong(long min, long max) {
        float fraction = ran.nextFloat();
        return (long) (max * fraction + min - min * fraction);
    }

    public long getCounterTime() {
        return this.counterTime;
    }

    public void setCounterTime(long counterTime) {
        this.counterTime = counterTime;
    }

    public byte getCcdRow() {
        return this.ccdRow;
    }

    public void setCcdRow(byte ccdRow) {
        this.ccdRow = ccdRow;
    }

    public int getVariant() {
        return this.variant;
    }

    public void setVariant(int variant) {
        this.variant = variant;
    }

    public ASD4DataRoot getAsd4data() {
        return this.asd4data;
    }

    public void setAsd4data(ASD4DataRoot asd4data) {
        this.asd4data = asd4data;
    }

    /**
     * Starts from a copy of the superclass bounds so the returned map can be changed without
     * touching the parent's map, then adds the lower limits ccdRow 1 and variant 0, replacing any
     * parent entry with the same key.
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> paramMinValues = super.getParamMinValues();
        Map<String, Double> minValues = new HashMap<String, Double>();
        if (paramMinValues != null) minValues.putAll(paramMinValues);
        minValues.put("ccdRow", 1.0);
        minValues.put("variant", 0.0);
        return minValues;
    }

    /**
     * Upper limits are ccdRow 7 and variant 1; they must stay in step with the tests in
     * getParamOutOfRangeValues.
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> paramMaxValues = super.getParamMaxValues();
        Map<String, Double> maxValues = new HashMap<String, Double>();
        if (paramMaxValues != null) maxValues.putAll(paramMaxValues);
        maxValues.put("ccdRow", 7.0);
        maxValues.put("variant", 1.0);
        return maxValues;
    }

    /**
     * Returns only offending parameters, each mapped to its current value, for example ccdRow 9
     * adds "ccdRow" -> 9.0; an in-range packet yields only what the superclass and nested data
     * report, possibly an empty map.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> paramOutOfRangeValues = super.getParamOutOfRangeValues();
        Map<String, Double> outOfRangeValues = new HashMap<java.lang.String, Double>();
        if (paramOutOfRangeValues != null) outOfRangeValues.putAll(paramOutOfRangeValues);
        if (ccdRow < 1.0) {
            outOfRangeValues.put("ccdRow", (double) ccdRow);
        }
        if (ccdRow > 7.0) {
            outOfRangeValues.put("ccdRow", (double) ccdRow);
        }
        if (variant < 0.0) {
            outOfRangeValues.put("variant", (double) variant);
        }
        if (variant > 1.0) {
            outOfRangeValues.put("variant", (double) variant);
        }
        // Nested keys get an "asd4data." prefix so they cannot collide with this packet's own keys
        // such as ccdRow.
        if (asd4data != null) {
            for (String key : asd4data.getParamOutOfRangeValues().keySet()) {
                outOfRangeValues.put("asd4data." + key, asd4data.getParamOutOfRangeValues().get(key));
            }
        }
        return outOfRangeValues;
    }

    /**
     * Each field is given a value inside its declared limits, and asd4data is replaced by a new
     * randomly filled object rather than the existing one being refilled.
     */
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        // With the full long range the float arithmetic in getNextRandomLong is coarse, so the
        // counter time spreads across the range but only float-representable steps occur.
        this.counterTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.ccdRow = (byte) getNextRandomLong(1, 7);
        this.variant = (int) getNextRandomLong(0, 1);
        asd4data = new ASD4DataRootImpl();
        asd4data.fillWithRandomValues();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ASD4PacketImpl [");
        builder.append(super.toString());
        builder.append(",counterTime=");
        builder.append(counterTime);
        builder.append(",ccdRow=");
        builder.append(ccdRow);
        builder.append(",variant=");
        builder.append(variant);
        builder.append(",asd4data=");
        builder.append(asd4data);
        builder.append("]");
        return builder.toString();
    }
}
