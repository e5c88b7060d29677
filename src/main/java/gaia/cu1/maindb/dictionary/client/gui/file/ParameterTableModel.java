package gaia.cu1.maindb.dictionary.client.gui.file;

import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.table.TableUtils;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dmimpl.GaiaRootPersistanceManager;
import gaia.cu1.tools.exception.GaiaException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Random;

import javax.swing.table.AbstractTableModel;

import org.apache.commons.lang.ObjectUtils;

/**
 * Works on the caller's list directly: insertions, deletions, moves and edits change that list in
 * place.
 */
public class ParameterTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 1L;
    private String[] columnNames;
    private Class<?>[] columnClasses;
    private ArrayList<ParameterEntry> parameters;
    private ObjectFactory<ParameterEntry> objectFactory;

    /**
     * columnNames holds field names taken from the DB column map, in getColNames order.
     * columnClasses uses the same index, so the getter array must follow that column order too.
     */
    public ParameterTableModel(ArrayList<ParameterEntry> parameters) throws GaiaException {
        this.parameters = parameters;
        String[] dbColNames = GaiaRootPersistanceManager.getColNames(ParameterEntry.class);
        columnNames = new String[dbColNames.length];
        for (int i = 0; i < dbColNames.length; i++) {
            columnNames[i] = GaiaRootPersistanceManager.getFieldDBMap(ParameterEntry.class).get(dbColNames[i]);
        }

        objectFactory = new ObjectFactory<ParameterEntry>(ParameterEntry.class);

        Method[] dbMethods = GaiaRootPersistanceManager.getDbGetMethodsMap(ParameterEntry.class);

        // Initialise the columnClasses array:

        // Step 1 - get the column classes from the dbMethods for all the columns
        // which are
        // simple types at the same level as the object we are caching
        columnClasses = new Class[columnNames.length];

        for (int j = 0; j < dbColNames.length; j++) {

            Class<?> columnClass = dbMethods[j].getReturnType();
            // Primitive return types are replaced by their wrappers, because createDefaultObject
            // tests against Boolean.class and Number, and a primitive class would match neither.
            if (columnClass.isPrimitive()) {
                columnClass = TableUtils.getWrapperClass(columnClass);
            }
            columnClasses[j] = columnClass;

        }
    }

    /**
     * Returns "" for String, FALSE for Boolean, and the value parsed from "0" for a Number
     * subclass with a String constructor (e.g. Integer gives 0, Double gives 0.0). A Number
     * subclass without such a constructor throws IllegalStateException. Any other class gives
     * null.
     */
    public Object createDefaultObject(int colNo) {
        // See if the column class is a string:
        if (columnClasses[colNo].equals(String.class)) {
            return "";
        }

        if (columnClasses[colNo].equals(Boolean.class)) {
            return Boolean.FALSE;
        }

        // See if the column class is a Number subclass:
        if (Number.class.isAssignableFrom(columnClasses[colNo])) {
            try {
                return columnClasses[colNo].getConstructor(String.class).newInstance("0");
            } catch (Exception ex) {
                throw new IllegalStateException("Unexpected reflection problem for column " + colNo, ex);
            }
        }

        // Failed to determine a default object
        return null;
    }

    public void addRow() throws GaiaException {
        insertRow(getRowCount());
    }

    /**
     * Delete rows from the table model
     * 
     * @param selected
     */
    public void deleteRows(int[] selected) {
        // Sorting ascending is what makes the "- i" offset correct, and it reorders the caller's
        // array. Example: {5, 2} becomes {2, 5}; row 2 is removed, then index 5 - 1 = 4, which
        // holds the former row 5. Indices must be distinct, because a duplicate removes the
        // following row as well.
        Arrays.sort(selected);
        // After removing a row, all elements after it will be offset by 1, so
        // we subtract it
        for (int i = 0; i < selected.length; i++)
            parameters.remove(selected[i] - i);

        renumberParameters();
        fireTableDataChanged();
    }

    /**
     * When rows are renumbered, we have to force getValueAt to be recalled
     */
    public void insertRow(int position) throws GaiaException {

        // position may range from 0 to getRowCount(). The whole table is refreshed rather than one
        // inserted row, because every later sequence number changes.
        ParameterEntry newEntry = objectFactory.getObject();
        // Generate unique ID to create proper object
        newEntry.setId(new Random(new Date().getTime()).nextInt());

        parameters.add(position, newEntry);
        renumberParameters();
        fireTableDataChanged();
    }

    /**
     * Renumbers the parameters, from 1 to n
     */
    private void renumberParameters() {
        for (int i = 0; i < parameters.size(); i++)
            parameters.get(i).setSeqNumber(i + 1);
    }

    /**
     * when copying objects to the copyBuffer we copy them...
     * 
     * @param fe
     * @param rowsToCopy
     * @return
     */
    public ParameterTableClipboardObject copyRows(FileEntry fe, int[] rowsToCopy) {

        // The selected entries are cloned by takeCopyOf, so edits made in the table after copying
        // do not alter the buffer.
        ArrayList<ParameterEntry> copiedParams = new ArrayList<>();

        for (int index : rowsToCopy) {
            ParameterEntry pEntry = parameters.get(index);
            copiedParams.add(pEntry);
        }

        // Provided not cut paste, we take a copy
        return ParameterTableClipboardObject.takeCopyOf(fe, copiedParams);
    }

    /**
     * Pastes new rows, into the table
     */
    public void pasteRows(int position, ParameterTableClipboardObject copyBuf) {
        // getParams already returns fresh clones. They get new IDs from one generator, so rows in
        // a single paste draw successive values rather than reusing the IDs of the source rows.
        ArrayList<ParameterEntry> copiedParams = copyBuf.getParams();

        // Set number must be unique in rows when compared to existing ones
        Random random = new Random(new Date().getTime());
        for (ParameterEntry pasteParam : copiedParams)
            pasteParam.setId(random.nextInt());

        parameters.addAll(position, copiedParams);
        renumberParameters();
        fireTableDataChanged();
    }

    /**
     * Pastes into selected cell (the selected row will be the first in the
     * selection list)
     * 
     * @param position
     * @param copyBuf
     */
    public void pasteCell(int position, ParameterTableClipboardObject copyBuf) {

        // Only the first buffered entry is used. The buffer must be non-empty and carry a real
        // column index, not -1. Going through setValueAt means an unchanged value does not mark
        // the entry as modified.
        ParameterEntry pEntry = copyBuf.getParams().get(0);

        int col = copyBuf.getCopyColumn();
        setValueAt(getParamValue(pEntry, col), position, col);
    }

    /**
     * When we move rows around
     * 
     * @param selectedRows
     * @param amount
     */
    public int[] shiftRows(int[] selectedRows, int amount) {
        // A negative amount moves rows up. Rows are processed in the direction of travel so that a
        // moved row is not swapped back by the next selected row; this relies on selectedRows
        // being ascending. Example: {2, 3} with amount +1 moves 3 to 4 first, then 2 to 3. A row
        // whose target falls outside the table, or reaches a selected row that kept its index,
        // keeps its index. The result is parallel to selectedRows.
        int[] newPositions = new int[selectedRows.length];
        int start;
        int end;
        int delta;
        if (amount < 0) {
            start = 0;
            end = selectedRows.length;
            delta = 1;
        } else {
            start = selectedRows.length - 1;
            end = -1;
            delta = -1;
        }
        // when moving down, we have to start from the end of list
        // when moving up we start from beginning
        int low = 0;
        int high = parameters.size() - 1;
        for (int i = start; i != end; i += delta) {
            int index = selectedRows[i];

            // Take current row position

            // Check the new position of selectedRow if we move it up or down
            // correspondingly
            int newIndex = index + amount;
            if (newIndex >= low && newIndex <= high) {
                ParameterEntry prevRow = parameters.get(newIndex);

                // Two objects will swap places
                parameters.set(newIndex, parameters.get(index));
                parameters.set(index, prevRow);
                newPositions[i] = newIndex;
            } else {
                newPositions[i] = index;
                if (amount < 0)
                    low = index + 1;
                else
                    high = index - 1;
            }

        }
        renumberParameters();
        fireTableDataChanged();
        return newPositions;
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public int getRowCount() {
        return parameters.size();
    }

    public String getColumnName(int col) {
        return columnNames[col];
    }

    public Object getValueAt(int row, int col) {
        ParameterEntry pEntry = parameters.get(row);
        return getParamValue(pEntry, col);

    }

    public ParameterEntry getParameterEntryAt(int row) {
        return parameters.get(row);
    }

    /**
     * Retrieves the field value from parameter entry in column col
     */
    private Object getParamValue(ParameterEntry pEntry, int col) {
        Object o = null;
        try {
            o = GaiaRootPersistanceManager.getField(pEntry, col);

        } catch (GaiaException e) {

            // On failure the dialog is shown and null is returned as the cell value.
            ExceptionDialog.showExceptionDialog(null,
                    "Unhandled Swing error getting parameter entry.  Please restart the Dictionary Tool.", e);
        }

        return o;
    }

    public Class getColumnClass(int column) {
        return columnClasses[column];
    }

    /**
     * All columns are editable except the 'seqNumber' column.
     */
    public boolean isCellEditable(int row, int col) {

        // columnNames holds field names, so the test is against the field name "seqNumber", which
        // renumberParameters rewrites.
        if ("seqNumber".equals(getColumnName(col))) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Sets the value only if it is different from the existing value.
     */
    public void setValueAt(Object value, int row, int col) {

        boolean isModified = false;

        // Don't set the value if it's unmodified - we don't want a field modif
        // stored on the DM
        // every time the table refreshes (e.g. every time a tree node is
        // selected).

        ParameterEntry pEntry = parameters.get(row);

        try {
            Object oldValue = GaiaRootPersistanceManager.getField(pEntry, col);
            isModified = !ObjectUtils.equals(oldValue, value);
            if (isModified) {
                // The value is read by column index but written by DB column name at that same
                // index, so both rely on the getColNames order.
                String[] tableColNames = GaiaRootPersistanceManager.getColNames(ParameterEntry.class);
                GaiaRootPersistanceManager.setField(pEntry, tableColNames[col], value);
            }

        } catch (GaiaException e) {
            ExceptionDialog.showExceptionDialog(null,
                    "Unhandled GUI error setting parameter value.  Please restart the dictionary tool.", e);
            return;
        }

        if (isModified) {
            fireTableCellUpdated(row, col);
        }
    }

}
