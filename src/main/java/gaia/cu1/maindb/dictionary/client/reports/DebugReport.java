package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Debug report used to pick out tables that include a parameter to select
 * on such as this report that picks out all params that "look like" a histogram
 * (in the absence of any declaration that an entry is a histogram).
 * 
 * 
 */
public class DebugReport extends AbstractTablesReport {
	
	private static final Logger logger =  LoggerFactory.getLogger(DebugReport.class);

	@Override
	public void writeReport(TableOutput output, DataModel dataModel)
			throws IOException {
		output.startTable("Output");
		showParameterTypesWithSquareBracket(output, dataModel);
		output.endTable();
	}

	/**
	 * Report on tables using a parameter of the form column[*] the result can
	 *     be a histogram.
	 * @param output
	 * @param dataModel
	 * @throws IOException
	 */
	private void showParameterTypesWithSquareBracket(TableOutput output, DataModel dataModel) throws IOException {
		output.addHeaders(toList("Table",
				"Input Tables"));
		output.suggestColumnSizes(toList(
				7.0,5.0));
		// All files are scanned, and files with a null parameter list are skipped.
		for (FileEntry entry : dataModel.allFiles()) {
			if (entry.getParameterList() != null) {
				for (ParameterEntry p : entry.getParameterList()) {
					// Any type containing "[" matches, such as "int[10]", and null types are
					// skipped. There is one row per matching parameter, so a table can appear
					// several times. The second column holds the type.
					if (p.getType() != null && p.getType().contains("[")) {
						output.addRow(toList(
								entry.getName(),
								p.getType()
								));
					}
				}
			}
		}
	}
	
}
