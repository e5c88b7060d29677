package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.io.IOException;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements report on details of data generated or copied from DPC into MDB.
 * Shows the table name, its description, what systems have
 * produced data and what release of MDB the first set of entries appeared
 * in. Supports XLS, Latex and HTML formats.
 * 
 * 
 */
public class DataAvailabilityReport extends AbstractTablesReport {

	@Override
	public void writeReport(TableOutput output, DataModel dataModel)
			throws IOException {
		// Only MDB files are reported.
		output.startTable("MDB Data Availability");
		showDataAvailability(output, dataModel.getMdbFiles());
		output.endTable();
	}

	private void showDataAvailability(TableOutput output, TreeSet<FileEntry> treeSet)
			throws IOException {
		output.addHeaders(toList(
				"Table Name", "Description?", "Produced By", "First Entry","Notes"
				));
		output.suggestColumnSizes(toList(
				3.0,3.0,3.0,5.0));
		for (FileEntry file : treeSet) {
			// A blank description gives an empty cell. Longer ones are cut to 20 characters, so a
			// 30-character text becomes 17 characters plus "...".
			String desc = StringUtils.isBlank(file.getDescription()) ? "" :StringUtils.abbreviate(file.getDescription(), 20);
			// Enumerations are marked "(enum)" first. Tables without consumers are marked
			// "(abstract)". Only the remaining tables show producers, first version and notes.
			if (file.getEnumeration()) {
				output.addRow(toList(
						file.getName(), 
						desc,
						"(enum)", "(enum)", "(enum)"));
			} else {
				if (!file.getHasConsumers()) {
					output.addRow(toList(
							file.getName(), 
							desc,
							"(abstract)", "(abstract)", "(abstract)"));
				} else {
					String prodBy = ReportUtils.formatSystems(file.getProducerSystems());
					// A null first version or null notes becomes an empty cell.
					String first = org.apache.commons.lang.StringUtils.defaultString(file
							.getFirstMdbVersionEntry());
					String notes = org.apache.commons.lang.StringUtils.defaultString(file.getNotes());
					output.addRow(toList(
							file.getName(), desc, prodBy, first, notes));
				}
			}
		}
	}


}
