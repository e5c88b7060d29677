package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import org.apache.commons.lang.ObjectUtils;

public class SelectParametersPanel extends BaseSelectParametersPanel {

	private static final long serialVersionUID = 1L;

	private ArrayList<ParameterEntry> allParameters;
	private ArrayList<HashMap<String, String>> originalSelection;
	private boolean showOrderColumn;

	/** Creates a new instance of SelectParametersPanel */
	public SelectParametersPanel(boolean showOrderColumn) {
		// The flag must be set before initUI, which reads it to decide whether the Order column
		// stays visible.
		this.showOrderColumn = showOrderColumn;
		initUI();
	}

	// /////////////////////////////////////////////////////////////////////////
	// / UI related methods
	// /////////////////////////////////////////////////////////////////////////

	/**
	 * create and initialize UI widgets
	 */
	private void initUI() {

		// button listener : add/remove/up/down
		ActionListener btnListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The action commands are the button texts, so renaming a button breaks this
				// dispatch.
				if (">".equals(e.getActionCommand())) {
					addParameter();
				} else if ("<".equals(e.getActionCommand())) {
					removeParameter();
				} else if ("Up".equals(e.getActionCommand())) {
					moveSelectedRow(-1);
				} else if ("Down".equals(e.getActionCommand())) {
					moveSelectedRow(1);
				}
			}
		};

		// attach button listeners
		btnAdd.addActionListener(btnListener);
		btnRemove.addActionListener(btnListener);
		btnUp.addActionListener(btnListener);
		btnDown.addActionListener(btnListener);

		tblAll.setName("tblAll");
		tblSelected.setName("tblSelected");

		// double click on the all parameters table should add parameter
		tblAll.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					addParameter();
				}
			}
		});

		// used for terminating edit on lost focus
		tblSelected.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

		// make the selected parameters table with 2 columns, 1st for the
		// parameter names, and the 2nd for the order selection
		DefaultTableModel dtModelSel = new ChooseEditableModel(new Object[] {
				"Parameter", "Order" }, 0);
		// Every later lookup of tblSelected.getModel() depends on this model being installed
		// first, including the listener attached below.
		tblSelected.setModel(dtModelSel);

		// make a combo box editor for the 2nd column of the selected parameters
		DefaultCellEditor editor = new DefaultCellEditor(new JComboBox(
				new Object[] { "ASC", "DESC" }));
		// This must run before the Order column can be removed further down, because index 1 no
		// longer exists in the column model after that.
		tblSelected.getColumnModel().getColumn(1).setCellEditor(editor);

		// set disabled status for the up/down buttons
		btnUp.setEnabled(false);
		btnDown.setEnabled(false);

		// add selection listener for the selected parameters table
		tblSelected.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						setUpDownButtonsEnabledStatus();
					}
				});
		// add table model listener for the selected parameters table
		tblSelected.getModel().addTableModelListener(new TableModelListener() {
			public void tableChanged(TableModelEvent e) {
				if ((e.getType() == TableModelEvent.DELETE)
						|| (e.getType() == TableModelEvent.INSERT)) {
					setUpDownButtonsEnabledStatus();
				}
			}
		});

		// use a fixed row height for both tables
		tblSelected.setRowHeight(20);
		tblAll.setRowHeight(20);

		// resize the order column to display in full
		TableCellRenderer renderer = tblSelected.getTableHeader()
				.getDefaultRenderer();
		// Row -1 asks the header renderer for the header cell of column 1. The column gets the
		// header text width plus the margin, so "Order" is not truncated.
		Component rendererCpt = renderer.getTableCellRendererComponent(
				tblSelected, "Order", false, false, -1, 1);
		int headerWidth = rendererCpt.getPreferredSize().width;
		tblSelected.getColumnModel().getColumn(1).setPreferredWidth(
				headerWidth + tblSelected.getColumnModel().getColumnMargin());

		// Only the view column is removed. The model still holds the direction at index 1, and
		// getSelection simply leaves it out of each entry.
		if (!showOrderColumn) {
			TableColumn orderColumn = tblSelected.getColumn("Order");
			tblSelected.getColumnModel().removeColumn(orderColumn);
		}
	}

	/**
	 * set enabled status for the up/down buttons depending on the selection
	 */
	private void setUpDownButtonsEnabledStatus() {
		// Up and Down work on exactly one row. Up is off on the first row and Down on the last;
		// with no selection or several rows both are off.
		boolean enableButtons = (tblSelected.getSelectedRowCount() == 1);
		btnUp.setEnabled(enableButtons && (tblSelected.getSelectedRow() != 0));
		btnDown
				.setEnabled(enableButtons
						&& (tblSelected.getSelectedRow() != (tblSelected
								.getRowCount() - 1)));
	}

	/**
	 * moves the selected row up or down
	 * 
	 * @param direction
	 *            negative or positive number
	 */
	private void moveSelectedRow(int direction) {

		// With several rows selected, this is the first (lowest) one.
		int i = tblSelected.getSelectedRow();
		// no selection
		if (i == -1) {
			return;
		}

		int otherRow = i + direction;

		if ((otherRow < 0) || (otherRow > tblSelected.getRowCount())) {
			return;
		}

		DefaultTableModel dtModelSel = (DefaultTableModel) tblSelected
				.getModel();
		// moveRow fires an update event, not insert or delete. The reselection below is what
		// refreshes the Up and Down buttons.
		dtModelSel.moveRow(i, i, otherRow);

		tblSelected.getSelectionModel().clearSelection();
		tblSelected.getSelectionModel().addSelectionInterval(otherRow,
				otherRow);

	}

	/**
	 * moves selected parameters from the selected table to all parameters
	 * table.
	 */
	private void removeParameter() {

		DefaultTableModel dtModelSel = (DefaultTableModel) tblSelected
				.getModel();
		// The indices come in ascending order, and each removal shifts later rows up by one.
		// Subtracting the count already removed keeps them aligned; selecting rows 1 and 3 removes
		// row 1, then row 2.
		int[] selectedRows = tblSelected.getSelectedRows();

		int c = 0;
		for (int i : selectedRows) {
			dtModelSel.removeRow(i - c);
			c++;
		}

		// The removed names are no longer in tblSelected, so they reappear in the rebuilt
		// all-parameters table.
		updateAllParamTable();
	}

	/**
	 * moves selected parameters from the all parameters table to the selected
	 * parameters table, with ascending order.
	 */
	private void addParameter() {

		DefaultTableModel dtModelSel = (DefaultTableModel) tblSelected
				.getModel();
		// The selected names are read before updateAllParamTable replaces tblAll's model, which
		// also clears its selection.
		int[] selectedRows = tblAll.getSelectedRows();

		for (int i : selectedRows) {
			// New rows always start ascending, whether or not the Order column is shown.
			dtModelSel.addRow(new Object[] { tblAll.getValueAt(i, 0), "ASC" });
		}

		updateAllParamTable();
	}

	// /////////////////////////////////////////////////////////////////////////
	// / Public interface methods
	// /////////////////////////////////////////////////////////////////////////

	/**
	 * initializes the panel with the specified list of parameters, and the
	 * current selected parameters
	 * 
	 * @param allParameters
	 *            list of all parameters
	 * @param currentSelection
	 *            currently selected parameters
	 */
	public void init(ArrayList<ParameterEntry> allParameters,
			ArrayList<HashMap<String, String>> currentSelection) {

		// This list must be set before any add or remove, because updateAllParamTable iterates it.
		this.allParameters = allParameters;
		this.originalSelection = currentSelection;

		// set the current values in the selected table
		DefaultTableModel dtModelSel = (DefaultTableModel) tblSelected
				.getModel();
		dtModelSel.setRowCount(0);

		if (currentSelection != null) {
			for (HashMap<String, String> val : currentSelection) {
				String name = val.get("name");
				// A map without a "Direction" key leaves the Order cell null.
				String dir = val.get("Direction");
				dtModelSel.addRow(new Object[] { name, dir });
			}
		}

		updateAllParamTable();
	}

	/**
	 * returns the current selection that includes the name and order direction
	 * for the selected parameters
	 * 
	 * @return list of selected parameters
	 */
	public ArrayList<HashMap<String, String>> getSelection() {

		// get the current selection
		DefaultTableModel dtModelSel = (DefaultTableModel) tblSelected
				.getModel();

		// An empty table yields null rather than an empty list, so it compares equal to a null
		// original selection.
		if (dtModelSel.getRowCount() == 0) {
			return null;
		}

		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < dtModelSel.getRowCount(); i++) {
			String name = (String) dtModelSel.getValueAt(i, 0);
			String dir = (String) dtModelSel.getValueAt(i, 1);

			HashMap<String, String> entry = new HashMap<String, String>();
			entry.put("name", name);
			if (showOrderColumn) {
				entry.put("Direction", dir);
			}

			list.add(entry);
		}

		return list;
	}

	boolean hasChanges() {
		ArrayList<HashMap<String, String>> selection = this.getSelection();
		// Entries are compared by list order and by map contents. Reordering rows, or a
		// "Direction" key that is present on one side only, counts as a change.
		return !(ObjectUtils.equals(this.originalSelection, selection));
	}

	// /////////////////////////////////////////////////////////////////////////
	// / Private helper methods
	// /////////////////////////////////////////////////////////////////////////

	/**
	 * updates the contents of the all parameters table
	 */
	private void updateAllParamTable() {

		// A fresh model is built on every call. It lists parameters in allParameters order, minus
		// those already in tblSelected.
		DefaultTableModel dtModel = new ChooseEditableModel(
				new Object[] { "Parameter" }, 0);
		for (ParameterEntry entry : allParameters) {
			if (! isSelected(entry.getName())) {
				dtModel.addRow(new Object[] { entry.getName() });
			}
		}
		tblAll.setModel(dtModel);
	}

	/**
	 * method to check if the specified parameter is currently selected.
	 * 
	 * @param name
	 *            name of the parameter that is to be checked
	 * @return true if the parameter is currently selected
	 */
	private boolean isSelected(String name) {

		// get the current model from the selected parameters table
		TableModel tm = tblSelected.getModel();

		// loop through the selected parameters
		for (int i = 0; i < tm.getRowCount(); i++) {

			// get the name of the current parameter
			String loopName = (String) tm.getValueAt(i, 0);

			// compare the parameter name with the name that's being checked
			if (name.equals(loopName)) {
				// name is currently selected, return true
				return true;
			}
		}

		// name is not selected, return false
		return false;
	}

	/**
	 * table model class where only order column is editable, and the rest of
	 * the columns are read only
	 */
	class ChooseEditableModel extends DefaultTableModel {

		private static final long serialVersionUID = 1L;

		public ChooseEditableModel(Object columnNames[], int number) {
			super(columnNames, number);
		}

		public boolean isCellEditable(int row, int column) {
			// Only column 1, Order, is editable, so the single-column all-parameters table is
			// fully read only.
			return (column == 1);
		}
	}
}
