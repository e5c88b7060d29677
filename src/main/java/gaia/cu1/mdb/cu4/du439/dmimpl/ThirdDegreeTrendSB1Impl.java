/*
 * Holds the four trend coefficients of a single-lined two-body solution, meanVelocity and three
 * accelerations, on top of the source and solution identifiers kept by TwoBodySolutionImpl.
 * Instances are built from raw values, copied from any ThirdDegreeTrendSB1, or layered over an
 * existing TwoBodySolution. The range maps, random filling and toString each run the parent's
 * version first and then add this class's part, so state and text build outward through the
 * inheritance chain. This class adds no keys of its own to any of the three range maps.
 */
package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.ThirdDegreeTrendSB1;
import gaia.cu1.mdb.cu4.du439.dm.TwoBodySolution;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ThirdDegreeTrendSB1Impl extends TwoBodySolutionImpl implements
		ThirdDegreeTrendSB1, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	/**
	 * Fixed so that serialized instances stay readable as long as the class's fields stay
	 * compatible.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * This class's own generator; being static it is shared by every instance, and it hides the
	 * field of the same name in TwoBodySolutionImpl, so draws made here come from a separate
	 * sequence.
	 */
	static Random ran = new Random();

	protected double meanVelocity;
	protected double firstAcceleration;
	protected double secondAcceleration;
	protected double thirdAcceleration;

	public ThirdDegreeTrendSB1Impl() {
	}

	public ThirdDegreeTrendSB1Impl(long sourceId, long solutionId,
			double meanVelocity, double firstAcceleration,
			double secondAcceleration, double thirdAcceleration) {
		// Source and solution identifiers are set by the parent before the coefficients are
		// stored; the coefficients accept any double, including NaN, with no checking.
		super(sourceId, solutionId);

		this.meanVelocity = meanVelocity;
		this.firstAcceleration = firstAcceleration;
		this.secondAcceleration = secondAcceleration;
		this.thirdAcceleration = thirdAcceleration;
	}

	public ThirdDegreeTrendSB1Impl(ThirdDegreeTrendSB1 obj) {
		// Every value is read through the interface getters, so a null obj throws
		// NullPointerException before anything is assigned.
		this(obj.getSourceId(), obj.getSolutionId(), obj.getMeanVelocity(),
				obj.getFirstAcceleration(), obj.getSecondAcceleration(),
				obj.getThirdAcceleration());

	}

	public ThirdDegreeTrendSB1Impl(TwoBodySolution otherParent,
			double meanVelocity, double firstAcceleration,
			double secondAcceleration, double thirdAcceleration) {
		// The identifiers come from otherParent through the parent constructor; only the four
		// coefficients come from the arguments.
		super(otherParent);

		this.meanVelocity = meanVelocity;
		this.firstAcceleration = firstAcceleration;
		this.secondAcceleration = secondAcceleration;
		this.thirdAcceleration = thirdAcceleration;
	}

	/**
	 * Maps a draw tmp in [0,1) linearly onto [min, max) in float arithmetic: for min 10, max 20
	 * and tmp 0.5 it gives 0.5*20 + 10 - 0.5*10 = 15; the cast to long saturates at the long
	 * limits.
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

	@Override
	public Map<String, Double> getParamMinValues() {
		// call parent
		Map<String, Double> minMap = super.getParamMinValues();

		// A new map is built on each call, so callers may add entries without changing the
		// parent's map, and the result is empty rather than null when the parent returns null.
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

		// Uses the same copy-on-return pattern as the minimum map; no maximum is added for the
		// coefficients.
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

		// Only entries the parent reports appear here, since none of the four coefficients is
		// range-checked.
		Map<String, Double> fields = new HashMap<String, Double>();

		// copy results from parent
		if (outOfRangeMap != null) {
			fields.putAll(outOfRangeMap);
		}

		return fields;
	}

	@Override
	public void fillWithRandomValues() {
		// Parent fields are filled first; each coefficient then gets a float in [0,1) widened to
		// double, so no filled value is negative or reaches 1.
		super.fillWithRandomValues();

		meanVelocity = ran.nextFloat();
		firstAcceleration = ran.nextFloat();
		secondAcceleration = ran.nextFloat();
		thirdAcceleration = ran.nextFloat();
	}

	@Override
	public String toString() {
		// The parent's text is nested inside, giving for example "ThirdDegreeTrendSB1Impl
		// [TwoBodySolutionImpl [...,solutionId=7],meanVelocity=0.5,...]", with no space after the
		// commas.
		StringBuilder builder = new StringBuilder();
		builder.append("ThirdDegreeTrendSB1Impl [");
		builder.append(super.toString());
		builder.append(",meanVelocity=");
		builder.append(this.meanVelocity);
		builder.append(",firstAcceleration=");
		builder.append(this.firstAcceleration);
		builder.append(",secondAcceleration=");
		builder.append(this.secondAcceleration);
		builder.append(",thirdAcceleration=");
		builder.append(this.thirdAcceleration);
		builder.append("]");
		return builder.toString();
	}

}
