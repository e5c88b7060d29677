package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * Superclass for reports using a single report object to generate multiple
 * formats by calling methods to create tables, output content then close tables
 * and complete the output.
 * 
 */
public abstract class AbstractTablesReport implements Report {

	/** HTML report chosen by user */
	protected static final String formatHTML = "HTML";
	/** XLS report chosen by user */
	protected static final String formatXLS = "XLS";
	/** LaTeX report chosen by user */
	protected static final String formatLatex = "Latex";

	/** Selected report format */
	protected String format = formatHTML;

	/**
	 * Stores the chosen format for a later generateReport call. Returns false when the user
	 * cancels or closes the dialog, and then leaves the format unchanged.
	 */
	@Override
	public boolean queryReportParameters(DataModel dataModel, Component parentComponent)
			throws GaiaException {
		String[] formats = new String[] {
				formatHTML,
				formatXLS,
				formatLatex,
				"Cancel",
		};
		int val = JOptionPane.showOptionDialog(parentComponent,
				"Select report format",
				"Report format",
				JOptionPane.DEFAULT_OPTION,
				JOptionPane.QUESTION_MESSAGE,
				null,
				formats,
				formats[0]);
		// "Cancel" must stay the last option, because its index (3 here) is tested as
		// formats.length - 1. Closing the dialog gives CLOSED_OPTION (-1).
		if (val == JOptionPane.CLOSED_OPTION || val == formats.length - 1) {
			return false;
		} else {
			// Here val is 0 to 2, so format always holds one of the three format constants.
			format = formats[val];
			return true;
		}
	}

	@Override
	public File generateReport(DataModel dataModel, Component parentComponent,
			HashMap<String, String> reportParams) throws GaiaException {
		TableOutput tableOutput;
		// HTML output is built by XMLTableOutput. Any format that is neither HTML nor XLS falls
		// through to LaTeX.
		if (formatHTML.equals(format)) {
			tableOutput = new XMLTableOutput();
		} else if (formatXLS.equals(format)) {
			tableOutput = new XLSTableOutput();
		} else {
			tableOutput = new LatexTableOutput();
		}
		try {
			// startFile must run before writeReport adds tables, and endFile returns the finished
			// file. An IOException from any of the three steps becomes a GaiaException.
			tableOutput.startFile();
			writeReport(tableOutput, dataModel, reportParams);
			return tableOutput.endFile();
		} catch (IOException e) {
			throw new GaiaException("Exception generating report", e);
		}

	}

	/**
	 * Helper method
	 * 
	 * @param list
	 * @return array list
	 */
	protected <E> ArrayList<E> toList(E... list) {
		// An empty argument list gives an empty list, and elements keep their argument order.
		ArrayList<E> result = new ArrayList<E>();
		for (E s : list) {
			result.add(s);
		}
		return result;
	}

	/**
	 * Called after the user started generating the report. This method should
	 * start a single table using {@link TableOutput#startTable(String)} ,
	 * provide column headers {@link TableOutput#addHeaders(ArrayList)}
	 * generating rows of data using {@link TableOutput#addRow(ArrayList)} and
	 * finally call {@link TableOutput#endTable()}. This method can be called
	 * only once. If you want multiple tables please use
	 * {@link #writeReport(TableOutput, DataModel)} that should result in each
	 * table being written to a separate spreadsheet in XLS mode.
	 * 
	 * @param output
	 * @param dataModel
	 */
	public void writeReport(TableOutput output, DataModel dataModel,
			Map<String, String> reportParams) throws IOException {
		// delegates to the two-argument report
		writeReport(output, dataModel);
	}

	/**
	 * Called after the user started generating the report. This method should
	 * start a single table using {@link TableOutput#startTable(String)} ,
	 * provide column headers {@link TableOutput#addHeaders(ArrayList)}
	 * generating rows of data using {@link TableOutput#addRow(ArrayList)} and
	 * finally call {@link TableOutput#endTable()}. This method can be called
	 * only once. If you want multiple tables please use
	 * {@link #writeReport(TableOutput, DataModel, Map)} that should result in each
	 * table being written to a separate spreadsheet in XLS mode.
	 * 
	 * @param output
	 * @param dataModel
	 */
	public abstract void writeReport(TableOutput output, DataModel dataModel)
			throws IOException;

}
