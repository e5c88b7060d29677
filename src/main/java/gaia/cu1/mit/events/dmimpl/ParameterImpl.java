/*
 * Holds a named parameter whose name and value are both strings, plus identifiers and a creation
 * date, with plain accessors and no parsing or checking of the value. Each param-map method
 * returns a new empty map. So an EventImpl merging its parameters' out-of-range maps gets no
 * entries from this class. fillWithRandomValues sets every field from a Random shared by all
 * instances, and toString lists the four fields in declaration order.
 */
package gaia.cu1.mit.events.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.events.dm.Parameter;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ParameterImpl extends GaiaRootImpl implements Parameter, Serializable { 
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MITDmVersion.class;
	/**
	 * Fixed so Java serialization does not compute the identifier from the class shape.
	 */
	public static final long serialVersionUID = 1L;
	/**
	 * Shared by all ParameterImpl instances for random fills.
	 */
	static Random ran = new java.util.Random();
	protected long solutionId;
	protected double creationDate;
	protected String name;
	protected String value;
	/**
	 * Creates an empty ParameterImpl.
	 */
	public ParameterImpl() {
		super();
	}
	/**
	 * Creates a ParameterImpl with all attributes set.
	 */
	public ParameterImpl(long solutionId, double creationDate, String name, String value) {
		super();
		this.solutionId = solutionId;
		this.creationDate = creationDate;
		this.name = name;
		this.value = value;
	}
	/**
	 * Creates a ParameterImpl by copying a Parameter entity.
	 *
	 * @param parameter
	 *            the Parameter to copy
	 */
	public ParameterImpl(Parameter parameter) {
		// Copies the four values through the source's getters; the strings are shared, not
		// duplicated.
		super();
		this.solutionId = parameter.getSolutionId();
		this.creationDate = parameter.getCreationDate();
		this.name = parameter.getName();
		this.value = parameter.getValue();
		}
	/**
	 * Generates a random long value.
	 *
	 * @param min lower bound
	 * @param max uppper bound
	 * @return The random long value.
	 */
	private long getNextRandomLong(long min, long max) {
		// Interpolates min + r*(max - min) with r in [0, 1), computed as a float and then
		// truncated to long. For min 0, max 100 and r 0.25 it gives 25.
		float r = ran.nextFloat();
		return (long) ((r * max) + min - (r * min));
	}
	/**
	 * {@inheritDoc}
	 */
	public long getSolutionId() {
		return this.solutionId;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	} 

	/**
	 * {@inheritDoc}
	 */
	public double getCreationDate() {
		return this.creationDate;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void setCreationDate(double creationDate) {
		this.creationDate = creationDate;
	} 

	/**
	 * {@inheritDoc}
	 */
	public String getName() {
		return this.name;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void setName(String name) {
		this.name = name;
	} 

	/**
	 * {@inheritDoc}
	 */
	public String getValue() {
		return this.value;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void setValue(String value) {
		this.value = value;
	} 

	/**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamMinValues() {
		// A fresh empty map on each call; changing it affects no later result.
		Map<String, Double> paramMinValues = new HashMap<String, Double>();
		return paramMinValues;
	} 

	/**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> paramMaxValues = new HashMap<String, Double>();
		return paramMaxValues;
	} 

	/**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		// Always empty, so no parameter contributes to its event's out-of-range map.
		Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();
		return paramOutOfRangeValues;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void fillWithRandomValues() {
		// solutionId spans the long range through interpolation, and creationDate lies in [0, 1).
		this.solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.creationDate = ran.nextFloat();
		// name and value are the decimal text of random longs, so a random value is always a
		// parseable integer string.
		this.name = String.valueOf(ran.nextLong());
		this.value = String.valueOf(ran.nextLong());
	}
	/**
	 * Creates a diagnostic String representation of the ParameterImpl object.
	 */
	public String toString() {
		StringBuilder out = new StringBuilder();
		out.append("ParameterImpl [");
		out.append("solutionId=" + solutionId);
		out.append(","); 
		out.append("creationDate=" + creationDate);
		out.append("," + "name=" + name);
		out.append("," + "value=" + value);
		out.append("]");
		return out.toString();
	}
}
