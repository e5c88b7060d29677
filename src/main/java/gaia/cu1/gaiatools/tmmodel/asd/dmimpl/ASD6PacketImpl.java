/*
 * Holds one ASD6 telemetry packet: the PacketRootImpl header plus a gate time, a CCD row, a PEM
 * number and the gate vectors before and after an update. At this level only ccdRow and pemNumber
 * have limits. The bound maps add these to the superclass ones and getParamOutOfRangeValues checks
 * them, while gateTime and both gate vectors are not range-checked here. fillWithRandomValues
 * fills the header first, keeps ccdRow and pemNumber within their limits and spreads the other
 * fields across their whole type range.
 */
package gaia.cu1.gaiatools.tmmodel.asd.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD6Packet;
import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.gaiatools.tmmodel.dmimpl.PacketRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ASD6PacketImpl extends PacketRootImpl implements ASD6Packet, Serializable {

    /** Serial Version UID */
    public static final long serialVersionUID = 1;

    /** DM Version */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    /**
     * Shared by every instance of this class, so all random fills draw from one sequence.
     */
    static java.util.Random ran = new java.util.Random();
    /** Gate time. */
    protected long gateTime;
    /** CCD row number. */
    protected byte ccdRow;
    /** PEM number. */
    protected byte pemNumber;
    /** Gate vector before update. */
    protected short oldGateVector;
    /** Gate vector after update. */
    protected short newGateVector;

    /**
     * Leaves every field zero; ccdRow and pemNumber of zero are below their lower limits, so a
     * default-constructed packet reports both as out of range until they are set.
     */
    public ASD6PacketImpl() {
    }

    /**
     * Stores the values as given; limits are only checked later, on request, by
     * getParamOutOfRangeValues.
     */
    public ASD6PacketImpl(MainHeader mainHeader, int synchroWord, long gateTime, byte ccdRow, byte pemNumber,
            short oldGateVector, short newGateVector) {
        super(mainHeader, synchroWord);
        this.gateTime = gateTime;
        this.ccdRow = ccdRow;
        this.pemNumber = pemNumber;
        this.oldGateVector = oldGateVector;
        this.newGateVector = newGateVector;
    }

    /**
     * Copies the header and payload through the getters; every payload field is a primitive, so
     * the new packet's fields are independent of the source's.
     */
    public ASD6PacketImpl(ASD6Packet dm) {
        super(dm.getMainHeader(), dm.getSynchroWord());
        this.gateTime = dm.getGateTime();
        this.ccdRow = dm.getCcdRow();
        this.pemNumber = dm.getPemNumber();
        this.oldGateVector = dm.getOldGateVector();
        this.newGateVector = dm.getNewGateVector();
    }

    /**
     * Specialises any PacketRoot header into an ASD6 packet with the given gate data.
     */
    public ASD6PacketImpl(PacketRoot dm, long gateTime, byte ccdRow, byte pemNumber, short oldGateVector, short newGateVector) {
        super(dm);
        this.gateTime = gateTime;
        this.ccdRow = ccdRow;
        this.pemNumber = pemNumber;
        this.oldGateVector = oldGateVector;
        this.newGateVector = newGateVector;
    }

    /**
     * Returns min + (max - min)*f for f uniform in [0, 1), computed in float and truncated to
     * long; for min 1, max 17 and f 0.5 it gives 8.5 + 1 - 0.5 = 9.0, so 9.
     */
    private long getNextRandomLong(long min, long max) {
        float fraction = ran.nextFloat();
        return (long) (max * fraction + min - min * fraction);
    }

    public long getGateTime() {
        return this.gateTime;
    }

    public void setGateTime(long gateTime) {
        this.gateTime = gateTime;
    }

    public byte getCcdRow() {
        return this.ccdRow;
    }

    public void setCcdRow(byte ccdRow) {
        this.ccdRow = ccdRow;
    }

    public byte getPemNumber() {
        return this.pemNumber;
    }

    public void setPemNumber(byte pemNumber) {
        this.pemNumber = pemNumber;
    }

    public short getOldGateVector() {
        return this.oldGateVector;
    }

    public void setOldGateVector(short oldGateVector) {
        this.oldGateVector = oldGateVector;
    }

    public short getNewGateVector() {
        return this.newGateVector;
    }

    public void setNewGateVector(short newGateVector) {
        this.newGateVector = newGateVector;
    }

    /**
     * Copies the parent's bounds into a new map before adding ccdRow and pemNumber, both with
     * lower limit 1.
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> paramMinValues = super.getParamMinValues();
        Map<String, Double> minValues = new HashMap<String, Double>();
        if (paramMinValues != null) minValues.putAll(paramMinValues);
        minValues.put("ccdRow", 1.0);
        minValues.put("pemNumber", 1.0);
        return minValues;
    }

    /**
     * Upper limits ccdRow 7 and pemNumber 17 match the tests in getParamOutOfRangeValues and the
     * ranges used by fillWithRandomValues.
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> paramMaxValues = super.getParamMaxValues();
        Map<String, Double> maxValues = new HashMap<String, Double>();
        if (paramMaxValues != null) maxValues.putAll(paramMaxValues);
        maxValues.put("ccdRow", 7.0);
        maxValues.put("pemNumber", 17.0);
        return maxValues;
    }

    /**
     * Each offending field maps to its current value; ccdRow 8 with pemNumber 0 yields two
     * entries, 8.0 and 0.0.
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
        if (pemNumber < 1.0) {
            outOfRangeValues.put("pemNumber", (double) pemNumber);
        }
        if (pemNumber > 17.0) {
            outOfRangeValues.put("pemNumber", (double) pemNumber);
        }
        return outOfRangeValues;
    }

    /**
     * The header is filled first, then each field; gateTime and the gate vectors use their type's
     * full range.
     */
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        this.gateTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.ccdRow = (byte) getNextRandomLong(1, 7);
        this.pemNumber = (byte) getNextRandomLong(1, 17);
        // The short bounds are small enough for float to hold the scaled value closely, so the
        // draw spreads over the whole short range before the cast.
        this.oldGateVector = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        this.newGateVector = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    }

    /**
     * Appends the superclass text first, then each ASD6 field in declaration order.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ASD6PacketImpl [");
        builder.append(super.toString());
        builder.append(",gateTime=");
        builder.append(gateTime);
        builder.append(",ccdRow=");
        builder.append(ccdRow);
        builder.append(",pemNumber=");
        builder.append(pemNumber);
        builder.append(",oldGateVector=");
        builder.append(oldGateVector);
        builder.append(",newGateVector=");
        builder.append(newGateVector);
        builder.append("]");
        return builder.toString();
    }
}
