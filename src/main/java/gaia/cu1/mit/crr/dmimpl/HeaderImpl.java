package gaia.cu1.mit.crr.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.crr.dm.Header;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation class for {@link Header}
 */
public class HeaderImpl extends GaiaRootImpl implements Header, Serializable {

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
	protected java.lang.String originalRequest;
	protected java.lang.String dbVersion;
	protected int formatVersion;
	protected java.lang.String validity;
	protected java.lang.String genTime;

	// Constructors
	/** default constructor */
	public HeaderImpl() {
	}

	/** constructor with all fields */
	public HeaderImpl(long solutionId, double creationDate, java.lang.String originalRequest, java.lang.String dbVersion, int formatVersion, java.lang.String validity,
			java.lang.String genTime) {
		this.solutionId = solutionId;
		this.creationDate = creationDate;
		this.originalRequest = originalRequest;
		this.dbVersion = dbVersion;
		this.formatVersion = formatVersion;
		this.validity = validity;
		this.genTime = genTime;
	}

	/**
	 * Object instance constructor which copies all field values
	 */
	public HeaderImpl(gaia.cu1.mit.crr.dm.Header other) {
		// Every field is a primitive or an immutable String, so this copy stays separate from
		// other.
		this(other.getSolutionId(), other.getCreationDate(), other.getOriginalRequest(), other.getDbVersion(), other.getFormatVersion(), other.getValidity(),
				other.getGenTime());
	}

	/** convenience method to fill a long variable with a random value */
	private long getNextRandomLong(long min, long max) {
		float tmpRandom = ran.nextFloat();
		// Same as min + r * (max - min) with r from nextFloat in [0, 1), but written so max - min
		// is never formed as a long, which would overflow for Long.MIN_VALUE to Long.MAX_VALUE.
		// Example: min 100, max 200, r 0.5 gives 50 + 100 - 50 = 100, then the cast to long gives
		// 100.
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
	 * Get originalRequest
	 */
	public java.lang.String getOriginalRequest() {
		return this.originalRequest;
	}

	/**
	 * Set originalRequest
	 */
	public void setOriginalRequest(java.lang.String originalRequest) {
		this.originalRequest = originalRequest;
	}

	/**
	 * Get dbVersion
	 */
	public java.lang.String getDbVersion() {
		return this.dbVersion;
	}

	/**
	 * Set dbVersion
	 */
	public void setDbVersion(java.lang.String dbVersion) {
		this.dbVersion = dbVersion;
	}

	/**
	 * Get formatVersion
	 */
	public int getFormatVersion() {
		return this.formatVersion;
	}

	/**
	 * Set formatVersion
	 */
	public void setFormatVersion(int formatVersion) {
		this.formatVersion = formatVersion;
	}

	/**
	 * Get validity
	 */
	public java.lang.String getValidity() {
		return this.validity;
	}

	/**
	 * Set validity
	 */
	public void setValidity(java.lang.String validity) {
		this.validity = validity;
	}

	/**
	 * Get genTime
	 */
	public java.lang.String getGenTime() {
		return this.genTime;
	}

	/**
	 * Set genTime
	 */
	public void setGenTime(java.lang.String genTime) {
		this.genTime = genTime;
	}

	/**
	 * Method which returns minimum values of parameters (of type int and double), not declared final. <br/>
	 * 
	 * @return Minimum values of parameters of type int and double, not declared final. Map keys are the Field Names.
	 */
	public Map<String, Double> getParamMinValues() {
		// This class declares no bounded int or double fields, so every call returns a new, empty
		// map.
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

		// The full long range passes through float arithmetic, so only as many distinct ids come
		// out as nextFloat can return.
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

		// The value is in [0, 1), widened from float to double.
		this.creationDate = ran.nextFloat();

		// Each String field gets the decimal text of a random long, which may start with a minus
		// sign.
		this.originalRequest = String.valueOf(ran.nextLong());

		this.dbVersion = String.valueOf(ran.nextLong());

		// Integer bounds are widened to long for the call, and the result is narrowed back to int.
		this.formatVersion = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

		this.validity = String.valueOf(ran.nextLong());

		this.genTime = String.valueOf(ran.nextLong());

	}

	/**
	 * Gives output of the object instance as plain text in one line
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Fields are written in declaration order, separated by commas. A null String prints as
		// "null".
		sb.append("HeaderImpl [");

		sb.append("solutionId=" + this.solutionId + ",");

		sb.append("creationDate=" + this.creationDate + ",");

		sb.append("originalRequest=" + this.originalRequest + ",");

		sb.append("dbVersion=" + this.dbVersion + ",");

		sb.append("formatVersion=" + this.formatVersion + ",");

		sb.append("validity=" + this.validity + ",");

		sb.append("genTime=" + this.genTime);

		sb.append("]");
		return (sb.toString());
	}

}
