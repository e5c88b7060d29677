/*
 * Builds the "MDB Extraction Info" table with one row per MDB file entry. For each entry it works
 * out the class and table names, the producer, the consumer DPCs, whether the MDB itself consumes
 * it, the transfer frequency, an index summary, the rangeId property and a solution-id marker.
 * writeReport opens the table and sets headers and size hints, then showUnconsumed collects a
 * Result per entry into a name-sorted map and writes the rows before the table is closed.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditorUtil;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.DataModelUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryNameComparators;
import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.ParameterEntryUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.IndexEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class ExtractionReport extends AbstractTablesReport {

	/**
	 * The declaration order of these constants is the order of the cells after the name in every
	 * row, so it must match the header order in writeReport.
	 */
	public enum ExtRepCols {
		ClassName, TableName, Producer, Consumers, ConsumedMdb, Frequency, Indexes, RangeId, HasSolutionId
	}

	@Override
	public void writeReport(TableOutput output, DataModel dataModel) throws IOException {
		output.startTable("MDB Extraction Info");
		output.addHeaders(toList("Name", "ClassName", "TableName", "Producer", "Consumers?", "MDB?", "Daily/DRC", "Indexes",
				"RangeId", "SolutionId?"));
		output.suggestColumnSizes(toList(6d, 6d, 3d, 3d, 3d, 3d, 3d, 3d));

		showUnconsumed(dataModel, output, dataModel.getMdbFiles());

		output.endTable();
	}

	/**
	 * Pairs a file entry with its cell texts keyed by column, so rows can be sorted before any is
	 * written.
	 */
	protected class Result {
		public FileEntry entry;
		public EnumMap<ExtRepCols, String> columns = new EnumMap<ExtRepCols, String>(ExtRepCols.class);
	}

	private void showUnconsumed(DataModel dataModel, TableOutput output, TreeSet<FileEntry> mdbFiles) throws IOException {
		// Keyed by entry name under CuComparator, so two entries whose names compare equal keep
		// only the later one.
		TreeMap<String, Result> map = new TreeMap<String, Result>(new FileEntryNameComparators.CuComparator());

		for (FileEntry fEntry : mdbFiles) {
			Result result = new Result();
			result.entry = fEntry;
			String className = GeneratorUtility.getInterfaceQualifiedClassName(fEntry);
			String tableName = dataModel.generateTableName(fEntry);
			StringBuilder indexInfo = new StringBuilder();
			// Each index adds "name = [unique ]constraints, ", so the text keeps a trailing comma;
			// an index idx1 that is unique gives "idx1 = unique " followed by its constraints and
			// ", ".
			if (fEntry.getIndexes() != null && fEntry.getIndexes().size() > 0) {
				for (IndexEntry entry : fEntry.getIndexes()) {
					indexInfo.append(entry.getIndexName()).append(" = ");
					if (entry.getIndex().isUnique()) {
						indexInfo.append("unique ");
					}
					indexInfo.append(entry.getIndex().getConstraints());
					indexInfo.append(", ");
				}
			}
			String consumers;
			String freq;
			String producer;
			boolean mdb;
			String rangeId = "";
			// The rangeId value is read as a raw list and flattened to one string; when the
			// property is absent the cell stays empty.
			if (fEntry.getTableProperties() != null && fEntry.getTableProperties().containsKey("rangeId")) {
				rangeId = PropertyEditorUtil.stringForSingleField((ArrayList) fEntry.getTableProperties().get("rangeId"));
			}
			// Enumerations and entries without consumers get a placeholder in all three columns
			// and are never marked as consumed by the MDB.
			if (fEntry.getEnumeration()) {
				consumers = "(enum)";
				producer = "(enum)";
				freq = "(enum)";
				mdb = false;
			} else if (fEntry.getHasConsumers() == false) {
				consumers = "(abstract)";
				producer = "(abstract)";
				freq = "(abstract)";
				mdb = false;
			} else {
				producer = ReportUtils.formatSystems(fEntry.getProducerSystems());
				// With no interfaces the frequency comes only from producer information and can be
				// null when that information carries no frequency.
				if (fEntry.getAssociatedInterfaces() == null || fEntry.getAssociatedInterfaces().length == 0) {
					consumers = "";
					freq = "";
					if (fEntry.getProducerInformation() != null) {
						freq = fEntry.getProducerInformation().getTransferFrequency();
					}
					mdb = false;
				} else {
					consumers = "";
					String lastFreq = null;
					boolean mixed = false;
					String fullFreq = "";

					// A frequency given in producer information wins: the check further down then
					// skips every interface frequency, so mixed stays false.
					if (fEntry.getProducerInformation() != null) {
						// Prefer freq directly specified
						lastFreq = fEntry.getProducerInformation().getTransferFrequency();
					}

					mdb = false;
					for (Interface i : fEntry.getAssociatedInterfaces()) {

						if (i.getConsumingSystems() != null) {
							// Check for MDB
							for (gaia.cu1.maindb.dictionary.dm.System item : i.getConsumingSystems()) {
								// Matched case-insensitively against any consuming system of any
								// interface; one match sets the flag for the whole entry.
								if ("DPCE/CU1/MDB".equalsIgnoreCase(item.getName())) {
									mdb = true;
								}
							}
						}

						if (i.getTargetDpc() != null) {
							// Duplicates are skipped by substring containment on the
							// space-separated list, so a name contained in one already listed is
							// not added again.
							if (!consumers.contains(i.getTargetDpc().getName()))
								consumers += i.getTargetDpc().getName() + " ";

							// Check frequencies
							if (fEntry.getProducerInformation() == null) {
								// fullFreq records every interface frequency, including "null" for
								// missing ones; it is shown only when the frequencies disagree,
								// e.g. Daily then DRC gives "!! MIXED: Daily DRC ".
								fullFreq += i.getTransferFrequency() + " ";

								if (i.getTransferFrequency() != null) {
									if (lastFreq == null) {
										lastFreq = i.getTransferFrequency();
										// report any
										// mixed
										// frequency
										// interfaces
									} else if (!lastFreq.equals(i.getTransferFrequency()))
										mixed = true;
								}
							}
						}
					}

					if (mixed) {
						freq = "!! MIXED: " + fullFreq;
					} else {
						freq = lastFreq;
					}
				}
			}
			String hasSolutionId = "";
			// Marked "X" when a solution-id parameter is found among all parameters collected for
			// the entry through the data model.
			if (ParameterEntryUtility.getSolutionIdParameter(DataModelUtility.collectAllParameters(fEntry, dataModel)) != null)
				hasSolutionId = "X";

			result.columns.put(ExtRepCols.ClassName, className);
			result.columns.put(ExtRepCols.TableName, tableName);
			result.columns.put(ExtRepCols.Consumers, consumers);
			result.columns.put(ExtRepCols.Producer, producer);
			result.columns.put(ExtRepCols.ConsumedMdb, mdb ? "X" : "");
			result.columns.put(ExtRepCols.Frequency, freq);
			result.columns.put(ExtRepCols.Indexes, indexInfo.toString());
			result.columns.put(ExtRepCols.RangeId, rangeId);
			result.columns.put(ExtRepCols.HasSolutionId, hasSolutionId);

			map.put(fEntry.getName(), result);
		}

		// Rows come out in comparator order; each row is the entry name followed by the cells in
		// enum order, ten cells to match the ten headers.
		for (Map.Entry<String, Result> entry : map.entrySet()) {
			ArrayList<String> row = new ArrayList<String>();
			row.add(entry.getValue().entry.getName());
			for (ExtRepCols col : ExtRepCols.values()) {
				row.add(entry.getValue().columns.get(col));
			}
			output.addRow(row);
		}
	}

}
