package gaia.cu1.maindb.dictionary.client.gui.size.table;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * {@link JTable2Excel} to export {@link JTable}s to Excel spreadsheets.
 * 
 */
public class JTable2Excel {

    /**
     * Given a mapping between sheet Names and {@link JTable}, it creates an Excel
     * file with sheets containing the table data.
     * 
     * @param tableMap Mapping between sheet names and Tables
     * @param targetFile Target file
     * @throws Exception If the excel can't be written for any reason.
     */
    public static void sizeReportToExcel(Map<String, JTable> tableMap, File targetFile) throws Exception {

        // Create sheets
        HSSFWorkbook fWorkbook = new HSSFWorkbook();

        List<String> keys = new ArrayList<String>(tableMap.keySet());
        // Sheets are added in sorted name order, so the workbook layout does not depend on the
        // map's iteration order.
        Collections.sort(keys);
        for (String sheetName : keys) {
            // Create sheet
            HSSFSheet fSheet = fWorkbook.createSheet(sheetName);
            // Create font to write header in bold
            HSSFFont sheetTitleFont = fWorkbook.createFont();
            sheetTitleFont.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
            HSSFCellStyle cellStyle = fWorkbook.createCellStyle();
            // Create style for headers
            cellStyle.setFont(sheetTitleFont);
            TableModel model = tableMap.get(sheetName).getModel();
            // Header texts are placed at each column's model index, so they line up with the data
            // cells, which follow the table model's order.
            TableColumnModel tcm = tableMap.get(sheetName).getColumnModel();
            // Create a row and put some cells in it. Rows are 0 based.
            int currentRow = 0;
            HSSFRow fRow = fSheet.createRow(currentRow++);
            // Write header values
            for (int j = 0; j < tcm.getColumnCount(); j++) {
                HSSFCell cell = fRow.createCell(tcm.getColumn(j).getModelIndex());
                cell.setCellValue(tcm.getColumn(j).getHeaderValue().toString());
                cell.setCellStyle(cellStyle);
            }

            // Write data
            for (int i = 0; i < model.getRowCount(); i++) {
                HSSFRow dataRow = fSheet.createRow(currentRow++);
                for (int j = 0; j < model.getColumnCount(); j++) {
                    HSSFCell cell = dataRow.createCell(j);
                    Class<?> clazz = model.getColumnClass(j);
                    // Long, Double and Number columns become numeric cells. Every other class is
                    // written as its toString text.
                    if (clazz == Long.class) {
                        cell.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
                    } else if (clazz == Double.class) {
                        cell.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
                    } else if (clazz == Number.class) {
                        cell.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
                    } else {
                        cell.setCellType(HSSFCell.CELL_TYPE_STRING);
                    }

                    if (model.getValueAt(i, j) != null) {
                        if (clazz == Long.class) {
                            // The value must really be a Long here; any other type throws
                            // ClassCastException.
                            cell.setCellValue((long) model.getValueAt(i, j));
                        } else if (clazz == Double.class) {
                            cell.setCellValue((double) model.getValueAt(i, j));
                        } else if (clazz == Number.class) {
                            // Number columns are stored as double, so long values above 2^53 lose
                            // precision in the sheet.
                            cell.setCellValue(((Number) model.getValueAt(i, j)).doubleValue());
                        } else {
                            cell.setCellValue(model.getValueAt(i, j).toString());
                        }
                    } else {
                        // A null value still produces a cell, holding an empty string.
                        cell.setCellValue("");
                    }
                }
            }
        }

        // Now write workbook to an output stream and close all opened streams
        FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
        BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
        fWorkbook.write(bos);
        bos.close();
        fileOutputStream.close();
        fWorkbook.close();
    }
}
