/*
 * Holds a second schedule header type with the same shape as RSLIHeaderImpl: a solution id and
 * creation date layered over MissionSchedHeaderImpl. It can be built empty, from explicit values,
 * by copying an RSLPHeader, or from a base header plus the two values. fillWithRandomValues
 * overwrites the fields with random data after the superclass fill. The parameter-map getters
 * return copies of the superclass maps, and toString wraps the superclass text.
 */
package gaia.cu1.mit.scheduler.longterm.referencescanlawschedule.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.scheduler.longterm.dm.MissionSchedHeader;
import gaia.cu1.mit.scheduler.longterm.dmimpl.MissionSchedHeaderImpl;
import gaia.cu1.mit.scheduler.longterm.referencescanlawschedule.dm.RSLPHeader;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RSLPHeaderImpl extends MissionSchedHeaderImpl implements RSLPHeader, Serializable {
	
	protected long solutionId;
	
	protected double creationDate;
	
	/**
	 * Static and separate from the generators in the other classes, so all RSLPHeaderImpl
	 * instances share one sequence.
	 */
	static Random ran = new Random();
		
	public RSLPHeaderImpl()
	{
	}

	/**
	 * The id and date are passed to the superclass and also stored here, where this class's
	 * getters read them.
	 */
	public RSLPHeaderImpl(long solutionId, double creationDate, long version, String header) {
		super(solutionId, creationDate, version, header);
		this.solutionId = solutionId;
		this.creationDate = creationDate;
	}
	
	public RSLPHeaderImpl(RSLPHeader header) {
		this(header.getSolutionId(), header.getCreationDate(), header.getVersion(), header.getHeader());
	}
		
	public RSLPHeaderImpl(MissionSchedHeader baseDM, long solutionId, double creationDate)
	{
		super(baseDM);
		
		this.solutionId = solutionId;
		this.creationDate = creationDate;
	}
	
	
	/**
	 * Computes min + nextRand * (max - min) in rearranged form; with min -4, max 4 and nextRand
	 * 0.75 it gives 3 - 4 + 3 = 2.
	 */
	private long getNextRandomLong(long min, long max) {
		long result;
	
		float nextRand = ran.nextFloat();
		
		// computed in float, so the full long range does not overflow
		result = (long) (nextRand * max + min - nextRand * min);
		
		return result;
	}
	
	public long getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	public double getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(double creationDate) {
		this.creationDate = creationDate;
	}
		
	/**
	 * Returns a new map, empty when the superclass gives null, so changes by callers never reach
	 * the superclass map.
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> parent = super.getParamMinValues();
		Map<String, Double> result = new HashMap<String, Double>();
		
		if (parent != null) {
			result.putAll(parent);
		}
		
		return result;
	}

	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> parent = super.getParamMaxValues();
		Map<String, Double> result = new HashMap<String, Double>();
		
		if (parent != null) {
			result.putAll(parent);
		}
		
		return result;
	}

	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> parent = super.getParamOutOfRangeValues();
		Map<String, Double> result = new HashMap<String, Double>();
		
		if (parent != null) {
			result.putAll(parent);
		}
		
		return result;
	}
	
	/**
	 * Runs the superclass fill first; creationDate then ends up in [0, 1).
	 */
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		creationDate = ran.nextFloat();
	}
	
	/**
	 * Produces RSLPHeaderImpl [<superclass text>,solutionId=<id>,creationDate=<date>].
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RSLPHeaderImpl [");
		builder.append(super.toString());
		builder.append(",solutionId=");
		builder.append(solutionId);
		builder.append(",creationDate=");
		builder.append(creationDate);
		
		builder.append("]");
		return builder.toString();
	}
	
	public static final long serialVersionUID = 1L;
	
	/** Version of the Data Model. **/
	public static final String dmVersion = "21.0.0";

	/** Top-level interface of the Data Model. **/
	public static final Class<?> dmVersionClass = MITDmVersion.class;
	
}
