/*
 * Represents one ASD5 sequence entry, a PEM number and an along-scan delta, each with fixed
 * limits. The min and max maps state those limits, getParamOutOfRangeValues checks the current
 * values against them, and fillWithRandomValues draws values inside them. ASD5PacketImpl holds an
 * array of these and merges their out-of-range reports.
 */
package gaia.cu1.gaiatools.tmmodel.asd.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD5Sequence;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ASD5SequenceImpl extends GaiaRootImpl implements ASD5Sequence, Serializable {

    /** Serial Version UID */
    public static final long serialVersionUID = 1;

    /** DM Version */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    /**
     * One generator for all sequence instances, so a packet filling 255 sequences takes two draws
     * per sequence from this shared source.
     */
    static java.util.Random ran = new java.util.Random();
    /** PEM number. */
    protected byte pemNumber;
    /** Along-scan delta. */
    protected int deltaAl;

    public ASD5SequenceImpl() {
    }

    public ASD5SequenceImpl(byte pemNumber, int deltaAl) {
        this.pemNumber = pemNumber;
        this.deltaAl = deltaAl;
    }

    public ASD5SequenceImpl(ASD5Sequence dm) {
        this.pemNumber = dm.getPemNumber();
        this.deltaAl = dm.getDeltaAl();
    }

    /**
     * Same scaling as the packet classes, min + (max - min)*f in float and truncated; for the
     * deltaAl span, f 0.5 gives 0.
     */
    private long getNextRandomLong(long min, long max) {
        float fraction = ran.nextFloat();
        return (long) (max * fraction + min - min * fraction);
    }

    public byte getPemNumber() {
        return this.pemNumber;
    }

    public void setPemNumber(byte pemNumber) {
        this.pemNumber = pemNumber;
    }

    public int getDeltaAl() {
        return this.deltaAl;
    }

    public void setDeltaAl(int deltaAl) {
        this.deltaAl = deltaAl;
    }

    /**
     * No superclass map is merged here; the map holds only these two limits.
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> minValues = new HashMap<String, Double>();
        minValues.put("pemNumber", 1.0);
        minValues.put("deltaAl", -67108864.0);
        return minValues;
    }

    /**
     * Upper limits are 17 and 67108863; the lower delta limit, -67108864, is one further from
     * zero, so the span is asymmetric.
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxValues = new HashMap<String, Double>();
        maxValues.put("pemNumber", 17.0);
        maxValues.put("deltaAl", 67108863.0);
        return maxValues;
    }

    /**
     * Returns an empty map when both fields are within limits; pemNumber is a byte, so any stored
     * value from -128 to 0 or from 18 to 127 lands here.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> outOfRangeValues = new HashMap<java.lang.String, Double>();
        if (pemNumber < 1.0) {
            outOfRangeValues.put("pemNumber", (double) pemNumber);
        }
        if (pemNumber > 17.0) {
            outOfRangeValues.put("pemNumber", (double) pemNumber);
        }
        if (deltaAl < -67108864.0) {
            outOfRangeValues.put("deltaAl", (double) deltaAl);
        }
        if (deltaAl > 67108863.0) {
            outOfRangeValues.put("deltaAl", (double) deltaAl);
        }
        return outOfRangeValues;
    }

    /**
     * No superclass fill runs first; both fields are drawn inside the limits stated above.
     */
    public void fillWithRandomValues() {
        this.pemNumber = (byte) getNextRandomLong(1, 17);
        this.deltaAl = (int) getNextRandomLong(-67108864, 67108863);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ASD5SequenceImpl [");
        builder.append("pemNumber=");
        builder.append(pemNumber);
        builder.append(",deltaAl=");
        builder.append(deltaAl);
        builder.append("]");
        return builder.toString();
    }
}
