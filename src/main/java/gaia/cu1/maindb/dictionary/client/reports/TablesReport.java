/*
 * Builds two tables, one for MDB files and one for DPC files, with one row per file entry in
 * CuComparator name order. Each row holds the table name, a producer cell, and a frequency and
 * consuming-systems pair for each DPC. Both tables use the same header list. Column sizes are
 * suggested only for the first table. outputTableInformation fills the rows and reads the DPC list
 * in the same order the headers were built, so the cells line up with their headers.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryNameComparators;
import gaia.cu1.maindb.dictionary.dm.Dpc;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;

/**
 * Creates a report on all tables.
 */
public class TablesReport extends AbstractTablesReport {
	
	protected String type = "all";
	
	@Override
	public void writeReport(TableOutput output, DataModel dataModel)throws IOException{		
		//make headers
		
		ArrayList<String> cols = new ArrayList<String>();
		ArrayList<Double> widths = new ArrayList<Double>();
		
		cols.add("Table Name");
		cols.add("Produced By");
		
		// The first two widths go to the name and producer columns. Each DPC then adds one width.
		widths.add(7.0);
		widths.add(2.0);
		// Each DPC adds two columns, frequency and then systems. outputTableInformation walks
		// getDpcList in the same order, so each pair of values lands under its own headers.
		for(Dpc dpc : dataModel.getDpcList()){
			cols.add(dpc.getName()+" Freq");
			cols.add(dpc.getName()+" Systems");
			widths.add(1.0);
		}		
		
		output.startTable("MDB Tables");
		output.addHeaders(cols);
		output.suggestColumnSizes(widths);
		
		outputTableInformation(output, dataModel.getMdbFiles(), dataModel);
				
		output.endTable();	
		
		output.startTable("DPC Tables");
		// The same header list is reused for the second table, but no column sizes are suggested
		// for it.
		output.addHeaders(cols);		
		
		outputTableInformation(output, dataModel.getSwFiles(), dataModel);
				
		output.endTable();	
		
		
	}
	
	private void outputTableInformation(TableOutput output, TreeSet<FileEntry> files, DataModel dataModel) throws IOException{
		
		// The name-keyed TreeMap puts the rows in CuComparator order. If two entries have names
		// the comparator treats as equal, the later put replaces the earlier one, so only one row
		// is written for them.
		TreeMap<String, FileEntry> sortedList = new TreeMap<String, FileEntry>(new FileEntryNameComparators.CuComparator());
		for(FileEntry fEntry : files){
			sortedList.put(fEntry.getName(), fEntry);			
		}

		for(Map.Entry<String, FileEntry> entry : sortedList.entrySet()){
			
			FileEntry fEntry = entry.getValue();
			
			ArrayList<String> outputLine = new ArrayList<String>();
			outputLine.add(fEntry.getName());
			
			String prod="";
			// A file with no consumers is labelled "Abstract Table" and its producer systems are
			// not shown. A file that has consumers but null producer systems gets an empty cell.
			if(!fEntry.getHasConsumers()){
				prod+="Abstract Table";
			}else if(fEntry.getProducerSystems()!=null){
				prod+=ReportUtils.formatSystems(fEntry.getProducerSystems());
			}
			
			outputLine.add(prod);
			
			for(Dpc dpc : dataModel.getDpcList()){
				
				String freq="";
				String systems = "";
				
				// When producer information exists, its frequency fills every DPC column, and the
				// interface loop below never overrides it. When it is absent, the frequency comes
				// from a matching interface. If several interfaces target the same DPC, the last
				// one's frequency wins.
				if(fEntry.getProducerInformation()!=null){
					//mdb tables, presumably
					freq = StringUtils.defaultString(fEntry.getProducerInformation().getTransferFrequency());
				}

				if(fEntry.getHasConsumers()&&((fEntry.getAssociatedInterfaces()!=null))){
					for(Interface i : fEntry.getAssociatedInterfaces()){
						
						// Interfaces are matched to the current DPC by name. An interface with a
						// null target DPC is skipped.
						if(i.getTargetDpc()!=null && i.getTargetDpc().getName().equals(dpc.getName())){
							
							if(fEntry.getProducerInformation()==null){
								//dpc tables, presumably
								freq = StringUtils.defaultString(i.getTransferFrequency());
							}
							
							if(i.getConsumingSystems()!=null){
								for(gaia.cu1.maindb.dictionary.dm.System s : i.getConsumingSystems()){
									// Systems from every matching interface are joined with ", ".
									// For example, two interfaces with systems A and B give "A,
									// B".
									if(systems.length()!=0)
										systems+=", ";
									
									String shortName = s.getSystemOnlyName();
									// An "Unknown" system name is shown as the CU name followed by
									// "/?". For example, CU "X" gives "X/?".
									if("Unknown".equals(shortName)){
										shortName = s.getCuName()+"/?";
									}
									systems+=shortName;	
								}
							}
						}
					}
				}

				outputLine.add(freq);
				outputLine.add(systems);
			}
								
			output.addRow(outputLine);

		}
		
	}
	
}
