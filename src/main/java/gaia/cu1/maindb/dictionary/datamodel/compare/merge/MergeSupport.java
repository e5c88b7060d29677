package gaia.cu1.maindb.dictionary.datamodel.compare.merge;

import gaia.cu1.maindb.dictionary.datamodel.compare.ComparePath;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.StructureElement;

import java.util.List;
import java.util.Objects;

public class MergeSupport {

	/**
	 * Determines the index within the targetList at which to insert the item
	 * for the new value, based on its neighbours in the referenceList.
	 */
	public static int locateInsertionPoint(List<String> referenceList, String itemName, List<String> targetList) {
		Objects.requireNonNull(itemName, "Name of item to insert cannot be null");

		// Determine where the item (new value) resides in the reference list
		// If it does not exist it is a problem
		int index = referenceList.indexOf(itemName);
		// The item must already be in the reference list; its position there drives the search for
		// neighbours.
		if (index == -1) {
			throw new IllegalArgumentException("The item '" + itemName + "' must exist in the reference list but it was not found: " + referenceList);
		}

		// Search backwards in the referenceList until we find one of the items
		// that exists in the targetList
		for (int i = index - 1; i >= 0; i--) {
			// The nearest earlier neighbour present in the target wins, and the item goes after
			// it. Example: reference [a,b,c,d], target [a,d], item c: b is absent, a is at 0, so
			// the result is 1, between a and d.
			String searchItem = referenceList.get(i);
			int targetLoc = targetList.indexOf(searchItem);
			if (targetLoc != -1) {
				return targetLoc + 1;
			}
		}

		// Search forwards
		for (int i = index + 1; i < referenceList.size(); i++) {
			// With no earlier neighbour, the nearest later one present in the target wins, and the
			// item goes before it.
			String searchItem = referenceList.get(i);
			int targetLoc = targetList.indexOf(searchItem);
			if (targetLoc != -1) {
				return targetLoc;
			}
		}

		// There was no match at all. Add to start or end.
		if (index == 0) { // Was earlier than everything => start
			// With no neighbour in the target, an item that heads the reference list goes first;
			// any other goes last.
			return 0;
		}

		return targetList.size();
	}

	public static void assertNextElement(StructureElement expected, ComparePath.ComparePathIterator it) throws MergeException {
		// Consumes one element even when it does not match, so a failed check leaves the iterator
		// advanced.
		var next = it.next();
		if (!expected.equals(next)) {
			throw new MergeException("Expecting " + expected + " but found " + next);
		}
	}

}
