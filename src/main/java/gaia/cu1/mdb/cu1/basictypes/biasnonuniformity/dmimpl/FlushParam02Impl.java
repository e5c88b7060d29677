package gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.FitParam;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.FlushParam;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.FlushParam02;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Flush model with a bin width, initial amplitude, release and recovery time-scales and maxbinAc.
 * Unlike FlushParam01Impl it has no limiting amplitude and no decay bounds.
 */
public class FlushParam02Impl
    extends FlushParamImpl
    implements FlushParam02, Serializable
{

    public static final long serialVersionUID = 1L;

    /**
     * Separate generator from the parent's; the inherited fields draw from FlushParamImpl.ran.
     */
    static Random ran = new Random();
    protected double dBin;
    protected double deltaFlush1;
    protected double tauFlush;
    protected double tauRecover;
    protected double maxbinAc;

    public FlushParam02Impl() {
    }

    /**
     * Constructor with data members.
     * 
     * @param fitParams   Fit parameters
     * @param modelId   Model ID
     * @param dBin   Delta Bin (s)
     * @param deltaFlush1   Initial amplitude of flush contribution (e- /s)
     * @param tauFlush   Initial release time-scale (s)
     * @param tauRecover   Recovery time-scale (s)
     * @param maxbinAc   Max bin in flush series
     */
    public FlushParam02Impl(FitParam fitParams, byte modelId, double dBin,
        double deltaFlush1, double tauFlush, double tauRecover, double maxbinAc) {
        // The parent sets fitParams and modelId. No consistency checks follow, so negative
        // time-scales or bin widths are stored as given.
        super(fitParams, modelId);

        this.dBin = dBin;
        this.deltaFlush1 = deltaFlush1;
        this.tauFlush = tauFlush;
        this.tauRecover = tauRecover;
        this.maxbinAc = maxbinAc;
    }

    /**
     * Constructor from FlushParam02
     * 
     * @param data FlushParam02 object to be used as a template to construct the
     *        FlushParam02Impl object
     */
    public FlushParam02Impl(FlushParam02 data) {
        // Throws NullPointerException if data is null.
        this(data.getFitParams(), data.getModelId(), data.getDBin(), data.getDeltaFlush1(),
            data.getTauFlush(), data.getTauRecover(), data.getMaxbinAc());
    }

    /**
     * Constructor from a base interface.
     * 
     * @param base object from a base interface (not from a subinterface).  
     * @param dBin   Delta Bin (s)
     * @param deltaFlush1   Initial amplitude of flush contribution (e- /s)
     * @param tauFlush   Initial release time-scale (s)
     * @param tauRecover   Recovery time-scale (s)
     * @param maxbinAc   Max bin in flush series
     */
    public FlushParam02Impl(FlushParam base, double dBin, double deltaFlush1,
        double tauFlush, double tauRecover, double maxbinAc) {
        // Only fitParams and modelId are copied from base; the remaining fields always come from
        // the arguments.
        super(base);

        this.dBin = dBin;
        this.deltaFlush1 = deltaFlush1;
        this.tauFlush = tauFlush;
        this.tauRecover = tauRecover;
        this.maxbinAc = maxbinAc;
    }

    /**
     * min + r * (max - min) in float, truncated toward zero, as in the other classes here.
     */
    private long getNextRandomLong(long min, long max) {
        float r = ran.nextFloat();
        return (long) (r * max + min - r * min);
    }

    /**
      * Get Delta Bin (s)
      */
    public double getDBin() {
        return dBin;
    }

    /**
      * Set Delta Bin (s)
      */
    public void setDBin(double dBin) {
        this.dBin = dBin;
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
      * Get max bin in flush series
      */
    public double getMaxbinAc() {
        return maxbinAc;
    }

    /**
      * Set max bin in flush series
      */
    public void setMaxbinAc(double maxbinAc) {
        this.maxbinAc = maxbinAc;
    }

    /**
     * Gets the parameter minimum values
     * 
     * @return parameter minimum values
     */
    public Map<String, Double> getParamMinValues() {
        // The parent's map is copied into a fresh one; no entries of its own are added.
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
        // Same as the parent's result, with keys prefixed by "fitParams.".
        Map<String, Double> superRes = super.getParamOutOfRangeValues();

        Map<String, Double> res = new HashMap<String, Double>();

        if (superRes != null) {
            res.putAll(superRes);
        }

        return res;
    }

    public void fillWithRandomValues() {
        // Parent first, so fitParams and modelId are set; then each own field gets a value in [0,
        // 1) at float precision.
        super.fillWithRandomValues();

        dBin = ran.nextFloat();

        deltaFlush1 = ran.nextFloat();

        tauFlush = ran.nextFloat();

        tauRecover = ran.nextFloat();

        maxbinAc = ran.nextFloat();

    }

    /**
     * default toString() method
     * 
     */
    public String toString() {
        StringBuilder ret = new StringBuilder();
        ret.append("FlushParam02Impl [");

        // Nests the parent's text, e.g. "FlushParam02Impl [FlushParamImpl
        // [fitParams=...,modelId=3],dBin=...]".
        ret.append(super.toString());

        ret.append(",dBin=");
        ret.append(this.dBin);
        ret.append(",deltaFlush1=");
        ret.append(this.deltaFlush1);
        ret.append(",tauFlush=");
        ret.append(this.tauFlush);
        ret.append(",tauRecover=");
        ret.append(this.tauRecover);
        ret.append(",maxbinAc=");
        ret.append(this.maxbinAc);

        ret.append("]");
        return ret.toString();
    }

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

}
