package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.FourthDegreeTrendSB1;
import gaia.cu1.mdb.cu4.du439.dm.TwoBodySolution;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Two-body solution with a constant term and four trend terms of rising order. The ids live in
 * TwoBodySolutionImpl.
 */
public class FourthDegreeTrendSB1Impl extends TwoBodySolutionImpl implements
		FourthDegreeTrendSB1, Serializable {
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
	 * One generator is shared by every instance of this class and has a default seed, so random
	 * fills differ between runs.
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
	 * The second order acceleration term in the orbit of the star that
	 * emitted the spectrum from which this result was derived. The dimension
	 * used in this model is some arbitrary unit.
	 */
	protected double secondAcceleration;
	/**
	 * The third order acceleration term in the orbit of the star that emitted
	 * the spectrum from which this result was derived. The dimension used in
	 * this model is some arbitrary unit.
	 */
	protected double thirdAcceleration;
	/**
	 * The fourth order acceleration term in the orbit of the star that
	 * emitted the spectrum from which this result was derived. The dimension
	 * used in this model is numerically twice as large as a usual dimension
	 * (units of v_y * 1000).
	 */
	protected double fourthAcceleration;

	/**
	 * All five values stay at 0.0 until set.
	 */
	public FourthDegreeTrendSB1Impl() {
	}

	/**
	 * The five doubles are taken in the order mean, then first to fourth acceleration. Because all
	 * are doubles, a swapped pair still compiles, so the copy constructor and callers must keep
	 * this order. Values are stored with no range check.
	 */
	public FourthDegreeTrendSB1Impl(long sourceId, long solutionId,
			double meanVelocity, double firstAcceleration,
			double secondAcceleration, double thirdAcceleration,
			double fourthAcceleration) {
		super(sourceId, solutionId);
		this.meanVelocity = meanVelocity;
		this.firstAcceleration = firstAcceleration;
		this.secondAcceleration = secondAcceleration;
		this.thirdAcceleration = thirdAcceleration;
		this.fourthAcceleration = fourthAcceleration;
	}

	/**
	 * Copy constructor.
	 */
	public FourthDegreeTrendSB1Impl(FourthDegreeTrendSB1 data) {
		// Reads through the interface getters, so any FourthDegreeTrendSB1 implementation can be
		// copied. A null argument throws NullPointerException. Only the two ids reach the
		// superclass.
		this(data.getSourceId(), data.getSolutionId(),
				data.getMeanVelocity(), data.getFirstAcceleration(),
				data.getSecondAcceleration(), data.getThirdAcceleration(),
				data.getFourthAcceleration());
	}

	public FourthDegreeTrendSB1Impl(TwoBodySolution
			TwoBodySolution,
			double meanVelocity, double firstAcceleration,
			double secondAcceleration, double thirdAcceleration,
			double fourthAcceleration) {
		// The superclass decides what it takes from the given solution; the five doubles follow in
		// the same order as the id-based constructor.
		super(TwoBodySolution);
		this.meanVelocity = meanVelocity;
		this.firstAcceleration = firstAcceleration;
		this.secondAcceleration = secondAcceleration;
		this.thirdAcceleration = thirdAcceleration;
		this.fourthAcceleration = fourthAcceleration;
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
	 * Gets the second order acceleration term in the orbit of the star that
	 * emitted the spectrum from which this result was derived. The dimension
	 * used in this model is some arbitrary unit.
	 */
	public double getSecondAcceleration() {
		return secondAcceleration;
	}

	/**
	 * Sets the second order acceleration term in the orbit of the star that
	 * emitted the spectrum from which this result was derived. The dimension
	 * used in this model is some arbitrary unit.
	 */
	public void setSecondAcceleration(double secondAcceleration) {
		this.secondAcceleration = secondAcceleration;
	}

	/**
	 * Gets the third order acceleration term in the orbit of the star that
	 * emitted the spectrum from which this result was derived. The dimension
	 * used in this model is some arbitrary unit.
	 */
	public double getThirdAcceleration() {
		return thirdAcceleration;
	}

	/**
	 * Sets the third order acceleration term in the orbit of the star that
	 * emitted the spectrum from which this result was derived. The dimension
	 * used in this model is some arbitrary unit.
	 */
	public void setThirdAcceleration(double thirdAcceleration) {
		this.thirdAcceleration = thirdAcceleration;
	}

	/**
	 * Gets the fourth order acceleration term in the orbit of the star that
	 * emitted the spectrum from which this result was derived. The dimension
	 * used in this model is numerically twice as large as a usual dimension
	 * (units of v_y * 1000).
	 */
	public double getFourthAcceleration() {
		return fourthAcceleration;
	}

	/**
	 * Sets the fourth order acceleration term in the orbit of the star that
	 * emitted the spectrum from which this result was derived. The dimension
	 * used in this model is numerically twice as large as a usual dimension
	 * (units of v_y * 1000).
	 */
	public void setFourthAcceleration(double fourthAcceleration) {
		this.fourthAcceleration = fourthAcceleration;
	}

	/**
	 * Gets the key-value map containing the minimum values for each numeric
	 * field of the DM.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// Returns a new HashMap and never null. A null from the superclass becomes an empty map,
		// and the caller's changes do not reach the superclass map. No bounds are added for the
		// five terms here.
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
		// The superclass fields are filled first. Each term gets its own float draw in [0, 1),
		// widened to double, so all four acceleration terms are non-negative in random data,
		// whatever units they carry in real data.
		super.fillWithRandomValues();
		meanVelocity = ran.nextFloat();
		firstAcceleration = ran.nextFloat();
		secondAcceleration = ran.nextFloat();
		thirdAcceleration = ran.nextFloat();
		fourthAcceleration = ran.nextFloat();
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		// Fields are listed in declaration order, e.g. "FourthDegreeTrendSB1Impl [<superclass
		// text>,meanVelocity=1.5,firstAcceleration=0.2,...,fourthAcceleration=0.0]".
		StringBuilder builder = new StringBuilder();
		builder.append("FourthDegreeTrendSB1Impl [");
		builder.append(super.toString());
		builder.append(",");
		builder.append("meanVelocity=");
		builder.append(meanVelocity);
		builder.append(",");
		builder.append("firstAcceleration=");
		builder.append(firstAcceleration);
		builder.append(",");
		builder.append("secondAcceleration=");
		builder.append(secondAcceleration);
		builder.append(",");
		builder.append("thirdAcceleration=");
		builder.append(thirdAcceleration);
		builder.append(",");
		builder.append("fourthAcceleration=");
		builder.append(fourthAcceleration);
		builder.append("]");
		return builder.toString();
	}

}
