/*
 * Writes six tables, each for MDB file entries and then for DPC software entries: a consumer flag
 * with the raw consumer string, a per-DPC breakdown of that string, and the list of input tables.
 * All three helpers walk the entries in the order given by DataModelUtility.sortedMap. The
 * breakdown helper also prints table names and CSV-style lines to standard output.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.DataModelUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OldAssociatedInterfacesReport extends AbstractTablesReport {
    /**
     * Receives the warnings about consumer strings that cannot be parsed.
     */
    private static final Logger logger = LoggerFactory.getLogger(OldAssociatedInterfacesReport.class);

    @Override
    public void writeReport(TableOutput output, DataModel dataModel) throws IOException {
	
	// The MDB/DPC pairs of tables appear in this order. The breakdown tables carry no header row.
	output.startTable("MDB");
	showData(dataModel, output, dataModel.getMdbFiles());
	output.endTable();

	output.startTable("DPC");
	showData(dataModel, output, dataModel.getSwFiles());
	output.endTable();

	output.startTable("MDB-iface");
	showDataSpreadsheet(dataModel, output, dataModel.getMdbFiles());
	output.endTable();

	output.startTable("DPC-face");
	showDataSpreadsheet(dataModel, output, dataModel.getSwFiles());
	output.endTable();

	output.startTable("Input Tables MDB");
	showInputTables(dataModel, output, dataModel.getMdbFiles());
	output.endTable();

	output.startTable("Input Tables DPC");
	showInputTables(dataModel, output, dataModel.getSwFiles());
	output.endTable();
    }

    /**
     * Entries with null or empty input data are skipped. The rest show their inputs as
     * Arrays.toString renders them, e.g. "[A, B]".
     */
    private void showInputTables(DataModel dataModel, TableOutput output, TreeSet<FileEntry> files) throws IOException {
	String name;

	output.addHeaders(toList(new String[] {"Table", "Input Tables"}));
	output.suggestColumnSizes(toList(new Double[] {7.0, 5.0}));

	for (final Map.Entry<String, FileEntry> entry : DataModelUtility.sortedMap(files).entrySet()) {
	    final FileEntry fe = entry.getValue();

	    if (fe.getInputData() == null || fe.getInputData().length == 0) continue;

	    name = fe.getName();
	    final String inputData = Arrays.toString(fe.getInputData());

	    output.addRow(toList(new String[] {name, inputData}));
	}
    }

    private void showData(DataModel dataModel, TableOutput output, TreeSet<FileEntry> files) throws IOException {
	String name;

	output.addHeaders(toList(new String[] {"Table", "getHasConsumers", "getConsumersAllParameters"}));
	output.suggestColumnSizes(toList(new Double[] {7.0, 5.0, 5.0}));

	for (Map.Entry<String, FileEntry> entry : DataModelUtility.sortedMap(files).entrySet()) {
	    name = entry.getKey();
	    // "X" marks entries that have consumers, and blank marks entries that do not.
	    final String getHas = entry.getValue().getHasConsumers() ? "X" : "";
	    final String params = entry.getValue().getConsumersAllParameters();
	    output.addRow(toList(new String[] {name, getHas, params}));
	}
    }

    /**
     * Each entry with consumers has its consumer string split on spaces into tokens shaped
     * NAME[freq/CU,freq/CU]. For "CNES[daily/CU3,daily/CU5]" the DPC becomes "DPCC", the frequency
     * "daily" and the CU list "CU3,CU5". Each parsed token produces one 17-cell row and one CSV
     * line.
     */
    private void showDataSpreadsheet(DataModel dataModel, TableOutput output, TreeSet<FileEntry> files) throws IOException {
	StringBuilder sb = new StringBuilder();

	for (Map.Entry<String, FileEntry> entry : DataModelUtility.sortedMap(files).entrySet()) {
	    final FileEntry fe = entry.getValue();

	    if (fe.getHasConsumers()) {
		System.out.println(fe.getName());

		String cons = fe.getConsumersAllParameters();
		if (cons == null) {
		    logger.warn("WARNING: null cons for " + fe.getName());
		    continue;
		}

		String[] dpcs = cons.split(" ");
		for (String d : dpcs) {
		    // Group 1 is the system name and group 2 is everything between the brackets.
		    Pattern p = Pattern.compile("(\\w+)\\[(.*)\\]");
		    Matcher m = p.matcher(d);

		    if (!m.matches()) {
			logger.warn("WARNING: Not match: " + d);
		    } else {
			String[] freqs = m.group(2).split(",");

			String l = null;
			String cuList = null;
			for (String f : freqs) {
			    String[] bits = f.split("/");

			    // Parts that do not split into exactly frequency/CU are skipped with a warning.
			    if (bits.length != 2) {
				logger.warn("WARNING: Not match: " + d + " for " + fe.getName());
			    } else {
				// Only the last frequency is kept, and a warning notes when the parts of one token
				// disagree.
				if ((l != null) && (!l.equals(bits[0]))) {
				    logger.warn("WARNING: Different freqs: " + d + " for " + fe.getName());
				}

				l = bits[0];

				if (cuList == null) {
				    cuList = bits[1].trim();
				} else {
				    cuList = cuList + "," + bits[1].trim();
				}
			    }
			}

			// Only cells 9–12 (DPC, CU list, "UNK", table name) and cell 17 (frequency) are
			// filled. If no part parsed, the frequency and CU cells are null.
			output.addRow(toList(new String[] {"", "", "", "", "", "", "", "",
							   convertDpc(m.group(1)), cuList,
							   "UNK", fe.getName(), 
							   "", "", "", "", l}));

			// The same values are written as a CSV line, with the CU list quoted because it
			// contains commas.
			String s = String.format(",,,,,,,,%s,\"%s\",%s,%s,,,,,,%s\n",
						 convertDpc(m.group(1)), cuList, "UNK", fe.getName(), l);
			sb.append(s);
		    }
		}
	    }
	}

	// The accumulated CSV lines are printed together once every entry has been processed.
	System.out.println(sb);
    }

    /**
     * Holds pairs of a system name followed by its DPC code.
     */
    private String[] systemMap = {
	"CNES", "DPCC",
	"ESAC", "DPCE",
	"UB", "DPCB",
	"IOAC", "DPCI",
	"ISDC", "DPCG",
	"OATO", "DPCT"
    };

    /**
     * The lookup ignores case and returns the code after the first matching name. An unknown name
     * throws IllegalArgumentException, which ends writeReport.
     */
    private String convertDpc(String system) {
	for (int i = 0; i < systemMap.length; i += 2) {
	    if (systemMap[i].equalsIgnoreCase(system)) {
		return systemMap[i + 1];
	    }
	}

	throw new IllegalArgumentException(system);
    }
}
