/*
 * Orders internal interfaces by the string from + "-" + to, compared lexicographically;
 * StringUtils.join turns a null endpoint into an empty string. The class holds no state, so the
 * shared INSTANCE can be reused.
 */
package gaia.cu1.maindb.dictionary.datamodel.util;

import gaia.cu1.maindb.dictionary.dm.InternalInterface;

import java.util.Comparator;

import org.apache.commons.lang.StringUtils;

public class InternalInterfaceNameComparator implements Comparator<InternalInterface>  {

	@Override
	public int compare(InternalInterface o1, InternalInterface o2) {
		String key1 = StringUtils.join(new Object[] { o1.getFrom(), "-", o1.getTo() });
		String key2 = StringUtils.join(new Object[] { o2.getFrom(), "-", o2.getTo() });
		return key1.compareTo(key2);
	}
	
	public static final InternalInterfaceNameComparator INSTANCE = new InternalInterfaceNameComparator();

}
