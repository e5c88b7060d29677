package gaia.cu1.maindb.dictionary.datamodel.compare.history;

public interface GeneralCollector {
	
	/**
	 * Get the collected differences as a {@link AccumulatedChanges} instance.
	 * @return AccumulatedChanges containing all accumulated diffs up to the point it is called.
	 */
	
	AccumulatedChanges accumulatedChanges();

	/**
	 * Appends another collector's accumulated output at the current position of this one.
	 */
	void add(AccumulatedChanges changes);
	
	boolean isEmpty();

	
}
