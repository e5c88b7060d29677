package gaia.cu1.maindb.dictionary.datamodel.compare;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.NamedItemHandler;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.NamedItemHandlers;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.StructureElement;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryNameComparators;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * A compare class that compares file entries of two models, recognizing
 * whether a file entry has been added, removed or modified.
 */
public class FileEntryListCompare extends NamedItemCompare<FileEntry> {

	/**
	 * Constructor
	 * 
	 * @param pCompareContext the context of the comparison operation used for
	 *            passing around information about the ongoing compare operation to
	 *            all involved classes
	 */
	public FileEntryListCompare(final CompareContext pCompareContext) {
		super(pCompareContext);
	}

	/**
	 * Selects the handler depending on whether the entry is an enumeration
	 */
	@Override
	protected NamedItemHandler<FileEntry> getHandler(final FileEntry entry) {
		// The handler is chosen per entry from its own enumeration flag, so enumerations and
		// tables are reported through different handlers.
		return entry.getEnumeration() ? NamedItemHandlers.ENUM_ENTRY_HANDLER : NamedItemHandlers.FILE_ENTRY_HANDLER;
	}

	/**
	 * Compare two file entries.
	 */
	@Override
	protected void compareTwoItems(final FileEntry item1, final FileEntry item2) {
		new FileEntryCompare(compareContext).compareTwoItems(item1, item2);
	}

	/**
	 * Create relative order list
	 */
	@Override
	protected List<String> createRelativeOrderingList(final ListCompare<FileEntry> lComp) {
		// relative order is noop on file entry name comparisons
		return CompareListener.NO_LIST;
	}

	/**
	 * Throw UnsupportedOperationException
	 */
	@Override
	public void collectDifferences(final List<FileEntry> refIndexesIn,
			final List<FileEntry> updatedIndexesIn) {
		// File entries can only be compared by name against two models. The list-based overload
		// inherited from the parent always throws.
		throw new UnsupportedOperationException();
	}

	/**
	 * Iterate over the sorted list of file entries, comparing each entry in one
	 * model with the one in the other.
	 * 
	 * @param fileList the list of file entries to compare
	 * @param beforeModel the dpc reference model in which to look up file entries
	 * @param afterModel the dpc updated model in which to look up file entries
	 */
	public void collectDifferences(final Collection<String> fileList, final DataModel beforeModel,
			final DataModel afterModel) {

		// Every added, removed or modified entry is reported under FileEntryList. The path is
		// popped before any accumulated warnings are thrown, so enter/exit stay balanced.
		pushPath(StructureElement.FileEntryList);
		// Iterate over the sorted list of tables
		final List<String> sorted = new ArrayList<>(fileList);
		// Sorting a copy leaves the caller's collection untouched and gives a stable output order
		// defined by cuComparator.
		Collections.sort(sorted, FileEntryNameComparators.cuComparator());

		for (final String fileEntryName : sorted) {
			final FileEntry origEntry = beforeModel.getEntry(fileEntryName);
			final FileEntry updatedEntry = afterModel.getEntry(fileEntryName);

			// A name found in neither model is skipped without any report.
			if (origEntry == null && updatedEntry == null) {
				// the entry is in neither model
				continue;
			}

			// Missing only before means added, missing only after means removed, present in both
			// means modified.
			if (origEntry == null) {
				compareAddedItem(updatedEntry, CompareListener.NO_LIST);
			} else if (updatedEntry == null) {
				compareRemovedItem(origEntry);
			} else {
				compareModifiedItem(origEntry, updatedEntry);
			}
		}
		popPath();

		// Warnings collected in the context are raised together only after all entries have been
		// compared, so the listener already holds the full results when this exception is thrown.
		if (!compareContext.getEndOfDataModelWarnings().isEmpty()) {
			throw new IllegalArgumentException(
					"Accumulated exceptions: \n\n"
							+ StringUtils.join(compareContext.getEndOfDataModelWarnings(), "\n"));
		}

	}

}
