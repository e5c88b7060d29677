package gaia.cu1.mdb.cu3.agis.aux.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.agis.aux.dm.PrimarySolExcludedIntervals;
import gaia.cu1.mdb.cu3.agis.aux.dm.TimeInterval;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Pairs a solutionId with a list of excluded TimeInterval entries.
 */
public class PrimarySolExcludedIntervalsImpl extends GaiaRootImpl implements PrimarySolExcludedIntervals, Serializable {
	
	public static final long serialVersionUID = 1L;

	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public static final String dmVersion = "21.0.0";

	static Random ran = new Random();

	protected long solutionId;
	protected List <TimeInterval> excludedIntervals;

	/**
	 * Default constructor 
	 */
	public PrimarySolExcludedIntervalsImpl() {
	}

	/**
	 * Populate fields
	 * @param solutionId
	 * @param excludedIntervals
	 */
	public PrimarySolExcludedIntervalsImpl(long solutionId,
			List<TimeInterval> excludedIntervals) {
		super();
		this.solutionId = solutionId;
		this.excludedIntervals = excludedIntervals;
	}

	/**
	 * Copy-constructor
	 * @param primarySolExcludedIntervals
	 */
	public PrimarySolExcludedIntervalsImpl(PrimarySolExcludedIntervals primarySolExcludedIntervals) {
		// Stores the list object returned by the source's getter, not a copy. Changes to that
		// list's contents therefore show through both instances.
		this(primarySolExcludedIntervals.getSolutionId(),
				primarySolExcludedIntervals.getExcludedIntervals());
	}
	
	/**
	 * Calculate a random integer between [Min, Max]
	 * @param Min
	 * @param Max
	 * @return random value
	 */
	private long getNextRandomLong(long Min, long Max) {
		float random = ran.nextFloat(); 
		return (long) (random*Max + Min - random*Min);
	}

	/**
	 * Getters and setters for attribute solutionId 
	 */
	public long getSolutionId() {
		return solutionId;
	}
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/**
	 * Getters and setters for attribute excludedIntervals 
	 */
	public List<TimeInterval> getExcludedIntervals() {
		return excludedIntervals;
	}
	public void setExcludedIntervals(List<TimeInterval> excludedIntervals) {
		this.excludedIntervals = excludedIntervals;
	}

	/**
	 * Get minimum possible values for fields
	 * @return HashMap with minimum possible values for fields
	 */
	public Map<String, Double> getParamMinValues() {
	     // No field has numeric limits, so all three range maps are always empty and newly created
	     // on each call.
	     return new HashMap <String,Double>();
	}
	
	/**
	 * Get maximum possible values for fields
	 * @return HashMap with maximum possible values for fields
	 */
	public Map<String, Double> getParamMaxValues() {
	     return new HashMap <String,Double>();
	}
		
	/**
	 * Detect values out of the ranges
	 * @return values outside the ranges
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
	     return new HashMap <String,Double>();
	}
	
	/**
	 * Fill all fields with random values
	 */
	public void fillWithRandomValues(){

		// Only solutionId is filled. excludedIntervals keeps its current value, which is null
		// after the default constructor.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

	}

	/**
	 * Show values
	 * @return Values of all fields
	 */
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append("PrimarySolExcludedIntervalsImpl [");
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append(",excludedIntervals=");
		// A null list prints as "null".
		builder.append(excludedIntervals);
		builder.append("]");
		return builder.toString();

	}
}
