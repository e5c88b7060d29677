/*
 * Writes report tables into an Excel .xls workbook using the jxl library, one sheet per table.
 * Call order matters. startFile creates a temporary file and workbook. Each startTable adds a
 * sheet at the next index and resets the row counter. Headers and rows are written at the current
 * row. endTable applies the suggested widths. endFile writes and closes the workbook and returns
 * its file.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jxl.Workbook;
import jxl.format.CellFormat;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

public class XLSTableOutput implements TableOutput {

	private WritableWorkbook workbook;
	private WritableSheet sheet;
	private int currentRow = 0;
	private int currentSheet = 0;
	/**
	 * These widths are set by suggestColumnSizes and read by endTable, so a size suggestion must
	 * come before the first endTable. Later tables reuse the last widths suggested.
	 */
	private int[] widths;
	private File file;


	public XLSTableOutput() {
	}

	@Override
	public void addHeaders(ArrayList<String> headerStrings) throws IOException {
		// Header cells use bold Arial at size 10. A new format is built on each call.
		WritableFont boldFont = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD);
		WritableCellFormat bold = new WritableCellFormat(boldFont);

		outputLine(headerStrings, bold);
	}

	@Override
	public void addRow(ArrayList<String> rowsStrings) throws IOException {
		outputLine(rowsStrings, null);
	}

	@Override
	public void addRow(String... strings) throws IOException {
		outputLine(Arrays.asList(strings), null);
	}

	/**
	 * Each string goes in column i of the current row. A null format writes a plain label. jxl
	 * write errors are rethrown as IOException. The row counter advances only after every cell is
	 * added.
	 */
	private void outputLine(List<String> line, CellFormat cv) throws IOException {

		try {

			for(int i =0; i < line.size(); i++){

				if(cv == null){
					sheet.addCell(new Label(i,currentRow, line.get(i)));
				}else{
					sheet.addCell(new Label(i,currentRow, line.get(i), cv));
				}
			}

		} catch (RowsExceededException e) {
			throw new IOException("Exception adding data to sheet", e);
		} catch (WriteException e) {
			throw new IOException("Exception writing data to sheet", e);
		}

		currentRow++;

	}

	@Override
	public void endTable() throws IOException {
		//column widths
		for(int i =0 ; i < widths.length; i++){
			sheet.setColumnView(i, widths[i]);
		}
	}

	@Override
	public void startTable(String title) throws IOException {
		// The sheet index increases with each table, so sheets appear in the order the tables were
		// started.
		sheet = workbook.createSheet(title, currentSheet++);
		currentRow = 0;
	}

	@Override
	public File endFile() throws IOException {
		try {
			workbook.write();
			workbook.close();
		} catch (WriteException e) {
			throw new IOException("Exception writing to workbook", e);
		}

		return file;
	}

	@Override
	public void startFile() throws IOException {
		file = File.createTempFile("table-report", ".xls");
		workbook = Workbook.createWorkbook(file);
	}

	@Override
	public void suggestColumnSizes(ArrayList<Double> sizes) throws IOException {
		widths = new int[sizes.size()];

		for(int i = 0 ; i < sizes.size(); i++){
			// Each suggested size is multiplied by 10 and truncated to an int for jxl's column
			// view. For example, 7.0 becomes 70 and 1.25 becomes 12.
			widths[i]=(int)(sizes.get(i) * 10);
		}
	}


}
