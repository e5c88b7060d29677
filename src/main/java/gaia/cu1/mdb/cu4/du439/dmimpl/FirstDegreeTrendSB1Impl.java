package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.FirstDegreeTrendSB1;
import gaia.cu1.mdb.cu4.du439.dm.TwoBodySolution;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds a two-body solution with a constant velocity term and one first-order term. The source and
 * solution ids are passed up to TwoBodySolutionImpl rather than stored here.
 */
public class FirstDegreeTrendSB1Impl extends TwoBodySolutionImpl implements
		FirstDegreeTrendSB1, Serializable {
	/**
	 * The serial version UID.
	 */
	public static final long serialVersionUID = 1L;
	/**
	 * The DM version as String in the Linux Relase format (major.minor.micro).
	 */
	public static final String dmVersion = "21.0.0";
	/**
	 * The class containing the String dm version.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;


	/**
	 * One generator is shared by every instance of this class and has a default seed, so
	 * fillWithRandomValues gives different values from run to run.
	 */
	static Random ran = new Random();

	/**
	 * The mean radial velocity of the star that emitted the spectrum from
	 * which this result was derived, also known as the systemic velocity.
	 * Note that the RadialVelocity_* class hierarchy has a similar
	 * attribute. Since the SB1 model provides this, it is copied here to
	 * allow for very fast access to this important quantity.
	 */
	protected double meanVelocity;
	/**
	 * The first order acceleration term in the orbit of the star that emitted
	 * the spectrum from which this result was derived. The dimension used in
	 * this model is numerically twice as large as the usual dimension used
	 * for radial velocity acceleration slope (any._acc or quad._first_acc).
	 */
	protected double firstAcceleration;

	/**
	 * Both values stay at 0.0 until set, and the superclass is left in its own default state.
	 */
	public FirstDegreeTrendSB1Impl() {
	}

	/**
	 * The superclass constructor runs first and takes only the two ids. The doubles are stored as
	 * given, with no range check, so NaN or negative values are kept.
	 */
	public FirstDegreeTrendSB1Impl(long sourceId, long solutionId,
			double meanVelocity, double firstAcceleration) {
		super(sourceId, solutionId);
		this.meanVelocity = meanVelocity;
		this.firstAcceleration = firstAcceleration;
	}

	/**
	 * Copy constructor.
	 */
	public FirstDegreeTrendSB1Impl(FirstDegreeTrendSB1 data) {
		// Reads through the interface getters, so any FirstDegreeTrendSB1 implementation can be
		// copied. A null argument throws NullPointerException. Only the two ids reach the
		// superclass.
		this(data.getSourceId(), data.getSolutionId(),
				data.getMeanVelocity(), data.getFirstAcceleration());
	}

	public FirstDegreeTrendSB1Impl(TwoBodySolution
			TwoBodySolution,
			double meanVelocity, double firstAcceleration) {
		// The superclass decides what it takes from the given solution; only the two doubles are
		// set here.
		super(TwoBodySolution);
		this.meanVelocity = meanVelocity;
		this.firstAcceleration = firstAcceleration;
	}

	/**
	 * Gets the next long random within range (min inclusive and max exclusive)
	 */
	private long getNextRandomLong(long min, long max) {
		final float rand = ran.nextFloat();

		return (long) (min + rand * max - rand * min);
	}

	/**
	 * Gets the mean radial velocity of the star that emitted the spectrum
	 * from which this result was derived, also known as the systemic
	 * velocity. Note that the RadialVelocity_* class hierarchy has a similar
	 * attribute. Since the SB1 model provides this, it is copied here to
	 * allow for very fast access to this important quantity.
	 */
	public double getMeanVelocity() {
		return meanVelocity;
	}

	/**
	 * Sets the mean radial velocity of the star that emitted the spectrum
	 * from which this result was derived, also known as the systemic
	 * velocity. Note that the RadialVelocity_* class hierarchy has a similar
	 * attribute. Since the SB1 model provides this, it is copied here to
	 * allow for very fast access to this important quantity.
	 */
	public void setMeanVelocity(double meanVelocity) {
		this.meanVelocity = meanVelocity;
	}

	/**
	 * Gets the first order acceleration term in the orbit of the star that
	 * emitted the spectrum from which this result was derived. The dimension
	 * used in this model is numerically twice as large as the usual
	 * dimension used for radial velocity acceleration slope (any._acc or
	 * quad._first_acc).
	 */
	public double getFirstAcceleration() {
		return firstAcceleration;
	}

	/**
	 * Sets the first order acceleration term in the orbit of the star that
	 * emitted the spectrum from which this result was derived. The dimension
	 * used in this model is numerically twice as large as the usual
	 * dimension used for radial velocity acceleration slope (any._acc or
	 * quad._first_acc).
	 */
	public void setFirstAcceleration(double firstAcceleration) {
		this.firstAcceleration = firstAcceleration;
	}

	/**
	 * Gets the key-value map containing the minimum values for each numeric
	 * field of the DM.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// Returns a new HashMap and never null. A null from the superclass becomes an empty map,
		// and keys the caller adds or removes do not reach the superclass map. No bounds are added
		// for this class's own fields.
		Map<String, Double> siup,mine;
		siup = super.getParamMinValues();
		mine = new HashMap<String,Double>();
		if (siup!=null) mine.putAll(siup);
		return mine;
	}

	/**
	 * Gets the key-value map containing the maximum values for each numeric
	 * field of the DM.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		// Same copying and null rule as getParamMinValues; no maximum is added for these fields.
		Map<String, Double> siup,mine;
		siup = super.getParamMaxValues();
		mine = new HashMap<String,Double>();
		if (siup!=null) mine.putAll(siup);
		return mine;
	}

	/**
	 * Gets the key-value map containing the out of range values for each
	 * numeric field of the DM.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Same copying and null rule; no out-of-range value is added for these fields.
		Map<String, Double> siup,mine;
		siup = super.getParamOutOfRangeValues();
		mine = new HashMap<String,Double>();
		if (siup!=null) mine.putAll(siup);
		return mine;
	}

	/**
	 * Fills all fields with random values in [0, 1).
	 */
	@Override
	public void fillWithRandomValues() {
		// The superclass fields are filled first. Each value here is a float draw in [0, 1),
		// widened to double without rounding, so 0.75f is stored as 0.75.
		super.fillWithRandomValues();
		meanVelocity = ran.nextFloat();
		firstAcceleration = ran.nextFloat();
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		// Produces e.g. "FirstDegreeTrendSB1Impl [<superclass
		// text>,meanVelocity=1.5,firstAcceleration=-0.25]"; NaN prints as NaN.
		StringBuilder builder = new StringBuilder();
		builder.append("FirstDegreeTrendSB1Impl [");
		builder.append(super.toString());
		builder.append(",");
		builder.append("meanVelocity=");
		builder.append(meanVelocity);
		builder.append(",");
		builder.append("firstAcceleration=");
		builder.append(firstAcceleration);
		builder.append("]");
		return builder.toString();
	}

}
