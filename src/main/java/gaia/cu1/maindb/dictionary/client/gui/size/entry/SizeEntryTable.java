/*
 * Shows the file entries in a Swing table with their size estimates and lets the user open
 * details, pick the first MDB version, and copy or paste a row's size entry. init builds
 * everything in order: the model from the given entries, five columns whose model indices are
 * looked up by name, a row sorter, class-based renderers, a tooltip header, measured column
 * widths, keyboard copy/paste bindings and a right-click popup. Clicks in the compute column are
 * forwarded to the JButton the model returns for that cell. Copy and paste pass a
 * SizeEntryTableClipboardObject through the system clipboard, and filterTable narrows the rows by
 * regex on the file entry name.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.entry;

import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcGuiStrings;
import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.client.gui.size.SizeManager;
import gaia.cu1.maindb.dictionary.client.gui.table.TTHeader;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiIcons;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiStrings;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.SizeEntry;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.Component;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.PatternSyntaxException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.TransferHandler;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

public class SizeEntryTable {

	protected JTable table;
	protected MouseListener popupMenuMouseListener;

	private SizeEntryTableModel model;
	private TableRowSorter<SizeEntryTableModel> sorter;
	private final ArrayList<FileEntry> fileEntries;
	private final SizeManager manager;

	/**
	 * Runs init at once; a GaiaException is shown in a dialog instead of being thrown, so table
	 * can stay null and getTable then throws IllegalStateException.
	 */
	public SizeEntryTable(ArrayList<FileEntry> fileEntries, SizeManager manager) {
		this.fileEntries = fileEntries;
		this.manager = manager;
		try {
			init();
		} catch (GaiaException e) {
			ExceptionDialog.showExceptionDialog(this.manager.getParentFrame(),
					"Error initializing SizeEntryTable.", e);
		}
	}

	/**
	 * Keys are the model column names also passed to buildTableColumn; only the name and size
	 * information columns get a per-column tooltip.
	 */
	private static HashMap<String, String> buildColumnToolTipsMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("fileEntryName", "<html>File Entry Name.</html>");
		map.put("sizeEntryInfo",
				"<html>Information used for estimation of number of records and obj. size.</html>");
		return map;
	}

	/**
	 * @return the model
	 */
	public SizeEntryTableModel getModel() {
		return model;
	}

	public JTable getTable() {
		if (table == null) {
			throw new IllegalStateException("You must call init first");
		}
		return table;
	}

	/**
	 * Must run after init, because popupMenuMouseListener is created in configurePopupMenu; adding
	 * it to the scroll pane lets a right-click in the empty area below the rows open the menu too,
	 * with a trigger row of -1.
	 */
	public void updateScrollPanel(JScrollPane scrollPane) {
		scrollPane
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.getViewport().setViewPosition(new Point(0, 0));
		scrollPane.addMouseListener(popupMenuMouseListener);
	}

	/**
	 * Order matters: the model must exist before the column model, since buildTableColumn calls
	 * model.findColumn, and layoutColumns must follow addRenderer, since widths are measured with
	 * those renderers; a second call replaces model, table and sorter.
	 */
	public void init() throws GaiaException {
		model = new SizeEntryTableModel(fileEntries, manager);
		TableColumnModel columnModel = createTableColumnModel();
		table = new JTable(model, columnModel);
		table.setName("FileEntryTable");
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sorter = new TableRowSorter<SizeEntryTableModel>(model);
		table.setRowSorter(sorter);
		table.setRowHeight(20);

		// Without auto-resize the preferred widths set by layoutColumns are kept instead of being
		// squeezed to the viewport width.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		table.setSurrendersFocusOnKeystroke(true);
		table.setRowSelectionAllowed(true);
		addRenderer();
		addHeader();
		layoutColumns();
		configureCopyPaste();
		configurePopupMenu();

		// The compute column's renderer only paints the JButton, so clicks must be forwarded here
		// for the button to react.
		class JTableButtonMouseListener extends MouseAdapter {

			private final JTable table;

			public JTableButtonMouseListener(JTable table) {
				this.table = table;
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				int column = table.getColumnModel().getColumnIndexAtX(e.getX());
				// The row comes from the fixed row height of 20, e.g. y = 45 gives view row 2;
				// getColumnIndexAtX gives -1 outside any column, which the range check rejects.
				int row = e.getY() / table.getRowHeight();

				if (row < table.getRowCount() && row >= 0
						&& column < table.getColumnCount() && column >= 0) {
					// JTable.getValueAt takes view indices; for the compute column the model
					// builds a fresh JButton whose listener opens the details for the model row,
					// and doClick fires it.
					Object value = table.getValueAt(row, column);
					if (value instanceof JButton) {
						((JButton) value).doClick();
					}
				}
			}

			@Override
			public void mousePressed(MouseEvent me) {
				// A double-click opens the details of the row under the pointer, converted from
				// view to model index because sorting and filtering reorder rows.
				int row = table.rowAtPoint(me.getPoint());
				if (me.getClickCount() == 2) {
					model.showSizeEntryDetails(table.convertRowIndexToModel(row));
				}
			}
		}

		table.addMouseListener(new JTableButtonMouseListener(table));
	}

	/**
	 * Shared by both popup items; popupTriggerRow holds the view row under the right-click, or -1
	 * when the click was outside any row.
	 */
	class PopupActionListener implements ActionListener {
		private int popupTriggerRow;

		@Override
		public void actionPerformed(ActionEvent e) {
			processPopMenuAction(e);
		}

		public int getPopupTriggerRow() {
			return popupTriggerRow;
		}

		public void setPopupTriggerRow(int popupTriggerRow) {
			this.popupTriggerRow = popupTriggerRow;
		}
	}

	/**
	 * Configure the menu which is shown when the right button is pressed on the table.
	 */
	private void configurePopupMenu() {
		// Each menu item's action command is its label, so the texts here must match the ones
		// tested in processPopMenuAction.
		final PopupActionListener actionListener = new PopupActionListener();
		final JPopupMenu popupMenu = new JPopupMenu();
		GuiUtility.addMenuItem(popupMenu, "Copy SizeEntry info", actionListener);
		GuiUtility.addMenuItem(popupMenu, "Paste", actionListener);

		popupMenuMouseListener = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				maybeShowPopup(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				maybeShowPopup(e);
			}

			// The popup trigger is checked on both press and release because platforms differ in
			// which of the two events reports it.
			private void maybeShowPopup(MouseEvent e) {
				if (e.isPopupTrigger()) {
					// Do not show the popup unless it will work..
					if (!stopCellEditing()) {
						return; // Cannot stop editor
					}

					// copyRow and pasteRow work on the selected row, so the row under the pointer
					// is selected first unless it is already selected.
					int row = table.rowAtPoint(e.getPoint());
					if (row != -1) {
						ListSelectionModel selectionModel = table
								.getSelectionModel();
						if (!selectionModel.isSelectedIndex(row)) {
							selectionModel.setSelectionInterval(row, row);
						}
					}
					actionListener.setPopupTriggerRow(row);
					popupMenu.show(e.getComponent(), e.getX(), e.getY());
				}
			}
		};
		table.addMouseListener(popupMenuMouseListener);
	}

	/**
	 * Final processing of the pop menu action.
	 * @param e the action parameters
	 */
	private void processPopMenuAction(ActionEvent e) {
		String cmd = e.getActionCommand();

		if (!stopCellEditing()) {
			return;
		}
		if (cmd.equals("Copy SizeEntry info")) {
			copyRow(true, true);
		} else if (cmd.equals("Paste")) {
			pasteRow();
		}
	}

	/**
	 * Build the table column for the given column name.
	 * 
	 * @param name Column name, also used as key for the label.
	 * @return The table column
	 */
	private TableColumn buildTableColumn(String name) {
		// A missing label throws IllegalStateException, which is not a GaiaException and so passes
		// through the constructor's catch.
		String tableLabel = GuiStrings.instance().getTableHeaderLabel(name);
		if (tableLabel == null) {
			throw new IllegalStateException("Missing column label for column " + name);
		}
		// The model index is found by column name, while the identifier and header are the display
		// label; adjustColumnWidth matches columns by that label text.
		TableColumn tableColumn = new TableColumn(model.findColumn(name));
		tableColumn.setHeaderValue(tableLabel);
		tableColumn.setIdentifier(tableLabel);
		return tableColumn;
	}

	/**
	 * Build the table column model, setting the labels and TableCellRenderers
	 * 
	 * @return The JTable column model.
	 */
	private TableColumnModel createTableColumnModel() {

		TableColumnModel columnModel = new DefaultTableColumnModel();

		// The compute renderer returns the cell's JButton itself, so this column only works with
		// the JButton values the model gives for it.
		TableColumn compCol = buildTableColumn("compute");
		compCol.setCellRenderer(new DefaultTableCellRenderer() {
			private static final long serialVersionUID = -2310068512607866356L;

			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				return (JButton) value;
			}
		});
		columnModel.addColumn(compCol);
		columnModel.addColumn(buildTableColumn("calcStatus"));
		columnModel.addColumn(buildTableColumn("sizeEntryInfo"));
		columnModel.addColumn(buildTableColumn("fileEntryName"));

		TableColumn firstEntryCol = buildTableColumn("mdbFirstEntry");
		// Both editor and renderer offer the choices in SizeCalcUtils.mdbFirstEntry; this is the
		// only column the model allows to be edited, and its setValueAt stores the chosen string.
		firstEntryCol.setCellEditor(new SizeComboBoxEditor());
		firstEntryCol.setCellRenderer(new SizeComboBoxRenderer());
		columnModel.addColumn(firstEntryCol);
		return columnModel;
	}

	private void addHeader() {
		TTHeader toolTipTableHeader = new TTHeader(table.getColumnModel());
		toolTipTableHeader.setToolTipsText(buildColumnToolTipsMap());
		toolTipTableHeader.setToolTipText("Size for file entry"); // onMouseOver
		table.setTableHeader(toolTipTableHeader);
	}

	/**
	 * Renderers are chosen by column class: String covers the name column, SizeEntryNode the size
	 * information and SizeCalcStatus the status; a renderer set on a column, like the combo one,
	 * takes precedence.
	 */
	private void addRenderer() {
		table.setDefaultRenderer(String.class, new SizeEntryTableCellRenderer());
		table.setDefaultRenderer(SizeEntryNode.class, new SizeEntryNodeCellRenderer());
		table.setDefaultRenderer(SizeEntryNode.SizeCalcStatus.class, new SizeStatusCellRenderer());
	}

	private void layoutColumns() {
		TableColumnModel columnModel = table.getColumnModel();
		for (int i = 0; i < columnModel.getColumnCount(); i++) {
			adjustColumnWidth(i);
		}
	}

	/**
	 * Width is the largest preferred width among the header renderer drawing a sample text and
	 * every row's rendered cell, so the name column is never narrower than the rendered
	 * "olderSample.AstroObservation".
	 */
	private void adjustColumnWidth(int columnIndex) {
		TableColumn tc = table.getColumnModel().getColumn(columnIndex);
		int maxWidth = 0;
		String headerText = (String) tc.getHeaderValue();
		String minString;
		if ("File Entry Name".equals(tc.getHeaderValue())) {
			minString = "olderSample.AstroObservation"; //$NON-NLS-1$
		} else if ("Size Est. Information".equals(tc.getHeaderValue())) {
			minString = "Records: 20000000 Size: 24 TB";
		} else {
			minString = headerText;
		}
		TableCellRenderer renderer = table.getTableHeader().getDefaultRenderer();
		Component rendererCpt = renderer.getTableCellRendererComponent(table, minString,
				false, false, -1, columnIndex);
		int headerWidth = rendererCpt.getPreferredSize().width;

		maxWidth = Math.max(maxWidth, headerWidth);
		// model.getValueAt runs the size calculation for each non-empty node, so this loop
		// computes every row once per column.
		for (int j = 0; j < model.getRowCount(); j++) {
			renderer = table.getCellRenderer(j, columnIndex);
			int modelCol = tc.getModelIndex();
			Object value = model.getValueAt(j, modelCol);
			rendererCpt = renderer.getTableCellRendererComponent(table, value, false,
					false, j, columnIndex);
			maxWidth = Math.max(maxWidth, rendererCpt.getPreferredSize().width);
		}
		// Only the preferred width is set; it sticks because auto-resize is off.
		tc.setPreferredWidth(maxWidth);
	}

	/**
	 * Matches the regex anywhere in model column 3, the file entry name; an invalid pattern leaves
	 * the previous filter in place.
	 */
	public void filterTable(String text) {
		RowFilter<SizeEntryTableModel, Object> rf = null;
		try {
			rf = RowFilter.regexFilter(text, 3);
			sorter.setRowFilter(rf);
		} catch (PatternSyntaxException e) {
			// invalid pattern: the current filter is kept
		}
	}

	/**
	 * Hook up the copy/paste action to the keyboard shortcuts.
	 */
	private void configureCopyPaste() {
		Action copyAction = new AbstractAction() {
			private static final long serialVersionUID = 1L;

			@Override
			public void actionPerformed(ActionEvent e) {
				// The lead selection index is -1 until a row has been selected, so copy does
				// nothing on an empty selection.
				int focusedRow = table.getSelectionModel().getLeadSelectionIndex();
				if (focusedRow != -1) {
					copyRow(true, true);
				}
			}
		};

		Action pasteAction = new AbstractAction() {
			private static final long serialVersionUID = 1L;

			@Override
			public void actionPerformed(ActionEvent e) {
				pasteRow();
			}
		};

		// Mapping under the names of TransferHandler's copy and paste actions makes the table's
		// standard copy and paste keystrokes run these actions instead.
		table.getActionMap().put(TransferHandler.getCopyAction().getValue(Action.NAME),
				copyAction);
		table.getActionMap().put(TransferHandler.getPasteAction().getValue(Action.NAME),
				pasteAction);
	}

	/**
	 * Tell the current cell editor (if any) to stop editing.
	 * 
	 * @return True if there is not cell editor (nothing to stop) or if the cell editor
	 *         was successful in stopping its editing.
	 */
	public boolean stopCellEditing() {
		boolean result = true;
		if (table.isEditing() && (table.getCellEditor() != null)) {
			result = table.getCellEditor().stopCellEditing();
		}
		return result;
	}

	/**
	 * Copy the current selected row into the clipboard.
	 * 
	 * @param copyNumRecords if the number of records should be copied.
	 * @param copyObjSize if the size of a model entry object in the set of file should be
	 *            copied.
	 */
	public void copyRow(boolean copyNumRecords, boolean copyObjSize) {

		if (!stopCellEditing()) {
			return;
		}

		// The selected view row is converted to a model index, and the model returns a deep clone,
		// so later edits of the row do not change what was copied.
		int rowSelected = table.getSelectedRow();

		SizeEntry copy = model
				.copySizeEntryRow(table.convertRowIndexToModel(rowSelected));

		// The string given with the custom object is the entry's toString, for consumers that only
		// read plain text.
		SizeEntryTableSelection sel = new SizeEntryTableSelection((copy == null ? ""
				: copy.toString()), new SizeEntryTableClipboardObject(copy));
		Clipboard clipBrd = Toolkit.getDefaultToolkit().getSystemClipboard();
		// The selection acts as both contents and clipboard owner.
		clipBrd.setContents(sel, sel);
	}

	/**
	 * Paste into the selected row data which has been copied before into the clipboard.
	 */
	public void pasteRow() {
		if (table.getSelectedRow() == -1) {
			String msg = "No row have been selected to be pasted.";
			JOptionPane.showMessageDialog(GuiUtility.getWindowForComponent(table), msg,
					"Paste", JOptionPane.WARNING_MESSAGE);
			return;
		}
		int rowToPaste = table.convertRowIndexToModel(table.getSelectedRow());
		Clipboard clipBrd = Toolkit.getDefaultToolkit().getSystemClipboard();
		// Only the custom size entry flavor is accepted; plain text on the clipboard gives the
		// same warning as an empty one.
		if (clipBrd.isDataFlavorAvailable(SizeEntryTableSelection.SIZE_ENTRY_FLAVOR)) {
			SizeEntryTableClipboardObject data = null;
			try {
				data = (SizeEntryTableClipboardObject) clipBrd
						.getData(SizeEntryTableSelection.SIZE_ENTRY_FLAVOR);
			} catch (Exception e) {
				ExceptionDialog
						.showExceptionDialog(
								table,
								"An exception occurred while trying to"
										+ " paste data from the clipboard", e);
				return;
			}
			// The model clones the pasted entry again, forces a recalculation of that row and
			// fires an update.
			model.pasteRow(rowToPaste, data);
		} else {
			String msg = "No row have been copied to the clipboard.";
			JOptionPane.showMessageDialog(GuiUtility.getWindowForComponent(table), msg,
					"Paste", JOptionPane.WARNING_MESSAGE);
			return;
		}
	}

	/**
	 * Renderer for the file entry name column.
	 */
	public class SizeEntryTableCellRenderer extends DefaultTableCellRenderer {

		private static final long serialVersionUID = 1L;

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			Component cell = super.getTableCellRendererComponent(table, value,
					isSelected, hasFocus, row, column);

			if (value != null) {
				// Text after the last "/" is shown in bold and the prefix, slash included, in
				// small type; "a/b/C" gives "C" and "a/b/", and a name without "/" gets an empty
				// prefix.
				String fileEntryName = value.toString();
				String entryName = fileEntryName.substring(
						fileEntryName.lastIndexOf("/") + 1, fileEntryName.length());
				String packageName = fileEntryName.substring(0,
						fileEntryName.lastIndexOf("/") + 1);
				((JLabel) cell).setText("<html><b>" + entryName + "</b><small>("
						+ packageName + ")</small></html>");
				((JLabel) cell).setIcon(GuiIcons.tableIcon);
			}

			return cell;
		}
	}

	/**
	 * Renderer for third column.
	 */
	public class SizeEntryNodeCellRenderer extends DefaultTableCellRenderer {

		private static final long serialVersionUID = 1L;

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			Component cell = super.getTableCellRendererComponent(table, value,
					isSelected, hasFocus, row, column);

			// Label and tooltip text for the node come from SizeCalcGuiStrings.
			if (value instanceof SizeEntryNode) {
				SizeEntryNode node = ((SizeEntryNode) value);
				((JLabel) cell).setText(SizeCalcGuiStrings.getSizeNodeLabel(node));
				((JLabel) cell).setToolTipText(SizeCalcGuiStrings.getSizeNodeTooltip(node));
			}

			return cell;
		}
	}

	/**
	 * Renderer for the size entry status column.
	 */
	public class SizeStatusCellRenderer extends DefaultTableCellRenderer {

		private static final long serialVersionUID = 1L;

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			JLabel cell = (JLabel) super.getTableCellRendererComponent(table, value,
					isSelected, hasFocus, row, column);
			cell.setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
			// clear what the default renderer set, only the icon is shown
			cell.setIcon(null);
			cell.setText("");
			// A null status still gets an icon, the one SizeCalcGuiStrings gives for null, with a
			// "No data" tooltip.
			if (value == null) {
				cell.setIcon(SizeCalcGuiStrings.getNodeIcon(null));
				cell.setToolTipText("No data");
			} else {
				// Column 1 holds the model's overall status of the row's node.
				SizeEntryNode.SizeCalcStatus status = (SizeEntryNode.SizeCalcStatus) value;
				cell.setIcon(SizeCalcGuiStrings.getNodeIcon(status));
				cell.setToolTipText("<html>" + SizeEntryNode.getHtmlFromStatus(status)
						+ "</html>");
			}

			return cell;
		}
	}

	/**
	 * JComboBox to be added to the cell of a JTable.
	 */
	class SizeComboBoxRenderer extends JComboBox implements TableCellRenderer {
		private static final long serialVersionUID = 1L;

		public SizeComboBoxRenderer() {
			// Uses the same choices as the editor, so a cell not being edited looks like a closed
			// combo box.
			super(SizeCalcUtils.mdbFirstEntry);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				super.setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}
			// One combo instance paints every cell in the column, so colors and selected item are
			// set again on each call.
			setSelectedItem(value);
			return this;
		}
	}

	/**
	 * JComboBox editor to be added to the cell of a JTable.
	 */
	class SizeComboBoxEditor extends DefaultCellEditor {

		private static final long serialVersionUID = 1L;

		public SizeComboBoxEditor() {
			// DefaultCellEditor with a combo box hands the chosen item to the model's setValueAt.
			super(new JComboBox(SizeCalcUtils.mdbFirstEntry));
		}
	}

}
