package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.FourthDegreeTrendSB2;
import gaia.cu1.mdb.cu4.du439.dm.TwoBodySolution;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Two-body solution with a constant term, four trend terms, and the SB2 values: mass ratio,
 * secondary offset and one residual RMS per component. The ids live in TwoBodySolutionImpl.
 */
public class FourthDegreeTrendSB2Impl extends TwoBodySolutionImpl implements
		FourthDegreeTrendSB2, Serializable {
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
	 * The mean radial velocity of the star that emitted the primary spectrum
	 * from which this result was derived, also known as the gamma velocity.
	 * Since SB2 solutions give velocities for both the primary and secondary
	 * star, this attribute contains of a simple average of the velocites for
	 * the two objects. <br>
	 * unit: km_sec
	 */
	protected double meanVelocity;
	/**
	 * The first order acceleration term in the orbit of the star that emitted the spectrum from which this
	 * result was derived. This is the mean acceleration, i.e. an average over
	 * both the primary and secondary time series. <br>
	 * unit: km_sec
	 */
	protected double firstAcceleration;
	/**
	 * The second order acceleration term in the orbit of the star that emitted the spectrum from which this
	 * result was derived. This is the mean acceleration, i.e. an average over
	 * both the primary and secondary time series. <br>
	 * unit: _
	 */
	protected double secondAcceleration;
	/**
	 * The third order acceleration term in the orbit of the star that emitted the spectrum from which this
	 * result was derived. This is the mean acceleration, i.e. an average over
	 * both the primary and secondary time series. <br>
	 * unit: _
	 */
	protected double thirdAcceleration;
	/**
	 * The fourth order acceleration term in the orbit of the star that
	 * emitted the spectrum from which this result was derived. The dimension
	 * used in this model is numerically twice as large as a usual dimension
	 * (units of v_y * 1000). <br>
	 * unit: km_sec_pow2
	 */
	protected double fourthAcceleration;
	/**
	 * The mass ratio of the system, defined as m2/m1. <br>
	 * unit: _
	 */
	protected double massRatio;
	/**
	 * The global offset of the secondary velocity time series a_total from the 
	 * primary velocity time series. The modelled secondary velocities are 
	 * given by c_modl = mass ratio * a_modl + v_q_bar. <br>
	 * unit: km_sec
	 */
	protected double velocityOffset;
	/**
	 * The root-mean-square deviation of the primary residuals from the fit. 
	 * Calibration parameters are currently not included. <br>
	 * unit: km_sec
	 */
	protected double primaryRMS;
	/**
	 * The root-mean-square deviation of the secondary residuals from the fit. 
	 * Calibration parameters are currently not included. <br>
	 * unit: km_sec
	 */
	protected double secondaryRMS;

	/**
	 * All nine values stay at 0.0 until set, including massRatio.
	 */
	public FourthDegreeTrendSB2Impl() {
	}

	/**
	 * Nine doubles in the order mean, first to fourth acceleration, mass ratio, offset, primary
	 * RMS, secondary RMS. The four acceleration terms come before massRatio, unlike the field
	 * layout of the first-degree SB2 class. Because every one is a double, a misplaced argument
	 * still compiles. No range check is made.
	 */
	public FourthDegreeTrendSB2Impl(long sourceId, long solutionId,
			double meanVelocity, double firstAcceleration,
			double secondAcceleration, double thirdAcceleration,
			double fourthAcceleration, double massRatio,
			double velocityOffset, double primaryRMS, double secondaryRMS) {
		super(sourceId, solutionId);
		this.meanVelocity = meanVelocity;
		this.firstAcceleration = firstAcceleration;
		this.secondAcceleration = secondAcceleration;
		this.thirdAcceleration = thirdAcceleration;
		this.fourthAcceleration = fourthAcceleration;
		this.massRatio = massRatio;
		this.velocityOffset = velocityOffset;
		this.primaryRMS = primaryRMS;
		this.secondaryRMS = secondaryRMS;
	}

	/**
	 * Copy constructor.
	 */
	public FourthDegreeTrendSB2Impl(FourthDegreeTrendSB2 data) {
		// Reads through the interface getters, so any FourthDegreeTrendSB2 implementation can be
		// copied. The argument order must match the id-based constructor exactly. A null argument
		// throws NullPointerException. Only the two ids reach the superclass.
		this(data.getSourceId(), data.getSolutionId(),
				data.getMeanVelocity(), data.getFirstAcceleration(),
				data.getSecondAcceleration(), data.getThirdAcceleration(),
				data.getFourthAcceleration(), data.getMassRatio(),
				data.getVelocityOffset(), data.getPrimaryRMS(),
				data.getSecondaryRMS());
	}

	public FourthDegreeTrendSB2Impl(TwoBodySolution
			TwoBodySolution,
			double meanVelocity, double firstAcceleration,
			double secondAcceleration, double thirdAcceleration,
			double fourthAcceleration, double massRatio,
			double velocityOffset, double primaryRMS, double secondaryRMS) {
		// The superclass decides what it takes from the given solution; the nine doubles follow in
		// the same order as the id-based constructor.
		super(TwoBodySolution);
		this.meanVelocity = meanVelocity;
		this.firstAcceleration = firstAcceleration;
		this.secondAcceleration = secondAcceleration;
		this.thirdAcceleration = thirdAcceleration;
		this.fourthAcceleration = fourthAcceleration;
		this.massRatio = massRatio;
		this.velocityOffset = velocityOffset;
		this.primaryRMS = primaryRMS;
		this.secondaryRMS = secondaryRMS;
	}

	/**
	 * Gets the next long random within range (min inclusive and max exclusive)
	 */
	private long getNextRandomLong(long min, long max) {
		final float rand = ran.nextFloat();

		return (long) (min + rand * max - rand * min);
	}

	/**
	 * Gets the mean radial velocity of the star that emitted the primary
	 * spectrum from which this result was derived, also known as the gamma
	 * velocity. Since SB2 solutions give velocities for both the primary and
	 * secondary star, this attribute contains of a simple average of the
	 * velocites for the two objects.
	 */
	public double getMeanVelocity() {
		return meanVelocity;
	}

	/**
	 * Sets the mean radial velocity of the star that emitted the primary
	 * spectrum from which this result was derived, also known as the gamma
	 * velocity. Since SB2 solutions give velocities for both the primary and
	 * secondary star, this attribute contains of a simple average of the
	 * velocites for the two objects.
	 */
	public void setMeanVelocity(double meanVelocity) {
		this.meanVelocity = meanVelocity;
	}

	/**
	 * Gets the first order acceleration term in the orbit of the star that
	 * emitted the spectrum from which this result was derived. This is the
	 * mean acceleration, i.e. an average over both the primary and secondary
	 * time series.
	 */
	public double getFirstAcceleration() {
		return firstAcceleration;
	}

	/**
	 * Sets the first order acceleration term in the orbit of the star that
	 * emitted the spectrum from which this result was derived. This is the
	 * mean acceleration, i.e. an average over both the primary and secondary
	 * time series.
	 */
	public void setFirstAcceleration(double firstAcceleration) {
		this.firstAcceleration = firstAcceleration;
	}

	/**
	 * Gets the second order acceleration term in the orbit of the star that
	 * emitted the spectrum from which this result was derived. This is the
	 * mean acceleration, i.e. an average over both the primary and secondary
	 * time series.
	 */
	public double getSecondAcceleration() {
		return secondAcceleration;
	}

	/**
	 * Sets the second order acceleration term in the orbit of the star that
	 * emitted the spectrum from which this result was derived. This is the
	 * mean acceleration, i.e. an average over both the primary and secondary
	 * time series.
	 */
	public void setSecondAcceleration(double secondAcceleration) {
		this.secondAcceleration = secondAcceleration;
	}

	/**
	 * Gets the third order acceleration term in the orbit of the star that
	 * emitted the spectrum from which this result was derived. This is the
	 * mean acceleration, i.e. an average over both the primary and secondary
	 * time series.
	 */
	public double getThirdAcceleration() {
		return thirdAcceleration;
	}

	/**
	 * Sets the third order acceleration term in the orbit of the star that
	 * emitted the spectrum from which this result was derived. This is the
	 * mean acceleration, i.e. an average over both the primary and secondary
	 * time series.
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
	 * Gets the mass ratio of the system, defined as m2/m1.
	 */
	public double getMassRatio() {
		return massRatio;
	}

	/**
	 * Sets the mass ratio of the system, defined as m2/m1.
	 */
	public void setMassRatio(double massRatio) {
		this.massRatio = massRatio;
	}

	/**
	 * Gets the global offset of the secondary velocity time series a_total
	 * from the primary velocity time series. The modelled secondary
	 * velocities are given by c_modl = mass ratio * a_modl + v_q_bar.
	 */
	public double getVelocityOffset() {
		return velocityOffset;
	}

	/**
	 * Sets the global offset of the secondary velocity time series a_total
	 * from the primary velocity time series. The modelled secondary
	 * velocities are given by c_modl = mass ratio * a_modl + v_q_bar.
	 */
	public void setVelocityOffset(double velocityOffset) {
		this.velocityOffset = velocityOffset;
	}

	/**
	 * Gets the root-mean-square deviation of the primary residuals from the
	 * fit. Calibration parameters are currently not included.
	 */
	public double getPrimaryRMS() {
		return primaryRMS;
	}

	/**
	 * Sets the root-mean-square deviation of the primary residuals from the
	 * fit. Calibration parameters are currently not included.
	 */
	public void setPrimaryRMS(double primaryRMS) {
		this.primaryRMS = primaryRMS;
	}

	/**
	 * Gets the root-mean-square deviation of the secondary residuals from the
	 * fit. Calibration parameters are currently not included.
	 */
	public double getSecondaryRMS() {
		return secondaryRMS;
	}

	/**
	 * Sets the root-mean-square deviation of the secondary residuals from the
	 * fit. Calibration parameters are currently not included.
	 */
	public void setSecondaryRMS(double secondaryRMS) {
		this.secondaryRMS = secondaryRMS;
	}

	/**
	 * Gets the key-value map containing the minimum values for each numeric
	 * field of the DM.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// Returns a new HashMap and never null. A null from the superclass becomes an empty map,
		// and the caller's changes do not reach the superclass map. No bounds are added for any of
		// the nine fields declared here.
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
		// The superclass fields are filled first. All nine values then take separate float draws
		// in [0, 1), so a random massRatio is always below 1 and no random RMS or acceleration
		// term is negative.
		super.fillWithRandomValues();
		meanVelocity = ran.nextFloat();
		firstAcceleration = ran.nextFloat();
		secondAcceleration = ran.nextFloat();
		thirdAcceleration = ran.nextFloat();
		fourthAcceleration = ran.nextFloat();
		massRatio = ran.nextFloat();
		velocityOffset = ran.nextFloat();
		primaryRMS = ran.nextFloat();
		secondaryRMS = ran.nextFloat();
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		// Fields are listed in declaration order, with the accelerations before massRatio, e.g.
		// "FourthDegreeTrendSB2Impl [<superclass text>,meanVelocity=1.5,...,secondaryRMS=0.1]".
		StringBuilder builder = new StringBuilder();
		builder.append("FourthDegreeTrendSB2Impl [");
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
		builder.append(",");
		builder.append("massRatio=");
		builder.append(massRatio);
		builder.append(",");
		builder.append("velocityOffset=");
		builder.append(velocityOffset);
		builder.append(",");
		builder.append("primaryRMS=");
		builder.append(primaryRMS);
		builder.append(",");
		builder.append("secondaryRMS=");
		builder.append(secondaryRMS);
		builder.append("]");
		return builder.toString();
	}

}
