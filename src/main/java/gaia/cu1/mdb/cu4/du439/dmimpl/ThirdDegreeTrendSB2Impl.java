/*
 * Holds a double-lined two-body trend solution: the same four trend coefficients as the
 * single-lined form plus massRatio, velocityOffset and one RMS value per component, stacked on the
 * identifiers in TwoBodySolutionImpl. Objects come from raw values, from a copy of any
 * ThirdDegreeTrendSB2, or from an existing TwoBodySolution plus the eight extra values. Each
 * override of range maps, random filling and toString defers to the parent first, then appends or
 * assigns this class's eight fields in declaration order. None of the eight fields contributes a
 * minimum, maximum or out-of-range entry.
 */
package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.ThirdDegreeTrendSB2;
import gaia.cu1.mdb.cu4.du439.dm.TwoBodySolution;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ThirdDegreeTrendSB2Impl extends TwoBodySolutionImpl implements
		ThirdDegreeTrendSB2, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	/**
	 * Fixed so that serialized instances stay readable as long as the class's fields stay
	 * compatible.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Static and shared by every instance; it hides TwoBodySolutionImpl's field of the same name,
	 * so the eight draws below come from this class's own sequence.
	 */
	static Random ran = new Random();

	protected double meanVelocity;
	protected double firstAcceleration;
	protected double secondAcceleration;
	protected double thirdAcceleration;
	protected double massRatio;
	protected double velocityOffset;
	protected double primaryRMS;
	protected double secondaryRMS;

	public ThirdDegreeTrendSB2Impl() {
	}

	public ThirdDegreeTrendSB2Impl(long sourceId, long solutionId,
			double meanVelocity, double firstAcceleration,
			double secondAcceleration, double thirdAcceleration,
			double massRatio, double velocityOffset, double primaryRMS,
			double secondaryRMS) {
		// The parent stores sourceId and solutionId; all eight values that follow are taken as
		// given, with no range or NaN checks.
		super(sourceId, solutionId);

		this.meanVelocity = meanVelocity;
		this.firstAcceleration = firstAcceleration;
		this.secondAcceleration = secondAcceleration;
		this.thirdAcceleration = thirdAcceleration;
		this.massRatio = massRatio;
		this.velocityOffset = velocityOffset;
		this.primaryRMS = primaryRMS;
		this.secondaryRMS = secondaryRMS;
	}

	public ThirdDegreeTrendSB2Impl(ThirdDegreeTrendSB2 obj) {
		// Arguments are read through the interface getters in constructor order, so a null obj
		// fails with NullPointerException, and a reordered getter list here would silently swap
		// values.
		this(obj.getSourceId(), obj.getSolutionId(), obj.getMeanVelocity(),
				obj.getFirstAcceleration(), obj.getSecondAcceleration(),
				obj.getThirdAcceleration(), obj.getMassRatio(),
				obj.getVelocityOffset(), obj.getPrimaryRMS(),
				obj.getSecondaryRMS());

	}

	public ThirdDegreeTrendSB2Impl(TwoBodySolution otherParent,
			double meanVelocity, double firstAcceleration,
			double secondAcceleration, double thirdAcceleration,
			double massRatio, double velocityOffset, double primaryRMS,
			double secondaryRMS) {
		// The identifiers come from otherParent by way of the parent constructor; the eight trend
		// and fit values come from the arguments.
		super(otherParent);

		this.meanVelocity = meanVelocity;
		this.firstAcceleration = firstAcceleration;
		this.secondAcceleration = secondAcceleration;
		this.thirdAcceleration = thirdAcceleration;
		this.massRatio = massRatio;
		this.velocityOffset = velocityOffset;
		this.primaryRMS = primaryRMS;
		this.secondaryRMS = secondaryRMS;
	}

	/**
	 * Computes min + tmp*(max - min) as tmp*max + min - tmp*min in float: with min 0, max 100 and
	 * tmp 0.25 the result is 25; values outside the long range saturate on the cast.
	 */
	private long getNextRandomLong(long min, long max) {
		float tmp = ran.nextFloat();
		return (long) (tmp * max + min - tmp * min);
	}

	/**
	 * Get the meanVelocity value.
	 */
	@Override
	public double getMeanVelocity() {
		return this.meanVelocity;
	}

	/**
	 * Set the meanVelocity value.
	 */
	@Override
	public void setMeanVelocity(double meanVelocity) {
		this.meanVelocity = meanVelocity;
	}

	/**
	 * Get the firstAcceleration value.
	 */
	@Override
	public double getFirstAcceleration() {
		return this.firstAcceleration;
	}

	/**
	 * Set the firstAcceleration value.
	 */
	@Override
	public void setFirstAcceleration(double firstAcceleration) {
		this.firstAcceleration = firstAcceleration;
	}

	/**
	 * Get the secondAcceleration value.
	 */
	@Override
	public double getSecondAcceleration() {
		return this.secondAcceleration;
	}

	/**
	 * Set the secondAcceleration value.
	 */
	@Override
	public void setSecondAcceleration(double secondAcceleration) {
		this.secondAcceleration = secondAcceleration;
	}

	/**
	 * Get the thirdAcceleration value.
	 */
	@Override
	public double getThirdAcceleration() {
		return this.thirdAcceleration;
	}

	/**
	 * Set the thirdAcceleration value.
	 */
	@Override
	public void setThirdAcceleration(double thirdAcceleration) {
		this.thirdAcceleration = thirdAcceleration;
	}

	/**
	 * Get the massRatio value.
	 */
	@Override
	public double getMassRatio() {
		return this.massRatio;
	}

	/**
	 * Set the massRatio value.
	 */
	@Override
	public void setMassRatio(double massRatio) {
		this.massRatio = massRatio;
	}

	/**
	 * Get the velocityOffset value.
	 */
	@Override
	public double getVelocityOffset() {
		return this.velocityOffset;
	}

	/**
	 * Set the velocityOffset value.
	 */
	@Override
	public void setVelocityOffset(double velocityOffset) {
		this.velocityOffset = velocityOffset;
	}

	/**
	 * Get the primaryRMS value.
	 */
	@Override
	public double getPrimaryRMS() {
		return this.primaryRMS;
	}

	/**
	 * Set the primaryRMS value.
	 */
	@Override
	public void setPrimaryRMS(double primaryRMS) {
		this.primaryRMS = primaryRMS;
	}

	/**
	 * Get the secondaryRMS value.
	 */
	@Override
	public double getSecondaryRMS() {
		return this.secondaryRMS;
	}

	/**
	 * Set the secondaryRMS value.
	 */
	@Override
	public void setSecondaryRMS(double secondaryRMS) {
		this.secondaryRMS = secondaryRMS;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// call parent
		Map<String, Double> minMap = super.getParamMinValues();

		// Returns a fresh map each time, so it is never null and edits by the caller do not reach
		// the parent's map.
		Map<String, Double> fields = new HashMap<String, Double>();

		// copy results from parent
		if (minMap != null) {
			fields.putAll(minMap);
		}

		return fields;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		// call parent
		Map<String, Double> maxMap = super.getParamMaxValues();

		// The maximum map is the parent's map copied unchanged; this class sets no upper bounds.
		Map<String, Double> fields = new HashMap<String, Double>();

		// copy results from parent
		if (maxMap != null) {
			fields.putAll(maxMap);
		}

		return fields;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// call parent
		Map<String, Double> outOfRangeMap = super.getParamOutOfRangeValues();

		// Out-of-range reporting comes entirely from the parent, as none of the eight fields is
		// checked here.
		Map<String, Double> fields = new HashMap<String, Double>();

		// copy results from parent
		if (outOfRangeMap != null) {
			fields.putAll(outOfRangeMap);
		}

		return fields;
	}

	@Override
	public void fillWithRandomValues() {
		// The parent is filled before this class's fields; every one of the eight values then gets
		// an independent float in [0,1) widened to double, including massRatio and the two RMS
		// values.
		super.fillWithRandomValues();

		meanVelocity = ran.nextFloat();
		firstAcceleration = ran.nextFloat();
		secondAcceleration = ran.nextFloat();
		thirdAcceleration = ran.nextFloat();
		massRatio = ran.nextFloat();
		velocityOffset = ran.nextFloat();
		primaryRMS = ran.nextFloat();
		secondaryRMS = ran.nextFloat();
	}

	@Override
	public String toString() {
		// Output nests the parent text and lists the eight fields in declaration order, for
		// example "ThirdDegreeTrendSB2Impl [TwoBodySolutionImpl
		// [...],meanVelocity=0.3,...,secondaryRMS=0.9]".
		StringBuilder builder = new StringBuilder();
		builder.append("ThirdDegreeTrendSB2Impl [");
		builder.append(super.toString());
		builder.append(",meanVelocity=");
		builder.append(this.meanVelocity);
		builder.append(",firstAcceleration=");
		builder.append(this.firstAcceleration);
		builder.append(",secondAcceleration=");
		builder.append(this.secondAcceleration);
		builder.append(",thirdAcceleration=");
		builder.append(this.thirdAcceleration);
		builder.append(",massRatio=");
		builder.append(this.massRatio);
		builder.append(",velocityOffset=");
		builder.append(this.velocityOffset);
		builder.append(",primaryRMS=");
		builder.append(this.primaryRMS);
		builder.append(",secondaryRMS=");
		builder.append(this.secondaryRMS);
		builder.append("]");
		return builder.toString();
	}

}
