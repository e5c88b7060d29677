package gaia.cu1.mdb.cu3.fl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.fl.dm.PrimarySource;
import gaia.cu1.mdb.cu3.fl.dm.SecondarySource;
import gaia.cu1.tools.time.GaiaTime;

/**
 * <p>
 * Secondary star information, part of FinalCU3results
 * 
 * <p>
 * 
 * Data Model Implementation.
 * 
 */
public class SecondarySourceImpl extends PrimarySourceImpl implements SecondarySource, java.io.Serializable {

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
	 * Empty default constructor.
	 */
	public SecondarySourceImpl() {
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
	public SecondarySourceImpl(long sourceId, GaiaTime refEpoch, double alpha, double alphaStarError, double delta,
			double deltaError, double varpi, double varpiError, double muAlphaStar, double muAlphaStarError, double muDelta,
			double muDeltaError, double radialVelocity, double radialVelocityError, double[] linDecompNormals, long solutionId,
			float gFlux, float gFluxError, double alphaError, double covAlphaDelta, double gof, short dof) {
		// Forwards all twenty-two values to PrimarySourceImpl unchanged and in the same order;
		// this class adds no fields.
		super(sourceId, refEpoch, alpha, alphaStarError, delta, deltaError, varpi, varpiError, muAlphaStar, muAlphaStarError,
				muDelta, muDeltaError, radialVelocity, radialVelocityError, linDecompNormals, solutionId, gFlux, gFluxError,
				alphaError, covAlphaDelta, gof, dof);
	}


	/**
	 * Constructor using the interface, "clone" constructor.
	 * 
	 * @param source
	 *            Source of data to clone from
	 */
	public SecondarySourceImpl(SecondarySource source) {
		// Copies through the SecondarySource getters into the full constructor, so the five
		// primary-source fields come along.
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
	 */
	public SecondarySourceImpl(PrimarySource source) {
		// This resolves to PrimarySourceImpl's PrimarySource copy constructor, so alphaError,
		// deltaError, covAlphaDelta, gof and dof are copied, not left at zero.
		super(source);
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
		float tmp = ran.nextFloat();
		// Same mapping as in PrimarySourceImpl: min + tmp*(max - min), truncated toward zero.
		// Example: min 1, max 7, tmp 0.9 gives 6.4, so 6.
		return (long) (tmp * max + min - tmp * min);
	}


	/**
	 * Overrides parent class.
	 */
	public java.util.Map<String, Double> getParamMinValues() {
		java.util.Map<String, Double> parentMap = super.getParamMinValues();
		// A fresh copy of the parent's bounds, which already include covAalphaDelta from
		// PrimarySourceImpl; nothing is added here.
		java.util.Map<String, Double> myMap = new java.util.HashMap<String, Double>();
		if (parentMap != null) {
			myMap.putAll(parentMap);
		}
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
		return myMap;
	}


	/**
	 * Overrides parent class.
	 */
	public java.util.Map<String, Double> getParamOutOfRangeValues() {
		java.util.Map<String, Double> parentMap = super.getParamOutOfRangeValues();
		// Reports only what the parent chain finds; the covAlphaDelta checks come from
		// PrimarySourceImpl.
		java.util.Map<String, Double> myMap = new java.util.HashMap<String, Double>();
		if (parentMap != null) {
			myMap.putAll(parentMap);
		}
		return myMap;
	}


	/**
	 * Does not add anything to the parent class method.
	 */
	public void fillWithRandomValues() {
		// Runs the whole PrimarySourceImpl fill, which fills its own parent fields first.
		super.fillWithRandomValues();
	}


	/**
	 * @return All the various parameters concatenated in one string.
	 */
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("SecondarySourceImpl [");
		// Nests the parent output, e.g. SecondarySourceImpl [PrimarySourceImpl [...,dof=...]].
		s.append(super.toString());
		s.append("]");
		return s.toString();
	}
}
