package gaia.cu1.mdb.cu3.fl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.fl.dm.PrimarySource;
import gaia.cu1.mdb.cu3.id.dm.IntermSource;
import gaia.cu1.mdb.cu3.id.dmimpl.IntermSourceImpl;
import gaia.cu1.tools.time.GaiaTime;

/**
 * <p>
 * Primary source. Subset of IntermSource parameters.
 * 
 * <p>
 * 
 * Data Model Implementation.
 * 
 */
public class PrimarySourceImpl extends IntermSourceImpl
	implements PrimarySource, java.io.Serializable {

	/**
	 * DM version 
	 */
	public final static String dmVersion = "21.0.0";

	/**
	 * DM version class
	 */
	public final static Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Version ID for serialization.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Little helper to produce random values for the fillWithRandomValues()
	 * method.
	 */
	static java.util.Random ran = new java.util.Random();

	/**
	 * Error on major axis
	 */
	protected double alphaError;

	/**
	 * Error on minor axis
	 */
	protected double deltaError;

	/**
	 * Covariance correlation coefficient
	 */
	protected double covAlphaDelta;

	/**
	 * Goodness of fit, i.e., the chi square of this fit
	 */
	protected double gof;

	/**
	 * Degrees of freedom, i.e., the number of observations - the number of adjusted parameters (9, 7, 6 or 4)
	 */
	protected short dof;


	/**
	 * Empty default constructor.
	 */
	public PrimarySourceImpl() {
		// The five own fields start at the Java default 0 until set.
		super();
	}


	/**
	 * Filling-all-fields constructor.
	 * 
	 * @param sourceId
	 *            Source Identifier
	 * @param refEpoch
	 *            Reference epoch
	 * @param alpha
	 *            Right Ascension at reference epoch
	 * @param alphaStarError
	 *            Standard error in RA*
	 * @param delta
	 *            Declination at reference epoch
	 * @param deltaError
	 *            Standard error in declination, also stored as the error on minor axis
	 * @param varpi
	 *            Parallax
	 * @param varpiError
	 *            Standard error of parallax
	 * @param muAlphaStar
	 *            Proper motion in RA*
	 * @param muAlphaStarError
	 *            Standard error in the proper motion in RA*
	 * @param muDelta
	 *            Proper motion in declination
	 * @param muDeltaError
	 *            Standard error in the proper motion in declination
	 * @param radialVelocity
	 *            Radial velocity
	 * @param radialVelocityError
	 *            Standard error in the Radial velocity
	 * @param linDecompNormals
	 *            Linear decomposition normals of alpha star and delta
	 * @param solutionId
	 *            Solution id to which this source belongs
	 * @param gFlux
	 *            Mean Flux
	 * @param gFluxError
	 *            Standard error in the mean flux
	 * @param alphaError
	 *            Error on major axis
	 * @param covAlphaDelta
	 *            Covariance correlation coefficient
	 * @param gof
	 *            Goodness of fit, i.e., the chi square of this fit
	 * @param dof
	 *            Degrees of freedom, i.e., the number of observations - the number of adjusted parameters (9, 7, 6 or 4)
	 */
	public PrimarySourceImpl(long sourceId, GaiaTime refEpoch, double alpha, double alphaStarError, double delta,
			double deltaError, double varpi, double varpiError, double muAlphaStar, double muAlphaStarError, double muDelta,
			double muDeltaError, double radialVelocity, double radialVelocityError, double[] linDecompNormals, long solutionId,
			float gFlux, float gFluxError, double alphaError, double covAlphaDelta, double gof, short dof) {
		// The first eighteen arguments go to the parent unchanged. deltaError is passed there as
		// the declination error and is then stored again below as the minor-axis error, so both
		// start from one value.
		super(sourceId, refEpoch, alpha, alphaStarError, delta, deltaError, varpi, varpiError, muAlphaStar, muAlphaStarError,
				muDelta, muDeltaError, radialVelocity, radialVelocityError, linDecompNormals, solutionId, gFlux, gFluxError);
		this.alphaError = alphaError;
		this.deltaError = deltaError;
		this.covAlphaDelta = covAlphaDelta;
		this.gof = gof;
		this.dof = dof;
	}


	/**
	 * Constructor using the interface, "clone" constructor.
	 * 
	 * @param source
	 *            Source of data to clone from
	 */
	public PrimarySourceImpl(PrimarySource source) {
		// Every value is read through the PrimarySource getters, including the five fields
		// declared here, so those are copied too.
		this(source.getSourceId(), source.getRefEpoch(), source.getAlpha(), source.getAlphaStarError(), source.getDelta(),
				source.getDeltaError(), source.getVarpi(), source.getVarpiError(), source.getMuAlphaStar(),
				source.getMuAlphaStarError(), source.getMuDelta(), source.getMuDeltaError(), source.getRadialVelocity(),
				source.getRadialVelocityError(), source.getLinDecompNormals(), source.getSolutionId(), source.getGFlux(),
				source.getGFluxError(), source.getAlphaError(), source.getCovAlphaDelta(),
				source.getGof(), source.getDof());
	}


	/**
	 * Constructor from parent class.
	 * 
	 * @param source
	 *            parent class
	 * @param alphaError
	 *            Error on major axis
	 * @param deltaError
	 *            Error on minor axis
	 * @param covAlphaDelta
	 *            Covariance correlation coefficient
	 * @param gof
	 *            Goodness of fit, i.e., the chi square of this fit
	 * @param dof
	 *            Degrees of freedom, i.e., the number of observations - the number of adjusted parameters (9, 7, 6 or 4)
	 */
	public PrimarySourceImpl(IntermSource source, double alphaError, double deltaError, double covAlphaDelta, double gof,
			short dof) {
		// Parent fields come from source, but the five own fields come only from the arguments.
		// deltaError here therefore need not equal the source's declination error.
		super(source);
		this.alphaError = alphaError;
		this.deltaError = deltaError;
		this.covAlphaDelta = covAlphaDelta;
		this.gof = gof;
		this.dof = dof;
	}


	/**
	 * Returns a long, random value between the values of min and max (parameters).
	 * 
	 * @param min
	 *            Minimum value the random value is allowed to have
	 * @param max
	 *            Maximum value the random value is allowed to have
	 * @return Random long in the interval [min,max)
	 */
	private long getNextRandomLong(long min, long max) {
		// Computes min + tmp*(max - min) with tmp in [0,1) and truncates toward zero. Example: min
		// -32768, max 32767, tmp 0.5 gives -0.5, which truncates to 0. The result stays below max,
		// so the short cast in fillWithRandomValues does not wrap.
		float tmp = ran.nextFloat();
		return (long) (tmp * max + min - tmp * min);
	}


	/**
	 * @return [mas] Error on major axis.
	 */
	public double getAlphaError() {
		return alphaError;
	}


	/**
	 * Set alphaError
	 * 
	 * @param a
	 *            [mas] Error on major axis
	 */
	public void setAlphaError(double a) {
		alphaError = a;
	}


	/**
	 * @return [mas] Error on minor axis.
	 */
	public double getDeltaError() {
		return deltaError;
	}


	/**
	 * Set deltaError
	 * 
	 * @param a
	 *            [mas] Error on minor axis
	 */
	public void setDeltaError(double a) {
		deltaError = a;
	}


	/**
	 * @return Covariance correlation coefficient.
	 */
	public double getCovAlphaDelta() {
		return covAlphaDelta;
	}


	/**
	 * Set covAlphaDelta
	 * 
	 * @param a
	 *            Covariance correlation coefficient.
	 */
	public void setCovAlphaDelta(double a) {
		// There is no range check: a value outside 0..1 is stored and only shows up in
		// getParamOutOfRangeValues.
		covAlphaDelta = a;
	}


	/**
	 * @return Goodness of fit, i.e., the chi square of this fit.
	 */
	public double getGof() {
		return gof;
	}


	/**
	 * Set gof
	 * 
	 * @param a
	 *            Goodness of fit, i.e., the chi square of this fit
	 */
	public void setGof(double a) {
		gof = a;
	}


	/**
	 * @return Degrees of freedom, i.e., the number of observations - the number of adjusted parameters (9, 7, 6 or 4).
	 */
	public short getDof() {
		return dof;
	}


	/**
	 * Set dof
	 * 
	 * @param a
	 *            Degrees of freedom, i.e., the number of observations - the number of adjusted parameters (9, 7, 6 or 4)
	 */
	public void setDof(short a) {
		dof = a;
	}


	/**
	 * Overrides parent class.
	 */
	public java.util.Map<String, Double> getParamMinValues() {
		java.util.Map<String, Double> parentMap = super.getParamMinValues();
		// The new map keeps the covAlphaDelta entry out of the parent's map. A null parent map
		// means starting empty.
		java.util.Map<String, Double> myMap = new java.util.HashMap<String, Double>();
		if (parentMap != null) {
			myMap.putAll(parentMap);
		}

		// Replaces any parent entry under the same key. It must match the lower limit tested in
		// getParamOutOfRangeValues.
		myMap.put("covAlphaDelta", 0.0);

		return myMap;
	}


	/**
	 * Overrides parent class.
	 */
	public java.util.Map<String, Double> getParamMaxValues() {
		java.util.Map<String, Double> parentMap = super.getParamMaxValues();
		java.util.Map<String, Double> myMap = new java.util.HashMap<String, Double>();
		if (parentMap != null) {
			myMap.putAll(parentMap);
		}

		// Upper limit 1.0, paired with the test against 1.0 in getParamOutOfRangeValues.
		myMap.put("covAlphaDelta", 1.0);

		return myMap;
	}


	/**
	 * Overrides parent class.
	 */
	public java.util.Map<String, Double> getParamOutOfRangeValues() {
		java.util.Map<String, Double> parentMap = super.getParamOutOfRangeValues();
		java.util.Map<String, Double> myMap = new java.util.HashMap<String, Double>();
		if (parentMap != null) {
			myMap.putAll(parentMap);
		}
		// At most one of the two tests fires, and the actual value is reported, not the bound it
		// violates. Example: covAlphaDelta -0.2 adds covAlphaDelta=-0.2. NaN fails both
		// comparisons and is not reported.
		if (covAlphaDelta < 0.0) {
			myMap.put("covAlphaDelta", covAlphaDelta);
		}
		if (covAlphaDelta > 1.0) {
			myMap.put("covAlphaDelta", covAlphaDelta);
		}
		return myMap;
	}


	/**
	 * Fills the parent class fields, then the fields of this class.
	 */
	public void fillWithRandomValues() {
		// The parent fields are filled first, then the fields of this class. covAlphaDelta is
		// drawn in [0,1), so it stays inside its 0..1 bounds; alphaError, deltaError and gof are
		// also drawn in [0,1).
		super.fillWithRandomValues();

		// [mas] Error on major axis
		alphaError = ran.nextFloat();

		// [mas] Error on minor axis
		deltaError = ran.nextFloat();

		// Covariance correlation coefficient
		covAlphaDelta = 0.0 + (ran.nextFloat() * (1.0 - (0.0)));

		// Goodness of fit, i.e., the chi square of this fit
		gof = ran.nextFloat();

		// Degrees of freedom, i.e., the number of observations - the number of adjusted parameters (9, 7, 6 or 4)
		dof = (short) (getNextRandomLong(-32768, 32767));
	}


	/**
	 * @return All the various parameters concatenated in one string.
	 */
	public String toString() {
		StringBuilder s = new StringBuilder();
		// Own fields follow the parent text inside the same brackets, e.g. PrimarySourceImpl
		// [<parent text>,alphaError=...,dof=...].
		s.append("PrimarySourceImpl [");
		s.append(super.toString());
		s.append(",alphaError=");
		s.append(alphaError);
		s.append(",deltaError=");
		s.append(deltaError);
		s.append(",covAlphaDelta=");
		s.append(covAlphaDelta);
		s.append(",gof=");
		s.append(gof);
		s.append(",dof=");
		s.append(dof);
		s.append("]");
		return s.toString();
	}
}
