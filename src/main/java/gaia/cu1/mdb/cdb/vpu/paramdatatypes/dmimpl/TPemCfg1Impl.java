package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TPemCfg1;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The Class TPemCfg1Impl.
 */
@SuppressWarnings("unused")
public class TPemCfg1Impl extends GaiaRootImpl implements TPemCfg1, Serializable {
    /** The dm version class. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /** The dm version. */
    public static final String dmVersion = "21.0.0";

    /** serialVersionUID */
    public static final long serialVersionUID = 1L;

    /** The ran. */
    static Random ran = new Random();

    // parameters
    /** BW flag */
    protected boolean bw;

    /** Gain flag */
    protected boolean gain;

    /** Full flag */
    protected boolean full;

    /** Parbin value */
    protected byte parbin;

    /** SHBW flag */
    protected boolean shbw;

    /** DCDS disable flag */
    protected boolean dcdsDis;

    /** ADC mode flag */
    protected boolean adcMode;

    /** Number of samples. */
    protected short nSamples;

    /**
     * Instantiates a new TPemCfg1Impl.
     */
    public TPemCfg1Impl() {

    }
    
    /**
     * Instantiates a new TPemCfg1Impl.
     *
     * @param bw the bw
     * @param gain the gain
     * @param full the full
     * @param parbin the parbin
     * @param shbw the shbw
     * @param dcdsDis the dcdsDis
     * @param adcMode the adcMode
     * @param nSamples the nSamples
     */
    public TPemCfg1Impl(boolean bw, boolean gain, boolean full, byte parbin, boolean shbw, boolean dcdsDis, boolean adcMode, short nSamples) {
        // Six of the eight parameters are boolean, so the compiler cannot catch two swapped flags.
        // Keep this order in step with the copy constructor.
        this.bw = bw;
        this.gain = gain;
        this.full = full;
        this.parbin = parbin;
        this.shbw = shbw;
        this.dcdsDis = dcdsDis;
        this.adcMode = adcMode;
        this.nSamples = nSamples;
    }

    /**
     * Instantiates a new TPemCfg1Impl.
     * 
     * @param tPemCfg1 the source from which to copy
     */
    public TPemCfg1Impl(TPemCfg1 tPemCfg1) {
        // Getters are passed in the constructor's order: bw, gain, full, parbin, shbw, dcdsDis,
        // adcMode, nSamples. A field added here must be added in both places. A null source throws
        // NullPointerException.
        this(tPemCfg1.getBw(), tPemCfg1.getGain(), tPemCfg1.getFull(), tPemCfg1.getParbin(), tPemCfg1.getShbw(), tPemCfg1.getDcdsDis(), tPemCfg1.getAdcMode(), tPemCfg1.getNSamples());
    }

    /**
     * Returns the random long.
     * 
     * @param min the min value.
     * @param max the max value.
     * @return random long
     */
    private long getNextRandomLong(long min, long max) {
        float rand = ran.nextFloat();
        // Equals min + rand * (max - min), worked in float and truncated toward zero. Since
        // nextFloat is in [0, 1), the result stays within the bounds, so the byte and short casts
        // below never wrap. For shorts with rand 0.5: -32768 + 16383.5 + 16384 = -0.5, giving 0.
        return (long) (min + rand * max - rand * min);
    }

    
    /**
     * BW flag.
     *
     * @return the bw
     */
    @Override
    public boolean getBw() {
        return bw;
    }

    /**
     * BW flag.
     *
     * @param bw the bw to set
     */
    @Override
    public void setBw(boolean bw) {
        this.bw = bw;
    }

    /**
     * Gain flag.
     *
     * @return the gain
     */
    @Override
    public boolean getGain() {
        return gain;
    }

    /**
     * Gain flag.
     *
     * @param gain the gain to set
     */
    @Override
    public void setGain(boolean gain) {
        this.gain = gain;
    }

    /**
     * Full flag.
     *
     * @return the full
     */
    @Override
    public boolean getFull() {
        return full;
    }

    /**
     * Full flag.
     *
     * @param full the full to set
     */
    @Override
    public void setFull(boolean full) {
        this.full = full;
    }

    /**
     * Parbin value.
     *
     * @return the parbin
     */
    @Override
    public byte getParbin() {
        return parbin;
    }

    /**
     * Parbin value.
     *
     * @param parbin the parbin to set
     */
    @Override
    public void setParbin(byte parbin) {
        this.parbin = parbin;
    }

    /**
     * SHBW flag.
     *
     * @return the shbw
     */
    @Override
    public boolean getShbw() {
        return shbw;
    }

    /**
     * SHBW flag.
     *
     * @param shbw the shbw to set
     */
    @Override
    public void setShbw(boolean shbw) {
        this.shbw = shbw;
    }

    /**
     * DCDS disable flag.
     *
     * @return the dcdsDis
     */
    @Override
    public boolean getDcdsDis() {
        return dcdsDis;
    }

    /**
     * DCDS disable flag.
     *
     * @param dcdsDis the dcdsDis to set
     */
    @Override
    public void setDcdsDis(boolean dcdsDis) {
        this.dcdsDis = dcdsDis;
    }

    /**
     * ADC mode flag.
     *
     * @return the adcMode
     */
    @Override
    public boolean getAdcMode() {
        return adcMode;
    }

    /**
     * ADC mode flag.
     *
     * @param adcMode the adcMode to set
     */
    @Override
    public void setAdcMode(boolean adcMode) {
        this.adcMode = adcMode;
    }

    /**
     * Number of samples.
     *
     * @return the nSamples
     */
    @Override
    public short getNSamples() {
        return nSamples;
    }

    /**
     * Number of samples.
     *
     * @param nSamples the nSamples to set
     */
    @Override
    public void setNSamples(short nSamples) {
        this.nSamples = nSamples;
    }

    /** 
     * Returns an empty map.
     * @return Map<String,Double>
     */
    public Map<String, Double> getParamMinValues() {
        // Returns a fresh empty map on each call; no limits are recorded for these fields.
        Map<String, Double> localmap = new HashMap<String, Double>();
        return localmap;
    }

    /**
     * Returns an empty map.
     * @return Map<String,Double>
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> localmap = new HashMap<String, Double>();
        return localmap;
    }

    /**
     * Returns an empty map.
     * @return Map<String,Double>
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> localmap = new HashMap<String, Double>();
        return localmap;
    }

    /**
     * Assigns random values to this TPemCfg1's parameters.
     */
    public void fillWithRandomValues() {
        // Each flag is drawn independently from the shared generator.
        this.bw = ran.nextBoolean();
        this.gain = ran.nextBoolean();
        this.full = ran.nextBoolean();
        // parbin and nSamples span their whole signed range, so negative values and zero can
        // occur.
        this.parbin = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        this.shbw = ran.nextBoolean();
        this.dcdsDis = ran.nextBoolean();
        this.adcMode = ran.nextBoolean();
        this.nSamples = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TPemCfg1Impl [");
        // Fields are listed in declaration order, separated by commas with no spaces.
        builder.append("bw=");
        builder.append(bw);
        builder.append(",gain=");
        builder.append(gain);
        builder.append(",full=");
        builder.append(full);
        builder.append(",parbin=");
        builder.append(parbin);
        builder.append(",shbw=");
        builder.append(shbw);
        builder.append(",dcdsDis=");
        builder.append(dcdsDis);
        builder.append(",adcMode=");
        builder.append(adcMode);
        builder.append(",nSamples=");
        builder.append(nSamples);
        builder.append("]");
        return builder.toString();
    }
}
