package gaia.cu1.pos.dmimpl;

import gaia.cu1.pos.dm.CrfCommandSequence;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.util.Random;

/**
 * Implementation of data model gaia/cu1/pos/dm/CrfCommandSequence
 * 
 */
public class CrfCommandSequenceImpl extends GaiaRootImpl implements
		CrfCommandSequence, java.io.Serializable {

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
	 * Name of the instance.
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
	 * Unique ID of the command sequence. A GAIA unique ID is the combination of
	 * UNIT*OPERATION*UNIQUE_ID in key/value format.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected java.lang.String uniqueID;

	/**
	 * Flag for command fetching. Values are: INSERT, DELETE. Defaults to
	 * INSERT.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected gaia.cu1.pos.dm.CrfInsertOrDeleteFlag insertOrDeleteFlag;

	/**
	 * Source for the command sequence. Accepted values are 'SOC' and
	 * 'INTERNAL'. Mandatory.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected gaia.cu1.pos.dm.CrfSource source;

	/**
	 * Time for the execution of the command sequence. Its format should be
	 * 'ms_day' preceded by ten digits (e.g. '0001234567')
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected java.lang.String actionTime;

	/**
	 * Description of the command sequence.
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
	 * Parameters of the command sequence.
	 */

	protected java.util.Map<String, gaia.cu1.pos.dm.CrfParameter> parameterMap;

	/**
	 * Constructor for an object with all default values.
	 */
	public CrfCommandSequenceImpl() {
		// default constructor, does nothing
	}

	/**
	 * Constructor for an object with initial values.
	 * 
	 * @param name
	 *            Name of the instance.
	 * @param uniqueID
	 *            Unique ID of the command sequence. A GAIA unique ID is the
	 *            combination of UNIT*OPERATION*UNIQUE_ID in key/value format.
	 * @param insertOrDeleteFlag
	 *            Flag for command fetching. Values are: INSERT, DELETE.
	 *            Defaults to INSERT.
	 * @param source
	 *            Source for the command sequence. Accepted values are 'SOC' and
	 *            'INTERNAL'. Mandatory.
	 * @param actionTime
	 *            Time for the execution of the command sequence. Its format
	 *            should be 'ms_day' preceded by ten digits (e.g. '0001234567')
	 * @param description
	 *            Description of the command sequence.
	 * @param parameterMap
	 *            Parameters of the command sequence.
	 */
	public CrfCommandSequenceImpl(java.lang.String name,
			java.lang.String uniqueID,
			gaia.cu1.pos.dm.CrfInsertOrDeleteFlag insertOrDeleteFlag,
			gaia.cu1.pos.dm.CrfSource source, java.lang.String actionTime,
			java.lang.String description,
			java.util.Map<String, gaia.cu1.pos.dm.CrfParameter> parameterMap) {
		// No field is checked here. A null source is accepted even though the field is described
		// as mandatory.
		this.name = name;
		this.uniqueID = uniqueID;
		this.insertOrDeleteFlag = insertOrDeleteFlag;
		this.source = source;
		this.actionTime = actionTime;
		this.description = description;
		// The map itself is stored, not a copy, so later changes made through the caller's
		// reference show up in this instance.
		this.parameterMap = parameterMap;
	}

	/**
	 * Constructor for an object from another.
	 * 
	 * @param other
	 *            another CrfCommandSequence object
	 */
	public CrfCommandSequenceImpl(CrfCommandSequence other) {
		// Whatever map other.getParameterMap() returns is stored here without copying, so both
		// objects can end up sharing one parameterMap. A null argument throws
		// NullPointerException.
		this(other.getName(), other.getUniqueID(), other.getInsertOrDeleteFlag(), other
				.getSource(), other.getActionTime(), other.getDescription(), other
				.getParameterMap());
	}

	/*
	 * Getter/setter methods for all name attributes
	 */

	/**
	 * Get the <code>name</code> value of this {@link CrfCommandSequence} DM instance.
	 * 
	 * @return the <code>name</code> value
	 */
	public java.lang.String getName() {
		return this.name;
	}

	/**
	 * Set a new <code>name</code> value for this {@link CrfCommandSequence} DM instance.
	 * 
	 * @param new_name the new <code>name</code> value
	 */
	public void setName(java.lang.String new_name) {
		this.name = new_name;
	}

	/*
	 * Getter/setter methods for all uniqueID attributes
	 */

	/**
	 * Get the <code>uniqueID</code> value of this {@link CrfCommandSequence} DM instance.
	 * 
	 * @return the <code>uniqueID</code> value
	 */
	public java.lang.String getUniqueID() {
		return this.uniqueID;
	}

	/**
	 * Set a new <code>uniqueID</code> value for this {@link CrfCommandSequence} DM instance.
	 * 
	 * @param new_uniqueID the new <code>uniqueID</code> value
	 */
	public void setUniqueID(java.lang.String new_uniqueID) {
		this.uniqueID = new_uniqueID;
	}

	/*
	 * Getter/setter methods for all insertOrDeleteFlag attributes
	 */

	/**
	 * Get the <code>insertOrDeleteFlag</code> value of this {@link CrfCommandSequence} DM instance.
	 * 
	 * @return the <code>insertOrDeleteFlag</code> value
	 */
	public gaia.cu1.pos.dm.CrfInsertOrDeleteFlag getInsertOrDeleteFlag() {
		return this.insertOrDeleteFlag;
	}

	/**
	 * Set a new <code>insertOrDeleteFlag</code> value for this {@link CrfCommandSequence} DM instance.
	 * 
	 * @param new_insertOrDeleteFlag the new <code>insertOrDeleteFlag</code> value
	 */
	public void setInsertOrDeleteFlag(
			gaia.cu1.pos.dm.CrfInsertOrDeleteFlag new_insertOrDeleteFlag) {
		this.insertOrDeleteFlag = new_insertOrDeleteFlag;
	}

	/*
	 * Getter/setter methods for all source attributes
	 */

	/**
	 * Get the <code>source</code> value of this {@link CrfCommandSequence} DM instance.
	 * 
	 * @return the <code>source</code> value
	 */
	public gaia.cu1.pos.dm.CrfSource getSource() {
		return this.source;
	}

	/**
	 * Set a new <code>source</code> value for this {@link CrfCommandSequence} DM instance.
	 * 
	 * @param new_source the new <code>source</code> value
	 */
	public void setSource(gaia.cu1.pos.dm.CrfSource new_source) {
		this.source = new_source;
	}

	/*
	 * Getter/setter methods for all actionTime attributes
	 */

	/**
	 * Get the <code>actionTime</code> value of this {@link CrfCommandSequence} DM instance.
	 * 
	 * @return the <code>actionTime</code> value
	 */
	public java.lang.String getActionTime() {
		return this.actionTime;
	}

	/**
	 * Set a new <code>actionTime</code> value for this {@link CrfCommandSequence} DM instance.
	 * 
	 * @param new_actionTime the new <code>actionTime</code> value
	 */
	public void setActionTime(java.lang.String new_actionTime) {
		this.actionTime = new_actionTime;
	}

	/*
	 * Getter/setter methods for all description attributes
	 */

	/**
	 * Get the <code>description</code> value of this {@link CrfCommandSequence} DM instance.
	 * 
	 * @return the <code>description</code> value
	 */
	public java.lang.String getDescription() {
		return this.description;
	}

	/**
	 * Set a new <code>description</code> value for this {@link CrfCommandSequence} DM instance.
	 * 
	 * @param new_description the new <code>description</code> value
	 */
	public void setDescription(java.lang.String new_description) {
		this.description = new_description;
	}

	/*
	 * Getter/setter methods for all parameterMap attributes
	 */

	/**
	 * Get the <code>parameterMap</code> value of this {@link CrfCommandSequence} DM instance.
	 * 
	 * @return the <code>parameterMap</code> value
	 */
	public java.util.Map<String, gaia.cu1.pos.dm.CrfParameter> getParameterMap() {
		// Returns the stored map itself, so changes made by the caller alter this instance.
		return this.parameterMap;
	}

	/**
	 * Set a new <code>parameterMap</code> value for this {@link CrfCommandSequence} DM instance.
	 * 
	 * @param new_parameterMap the new <code>parameterMap</code> value
	 */
	public void setParameterMap(
			java.util.Map<String, gaia.cu1.pos.dm.CrfParameter> new_parameterMap) {
		// Stores the given map by reference, and null is accepted.
		this.parameterMap = new_parameterMap;
	}

	/**
	 * Return a map of the parameters with their values for to the minimum
	 * called in automatic tests.
	 * <p>
	 * @return a map with parameter as key and values for minimum as map values
	 */
	public java.util.Map<String, Double> getParamMinValues() {
		// There are no numeric fields, so this map and the maximum map are always empty.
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
		// Always empty, so no field of this type is ever reported as out of range.
		return ret;
	}

	/**
	 * Fill the instance, primitive and Strings fields only, with random values.
	 */
	public void fillWithRandomValues() {
		// parameterMap is left as it was, since only primitive, String and enum fields are filled.
		name = String.valueOf(ran.nextLong());
		uniqueID = String.valueOf(ran.nextLong());
		// Always the first declared constant, not a random one. An enum with no constants would
		// throw ArrayIndexOutOfBoundsException here.
		insertOrDeleteFlag = gaia.cu1.pos.dm.CrfInsertOrDeleteFlag.values()[0];
		source = gaia.cu1.pos.dm.CrfSource.values()[0];
		actionTime = String.valueOf(ran.nextLong());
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
		vsb.append("CrfCommandSequenceImpl [");
		vsb.append("name=").append(name).append(",");
		vsb.append("uniqueID=").append(uniqueID).append(",");
		vsb.append("insertOrDeleteFlag=").append(insertOrDeleteFlag).append(",");
		vsb.append("source=").append(source).append(",");
		vsb.append("actionTime=").append(actionTime).append(",");
		vsb.append("description=").append(description).append(",");
		// The map's toString prints every entry, so each parameter's own toString output is nested
		// here. A null map appends as "null".
		vsb.append("parameterMap=").append(parameterMap);
		vsb.append("]");
		return vsb.toString();
	}

}
