package gaia.cu3.agis.dmimpl;

import gaia.cu1.mdb.cu3.agis.dm.PriorType;
import gaia.cu1.mdb.cu3.agis.dmimpl.SourceImpl;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.aux.dm.ObjectType;
import gaia.cu3.agis.dm.AgisSource;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * AGIS-specific source record. It adds photometry, per-observation weights and flags, and
 * iteration diagnostics to the astrometric fields inherited from SourceImpl. Setters and the
 * constructor store values as given. Range checking happens only when getParamOutOfRangeValues is
 * called.
 */
public class AgisSourceImpl extends SourceImpl implements AgisSource, Serializable {

	public static final String dmVersion = "18.3.0";
	public static final Class<?> dmVersionClass = AGISDmVersion.class;

	/**
	 * The UID is fixed, so adding a field still lets older serialized instances load, with the new
	 * field left at its default. Changing the type of an existing field breaks reading them.
	 */
	public static final long serialVersionUID = 1L;
	
	/**
	 * Static, so it is shared by all instances and never serialized. Only fillWithRandomValues
	 * uses it, and no seed is set, so each fill differs from the last.
	 */
	static Random ran = new Random();
	/** G-band magnitude of the source in the Vega system */
	protected double gMag;
	/**
	 * Random error on the G magnitude coming from image parameter determination
	 * (as a standard error, ie sigma). It does not include calibration errors.
	 */
	protected double gMagError;
	/** BP-band magnitude of the source in the Vega system */
	protected double bpMag;
	/**
	 * Random error on the BP magnitude coming from image parameter determination
	 * (as a standard error, ie sigma). It does not include calibration errors.
	 */
	protected double bpMagError;
	/** RP-band magnitude of the source in the Vega system */
	protected double rpMag;
	/**
	 * Random error on the RP magnitude coming from image parameter determination
	 * (as a standard error, ie sigma). It does not include calibration errors.
	 */
	protected double rpMagError;
	/**
	 * G-band mean magnitude of the source from the external catalogues. This will
	 * be set only if the external catalogue is a source where photometry is
	 * available.
	 */
	protected double extCatGMag;
	/**
	 * The effective wave length is given with the mean effective wave length.
	 * The transformation between the mean effective wave length and the
	 * pseudocolour nu_eff is nu_eff = 1.0d / lambda_eff
	 */
	protected double nuEff;
	/**
	 * Value of the observation weight factor for the last iteration as produced
	 * by AGIS. No explicit correlation table is given, but the user should be
	 * aware that adjacent observations are likely to be correlated. This array
	 * has the dimensions [g][n] where: '''[g]''' is the gate number, ranging from
	 * 1 to 12. The order corresponds to the order of the start times of the
	 * gates, meaning that '''[g]''' = 1 has the earliest start, and '''[g]''' =
	 * 12 has the latest start. If you need the mapping between gate number and
	 * mission elapsed TDB time of the start of a gate, then you are using the
	 * wrong data model. '''[n]''' is the observation seqnum which corresponds to
	 * the observation number in the FoV where 1 is the first and 9 is the last
	 * observation.
	 */
	protected float[][] obsWeights;
	/**
	 * This array has the dimensions [g][n] where: '''[g]''' is the gate number,
	 * ranging from 1 to 12. The order corresponds to the order of the start
	 * times of the gates, meaning that '''[g]''' = 1 has the earliest start, and
	 * '''[g]''' = 12 has the latest start. If you need the mapping between gate
	 * number and mission elapsed TDB time of the start of a gate, then you are
	 * using the wrong data model. '''[n]''' is the observation seqnum which
	 * corresponds to the observation number in the FoV where 1 is the first and
	 * 9 is the last observation. Encoding of AGIS observation flags:This table
	 * lists the flags presently used and generated internally by AGIS.
	 */
	protected byte[][] obsFlags;
	/**
	 * The number of iterations run to solve for the parameters of this particular
	 * source.
	 */
	protected int nIter;
	/**
	 * Mean weight recursive reduction factor per iteration. (Note: this is just
	 * an internal consistency check of the algorithm. The data available to the
	 * estimation process does not change!). Code: 0-1.
	 */
	protected double[] meanWeightReduction;
	/**
	 * Weighted average absolute observation residual per iteration. (Note: the
	 * residual is computed as the difference between the observed coordinate/time
	 * and the model coordinate/time or field angle at that time). Code: 0-1
	 * arcsec.
	 */
	protected double[] meanResidual;
	/**
	 * The a priori astrometric parameters can be specified as a starting guess for
	 * a solution iteration. [alpha*, delta, varpi, mu_alpha*, mu_delta,
	 * radial_velocity]. Code: alpha* and delta must be in (0,206264806) arcsec;
	 * varpi must be in (-10,2000) mas; other parameters must be in (-20000, 20000)
	 * mas/yr for proper motion, and in (-1000, 1000) km/s for radial velocity.
	 */
	protected double[] aprioriAstrometricParameters;
	/**
	 * The sum of weights of all observations prior to astrometric solution. Code:
	 * 0-1
	 */
	protected float[] astrometricWeightObs;
	/** The sum of weights of all attitude observations prior to solution. Code: 0-1 */
	protected float[] astrometricWeightObsAtt;
	/**
	 * The sum of weights of all other observations prior to astrometric solution.
	 * Code: 0-1
	 */
	protected float[] astrometricWeightObsAttSrc;
	/**
	 * A measure of how close to singular the data equation system is. Computed
	 * with the LAPACK dtpcon function. Values between 0 and 1. The closer to 1,
	 * the ndata equation matrix is factorisable and invertible.
	 */
	protected float inverseConditionNumber;
	/** The a priori normal matrix, eigenvalue-decomposed. */
	protected float[] aprioriDecomposedN;
	/** The object type number */
	protected ObjectType objectType;
	/**
	 * The source type of the source according to Glasgow rules (0 = single star, 1
	 * = double star, 2 = triple star). #1 means genuinely dubious.
	 */
	protected short sourceType;
	/**
	 * The gate where this source primarily appears. Gates are four-hour intervals
	 * covering an agis reduction. After 12 gates (2 days in the day/night case),
	 * the binning restarts. Code: 0-12 (0 = unbinned)
	 */
	protected byte gateNum;
	/**
	 * The healpix index as defined by the Healpix nested index forming scheme.
	 */
	protected int healpixIndex;
	/**
	 * The extra astrometric noise needed to account for excessNoise. Code: 0-1
	 * (mas)
	 */
	protected double extraAstroNoise;
	/** Index of the last selection which selected this source in the last solution */
	protected int selectionIndex;
	/**
	 * Solution type of the external catalogue cross match. This field is just a
	 * copy of the extcat_solution_type field of the EXTERNAL_CATALOGUE table in
	 * the MDB.
	 */
	protected String extCatSolutionType;
	/**
	 * Source identifier of the external catalogue cross match. This field is just
	 * a copy of the extcat_source_id field of the EXTERNAL_CATALOGUE table in the
	 * MDB.
	 */
	protected String extCatSourceId;

	/**
	 * Leaves primitives at zero and references null. Such an object reports nIter = 0 as out of
	 * range, since the minimum is 1, while its null arrays are skipped by the range check.
	 */
	public AgisSourceImpl() {
	}

	/**
	 * Array and object arguments are stored by reference, not copied, so the caller and this
	 * source share them. refetime becomes refEpoch, and parameterSolved becomes paramsSolved.
	 */
	public AgisSourceImpl(long sourceId, GaiaTime refetime, double alpha, double alphaStarError,
			double delta, double deltaError, double varpi, double varpiError, double muAlphaStar,
			double muAlphaStarError, double muDelta, double muDeltaError, double radialVelocity,
			double radialVelocityError, double[] linDecompNormals, long solutionId, int[] nObs, int[] nOutliers, float f2,
			float[] chi2, float deltaq, double excessNoise, double excessNoiseSig, boolean converged,
			byte parameterSolved, int rankDefect, float[] decomposedN, boolean primaryflag, float relegationFactor,
			float[] astrometricWeight, double muR, double muRerror, PriorType priorsUsed, float[] scanDirectionStrength,
			float[] scanDirectionMean, double gmag, double gmagError, double bpmag, double bpmagError, double rpmag,
			double rpmagError, double extcatgmag, double nueff, float[][] obsweights, byte[][] obsflags, int niter,
			double[] meanweightred, double[] meanresid, double[] apriorri, float[] astrometricwi, float[] astrometricwio,
			float[] astrometricwia, float inversecond, float[] apriorin, ObjectType objtype, short srctype, byte gatenum,
			int healpix, double extranoise, int selection, String extcatsoltype, String extcatsrcid) {

		this.sourceId = sourceId;
		this.refEpoch = refetime;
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
		this.radialVelocity = radialVelocity;
		this.radialVelocityError = radialVelocityError;
		this.linDecompNormals = linDecompNormals;
		this.solutionId = solutionId;
		this.nObs = nObs;
		this.nOutliers = nOutliers;
		this.f2 = f2;
		this.chi2 = chi2;
		this.deltaQ = deltaq;
		this.excessNoise = excessNoise;
		this.excessNoiseSig = excessNoiseSig;
		this.converged = converged;
		this.paramsSolved = parameterSolved;
		this.rankDefect = rankDefect;
		this.decomposedN = decomposedN;
		this.primaryFlag = primaryflag;
		this.relegationFactor = relegationFactor;
		this.astrometricWeight = astrometricWeight;
		this.muR = muR;
		this.muRerror = muRerror;
		this.priorUsed = priorsUsed;
		this.scanDirectionStrength = scanDirectionStrength;
		this.scanDirectionMean = scanDirectionMean;
		this.gMag = gmag;
		this.gMagError = gmagError;
		this.bpMag = bpmag;
		this.bpMagError = bpmagError;
		this.rpMag = rpmag;
		this.rpMagError = rpmagError;
		this.extCatGMag = extcatgmag;
		this.nuEff = nueff;
		this.obsWeights = obsweights;
		this.obsFlags = obsflags;
		this.nIter = niter;
		this.meanWeightReduction = meanweightred;
		this.meanResidual = meanresid;
		this.aprioriAstrometricParameters = apriorri;
		// astrometricwi, astrometricwio and astrometricwia map in that order to Obs, ObsAtt and
		// ObsAttSrc. The names alone do not show which is which, so keep the order when editing.
		this.astrometricWeightObs = astrometricwi;
		this.astrometricWeightObsAtt = astrometricwio;
		this.astrometricWeightObsAttSrc = astrometricwia;
		this.inverseConditionNumber = inversecond;
		this.aprioriDecomposedN = apriorin;
		this.objectType = objtype;
		this.sourceType = srctype;
		this.gateNum = gatenum;
		this.healpixIndex = healpix;
		this.extraAstroNoise = extranoise;
		this.selectionIndex = selection;
		this.extCatSolutionType = extcatsoltype;
		this.extCatSourceId = extcatsrcid;

	}

	public double getGMag() {
		return this.gMag;
	}

	public void setGMag(double gMag) {
		this.gMag = gMag;
	}

	public double getGMagError() {
		return this.gMagError;
	}

	public void setGMagError(double gMagError) {
		this.gMagError = gMagError;
	}

	public double getBpMag() {
		return this.bpMag;
	}

	public void setBpMag(double bpMag) {
		this.bpMag = bpMag;
	}

	public double getBpMagError() {
		return this.bpMagError;
	}

	public void setBpMagError(double bpMagError) {
		this.bpMagError = bpMagError;
	}

	public double getRpMag() {
		return this.rpMag;
	}

	public void setRpMag(double rpMag) {
		this.rpMag = rpMag;
	}

	public double getRpMagError() {
		return this.rpMagError;
	}

	public void setRpMagError(double rpMagError) {
		this.rpMagError = rpMagError;
	}

	public double getExtCatGMag() {
		return this.extCatGMag;
	}

	public void setExtCatGMag(double extCatGMag) {
		this.extCatGMag = extCatGMag;
	}

	public double getNuEff() {
		return this.nuEff;
	}

	public void setNuEff(double nuEff) {
		this.nuEff = nuEff;
	}

	/**
	 * Getters for array fields return the stored array itself. Writing into the returned array
	 * changes this source.
	 */
	public float[][] getObsWeights() {
		return this.obsWeights;
	}

	public void setObsWeights(float[][] obsWeights) {
		this.obsWeights = obsWeights;
	}

	public byte[][] getObsFlags() {
		return this.obsFlags;
	}

	public void setObsFlags(byte[][] obsFlags) {
		this.obsFlags = obsFlags;
	}

	/**
	 * Although deprecated, nIter still takes part in both bounds maps and in the range check, with
	 * allowed values 1..30.
	 */
	@Deprecated
	public int getNIter() {
		return this.nIter;
	}

	@Deprecated
	public void setNIter(int nIter) {
		this.nIter = nIter;
	}

	@Deprecated
	public double[] getMeanWeightReduction() {
		return this.meanWeightReduction;
	}

	@Deprecated
	public void setMeanWeightReduction(double[] meanWeightReduction) {
		this.meanWeightReduction = meanWeightReduction;
	}

	public double[] getMeanResidual() {
		return this.meanResidual;
	}

	public void setMeanResidual(double[] meanResidual) {
		this.meanResidual = meanResidual;
	}

	public double[] getAprioriAstrometricParameters() {
		return this.aprioriAstrometricParameters;
	}

	public void setAprioriAstrometricParameters(double[] meanAprioriAstrometricParameters) {
		this.aprioriAstrometricParameters = meanAprioriAstrometricParameters;
	}

	public float[] getAstrometricWeightObs() {
		return this.astrometricWeightObs;
	}

	public void setAstrometricWeightObs(float[] astrometricWeightObs) {
		this.astrometricWeightObs = astrometricWeightObs;
	}

	public float[] getAstrometricWeightObsAtt() {
		return this.astrometricWeightObsAtt;
	}

	public void setAstrometricWeightObsAtt(float[] astrometricWeightObsAtt) {
		this.astrometricWeightObsAtt = astrometricWeightObsAtt;
	}

	public float[] getAstrometricWeightObsAttSrc() {
		return this.astrometricWeightObsAttSrc;
	}

	public void setAstrometricWeightObsAttSrc(float[] astrometricWeightObsAttSrc) {
		this.astrometricWeightObsAttSrc = astrometricWeightObsAttSrc;
	}

	public float getInverseConditionNumber() {
		return this.inverseConditionNumber;
	}

	public void setInverseConditionNumber(float inverseConditionNumber) {
		this.inverseConditionNumber = inverseConditionNumber;
	}

	public float[] getAprioriDecomposedN() {
		return this.aprioriDecomposedN;
	}

	public void setAprioriDecomposedN(float[] aprioriDecomposedN) {
		this.aprioriDecomposedN = aprioriDecomposedN;
	}

	public ObjectType getObjectType_2() {
		return this.objectType;
	}

	public void setObjectType(ObjectType objectType) {
		this.objectType = objectType;
	}

	public short getSourceType() {
		return this.sourceType;
	}

	public void setSourceType(short sourceType) {
		this.sourceType = sourceType;
	}

	public byte getGateNum() {
		return this.gateNum;
	}

	public void setGateNum(byte gateNum) {
		this.gateNum = gateNum;
	}

	public int getHealpixIndex() {
		return this.healpixIndex;
	}

	public void setHealpixIndex(int healpixIndex) {
		this.healpixIndex = healpixIndex;
	}

	public double getExtraAstroNoise() {
		return this.extraAstroNoise;
	}

	public void setExtraAstroNoise(double extraAstroNoise) {
		this.extraAstroNoise = extraAstroNoise;
	}

	public int getSelectionIndex() {
		return this.selectionIndex;
	}

	public void setSelectionIndex(int selectionIndex) {
		this.selectionIndex = selectionIndex;
	}

	public String getExtCatSolutionType() {
		return this.extCatSolutionType;
	}

	public void setExtCatSolutionType(String extCatSolutionType) {
		this.extCatSolutionType = extCatSolutionType;
	}

	public String getExtCatSourceId() {
		return this.extCatSourceId;
	}

	public void setExtCatSourceId(String extCatSourceId) {
		this.extCatSourceId = extCatSourceId;
	}

	/**
	 * Lower bounds keyed by field name. The same numbers are written again as literals in
	 * getParamOutOfRangeValues, and the keys must match those there and in getParamMaxValues, so
	 * change all three together. A bound on an array field applies to each element. A new map is
	 * built on every call, so callers may modify it.
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> paramMinVals = new HashMap<String, Double>();

		paramMinVals.put("obsWeights", 0.0);
		paramMinVals.put("nIter", 1.0);
		paramMinVals.put("meanWeightReduction", 0.0);
		paramMinVals.put("meanResidual", 0.0);
		paramMinVals.put("astrometricWeightObs", 0.0);
		paramMinVals.put("astrometricWeightObsAtt", 0.0);
		paramMinVals.put("astrometricWeightObsAttSrc", 0.0);
		paramMinVals.put("inverseConditionNumber", 0.0);
		paramMinVals.put("gateNum", 0.0);
		paramMinVals.put("healpixIndex", 0.0);
		paramMinVals.put("extraAstroNoise", 0.0);
		paramMinVals.put("nObs", 1.0);
		paramMinVals.put("nOutliers", 0.0);
		paramMinVals.put("excessNoise", 0.0);
		paramMinVals.put("paramsSolved", 0.0);
		paramMinVals.put("rankDefect", 0.0);
		paramMinVals.put("relegationFactor", 0.0);
		paramMinVals.put("astrometricWeight", 0.0);
		paramMinVals.put("muRerror", 0.0);
		paramMinVals.put("alpha", 0.0);
		paramMinVals.put("alphaStarError", 0.0);
		// Angular bounds are multiples of π: delta in [−π/2, π/2] and, in getParamMaxValues, alpha
		// in [0, 2π].
		paramMinVals.put("delta", -BasicParam.Nature.PI_CONSTANT / 2.0);
		paramMinVals.put("deltaError", 0.0);
		paramMinVals.put("varpi", -10.0);
		paramMinVals.put("varpiError", 0.0);
		paramMinVals.put("muAlphaStar", -20000.0);
		paramMinVals.put("muAlphaStarError", 0.0);
		paramMinVals.put("muDelta", -20000.0);
		paramMinVals.put("muDeltaError", 0.0);
		paramMinVals.put("radialVelocity", -1000.0);
		paramMinVals.put("radialVelocityError", 0.0);

		return paramMinVals;
	}

	/**
	 * Fields with no entry here, such as meanWeightReduction, meanResidual, extraAstroNoise,
	 * excessNoise, nOutliers and muRerror, have no upper bound; getParamOutOfRangeValues only
	 * tests their lower bound.
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> paramMaxVals = new HashMap<String, Double>();

		paramMaxVals.put("obsWeights", 1.0);
		paramMaxVals.put("nIter", 30.0);
		paramMaxVals.put("inverseConditionNumber", 1.0);
		paramMaxVals.put("gateNum", 12.0);
		// 196607 = 12 × 128² − 1, the highest nested HEALPix index at nside 128, so valid indices
		// run 0..196607.
		paramMaxVals.put("healpixIndex", 196607.0);
		paramMaxVals.put("nObs", 300.0);
		// 63 = 2^6 − 1, the largest value that uses only the low six bits.
		paramMaxVals.put("paramsSolved", 63.0);
		paramMaxVals.put("rankDefect", 5.0);
		paramMaxVals.put("alpha", 2 * BasicParam.Nature.PI_CONSTANT);
		// The deltaError bound below is exactly half of this one.
		paramMaxVals.put("alphaStarError", 1296000000.0);
		paramMaxVals.put("delta", BasicParam.Nature.PI_CONSTANT / 2.0);
		paramMaxVals.put("deltaError", 648000000.0);
		paramMaxVals.put("varpi", 2000.0);
		paramMaxVals.put("varpiError", 1000.0);
		paramMaxVals.put("muAlphaStar", 20000.0);
		paramMaxVals.put("muAlphaStarError", 10000.0);
		paramMaxVals.put("muDelta", 20000.0);
		paramMaxVals.put("muDeltaError", 10000.0);
		paramMaxVals.put("radialVelocity", 1000.0);
		paramMaxVals.put("radialVelocityError", 100.0);

		return paramMaxVals;
	}

	/**
	 * Returns at most one entry per field. For array fields each element is tested, but put
	 * overwrites, so the value kept is the last offending element in iteration order. Bounds are
	 * inclusive, so a value equal to a bound is not reported. NaN compares false against every
	 * bound, so a NaN value is never reported. Null arrays and null rows are skipped. An empty map
	 * means every checked field is in range or null.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> paramOORVals = new HashMap<String, Double>();

		if (obsWeights != null) {
			for (int i_1 = 0; i_1 < obsWeights.length; i_1++) {
				if (obsWeights[i_1] != null) {
					for (int i_2 = 0; i_2 < obsWeights[i_1].length; i_2++) {
						if (obsWeights[i_1][i_2] < 0.0) {
							paramOORVals.put("obsWeights", (double) obsWeights[i_1][i_2]);
						}
					}
				}
			}
		}
		// This pass runs after the "< 0" pass over the same array. If a row holds both a negative
		// and an above-1 weight, the reported value is the above-1 one. Rows may differ in length.
		if (obsWeights != null) {
			for (int i_1 = 0; i_1 < obsWeights.length; i_1++) {
				if (obsWeights[i_1] != null) {
					for (int i_2 = 0; i_2 < obsWeights[i_1].length; i_2++) {
						if (obsWeights[i_1][i_2] > 1.0) {
							paramOORVals.put("obsWeights", (double) obsWeights[i_1][i_2]);
						}
					}
				}
			}
		}
		// int is widened to double for the comparison. The nIter bounds here must stay equal to
		// those in the two maps.
		if (nIter < 1.0) {
			paramOORVals.put("nIter", (double) nIter);
		}
		if (nIter > 30.0) {
			paramOORVals.put("nIter", (double) nIter);
		}
		if (meanWeightReduction != null) {
			for (int i = 0; i < meanWeightReduction.length; i++) {
				if (meanWeightReduction[i] < 0.0) {
					paramOORVals.put("meanWeightReduction", meanWeightReduction[i]);
				}
			}
		}
		if (meanResidual != null) {
			for (int i = 0; i < meanResidual.length; i++) {
				if (meanResidual[i] < 0.0) {
					paramOORVals.put("meanResidual", meanResidual[i]);
				}
			}
		}
		if (astrometricWeightObs != null) {
			for (int i = 0; i < astrometricWeightObs.length; i++) {
				if (astrometricWeightObs[i] < 0.0) {
					paramOORVals.put("astrometricWeightObs", (double) astrometricWeightObs[i]);
				}
			}
		}
		if (astrometricWeightObsAtt != null) {
			for (int i = 0; i < astrometricWeightObsAtt.length; i++) {
				if (astrometricWeightObsAtt[i] < 0.0) {
					paramOORVals.put("astrometricWeightObsAtt", (double) astrometricWeightObsAtt[i]);
				}
			}
		}
		if (astrometricWeightObsAttSrc != null) {
			for (int i = 0; i < astrometricWeightObsAttSrc.length; i++) {
				if (astrometricWeightObsAttSrc[i] < 0.0) {
					paramOORVals.put("astrometricWeightObsAttSrc", (double) astrometricWeightObsAttSrc[i]);
				}
			}
		}
		if (inverseConditionNumber < 0.0) {
			paramOORVals.put("inverseConditionNumber", (double) inverseConditionNumber);
		}
		if (inverseConditionNumber > 1.0) {
			paramOORVals.put("inverseConditionNumber", (double) inverseConditionNumber);
		}
		// gateNum is a byte, so every value outside 0..12, including the negatives a byte can
		// hold, is reported.
		if (gateNum < 0.0) {
			paramOORVals.put("gateNum", (double) gateNum);
		}
		if (gateNum > 12.0) {
			paramOORVals.put("gateNum", (double) gateNum);
		}
		if (healpixIndex < 0.0) {
			paramOORVals.put("healpixIndex", (double) healpixIndex);
		}
		if (healpixIndex > 196607.0) {
			paramOORVals.put("healpixIndex", (double) healpixIndex);
		}
		if (extraAstroNoise < 0.0) {
			paramOORVals.put("extraAstroNoise", extraAstroNoise);
		}
		// nObs and nOutliers are inherited arrays. Each element is tested, and the last offending
		// one overwrites earlier ones.
		if (nObs != null) {
			for (int i_1 = 0; i_1 < nObs.length; i_1++) {
				if (nObs[i_1] < 1.0) {
					paramOORVals.put("nObs", (double) nObs[i_1]);
				}
			}
		}
		if (nObs != null) {
			for (int i_1 = 0; i_1 < nObs.length; i_1++) {
				if (nObs[i_1] > 300.0) {
					paramOORVals.put("nObs", (double) nObs[i_1]);
				}
			}
		}
		if (nOutliers != null) {
			for (int i_1 = 0; i_1 < nOutliers.length; i_1++) {
				if (nOutliers[i_1] < 0.0) {
					paramOORVals.put("nOutliers", (double) nOutliers[i_1]);
				}
			}
		}
		if (excessNoise < 0.0) {
			paramOORVals.put("excessNoise", excessNoise);
		}
		if (paramsSolved < 0.0) {
			paramOORVals.put("paramsSolved", (double) paramsSolved);
		}
		if (paramsSolved > 63.0) {
			paramOORVals.put("paramsSolved", (double) paramsSolved);
		}
		if (rankDefect < 0.0) {
			paramOORVals.put("rankDefect", (double) rankDefect);
		}
		if (rankDefect > 5.0) {
			paramOORVals.put("rankDefect", (double) rankDefect);
		}
		if (relegationFactor < 0.0) {
			paramOORVals.put("relegationFactor", (double) relegationFactor);
		}
		if (astrometricWeight != null) {
			for (int i_1 = 0; i_1 < astrometricWeight.length; i_1++) {
				if (astrometricWeight[i_1] < 0.0) {
					paramOORVals.put("astrometricWeight", (double) astrometricWeight[i_1]);
				}
			}
		}
		if (muRerror < 0.0) {
			paramOORVals.put("muRerror", muRerror);
		}
		// alpha may equal 0 or exactly 2π. Only values strictly outside [0, 2π] are reported.
		if (alpha < 0.0) {
			paramOORVals.put("alpha", alpha);
		}
		if (alpha > 2.0 * BasicParam.Nature.PI_CONSTANT) {
			paramOORVals.put("alpha", alpha);
		}
		if (alphaStarError < 0.0) {
			paramOORVals.put("alphaStarError", alphaStarError);
		}
		if (alphaStarError > 1296000000.0) {
			paramOORVals.put("alphaStarError", alphaStarError);
		}
		if (delta < -BasicParam.Nature.PI_CONSTANT / 2.0) {
			paramOORVals.put("delta", delta);
		}
		if (delta > BasicParam.Nature.PI_CONSTANT / 2.0) {
			paramOORVals.put("delta", delta);
		}
		if (deltaError < 0.0) {
			paramOORVals.put("deltaError", deltaError);
		}
		if (deltaError > 648000000.0) {
			paramOORVals.put("deltaError", deltaError);
		}
		if (varpi < -10.0) {
			paramOORVals.put("varpi", varpi);
		}
		if (varpi > 2000.0) {
			paramOORVals.put("varpi", varpi);
		}
		if (varpiError < 0.0) {
			paramOORVals.put("varpiError", varpiError);
		}
		if (varpiError > 1000.0) {
			paramOORVals.put("varpiError", varpiError);
		}
		if (muAlphaStar < -20000.0) {
			paramOORVals.put("muAlphaStar", muAlphaStar);
		}
		if (muAlphaStar > 20000.0) {
			paramOORVals.put("muAlphaStar", muAlphaStar);
		}
		if (muAlphaStarError < 0.0) {
			paramOORVals.put("muAlphaStarError", muAlphaStarError);
		}
		if (muAlphaStarError > 10000.0) {
			paramOORVals.put("muAlphaStarError", muAlphaStarError);
		}
		if (muDelta < -20000.0) {
			paramOORVals.put("muDelta", muDelta);
		}
		if (muDelta > 20000.0) {
			paramOORVals.put("muDelta", muDelta);
		}
		if (muDeltaError < 0.0) {
			paramOORVals.put("muDeltaError", muDeltaError);
		}
		if (muDeltaError > 10000.0) {
			paramOORVals.put("muDeltaError", muDeltaError);
		}
		if (radialVelocity < -1000.0) {
			paramOORVals.put("radialVelocity", radialVelocity);
		}
		if (radialVelocity > 1000.0) {
			paramOORVals.put("radialVelocity", radialVelocity);
		}
		if (radialVelocityError < 0.0) {
			paramOORVals.put("radialVelocityError", radialVelocityError);
		}
		if (radialVelocityError > 100.0) {
			paramOORVals.put("radialVelocityError", radialVelocityError);
		}

		return paramOORVals;
	}

	/**
	 * Fills every field, inherited ones included, for exercising the data model. Doubles and
	 * floats come uniformly from [0, 1). Ints span the whole int range, and casts to byte or short
	 * keep only the low bits. As a result nIter, gateNum, healpixIndex, nObs, nOutliers,
	 * paramsSolved and rankDefect usually fall outside the bounds above and appear in
	 * getParamOutOfRangeValues.
	 */
	public void fillWithRandomValues() {
		
		this.gMag = ran.nextDouble();
		this.gMagError = ran.nextDouble();
		this.bpMag = ran.nextDouble();
		this.bpMagError = ran.nextDouble();
		this.rpMag = ran.nextDouble();
		this.rpMagError = ran.nextDouble();
		this.extCatGMag = ran.nextDouble();
		this.nuEff = ran.nextDouble();
		// With zero rows, the loop below never runs and obsWeights stays empty; obsFlags gets the
		// same treatment. Empty arrays produce no range entries.
		this.obsWeights = new float[0][0];
		for (int i_1 = 0; i_1 < obsWeights.length; i_1++) {
			for (int i_2 = 0; i_2 < obsWeights[i_1].length; i_2++) {
				this.obsWeights[i_1][i_2] = ran.nextFloat();
			}
		}
		this.obsFlags = new byte[0][0];
		for (int i_1 = 0; i_1 < obsFlags.length; i_1++) {
			for (int i_2 = 0; i_2 < obsFlags[i_1].length; i_2++) {
				this.obsFlags[i_1][i_2] = (byte) ran.nextInt();
			}
		}
		this.nIter = ran.nextInt();
		this.meanWeightReduction = new double[2];
		for (int i = 0; i < meanWeightReduction.length; i++) {
			this.meanWeightReduction[i] = ran.nextDouble();
		}
		this.meanResidual = new double[2];
		for (int i = 0; i < meanResidual.length; i++) {
			this.meanResidual[i] = ran.nextDouble();
		}
		// Six entries, one for each a priori parameter listed in the field comment.
		this.aprioriAstrometricParameters = new double[6];
		for (int i = 0; i < aprioriAstrometricParameters.length; i++) {
			this.aprioriAstrometricParameters[i] = ran.nextDouble();
		}
		this.astrometricWeightObs = new float[2];
		for (int i = 0; i < astrometricWeightObs.length; i++) {
			this.astrometricWeightObs[i] = ran.nextFloat();
		}
		this.astrometricWeightObsAtt = new float[2];
		for (int i = 0; i < astrometricWeightObsAtt.length; i++) {
			this.astrometricWeightObsAtt[i] = ran.nextFloat();
		}
		this.astrometricWeightObsAttSrc = new float[2];
		for (int i = 0; i < astrometricWeightObsAttSrc.length; i++) {
			this.astrometricWeightObsAttSrc[i] = ran.nextFloat();
		}
		this.inverseConditionNumber = ran.nextFloat();
		// 21 = 6 × 7 / 2, the number of entries in one triangle of a symmetric 6×6 matrix stored
		// packed. That is the layout read by LAPACK packed routines such as dtpcon. decomposedN
		// and linDecompNormals below use the same size.
		this.aprioriDecomposedN = new float[21];
		for (int i = 0; i < aprioriDecomposedN.length; i++) {
			this.aprioriDecomposedN[i] = ran.nextFloat();
		}
		// Enum fields always get their first constant, not a random one; priorUsed below is set
		// the same way.
		this.objectType = ObjectType.values()[0];
		this.sourceType = (short) ran.nextInt();
		// The cast keeps the low 8 bits, so gateNum lands anywhere in −128..127, not just 0..12.
		this.gateNum = (byte) ran.nextInt();
		this.healpixIndex = ran.nextInt();
		this.extraAstroNoise = ran.nextDouble();
		this.selectionIndex = ran.nextInt();
		this.extCatSolutionType = String.valueOf(ran.nextLong());
		this.extCatSourceId = String.valueOf(ran.nextLong());
		this.solutionId = ran.nextLong();
		this.nObs = new int[2];
		for (int i = 0; i < nObs.length; i++) {
			this.nObs[i] = ran.nextInt();
		}
		this.nOutliers = new int[2];
		for (int i = 0; i < nOutliers.length; i++) {
			this.nOutliers[i] = ran.nextInt();
		}
		this.f2 = ran.nextFloat();
		this.chi2 = new float[2];
		for (int i = 0; i < chi2.length; i++) {
			this.chi2[i] = ran.nextFloat();
		}
		this.deltaQ = ran.nextFloat();
		this.excessNoise = ran.nextDouble();
		this.excessNoiseSig = ran.nextDouble();
		this.converged = ran.nextBoolean();
		this.paramsSolved = (byte) ran.nextInt();
		this.rankDefect = ran.nextInt();
		this.decomposedN = new float[21];
		for (int i = 0; i < decomposedN.length; i++) {
			this.decomposedN[i] = ran.nextFloat();
		}
		this.primaryFlag = ran.nextBoolean();
		this.relegationFactor = ran.nextFloat();
		this.astrometricWeight = new float[2];
		for (int i = 0; i < astrometricWeight.length; i++) {
			this.astrometricWeight[i] = ran.nextFloat();
		}
		this.muR = ran.nextDouble();
		this.muRerror = ran.nextDouble();
		this.priorUsed = PriorType.values()[0];
		this.scanDirectionStrength = new float[4];
		for (int i = 0; i < scanDirectionStrength.length; i++) {
			this.scanDirectionStrength[i] = ran.nextFloat();
		}
		this.scanDirectionMean = new float[4];
		for (int i = 0; i < scanDirectionMean.length; i++) {
			this.scanDirectionMean[i] = ran.nextFloat();
		}
		// refEpoch is always null after a fill, so code reading a filled source must cope with a
		// null epoch.
		this.refEpoch = null;
		this.alpha = ran.nextDouble();
		this.alphaStarError = ran.nextDouble();
		this.delta = ran.nextDouble();
		this.deltaError = ran.nextDouble();
		this.varpi = ran.nextDouble();
		this.varpiError = ran.nextDouble();
		this.muAlphaStar = ran.nextDouble();
		this.muAlphaStarError = ran.nextDouble();
		this.muDelta = ran.nextDouble();
		this.muDeltaError = ran.nextDouble();
		this.radialVelocity = ran.nextDouble();
		this.radialVelocityError = ran.nextDouble();
		this.linDecompNormals = new double[21];
		for (int i = 0; i < linDecompNormals.length; i++) {
			this.linDecompNormals[i] = ran.nextDouble();
		}
		this.sourceId = ran.nextLong();
		
	}

}
