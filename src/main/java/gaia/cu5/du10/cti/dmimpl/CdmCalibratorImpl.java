/*
 * Holds one record of calibration inputs as plain fields, with an empty constructor, a full
 * constructor, a copying constructor and one getter/setter pair per field. Range rules live in
 * three methods that agree with each other: getParamMinValues and getParamMaxValues list the
 * bounds for the constrained fields, and getParamOutOfRangeValues reports which current values
 * break those same bounds. fillWithRandomValues assigns every field from the static Random shared
 * by all instances, drawing integer fields through getNextRandomLong. toString prints all fields,
 * cutting each array to its first 20 values.
 */
package gaia.cu5.du10.cti.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu5.du10.DU10DmVersion;
import gaia.cu5.du10.cti.dm.CdmCalibrator;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class CdmCalibratorImpl extends GaiaRootImpl implements CdmCalibrator, Serializable {
    public static final String      dmVersion        = "21.0.0";
    public static final Class<?>    dmVersionClass   = DU10DmVersion.class;
    public static final long        serialVersionUID = 1L;
    // Random numbers generator
    static Random                   ran              = new Random();

    protected long                  tObs;

    protected float                 astroBkgRate;

    /**
     * Array reference kept exactly as passed to the constructor or setter; no length is checked,
     * and toString shows at most its first 20 values.
     */
    protected float                 cdmInput[];

    protected float                 tCI;

    protected short                 columnIntegrationLength;

    /**
     * acSamples, alSampleSize and acSampleSize are each expected to be at least 1;
     * getParamOutOfRangeValues reports any value below that.
     */
    protected byte                  acSamples;

    protected byte                  alSampleSize;

    protected byte                  acSampleSize;

    protected float                 effectiveSamples[];

    /**
     * Expected to be at least 1, with no upper bound in the range methods.
     */
    protected byte                  ccdRow;

    /**
     * Valid range is 1 to 17 inclusive, matching the min and max maps.
     */
    protected byte                  ccdStrip;

    /**
     * Expected to be zero or more.
     */
    protected float                 readNoise;

    protected float                 origChi2;

    protected short                 origDoF;

    public CdmCalibratorImpl() {
    }

    /**
     * Stores every argument as given, with no range checks and no copying of the two arrays; call
     * getParamOutOfRangeValues afterwards to find values outside the bounds.
     */
    public CdmCalibratorImpl(long tObs, float astroBkgRate, float[] cdmInput, float tCI, short columnIntegrationLength,
            byte acSamples, byte alSampleSize, byte acSampleSize, float[] effectiveSamples, byte ccdRow, byte ccdStrip,
            float readNoise, float origChi2, short origDoF) {
        super();
        this.tObs = tObs;
        this.astroBkgRate = astroBkgRate;
        this.cdmInput = cdmInput;
        this.tCI = tCI;
        this.columnIntegrationLength = columnIntegrationLength;
        this.acSamples = acSamples;
        this.alSampleSize = alSampleSize;
        this.acSampleSize = acSampleSize;
        this.effectiveSamples = effectiveSamples;
        this.ccdRow = ccdRow;
        this.ccdStrip = ccdStrip;
        this.readNoise = readNoise;
        this.origChi2 = origChi2;
        this.origDoF = origDoF;
    }

    /**
     * Copies through the interface getters, so any CdmCalibrator implementation can be the source;
     * the array references returned by those getters are stored without copying here.
     */
    public CdmCalibratorImpl(CdmCalibrator other) {
        this(other.getTObs(), other.getAstroBkgRate(), other.getCdmInput(), other.getTCI(), other
                .getColumnIntegrationLength(), other.getAcSamples(), other.getAlSampleSize(), other.getAcSampleSize(),
                other.getEffectiveSamples(), other.getCcdRow(), other.getCcdStrip(), other.getReadNoise(), other
                        .getOrigChi2(), other.getOrigDoF());

    }

    /**
     * Computes lower + r1 * (upper - lower) with r1 in [0, 1), rearranged so the difference upper
     * - lower is never formed as a long, then truncates toward zero. For example, lower 1, upper
     * 17 and r1 0.5 give 8.5 + 1 - 0.5 = 9. The arithmetic is done in float, so over wide ranges
     * such as the full long range the possible results are spaced far apart.
     */
    private long getNextRandomLong(long lower, long upper) {
        final float r1 = ran.nextFloat();
        return (long) (r1 * upper + lower - (r1 * lower));
    }

    public long getTObs() {
        return tObs;
    }

    public void setTObs(long tObs) {
        this.tObs = tObs;

    }

    public float getAstroBkgRate() {
        return astroBkgRate;
    }

    public void setAstroBkgRate(float astroBkgRate) {
        this.astroBkgRate = astroBkgRate;

    }

    public float[] getCdmInput() {
        return cdmInput;
    }

    public void setCdmInput(float[] cdmInput) {
        this.cdmInput = cdmInput;

    }

    public float getTCI() {
        return tCI;
    }

    public void setTCI(float TCI) {
        tCI = TCI;

    }

    public short getColumnIntegrationLength() {
        return columnIntegrationLength;
    }

    public void setColumnIntegrationLength(short columnIntegrationLength) {
        this.columnIntegrationLength = columnIntegrationLength;

    }

    public byte getAcSamples() {
        return acSamples;
    }

    public void setAcSamples(byte acSamples) {
        this.acSamples = acSamples;

    }

    public byte getAlSampleSize() {
        return alSampleSize;
    }

    public void setAlSampleSize(byte alSampleSize) {
        this.alSampleSize = alSampleSize;

    }

    public byte getAcSampleSize() {
        return acSampleSize;
    }

    public void setAcSampleSize(byte acSampleSize) {
        this.acSampleSize = acSampleSize;

    }

    public float[] getEffectiveSamples() {
        return effectiveSamples;
    }

    public void setEffectiveSamples(float[] effectiveSamples) {
        this.effectiveSamples = effectiveSamples;

    }

    public byte getCcdRow() {
        return ccdRow;
    }

    public void setCcdRow(byte ccdRow) {
        this.ccdRow = ccdRow;

    }

    public byte getCcdStrip() {
        return ccdStrip;
    }

    public void setCcdStrip(byte ccdStrip) {
        this.ccdStrip = ccdStrip;

    }

    public float getReadNoise() {
        return readNoise;
    }

    public void setReadNoise(float readNoise) {
        this.readNoise = readNoise;

    }

    public float getOrigChi2() {
        return origChi2;
    }

    public void setOrigChi2(float origChi2) {
        this.origChi2 = origChi2;

    }

    public short getOrigDoF() {
        return origDoF;
    }

    public void setOrigDoF(short origDoF) {
        this.origDoF = origDoF;

    }

    /**
     * Builds a new map on each call; keys are the field names, and fields with no lower bound are
     * absent rather than mapped to a sentinel.
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> minVals = new HashMap<String, Double>();
        minVals.put("acSamples", Double.valueOf(1));
        minVals.put("alSampleSize", Double.valueOf(1));
        minVals.put("acSampleSize", Double.valueOf(1));
        minVals.put("ccdRow", Double.valueOf(1));
        minVals.put("ccdStrip", Double.valueOf(1));
        minVals.put("readNoise", Double.valueOf(0));
        return minVals;
    }

    /**
     * Only ccdStrip has an upper bound, so this map has a single entry.
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxVals = new HashMap<String, Double>();
        maxVals.put("ccdStrip", Double.valueOf(17));
        return maxVals;
    }

    /**
     * Returns only the fields that break a bound, each mapped to its current value; an empty map
     * means every checked field is in range.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> outOfRangeParams = new HashMap<String, Double>();

        if (acSamples < 1)
            outOfRangeParams.put("acSamples", Double.valueOf(acSamples));
        if (alSampleSize < 1)
            outOfRangeParams.put("alSampleSize", Double.valueOf(alSampleSize));
        if (acSampleSize < 1)
            outOfRangeParams.put("acSampleSize", Double.valueOf(acSampleSize));
        if (ccdRow < 1)
            outOfRangeParams.put("ccdRow", Double.valueOf(ccdRow));
        if (ccdStrip < 1)
            outOfRangeParams.put("ccdStrip", Double.valueOf(ccdStrip));
        // This check writes the same key as the lower-bound check, but at most one of the two can
        // hold for a given value.
        if (ccdStrip > 17)
            outOfRangeParams.put("ccdStrip", Double.valueOf(ccdStrip));
        // A NaN readNoise compares false here and is not reported.
        if (readNoise < 0)
            outOfRangeParams.put("readNoise", Double.valueOf(readNoise));

        return outOfRangeParams;
    }

    /**
     * Overwrites every field; the bounded fields are drawn inside their ranges, so
     * getParamOutOfRangeValues returns an empty map afterwards.
     */
    public void fillWithRandomValues() {
        this.tObs = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.astroBkgRate = (ran.nextFloat());
        this.cdmInput = new float[0];
        for (int i = 0; i < cdmInput.length; i++) {
            this.cdmInput[i] = ran.nextFloat();
        }
        this.tCI = (ran.nextFloat());
        this.columnIntegrationLength = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        // The range 1 to 127 fits in a byte, so the cast keeps the drawn value unchanged.
        this.acSamples = (byte) getNextRandomLong(1, 127);
        this.alSampleSize = (byte) getNextRandomLong(1, 127);
        this.acSampleSize = (byte) getNextRandomLong(1, 127);
        this.effectiveSamples = new float[0];
        for (int i = 0; i < effectiveSamples.length; i++) {
            this.effectiveSamples[i] = ran.nextFloat();
        }
        this.ccdRow = (byte) getNextRandomLong(1, 127);
        // Drawn from 1 to 17 so that ccdStrip stays within both of its bounds.
        this.ccdStrip = (byte) getNextRandomLong(1, 17);
        this.readNoise = (0 + (ran.nextFloat() * (0 - 0)));
        this.origChi2 = (ran.nextFloat());
        this.origDoF = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    }

    /**
     * Arrays are printed through Arrays.copyOf with length min(length, 20), so a 25-element array
     * shows its first 20 values and a null array prints as null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder
                .append("CdmCalibratorImpl [tObs=")
                .append(this.tObs)
                .append(",astroBkgRate=")
                .append(this.astroBkgRate)
                .append(",cdmInput=")
                .append(cdmInput != null ? Arrays.toString(Arrays.copyOf(cdmInput, Math.min(cdmInput.length, 20)))
                        : null)
                .append(",tCI=")
                .append(this.tCI)
                .append(",columnIntegrationLength=")
                .append(this.columnIntegrationLength)
                .append(",acSamples=")
                .append(this.acSamples)
                .append(",alSampleSize=")
                .append(this.alSampleSize)
                .append(",acSampleSize=")
                .append(this.acSampleSize)
                .append(",effectiveSamples=")
                .append(
                        effectiveSamples != null ? Arrays.toString(Arrays.copyOf(effectiveSamples, Math.min(
                                effectiveSamples.length, 20))) : null).append(",ccdRow=").append(this.ccdRow).append(
                        ",ccdStrip=").append(this.ccdStrip).append(",readNoise=").append(this.readNoise).append(
                        ",origChi2=").append(this.origChi2).append(",origDoF=").append(this.origDoF).append("]");
        return builder.toString();
    }

}
