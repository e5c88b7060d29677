/*
 * Lists MDB file entries that nothing outside the MDB consumes, each placed in one of four
 * categories. The categories are: abstract (no consumers), never transferred, transferred with no
 * consuming systems, and consumed only by MDB. showUnconsumed classifies each file from its
 * consumer flag and interfaces. It collects the results in a map sorted by CuComparator name, then
 * writes one row per file with an "X" in the column of its category. Files with a consuming system
 * other than MDB are left out.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryNameComparators;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Identify tables which are not consumed.
 */
public class UnconsumedTablesReport extends AbstractTablesReport{
	
	@Override
	public void writeReport(TableOutput output, DataModel dataModel)throws IOException{		
		
		output.startTable("MDB Unconsumed Tables");
		output.addHeaders(toList("Name", "Abstract", "Never transfered?", "Transfered, never consumed?", "Transfered, only MDB consumes?"));
		output.suggestColumnSizes(toList(3.0,3.0,3.0,3.0,3.0));
			
		showUnconsumed(dataModel, output, dataModel.getMdbFiles());
		
		output.endTable();
	}
	
	
	protected class Result {
		/**
		 * Every call in this file sets exactly one of the four flags to true, so each row has one
		 * "X".
		 */
		public Result(FileEntry entry, boolean isAbstract, boolean isNeverTransfered, boolean transferedNotConsumed, boolean isOnlyMdb) {
			super();
			this.entry = entry;	
			this.isAbstract = isAbstract;
			
			this.isNeverTransfered = isNeverTransfered;
			this.transferedNotConsumed = transferedNotConsumed;

			this.isOnlyMdb = isOnlyMdb;
		}
		protected FileEntry entry;
		protected boolean isAbstract;
		protected boolean isNeverTransfered;
		protected boolean transferedNotConsumed;
		
		protected boolean isOnlyMdb;
	}
	
	private void showUnconsumed(DataModel dataModel, TableOutput output, TreeSet<FileEntry> files) throws IOException{
					
		TreeMap<String, Result> map = new TreeMap<String, Result>(new FileEntryNameComparators.CuComparator());
		
		for(FileEntry fEntry : files){
			if(!fEntry.getHasConsumers()){
				//tables without consumers are abstract
				map.put(fEntry.getName(), new Result(fEntry, true, false, false, false));	
			}else if(fEntry.getAssociatedInterfaces()==null || fEntry.getAssociatedInterfaces().length == 0){
				// A file with consumers but a null or empty interface array is reported as never
				// transferred.
				map.put(fEntry.getName(), new Result(fEntry, false, true, false, false));	
			}else {
										
				// These flags are combined over all interfaces. One interface that sets a flag is
				// enough for the whole file.
				boolean hasTransfer = false;
				boolean hasConsumingSystems = false;
				boolean hasConsumingNotMdb = false;
				
				for(Interface i : fEntry.getAssociatedInterfaces()){													
					// Only interfaces with a target DPC count as transfers. Consuming systems on
					// interfaces without one are ignored.
					if(i.getTargetDpc()!=null){
						hasTransfer = true;
						
						if(i.getConsumingSystems()!=null&&i.getConsumingSystems().length>0){
							hasConsumingSystems = true;
							
							for(gaia.cu1.maindb.dictionary.dm.System s : i.getConsumingSystems()){
								// Any system named other than "MDB" marks real outside
								// consumption. For example, systems "MDB" and "X" on one interface
								// set this flag, so the file is left out of the report.
								if(!"MDB".equals(s.getSystemOnlyName()))
									hasConsumingNotMdb = true;
							}
						}						
					}
				}
				
				// The checks run from the least consumed case to the most. A file that reaches the
				// end with all three flags true gets no entry and no row.
				if(!hasTransfer){
					map.put(fEntry.getName(), new Result(fEntry, false, true, false, false));	
				}else if(!hasConsumingSystems){
					map.put(fEntry.getName(), new Result(fEntry, false, false, true, false));
				}else if(!hasConsumingNotMdb){
					map.put(fEntry.getName(), new Result(fEntry, false, false, false, true));																		
				}				
			}
		}		
						
		for(Map.Entry<String, Result> entry : map.entrySet()){
			
			ArrayList<String> row = new ArrayList<String>();
			row.add(entry.getKey());
			// Each flag becomes an "X" or an empty cell.
			row.add(entry.getValue().isAbstract?"X":"");
			row.add(entry.getValue().isNeverTransfered?"X":"");
			row.add(entry.getValue().transferedNotConsumed?"X":"");
			row.add(entry.getValue().isOnlyMdb?"X":"");
			
			output.addRow(row);
		}
		
	}
}
