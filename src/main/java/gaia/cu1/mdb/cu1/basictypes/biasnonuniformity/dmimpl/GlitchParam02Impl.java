package gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.FitParam;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.GlitchParam;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.GlitchParam02;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The bias non uniformity Dm for holding the calibratable glitch parameters
 * assuming a MOG/MOC glitch model.
 *
 */
public class GlitchParam02Impl extends GlitchParamImpl implements GlitchParam02, Serializable
{
	/** DM version number. **/
	public static final String dmVersion = "21.0.0";
	
	/** DM version absolute path (relative to its jar). **/
	@SuppressWarnings("rawtypes")
	public static final java.lang.Class dmVersionClass = MdbDmVersion.class;
	
	/** Java Serial ID. */
	public static final long serialVersionUID = 1L;

	
	/**
	 * Shared by every instance and unseeded, so random fills differ between runs. It hides the
	 * field of the same name in GlitchParamImpl, which fills the inherited fields with its own
	 * generator.
	 */
	static Random ran = new Random();
	
	/** Number of glitches for a given transit event.  **/
	protected byte glitchNumber;
	
	/** Position of the first glitch.  **/
	protected double deltaGlitch0;
	
	/** Amplitude of the first glitch.  **/
	protected double deltaGlitch1;
	
	/** Speed in the recovering curve of GateLike type glitches.  **/
	protected double kGlitch;
	
	/** Limiting parameter in the recovering curve of GateLike type glitches.  **/
	protected double deltaGlitchLim;
	
	/** Scaling parameter depending on the energy of a binned window pixel.  **/
	protected double eBin;
	
	/** Extra window AC glitch. **/
	protected double maxbinAc;
	
	/** Timescale of recovering from the glitch. **/
	protected double tauRecover;
	
	/** Constructor. **/
	public GlitchParam02Impl() {
	}
	
	/** Constructor. **/
	public GlitchParam02Impl(FitParam fitParams, byte modelId, byte glitchNumber, double deltaGlitch0, double deltaGlitch1, double kGlitch, double deltaGlitchLim, double eBin, double maxbinAc, double tauRecover) {
		// The parent keeps fitParams as the same reference, so the FitParam is shared with the
		// caller.
		super(fitParams, modelId);
		this.glitchNumber = glitchNumber;
		this.deltaGlitch0 = deltaGlitch0;
		this.deltaGlitch1 = deltaGlitch1;
		this.kGlitch = kGlitch;
		this.deltaGlitchLim = deltaGlitchLim;
		this.eBin = eBin;
		this.maxbinAc = maxbinAc;
		this.tauRecover = tauRecover;
	}
	
	/** Constructor. **/
	public GlitchParam02Impl(GlitchParam02 param) {
		// Reads every field through the interface getters, so any GlitchParam02 implementation can
		// be copied. No copy of fitParams is made here.
		this(param.getFitParams(),
			 param.getModelId(),
			 param.getGlitchNumber(),
			 param.getDeltaGlitch0(),
			 param.getDeltaGlitch1(),
			 param.getKGlitch(),
			 param.getDeltaGlitchLim(),
			 param.getEBin(),
			 param.getMaxbinAc(),
			 param.getTauRecover());
	}
	
	/** Constructor. **/
	public GlitchParam02Impl(GlitchParam param, byte glitchNumber, double deltaGlitch0, double deltaGlitch1, double kGlitch, double deltaGlitchLim, double eBin, double maxbinAc, double tauRecover) {
		// Takes fitParams and modelId from an existing base object and adds the glitch fields on
		// top.
		super(param);
		this.glitchNumber = glitchNumber;
		this.deltaGlitch0 = deltaGlitch0;
		this.deltaGlitch1 = deltaGlitch1;
		this.kGlitch = kGlitch;
		this.deltaGlitchLim = deltaGlitchLim;
		this.eBin = eBin;
		this.maxbinAc = maxbinAc;
		this.tauRecover = tauRecover;
	}
	
	/** Returns a random value between the given bounds. **/
	 private long getNextRandomLong(long range_min, long range_max){
	        // Computes min + fraction * (max - min) in float, and the cast truncates toward zero.
	        // Because fraction is in [0, 1), the upper bound is never returned. For 0..11,
	        // fraction 0.5 gives 5.5, which becomes 5, and the largest result is 10.
	        float fraction = ran.nextFloat();
	        return (long)(fraction * range_max + range_min - fraction * range_min);
	    }
	
	/**
	 * Number of glitches for a given transit event. 	
	 *@return byte glitchNumber
	 */
	public byte getGlitchNumber() {
		return glitchNumber;
    }
	
	/** 
	 * Number of glitches for a given transit event. 	
	 *@param byte glitchNumber
	 */
	public void setGlitchNumber(byte glitchNumber) {
		this.glitchNumber = glitchNumber;
    }
	
	/**
	 * Position of the first glitch. 	
	 *@return double deltaGlitch0
	 */
	public double getDeltaGlitch0() {
		return deltaGlitch0;
    }
	
	/** 
	 * Position of the first glitch. 	
	 *@param double deltaGlitch0
	 */
	public void setDeltaGlitch0(double deltaGlitch0) {
		this.deltaGlitch0 = deltaGlitch0;
    }
	
	/**
	 * Amplitude of the first glitch. 	
	 *@return double deltaGlitch1
	 */
	public double getDeltaGlitch1() {
		return deltaGlitch1;
    }
	
	/** 
	 * Amplitude of the first glitch. 	
	 *@param double deltaGlitch1
	 */
	public void setDeltaGlitch1(double deltaGlitch1) {
		this.deltaGlitch1 = deltaGlitch1;
    }
	
	/**
	 * Speed in the recovering curve of GateLike type glitches. 	
	 *@return double kGlitch
	 */
	public double getKGlitch() {
		return kGlitch;
    }
	
	/** 
	 * Speed in the recovering curve of GateLike type glitches. 	
	 *@param double kGlitch
	 */
	public void setKGlitch(double kGlitch) {
		this.kGlitch = kGlitch;
    }
	
	/**
	 * Limiting parameter in the recovering curve of GateLike type glitches. 	
	 *@return double deltaGlitchLim
	 */
	public double getDeltaGlitchLim() {
		return deltaGlitchLim;
    }
	
	/** 
	 * Limiting parameter in the recovering curve of GateLike type glitches. 	
	 *@param double deltaGlitchLim
	 */
	public void setDeltaGlitchLim(double deltaGlitchLim) {
		this.deltaGlitchLim = deltaGlitchLim;
    }
	
	/**
	 * Scaling parameter depending on the energy of a binned window pixel. 	
	 *@return double eBin
	 */
	public double getEBin() {
		return eBin;
    }
	
	/** 
	 * Scaling parameter depending on the energy of a binned window pixel. 	
	 *@param double eBin
	 */
	public void setEBin(double eBin) {
		this.eBin = eBin;
    }
	
	/**
	 * Extra window AC glitch.	
	 *@return double maxbinAc
	 */
	public double getMaxbinAc() {
		return maxbinAc;
    }
	
	/** 
	 * Extra window AC glitch.	
	 *@param double maxbinAc
	 */
	public void setMaxbinAc(double maxbinAc) {
		this.maxbinAc = maxbinAc;
    }
	
	/**
	 * Timescale of recovering from the glitch.	
	 *@return double tauRecover
	 */
	public double getTauRecover() {
		return tauRecover;
    }
	
	/** 
	 * Timescale of recovering from the glitch. 	
	 *@param double tauRecover
	 */
	public void setTauRecover(double tauRecover) {
		this.tauRecover = tauRecover;
    }

	/**
	 * Adds the glitchNumber lower bound to the parent's bounds. A new map is returned, so callers
	 * may change it.
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> params = super.getParamMinValues();
		Map<String, Double> values = new HashMap<String, Double>();
		if (params!=null) values.putAll(params);
		values.put("glitchNumber", 0.0);
		return values;
	}

	/**
	 * The 11 here matches the check in getParamOutOfRangeValues and the range drawn in
	 * fillWithRandomValues.
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> params = super.getParamMaxValues();
		Map<String, Double> values = new HashMap<String, Double>();
		if (params!=null) values.putAll(params);
		values.put("glitchNumber", 11.0);
		return values;
	}
	
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> params = super.getParamOutOfRangeValues();
		Map<String, Double> values = new HashMap<String, Double>();
		if (params!=null) values.putAll(params);
		// A byte is signed, so values from -128 to -1 are reported. Only glitchNumber is
		// range-checked; the double fields have no declared limits.
		if (glitchNumber < 0)
			values.put("glitchNumber", (double) glitchNumber);
		if (glitchNumber > 11)
			values.put("glitchNumber", (double) glitchNumber);
		return values;
	}
	
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		// The parent call runs first and sets fitParams and modelId. This draw gives 0 to 10.
		glitchNumber = (byte) getNextRandomLong(0, 11);
		// nextFloat is in [0, 1) and is widened to double, so every double field gets a value in
		// that range.
		deltaGlitch0 = ran.nextFloat();
		deltaGlitch1 = ran.nextFloat();
		kGlitch = ran.nextFloat();
		deltaGlitchLim = ran.nextFloat();
		eBin = ran.nextFloat();
		maxbinAc = ran.nextFloat();
		tauRecover = ran.nextFloat();		
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GlitchParam02Impl [");
		builder.append(super.toString());
		builder.append(",glitchNumber=");
		builder.append(glitchNumber);
		builder.append(",deltaGlitch0=");
		builder.append(deltaGlitch0);
		builder.append(",deltaGlitch1=");
		builder.append(deltaGlitch1);
		builder.append(",kGlitch=");
		builder.append(kGlitch);
		builder.append(",deltaGlitchLim=");
		builder.append(deltaGlitchLim);
		builder.append(",eBin=");
		builder.append(eBin);
		builder.append(",maxbinAc=");
		builder.append(maxbinAc);
		builder.append(",tauRecover=");
		builder.append(tauRecover);
		builder.append("]");
		return builder.toString();
	}
	
}
