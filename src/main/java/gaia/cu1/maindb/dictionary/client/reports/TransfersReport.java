/*
 * Writes one "Transfers" table listing, for each startup transfer group, the files that move along
 * it. External groups are written first, then internal ones. A group whose type is neither of
 * these is never written. For each group, all files are scanned. A file matches when one of its
 * interfaces has the group's from/to pair, either as its DPCs (external) or as one of its internal
 * interfaces (internal). Matches are collected in a name-sorted map, then written one row per
 * file.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryNameComparators;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dm.InternalInterface;
import gaia.cu1.maindb.dictionary.dm.TransferGroup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/**
 * Creates a report on all transfers.
 */
public class TransfersReport extends AbstractTablesReport{

	@Override
	public void writeReport(TableOutput output, DataModel dataModel)throws IOException{		
		
		output.startTable("Transfers");	
		output.addHeaders(toList("Name", "Desc", "From", "To", "Type", "Table", "Freq"));
		output.suggestColumnSizes(toList(2.0, 2.0, 1.0, 1.0, 2.0, 7.0, 1.0));
	
		showTransfers("EXTERNAL", dataModel, output);
		showTransfers("INTERNAL", dataModel, output);
		
		output.endTable();		
	}

	/**
	 * Holds one matched file together with the frequency text shown in its row.
	 */
	protected class Result {
		protected FileEntry entry;
		protected String freq;
	}
	
	private void showTransfers(String type, DataModel dataModel, TableOutput output) throws IOException{
		for(TransferGroup tg : dataModel.getStartupData().getTransferGroups()){
			if(type.equals(tg.getType())){
				
				// A fresh map is built for each group, so files are de-duplicated only within that
				// group. If several interfaces of one file match, the last one's Result is kept.
				TreeMap<String, Result> map = new TreeMap<String, Result>(new FileEntryNameComparators.CuComparator());
				
				for(FileEntry fEntry : dataModel.allFiles()){
					if(fEntry.getHasConsumers() && fEntry.getAssociatedInterfaces()!=null){
						for(Interface i : fEntry.getAssociatedInterfaces()){
							
							if("EXTERNAL".equals(type)){
								// An external match needs both DPCs to be set and their names to
								// equal the group's from and to values exactly.
								if(i.getSourceDpc() != null && i.getTargetDpc() != null && tg.getFrom().equals(i.getSourceDpc().getName()) && tg.getTo().equals(i.getTargetDpc().getName())){
									Result r = new Result();
									r.entry = fEntry;
									// Producer information takes priority for the frequency.
									// Otherwise the interface's frequency is used. A missing value
									// in either case becomes "?".
									if(fEntry.getProducerInformation() == null){
										r.freq = i.getTransferFrequency() == null ? "?" : i.getTransferFrequency();																			
									}else{
										r.freq = StringUtils.defaultString(fEntry.getProducerInformation().getTransferFrequency(), "?");	
									}
																										
									map.put(fEntry.getName(), r);
								}
							}else{
								//internal								
								if(i.getInternalInterfaces()!=null){
									for(InternalInterface ii : i.getInternalInterfaces()){
										if(tg.getFrom().equals(ii.getFrom()) && tg.getTo().equals(ii.getTo())){
											Result r = new Result();
											r.entry = fEntry;
											// Internal transfers carry no frequency, so they
											// always show "---".
											r.freq = "---";
											map.put(fEntry.getName(), r);
										}
									}
								}
							}
							
						}
					}
				}
				
				//write to output
				for(Map.Entry<String, Result> entry : map.entrySet()){
					ArrayList<String> row = new ArrayList<String>();
					row.add(tg.getGroupName());
					// The description column is built from the endpoints. For example, from "A"
					// and to "B" gives "A --> B".
					row.add(tg.getFrom()+" --> "+tg.getTo());
					row.add(tg.getFrom());
					row.add(tg.getTo());
					row.add(tg.getType());
					row.add(entry.getKey());
					row.add(entry.getValue().freq);
					output.addRow(row);
				}
				
			}
		}
		
	}
}
