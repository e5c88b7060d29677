/*
 * Holds a header record: identifiers, a creation date, a type string, a generation time as a long
 * and an icdVersion string, with plain accessors and no checking. Each of its three param-map
 * methods returns a new empty map on every call. So an EventImpl that merges its header's
 * out-of-range map gets no entries from this class. fillWithRandomValues draws every field from
 * the class's shared Random, and toString lists the fields in declaration order.
 */
package gaia.cu1.mit.events.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.events.dm.Header;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class HeaderImpl extends GaiaRootImpl implements Header, Serializable { 
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MITDmVersion.class;
	/**
	 * Fixed so Java serialization does not compute the identifier from the class shape.
	 */
	public static final long serialVersionUID = 1L;
	/**
	 * Shared by every HeaderImpl for random fills.
	 */
	static Random ran = new java.util.Random();
	protected long solutionId;
	protected double creationDate;
	protected String type;
	protected long genTime;
	protected String icdVersion;
	/**
	 * Creates an empty HeaderImpl.
	 */
	public HeaderImpl() {
		super();
	}
	/**
	 * Creates a HeaderImpl with all attributes set.
	 */
	public HeaderImpl(long solutionId, double creationDate, String type, long genTime, String icdVersion) {
		super();
		this.solutionId = solutionId;
		this.creationDate = creationDate;
		this.type = type;
		this.genTime = genTime;
		this.icdVersion = icdVersion;
	}
	/**
	 * Creates a HeaderImpl by copying a Header entity.
	 *
	 * @param header
	 *            the Header to copy
	 */
	public HeaderImpl(Header header) {
		// Copies the five values through the source's getters; the strings are shared, not
		// duplicated.
		super();
		this.solutionId = header.getSolutionId();
		this.creationDate = header.getCreationDate();
		this.type = header.getType();
		this.genTime = header.getGenTime();
		this.icdVersion = header.getIcdVersion();
		}
	/**
	 * Generates a random long value.
	 *
	 * @param min lower bound
	 * @param max uppper bound
	 * @return The random long value.
	 */
	private long getNextRandomLong(long min, long max) {
		// Interpolates min + r*(max - min) in float precision, with r in [0, 1). For min 10, max
		// 20 and r 0.5 the result is 15.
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
	public String getType() {
		return this.type;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void setType(String type) {
		this.type = type;
	} 

	/**
	 * {@inheritDoc}
	 */
	public long getGenTime() {
		return this.genTime;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void setGenTime(long genTime) {
		this.genTime = genTime;
	} 

	/**
	 * {@inheritDoc}
	 */
	public String getIcdVersion() {
		return this.icdVersion;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void setIcdVersion(String icdVersion) {
		this.icdVersion = icdVersion;
	} 

	/**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamMinValues() {
		// A new empty map is returned on each call, so a caller can change it without affecting
		// later calls.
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
		// Always empty, so this class reports no out-of-range entries.
		Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();
		return paramOutOfRangeValues;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void fillWithRandomValues() {
		// solutionId and genTime spread across the long range through interpolation, while
		// creationDate stays in [0, 1).
		this.solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.creationDate = ran.nextFloat();
		// type and icdVersion become the decimal text of random longs.
		this.type = String.valueOf(ran.nextLong());
		this.genTime = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.icdVersion = String.valueOf(ran.nextLong());
	}
	/**
	 * Creates a diagnostic String representation of the HeaderImpl object.
	 */
	public String toString() {
		// Fields appear in declaration order, for example "HeaderImpl
		// [solutionId=...,creationDate=...,type=...,genTime=...,icdVersion=...]".
		StringBuilder out = new StringBuilder();
		out.append("HeaderImpl [");
		out.append("solutionId=" + solutionId);
		out.append(","); 
		out.append("creationDate=" + creationDate);
		out.append("," + "type=" + type);
		out.append("," + "genTime=" + genTime);
		out.append("," + "icdVersion=" + icdVersion);
		out.append("]");
		return out.toString();
	}
}
