package gaia.cu1.mit.crr.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation class for {@link gaia.cu1.mit.crr.dm.Error}
 */
public class ErrorImpl extends GaiaRootImpl implements gaia.cu1.mit.crr.dm.Error, Serializable {

	/**
	 * version of the Gaia Data Model this class belongs to: "21.0.0"
	 */
	public static final String dmVersion = "21.0.0";
	/**
	 * version of the MITDataModel class this class belongs to
	 */
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	/** Explicit serialVersionUID */
	public static final long serialVersionUID = 1L;

	/**
	 * Random value generator, initialized in case needed to generate random values during tests.
	 */
	static Random ran = new Random();

	// Fields
	protected long solutionId;
	protected double creationDate;
	protected int line;
	protected java.lang.String error;

	// Constructors
	/** default constructor */
	public ErrorImpl() {
	}

	/** constructor with all fields */
	public ErrorImpl(long solutionId, double creationDate, int line, java.lang.String error) {
		this.solutionId = solutionId;
		this.creationDate = creationDate;
		this.line = line;
		this.error = error;
	}

	/**
	 * Object instance constructor which copies all field values
	 */
	public ErrorImpl(gaia.cu1.mit.crr.dm.Error other) {
		// Strings are immutable, so copying the references gives a copy that later changes to
		// other cannot affect.
		this(other.getSolutionId(), other.getCreationDate(), other.getLine(), other.getError());
	}

	/** convenience method to fill a long variable with a random value */
	private long getNextRandomLong(long min, long max) {
		// Picks a value from min up to, but not including, max as min + r * (max - min),
		// rearranged so that max - min is never computed in long arithmetic, where it would
		// overflow for the full long range. Example: min -10, max 10, r 0.25 gives 2.5 - 10 + 2.5
		// = -5.
		float tmpRandom = ran.nextFloat();
		return (long) (tmpRandom * max + min - tmpRandom * min);

	}

	/**
	 * Get soId
	 */
	public long getSolutionId() {
		return this.solutionId;
	}

	/**
	 * Set soId
	 */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/**
	 * Get creationDate
	 */
	public double getCreationDate() {
		return this.creationDate;
	}

	/**
	 * Set creationDate
	 */
	public void setCreationDate(double creationDate) {
		this.creationDate = creationDate;
	}

	/**
	 * Get line
	 */
	public int getLine() {
		return this.line;
	}

	/**
	 * Set line
	 */
	public void setLine(int line) {
		this.line = line;
	}

	/**
	 * Get error
	 */
	public java.lang.String getError() {
		return this.error;
	}

	/**
	 * Set error
	 */
	public void setError(java.lang.String error) {
		this.error = error;
	}

	/**
	 * Method which returns minimum values of parameters (of type int and double), not declared final. <br/>
	 * 
	 * @return Minimum values of parameters of type int and double, not declared final. Map keys are the Field Names.
	 */
	public Map<String, Double> getParamMinValues() {
		// No int or double field here declares bounds, so the map is empty. A new map is built on
		// every call, so a caller may change it without affecting later calls.
		Map<String, Double> minValues = new HashMap<String, Double>();
		return (minValues);
	}

	/**
	 * Method which returns maximum values of parameters (of type int and double), not declared final. <br/>
	 * 
	 * @return Maximum values of parameters of type int and double, not declared final. Map keys are the Field Names.
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> maxValues = new HashMap<String, Double>();
		return (maxValues);
	}

	/**
	 * Method which returns subset of current parameter values (outside min and max boundaries), of type int and double, not declared final<br/>
	 * 
	 * @return Values of parameters which fall out of minimum or maximum boundaries. Map keys are the Field Names.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> exceedValues = new HashMap<String, Double>();
		return (exceedValues);
	}

	/**
	 * Fills all fields with random values (used for testing purposes)
	 */
	public void fillWithRandomValues() {

		// nextFloat yields at most 2^24 distinct values, so no more than that many solution ids
		// can come out here.
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

		// nextFloat lies in [0, 1), so a random creationDate always falls in that range after
		// widening to double.
		this.creationDate = ran.nextFloat();

		// The int bounds widen to long for the call, and the result is narrowed back to int.
		this.line = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

		this.error = String.valueOf(ran.nextLong());

	}

	/**
	 * Gives output of the object instance as plain text in one line
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ErrorImpl [");

		sb.append("solutionId=" + this.solutionId + ",");

		sb.append("creationDate=" + this.creationDate + ",");

		sb.append("line=" + this.line + ",");

		sb.append("error=" + this.error);

		sb.append("]");
		return (sb.toString());
	}

}
