/*
 * Holds one event: identifiers, a creation date, a time and a duration as longs, a description, an
 * EventType, a Header and an array of Parameter entries. getParamOutOfRangeValues gathers
 * out-of-range entries from every non-null parameter, then from the header. Header entries get a
 * "header." prefix. fillWithRandomValues sets the scalars from a Random shared by all instances
 * and leaves parameters empty. It also builds a new HeaderImpl and fills that at random too.
 * toString renders every field, with parameters cut to twenty.
 */
package gaia.cu1.mit.events.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.events.dm.Event;
import gaia.cu1.mit.events.dm.EventType;
import gaia.cu1.mit.events.dm.Header;
import gaia.cu1.mit.events.dm.Parameter;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class EventImpl extends GaiaRootImpl implements Event, Serializable { 
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MITDmVersion.class;
	/**
	 * Fixed so Java serialization does not derive the identifier from the class shape.
	 */
	public static final long serialVersionUID = 1L;
	/**
	 * A single generator shared across all instances of this class.
	 */
	static Random ran = new java.util.Random();
	protected long solutionId;
	protected double creationDate;
	protected Parameter[] parameters;
	protected String description;
	protected String id;
	protected EventType type;
	protected long time;
	protected Header header;
	protected long duration;
	/**
	 * Creates an empty EventImpl.
	 */
	public EventImpl() {
		super();
	}
	/**
	 * Creates a EventImpl with all attributes set.
	 */
	public EventImpl(long solutionId, double creationDate, Parameter[] parameters, String description, String id, EventType type, long time, Header header, long duration) {
		super();
		this.solutionId = solutionId;
		this.creationDate = creationDate;
		this.parameters = parameters;
		this.description = description;
		this.id = id;
		this.type = type;
		this.time = time;
		this.header = header;
		this.duration = duration;
	}
	/**
	 * Creates a EventImpl by copying a Event entity.
	 *
	 * @param event
	 *            the Event to copy
	 */
	public EventImpl(Event event) {
		super();
		this.solutionId = event.getSolutionId();
		this.creationDate = event.getCreationDate();
		// Array and header references are taken as the getters return them; nothing is cloned.
		this.parameters = event.getParameters();
		this.description = event.getDescription();
		this.id = event.getId();
		this.type = event.getType();
		this.time = event.getTime();
		this.header = event.getHeader();
		this.duration = event.getDuration();
		}
	/**
	 * Generates a random long value.
	 *
	 * @param min lower bound
	 * @param max uppper bound
	 * @return The random long value.
	 */
	private long getNextRandomLong(long min, long max) {
		// Same float interpolation as the sibling classes: min + r*(max - min) with r in [0, 1).
		// For min 0, max 100 and r 0.25 it yields 25.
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
	public Parameter[] getParameters() {
		return this.parameters;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void setParameters(Parameter[] parameters) {
		this.parameters = parameters;
	} 

	/**
	 * {@inheritDoc}
	 */
	public String getDescription() {
		return this.description;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void setDescription(String description) {
		this.description = description;
	} 

	/**
	 * {@inheritDoc}
	 */
	public String getId() {
		return this.id;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void setId(String id) {
		this.id = id;
	} 

	/**
	 * {@inheritDoc}
	 */
	public EventType getType() {
		return this.type;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void setType(EventType type) {
		this.type = type;
	} 

	/**
	 * {@inheritDoc}
	 */
	public long getTime() {
		return this.time;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void setTime(long time) {
		this.time = time;
	} 

	/**
	 * {@inheritDoc}
	 */
	public Header getHeader() {
		return this.header;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void setHeader(Header header) {
		this.header = header;
	} 

	/**
	 * {@inheritDoc}
	 */
	public long getDuration() {
		return this.duration;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void setDuration(long duration) {
		this.duration = duration;
	} 

	/**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamMinValues() {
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
		Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();
		// A null array contributes nothing, and null elements are skipped. For a key that several
		// parameters report, the later parameter's value overwrites the earlier one.
		if (this.parameters != null) {
			for (int i = 0; i < this.parameters.length; i++)  {
				if (this.parameters[i] != null) {
					Map<String, Double> param = 
					this.parameters[i].getParamOutOfRangeValues();
					Iterator<String> paramIter = param.keySet().iterator();
					while (paramIter.hasNext()) {
						String key = paramIter.next();
						paramOutOfRangeValues.put(key, param.get(key));
					}
				}
			}
		}
		// Header entries are merged after all parameter entries.
		if (this.header != null) {
			Map<String, Double> param = 
			this.header.getParamOutOfRangeValues();
			Iterator<String> paramIter = param.keySet().iterator();
			while (paramIter.hasNext()) {
				String key = paramIter.next();
				// Each header key gains the prefix, so a key "lim" is stored as "header.lim".
				paramOutOfRangeValues.put("header." + key, param.get(key));
			}
		}
		return paramOutOfRangeValues;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void fillWithRandomValues() {
		this.solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.creationDate = ran.nextFloat();
		// Length zero, so the loop below never runs and the random event holds no parameters.
		this.parameters = new Parameter[0];
		for (int counter = 0; counter < this.parameters.length; counter++) {
			parameters[counter] = new ParameterImpl();
			parameters[counter].fillWithRandomValues();
		}
		// Description and id are the decimal text of random longs.
		this.description = String.valueOf(ran.nextLong());
		this.id = String.valueOf(ran.nextLong());
		// Always the first declared EventType constant, not a random choice.
		this.type = EventType.values()[0];
		this.time = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// A new header is built and filled, so a randomly filled event never holds a null header.
		this.header = new HeaderImpl();
		this.header.fillWithRandomValues();
		this.duration = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}
	/**
	 * Creates a diagnostic String representation of the EventImpl object.
	 */
	public String toString() {
		StringBuilder out = new StringBuilder();
		out.append("EventImpl [");
		out.append("solutionId=" + solutionId);
		out.append(","); 
		out.append("creationDate=" + creationDate);
		// Prints at most the first twenty parameters, or null for a null array.
		out.append("," + "parameters=" + (parameters != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(parameters, Math.min(parameters.length, 20))) : null));
		out.append("," + "description=" + description);
		out.append("," + "id=" + id);
		out.append("," + "type=" + type);
		out.append("," + "time=" + time);
		// The nested header is rendered by its own toString.
		out.append("," + "header=" + header);
		out.append("," + "duration=" + duration);
		out.append("]");
		return out.toString();
	}
}
