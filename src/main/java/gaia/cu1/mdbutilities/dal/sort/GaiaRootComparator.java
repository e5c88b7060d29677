package gaia.cu1.mdbutilities.dal.sort;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.dmimpl.FieldMethodAccess;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.util.Comparator;
import java.util.List;

/**
 * Orders rows by the shared fields in sequence: comparator i ranks field i, and the first non-zero
 * result decides, so list order is sort priority.
 */
class GaiaRootComparator implements Comparator<GaiaRoot> {


	private List<Comparator<Object>> comparators;
	private FieldMethodAccess fma;
	private final int nullsBefore;
	private final int nullsAfter;

	/**
	 * To be used during the Collections.sort call.
	 * @param fma FieldMethodAccess to use; field i of fma is compared with comparator i
	 * @param comparators the comparators to use. Must correspond to the field numbers in fma
	 * @param nullsBeforeNonNulls set to true if all null values will appear before the non-null objects. Set to false otherwise.
	 */
	public GaiaRootComparator(FieldMethodAccess fma, List<Comparator<Object>> comparators, boolean nullsBeforeNonNulls) {
		this.comparators = comparators;
		this.fma = fma;
		// nullsBefore is returned when only o1 is null. -1 puts null rows first and 1 puts them
		// last. nullsAfter is the negation, so swapping the arguments flips the sign.
		this.nullsBefore = nullsBeforeNonNulls ? -1: 1;
		this.nullsAfter = -1 * nullsBefore;
	}


	@Override
	public int compare(GaiaRoot o1, GaiaRoot o2) {
		if (o1 == null && o2 == null) {
			return 0;
		} else if (o1 == null) {
			return nullsBefore;
		} else if (o2 == null) {
			return nullsAfter;
		}

		// else, they're not null.
		try {
			// The loop runs to comparators.size(), so fma must expose at least that many fields,
			// in the same order.
			for (int i=0;i<comparators.size(); i++) {
				Object val1 = fma.getValue(o1, i);
				Object val2 = fma.getValue(o2, i);
				int r = comparators.get(i).compare(val1, val2);

				if (r != 0)
					return r;
			}
			return 0;
		} catch (GaiaDataAccessException e) {

			// compare cannot throw checked exceptions, so an access failure is wrapped unchecked
			// and aborts the whole sort.
			throw new RuntimeException("Exception occured during sorting", e);
		}
	}
}
