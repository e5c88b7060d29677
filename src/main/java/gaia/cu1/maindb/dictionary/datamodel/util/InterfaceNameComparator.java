package gaia.cu1.maindb.dictionary.datamodel.util;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dm.TransferGroup;

import java.util.Comparator;

import org.apache.commons.collections.ComparatorUtils;

/**
 * Comparator to help ordering a list of Interface objects by their transfer group name
 * (interfaces without a transfer group are placed last).
 */
public class InterfaceNameComparator implements Comparator<Interface> {

	private final DataModel dataModel;
	
	private Comparator<String> comp;
	
	public InterfaceNameComparator(DataModel dataModel) {
		this.dataModel = dataModel;
		// Group names are compared in natural, case-sensitive String order, and null groups sort
		// after all named ones. Two interfaces without a group compare as equal.
		this.comp = ComparatorUtils.nullHighComparator(ComparatorUtils.naturalComparator());
	}
	
	@Override
	public int compare(Interface o1, Interface o2) {
		// The transfer group is looked up again on every comparison.
		final TransferGroup tg1 = FileEntryUtility.getTransferGroup(o1, dataModel);
		final TransferGroup tg2 = FileEntryUtility.getTransferGroup(o2, dataModel);
		
		final String g1 = (tg1 == null) ? null : tg1.getGroupName();
		final String g2 = (tg2 == null) ? null : tg2.getGroupName();
		
		return comp.compare(g1, g2);
	}
	
}
