/*
 * Holds one bias record: the startTime, endTime, alMin, alMax, acMin, acMax, isNormalised and
 * isMeasured values kept by RecordDtImpl, plus spline fit results, fit statistics, binning, gain
 * and sample fields, all as plain mutable state with no derived values. Values arrive through one
 * of three constructors and are then read or replaced through the getters and setters. The first
 * constructor takes every field, the second copies another BiasRecordDt, and the third takes a
 * base RecordDt plus the extra fields. The three getParam methods form a validation set: the min
 * and max maps declare bounds by field name, and getParamOutOfRangeValues reports current values
 * that break those same bounds. fillWithRandomValues draws from one Random shared by every
 * instance, and toString prints a bounded summary.
 */
package gaia.cu1.mdb.cu3.id.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.RecordDt;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.RecordDtImpl;
import gaia.cu1.mdb.cu3.id.dm.BiasRecordDt;
import gaia.cu1.mdb.cu3.id.dm.BiasRecordStatus;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/***************************************************************************              
 * BiasRecordDt                                                                   
 **************************************************************************/

public class BiasRecordDtImpl
    extends RecordDtImpl
    implements BiasRecordDt, Serializable {

    /** Data model version. */
    public static final String dmVersion = "21.0.0";

    /** Class describing the data model version. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Kept fixed so Java serialisation matches streams by this value rather than by a hash
     * computed from the class shape.
     */
    public static final long serialVersionUID = 1L;

    /**
     * One generator shared by every instance of this class and used by fillWithRandomValues and
     * getNextRandomLong; it is created without a seed, so random fills differ from run to run.
     */
    static Random ran = new Random();

    protected long solutionId;

    /**
     * getParamOutOfRangeValues flags it only below 1; no upper bound is declared for it.
     */
    protected byte ccdRow;

    /**
     * Valid range is 1 to 17 inclusive, as declared in getParamMinValues and getParamMaxValues.
     */
    protected byte ccdStrip;

    /**
     * Valid range is 0 to 5 inclusive.
     */
    protected byte splineOrder;

    /**
     * Stored by reference: neither the constructors, the setter nor the getter copy it, so callers
     * share this array with the record, and the same holds for splineCoeffs, coeffErrors and
     * sqrtCovar.
     */
    protected long[] tKnots;

    protected double[] splineCoeffs;

    protected double[] coeffErrors;

    protected float fitRms;

    protected int numDataPoints;

    /**
     * Only a lower bound of 0 is declared.
     */
    protected short numIterations;

    protected BiasRecordStatus status;

    /**
     * dataMin, dataMax and dataMean each share the declared range 0 to 65535 inclusive; nothing
     * here relates them to one another.
     */
    protected float dataMin;

    protected float dataMax;

    protected float dataMean;

    protected float maxDev;

    /**
     * Valid range is 1 to 3 inclusive.
     */
    protected byte binningAl;

    /**
     * Valid range is 1 to 12 inclusive.
     */
    protected byte binningAc;

    protected float gain;

    protected double[][] sqrtCovar;

    protected double std;

    protected byte sampleAddress;

    protected byte sampleNumber;

    /**
     * Only a lower bound of 0 is declared.
     */
    protected double measuredTotalDetectionNoise;

    /**
     * Leaves this class's fields at Java defaults: zero numbers, a null status and null arrays.
     */
    public BiasRecordDtImpl() {
        super();
    }

    /**
     * Passes the first eight arguments to RecordDtImpl and assigns the rest one to one; the arrays
     * and status are kept as given, not copied or checked, so out-of-range values only show up
     * later through getParamOutOfRangeValues.
     */
    public BiasRecordDtImpl(long startTime,
                            long endTime,
                            long alMin,
                            long alMax,
                            float acMin,
                            float acMax,
                            boolean isNormalised,
                            boolean isMeasured,
                            long solutionId,
                            byte ccdRow,
                            byte ccdStrip,
                            byte splineOrder,
                            long[] tKnots,
                            double[] splineCoeffs,
                            double[] coeffErrors,
                            float fitRms,
                            int numDataPoints,
                            short numIterations,
                            BiasRecordStatus status,
                            float dataMin,
                            float dataMax,
                            float dataMean,
                            float maxDev,
                            byte binningAl,
                            byte binningAc,
                            float gain,
                            double[][] sqrtCovar,
                            double std,
                            byte sampleAddress,
                            byte sampleNumber,
                            double measuredTotalDetectionNoise) {
        super(startTime, endTime, alMin, alMax, acMin, acMax, isNormalised, isMeasured);
        this.solutionId = solutionId;
        this.ccdRow = ccdRow;
        this.ccdStrip = ccdStrip;
        this.splineOrder = splineOrder;
        this.tKnots = tKnots;
        this.splineCoeffs = splineCoeffs;
        this.coeffErrors = coeffErrors;
        this.fitRms = fitRms;
        this.numDataPoints = numDataPoints;
        this.numIterations = numIterations;
        this.status = status;
        this.dataMin = dataMin;
        this.dataMax = dataMax;
        this.dataMean = dataMean;
        this.maxDev = maxDev;
        this.binningAl = binningAl;
        this.binningAc = binningAc;
        this.gain = gain;
        this.sqrtCovar = sqrtCovar;
        this.std = std;
        this.sampleAddress = sampleAddress;
        this.sampleNumber = sampleNumber;
        this.measuredTotalDetectionNoise = measuredTotalDetectionNoise;
    }

    /**
     * Reads every field through the BiasRecordDt getters and delegates to the full constructor, so
     * the new record holds whatever array objects those getters return; with a BiasRecordDtImpl as
     * source the arrays end up shared with it. A null argument throws NullPointerException on the
     * first getter call.
     */
    public BiasRecordDtImpl(BiasRecordDt recordDt) {
        this(recordDt.getStartTime(), recordDt.getEndTime(), recordDt.getAlMin(), recordDt
                .getAlMax(), recordDt.getAcMin(), recordDt.getAcMax(), recordDt
                .getIsNormalised(), recordDt.getIsMeasured(), recordDt.getSolutionId(),
                recordDt.getCcdRow(), recordDt.getCcdStrip(), recordDt.getSplineOrder(),
                recordDt.getTKnots(), recordDt.getSplineCoeffs(), recordDt.getCoeffErrors(), recordDt
                        .getFitRms(), recordDt.getNumDataPoints(), recordDt
                        .getNumIterations(), recordDt.getStatus(), recordDt.getDataMin(),
                recordDt.getDataMax(), recordDt.getDataMean(), recordDt.getMaxDev(), recordDt
                        .getBinningAl(), recordDt.getBinningAc(), recordDt.getGain(), recordDt
                        .getSqrtCovar(), recordDt.getStd(), recordDt.getSampleAddress(),
                recordDt.getSampleNumber(), recordDt.getMeasuredTotalDetectionNoise());
    }

    /**
     * Takes the base fields from an existing RecordDt through RecordDtImpl's copy constructor,
     * then assigns the bias-specific fields exactly as given.
     */
    public BiasRecordDtImpl(RecordDt recordDt,
                            long solutionId,
                            byte ccdRow,
                            byte ccdStrip,
                            byte splineOrder,
                            long[] tKnots,
                            double[] splineCoeffs,
                            double[] coeffErrors,
                            float fitRms,
                            int numDataPoints,
                            short numIterations,
                            BiasRecordStatus status,
                            float dataMin,
                            float dataMax,
                            float dataMean,
                            float maxDev,
                            byte binningAl,
                            byte binningAc,
                            float gain,
                            double[][] sqrtCovar,
                            double std,
                            byte sampleAddress,
                            byte sampleNumber,
                            double measuredTotalDetectionNoise) {
        super(recordDt);
        this.solutionId = solutionId;
        this.ccdRow = ccdRow;
        this.ccdStrip = ccdStrip;
        this.splineOrder = splineOrder;
        this.tKnots = tKnots;
        this.splineCoeffs = splineCoeffs;
        this.coeffErrors = coeffErrors;
        this.fitRms = fitRms;
        this.numDataPoints = numDataPoints;
        this.numIterations = numIterations;
        this.status = status;
        this.dataMin = dataMin;
        this.dataMax = dataMax;
        this.dataMean = dataMean;
        this.maxDev = maxDev;
        this.binningAl = binningAl;
        this.binningAc = binningAc;
        this.gain = gain;
        this.sqrtCovar = sqrtCovar;
        this.std = std;
        this.sampleAddress = sampleAddress;
        this.sampleNumber = sampleNumber;
        this.measuredTotalDetectionNoise = measuredTotalDetectionNoise;
    }

    /**
     * Interpolates as f*max + min - f*min, that is min + f*(max - min), with f drawn from [0, 1)
     * by nextFloat. Because f is a float, the expression is evaluated in float arithmetic before
     * the cast truncates toward zero. Example: min 1, max 17, f 0.5 gives 8.5 + 1 - 0.5 = 9.0, so
     * 9.
     */
    private long getNextRandomLong(long min, long max) {
        float f = ran.nextFloat();
        return (long) (f * max + min - f * min);
    }

    @Override
    public long getSolutionId() {
        return solutionId;
    }

    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    @Override
    public byte getCcdRow() {
        return ccdRow;
    }

    @Override
    public void setCcdRow(byte ccdRow) {
        this.ccdRow = ccdRow;
    }

    @Override
    public byte getCcdStrip() {
        return ccdStrip;
    }

    @Override
    public void setCcdStrip(byte ccdStrip) {
        this.ccdStrip = ccdStrip;
    }

    @Override
    public byte getSplineOrder() {
        return splineOrder;
    }

    @Override
    public void setSplineOrder(byte splineOrder) {
        this.splineOrder = splineOrder;
    }

    @Override
    public long[] getTKnots() {
        return tKnots;
    }

    @Override
    public void setTKnots(long[] tKnots) {
        this.tKnots = tKnots;
    }

    @Override
    public double[] getSplineCoeffs() {
        return splineCoeffs;
    }

    @Override
    public void setSplineCoeffs(double[] splineCoeffs) {
        this.splineCoeffs = splineCoeffs;
    }

    @Override
    public double[] getCoeffErrors() {
        return coeffErrors;
    }

    @Override
    public void setCoeffErrors(double[] coeffErrors) {
        this.coeffErrors = coeffErrors;
    }

    @Override
    public float getFitRms() {
        return fitRms;
    }

    @Override
    public void setFitRms(float fitRms) {
        this.fitRms = fitRms;
    }

    @Override
    public int getNumDataPoints() {
        return numDataPoints;
    }

    @Override
    public void setNumDataPoints(int numDataPoints) {
        this.numDataPoints = numDataPoints;
    }

    @Override
    public short getNumIterations() {
        return numIterations;
    }

    @Override
    public void setNumIterations(short numIterations) {
        this.numIterations = numIterations;
    }

    @Override
    public BiasRecordStatus getStatus() {
        return status;
    }

    @Override
    public void setStatus(BiasRecordStatus status) {
        this.status = status;
    }

    @Override
    public float getDataMin() {
        return dataMin;
    }

    @Override
    public void setDataMin(float dataMin) {
        this.dataMin = dataMin;
    }

    @Override
    public float getDataMax() {
        return dataMax;
    }

    @Override
    public void setDataMax(float dataMax) {
        this.dataMax = dataMax;
    }

    @Override
    public float getDataMean() {
        return dataMean;
    }

    @Override
    public void setDataMean(float dataMean) {
        this.dataMean = dataMean;
    }

    @Override
    public float getMaxDev() {
        return maxDev;
    }

    @Override
    public void setMaxDev(float maxDev) {
        this.maxDev = maxDev;
    }

    @Override
    public byte getBinningAl() {
        return binningAl;
    }

    @Override
    public void setBinningAl(byte binningAl) {
        this.binningAl = binningAl;
    }

    @Override
    public byte getBinningAc() {
        return binningAc;
    }

    @Override
    public void setBinningAc(byte binningAc) {
        this.binningAc = binningAc;
    }

    @Override
    public float getGain() {
        return gain;
    }

    @Override
    public void setGain(float gain) {
        this.gain = gain;
    }

    @Override
    public double[][] getSqrtCovar() {
        return sqrtCovar;
    }

    @Override
    public void setSqrtCovar(double[][] sqrtCovar) {
        this.sqrtCovar = sqrtCovar;
    }

    @Override
    public double getStd() {
        return std;
    }

    @Override
    public void setStd(double std) {
        this.std = std;
    }

    @Override
    public byte getSampleAddress() {
        return sampleAddress;
    }

    @Override
    public void setSampleAddress(byte sampleAddress) {
        this.sampleAddress = sampleAddress;
    }

    @Override
    public byte getSampleNumber() {
        return sampleNumber;
    }

    @Override
    public void setSampleNumber(byte sampleNumber) {
        this.sampleNumber = sampleNumber;
    }

    @Override
    public double getMeasuredTotalDetectionNoise() {
        return measuredTotalDetectionNoise;
    }

    @Override
    public void setMeasuredTotalDetectionNoise(double measuredTotalDetectionNoise) {
        this.measuredTotalDetectionNoise = measuredTotalDetectionNoise;
    }

    /**
     * Builds a fresh HashMap from the parent's lower bounds (none if the parent returns null) and
     * adds this class's, so callers can modify the result without touching the parent's map. Keys
     * are field names and values are inclusive bounds as doubles; a parent entry with the same key
     * would be overwritten here.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> result = super.getParamMinValues();
        Map<String, Double> res0 = new HashMap<String, Double>();
        if (result != null) {
            res0.putAll(result);
        }
        // ccdRow, numIterations and measuredTotalDetectionNoise appear only in this map;
        // getParamMaxValues has no entry for them.
        res0.put("ccdRow", 1.0);
        res0.put("ccdStrip", 1.0);
        res0.put("splineOrder", 0.0);
        res0.put("numIterations", 0.0);
        res0.put("dataMin", 0.0);
        res0.put("dataMax", 0.0);
        res0.put("dataMean", 0.0);
        res0.put("binningAl", 1.0);
        res0.put("binningAc", 1.0);
        res0.put("measuredTotalDetectionNoise", 0.0);
        return res0;
    }

    /**
     * Mirrors getParamMinValues for upper bounds; fields missing here have no upper limit, and
     * getParamOutOfRangeValues compares against the same numbers.
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> result = super.getParamMaxValues();
        Map<String, Double> res0 = new HashMap<String, Double>();
        if (result != null) {
            res0.putAll(result);
        }
        res0.put("ccdStrip", 17.0);
        res0.put("splineOrder", 5.0);
        // The three data statistics share the bound 65535, pairing with the minimum 0 declared for
        // them in getParamMinValues.
        res0.put("dataMin", 65535.0);
        res0.put("dataMax", 65535.0);
        res0.put("dataMean", 65535.0);
        res0.put("binningAl", 3.0);
        res0.put("binningAc", 12.0);
        return res0;
    }

    /**
     * Returns the parent's out-of-range entries plus one entry for each field of this class whose
     * current value lies outside its declared bounds, keyed by field name with the offending
     * value. Bounds are inclusive, so a value equal to a limit is not reported, and an empty map
     * means every checked field is in range. Example: binningAc = 13 exceeds 12, so the map gains
     * binningAc -> 13.0.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> result = super.getParamOutOfRangeValues();
        Map<String, Double> res0 = new HashMap<String, Double>();
        if (result != null) {
            res0.putAll(result);
        }
        // Byte, short and float fields are widened to double for each comparison, so the
        // comparison itself is exact.
        if (ccdRow < 1.0) {
            res0.put("ccdRow", (double) ccdRow);
        }
        if (ccdStrip < 1.0) {
            res0.put("ccdStrip", (double) ccdStrip);
        }
        // The below-range and above-range checks for one field write the same key, but only one of
        // them can be true for a given value.
        if (ccdStrip > 17.0) {
            res0.put("ccdStrip", (double) ccdStrip);
        }
        if (splineOrder < 0.0) {
            res0.put("splineOrder", (double) splineOrder);
        }
        if (splineOrder > 5.0) {
            res0.put("splineOrder", (double) splineOrder);
        }
        if (numIterations < 0.0) {
            res0.put("numIterations", (double) numIterations);
        }
        // A NaN float fails both comparisons and is therefore never reported.
        if (dataMin < 0.0) {
            res0.put("dataMin", (double) dataMin);
        }
        if (dataMin > 65535.0) {
            res0.put("dataMin", (double) dataMin);
        }
        if (dataMax < 0.0) {
            res0.put("dataMax", (double) dataMax);
        }
        if (dataMax > 65535.0) {
            res0.put("dataMax", (double) dataMax);
        }
        if (dataMean < 0.0) {
            res0.put("dataMean", (double) dataMean);
        }
        if (dataMean > 65535.0) {
            res0.put("dataMean", (double) dataMean);
        }
        if (binningAl < 1.0) {
            res0.put("binningAl", (double) binningAl);
        }
        if (binningAl > 3.0) {
            res0.put("binningAl", (double) binningAl);
        }
        if (binningAc < 1.0) {
            res0.put("binningAc", (double) binningAc);
        }
        if (binningAc > 12.0) {
            res0.put("binningAc", (double) binningAc);
        }
        if (measuredTotalDetectionNoise < 0.0) {
            res0.put("measuredTotalDetectionNoise", this.measuredTotalDetectionNoise);
        }
        return res0;
    }

    /**
     * Fills the parent's fields first, then overwrites each scalar field of this class with a draw
     * from the shared generator, within the declared bounds where one exists; ccdRow, having only
     * a lower bound, is drawn from 1 up to Byte.MAX_VALUE. Floats without a declared range take
     * nextFloat values in [0, 1).
     */
    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        ccdRow = (byte) getNextRandomLong((byte) 1, Byte.MAX_VALUE);
        ccdStrip = (byte) getNextRandomLong((byte) 1, (byte) 17);
        splineOrder = (byte) getNextRandomLong((byte) 0, (byte) 5);
        tKnots = new long[0];
        for (int x0 = 0; x0 < tKnots.length; x0++) {
            tKnots[x0] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        }
        splineCoeffs = new double[0];
        for (int x0 = 0; x0 < splineCoeffs.length; x0++) {
            splineCoeffs[x0] = ran.nextFloat();
        }
        coeffErrors = new double[0];
        for (int x0 = 0; x0 < coeffErrors.length; x0++) {
            coeffErrors[x0] = ran.nextFloat();
        }
        fitRms = ran.nextFloat();
        // numDataPoints has no declared bounds, so the whole int range is used.
        numDataPoints = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        numIterations = (short) getNextRandomLong((short) 0, Short.MAX_VALUE);
        // Always the first declared BiasRecordStatus constant, not a random choice.
        status = BiasRecordStatus.values()[0];
        // Scales nextFloat into the declared range 0 to 65535; the three statistics are drawn
        // independently, so dataMin can come out larger than dataMax or dataMean.
        dataMin = ran.nextFloat() * (65535.0f - 0.0f) + 0.0f;
        dataMax = ran.nextFloat() * (65535.0f - 0.0f) + 0.0f;
        dataMean = ran.nextFloat() * (65535.0f - 0.0f) + 0.0f;
        maxDev = ran.nextFloat();
        binningAl = (byte) getNextRandomLong((byte) 1, (byte) 3);
        binningAc = (byte) getNextRandomLong((byte) 1, (byte) 12);
        gain = ran.nextFloat();
        sqrtCovar = new double[0][0];
        for (int x0 = 0; x0 < sqrtCovar.length; x0++) {
            for (int x1 = 0; x1 < sqrtCovar[x0].length; x1++) {
                sqrtCovar[x0][x1] = ran.nextFloat();
            }
        }
        std = ran.nextFloat();
        // sampleAddress and sampleNumber have no declared bounds and take the whole signed byte
        // range.
        sampleAddress = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        sampleNumber = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        measuredTotalDetectionNoise =
            ran.nextFloat() * (0.0f - 0.0f) + 0.0f;
    }

    /**
     * Prefixes the class name, embeds the parent's toString, then lists every field as name=value;
     * null arrays print as null.
     */
    @Override
    @SuppressWarnings("nls")
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BiasRecordDtImpl [");
        builder.append(super.toString());
        builder.append(",solutionId=");
        builder.append(solutionId);
        builder.append(",ccdRow=");
        builder.append(ccdRow);
        builder.append(",ccdStrip=");
        builder.append(ccdStrip);
        builder.append(",splineOrder=");
        builder.append(splineOrder);
        builder.append(",tKnots=");
        // Arrays.copyOf with length min(length, 20) truncates long arrays: a 50-knot array shows
        // only its first 20 knots, with no marker that more exist.
        builder
                .append(tKnots != null ? Arrays.toString(Arrays.copyOf(tKnots, Math.min(
                        tKnots.length, 20))) : null);
        builder.append(",splineCoeffs=");
        builder.append(splineCoeffs != null ? Arrays.toString(Arrays.copyOf(splineCoeffs,
                Math.min(splineCoeffs.length, 20))) : null);
        builder.append(",coeffErrors=");
        builder.append(coeffErrors != null ? Arrays.toString(Arrays.copyOf(coeffErrors,
                Math.min(coeffErrors.length, 20))) : null);
        builder.append(",fitRms=");
        builder.append(fitRms);
        builder.append(",numDataPoints=");
        builder.append(numDataPoints);
        builder.append(",numIterations=");
        builder.append(numIterations);
        builder.append(",status=");
        builder.append(status);
        builder.append(",dataMin=");
        builder.append(dataMin);
        builder.append(",dataMax=");
        builder.append(dataMax);
        builder.append(",dataMean=");
        builder.append(dataMean);
        builder.append(",maxDev=");
        builder.append(maxDev);
        builder.append(",binningAl=");
        builder.append(binningAl);
        builder.append(",binningAc=");
        builder.append(binningAc);
        builder.append(",gain=");
        builder.append(gain);
        builder.append(",sqrtCovar=");
        // For the matrix, subList keeps at most 20 rows; each row is a double[] and prints in
        // Object's default form rather than element by element.
        builder.append(sqrtCovar != null ? Arrays.asList(sqrtCovar).subList(0, Math.min(
                sqrtCovar.length, 20)) : null);
        builder.append(",std=");
        builder.append(std);
        builder.append(",sampleAddress=");
        builder.append(sampleAddress);
        builder.append(",sampleNumber=");
        builder.append(sampleNumber);
        builder.append(",measuredTotalDetectionNoise=");
        builder.append(measuredTotalDetectionNoise);
        builder.append("]");
        return builder.toString();
    }
}
