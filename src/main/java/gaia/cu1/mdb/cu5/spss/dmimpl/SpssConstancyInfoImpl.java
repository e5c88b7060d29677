/*
 * Holds the five constancy values in protected fields behind plain getters and setters, with
 * empty, field-by-field and copy constructors. The parameter-map methods return new empty maps.
 * fillWithRandomValues draws every field from one Random shared by all instances of this class and
 * uses getNextRandomLong to keep both flags within byte range.
 */
package gaia.cu1.mdb.cu5.spss.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.spss.dm.SpssConstancyInfo;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SpssConstancyInfoImpl extends GaiaRootImpl implements SpssConstancyInfo, Serializable {

    public SpssConstancyInfoImpl() {
    }

    public SpssConstancyInfoImpl(
            byte searchFlag,
            byte variabilityFlag,
            String band,
            float amplitude,
            float amplitudeError) {
        this.searchFlag = searchFlag;
        this.variabilityFlag = variabilityFlag;
        this.band = band;
        this.amplitude = amplitude;
        this.amplitudeError = amplitudeError;
    }

    /**
     * Copies through the interface getters, so any SpssConstancyInfo implementation can be the
     * source. band shares the same String reference, and a null obj throws NullPointerException.
     */
    public SpssConstancyInfoImpl(SpssConstancyInfo obj) {
        this(
                obj.getSearchFlag(),
                obj.getVariabilityFlag(),
                obj.getBand(),
                obj.getAmplitude(),
                obj.getAmplitudeError());
    }

    /**
     * One generator serves the whole class and is shared by every instance that fills values.
     */
    static Random ran = new Random();

    // Random value interpolated between lo and hi
    private long getNextRandomLong(long lo, long hi) {
        float ran1 = ran.nextFloat(); // No NaN
        // Computes lo + ran1 * (hi - lo) in float and then truncates toward zero. For example,
        // with lo -128 and hi 127, ran1 0 gives -128, and ran1 0.5 gives 63.5 - 128 + 64 = -0.5,
        // which becomes 0.
        return (long) (ran1 * hi + lo - ran1 * lo);
    }

    @Override
    public byte getSearchFlag() {
        return searchFlag;
    }

    @Override
    public void setSearchFlag(byte searchFlag) {
        this.searchFlag = searchFlag;
    }

    @Override
    public byte getVariabilityFlag() {
        return variabilityFlag;
    }

    @Override
    public void setVariabilityFlag(byte variabilityFlag) {
        this.variabilityFlag = variabilityFlag;
    }

    @Override
    public String getBand() {
        return band;
    }

    @Override
    public void setBand(String band) {
        this.band = band;
    }

    @Override
    public float getAmplitude() {
        return amplitude;
    }

    @Override
    public void setAmplitude(float amplitude) {
        this.amplitude = amplitude;
    }

    @Override
    public float getAmplitudeError() {
        return amplitudeError;
    }

    @Override
    public void setAmplitudeError(float amplitudeError) {
        this.amplitudeError = amplitudeError;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // Each call builds a new empty map, so this class declares no parameter limits, and
        // changes a caller makes to the result are not kept; the max and out-of-range maps behave
        // the same way.
        HashMap<String, Double> hm = new HashMap<>();
        return hm;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        HashMap<String, Double> hm = new HashMap<>();
        return hm;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        HashMap<String, Double> hm = new HashMap<>();
        return hm;
    }

    public void fillWithRandomValues() {
        // The interpolated values already lie within Byte range, so the byte casts do not wrap.
        searchFlag = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        variabilityFlag = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        // band becomes the decimal text of a random long, which may be negative, and both
        // amplitudes fall in [0, 1) from nextFloat.
        band = String.valueOf(ran.nextLong());
        amplitude = ran.nextFloat();
        amplitudeError = ran.nextFloat();
    }

    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final String dmVersion = "21.0.0";
    public static final long serialVersionUID = 1L;

    /**
     * With the no-argument constructor, these fields stay zero, and band stays null.
     */
    protected byte searchFlag;

    protected byte variabilityFlag;

    protected String band;

    protected float amplitude;

    protected float amplitudeError;

    /**
     * Joins the fields with commas and no spaces; a default instance prints as
     * SpssConstancyInfoImpl
     * [searchFlag=0,variabilityFlag=0,band=null,amplitude=0.0,amplitudeError=0.0].
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SpssConstancyInfoImpl [");
        sb.append("searchFlag=");
        sb.append(this.searchFlag);
        sb.append(",variabilityFlag=");
        sb.append(this.variabilityFlag);
        sb.append(",band=");
        sb.append(this.band);
        sb.append(",amplitude=");
        sb.append(this.amplitude);
        sb.append(",amplitudeError=");
        sb.append(this.amplitudeError);
        sb.append("]");
        return sb.toString();
    }
}
