package gaia.cu1.pos.dmimpl;

import gaia.cu1.pos.dm.CrfParameter;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.util.Random;

/**
 * Implementation of data model gaia/cu1/pos/dm/CrfParameter
 * 
 */
public class CrfParameterImpl extends GaiaRootImpl implements
		CrfParameter, java.io.Serializable {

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
	 * This is the name of the Gaia specific variable or register.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected java.lang.String name;

	/**
	 * Positional index of value.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected int position;

	/**
	 * This enumeration characterizes the radix of the parameter.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected gaia.cu1.pos.dm.CrfParameterRadix radix;

	/**
	 * This enumeration characterizes the representation of the parameter.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected gaia.cu1.pos.dm.CrfParameterRepresentation representation;

	/**
	 * Command parameter value.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected java.lang.String value;

	/**
	 * Command parameter description.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected java.lang.String description;

	/**
	 * Constructor for an object with all default values.
	 */
	public CrfParameterImpl() {
		// default constructor, does nothing
	}

	/**
	 * Constructor for an object with initial values.
	 * 
	 * @param name
	 *            This is the name of the Gaia specific variable or register.
	 * @param position
	 *            Positional index of value.
	 * @param radix
	 *            This enumeration characterizes the radix of the parameter.
	 * @param representation
	 *            This enumeration characterizes the representation of the
	 *            parameter.
	 * @param value
	 *            Command parameter value.
	 * @param description
	 *            Command parameter description.
	 */
	public CrfParameterImpl(java.lang.String name, int position,
			gaia.cu1.pos.dm.CrfParameterRadix radix,
			gaia.cu1.pos.dm.CrfParameterRepresentation representation,
			java.lang.String value, java.lang.String description) {
		// No field is checked. Any int is accepted for position, and null is accepted for the
		// enums and Strings.
		this.name = name;
		this.position = position;
		this.radix = radix;
		this.representation = representation;
		this.value = value;
		this.description = description;
	}

	/**
	 * Constructor for an object from another.
	 * 
	 * @param other
	 *            another CrfParameter object
	 */
	public CrfParameterImpl(CrfParameter other) {
		// Takes the six values through the CrfParameter getters. A null argument throws
		// NullPointerException.
		this(other.getName(), other.getPosition(), other.getRadix(), other
				.getRepresentation(), other.getValue(), other.getDescription());
	}

	/*
	 * Getter/setter methods for all name attributes
	 */

	/**
	 * Get the <code>name</code> value of this {@link CrfParameter} DM instance.
	 * 
	 * @return the <code>name</code> value
	 */
	public java.lang.String getName() {
		return this.name;
	}

	/**
	 * Set a new <code>name</code> value for this {@link CrfParameter} DM instance.
	 * 
	 * @param new_name the new <code>name</code> value
	 */
	public void setName(java.lang.String new_name) {
		this.name = new_name;
	}

	/*
	 * Getter/setter methods for all position attributes
	 */

	/**
	 * Get the <code>position</code> value of this {@link CrfParameter} DM instance.
	 * 
	 * @return the <code>position</code> value
	 */
	public int getPosition() {
		return this.position;
	}

	/**
	 * Set a new <code>position</code> value for this {@link CrfParameter} DM instance.
	 * 
	 * @param new_position the new <code>position</code> value
	 */
	public void setPosition(int new_position) {
		this.position = new_position;
	}

	/*
	 * Getter/setter methods for all radix attributes
	 */

	/**
	 * Get the <code>radix</code> value of this {@link CrfParameter} DM instance.
	 * 
	 * @return the <code>radix</code> value
	 */
	public gaia.cu1.pos.dm.CrfParameterRadix getRadix() {
		return this.radix;
	}

	/**
	 * Set a new <code>radix</code> value for this {@link CrfParameter} DM instance.
	 * 
	 * @param new_radix the new <code>radix</code> value
	 */
	public void setRadix(gaia.cu1.pos.dm.CrfParameterRadix new_radix) {
		this.radix = new_radix;
	}

	/*
	 * Getter/setter methods for all representation attributes
	 */

	/**
	 * Get the <code>representation</code> value of this {@link CrfParameter} DM instance.
	 * 
	 * @return the <code>representation</code> value
	 */
	public gaia.cu1.pos.dm.CrfParameterRepresentation getRepresentation() {
		return this.representation;
	}

	/**
	 * Set a new <code>representation</code> value for this {@link CrfParameter} DM instance.
	 * 
	 * @param new_representation the new <code>representation</code> value
	 */
	public void setRepresentation(
			gaia.cu1.pos.dm.CrfParameterRepresentation new_representation) {
		this.representation = new_representation;
	}

	/*
	 * Getter/setter methods for all value attributes
	 */

	/**
	 * Get the <code>value</code> value of this {@link CrfParameter} DM instance.
	 * 
	 * @return the <code>value</code> value
	 */
	public java.lang.String getValue() {
		return this.value;
	}

	/**
	 * Set a new <code>value</code> value for this {@link CrfParameter} DM instance.
	 * 
	 * @param new_value the new <code>value</code> value
	 */
	public void setValue(java.lang.String new_value) {
		this.value = new_value;
	}

	/*
	 * Getter/setter methods for all description attributes
	 */

	/**
	 * Get the <code>description</code> value of this {@link CrfParameter} DM instance.
	 * 
	 * @return the <code>description</code> value
	 */
	public java.lang.String getDescription() {
		return this.description;
	}

	/**
	 * Set a new <code>description</code> value for this {@link CrfParameter} DM instance.
	 * 
	 * @param new_description the new <code>description</code> value
	 */
	public void setDescription(java.lang.String new_description) {
		this.description = new_description;
	}

	/**
	 * Return a map of the parameters with their values for to the minimum
	 * called in automatic tests.
	 * <p>
	 * @return a map with parameter as key and values for minimum as map values
	 */
	public java.util.Map<String, Double> getParamMinValues() {
		// Position has no declared range, so the min, max and out-of-range maps are all always
		// empty.
		java.util.Map<String, Double> ret = new java.util.HashMap<String, Double>();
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
		return ret;
	}

	/**
	 * Fill the instance, primitive and Strings fields only, with random values.
	 */
	public void fillWithRandomValues() {
		name = String.valueOf(ran.nextLong());
		// (float) Integer.MAX_VALUE rounds to 2^31, and with f = k*2^-24 every float step is
		// exact. The result is k*256 - 2^31, a multiple of 256 from Integer.MIN_VALUE to
		// Integer.MAX_VALUE - 255, so the int cast never overflows.
		position = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		// Always the first declared constant, not a random one. An enum with no constants would
		// throw ArrayIndexOutOfBoundsException here.
		radix = gaia.cu1.pos.dm.CrfParameterRadix.values()[0];
		representation = gaia.cu1.pos.dm.CrfParameterRepresentation.values()[0];
		value = String.valueOf(ran.nextLong());
		description = String.valueOf(ran.nextLong());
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
		// Equals min + f*(max - min), worked in float and truncated toward zero. For min -10, max
		// 10 and f = 0.25: 2.5 - 10 + 2.5 = -5.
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
		vsb.append("CrfParameterImpl [");
		vsb.append("name=").append(name).append(",");
		vsb.append("position=").append(position).append(",");
		// Enums print through their toString, and a null enum appends as "null".
		vsb.append("radix=").append(radix).append(",");
		vsb.append("representation=").append(representation).append(",");
		vsb.append("value=").append(value).append(",");
		vsb.append("description=").append(description);
		vsb.append("]");
		return vsb.toString();
	}

}
