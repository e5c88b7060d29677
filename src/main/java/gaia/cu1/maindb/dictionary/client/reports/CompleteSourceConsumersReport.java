package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.systems.SystemFound;
import gaia.cu1.maindb.dictionary.datamodel.systems.SystemWalker;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Report of all consumers of the whole table and individual parameters in
 * {@value CompleteSourceConsumersReport#COMPLETE_SOURCE_NAME}. Shows table
 * consumers as "(table)" and parameter consumers separately. Reports on parameters
 * in this table and inherited parameters from parent tables (NOT kid tables).
 */
public class CompleteSourceConsumersReport extends AbstractTablesReport {

	/**
	 * Fixed entry name. The report assumes this entry exists in the data model.
	 */
	private static final String COMPLETE_SOURCE_NAME = "MDB/CU1/Integrated/CompleteSource";

	@Override
	public void writeReport(TableOutput output, DataModel dataModel)
			throws IOException {
		output.startTable("CompleteSource Consumers");
		output.addHeaders(toList("Table", "Parameter Name", "Consumers"));
		output.suggestColumnSizes(toList(5.0, 5.0, 7.0));

		// Find the 'CompleteSource' entry
		FileEntry fEntry = dataModel.getEntry(COMPLETE_SOURCE_NAME);

		// Report on 'table' consumers
		List<String> tableConsumers = getTableConsumers(fEntry);
		// Consumer names are sorted so the "(table)" row lists them alphabetically.
		Collections.sort(tableConsumers);
		output.addRow(fEntry.getName(), "(table)",
				StringUtils.join(tableConsumers, ", "));

		// Report on all parameters in this table and inherited parent table parameters
		while (fEntry != null) {
			for (ParameterEntry pEntry : fEntry.getParameterList()) {
				String paramName = pEntry.getName();
				// A null consumer list becomes an empty cell. split drops empty tokens but keeps
				// spaces, so "b,,a" sorts to "a, b", while " b" would sort before "a".
				String[] columnConsumers = StringUtils.split(StringUtils.trimToEmpty(pEntry.getConsumers()),
						",");

				Arrays.sort(columnConsumers);

				output.addRow(fEntry.getName(), paramName, StringUtils
						.join(columnConsumers, ", "));
			}
			// Walks up the parent chain until there is none. Inherited parameters are labelled
			// with the table that declares them.
			fEntry = dataModel.getParentEntry(fEntry);
		}

		output.endTable();
	}

	/** Retrieves the consumer systems found by walking the table */
	private List<String> getTableConsumers(FileEntry fEntry) {
		final ArrayList<String> tableConsumers = new ArrayList<String>();
		SystemFound listener = new SystemFound() {

			@Override
			public void producerSystem(SystemWalker.SystemWalkerEvent event) {
			}

			@Override
			public void noProducers(SystemWalker.SystemWalkerEvent event) {
			}

			@Override
			public void noConsumers(SystemWalker.SystemWalkerEvent event) {
			}

			@Override
			public void mainSystem(gaia.cu1.maindb.dictionary.dm.System s) {
			}

			@Override
			public void consumerSystem(SystemWalker.SystemWalkerEvent event) {
				tableConsumers.add(event.getSystem().getName());
			}
		};
		// Only consumerSystem collects names. The other walker callbacks are ignored.
		new SystemWalker(listener).walkFileEntry(fEntry);
		return tableConsumers;
	}

}
