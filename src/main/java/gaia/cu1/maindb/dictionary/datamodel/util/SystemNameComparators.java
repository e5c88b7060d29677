package gaia.cu1.maindb.dictionary.datamodel.util;

import java.util.Comparator;

/**
 * Comparators for the system names
 */
public class SystemNameComparators
{
	/**
	 * The comparator holds no state, so one shared instance is enough.
	 */
	public static final CuThenSystemComparator CU_THEN_SYSTEM_COMPARATOR_INSTANCE = new CuThenSystemComparator();

	/**
	 * Compare two systems by comparing the part of the name starting at the first "/"
	 */
	public static class CuThenSystemComparator implements Comparator<String>
	{
		public int compare(String o1, String o2)
		{
			int i1 = o1.indexOf("/");
			if (i1 == -1)
			{
				throw new IllegalArgumentException("Could not find first '/' in " + o1);
			}
			int i2 = o2.indexOf("/");
			if (i2 == -1)
			{
				throw new IllegalArgumentException("Could not find first '/' in " + o2);
			}
			// The text before the first '/' is ignored, so "A/CU1/X" and "B/CU1/X" compare equal.
			return o1.substring(i1).compareTo(o2.substring(i2));
		}
	}
}
