/*
 * Writes an Excel .xls workbook to a temporary file, with one sheet per DPC listing the interfaces
 * whose names start with "DPAC" + last letter + "E" or with "DPACE" + last letter. generateReport
 * sets the shared sheet and currentRow fields for each DPC before calling outputLine and
 * showResult, which both write through those fields. showResult gathers the matching interfaces
 * from files that have consumers, orders them by prefix and number, and writes one 25-cell row per
 * interface under the header row. Any failure, including missing transfer groups, surfaces as a
 * GaiaException.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.Dpc;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dm.InternalInterface;
import gaia.cu1.maindb.dictionary.dm.TransferGroup;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import jxl.Workbook;
import jxl.format.CellFormat;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generates the list of interfaces in a spreadsheet
 */
public class InterfacesSpreadsheetReport implements Report {
    /**
     * Used only to warn about file entries with no producer systems.
     */
    private static final Logger logger = LoggerFactory.getLogger(InterfacesSpreadsheetReport.class);

    /**
     * These fields hold the sheet and next row being written; generateReport resets them for each
     * DPC.
     */
    private WritableSheet sheet;
    private int currentRow;

    /**
     * There are 25 column headers, and each row built in showResult fills them in this exact
     * order.
     */
    private String[] rowsHeaders = {
        "Group Interface Name",
        "Name of the interface to be referenced in the tests plans",
        "Group of the internal interfaces",
        "Name of the internal interface at DPCC",
        "DPC that produces the data",
        "CU that produces the data in DPC",
        "System that produces the data (scientific chain + DU)",
        "System(s) to import",
        "GASS/GOG",
        "DPC that receives the data",
        "CU that will use the data in DPC",
        "System using the data (scientific chain + DU)",
        "Systems to import",
        "Name of the MdB table",
        "Document of reference (if exists)",
        "Summary of element transfer description",        		
        "Requirements related with the interface",        		
        "DPC that initiates the transfer",
        "Daily or each cycle, time if known",
        "File name",
        "Size per day or each cycle",
        "Gbin or other",
        "",        		
        "Directory where the file is to be put or retrieved",
        "status (OK are green, KO are interfaces which are documented but they are wrong or have been changed, TBD Interfaces to be defined)"
    };

    /**
     * Column i of every sheet gets width widths[i]. The 50-wide fourteenth column holds the MdB
     * table name.
     */
    private int widths[] = {20,20,20,20,7,7,10,5,10,7,7,10,5,50,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10};

    /**
     * No parameters are needed, so the report always proceeds.
     */
    @Override
    public boolean queryReportParameters(DataModel dataModel, Component parentComponent) throws GaiaException {
	return true;
    }

    @Override
    public File generateReport(DataModel dataModel, Component parentComponent, HashMap<String,String> reportParams) throws GaiaException {
	try {
	    // The workbook is written to a fresh temporary file, which is returned to the caller.
	    final File file = File.createTempFile("interfaces-report", ".xls");
	    final WritableWorkbook workbook = Workbook.createWorkbook(file);

	    Dpc[] dpcs;

	    dpcs = dataModel.getDpcList();

	    // For each DPC create a sheet with the interfaces named
	    //    DPAC{Dpc}E* or DPACE{Dpc}*

	    for (final Dpc dpc : dpcs) {
		// createSheet inserts at index 0, so each new DPC sheet goes in front and the finished
		// workbook lists DPCs in reverse order.
		sheet = workbook.createSheet(dpc.getName(), 0);
		// The row counter restarts so the header lands in row 0 of each sheet.
		currentRow = 0;

		final WritableFont boldFont = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD);
		WritableCellFormat bold = new WritableCellFormat(boldFont);

		outputLine(Arrays.asList(rowsHeaders), bold);

		// Both prefixes use the last character of the DPC name. For a DPC named "DPCB" they are
		// "DPACBE" and "DPACEB". An empty name would throw here, and that exception is wrapped
		// below.
		String from = "DPAC" + dpc.getName().charAt(dpc.getName().length() - 1) + "E";
		String to = "DPACE" + dpc.getName().charAt(dpc.getName().length() - 1);

		showResult(dataModel, from, to);

		// Column widths are applied after the rows are written, one per entry of widths.
		for (int i = 0; i < widths.length; i++) {
		    sheet.setColumnView(i, widths[i]);
		}
	    }

	    // write() must come before close() for the data to reach the file.
	    workbook.write();
	    workbook.close();
	    return file;
	} catch (Exception e) {
	    // Every exception is wrapped, including the IllegalStateException thrown by showResult.
	    throw new GaiaException("Exception generating interfaces spreadsheet", e);
	}	    
    }

    /**
     * Writes each string at column i of the current row, using format cv when it is not null.
     * Write errors are printed, and the row counter still advances, so later rows keep their
     * positions.
     */
    private void outputLine(List<String> line, CellFormat cv) {
	try {
	    for (int i = 0; i < line.size(); i++) {
		if (cv == null) {
		    sheet.addCell(new Label(i, currentRow, line.get(i)));
		} else {
		    sheet.addCell(new Label(i, currentRow, line.get(i), cv));		    
		}
	    }
	} catch (RowsExceededException e) {
	    e.printStackTrace();
	} catch (WriteException e) {
	    e.printStackTrace();
	}
	
	currentRow++;
    }

    /**
     * Collects the interfaces whose names start with match1 or match2, then writes one row per
     * interface in comparator order.
     */
    private void showResult(final DataModel dm, String match1, String match2) throws GaiaException {
	// Order interfaces by prefix, then by interface number

	Comparator<String> comparator = new Comparator<String>() {
	    @Override
	    public int compare(String o1, String o2) {
		// Names are split into a six-character prefix and a number that starts at index 7. With
		// the same prefix, "DPACBE_3" sorts before "DPACBE_12" because 3 < 12. A name shorter than
		// 7 characters, or with a non-numeric tail, throws.
		final String pre1 = o1.substring(0, 6);
		final String pre2 = o2.substring(0, 6);

		if (pre1.equals(pre2)) {
		    Integer i1 = Integer.parseInt(o1.substring(7));
		    Integer i2 = Integer.parseInt(o2.substring(7));

		    return i1.compareTo(i2);
		}

		// When the prefixes differ, a prefix with 'E' at index 4 (the "DPACE" form) sorts first.
		if (pre1.charAt(4) == 'E') {
		    return -1;
		} else {
		    return 1;
		}
	    }
	};

	// The TreeMap keys on the interface name. fileEntryByInterfaceName maps each name back to its
	// file entry, and for a repeated name the last entry seen wins.
	final Map<String, Interface> output = new TreeMap<String, Interface>(comparator);
	final HashMap<String, FileEntry> fileEntryByInterfaceName = new HashMap<String, FileEntry>();

	for (final FileEntry fEntry : dm.allFiles()) {
	    // Only files that have both associated interfaces and consumers contribute.
	    if (fEntry.getAssociatedInterfaces() != null &&
		fEntry.getHasConsumers()) {

		for (final Interface i : fEntry.getAssociatedInterfaces()) {
		    final String iFaceName = dm.getInterfaceName(fEntry, i);
		    if (iFaceName.startsWith(match1) ||
			iFaceName.startsWith(match2)) {
			output.put(iFaceName, i);
			fileEntryByInterfaceName.put(iFaceName, fEntry);
		    }
		}
	    }
	}

	for (final Map.Entry<String, Interface> entry : output.entrySet()) {
	    ArrayList<String> line = new ArrayList<String>();
	    final Interface i = entry.getValue();
	    final FileEntry fEntry = fileEntryByInterfaceName.get(entry.getKey());

	    // Each interface needs a transfer group for its source and target DPC names. A missing
	    // group stops the whole report.
	    final TransferGroup tg = dm.getTransferGroup(i.getSourceDpc().getName(), i.getTargetDpc().getName());
	    if (tg == null) {
		throw new IllegalStateException();
	    }

	    line.add(tg.getGroupName());
	    line.add(dm.getInterfaceName(fEntry,  i));

	    String s1 = "";
	    String s2 = "";

	    // Internal-interface group names and names are collected into two space-separated cells,
	    // each with a trailing space.
	    if (i.getInternalInterfaces() != null) {
		for (final InternalInterface ii : i.getInternalInterfaces()) {
		    final TransferGroup tgI = dm.getTransferGroup(ii.getFrom(), ii.getTo());
		    final String iiName = dm.getInterfaceName(fEntry, ii);

		    if (tgI == null) {
			throw new IllegalStateException(ii.getFrom() + " "
							+ ii.getTo() + " " + iiName);
		    }

		    s1 += tgI.getGroupName() + " ";
		    s2 += iiName + " ";
		}
	    }

	    line.add(s1);
	    line.add(s2);

	    s1 = "";
	    s2 = "";
	    String s3 = "";
	    String s4 = "";

	    // Producer DPC, CU, system-only name and full name build four parallel lists joined by
	    // ";". Their cells stay empty when no producers are listed.
	    if (fEntry.getProducerSystems() == null) {
		logger.warn("Null producer systems for " + fEntry.getName());
	    } else {
		for (final gaia.cu1.maindb.dictionary.dm.System s : fEntry.getProducerSystems()) {
		    if (s1.length() > 0) {
			s1 += ";";
			s2 += ";";
			s3 += ";";
			s4 += ";";
		    }

		    s1 += s.getDpcName();
		    s2 += s.getCuName();
		    s3 += s.getSystemOnlyName();
		    s4 += s.getName();
		}
	    }

	    line.add(s1);
	    line.add(s2);
	    line.add(s3);
	    line.add(s4);
	    // The GASS/GOG column holds the simulated data source, followed by the receiving DPC.
	    line.add(fEntry.getSimulatedDataSource());
	    line.add(i.getTargetDpc().getName());

	    s1 = "";
	    s2 = "";
	    s3 = "";

	    // Consuming CU, system-only name and full name are joined by ";" into three parallel
	    // cells.
	    if (i.getConsumingSystems() != null) {
		for (final gaia.cu1.maindb.dictionary.dm.System sC : i.getConsumingSystems()) {
		    if (s1.length() != 0) {
			s1 += ";";
			s2 += ";";
			s3 += ";";
		    }

		    s1 += sC.getCuName();
		    s2 += sC.getSystemOnlyName();
		    s3 += sC.getName();
		}
	    }

	    line.add(s1);
	    line.add(s2);
	    line.add(s3);
	    line.add(fEntry.getName());
	    line.add(fEntry.getReferenceDocument());
	    // These two blanks fill the summary and requirements columns.
	    line.add("");
	    line.add("");
	    line.add(i.getInitiatingDpc() == null ? "" : i.getInitiatingDpc().getName()); // DPC that initiates the transfer
	    // Null optional attributes become empty cells. The blanks at the size and unnamed columns
	    // keep the later values aligned with the headers.
	    line.add(i.getTransferFrequency() == null ? "" : i.getTransferFrequency());

	    line.add(i.getFileName() == null ? "" : i.getFileName()); 
	    line.add("");
	    line.add(i.getTransferFormat() == null ? "" : i.getTransferFormat()); 
	    line.add("");
	    line.add(i.getDirectory() == null ? "" : i.getDirectory());
	    line.add(i.getStatus() == null ? "" : i.getStatus());

	    // A null format makes outputLine write plain, unformatted labels.
	    outputLine(line, null);
	}
    }
}
