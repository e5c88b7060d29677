package gaia.cu1.mdb.cu3.auxdata.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.integrated.dm.CompleteSource;
import gaia.cu1.mdb.cu1.integrated.dm.CompleteSourceStatus;
import gaia.cu1.mdb.cu1.integrated.dm.DataOriginator;
import gaia.cu1.mdb.cu1.integrated.dm.OriginatorField;
import gaia.cu1.mdb.cu1.integrated.dm.UpdatedFields;
import gaia.cu1.mdb.cu1.integrated.dmimpl.CompleteSourceImpl;
import gaia.cu1.mdb.cu3.agis.dm.ObjectType;
import gaia.cu1.mdb.cu3.agis.dm.PriorType;
import gaia.cu1.mdb.cu3.auxdata.dm.AscSource;
import gaia.cu1.mdb.cu5.photpipe.phot.dm.MeanPhot;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.SpecShape;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.Flux;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RotationalVelocity;
import gaia.cu1.mdb.cu7.classification.dm.ClassificationResult;
import gaia.cu1.mdb.cu7.dm.Periodicity;
import gaia.cu1.mdb.cu7.enumeration.dm.VariabilityFlag;
import gaia.cu1.mdb.cu8.dm.AstroParam;
import gaia.cu1.mdb.cu8.dm.DscLibraryProbability;
import gaia.cu1.mdb.cu8.dm.GspPhotAlgoId;
import gaia.cu1.mdb.cu8.dm.ProbVector;
import gaia.cu1.mdb.cu8.dm.SourceType;
import gaia.cu1.mdb.cu8.dm.StarLibId;
import gaia.cu1.tools.time.GaiaTime;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * AscSourceImpl represents a complete source produced by CU1. It is primarily intended for describing
 * complete sources in the input and output files of CU3 FL.
 *
 * @see AscSource
 */
@Deprecated
public class AscSourceImpl extends CompleteSourceImpl implements AscSource, Serializable {

    /** Default constructor
     */
    public AscSourceImpl() {
        // Fields start as the CompleteSourceImpl no-argument constructor leaves them. This class
        // declares no instance fields of its own, so there is nothing further to set.
        super();
    }

    /** Constructor setting all fields
     *
     * @param sourceId a long
     * @param refEpoch a gaia.cu1.tools.time.GaiaTime
     * @param alpha a double
     * @param alphaStarError a double
     * @param delta a double
     * @param deltaError a double
     * @param varpi a double
     * @param varpiError a double
     * @param muAlphaStar a double
     * @param muAlphaStarError a double
     * @param muDelta a double
     * @param muDeltaError a double
     * @param radialVelocity a double
     * @param radialVelocityError a double
     * @param linDecompNormals a double[]
     * @param solutionId a long
     * @param gMean a gaia.cu1.mdb.cu5.photpipe.phot.dm.MeanPhot
     * @param bpMean a gaia.cu1.mdb.cu5.photpipe.phot.dm.MeanPhot
     * @param rpMean a gaia.cu1.mdb.cu5.photpipe.phot.dm.MeanPhot
     * @param colConstLevel a float
     * @param noiseFlag a short
     * @param fieldOriginators a EnumMap<OriginatorField, DataOriginator>
     * @param matchedObservations a short
     * @param observed a boolean
     * @param superseded a boolean
     * @param relatedSources a Map<DataOriginator, long[]>
     * @param lastUpdatedSolutionIds a Map<UpdatedFields, Long>
     * @param sourceStatus a gaia.cu1.mdb.cu1.integrated.dm.CompleteSourceStatus
     * @param nObs an int[]
     * @param nOutliers an int[]
     * @param f2 a float
     * @param chi2 a float[]
     * @param deltaQ a float
     * @param excessNoise a double
     * @param excessNoiseSig a double
     * @param converged a boolean
     * @param paramsSolved a byte
     * @param rankDefect an int
     * @param primaryFlag a boolean
     * @param relegationFactor a float
     * @param astrometricWeight an float[]
     * @param nuEffUsedInAstrometry a double
     * @param astrometricPseudoColor a double
     * @param astrometricPseudoColorError a double
     * @param muR a double
     * @param muRerror a double
     * @param priorUsed a gaia.cu1.mdb.cu3.agis.dm.PriorType
     * @param inverseConditionNumber a float
     * @param meanVarpiFactorAl a float
     * @param meanVarpiFactorAc a float
     * @param meanOnBoardGMag a float
     * @param rseOnBoardGMag a float
     * @param frameRotatorObjectType a gaia.cu1.mdb.cu3.agis.dm.ObjectType
     * @param scanDirectionStrength a float[]
     * @param scanDirectionMean a float[]
     * @param specShape a gaia.cu1.mdb.cu5.photpipe.spec.dm.SpecShape
     * @param epoch a double
     * @param ratioSpectroComponents a double
     * @param ratioEmissionLines a double
     * @param nbTotalTransits an int
     * @param nbValidTransits an int
     * @param nbCombinedTransits an int
     * @param nbDeblendedTransits an int
     * @param nbCFSTransits an int
     * @param isRadVelVariable a boolean
     * @param rvPeriodicityProbability a double
     * @param rvConstancyProbability a double
     * @param assumedPhysicalMultiple a boolean
     * @param assumedModelName a String
     * @param assumedModelOrigin a byte
     * @param rvsFlux a gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.Flux
     * @param radVelSpeBar a gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity
     * @param radVelSpeBarMedian a gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity
     * @param radVelKinBar a gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity
     * @param radVelSpeBarSys a gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity
     * @param vSinI an gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RotationalVelocity[]
     * @param emissionLinesCombined a boolean
     * @param gRvs a double
     * @param gRvsError a double
     * @param gRvsConstancyProbability a double
     * @param templateTeff a float[]
     * @param templateLogg a float[]
     * @param templateFeH a float[]
     * @param photometricVariabilityFlag a gaia.cu1.mdb.cu7.enumeration.dm.VariabilityFlag
     * @param photometricPeriodicity a gaia.cu1.mdb.cu7.dm.Periodicity
     * @param variabilityClassification a gaia.cu1.mdb.cu7.classification.dm.ClassificationResult
     * @param algoId a gaia.cu1.mdb.cu8.dm.GspPhotAlgoId
     * @param libId a gaia.cu1.mdb.cu8.dm.StarLibId
     * @param mg a gaia.cu1.mdb.cu8.dm.AstroParam
     * @param ag a gaia.cu1.mdb.cu8.dm.AstroParam
     * @param abp a gaia.cu1.mdb.cu8.dm.AstroParam
     * @param arp a gaia.cu1.mdb.cu8.dm.AstroParam
     * @param alphaFe1 a gaia.cu1.mdb.cu8.dm.AstroParam
     * @param a0 a gaia.cu1.mdb.cu8.dm.AstroParam
     * @param feH1 a gaia.cu1.mdb.cu8.dm.AstroParam
     * @param logG1 a gaia.cu1.mdb.cu8.dm.AstroParam
     * @param teff1 a gaia.cu1.mdb.cu8.dm.AstroParam
     * @param r0 a gaia.cu1.mdb.cu8.dm.AstroParam
     * @param radius a gaia.cu1.mdb.cu8.dm.AstroParam
     * @param mass a gaia.cu1.mdb.cu8.dm.AstroParam
     * @param distance a gaia.cu1.mdb.cu8.dm.AstroParam
     * @param gof a float
     * @param mcmcChain an float[][]
     * @param mcmcAcceptanceRate a float
     * @param mcmcAutoCorrLength a float[]
     * @param isPhotometricOutlier a boolean
     * @param isWeakClassification a boolean
     * @param combinedProb a gaia.cu1.mdb.cu8.dm.ProbVector
     * @param combinedLikelihood a gaia.cu1.mdb.cu8.dm.ProbVector
     * @param subPhotProb a gaia.cu1.mdb.cu8.dm.ProbVector
     * @param subPhotLikelihood a gaia.cu1.mdb.cu8.dm.ProbVector
     * @param subAstrometricProb a gaia.cu1.mdb.cu8.dm.ProbVector
     * @param subAstrometricLikelihood a gaia.cu1.mdb.cu8.dm.ProbVector
     * @param subPositionProb a gaia.cu1.mdb.cu8.dm.ProbVector
     * @param subPositionLikelihood a gaia.cu1.mdb.cu8.dm.ProbVector
     * @param subPhotLibraryProb a gaia.cu1.mdb.cu8.dm.DscLibraryProbability[]
     * @param subPhotLibraryLikelihood a gaia.cu1.mdb.cu8.dm.DscLibraryProbability[]
     * @param subAstrometricLibraryProb a gaia.cu1.mdb.cu8.dm.DscLibraryProbability[]
     * @param subPositionLibraryProb a gaia.cu1.mdb.cu8.dm.DscLibraryProbability[]
     * @param classLabel a gaia.cu1.mdb.cu8.dm.SourceType
     * @param lum a gaia.cu1.mdb.cu8.dm.AstroParam
     * @param flameRadius a gaia.cu1.mdb.cu8.dm.AstroParam
     * @param radVelCorGrav a gaia.cu1.mdb.cu8.dm.AstroParam
     */
    public AscSourceImpl(long sourceId, GaiaTime refEpoch, double alpha, double alphaStarError, double delta, double deltaError, double varpi, double varpiError, double muAlphaStar, double muAlphaStarError, double muDelta, double muDeltaError, double radialVelocity, double radialVelocityError, double[] linDecompNormals, long solutionId, MeanPhot gMean, MeanPhot bpMean, MeanPhot rpMean, float colConstLevel, short noiseFlag, EnumMap<OriginatorField, DataOriginator> fieldOriginators, short matchedObservations, boolean observed, boolean superseded, Map<DataOriginator, long[]> relatedSources, Map<UpdatedFields, Long> lastUpdatedSolutionIds, CompleteSourceStatus sourceStatus, int[] nObs, int[] nOutliers, float f2, float[] chi2, float deltaQ, double excessNoise, double excessNoiseSig, boolean converged, byte paramsSolved, int rankDefect, boolean primaryFlag, float relegationFactor, float[] astrometricWeight, double nuEffUsedInAstrometry, double astrometricPseudoColor, double astrometricPseudoColorError, double muR, double muRerror, PriorType priorUsed, float inverseConditionNumber, float meanVarpiFactorAl, float meanVarpiFactorAc, float meanOnBoardGMag, float rseOnBoardGMag, ObjectType frameRotatorObjectType, float[] scanDirectionStrength, float[] scanDirectionMean, SpecShape specShape, double epoch, double ratioSpectroComponents, double ratioEmissionLines, int nbTotalTransits, int nbValidTransits, int nbCombinedTransits, int nbDeblendedTransits, int nbCFSTransits, boolean isRadVelVariable, double rvPeriodicityProbability, double rvConstancyProbability, boolean assumedPhysicalMultiple, String assumedModelName, byte assumedModelOrigin, Flux rvsFlux, RadialVelocity radVelSpeBar, RadialVelocity radVelSpeBarMedian, RadialVelocity radVelKinBar, RadialVelocity radVelSpeBarSys, RotationalVelocity[] vSinI, boolean emissionLinesCombined, double gRvs, double gRvsError, double gRvsConstancyProbability, float[] templateTeff, float[] templateLogg, float[] templateFeH, VariabilityFlag photometricVariabilityFlag, Periodicity photometricPeriodicity, ClassificationResult variabilityClassification, GspPhotAlgoId algoId, StarLibId libId, AstroParam mg, AstroParam ag, AstroParam abp, AstroParam arp, AstroParam alphaFe1, AstroParam a0, AstroParam feH1, AstroParam logG1, AstroParam teff1, AstroParam r0, AstroParam radius, AstroParam mass, AstroParam distance, float gof, float[][] mcmcChain, float mcmcAcceptanceRate, float[] mcmcAutoCorrLength, boolean isPhotometricOutlier, boolean isWeakClassification, ProbVector combinedProb, ProbVector combinedLikelihood, ProbVector subPhotProb, ProbVector subPhotLikelihood, ProbVector subAstrometricProb, ProbVector subAstrometricLikelihood, ProbVector subPositionProb, ProbVector subPositionLikelihood, DscLibraryProbability[] subPhotLibraryProb, DscLibraryProbability[] subPhotLibraryLikelihood, DscLibraryProbability[] subAstrometricLibraryProb, DscLibraryProbability[] subPositionLibraryProb, SourceType classLabel, AstroParam lum, AstroParam flameRadius, AstroParam radVelCorGrav) {
        // Every argument is handed on unchanged and in the same order, since this class adds no
        // state. Many neighbouring parameters share a type (double, float, AstroParam, ProbVector,
        // DscLibraryProbability[]), so a swapped pair still compiles and silently stores values in
        // the wrong fields. Keep this order in step with the CompleteSourceImpl constructor.
        super(sourceId, refEpoch, alpha, alphaStarError, delta, deltaError, varpi, varpiError, muAlphaStar, muAlphaStarError, muDelta, muDeltaError, radialVelocity, radialVelocityError, linDecompNormals, solutionId, gMean, bpMean, rpMean, colConstLevel, noiseFlag, fieldOriginators, matchedObservations, observed, superseded, relatedSources, lastUpdatedSolutionIds, sourceStatus, nObs, nOutliers, f2, chi2, deltaQ, excessNoise, excessNoiseSig, converged, paramsSolved, rankDefect, primaryFlag, relegationFactor, astrometricWeight, nuEffUsedInAstrometry, astrometricPseudoColor, astrometricPseudoColorError, muR, muRerror, priorUsed, inverseConditionNumber, meanVarpiFactorAl, meanVarpiFactorAc, meanOnBoardGMag, rseOnBoardGMag, frameRotatorObjectType, scanDirectionStrength, scanDirectionMean, specShape, epoch, ratioSpectroComponents, ratioEmissionLines, nbTotalTransits, nbValidTransits, nbCombinedTransits, nbDeblendedTransits, nbCFSTransits, isRadVelVariable, rvPeriodicityProbability, rvConstancyProbability, assumedPhysicalMultiple, assumedModelName, assumedModelOrigin, rvsFlux, radVelSpeBar, radVelSpeBarMedian, radVelKinBar, radVelSpeBarSys, vSinI, emissionLinesCombined, gRvs, gRvsError, gRvsConstancyProbability, templateTeff, templateLogg, templateFeH, photometricVariabilityFlag, photometricPeriodicity, variabilityClassification, algoId, libId, mg, ag, abp, arp, alphaFe1, a0, feH1, logG1, teff1, r0, radius, mass, distance, gof, mcmcChain, mcmcAcceptanceRate, mcmcAutoCorrLength, isPhotometricOutlier, isWeakClassification, combinedProb, combinedLikelihood, subPhotProb, subPhotLikelihood, subAstrometricProb, subAstrometricLikelihood, subPositionProb, subPositionLikelihood, subPhotLibraryProb, subPhotLibraryLikelihood, subAstrometricLibraryProb, subPositionLibraryProb, classLabel, lum, flameRadius, radVelCorGrav);
    }

    /** Copy constructor
     *
     * @param another
     */
    public AscSourceImpl(AscSource another) {
        // Each value is read through the AscSource getters and placed in the position the
        // all-fields constructor expects. Same-typed neighbours mean a misplaced getter compiles
        // without complaint. A null argument throws NullPointerException on the first getter call.
        this(another.getSourceId(), another.getRefEpoch(), another.getAlpha(), another.getAlphaStarError(), another.getDelta(), another.getDeltaError(), another.getVarpi(), another.getVarpiError(), another.getMuAlphaStar(), another.getMuAlphaStarError(), another.getMuDelta(), another.getMuDeltaError(), another.getRadialVelocity(), another.getRadialVelocityError(), another.getLinDecompNormals(), another.getSolutionId(), another.getGMean(), another.getBpMean(), another.getRpMean(), another.getColConstLevel(), another.getNoiseFlag(), another.getFieldOriginators(), another.getMatchedObservations(), another.getObserved(), another.getSuperseded(), another.getRelatedSources(), another.getLastUpdatedSolutionIds(), another.getSourceStatus(), another.getNObs(), another.getNOutliers(), another.getF2(), another.getChi2(), another.getDeltaQ(), another.getExcessNoise(), another.getExcessNoiseSig(), another.getConverged(), another.getParamsSolved(), another.getRankDefect(), another.getPrimaryFlag(), another.getRelegationFactor(), another.getAstrometricWeight(), another.getNuEffUsedInAstrometry(), another.getAstrometricPseudoColor(), another.getAstrometricPseudoColorError(), another.getMuR(), another.getMuRerror(), another.getPriorUsed(), another.getInverseConditionNumber(), another.getMeanVarpiFactorAl(), another.getMeanVarpiFactorAc(), another.getMeanOnBoardGMag(), another.getRseOnBoardGMag(), another.getFrameRotatorObjectType(), another.getScanDirectionStrength(), another.getScanDirectionMean(), another.getSpecShape(), another.getEpoch(), another.getRatioSpectroComponents(), another.getRatioEmissionLines(), another.getNbTotalTransits(), another.getNbValidTransits(), another.getNbCombinedTransits(), another.getNbDeblendedTransits(), another.getNbCFSTransits(), another.getIsRadVelVariable(), another.getRvPeriodicityProbability(), another.getRvConstancyProbability(), another.getAssumedPhysicalMultiple(), another.getAssumedModelName(), another.getAssumedModelOrigin(), another.getRvsFlux(), another.getRadVelSpeBar(), another.getRadVelSpeBarMedian(), another.getRadVelKinBar(), another.getRadVelSpeBarSys(), another.getVSinI(), another.getEmissionLinesCombined(), another.getGRvs(), another.getGRvsError(), another.getGRvsConstancyProbability(), another.getTemplateTeff(), another.getTemplateLogg(), another.getTemplateFeH(), another.getPhotometricVariabilityFlag(), another.getPhotometricPeriodicity(), another.getVariabilityClassification(), another.getAlgoId(), another.getLibId(), another.getMg(), another.getAg(), another.getAbp(), another.getArp(), another.getAlphaFe1(), another.getA0(), another.getFeH1(), another.getLogG1(), another.getTeff1(), another.getR0(), another.getRadius(), another.getMass(), another.getDistance(), another.getGof(), another.getMcmcChain(), another.getMcmcAcceptanceRate(), another.getMcmcAutoCorrLength(), another.getIsPhotometricOutlier(), another.getIsWeakClassification(), another.getCombinedProb(), another.getCombinedLikelihood(), another.getSubPhotProb(), another.getSubPhotLikelihood(), another.getSubAstrometricProb(), another.getSubAstrometricLikelihood(), another.getSubPositionProb(), another.getSubPositionLikelihood(), another.getSubPhotLibraryProb(), another.getSubPhotLibraryLikelihood(), another.getSubAstrometricLibraryProb(), another.getSubPositionLibraryProb(), another.getClassLabel(), another.getLum(), another.getFlameRadius(), another.getRadVelCorGrav());
    }

    /** Constructor from a complete source
     *
     * @param another
     */
    public AscSourceImpl(CompleteSource another) {
        // Accepts any CompleteSource, not only an AscSource. AscSource declares no accessors
        // beyond CompleteSource, so no AscSource data goes missing in this conversion.
        super(another);
    }

    static Random ran = new Random();

    private long getNextRandomLong(long min, long max) {
        float r = ran.nextFloat();
        return (long) (r * max + min - r * min);
    }

    /**
     * Minimum values for parameters that are guaranteed by the DM class to be null or a valid double..
     *
     * @return non null map
     */
    @Override public Map<String, Double> getParamMinValues() {
        // The parent map is copied into a new HashMap, so callers may change the result without
        // touching the parent's map.
        final Map<String, Double> minParentValues = super.getParamMinValues();
        Map<String, Double> result = new HashMap<String, Double>();
        // A null from the parent is treated as empty, which keeps the documented promise of a
        // non-null map.
        if (minParentValues != null) {
            result.putAll(minParentValues);
        }
        // No entries are added here because this class has no parameters of its own.
        return result;
    }

    /**
     * Maximum values for parameters that are guaranteed by the DM class to be null or a valid double.
     *
     * @return non null map
     */
    @Override public Map<String, Double> getParamMaxValues() {
        // Copied into a fresh map for the same reason as the minimum values. Callers get a map
        // they can change freely.
        final Map<String, Double> maxParentValues = super.getParamMaxValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (maxParentValues != null) {
            result.putAll(maxParentValues);
        }
        // Never null. With a null parent map the result is empty, and this class adds no maxima.
        return result;
    }

    /**
     * Out of range values for parameters that are guaranteed by the DM class to be null or a valid double.
     *
     * @return non null map
     */
    @Override public Map<String, Double> getParamOutOfRangeValues() {
        // Same copy-and-null handling as the minimum and maximum maps. The result is never null
        // and is independent of the parent's map.
        final Map<String, Double> parentMap = super.getParamOutOfRangeValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (parentMap != null) {
            result.putAll(parentMap);
        }
        return result;
    }

    /**
     * Only inherited fields are randomised, because this class declares none of its own.
     */
    @Override public void fillWithRandomValues() {
        super.fillWithRandomValues();

    }

    /** Generate a string listing the fields on a single line.
     */
    @Override public String toString() {
        // The output is the parent's listing wrapped as "AscSourceImpl [<parent fields>]".
        StringBuilder b = new StringBuilder();
        b.append("AscSourceImpl [");
        b.append(super.toString());
        b.append("]");
        return b.toString();
    }

    /**
     * <code>long</code> serialVersionUID
     */
    public static final long serialVersionUID = 1L;

    /**
     * This static field hides the dmVersionClass constants of the implemented interfaces, so an
     * unqualified dmVersionClass inside this class means this field.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * A static final String with a literal initialiser is a compile-time constant. Classes that
     * reference it get the value inlined and keep the old string until they are recompiled.
     */
    public static final String dmVersion = "21.0.0";

}
