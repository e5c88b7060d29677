/*
 * Lists every parameter of every file with its unit details. The file set depends on the release:
 * MDB files for an MDB release, otherwise software files. For each parameter, UnitManager, built
 * from the data model, supplies the LaTeX and VO forms of the unit name. Rows follow the iteration
 * order of the file set and the order of each file's parameter list.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.client.gui.file.UnitManager;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;

/**
 * Report on all parameters with units.
 */
public class UnitsReport extends AbstractTablesReport{
	
	@Override
	public void writeReport(TableOutput output, DataModel dataModel)throws IOException{		
		
		output.startTable("Units Report");
		output.addHeaders(toList("EntryName", "UnitName", "Category", "Latex.", "VOUnit"));
		output.suggestColumnSizes(toList(6.0,6.0,6.0,6.0,6.0));
			
		if(ReleaseUtil.isMdbRelease(dataModel.getRelease()))
			showDocumentationInfo(dataModel, output, dataModel.getMdbFiles());
		else 
			showDocumentationInfo(dataModel, output, dataModel.getSwFiles());
				
		output.endTable();
	}
	
	private void showDocumentationInfo(DataModel dataModel, TableOutput output, TreeSet<FileEntry> files) throws IOException{
					
		UnitManager unitManager = new UnitManager(dataModel);
		
		for(FileEntry fEntry : files){
		
			ArrayList<ParameterEntry> params = fEntry.getParameterList();
			for(ParameterEntry pEntry : params){		
				
				ArrayList<String> row = new ArrayList<String>();
				// The entry name is the file name and parameter name joined by "/". For example,
				// file "T" and parameter "p" give "T/p".
				row.add(fEntry.getName()+"/"+pEntry.getName()); //entryname
									
				String unitName = pEntry.getUnits();
				// A parameter with blank units gets the single cell "NO UNITS", so its row is
				// shorter than the five headers.
				if(!StringUtils.isBlank(unitName)){
					row.add(unitName);
					String cat = "";
					// The category is the text before the first '[', and only when both brackets
					// are present. For example, "Length[m]" gives "Length", and "m" gives "".
					if(unitName.contains("[")&&unitName.contains("]")){
						cat = unitName.substring(0, unitName.indexOf('['));						
					}
					row.add(cat);
					
					row.add(unitManager.getLatexUnit(unitName));
					
					String voUnit = unitManager.getVoUnit(unitName);
					// A blank VO unit from UnitManager is shown as "No VO Compliance".
					if(StringUtils.isBlank(voUnit))
						row.add("No VO Compliance");
					else
						row.add(voUnit);	
				}else{
					row.add("NO UNITS");
				}
				
				output.addRow(row);
			}
		}		
	}
}
