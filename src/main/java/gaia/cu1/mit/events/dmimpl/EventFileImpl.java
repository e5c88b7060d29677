/*
 * Holds an event file record: identifiers, a creation date stored as a double, an array of Event
 * entries and an untyped contents object, all set through constructors or setters with no
 * checking. getParamOutOfRangeValues walks the event array and merges each non-null event's
 * out-of-range map into one result. In this class the min and max maps are always empty.
 * fillWithRandomValues fills the fields through getNextRandomLong and a Random shared by every
 * instance. toString prints each field, with the event list cut to twenty entries.
 */
package gaia.cu1.mit.events.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.events.dm.Event;
import gaia.cu1.mit.events.dm.EventFile;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class EventFileImpl extends GaiaRootImpl implements EventFile, Serializable { 
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MITDmVersion.class;
	/**
	 * Set explicitly, so Java serialization uses this fixed identifier instead of deriving one
	 * from the class shape.
	 */
	public static final long serialVersionUID = 1L;
	/**
	 * One generator, shared by every instance, serves all the random fills of this class.
	 */
	static Random ran = new java.util.Random();
	protected long solutionId;
	protected double creationDate;
	protected Event[] events;
	protected long id;
	protected Object contents;
	/**
	 * Creates an empty EventFileImpl.
	 */
	public EventFileImpl() {
		super();
	}
	/**
	 * Creates a EventFileImpl with all attributes set.
	 */
	public EventFileImpl(long solutionId, double creationDate, Event[] events, long id, Object contents) {
		super();
		this.solutionId = solutionId;
		this.creationDate = creationDate;
		this.events = events;
		this.id = id;
		this.contents = contents;
	}
	/**
	 * Creates a EventFileImpl by copying a EventFile entity.
	 *
	 * @param eventFile
	 *            the EventFile to copy
	 */
	public EventFileImpl(EventFile eventFile) {
		super();
		this.solutionId = eventFile.getSolutionId();
		this.creationDate = eventFile.getCreationDate();
		// The array reference is stored as the getter returns it; this constructor clones neither
		// the array nor its elements.
		this.events = eventFile.getEvents();
		this.id = eventFile.getId();
		this.contents = eventFile.getContents();
		}
	/**
	 * Generates a random long value.
	 *
	 * @param min lower bound
	 * @param max uppper bound
	 * @return The random long value.
	 */
	private long getNextRandomLong(long min, long max) {
		// Interpolates min + r*(max - min) with r from nextFloat in [0, 1), in float precision
		// before the cast. The form never computes max - min as a long, which would overflow for
		// the full long range the callers pass. For min 10, max 20 and r 0.5: 10 + 10 - 5 = 15.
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
	public Event[] getEvents() {
		return this.events;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void setEvents(Event[] events) {
		this.events = events;
	} 

	/**
	 * {@inheritDoc}
	 */
	public long getId() {
		return this.id;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void setId(long id) {
		this.id = id;
	} 

	/**
	 * {@inheritDoc}
	 */
	public Object getContents() {
		return this.contents;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void setContents(Object contents) {
		this.contents = contents;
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
		// A null events array yields an empty map, and null elements are skipped.
		if (this.events != null) {
			for (int i = 0; i < this.events.length; i++)  {
				if (this.events[i] != null) {
					Map<String, Double> param = 
					this.events[i].getParamOutOfRangeValues();
					Iterator<String> paramIter = param.keySet().iterator();
					while (paramIter.hasNext()) {
						String key = paramIter.next();
						// Maps are merged in array order, so a key reported by several events
						// keeps the last one's value: {x=1.0} followed by {x=2.0} leaves x=2.0.
						paramOutOfRangeValues.put(key, param.get(key));
					}
				}
			}
		}
		return paramOutOfRangeValues;
	} 

	/**
	 * {@inheritDoc}
	 */
	public void fillWithRandomValues() {
		this.solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// nextFloat returns a value in [0, 1), so a random creation date always lies in that
		// range.
		this.creationDate = ran.nextFloat();
		// The array has length zero, so the loop below never runs and no EventImpl is created.
		this.events = new Event[0];
		for (int counter = 0; counter < this.events.length; counter++) {
			events[counter] = new EventImpl();
			events[counter].fillWithRandomValues();
		}
		this.id = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Random fill leaves contents null.
		this.contents = null;
	}
	/**
	 * Creates a diagnostic String representation of the EventFileImpl object.
	 */
	public String toString() {
		StringBuilder out = new StringBuilder();
		out.append("EventFileImpl [");
		out.append("solutionId=" + solutionId);
		out.append(","); 
		out.append("creationDate=" + creationDate);
		// At most twenty elements are printed: a fifty-event array shows its first twenty, and a
		// null array prints null.
		out.append("," + "events=" + (events != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(events, Math.min(events.length, 20))) : null));
		out.append("," + "id=" + id);
		out.append("," + "contents=" + contents);
		out.append("]");
		return out.toString();
	}
}
