package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu8.dm.DscLibraryProbability;
import gaia.cu1.mdb.cu8.dm.SourceType;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Gives the probability that a library belongs to a top-level class. probability is the only
 * bounded field and is limited to the closed range 0.0 to 1.0.
 */
public class DscLibraryProbabilityImpl extends GaiaRootImpl implements DscLibraryProbability, Serializable
 {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	
	static Random ran = new Random();
		
	public static final long serialVersionUID = 1L;
	
	protected long solutionId;

	protected long libraryId;

	protected SourceType topLevelClass;

	protected double probability;
	
	/** Contructs a default object. */
	public DscLibraryProbabilityImpl() {
	}
	
	/** Contructs a fully-loaded object. */
	public DscLibraryProbabilityImpl(
		long solutionId,
		long libraryId,
		SourceType topLevelClass,
		double probability) {
		this.solutionId = solutionId;
		this.libraryId = libraryId;
		this.topLevelClass = topLevelClass;
		this.probability = probability;
	}	
	
	/** Copies an existing object. */
	public DscLibraryProbabilityImpl(DscLibraryProbability src) {
			// topLevelClass is stored as the same reference src returns.
			this(
			src.getSolutionId(),
			src.getLibraryId(),
			src.getTopLevelClass(),
			src.getProbability());
	}

	/**
	 * Produces a random long in the range <code>min</code> to 
	 * <code>max</code> inclusive.
	 *
	 * @param min smallest possible returned value
	 * @param max largest possible returned value
	 * @return number between <code>min</code> and 
	 * <code>max</code> inclusive
	 */
	private long getNextRandomLong(long min, long max) {
		float randf = ran.nextFloat();
		// The float form of min + randf*(max - min), which avoids the long overflow of max - min.
		// Example: min 2, max 6, randf 0.25 gives 1.5 + 2 - 0.5 = 3.
		return (long)((randf*max) + min - (randf*min));
	}

	/** Returns solutionId. */
	public long getSolutionId() { return solutionId; }

	/** Sets solutionId.
	 * @param solutionId value
	 */
	public void setSolutionId(long solutionId) { this.solutionId = solutionId; }

	/** Returns libraryId. */
	public long getLibraryId() { return libraryId; }

	/** Sets libraryId.
	 * @param libraryId value
	 */
	public void setLibraryId(long libraryId) { this.libraryId = libraryId; }

	/** Returns topLevelClass. */
	public SourceType getTopLevelClass() { return topLevelClass; }

	/** Sets topLevelClass.
	 * @param topLevelClass value
	 */
	public void setTopLevelClass(SourceType topLevelClass) { this.topLevelClass = topLevelClass; }

	/** Returns probability. */
	public double getProbability() { return probability; }

	/** Sets probability.
	 * @param probability value
	 */
	public void setProbability(double probability) { this.probability = probability; }
	
	/* (non-Javadoc)
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> ret = new HashMap<String, Double>();
		// The lower bound is inclusive: getParamOutOfRangeValues reports only values below 0.0.
		ret.put("probability", new Double(0.0));
		return ret;
	}

	/* (non-Javadoc)
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> ret = new HashMap<String, Double>();
		// The upper bound is inclusive: exactly 1.0 is not reported as out of range.
		ret.put("probability", new Double(1.0));
		return ret;
	}

	/* (non-Javadoc)
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> ret = new HashMap<String, Double>();
		// Both tests write the same key, and at most one can hold, so the map has zero or one
		// entry. NaN fails both comparisons and is never reported.
		if (probability < 0.0)
			ret.put("probability", new Double(probability));
		if (probability > 1.0)
			ret.put("probability", new Double(probability));
		return ret;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
	 */
	public void fillWithRandomValues() {
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		libraryId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		SourceType[] modelValues = SourceType.values();
		// Always the first declared constant; an empty SourceType would throw
		// ArrayIndexOutOfBoundsException.
		topLevelClass = modelValues[0];
		// Scales nextFloat by max - min (1.0) and adds min (0.0), giving a value in [0.0, 1.0)
		// that always passes the range check. For example, 0.25f yields 0.25.
		probability = ran.nextFloat() * 1.0 + 0.0;
	}
	
	/**
	 * Returns String representation.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(1000);
		sb.append("DscLibraryProbabilityImpl [");
		sb.append("solutionId=").append(solutionId);		
		sb.append(",libraryId=").append(libraryId);		
		sb.append(",topLevelClass=").append(topLevelClass);		
		sb.append(",probability=").append(probability);		
		sb.append("]");
    	return sb.toString();
	}		
}
