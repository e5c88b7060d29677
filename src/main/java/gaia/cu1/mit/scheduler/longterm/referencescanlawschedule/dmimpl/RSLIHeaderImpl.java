/*
 * Holds a schedule header record that adds a solution id and a creation date to whatever
 * MissionSchedHeaderImpl keeps. An instance can be built empty, from explicit values, by copying
 * another RSLIHeader, or from a base header plus the two extra values. fillWithRandomValues can
 * later overwrite everything with random data. The parameter-map getters pass on the superclass
 * maps, and toString wraps the superclass text inside its own.
 */
package gaia.cu1.mit.scheduler.longterm.referencescanlawschedule.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.scheduler.longterm.dm.MissionSchedHeader;
import gaia.cu1.mit.scheduler.longterm.dmimpl.MissionSchedHeaderImpl;
import gaia.cu1.mit.scheduler.longterm.referencescanlawschedule.dm.RSLIHeader;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RSLIHeaderImpl extends MissionSchedHeaderImpl implements RSLIHeader, Serializable {
	
	protected long solutionId;
	
	protected double creationDate;
	
	/**
	 * Static, so every instance of this class draws from one shared random sequence when filled.
	 */
	static Random ran = new Random();
		
	public RSLIHeaderImpl()
	{
	}

	/**
	 * The id and date go both to the superclass constructor and into this class's own fields,
	 * which are what the getters here return.
	 */
	public RSLIHeaderImpl(long solutionId, double creationDate, long version, String header) {
		super(solutionId, creationDate, version, header);
		this.solutionId = solutionId;
		this.creationDate = creationDate;
	}
	
	public RSLIHeaderImpl(RSLIHeader header) {
		this(header.getSolutionId(), header.getCreationDate(), header.getVersion(), header.getHeader());
	}
		
	/**
	 * baseDM is handed whole to the superclass constructor; only the two extra values are set
	 * here.
	 */
	public RSLIHeaderImpl(MissionSchedHeader baseDM, long solutionId, double creationDate)
	{
		super(baseDM);
		
		this.solutionId = solutionId;
		this.creationDate = creationDate;
	}
	
	
	/**
	 * Rearranged form of min + nextRand * (max - min), so max - min is never formed as a long;
	 * with min -10, max 10 and nextRand 0.25 it gives 2.5 - 10 + 2.5 = -5.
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
	 * Returns a new HashMap with the superclass entries, or an empty map when the superclass gives
	 * null, so callers can change the result without touching the superclass map.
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
	 * The superclass fill runs first, then this class's fields are overwritten; creationDate falls
	 * in [0, 1) because nextFloat never reaches 1.
	 */
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		creationDate = ran.nextFloat();
	}
	
	/**
	 * Produces RSLIImpl-style text of the form RSLIHeaderImpl [<superclass
	 * text>,solutionId=<id>,creationDate=<date>].
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RSLIHeaderImpl [");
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
