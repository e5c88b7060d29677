package gaia.cu1.tools.data.diac.models;

/**
 * A simple structure to accumulate occurrences of a condition respect some obmt time.
 * Basic items can aggregate the obmt, the solution id, and a 'misc' string, that additionally can store more dimensions to be tracked.
 * 
 *  Can construct the key for the map quickly: new DiacCacheKey(item).
 *  
 */
public final class DiacBasicItem {
	// Diac keys
	
	// The label identifies this object, most of the time coincides with a class towards a physical layer type.
	public String label;
	public int obmtSeconds;
	public long solutionId;
	// The miscs identifies this object more specific dimension.
	public String misc;
	// measurements/accumulations
	public int totalCounts;
	/**
	 * These counters are public and mutable. The accumulator increments them in place after the
	 * item is already in a cache.
	 */
	public int count;
	
	/**
	 * Both counters start at zero, and the caller does the first increment.
	 */
	public DiacBasicItem(String label, int time, long solutionId, String miscs) {
		this.label = label;
		obmtSeconds = time;
		this.solutionId = solutionId;
		misc = miscs;
	}

}
