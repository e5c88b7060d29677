/*
 * Holds one CCD's electro-optical test results as plain fields, with getters and setters that
 * store and return values and arrays without copying, plus a range check, a random filler and a
 * text form. getParamMinValues and getParamMaxValues build fresh maps from field name to bound on
 * every call. getParamOutOfRangeValues reads those maps field by field and reports each tested
 * value outside its bounds under the field's name. fillWithRandomValues overwrites all 26 fields,
 * drawing each bounded field from an interval that respects its bounds. All instances share one
 * static Random, so random fills draw from a common sequence.
 */
package gaia.cu1.mdb.cdb.ongroundtestdata.ccd.eidp.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccd.eidp.dm.ElectroOpticalTestResults;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of {@link ElectroOpticalTestResults}.
 * 
 */
public class ElectroOpticalTestResultsImpl extends GaiaRootImpl implements ElectroOpticalTestResults, Serializable {
	
	/** Version of this data model implementation. */
	public static final String dmVersion = "21.0.0";
	/** Version of this data model implementation. */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public static final long serialVersionUID = 1L;
	
	/**
	 * Shared by every instance and used by getNextRandomLong and fillWithRandomValues. It is built
	 * with the no-argument Random constructor, so random fills differ from run to run.
	 */
	static Random ran = new Random();

	/** CCD solution id. */
	protected long solutionId;
	/** The CCD identifier. */
	protected String ccdId;
	/** Charge amplifier gain. */
	protected float cfAmpNom;
	/**
	 * High Charge Amplifier gain. [e-/ADU] Nominal and High charge amplifier gain.
	 */
	protected float cfAmpHigh;
	/** Read Out Noise. */
	protected float ron;
	/** Linearity error in image. */
	protected float linErrImage;
	/** Linearity error in Read Out Register. */
	protected float linErrRor;
	/** Full Well Capacity in Image. */
	protected float fwcImage;
	/** Saturation in the image. */
	protected float satImage;
	/**
	 * This field has a lower bound of 240 and no upper bound in the range maps, so only values
	 * below 240 are reported. Random fills put it in [240, 480).
	 */
	protected float chc;
	/** Charge Transfer Efficiency (vertical, slow mode). */
	protected float cteVslow;
	/** Charge Transfer Efficiency (horizontal, slow mode). */
	protected float cteHslow;
	/** Charge Transfer Efficiency (vertical, fast mode). */
	protected float cteVfast;
	/** Charge Transfer Efficiency (horizontal, fast mode). */
	protected float cteHfast;
	/** Wavelength at which PRNU Rms has been measured.[nm] */
	protected float[] prnuLambda;
	/** Photo Response Non-Uniformity. */
	protected float[] prnuGrms;
	/** Wavelength at which Quantum Efficiency has been computed. [nm] */
	protected float[] qeLambda;
	/** Quantum Efficiency. */
	protected float[] qe;
	/** Frequencies at which MTF has been computed. [lp/mm] */
	protected float[] mtfLambda;
	/** Modulus of the Modulation Transfer Function. */
	protected float[] mtf;
	/** Dark Current. */
	protected float iDark;
	/** Charge injection vignetting, in low signal mode -- signal. */
	protected float ciVigLsSignal;
	/** Charge injection vignetting, in low signal mode -- min. */
	protected float ciVigLsMin;
	/** Charge injection vignetting, in low signal mode -- CINU. */
	protected float ciVigLsCinu;
	/** Charge injection vignetting, in low signal mode -- sigma. */
	protected float ciVigLsSigma;
	/** Charge injection vignetting, in high signal mode -- min. */
	protected float ciVigHsMin;

	/**
	 * Creates a new instance without initialization.
	 */
	public ElectroOpticalTestResultsImpl() {
		
		// do nothing
	}

	/**
	 * Parameterized constructor.
	 */
	public ElectroOpticalTestResultsImpl(long solutionId, String ccdId, float cfAmpNom, float cfAmpHigh, 
			float ron, float linErrImage, float linErrRor, float fwcImage, float satImage, float chc,
			float cteVslow, float cteHslow, float cteVfast, float cteHfast, 
			float[] prnuLambda, float[] prnuGrms, float[] qeLambda, float[] qe, 
			float[] mtfLambda, float[] mtf, float iDark, float ciVigLsSignal, float ciVigLsMin, float ciVigLsCinu, float ciVigLsSigma, float ciVigHsMin) {
		
		// Arrays are kept by reference, so a caller that later changes an array it passed in also
		// changes this object. Null arrays are accepted: the range check skips them and toString
		// prints them as null.
		this.solutionId = solutionId;
		this.ccdId = ccdId;
		this.cfAmpNom = cfAmpNom;
		this.cfAmpHigh = cfAmpHigh;
		this.ron = ron;
		this.linErrImage = linErrImage;
		this.linErrRor = linErrRor;
		this.fwcImage = fwcImage;
		this.satImage = satImage;
		this.chc = chc;
		this.cteVslow = cteVslow;
		this.cteHslow = cteHslow;
		this.cteVfast = cteVfast;
		this.cteHfast = cteHfast;
		this.prnuLambda = prnuLambda;
		this.prnuGrms = prnuGrms;
		this.qeLambda = qeLambda;
		this.qe = qe;
		this.mtfLambda = mtfLambda;
		this.mtf = mtf;
		this.iDark = iDark;
		this.ciVigLsSignal = ciVigLsSignal;
		this.ciVigLsMin = ciVigLsMin;
		this.ciVigLsCinu = ciVigLsCinu;
		this.ciVigLsSigma = ciVigLsSigma;
		this.ciVigHsMin = ciVigHsMin;
	}

	/**
	 * Creates a new instance initialized with an already existing one.
	 * 
	 * @param dm The instance to initialize this one with.
	 */
	public ElectroOpticalTestResultsImpl(ElectroOpticalTestResults dm) {
	
		// Copies every field from dm through its getters into the parameterized constructor.
		// Arrays are stored as dm's getters return them and are not copied here. A null dm throws
		// NullPointerException on the first getter call.
		this(dm.getSolutionId(), dm.getCcdId(), dm.getCfAmpNom(), dm.getCfAmpHigh(),
			 dm.getRon(), dm.getLinErrImage(), dm.getLinErrRor(), dm.getFwcImage(), dm.getSatImage(), dm.getChc(),
			 dm.getCteVslow(), dm.getCteHslow(), dm.getCteVfast(), dm.getCteHfast(), 
			 dm.getPrnuLambda(), dm.getPrnuGrms(), dm.getQeLambda(), dm.getQe(), 
			 dm.getMtfLambda(), dm.getMtf(), dm.getIDark(), dm.getCiVigLsSignal(), dm.getCiVigLsMin(), dm.getCiVigLsCinu(), dm.getCiVigLsSigma(), dm.getCiVigHsMin());
	}
	
	/** @return a random {@link Long} in the range of [min, max) */
	private long getNextRandomLong(long min, long max) {
	
		// Maps f in [0, 1) to min + f * (max - min) without forming max - min; over the full long
		// range, f = 0 gives Long.MIN_VALUE and f = 0.5 gives about 0. The sum is computed in
		// float, so it is rounded to float precision, and the float-to-long cast clamps to the
		// long range.
		float f = ran.nextFloat();
		return (long) (f * max + min - f * min);
	}

	@Override
	public long getSolutionId() {
		return this.solutionId;
	}

	@Override
	public void setSolutionId(long solId) {
		this.solutionId = solId;
	}

	@Override
	public String getCcdId() {
		return this.ccdId;
	}

	@Override
	public void setCcdId(String id) {
		this.ccdId = id;
	}

	@Override
	public float getCfAmpNom() {
		return this.cfAmpNom;
	}

	@Override
	public void setCfAmpNom(float f) {
		this.cfAmpNom = f;
	}

	@Override
	public float getCfAmpHigh() {
		return this.cfAmpHigh;
	}

	@Override
	public void setCfAmpHigh(float f) {
		this.cfAmpHigh = f;
	}

	@Override
	public float getRon() {
		return this.ron;
	}

	@Override
	public void setRon(float f) {
		this.ron = f;
	}

	@Override
	public float getLinErrImage() {
		return this.linErrImage;
	}

	@Override
	public void setLinErrImage(float f) {
		this.linErrImage = f;
	}

	@Override
	public float getLinErrRor() {
		return this.linErrRor;
	}

	@Override
	public void setLinErrRor(float f) {
		this.linErrRor = f;
	}

	@Override
	public float getFwcImage() {
		return this.fwcImage;
	}

	@Override
	public void setFwcImage(float f) {
		this.fwcImage = f;
	}

	@Override
	public float getSatImage() {
		return this.satImage;
	}

	@Override
	public void setSatImage(float f) {
		this.satImage = f;
	}

	@Override
	public float getChc() {
		return this.chc;
	}

	@Override
	public void setChc(float f) {
		this.chc = f;
	}
	
	@Override
	public float getCteVslow() {
		return this.cteVslow;
	}
	
	@Override
	public void setCteVslow(float f) {
		this.cteVslow = f;
	}
	
	@Override
	public float getCteHslow() {
		return this.cteHslow;
	}
	
	@Override
	public void setCteHslow(float f) {
		this.cteHslow = f;
	}

	@Override
	public float getCteVfast() {
		return this.cteVfast;
	}
	
	@Override
	public void setCteVfast(float f) {
		this.cteVfast = f;
	}
	
	@Override
	public float getCteHfast() {
		return this.cteHfast;
	}
	
	@Override
	public void setCteHfast(float f) {
		this.cteHfast = f;
	}
	
	@Override
	public float[] getPrnuLambda() {
		// Returns the stored array itself, so element changes made by the caller alter this object
		// and what getParamOutOfRangeValues sees.
		return this.prnuLambda;
	}
	
	@Override
	public void setPrnuLambda(float[] f) {
		// Stores the given array as is; passing null turns off both prnuLambda range passes.
		this.prnuLambda = f;
	}

	@Override
	public float[] getPrnuGrms() {
		return this.prnuGrms;
	}
	
	@Override
	public void setPrnuGrms(float[] f) {
		this.prnuGrms = f;
	}

	@Override
	public float[] getQeLambda() {
		return this.qeLambda;
	}
	
	@Override
	public void setQeLambda(float[] f) {
		this.qeLambda = f;
	}

	@Override
	public float[] getQe() {
		return this.qe;
	}
	
	@Override
	public void setQe(float[] f) {
		this.qe = f;
	}
	
	@Override
	public float[] getMtfLambda() {
		return this.mtfLambda;
	}
	
	@Override
	public void setMtfLambda(float[] f) {
		this.mtfLambda = f;
	}

	@Override
	public float[] getMtf() {
		return this.mtf;
	}
	
	@Override
	public void setMtf(float[] f) {
		this.mtf = f;
	}

	@Override
	public float getIDark() {
		return this.iDark;
	}
	
	@Override
	public void setIDark(float f) {
		this.iDark = f;
	}
	
	@Override
	public float getCiVigLsSignal() {
		return this.ciVigLsSignal;
	}
	
	@Override
	public void setCiVigLsSignal(float f) {
		this.ciVigLsSignal = f;
	}
	
	@Override
	public float getCiVigLsMin() {
		return this.ciVigLsMin;
	}
	
	@Override
	public void setCiVigLsMin(float f) {
		this.ciVigLsMin = f;
	}
	
	@Override
	public float getCiVigLsCinu() {
		return this.ciVigLsCinu;
	}
	
	@Override
	public void setCiVigLsCinu(float f) {
		this.ciVigLsCinu = f;
	}
	
	@Override
	public float getCiVigLsSigma() {
		return this.ciVigLsSigma;
	}
	
	@Override
	public void setCiVigLsSigma(float f) {
		this.ciVigLsSigma = f;
	}
	
	@Override
	public float getCiVigHsMin() {
		return this.ciVigHsMin;
	}
	
	@Override
	public void setCiVigHsMin(float f) {
		this.ciVigHsMin = f;
	}
	
	@Override
	public Map<String, Double> getParamMinValues() {
		// Builds a new map on each call, keyed by field name. Fields with no key here get no
		// lower-bound check: cfAmpHigh, satImage, cteVfast, and the prnuGrms, qe, mtfLambda and
		// mtf arrays. For prnuLambda and qeLambda the bound applies to each element.
		Map<String, Double> minValues = new HashMap<String, Double>();
		minValues.put("cfAmpNom", 5.);
		minValues.put("ron", 0.);
		minValues.put("linErrImage", 0.);
		minValues.put("linErrRor", 0.);
		minValues.put("fwcImage", 190.);
		minValues.put("chc", 240.);
		minValues.put("cteVslow", 99.999);
		minValues.put("cteHslow", 99.999);
		minValues.put("cteHfast", 99.999);
		minValues.put("prnuLambda", 400.);
		minValues.put("qeLambda", 250.);
		minValues.put("iDark", 0.);
		minValues.put("ciVigLsSignal", 9000.);
		minValues.put("ciVigLsMin", 2000.);
		minValues.put("ciVigHsMin", 100000.);
		return minValues;
	}
	
	@Override
	public Map<String, Double> getParamMaxValues() {
		// Upper bounds, also rebuilt on each call. fwcImage, chc, ciVigLsMin and ciVigHsMin have
		// only a lower bound and are absent here.
		Map<String, Double> minValues = new HashMap<String, Double>();
		minValues.put("cfAmpNom", 7.);
		minValues.put("ron", 6.);
		minValues.put("linErrImage", 1.);
		minValues.put("linErrRor", 5.);
		minValues.put("cteVslow", 100.);
		minValues.put("cteHslow", 100.);
		minValues.put("cteVfast", 100.);
		minValues.put("cteHfast", 100.);
		minValues.put("prnuLambda", 900.);
		minValues.put("qeLambda", 1000.);
		minValues.put("iDark", 0.5);
		minValues.put("ciVigLsSignal", 11000.);
		return minValues;
	}
	
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
		
		// Each check unboxes a Double from a freshly built bound map, so a new check for a key
		// missing from that map would throw NullPointerException. A scalar field yields at most
		// one entry: cfAmpNom = 4.2 fails the minimum of 5 and is stored as 4.2, while 6.0 passes.
		// Floats are widened to double before comparing, and a NaN fails every comparison and is
		// never reported.
		if (this.cfAmpNom < getParamMinValues().get("cfAmpNom")) {
			outOfRangeValues.put("cfAmpNom", (double) this.cfAmpNom);
		}
		if (this.cfAmpNom > getParamMaxValues().get("cfAmpNom")) {
			outOfRangeValues.put("cfAmpNom", (double) this.cfAmpNom);
		}
		if (this.ron < getParamMinValues().get("ron")) {
			outOfRangeValues.put("ron", (double) this.ron);
		}
		if (this.ron > getParamMaxValues().get("ron")) {
			outOfRangeValues.put("ron", (double) this.ron);
		}
		if (this.linErrImage < getParamMinValues().get("linErrImage")) {
			outOfRangeValues.put("linErrImage", (double) this.linErrImage);
		}
		if (this.linErrImage > getParamMaxValues().get("linErrImage")) {
			outOfRangeValues.put("linErrImage", (double) this.linErrImage);
		}
		if (this.linErrRor < getParamMinValues().get("linErrRor")) {
			outOfRangeValues.put("linErrRor", (double) this.linErrRor);
		}
		if (this.linErrRor > getParamMaxValues().get("linErrRor")) {
			outOfRangeValues.put("linErrRor", (double) this.linErrRor);
		}
		// fwcImage and chc are tested against their lower bounds only.
		if (this.fwcImage < getParamMinValues().get("fwcImage")) {
			outOfRangeValues.put("fwcImage", (double) this.fwcImage);
		}
		if (this.chc < getParamMinValues().get("chc")) {
			outOfRangeValues.put("chc", (double) this.chc);
		}
		if (this.cteVslow < getParamMinValues().get("cteVslow")) {
			outOfRangeValues.put("cteVslow", (double) this.cteVslow);
		}
		if (this.cteVslow > getParamMaxValues().get("cteVslow")) {
			outOfRangeValues.put("cteVslow", (double) this.cteVslow);
		}
		if (this.cteHslow < getParamMinValues().get("cteHslow")) {
			outOfRangeValues.put("cteHslow", (double) this.cteHslow);
		}
		if (this.cteHslow > getParamMaxValues().get("cteHslow")) {
			outOfRangeValues.put("cteHslow", (double) this.cteHslow);
		}
		// cteVfast is tested against its upper bound of 100 only, because the minimum map has no
		// entry for it.
		if (this.cteVfast > getParamMaxValues().get("cteVfast")) {
			outOfRangeValues.put("cteVfast", (double) this.cteVfast);
		}
		if (this.cteHfast < getParamMinValues().get("cteHfast")) {
			outOfRangeValues.put("cteHfast", (double) this.cteHfast);
		}
		if (this.cteHfast > getParamMaxValues().get("cteHfast")) {
			outOfRangeValues.put("cteHfast", (double) this.cteHfast);
		}
		// Every element is tested, but all hits share the key prnuLambda, so only the value of the
		// last offending element remains. A null array is skipped and an empty one adds nothing.
		if (this.prnuLambda != null) {
			for (int i = 0; i < this.prnuLambda.length; i++) {
				if (this.prnuLambda[i] < getParamMinValues().get("prnuLambda")) {
					outOfRangeValues.put("prnuLambda", (double) this.prnuLambda[i]);
				}
			}
		}
		// The upper-bound pass runs after the lower-bound pass. With prnuLambda = {350, 950}, the
		// first pass stores 350 and this pass replaces it with 950. qeLambda below follows the
		// same order.
		if (this.prnuLambda != null) {
			for (int i = 0; i < this.prnuLambda.length; i++) {
				if (this.prnuLambda[i] > getParamMaxValues().get("prnuLambda")) {
					outOfRangeValues.put("prnuLambda", (double) this.prnuLambda[i]);
				}
			}
		}
		if (this.qeLambda != null) {
			for (int i = 0; i < this.qeLambda.length; i++) {
				if (this.qeLambda[i] < getParamMinValues().get("qeLambda")){
					outOfRangeValues.put("qeLambda", (double) this.qeLambda[i]);
				}
			}
		}
		if (this.qeLambda != null) {
			for (int i = 0; i < this.qeLambda.length; i++) {
				if (this.qeLambda[i] > getParamMaxValues().get("qeLambda")){
					outOfRangeValues.put("qeLambda", (double) this.qeLambda[i]);
				}
			}
		}
		if (this.iDark < getParamMinValues().get("iDark")) {
			outOfRangeValues.put("iDark", (double) this.iDark);
		}
		if (this.iDark > getParamMaxValues().get("iDark")) {
			outOfRangeValues.put("iDark", (double) this.iDark);
		}
		// ciVigLsSignal is bounded on both sides, 9000 to 11000; a value of 11500 is reported
		// under its own name.
		if (this.ciVigLsSignal < getParamMinValues().get("ciVigLsSignal")) {
			outOfRangeValues.put("ciVigLsSignal", (double) this.ciVigLsSignal);
		}
		if (this.ciVigLsSignal > getParamMaxValues().get("ciVigLsSignal")) {
			outOfRangeValues.put("ciVigLsSignal", (double) this.ciVigLsSignal);
		}
		// ciVigLsMin and ciVigHsMin have lower bounds only. The returned map is empty when every
		// tested value lies within its bounds.
		if (this.ciVigLsMin < getParamMinValues().get("ciVigLsMin")) {
			outOfRangeValues.put("ciVigLsMin", (double) this.ciVigLsMin);
		}
		if (this.ciVigHsMin < getParamMinValues().get("ciVigHsMin")) {
			outOfRangeValues.put("ciVigHsMin", (double) this.ciVigHsMin);
		}
		return outOfRangeValues;
	}

	@Override
	public void fillWithRandomValues() {
		
		// Draws from the whole long range through getNextRandomLong. The CCD id is the decimal
		// text of a random long and can be negative, for example "-42".
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.ccdId = String.valueOf(ran.nextLong());
		// Random.nextFloat lies in [0, 1), so f * scale + offset gives [offset, offset + scale).
		// cfAmpNom therefore lands in [5, 7), within its map bounds, while the unbounded cfAmpHigh
		// and satImage stay in [0, 1).
		this.cfAmpNom = (float) (ran.nextFloat() * 2. + 5.);
		this.cfAmpHigh = ran.nextFloat();
		this.ron = (float) (ran.nextFloat() * 6. + 0.);
		this.linErrImage = (float) (ran.nextFloat() * 1. + 0.);
		this.linErrRor = (float) (ran.nextFloat() * 5. + 0.);
		// fwcImage and chc have lower bounds only, so they are drawn from [190, 380) and [240,
		// 480), starting at their bound.
		this.fwcImage = (float) (ran.nextFloat() * 190. + 190.);
		this.satImage = ran.nextFloat();
		this.chc = (float) (ran.nextFloat() * 240. + 240.);
		// cteVslow, cteHslow and cteHfast fall in [99.999, 100) before rounding to float.
		// cteVfast, bounded only above, ranges over [0, 100).
		this.cteVslow = (float) (ran.nextFloat() * (100. - 99.999) + 99.999);
		this.cteHslow = (float) (ran.nextFloat() * (100. - 99.999) + 99.999);
		this.cteVfast = (float) (ran.nextFloat() * 100.);
		this.cteHfast = (float) (ran.nextFloat() * (100. - 99.999) + 99.999);
		// Each call allocates new arrays, replacing any arrays shared with callers. It draws 3
		// prnuLambda values in [400, 900) and 3 prnuGrms values, 16 qeLambda values in [250, 1000)
		// and 16 qe values, and 6 mtfLambda and 6 mtf values in [0, 1).
		this.prnuLambda = new float[3];
		for (int i = 0; i < this.prnuLambda.length; i++) {
			this.prnuLambda[i] = (float) (ran.nextFloat() * 500. + 400.);
		}
		this.prnuGrms = new float[3];
		for (int i = 0; i < this.prnuGrms.length; i++) {
			this.prnuGrms[i] = ran.nextFloat();
		}
		this.qeLambda = new float[16];
		for (int i = 0; i < this.qeLambda.length; i++) {
			this.qeLambda[i] = (float) (ran.nextFloat() * 750. + 250.);
		}
		this.qe = new float[16];
		for (int i = 0; i < this.qe.length; i++) {
			this.qe[i] = ran.nextFloat();
		}
		this.mtfLambda = new float[6];
		for (int i = 0; i < this.mtfLambda.length; i++) {
			this.mtfLambda[i] = ran.nextFloat();
		}
		this.mtf = new float[6];
		for (int i = 0; i < this.mtf.length; i++) {
			this.mtf[i] = ran.nextFloat();
		}
		// The remaining bounded values follow their maps: iDark in [0, 0.5) and ciVigLsSignal in
		// [9000, 11000). ciVigLsMin and ciVigHsMin run from their lower bounds up to 4000 and
		// 200000.
		this.iDark = (float) (ran.nextFloat() * 0.5 + 0.);
		this.ciVigLsSignal = (float) (ran.nextFloat() * 2000. + 9000.);
		this.ciVigLsMin = (float) (ran.nextFloat() * 2000. + 2000.);
		this.ciVigLsCinu = ran.nextFloat();
		this.ciVigLsSigma = ran.nextFloat();
		this.ciVigHsMin = (float) (ran.nextFloat() * 100000. + 100000.);
	}

	@Override
	public String toString() {
		// Lists every field in declaration order as name=value. A null ccdId or null array prints
		// as null.
		StringBuilder builder = new StringBuilder();
		builder.append("ElectroOpticalTestResultsImpl [");
		builder.append("solutionId=");
		builder.append(this.solutionId);
		builder.append(",ccdId=");
		builder.append(this.ccdId);
		builder.append(",cfAmpNom=");
		builder.append(this.cfAmpNom);
		builder.append(",cfAmpHigh=");
		builder.append(this.cfAmpHigh);
		builder.append(",ron=");
		builder.append(this.ron);
		builder.append(",linErrImage=");
		builder.append(this.linErrImage);
		builder.append(",linErrRor=");
		builder.append(this.linErrRor);
		builder.append(",fwcImage=");
		builder.append(this.fwcImage);
		builder.append(",satImage=");
		builder.append(this.satImage);
		builder.append(",chc=");
		builder.append(this.chc);
		builder.append(",cteVslow=");
		builder.append(this.cteVslow);
		builder.append(",cteHslow=");
		builder.append(this.cteHslow);
		builder.append(",cteVfast=");
		builder.append(this.cteVfast);
		builder.append(",cteHfast=");
		builder.append(this.cteHfast);
		builder.append(",prnuLambda=");
		// Math.min keeps copyOf from padding short arrays with zeros, and it truncates long ones.
		// A 25-element array prints only elements 0 to 19, while the 16 random qe values print
		// whole.
		builder.append((this.prnuLambda != null ? Arrays.toString(Arrays.copyOf(this.prnuLambda, Math.min(this.prnuLambda.length, 20))) : this.prnuLambda));
		builder.append(",prnuGrms=");
		builder.append((this.prnuGrms != null ? Arrays.toString(Arrays.copyOf(this.prnuGrms, Math.min(this.prnuGrms.length, 20))) : this.prnuGrms));
		builder.append(",qeLambda=");
		builder.append((this.qeLambda != null ? Arrays.toString(Arrays.copyOf(this.qeLambda, Math.min(this.qeLambda.length, 20))) : this.qeLambda));
		builder.append(",qe=");
		builder.append((this.qe != null ? Arrays.toString(Arrays.copyOf(this.qe, Math.min(this.qe.length, 20))) : this.qe));
		builder.append(",mtfLambda=");
		builder.append((this.mtfLambda != null ? Arrays.toString(Arrays.copyOf(this.mtfLambda, Math.min(this.mtfLambda.length, 20))) : this.mtfLambda));
		builder.append(",mtf=");
		builder.append((this.mtf != null ? Arrays.toString(Arrays.copyOf(this.mtf, Math.min(this.mtf.length, 20))) : this.mtf));
		builder.append(",iDark=");
		builder.append(this.iDark);
		builder.append(",ciVigLsSignal=");
		builder.append(this.ciVigLsSignal);
		builder.append(",ciVigLsMin=");
		builder.append(this.ciVigLsMin);
		builder.append(",ciVigLsCinu=");
		builder.append(this.ciVigLsCinu);
		builder.append(",ciVigLsSigma=");
		builder.append(this.ciVigLsSigma);
		builder.append(",ciVigHsMin=");
		builder.append(this.ciVigHsMin);
		builder.append("]");
		return builder.toString();
	}
}
