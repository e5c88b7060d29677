package gaia.cu1.mdb.cu1.integrated.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.integrated.dm.CompleteSource;
import gaia.cu1.mdb.cu1.integrated.dm.CompleteSourceStatus;
import gaia.cu1.mdb.cu1.integrated.dm.ConflictSource;
import gaia.cu1.mdb.cu1.integrated.dm.DataOriginator;
import gaia.cu1.mdb.cu1.integrated.dm.OriginatorField;
import gaia.cu1.mdb.cu1.integrated.dm.UpdatedFields;
import gaia.cu1.mdb.cu3.agis.dm.ObjectType;
import gaia.cu1.mdb.cu3.agis.dm.PriorType;
import gaia.cu1.mdb.cu5.photpipe.phot.dm.MeanPhot;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.SpecShape;
import gaia.cu1.mdb.cu5.photpipe.spec.dmimpl.SpecShapeImpl;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.Flux;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RotationalVelocity;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dmimpl.FluxImpl;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dmimpl.RadialVelocityImpl;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dmimpl.RotationalVelocityImpl;
import gaia.cu1.mdb.cu7.classification.dm.ClassificationResult;
import gaia.cu1.mdb.cu7.classification.dmimpl.ClassificationResultImpl;
import gaia.cu1.mdb.cu7.dm.Periodicity;
import gaia.cu1.mdb.cu7.dmimpl.PeriodicityImpl;
import gaia.cu1.mdb.cu7.enumeration.dm.VariabilityFlag;
import gaia.cu1.mdb.cu8.dm.AstroParam;
import gaia.cu1.mdb.cu8.dm.DscLibraryProbability;
import gaia.cu1.mdb.cu8.dm.GspPhotAlgoId;
import gaia.cu1.mdb.cu8.dm.ProbVector;
import gaia.cu1.mdb.cu8.dm.SourceType;
import gaia.cu1.mdb.cu8.dm.StarLibId;
import gaia.cu1.mdb.cu8.dmimpl.AstroParamImpl;
import gaia.cu1.mdb.cu8.dmimpl.DscLibraryProbabilityImpl;
import gaia.cu1.mdb.cu8.dmimpl.ProbVectorImpl;
import gaia.cu1.tools.time.GaiaTime;

import java.io.Serializable;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Complete source.
 * 
 */
public class CompleteSourceImpl extends ConflictSourceImpl implements
		CompleteSource, Serializable {

	/**
	 * Holds the conflict-source fields plus astrometric-solution, spectroscopic, variability,
	 * classification and astrophysical-parameter results. All of these are plain fields with
	 * getters and setters, and arrays, maps and nested objects are kept by reference. This version
	 * string is exposed as a public constant together with dmVersionClass.
	 */
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Java serialization compares this id when reading a stream. Changing it makes previously
	 * serialized instances unreadable. Keeping it after changing fields relies on Java's rules for
	 * compatible class changes.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * One Random is shared by every instance and by getNextRandomLong. It is created without a
	 * seed, so filled values differ from run to run and cannot be replayed. java.util.Random can
	 * be shared across threads, but concurrent callers contend on its internal state.
	 */
	static Random ran = new Random();

	private long getNextRandomLong(long min, long max) {
		// The whole expression is evaluated in float, because randomNumber is a float and the long
		// bounds are widened to float. A float has a 24-bit significand, so wide ranges come out
		// in coarse steps. For 0 to 2147483647 the results near the top are multiples of 128.
		float randomNumber = ran.nextFloat();
		// Computes min + r * (max - min), with r from nextFloat in [0, 1), rearranged here as
		// r*max + min - r*min. The cast truncates toward zero. For min 1, max 300 and r 0.5 the
		// sum is 150.5, which becomes 150. For min -10, max 10 and r 0.42 it is -1.6, which
		// truncates up to -1. Because r never reaches 1, the result reaches max only when float
		// rounding carries it there, so the upper bound is in practice exclusive.
		return (long) (randomNumber * max + min - randomNumber * min);
	}

	/** <html> Number of matched observations </html> */
	protected short matchedObservations;

	/** <html> Flag indicating observation </html> */
	protected boolean observed;

	/** <html> Flag indicating superseded </html> */
	protected boolean superseded;

	/** <html> Related sources </html> */
	protected Map<DataOriginator, long[]> relatedSources;

	/** <html> Solution ID of the last updated source </html> */
	protected Map<UpdatedFields, Long> lastUpdatedSolutionIds;

	/** <html> Complete source status </html> */
	protected CompleteSourceStatus sourceStatus;

	/** <html> Number of observations per astrometric solution </html> */
	protected int[] nObs;

	/** <html> Number of outliers per astrometric solution </html> */
	protected int[] nOutliers;

	/** <html> Goodness of fit </html> */
	protected float f2;

	/** <html> Reduced chi-square </html> */
	protected float[] chi2;

	/** <html> Delta Q </html> */
	protected float deltaQ;

	/** <html> The excess noise ε of the source </html> */
	protected double excessNoise;

	/** <html> The uncertainty of excess noise ε of the source </html> */
	protected double excessNoiseSig;

	/** <html> Flag indicating convergence of solution </html> */
	protected boolean converged;

	/** <html> Mask indicating the astrometric parameters solved </html> */
	protected byte paramsSolved;

	/** <html> Rank defect </html> */
	protected int rankDefect;

	/** <html> Primary flag </html> */
	protected boolean primaryFlag;

	/** <html> Multi-epoch RL viability metric (relegation factor) </html> */
	protected float relegationFactor;

	/** <html> Astrometric weights (one for each solution) </html> */
	protected float[] astrometricWeight;

	/** <html> Effective nu used in astrometric solution </html> */
	protected double nuEffUsedInAstrometry;

	/** <html> Pseudo-color </html> */
	protected double astrometricPseudoColor;

	/** <html> Pseudo-color error </html> */
	protected double astrometricPseudoColorError;

	/** <html> Average rate of the astrometric distortion </html> */
	protected double muR;

	/** <html> Error on rate of the astrometric distortion parameter </html> */
	protected double muRerror;

	/** <html> Prior used in the astrometric solution </html> */
	protected PriorType priorUsed;

	/** <html> Inverse condition number </html> */
	protected float inverseConditionNumber;

	/** <html> Mean value of varpi factor along scan (L) </html> */
	protected float meanVarpiFactorAl;

	/** <html> Mean value of varpi factor across scan (C) </html> */
	protected float meanVarpiFactorAc;

	/** <html> Mean of the star G magnitudes as observed onboard </html> */
	protected float meanOnBoardGMag;

	/** <html> RSE of the star G magnitudes as observed onboard </html> */
	protected float rseOnBoardGMag;

	/**
	 * <html> Object type of the reference star chosen as the frame rotator
	 * </html>
	 */
	protected ObjectType frameRotatorObjectType;

	/** <html> Scan direction strength k1 </html> */
	protected float[] scanDirectionStrength;

	/** <html> Scan direction mean θ1 </html> */
	protected float[] scanDirectionMean;

	/** <html> Spectro-Spatial shape </html> */
	protected SpecShape specShape;

	/** <html> GSP-Spec reference epoch </html> */
	protected double epoch;

	/** <html> Ratio between spectrum's components </html> */
	protected double ratioSpectroComponents;

	/** <html> Ratio between emission lines </html> */
	protected double ratioEmissionLines;

	/** <html> Number of total transits </html> */
	protected int nbTotalTransits;

	/** <html> Number of valid transits </html> */
	protected int nbValidTransits;

	/** <html> Number of combined transits </html> */
	protected int nbCombinedTransits;

	/** <html> Number of deblended transits </html> */
	protected int nbDeblendedTransits;

	/** <html> Number of CFS transits </html> */
	protected int nbCFSTransits;

	/** <html> Radial velocity variability flag </html> */
	protected boolean isRadVelVariable;

	/** <html> Radial velocity periodicity probability </html> */
	protected double rvPeriodicityProbability;

	/** <html> Radial velocity constancy probability </html> */
	protected double rvConstancyProbability;

	/**
	 * <html> Flag indicating whether the given source has been multiplied in
	 * accordance with physical constraints </html>
	 */
	protected boolean assumedPhysicalMultiple;

	/** <html> Name of assumed physical model, if any </html> */
	protected String assumedModelName;

	/** <html> Origin of multiplication, if any </html> */
	protected byte assumedModelOrigin;

	/** <html> RVS flux </html> */
	protected Flux rvsFlux;

	/**
	 * <html> Radial velocity of spectral lines using barycentric rest
	 * wavelengths </html>
	 */
	protected RadialVelocity radVelSpeBar;

	/**
	 * <html> Radial velocity of spectral lines using barycentric rest
	 * wavelengths using median </html>
	 */
	protected RadialVelocity radVelSpeBarMedian;

	/**
	 * <html> Center of mass radial velocity derived on a kinematic basis
	 * </html>
	 */
	protected RadialVelocity radVelKinBar;

	/**
	 * <html> Center of mass radial velocity derived on a spectral basis
	 * </html>
	 */
	protected RadialVelocity radVelSpeBarSys;

	/** <html> Rotational velocity v sin i </html> */
	protected RotationalVelocity[] vSinI;

	/** <html> Emission lines combined </html> */
	protected boolean emissionLinesCombined;

	/** <html> Mean Gaia RVS magnitude </html> */
	protected double gRvs;

	/** <html> Internal error on Mean Gaia RVS magnitude </html> */
	protected double gRvsError;

	/** <html> Gaia RVS mag constancy probability </html> */
	protected double gRvsConstancyProbability;

	/** <html> Effective temperature of the best fit template </html> */
	protected float[] templateTeff;

	/** <html> Surface gravity of the best fit template </html> */
	protected float[] templateLogg;

	/** <html> Metallicity of the best fit template </html> */
	protected float[] templateFeH;

	/** <html> Photometric variability flag </html> */
	protected VariabilityFlag photometricVariabilityFlag;

	/** <html> Photometric periodicity </html> */
	protected Periodicity photometricPeriodicity;

	/** <html> Photometric classification </html> */
	protected ClassificationResult variabilityClassification;

	/** <html> GSP-phot algorithm id </html> */
	protected GspPhotAlgoId algoId;

	/** <html> Star library </html> */
	protected StarLibId libId;

	/** <html> Estimation of Mg </html> */
	protected AstroParam mg;

	/** <html> Estimation of A_G </html> */
	protected AstroParam ag;

	/** <html> Estimation of A_BP </html> */
	protected AstroParam abp;

	/** <html> Estimation of A_RP </html> */
	protected AstroParam arp;

	/** <html> Estimation of [α/Fe]1 </html> */
	protected AstroParam alphaFe1;

	/** <html> Estimation of A0 </html> */
	protected AstroParam a0;

	/** <html> Estimation of [Fe/H]1 </html> */
	protected AstroParam feH1;

	/** <html> Estimation of logG1 </html> */
	protected AstroParam logG1;

	/** <html> Estimation of Teff1 </html> */
	protected AstroParam teff1;

	/**
	 * <html> Estimation of R0 (distance parameter: R = R0 M−1/3) </html>
	 */
	protected AstroParam r0;

	/** <html> Estimation of R (R = R0 M−1/3) </html> */
	protected AstroParam radius;

	/** <html> Estimation of M (R = R0 M−1/3) </html> */
	protected AstroParam mass;

	/** <html> Distance estimation </html> */
	protected AstroParam distance;

	/** <html> Goodness of fit </html> */
	protected float Gof;

	/**
	 * <html> MCMC chains. The array size can vary depending on the number of
	 * walkers and the chain length after burn-in. </html>
	 */
	protected float[][] mcmcChain;

	/** <html> MCMC acceptance rate </html> */
	protected float mcmcAcceptanceRate;

	/** <html> MCMC Autocorrelation time </html> */
	protected float[] mcmcAutoCorrLength;

	/** <html> Photometric outlier flag </html> */
	protected boolean isPhotometricOutlier;

	/** <html> Weak classification flag </html> */
	protected boolean isWeakClassification;

	/** <html> Combined probabilities for normal classes </html> */
	protected ProbVector combinedProb;

	/** <html> Combined not normalized probabilities </html> */
	protected ProbVector combinedLikelihood;

	/**
	 * <html> Sub-probability for Gaia photometric normal classes </html>
	 */
	protected ProbVector subPhotProb;

	/** <html> Sub-probability for Gaia photometric not normalized </html> */
	protected ProbVector subPhotLikelihood;

	/**
	 * <html> Sub-probability for Gaia astrometric normal classes </html>
	 */
	protected ProbVector subAstrometricProb;

	/** <html> Sub-probability for Gaia astrometric not normalized </html> */
	protected ProbVector subAstrometricLikelihood;

	/** <html> Sub-probability for Gaia position normal classes </html> */
	protected ProbVector subPositionProb;

	/** <html> Sub-probability for Gaia position not normalized </html> */
	protected ProbVector subPositionLikelihood;

	/**
	 * <html> Sub-probabilities for Gaia photometric library stars </html>
	 */
	protected DscLibraryProbability[] subPhotLibraryProb;

	/** <html> Sub-likelihoods for Gaia photometric library stars </html> */
	protected DscLibraryProbability[] subPhotLibraryLikelihood;

	/**
	 * <html> Sub-probabilities for Gaia astrometric library stars </html>
	 */
	protected DscLibraryProbability[] subAstrometricLibraryProb;

	/** <html> Sub-probabilities for Gaia position library stars </html> */
	protected DscLibraryProbability[] subPositionLibraryProb;

	/** <html> Class label </html> */
	protected SourceType classLabel;

	/** <html> Luminosity estimation </html> */
	protected AstroParam lum;

	/** <html> Radius estimation (FLAME) </html> */
	protected AstroParam flameRadius;

	/** <html> Gravitational redshift of astrophysical origin </html> */
	protected AstroParam radVelCorGrav;

	/**
	 * 
	 * Default constructor.
	 * 
	 */
	public CompleteSourceImpl() {
		// Default constructor
	}

	/**
	 * 
	 * Constructor with parameters.
	 * 
	 */
	public CompleteSourceImpl(final long sourceId, final GaiaTime refEpoch,
			final double alpha, final double alphaStarError,
			final double delta, final double deltaError, final double varpi,
			final double varpiError, final double muAlphaStar,
			final double muAlphaStarError, final double muDelta,
			final double muDeltaError, final double radialVelocity,
			final double radialVelocityError,
			final double[] linDecompNormals, final long solutionid,
			final MeanPhot gMean, final MeanPhot bpMean,
			final MeanPhot rpMean, final float colConstLevel,
			final short noiseFlag,
			final EnumMap<OriginatorField, DataOriginator> fieldOriginators,
			final short matchedObservations, final boolean observed,
			final boolean superseded,
			final Map<DataOriginator, long[]> relatedSources,
			final Map<UpdatedFields, Long> lastUpdatedSolutionIds,
			final CompleteSourceStatus sourceStatus, final int[] nObs,
			final int[] nOutliers, final float f2, final float[] chi2,
			final float deltaQ, final double excessNoise,
			final double excessNoiseSig, final boolean converged,
			final byte paramsSolved, final int rankDefect,
			final boolean primaryFlag, final float relegationFactor,
			final float[] astrometricWeight,
			final double nuEffUsedInAstrometry,
			final double astrometricPseudoColor,
			final double astrometricPseudoColorError, final double muR,
			final double muRerror, final PriorType priorUsed,
			final float inverseConditionNumber,
			final float meanVarpiFactorAl,
			final float meanVarpiFactorAc, final float meanOnBoardGMag,
			final float rseOnBoardGMag,
			final ObjectType frameRotatorObjectType,
			final float[] scanDirectionStrength,
			final float[] scanDirectionMean, final SpecShape specShape,
			final double epoch, final double ratioSpectroComponents,
			final double ratioEmissionLines, final int nbTotalTransits,
			final int nbValidTransits, final int nbCombinedTransits,
			final int nbDeblendedTransits, final int nbCFSTransits,
			final boolean isRadVelVariable,
			final double rvPeriodicityProbability,
			final double rvConstancyProbability,
			final boolean assumedPhysicalMultiple,
			final String assumedModelName, final byte assumedModelOrigin,
			final Flux rvsFlux, final RadialVelocity radVelSpeBar,
			final RadialVelocity radVelSpeBarMedian,
			final RadialVelocity radVelKinBar,
			final RadialVelocity radVelSpeBarSys,
			final RotationalVelocity[] vSinI,
			final boolean emissionLinesCombined, final double gRvs,
			final double gRvsError, final double gRvsConstancyProbability,
			final float[] templateTeff, final float[] templateLogg,
			final float[] templateFeH,
			final VariabilityFlag photometricVariabilityFlag,
			final Periodicity photometricPeriodicity,
			final ClassificationResult variabilityClassification,
			final GspPhotAlgoId algoId, final StarLibId libId,
			final AstroParam mg, final AstroParam ag, final AstroParam abp,
			final AstroParam arp, final AstroParam alphaFe1,
			final AstroParam a0, final AstroParam feH1,
			final AstroParam logG1, final AstroParam teff1,
			final AstroParam r0, final AstroParam radius,
			final AstroParam mass, final AstroParam distance,
			final float Gof, final float[][] mcmcChain,
			final float mcmcAcceptanceRate, final float[] mcmcAutoCorrLength,
			final boolean isPhotometricOutlier, final boolean isWeakClassification,
			final ProbVector combinedProb, final ProbVector combinedLikelihood,
			final ProbVector subPhotProb, final ProbVector subPhotLikelihood,
			final ProbVector subAstrometricProb,
			final ProbVector subAstrometricLikelihood,
			final ProbVector subPositionProb,
			final ProbVector subPositionLikelihood,
			final DscLibraryProbability[] subPhotLibraryProb,
			final DscLibraryProbability[] subPhotLibraryLikelihood,
			final DscLibraryProbability[] subAstrometricLibraryProb,
			final DscLibraryProbability[] subPositionLibraryProb,
			final SourceType classLabel, final AstroParam lum,
			final AstroParam flameRadius, final AstroParam radVelCorGrav) {
		// Java requires the superclass call first. The 22 leading parameters are handed to
		// ConflictSourceImpl, which handles them. Every parameter after those is stored exactly as
		// given, with no null check, range check or copy. Arrays, maps and nested objects
		// therefore stay shared with the caller, and later changes on either side are visible to
		// both.
		super(sourceId, refEpoch, alpha, alphaStarError, delta, deltaError,
				varpi, varpiError, muAlphaStar, muAlphaStarError, muDelta,
				muDeltaError, radialVelocity, radialVelocityError,
				linDecompNormals, solutionid, gMean, bpMean, rpMean,
				colConstLevel, noiseFlag, fieldOriginators);
		// Out-of-range values are accepted here and come to light only through
		// getParamOutOfRangeValues.
		this.matchedObservations = matchedObservations;
		this.observed = observed;
		this.superseded = superseded;
		this.relatedSources = relatedSources;
		this.lastUpdatedSolutionIds = lastUpdatedSolutionIds;
		this.sourceStatus = sourceStatus;
		this.nObs = nObs;
		this.nOutliers = nOutliers;
		this.f2 = f2;
		this.chi2 = chi2;
		this.deltaQ = deltaQ;
		this.excessNoise = excessNoise;
		this.excessNoiseSig = excessNoiseSig;
		this.converged = converged;
		this.paramsSolved = paramsSolved;
		this.rankDefect = rankDefect;
		this.primaryFlag = primaryFlag;
		this.relegationFactor = relegationFactor;
		this.astrometricWeight = astrometricWeight;
		this.nuEffUsedInAstrometry = nuEffUsedInAstrometry;
		this.astrometricPseudoColor = astrometricPseudoColor;
		this.astrometricPseudoColorError = astrometricPseudoColorError;
		this.muR = muR;
		this.muRerror = muRerror;
		this.priorUsed = priorUsed;
		this.inverseConditionNumber = inverseConditionNumber;
		this.meanVarpiFactorAl = meanVarpiFactorAl;
		this.meanVarpiFactorAc = meanVarpiFactorAc;
		this.meanOnBoardGMag = meanOnBoardGMag;
		this.rseOnBoardGMag = rseOnBoardGMag;
		this.frameRotatorObjectType = frameRotatorObjectType;
		this.scanDirectionStrength = scanDirectionStrength;
		this.scanDirectionMean = scanDirectionMean;
		this.specShape = specShape;
		this.epoch = epoch;
		this.ratioSpectroComponents = ratioSpectroComponents;
		this.ratioEmissionLines = ratioEmissionLines;
		this.nbTotalTransits = nbTotalTransits;
		this.nbValidTransits = nbValidTransits;
		this.nbCombinedTransits = nbCombinedTransits;
		this.nbDeblendedTransits = nbDeblendedTransits;
		this.nbCFSTransits = nbCFSTransits;
		this.isRadVelVariable = isRadVelVariable;
		this.rvPeriodicityProbability = rvPeriodicityProbability;
		this.rvConstancyProbability = rvConstancyProbability;
		this.assumedPhysicalMultiple = assumedPhysicalMultiple;
		this.assumedModelName = assumedModelName;
		this.assumedModelOrigin = assumedModelOrigin;
		this.rvsFlux = rvsFlux;
		this.radVelSpeBar = radVelSpeBar;
		this.radVelSpeBarMedian = radVelSpeBarMedian;
		this.radVelKinBar = radVelKinBar;
		this.radVelSpeBarSys = radVelSpeBarSys;
		this.vSinI = vSinI;
		this.emissionLinesCombined = emissionLinesCombined;
		this.gRvs = gRvs;
		this.gRvsError = gRvsError;
		this.gRvsConstancyProbability = gRvsConstancyProbability;
		this.templateTeff = templateTeff;
		this.templateLogg = templateLogg;
		this.templateFeH = templateFeH;
		this.photometricVariabilityFlag = photometricVariabilityFlag;
		this.photometricPeriodicity = photometricPeriodicity;
		this.variabilityClassification = variabilityClassification;
		this.algoId = algoId;
		this.libId = libId;
		this.mg = mg;
		this.ag = ag;
		this.abp = abp;
		this.arp = arp;
		this.alphaFe1 = alphaFe1;
		this.a0 = a0;
		this.feH1 = feH1;
		this.logG1 = logG1;
		this.teff1 = teff1;
		this.r0 = r0;
		this.radius = radius;
		this.mass = mass;
		this.distance = distance;
		this.Gof = Gof;
		this.mcmcChain = mcmcChain;
		this.mcmcAcceptanceRate = mcmcAcceptanceRate;
		this.mcmcAutoCorrLength = mcmcAutoCorrLength;
		this.isPhotometricOutlier = isPhotometricOutlier;
		this.isWeakClassification = isWeakClassification;
		this.combinedProb = combinedProb;
		this.combinedLikelihood = combinedLikelihood;
		this.subPhotProb = subPhotProb;
		this.subPhotLikelihood = subPhotLikelihood;
		this.subAstrometricProb = subAstrometricProb;
		this.subAstrometricLikelihood = subAstrometricLikelihood;
		this.subPositionProb = subPositionProb;
		this.subPositionLikelihood = subPositionLikelihood;
		this.subPhotLibraryProb = subPhotLibraryProb;
		this.subPhotLibraryLikelihood = subPhotLibraryLikelihood;
		this.subAstrometricLibraryProb = subAstrometricLibraryProb;
		this.subPositionLibraryProb = subPositionLibraryProb;
		this.classLabel = classLabel;
		this.lum = lum;
		this.flameRadius = flameRadius;
		this.radVelCorGrav = radVelCorGrav;
	}

	/**
	 * 
	 * Copy constructor.
	 * 
	 */
	public CompleteSourceImpl(final CompleteSource completeSourceToCopy) {

		// Delegates to the full constructor by reading each getter in parameter order. Many
		// neighbouring parameters share a type (runs of doubles, floats, ints, booleans and
		// AstroParams), so a swapped argument still compiles and quietly stores a value in the
		// wrong field. Keep this list in the same order as the parameter list. When the source is
		// a CompleteSourceImpl, its getters return the fields themselves. The copy therefore
		// shares arrays, maps and nested objects with the original rather than duplicating them,
		// and a change to an element through either object shows in both. A null argument fails
		// with NullPointerException at the first getter.
		this(completeSourceToCopy.getSourceId(), completeSourceToCopy
				.getRefEpoch(), completeSourceToCopy.getAlpha(),
				completeSourceToCopy.getAlphaStarError(),
				completeSourceToCopy.getDelta(),
				completeSourceToCopy.getDeltaError(),
				completeSourceToCopy.getVarpi(),
				completeSourceToCopy.getVarpiError(),
				completeSourceToCopy.getMuAlphaStar(), completeSourceToCopy
						.getMuAlphaStarError(), completeSourceToCopy
						.getMuDelta(), completeSourceToCopy.getMuDeltaError(),
				completeSourceToCopy.getRadialVelocity(), completeSourceToCopy
						.getRadialVelocityError(), completeSourceToCopy
						.getLinDecompNormals(), completeSourceToCopy
						.getSolutionId(), completeSourceToCopy.getGMean(),
				completeSourceToCopy.getBpMean(), completeSourceToCopy
						.getRpMean(), completeSourceToCopy.getColConstLevel(),
				completeSourceToCopy.getNoiseFlag(), completeSourceToCopy
						.getFieldOriginators(), completeSourceToCopy
						.getMatchedObservations(), completeSourceToCopy
						.getObserved(), completeSourceToCopy.getSuperseded(),
				completeSourceToCopy.getRelatedSources(),
				completeSourceToCopy.getLastUpdatedSolutionIds(),
				completeSourceToCopy.getSourceStatus(),
				completeSourceToCopy.getNObs(),
				completeSourceToCopy.getNOutliers(),
				completeSourceToCopy.getF2(), completeSourceToCopy.getChi2(),
				completeSourceToCopy.getDeltaQ(),
				completeSourceToCopy.getExcessNoise(),
				completeSourceToCopy.getExcessNoiseSig(),
				completeSourceToCopy.getConverged(),
				completeSourceToCopy.getParamsSolved(),
				completeSourceToCopy.getRankDefect(),
				completeSourceToCopy.getPrimaryFlag(),
				completeSourceToCopy.getRelegationFactor(),
				completeSourceToCopy.getAstrometricWeight(),
				completeSourceToCopy.getNuEffUsedInAstrometry(),
				completeSourceToCopy.getAstrometricPseudoColor(),
				completeSourceToCopy.getAstrometricPseudoColorError(),
				completeSourceToCopy.getMuR(),
				completeSourceToCopy.getMuRerror(),
				completeSourceToCopy.getPriorUsed(),
				completeSourceToCopy.getInverseConditionNumber(),
				completeSourceToCopy.getMeanVarpiFactorAl(),
				completeSourceToCopy.getMeanVarpiFactorAc(),
				completeSourceToCopy.getMeanOnBoardGMag(),
				completeSourceToCopy.getRseOnBoardGMag(),
				completeSourceToCopy.getFrameRotatorObjectType(),
				completeSourceToCopy.getScanDirectionStrength(),
				completeSourceToCopy.getScanDirectionMean(),
				completeSourceToCopy.getSpecShape(),
				completeSourceToCopy.getEpoch(),
				completeSourceToCopy.getRatioSpectroComponents(),
				completeSourceToCopy.getRatioEmissionLines(),
				completeSourceToCopy.getNbTotalTransits(),
				completeSourceToCopy.getNbValidTransits(),
				completeSourceToCopy.getNbCombinedTransits(),
				completeSourceToCopy.getNbDeblendedTransits(),
				completeSourceToCopy.getNbCFSTransits(),
				completeSourceToCopy.getIsRadVelVariable(),
				completeSourceToCopy.getRvPeriodicityProbability(),
				completeSourceToCopy.getRvConstancyProbability(),
				completeSourceToCopy.getAssumedPhysicalMultiple(),
				completeSourceToCopy.getAssumedModelName(),
				completeSourceToCopy.getAssumedModelOrigin(),
				completeSourceToCopy.getRvsFlux(),
				completeSourceToCopy.getRadVelSpeBar(),
				completeSourceToCopy.getRadVelSpeBarMedian(),
				completeSourceToCopy.getRadVelKinBar(),
				completeSourceToCopy.getRadVelSpeBarSys(),
				completeSourceToCopy.getVSinI(),
				completeSourceToCopy.getEmissionLinesCombined(),
				completeSourceToCopy.getGRvs(),
				completeSourceToCopy.getGRvsError(),
				completeSourceToCopy.getGRvsConstancyProbability(),
				completeSourceToCopy.getTemplateTeff(),
				completeSourceToCopy.getTemplateLogg(),
				completeSourceToCopy.getTemplateFeH(),
				completeSourceToCopy.getPhotometricVariabilityFlag(),
				completeSourceToCopy.getPhotometricPeriodicity(),
				completeSourceToCopy.getVariabilityClassification(),
				completeSourceToCopy.getAlgoId(),
				completeSourceToCopy.getLibId(), completeSourceToCopy.getMg(),
				completeSourceToCopy.getAg(), completeSourceToCopy.getAbp(),
				completeSourceToCopy.getArp(),
				completeSourceToCopy.getAlphaFe1(),
				completeSourceToCopy.getA0(), completeSourceToCopy.getFeH1(),
				completeSourceToCopy.getLogG1(),
				completeSourceToCopy.getTeff1(), completeSourceToCopy.getR0(),
				completeSourceToCopy.getRadius(),
				completeSourceToCopy.getMass(),
				completeSourceToCopy.getDistance(),
				completeSourceToCopy.getGof(),
				completeSourceToCopy.getMcmcChain(),
				completeSourceToCopy.getMcmcAcceptanceRate(),
				completeSourceToCopy.getMcmcAutoCorrLength(),
				completeSourceToCopy.getIsPhotometricOutlier(),
				completeSourceToCopy.getIsWeakClassification(),
				completeSourceToCopy.getCombinedProb(),
				completeSourceToCopy.getCombinedLikelihood(),
				completeSourceToCopy.getSubPhotProb(),
				completeSourceToCopy.getSubPhotLikelihood(),
				completeSourceToCopy.getSubAstrometricProb(),
				completeSourceToCopy.getSubAstrometricLikelihood(),
				completeSourceToCopy.getSubPositionProb(),
				completeSourceToCopy.getSubPositionLikelihood(),
				completeSourceToCopy.getSubPhotLibraryProb(),
				completeSourceToCopy.getSubPhotLibraryLikelihood(),
				completeSourceToCopy.getSubAstrometricLibraryProb(),
				completeSourceToCopy.getSubPositionLibraryProb(),
				completeSourceToCopy.getClassLabel(),
				completeSourceToCopy.getLum(),
				completeSourceToCopy.getFlameRadius(),
				completeSourceToCopy.getRadVelCorGrav());
	}

	/**
	 * 
	 * Constructor from a conflict source and extra fields
	 * 
	 */
	public CompleteSourceImpl(final ConflictSource conflictSourceToCopy,
			final short matchedObservations, final boolean observed,
			final boolean superseded,
			final Map<DataOriginator, long[]> relatedSources,
			final Map<UpdatedFields, Long> lastUpdatedSolutionIds,
			final CompleteSourceStatus sourceStatus, final int[] nObs,
			final int[] nOutliers, final float f2, final float[] chi2,
			final float deltaQ, final double excessNoise,
			final double excessNoiseSig, final boolean converged,
			final byte paramsSolved, final int rankDefect,
			final boolean primaryFlag, final float relegationFactor,
			final float[] astrometricWeight,
			final double nuEffUsedInAstrometry,
			final double astrometricPseudoColor,
			final double astrometricPseudoColorError, final double muR,
			final double muRerror, final PriorType priorUsed,
			final float inverseConditionNumber,
			final float meanVarpiFactorAl,
			final float meanVarpiFactorAc, final float meanOnBoardGMag,
			final float rseOnBoardGMag,
			final ObjectType frameRotatorObjectType,
			final float[] scanDirectionStrength,
			final float[] scanDirectionMean, final SpecShape specShape,
			final double epoch, final double ratioSpectroComponents,
			final double ratioEmissionLines, final int nbTotalTransits,
			final int nbValidTransits, final int nbCombinedTransits,
			final int nbDeblendedTransits, final int nbCFSTransits,
			final boolean isRadVelVariable,
			final double rvPeriodicityProbability,
			final double rvConstancyProbability,
			final boolean assumedPhysicalMultiple,
			final String assumedModelName, final byte assumedModelOrigin,
			final Flux rvsFlux, final RadialVelocity radVelSpeBar,
			final RadialVelocity radVelSpeBarMedian,
			final RadialVelocity radVelKinBar,
			final RadialVelocity radVelSpeBarSys,
			final RotationalVelocity[] vSinI,
			final boolean emissionLinesCombined, final double gRvs,
			final double gRvsError, final double gRvsConstancyProbability,
			final float[] templateTeff, final float[] templateLogg,
			final float[] templateFeH,
			final VariabilityFlag photometricVariabilityFlag,
			final Periodicity photometricPeriodicity,
			final ClassificationResult variabilityClassification,
			final GspPhotAlgoId algoId, final StarLibId libId,
			final AstroParam mg, final AstroParam ag, final AstroParam abp,
			final AstroParam arp, final AstroParam alphaFe1,
			final AstroParam a0, final AstroParam feH1,
			final AstroParam logG1, final AstroParam teff1,
			final AstroParam r0, final AstroParam radius,
			final AstroParam mass, final AstroParam distance,
			final float Gof, final float[][] mcmcChain,
			final float mcmcAcceptanceRate, final float[] mcmcAutoCorrLength,
			final boolean isPhotometricOutlier, final boolean isWeakClassification,
			final ProbVector combinedProb, final ProbVector combinedLikelihood,
			final ProbVector subPhotProb, final ProbVector subPhotLikelihood,
			final ProbVector subAstrometricProb,
			final ProbVector subAstrometricLikelihood,
			final ProbVector subPositionProb,
			final ProbVector subPositionLikelihood,
			final DscLibraryProbability[] subPhotLibraryProb,
			final DscLibraryProbability[] subPhotLibraryLikelihood,
			final DscLibraryProbability[] subAstrometricLibraryProb,
			final DscLibraryProbability[] subPositionLibraryProb,
			final SourceType classLabel, final AstroParam lum,
			final AstroParam flameRadius, final AstroParam radVelCorGrav) {
		// The conflict-source fields come from the given object through the superclass copy
		// constructor. The remaining fields are stored from the parameters by reference and
		// without checks, just as in the full constructor. Keep this assignment list in step with
		// the full constructor's list so both build the same state.
		super(conflictSourceToCopy);
		this.matchedObservations = matchedObservations;
		this.observed = observed;
		this.superseded = superseded;
		this.relatedSources = relatedSources;
		this.lastUpdatedSolutionIds = lastUpdatedSolutionIds;
		this.sourceStatus = sourceStatus;
		this.nObs = nObs;
		this.nOutliers = nOutliers;
		this.f2 = f2;
		this.chi2 = chi2;
		this.deltaQ = deltaQ;
		this.excessNoise = excessNoise;
		this.excessNoiseSig = excessNoiseSig;
		this.converged = converged;
		this.paramsSolved = paramsSolved;
		this.rankDefect = rankDefect;
		this.primaryFlag = primaryFlag;
		this.relegationFactor = relegationFactor;
		this.astrometricWeight = astrometricWeight;
		this.nuEffUsedInAstrometry = nuEffUsedInAstrometry;
		this.astrometricPseudoColor = astrometricPseudoColor;
		this.astrometricPseudoColorError = astrometricPseudoColorError;
		this.muR = muR;
		this.muRerror = muRerror;
		this.priorUsed = priorUsed;
		this.inverseConditionNumber = inverseConditionNumber;
		this.meanVarpiFactorAl = meanVarpiFactorAl;
		this.meanVarpiFactorAc = meanVarpiFactorAc;
		this.meanOnBoardGMag = meanOnBoardGMag;
		this.rseOnBoardGMag = rseOnBoardGMag;
		this.frameRotatorObjectType = frameRotatorObjectType;
		this.scanDirectionStrength = scanDirectionStrength;
		this.scanDirectionMean = scanDirectionMean;
		this.specShape = specShape;
		this.epoch = epoch;
		this.ratioSpectroComponents = ratioSpectroComponents;
		this.ratioEmissionLines = ratioEmissionLines;
		this.nbTotalTransits = nbTotalTransits;
		this.nbValidTransits = nbValidTransits;
		this.nbCombinedTransits = nbCombinedTransits;
		this.nbDeblendedTransits = nbDeblendedTransits;
		this.nbCFSTransits = nbCFSTransits;
		this.isRadVelVariable = isRadVelVariable;
		this.rvPeriodicityProbability = rvPeriodicityProbability;
		this.rvConstancyProbability = rvConstancyProbability;
		this.assumedPhysicalMultiple = assumedPhysicalMultiple;
		this.assumedModelName = assumedModelName;
		this.assumedModelOrigin = assumedModelOrigin;
		this.rvsFlux = rvsFlux;
		this.radVelSpeBar = radVelSpeBar;
		this.radVelSpeBarMedian = radVelSpeBarMedian;
		this.radVelKinBar = radVelKinBar;
		this.radVelSpeBarSys = radVelSpeBarSys;
		this.vSinI = vSinI;
		this.emissionLinesCombined = emissionLinesCombined;
		this.gRvs = gRvs;
		this.gRvsError = gRvsError;
		this.gRvsConstancyProbability = gRvsConstancyProbability;
		this.templateTeff = templateTeff;
		this.templateLogg = templateLogg;
		this.templateFeH = templateFeH;
		this.photometricVariabilityFlag = photometricVariabilityFlag;
		this.photometricPeriodicity = photometricPeriodicity;
		this.variabilityClassification = variabilityClassification;
		this.algoId = algoId;
		this.libId = libId;
		this.mg = mg;
		this.ag = ag;
		this.abp = abp;
		this.arp = arp;
		this.alphaFe1 = alphaFe1;
		this.a0 = a0;
		this.feH1 = feH1;
		this.logG1 = logG1;
		this.teff1 = teff1;
		this.r0 = r0;
		this.radius = radius;
		this.mass = mass;
		this.distance = distance;
		this.Gof = Gof;
		this.mcmcChain = mcmcChain;
		this.mcmcAcceptanceRate = mcmcAcceptanceRate;
		this.mcmcAutoCorrLength = mcmcAutoCorrLength;
		this.isPhotometricOutlier = isPhotometricOutlier;
		this.isWeakClassification = isWeakClassification;
		this.combinedProb = combinedProb;
		this.combinedLikelihood = combinedLikelihood;
		this.subPhotProb = subPhotProb;
		this.subPhotLikelihood = subPhotLikelihood;
		this.subAstrometricProb = subAstrometricProb;
		this.subAstrometricLikelihood = subAstrometricLikelihood;
		this.subPositionProb = subPositionProb;
		this.subPositionLikelihood = subPositionLikelihood;
		this.subPhotLibraryProb = subPhotLibraryProb;
		this.subPhotLibraryLikelihood = subPhotLibraryLikelihood;
		this.subAstrometricLibraryProb = subAstrometricLibraryProb;
		this.subPositionLibraryProb = subPositionLibraryProb;
		this.classLabel = classLabel;
		this.lum = lum;
		this.flameRadius = flameRadius;
		this.radVelCorGrav = radVelCorGrav;
	}

	/**
	 * <html> Number of matched observations </html>
	 */
	@Override
	public short getMatchedObservations() {
		return matchedObservations;
	}

	/**
	 * <html> Number of matched observations </html>
	 */
	@Override
	public void setMatchedObservations(short matchedObservations) {
		this.matchedObservations = matchedObservations;
	}

	/**
	 * <html> Flag indicating observation </html>
	 */
	@Override
	public boolean getObserved() {
		return observed;
	}

	/**
	 * <html> Flag indicating observation </html>
	 */
	@Override
	public void setObserved(boolean observed) {
		this.observed = observed;
	}

	/**
	 * <html> Flag indicating superseded </html>
	 */
	@Override
	public boolean getSuperseded() {
		return superseded;
	}

	/**
	 * <html> Flag indicating superseded </html>
	 */
	@Override
	public void setSuperseded(boolean superseded) {
		this.superseded = superseded;
	}

	/**
	 * <html> Related sources </html>
	 */
	@Override
	public Map<DataOriginator, long[]> getRelatedSources() {
		// Returns the stored map itself. Entries added or removed through it change this source
		// and any other object sharing the map.
		return relatedSources;
	}

	/**
	 * <html> Related sources </html>
	 */
	@Override
	public void setRelatedSources(Map<DataOriginator, long[]> relatedSources) {
		// Stores the reference as given. Null is accepted, and toString then prints null.
		this.relatedSources = relatedSources;
	}

	/**
	 * <html> Solution ID of the last updated source </html>
	 */
	@Override
	public Map<UpdatedFields, Long> getLastUpdatedSolutionIds() {
		return lastUpdatedSolutionIds;
	}

	/**
	 * <html> Solution ID of the last updated source </html>
	 */
	@Override
	public void setLastUpdatedSolutionIds(
			Map<UpdatedFields, Long> lastUpdatedSolutionIds) {
		this.lastUpdatedSolutionIds = lastUpdatedSolutionIds;
	}

	/**
	 * <html> Complete source status </html>
	 */
	@Override
	public CompleteSourceStatus getSourceStatus() {
		return sourceStatus;
	}

	/**
	 * <html> Complete source status </html>
	 */
	@Override
	public void setSourceStatus(CompleteSourceStatus sourceStatus) {
		this.sourceStatus = sourceStatus;
	}

	/**
	 * <html> Number of observations per astrometric solution </html>
	 */
	@Override
	public int[] getNObs() {
		// The array is returned without copying, so callers can change elements in place.
		// getParamOutOfRangeValues then sees the new values.
		return nObs;
	}

	/**
	 * <html> Number of observations per astrometric solution </html>
	 */
	@Override
	public void setNObs(int[] nObs) {
		// The array is kept by reference, and its length is not checked. The random fill uses two
		// elements.
		this.nObs = nObs;
	}

	/**
	 * <html> Number of outliers per astrometric solution </html>
	 */
	@Override
	public int[] getNOutliers() {
		return nOutliers;
	}

	/**
	 * <html> Number of outliers per astrometric solution </html>
	 */
	@Override
	public void setNOutliers(int[] nOutliers) {
		this.nOutliers = nOutliers;
	}

	/**
	 * <html> Goodness of fit </html>
	 */
	@Override
	public float getF2() {
		return f2;
	}

	/**
	 * <html> Goodness of fit </html>
	 */
	@Override
	public void setF2(float f2) {
		this.f2 = f2;
	}

	/**
	 * <html> Reduced chi-square </html>
	 */
	@Override
	public float[] getChi2() {
		return chi2;
	}

	/**
	 * <html> Reduced chi-square </html>
	 */
	@Override
	public void setChi2(float[] chi2) {
		this.chi2 = chi2;
	}

	/**
	 * <html> Delta Q </html>
	 */
	@Override
	public float getDeltaQ() {
		return deltaQ;
	}

	/**
	 * <html> Delta Q </html>
	 */
	@Override
	public void setDeltaQ(float deltaQ) {
		this.deltaQ = deltaQ;
	}

	/**
	 * <html> The excess noise ε of the source </html>
	 */
	@Override
	public double getExcessNoise() {
		return excessNoise;
	}

	/**
	 * <html> The excess noise ε of the source </html>
	 */
	@Override
	public void setExcessNoise(double excessNoise) {
		this.excessNoise = excessNoise;
	}

	/**
	 * <html> The uncertainty of excess noise ε of the source </html>
	 */
	@Override
	public double getExcessNoiseSig() {
		return excessNoiseSig;
	}

	/**
	 * <html> The uncertainty of excess noise ε of the source </html>
	 */
	@Override
	public void setExcessNoiseSig(double excessNoiseSig) {
		this.excessNoiseSig = excessNoiseSig;
	}

	/**
	 * <html> Flag indicating convergence of solution </html>
	 */
	@Override
	public boolean getConverged() {
		return converged;
	}

	/**
	 * <html> Flag indicating convergence of solution </html>
	 */
	@Override
	public void setConverged(boolean converged) {
		this.converged = converged;
	}

	/**
	 * <html> Mask indicating the astrometric parameters solved </html>
	 */
	@Override
	public byte getParamsSolved() {
		return paramsSolved;
	}

	/**
	 * <html> Mask indicating the astrometric parameters solved </html>
	 */
	@Override
	public void setParamsSolved(byte paramsSolved) {
		// Any byte from -128 to 127 can be stored, but only 0 to 63 counts as in range.
		this.paramsSolved = paramsSolved;
	}

	/**
	 * <html> Rank defect </html>
	 */
	@Override
	public int getRankDefect() {
		return rankDefect;
	}

	/**
	 * <html> Rank defect </html>
	 */
	@Override
	public void setRankDefect(int rankDefect) {
		this.rankDefect = rankDefect;
	}

	/**
	 * <html> Primary flag </html>
	 */
	@Override
	public boolean getPrimaryFlag() {
		return primaryFlag;
	}

	/**
	 * <html> Primary flag </html>
	 */
	@Override
	public void setPrimaryFlag(boolean primaryFlag) {
		this.primaryFlag = primaryFlag;
	}

	/**
	 * <html> Multi-epoch RL viability metric (relegation factor) </html>
	 */
	@Override
	public float getRelegationFactor() {
		return relegationFactor;
	}

	/**
	 * <html> Multi-epoch RL viability metric (relegation factor) </html>
	 */
	@Override
	public void setRelegationFactor(float relegationFactor) {
		this.relegationFactor = relegationFactor;
	}

	/**
	 * <html> Astrometric weights (one for each solution) </html>
	 */
	@Override
	public float[] getAstrometricWeight() {
		return astrometricWeight;
	}

	/**
	 * <html> Astrometric weights (one for each solution) </html>
	 */
	@Override
	public void setAstrometricWeight(float[] astrometricWeight) {
		this.astrometricWeight = astrometricWeight;
	}

	/**
	 * <html> Effective nu used in astrometric solution </html>
	 */
	@Override
	public double getNuEffUsedInAstrometry() {
		return nuEffUsedInAstrometry;
	}

	/**
	 * <html> Effective nu used in astrometric solution </html>
	 */
	@Override
	public void setNuEffUsedInAstrometry(double nuEffUsedInAstrometry) {
		this.nuEffUsedInAstrometry = nuEffUsedInAstrometry;
	}

	/**
	 * <html> Pseudo-color </html>
	 */
	@Override
	public double getAstrometricPseudoColor() {
		return astrometricPseudoColor;
	}

	/**
	 * <html> Pseudo-color </html>
	 */
	@Override
	public void setAstrometricPseudoColor(double astrometricPseudoColor) {
		this.astrometricPseudoColor = astrometricPseudoColor;
	}

	/**
	 * <html> Pseudo-color error </html>
	 */
	@Override
	public double getAstrometricPseudoColorError() {
		return astrometricPseudoColorError;
	}

	/**
	 * <html> Pseudo-color error </html>
	 */
	@Override
	public void setAstrometricPseudoColorError(
			double astrometricPseudoColorError) {
		this.astrometricPseudoColorError = astrometricPseudoColorError;
	}

	/**
	 * <html> Average rate of the astrometric distortion </html>
	 */
	@Override
	public double getMuR() {
		return muR;
	}

	/**
	 * <html> Average rate of the astrometric distortion </html>
	 */
	@Override
	public void setMuR(double muR) {
		this.muR = muR;
	}

	/**
	 * <html> Error on rate of the astrometric distortion parameter </html>
	 */
	@Override
	public double getMuRerror() {
		return muRerror;
	}

	/**
	 * <html> Error on rate of the astrometric distortion parameter </html>
	 */
	@Override
	public void setMuRerror(double muRerror) {
		this.muRerror = muRerror;
	}

	/**
	 * <html> Prior used in the astrometric solution </html>
	 */
	@Override
	public PriorType getPriorUsed() {
		return priorUsed;
	}

	/**
	 * <html> Prior used in the astrometric solution </html>
	 */
	@Override
	public void setPriorUsed(PriorType priorUsed) {
		this.priorUsed = priorUsed;
	}

	/**
	 * <html> Inverse condition number </html>
	 */
	@Override
	public float getInverseConditionNumber() {
		return inverseConditionNumber;
	}

	/**
	 * <html> Inverse condition number </html>
	 */
	@Override
	public void setInverseConditionNumber(float inverseConditionNumber) {
		this.inverseConditionNumber = inverseConditionNumber;
	}

	/**
	 * <html> Mean value of varpi factor along scan (L) </html>
	 */
	@Override
	public float getMeanVarpiFactorAl() {
		return meanVarpiFactorAl;
	}

	/**
	 * <html> Mean value of varpi factor along scan (L) </html>
	 */
	@Override
	public void setMeanVarpiFactorAl(float meanVarpiFactorAl) {
		this.meanVarpiFactorAl = meanVarpiFactorAl;
	}

	/**
	 * <html> Mean value of varpi factor across scan (C) </html>
	 */
	@Override
	public float getMeanVarpiFactorAc() {
		return meanVarpiFactorAc;
	}

	/**
	 * <html> Mean value of varpi factor across scan (C) </html>
	 */
	@Override
	public void setMeanVarpiFactorAc(float meanVarpiFactorAc) {
		this.meanVarpiFactorAc = meanVarpiFactorAc;
	}

	/**
	 * <html> Mean of the star G magnitudes as observed onboard </html>
	 */
	@Override
	public float getMeanOnBoardGMag() {
		return meanOnBoardGMag;
	}

	/**
	 * <html> Mean of the star G magnitudes as observed onboard </html>
	 */
	@Override
	public void setMeanOnBoardGMag(float meanOnBoardGMag) {
		this.meanOnBoardGMag = meanOnBoardGMag;
	}

	/**
	 * <html> RSE of the star G magnitudes as observed onboard </html>
	 */
	@Override
	public float getRseOnBoardGMag() {
		return rseOnBoardGMag;
	}

	/**
	 * <html> RSE of the star G magnitudes as observed onboard </html>
	 */
	@Override
	public void setRseOnBoardGMag(float rseOnBoardGMag) {
		this.rseOnBoardGMag = rseOnBoardGMag;
	}

	/**
	 * <html> Object type of the reference star chosen as the frame rotator
	 * </html>
	 */
	@Override
	public ObjectType getFrameRotatorObjectType() {
		return frameRotatorObjectType;
	}

	/**
	 * <html> Object type of the reference star chosen as the frame rotator
	 * </html>
	 */
	@Override
	public void setFrameRotatorObjectType(ObjectType frameRotatorObjectType) {
		this.frameRotatorObjectType = frameRotatorObjectType;
	}

	/**
	 * <html> Scan direction strength k1 </html>
	 */
	@Override
	public float[] getScanDirectionStrength() {
		return scanDirectionStrength;
	}

	/**
	 * <html> Scan direction strength k1 </html>
	 */
	@Override
	public void setScanDirectionStrength(float[] scanDirectionStrength) {
		this.scanDirectionStrength = scanDirectionStrength;
	}

	/**
	 * <html> Scan direction mean θ1 </html>
	 */
	@Override
	public float[] getScanDirectionMean() {
		return scanDirectionMean;
	}

	/**
	 * <html> Scan direction mean θ1 </html>
	 */
	@Override
	public void setScanDirectionMean(float[] scanDirectionMean) {
		this.scanDirectionMean = scanDirectionMean;
	}

	/**
	 * <html> Spectro-Spatial shape </html>
	 */
	@Override
	public SpecShape getSpecShape() {
		return specShape;
	}

	/**
	 * <html> Spectro-Spatial shape </html>
	 */
	@Override
	public void setSpecShape(SpecShape specShape) {
		this.specShape = specShape;
	}

	/**
	 * <html> GSP-Spec reference epoch </html>
	 */
	@Override
	public double getEpoch() {
		return epoch;
	}

	/**
	 * <html> GSP-Spec reference epoch </html>
	 */
	@Override
	public void setEpoch(double epoch) {
		this.epoch = epoch;
	}

	/**
	 * <html> Ratio between spectrum's components </html>
	 */
	@Override
	public double getRatioSpectroComponents() {
		return ratioSpectroComponents;
	}

	/**
	 * <html> Ratio between spectrum's components </html>
	 */
	@Override
	public void setRatioSpectroComponents(double ratioSpectroComponents) {
		this.ratioSpectroComponents = ratioSpectroComponents;
	}

	/**
	 * <html> Ratio between emission lines </html>
	 */
	@Override
	public double getRatioEmissionLines() {
		return ratioEmissionLines;
	}

	/**
	 * <html> Ratio between emission lines </html>
	 */
	@Override
	public void setRatioEmissionLines(double ratioEmissionLines) {
		this.ratioEmissionLines = ratioEmissionLines;
	}

	/**
	 * <html> Number of total transits </html>
	 */
	@Override
	public int getNbTotalTransits() {
		return nbTotalTransits;
	}

	/**
	 * <html> Number of total transits </html>
	 */
	@Override
	public void setNbTotalTransits(int nbTotalTransits) {
		this.nbTotalTransits = nbTotalTransits;
	}

	/**
	 * <html> Number of valid transits </html>
	 */
	@Override
	public int getNbValidTransits() {
		return nbValidTransits;
	}

	/**
	 * <html> Number of valid transits </html>
	 */
	@Override
	public void setNbValidTransits(int nbValidTransits) {
		this.nbValidTransits = nbValidTransits;
	}

	/**
	 * <html> Number of combined transits </html>
	 */
	@Override
	public int getNbCombinedTransits() {
		return nbCombinedTransits;
	}

	/**
	 * <html> Number of combined transits </html>
	 */
	@Override
	public void setNbCombinedTransits(int nbCombinedTransits) {
		this.nbCombinedTransits = nbCombinedTransits;
	}

	/**
	 * <html> Number of deblended transits </html>
	 */
	@Override
	public int getNbDeblendedTransits() {
		return nbDeblendedTransits;
	}

	/**
	 * <html> Number of deblended transits </html>
	 */
	@Override
	public void setNbDeblendedTransits(int nbDeblendedTransits) {
		this.nbDeblendedTransits = nbDeblendedTransits;
	}

	/**
	 * <html> Number of CFS transits </html>
	 */
	@Override
	public int getNbCFSTransits() {
		return nbCFSTransits;
	}

	/**
	 * <html> Number of CFS transits </html>
	 */
	@Override
	public void setNbCFSTransits(int nbCFSTransits) {
		this.nbCFSTransits = nbCFSTransits;
	}

	/**
	 * <html> Radial velocity variability flag </html>
	 */
	@Override
	public boolean getIsRadVelVariable() {
		return isRadVelVariable;
	}

	/**
	 * <html> Radial velocity variability flag </html>
	 */
	@Override
	public void setIsRadVelVariable(boolean isRadVelVariable) {
		this.isRadVelVariable = isRadVelVariable;
	}

	/**
	 * <html> Radial velocity periodicity probability </html>
	 */
	@Override
	public double getRvPeriodicityProbability() {
		return rvPeriodicityProbability;
	}

	/**
	 * <html> Radial velocity periodicity probability </html>
	 */
	@Override
	public void setRvPeriodicityProbability(double rvPeriodicityProbability) {
		this.rvPeriodicityProbability = rvPeriodicityProbability;
	}

	/**
	 * <html> Radial velocity constancy probability </html>
	 */
	@Override
	public double getRvConstancyProbability() {
		return rvConstancyProbability;
	}

	/**
	 * <html> Radial velocity constancy probability </html>
	 */
	@Override
	public void setRvConstancyProbability(double rvConstancyProbability) {
		this.rvConstancyProbability = rvConstancyProbability;
	}

	/**
	 * <html> Flag indicating whether the given source has been multiplied in
	 * accordance with physical constraints </html>
	 */
	@Override
	public boolean getAssumedPhysicalMultiple() {
		return assumedPhysicalMultiple;
	}

	/**
	 * <html> Flag indicating whether the given source has been multiplied in
	 * accordance with physical constraints </html>
	 */
	@Override
	public void setAssumedPhysicalMultiple(boolean assumedPhysicalMultiple) {
		this.assumedPhysicalMultiple = assumedPhysicalMultiple;
	}

	/**
	 * <html> Name of assumed physical model, if any </html>
	 */
	@Override
	public String getAssumedModelName() {
		return assumedModelName;
	}

	/**
	 * <html> Name of assumed physical model, if any </html>
	 */
	@Override
	public void setAssumedModelName(String assumedModelName) {
		this.assumedModelName = assumedModelName;
	}

	/**
	 * <html> Origin of multiplication, if any </html>
	 */
	@Override
	public byte getAssumedModelOrigin() {
		return assumedModelOrigin;
	}

	/**
	 * <html> Origin of multiplication, if any </html>
	 */
	@Override
	public void setAssumedModelOrigin(byte assumedModelOrigin) {
		this.assumedModelOrigin = assumedModelOrigin;
	}

	/**
	 * <html> RVS flux </html>
	 */
	@Override
	public Flux getRvsFlux() {
		return rvsFlux;
	}

	/**
	 * <html> RVS flux </html>
	 */
	@Override
	public void setRvsFlux(Flux rvsFlux) {
		this.rvsFlux = rvsFlux;
	}

	/**
	 * <html> Radial velocity of spectral lines using barycentric rest
	 * wavelengths </html>
	 */
	@Override
	public RadialVelocity getRadVelSpeBar() {
		return radVelSpeBar;
	}

	/**
	 * <html> Radial velocity of spectral lines using barycentric rest
	 * wavelengths </html>
	 */
	@Override
	public void setRadVelSpeBar(RadialVelocity radVelSpeBar) {
		this.radVelSpeBar = radVelSpeBar;
	}

	/**
	 * <html> Radial velocity of spectral lines using barycentric rest
	 * wavelengths using median </html>
	 */
	@Override
	public RadialVelocity getRadVelSpeBarMedian() {
		return radVelSpeBarMedian;
	}

	/**
	 * <html> Radial velocity of spectral lines using barycentric rest
	 * wavelengths using median </html>
	 */
	@Override
	public void setRadVelSpeBarMedian(RadialVelocity radVelSpeBarMedian) {
		this.radVelSpeBarMedian = radVelSpeBarMedian;
	}

	/**
	 * <html> Center of mass radial velocity derived on a kinematic basis
	 * </html>
	 */
	@Override
	public RadialVelocity getRadVelKinBar() {
		return radVelKinBar;
	}

	/**
	 * <html> Center of mass radial velocity derived on a kinematic basis
	 * </html>
	 */
	@Override
	public void setRadVelKinBar(RadialVelocity radVelKinBar) {
		this.radVelKinBar = radVelKinBar;
	}

	/**
	 * <html> Center of mass radial velocity derived on a spectral basis
	 * </html>
	 */
	@Override
	public RadialVelocity getRadVelSpeBarSys() {
		return radVelSpeBarSys;
	}

	/**
	 * <html> Center of mass radial velocity derived on a spectral basis
	 * </html>
	 */
	@Override
	public void setRadVelSpeBarSys(RadialVelocity radVelSpeBarSys) {
		this.radVelSpeBarSys = radVelSpeBarSys;
	}

	/**
	 * <html> Rotational velocity v sin i </html>
	 */
	@Override
	public RotationalVelocity[] getVSinI() {
		return vSinI;
	}

	/**
	 * <html> Rotational velocity v sin i </html>
	 */
	@Override
	public void setVSinI(RotationalVelocity[] vSinI) {
		this.vSinI = vSinI;
	}

	/**
	 * <html> Emission lines combined </html>
	 */
	@Override
	public boolean getEmissionLinesCombined() {
		return emissionLinesCombined;
	}

	/**
	 * <html> Emission lines combined </html>
	 */
	@Override
	public void setEmissionLinesCombined(boolean emissionLinesCombined) {
		this.emissionLinesCombined = emissionLinesCombined;
	}

	/**
	 * <html> Mean Gaia RVS magnitude </html>
	 */
	@Override
	public double getGRvs() {
		return gRvs;
	}

	/**
	 * <html> Mean Gaia RVS magnitude </html>
	 */
	@Override
	public void setGRvs(double gRvs) {
		this.gRvs = gRvs;
	}

	/**
	 * <html> Internal error on Mean Gaia RVS magnitude </html>
	 */
	@Override
	public double getGRvsError() {
		return gRvsError;
	}

	/**
	 * <html> Internal error on Mean Gaia RVS magnitude </html>
	 */
	@Override
	public void setGRvsError(double gRvsError) {
		this.gRvsError = gRvsError;
	}

	/**
	 * <html> Gaia RVS mag constancy probability </html>
	 */
	@Override
	public double getGRvsConstancyProbability() {
		return gRvsConstancyProbability;
	}

	/**
	 * <html> Gaia RVS mag constancy probability </html>
	 */
	@Override
	public void setGRvsConstancyProbability(double gRvsConstancyProbability) {
		this.gRvsConstancyProbability = gRvsConstancyProbability;
	}

	/**
	 * <html> Effective temperature of the best fit template </html>
	 */
	@Override
	public float[] getTemplateTeff() {
		return templateTeff;
	}

	/**
	 * <html> Effective temperature of the best fit template </html>
	 */
	@Override
	public void setTemplateTeff(float[] templateTeff) {
		this.templateTeff = templateTeff;
	}

	/**
	 * <html> Surface gravity of the best fit template </html>
	 */
	@Override
	public float[] getTemplateLogg() {
		return templateLogg;
	}

	/**
	 * <html> Surface gravity of the best fit template </html>
	 */
	@Override
	public void setTemplateLogg(float[] templateLogg) {
		this.templateLogg = templateLogg;
	}

	/**
	 * <html> Metallicity of the best fit template </html>
	 */
	@Override
	public float[] getTemplateFeH() {
		return templateFeH;
	}

	/**
	 * <html> Metallicity of the best fit template </html>
	 */
	@Override
	public void setTemplateFeH(float[] templateFeH) {
		this.templateFeH = templateFeH;
	}

	/**
	 * <html> Photometric variability flag </html>
	 */
	@Override
	public VariabilityFlag getPhotometricVariabilityFlag() {
		return photometricVariabilityFlag;
	}

	/**
	 * <html> Photometric variability flag </html>
	 */
	@Override
	public void setPhotometricVariabilityFlag(
			VariabilityFlag photometricVariabilityFlag) {
		this.photometricVariabilityFlag = photometricVariabilityFlag;
	}

	/**
	 * <html> Photometric periodicity </html>
	 */
	@Override
	public Periodicity getPhotometricPeriodicity() {
		return photometricPeriodicity;
	}

	/**
	 * <html> Photometric periodicity </html>
	 */
	@Override
	public void setPhotometricPeriodicity(Periodicity photometricPeriodicity) {
		this.photometricPeriodicity = photometricPeriodicity;
	}

	/**
	 * <html> Photometric classification </html>
	 */
	@Override
	public ClassificationResult getVariabilityClassification() {
		return variabilityClassification;
	}

	/**
	 * <html> Photometric classification </html>
	 */
	@Override
	public void setVariabilityClassification(
			ClassificationResult variabilityClassification) {
		this.variabilityClassification = variabilityClassification;
	}

	/**
	 * <html> GSP-phot algorithm id </html>
	 */
	@Override
	public GspPhotAlgoId getAlgoId() {
		return algoId;
	}

	/**
	 * <html> GSP-phot algorithm id </html>
	 */
	@Override
	public void setAlgoId(GspPhotAlgoId algoId) {
		this.algoId = algoId;
	}

	/**
	 * <html> Star library </html>
	 */
	@Override
	public StarLibId getLibId() {
		return libId;
	}

	/**
	 * <html> Star library </html>
	 */
	@Override
	public void setLibId(StarLibId libId) {
		this.libId = libId;
	}

	/**
	 * <html> Estimation of Mg </html>
	 */
	@Override
	public AstroParam getMg() {
		return mg;
	}

	/**
	 * <html> Estimation of Mg </html>
	 */
	@Override
	public void setMg(AstroParam mg) {
		this.mg = mg;
	}

	/**
	 * <html> Estimation of A_G </html>
	 */
	@Override
	public AstroParam getAg() {
		return ag;
	}

	/**
	 * <html> Estimation of A_G </html>
	 */
	@Override
	public void setAg(AstroParam ag) {
		this.ag = ag;
	}

	/**
	 * <html> Estimation of A_BP </html>
	 */
	@Override
	public AstroParam getAbp() {
		return abp;
	}

	/**
	 * <html> Estimation of A_BP </html>
	 */
	@Override
	public void setAbp(AstroParam abp) {
		this.abp = abp;
	}

	/**
	 * <html> Estimation of A_RP </html>
	 */
	@Override
	public AstroParam getArp() {
		return arp;
	}

	/**
	 * <html> Estimation of A_RP </html>
	 */
	@Override
	public void setArp(AstroParam arp) {
		this.arp = arp;
	}

	/**
	 * <html> Estimation of [α/Fe]1 </html>
	 */
	@Override
	public AstroParam getAlphaFe1() {
		return alphaFe1;
	}

	/**
	 * <html> Estimation of [α/Fe]1 </html>
	 */
	@Override
	public void setAlphaFe1(AstroParam alphaFe1) {
		this.alphaFe1 = alphaFe1;
	}

	/**
	 * <html> Estimation of A0 </html>
	 */
	@Override
	public AstroParam getA0() {
		return a0;
	}

	/**
	 * <html> Estimation of A0 </html>
	 */
	@Override
	public void setA0(AstroParam a0) {
		this.a0 = a0;
	}

	/**
	 * <html> Estimation of [Fe/H]1 </html>
	 */
	@Override
	public AstroParam getFeH1() {
		return feH1;
	}

	/**
	 * <html> Estimation of [Fe/H]1 </html>
	 */
	@Override
	public void setFeH1(AstroParam feH1) {
		this.feH1 = feH1;
	}

	/**
	 * <html> Estimation of logG1 </html>
	 */
	@Override
	public AstroParam getLogG1() {
		return logG1;
	}

	/**
	 * <html> Estimation of logG1 </html>
	 */
	@Override
	public void setLogG1(AstroParam logG1) {
		this.logG1 = logG1;
	}

	/**
	 * <html> Estimation of Teff1 </html>
	 */
	@Override
	public AstroParam getTeff1() {
		return teff1;
	}

	/**
	 * <html> Estimation of Teff1 </html>
	 */
	@Override
	public void setTeff1(AstroParam teff1) {
		this.teff1 = teff1;
	}

	/**
	 * <html> Estimation of R0 (distance parameter: R = R0 M−1/3) </html>
	 */
	@Override
	public AstroParam getR0() {
		return r0;
	}

	/**
	 * <html> Estimation of R0 (distance parameter: R = R0 M−1/3) </html>
	 */
	@Override
	public void setR0(AstroParam r0) {
		this.r0 = r0;
	}

	/**
	 * <html> Estimation of R (R = R0 M−1/3) </html>
	 */
	@Override
	public AstroParam getRadius() {
		return radius;
	}

	/**
	 * <html> Estimation of R (R = R0 M−1/3) </html>
	 */
	@Override
	public void setRadius(AstroParam radius) {
		this.radius = radius;
	}

	/**
	 * <html> Estimation of M (R = R0 M−1/3) </html>
	 */
	@Override
	public AstroParam getMass() {
		return mass;
	}

	/**
	 * <html> Estimation of M (R = R0 M−1/3) </html>
	 */
	@Override
	public void setMass(AstroParam mass) {
		this.mass = mass;
	}

	/**
	 * <html> Distance estimation </html>
	 */
	@Override
	public AstroParam getDistance() {
		return distance;
	}

	/**
	 * <html> Distance estimation </html>
	 */
	@Override
	public void setDistance(AstroParam distance) {
		this.distance = distance;
	}

	/**
	 * <html> Goodness of fit </html>
	 */
	@Override
	public float getGof() {
		return Gof;
	}

	/**
	 * <html> Goodness of fit </html>
	 */
	@Override
	public void setGof(float Gof) {
		this.Gof = Gof;
	}

	/**
	 * <html> MCMC chains. The array size can vary depending on the number of
	 * walkers and the chain length after burn-in. </html>
	 */
	@Override
	public float[][] getMcmcChain() {
		return mcmcChain;
	}

	/**
	 * <html> MCMC chains. The array size can vary depending on the number of
	 * walkers and the chain length after burn-in. </html>
	 */
	@Override
	public void setMcmcChain(float[][] mcmcChain) {
		// The outer and inner lengths are not fixed, and rows may differ in length. Null is
		// accepted.
		this.mcmcChain = mcmcChain;
	}

	/**
	 * <html> MCMC acceptance rate </html>
	 */
	@Override
	public float getMcmcAcceptanceRate() {
		return mcmcAcceptanceRate;
	}

	/**
	 * <html> MCMC acceptance rate </html>
	 */
	@Override
	public void setMcmcAcceptanceRate(float mcmcAcceptanceRate) {
		this.mcmcAcceptanceRate = mcmcAcceptanceRate;
	}

	/**
	 * <html> MCMC Autocorrelation time </html>
	 */
	@Override
	public float[] getMcmcAutoCorrLength() {
		return mcmcAutoCorrLength;
	}

	/**
	 * <html> MCMC Autocorrelation time </html>
	 */
	@Override
	public void setMcmcAutoCorrLength(float[] mcmcAutoCorrLength) {
		this.mcmcAutoCorrLength = mcmcAutoCorrLength;
	}

	/**
	 * <html> Photometric outlier flag </html>
	 */
	@Override
	public boolean getIsPhotometricOutlier() {
		return isPhotometricOutlier;
	}

	/**
	 * <html> Photometric outlier flag </html>
	 */
	@Override
	public void setIsPhotometricOutlier(boolean isPhotometricOutlier) {
		this.isPhotometricOutlier = isPhotometricOutlier;
	}

	/**
	 * <html> Weak classification flag </html>
	 */
	@Override
	public boolean getIsWeakClassification() {
		return isWeakClassification;
	}

	/**
	 * <html> Weak classification flag </html>
	 */
	@Override
	public void setIsWeakClassification(boolean isWeakClassification) {
		this.isWeakClassification = isWeakClassification;
	}

	/**
	 * <html> Combined probabilities for normal classes </html>
	 */
	@Override
	public ProbVector getCombinedProb() {
		return combinedProb;
	}

	/**
	 * <html> Combined probabilities for normal classes </html>
	 */
	@Override
	public void setCombinedProb(ProbVector combinedProb) {
		this.combinedProb = combinedProb;
	}

	/**
	 * <html> Combined not normalized probabilities </html>
	 */
	@Override
	public ProbVector getCombinedLikelihood() {
		return combinedLikelihood;
	}

	/**
	 * <html> Combined not normalized probabilities </html>
	 */
	@Override
	public void setCombinedLikelihood(ProbVector combinedLikelihood) {
		this.combinedLikelihood = combinedLikelihood;
	}

	/**
	 * <html> Sub-probability for Gaia photometric normal classes </html>
	 */
	@Override
	public ProbVector getSubPhotProb() {
		return subPhotProb;
	}

	/**
	 * <html> Sub-probability for Gaia photometric normal classes </html>
	 */
	@Override
	public void setSubPhotProb(ProbVector subPhotProb) {
		this.subPhotProb = subPhotProb;
	}

	/**
	 * <html> Sub-probability for Gaia photometric not normalized </html>
	 */
	@Override
	public ProbVector getSubPhotLikelihood() {
		return subPhotLikelihood;
	}

	/**
	 * <html> Sub-probability for Gaia photometric not normalized </html>
	 */
	@Override
	public void setSubPhotLikelihood(ProbVector subPhotLikelihood) {
		this.subPhotLikelihood = subPhotLikelihood;
	}

	/**
	 * <html> Sub-probability for Gaia astrometric normal classes </html>
	 */
	@Override
	public ProbVector getSubAstrometricProb() {
		return subAstrometricProb;
	}

	/**
	 * <html> Sub-probability for Gaia astrometric normal classes </html>
	 */
	@Override
	public void setSubAstrometricProb(ProbVector subAstrometricProb) {
		this.subAstrometricProb = subAstrometricProb;
	}

	/**
	 * <html> Sub-probability for Gaia astrometric not normalized </html>
	 */
	@Override
	public ProbVector getSubAstrometricLikelihood() {
		return subAstrometricLikelihood;
	}

	/**
	 * <html> Sub-probability for Gaia astrometric not normalized </html>
	 */
	@Override
	public void setSubAstrometricLikelihood(
			ProbVector subAstrometricLikelihood) {
		this.subAstrometricLikelihood = subAstrometricLikelihood;
	}

	/**
	 * <html> Sub-probability for Gaia position normal classes </html>
	 */
	@Override
	public ProbVector getSubPositionProb() {
		return subPositionProb;
	}

	/**
	 * <html> Sub-probability for Gaia position normal classes </html>
	 */
	@Override
	public void setSubPositionProb(ProbVector subPositionProb) {
		this.subPositionProb = subPositionProb;
	}

	/**
	 * <html> Sub-probability for Gaia position not normalized </html>
	 */
	@Override
	public ProbVector getSubPositionLikelihood() {
		return subPositionLikelihood;
	}

	/**
	 * <html> Sub-probability for Gaia position not normalized </html>
	 */
	@Override
	public void setSubPositionLikelihood(
			ProbVector subPositionLikelihood) {
		this.subPositionLikelihood = subPositionLikelihood;
	}

	/**
	 * <html> Sub-probabilities for Gaia photometric library stars </html>
	 */
	@Override
	public DscLibraryProbability[] getSubPhotLibraryProb() {
		return subPhotLibraryProb;
	}

	/**
	 * <html> Sub-probabilities for Gaia photometric library stars </html>
	 */
	@Override
	public void setSubPhotLibraryProb(
			DscLibraryProbability[] subPhotLibraryProb) {
		this.subPhotLibraryProb = subPhotLibraryProb;
	}

	/**
	 * <html> Sub-likelihoods for Gaia photometric library stars </html>
	 */
	@Override
	public DscLibraryProbability[] getSubPhotLibraryLikelihood() {
		return subPhotLibraryLikelihood;
	}

	/**
	 * <html> Sub-likelihoods for Gaia photometric library stars </html>
	 */
	@Override
	public void setSubPhotLibraryLikelihood(
			DscLibraryProbability[] subPhotLibraryLikelihood) {
		this.subPhotLibraryLikelihood = subPhotLibraryLikelihood;
	}

	/**
	 * <html> Sub-probabilities for Gaia astrometric library stars </html>
	 */
	@Override
	public DscLibraryProbability[] getSubAstrometricLibraryProb() {
		return subAstrometricLibraryProb;
	}

	/**
	 * <html> Sub-probabilities for Gaia astrometric library stars </html>
	 */
	@Override
	public void setSubAstrometricLibraryProb(
			DscLibraryProbability[] subAstrometricLibraryProb) {
		this.subAstrometricLibraryProb = subAstrometricLibraryProb;
	}

	/**
	 * <html> Sub-probabilities for Gaia position library stars </html>
	 */
	@Override
	public DscLibraryProbability[] getSubPositionLibraryProb() {
		return subPositionLibraryProb;
	}

	/**
	 * <html> Sub-probabilities for Gaia position library stars </html>
	 */
	@Override
	public void setSubPositionLibraryProb(
			DscLibraryProbability[] subPositionLibraryProb) {
		this.subPositionLibraryProb = subPositionLibraryProb;
	}

	/**
	 * <html> Class label </html>
	 */
	@Override
	public SourceType getClassLabel() {
		return classLabel;
	}

	/**
	 * <html> Class label </html>
	 */
	@Override
	public void setClassLabel(SourceType classLabel) {
		this.classLabel = classLabel;
	}

	/**
	 * <html> Luminosity estimation </html>
	 */
	@Override
	public AstroParam getLum() {
		return lum;
	}

	/**
	 * <html> Luminosity estimation </html>
	 */
	@Override
	public void setLum(AstroParam lum) {
		this.lum = lum;
	}

	/**
	 * <html> Radius estimation (FLAME) </html>
	 */
	@Override
	public AstroParam getFlameRadius() {
		return flameRadius;
	}

	/**
	 * <html> Radius estimation (FLAME) </html>
	 */
	@Override
	public void setFlameRadius(AstroParam flameRadius) {
		this.flameRadius = flameRadius;
	}

	/**
	 * <html> Gravitational redshift of astrophysical origin </html>
	 */
	@Override
	public AstroParam getRadVelCorGrav() {
		return radVelCorGrav;
	}

	/**
	 * <html> Gravitational redshift of astrophysical origin </html>
	 */
	@Override
	public void setRadVelCorGrav(AstroParam radVelCorGrav) {
		this.radVelCorGrav = radVelCorGrav;
	}

	/**
	 * Merges the superclass lower limits with this class's own. Any key set below replaces a
	 * superclass key of the same name. A null result from the superclass is treated as empty. A
	 * new HashMap is built on every call, so the superclass map is never modified and callers may
	 * change the result freely.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> valueMap = super.getParamMinValues();
		Map<String, Double> paramMap = new HashMap<String, Double>();

		if (valueMap != null) {
			// putAll copies the entries, so the puts below do not reach the superclass's own map.
			paramMap.putAll(valueMap);
		}

		// For array fields (nObs, nOutliers and astrometricWeight) the limit applies to each
		// element separately. isRadVelVariable is a boolean and is described by the range 0 to 1
		// in both maps.
		paramMap.put("nObs", 1.0);
		paramMap.put("nOutliers", 0.0);
		paramMap.put("excessNoise", 0.0);
		paramMap.put("paramsSolved", 0.0);
		paramMap.put("rankDefect", 0.0);
		paramMap.put("relegationFactor", 0.0);
		paramMap.put("astrometricWeight", 0.0);
		paramMap.put("muRerror", 0.0);
		paramMap.put("inverseConditionNumber", 0.0);
		paramMap.put("meanVarpiFactorAl", -1.0);
		paramMap.put("meanVarpiFactorAc", -1.0);
		paramMap.put("ratioSpectroComponents", 1.0);
		paramMap.put("nbTotalTransits", 0.0);
		paramMap.put("nbValidTransits", 0.0);
		paramMap.put("nbCombinedTransits", 0.0);
		paramMap.put("nbDeblendedTransits", 0.0);
		paramMap.put("nbCFSTransits", 0.0);
		paramMap.put("isRadVelVariable", 0.0);
		paramMap.put("rvConstancyProbability", 0.0);
		paramMap.put("gRvsConstancyProbability", 0.0);

		return paramMap;
	}

	/**
	 * Merges with the superclass in the same way as getParamMinValues. Fields that have a lower
	 * limit but no entry here are unbounded above: nOutliers, excessNoise, relegationFactor,
	 * astrometricWeight and muRerror.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> valueMap = super.getParamMaxValues();
		Map<String, Double> paramMap = new HashMap<String, Double>();

		if (valueMap != null) {
			paramMap.putAll(valueMap);
		}

		paramMap.put("nObs", 300.0);
		// 63 is the value with the six low bits set. Any mask built only from those bits falls
		// inside the limit, and a value with any higher bit set falls outside it.
		paramMap.put("paramsSolved", 63.0);
		paramMap.put("rankDefect", 5.0);
		paramMap.put("inverseConditionNumber", 1.0);
		paramMap.put("meanVarpiFactorAl", 1.0);
		paramMap.put("meanVarpiFactorAc", 1.0);
		paramMap.put("ratioSpectroComponents", 3.0);
		paramMap.put("nbTotalTransits", 1.0);
		paramMap.put("nbValidTransits", 1.0);
		paramMap.put("nbCombinedTransits", 1.0);
		paramMap.put("nbDeblendedTransits", 1.0);
		paramMap.put("nbCFSTransits", 1.0);
		paramMap.put("isRadVelVariable", 1.0);
		paramMap.put("rvConstancyProbability", 1.0);
		paramMap.put("gRvsConstancyProbability", 1.0);

		return paramMap;
	}

	/**
	 * Returns one entry for each field whose current value breaks a limit, holding the offending
	 * value converted to double. Keys follow the names used by the min and max maps. Superclass
	 * entries are added first, and a key set here with the same name replaces them. A source with
	 * every value in range yields only the superclass entries, or an empty map. Setters and
	 * constructors never enforce these limits; this method only reports them.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> valueMap = super.getParamOutOfRangeValues();
		Map<String, Double> paramMap = new HashMap<String, Double>();

		if (valueMap != null) {
			paramMap.putAll(valueMap);
		}
		// Each element is checked on its own, and all matches go under the single key nObs. When
		// several elements are out of range, the key keeps the last one written. With nObs = {0,
		// 400}, the lower-bound loop stores 0 and the upper-bound loop then replaces it with 400.
		// A null or empty array adds nothing.
		if (nObs != null) {
			for (int i = 0; i < nObs.length; i++) {
				// For an int element the negated comparison behaves like nObs[i] < 1. The int is
				// widened to double for the comparison with the 1.0 bound.
				if (!(nObs[i] >= 1.0)) {
					// The value is stored as a double, so integer and floating-point fields can
					// share one map type.
					paramMap.put("nObs", (double) nObs[i]);
				}
			}
		}

		if (nObs != null) {
			for (int i = 0; i < nObs.length; i++) {
				if (!(nObs[i] <= 300.0)) {
					paramMap.put("nObs", (double) nObs[i]);
				}
			}
		}
		if (nOutliers != null) {
			for (int i = 0; i < nOutliers.length; i++) {
				// Only the lower bound is checked here, so any non-negative count passes.
				if (!(nOutliers[i] >= 0.0)) {
					paramMap.put("nOutliers", (double) nOutliers[i]);
				}
			}
		}
		// A NaN value compares false against 0.0 and so is never reported. The same holds for
		// every float and double check in this method that uses a plain < or >: relegationFactor,
		// astrometricWeight, muRerror, inverseConditionNumber, both varpi factors,
		// ratioSpectroComponents and the two constancy probabilities.
		if (excessNoise < 0.0) {
			paramMap.put("excessNoise", excessNoise);
		}

		// paramsSolved is a byte. The values reported by this pair of checks are therefore -128 to
		// -1 and 64 to 127.
		if (!(paramsSolved >= 0.0)) {
			paramMap.put("paramsSolved", (double) paramsSolved);
		}

		if (!(paramsSolved <= 63.0)) {
			paramMap.put("paramsSolved", (double) paramsSolved);
		}

		if (!(rankDefect >= 0.0)) {
			paramMap.put("rankDefect", (double) rankDefect);
		}

		if (!(rankDefect <= 5.0)) {
			paramMap.put("rankDefect", (double) rankDefect);
		}

		// relegationFactor has only a lower bound; any non-negative value passes.
		if (relegationFactor < 0.0) {
			paramMap.put("relegationFactor", (double) relegationFactor);
		}
		// Each negative element replaces the previous one under astrometricWeight, so with {-1,
		// -2} the map ends with -2.0.
		if (astrometricWeight != null) {
			for (int i = 0; i < astrometricWeight.length; i++) {
				if (astrometricWeight[i] < 0.0) {
					paramMap.put("astrometricWeight",
							(double) astrometricWeight[i]);
				}
			}
		}
		// muRerror has only a lower bound; any non-negative value passes.
		if (muRerror < 0.0) {
			paramMap.put("muRerror", muRerror);
		}

		// The accepted range is 0 to 1 with both ends included. The two checks write the same key,
		// so at most one entry results.
		if (inverseConditionNumber < 0.0) {
			paramMap.put("inverseConditionNumber",
					(double) inverseConditionNumber);
		}

		if (inverseConditionNumber > 1.0) {
			paramMap.put("inverseConditionNumber",
					(double) inverseConditionNumber);
		}

		// Both varpi factors must lie in -1 to 1 with both ends included. A value of exactly -1 or
		// 1 is not reported.
		if (meanVarpiFactorAl < -1.0) {
			paramMap.put("meanVarpiFactorAl", (double) meanVarpiFactorAl);
		}

		if (meanVarpiFactorAl > 1.0) {
			paramMap.put("meanVarpiFactorAl", (double) meanVarpiFactorAl);
		}

		if (meanVarpiFactorAc < -1.0) {
			paramMap.put("meanVarpiFactorAc", (double) meanVarpiFactorAc);
		}

		if (meanVarpiFactorAc > 1.0) {
			paramMap.put("meanVarpiFactorAc", (double) meanVarpiFactorAc);
		}

		// Nested entries are copied under the field name, a dot and the nested key, so an entry x
		// reported by specShape appears here as specShape.x. The nested map is fetched again for
		// the key set and for every get. Its contents must therefore stay the same across those
		// calls, and the cost grows with the number of nested keys. A null field contributes
		// nothing.
		if (specShape != null) {
			for (String paramName : specShape.getParamOutOfRangeValues()
					.keySet()) {
				paramMap.put("specShape." + paramName, specShape
						.getParamOutOfRangeValues().get(paramName));
			}
		}
		// The accepted range is 1 to 3 inclusive, which matches the min and max maps and the
		// random fill.
		if (ratioSpectroComponents < 1.0) {
			paramMap.put("ratioSpectroComponents", ratioSpectroComponents);
		}

		if (ratioSpectroComponents > 3.0) {
			paramMap.put("ratioSpectroComponents", ratioSpectroComponents);
		}

		// Each transit count is accepted only from 0 to 1 inclusive, which matches the min and max
		// maps. Any count of 2 or more, and any negative count, is reported.
		if (!(nbTotalTransits >= 0.0)) {
			paramMap.put("nbTotalTransits", (double) nbTotalTransits);
		}

		if (!(nbTotalTransits <= 1.0)) {
			paramMap.put("nbTotalTransits", (double) nbTotalTransits);
		}

		if (!(nbValidTransits >= 0.0)) {
			paramMap.put("nbValidTransits", (double) nbValidTransits);
		}

		if (!(nbValidTransits <= 1.0)) {
			paramMap.put("nbValidTransits", (double) nbValidTransits);
		}

		if (!(nbCombinedTransits >= 0.0)) {
			paramMap.put("nbCombinedTransits", (double) nbCombinedTransits);
		}

		if (!(nbCombinedTransits <= 1.0)) {
			paramMap.put("nbCombinedTransits", (double) nbCombinedTransits);
		}

		if (!(nbDeblendedTransits >= 0.0)) {
			paramMap.put("nbDeblendedTransits", (double) nbDeblendedTransits);
		}

		if (!(nbDeblendedTransits <= 1.0)) {
			paramMap.put("nbDeblendedTransits", (double) nbDeblendedTransits);
		}

		if (!(nbCFSTransits >= 0.0)) {
			paramMap.put("nbCFSTransits", (double) nbCFSTransits);
		}

		if (!(nbCFSTransits <= 1.0)) {
			paramMap.put("nbCFSTransits", (double) nbCFSTransits);
		}

		// Probabilities must lie in 0 to 1 with both ends included.
		if (rvConstancyProbability < 0.0) {
			paramMap.put("rvConstancyProbability", rvConstancyProbability);
		}

		if (rvConstancyProbability > 1.0) {
			paramMap.put("rvConstancyProbability", rvConstancyProbability);
		}

		// Each non-null nested measurement adds its own out-of-range entries under the field-name
		// prefix, and a null one adds nothing.
		if (rvsFlux != null) {
			for (String paramName : rvsFlux.getParamOutOfRangeValues()
					.keySet()) {
				paramMap.put("rvsFlux." + paramName, rvsFlux
						.getParamOutOfRangeValues().get(paramName));
			}
		}
		if (radVelSpeBar != null) {
			for (String paramName : radVelSpeBar.getParamOutOfRangeValues()
					.keySet()) {
				paramMap.put("radVelSpeBar." + paramName, radVelSpeBar
						.getParamOutOfRangeValues().get(paramName));
			}
		}
		if (radVelSpeBarMedian != null) {
			for (String paramName : radVelSpeBarMedian
					.getParamOutOfRangeValues().keySet()) {
				paramMap.put("radVelSpeBarMedian." + paramName,
						radVelSpeBarMedian.getParamOutOfRangeValues().get(
								paramName));
			}
		}
		if (radVelKinBar != null) {
			for (String paramName : radVelKinBar.getParamOutOfRangeValues()
					.keySet()) {
				paramMap.put("radVelKinBar." + paramName, radVelKinBar
						.getParamOutOfRangeValues().get(paramName));
			}
		}
		if (radVelSpeBarSys != null) {
			for (String paramName : radVelSpeBarSys.getParamOutOfRangeValues()
					.keySet()) {
				paramMap.put("radVelSpeBarSys." + paramName, radVelSpeBarSys
						.getParamOutOfRangeValues().get(paramName));
			}
		}
		// Entries from vSinI elements are stored under the element's own key names, with no field
		// prefix and no index. When two elements report the same name, the later element's value
		// is kept. Such a key can also replace a top-level entry of the same name written earlier
		// in this method. Null elements are skipped.
		if (vSinI != null) {
			for (int i = 0; i < vSinI.length; i++) {
				if (vSinI[i] != null) {
					for (String paramName : vSinI[i].getParamOutOfRangeValues()
							.keySet()) {
						paramMap.put(paramName, vSinI[i]
								.getParamOutOfRangeValues().get(paramName));
					}
				}
			}
		}
		// Same 0 to 1 inclusive rule as rvConstancyProbability.
		if (gRvsConstancyProbability < 0.0) {
			paramMap.put("gRvsConstancyProbability", gRvsConstancyProbability);
		}

		if (gRvsConstancyProbability > 1.0) {
			paramMap.put("gRvsConstancyProbability", gRvsConstancyProbability);
		}

		if (photometricPeriodicity != null) {
			for (String paramName : photometricPeriodicity
					.getParamOutOfRangeValues().keySet()) {
				paramMap.put("photometricPeriodicity." + paramName,
						photometricPeriodicity.getParamOutOfRangeValues().get(
								paramName));
			}
		}
		if (variabilityClassification != null) {
			for (String paramName : variabilityClassification
					.getParamOutOfRangeValues().keySet()) {
				paramMap.put("variabilityClassification." + paramName,
						variabilityClassification.getParamOutOfRangeValues()
								.get(paramName));
			}
		}
		// Every AstroParam field is treated alike. Its out-of-range entries are prefixed with the
		// field name, so keys from mg and ag cannot collide even when the nested names are equal.
		if (mg != null) {
			for (String paramName : mg.getParamOutOfRangeValues().keySet()) {
				paramMap.put("mg." + paramName,
						mg.getParamOutOfRangeValues().get(paramName));
			}
		}
		if (ag != null) {
			for (String paramName : ag.getParamOutOfRangeValues().keySet()) {
				paramMap.put("ag." + paramName,
						ag.getParamOutOfRangeValues().get(paramName));
			}
		}
		if (abp != null) {
			for (String paramName : abp.getParamOutOfRangeValues().keySet()) {
				paramMap.put("abp." + paramName,
						abp.getParamOutOfRangeValues().get(paramName));
			}
		}
		if (arp != null) {
			for (String paramName : arp.getParamOutOfRangeValues().keySet()) {
				paramMap.put("arp." + paramName,
						arp.getParamOutOfRangeValues().get(paramName));
			}
		}
		if (alphaFe1 != null) {
			for (String paramName : alphaFe1.getParamOutOfRangeValues()
					.keySet()) {
				paramMap.put("alphaFe1." + paramName, alphaFe1
						.getParamOutOfRangeValues().get(paramName));
			}
		}
		if (a0 != null) {
			for (String paramName : a0.getParamOutOfRangeValues().keySet()) {
				paramMap.put("a0." + paramName,
						a0.getParamOutOfRangeValues().get(paramName));
			}
		}
		if (feH1 != null) {
			for (String paramName : feH1.getParamOutOfRangeValues().keySet()) {
				paramMap.put("feH1." + paramName,
						feH1.getParamOutOfRangeValues().get(paramName));
			}
		}
		if (logG1 != null) {
			for (String paramName : logG1.getParamOutOfRangeValues().keySet()) {
				paramMap.put("logG1." + paramName,
						logG1.getParamOutOfRangeValues().get(paramName));
			}
		}
		if (teff1 != null) {
			for (String paramName : teff1.getParamOutOfRangeValues().keySet()) {
				paramMap.put("teff1." + paramName,
						teff1.getParamOutOfRangeValues().get(paramName));
			}
		}
		if (r0 != null) {
			for (String paramName : r0.getParamOutOfRangeValues().keySet()) {
				paramMap.put("r0." + paramName,
						r0.getParamOutOfRangeValues().get(paramName));
			}
		}
		if (radius != null) {
			for (String paramName : radius.getParamOutOfRangeValues().keySet()) {
				paramMap.put("radius." + paramName,
						radius.getParamOutOfRangeValues().get(paramName));
			}
		}
		if (mass != null) {
			for (String paramName : mass.getParamOutOfRangeValues().keySet()) {
				paramMap.put("mass." + paramName,
						mass.getParamOutOfRangeValues().get(paramName));
			}
		}
		if (distance != null) {
			for (String paramName : distance.getParamOutOfRangeValues()
					.keySet()) {
				paramMap.put("distance." + paramName, distance
						.getParamOutOfRangeValues().get(paramName));
			}
		}
		if (combinedProb != null) {
			for (String paramName : combinedProb.getParamOutOfRangeValues()
					.keySet()) {
				paramMap.put("combinedProb." + paramName, combinedProb
						.getParamOutOfRangeValues().get(paramName));
			}
		}
		if (combinedLikelihood != null) {
			for (String paramName : combinedLikelihood
					.getParamOutOfRangeValues().keySet()) {
				paramMap.put("combinedLikelihood." + paramName,
						combinedLikelihood.getParamOutOfRangeValues().get(
								paramName));
			}
		}
		if (subPhotProb != null) {
			for (String paramName : subPhotProb.getParamOutOfRangeValues()
					.keySet()) {
				paramMap.put("subPhotProb." + paramName, subPhotProb
						.getParamOutOfRangeValues().get(paramName));
			}
		}
		if (subPhotLikelihood != null) {
			for (String paramName : subPhotLikelihood.getParamOutOfRangeValues()
					.keySet()) {
				paramMap.put("subPhotLikelihood." + paramName,
						subPhotLikelihood.getParamOutOfRangeValues().get(
								paramName));
			}
		}
		if (subAstrometricProb != null) {
			for (String paramName : subAstrometricProb
					.getParamOutOfRangeValues().keySet()) {
				paramMap.put("subAstrometricProb." + paramName,
						subAstrometricProb.getParamOutOfRangeValues().get(
								paramName));
			}
		}
		if (subAstrometricLikelihood != null) {
			for (String paramName : subAstrometricLikelihood
					.getParamOutOfRangeValues().keySet()) {
				paramMap.put("subAstrometricLikelihood." + paramName,
						subAstrometricLikelihood.getParamOutOfRangeValues()
								.get(paramName));
			}
		}
		if (subPositionProb != null) {
			for (String paramName : subPositionProb.getParamOutOfRangeValues()
					.keySet()) {
				paramMap.put("subPositionProb." + paramName, subPositionProb
						.getParamOutOfRangeValues().get(paramName));
			}
		}
		if (subPositionLikelihood != null) {
			for (String paramName : subPositionLikelihood
					.getParamOutOfRangeValues().keySet()) {
				paramMap.put("subPositionLikelihood." + paramName,
						subPositionLikelihood.getParamOutOfRangeValues().get(
								paramName));
			}
		}
		// The four library-probability arrays use the same unprefixed scheme as vSinI, so they all
		// write into one shared key space. Entries with equal names from different elements, or
		// from different arrays, replace one another in the order checked here, with
		// subPositionLibraryProb processed last. Null arrays and null elements add nothing.
		if (subPhotLibraryProb != null) {
			for (int i = 0; i < subPhotLibraryProb.length; i++) {
				if (subPhotLibraryProb[i] != null) {
					for (String paramName : subPhotLibraryProb[i]
							.getParamOutOfRangeValues().keySet()) {
						paramMap.put(paramName, subPhotLibraryProb[i]
								.getParamOutOfRangeValues().get(paramName));
					}
				}
			}
		}
		if (subPhotLibraryLikelihood != null) {
			for (int i = 0; i < subPhotLibraryLikelihood.length; i++) {
				if (subPhotLibraryLikelihood[i] != null) {
					for (String paramName : subPhotLibraryLikelihood[i]
							.getParamOutOfRangeValues().keySet()) {
						paramMap.put(paramName, subPhotLibraryLikelihood[i]
								.getParamOutOfRangeValues().get(paramName));
					}
				}
			}
		}
		if (subAstrometricLibraryProb != null) {
			for (int i = 0; i < subAstrometricLibraryProb.length; i++) {
				if (subAstrometricLibraryProb[i] != null) {
					for (String paramName : subAstrometricLibraryProb[i]
							.getParamOutOfRangeValues().keySet()) {
						paramMap.put(paramName, subAstrometricLibraryProb[i]
								.getParamOutOfRangeValues().get(paramName));
					}
				}
			}
		}
		if (subPositionLibraryProb != null) {
			for (int i = 0; i < subPositionLibraryProb.length; i++) {
				if (subPositionLibraryProb[i] != null) {
					for (String paramName : subPositionLibraryProb[i]
							.getParamOutOfRangeValues().keySet()) {
						paramMap.put(paramName, subPositionLibraryProb[i]
								.getParamOutOfRangeValues().get(paramName));
					}
				}
			}
		}
		if (lum != null) {
			for (String paramName : lum.getParamOutOfRangeValues().keySet()) {
				paramMap.put("lum." + paramName,
						lum.getParamOutOfRangeValues().get(paramName));
			}
		}
		if (flameRadius != null) {
			for (String paramName : flameRadius.getParamOutOfRangeValues()
					.keySet()) {
				paramMap.put("flameRadius." + paramName, flameRadius
						.getParamOutOfRangeValues().get(paramName));
			}
		}
		if (radVelCorGrav != null) {
			for (String paramName : radVelCorGrav.getParamOutOfRangeValues()
					.keySet()) {
				paramMap.put("radVelCorGrav." + paramName, radVelCorGrav
						.getParamOutOfRangeValues().get(paramName));
			}
		}
		// A new map is returned on every call, so callers may modify it without affecting this
		// source.
		return paramMap;
	}

	/**
	 * Refills every field with newly drawn values, generally inside the limits reported by
	 * getParamMinValues and getParamMaxValues. Nested objects and arrays are replaced with fresh
	 * instances, so references handed out earlier still point to the old objects and keep their
	 * old values. Enum fields always take the first declared constant. This needs each of those
	 * enums to declare at least one constant; otherwise values()[0] throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public void fillWithRandomValues() {
		// The superclass fields are filled before this class's own, so the inherited state is
		// complete by the time the fields below are set.
		super.fillWithRandomValues();
		// TODO Programmaticaly allotted value for matchedObservations
		matchedObservations = (short) getNextRandomLong(-32768, 32767);
		// TODO Programmaticaly allotted value for observed
		observed = ran.nextBoolean();
		// TODO Programmaticaly allotted value for superseded
		superseded = ran.nextBoolean();
		// TODO Programmaticaly allotted value for sourceStatus
		sourceStatus = CompleteSourceStatus.values()[0];
		// TODO Programmaticaly allotted value for nObs
		nObs = new int[2];
		// The array holds two elements, each drawn to stay within the nObs limits of 1 to 300.
		for (int i = 0; i < nObs.length; i++) {
			nObs[i] = (int) getNextRandomLong(1, 300);
		}
		// TODO Programmaticaly allotted value for nOutliers
		nOutliers = new int[2];
		for (int i = 0; i < nOutliers.length; i++) {
			// The float arithmetic in getNextRandomLong gives steps of up to 128 near the top of
			// this range. The largest product is 2147483520, which is below 2^31, so the int cast
			// never wraps to a negative value and the nOutliers lower limit of 0 holds.
			nOutliers[i] = (int) getNextRandomLong(0, 2147483647);
		}
		// TODO Programmaticaly allotted value for f2
		f2 = ran.nextFloat();
		// TODO Programmaticaly allotted value for chi2
		chi2 = new float[2];
		// Both elements are drawn from nextFloat, so they lie in 0 up to but not including 1.
		for (int i = 0; i < chi2.length; i++) {
			chi2[i] = ran.nextFloat();
		}
		// TODO Programmaticaly allotted value for deltaQ
		deltaQ = ran.nextFloat();
		// TODO Programmaticaly allotted value for excessNoise
		excessNoise = ran.nextFloat() * (0 - 0) + 0;
		// TODO Programmaticaly allotted value for excessNoiseSig
		excessNoiseSig = ran.nextFloat();
		// TODO Programmaticaly allotted value for converged
		converged = ran.nextBoolean();
		// TODO Programmaticaly allotted value for paramsSolved
		paramsSolved = (byte) getNextRandomLong(0, 63);
		// TODO Programmaticaly allotted value for rankDefect
		rankDefect = (int) getNextRandomLong(0, 5);
		// TODO Programmaticaly allotted value for primaryFlag
		primaryFlag = ran.nextBoolean();
		// TODO Programmaticaly allotted value for relegationFactor
		relegationFactor = (ran.nextFloat() * (0 - 0) + 0);
		// TODO Programmaticaly allotted value for astrometricWeight
		astrometricWeight = new float[2];
		for (int i = 0; i < astrometricWeight.length; i++) {
			astrometricWeight[i] = (ran.nextFloat() * (0 - 0) + 0);
		}
		// TODO Programmaticaly allotted value for nuEffUsedInAstrometry
		nuEffUsedInAstrometry = ran.nextFloat();
		// TODO Programmaticaly allotted value for astrometricPseudoColor
		astrometricPseudoColor = ran.nextFloat();
		// TODO Programmaticaly allotted value for astrometricPseudoColorError
		astrometricPseudoColorError = ran.nextFloat();
		// TODO Programmaticaly allotted value for muR
		muR = ran.nextFloat();
		// TODO Programmaticaly allotted value for muRerror
		muRerror = ran.nextFloat() * (0 - 0) + 0;
		// TODO Programmaticaly allotted value for priorUsed
		priorUsed = PriorType.values()[0];
		// TODO Programmaticaly allotted value for inverseConditionNumber
		inverseConditionNumber = (ran.nextFloat() * (1 - 0) + 0);
		// TODO Programmaticaly allotted value for meanVarpiFactorAl
		meanVarpiFactorAl = (ran.nextFloat() * (1 - -1) + -1);
		// TODO Programmaticaly allotted value for meanVarpiFactorAc
		meanVarpiFactorAc = (ran.nextFloat() * (1 - -1) + -1);
		// TODO Programmaticaly allotted value for meanOnBoardGMag
		meanOnBoardGMag = ran.nextFloat();
		// TODO Programmaticaly allotted value for rseOnBoardGMag
		rseOnBoardGMag = ran.nextFloat();
		// TODO Programmaticaly allotted value for frameRotatorObjectType
		frameRotatorObjectType = ObjectType.values()[0];
		// TODO Programmaticaly allotted value for scanDirectionStrength
		scanDirectionStrength = new float[4];
		// Both scan-direction arrays hold four elements, each in 0 up to but not including 1.
		for (int i = 0; i < scanDirectionStrength.length; i++) {
			scanDirectionStrength[i] = ran.nextFloat();
		}
		// TODO Programmaticaly allotted value for scanDirectionMean
		scanDirectionMean = new float[4];
		for (int i = 0; i < scanDirectionMean.length; i++) {
			scanDirectionMean[i] = ran.nextFloat();
		}
		// TODO Programmaticaly allotted value for specShape
		this.specShape = new SpecShapeImpl();
		// Each nested implementation chooses its own random values. This class only creates the
		// object and asks it to fill itself.
		this.specShape.fillWithRandomValues();
		// TODO Programmaticaly allotted value for epoch
		epoch = ran.nextFloat();
		// TODO Programmaticaly allotted value for ratioSpectroComponents
		ratioSpectroComponents = ran.nextFloat() * (3.0 - 1.0) + 1.0;
		// TODO Programmaticaly allotted value for ratioEmissionLines
		ratioEmissionLines = ran.nextFloat();
		// TODO Programmaticaly allotted value for nbTotalTransits
		nbTotalTransits = (int) getNextRandomLong(0, 1);
		// TODO Programmaticaly allotted value for nbValidTransits
		nbValidTransits = (int) getNextRandomLong(0, 1);
		// TODO Programmaticaly allotted value for nbCombinedTransits
		nbCombinedTransits = (int) getNextRandomLong(0, 1);
		// TODO Programmaticaly allotted value for nbDeblendedTransits
		nbDeblendedTransits = (int) getNextRandomLong(0, 1);
		// TODO Programmaticaly allotted value for nbCFSTransits
		nbCFSTransits = (int) getNextRandomLong(0, 1);
		// TODO Programmaticaly allotted value for isRadVelVariable
		isRadVelVariable = ran.nextBoolean();
		// TODO Programmaticaly allotted value for rvPeriodicityProbability
		rvPeriodicityProbability = ran.nextFloat();
		// TODO Programmaticaly allotted value for rvConstancyProbability
		rvConstancyProbability = ran.nextFloat() * (1 - 0) + 0;
		// TODO Programmaticaly allotted value for assumedPhysicalMultiple
		assumedPhysicalMultiple = ran.nextBoolean();
		// TODO Programmaticaly allotted value for assumedModelName
		assumedModelName = String.valueOf(ran.nextLong());
		// TODO Programmaticaly allotted value for assumedModelOrigin
		assumedModelOrigin = (byte) getNextRandomLong(-128, 127);
		// TODO Programmaticaly allotted value for rvsFlux
		this.rvsFlux = new FluxImpl();
		// The old rvsFlux object, if any, is dropped and replaced by the new one.
		this.rvsFlux.fillWithRandomValues();
		// TODO Programmaticaly allotted value for radVelSpeBar
		this.radVelSpeBar = new RadialVelocityImpl();
		this.radVelSpeBar.fillWithRandomValues();
		// TODO Programmaticaly allotted value for radVelSpeBarMedian
		this.radVelSpeBarMedian = new RadialVelocityImpl();
		this.radVelSpeBarMedian.fillWithRandomValues();
		// TODO Programmaticaly allotted value for radVelKinBar
		this.radVelKinBar = new RadialVelocityImpl();
		this.radVelKinBar.fillWithRandomValues();
		// TODO Programmaticaly allotted value for radVelSpeBarSys
		this.radVelSpeBarSys = new RadialVelocityImpl();
		this.radVelSpeBarSys.fillWithRandomValues();
		// TODO Programmaticaly allotted value for vSinI
		vSinI = new RotationalVelocity[2];
		// Every element is a new filled RotationalVelocityImpl, so the array never contains nulls
		// after this loop.
		for (int i = 0; i < vSinI.length; i++) {
			vSinI[i] = new RotationalVelocityImpl();
			vSinI[i].fillWithRandomValues();
		}
		// TODO Programmaticaly allotted value for emissionLinesCombined
		emissionLinesCombined = ran.nextBoolean();
		// TODO Programmaticaly allotted value for gRvs
		gRvs = ran.nextFloat();
		// TODO Programmaticaly allotted value for gRvsError
		gRvsError = ran.nextFloat();
		// TODO Programmaticaly allotted value for gRvsConstancyProbability
		gRvsConstancyProbability = ran.nextFloat() * (1 - 0) + 0;
		// TODO Programmaticaly allotted value for templateTeff
		templateTeff = new float[2];
		// The three template arrays each hold two elements in 0 up to but not including 1.
		for (int i = 0; i < templateTeff.length; i++) {
			templateTeff[i] = ran.nextFloat();
		}
		// TODO Programmaticaly allotted value for templateLogg
		templateLogg = new float[2];
		for (int i = 0; i < templateLogg.length; i++) {
			templateLogg[i] = ran.nextFloat();
		}
		// TODO Programmaticaly allotted value for templateFeH
		templateFeH = new float[2];
		for (int i = 0; i < templateFeH.length; i++) {
			templateFeH[i] = ran.nextFloat();
		}
		// TODO Programmaticaly allotted value for photometricVariabilityFlag
		photometricVariabilityFlag = VariabilityFlag.values()[0];
		// TODO Programmaticaly allotted value for photometricPeriodicity
		this.photometricPeriodicity = new PeriodicityImpl();
		// A fresh PeriodicityImpl replaces any earlier object, so callers holding the old one do
		// not see the new values.
		this.photometricPeriodicity.fillWithRandomValues();
		// TODO Programmaticaly allotted value for variabilityClassification
		this.variabilityClassification = new ClassificationResultImpl();
		this.variabilityClassification.fillWithRandomValues();
		// TODO Programmaticaly allotted value for algoId
		algoId = GspPhotAlgoId.values()[0];
		// TODO Programmaticaly allotted value for libId
		libId = StarLibId.values()[0];
		// TODO Programmaticaly allotted value for mg
		this.mg = new AstroParamImpl();
		// Each AstroParam field gets its own new instance, so no two fields share an object after
		// filling.
		this.mg.fillWithRandomValues();
		// TODO Programmaticaly allotted value for ag
		this.ag = new AstroParamImpl();
		this.ag.fillWithRandomValues();
		// TODO Programmaticaly allotted value for abp
		this.abp = new AstroParamImpl();
		this.abp.fillWithRandomValues();
		// TODO Programmaticaly allotted value for arp
		this.arp = new AstroParamImpl();
		this.arp.fillWithRandomValues();
		// TODO Programmaticaly allotted value for alphaFe1
		this.alphaFe1 = new AstroParamImpl();
		this.alphaFe1.fillWithRandomValues();
		// TODO Programmaticaly allotted value for a0
		this.a0 = new AstroParamImpl();
		this.a0.fillWithRandomValues();
		// TODO Programmaticaly allotted value for feH1
		this.feH1 = new AstroParamImpl();
		this.feH1.fillWithRandomValues();
		// TODO Programmaticaly allotted value for logG1
		this.logG1 = new AstroParamImpl();
		this.logG1.fillWithRandomValues();
		// TODO Programmaticaly allotted value for teff1
		this.teff1 = new AstroParamImpl();
		this.teff1.fillWithRandomValues();
		// TODO Programmaticaly allotted value for r0
		this.r0 = new AstroParamImpl();
		this.r0.fillWithRandomValues();
		// TODO Programmaticaly allotted value for radius
		this.radius = new AstroParamImpl();
		this.radius.fillWithRandomValues();
		// TODO Programmaticaly allotted value for mass
		this.mass = new AstroParamImpl();
		this.mass.fillWithRandomValues();
		// TODO Programmaticaly allotted value for distance
		this.distance = new AstroParamImpl();
		this.distance.fillWithRandomValues();
		// TODO Programmaticaly allotted value for Gof
		Gof = ran.nextFloat();
		// TODO Programmaticaly allotted value for mcmcChain
		mcmcChain = new float[0][0];
		for (int i = 0; i < mcmcChain.length; i++) {
			for (int i1 = 0; i1 < mcmcChain[i].length; i1++) {
				mcmcChain[i][i1] = ran.nextFloat();
			}
		}
		// TODO Programmaticaly allotted value for mcmcAcceptanceRate
		mcmcAcceptanceRate = ran.nextFloat();
		// TODO Programmaticaly allotted value for mcmcAutoCorrLength
		mcmcAutoCorrLength = new float[0];
		for (int i = 0; i < mcmcAutoCorrLength.length; i++) {
			mcmcAutoCorrLength[i] = ran.nextFloat();
		}
		// TODO Programmaticaly allotted value for isPhotometricOutlier
		isPhotometricOutlier = ran.nextBoolean();
		// TODO Programmaticaly allotted value for isWeakClassification
		isWeakClassification = ran.nextBoolean();
		// TODO Programmaticaly allotted value for combinedProb
		this.combinedProb = new ProbVectorImpl();
		// The eight ProbVector fields each get their own filled instance.
		this.combinedProb.fillWithRandomValues();
		// TODO Programmaticaly allotted value for combinedLikelihood
		this.combinedLikelihood = new ProbVectorImpl();
		this.combinedLikelihood.fillWithRandomValues();
		// TODO Programmaticaly allotted value for subPhotProb
		this.subPhotProb = new ProbVectorImpl();
		this.subPhotProb.fillWithRandomValues();
		// TODO Programmaticaly allotted value for subPhotLikelihood
		this.subPhotLikelihood = new ProbVectorImpl();
		this.subPhotLikelihood.fillWithRandomValues();
		// TODO Programmaticaly allotted value for subAstrometricProb
		this.subAstrometricProb = new ProbVectorImpl();
		this.subAstrometricProb.fillWithRandomValues();
		// TODO Programmaticaly allotted value for subAstrometricLikelihood
		this.subAstrometricLikelihood = new ProbVectorImpl();
		this.subAstrometricLikelihood.fillWithRandomValues();
		// TODO Programmaticaly allotted value for subPositionProb
		this.subPositionProb = new ProbVectorImpl();
		this.subPositionProb.fillWithRandomValues();
		// TODO Programmaticaly allotted value for subPositionLikelihood
		this.subPositionLikelihood = new ProbVectorImpl();
		this.subPositionLikelihood.fillWithRandomValues();
		// TODO Programmaticaly allotted value for subPhotLibraryProb
		subPhotLibraryProb = new DscLibraryProbability[100];
		// The two photometric library arrays hold 100 elements each and the other two hold 10
		// each. Building and filling these 220 nested objects is the largest part of this method's
		// work.
		for (int i = 0; i < subPhotLibraryProb.length; i++) {
			subPhotLibraryProb[i] = new DscLibraryProbabilityImpl();
			subPhotLibraryProb[i].fillWithRandomValues();
		}
		// TODO Programmaticaly allotted value for subPhotLibraryLikelihood
		subPhotLibraryLikelihood = new DscLibraryProbability[100];
		for (int i = 0; i < subPhotLibraryLikelihood.length; i++) {
			subPhotLibraryLikelihood[i] = new DscLibraryProbabilityImpl();
			subPhotLibraryLikelihood[i].fillWithRandomValues();
		}
		// TODO Programmaticaly allotted value for subAstrometricLibraryProb
		subAstrometricLibraryProb = new DscLibraryProbability[10];
		for (int i = 0; i < subAstrometricLibraryProb.length; i++) {
			subAstrometricLibraryProb[i] = new DscLibraryProbabilityImpl();
			subAstrometricLibraryProb[i].fillWithRandomValues();
		}
		// TODO Programmaticaly allotted value for subPositionLibraryProb
		subPositionLibraryProb = new DscLibraryProbability[10];
		for (int i = 0; i < subPositionLibraryProb.length; i++) {
			subPositionLibraryProb[i] = new DscLibraryProbabilityImpl();
			subPositionLibraryProb[i].fillWithRandomValues();
		}
		// TODO Programmaticaly allotted value for classLabel
		classLabel = SourceType.values()[0];
		// TODO Programmaticaly allotted value for lum
		this.lum = new AstroParamImpl();
		// The last three AstroParam fields are filled in the same way as the earlier ones.
		this.lum.fillWithRandomValues();
		// TODO Programmaticaly allotted value for flameRadius
		this.flameRadius = new AstroParamImpl();
		this.flameRadius.fillWithRandomValues();
		// TODO Programmaticaly allotted value for radVelCorGrav
		this.radVelCorGrav = new AstroParamImpl();
		this.radVelCorGrav.fillWithRandomValues();
	}

	/**
	 * Arrays are printed with at most their first 20 elements, and a longer array shows no sign
	 * that it was cut. A null array prints as null. Maps and nested objects print through their
	 * own toString, so the output size depends on theirs.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CompleteSourceImpl [");
		// The superclass text appears nested inside this object's brackets, ahead of its own
		// fields.
		builder.append(super.toString());
		builder.append(",matchedObservations=");
		builder.append(this.matchedObservations);
		builder.append(",observed=");
		builder.append(this.observed);
		builder.append(",superseded=");
		builder.append(this.superseded);
		builder.append(",relatedSources=");
		builder.append(this.relatedSources);
		builder.append(",lastUpdatedSolutionIds=");
		builder.append(this.lastUpdatedSolutionIds);
		builder.append(",sourceStatus=");
		builder.append(this.sourceStatus);
		builder.append(",nObs=");
		// copyOf with min(length, 20) copies the whole array when it is short and cuts it
		// otherwise. A 5-element nObs prints all 5 values, and a 25-element one prints its first
		// 20.
		builder
				.append((nObs != null) ? Arrays.toString(Arrays.copyOf(nObs,
						Math.min(nObs.length, 20))) : null);
		builder.append(",nOutliers=");
		builder.append((nOutliers != null) ? Arrays.toString(Arrays.copyOf(
				nOutliers, Math.min(nOutliers.length, 20))) : null);
		builder.append(",f2=");
		builder.append(this.f2);
		builder
				.append(",chi2=");
		builder
				.append((chi2 != null) ? Arrays.toString(Arrays.copyOf(chi2,
						Math.min(chi2.length, 20))) : null);
		builder.append(",deltaQ=");
		builder.append(this.deltaQ);
		builder.append(",excessNoise=");
		builder.append(this.excessNoise);
		builder.append(",excessNoiseSig=");
		builder.append(this.excessNoiseSig);
		builder.append(",converged=");
		builder.append(this.converged);
		builder.append(",paramsSolved=");
		builder.append(this.paramsSolved);
		builder.append(",rankDefect=");
		builder.append(this.rankDefect);
		builder.append(",primaryFlag=");
		builder.append(this.primaryFlag);
		builder.append(",relegationFactor=");
		builder.append(this.relegationFactor);
		builder.append(",astrometricWeight=");
		builder.append((astrometricWeight != null) ? Arrays.toString(Arrays
				.copyOf(astrometricWeight, Math.min(
						astrometricWeight.length, 20))) : null);
		builder.append(",nuEffUsedInAstrometry=");
		builder.append(this.nuEffUsedInAstrometry);
		builder.append(",astrometricPseudoColor=");
		builder.append(this.astrometricPseudoColor);
		builder.append(",astrometricPseudoColorError=");
		builder.append(this.astrometricPseudoColorError);
		builder.append(",muR=");
		builder.append(this.muR);
		builder.append(",muRerror=");
		builder.append(this.muRerror);
		builder.append(",priorUsed=");
		builder.append(this.priorUsed);
		builder.append(",inverseConditionNumber=");
		builder.append(this.inverseConditionNumber);
		builder.append(",meanVarpiFactorAl=");
		builder.append(this.meanVarpiFactorAl);
		builder.append(",meanVarpiFactorAc=");
		builder.append(this.meanVarpiFactorAc);
		builder.append(",meanOnBoardGMag=");
		builder.append(this.meanOnBoardGMag);
		builder.append(",rseOnBoardGMag=");
		builder.append(this.rseOnBoardGMag);
		builder.append(",frameRotatorObjectType=");
		builder.append(this.frameRotatorObjectType);
		builder.append(",scanDirectionStrength=");
		builder.append((scanDirectionStrength != null) ? Arrays.toString(Arrays
				.copyOf(scanDirectionStrength, Math.min(
						scanDirectionStrength.length, 20))) : null);
		builder.append(",scanDirectionMean=");
		builder.append((scanDirectionMean != null) ? Arrays.toString(Arrays
				.copyOf(scanDirectionMean, Math.min(
						scanDirectionMean.length, 20))) : null);
		builder.append(",specShape=");
		builder.append(this.specShape);
		builder.append(",epoch=");
		builder.append(this.epoch);
		builder.append(",ratioSpectroComponents=");
		builder.append(this.ratioSpectroComponents);
		builder.append(",ratioEmissionLines=");
		builder.append(this.ratioEmissionLines);
		builder.append(",nbTotalTransits=");
		builder.append(this.nbTotalTransits);
		builder.append(",nbValidTransits=");
		builder.append(this.nbValidTransits);
		builder.append(",nbCombinedTransits=");
		builder.append(this.nbCombinedTransits);
		builder.append(",nbDeblendedTransits=");
		builder.append(this.nbDeblendedTransits);
		builder.append(",nbCFSTransits=");
		builder.append(this.nbCFSTransits);
		builder.append(",isRadVelVariable=");
		builder.append(this.isRadVelVariable);
		builder.append(",rvPeriodicityProbability=");
		builder.append(this.rvPeriodicityProbability);
		builder.append(",rvConstancyProbability=");
		builder.append(this.rvConstancyProbability);
		builder.append(",assumedPhysicalMultiple=");
		builder.append(this.assumedPhysicalMultiple);
		builder.append(",assumedModelName=");
		builder.append(this.assumedModelName);
		builder.append(",assumedModelOrigin=");
		builder.append(this.assumedModelOrigin);
		builder.append(",rvsFlux=");
		builder.append(this.rvsFlux);
		builder.append(",radVelSpeBar=");
		builder.append(this.radVelSpeBar);
		builder.append(",radVelSpeBarMedian=");
		builder.append(this.radVelSpeBarMedian);
		builder.append(",radVelKinBar=");
		builder.append(this.radVelKinBar);
		builder.append(",radVelSpeBarSys=");
		builder.append(this.radVelSpeBarSys);
		builder
				.append(",vSinI=");
		// Elements print through their own toString, and null elements print as null.
		builder
				.append((vSinI != null) ? Arrays.toString(Arrays.copyOf(vSinI,
						Math.min(vSinI.length, 20))) : null);
		builder.append(",emissionLinesCombined=");
		builder.append(this.emissionLinesCombined);
		builder.append(",gRvs=");
		builder.append(this.gRvs);
		builder.append(",gRvsError=");
		builder.append(this.gRvsError);
		builder.append(",gRvsConstancyProbability=");
		builder.append(this.gRvsConstancyProbability);
		builder.append(",templateTeff=");
		builder.append((templateTeff != null) ? Arrays.toString(Arrays
				.copyOf(templateTeff, Math.min(templateTeff.length,
						20))) : null);
		builder.append(",templateLogg=");
		builder.append((templateLogg != null) ? Arrays.toString(Arrays
				.copyOf(templateLogg, Math.min(templateLogg.length,
						20))) : null);
		builder.append(",templateFeH=");
		builder.append((templateFeH != null) ? Arrays.toString(Arrays.copyOf(
				templateFeH, Math.min(templateFeH.length, 20))) : null);
		builder.append(",photometricVariabilityFlag=");
		builder.append(this.photometricVariabilityFlag);
		builder.append(",photometricPeriodicity=");
		builder.append(this.photometricPeriodicity);
		builder.append(",variabilityClassification=");
		builder.append(this.variabilityClassification);
		builder.append(",algoId=");
		builder.append(this.algoId);
		builder.append(",libId=");
		builder.append(this.libId);
		builder.append(",mg=");
		builder.append(this.mg);
		builder.append(",ag=");
		builder.append(this.ag);
		builder.append(",abp=");
		builder.append(this.abp);
		builder.append(",arp=");
		builder.append(this.arp);
		builder.append(",alphaFe1=");
		builder.append(this.alphaFe1);
		builder.append(",a0=");
		builder.append(this.a0);
		builder.append(",feH1=");
		builder.append(this.feH1);
		builder.append(",logG1=");
		builder.append(this.logG1);
		builder.append(",teff1=");
		builder.append(this.teff1);
		builder.append(",r0=");
		builder.append(this.r0);
		builder.append(",radius=");
		builder.append(this.radius);
		builder.append(",mass=");
		builder.append(this.mass);
		builder.append(",distance=");
		builder.append(this.distance);
		builder.append(",Gof=");
		builder.append(this.Gof);
		builder.append(",mcmcChain=");
		// The outer array is wrapped by Arrays.asList without copying, and subList keeps at most
		// the first 20 rows. An empty chain prints as an empty list.
		builder.append((mcmcChain != null) ?
				Arrays.asList(mcmcChain).subList(0,
						Math.min(mcmcChain.length, 20)) : null);
		builder.append(",mcmcAcceptanceRate=");
		builder.append(this.mcmcAcceptanceRate);
		builder.append(",mcmcAutoCorrLength=");
		builder.append((mcmcAutoCorrLength != null) ? Arrays.toString(Arrays
				.copyOf(mcmcAutoCorrLength, Math.min(
						mcmcAutoCorrLength.length, 20))) : null);
		builder.append(",isPhotometricOutlier=");
		builder.append(this.isPhotometricOutlier);
		builder.append(",isWeakClassification=");
		builder.append(this.isWeakClassification);
		builder.append(",combinedProb=");
		builder.append(this.combinedProb);
		builder.append(",combinedLikelihood=");
		builder.append(this.combinedLikelihood);
		builder.append(",subPhotProb=");
		builder.append(this.subPhotProb);
		builder.append(",subPhotLikelihood=");
		builder.append(this.subPhotLikelihood);
		builder.append(",subAstrometricProb=");
		builder.append(this.subAstrometricProb);
		builder.append(",subAstrometricLikelihood=");
		builder.append(this.subAstrometricLikelihood);
		builder.append(",subPositionProb=");
		builder.append(this.subPositionProb);
		builder.append(",subPositionLikelihood=");
		builder.append(this.subPositionLikelihood);
		builder.append(",subPhotLibraryProb=");
		// Only the first 20 of the library array entries are printed, so a filled array of 100
		// elements shows only part of its contents.
		builder.append((subPhotLibraryProb != null) ? Arrays.toString(Arrays
				.copyOf(subPhotLibraryProb, Math.min(
						subPhotLibraryProb.length, 20))) : null);
		builder.append(",subPhotLibraryLikelihood=");
		builder.append((subPhotLibraryLikelihood != null) ? Arrays.toString(Arrays
				.copyOf(subPhotLibraryLikelihood, Math.min(
						subPhotLibraryLikelihood.length, 20))) : null);
		builder.append(",subAstrometricLibraryProb=");
		builder.append((subAstrometricLibraryProb != null) ? Arrays.toString(Arrays
				.copyOf(subAstrometricLibraryProb, Math.min(
						subAstrometricLibraryProb.length, 20))) : null);
		builder.append(",subPositionLibraryProb=");
		builder.append((subPositionLibraryProb != null) ? Arrays.toString(Arrays
				.copyOf(subPositionLibraryProb, Math.min(
						subPositionLibraryProb.length, 20))) : null);
		builder.append(",classLabel=");
		builder.append(this.classLabel);
		builder.append(",lum=");
		builder.append(this.lum);
		builder.append(",flameRadius=");
		builder.append(this.flameRadius);
		builder.append(",radVelCorGrav=");
		builder.append(this.radVelCorGrav);
		builder.append("]");
		return builder.toString();
	}

}
