package gaia.cu1.pos.dmimpl;

import gaia.cu1.pos.dm.CrfFile;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.util.Random;

/**
 * Implementation of data model gaia/cu1/pos/dm/CrfFile
 * 
 */
public class CrfFileImpl extends GaiaRootImpl implements CrfFile,
		java.io.Serializable {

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
	 * Type of file.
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
	 * Internal identifier for file format.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected int formatVersion;

	/**
	 * Internal identifier for file content.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected int fileVersion;

	/**
	 * Time of file creation. Format: milliseconds_of_day followed by ms_day
	 * suffix.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected java.lang.String genTime;

	/**
	 * Start time of the file. Format: milliseconds_of_day followed by ms_day
	 * suffix.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected java.lang.String startTime;

	/**
	 * Stop time of the file. Format: milliseconds_of_day followed by ms_day
	 * suffix.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected java.lang.String stopTime;

	/**
	 * Creation time of the file. Format: milliseconds_of_day followed by
	 * ms_day suffix.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected java.lang.String creationTime;

	/**
	 * Author of the file.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected java.lang.String author;

	/**
	 * Description of the file.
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
	 * Chronologically ordered list of command sequences.
	 * <p>
	 * Units:
	 * <p>
	 * UCD:
	 * <p>
	 * Star catalogue:
	 * 
	 */

	protected java.util.List<gaia.cu1.pos.dm.CrfCommandSequence> occurrenceList;

	/**
	 * Constructor for an object with all default values.
	 */
	public CrfFileImpl() {
		// default constructor, does nothing
	}

	/**
	 * Constructor for an object with initial values.
	 * 
	 * @param type
	 *            Type of file.
	 * @param formatVersion
	 *            Internal identifier for file format.
	 * @param fileVersion
	 *            Internal identifier for file content.
	 * @param genTime
	 *            Time of file creation. Format: milliseconds_of_day followed by
	 *            ms_day suffix.
	 * @param startTime
	 *            Start time of the file. Format: milliseconds_of_day followed
	 *            by ms_day suffix.
	 * @param stopTime
	 *            Stop time of the file. Format: milliseconds_of_day followed by
	 *            ms_day suffix.
	 * @param creationTime
	 *            Creation time of the file. Format: milliseconds_of_day
	 *            followed by ms_day suffix.
	 * @param author
	 *            Author of the file.
	 * @param description
	 *            Description of the file.
	 * @param occurrenceList
	 *            Chronologically ordered list of command sequences.
	 */
	public CrfFileImpl(java.lang.String type, int formatVersion, int fileVersion,
			java.lang.String genTime, java.lang.String startTime,
			java.lang.String stopTime, java.lang.String creationTime,
			java.lang.String author, java.lang.String description,
			java.util.List<gaia.cu1.pos.dm.CrfCommandSequence> occurrenceList) {
		// Nothing is validated. The two version numbers may be negative, which is only reported
		// later by getParamOutOfRangeValues.
		this.type = type;
		this.formatVersion = formatVersion;
		this.fileVersion = fileVersion;
		this.genTime = genTime;
		this.startTime = startTime;
		this.stopTime = stopTime;
		this.creationTime = creationTime;
		this.author = author;
		this.description = description;
		// The list is stored as given, not copied, and nothing here sorts it or checks that it is
		// chronological.
		this.occurrenceList = occurrenceList;
	}

	/**
	 * Constructor for an object from another.
	 * 
	 * @param other
	 *            another CrfFile object
	 */
	public CrfFileImpl(CrfFile other) {
		// Whatever list other.getOccurrenceList() returns is stored without copying, so both
		// objects can share it. A null argument throws NullPointerException.
		this(other.getType(), other.getFormatVersion(), other.getFileVersion(), other
				.getGenTime(), other.getStartTime(), other.getStopTime(), other
				.getCreationTime(), other.getAuthor(), other.getDescription(), other
				.getOccurrenceList());
	}

	/*
	 * Getter/setter methods for all type attributes
	 */

	/**
	 * Get the <code>type</code> value of this {@link CrfFile} DM instance.
	 * 
	 * @return the <code>type</code> value
	 */
	public java.lang.String getType() {
		return this.type;
	}

	/**
	 * Set a new <code>type</code> value for this {@link CrfFile} DM instance.
	 * 
	 * @param new_type the new <code>type</code> value
	 */
	public void setType(java.lang.String new_type) {
		this.type = new_type;
	}

	/*
	 * Getter/setter methods for all formatVersion attributes
	 */

	/**
	 * Get the <code>formatVersion</code> value of this {@link CrfFile} DM instance.
	 * 
	 * @return the <code>formatVersion</code> value
	 */
	public int getFormatVersion() {
		return this.formatVersion;
	}

	/**
	 * Set a new <code>formatVersion</code> value for this {@link CrfFile} DM instance.
	 * 
	 * @param new_formatVersion the new <code>formatVersion</code> value
	 */
	public void setFormatVersion(int new_formatVersion) {
		this.formatVersion = new_formatVersion;
	}

	/*
	 * Getter/setter methods for all fileVersion attributes
	 */

	/**
	 * Get the <code>fileVersion</code> value of this {@link CrfFile} DM instance.
	 * 
	 * @return the <code>fileVersion</code> value
	 */
	public int getFileVersion() {
		return this.fileVersion;
	}

	/**
	 * Set a new <code>fileVersion</code> value for this {@link CrfFile} DM instance.
	 * 
	 * @param new_fileVersion the new <code>fileVersion</code> value
	 */
	public void setFileVersion(int new_fileVersion) {
		this.fileVersion = new_fileVersion;
	}

	/*
	 * Getter/setter methods for all genTime attributes
	 */

	/**
	 * Get the <code>genTime</code> value of this {@link CrfFile} DM instance.
	 * 
	 * @return the <code>genTime</code> value
	 */
	public java.lang.String getGenTime() {
		return this.genTime;
	}

	/**
	 * Set a new <code>genTime</code> value for this {@link CrfFile} DM instance.
	 * 
	 * @param new_genTime the new <code>genTime</code> value
	 */
	public void setGenTime(java.lang.String new_genTime) {
		this.genTime = new_genTime;
	}

	/*
	 * Getter/setter methods for all startTime attributes
	 */

	/**
	 * Get the <code>startTime</code> value of this {@link CrfFile} DM instance.
	 * 
	 * @return the <code>startTime</code> value
	 */
	public java.lang.String getStartTime() {
		return this.startTime;
	}

	/**
	 * Set a new <code>startTime</code> value for this {@link CrfFile} DM instance.
	 * 
	 * @param new_startTime the new <code>startTime</code> value
	 */
	public void setStartTime(java.lang.String new_startTime) {
		this.startTime = new_startTime;
	}

	/*
	 * Getter/setter methods for all stopTime attributes
	 */

	/**
	 * Get the <code>stopTime</code> value of this {@link CrfFile} DM instance.
	 * 
	 * @return the <code>stopTime</code> value
	 */
	public java.lang.String getStopTime() {
		return this.stopTime;
	}

	/**
	 * Set a new <code>stopTime</code> value for this {@link CrfFile} DM instance.
	 * 
	 * @param new_stopTime the new <code>stopTime</code> value
	 */
	public void setStopTime(java.lang.String new_stopTime) {
		this.stopTime = new_stopTime;
	}

	/*
	 * Getter/setter methods for all creationTime attributes
	 */

	/**
	 * Get the <code>creationTime</code> value of this {@link CrfFile} DM instance.
	 * 
	 * @return the <code>creationTime</code> value
	 */
	public java.lang.String getCreationTime() {
		return this.creationTime;
	}

	/**
	 * Set a new <code>creationTime</code> value for this {@link CrfFile} DM instance.
	 * 
	 * @param new_creationTime the new <code>creationTime</code> value
	 */
	public void setCreationTime(java.lang.String new_creationTime) {
		this.creationTime = new_creationTime;
	}

	/*
	 * Getter/setter methods for all author attributes
	 */

	/**
	 * Get the <code>author</code> value of this {@link CrfFile} DM instance.
	 * 
	 * @return the <code>author</code> value
	 */
	public java.lang.String getAuthor() {
		return this.author;
	}

	/**
	 * Set a new <code>author</code> value for this {@link CrfFile} DM instance.
	 * 
	 * @param new_author the new <code>author</code> value
	 */
	public void setAuthor(java.lang.String new_author) {
		this.author = new_author;
	}

	/*
	 * Getter/setter methods for all description attributes
	 */

	/**
	 * Get the <code>description</code> value of this {@link CrfFile} DM instance.
	 * 
	 * @return the <code>description</code> value
	 */
	public java.lang.String getDescription() {
		return this.description;
	}

	/**
	 * Set a new <code>description</code> value for this {@link CrfFile} DM instance.
	 * 
	 * @param new_description the new <code>description</code> value
	 */
	public void setDescription(java.lang.String new_description) {
		this.description = new_description;
	}

	/*
	 * Getter/setter methods for all occurrenceList attributes
	 */

	/**
	 * Get the <code>occurrenceList</code> value of this {@link CrfFile} DM instance.
	 * 
	 * @return the <code>occurrenceList</code> value
	 */
	public java.util.List<gaia.cu1.pos.dm.CrfCommandSequence> getOccurrenceList() {
		// Returns the stored list itself, so adding, removing or reordering through it changes
		// this instance.
		return this.occurrenceList;
	}

	/**
	 * Set a new <code>occurrenceList</code> value for this {@link CrfFile} DM instance.
	 * 
	 * @param new_occurrenceList the new <code>occurrenceList</code> value
	 */
	public void setOccurrenceList(
			java.util.List<gaia.cu1.pos.dm.CrfCommandSequence> new_occurrenceList) {
		// Stores the given list by reference, and null is accepted.
		this.occurrenceList = new_occurrenceList;
	}

	/**
	 * Return a map of the parameters with their values for to the minimum
	 * called in automatic tests.
	 * <p>
	 * @return a map with parameter as key and values for minimum as map values
	 */
	public java.util.Map<String, Double> getParamMinValues() {
		java.util.Map<String, Double> ret = new java.util.HashMap<String, Double>();
		// Only lower bounds exist. The maximum map stays empty, so no upper limit is ever checked
		// for either version number.
		ret.put("formatVersion", new Double(0));
		ret.put("fileVersion", new Double(0));
		return ret;
	}

	/**
	 * Return a map of the parameters with their values for to the maximum
	 * called in automatic tests.
	 * <p>
	 * @return a map with parameter as key and values for maximum as map values
	 */
	public java.util.Map<String, Double> getParamMaxValues() {
		// Empty on purpose in step with the checks below, which test the lower bound only.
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
		// Mirrors the minimum of 0 from getParamMinValues. The value 0 itself, which is also the
		// default, is in range.
		if (formatVersion < 0)
			ret.put("formatVersion", new Double(formatVersion));
		if (fileVersion < 0)
			ret.put("fileVersion", new Double(fileVersion));
		return ret;
	}

	/**
	 * Fill the instance, primitive and Strings fields only, with random values.
	 */
	public void fillWithRandomValues() {
		// occurrenceList is left as it was, since only primitive and String fields are filled.
		type = String.valueOf(ran.nextLong());
		// With min 0 the result is f*2^31, because (float) Integer.MAX_VALUE rounds to 2^31. Since
		// f is k*2^-24 for some integer k, the values are multiples of 128 from 0 to
		// Integer.MAX_VALUE - 127, so the int cast never overflows.
		formatVersion = (int) getNextRandomLong(0, Integer.MAX_VALUE);
		fileVersion = (int) getNextRandomLong(0, Integer.MAX_VALUE);
		genTime = String.valueOf(ran.nextLong());
		startTime = String.valueOf(ran.nextLong());
		stopTime = String.valueOf(ran.nextLong());
		creationTime = String.valueOf(ran.nextLong());
		author = String.valueOf(ran.nextLong());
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
		// Both bounds are converted to float before multiplying, so large bounds lose precision.
		// The value works out to min + f*(max - min), truncated toward zero.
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
		vsb.append("CrfFileImpl [");
		vsb.append("type=").append(type).append(",");
		vsb.append("formatVersion=").append(formatVersion).append(",");
		vsb.append("fileVersion=").append(fileVersion).append(",");
		vsb.append("genTime=").append(genTime).append(",");
		vsb.append("startTime=").append(startTime).append(",");
		vsb.append("stopTime=").append(stopTime).append(",");
		vsb.append("creationTime=").append(creationTime).append(",");
		vsb.append("author=").append(author).append(",");
		vsb.append("description=").append(description).append(",");
		// The list's toString prints each command sequence in turn, nested. A null list appends as
		// "null".
		vsb.append("occurrenceList=").append(occurrenceList);
		vsb.append("]");
		return vsb.toString();
	}

}
