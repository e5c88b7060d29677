package gaia.cu1.tools.dmutils.spec;

import gaia.cu1.gaiatools.spec.dm.SampledMeanSpec;
import gaia.cu1.gaiatools.spec.dmimpl.SampledMeanSpecImpl;
import gaia.cu1.mdb.cu5.photpipe.conf.dm.SplineDef;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.BasisFunctionSetDef;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.CalSpecSource;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.ContinuousSpectrum;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.MeanSpec;
import gaia.cu1.tools.dmutils.spec.dm.Converter;
import gaia.cu1.tools.dmutils.spec.dm.Measurement;
import gaia.cu1.tools.dmutils.spec.dm.SampledSpec;
import gaia.cu1.tools.dmutils.spec.dm.SampledSpecWavelengthScale;
import gaia.cu1.tools.dmutils.spec.dm.SampledSpecWavelengthScaleBuilder;
import gaia.cu1.tools.dmutils.spec.dm.XpCcdType;
import gaia.cu1.tools.dmutils.spec.sampling.SamplingScheme;
import gaia.cu1.tools.dmutils.spec.util.Evaluator;
import gaia.cu1.tools.dmutils.spec.util.basis.BasisFunctionSet;
import gaia.cu1.tools.dmutils.spec.util.basis.BasisFunctionSetFactory;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Instances of this class are able to utilitize a SamplingSchemeList for any map of
 * ContinuousSpectrum or MeanSpec object. After construction, the method process can
 * be invoked to collect the sampled means and errors.
 *
 */
public class MeanSpectrumSampler {

    /**
     * The caller's map is stored as given, so later changes to it are seen here. A CCD type
     * without a scheme makes the process methods fail with a NullPointerException.
     */
    private final Map<XpCcdType, SamplingScheme> samplingSchemeMap;

    /**
     * Keyed by BasisFunctionSetDef id, not by CCD type. Only the non-deprecated constructor fills
     * it; the legacy constructor leaves it empty.
     */
    private final Map<Integer, Evaluator> evaluators;
    /**
     * Only the legacy constructor assigns this. Sampling a MeanSpec therefore requires an instance
     * built with the legacy constructor.
     */
    private Map<XpCcdType, Evaluator> splineEvaluators;

    /**
     * Constructor using legacy basis functions.
     *
     * @param schemeMap The map of {@code SamplingScheme} types; must be non-null.
     * @param config configuration providing basis function orders and knots, not null.
     */
    @Deprecated
    public MeanSpectrumSampler(Map<XpCcdType, SamplingScheme> schemeMap, SplineDef config) {
        samplingSchemeMap = schemeMap;
        evaluators = new HashMap<Integer, Evaluator>();
        splineEvaluators = new EnumMap<XpCcdType, Evaluator>(XpCcdType.class);
        // One evaluator per CCD type. Types for which isBp() is true take the BP order and knots;
        // every other type takes the RP ones.
        for (XpCcdType xp : XpCcdType.values()) {
            int order;
            double[] knots = null;
            if (xp.isBp()) {
                order = config.getBpSplineOrder();
                knots = config.getBpSplineKnots();
            } else {
                order = config.getRpSplineOrder();
                knots = config.getRpSplineKnots();
            }
            splineEvaluators.put(xp, new Evaluator(BasisFunctionSetFactory.createLegacy(order, knots)));
        }
    }

    /**
     * Constructor.
     *
     * @param schemeMap The map of {@code SamplingScheme} types; must be non-null.
     * @param bfDefinitions the {@code BasisFunctionSetDef}s for the {@code ContinuousSpectrum} types; this cannot be null.
     * Must contain a definition for each ContinuousSpectrum that is to be sampled.
     */
    public MeanSpectrumSampler(Map<XpCcdType, SamplingScheme> schemeMap, Iterable<BasisFunctionSetDef> bfDefinitions) {
        samplingSchemeMap = schemeMap;
        evaluators = new HashMap<Integer, Evaluator>();
        // A repeated id replaces the earlier evaluator. An empty iterable leaves no evaluators, so
        // every ContinuousSpectrum sample then throws.
        for (BasisFunctionSetDef def : bfDefinitions) {
            BasisFunctionSet basisFunctions = BasisFunctionSetFactory.create(def.getConfig());
            evaluators.put(def.getId(), new Evaluator(basisFunctions));
        }
    }

    /**
     * Sample the BP and RP spectra of the input CalSpecSource.
     *
     * @param src Source input CalSpecSource to be sampled
     * @return The sampled mean spectra
     */
    public SampledMeanSpec process(CalSpecSource src) {
        // BP is sampled before RP. Each result uses the scheme for its own CCD type, so the two
        // flux arrays can differ in length.
        SampledSpec bp = process(XpCcdType.BP, src.getBpSpec());
        SampledSpec rp = process(XpCcdType.RP, src.getRpSpec());
        return new SampledMeanSpecImpl(src.getSolutionId(), src.getSourceId(), bp.getFlux(), bp.getFluxError(), rp.getFlux(),
            rp.getFluxError());
    }

    /**
     * Sample the input mean spectrum.
     *
     * @param xp {@code XpCcdType} giving the type of mean spectrum
     * @param ms {@code MeanSpec} to be sampled
     * @return Output {@code SampledSpec}
     */
    public SampledSpec process(final XpCcdType xp, final MeanSpec ms) {
        // The evaluator belongs to this sampler and is reused on every call. Its solution is
        // installed, sampled and then reset, so calls on one instance must not overlap.
        Evaluator eval = splineEvaluators.get(xp);
        eval.setSolution(Converter.toLsqSolution(ms));
        SamplingScheme ss = samplingSchemeMap.get(xp);
        int nSamples = ss.getNumSamples();
        double[] flux = new double[nSamples];
        double[] fluxError = new double[nSamples];
        for (int i = 0; i < nSamples; i++) {
            double x = ss.getPseudoWavelength(i);
            Measurement m = eval.evaluate(x);
            flux[i] = m.getValue();
            fluxError[i] = m.getError();
        }
        // Runs only if every evaluate call returned. An exception leaves this solution installed.
        eval.reset();
        return new SampledSpec(flux, fluxError);
    }

    /**
     * Sample the input continuous spectrum.
     *
     * @param xp {@code XpCcdType} for the type of input spectrum
     * @param ms {@code ContinuousSpectrum} to be sampled
     * @return {@code SampledSpec}
     */
    public SampledSpec process(XpCcdType xp, ContinuousSpectrum ms) {
        // The evaluator is chosen by the spectrum's basis definition id; xp only selects the
        // sampling scheme.
        Evaluator eval = evaluators.get(ms.getBasisFunctionSetDefId());
        if (eval == null)
            throw new RuntimeException("Unable to provide an Evaluator for the set of basis functions with ideantifier " + ms.getBasisFunctionSetDefId());
        eval.setSolution(Converter.toLsqSolution(ms));
        SamplingScheme ss = samplingSchemeMap.get(xp);
        int nSamples = ss.getNumSamples();
        double[] flux = new double[nSamples];
        double[] fluxError = new double[nSamples];
        for (int i = 0; i < nSamples; i++) {
            double x = ss.getPseudoWavelength(i);
            Measurement m = eval.evaluate(x);
            flux[i] = m.getValue();
            fluxError[i] = m.getError();
        }
        eval.reset();
        return new SampledSpec(flux, fluxError);
    }

    /**
     * Return the pseudo-wavelengths which correspond to the pixels of the SampledSpec returned by the
     * process method.
     *
     * @param xp {@code XpCcdType}
     * @return scale of pseudo-wavelengths
     */
    public SampledSpecWavelengthScale getPseudoWavelengthScale(XpCcdType xp) {
        // This walks the same scheme as process, so entry i here is the pseudo-wavelength of
        // flux[i] there.
        SamplingScheme ss = samplingSchemeMap.get(xp);
        int nSamples = ss.getNumSamples();
        SampledSpecWavelengthScaleBuilder builder = new SampledSpecWavelengthScaleBuilder(nSamples);
        for (int i = 0; i < nSamples; i++) {
            double x = ss.getPseudoWavelength(i);
            builder.append(x);
        }
        return builder.build();
    }
}
