/*
 * Holds one source's solved astrometric parameters, their errors, magnitudes and solution quality
 * figures as plain mutable fields with paired getters and setters, alongside the source id
 * inherited from BasicSourceImpl. Two methods publish the accepted bounds per parameter name as
 * fresh maps, and a third compares the current field values against the same literal bounds and
 * returns only those that fall outside. A static random generator shared by all instances lets
 * fillWithRandomValues overwrite every field, including a new 21-element decomposedN array. No
 * method needs another to be called first, and the fields may be set in any order.
 */
package gaia.cu3.agis.aux.dmimpl;

import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.params.BasicParam;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.aux.dm.AgisSmallSource;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of {@link AgisSmallSource}, holding the parameters produced
 * by CU3-AGIS for a single source.
 * 
 * These are the <i>star parameters</i> (e.g. position, proper motion and parallax)
 * together with the quality indicators of the source solution.
 *   
 */
public class AgisSmallSourceImpl extends BasicSourceImpl implements AgisSmallSource, Serializable {

    /**
     * Data-model version string paired with the version class below; both are static, so they
     * describe the class rather than any one instance.
     */
    public static final String dmVersion = "18.3.0";
    public static final Class<?> dmVersionClass = AGISDmVersion.class;
    /**
     * Explicit serialization id; Java compares it when reading a stream written by another build
     * of this class, so it should change whenever the serialized fields change incompatibly.
     */
    public static final long serialVersionUID = 1L;

    /**
     * The range maps bound alpha to 0 through 2 times PI_CONSTANT, with both endpoints accepted
     * because the check uses strict comparisons.
     */
    protected double alpha;
    protected double alphaStarError;
    /**
     * delta is bounded to minus and plus half of PI_CONSTANT in both the range maps and the check.
     */
    protected double delta;
    protected double deltaError;
    protected double varpi;
    protected double varpiError;
    protected double muAlphaStar;
    protected double muAlphaStarError;
    protected double muDelta;
    protected double muDeltaError;
    /**
     * converged, the four magnitudes and the two external-catalogue strings appear in no range map
     * and are never reported as out of range.
     */
    protected boolean converged;
    /**
     * Accepted range is 0 to 5 inclusive, so six values pass.
     */
    protected int rankDefect;
    protected double excessNoise;
    protected double extCatGMag;
    protected double gMag;
    protected double bpMag;
    protected double rpMag;
    protected String extCatSolutionType;
    protected String extCatSourceId;
    /**
     * Float quality fields; when one is reported out of range it is widened to double, so a stored
     * 1.5f appears as 1.5 in the map.
     */
    protected float astrometricWeightAl;
    protected float astrometricWeightAc;
    protected float meanResidualAl;
    protected float meanResidualAc;
    protected float astrometricWeightObsAl;
    protected float astrometricWeightObsAc;
    /**
     * These four weights, like excessNoise, have only a lower bound of 0: getParamMinValues lists
     * them, getParamMaxValues does not, and the check tests only for negatives.
     */
    protected float astrometricWeightObsAttAl; 
    protected float astrometricWeightObsAttAc;
    protected float astrometricWeightObsAttSrcAl;
    protected float astrometricWeightObsAttSrcAc;
    /**
     * deltaQ, like solutionId, priorType, chi2Al, chi2Ac and f2, takes part in no range check.
     */
    protected float deltaQ; 
    protected float inverseConditionNumber;
    /**
     * Each strength, K1 to K4, is bounded to 0 through 1.
     */
    protected float scanDirectionStrengthK1;
    protected float scanDirectionStrengthK2;
    protected float scanDirectionStrengthK3;
    protected float scanDirectionStrengthK4;
    /**
     * The means have symmetric bounds that shrink with the index: plus or minus 180, 90, 60 and
     * 45, which is 180 divided by 1, 2, 3 and 4.
     */
    protected float scanDirectionMeanK1;
    protected float scanDirectionMeanK2;
    protected float scanDirectionMeanK3;
    protected float scanDirectionMeanK4;
    protected long solutionId;
    protected int priorType;
    /**
     * Stored as a byte, so it can hold -128 to 127, but only 0 to 12 pass the range check.
     */
    protected byte gateNum;
    /**
     * Observation counts must lie between 1 and 300; a count of zero is reported.
     */
    protected int nObsAl;
    protected int nObsAc;
    /**
     * Outlier counts only need to be non-negative; neither range map gives them an upper bound.
     */
    protected int nOutliersAl;
    protected int nOutliersAc;
    protected float chi2Al;
    protected float chi2Ac;
    protected float f2;
    /**
     * Kept by reference exactly as passed in or set; fillWithRandomValues gives it 21 elements,
     * but nothing else here fixes or checks its length.
     */
    protected float[] decomposedN;
    
    /**
     * One generator shared by every instance; being static it is not part of any instance's
     * serialized state.
     */
    static Random ran = new Random();

    /**
     * Leaves every field at Java's default of zero, false or null. With those defaults the
     * out-of-range check reports nObsAl and nObsAc, because 0 is below their minimum of 1.
     */
    public AgisSmallSourceImpl() {
        super();
    }
    
    /**
     * Creates a DM object and sets all the parameter values.
     */
    public AgisSmallSourceImpl(long sourceId, double alpha, double alphaStarError, double delta, double deltaError,
            double varpi, double varpiError, double muAlphaStar, double muAlphaStarError, double muDelta,
            double muDeltaError, boolean converged, int rankDefect, double excessNoise, double extCatGMag, double gMag,
            double bpMag, double rpMag, String extCatSolutionType, String extCatSourceId, float astrometricWeightAl,
            float astrometricWeightAc, float meanResidualAl, float meanResidualAc, float astrometricWeightObsAl,
            float astrometricWeightObsAc, float astrometricWeightObsAttAl,
            float astrometricWeightObsAttAc, float astrometricWeightObsAttSrcAl,
            float astrometricWeightObsAttSrcAc, float deltaQ,
            float inverseConditionNumber, float scanDirectionStrengthK1,
            float scanDirectionStrengthK2, float scanDirectionStrengthK3, float scanDirectionStrengthK4,
            float scanDirectionMeanK1, float scanDirectionMeanK2,
            float scanDirectionMeanK3, float scanDirectionMeanK4,
            long solutionId, int priorType, byte gateNum,
            int nObsAl, int nObsAc, int nOutliersAl, int nOutliersAc, 
            float chi2Al, float chi2Ac, float f2, float[] decomposedN) {
        // Every argument is copied straight into its field with no validation; values outside the
        // accepted ranges are only found later by getParamOutOfRangeValues.
        super();
        // sourceId is inherited from BasicSourceImpl rather than declared in this class.
        this.sourceId = sourceId;
        this.alpha = alpha;
        this.alphaStarError = alphaStarError;
        this.delta = delta;
        this.deltaError = deltaError;
        this.varpi = varpi;
        this.varpiError = varpiError;
        this.muAlphaStar = muAlphaStar;
        this.muAlphaStarError = muAlphaStarError;
        this.muDelta = muDelta;
        this.muDeltaError = muDeltaError;
        this.converged = converged;
        this.rankDefect = rankDefect;
        this.excessNoise = excessNoise;
        this.extCatGMag = extCatGMag;
        this.gMag = gMag;
        this.bpMag = bpMag;
        this.rpMag = rpMag;
        this.extCatSolutionType = extCatSolutionType;
        this.extCatSourceId = extCatSourceId;
        this.astrometricWeightAl = astrometricWeightAl;
        this.astrometricWeightAc = astrometricWeightAc;
        this.meanResidualAl = meanResidualAl;
        this.meanResidualAc = meanResidualAc;
        this.astrometricWeightObsAl = astrometricWeightObsAl;
        this.astrometricWeightObsAc = astrometricWeightObsAc;
        this.astrometricWeightObsAttAl = astrometricWeightObsAttAl; 
        this.astrometricWeightObsAttAc = astrometricWeightObsAttAc;
        this.astrometricWeightObsAttSrcAl = astrometricWeightObsAttSrcAl;
        this.astrometricWeightObsAttSrcAc = astrometricWeightObsAttSrcAc;
        this.deltaQ = deltaQ; 
        this.inverseConditionNumber = inverseConditionNumber;
        this.scanDirectionStrengthK1 = scanDirectionStrengthK1;
        this.scanDirectionStrengthK2 = scanDirectionStrengthK2;
        this.scanDirectionStrengthK3 = scanDirectionStrengthK3;
        this.scanDirectionStrengthK4 = scanDirectionStrengthK4;
        this.scanDirectionMeanK1 = scanDirectionMeanK1;
        this.scanDirectionMeanK2 = scanDirectionMeanK2;
        this.scanDirectionMeanK3 = scanDirectionMeanK3;
        this.scanDirectionMeanK4 = scanDirectionMeanK4;
        this.solutionId = solutionId;
        this.priorType = priorType;
        this.gateNum = gateNum;
        this.nObsAl = nObsAl;
        this.nObsAc = nObsAc;
        this.nOutliersAl = nOutliersAl;
        this.nOutliersAc = nOutliersAc;
        this.chi2Al = chi2Al;
        this.chi2Ac = chi2Ac;
        this.f2 = f2;
        // The array itself is stored, not a copy, so later writes by the caller into it are
        // visible through getDecomposedN.
        this.decomposedN = decomposedN;
    }


    @Override
    public double getAlpha() {
        return this.alpha;
    }

    /**
     * Setters store the value as given; bounds are applied only when getParamOutOfRangeValues is
     * called.
     */
    @Override
    public void setAlpha(double alpha) {
        this.alpha = alpha;
    }

    @Override
    public double getAlphaStarError() {
        return this.alphaStarError;
    }

    @Override
    public void setAlphaStarError(double alphaStarError) {
        this.alphaStarError = alphaStarError;
    }

    @Override
    public double getDelta() {
        return this.delta;
    }

    @Override
    public void setDelta(double delta) {
        this.delta = delta;
    }

    @Override
    public double getDeltaError() {
        return this.deltaError;
    }

    @Override
    public void setDeltaError(double deltaError) {
        this.deltaError = deltaError;
    }

    @Override
    public double getVarpi() {
        return this.varpi;
    }

    @Override
    public void setVarpi(double varpi) {
        this.varpi = varpi;
    }

    @Override
    public double getVarpiError() {
        return this.varpiError;
    }

    @Override
    public void setVarpiError(double varpiError) {
        this.varpiError = varpiError;
    }

    @Override
    public double getMuAlphaStar() {
        return this.muAlphaStar;
    }

    @Override
    public void setMuAlphaStar(double muAlphaStar) {
        this.muAlphaStar = muAlphaStar;
    }

    @Override
    public double getMuAlphaStarError() {
        return this.muAlphaStarError;
    }

    @Override
    public void setMuAlphaStarError(double muAlphaStarError) {
        this.muAlphaStarError = muAlphaStarError;
    }

    @Override
    public double getMuDelta() {
        return this.muDelta;
    }

    @Override
    public void setMuDelta(double muDelta) {
        this.muDelta = muDelta;
    }

    @Override
    public double getMuDeltaError() {
        return this.muDeltaError;
    }

    @Override
    public void setMuDeltaError(double muDeltaError) {
        this.muDeltaError = muDeltaError;
    }

    @Override
    public boolean getConverged() {
        return this.converged;
    }

    @Override
    public void setConverged(boolean converged) {
        this.converged = converged;
    }

    @Override
    public int getRankDefect() {
        return this.rankDefect;
    }

    @Override
    public void setRankDefect(int rankDefect) {
        this.rankDefect = rankDefect;
    }

    @Override
    public double getExcessNoise() {
        return this.excessNoise;
    }

    @Override
    public void setExcessNoise(double excessNoise) {
        this.excessNoise = excessNoise;
    }

    @Override
    public double getExtCatGMag() {
        return this.extCatGMag;
    }

    @Override
    public void setExtCatGMag(double extCatGMag) {
        this.extCatGMag = extCatGMag;
    }

    @Override
    public double getGMag() {
        return this.gMag;
    }

    @Override
    public void setGMag(double gMag) {
        this.gMag = gMag;
    }

    @Override
    public double getBpMag() {
        return this.bpMag;
    }

    @Override
    public void setBpMag(double bpMag) {
        this.bpMag = bpMag;
    }

    @Override
    public double getRpMag() {
        return this.rpMag;
    }

    @Override
    public void setRpMag(double rpMag) {
        this.rpMag = rpMag;
    }

    @Override
    public String getExtCatSolutionType() {
        return this.extCatSolutionType;
    }

    @Override
    public void setExtCatSolutionType(String extCatSolutionType) {
        this.extCatSolutionType = extCatSolutionType;
    }

    @Override
    public String getExtCatSourceId() {
        return this.extCatSourceId;
    }

    @Override
    public void setExtCatSourceId(String extCatSourceId) {
        this.extCatSourceId = extCatSourceId;
    }

    @Override
    public float getAstrometricWeightAl() {
        return this.astrometricWeightAl;
    }

    @Override
    public void setAstrometricWeightAl(float astrometricWeightAl) {
        this.astrometricWeightAl = astrometricWeightAl;
    }

    @Override
    public float getAstrometricWeightAc() {
        return this.astrometricWeightAc;
    }

    @Override
    public void setAstrometricWeightAc(float astrometricWeightAc) {
        this.astrometricWeightAc = astrometricWeightAc;
    }

    @Override
    public float getMeanResidualAl() {
        return this.meanResidualAl;
    }

    @Override
    public void setMeanResidualAl(float meanResidualAl) {
        this.meanResidualAl = meanResidualAl;
    }

    @Override
    public float getMeanResidualAc() {
        return this.meanResidualAc;
    }

    @Override
    public void setMeanResidualAc(float meanResidualAc) {
        this.meanResidualAc = meanResidualAc;
    }

    @Override
    public float getAstrometricWeightObsAl() {
        return this.astrometricWeightObsAl;
    }

    @Override
    public void setAstrometricWeightObsAl(float astrometricWeightObsAl) {
        this.astrometricWeightObsAl = astrometricWeightObsAl;
    }

    @Override
    public float getAstrometricWeightObsAc() {
        return this.astrometricWeightObsAc;
    }

    @Override
    public void setAstrometricWeightObsAc(float astrometricWeightObsAc) {
        this.astrometricWeightObsAc = astrometricWeightObsAc;
    }

	@Override
	public float getAstrometricWeightObsAttAl() {
		return astrometricWeightObsAttAl;
	}

	@Override
	public void setAstrometricWeightObsAttAl(float astrometricWeightObsAttAl) {
		this.astrometricWeightObsAttAl = astrometricWeightObsAttAl;
	}

	@Override
	public float getAstrometricWeightObsAttAc() {
		return astrometricWeightObsAttAc;
	}

	@Override
	public void setAstrometricWeightObsAttAc(float astrometricWeightObsAttAc) {
		this.astrometricWeightObsAttAc = astrometricWeightObsAttAc;
	}

	@Override
	public float getAstrometricWeightObsAttSrcAl() {
		return astrometricWeightObsAttSrcAl;
	}

	@Override
	public void setAstrometricWeightObsAttSrcAl(
			float astrometricWeightObsAttSrcAl) {
		this.astrometricWeightObsAttSrcAl = astrometricWeightObsAttSrcAl;
	}

	@Override
	public float getAstrometricWeightObsAttSrcAc() {
		return astrometricWeightObsAttSrcAc;
	}

	@Override
	public void setAstrometricWeightObsAttSrcAc(
			float astrometricWeightObsAttSrcAc) {
		this.astrometricWeightObsAttSrcAc = astrometricWeightObsAttSrcAc;
	}

	@Override
	public float getDeltaQ() {
		return deltaQ;
	}

	@Override
	public void setDeltaQ(float deltaQ) {
		this.deltaQ = deltaQ;
	}
	
    @Override
    public float getInverseConditionNumber() {
        return this.inverseConditionNumber;
    }

    @Override
    public void setInverseConditionNumber(float inverseConditionNumber) {
        this.inverseConditionNumber = inverseConditionNumber;
    }

    @Override
    public float getScanDirectionStrengthK1() {
        return this.scanDirectionStrengthK1;
    }

    @Override
    public void setScanDirectionStrengthK1(float scanDirectionStrengthK1) {
    	this.scanDirectionStrengthK1 = scanDirectionStrengthK1;
    }

    @Override
    public float getScanDirectionStrengthK2() {
        return this.scanDirectionStrengthK2;
    }

    @Override
    public void setScanDirectionStrengthK2(float scanDirectionStrengthK2) {
    	this.scanDirectionStrengthK2 = scanDirectionStrengthK2;
    }

    @Override
    public float getScanDirectionStrengthK3() {
        return this.scanDirectionStrengthK3;
    }

    @Override
    public void setScanDirectionStrengthK3(float scanDirectionStrengthK3) {
    	this.scanDirectionStrengthK3 = scanDirectionStrengthK3;
    }

    @Override
    public float getScanDirectionStrengthK4() {
        return this.scanDirectionStrengthK4;
    }

    @Override
    public void setScanDirectionStrengthK4(float scanDirectionStrengthK4) {
    	this.scanDirectionStrengthK4 = scanDirectionStrengthK4;
    }

    @Override
    public float getScanDirectionMeanK1() {
        return this.scanDirectionMeanK1;
    }

    @Override
    public void setScanDirectionMeanK1(float scanDirectionMeanK1) {
    	this.scanDirectionMeanK1 = scanDirectionMeanK1;
    }

    @Override
    public float getScanDirectionMeanK2() {
        return this.scanDirectionMeanK2;
    }

    @Override
    public void setScanDirectionMeanK2(float scanDirectionMeanK2) {
    	this.scanDirectionMeanK2 = scanDirectionMeanK2;
    }

    @Override
    public float getScanDirectionMeanK3() {
        return this.scanDirectionMeanK3;
    }

    @Override
    public void setScanDirectionMeanK3(float scanDirectionMeanK3) {
    	this.scanDirectionMeanK3 = scanDirectionMeanK3;
    }

    @Override
    public float getScanDirectionMeanK4() {
        return this.scanDirectionMeanK4;
    }

    @Override
    public void setScanDirectionMeanK4(float scanDirectionMeanK4) {
    	this.scanDirectionMeanK4 = scanDirectionMeanK4;
    }

    @Override
    public long getSolutionId() {
        return this.solutionId;
    }

    @Override
    public void setSolutionId(long solutionId) {
    	this.solutionId = solutionId;
    }
    
    @Override
    public int getPriorType() {
        return this.priorType;
    }

    @Override
    public void setPriorType(int priorType) {
        this.priorType = priorType;
    }
    
    @Override
    public byte getGateNum() {
        return this.gateNum;
    }

    /**
     * Any byte is accepted here, including negative ones; only the range check rejects values
     * outside 0 to 12.
     */
    @Override
    public void setGateNum(byte gateNum) {
    	this.gateNum = gateNum;
    }
    
    @Override
    public int getNObsAl() {
        return this.nObsAl;
    }

    @Override
    public void setNObsAl(int nObsAl) {
    	this.nObsAl = nObsAl;
    }
    
    @Override
    public int getNObsAc() {
        return this.nObsAc;
    }

    @Override
    public void setNObsAc(int nObsAc) {
    	this.nObsAc = nObsAc;
    }
    
    @Override
    public int getNOutliersAl() {
        return this.nOutliersAl;
    }

    @Override
    public void setNOutliersAl(int nOutliersAl) {
    	this.nOutliersAl = nOutliersAl;
    }
    
    @Override
    public int getNOutliersAc() {
        return this.nOutliersAc;
    }

    @Override
    public void setNOutliersAc(int nOutliersAc) {
    	this.nOutliersAc = nOutliersAc;
    }

    @Override
    public float getChi2Al() {
        return this.chi2Al;
    }

    @Override
    public void setChi2Al(float chi2Al) {
    	this.chi2Al = chi2Al;
    }

    @Override
    public float getChi2Ac() {
        return this.chi2Ac;
    }

    @Override
    public void setChi2Ac(float chi2Ac) {
    	this.chi2Ac = chi2Ac;
    }

    @Override
    public float getF2() {
        return this.f2;
    }

    @Override
    public void setF2(float f2) {
    	this.f2 = f2;
    }

    /**
     * Returns the stored array itself, so writing into the result changes this object's state.
     */
    @Override
    public float[] getDecomposedN() {
        return this.decomposedN;
    }

    /**
     * The caller's array becomes this object's state; later changes to it by the caller are seen
     * here.
     */
    @Override
    public void setDecomposedN(float[] decomposedN) {
    	this.decomposedN = decomposedN;
    }

	/**
	 * Builds a new map on each call, so callers may modify it freely. Keys are field names and
	 * values are inclusive lower bounds. The same numbers are hard-coded in
	 * getParamOutOfRangeValues, so a bound changed here must be changed there too.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> mins = new HashMap<String, Double>();
        mins.put("alpha", 0.0);
        mins.put("alphaStarError", 0.0);
        // Minus half of PI_CONSTANT, matching the lower delta test in the range check.
        mins.put("delta", -BasicParam.Nature.PI_CONSTANT/2);
        mins.put("deltaError", 0.0);
        mins.put("varpi", -10.0);
        mins.put("varpiError", 0.0);
        mins.put("muAlphaStar", -20000.0);
        mins.put("muAlphaStarError", 0.0);
        mins.put("muDelta", -20000.0);
        mins.put("muDeltaError", 0.0);
        // Integer bounds are cast to double so that every entry shares the map's Double value
        // type.
        mins.put("rankDefect", (double) 0);
        mins.put("excessNoise", 0.0);
        mins.put("astrometricWeightAl", 0.0);
        mins.put("astrometricWeightAc", 0.0);
        mins.put("meanResidualAl", 0.0);
        mins.put("meanResidualAc", 0.0);
        mins.put("astrometricWeightObsAl", 0.0);
        mins.put("astrometricWeightObsAc", 0.0);
        mins.put("astrometricWeightObsAttAl", 0.0);
        mins.put("astrometricWeightObsAttAc", 0.0);
        mins.put("astrometricWeightObsAttSrcAl", 0.0);
        mins.put("astrometricWeightObsAttSrcAc", 0.0);
        mins.put("inverseConditionNumber", 0.0);
        mins.put("scanDirectionStrengthK1", 0.0);
        mins.put("scanDirectionStrengthK2", 0.0);
        mins.put("scanDirectionStrengthK3", 0.0);
        mins.put("scanDirectionStrengthK4", 0.0);
        mins.put("scanDirectionMeanK1", -180.0);
        mins.put("scanDirectionMeanK2", -90.0);
        mins.put("scanDirectionMeanK3", -60.0);
        mins.put("scanDirectionMeanK4", -45.0);
        mins.put("gateNum", (double) 0);
        // Counts of observations start at 1, so an object with no observations falls below this
        // bound.
        mins.put("nObsAl", (double) 1);
        mins.put("nObsAc", (double) 1);
        mins.put("nOutliersAl", (double) 0);
        mins.put("nOutliersAc", (double) 0);
        return mins;
	}

	/**
	 * Upper bounds, built fresh on each call like the minimum map. It has fewer keys: excessNoise,
	 * the four ObsAtt weights and the outlier counts have no maximum, so looking them up here
	 * returns null and callers must handle that.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> maxs = new HashMap<String, Double>();
        maxs.put("alpha", 2 * BasicParam.Nature.PI_CONSTANT);
        // The product evaluates to 1,296,000,000; the deltaError product below evaluates to
        // 648,000,000, and the range check repeats both products.
        maxs.put("alphaStarError", 3600.0 * 360000.);
        maxs.put("delta", BasicParam.Nature.PI_CONSTANT/2);
        maxs.put("deltaError", 3600.0 * 180000.);
        maxs.put("varpi", 2000.0);
        maxs.put("varpiError", 1000.0);
        maxs.put("muAlphaStar", 20000.0);
        maxs.put("muAlphaStarError", 10000.0);
        maxs.put("muDelta", 20000.0);
        maxs.put("muDeltaError", 10000.0);
        // With the minimum of 0, rankDefect may take the six values 0 through 5.
        maxs.put("rankDefect", (double) 5);
        maxs.put("astrometricWeightAl", 2000000.0);
        maxs.put("astrometricWeightAc", 2000000.0);
        maxs.put("meanResidualAl", 2000000.0);
        maxs.put("meanResidualAc", 2000000.0);
        maxs.put("astrometricWeightObsAl", 2000000.0);
        maxs.put("astrometricWeightObsAc", 2000000.0);
        maxs.put("inverseConditionNumber", 1.0);
        maxs.put("scanDirectionStrengthK1", 1.0);
        maxs.put("scanDirectionStrengthK2", 1.0);
        maxs.put("scanDirectionStrengthK3", 1.0);
        maxs.put("scanDirectionStrengthK4", 1.0);
        maxs.put("scanDirectionMeanK1", 180.0);
        maxs.put("scanDirectionMeanK2", 90.0);
        maxs.put("scanDirectionMeanK3", 60.0);
        maxs.put("scanDirectionMeanK4", 45.0);
        maxs.put("gateNum", (double) 12);
        maxs.put("nObsAl", (double) 300);
        maxs.put("nObsAc", (double) 300);
        return maxs;
	}

	/**
	 * Tests each bounded field against both of its limits and records the offending value under
	 * the field's name; fields in range, and fields with no limits, are left out, so an empty map
	 * means every checked value is within bounds. Both comparisons are strict, so a value equal to
	 * a limit passes. NaN fails every comparison and is therefore never reported.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> oors = new HashMap<String, Double>();
		// Example: alpha of 7.0 exceeds 2 times PI_CONSTANT, about 6.283, so the second test adds
		// alpha mapped to 7.0, while alpha of -0.1 is caught by the first. A single value cannot
		// break both limits, so at most one put per key runs.
		if ( this.alpha < 0 )
			oors.put("alpha", this.alpha);
		if ( this.alpha > 2 * BasicParam.Nature.PI_CONSTANT )
			oors.put("alpha", this.alpha);
		
		if ( this.alphaStarError < 0 )
			oors.put("alphaStarError", this.alphaStarError);
		if ( this.alphaStarError > 3600.0 * 360000. )
			oors.put("alphaStarError", this.alphaStarError);
		
		if ( this.delta < -BasicParam.Nature.PI_CONSTANT / 2 )
			oors.put("delta", this.delta);
		if ( this.delta > BasicParam.Nature.PI_CONSTANT / 2 )
			oors.put("delta", this.delta);
			
		if ( this.deltaError < 0 )
			oors.put("deltaError", this.deltaError);
		if ( this.deltaError > 3600.0 * 180000. )
			oors.put("deltaError", this.deltaError);
		
		if ( this.varpi < -10.0 )
			oors.put("varpi", this.varpi);
		if ( this.varpi > 2000.0 )
			oors.put("varpi", this.varpi);
		
		if ( this.varpiError < 0 )
			oors.put("varpiError", this.varpiError);
		if ( this.varpiError > 1000.0 )
			oors.put("varpiError", this.varpiError);
		
		if ( this.muAlphaStar < -20000.0 )
			oors.put("muAlphaStar", this.muAlphaStar);
		if ( this.muAlphaStar > 20000.0 )
			oors.put("muAlphaStar", this.muAlphaStar);
		
		if ( this.muAlphaStarError < 0 )
			oors.put("muAlphaStarError", this.muAlphaStarError);
		if ( this.muAlphaStarError > 10000.0 )
			oors.put("muAlphaStarError", this.muAlphaStarError);
		
		if ( this.muDelta < -20000.0 )
			oors.put("muDelta", this.muDelta);
		if ( this.muDelta > 20000.0 )
			oors.put("muDelta", this.muDelta);
		
		if ( this.muDeltaError < 0 )
			oors.put("muDeltaError", this.muDeltaError);
		if ( this.muDeltaError > 10000.0 )
			oors.put("muDeltaError", this.muDeltaError);
		
		// rankDefect is an int widened to double for the map; a value of 6 is stored as 6.0.
		if (rankDefect < 0)
			oors.put("rankDefect", (double) this.rankDefect);
		if (rankDefect > 5)
			oors.put("rankDefect", (double) this.rankDefect);
		
		// excessNoise gets only a lower test, matching the minimum map, which has its entry while
		// the maximum map has none.
		if (this.excessNoise < 0)
			oors.put("excessNoise", this.excessNoise);
		
		// Float fields are widened to double for the comparison against the double limits and cast
		// to double again when stored in the map.
		if (this.astrometricWeightAl < 0)
			oors.put("astrometricWeightAl", (double) this.astrometricWeightAl);
		if (this.astrometricWeightAl > 2000000.0)
			oors.put("astrometricWeightAl", (double) this.astrometricWeightAl);
		
		if (this.astrometricWeightAc < 0)
			oors.put("astrometricWeightAc", (double) this.astrometricWeightAc);
		if (this.astrometricWeightAc > 2000000.0)
			oors.put("astrometricWeightAc", (double) this.astrometricWeightAc);
		
		if (this.meanResidualAl < 0)
			oors.put("meanResidualAl", (double) this.meanResidualAl);
		if (this.meanResidualAl > 2000000.0)
			oors.put("meanResidualAl", (double) this.meanResidualAl);
		
		if (this.meanResidualAc < 0)
			oors.put("meanResidualAc", (double) this.meanResidualAc);
		if (this.meanResidualAc > 2000000.0)
			oors.put("meanResidualAc", (double) this.meanResidualAc);
		
		if (this.astrometricWeightObsAl < 0)
			oors.put("astrometricWeightObsAl", (double) this.astrometricWeightObsAl);
		if (this.astrometricWeightObsAl > 2000000.0)
			oors.put("astrometricWeightObsAl", (double) this.astrometricWeightObsAl);
		
		if (this.astrometricWeightObsAc < 0)
			oors.put("astrometricWeightObsAc", (double) this.astrometricWeightObsAc);
		if (this.astrometricWeightObsAc > 2000000.0)
			oors.put("astrometricWeightObsAc", (double) this.astrometricWeightObsAc);
		
		// The attitude-related weights are checked only for being negative; they have no upper
		// test.
		if (this.astrometricWeightObsAttAl < 0)
			oors.put("astrometricWeightObsAttAl", (double) this.astrometricWeightObsAttAl);
		
		if (this.astrometricWeightObsAttAc < 0)
			oors.put("astrometricWeightObsAttAc", (double) this.astrometricWeightObsAttAc);
		
		if (this.astrometricWeightObsAttSrcAl < 0)
			oors.put("astrometricWeightObsAttSrcAl", (double) this.astrometricWeightObsAttSrcAl);
		
		if (this.astrometricWeightObsAttSrcAc < 0)
			oors.put("astrometricWeightObsAttSrcAc", (double) this.astrometricWeightObsAttSrcAc);
		
		if (this.inverseConditionNumber < 0)
			oors.put("inverseConditionNumber", (double) this.inverseConditionNumber);
		if (this.inverseConditionNumber > 1.0)
			oors.put("inverseConditionNumber", (double) this.inverseConditionNumber);
		
		if (this.scanDirectionStrengthK1 < 0)
			oors.put("scanDirectionStrengthK1", (double) this.scanDirectionStrengthK1);
		if (this.scanDirectionStrengthK1 > 1.0)
			oors.put("scanDirectionStrengthK1", (double) this.scanDirectionStrengthK1);
		
		if (this.scanDirectionStrengthK2 < 0)
			oors.put("scanDirectionStrengthK2", (double) this.scanDirectionStrengthK2);
		if (this.scanDirectionStrengthK2 > 1.0)
			oors.put("scanDirectionStrengthK2", (double) this.scanDirectionStrengthK2);
		
		if (this.scanDirectionStrengthK3 < 0)
			oors.put("scanDirectionStrengthK3", (double) this.scanDirectionStrengthK3);
		if (this.scanDirectionStrengthK3 > 1.0)
			oors.put("scanDirectionStrengthK3", (double) this.scanDirectionStrengthK3);
		
		if (this.scanDirectionStrengthK4 < 0)
			oors.put("scanDirectionStrengthK4", (double) this.scanDirectionStrengthK4);
		if (this.scanDirectionStrengthK4 > 1.0)
			oors.put("scanDirectionStrengthK4", (double) this.scanDirectionStrengthK4);
		
		// Example: scanDirectionMeanK3 of 75.5 exceeds 60 and is reported, although the same value
		// would pass for K1 or K2.
		if (this.scanDirectionMeanK1 < -180.0)
			oors.put("scanDirectionMeanK1", (double) this.scanDirectionMeanK1);
		if (this.scanDirectionMeanK1 > 180.0)
			oors.put("scanDirectionMeanK1", (double) this.scanDirectionMeanK1);
		
		if (this.scanDirectionMeanK2 < -90.0)
			oors.put("scanDirectionMeanK2", (double) this.scanDirectionMeanK2);
		if (this.scanDirectionMeanK2 > 90.0)
			oors.put("scanDirectionMeanK2", (double) this.scanDirectionMeanK2);
		
		if (this.scanDirectionMeanK3 < -60.0)
			oors.put("scanDirectionMeanK3", (double) this.scanDirectionMeanK3);
		if (this.scanDirectionMeanK3 > 60.0)
			oors.put("scanDirectionMeanK3", (double) this.scanDirectionMeanK3);
		
		if (this.scanDirectionMeanK4 < -45.0)
			oors.put("scanDirectionMeanK4", (double) this.scanDirectionMeanK4);
		if (this.scanDirectionMeanK4 > 45.0)
			oors.put("scanDirectionMeanK4", (double) this.scanDirectionMeanK4);

		// gateNum is widened from byte before comparing with 12.0; any negative byte, or one of 13
		// or more, is reported.
		if (this.gateNum < 0)
			oors.put("gateNum", (double) this.gateNum);
		if (this.gateNum > 12.0)
			oors.put("gateNum", (double) this.gateNum);

		// A default-constructed object has nObsAl of 0 and is reported here unless the count has
		// been set.
		if (this.nObsAl < 1)
			oors.put("nObsAl", (double) this.nObsAl);
		if (this.nObsAl > 300.0)
			oors.put("nObsAl", (double) this.nObsAl);

		if (this.nObsAc < 1)
			oors.put("nObsAc", (double) this.nObsAc);
		if (this.nObsAc > 300.0)
			oors.put("nObsAc", (double) this.nObsAc);

		// Outlier counts are only checked for being negative.
		if (this.nOutliersAl < 0)
			oors.put("nOutliersAl", (double) this.nOutliersAl);

		if (this.nOutliersAc < 0)
			oors.put("nOutliersAc", (double) this.nOutliersAc);
		
		// Returns a new map that is empty, not null, when nothing is out of range.
		return oors;
	}
	
	/**
	 * Overwrites every field, including the inherited sourceId, with draws from the shared
	 * generator. Doubles and floats come from nextDouble and nextFloat, which lie in [0, 1), so
	 * every bounded double and float field lands within its limits; the int fields take nextInt
	 * over the whole int range, so rankDefect, nObsAl, nObsAc and the outlier counts often fall
	 * outside theirs.
	 */
	@Override
	public void fillWithRandomValues() {
        alpha = ran.nextDouble();
        alphaStarError = ran.nextDouble();
        delta = ran.nextDouble();
        deltaError = ran.nextDouble();
        varpi = ran.nextDouble();
        varpiError = ran.nextDouble();
        muAlphaStar = ran.nextDouble();
        muAlphaStarError = ran.nextDouble();
        muDelta = ran.nextDouble();
        muDeltaError = ran.nextDouble();
        converged = ran.nextBoolean();
        rankDefect = ran.nextInt();
        excessNoise = ran.nextDouble();
        extCatGMag = ran.nextDouble();
        gMag = ran.nextDouble();
        bpMag = ran.nextDouble();
        rpMag = ran.nextDouble();
        // Both string fields hold a random long written in decimal, so they may begin with a minus
        // sign.
        extCatSolutionType = String.valueOf(ran.nextLong());
        extCatSourceId = String.valueOf(ran.nextLong());
        astrometricWeightAl = ran.nextFloat();
        astrometricWeightAc = ran.nextFloat();
        meanResidualAl = ran.nextFloat();
        meanResidualAc = ran.nextFloat();
        astrometricWeightObsAl = ran.nextFloat();
        astrometricWeightObsAc = ran.nextFloat();
        astrometricWeightObsAttAl = ran.nextFloat(); 
        astrometricWeightObsAttAc = ran.nextFloat();
        astrometricWeightObsAttSrcAl = ran.nextFloat();
        astrometricWeightObsAttSrcAc = ran.nextFloat();
        deltaQ = ran.nextFloat(); 
        inverseConditionNumber = ran.nextFloat();
        scanDirectionStrengthK1 = ran.nextFloat();
        scanDirectionStrengthK2 = ran.nextFloat();
        scanDirectionStrengthK3 = ran.nextFloat();
        scanDirectionStrengthK4 = ran.nextFloat();
        scanDirectionMeanK1 = ran.nextFloat();
        scanDirectionMeanK2 = ran.nextFloat();
        scanDirectionMeanK3 = ran.nextFloat();
        scanDirectionMeanK4 = ran.nextFloat();
        solutionId = ran.nextLong();
        priorType = ran.nextInt();
        // The cast keeps only the low eight bits: a draw of 300 becomes 44 and one of 200 becomes
        // -56, so gateNum can take any value from -128 to 127.
        gateNum = (byte)ran.nextInt();
        nObsAl = ran.nextInt();
        nObsAc = ran.nextInt();
        nOutliersAl = ran.nextInt();
        nOutliersAc = ran.nextInt();
        chi2Al = ran.nextFloat();
        chi2Ac = ran.nextFloat();
        f2 = ran.nextFloat();
        // A fresh 21-element array replaces the current one, so an array previously shared with a
        // caller is no longer referenced and is left unchanged.
        decomposedN = new float[21];
        for ( int i = 0; i < decomposedN.length; i++ )
        	decomposedN[i] = ran.nextFloat();
        // The inherited sourceId is replaced too, so after this call the object no longer carries
        // its previous source id.
        sourceId = ran.nextLong();
	}
}
