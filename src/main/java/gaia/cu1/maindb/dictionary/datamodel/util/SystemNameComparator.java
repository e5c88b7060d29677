package gaia.cu1.maindb.dictionary.datamodel.util;

import java.util.Comparator;

/**
 * Comparator for System Names To order them alphabetically
 *
 */
public class SystemNameComparator implements Comparator<gaia.cu1.maindb.dictionary.dm.System>
{

	@Override
	public int compare(gaia.cu1.maindb.dictionary.dm.System o1, gaia.cu1.maindb.dictionary.dm.System o2)
	{
		// Names must not be null. The ordering is case-sensitive, so upper case sorts before lower
		// case.
		return o1.getName().compareTo(o2.getName());
	}
}
