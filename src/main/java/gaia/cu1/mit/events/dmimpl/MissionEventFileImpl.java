/*
 * Extends the event file record with a source file id and declares its own solutionId field, which
 * hides the one inherited from EventFileImpl. Its getter and setter read and write this subclass
 * field. Inherited code, such as the parent toString and fillWithRandomValues, reads or writes the
 * parent field, so the two can hold different values. The param-map methods copy whatever the
 * parent computes into fresh maps. fillWithRandomValues runs the parent fill before drawing this
 * class's own ids.
 */
package gaia.cu1.mit.events.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.events.dm.Event;
import gaia.cu1.mit.events.dm.EventFile;
import gaia.cu1.mit.events.dm.MissionEventFile;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MissionEventFileImpl extends EventFileImpl implements MissionEventFile, Serializable { 
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MITDmVersion.class;
	/**
	 * Fixed so Java serialization does not derive the identifier from the class shape.
	 */
	public static final long serialVersionUID = 1L;
	/**
	 * A separate generator that hides the parent's static Random; this class's own random draws
	 * use it.
	 */
	static Random ran = new java.util.Random();
	/**
	 * Hides EventFileImpl's field of the same name; code in the parent class still reads and
	 * writes the parent's copy.
	 */
	protected long solutionId;
	protected long sourceFileId;
	/**
	 * Creates an empty MissionEventFileImpl.
	 */
	public MissionEventFileImpl() {
		super();
	}
	/**
	 * Creates a MissionEventFileImpl with all attributes set.
	 */
	public MissionEventFileImpl(long solutionId, double creationDate, Event[] events, long id, Object contents, long sourceFileId) {
		// Here both copies get the same value: the parent field through super, and this class's
		// field directly on the next line.
		super(solutionId, creationDate, events, id, contents);
		this.solutionId = solutionId;
		this.sourceFileId = sourceFileId;
	}
	/**
	 * Creates a MissionEventFileImpl by copying a MissionEventFile entity.
	 *
	 * @param missionEventFile
	 *            the MissionEventFile to copy
	 */
	public MissionEventFileImpl(MissionEventFile missionEventFile) {
		// Delegates to the all-fields constructor. When the argument is a MissionEventFileImpl,
		// its getSolutionId returns that object's subclass field.
		this(missionEventFile.getSolutionId(), missionEventFile.getCreationDate(), missionEventFile.getEvents(), missionEventFile.getId(), missionEventFile.getContents(), missionEventFile.getSourceFileId());
		}
	/**
	 * Creates a MissionEventFileImpl by copying a EventFile entity.
	 *
	 * @param eventFile
	 *            the EventFile to copy
	 */
	public MissionEventFileImpl(EventFile eventFile, long solutionId, long sourceFileId) {
		// super copies the source's solutionId into the parent field, while the solutionId
		// argument goes into this class's field, so the two may differ.
		super(eventFile);
		this.solutionId = solutionId;
		this.sourceFileId = sourceFileId;
		}
	/**
	 * Generates a random long value.
	 *
	 * @param min lower bound
	 * @param max uppper bound
	 * @return The random long value.
	 */
	private long getNextRandomLong(long min, long max) {
		// Same float interpolation as the parent, min + r*(max - min) with r in [0, 1), but it
		// draws from this class's generator.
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
	public long getSourceFileId() {
		return this.sourceFileId;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void setSourceFileId(long sourceFileId) {
		this.sourceFileId = sourceFileId;
	} 

	/**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamMinValues() {
		// Copies the inherited result into a new map; if super returns null, the result is an
		// empty map.
		Map<String, Double> superParamMinValues = super.getParamMinValues();
		Map<String, Double> paramMinValues = new HashMap<String, Double>();
		if (superParamMinValues != null) {
			paramMinValues.putAll(superParamMinValues);
		}
		return paramMinValues;
	} 

	/**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamMaxValues() {
		// As for the minimum values, the inherited entries are copied and nothing is added.
		Map<String, Double> superParamMaxValues = super.getParamMaxValues();
		Map<String, Double> paramMaxValues = new HashMap<String, Double>();
		if (superParamMaxValues != null) {
			paramMaxValues.putAll(superParamMaxValues);
		}
		return paramMaxValues;
	} 

	/**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		// The inherited result already merges every event's out-of-range entries; this class adds
		// none of its own.
		Map<String, Double> superParamOutOfRangeValues = super.getParamOutOfRangeValues();
		Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();
		if (superParamOutOfRangeValues != null) {
			paramOutOfRangeValues.putAll(superParamOutOfRangeValues);
		}
		return paramOutOfRangeValues;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void fillWithRandomValues() {
		// The parent fill runs first and sets the parent solutionId. The next line sets this
		// class's field from a separate draw, so after a random fill the two fields can differ.
		super.fillWithRandomValues();
		this.solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.sourceFileId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}
	/**
	 * Creates a diagnostic String representation of the MissionEventFileImpl object.
	 */
	public String toString() {
		StringBuilder out = new StringBuilder();
		out.append("MissionEventFileImpl [");
		// The parent text, holding the parent solutionId, is nested first. The output reads
		// "MissionEventFileImpl [EventFileImpl [...],solutionId=...,sourceFileId=...]".
		out.append(super.toString());
		out.append(","); 
		out.append("solutionId=" + solutionId);
		out.append("," + "sourceFileId=" + sourceFileId);
		out.append("]");
		return out.toString();
	}
}
