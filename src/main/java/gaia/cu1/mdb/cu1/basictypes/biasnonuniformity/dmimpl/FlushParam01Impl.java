package gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.FitParam;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.FlushParam;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.FlushParam01;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Flush model with limiting and initial amplitudes, release and recovery time-scales, and the
 * observation numbers that bound the amplitude decay. It adds no range checks of its own.
 */
public class FlushParam01Impl
    extends FlushParamImpl
    implements FlushParam01, Serializable
{

    public static final long serialVersionUID = 1L;

    /**
     * Hides FlushParamImpl.ran: the fields of this class draw from this generator, the inherited
     * ones from the parent's.
     */
    static Random ran = new Random();
    protected double deltaFlush0;
    protected double deltaFlush1;
    protected double tauFlush;
    protected short nFlushMin;
    protected short nFlushMax;
    protected double tauRecover;

    public FlushParam01Impl() {
    }

    /**
     * Constructor with data members.
     * 
     * @param fitParams   Fit parameters
     * @param modelId   Model ID
     * @param deltaFlush0   Limiting value of flush contribution (e- /s)
     * @param deltaFlush1   Initial amplitude of flush contribution (e- /s)
     * @param tauFlush   Initial release time-scale (s)
     * @param nFlushMin   Observation number on which  amplitude decay starts
     * @param nFlushMax   Observation number on which  amplitude decay end
     * @param tauRecover   Recovery time-scale (s)
     */
    public FlushParam01Impl(FitParam fitParams, byte modelId, double deltaFlush0,
        double deltaFlush1, double tauFlush, short nFlushMin, short nFlushMax,
        double tauRecover) {
        // The parent sets fitParams and modelId; the flush fields are not checked, so nFlushMin
        // may exceed nFlushMax.
        super(fitParams, modelId);

        this.deltaFlush0 = deltaFlush0;
        this.deltaFlush1 = deltaFlush1;
        this.tauFlush = tauFlush;
        this.nFlushMin = nFlushMin;
        this.nFlushMax = nFlushMax;
        this.tauRecover = tauRecover;
    }

    /**
     * Constructor from FlushParam01
     * 
     * @param data FlushParam01 object to be used as a template to construct the
     *        FlushParam01Impl object
     */
    public FlushParam01Impl(FlushParam01 data) {
        // Throws NullPointerException if data is null.
        this(data.getFitParams(), data.getModelId(), data.getDeltaFlush0(), data
            .getDeltaFlush1(), data.getTauFlush(), data.getNFlushMin(), data
            .getNFlushMax(), data.getTauRecover());
    }

    /**
     * Constructor from a base interface.
     * 
     * @param base object from a base interface (not from a subinterface).  
     * @param deltaFlush0   Limiting value of flush contribution (e- /s)
     * @param deltaFlush1   Initial amplitude of flush contribution (e- /s)
     * @param tauFlush   Initial release time-scale (s)
     * @param nFlushMin   Observation number on which  amplitude decay starts
     * @param nFlushMax   Observation number on which  amplitude decay end
     * @param tauRecover   Recovery time-scale (s)
     */
    public FlushParam01Impl(FlushParam base, double deltaFlush0, double deltaFlush1,
        double tauFlush, short nFlushMin, short nFlushMax, double tauRecover) {
        // Only fitParams and modelId are copied from base; the flush fields always come from the
        // arguments, even when base is itself a FlushParam01.
        super(base);

        this.deltaFlush0 = deltaFlush0;
        this.deltaFlush1 = deltaFlush1;
        this.tauFlush = tauFlush;
        this.nFlushMin = nFlushMin;
        this.nFlushMax = nFlushMax;
        this.tauRecover = tauRecover;
    }

    /**
     * Same mapping as in FitParamImpl: min + r * (max - min) in float, truncated toward zero. For
     * the short range, r = 0.25 gives -16384.25, stored as -16384.
     */
    private long getNextRandomLong(long min, long max) {
        float r = ran.nextFloat();
        return (long) (r * max + min - r * min);
    }

    /**
      * Get limiting value of flush contribution (e- /s)
      */
    public double getDeltaFlush0() {
        return deltaFlush0;
    }

    /**
      * Set limiting value of flush contribution (e- /s)
      */
    public void setDeltaFlush0(double deltaFlush0) {
        this.deltaFlush0 = deltaFlush0;
    }

    /**
      * Get initial amplitude of flush contribution (e- /s)
      */
    public double getDeltaFlush1() {
        return deltaFlush1;
    }

    /**
      * Set initial amplitude of flush contribution (e- /s)
      */
    public void setDeltaFlush1(double deltaFlush1) {
        this.deltaFlush1 = deltaFlush1;
    }

    /**
      * Get initial release time-scale (s)
      */
    public double getTauFlush() {
        return tauFlush;
    }

    /**
      * Set initial release time-scale (s)
      */
    public void setTauFlush(double tauFlush) {
        this.tauFlush = tauFlush;
    }

    /**
      * Get observation number on which  amplitude decay starts
      */
    public short getNFlushMin() {
        return nFlushMin;
    }

    /**
      * Set observation number on which  amplitude decay starts
      */
    public void setNFlushMin(short nFlushMin) {
        this.nFlushMin = nFlushMin;
    }

    /**
      * Get observation number on which  amplitude decay end
      */
    public short getNFlushMax() {
        return nFlushMax;
    }

    /**
      * Set observation number on which  amplitude decay end
      */
    public void setNFlushMax(short nFlushMax) {
        this.nFlushMax = nFlushMax;
    }

    /**
      * Get recovery time-scale (s)
      */
    public double getTauRecover() {
        return tauRecover;
    }

    /**
      * Set recovery time-scale (s)
      */
    public void setTauRecover(double tauRecover) {
        this.tauRecover = tauRecover;
    }

    /**
     * Gets the parameter minimum values
     * 
     * @return parameter minimum values
     */
    public Map<String, Double> getParamMinValues() {
        // The parent's map is copied into a fresh one. This class adds no bounds of its own, so
        // the result equals the parent's; a null from the parent gives an empty map.
        Map<String, Double> superRes = super.getParamMinValues();

        Map<String, Double> res = new HashMap<String, Double>();

        if (superRes != null) {
            res.putAll(superRes);
        }

        return res;
    }

    /**
     * Gets the parameter maximum values
     * 
     * @return parameter maximum values
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> superRes = super.getParamMaxValues();

        Map<String, Double> res = new HashMap<String, Double>();

        if (superRes != null) {
            res.putAll(superRes);
        }

        return res;
    }

    /**
     * Gets the parameter values that are out of min/max range
     * 
     * @return out of range values
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        // Keeps the parent's "fitParams."-prefixed entries; none of this class's own fields are
        // checked.
        Map<String, Double> superRes = super.getParamOutOfRangeValues();

        Map<String, Double> res = new HashMap<String, Double>();

        if (superRes != null) {
            res.putAll(superRes);
        }

        return res;
    }

    public void fillWithRandomValues() {
        // Parent first, so fitParams and modelId are set before the flush fields.
        super.fillWithRandomValues();

        deltaFlush0 = ran.nextFloat();

        deltaFlush1 = ran.nextFloat();

        tauFlush = ran.nextFloat();

        // Drawn independently of nFlushMax, so the pair need not be ordered and either may be
        // negative.
        nFlushMin = (short) getNextRandomLong((long) Short.MIN_VALUE,
            (long) Short.MAX_VALUE);

        nFlushMax = (short) getNextRandomLong((long) Short.MIN_VALUE,
            (long) Short.MAX_VALUE);

        tauRecover = ran.nextFloat();

    }

    /**
     * default toString() method
     * 
     */
    public String toString() {
        StringBuilder ret = new StringBuilder();
        ret.append("FlushParam01Impl [");

        // Nests the parent's text, e.g. "FlushParam01Impl [FlushParamImpl
        // [fitParams=...,modelId=3],deltaFlush0=...]".
        ret.append(super.toString());

        ret.append(",deltaFlush0=");
        ret.append(this.deltaFlush0);
        ret.append(",deltaFlush1=");
        ret.append(this.deltaFlush1);
        ret.append(",tauFlush=");
        ret.append(this.tauFlush);
        ret.append(",nFlushMin=");
        ret.append(this.nFlushMin);
        ret.append(",nFlushMax=");
        ret.append(this.nFlushMax);
        ret.append(",tauRecover=");
        ret.append(this.tauRecover);

        ret.append("]");
        return ret.toString();
    }

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

}
