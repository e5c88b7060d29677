package gaia.cu1.mdb.cu5.photpipe.phot.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.phot.dm.CalibrationProcedure;
import gaia.cu1.mdb.cu5.photpipe.phot.dm.MeanPhot;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation and handling of the mean photometry data
 */

public class MeanPhotImpl extends GaiaRootImpl implements MeanPhot, Serializable {

    /**
     * Fixed at 1. Changing it stops instances serialized before the change from deserializing, so
     * keep it in step with the serialized fields.
     */
    public static final long serialVersionUID = 1L;

    /** For instances of this class, a reference to the DM version class */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** The version of the DM this code implements */
    public static final String dmVersion = "21.0.0";

    /** A local randomizer */
    static Random ran = new Random();

    /**
     * Actual number of transits used
     */
    protected int nObs;

    /**
     * Mean flux over the samples used
     */
    protected double fluxMean;

    /**
     * Error of flux over the samples used
     */
    protected double fluxErr;

    /**
     * Unbiased weighted variance of the samples used
     */
    protected double fluxUwv;

    /**
     * Flag concerning the constancy of the source
     */
    protected byte constFlag;

    /**
     * Significance of the constancy status
     */
    protected float constLevel;

    /**
     * Calibration chain to be used
     */
    protected CalibrationProcedure calType;

    /** Empty constructor */
    public MeanPhotImpl() {
        super();
    }

    /** Constructor */
    public MeanPhotImpl(int nObs, double fluxMean, double fluxErr, double fluxUwv, byte constFlag, float constLevel, CalibrationProcedure calType) {
        // The implicit no-argument superclass constructor runs first. The arguments are stored as
        // given, with no range check.
        this.nObs = nObs;
        this.fluxMean = fluxMean;
        this.fluxErr = fluxErr;
        this.fluxUwv = fluxUwv;
        this.constFlag = constFlag;
        this.constLevel = constLevel;
        this.calType = calType;
    }

    public MeanPhotImpl(MeanPhot mp) {
        // Copy constructor built from the MeanPhot getters, passed in the same order as the full
        // constructor's parameters.
        this(mp.getNObs(), mp.getFluxMean(), mp.getFluxErr(), mp.getFluxUwv(), mp.getConstFlag(), mp.getConstLevel(), mp.getCalType());
    }

    /** Private method to provide a random value for any long field */
    private long getNextRandomLong(long min, long max) {
        float tmpRan = ran.nextFloat();

        // This equals min + r * (max - min) with r in [0, 1), computed without forming max - min
        // in long. The float arithmetic limits precision, and the cast truncates toward zero.
        // Example: min = -128, max = 127, r = 0.25 gives 31.75 - 128 + 32 = -64.25, which casts to
        // -64.
        return (long) (tmpRan * max + min - tmpRan * min);
    }

    /**
     * A method that obtains {@link #nObs}.
     * 
     * @return a <code>int</code> holding {@link #nObs}.
     * 
     */
    public int getNObs() {
        return this.nObs;
    }

    /**
     * A method that modifies {@link #nObs}.
     * 
     * @param nObs
     *            the new {@link #nObs} for the object.
     */
    public void setNObs(int nObs) {
        this.nObs = nObs;
    }

    /**
     * A method that obtains {@link #fluxMean}.
     * 
     * @return a <code>double</code> holding {@link #fluxMean}.
     * 
     */
    public double getFluxMean() {
        return this.fluxMean;
    }

    /**
     * A method that modifies {@link #fluxMean}.
     * 
     * @param fluxMean
     *            the new {@link #fluxMean} for the object.
     */
    public void setFluxMean(double fluxMean) {
        this.fluxMean = fluxMean;
    }

    /**
     * A method that obtains {@link #fluxErr}.
     * 
     * @return a <code>double</code> holding {@link #fluxErr}.
     * 
     */
    public double getFluxErr() {
        return this.fluxErr;
    }

    /**
     * A method that modifies {@link #fluxErr}.
     * 
     * @param fluxErr
     *            the new {@link #fluxErr} for the object.
     */
    public void setFluxErr(double fluxErr) {
        this.fluxErr = fluxErr;
    }

    /**
     * A method that obtains {@link #fluxUwv}.
     * 
     * @return a <code>double</code> holding {@link #fluxUwv}.
     * 
     */
    public double getFluxUwv() {
        return this.fluxUwv;
    }

    /**
     * A method that modifies {@link #fluxUwv}.
     * 
     * @param fluxUwv
     *            the new {@link #fluxUwv} for the object.
     */
    public void setFluxUwv(double fluxUwv) {
        this.fluxUwv = fluxUwv;
    }

    /**
     * A method that obtains {@link #constFlag}.
     * 
     * @return a <code>byte</code> holding {@link #constFlag}.
     * 
     */
    public byte getConstFlag() {
        return this.constFlag;
    }

    /**
     * A method that modifies {@link #constFlag}.
     * 
     * @param constFlag
     *            the new {@link #constFlag} for the object.
     */
    public void setConstFlag(byte constFlag) {
        this.constFlag = constFlag;
    }

    /**
     * A method that obtains {@link #constLevel}.
     * 
     * @return a <code>float</code> holding {@link #constLevel}.
     * 
     */
    public float getConstLevel() {
        return this.constLevel;
    }

    /**
     * A method that modifies {@link #constLevel}.
     * 
     * @param constLevel
     *            the new {@link #constLevel} for the object.
     */
    public void setConstLevel(float constLevel) {
        this.constLevel = constLevel;
    }

    /**
     * A method that obtains {@link #calType}.
     * 
     * @return a <code>CalibrationProcedure</code> holding {@link #calType}.
     * 
     */
    public CalibrationProcedure getCalType() {
        return this.calType;
    }

    /**
     * A method that modifies {@link #calType}.
     * 
     * @param calType
     *            the new {@link #calType} for the object.
     */
    public void setCalType(CalibrationProcedure calType) {
        this.calType = calType;
    }

    public Map<String, Double> getParamMinValues() {

        // No superclass limits are merged here. Each call returns a new, empty map, so callers may
        // add to it freely.
        Map<String, Double> res = new HashMap<String, Double>();

        // No other name need to be added for this class

        return res;
    }

    public Map<String, Double> getParamMaxValues() {

        Map<String, Double> res = new HashMap<String, Double>();

        // No other name need to be added for this class

        return res;
    }

    public Map<String, Double> getParamOutOfRangeValues() {
        // Same rule as the min and max maps: a new, empty map on every call.
        Map<String, Double> res = new HashMap<String, Double>();

        // no need to add any name for this class

        return res;
    }

    public void fillWithRandomValues() {

        // Covers the whole int range, so negative counts are produced. Float precision gives only
        // coarse steps across that range.
        nObs = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        fluxMean = ran.nextFloat();

        fluxErr = ran.nextFloat();

        fluxUwv = ran.nextFloat();

        // Stays within -128..127, so the cast back to byte keeps the value.
        constFlag = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);

        constLevel = ran.nextFloat();

        // Always the first declared constant, so this field is never randomized. This throws if
        // the enum declares no constants.
        calType = CalibrationProcedure.values()[0];

    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints only this class's fields; nothing from the superclass text is appended.
        builder.append("MeanPhotImpl [");

        builder.append("nObs=");
        builder.append(nObs);
        builder.append(",fluxMean=");
        builder.append(fluxMean);
        builder.append(",fluxErr=");
        builder.append(fluxErr);
        builder.append(",fluxUwv=");
        builder.append(fluxUwv);
        builder.append(",constFlag=");
        builder.append(constFlag);
        builder.append(",constLevel=");
        builder.append(constLevel);
        builder.append(",calType=");
        builder.append(calType);
        builder.append("]");
        return builder.toString();
    }
}
