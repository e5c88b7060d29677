/*
 * Holds one extended-object record (image data, disc and bulge shape fits, positions with errors
 * and profile parameters) as plain fields on top of a BasicSourceImpl base that carries the source
 * identity. Three constructors fill every field at once: from explicit values with a source id,
 * from another ExtendedObject read through its getters, or from a BasicSource plus values; the
 * getters and setters then read or write single fields with no checks. Range rules for
 * probMorphType and the two intensities appear in the min and max maps and are applied by
 * getParamOutOfRangeValues, each layered over the base class maps. fillWithRandomValues fills
 * every field from one shared static Random, and toString prints all fields after the base class
 * text.
 */
package gaia.cu1.mdb.cu4.du470.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu4.du470.dm.ExtendedObject;
import gaia.cu1.mdb.cu4.du470.dm.MorphTypeClass;
import gaia.cu1.mdb.cu4.du470.dm.ProfileClass;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implements Serializable, so every instance field here, including the three arrays and the two
 * enum references, is written when an instance is serialized, after the base class state.
 */
public class ExtendedObjectImpl extends BasicSourceImpl implements ExtendedObject, Serializable {

    /**
     * Static and final, so it belongs to the class rather than to any record and is not part of
     * the serialized state.
     */
    public static final String dmVersion = "21.0.0";
    /**
     * Class reference kept next to dmVersion; being static, it too stays out of serialized state
     * and is the same for every instance.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Java serialization compares this value when reading an instance back; changing it makes
	 * previously written instances fail to load with an InvalidClassException.
	 */
	public static final long serialVersionUID = 1L;
	/**
	 * One generator shared by every instance, used by fillWithRandomValues and getNextRandomLong.
	 * It is not final, so code in the same package can swap it, for example for a seeded Random to
	 * get repeatable test data. The no-argument Random picks its own seed, so values differ from
	 * run to run. Being static, it is never serialized.
	 */
	static Random ran = new Random();



	/**
	 * Solution id.
	*/
    protected long solutionId;

	/**
	 * 2D image date.
	*/
    protected double twoDImageDate;

	/**
	 * Number of times the 2D image has been transited.
	*/
    protected int nTrans;

	/**
	 * 2D image data.
	*/
    protected double[][] twoDImage;

	/**
	 * The value 0 denotes a galaxy, +1 is star.
	*/
    protected double probMorphType;

	/**
	 * The major axis of the disc in arcseconds. For a perfect circle: major axis = minor axis.
	*/
    protected double majorAxisDisc;

	/**
	 * The axis ratio, minor axis/major axis. Thus, the ellipticity = 1 - axisRatio. \ The value 0 means that the shape is not modelled. It does not mean that axisRatio = 0.
	*/
    protected double axisRatioDisc;

	/**
	 * The position angle. Defined as the angle at which the major axis is inclined to the local North, measured positive towards the local East.
	*/
    protected double posAngleDisc;

	/**
	 * Profile code.
	*/
    protected ProfileClass profile;

	/**
	 * Morphological type code.
	*/
    protected MorphTypeClass morphType;

	/**
	 * Major axis of the bulge. For a perfect circle: major axis = minor axis.
	*/
    protected double majorAxisBulge;

	/**
	 * Axis ratio, minor axis/major axis. Thus, the ellipticity = 1 - axisRatio. \ A value 0 means that the shape is not modelled. It does not mean that axisRatio = 0.
	*/
    protected double axisRatioBulge;

	/**
	 * Position angle. Defined as the angle at which the major axis is inclined to the local North, measured positive towards the local East.
	*/
    protected double posAngleBulge;

	/**
	 * Offset in alpha from the observed position of the object on the reference frame (degree).
	*/
    protected double dAlpha;

	/**
	 * Offset in delta from the observed position of the object on the reference frame (degree).
	*/
    protected double dDelta;

	/**
	 * Error in d_alphastar.
	*/
    protected double dAlphaError;

	/**
	 * Error in d_delta.
	*/
    protected double dDeltaError;

	/**
	 * Disc intensity. Isophotal intensity at the effective radius.
	*/
    protected double intensityDisc;

	/**
	 * Bulge intensity. Isophotal intensity at the effective radius.
	*/
    protected double intensityBulge;

	/**
	 * Goodness of fit. RMS residuals of the fit to the profile and background.
	*/
    protected double meanSquaredError;

	/**
	 * Number of pixels in a bin.
	*/
    protected int nPix;

	/**
	 * The RMS image error on each binned 2D image cosmic ray rejected timestacked pixel.
	*/
    protected double[][] twoDimageErrorMap;

	/**
	 * 8x8 covariance matrix.
	*/
    protected double[][] covarianceMatrix;

	/**
	 * Position in alpha at bulge centre (degree).
	*/
    protected double alphaBulge;

	/**
	 * Position in delta at bulge centre (degree).
	*/
    protected double deltaBulge;

	/**
	 * Error in alpha_bulge.
	*/
    protected double alphaBulgeError;

	/**
	 * Error in delta_bulge.
	*/
    protected double deltaBulgeError;

	/**
	 * Position in alpha at disc centre (degree).
	*/
    protected double alphaDisc;

	/**
	 * Position in delta at disc centre (degree).
	*/
    protected double deltaDisc;

	/**
	 * Error in alpha_disc.
	*/
    protected double alphaDiscError;

	/**
	 * Error in delta_disc.
	*/
    protected double deltaDiscError;

	/**
	 * Training strategy.
	*/
    protected short trainingStrategy;

	/**
	 * Sersic index.
	*/
    protected float sersicIndex;

	/**
	 * Central profile deviation.
	*/
    protected double centralProfileDeviation;

	/**
	 * Boxiness.
	*/
    protected double boxiness;

	/**
	 * Diskness.
	*/
    protected double diskness;

    /**
     * Leaves every field of this class at its Java default: 0 for the numbers, null for the arrays
     * and the two enum fields. The caller fills them later through setters or
     * fillWithRandomValues.
     */
    public ExtendedObjectImpl() {
		super();
	};

    /**
     * Every field is supplied positionally, and many neighbouring parameters share the type
     * double, so swapping two arguments compiles silently. Keep the parameter order in step with
     * the copy constructor, which passes getter results in this exact order.
     */
    public ExtendedObjectImpl(
	// From base class:
		long sourceId,
		long solutionId, /* identifier */
		double twoDImageDate, /* validity */
		int nTrans, /* validity */
		double[][] twoDImage, /* validity */
		double probMorphType, /* validity */
		double majorAxisDisc, /* validity */
		double axisRatioDisc, /* validity */
		double posAngleDisc, /* validity */
		ProfileClass profile, /* ads */
		MorphTypeClass morphType, /* ads */
		double majorAxisBulge, /* ads */
		double axisRatioBulge, /* ads */
		double posAngleBulge, /* ads */
		double dAlpha, /* ads */
		double dDelta, /* ads */
		double dAlphaError, /* ads */
		double dDeltaError, /* ads */
		double intensityDisc, /* ads */
		double intensityBulge, /* ads */
		double meanSquaredError, /* ads */
		int nPix, /* ads */
		double[][] twoDimageErrorMap, /* ads */
		double[][] covarianceMatrix, /* ads */
		double alphaBulge, /* ads */
		double deltaBulge, /* ads */
		double alphaBulgeError, /* ads */
		double deltaBulgeError, /* ads */
		double alphaDisc, /* ads */
		double deltaDisc, /* ads */
		double alphaDiscError, /* ads */
		double deltaDiscError, /* ads */
		short trainingStrategy, /* ads */
		float sersicIndex, /* ads */
		double centralProfileDeviation, /* ads */
		double boxiness, /* ads */
		double diskness /* ads */
		) {
			// The base class must be built first; only the source id is handed up, and all other
			// base state stays at whatever the base constructor sets.
			super(sourceId);
			this.solutionId = solutionId;
			this.twoDImageDate = twoDImageDate;
			this.nTrans = nTrans;
			// The array reference is stored as given, not copied, so later changes the caller
			// makes to these rows show through this object, and the reverse.
			this.twoDImage = twoDImage;
			this.probMorphType = probMorphType;
			this.majorAxisDisc = majorAxisDisc;
			this.axisRatioDisc = axisRatioDisc;
			this.posAngleDisc = posAngleDisc;
			// Both enum fields accept null; nothing here checks them, and toString prints null for
			// them.
			this.profile = profile;
			this.morphType = morphType;
			this.majorAxisBulge = majorAxisBulge;
			this.axisRatioBulge = axisRatioBulge;
			this.posAngleBulge = posAngleBulge;
			this.dAlpha = dAlpha;
			this.dDelta = dDelta;
			this.dAlphaError = dAlphaError;
			this.dDeltaError = dDeltaError;
			this.intensityDisc = intensityDisc;
			this.intensityBulge = intensityBulge;
			this.meanSquaredError = meanSquaredError;
			this.nPix = nPix;
			// Stored by reference like twoDImage; its shape is not checked against twoDImage.
			this.twoDimageErrorMap = twoDimageErrorMap;
			// The field is documented as 8x8, but this constructor accepts any shape, or null,
			// without a check.
			this.covarianceMatrix = covarianceMatrix;
			this.alphaBulge = alphaBulge;
			this.deltaBulge = deltaBulge;
			this.alphaBulgeError = alphaBulgeError;
			this.deltaBulgeError = deltaBulgeError;
			this.alphaDisc = alphaDisc;
			this.deltaDisc = deltaDisc;
			this.alphaDiscError = alphaDiscError;
			this.deltaDiscError = deltaDiscError;
			this.trainingStrategy = trainingStrategy;
			this.sersicIndex = sersicIndex;
			this.centralProfileDeviation = centralProfileDeviation;
			this.boxiness = boxiness;
			// Assignments touch only this object's fields, so their order has no effect once super
			// has returned.
			this.diskness = diskness;
	};

    /**
     * Passing null throws a NullPointerException at the first getter call. The three arrays are
     * whatever the source's getters return, stored without copying; if those getters hand out
     * their own arrays, both objects then share them.
     */
    public ExtendedObjectImpl(ExtendedObject pExtendedObject) {
		// Delegate to full constructor
		this( pExtendedObject.getSourceId(),
			pExtendedObject.getSolutionId(),
			pExtendedObject.getTwoDImageDate(),
			pExtendedObject.getNTrans(),
			pExtendedObject.getTwoDImage(),
			pExtendedObject.getProbMorphType(),
			pExtendedObject.getMajorAxisDisc(),
			pExtendedObject.getAxisRatioDisc(),
			pExtendedObject.getPosAngleDisc(),
			pExtendedObject.getProfile(),
			pExtendedObject.getMorphType(),
			pExtendedObject.getMajorAxisBulge(),
			pExtendedObject.getAxisRatioBulge(),
			pExtendedObject.getPosAngleBulge(),
			pExtendedObject.getDAlpha(),
			pExtendedObject.getDDelta(),
			pExtendedObject.getDAlphaError(),
			pExtendedObject.getDDeltaError(),
			pExtendedObject.getIntensityDisc(),
			pExtendedObject.getIntensityBulge(),
			pExtendedObject.getMeanSquaredError(),
			pExtendedObject.getNPix(),
			pExtendedObject.getTwoDimageErrorMap(),
			pExtendedObject.getCovarianceMatrix(),
			pExtendedObject.getAlphaBulge(),
			pExtendedObject.getDeltaBulge(),
			pExtendedObject.getAlphaBulgeError(),
			pExtendedObject.getDeltaBulgeError(),
			pExtendedObject.getAlphaDisc(),
			pExtendedObject.getDeltaDisc(),
			pExtendedObject.getAlphaDiscError(),
			pExtendedObject.getDeltaDiscError(),
			pExtendedObject.getTrainingStrategy(),
			pExtendedObject.getSersicIndex(),
			pExtendedObject.getCentralProfileDeviation(),
			pExtendedObject.getBoxiness(),
			pExtendedObject.getDiskness());
	};

    /**
     * Same field list as the id-based constructor, but the base part comes from an existing
     * BasicSource instead of a bare source id.
     */
    public ExtendedObjectImpl(BasicSource source,
		long solutionId, /* identifier */
		double twoDImageDate, /* validity */
		int nTrans, /* validity */
		double[][] twoDImage, /* validity */
		double probMorphType, /* validity */
		double majorAxisDisc, /* validity */
		double axisRatioDisc, /* validity */
		double posAngleDisc, /* validity */
		ProfileClass profile, /* ads */
		MorphTypeClass morphType, /* ads */
		double majorAxisBulge, /* ads */
		double axisRatioBulge, /* ads */
		double posAngleBulge, /* ads */
		double dAlpha, /* ads */
		double dDelta, /* ads */
		double dAlphaError, /* ads */
		double dDeltaError, /* ads */
		double intensityDisc, /* ads */
		double intensityBulge, /* ads */
		double meanSquaredError, /* ads */
		int nPix, /* ads */
		double[][] twoDimageErrorMap, /* ads */
		double[][] covarianceMatrix, /* ads */
		double alphaBulge, /* ads */
		double deltaBulge, /* ads */
		double alphaBulgeError, /* ads */
		double deltaBulgeError, /* ads */
		double alphaDisc, /* ads */
		double deltaDisc, /* ads */
		double alphaDiscError, /* ads */
		double deltaDiscError, /* ads */
		short trainingStrategy, /* ads */
		float sersicIndex, /* ads */
		double centralProfileDeviation, /* ads */
		double boxiness, /* ads */
		double diskness /* ads */
		)	{
		// How much of the given source the base class copies is decided by the BasicSourceImpl
		// constructor, not here.
		super(source);
		this.solutionId = solutionId;
		this.twoDImageDate = twoDImageDate;
		this.nTrans = nTrans;
		// As in the other constructors, arrays are kept by reference and enums may be null.
		this.twoDImage = twoDImage;
		this.probMorphType = probMorphType;
		this.majorAxisDisc = majorAxisDisc;
		this.axisRatioDisc = axisRatioDisc;
		this.posAngleDisc = posAngleDisc;
		this.profile = profile;
		this.morphType = morphType;
		this.majorAxisBulge = majorAxisBulge;
		this.axisRatioBulge = axisRatioBulge;
		this.posAngleBulge = posAngleBulge;
		this.dAlpha = dAlpha;
		this.dDelta = dDelta;
		this.dAlphaError = dAlphaError;
		this.dDeltaError = dDeltaError;
		this.intensityDisc = intensityDisc;
		this.intensityBulge = intensityBulge;
		this.meanSquaredError = meanSquaredError;
		this.nPix = nPix;
		this.twoDimageErrorMap = twoDimageErrorMap;
		this.covarianceMatrix = covarianceMatrix;
		this.alphaBulge = alphaBulge;
		this.deltaBulge = deltaBulge;
		this.alphaBulgeError = alphaBulgeError;
		this.deltaBulgeError = deltaBulgeError;
		this.alphaDisc = alphaDisc;
		this.deltaDisc = deltaDisc;
		this.alphaDiscError = alphaDiscError;
		this.deltaDiscError = deltaDiscError;
		this.trainingStrategy = trainingStrategy;
		this.sersicIndex = sersicIndex;
		this.centralProfileDeviation = centralProfileDeviation;
		this.boxiness = boxiness;
		this.diskness = diskness;
	}

    /**
     * Maps a uniform float f in [0.0, 1.0) from nextFloat to min + f*(max - min), written so that
     * max - min is never computed in long arithmetic, where it would overflow for the full Long
     * range. Because f is a float, every product and sum is done in float. Example with the short
     * range: f = 0.5 gives 0.5*32767 + (-32768) - 0.5*(-32768) = 16383.5 - 32768 + 16384 = -0.5,
     * and the cast to long truncates toward zero, giving 0.
     */
    private long getNextRandomLong(long min, long max) {

		// Draws from the shared static generator, so calls from different instances all advance
		// the same sequence.
		float f = ran.nextFloat();

		// Interpolates between min and max, computed in float precision
		return (long) (f * max + min - f * min);
	}

    @Override
    public long getSolutionId() {
		return this.solutionId ;
	}

    @Override
    public void setSolutionId(long pSolutionId) {
		this.solutionId = pSolutionId;
	}

    @Override
    public double getTwoDImageDate() {
		return this.twoDImageDate ;
	}

    @Override
    public void setTwoDImageDate(double pTwoDImageDate) {
		this.twoDImageDate = pTwoDImageDate;
	}

    @Override
    public int getNTrans() {
		return this.nTrans ;
	}

    @Override
    public void setNTrans(int pNTrans) {
		this.nTrans = pNTrans;
	}

    /**
     * Returns the internal array itself, so writes into the returned rows change this object.
     */
    @Override
    public double[][] getTwoDImage() {
		return this.twoDImage ;
	}

    /**
     * Keeps the caller's array without copying; null is accepted and later printed as null by
     * toString.
     */
    @Override
    public void setTwoDImage(double[][] pTwoDImage) {
		this.twoDImage = pTwoDImage;
	}

    @Override
    public double getProbMorphType() {
		return this.probMorphType ;
	}

    @Override
    public void setProbMorphType(double pProbMorphType) {
		this.probMorphType = pProbMorphType;
	}

    @Override
    public double getMajorAxisDisc() {
		return this.majorAxisDisc ;
	}

    @Override
    public void setMajorAxisDisc(double pMajorAxisDisc) {
		this.majorAxisDisc = pMajorAxisDisc;
	}

    @Override
    public double getAxisRatioDisc() {
		return this.axisRatioDisc ;
	}

    @Override
    public void setAxisRatioDisc(double pAxisRatioDisc) {
		this.axisRatioDisc = pAxisRatioDisc;
	}

    @Override
    public double getPosAngleDisc() {
		return this.posAngleDisc ;
	}

    @Override
    public void setPosAngleDisc(double pPosAngleDisc) {
		this.posAngleDisc = pPosAngleDisc;
	}

    @Override
    public ProfileClass getProfile() {
		return this.profile ;
	}

    /**
     * No null check; a null profile is stored as is.
     */
    @Override
    public void setProfile(ProfileClass pProfile) {
		this.profile = pProfile;
	}

    @Override
    public MorphTypeClass getMorphType() {
		return this.morphType ;
	}

    @Override
    public void setMorphType(MorphTypeClass pMorphType) {
		this.morphType = pMorphType;
	}

    @Override
    public double getMajorAxisBulge() {
		return this.majorAxisBulge ;
	}

    @Override
    public void setMajorAxisBulge(double pMajorAxisBulge) {
		this.majorAxisBulge = pMajorAxisBulge;
	}

    @Override
    public double getAxisRatioBulge() {
		return this.axisRatioBulge ;
	}

    @Override
    public void setAxisRatioBulge(double pAxisRatioBulge) {
		this.axisRatioBulge = pAxisRatioBulge;
	}

    @Override
    public double getPosAngleBulge() {
		return this.posAngleBulge ;
	}

    @Override
    public void setPosAngleBulge(double pPosAngleBulge) {
		this.posAngleBulge = pPosAngleBulge;
	}

    @Override
    public double getDAlpha() {
		return this.dAlpha ;
	}

    @Override
    public void setDAlpha(double pDAlpha) {
		this.dAlpha = pDAlpha;
	}

    @Override
    public double getDDelta() {
		return this.dDelta ;
	}

    @Override
    public void setDDelta(double pDDelta) {
		this.dDelta = pDDelta;
	}

    @Override
    public double getDAlphaError() {
		return this.dAlphaError ;
	}

    @Override
    public void setDAlphaError(double pDAlphaError) {
		this.dAlphaError = pDAlphaError;
	}

    @Override
    public double getDDeltaError() {
		return this.dDeltaError ;
	}

    @Override
    public void setDDeltaError(double pDDeltaError) {
		this.dDeltaError = pDDeltaError;
	}

    @Override
    public double getIntensityDisc() {
		return this.intensityDisc ;
	}

    @Override
    public void setIntensityDisc(double pIntensityDisc) {
		this.intensityDisc = pIntensityDisc;
	}

    @Override
    public double getIntensityBulge() {
		return this.intensityBulge ;
	}

    @Override
    public void setIntensityBulge(double pIntensityBulge) {
		this.intensityBulge = pIntensityBulge;
	}

    @Override
    public double getMeanSquaredError() {
		return this.meanSquaredError ;
	}

    @Override
    public void setMeanSquaredError(double pMeanSquaredError) {
		this.meanSquaredError = pMeanSquaredError;
	}

    @Override
    public int getNPix() {
		return this.nPix ;
	}

    @Override
    public void setNPix(int pNPix) {
		this.nPix = pNPix;
	}

    /**
     * Returns the internal error map; its rows are live, not copies.
     */
    @Override
    public double[][] getTwoDimageErrorMap() {
		return this.twoDimageErrorMap ;
	}

    @Override
    public void setTwoDimageErrorMap(double[][] pTwoDimageErrorMap) {
		this.twoDimageErrorMap = pTwoDimageErrorMap;
	}

    /**
     * Returns the live covariance array; callers that change it change this object.
     */
    @Override
    public double[][] getCovarianceMatrix() {
		return this.covarianceMatrix ;
	}

    /**
     * Accepts any shape, including null, despite the 8x8 size the field documentation gives.
     */
    @Override
    public void setCovarianceMatrix(double[][] pCovarianceMatrix) {
		this.covarianceMatrix = pCovarianceMatrix;
	}

    @Override
    public double getAlphaBulge() {
		return this.alphaBulge ;
	}

    @Override
    public void setAlphaBulge(double pAlphaBulge) {
		this.alphaBulge = pAlphaBulge;
	}

    @Override
    public double getDeltaBulge() {
		return this.deltaBulge ;
	}

    @Override
    public void setDeltaBulge(double pDeltaBulge) {
		this.deltaBulge = pDeltaBulge;
	}

    @Override
    public double getAlphaBulgeError() {
		return this.alphaBulgeError ;
	}

    @Override
    public void setAlphaBulgeError(double pAlphaBulgeError) {
		this.alphaBulgeError = pAlphaBulgeError;
	}

    @Override
    public double getDeltaBulgeError() {
		return this.deltaBulgeError ;
	}

    @Override
    public void setDeltaBulgeError(double pDeltaBulgeError) {
		this.deltaBulgeError = pDeltaBulgeError;
	}

    @Override
    public double getAlphaDisc() {
		return this.alphaDisc ;
	}

    @Override
    public void setAlphaDisc(double pAlphaDisc) {
		this.alphaDisc = pAlphaDisc;
	}

    @Override
    public double getDeltaDisc() {
		return this.deltaDisc ;
	}

    @Override
    public void setDeltaDisc(double pDeltaDisc) {
		this.deltaDisc = pDeltaDisc;
	}

    @Override
    public double getAlphaDiscError() {
		return this.alphaDiscError ;
	}

    @Override
    public void setAlphaDiscError(double pAlphaDiscError) {
		this.alphaDiscError = pAlphaDiscError;
	}

    @Override
    public double getDeltaDiscError() {
		return this.deltaDiscError ;
	}

    @Override
    public void setDeltaDiscError(double pDeltaDiscError) {
		this.deltaDiscError = pDeltaDiscError;
	}

    @Override
    public short getTrainingStrategy() {
		return this.trainingStrategy ;
	}

    @Override
    public void setTrainingStrategy(short pTrainingStrategy) {
		this.trainingStrategy = pTrainingStrategy;
	}

    /**
     * The float is returned unchanged; widening to double happens only at the caller if it asks
     * for one.
     */
    @Override
    public float getSersicIndex() {
		return this.sersicIndex ;
	}

    @Override
    public void setSersicIndex(float pSersicIndex) {
		this.sersicIndex = pSersicIndex;
	}

    @Override
    public double getCentralProfileDeviation() {
		return this.centralProfileDeviation ;
	}

    @Override
    public void setCentralProfileDeviation(double pCentralProfileDeviation) {
		this.centralProfileDeviation = pCentralProfileDeviation;
	}

    @Override
    public double getBoxiness() {
		return this.boxiness ;
	}

    @Override
    public void setBoxiness(double pBoxiness) {
		this.boxiness = pBoxiness;
	}

    @Override
    public double getDiskness() {
		return this.diskness ;
	}

    @Override
    public void setDiskness(double pDiskness) {
		this.diskness = pDiskness;
	}

    /**
     * Builds a new map on every call, so callers may change the result freely. Base class entries
     * go in first, then this class's entries overwrite any base entry with the same key.
     */
    @Override
    public Map<String, Double> getParamMinValues () {

		// Get the parameters from the base class
		Map<String,Double> baseMinValues = super.getParamMinValues();

		// Create new map of min values
		Map<String,Double> minValues = new HashMap<String,Double>();

		// Append base class values
		if (baseMinValues != null) {
			// A null base map is treated as empty rather than failing.
			minValues.putAll(baseMinValues);
		}

		// Append class specific min values
		minValues.put("probMorphType",0.0);
		// The two intensities have only a lower bound; getParamMaxValues has no entry for them,
		// and getParamOutOfRangeValues checks them only for being below zero.
		minValues.put("intensityDisc",0.0);
		minValues.put("intensityBulge",0.0);

		// Result holds the base keys plus probMorphType, intensityDisc and intensityBulge, all
		// with bound 0.0.
		return minValues;

	}

    /**
     * Same layering as getParamMinValues: a fresh map, base entries first, then the class-specific
     * ones put over them.
     */
    @Override
    public Map<String, Double> getParamMaxValues () {

		// Get the parameters from the base class
		Map<String,Double> baseMaxValues = super.getParamMaxValues();

		// Create new map of max values
		Map<String,Double> maxValues = new HashMap<String,Double>();

		// Append base class values
		if (baseMaxValues != null) {
			// A null base map again counts as empty.
			maxValues.putAll(baseMaxValues);
		}

		// Append class specific max values
		maxValues.put("probMorphType", 1.0);


		// Only probMorphType gets an upper bound, 1.0, which pairs with its 0.0 minimum to give
		// the closed range [0, 1].
		return maxValues;

	}

    /**
     * Reports current field values that break the bounds published by getParamMinValues and
     * getParamMaxValues. Each offending field appears once, keyed by name, with its actual value.
     * For example, probMorphType = 1.2 and intensityDisc = -3.0 give entries probMorphType=1.2 and
     * intensityDisc=-3.0 on top of the base class entries.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues () {

		// Get the parameters from the base class
		Map<String,Double> baseOutOfRangeValues = super.getParamOutOfRangeValues();

		// Create new map of out of range values
		Map<String,Double> outOfRangeValues = new HashMap<String,Double>();

		// Append base class values
		if (baseOutOfRangeValues != null) {
			// Base class violations come first; a class-specific key with the same name would
			// replace the base entry.
			outOfRangeValues.putAll(baseOutOfRangeValues);
		}

		// Append class specific out of range values
		if ( probMorphType < 0.0 )
			outOfRangeValues.put("probMorphType", probMorphType);
		// A value cannot be both below 0.0 and above 1.0, so at most one of these two puts runs. A
		// NaN fails every comparison and is not reported; exactly 0.0 or 1.0 counts as in range.
		if ( probMorphType > 1.0 )
			outOfRangeValues.put("probMorphType", probMorphType);
		// Only negative intensities are reported; zero is allowed, matching the 0.0 minimum, and
		// there is no upper check.
		if ( intensityDisc < 0.0 )
			outOfRangeValues.put("intensityDisc", intensityDisc);
		if ( intensityBulge < 0.0 )
			outOfRangeValues.put("intensityBulge", intensityBulge);


		// An empty map means neither this class nor the base found a violation.
		return outOfRangeValues;

	}

    /**
     * Overwrites every field with generated values, after first letting the base class fill its
     * own fields. Values come from the shared static Random, so results differ between runs unless
     * ran has been replaced with a seeded generator.
     */
    @Override
    public void fillWithRandomValues() {

		// The base fields are filled before this class's fields, which keeps the draw order fixed
		// for a given generator.
		super.fillWithRandomValues();

		// Spans the whole long range through getNextRandomLong's float interpolation, so only
		// values a float can represent come out.
		this.solutionId = this.getNextRandomLong (Long.MIN_VALUE,Long.MAX_VALUE);
		// The float from nextFloat lies in [0.0, 1.0) and is widened to double; most plain double
		// fields below use the same pattern.
		this.twoDImageDate = (double) ran.nextFloat();
		// Interpolates over the int range in float, then casts; for example f = 0.25 gives about
		// -1.07e9.
		this.nTrans = (int) this.getNextRandomLong (Integer.MIN_VALUE,Integer.MAX_VALUE);
		this.twoDImage = new double[0][0];

		for (int i=0;i<this.twoDImage.length;i++)
			for (int j=0;j<this.twoDImage[i].length;j++)
				this.twoDImage [i][j] = ran.nextFloat();
		
		// Scaling by (1.0 - 0.0) and adding 0.0 keeps the value in [0.0, 1.0), inside the
		// probMorphType bounds, so it is never reported by getParamOutOfRangeValues.
		this.probMorphType = (double) ran.nextFloat() * (1.0 - 0.0) + 0.0;
		this.majorAxisDisc = (double) ran.nextFloat();
		this.axisRatioDisc = (double) ran.nextFloat();
		this.posAngleDisc = (double) ran.nextFloat();


// ProfileClass is of enumerated type. We fill it with the first value of this type
		this.profile = ProfileClass.values()[0];


// MorphTypeClass is of enumerated type. We fill it with the first value of this type
		this.morphType = MorphTypeClass.values()[0];

		// Bulge shape values come straight from nextFloat, so each lies in [0.0, 1.0) with no
		// further scaling.
		this.majorAxisBulge = (double) ran.nextFloat();
		this.axisRatioBulge = (double) ran.nextFloat();
		this.posAngleBulge = (double) ran.nextFloat();
		this.dAlpha = (double) ran.nextFloat();
		this.dDelta = (double) ran.nextFloat();
		this.dAlphaError = (double) ran.nextFloat();
		this.dDeltaError = (double) ran.nextFloat();
		this.intensityDisc = (double) ran.nextFloat() * (0.0 - 0.0) + 0.0;
		this.intensityBulge = (double) ran.nextFloat() * (0.0 - 0.0) + 0.0;
		this.meanSquaredError = (double) ran.nextFloat();
		// Same int-range draw as nTrans, so nPix can come out negative.
		this.nPix = (int) this.getNextRandomLong (Integer.MIN_VALUE,Integer.MAX_VALUE);
		this.twoDimageErrorMap = new double[0][0];

		for (int i=0;i<this.twoDimageErrorMap.length;i++)
			for (int j=0;j<this.twoDimageErrorMap[i].length;j++)
				this.twoDimageErrorMap [i][j] = (double) ran.nextFloat();
		
		// Built as 8x8 to match the documented size, and every one of the 64 entries gets its own
		// float draw.
		this.covarianceMatrix = new double[8][8];

		for (int i=0;i<this.covarianceMatrix.length;i++)
			for (int j=0;j<this.covarianceMatrix[i].length;j++)
				this.covarianceMatrix [i][j] = (double) ran.nextFloat();
		
		this.alphaBulge = (double) ran.nextFloat();
		this.deltaBulge = (double) ran.nextFloat();
		this.alphaBulgeError = (double) ran.nextFloat();
		this.deltaBulgeError = (double) ran.nextFloat();
		this.alphaDisc = (double) ran.nextFloat();
		this.deltaDisc = (double) ran.nextFloat();
		this.alphaDiscError = (double) ran.nextFloat();
		this.deltaDiscError = (double) ran.nextFloat();
		// Short range through getNextRandomLong, then cast to short; f = 0.5 yields 0, as traced
		// at getNextRandomLong.
		this.trainingStrategy = (short) this.getNextRandomLong (Short.MIN_VALUE,Short.MAX_VALUE);
		// Stored as the float itself, with no widening, since the field is a float.
		this.sersicIndex = ran.nextFloat();
		this.centralProfileDeviation = (double) ran.nextFloat();
		this.boxiness = (double) ran.nextFloat();
		this.diskness = (double) ran.nextFloat();

    }

    /**
     * Prints the class name, the base class text, then every field in declaration order as
     * name=value pairs separated by commas, all inside brackets.
     */
    @Override
    public String toString() {
		StringBuilder sBuilder = new StringBuilder();
		sBuilder.append("ExtendedObjectImpl"); sBuilder.append(" [");
		// The base class text comes first, so base fields show ahead of this class's fields.
		sBuilder.append(super.toString()); sBuilder.append(",");
		sBuilder.append("solutionId="); sBuilder.append(solutionId); sBuilder.append(",");
		sBuilder.append("twoDImageDate="); sBuilder.append(twoDImageDate); sBuilder.append(",");
		sBuilder.append("nTrans="); sBuilder.append(nTrans); sBuilder.append(",");
		// Arrays.asList wraps the rows as a list, and subList caps output at the first 20 rows;
		// Math.min keeps the end index in range when there are fewer rows, and a null array prints
		// as null.
		sBuilder.append("twoDImage="); sBuilder.append(twoDImage != null ? Arrays.asList(twoDImage).subList(0, Math.min(twoDImage.length,20)) : null); sBuilder.append(",");
		sBuilder.append("probMorphType="); sBuilder.append(probMorphType); sBuilder.append(",");
		sBuilder.append("majorAxisDisc="); sBuilder.append(majorAxisDisc); sBuilder.append(",");
		sBuilder.append("axisRatioDisc="); sBuilder.append(axisRatioDisc); sBuilder.append(",");
		sBuilder.append("posAngleDisc="); sBuilder.append(posAngleDisc); sBuilder.append(",");
		sBuilder.append("profile="); sBuilder.append(profile); sBuilder.append(",");
		sBuilder.append("morphType="); sBuilder.append(morphType); sBuilder.append(",");
		sBuilder.append("majorAxisBulge="); sBuilder.append(majorAxisBulge); sBuilder.append(",");
		sBuilder.append("axisRatioBulge="); sBuilder.append(axisRatioBulge); sBuilder.append(",");
		sBuilder.append("posAngleBulge="); sBuilder.append(posAngleBulge); sBuilder.append(",");
		sBuilder.append("dAlpha="); sBuilder.append(dAlpha); sBuilder.append(",");
		sBuilder.append("dDelta="); sBuilder.append(dDelta); sBuilder.append(",");
		sBuilder.append("dAlphaError="); sBuilder.append(dAlphaError); sBuilder.append(",");
		sBuilder.append("dDeltaError="); sBuilder.append(dDeltaError); sBuilder.append(",");
		sBuilder.append("intensityDisc="); sBuilder.append(intensityDisc); sBuilder.append(",");
		sBuilder.append("intensityBulge="); sBuilder.append(intensityBulge); sBuilder.append(",");
		sBuilder.append("meanSquaredError="); sBuilder.append(meanSquaredError); sBuilder.append(",");
		sBuilder.append("nPix="); sBuilder.append(nPix); sBuilder.append(",");
		// Same 20-row cap for the error map; an empty array prints as [].
		sBuilder.append("twoDimageErrorMap="); sBuilder.append(twoDimageErrorMap != null ? Arrays.asList(twoDimageErrorMap).subList(0, Math.min(twoDimageErrorMap.length,20)) : null); sBuilder.append(",");
		// For the 8x8 covariance matrix all 8 rows fit under the 20-row cap.
		sBuilder.append("covarianceMatrix="); sBuilder.append(covarianceMatrix != null ? Arrays.asList(covarianceMatrix).subList(0, Math.min(covarianceMatrix.length,20)) : null); sBuilder.append(",");
		sBuilder.append("alphaBulge="); sBuilder.append(alphaBulge); sBuilder.append(",");
		sBuilder.append("deltaBulge="); sBuilder.append(deltaBulge); sBuilder.append(",");
		sBuilder.append("alphaBulgeError="); sBuilder.append(alphaBulgeError); sBuilder.append(",");
		sBuilder.append("deltaBulgeError="); sBuilder.append(deltaBulgeError); sBuilder.append(",");
		sBuilder.append("alphaDisc="); sBuilder.append(alphaDisc); sBuilder.append(",");
		sBuilder.append("deltaDisc="); sBuilder.append(deltaDisc); sBuilder.append(",");
		sBuilder.append("alphaDiscError="); sBuilder.append(alphaDiscError); sBuilder.append(",");
		sBuilder.append("deltaDiscError="); sBuilder.append(deltaDiscError); sBuilder.append(",");
		sBuilder.append("trainingStrategy="); sBuilder.append(trainingStrategy); sBuilder.append(",");
		sBuilder.append("sersicIndex="); sBuilder.append(sersicIndex); sBuilder.append(",");
		sBuilder.append("centralProfileDeviation="); sBuilder.append(centralProfileDeviation); sBuilder.append(",");
		sBuilder.append("boxiness="); sBuilder.append(boxiness); sBuilder.append(",");
		// The last field has no trailing comma, so the closing bracket follows it directly.
		sBuilder.append("diskness="); sBuilder.append(diskness);
 		// Closes the bracket opened after the class name.
 		sBuilder.append("]");
		return sBuilder.toString();
	};

}
