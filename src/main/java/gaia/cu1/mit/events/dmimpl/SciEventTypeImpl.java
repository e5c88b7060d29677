/*
 * Holds a type record made of a solutionId, a numeric typeid, a string value and a comments field
 * that is a long, not text. Constructors set the fields directly or copy them from another
 * SciEventType through its getters, and the accessors do no checking. The three param-map methods
 * return new empty maps on every call. fillWithRandomValues draws each field from a Random shared
 * by all instances, and toString prints the four fields in order.
 */
package gaia.cu1.mit.events.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.events.dm.SciEventType;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SciEventTypeImpl extends GaiaRootImpl implements SciEventType, Serializable { 
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MITDmVersion.class;
	/**
	 * Fixed so Java serialization does not derive the identifier from the class shape.
	 */
	public static final long serialVersionUID = 1L;
	/**
	 * One generator shared by every SciEventTypeImpl.
	 */
	static Random ran = new java.util.Random();
	protected long solutionId;
	protected long typeid;
	protected String value;
	protected long comments;
	/**
	 * Creates an empty SciEventTypeImpl.
	 */
	public SciEventTypeImpl() {
		super();
	}
	/**
	 * Creates a SciEventTypeImpl with all attributes set.
	 */
	public SciEventTypeImpl(long solutionId, long typeid, String value, long comments) {
		super();
		this.solutionId = solutionId;
		this.typeid = typeid;
		this.value = value;
		this.comments = comments;
	}
	/**
	 * Creates a SciEventTypeImpl by copying a SciEventType entity.
	 *
	 * @param scieventtype
	 *            the SciEventType to copy
	 */
	public SciEventTypeImpl(SciEventType scieventtype) {
		// Copies the four values through the source's getters; value is shared, not duplicated.
		super();
		this.solutionId = scieventtype.getSolutionId();
		this.typeid = scieventtype.getTypeid();
		this.value = scieventtype.getValue();
		this.comments = scieventtype.getComments();
		}
	/**
	 * Generates a random long value.
	 *
	 * @param min lower bound
	 * @param max uppper bound
	 * @return The random long value.
	 */
	private long getNextRandomLong(long min, long max) {
		// Float interpolation min + r*(max - min) with r in [0, 1). For min 10, max 20 and r 0.5:
		// 10 + 10 - 5 = 15.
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
	public long getTypeid() {
		return this.typeid;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void setTypeid(long typeid) {
		this.typeid = typeid;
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
	public long getComments() {
		return this.comments;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void setComments(long comments) {
		this.comments = comments;
	} 

	/**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamMinValues() {
		// A fresh empty map each call; this class defines no minimum values.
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
		// Always empty, so this record never reports out-of-range entries.
		Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();
		return paramOutOfRangeValues;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void fillWithRandomValues() {
		// All three long fields are drawn through interpolation over the full long range.
		this.solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.typeid = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// value becomes the decimal text of a random long.
		this.value = String.valueOf(ran.nextLong());
		this.comments = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}
	/**
	 * Creates a diagnostic String representation of the SciEventTypeImpl object.
	 */
	public String toString() {
		// Output reads "SciEventTypeImpl [solutionId=...,typeid=...,value=...,comments=...]".
		StringBuilder out = new StringBuilder();
		out.append("SciEventTypeImpl [");
		out.append("solutionId=" + solutionId);
		out.append(","); 
		out.append("typeid=" + typeid);
		out.append("," + "value=" + value);
		out.append("," + "comments=" + comments);
		out.append("]");
		return out.toString();
	}
}
