package gaia.cu1.pos.dmimpl;

import gaia.cu1.pos.dm.CrfChecksum;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.util.Random;

/**
 * Implementation of data model gaia/cu1/pos/dm/CrfChecksum
 * 
 */
public class CrfChecksumImpl extends GaiaRootImpl implements
		CrfChecksum, java.io.Serializable {

	/**
	 * Fixed serialization stream version. Changing it makes previously serialized instances fail
	 * to deserialize with InvalidClassException.
	 */
	public static final long serialVersionUID = 1L;

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = gaia.cu1.pos.POSDmVersion.class;

	/**
	 * One unseeded generator shared by all instances, so random fills differ between runs. Being
	 * static, it is not serialized with the object.
	 */
	static Random ran = new Random();

	/**
	 * CCD row read from ROM. Valid values are: 1 to 7.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected byte ccdRow;

	/**
	 * Type of checksum: can be either 'STATIC' (related to programmable
	 * windows), 'DYNAMIC' (related to watchdogs) or 'TEST' (for test purposes).
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected java.lang.String type;

	/**
	 * Reference to file containing the CRF information.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected java.lang.String onboardDataClass;

	/**
	 * OBDH time. Format: milliseconds of day followed by 'ms_day'.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected java.lang.String time;

	/**
	 * Constructor for an object with all default values.
	 */
	public CrfChecksumImpl() {
		// default constructor, does nothing
	}

	/**
	 * Constructor for an object with initial values.
	 * 
	 * @param ccdRow
	 *            CCD row read from ROM. Valid values are: 1 to 7.
	 * @param type
	 *            Type of checksum: can be either 'STATIC' (related to
	 *            programmable windows), 'DYNAMIC' (related to watchdogs) or
	 *            'TEST' (for test purposes).
	 * @param onboardDataClass
	 *            Reference to file containing the CRF information.
	 * @param time
	 *            OBDH time. Format: milliseconds of day followed by 'ms_day'.
	 */
	public CrfChecksumImpl(byte ccdRow, java.lang.String type,
			java.lang.String onboardDataClass, java.lang.String time) {
		// The row is stored as given. The 1 to 7 range is only reported later, by
		// getParamOutOfRangeValues.
		this.ccdRow = ccdRow;
		this.type = type;
		this.onboardDataClass = onboardDataClass;
		this.time = time;
	}

	/**
	 * Constructor for an object from another.
	 * 
	 * @param other
	 *            another CrfChecksum object
	 */
	public CrfChecksumImpl(CrfChecksum other) {
		// Takes the four values through the CrfChecksum getters. A null argument throws
		// NullPointerException.
		this(other.getCcdRow(), other.getType(), other.getOnboardDataClass(),
				other.getTime());
	}

	/*
	 * Getter/setter methods for all ccdRow attributes
	 */

	/**
	 * Get the <code>ccdRow</code> value of this {@link CrfChecksum} DM instance.
	 * 
	 * @return the <code>ccdRow</code> value
	 */
	public byte getCcdRow() {
		return this.ccdRow;
	}

	/**
	 * Set a new <code>ccdRow</code> value for this {@link CrfChecksum} DM instance.
	 * 
	 * @param new_ccdRow the new <code>ccdRow</code> value
	 */
	public void setCcdRow(byte new_ccdRow) {
		this.ccdRow = new_ccdRow;
	}

	/*
	 * Getter/setter methods for all type attributes
	 */

	/**
	 * Get the <code>type</code> value of this {@link CrfChecksum} DM instance.
	 * 
	 * @return the <code>type</code> value
	 */
	public java.lang.String getType() {
		return this.type;
	}

	/**
	 * Set a new <code>type</code> value for this {@link CrfChecksum} DM instance.
	 * 
	 * @param new_type the new <code>type</code> value
	 */
	public void setType(java.lang.String new_type) {
		this.type = new_type;
	}

	/*
	 * Getter/setter methods for all onboardDataClass attributes
	 */

	/**
	 * Get the <code>onboardDataClass</code> value of this {@link CrfChecksum} DM instance.
	 * 
	 * @return the <code>onboardDataClass</code> value
	 */
	public java.lang.String getOnboardDataClass() {
		return this.onboardDataClass;
	}

	/**
	 * Set a new <code>onboardDataClass</code> value for this {@link CrfChecksum} DM instance.
	 * 
	 * @param new_onboardDataClass the new <code>onboardDataClass</code> value
	 */
	public void setOnboardDataClass(java.lang.String new_onboardDataClass) {
		this.onboardDataClass = new_onboardDataClass;
	}

	/*
	 * Getter/setter methods for all time attributes
	 */

	/**
	 * Get the <code>time</code> value of this {@link CrfChecksum} DM instance.
	 * 
	 * @return the <code>time</code> value
	 */
	public java.lang.String getTime() {
		return this.time;
	}

	/**
	 * Set a new <code>time</code> value for this {@link CrfChecksum} DM instance.
	 * 
	 * @param new_time the new <code>time</code> value
	 */
	public void setTime(java.lang.String new_time) {
		this.time = new_time;
	}

	/**
	 * Return a map of the parameters with their values for to the minimum
	 * called in automatic tests.
	 * <p>
	 * @return a map with parameter as key and values for minimum as map values
	 */
	public java.util.Map<String, Double> getParamMinValues() {
		// Each call builds a fresh map that callers may change. The bounds 1 and 7 must stay in
		// step with getParamOutOfRangeValues and fillWithRandomValues.
		java.util.Map<String, Double> ret = new java.util.HashMap<String, Double>();
		ret.put("ccdRow", new Double(1));
		return ret;
	}

	/**
	 * Return a map of the parameters with their values for to the maximum
	 * called in automatic tests.
	 * <p>
	 * @return a map with parameter as key and values for maximum as map values
	 */
	public java.util.Map<String, Double> getParamMaxValues() {
		java.util.Map<String, Double> ret = new java.util.HashMap<String, Double>();
		ret.put("ccdRow", new Double(7));
		return ret;
	}

	/**
	 * Return a map of those parameters which have values beyond the allowed
	 * range values.
	 * <p>
	 * @return a map with parameter as key and values as map values
	 */
	public java.util.Map<String, Double> getParamOutOfRangeValues() {
		java.util.Map<String, Double> ret = new java.util.HashMap<String, Double>();
		// A byte is signed, so rows -128 to 0 and 8 to 127 are reported. At most one of the two
		// tests can hold. The default 0 left by the no-argument constructor counts as out of
		// range.
		if (ccdRow < 1)
			ret.put("ccdRow", new Double(ccdRow));
		if (ccdRow > 7)
			ret.put("ccdRow", new Double(ccdRow));
		return ret;
	}

	/**
	 * Fill the instance, primitive and Strings fields only, with random values.
	 */
	public void fillWithRandomValues() {
		// Computes 1 + 6*f truncated, with f from nextFloat in [0, 1). This yields rows 1 to 6, so
		// the valid maximum 7 is never drawn.
		ccdRow = (byte) getNextRandomLong(1, 7);
		// Each String becomes the decimal text of a random long, which may be negative.
		type = String.valueOf(ran.nextLong());
		onboardDataClass = String.valueOf(ran.nextLong());
		time = String.valueOf(ran.nextLong());
	}

	/**
	 * A helper method to create a random long value in a range. Note that
	 * precision of very high or very low values is not guaranteed.
	 * <p>
	 * @param min minimum value
	 * @param max maximum value
	 * @return a random value
	 */
	private long getNextRandomLong(long min, long max) {
		float nextFloat = ran.nextFloat();
		// Equals min + f*(max - min), worked in float and truncated toward zero. For min 1, max 7
		// and f = 0.5: 3.5 + 1 - 0.5 = 4.
		return (long) (nextFloat * max + min - nextFloat * min);
	}

	/**
	 * Return an easy to understand human readable String representation of
	 * the object.
	 * <p>
	 * @return a readable String representation
	 */
	public String toString() {
		StringBuilder vsb = new StringBuilder();
		vsb.append("CrfChecksumImpl [");
		// A null String field appends as "null".
		vsb.append("ccdRow=").append(ccdRow).append(",");
		vsb.append("type=").append(type).append(",");
		vsb.append("onboardDataClass=").append(onboardDataClass).append(",");
		vsb.append("time=").append(time);
		vsb.append("]");
		return vsb.toString();
	}

}
