/*
 * Lists tables that have consumers and whose producer or consumer systems are incomplete. A
 * producer cell shows "(undefined)" when no producers are set, otherwise the systems
 * FileEntryUtility matches against "Unknown". The consumer cell shows the consumer matches for the
 * same name. Only entries with a non-empty cell are kept, in a map ordered by
 * cuFileEntryComparator, and written as rows between the table start and end set by writeReport.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryNameComparators;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class IncompleteSystemsReport extends AbstractTablesReport {

	@Override
	public void writeReport(TableOutput output, DataModel dataModel) throws IOException {
		output.startTable("Tables With Incomplete Producer or Consumer Information");
		output.addHeaders(toList("Table", "Unknown Producers", "Unknown Consumers"));
		output.suggestColumnSizes(toList(7d, 5d, 5d));

		showIncompleteSystemData(dataModel, output);
		output.endTable();
	}

	private void showIncompleteSystemData(DataModel dataModel, TableOutput output) throws IOException {
		TreeMap<FileEntry, String[]> sortedMap = new TreeMap<FileEntry, String[]>(
				FileEntryNameComparators.cuFileEntryComparator());

		for (FileEntry fEntry : dataModel.allFiles()) {
			// Entries without consumers are left out, as are their producers.
			if (!fEntry.getHasConsumers()) {
				continue;
			}
			String unknownProducers = "";
			if (fEntry.getProducerSystems() == null || fEntry.getProducerSystems().length == 0) {
				unknownProducers = "(undefined)";
			} else {
				ArrayList<gaia.cu1.maindb.dictionary.dm.System> unknownProducersList = FileEntryUtility.matchingSystemsForSystemOnlyName(
						fEntry.getProducerSystems(), "Unknown");
				// A null match list means no such system, so the cell stays empty.
				if (unknownProducersList != null) {
					unknownProducers = ReportUtils.formatSystems(unknownProducersList, false);
				}
			}

			ArrayList<gaia.cu1.maindb.dictionary.dm.System> unknownConsumersList = FileEntryUtility.matchingConsumersForSystemOnlyName(fEntry, "Unknown");
			String unknownConsumers = "";
			if (unknownConsumersList != null) {
				unknownConsumers = ReportUtils.formatSystems(unknownConsumersList, false);
			}

			// A row is kept only when at least one of the two cells has text; entries that compare
			// equal under the comparator keep only the later row.
			if (unknownProducers.length() > 0 || unknownConsumers.length() > 0) {
				sortedMap.put(fEntry, new String[] { unknownProducers, unknownConsumers });
			}
		}
		for (Map.Entry<FileEntry, String[]> entry : sortedMap.entrySet()) {
			output.addRow(toList(entry.getKey().getName(), entry.getValue()[0], entry.getValue()[1]));
		}
	}
}
