package gaia.cu1.mit.scheduler.event.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.events.dm.EventType;
import gaia.cu1.mit.scheduler.event.dm.SchedEvent;
import gaia.cu1.mit.scheduler.event.dm.SocEvent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Scheduler event that adds a solution id, a version number and an active flag to SchedEventImpl.
 * It declares its own solutionId field, which hides any inherited one, and getSolutionId and
 * toString read only this copy.
 */
public class SocEventImpl extends SchedEventImpl implements SocEvent, Serializable {

	/**
	* DM version.
	*/
	public static final String dmVersion = "21.0.0";

	/**
 	* DM version class.
 	*/
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	/**
	 * Serial version UID
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * One generator is shared by all instances of this class. It hides any field of the same name
	 * in the superclass, so each level draws from its own generator.
	 */
	static Random ran = new Random();

	protected long solutionId;

	protected long version;

	protected boolean active;

	/**   
	 * Creates an instance of this class using the no-argument constructor defined for the superclass
	 */
	public SocEventImpl() {
	}

	/** 
	 * Creates an instance of this class with the given field values.
	 * 
	 * @param solutionId
	 * @param startTime
	 * @param duration
	 * @param count
	 * @param comments
	 * @param classification
	 * @param type
	 * @param version
	 * @param active
	 */
	public SocEventImpl(long solutionId, long startTime, long duration, long count, String comments, String classification, EventType type, long version,
			boolean active) {
		// The superclass gets the same solution id, so both copies agree after this constructor.
		super(solutionId, startTime, duration, count, comments, classification, type);
		this.solutionId = solutionId;
		this.version = version;
		this.active = active;
	}

	/** 
	 * Copy constructor.
	 * 
	 * @param socEvent
	 */
	public SocEventImpl(SocEvent socEvent) {
		this(socEvent.getSolutionId(), socEvent.getStartTime(), socEvent.getDuration(), socEvent.getCount(), socEvent.getComments(),
			socEvent.getClassification(), socEvent.getType(), socEvent.getVersion(), socEvent.getActive());
	}

	
	/**
	 * Super class copy constructor.
	  *
	 * @param schedEvent
	 * @param solutionId
	 * @param version
	 * @param active
	 */
	public SocEventImpl(SchedEvent schedEvent,  long solutionId, long version, boolean active) {
		// Here the superclass takes its solution id from schedEvent, while this class stores the
		// parameter. The two can differ, and getSolutionId returns the parameter.
		super(schedEvent);
		this.solutionId = solutionId;
		this.version = version;
		this.active = active;
	}

	/**
	 * Helper method for generation of random numbers in DM package classes.
	 * @param min
	 * @param max
	 * @return random number
	 */
	private long getNextRandomLong(long min, long max) {
		float ranValue = ran.nextFloat();
		// This equals min + r*(max - min) but never forms max - min as a long, which would
		// overflow for the full long range. The arithmetic is done in float. For example, min 0,
		// max 10 and r 0.25 give 2.
		return (long)(ranValue*max + min - ranValue*min);
	}

	@Override
	public long getSolutionId() {
		return solutionId;
	}

	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}
	/**
	 * Get version.
	 * 
	 * @return version
	 */
	@Override
	public long getVersion() {
		return version;
	}
	/**
	 * Set version.
	 * 
	 * @param version
	 */
	@Override
	public void setVersion(long version) {
		this.version = version;
	}

	/**
	 * @return active
	 */
	@Override
	public boolean getActive() {
		return active;
	}

	/**
	 * @param active
	 */
	@Override
	public void setActive(boolean active) {
		this.active = active;
	}
	
	@Override
	public Map<String, Double> getParamMinValues() {
		// No own keys are added. A fresh copy of the superclass map is returned, or an empty map
		// if it is null, so callers may change the result freely.
		Map<String, Double> result = super.getParamMinValues();
		Map<String, Double> ownParams = new HashMap<String, Double>();
		if (null != result ) {
			ownParams.putAll(result);
		}
		
		return ownParams;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		// Uses the same copying rule as getParamMinValues.
		Map<String, Double> result = super.getParamMaxValues();
		Map<String, Double> ownParams = new HashMap<String, Double>();
		if (null != result ) {
			ownParams.putAll(result);
		}
		
		return ownParams;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> result = super.getParamOutOfRangeValues();
		Map<String, Double> ownParams = new HashMap<String, Double>();
		if (null != result ) {
			ownParams.putAll(result);
		}
		
		return ownParams;
	}

	@Override
	public void fillWithRandomValues()
	{
		// Superclass fields are filled first. The lines below then overwrite only the fields this
		// class owns.
		super.fillWithRandomValues();
		this.solutionId =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.version =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.active =  ran.nextBoolean();
	}

	/** 
	 * Creates a String containing the entire span of the DTM
	 * 
	 * @return a String with the contents of the object
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();

	 	sb.append("SocEventImpl [");
		sb.append(super.toString());
		sb.append(",");
		sb.append("solutionId=");
		sb.append(this.solutionId);
		sb.append(",");
		sb.append("version=");
		sb.append(this.version);
		sb.append(",");
		sb.append("active=");
		sb.append(this.active);
		sb.append("]");

		return sb.toString();
	}
}
