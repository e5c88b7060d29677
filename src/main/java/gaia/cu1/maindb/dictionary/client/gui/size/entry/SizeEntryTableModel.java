package gaia.cu1.maindb.dictionary.client.gui.size.entry;

import gaia.cu1.maindb.dictionary.client.gui.size.SizeManager;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiIcons;
import gaia.cu1.maindb.dictionary.datamodel.DataModelListeners;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.SizeEntry;
import gaia.cu1.maindb.dictionary.util.CloneUtil;
import gaia.cu1.tools.exception.GaiaException;

import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**
 * One row per FileEntry. sizeEntries is a parallel list built once in the constructor, so both
 * lists must keep the same order and length.
 */
public class SizeEntryTableModel extends AbstractTableModel implements SizeEntryListener {

	private static final long serialVersionUID = 1L;
	private String[] columnNames;
	private Class<?>[] columnClasses;
	private final ArrayList<FileEntry> fileEntries;
	private final ArrayList<SizeEntryNode> sizeEntries;
	private SizeManager manager;

	public SizeEntryTableModel(ArrayList<FileEntry> entries, SizeManager manager)
			throws GaiaException {
		fileEntries = entries;
		sizeEntries = new ArrayList<SizeEntryNode>();
		for (FileEntry entry : entries) {
			sizeEntries.add(new SizeEntryNode(entry));
		}
		// Names must match those passed to buildTableColumn and the tooltip keys. The indices are
		// fixed: getValueAt switches on them, column 4 is the only editable one, and filterTable
		// uses 3.
		columnNames = new String[5];
		columnNames[0] = "compute";
		columnNames[1] = "calcStatus";
		columnNames[2] = "sizeEntryInfo";
		columnNames[3] = "fileEntryName";
		columnNames[4] = "mdbFirstEntry";
		columnClasses = new Class<?>[columnNames.length];
		columnClasses[0] = JButton.class;
		columnClasses[1] = SizeEntryNode.SizeCalcStatus.class;
		columnClasses[2] = SizeEntryNode.class;
		columnClasses[3] = String.class;
		columnClasses[4] = String.class;
		this.manager = manager;
		// Registration makes the manager call sizeEntryChanged on this model.
		this.manager.registerSizeEntryListener(this);
	}

	/**
	 * Copy the size entry at the row given.
	 * 
	 * @param rowToCopy Model index of the row to copy.
	 * @return A deep copy of the SizeEntry.
	 */
	public SizeEntry copySizeEntryRow(int rowToCopy) {
		FileEntry fileEntry = fileEntries.get(rowToCopy);
		return CloneUtil.cloneObject(fileEntry.getSizeEntry());
	}

	/**
	 * @param position the position of the object where to paste.
	 * @param copyBuf the object to be copied.
	 */
	public void pasteRow(int position, SizeEntryTableClipboardObject copyBuf) {
		if (copyBuf.getSizeEntry() != null) {
			fileEntries.get(position).setSizeEntry(
					CloneUtil.cloneObject(copyBuf.getSizeEntry()));
			// The size entry was replaced, so the node's cached result must be recomputed.
			sizeEntries.get(position).forceRecalculate();
			fireTableDataChanged();
		}
	}

	@Override
	public int getColumnCount() {
		return columnNames.length;
	}

	@Override
	public int getRowCount() {
		return fileEntries.size();
	}

	@Override
	public String getColumnName(int col) {
		return columnNames[col];
	}

	/**
	 * Only the first node whose file entry has this name is recalculated.
	 */
	public void refresh(String nodeName) {
		for (SizeEntryNode node : sizeEntries) {
			if (node.getFileEntryObject().getName().equals(nodeName)) {
				node.forceRecalculate();
				fireTableDataChanged();
				break;
			}
		}

	}

	public void refreshAll() {
		for (SizeEntryNode node : sizeEntries) {
			node.forceRecalculate();
		}
		fireTableDataChanged();
	}

	/**
	 * Every call, and so every cell paint, recalculates a non-empty node. Column 0 yields a new
	 * button each time.
	 */
	@Override
	public Object getValueAt(int row, int col) {

		FileEntry fEntry = getFileEntryAt(row);
		SizeEntryNode sEntry = getSizeEntryNodeAt(row);

		if (!sEntry.isEmpty()) {
			sEntry.calcValueAllSegments(manager.getFileEntriesReplacer());
		}

		switch (col) {
		case 0:
			JButton button = new JButton(GuiIcons.detailsIcon);
			// row is a model index, because JTable converts view rows before calling the model.
			button.addActionListener(e -> showSizeEntryDetails(row));
			return button;
		case 1:
			return sEntry.getOverallStatus();
		case 2:
			return sEntry;
		case 3:
			return fEntry.getName();
		case 4:
			return fEntry.getFirstMdbVersionEntry();
		default:
			return null;
		}
	}

	/**
	 * Opens the dialog only when the entry has records, after recalculating that entry.
	 */
	public void showSizeEntryDetails(int row) {
		FileEntry entry = getFileEntryAt(row);
		if (!entry.getSizeEntry().getSizeEntryRecords().isEmpty()) {
			refresh(entry.getName());

			new SizeEntryCalcDialog(manager.getParentFrame(), getFileEntryAt(row),
					manager);
		}
	}

	/**
	 * Obtain the reference to the FileEntry object at the given index.
	 * 
	 * @param row the row.
	 * @return a reference to the FileEntry object.
	 */
	public FileEntry getFileEntryAt(int row) {
		if (row > getRowCount()) {
			throw new IllegalArgumentException();
		}
		return fileEntries.get(row);
	}

	/**
	 * Obtain the reference to the SizeEntry object at the given index.
	 * 
	 * @param row the row.
	 * @return a reference to the SizeEntry object.
	 */
	public SizeEntryNode getSizeEntryNodeAt(int row) {
		if (row > getRowCount()) {
			throw new IllegalArgumentException();
		}
		return sizeEntries.get(row);
	}

	/**
	 * Return the class of the objects in the given column.
	 * 
	 * @param c The column for which the class is wanted.
	 */
	@Override
	public Class getColumnClass(int c) {
		return columnClasses[c];
	}

	@Override
	/**
	 * Allow the JTable to know if a cell is editable.
	 */
	public boolean isCellEditable(int row, int col) {
		// only the first MDB version entry column is editable
		return col == 4;
	}

	/**
	 * Passes an empty change list to the data model listeners, then repaints all rows.
	 */
	@Override
	public void sizeEntryChanged() {
		DataModelListeners.instance().notifyChanges(manager.getDataModel(),
				new ArrayList<>());
		fireTableDataChanged();
	}

	@Override
	public void setValueAt(Object value, int row, int col) {
		// Only column 4 is editable, so the value is the String chosen in the combo box.
		getFileEntryAt(row).setFirstMdbVersionEntry((String) value);
	}

	/**
	 * Reports an update of rows 0 to n-1 instead of a full data change, so JTable keeps its
	 * selection and sort. With no rows that range would be empty, so the plain event is used.
	 */
	@Override
	public void fireTableDataChanged() {
		if (getRowCount() > 0) {
			fireTableChanged(new TableModelEvent(this, 0, getRowCount() - 1,
					TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE));
		} else {
			super.fireTableDataChanged();
		}
	}
}
