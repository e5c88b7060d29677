package gaia.cu1.gaiatools.test.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.test.dm.AgisSource;
import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.mdb.cu1.dmimpl.AstrometricSourceImpl;
import gaia.cu1.tools.time.GaiaTime;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Astrometric result for a source, extended with additional per-source data
 */
public class AgisSourceImpl extends AstrometricSourceImpl implements AgisSource, Serializable {

	/** The version of the data model */
	public static final String dmVersion = "21.0.0";

	/** The version of the data model of GaiaTools */
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	/** Serial version UID. */
	public static final long serialVersionUID = 1L;

	// Random number generator used for filling the object with random values.
	static Random ran = new Random();

	/** Identifier for the data processing solution */
	protected long solutionId;

	/** Photometric flux */
	protected double[] photoFlux;

	/** Approximate G magnitude */
	protected double gMag;

	/** Effective wavenumber of the source */
	protected double nuEff;

	/** Flag for QSO candidates */
	protected boolean qsoFlag;

	/** A short coded representation of the source type */
	protected short sourceType;

	/** Unit weight error */
	protected double[] unitWeightError;

	/**
	 * Empty constructor for class
	 */
	public AgisSourceImpl() {
		super();
	}

	/**
	 * Regular constructor for class
	 * 
	 * @param sourceId
	 *            source id
	 * @param refEpoch
	 *            reference epoch of the astrometric parameters
	 * @param alpha
	 *            right ascension
	 * @param alphaStarError
	 *            standard error of alphaStar
	 * @param delta
	 *            declination
	 * @param deltaError
	 *            standard error of delta
	 * @param varpi
	 *            parallax
	 * @param varpiError
	 *            standard error of varpi
	 * @param muAlphaStar
	 *            proper motion times cos(delta)
	 * @param muAlphaStarError
	 *            standard error of muAlphaStar
	 * @param muDelta
	 *            proper motion in declination
	 * @param muDeltaError
	 *            standard error of muDelta
	 * @param radialVelocity
	 *            radial velocity
	 * @param radialVelocityError
	 *            standard error of radial velocity
	 * @param linDecompNormals
	 *            normals of linear decomposition
	 * @param solutionId
	 *            Identifier for the data processing solution
	 * @param photoFlux
	 *            Photometric flux
	 * @param gMag
	 *            Approximate G magnitude
	 * @param nuEff
	 *            Effective wavenumber of the source
	 * @param qsoFlag
	 *            Flag for QSO candidates
	 * @param sourceType
	 *            A short coded representation of the source type
	 * @param unitWeightError
	 *            Unit weight error
	 */
	public AgisSourceImpl(long sourceId, GaiaTime refEpoch, double alpha, double alphaStarError, double delta,
			double deltaError, double varpi, double varpiError, double muAlphaStar, double muAlphaStarError,
			double muDelta, double muDeltaError, double radialVelocity, double radialVelocityError,
			double[] linDecompNormals, long solutionId, double[] photoFlux, double gMag, double nuEff, boolean qsoFlag,
			short sourceType, double[] unitWeightError) {
		// Base astrometric fields go to the superclass. The arrays here are stored as given, not
		// copied.
		super(sourceId, refEpoch, alpha, alphaStarError, delta, deltaError, varpi, varpiError, muAlphaStar,
				muAlphaStarError, muDelta, muDeltaError, radialVelocity, radialVelocityError, linDecompNormals);
		this.solutionId = solutionId;
		this.photoFlux = photoFlux;
		this.gMag = gMag;
		this.nuEff = nuEff;
		this.qsoFlag = qsoFlag;
		this.sourceType = sourceType;
		this.unitWeightError = unitWeightError;
	}

	/** Constructor copying an existing AgisSource */
	public AgisSourceImpl(AgisSource agisSource) {
		this(agisSource.getSourceId(), agisSource.getRefEpoch(), agisSource.getAlpha(),
				agisSource.getAlphaStarError(), agisSource.getDelta(), agisSource.getDeltaError(), agisSource.getVarpi(),
				agisSource.getVarpiError(), agisSource.getMuAlphaStar(), agisSource.getMuAlphaStarError(),
				agisSource.getMuDelta(), agisSource.getMuDeltaError(), agisSource.getRadialVelocity(),
				agisSource.getRadialVelocityError(), agisSource.getLinDecompNormals(), agisSource.getSolutionId(),
				agisSource.getPhotoFlux(), agisSource.getGMag(), agisSource.getNuEff(), agisSource.getQsoFlag(),
				agisSource.getSourceType(), agisSource.getUnitWeightError());
	}

	/**
	 * Takes the base fields from an existing AstrometricSource and adds the per-source data. Array
	 * arguments are kept as given.
	 */
	public AgisSourceImpl(AstrometricSource astSource, long solutionId, double[] photoFlux, double gMag, double nuEff,
			boolean qsoFlag, short sourceType, double[] unitWeightError) {
		super(astSource);
		this.solutionId = solutionId;
		this.photoFlux = photoFlux;
		this.gMag = gMag;
		this.nuEff = nuEff;
		this.qsoFlag = qsoFlag;
		this.sourceType = sourceType;
		this.unitWeightError = unitWeightError;
	}

	/** Get a random long within the given bounds */
	private long getNextRandomLong(long lo, long hi) {
		float r = ran.nextFloat();
		return (long) (r * hi + lo - r * lo);
	}

	/** Getter for field SolutionId. */
	@Override
	public long getSolutionId() {
		return solutionId;
	}

	/** Setter for field SolutionId. */
	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/** Getter for field PhotoFlux. */
	@Override
	public double[] getPhotoFlux() {
		return photoFlux;
	}

	/** Setter for field PhotoFlux. */
	@Override
	public void setPhotoFlux(double[] photoFlux) {
		this.photoFlux = photoFlux;
	}

	/** Getter for field GMag. */
	@Override
	public double getGMag() {
		return gMag;
	}

	/** Setter for field GMag. */
	@Override
	public void setGMag(double gMag) {
		this.gMag = gMag;
	}

	/** Getter for field NuEff. */
	@Override
	public double getNuEff() {
		return nuEff;
	}

	/** Setter for field NuEff. */
	@Override
	public void setNuEff(double nuEff) {
		this.nuEff = nuEff;
	}

	/** Getter for field QsoFlag. */
	@Override
	public boolean getQsoFlag() {
		return qsoFlag;
	}

	/** Setter for field QsoFlag. */
	@Override
	public void setQsoFlag(boolean qsoFlag) {
		this.qsoFlag = qsoFlag;
	}

	/** Getter for field SourceType. */
	@Override
	public short getSourceType() {
		return sourceType;
	}

	/** Setter for field SourceType. */
	@Override
	public void setSourceType(short sourceType) {
		this.sourceType = sourceType;
	}

	/** Getter for field UnitWeightError. */
	@Deprecated
	@Override
	public double[] getUnitWeightError() {
		return unitWeightError;
	}

	/** Setter for field UnitWeightError. */
	@Deprecated
	@Override
	public void setUnitWeightError(double[] unitWeightError) {
		this.unitWeightError = unitWeightError;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// Starts from the superclass bounds, tolerating null, then adds this class's entry. Put
		// runs after putAll, so this entry wins over a same-named one from the superclass.
		Map<String, Double> m = super.getParamMinValues();
		Map<String, Double> map;
		map = new HashMap<String, Double>();
		if (m != null)
			map.putAll(m);
		map.put("unitWeightError", 0d);
		return map;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		// This class adds no upper bounds. The result is a new map holding the superclass entries,
		// or an empty map if the superclass returned null.
		Map<String, Double> m = super.getParamMaxValues();
		Map<String, Double> map;
		map = new HashMap<String, Double>();
		if (m != null)
			map.putAll(m);
		return map;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Superclass findings come first. A negative unitWeightError element is then stored under
		// its key, and the last one wins.
		Map<String, Double> m = super.getParamOutOfRangeValues();
		Map<String, Double> map;
		map = new HashMap<String, Double>();
		if (m != null)
			map.putAll(m);
		if (unitWeightError != null) {
			for (int i = 0; i < unitWeightError.length; i++) {
				if (unitWeightError[i] < 0)
					map.put("unitWeightError", unitWeightError[i]);
			}
		}
		return map;
	}

	@Override
	public void fillWithRandomValues() {
		// Superclass fields are filled first, and the fields here are then drawn from this class's
		// static, unseeded generator.
		super.fillWithRandomValues();
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		photoFlux = new double[2];
		for (int i = 0; i < photoFlux.length; i++)
			photoFlux[i] = (double) ran.nextFloat();
		gMag = (double) ran.nextFloat();
		nuEff = (double) ran.nextFloat();
		qsoFlag = ran.nextBoolean();
		// Uses the full short range through float; the cast truncates toward zero.
		sourceType = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		// nextFloat() * (0 - 0) + 0 is always 0.0, which is the allowed minimum. A filled object
		// therefore never reports unitWeightError as out of range.
		unitWeightError = new double[2];
		for (int i = 0; i < unitWeightError.length; i++)
			unitWeightError[i] = (double) ran.nextFloat() * (0 - 0) + 0;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AgisSourceImpl [");
		// Superclass text is embedded inside the brackets. Arrays are cut to their first 20
		// elements, and a null array prints as null.
		builder.append(super.toString());
		builder.append(",solutionId=");
		builder.append(this.solutionId);
		builder.append(",photoFlux=");
		builder.append(this.photoFlux != null ? Arrays.toString(Arrays.copyOf(this.photoFlux,
				Math.min(this.photoFlux.length, 20))) : null);
		builder.append(",gMag=");
		builder.append(this.gMag);
		builder.append(",nuEff=");
		builder.append(this.nuEff);
		builder.append(",qsoFlag=");
		builder.append(this.qsoFlag);
		builder.append(",sourceType=");
		builder.append(this.sourceType);
		builder.append(",unitWeightError=");
		builder.append(this.unitWeightError != null ? Arrays.toString(Arrays.copyOf(this.unitWeightError,
				Math.min(this.unitWeightError.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}

}
