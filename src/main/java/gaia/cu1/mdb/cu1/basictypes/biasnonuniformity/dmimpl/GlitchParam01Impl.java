package gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.FitParam;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.GlitchParam;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.GlitchParam01;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Parameters of one glitch, identified by glitchNumber. The parent constructor takes fitParams and
 * modelId.
 */
public class GlitchParam01Impl
    extends GlitchParamImpl
    implements GlitchParam01, Serializable
{

    public static final long serialVersionUID = 1L;

    /**
     * Separate generator from the parent's; the inherited fields draw from the parent's generator.
     */
    static Random ran = new Random();
    protected byte glitchNumber;
    protected double deltaGlitch0;
    protected double deltaGlitch1;
    protected double kGlitch;
    protected double deltaGlitchLim;

    public GlitchParam01Impl() {
    }

    /**
     * Constructor with data members.
     * 
     * @param fitParams   Fit parameters
     * @param modelId   Model ID
     * @param glitchNumber   Glitch Number
     * @param deltaGlitch0   Limiting value of glitch contribution (e- /s)
     * @param deltaGlitch1   Initial amplitude of glitch contribution (e- /s)
     * @param kGlitch   Glitch slope (Hz)
     * @param deltaGlitchLim   Value at which glitch contribution terminates (e- /s)
     */
    public GlitchParam01Impl(FitParam fitParams, byte modelId, byte glitchNumber,
        double deltaGlitch0, double deltaGlitch1, double kGlitch,
        double deltaGlitchLim) {
        // The fields are not checked against each other, so deltaGlitchLim is stored whether or
        // not it lies between deltaGlitch0 and deltaGlitch1.
        super(fitParams, modelId);

        this.glitchNumber = glitchNumber;
        this.deltaGlitch0 = deltaGlitch0;
        this.deltaGlitch1 = deltaGlitch1;
        this.kGlitch = kGlitch;
        this.deltaGlitchLim = deltaGlitchLim;
    }

    /**
     * Constructor from GlitchParam01
     * 
     * @param data GlitchParam01 object to be used as a template to construct the
     *        GlitchParam01Impl object
     */
    public GlitchParam01Impl(GlitchParam01 data) {
        // Throws NullPointerException if data is null.
        this(data.getFitParams(), data.getModelId(), data.getGlitchNumber(), data
            .getDeltaGlitch0(), data.getDeltaGlitch1(), data.getKGlitch(), data
            .getDeltaGlitchLim());
    }

    /**
     * Constructor from a base interface.
     * 
     * @param base object from a base interface (not from a subinterface).  
     * @param glitchNumber   Glitch Number
     * @param deltaGlitch0   Limiting value of glitch contribution (e- /s)
     * @param deltaGlitch1   Initial amplitude of glitch contribution (e- /s)
     * @param kGlitch   Glitch slope (Hz)
     * @param deltaGlitchLim   Value at which glitch contribution terminates (e- /s)
     */
    public GlitchParam01Impl(GlitchParam base, byte glitchNumber, double deltaGlitch0,
        double deltaGlitch1, double kGlitch, double deltaGlitchLim) {
        // Only the parent's part is copied from base; the glitch fields always come from the
        // arguments.
        super(base);

        this.glitchNumber = glitchNumber;
        this.deltaGlitch0 = deltaGlitch0;
        this.deltaGlitch1 = deltaGlitch1;
        this.kGlitch = kGlitch;
        this.deltaGlitchLim = deltaGlitchLim;
    }

    /**
     * min + r * (max - min) in float, truncated toward zero. For the byte range, r = 0.1 gives
     * -102.5, stored as -102.
     */
    private long getNextRandomLong(long min, long max) {
        float r = ran.nextFloat();
        return (long) (r * max + min - r * min);
    }

    /**
      * Get Glitch Number
      */
    public byte getGlitchNumber() {
        return glitchNumber;
    }

    /**
      * Set Glitch Number
      */
    public void setGlitchNumber(byte glitchNumber) {
        this.glitchNumber = glitchNumber;
    }

    /**
      * Get limiting value of glitch contribution (e- /s)
      */
    public double getDeltaGlitch0() {
        return deltaGlitch0;
    }

    /**
      * Set limiting value of glitch contribution (e- /s)
      */
    public void setDeltaGlitch0(double deltaGlitch0) {
        this.deltaGlitch0 = deltaGlitch0;
    }

    /**
      * Get initial amplitude of glitch contribution (e- /s)
      */
    public double getDeltaGlitch1() {
        return deltaGlitch1;
    }

    /**
      * Set initial amplitude of glitch contribution (e- /s)
      */
    public void setDeltaGlitch1(double deltaGlitch1) {
        this.deltaGlitch1 = deltaGlitch1;
    }

    /**
      * Get glitch slope (Hz)
      */
    public double getKGlitch() {
        return kGlitch;
    }

    /**
      * Set glitch slope (Hz)
      */
    public void setKGlitch(double kGlitch) {
        this.kGlitch = kGlitch;
    }

    /**
      * Get value at which glitch contribution terminates (e- /s)
      */
    public double getDeltaGlitchLim() {
        return deltaGlitchLim;
    }

    /**
      * Set value at which glitch contribution terminates (e- /s)
      */
    public void setDeltaGlitchLim(double deltaGlitchLim) {
        this.deltaGlitchLim = deltaGlitchLim;
    }

    /**
     * Gets the parameter minimum values
     * 
     * @return parameter minimum values
     */
    public Map<String, Double> getParamMinValues() {
        // The parent's map is copied into a fresh one; no bounds of its own are added, and a null
        // from the parent gives an empty map.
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
        // Same as the parent's result; none of the glitch fields are checked.
        Map<String, Double> superRes = super.getParamOutOfRangeValues();

        Map<String, Double> res = new HashMap<String, Double>();

        if (superRes != null) {
            res.putAll(superRes);
        }

        return res;
    }

    public void fillWithRandomValues() {
        // Parent first, so the inherited fields are set before the glitch fields.
        super.fillWithRandomValues();

        // Can be negative and is never 127.
        glitchNumber = (byte) getNextRandomLong((long) Byte.MIN_VALUE, (long) Byte.MAX_VALUE);

        deltaGlitch0 = ran.nextFloat();

        deltaGlitch1 = ran.nextFloat();

        kGlitch = ran.nextFloat();

        deltaGlitchLim = ran.nextFloat();

    }

    /**
     * default toString() method
     * 
     */
    public String toString() {
        StringBuilder ret = new StringBuilder();
        ret.append("GlitchParam01Impl [");

        // Nests the parent's text inside this class's brackets, as in the flush classes.
        ret.append(super.toString());

        ret.append(",glitchNumber=");
        ret.append(this.glitchNumber);
        ret.append(",deltaGlitch0=");
        ret.append(this.deltaGlitch0);
        ret.append(",deltaGlitch1=");
        ret.append(this.deltaGlitch1);
        ret.append(",kGlitch=");
        ret.append(this.kGlitch);
        ret.append(",deltaGlitchLim=");
        ret.append(this.deltaGlitchLim);

        ret.append("]");
        return ret.toString();
    }

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

}
