/*
 * Builds the JTable that edits a file entry's per-segment size records, one row per record in its
 * SizeEntry. The inner table model reads and writes those records directly, so edits change the
 * SizeEntry in place. Every data or cell change it fires is also forwarded to the SizeManager
 * through notifySizeEntryChange. init wires the model, renderers, segment popup, header, formula
 * editors and copy/paste, in an order the column lookups depend on. updateSegmentList reconciles
 * the rows with the segments chosen in the popup. The two formula editors get autocomplete from
 * the manager and a button that opens FormulaDialog.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.entry;

import gaia.cu1.maindb.dictionary.client.gui.autocomplete.popup.AutoCompleteDataModel;
import gaia.cu1.maindb.dictionary.client.gui.autocomplete.popup.AutoCompletePopupMenuList;
import gaia.cu1.maindb.dictionary.client.gui.autocomplete.popup.StringAutoCompleteDataModel;
import gaia.cu1.maindb.dictionary.client.gui.editors.InputVerifierCellEditor;
import gaia.cu1.maindb.dictionary.client.gui.editors.JTextFieldFilter;
import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.client.gui.size.SizeManager;
import gaia.cu1.maindb.dictionary.client.gui.size.SizeManager.FileEntryFormulaType;
import gaia.cu1.maindb.dictionary.client.gui.size.components.ComponentBorder;
import gaia.cu1.maindb.dictionary.client.gui.size.components.FormulaDialog;
import gaia.cu1.maindb.dictionary.client.gui.size.table.SizeTableCommon;
import gaia.cu1.maindb.dictionary.client.gui.table.TTHeader;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.SizeEntry;

import java.awt.Color;
import java.awt.Component;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.commons.lang.ObjectUtils;

/**
 * Provides functionality for configuring a JTable to display information for a file entry. Each segmentId has a separate row.
 *
 */
public class SizeEntryDetailTable extends SizeTableCommon {
	private SizeManager sizeOptionsManager;
	private SizeEntryDetailTableModel model;
	private FileEntry fileEntry ; 
	/**
	 * Same SizeEntry object the model reads, so the hasSizeInfoForSegment checks in
	 * updateSegmentList see the rows the model adds and removes.
	 */
	private SizeEntry sizeEntry ;

	/**
	 * 
	 * @param fileEntry The file entry that holds the size information
	 * @param sizeOptionsManager The sizeManager, use it for notifying changes and for providing access to dependant data (parent, name suggestions).
	 */
	public SizeEntryDetailTable(FileEntry fileEntry, SizeManager sizeOptionsManager) {
		this.fileEntry = fileEntry;
		this.sizeEntry = fileEntry.getSizeEntry();
		this.sizeOptionsManager = sizeOptionsManager;
		init();
	}

	/**
	 * Get the Table
	 * @return the configured table
	 */
	public JTable getTable() {
		if (table == null) {
			throw new IllegalStateException("You must call init first");
		}
		return table;
	}

	private void init() {

		model = new SizeEntryDetailTableModel(sizeEntry);
		// The model must exist before configureTableHeader, which looks up column indices by name
		// through it.
		table = new JTable (model);
		table.setName("SizeEntryDetailTable");

		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setSurrendersFocusOnKeystroke(true);
		table.setRowSelectionAllowed(false);
		// One renderer serves the Integer and String columns. The Double column keeps the JTable
		// default renderer.
		table.setDefaultRenderer(Integer.class, new SegmentTableCellRenderer());
		table.setDefaultRenderer(String.class, new SegmentTableCellRenderer());

		configurePopupMenu(SizeCalcUtils.getListOfSegmentNames(sizeEntry));
		// Must run before configureCellEditors, which finds columns through the header values set
		// there. A TableColumn without an explicit identifier is identified by its header value.
		configureTableHeader();
		configureCellEditors(FileEntryFormulaType.NUM_RECORDS);
		configureCellEditors(FileEntryFormulaType.OBJECT_SIZE);
		
		
		//adds basic copypaste
		configureBasicCopyPaste();
	}

	private void configureTableHeader() {

		// A fresh column model replaces the auto-created columns, fixing the view order and header
		// texts.
		TableColumnModel columnModel = new DefaultTableColumnModel();

		// findColumn matches these strings against the model's columnNames; a misspelt name yields
		// -1.
		TableColumn tableColumnSid = new TableColumn(model.findColumn("segmentId"));
		tableColumnSid.setHeaderValue("Segment Id");
		TableColumn tableColumnNrf = new TableColumn(model.findColumn("numRecordsFormula"));
		tableColumnNrf.setHeaderValue("Num Records In Segment");
		TableColumn tableColumnOsf = new TableColumn(model.findColumn("objectSizeFormula"));
		tableColumnOsf.setHeaderValue("Object Size In Gbin");
		TableColumn tableColumnUos = new TableColumn(model.findColumn("userObjectSize"));
		tableColumnUos.setHeaderValue("User Object Size");

		columnModel.addColumn(tableColumnSid);
		columnModel.addColumn(tableColumnNrf);
		columnModel.addColumn(tableColumnOsf);
		columnModel.addColumn(tableColumnUos);
		table.setColumnModel(columnModel);


		//specify the tooltips
		HashMap<String,String> tooltipsMap = new HashMap<String,String>();

		tooltipsMap.put("segmentId", "<html>Segment Identifier.</html>");
		tooltipsMap.put("numRecordsFormula", "<html>Enter a number or a formula for computing the number of records in a segment.</html>");
		tooltipsMap.put("objectSizeFormula","<html>Enter a number or a formula for computing object size (use random for automatic computation) [bytes].</html>");
		tooltipsMap.put("userObjectSize","<html>Enter a value in bytes (if UserObjectSize is greater than 0 , it takes preference over the formula/random).</html>");

		// Tooltip keys use the model's column names rather than the header texts.
		TTHeader toolTipTableHeader = new TTHeader(table.getColumnModel()); 
		toolTipTableHeader.setToolTipsText(tooltipsMap);
		toolTipTableHeader.setToolTipText("Information for computing size for file entry :" + fileEntry.getName());
		table.setTableHeader(toolTipTableHeader);

	}


	/**
	 * Called once per formula type. Each call builds its own text field, cell editor, autocomplete
	 * list and dialog button, bound to the column whose header matches the type.
	 */
	private void configureCellEditors(FileEntryFormulaType type) {

		//set the filter on the text field
		JTextFieldFilter nameFilter = new JTextFieldFilter("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 ()-/*+[]_.");
		JTextField jtf = new JTextField();

		jtf.setDocument(nameFilter);
		InputVerifierCellEditor ivce;

		AutoCompletePopupMenuList ac;
		ivce = new InputVerifierCellEditor(jtf, null);

		if (type.equals(FileEntryFormulaType.NUM_RECORDS)) {
			AutoCompleteDataModel nameAutoCompleteModel = new StringAutoCompleteDataModel(sizeOptionsManager.getFileFormNRSupplier(), sizeOptionsManager.getFileFormNRDescSupplier());
			ac = new AutoCompletePopupMenuList(nameAutoCompleteModel, true);
			ac.attachToTextField(jtf);

			TableColumn nameColumn = table.getColumn("Num Records In Segment");
			nameColumn.setCellEditor(ivce); 
		} else {
			AutoCompleteDataModel nameAutoCompleteModel = new StringAutoCompleteDataModel(sizeOptionsManager.getFileFormOSSupplier(), sizeOptionsManager.getFileFormOSDescSupplier());
			ac = new AutoCompletePopupMenuList(nameAutoCompleteModel, true);
			ac.attachToTextField(jtf);

			TableColumn nameColumn = table.getColumn("Object Size In Gbin");
			nameColumn.setCellEditor(ivce);
		}

		// The button is installed inside the editor field by ComponentBorder. It opens
		// FormulaDialog on the same field with the same autocomplete list, so OK writes the longer
		// text into the field.
		JButton button = new JButton();

		button.addActionListener(e -> {
			FormulaDialog fd = new FormulaDialog(jtf, ac);
			fd.displayDialog(sizeOptionsManager.getParentFrame());
			// Ends the edit after the dialog closes, whether or not OK was chosen, so the field's
			// text, edited or unchanged, goes to the model.
			ivce.stopCellEditing();
		});

		ComponentBorder border = new ComponentBorder(button);
		border.install(jtf);


	}

	/**
	 * Update the list of segments used to produce this file entry.
	 */
	@Override
	protected void updateSegmentList() {

		// Reconciliation starts from all known segment ids. Each selected segment is added if it
		// has no row and is crossed off the list, and every id left over is deleted. For example,
		// with ids {1,2,3} and only 2 selected, 2 gets a row if missing, and rows for 1 and 3 are
		// removed. deleteRow does nothing for ids with no row.
		Object[] selectedValues = segmentPopupMenu.getSelectedValues();

		List<Integer> list = IntStream.of(SizeCalcUtils.segmentIds).boxed().collect(Collectors.toList());

		for (Object segmentName : selectedValues) {
			int segmentId = SizeCalcUtils.getSegmentIdFromName((String)segmentName);
			//Add a new Row to the model -with default values
			if (!sizeEntry.hasSizeInfoForSegment(segmentId)) {
				model.addRow(segmentId);
			}
			//remove from this set ...the segment Id
			list.remove((Integer) segmentId);
		}

		for (Integer integer : list) {
			int segmentId = integer;
			model.deleteRow(segmentId);
		}
	}

	/**
	 * Backed directly by the SizeEntry's record list: row i is the i-th record, and writes go
	 * straight into the records.
	 */
	public class SizeEntryDetailTableModel extends AbstractTableModel {
		/**
		 * Generated uuid
		 */
		private static final long serialVersionUID = -5639901253187688908L;
		
		/**
		 * Index order here must match the branches of getValueAt and setValueAt. The names also
		 * serve as findColumn keys and in isCellEditable.
		 */
		private String[] columnNames = {"segmentId", "numRecordsFormula","objectSizeFormula", "userObjectSize"};
		/**
		 * The column classes pick JTable's default renderers and editors, so the Double column
		 * uses the built-in number editor.
		 */
		private Class<?> [] columnClasses = {Integer.class, String.class,String.class, Double.class };

		// Backing up model for the table
		private SizeEntry sizeEntryModel;

		public SizeEntryDetailTableModel(SizeEntry sizeEntryModel) {
			this.sizeEntryModel = sizeEntryModel;
		}

		@Override
		public int getRowCount() {
			return this.sizeEntryModel.getSizeEntryRecords().size();
		}

		@Override
		public int getColumnCount() {
			return this.columnNames.length;
		}

		@Override
		public String getColumnName(int col) {
			return this.columnNames[col];
		}

		@Override
		public Class<?> getColumnClass(int col) {
			return this.columnClasses[col];
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			if (columnIndex == 0) {
				return this.sizeEntryModel.getSizeEntryRecords().get(rowIndex).getSegmentId();
			} else if (columnIndex == 1){
				return this.sizeEntryModel.getSizeEntryRecords().get(rowIndex).getNumRecordsFormula();
			} else if (columnIndex == 2) {
				return this.sizeEntryModel.getSizeEntryRecords().get(rowIndex).getObjectSizeFormula();
			} else if (columnIndex == 3) {
				return this.sizeEntryModel.getSizeEntryRecords().get(rowIndex).getUserObjectSize();
			} else {
				//Unknown column ...nothing
				return null;
			}
		}

		@Override
		public void setValueAt(Object value, int row, int col) {
			// Writes and notifications happen only when the value differs from the current one.
			// ObjectUtils.equals treats two nulls as equal.
			Object oldValue = getValueAt(row, col);

			boolean isModified = !ObjectUtils.equals(oldValue, value);

			if (isModified) {
				if (col == 1) {
					this.sizeEntryModel.getSizeEntryRecords().get(row).setNumRecordsFormula((String) value);
				} else if (col == 2){
					this.sizeEntryModel.getSizeEntryRecords().get(row).setObjectSizeFormula((String) value);
				} else if (col == 3){
					Double doubleValue = null ;
					// Text input is parsed: "1024" becomes 1024.0, while unparsable text or null
					// leaves the stored value unchanged with no event.
					if (value instanceof String) {
						try {
							doubleValue = Double.parseDouble((String)value);
						} catch (NumberFormatException e) {
							// not a number: keep the old value
							return;
						}
					} else {
						if (value == null) {
							// cleared cell: keep the old value
							return;
						}
						doubleValue = (Double) value;
					}
					this.sizeEntryModel.getSizeEntryRecords().get(row).setUserObjectSize(doubleValue);
					// the object size column depends on this value, so notify it as well
					fireTableCellUpdated(row, col-1);
				}
				// Goes through the overridden fireTableCellUpdated, so a user object size edit
				// notifies the manager twice: once for the formula column and once for its own.
				fireTableCellUpdated(row, col);
			}
		}


		/**
		 * Relies on FileEntryUtility adding the default records to the same SizeEntry this model
		 * reads. The full data-changed event is what makes the table pick up the new row count.
		 */
		public void addRow(int segmentId) {
			FileEntryUtility.createDefaultSizeEntries(fileEntry, segmentId);
			//must notify the table model that a row has been added and the table must be repaint.
			fireTableDataChanged();
		}

		/**
		 * Clears the shared record list in place, so the file entry loses all its size records.
		 */
		public void deleteAllRows() {
			sizeEntryModel.getSizeEntryRecords().clear();
			fireTableDataChanged();
		}

		/**
		 * A segment without a record causes neither a removal nor a notification.
		 */
		public void deleteRow(int segmentId) {
			if (sizeEntryModel.hasSizeInfoForSegment(segmentId)) {
				sizeEntryModel.getSizeEntryRecords().remove(sizeEntryModel.getSizeEntryRecordForSegment(segmentId));
				fireTableDataChanged();
			}
		}

		@Override
		public boolean isCellEditable(int row, int col){
			if (columnNames[col].equals("segmentId")) {
				return false;
			}
			//The object size formula is editable only when the user object size is 0 or less
			else if (this.columnNames[col].equals("objectSizeFormula")) {
				// The formula is locked while a user object size is set. For example, 2048.0 locks
				// it, while 0 or a negative value unlocks it.
				return ((Double)this.getValueAt(row, 3)) <= 0D;
			}
			return true;
		}


		/**
		 * Both overrides add the manager notification to the standard Swing events, so every
		 * change the model fires also reaches the SizeManager.
		 */
		@Override
		public void fireTableDataChanged() {
			super.fireTableDataChanged();
			sizeOptionsManager.notifySizeEntryChange();
		}
		
		@Override
		public void fireTableCellUpdated(int row, int col) {
			super.fireTableCellUpdated(row, col);
			sizeOptionsManager.notifySizeEntryChange();

		}
	}



	/**
	 * Renders the segment id as its bold name and paints editable cells white and locked ones
	 * light grey.
	 */
	public class SegmentTableCellRenderer extends DefaultTableCellRenderer {

		/**
		 * For serializable.
		 */
		private static final long serialVersionUID = 1L;

		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			JLabel cell = (JLabel) super.getTableCellRendererComponent(
					table, value, isSelected, hasFocus, row, column);

			// The default renderer reuses one label for all cells, so the background is reset
			// before each cell decides its colour.
			cell.setBackground(null);


			// Converts view indices to model ones so the column checks and the editability lookup
			// stay right if columns are moved.
			int modelColumn = table.convertColumnIndexToModel(column);
			int modelRow = table.convertRowIndexToModel(row);

			//The segment id column shows the segment name
			if(modelColumn == 0) {
				cell.setText("<html><b>" + SizeCalcUtils.getSegmentNameFromId((Integer) value) + "</b></html>");
			}

			//Num records in segment and objectSizeFormula show their value as tooltip
			if (modelColumn == 1 || modelColumn == 2) {
				// Shows the full formula as a tooltip, since long formulas are cut off in the
				// cell.
				cell.setToolTipText((String)value);
			}

			// Only the object size formula column can reach the grey branch here: the segment id
			// column takes the else branch, and the records formula column is always editable. The
			// lock tooltip replaces the formula tooltip set above.
			if (modelColumn != 0) {
				if (table.getModel().isCellEditable(modelRow, modelColumn)) {
					cell.setBackground(Color.WHITE);
				} else {
					cell.setToolTipText("To edit Object Size ... userObjectSize shall be 0 or less than 0.");
					cell.setBackground(Color.LIGHT_GRAY);
				}
			} else {
				cell.setBackground(Color.WHITE);
			}

			return cell;
		}
	}


}
