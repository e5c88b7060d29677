package gaia.cu1.mit.scheduler.eventfile.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.scheduler.eventfile.dm.DispatchedAvoidanceEventFile;
import gaia.cu1.mit.scheduler.eventfile.dm.DispatchedEventFile;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Avoidance variant of DispatchedEventFileImpl. It adds only its own solutionId field, which hides
 * the superclass field. getSolutionId and toString read this copy.
 */
public class DispatchedAvoidanceEventFileImpl extends DispatchedEventFileImpl implements DispatchedAvoidanceEventFile, Serializable {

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
	 * This generator belongs to this class only and is separate from the superclass generator.
	 */
	static Random ran = new Random();

	protected long solutionId;

	/**   
	 * Creates an instance of this class using the no-argument constructor defined for the superclass
	 */
	public DispatchedAvoidanceEventFileImpl() {
	}

	/** 
	 * Creates an instance of this class with the given field values.
	 * 
	 * @param solutionId
	 * @param contents
	 * @param eventFileId
	 * @param creationDate
	 * @param comments
	 * @param eventIdList
	 */
	public DispatchedAvoidanceEventFileImpl(long solutionId, Object contents, long eventFileId, long creationDate, String comments, long[] eventIdList) {
		super(solutionId, contents, eventFileId, creationDate, comments, eventIdList);
		// The same id also goes to the superclass constructor, so both copies start out equal.
		this.solutionId = solutionId;
	}

	/** 
	 * Copy constructor.
	 * 
	 * @param dispatchedAvoidanceEventFile
	 */
	public DispatchedAvoidanceEventFileImpl(DispatchedAvoidanceEventFile dispatchedAvoidanceEventFile) {
		this(dispatchedAvoidanceEventFile.getSolutionId(), dispatchedAvoidanceEventFile.getContents(), dispatchedAvoidanceEventFile.getEventFileId(), dispatchedAvoidanceEventFile.getCreationDate(), dispatchedAvoidanceEventFile.getComments(),
			dispatchedAvoidanceEventFile.getEventIdList());
	}

	
	/**
	 * Super class copy constructor.
	  *
	 * @param dispatchedEventFile
	 * @param solutionId
	 */
	public DispatchedAvoidanceEventFileImpl(DispatchedEventFile dispatchedEventFile,  long solutionId) {
		// The superclass takes its solution id from dispatchedEventFile, while this class takes it
		// from the parameter. The two can differ.
		super(dispatchedEventFile);
		this.solutionId = solutionId;
	}

	/**
	 * Helper method for generation of random numbers in DM package classes.
	 * @param min
	 * @param max
	 * @return random number
	 */
	private long getNextRandomLong(long min, long max) {
		float ranValue = ran.nextFloat();
		// This is min + r*(max - min) without forming max - min as a long, computed in float. For
		// example, min 0, max 100 and r 0.5 give 50.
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
	@Override
	public Map<String, Double> getParamMinValues() {
		// A fresh copy of the superclass map is returned, or an empty map if it is null. No own
		// keys are added.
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
		// Superclass fields are randomized first. This solutionId then gets its own random value,
		// independent of the superclass copy.
		super.fillWithRandomValues();
		this.solutionId =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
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

	 	sb.append("DispatchedAvoidanceEventFileImpl [");
		// The superclass string is nested inside this one, so a solution id appears once for each
		// class level.
		sb.append(super.toString());
		sb.append(",");
		sb.append("solutionId=");
		sb.append(this.solutionId);
		sb.append("]");

		return sb.toString();
	}
}
