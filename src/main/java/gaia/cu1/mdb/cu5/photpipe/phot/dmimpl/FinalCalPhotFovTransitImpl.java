package gaia.cu1.mdb.cu5.photpipe.phot.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.phot.dm.CalPhotFovTransit;
import gaia.cu1.mdb.cu5.photpipe.phot.dm.CalibrationProcedure;
import gaia.cu1.mdb.cu5.photpipe.phot.dm.FinalCalPhotFovTransit;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation and handling of the final calibrated photometry and mean time
 * data
 */

public class FinalCalPhotFovTransitImpl extends CalPhotFovTransitImpl implements FinalCalPhotFovTransit, Serializable {

    /**
     * Fixed at 1. Changing it stops instances serialized before the change from deserializing, so
     * change it only along with an incompatible change to the serialized fields.
     */
    public static final long serialVersionUID = 1L;

    /** For instances of this class, a reference to the DM version class */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** The version of the DM this code implements */
    public static final String dmVersion = "21.0.0";

    /** A local randomizer */
    static Random ran = new Random();

    /**
     * Calibrated mean in band flux
     */
    protected double smFlux;

    /**
     * Estimated error of the calibrated mean in band flux
     */
    protected double smFluxError;

    /**
     * Calibrated mean in band flux values
     */
    protected double[] afFlux;

    /**
     * Estimated error values of the calibrated mean in band flux values
     */
    protected double[] afFluxError;

    /**
     * Calibrated mean of the observation time of the in band flux
     */
    protected long smObsTime;

    /**
     * Calibrated mean of the observation times of the in band flux
     */
    protected long[] afObsTime;

    /** Empty constructor */
    public FinalCalPhotFovTransitImpl() {
        super();
    }

    /**
     * The first seventeen arguments go to the superclass in the same order, and the last six set
     * this class's fields. The arrays are stored by reference, not copied, so later changes made
     * by the caller show up in this object.
     */
    public FinalCalPhotFovTransitImpl(long solutionId, long sourceId, long transitId, byte nObs, double gFlux, double gFluxErr, long gObsTime,
            double bpFlux, double bpFluxErr, long bpObsTime, double rpFlux, double rpFluxErr, long rpObsTime, int ccdPhotFlag,
            CalibrationProcedure gCalType, CalibrationProcedure bpCalType, CalibrationProcedure rpCalType, double smFlux, double smFluxError,
            double[] afFlux, double[] afFluxError, long smObsTime, long[] afObsTime) {
        super(solutionId, sourceId, transitId, nObs, gFlux, gFluxErr, gObsTime, bpFlux, bpFluxErr, bpObsTime, rpFlux, rpFluxErr, rpObsTime,
                ccdPhotFlag, gCalType, bpCalType, rpCalType);
        this.smFlux = smFlux;
        this.smFluxError = smFluxError;
        this.afFlux = afFlux;
        this.afFluxError = afFluxError;
        this.smObsTime = smObsTime;
        this.afObsTime = afObsTime;
    }

    public FinalCalPhotFovTransitImpl(FinalCalPhotFovTransit mc) {
        // Copies through the interface getters. The three arrays are shared with mc, not
        // duplicated.
        this(mc.getSolutionId(), mc.getSourceId(), mc.getTransitId(), mc.getNObs(), mc.getGFlux(), mc.getGFluxError(), mc.getGObsTime(), mc
                .getBpFlux(), mc.getBpFluxError(), mc.getBpObsTime(), mc.getRpFlux(), mc.getRpFluxError(), mc.getRpObsTime(), mc.getCcdPhotFlag(),
                mc.getGCalType(), mc.getBpCalType(), mc.getRpCalType(), mc.getSmFlux(), mc.getSmFluxError(), mc.getAfFlux(), mc
                        .getAfFluxError(), mc.getSmObsTime(), mc.getAfObsTime());

    }

    /** Constructor */
    public FinalCalPhotFovTransitImpl(CalPhotFovTransit cpf, double smFlux, double smFluxError, double[] afFlux, double[] afFluxError,
            long smObsTime, long[] afObsTime) {
        // The inherited fields come from cpf. Only the six fields of this class are taken from the
        // arguments.
        super(cpf);
        this.smFlux = smFlux;
        this.smFluxError = smFluxError;
        this.afFlux = afFlux;
        this.afFluxError = afFluxError;
        this.smObsTime = smObsTime;
        this.afObsTime = afObsTime;
    }

    /** Private method to provide a random value for any long field */
    private long getNextRandomLong(long min, long max) {
        float tmpRan = ran.nextFloat();

        // This equals min + r * (max - min) with r in [0, 1), but max - min is never formed in
        // long arithmetic, where the full long range would overflow. The arithmetic is done in
        // float, so results carry only about 24 bits of precision, and the cast to long truncates
        // toward zero. Example: min = -128, max = 127, r = 0.5 gives 63.5 - 128 + 64 = -0.5, which
        // casts to 0.
        return (long) (tmpRan * max + min - tmpRan * min);
    }

    /**
     * A method that obtains {@link #smFlux}.
     * 
     * @return a <code>double</code> holding {@link #smFlux}.
     * 
     */
    public double getSmFlux() {
        return this.smFlux;
    }

    /**
     * A method that modifies {@link #smFlux}.
     * 
     * @param smFlux
     *            the new {@link #smFlux} for the object.
     */
    public void setSmFlux(double smFlux) {
        this.smFlux = smFlux;
    }

    /**
     * A method that obtains {@link #smFluxError}.
     * 
     * @return a <code>double</code> holding {@link #smFluxError}.
     * 
     */
    public double getSmFluxError() {
        return this.smFluxError;
    }

    /**
     * A method that modifies {@link #smFluxError}.
     * 
     * @param smFluxError
     *            the new {@link #smFluxError} for the object.
     */
    public void setSmFluxError(double smFluxError) {
        this.smFluxError = smFluxError;
    }

    /**
     * A method that obtains {@link #afFlux}.
     * 
     * @return a <code>double[]</code> holding {@link #afFlux}.
     * 
     */
    public double[] getAfFlux() {
        // Returns the stored array itself, so writing into it changes this object. The other array
        // getters and setters behave the same way.
        return this.afFlux;
    }

    /**
     * A method that modifies {@link #afFlux}.
     * 
     * @param afFlux
     *            the new {@link #afFlux} for the object.
     */
    public void setAfFlux(double[] afFlux) {
        this.afFlux = afFlux;
    }

    /**
     * A method that obtains {@link #afFluxError}.
     * 
     * @return a <code>double[]</code> holding {@link #afFluxError}.
     * 
     */
    public double[] getAfFluxError() {
        return this.afFluxError;
    }

    /**
     * A method that modifies {@link #afFluxError}.
     * 
     * @param afFluxError
     *            the new {@link #afFluxError} for the object.
     */
    public void setAfFluxError(double[] afFluxError) {
        this.afFluxError = afFluxError;
    }

    /**
     * A method that obtains {@link #smObsTime}.
     * 
     * @return a <code>long</code> holding {@link #smObsTime}.
     * 
     */
    public long getSmObsTime() {
        return this.smObsTime;
    }

    /**
     * A method that modifies {@link #smObsTime}.
     * 
     * @param smObsTime
     *            the new {@link #smObsTime} for the object.
     */
    public void setSmObsTime(long smObsTime) {
        this.smObsTime = smObsTime;
    }

    /**
     * A method that obtains {@link #afObsTime}.
     * 
     * @return a <code>long[]</code> holding {@link #afObsTime}.
     * 
     */
    public long[] getAfObsTime() {
        return this.afObsTime;
    }

    /**
     * A method that modifies {@link #afObsTime}.
     * 
     * @param afObsTime
     *            the new {@link #afObsTime} for the object.
     */
    public void setAfObsTime(long[] afObsTime) {
        this.afObsTime = afObsTime;
    }

    public Map<String, Double> getParamMinValues() {

        // Starts from the superclass limits. A null map from the superclass gives an empty result,
        // never null.
        Map<String, Double> map = super.getParamMinValues();

        // Each call builds a new map, so callers may change it without touching the superclass
        // data.
        Map<String, Double> res = new HashMap<String, Double>();
        if (map != null) {
            res.putAll(map);
        }

        // No other name need to be added for this class

        return res;
    }

    public Map<String, Double> getParamMaxValues() {

        Map<String, Double> map = super.getParamMaxValues();

        Map<String, Double> res = new HashMap<String, Double>();
        if (map != null) {
            res.putAll(map);
        }

        // No other name need to be added for this class

        return res;
    }

    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> map = super.getParamOutOfRangeValues();

        Map<String, Double> res = new HashMap<String, Double>();
        if (map != null) {
            res.putAll(map);
        }

        // no need to add any name for this class

        return res;
    }

    public void fillWithRandomValues() {

        // call the superclass randomizer
        super.fillWithRandomValues();

        // nextFloat gives values in [0, 1), which are widened to double.
        smFlux = ran.nextFloat();
        smFluxError = ran.nextFloat();

        // All three arrays get nine elements, so their indexes line up.
        afFlux = new double[9];
        for (int i = 0; i < afFlux.length; i++) {
            afFlux[i] = ran.nextFloat();
        }

        afFluxError = new double[9];
        for (int i = 0; i < afFluxError.length; i++) {
            afFluxError[i] = ran.nextFloat();
        }

        // Uses the whole long range, so negative times are produced too.
        smObsTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

        afObsTime = new long[9];
        for (int i = 0; i < afObsTime.length; i++) {
            afObsTime[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        }

    }

    @Override
    public String toString() {
        // Arrays longer than 20 elements print only their first 20 entries, and a null array
        // prints as "null". The nine-element random arrays print in full.
        final int maxLen = 20;
        StringBuilder builder = new StringBuilder();
        builder.append("FinalCalPhotFovTransitImpl [");
        builder.append(super.toString());
        builder.append(",smFlux=");
        builder.append(smFlux);
        builder.append(",smFluxError=");
        builder.append(smFluxError);
        builder.append(",afFlux=");
        builder.append(afFlux != null ? Arrays.toString(Arrays.copyOf(afFlux, Math.min(afFlux.length, maxLen))) : null);
        builder.append(",afFluxError=");
        builder.append(afFluxError != null ? Arrays.toString(Arrays.copyOf(afFluxError, Math.min(afFluxError.length, maxLen))) : null);
        builder.append(",smObsTime=");
        builder.append(smObsTime);
        builder.append(",afObsTime=");
        builder.append(afObsTime != null ? Arrays.toString(Arrays.copyOf(afObsTime, Math.min(afObsTime.length, maxLen))) : null);
        builder.append("]");
        return builder.toString();
    }
}
