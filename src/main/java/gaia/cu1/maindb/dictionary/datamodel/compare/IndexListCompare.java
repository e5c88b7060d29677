package gaia.cu1.maindb.dictionary.datamodel.compare;

import gaia.cu1.maindb.dictionary.datamodel.compare.elements.IndexEntrySimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.NamedItemHandler;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.NamedItemHandlers;
import gaia.cu1.maindb.dictionary.dm.IndexEntry;

/**
 * Compares lists of index entries, passing change results to the listener in
 * the context.
 */
public class IndexListCompare extends NamedItemCompare<IndexEntry> {

	/**
	 * Constructor
	 * 
	 * @param pCompareContext the context of the comparison operation used for
	 *            passing around information about the ongoing compare operation to
	 *            all involved classes
	 */
	public IndexListCompare(final CompareContext pCompareContext) {
		super(pCompareContext);
	}

	/**
	 * Get handler
	 */
	@Override
	protected NamedItemHandler<IndexEntry> getHandler(final IndexEntry index) {
		// Every index uses the same handler. Index comparison reads getIndex() on both entries, so
		// neither may return null.
		return NamedItemHandlers.INDEX_ENTRY_HANDLER;
	}

	/**
	 * Compare two versions of an index.
	 */
	@Override
	protected void compareTwoItems(final IndexEntry item1, final IndexEntry item2) {
		// Examine the changes to the field order of the index
		doSimpleListCompare(item1.getIndex().getConstraints(),
				item2.getIndex().getConstraints(),
				IndexEntrySimpleElement.IndexFieldList);

		// Examine the changes to an index uniqueness constraint
		doSimpleObjectCompare(item1.getIndex().isUnique(),
				item2.getIndex().isUnique(),
				IndexEntrySimpleElement.IndexUniqueness);

	}

}
