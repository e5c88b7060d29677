/*
 * Holds one classification result: solution and alert ids, a classifier id, the chosen class code,
 * probabilities keyed by short class code, and string attributes. Values arrive through setters, a
 * field-wise constructor or a copy constructor reading another Classification's getters, and
 * toString prints every field. fillWithRandomValues draws ids from a static Random shared by all
 * instances and leaves both maps null, while the parameter-range methods return new empty maps.
 */
package gaia.cu1.mdb.cu5.sciencealerts.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.sciencealerts.dm.Classification;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ClassificationImpl extends GaiaRootImpl implements Classification, Serializable {

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;
	/**
	 * Static and created without a seed, so all ClassificationImpl instances advance the same
	 * generator.
	 */
	static Random ran = new Random();

	protected long solutionId;
	protected long alertId;
	protected short classifierId;
	protected short classification;
	/**
	 * Both maps are held by reference: the constructor and setters store the caller's map without
	 * copying, and the getters return it unchanged.
	 */
	protected Map<Short, Double> probabilities;
	protected Map<String, String> attributes;

	public ClassificationImpl() {
	}

	public ClassificationImpl(long solutionId, long alertId, short classifierId, short classification,
			Map<Short, Double> probabilities, Map<String, String> attributes) {
		this.solutionId = solutionId;
		this.alertId = alertId;
		this.classifierId = classifierId;
		this.classification = classification;
		this.probabilities = probabilities;
		this.attributes = attributes;
	}

	/**
	 * The parameter named classification shadows the field of the same name, so every call here
	 * reads the argument; a null argument throws NullPointerException at its first getter call.
	 */
	public ClassificationImpl(Classification classification) {
		this(classification.getSolutionId(), classification.getAlertId(), classification.getClassifierId(),
				classification.getClassification(), classification.getProbabilities(), classification.getAttributes());
	}

	// Interpolates between min and max by a random float fraction.
	private long getNextRandomLong(long min, long max) {
		float tmp = ran.nextFloat();
		// Evaluated in float: the long bounds are converted to float, and a float outside the long
		// range saturates to Long.MIN_VALUE or Long.MAX_VALUE on the cast.
		return (long) (tmp * max + min - tmp * min);
	}

	public long getSolutionId() {
		return this.solutionId;
	}

	public void setSolutionId(long val) {
		this.solutionId = val;
	}

	public long getAlertId() {
		return this.alertId;
	}

	public void setAlertId(long val) {
		this.alertId = val;
	}

	public short getClassifierId() {
		return this.classifierId;
	}

	public void setClassifierId(short val) {
		this.classifierId = val;
	}

	public short getClassification() {
		return this.classification;
	}

	public void setClassification(short val) {
		this.classification = val;
	}

	public Map<Short, Double> getProbabilities() {
		return this.probabilities;
	}

	public void setProbabilities(Map<Short, Double> val) {
		this.probabilities = val;
	}

	public Map<String, String> getAttributes() {
		return this.attributes;
	}

	public void setAttributes(Map<String, String> val) {
		this.attributes = val;
	}

	public Map<String, Double> getParamMinValues() {
		Map<String, Double> paramMinValues = new HashMap<String, Double>();

		return paramMinValues;
	}

	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> paramMaxValues = new HashMap<String, Double>();

		return paramMaxValues;
	}

	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();

		return paramOutOfRangeValues;
	}

	public void fillWithRandomValues() {

		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Unlike AlertImpl, whose alertId is an int, alertId here spans the full long range.
		alertId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		classifierId = (short) (getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE));
		classification = (short) (getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE));
		// Both maps are set to null, not filled, so getProbabilities and getAttributes return null
		// after a random fill.
		probabilities = null;
		attributes = null;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("ClassificationImpl [");
		sb.append("solutionId=");
		sb.append(solutionId);
		sb.append(",alertId=");
		sb.append(alertId);
		sb.append(",classifierId=");
		sb.append(classifierId);
		sb.append(",classification=");
		sb.append(classification);
		sb.append(",probabilities=");
		sb.append(probabilities);
		sb.append(",attributes=");
		sb.append(attributes);
		sb.append("]");

		return sb.toString();
	}
}
