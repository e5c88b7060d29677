/*
 * Builds one "MDB Tables" table with a row for every pairing of a producing system with a
 * receiving system of each MDB file entry, followed by cadence, first MDB version and deprecation
 * flag. writeReport opens the table and declares the columns, and outputTableInformation re-sorts
 * the entries and writes the rows. A table with no producers or no consumers still gets one row,
 * with blank cells in those columns, so each entry appears at least once.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryNameComparators;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;

/**
 * DPC DPC Table Name Productor Productor CU System Productor Names Receptor
 * Names Receptor CU System Receptor Cadence
 *
 */


public class InterDependencyTableReport extends AbstractTablesReport {

    /**
     * Report type
     */
    protected String type = "all";

    /**
     * Calls run in the order the output expects: start the table, then headers, then sizes, then
     * rows, then end. The widths list holds suggestions for the first two columns only.
     */
    @Override
    public void writeReport(TableOutput output, DataModel dataModel) throws IOException {
        ArrayList<String> cols = new ArrayList<String>();
        ArrayList<Double> widths = new ArrayList<Double>();

        cols.add("Table Name");
        cols.add("DPC Producer");
        cols.add("CU Producer");
        cols.add("System Producer");
        cols.add("DPC Receiver");
        cols.add("CU Receiver");
        cols.add("System Receiver");
        cols.add("Cadence");
        cols.add("First MDB entry");
        cols.add("IsDeprecated");

        widths.add(7.0);
        widths.add(2.0);

        output.startTable("MDB Tables");
        output.addHeaders(cols);
        output.suggestColumnSizes(widths);
        
        outputTableInformation(output, dataModel.getMdbFiles(), dataModel);  // MDB tables
        
        output.endTable();
    }



    private void outputTableInformation(TableOutput output, TreeSet<FileEntry> files, DataModel dataModel) throws IOException {
        ArrayList<String> outputLine;
        List<gaia.cu1.maindb.dictionary.dm.System> producers;
        List<gaia.cu1.maindb.dictionary.dm.System> consumers;

        // Entries are re-keyed by name under the CU comparator. Two names that this comparator
        // ranks as equal collapse into one key, and the entry put last wins.
        TreeMap<String, FileEntry> sortedList = new TreeMap<String, FileEntry>(new FileEntryNameComparators.CuComparator());
        for (FileEntry fEntry : files) {
            sortedList.put(fEntry.getName(), fEntry);
        }

        for (Map.Entry<String, FileEntry> entry : sortedList.entrySet()) {
            FileEntry fEntry = entry.getValue();

            // This label is shown only when the entry has no producers. Enumerations get
            // "Enumeration", other entries without consumers get "Abstract Table", and all other
            // entries get a blank.
            String prod = "";
            
            if (fEntry.getEnumeration()) {
                prod = "Enumeration";
            }  else {
                    if (!fEntry.getHasConsumers()) {
                        prod = "Abstract Table";
                    }
            }

            producers = FileEntryUtility.getSystems(fEntry, true, false);
            // Math.max(1, ...) makes the loop run once even for an empty producer list, so the
            // isEmpty branch below can emit a placeholder row.
            int nSystems = Math.max(1, producers.size());

            for (int i = 0; i < nSystems; i++) {
	    	List<String> prodHeader; 
	    	if (producers.isEmpty()) {
                    // Placeholder producer cells: the label goes in the DPC Producer column, and
                    // the CU and System cells are blank.
                    prodHeader = Arrays.asList(prod, "", "");
                } else {
                    final gaia.cu1.maindb.dictionary.dm.System producer = producers.get(i);
                    prodHeader = Arrays.asList(
                                    producer.getDpcName(),
                                    producer.getCuName(),
                                    producer.getSystemOnlyName());
                }

                // receptors of the data
                consumers = FileEntryUtility.getSystems(fEntry, false, true);
                // Each producer is paired with every consumer. For example, 2 producers and 3
                // consumers give 6 rows, and 0 producers with 0 consumers give 1 row.
                int nConsumers = Math.max(1, consumers.size());

                for (int j = 0; j < nConsumers; j++) {
                    // A fresh list is built for each row, and its cells follow the header order
                    // set in writeReport.
                    outputLine = new ArrayList<String>();

                    outputLine.add(fEntry.getName());
                    outputLine.addAll(prodHeader);

                    if (consumers.isEmpty()) {
                        outputLine.add("");
                        outputLine.add("");
                        outputLine.add("");
                    } else {
                        gaia.cu1.maindb.dictionary.dm.System consumer = consumers.get(j);
                        outputLine.add(consumer.getDpcName());
                        outputLine.add(consumer.getCuName());
                        outputLine.add(consumer.getSystemOnlyName());
                    }

		    // defaultString turns a null frequency into "". The producer information object itself
		    // is dereferenced directly.
		    outputLine.add(StringUtils.defaultString(fEntry.getProducerInformation()
                            .getTransferFrequency()));  // cadence
                    // Null first-version values also become empty cells.
                    outputLine.add(StringUtils.defaultString(fEntry.getFirstMdbVersionEntry()));
                    outputLine.add(StringUtils.defaultString(Boolean.toString(fEntry.getDeprecated())));
                    
                    output.addRow(outputLine);
                }
            }
        }
    }
}
