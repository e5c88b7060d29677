package gaia.cu1.mdbtest.dmimpl;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.mdbtest.dm.TcSourceValidated;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.time.GaiaTime;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Validated variant of the TcSource row. Its fields come from TcSourceImpl, and this class adds
 * the parameter bounds and the random filler. The bounds are written out three times, in
 * getParamMinValues, getParamMaxValues and getParamOutOfRangeValues, and must be kept in step by
 * hand.
 */
@SuppressWarnings({"all"})
 /* content of the validated TcSource table */

public  class TcSourceValidatedImpl extends gaia.cu1.mdbtest.dmimpl.TcSourceImpl implements TcSourceValidated, Serializable {
    
    /**
     * DM version.
     */
    public static final String dmVersion = "15.1.0";

    /**
     * DM version class
     */
    public static final Class<?> dmVersionClass = MdbTestDmVersion.class;

	/** Generated serial version UID, required for Serializable classes */
    public static final long serialVersionUID = 1L;

    /** Default constructor. */
    public TcSourceValidatedImpl() {
    }

    /** Full constructor
     * @param solutionId Solution id
     * @param arrayType Array type
     * @param sourceId Source id
     * @param refEpoch Reference epoch
     * @param alpha Right Ascension
     * @param alphaError Right Ascension error
     * @param delta Declination
     * @param deltaError Declination error
     * @param varpi Parallax varpi
     * @param varpiError Parallax varpi error
     * @param muAlphaStar Proper motion mu alpha star
     * @param muAlphaStarError Proper motion mu alpha star error
     * @param muDelta Proper motion mu delta
     * @param muDeltaError Proper motion mu delta error
     * @param radialVelocity Radial velocity
     * @param radialVelocityError Radial velocity error
     * @param photoFlux Photometric flux
     * @param sourceType Source type
     * @param unitWeightError Unit weight error
     * @param intField Integer field
     */
    public TcSourceValidatedImpl (long solutionId, long[] arrayType, long sourceId, GaiaTime refEpoch, double alpha, double alphaError, double delta, double deltaError, double varpi, double varpiError, double muAlphaStar, double muAlphaStarError, double muDelta, double muDeltaError, double radialVelocity, double radialVelocityError, double[] photoFlux, short sourceType, double[] unitWeightError, int intField) {
        
        // arrayType, photoFlux and unitWeightError are stored by reference, not copied, so later
        // changes by the caller show through this object.
        this.solutionId = solutionId;
        this.arrayType = arrayType;
        this.sourceId = sourceId;
        this.refEpoch = refEpoch;
        this.alpha = alpha;
        this.alphaError = alphaError;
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
        this.photoFlux = photoFlux;
        this.sourceType = sourceType;
        this.unitWeightError = unitWeightError;
        this.intField = intField;
        
    }

    /** {@inheritDoc} */
    public Map<String, Double>  getParamMinValues() {
        // A fresh map is built on every call, so callers may change it freely. Only the double
        // astrometric parameters and unitWeightError get a lower bound; identifiers, photoFlux,
        // sourceType and intField have none.
        Map<String, Double> ret = new HashMap<String, Double>();
        
            ret.put("alpha",                       0.0);
            ret.put("alphaError",                  0.0);
            ret.put("delta",                      -BasicParam.Nature.PI_CONSTANT / 2.0);
            ret.put("deltaError",                  0.0);
            ret.put("varpi",                       0.0);
            ret.put("varpiError",                  0.0);
            ret.put("muAlphaStar",              -10000.0);
            ret.put("muAlphaStarError",            0.0);
            ret.put("muDelta",                  -10000.0);
            ret.put("muDeltaError",                0.0);
            ret.put("radialVelocity",           -1000.0);
            ret.put("radialVelocityError",         0.0);
            ret.put("unitWeightError",             0.0);
            return ret;
    }

    /** {@inheritDoc} */
    public Map<String, Double>  getParamMaxValues() {
        // These upper bounds must match the checks in getParamOutOfRangeValues. unitWeightError
        // has a lower bound but no entry here, so only negative values of it are ever flagged.
        Map<String, Double> ret = new HashMap<String, Double>();

            ret.put("alpha",                       2.0 * BasicParam.Nature.PI_CONSTANT);
            ret.put("alphaError",                  BasicParam.Nature.PI_CONSTANT);
            ret.put("delta",                       BasicParam.Nature.PI_CONSTANT / 2.0);
            ret.put("deltaError",                  BasicParam.Nature.PI_CONSTANT / 2.0);
            ret.put("varpi",                       1000.0);
            ret.put("varpiError",                  1000.0);
            ret.put("muAlphaStar",                 10000.0);
            ret.put("muAlphaStarError",            10000.0);
            ret.put("muDelta",                     10000.0);
            ret.put("muDeltaError",                10000.0);
            ret.put("radialVelocity",              1000.0);
            ret.put("radialVelocityError",         100.0);
            return ret;
    }

    /** {@inheritDoc} */
    public Map<String, Double>  getParamOutOfRangeValues() {
        // Every comparison is strict, so a value equal to a limit counts as in range, and NaN
        // fails every comparison and is never reported. Example: varpi = 1200.0 gives {"varpi":
        // 1200.0}, while varpi = 1000.0 gives an empty map.
        Map <String, Double> ret  = new HashMap<String, Double>();
        
            if (alpha                                    < 0.0) ret.put("alpha",                       alpha);
            if (alpha                                    > 2.0 * BasicParam.Nature.PI_CONSTANT) ret.put("alpha",                       alpha);
            if (alphaError                               < 0.0) ret.put("alphaError",                  alphaError);
            if (alphaError                               > BasicParam.Nature.PI_CONSTANT) ret.put("alphaError",                  alphaError);
            if (delta                                    < -BasicParam.Nature.PI_CONSTANT / 2.0) ret.put("delta",                       delta);
            if (delta                                    > BasicParam.Nature.PI_CONSTANT / 2.0) ret.put("delta",                       delta);
            if (deltaError                               < 0.0) ret.put("deltaError",                  deltaError);
            if (deltaError                               > BasicParam.Nature.PI_CONSTANT / 2.0) ret.put("deltaError",                  deltaError);
            if (varpi                                    < 0.0) ret.put("varpi",                       varpi);
            if (varpi                                    > 1000.0) ret.put("varpi",                       varpi);
            if (varpiError                               < 0.0) ret.put("varpiError",                  varpiError);
            if (varpiError                               > 1000.0) ret.put("varpiError",                  varpiError);
            if (muAlphaStar                              < -10000.0) ret.put("muAlphaStar",                muAlphaStar);
            if (muAlphaStar                              > 10000.0) ret.put("muAlphaStar",                muAlphaStar);
            if (muAlphaStarError                         < 0.0) ret.put("muAlphaStarError",            muAlphaStarError);
            if (muAlphaStarError                         > 10000.0) ret.put("muAlphaStarError",            muAlphaStarError);
            if (muDelta                                  < -10000.0) ret.put("muDelta",                 muDelta);
            if (muDelta                                  > 10000.0) ret.put("muDelta",                 muDelta);
            if (muDeltaError                             < 0.0) ret.put("muDeltaError",                muDeltaError);
            if (muDeltaError                             > 10000.0) ret.put("muDeltaError",                muDeltaError);
            if (radialVelocity                           < -1000.0) ret.put("radialVelocity",          radialVelocity);
            if (radialVelocity                           > 1000.0) ret.put("radialVelocity",          radialVelocity);
            if (radialVelocityError                      < 0.0) ret.put("radialVelocityError",         radialVelocityError);
            if (radialVelocityError                      > 100.0) ret.put("radialVelocityError",         radialVelocityError);
            // unitWeightError must not be null here. All negative elements share one key, so when
            // several are negative only the last one is kept.
            for (int i = 0; i < unitWeightError.length; i++) if (unitWeightError[i]                   < 0.0) ret.put("unitWeightError",             unitWeightError[i]);
        return ret;
    }

    /** Utility random number generator. */
    static Random ran = new Random();


    /** {@inheritDoc} */
    public void fillWithRandomValues() {

	

/** The reference epoch at which the astrometric parameters are given (not filled randomly). */
	refEpoch =  null;
/** Right Ascension [0, 2 PI]. */
	alpha =  ran.nextDouble();
/** The standard error of the Right Ascension. */
	alphaError =  ran.nextDouble();
/** Declination [-PI/2,PI/2]. */
	delta =  ran.nextDouble();
/** The standard error of the Declination. */
	deltaError =  ran.nextDouble();
/** The parallax. */
	varpi =  ran.nextDouble();
/** The standard error of the parallax . */
	varpiError =  ran.nextDouble();
/** The proper motion in Right Ascension. */
	muAlphaStar =  ran.nextDouble();
/** The standard error of the proper motion in Right Ascension. */
	muAlphaStarError =  ran.nextDouble();
/** The proper motion in Declination. */
	muDelta =  ran.nextDouble();
/** The standard error of the proper motion in Declination. */
	muDeltaError =  ran.nextDouble();
/** The radial velocity. */
	radialVelocity =  ran.nextDouble();
/** The standard error of the radial velocity. */
	radialVelocityError =  ran.nextDouble();
/** Photometric flux. */
	photoFlux =  new double[2];
	// Every double set in this method comes from nextDouble, which returns values in [0, 1), so a
	// filled object always passes getParamOutOfRangeValues; refEpoch is left null. Flux always
	// gets exactly two entries.
	for (int i=0; i<photoFlux.length; i++) photoFlux[i] =  ran.nextDouble();
/** Type of source. 

 */
	sourceType =  (short) ran.nextInt();
/** The unit weight error. */
	unitWeightError =  new double[2];
	// Always two entries, each in [0, 1), so never below the zero lower bound.
	for (int i=0; i<unitWeightError.length; i++) unitWeightError[i] =  ran.nextDouble();
/**  an integer field. */
	intField =  ran.nextInt();
/** Solution identifier. */
	solutionId =  ran.nextLong();
/**  test for a long array of length 20. */
	arrayType =  new long[20];
	// The length is fixed at 20, and the values are full-range longs, negatives included.
	// sourceType above keeps only the low 16 bits of a random int, so it may be negative too.
	for (int i=0; i<arrayType.length; i++) arrayType[i] =  ran.nextLong();
/** Source identifier.
 */
	sourceId =  ran.nextLong();
} // fillWithRandomValues()

} // TcSourceValidatedImpl
