/*
 * Wraps a parameter-table copy for the clipboard, offering the usual string flavors plus a custom
 * flavor that carries a ParameterTableClipboardObject. The two factories build it from a single
 * cell, with the buffer marked by model column, or from whole rows. Paste code within the tool can
 * request the custom flavor to get the entries, while other applications receive text.
 */
package gaia.cu1.maindb.dictionary.client.gui.file;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.Arrays;

import javax.swing.JTable;

/**
 * A class which contains the selection of the parameter table: either a single
 * cell or a set of whole rows.
 */
public class ParameterTableSelection extends StringSelection {

	public static final DataFlavor PARAM_FIELD_FLAVOR = new DataFlavor(
			ParameterTableClipboardObject.class, "ParameterTableClipboardObject");

	private ParameterTableClipboardObject clipboardObject;

	public ParameterTableSelection(String stringClipboardObject,
			ParameterTableClipboardObject clipboardObject) {
		super(stringClipboardObject);
		this.clipboardObject = clipboardObject;
	}

	public DataFlavor[] getTransferDataFlavors() {
		DataFlavor[] flavs = super.getTransferDataFlavors();
		// The array is grown by one so the custom flavor is listed last, after those of the
		// superclass.
		flavs = Arrays.copyOf(flavs, flavs.length + 1);
		flavs[flavs.length - 1] = PARAM_FIELD_FLAVOR;

		return flavs;
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
		return PARAM_FIELD_FLAVOR.equals(flavor)
				|| super.isDataFlavorSupported(flavor);
	}

	public Object getTransferData(DataFlavor flavor)
			throws UnsupportedFlavorException, IOException {

		if (PARAM_FIELD_FLAVOR.equals(flavor)) {
			return clipboardObject;
		} else if (DataFlavor.stringFlavor.equals(flavor)) {
			// For the string flavor, the clipboard object's own tab-separated text is returned,
			// not the string given to the constructor; other flavors fall through to the
			// superclass, which does use that string.
			return clipboardObject.toString();
		}
		return super.getTransferData(flavor);
	}

	/**
	 * Creates a selection, which represents a copy of the cell.
	 * 
	 * @param parameterTable
	 * @param model
	 * @param row
	 * @param col
	 * @return
	 */
	public static ParameterTableSelection copyOfCell(
			ParameterTable parameterTable, ParameterTableModel model, int row,
			int col) {

		JTable table = parameterTable.getTable();

		Object object = table.getValueAt(row, col);
		String stringValue = object == null ? "" : object.toString();

		ParameterTableClipboardObject copyBuffer = model.copyRows(
				parameterTable.getFile(), new int[] { row });

		// The view column is converted to a model index because pasteCell later reads the field by
		// model column; with reordered columns the view index would name another field.
		copyBuffer.setCopyColumn(table.convertColumnIndexToModel(col));
		return new ParameterTableSelection(stringValue, copyBuffer);
	}

	/**
	 * Creates a selection, which represents a copy of the rows.
	 * 
	 * @param parameterTable
	 * @param model
	 * @param rowsSelected
	 * @return
	 */
	public static ParameterTableSelection copyOfRows(
			ParameterTable parameterTable, ParameterTableModel model,
			int[] rowsSelected) {

		JTable table = parameterTable.getTable();

		StringBuilder sb = new StringBuilder();

		// Cells are read through the JTable in displayed column order, with tabs between cells and
		// newlines between rows but none after the last one.
		for (int index : rowsSelected) {
			if (sb.length() != 0) {
				sb.append('\n');
			}
			for (int c = 0; c < table.getColumnCount(); c++) {
				Object object = table.getValueAt(index, c);
				String stringValue = object == null ? "" : object.toString();
				if (c != 0) {
					sb.append('\t');
				}
				sb.append(stringValue);
			}
		}

		ParameterTableClipboardObject copyBuffer = model.copyRows(
				parameterTable.getFile(), rowsSelected);
		return new ParameterTableSelection(sb.toString(), copyBuffer);
	}
}
