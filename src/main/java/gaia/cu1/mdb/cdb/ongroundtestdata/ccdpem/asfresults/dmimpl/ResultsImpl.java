package gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dm.Results;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * <P>
 * ResultsImpl
 * </P>
 */
public class ResultsImpl extends GaiaRootImpl implements Results, Serializable {
	/**
	 * Public static, so it can be read from the class without creating an instance.
	 */
	public static final String dmVersion = "21.0.0";
	/**
	 * Refers to the class object itself, so it is available without loading any instance of
	 * MdbDmVersion.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Serial Version UID
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Random generator
	 */
	static Random ran = new Random();

	// Identifiers

	/**
	 * Test solution Id.
	 * Type: long
	 */
	protected long solutionId;

	/**
	 * Couple Id.
	 * Type: String
	 */
	protected String coupleId;

	// Results from dark-charge injection

	/**
	 * g01 Vcte Injection order coefficient from fit (should be ~0). 
	 * 
	 * Type: float
	 * Unit: -
	 */
	protected float darknessVcteInjection;

	/**
	 * Ratio between actual calculation and ideal one (should be less than 1) 
	 * 
	 * 
	 * It is signal(/Gain) where vcte=0.4V and it is used to evaluate Residual.
	 * 
	 * Type: float
	 * Unit: -
	 */
	protected float darknessVcteResidual;

	/**
	 * Mean local Vcte level (Evaluation). 
	 * 
	 * 
	 * 
	 * Type: float
	 * Unit: -
	 */
	protected float darknessVcteValue4500;

	/**
	 * Mean local Vcte level (Evaluation). 
	 * 
	 * 
	 * 
	 * Type: float
	 * Unit: -
	 */
	protected float darknessVcteValue1;

	/**
	 * gain Linear term (a_0) of the fitting polynomial. 
	 * 
	 * 
	 * It can be computed the gain via low Vcte injection and fitting a 2nd order polynomial and extrapolating for Vcte=0 (or a_0).
	 * 
	 * Type: float
	 * Unit: -
	 */
	protected float darknessInjectionPolyA;

	/**
	 * gain Quadratic coefficient (a_2) of the fitting polynomial. 
	 * 
	 * 
	 * It can be computed the gain via low Vcte injection and fitting a 2nd order polynomial and extrapolating for Vcte=0 (or a_0).
	 * 
	 * Type: float
	 * Unit: e
	 */
	protected float darknessInjectionPolyB;

	/**
	 * gain TBC 
	 * 
	 * 
	 * It can be computed the gain via low Vcte injection and fitting a 2nd order polynomial and extrapolating for Vcte=0 (or a_0).
	 * 
	 * Type: float
	 * Unit: -
	 */
	protected float darknessInjectionPolyC;

	// Results from illumination

	/**
	 * Mean level. 
	 * 
	 * Type: float
	 * Unit: ADU
	 */
	protected float illumination1Meanlevel;

	/**
	 * Mean level (e). 
	 * 
	 * Type: float
	 * Unit: e
	 */
	protected float illumination1MeanlevelElectron;

	/**
	 * Flag nonlinearity for higher illumination levels. 
	 * 
	 * 
	 * 
	 * Type: float
	 * Unit: -
	 */
	protected float illumination1Nhigher;

	/**
	 * Flag nonlinearity for lower illumination levels. 
	 * 
	 * 
	 * 
	 * Type: float
	 * Unit: -
	 */
	protected float illumination1Nlower;

	/**
	 * Mean of A = S/F at zero order, all pixels. 
	 * 
	 * 
	 * A is related to gain (e.g. m_gain for read mode gain)
	 * 
	 * Type: float
	 * Unit: none
	 */
	protected float illumination1AllpixelsMean;

	/**
	 * RMS of A = S/F at zero order, all pixels. 
	 * 
	 * 
	 * A is related to gain (e.g. m_gain for read mode gain)
	 * 
	 * Type: float
	 * Unit: none
	 */
	protected float illumination1AllpixelsRms;

	/**
	 * Peak to valley of A = S/F at zero order, all pixels. 
	 * 
	 * 
	 * A is related to gain (e.g. m_gain for read mode gain)
	 * 
	 * Type: float
	 * Unit: none
	 */
	protected float illumination1AllpixelsPtv;

	/**
	 * Mean of A = S/F at zero order, good pixels. 
	 * 
	 * 
	 * A is related to gain (e.g. m_gain for read mode gain)
	 * 
	 * Type: float
	 * Unit: none
	 */
	protected float illumination1OnlygoodMean;

	/**
	 * RMS of A = S/F at zero order, good pixels. 
	 * 
	 * 
	 * A is related to gain (e.g. m_gain for read mode gain)
	 * 
	 * Type: float
	 * Unit: none
	 */
	protected float illumination1OnlygoodRms;

	/**
	 * Peak to valley of A = S/F at zero order, good pixels. 
	 * 
	 * 
	 * A is related to gain (e.g. m_gain for read mode gain)
	 * 
	 * Type: float
	 * Unit: none
	 */
	protected float illumination1OnlygoodPtv;

	// Results from image statistics for mode C1

	/**
	 * Offset p + b for mode C1 
	 * 
	 * Type: float
	 * Unit: ADU
	 */
	protected float c1OffsetMo;

	/**
	 * Offset on electrons -p/F + b/F for mode C1 
	 * 
	 * Type: float
	 * Unit: e
	 */
	protected float c1OffsetEo;

	/**
	 * Noise c for mode C1 
	 * 
	 * Type: float
	 * Unit: ADU
	 */
	protected float c1NoiseMo;

	/**
	 * Noise on electrons sqrt(-p/F + b/F + c/F^2) for mode C1 
	 * 
	 * Type: float
	 * Unit: e
	 */
	protected float c1NoiseEo;

	/**
	 * Offset p + b for mode C2 
	 * 
	 * Type: float
	 * Unit: ADU
	 */
	protected float c2OffsetMo;

	/**
	 * Offset on electrons -p/F + b/F for mode C2 
	 * 
	 * Type: float
	 * Unit: e
	 */
	protected float c2OffsetEo;

	/**
	 * Noise c for mode C2 
	 * 
	 * Type: float
	 * Unit: ADU
	 */
	protected float c2NoiseMo;

	/**
	 * Noise on electrons sqrt(-p/F + b/F + c/F^2) for mode C2 
	 * 
	 * Type: float
	 * Unit: e
	 */
	protected float c2NoiseEo;

	/**
	 * Offset p + b for mode C6 
	 * 
	 * Type: float
	 * Unit: ADU
	 */
	protected float c6OffsetMo;

	/**
	 * Offset on electrons -p/F + b/F for mode C6 
	 * 
	 * Type: float
	 * Unit: e
	 */
	protected float c6OffsetEo;

	/**
	 * Noise c for mode C6 
	 * 
	 * Type: float
	 * Unit: ADU
	 */
	protected float c6NoiseMo;

	/**
	 * Noise on electrons sqrt(-p/F + b/F + c/F^2) for mode C6 
	 * 
	 * Type: float
	 * Unit: e
	 */
	protected float c6NoiseEo;

	/**
	 * Offset p + b for mode C7 
	 * 
	 * Type: float
	 * Unit: ADU
	 */
	protected float c7OffsetMo;

	/**
	 * Offset on electrons -p/F + b/F for mode C7 
	 * 
	 * Type: float
	 * Unit: e
	 */
	protected float c7OffsetEo;

	/**
	 * Noise c for mode C7 
	 * 
	 * Type: float
	 * Unit: ADU
	 */
	protected float c7NoiseMo;

	/**
	 * Noise on electrons sqrt(-p/F + b/F + c/F^2) for mode C7 
	 * 
	 * Type: float
	 * Unit: e
	 */
	protected float c7NoiseEo;

	// Results from saturation

	/**
	 * Mean full well 
	 * 
	 * 
	 * 
	 * Type: float
	 * Unit: e
	 */
	protected float saturationMean;

	/**
	 * Full well 
	 * 
	 * 
	 * 
	 * Type: float
	 * Unit: e
	 */
	protected float saturationMin;

	/**
	 * Offset at minimum 
	 * 
	 * 
	 * 
	 * Type: float
	 * Unit: ADU
	 */
	protected float saturationOffset;

	/**
	 * Leaves every numeric field at 0, solutionId at 0L and coupleId at null until setters or
	 * fillWithRandomValues run.
	 */
	public ResultsImpl() {
		super();
	}

	/**
	 * Most parameters are floats, so passing two of them in the wrong order still compiles and
	 * stores the values in the wrong fields. The copy constructor below depends on this exact
	 * order. Keep it in step with the field list whenever a field is added or moved.
	 */
	public ResultsImpl(final long solutionId_, final String coupleId_,
			final float darknessVcteInjection_, final float darknessVcteResidual_, 
			final float darknessVcteValue4500_, final float darknessVcteValue1_, 
			final float darknessInjectionPolyA_, final float darknessInjectionPolyB_, 
			final float darknessInjectionPolyC_, final float illumination1Meanlevel_, 
			final float illumination1MeanlevelElectron_, final float illumination1Nhigher_, 
			final float illumination1Nlower_, final float illumination1AllpixelsMean_, 
			final float illumination1AllpixelsRms_, final float illumination1AllpixelsPtv_, 
			final float illumination1OnlygoodMean_, final float illumination1OnlygoodRms_, 
			final float illumination1OnlygoodPtv_, final float c1OffsetMo_, 
			final float c1OffsetEo_, final float c1NoiseMo_, final float c1NoiseEo_, 
			final float c2OffsetMo_, final float c2OffsetEo_, final float c2NoiseMo_, 
			final float c2NoiseEo_, final float c6OffsetMo_, final float c6OffsetEo_, 
			final float c6NoiseMo_, final float c6NoiseEo_, final float c7OffsetMo_, 
			final float c7OffsetEo_, final float c7NoiseMo_, final float c7NoiseEo_, 
			final float saturationMean_, final float saturationMin_, final float saturationOffset_) {
		// Calls the no-argument constructor of GaiaRootImpl before any field of this class is
		// assigned.
		super();
		this.solutionId = solutionId_;
		this.coupleId = coupleId_;
		this.darknessVcteInjection = darknessVcteInjection_;
		this.darknessVcteResidual = darknessVcteResidual_;
		this.darknessVcteValue4500 = darknessVcteValue4500_;
		this.darknessVcteValue1 = darknessVcteValue1_;
		this.darknessInjectionPolyA = darknessInjectionPolyA_;	
		this.darknessInjectionPolyB = darknessInjectionPolyB_;
		this.darknessInjectionPolyC = darknessInjectionPolyC_;
		this.illumination1Meanlevel = illumination1Meanlevel_;	
		this.illumination1MeanlevelElectron = illumination1MeanlevelElectron_;
		this.illumination1Nhigher = illumination1Nhigher_;
		this.illumination1Nlower = illumination1Nlower_;
		this.illumination1AllpixelsMean = illumination1AllpixelsMean_;	
		this.illumination1AllpixelsRms = illumination1AllpixelsRms_;
		this.illumination1AllpixelsPtv = illumination1AllpixelsPtv_;
		this.illumination1OnlygoodMean = illumination1OnlygoodMean_;
		this.illumination1OnlygoodRms = illumination1OnlygoodRms_;
		this.illumination1OnlygoodPtv = illumination1OnlygoodPtv_;
		this.c1OffsetMo = c1OffsetMo_;
		this.c1OffsetEo = c1OffsetEo_;
		this.c1NoiseMo = c1NoiseMo_;
		this.c1NoiseEo = c1NoiseEo_;
		this.c2OffsetMo = c2OffsetMo_;
		this.c2OffsetEo = c2OffsetEo_;
		this.c2NoiseMo = c2NoiseMo_;
		this.c2NoiseEo = c2NoiseEo_;
		this.c6OffsetMo = c6OffsetMo_;
		this.c6OffsetEo = c6OffsetEo_;
		this.c6NoiseMo = c6NoiseMo_;
		this.c6NoiseEo = c6NoiseEo_;
		this.c7OffsetMo = c7OffsetMo_;
		this.c7OffsetEo = c7OffsetEo_;
		this.c7NoiseMo = c7NoiseMo_;
		this.c7NoiseEo = c7NoiseEo_;
		this.saturationMean = saturationMean_;
		this.saturationMin = saturationMin_;
		this.saturationOffset = saturationOffset_;
	}

	public ResultsImpl(final Results value) {
		// Each getter's result must line up with the parameter of the same name in the constructor
		// above. A null value fails here with a NullPointerException before anything is stored.
		// The coupleId reference is shared with the source object, not copied.
		this(value.getSolutionId(), value.getCoupleId(), 
			value.getDarknessVcteInjection(), value.getDarknessVcteResidual(), 
			value.getDarknessVcteValue4500(), value.getDarknessVcteValue1(), 
			value.getDarknessInjectionPolyA(), value.getDarknessInjectionPolyB(), 
			value.getDarknessInjectionPolyC(), value.getIllumination1Meanlevel(), 
			value.getIllumination1MeanlevelElectron(), value.getIllumination1Nhigher(), 
			value.getIllumination1Nlower(), value.getIllumination1AllpixelsMean(), 
			value.getIllumination1AllpixelsRms(), value.getIllumination1AllpixelsPtv(), 
			value.getIllumination1OnlygoodMean(), value.getIllumination1OnlygoodRms(), 
			value.getIllumination1OnlygoodPtv(), value.getC1OffsetMo(), 
			value.getC1OffsetEo(), value.getC1NoiseMo(), value.getC1NoiseEo(), 
			value.getC2OffsetMo(), value.getC2OffsetEo(), value.getC2NoiseMo(), 
			value.getC2NoiseEo(), value.getC6OffsetMo(), value.getC6OffsetEo(), 
			value.getC6NoiseMo(), value.getC6NoiseEo(), value.getC7OffsetMo(), 
			value.getC7OffsetEo(), value.getC7NoiseMo(), value.getC7NoiseEo(), 
			value.getSaturationMean(), value.getSaturationMin(), value.getSaturationOffset());
	}

	// Linear interpolation between _min and _max with a single random factor
	private long getNextRandomLong(long _min, long _max) {
		// nextFloat returns a value in [0, 1), so before float rounding the result lies between
		// _min and _max. Rounding in float can still land it on _max.
		float rnd = ran.nextFloat();

		// The expression equals _min + rnd * (_max - _min), rewritten so that _max - _min is never
		// formed as a long. For the full range used by fillWithRandomValues that difference would
		// overflow long. All terms are evaluated in float because rnd is a float, so the result
		// carries only float precision. Example with _min = 10, _max = 20 and rnd = 0.25: 5.0 + 10
		// - 2.5 = 12.5, and the cast truncates toward zero to 12.
		return (long) ((rnd * _max) + _min - (rnd * _min));

	}

	@Override
	public long getSolutionId() {
		// Getters return the stored field directly; float and long values are copied by value, so
		// callers cannot change this object through them.
		return this.solutionId;
	}

	@Override
	public void setSolutionId(final long solutionId_) {
		// None of the setters checks its argument. Any long, and any float including NaN, infinity
		// or a negative value, is stored as given.
		this.solutionId = solutionId_;
	}

	@Override
	public String getCoupleId() {
		// Returns the same String reference held by this object, or null if none was set.
		return this.coupleId;
	}

	@Override
	public void setCoupleId(final String coupleId_) {
		// Accepts null, which toString will then print as null and the copy constructor will pass
		// on unchanged.
		this.coupleId = coupleId_;
	}

	@Override
	public float getDarknessVcteInjection() {
		return this.darknessVcteInjection;
	}

	@Override
	public void setDarknessVcteInjection(float dardarknessVcteInjection_) {
		// Stores the value directly, as every setter here does, with no conversion of units.
		this.darknessVcteInjection = dardarknessVcteInjection_;
	}

	@Override
	public float getDarknessVcteResidual() {
		return this.darknessVcteResidual;
	}

	@Override
	public void setDarknessVcteResidual(float darknessVcteResidual_) {
		this.darknessVcteResidual = darknessVcteResidual_;
	}

	@Override
	public float getDarknessVcteValue4500() {
		return this.darknessVcteValue4500;
	}

	@Override
	public void setDarknessVcteValue4500(float darknessVcteValue4500_) {
		this.darknessVcteValue4500 = darknessVcteValue4500_;
	}
	
	@Override
	public float getDarknessVcteValue1() {
		return this.darknessVcteValue1;
	}

	@Override
	public void setDarknessVcteValue1(float darknessVcteValue1_) {
		this.darknessVcteValue1 = darknessVcteValue1_;
	}

	@Override
	public float getDarknessInjectionPolyA() {
		return this.darknessInjectionPolyA;
	}

	@Override
	public void setDarknessInjectionPolyA(float darknessInjectionPolyA_) {
		this.darknessInjectionPolyA = darknessInjectionPolyA_;
	}

	@Override
	public float getDarknessInjectionPolyB() {
		return this.darknessInjectionPolyB;
	}

	@Override
	public void setDarknessInjectionPolyB(float darknessInjectionPolyB_) {
		this.darknessInjectionPolyB = darknessInjectionPolyB_;
	}

	@Override
	public float getDarknessInjectionPolyC() {
		return this.darknessInjectionPolyC;
	}

	@Override
	public void setDarknessInjectionPolyC(float darknessInjectionPolyC_) {
		this.darknessInjectionPolyC = darknessInjectionPolyC_;
	}

	@Override
	public float getIllumination1Meanlevel() {
		return this.illumination1Meanlevel;
	}

	@Override
	public void setIllumination1Meanlevel(float illumination1Meanlevel_) {
		this.illumination1Meanlevel = illumination1Meanlevel_;
	}

	@Override
	public float getIllumination1MeanlevelElectron() {
		return this.illumination1MeanlevelElectron;
	}

	@Override
	public void setIllumination1MeanlevelElectron(float illumination1MeanlevelElectron_) {
		this.illumination1MeanlevelElectron = illumination1MeanlevelElectron_;
	}

	@Override
	public float getIllumination1Nhigher() {
		return this.illumination1Nhigher;
	}

	@Override
	public void setIllumination1Nhigher(float illumination1Nhigher_) {
		this.illumination1Nhigher = illumination1Nhigher_;
	}

	@Override
	public float getIllumination1Nlower() {
		return this.illumination1Nlower;
	}

	@Override
	public void setIllumination1Nlower(float illumination1Nlower_) {
		this.illumination1Nlower = illumination1Nlower_;
	}

	@Override
	public float getIllumination1AllpixelsMean() {
		return this.illumination1AllpixelsMean;
	}

	@Override
	public void setIllumination1AllpixelsMean(float illumination1AllpixelsMean_) {
		this.illumination1AllpixelsMean = illumination1AllpixelsMean_;
	}

	@Override
	public float getIllumination1AllpixelsRms() {
		return this.illumination1AllpixelsRms;
	}

	@Override
	public void setIllumination1AllpixelsRms(float illumination1AllpixelsRms_) {
		this.illumination1AllpixelsRms = illumination1AllpixelsRms_;
	}

	@Override
	public float getIllumination1AllpixelsPtv() {
		return this.illumination1AllpixelsPtv;
	}

	@Override
	public void setIllumination1AllpixelsPtv(float illumination1AllpixelsPtv_) {
		this.illumination1AllpixelsPtv = illumination1AllpixelsPtv_;
	}

	@Override
	public float getIllumination1OnlygoodMean() {
		return this.illumination1OnlygoodMean;
	}

	@Override
	public void setIllumination1OnlygoodMean(float illumination1OnlygoodMean_) {
		this.illumination1OnlygoodMean = illumination1OnlygoodMean_;
	}

	@Override
	public float getIllumination1OnlygoodRms() {
		return this.illumination1OnlygoodRms;
	}

	@Override
	public void setIllumination1OnlygoodRms(float illumination1OnlygoodRms_) {
		this.illumination1OnlygoodRms = illumination1OnlygoodRms_;
	}

	@Override
	public float getIllumination1OnlygoodPtv() {
		return this.illumination1OnlygoodPtv;
	}

	@Override	
	public void setIllumination1OnlygoodPtv(float illumination1OnlygoodPtv_) {
		this.illumination1OnlygoodPtv = illumination1OnlygoodPtv_;
	}

	@Override
	public float getC1OffsetMo() {
		return this.c1OffsetMo;
	}

	@Override
	public void setC1OffsetMo(float c1OffsetMo_) {
		this.c1OffsetMo = c1OffsetMo_;
	}

	@Override
	public float getC1OffsetEo() {
		return this.c1OffsetEo;
	}

	@Override
	public void setC1OffsetEo(float c1OffsetEo_) {
		this.c1OffsetEo = c1OffsetEo_;
	}

	@Override
	public float getC1NoiseMo() {
		return this.c1NoiseMo;
	}

	@Override
	public void setC1NoiseMo(float c1NoiseMo_) {
		this.c1NoiseMo = c1NoiseMo_;
	}

	@Override
	public float getC1NoiseEo() {
		return this.c1NoiseEo;
	}

	@Override
	public void setC1NoiseEo(float c1NoiseEo_) {
		this.c1NoiseEo = c1NoiseEo_;
	}

	@Override	
	public float getC2OffsetMo() {
		return this.c2OffsetMo;
	}

	@Override	
	public void setC2OffsetMo(float c2OffsetMo_) {
		this.c2OffsetMo = c2OffsetMo_;
	}

	@Override	
	public float getC2OffsetEo() {
		return this.c2OffsetEo;
	}

	@Override	
	public void setC2OffsetEo(float c2OffsetEo_) {
		this.c2OffsetEo = c2OffsetEo_;
	}

	@Override	
	public float getC2NoiseMo() {
		return this.c2NoiseMo;
	}

	@Override	
	public void setC2NoiseMo(float c2NoiseMo_) {
		this.c2NoiseMo = c2NoiseMo_;
	}

	@Override	
	public float getC2NoiseEo() {
		return this.c2NoiseEo;
	}

	@Override	
	public void setC2NoiseEo(float c2NoiseEo_) {
		this.c2NoiseEo = c2NoiseEo_;
	}

	@Override
	public float getC6OffsetMo() {
		return this.c6OffsetMo;
	}

	@Override
	public void setC6OffsetMo(float c6OffsetMo_) {
		this.c6OffsetMo = c6OffsetMo_;
	}

	@Override	
	public float getC6OffsetEo() {
		return this.c6OffsetEo;
	}

	@Override
	public void setC6OffsetEo(float c6OffsetEo_) {
		this.c6OffsetEo = c6OffsetEo_;
	}

	@Override
	public float getC6NoiseMo() {
		return this.c6NoiseMo;
	}

	@Override	
	public void setC6NoiseMo(float c6NoiseMo_) {
		this.c6NoiseMo = c6NoiseMo_;
	}

	@Override		
	public float getC6NoiseEo() {
		return this.c6NoiseEo;
	}

	@Override		
	public void setC6NoiseEo(float c6NoiseEo_) {
		this.c6NoiseEo = c6NoiseEo_;
	}

	@Override	
	public float getC7OffsetMo() {
		return this.c7OffsetMo;
	}

	@Override		
	public void setC7OffsetMo(float c7OffsetMo_) {
		this.c7OffsetMo = c7OffsetMo_;
	}

	@Override	
	public float getC7OffsetEo() {
		return this.c7OffsetEo;
	}

	@Override			
	public void setC7OffsetEo(float c7OffsetEo_) {
		this.c7OffsetEo = c7OffsetEo_;
	}

	@Override
	public float getC7NoiseMo() {
		return this.c7NoiseMo;
	}

	@Override			
	public void setC7NoiseMo(float c7NoiseMo_) {
		this.c7NoiseMo = c7NoiseMo_;
	}

	@Override			
	public float getC7NoiseEo() {
		return this.c7NoiseEo;
	}

	@Override			
	public void setC7NoiseEo(float c7NoiseEo_) {
		this.c7NoiseEo = c7NoiseEo_;
	}

	@Override			
	public float getSaturationMean() {
		return this.saturationMean;
	}

	@Override			
	public void setSaturationMean(float saturationMean_) {
		this.saturationMean = saturationMean_;
	}

	@Override			
	public float getSaturationMin() {
		return this.saturationMin;
	}

	@Override			
	public void setSaturationMin(float saturationMin_) {
		this.saturationMin = saturationMin_;
	}

	@Override
	public float getSaturationOffset() {
		return this.saturationOffset;
	}

	@Override
	public void setSaturationOffset(float saturationOffset_) {
		this.saturationOffset = saturationOffset_;
	}
	


	@Override	
	public Map<String, Double> getParamMinValues() {
		// Returns a new empty map on every call, so no parameter has a minimum here. Callers may
		// modify the map without affecting this object or later calls.
		return new HashMap<String, Double>();
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		// Same as getParamMinValues: a fresh empty map each time, meaning no maximum is declared
		// for any parameter.
		return new HashMap<String, Double>();
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// A fresh empty map each time: no out-of-range marker value is defined for any parameter.
		return new HashMap<String, Double>();
	}

	
	/* * Fills the Results object with RANDOM values. */
	@Override
	public void fillWithRandomValues() {
		// Draws across the whole long range, negative values included. A float-to-long cast
		// saturates at Long.MIN_VALUE or Long.MAX_VALUE rather than wrapping, so the result stays
		// a valid long. Neighbouring possible ids are far apart because the arithmetic is done in
		// float.
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// The id is the decimal text of a random long. It can start with a minus sign and varies
		// in length.
		this.coupleId = String.valueOf(ran.nextLong());
		// Every float field below gets a value in [0, 1) from nextFloat. No field-specific range
		// applies here, and getParamMinValues and getParamMaxValues give none either.
		this.darknessVcteInjection = ran.nextFloat();
		this.darknessVcteResidual = ran.nextFloat();
		this.darknessVcteValue4500 = ran.nextFloat();
		this.darknessVcteValue1 = ran.nextFloat();
		this.darknessInjectionPolyA = ran.nextFloat();
		this.darknessInjectionPolyB = ran.nextFloat();
		this.darknessInjectionPolyC = ran.nextFloat();
		this.illumination1Meanlevel = ran.nextFloat();
		this.illumination1MeanlevelElectron = ran.nextFloat();
		this.illumination1Nhigher = ran.nextFloat();
		this.illumination1Nlower = ran.nextFloat();
		this.illumination1AllpixelsMean = ran.nextFloat();
		this.illumination1AllpixelsRms = ran.nextFloat();
		this.illumination1AllpixelsPtv = ran.nextFloat();
		this.illumination1OnlygoodMean = ran.nextFloat();
		this.illumination1OnlygoodRms = ran.nextFloat();
		this.illumination1OnlygoodPtv = ran.nextFloat();
		this.c1OffsetMo = ran.nextFloat();
		this.c1OffsetEo = ran.nextFloat();
		this.c1NoiseMo = ran.nextFloat();
		this.c1NoiseEo = ran.nextFloat();
		this.c2OffsetMo = ran.nextFloat();
		this.c2OffsetEo = ran.nextFloat();
		this.c2NoiseMo = ran.nextFloat();
		this.c2NoiseEo = ran.nextFloat();
		this.c6OffsetMo = ran.nextFloat();
		this.c6OffsetEo = ran.nextFloat();
		this.c6NoiseMo = ran.nextFloat();
		this.c6NoiseEo = ran.nextFloat();
		this.c7OffsetMo = ran.nextFloat();
		this.c7OffsetEo = ran.nextFloat();
		this.c7NoiseMo = ran.nextFloat();
		this.c7NoiseEo = ran.nextFloat();
		this.saturationMean = ran.nextFloat();
		this.saturationMin = ran.nextFloat();
		this.saturationOffset = ran.nextFloat();
	}


	/**
	 * Lists every field of this class, so a field added to the class must also be added here to
	 * appear in the output.
	 */
	@Override
	public String toString() {
		// Fields are written in declaration order as name=value pairs joined by commas with no
		// spaces. A null coupleId appears as the text null, and floats use Float.toString form,
		// e.g. 1.0E-5.
		StringBuilder builder = new StringBuilder();
		// The label is fixed text rather than the runtime class name, so a subclass prints the
		// same prefix.
		builder.append("ResultsImpl [");
		builder.append("solutionId=");
		builder.append(this.solutionId);
		builder.append(",coupleId=");
		builder.append(this.coupleId);
		builder.append(",darknessVcteInjection=");
		builder.append(this.darknessVcteInjection);
		builder.append(",darknessVcteResidual=");
		builder.append(this.darknessVcteResidual);
		builder.append(",darknessVcteValue4500=");
		builder.append(this.darknessVcteValue4500);
		builder.append(",darknessVcteValue1=");
		builder.append(this.darknessVcteValue1);
		builder.append(",darknessInjectionPolyA=");
		builder.append(this.darknessInjectionPolyA);
		builder.append(",darknessInjectionPolyB=");
		builder.append(this.darknessInjectionPolyB);
		builder.append(",darknessInjectionPolyC=");
		builder.append(this.darknessInjectionPolyC);
		builder.append(",illumination1Meanlevel=");
		builder.append(this.illumination1Meanlevel);
		builder.append(",illumination1MeanlevelElectron=");
		builder.append(this.illumination1MeanlevelElectron);
		builder.append(",illumination1Nhigher=");
		builder.append(this.illumination1Nhigher);
		builder.append(",illumination1Nlower=");
		builder.append(this.illumination1Nlower);
		builder.append(",illumination1AllpixelsMean=");
		builder.append(this.illumination1AllpixelsMean);
		builder.append(",illumination1AllpixelsRms=");
		builder.append(this.illumination1AllpixelsRms);
		builder.append(",illumination1AllpixelsPtv=");
		builder.append(this.illumination1AllpixelsPtv);
		builder.append(",illumination1OnlygoodMean=");
		builder.append(this.illumination1OnlygoodMean);
		builder.append(",illumination1OnlygoodRms=");
		builder.append(this.illumination1OnlygoodRms);
		builder.append(",illumination1OnlygoodPtv=");
		builder.append(this.illumination1OnlygoodPtv);
		builder.append(",c1OffsetMo=");
		builder.append(this.c1OffsetMo);
		builder.append(",c1OffsetEo=");
		builder.append(this.c1OffsetEo);
		builder.append(",c1NoiseMo=");
		builder.append(this.c1NoiseMo);
		builder.append(",c1NoiseEo=");
		builder.append(this.c1NoiseEo);
		builder.append(",c2OffsetMo=");
		builder.append(this.c2OffsetMo);
		builder.append(",c2OffsetEo=");
		builder.append(this.c2OffsetEo);
		builder.append(",c2NoiseMo=");
		builder.append(this.c2NoiseMo);
		builder.append(",c2NoiseEo=");
		builder.append(this.c2NoiseEo);
		builder.append(",c6OffsetMo=");
		builder.append(this.c6OffsetMo);
		builder.append(",c6OffsetEo=");
		builder.append(this.c6OffsetEo);
		builder.append(",c6NoiseMo=");
		builder.append(this.c6NoiseMo);
		builder.append(",c6NoiseEo=");
		builder.append(this.c6NoiseEo);
		builder.append(",c7OffsetMo=");
		builder.append(this.c7OffsetMo);
		builder.append(",c7OffsetEo=");
		builder.append(this.c7OffsetEo);
		builder.append(",c7NoiseMo=");
		builder.append(this.c7NoiseMo);
		builder.append(",c7NoiseEo=");
		builder.append(this.c7NoiseEo);
		builder.append(",saturationMean=");
		builder.append(this.saturationMean);
		builder.append(",saturationMin=");
		builder.append(this.saturationMin);
		builder.append(",saturationOffset=");
		builder.append(this.saturationOffset);
		builder.append("]");
		return builder.toString();
	}
}
