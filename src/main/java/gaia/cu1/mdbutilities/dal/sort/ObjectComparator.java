package gaia.cu1.mdbutilities.dal.sort;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.List;

/**
 * General object comparator. Getter methods are provided in order to
 * retrieve the values for comparison.
 *
 */
public class ObjectComparator implements Comparator<Object> {


	/**
	 * Getter i supplies the value compared by comparator i; the loop is bounded by
	 * comparators.size().
	 */
	private List<Comparator<Object>> comparators;
	private Method[] getterMethods;
	private final int nullsBefore;
	private final int nullsAfter;

	/**
	 * To be used during the Collections.sort call.
	 * @param getterMethods getters to invoke; the value of getter i is compared with comparator i
	 * @param comparators the comparators to use. Must correspond to the getter methods
	 * @param nullsBeforeNonNulls set to true if all null values will appear before the non-null objects. Set to false otherwise.
	 */
	public ObjectComparator(Method[] getterMethods, List<Comparator<Object>> comparators, boolean nullsBeforeNonNulls) {
		this.comparators = comparators;
		this.getterMethods = getterMethods;
		// Same null-row rule as GaiaRootComparator: -1 puts null rows first, 1 last, and
		// nullsAfter is the negation.
		this.nullsBefore = nullsBeforeNonNulls ? -1: 1;
		this.nullsAfter = -1 * nullsBefore;
	}


	@Override
	public int compare(Object o1, Object o2) {
		if (o1 == null && o2 == null) {
			return 0;
		} else if (o1 == null) {
			return nullsBefore;
		} else if (o2 == null) {
			return nullsAfter;
		}

		// else, they're not null.
		try {
			for (int i=0;i<comparators.size(); i++) {
				// Getters are invoked with no arguments.
				Object val1 = getterMethods[i].invoke(o1);
				Object val2 = getterMethods[i].invoke(o2);
				int r = comparators.get(i).compare(val1, val2);

				if (r != 0)
					return r;
			}
			return 0;
		} catch (Exception e) {

			// Any failure, including reflection errors, is wrapped unchecked and aborts the sort.
			throw new RuntimeException("Exception occured during sorting", e);
		}
	}
}
