/*
 * Holds one wavefront solution record (an id, a field-of-view byte, three flags, a start and end
 * time, parallel Legendre order and coefficient arrays, and a residual error) behind plain getters
 * and setters. Three methods describe valid ranges: two return fixed minimum and maximum maps, and
 * a third checks the current field values against those bounds. A shared random generator fills
 * every field for test data, and toString dumps the record with long arrays cut short.
 */
package gaia.cu1.mdb.cdb.optics.dmimpl;

import gaia.cu1.mdb.cdb.optics.dm.Wavefront;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * WavefrontImpl implementation of the Wavefront data model, v.21.0.0.
 */
public class WavefrontImpl extends GaiaRootImpl implements Wavefront, Serializable {

    /**
     * Data model version string, paired with the class that owns that versioning.
     */
    public final static String dmVersion = "21.0.0";
    public final static Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;
    public static final long serialVersionUID = 1L;

    /**
     * One generator shared by all instances, used only by the random-fill helpers.
     */
    static java.util.Random ran = new java.util.Random();
    protected long solutionId;
    protected byte fieldOfView;
    protected boolean inOrbit;
    protected boolean nominalInfo;
    protected boolean redundantInfo;
    protected long timeStart;
    protected long timeEnd;
    /**
     * Per-term X orders; the range checks treat every element as having a lower bound of 0.
     */
    protected short [] legendreOrderX;
    protected short [] legendreOrderY;
    protected float [] legendreCoefficients;
    protected float [] legendreCoefficientErrors;
    protected float residualWavefrontError;

    /**
     * Default constructor.
     */
    public WavefrontImpl() {
    }

    /**
     * Constructor taking all parameters.
     */
    public WavefrontImpl(long solutionId, byte fieldOfView, boolean inOrbit, boolean nominalInfo, boolean redundantInfo, long timeStart, long timeEnd, short [] legendreOrderX, short [] legendreOrderY, float [] legendreCoefficients, float [] legendreCoefficientErrors, float residualWavefrontError) {
        this.solutionId = solutionId;
        this.fieldOfView = fieldOfView;
        this.inOrbit = inOrbit;
        this.nominalInfo = nominalInfo;
        this.redundantInfo = redundantInfo;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        // Arrays are stored by reference, so a caller that later mutates an array it passed in
        // also changes this object.
        this.legendreOrderX = legendreOrderX;
        this.legendreOrderY = legendreOrderY;
        this.legendreCoefficients = legendreCoefficients;
        this.legendreCoefficientErrors = legendreCoefficientErrors;
        this.residualWavefrontError = residualWavefrontError;
    }

    /**
     * Constructor taking an instance satisfying this data model.
     */
    public WavefrontImpl(Wavefront other) {
        // Delegates to the all-fields constructor with the values from other's getters; arrays are
        // not copied here, so both objects may share the same array instances.
        this(other.getSolutionId(),
            other.getFieldOfView(),
            other.getInOrbit(),
            other.getNominalInfo(),
            other.getRedundantInfo(),
            other.getTimeStart(),
            other.getTimeEnd(),
            other.getLegendreOrderX(),
            other.getLegendreOrderY(),
            other.getLegendreCoefficients(),
            other.getLegendreCoefficientErrors(),
            other.getResidualWavefrontError()
        );
    }

    // a random long.
    private long getNextRandomLong(long min, long max) {
        // Draws f from [0, 1) and computes min + f*(max - min) in float arithmetic, then truncates
        // toward zero; e.g. f = 0.5, min 0, max 32767 gives 16383.5 and returns 16383.
        float f = ran.nextFloat();
        return (long) (f*max + min - f*min);
    }

    public long getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }
    public byte getFieldOfView() {
        return fieldOfView;
    }

    public void setFieldOfView(byte fieldOfView) {
        this.fieldOfView = fieldOfView;
    }
    public boolean getInOrbit() {
        return inOrbit;
    }

    public void setInOrbit(boolean inOrbit) {
        this.inOrbit = inOrbit;
    }
    public boolean getNominalInfo() {
        return nominalInfo;
    }

    public void setNominalInfo(boolean nominalInfo) {
        this.nominalInfo = nominalInfo;
    }
    public boolean getRedundantInfo() {
        return redundantInfo;
    }

    public void setRedundantInfo(boolean redundantInfo) {
        this.redundantInfo = redundantInfo;
    }
    public long getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(long timeStart) {
        this.timeStart = timeStart;
    }
    public long getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(long timeEnd) {
        this.timeEnd = timeEnd;
    }
    /**
     * Returns the internal array itself, so writes through the result change this object; the
     * other array getters behave the same way.
     */
    public short [] getLegendreOrderX() {
        return legendreOrderX;
    }

    public void setLegendreOrderX(short [] legendreOrderX) {
        this.legendreOrderX = legendreOrderX;
    }
    public short [] getLegendreOrderY() {
        return legendreOrderY;
    }

    public void setLegendreOrderY(short [] legendreOrderY) {
        this.legendreOrderY = legendreOrderY;
    }
    public float [] getLegendreCoefficients() {
        return legendreCoefficients;
    }

    public void setLegendreCoefficients(float [] legendreCoefficients) {
        this.legendreCoefficients = legendreCoefficients;
    }
    public float [] getLegendreCoefficientErrors() {
        return legendreCoefficientErrors;
    }

    public void setLegendreCoefficientErrors(float [] legendreCoefficientErrors) {
        this.legendreCoefficientErrors = legendreCoefficientErrors;
    }
    public float getResidualWavefrontError() {
        return residualWavefrontError;
    }

    public void setResidualWavefrontError(float residualWavefrontError) {
        this.residualWavefrontError = residualWavefrontError;
    }
    /**
     * Builds a new map on each call, keyed by property name; for the two order arrays the bound
     * applies to each element.
     */
    public java.util.Map<String, java.lang.Double> getParamMinValues() {
        // Populate map with expected property names and min values.
        java.util.Map<String, java.lang.Double> map = new HashMap<String, java.lang.Double>();
        map.put("fieldOfView", (double) 0);
        map.put("timeStart", (double) 0);
        map.put("timeEnd", (double) 0);
        map.put("legendreOrderX", (double) 0);
        map.put("legendreOrderY", (double) 0);
        return map;
    }

    /**
     * Only fieldOfView has an upper bound, so the valid fieldOfView range is 0 to 1 inclusive;
     * other properties are bounded below only or not at all.
     */
    public java.util.Map<String, java.lang.Double> getParamMaxValues() {
        // Populate map with expected property names and max values.
        java.util.Map<String, java.lang.Double> map = new HashMap<String, java.lang.Double>();
        map.put("fieldOfView", (double) 1);
        return map;
    }

    public java.util.Map<String, java.lang.Double> getParamOutOfRangeValues() {
        // Populate map with property names and values if out of range.
        java.util.Map<String, java.lang.Double> map = new HashMap<String, java.lang.Double>();
        // Compared as a signed byte, so any stored value outside 0..1, including a cast from 200
        // that reads back as -56, is reported.
        if (fieldOfView < 0) {
            map.put("fieldOfView", (double) fieldOfView);
        }
        if (fieldOfView > 1) {
            map.put("fieldOfView", (double) fieldOfView);
        }
        // Long values are widened to double for the map, which can round very large magnitudes.
        if (timeStart < 0) {
            map.put("timeStart", (double) timeStart);
        }
        if (timeEnd < 0) {
            map.put("timeEnd", (double) timeEnd);
        }
        // A null array is skipped rather than reported. When several elements are negative, each
        // one overwrites the same key, so the map keeps the last; e.g. {3, -1, -4} reports -4.
        if (legendreOrderX != null) {
            for (int i = 0; i < legendreOrderX.length; i++) {
                if (legendreOrderX[i] < 0) {
                    map.put("legendreOrderX", (double) legendreOrderX[i]);
                }
            }
        }
        if (legendreOrderY != null) {
            for (int i = 0; i < legendreOrderY.length; i++) {
                if (legendreOrderY[i] < 0) {
                    map.put("legendreOrderY", (double) legendreOrderY[i]);
                }
            }
        }
        // An empty map means every checked property is within range.
        return map;
    }

    /**
     * Fills this data model with random supported data types.
     *
     */
    public void fillWithRandomValues() {
        // Draws over the full long range by float interpolation, so nearby values cannot be told
        // apart at this scale.
        solutionId = getNextRandomLong(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE);
        fieldOfView = (byte) getNextRandomLong((long) 0, (long) 1);
        inOrbit = ran.nextBoolean();
        nominalInfo = ran.nextBoolean();
        redundantInfo = ran.nextBoolean();
        timeStart = getNextRandomLong((long) 0, java.lang.Long.MAX_VALUE);
        timeEnd = getNextRandomLong((long) 0, java.lang.Long.MAX_VALUE);
        // Allocated with length zero, so this loop and the three below it never run and each array
        // ends up empty but not null.
        legendreOrderX = new short[0];
        for (int i=0; i<legendreOrderX.length; i++) {
            legendreOrderX[i] = (short) getNextRandomLong((long) 0, (long) 32767);
        }
        legendreOrderY = new short[0];
        for (int i=0; i<legendreOrderY.length; i++) {
            legendreOrderY[i] = (short) getNextRandomLong((long) 0, (long) 32767);
        }
        legendreCoefficients = new float[0];
        for (int i=0; i<legendreCoefficients.length; i++) {
            legendreCoefficients[i] = ran.nextFloat();
        }
        legendreCoefficientErrors = new float[0];
        for (int i=0; i<legendreCoefficientErrors.length; i++) {
            legendreCoefficientErrors[i] = ran.nextFloat();
        }
        // nextFloat yields a value in [0, 1).
        residualWavefrontError = ran.nextFloat();
    };

    /**
     * Creates a String representation of the data model.
     * @return A dump of the data model.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WavefrontImpl [");
        sb.append("solutionId=");
        sb.append(solutionId);
        sb.append(",fieldOfView=");
        sb.append(fieldOfView);
        sb.append(",inOrbit=");
        sb.append(inOrbit);
        sb.append(",nominalInfo=");
        sb.append(nominalInfo);
        sb.append(",redundantInfo=");
        sb.append(redundantInfo);
        sb.append(",timeStart=");
        sb.append(timeStart);
        sb.append(",timeEnd=");
        sb.append(timeEnd);
        sb.append(",legendreOrderX=");
        // Shows at most the first 20 elements; e.g. a 25-element array prints only its first 20,
        // and a null array prints as null.
        sb.append((legendreOrderX != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(legendreOrderX , java.lang.Math.min(legendreOrderX.length, 20))) : null));
        sb.append(",legendreOrderY=");
        sb.append((legendreOrderY != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(legendreOrderY , java.lang.Math.min(legendreOrderY.length, 20))) : null));
        sb.append(",legendreCoefficients=");
        sb.append((legendreCoefficients != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(legendreCoefficients , java.lang.Math.min(legendreCoefficients.length, 20))) : null));
        sb.append(",legendreCoefficientErrors=");
        sb.append((legendreCoefficientErrors != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(legendreCoefficientErrors , java.lang.Math.min(legendreCoefficientErrors.length, 20))) : null));
        sb.append(",residualWavefrontError=");
        sb.append(residualWavefrontError);
        sb.append("]");
        return sb.toString();
    }
}
