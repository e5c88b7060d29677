/*
 * Shows and edits the per-segment formulas of one size variable in a JTable. The table model reads
 * and writes the variable's own record list, so any edit changes the SizeVar itself. Every cell or
 * data change is also reported to the manager as a MODIFY through the overridden fire methods. The
 * segment column is drawn as a bold segment name. The formula column uses a filtered,
 * auto-completing text field with an embedded button that opens a FormulaDialog. Selections in the
 * inherited segment popup menu drive updateSegmentList, which adds rows for newly chosen segments
 * and removes rows for unchosen ones.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.var;

import gaia.cu1.maindb.dictionary.client.gui.autocomplete.popup.AutoCompleteDataModel;
import gaia.cu1.maindb.dictionary.client.gui.autocomplete.popup.AutoCompletePopupMenuList;
import gaia.cu1.maindb.dictionary.client.gui.autocomplete.popup.StringAutoCompleteDataModel;
import gaia.cu1.maindb.dictionary.client.gui.editors.InputVerifierCellEditor;
import gaia.cu1.maindb.dictionary.client.gui.editors.JTextFieldFilter;
import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.client.gui.size.SizeManager;
import gaia.cu1.maindb.dictionary.client.gui.size.components.ComponentBorder;
import gaia.cu1.maindb.dictionary.client.gui.size.components.FormulaDialog;
import gaia.cu1.maindb.dictionary.client.gui.size.table.SizeTableCommon;
import gaia.cu1.maindb.dictionary.dm.SizeVar;
import gaia.cu1.maindb.dictionary.dm.SizeVarRecord;
import gaia.cu1.maindb.dictionary.dmimpl.SizeVarRecordImpl;

import java.awt.Component;
import java.awt.event.ActionEvent;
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
import javax.swing.table.TableColumn;

import org.apache.commons.lang.ObjectUtils;

public class SizeVarDetailTable extends SizeTableCommon {

    private SizeManager manager;
    private SizeVarDetailTableModel model;
    private SizeVar sizeVar = null;

    /**
     * @param sizeVar size variable for which to generate detail formula table
     * @param manager size manager that provides relations with GUI
     */
    public SizeVarDetailTable(SizeVar sizeVar, SizeManager manager) {
        this.sizeVar = sizeVar;
        this.manager = manager;
        init();
    }

    public JTable getTable() {
        // The table field is inherited and stays null until init builds it; the constructor always
        // calls init.
        if (this.table == null) {
            throw new IllegalStateException("You must call init first");
        }
        return this.table;
    }

    /**
     * Initializes the formula table.
     */
    private void init() {
        model = new SizeVarDetailTableModel(this.sizeVar);
        table = new JTable(model);

        table.setName("SizeVarDetailTable");
        // Single selection plus no row selection leaves cell-level focus for editing.
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Typing on a focused cell moves keyboard focus into the cell editor's text field.
        table.setSurrendersFocusOnKeystroke(true);
        table.setRowSelectionAllowed(false);
        // The renderer is registered for Integer, which is the class of the segments column, so
        // only that column uses it.
        table.setDefaultRenderer(Integer.class, new SegmentTableCellRenderer());

        // The segment names obtained for this variable are handed to the inherited popup menu
        // setup.
        configurePopupMenu(SizeCalcUtils.getListOfSegmentNames(this.sizeVar));

        configureCellEditors();
        configureBasicCopyPaste();
    }

    private void configureCellEditors() {
        // formula cell editor
        JTextFieldFilter nameFilter = new JTextFieldFilter("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 ()-/*+[]_.");
        // The formula editor accepts letters, digits, space, parentheses, the operators - / * +,
        // square brackets, underscore and dot.
        JTextField jtf = new JTextField();
        jtf.setDocument(nameFilter);
        AutoCompleteDataModel nameAutoCompleteModel = new StringAutoCompleteDataModel(manager.getSizeVarNamesSupplier(),manager.getSizeVarDescSupplier());
        AutoCompletePopupMenuList ac = new AutoCompletePopupMenuList(nameAutoCompleteModel, true);
        ac.attachToTextField(jtf);

        InputVerifierCellEditor ivce = new InputVerifierCellEditor(jtf, null);

        // JTable.getColumn looks the column up by identifier, which here is the model's column
        // name, so renaming "formula" in columnNames would break this lookup.
        TableColumn nameColumn = this.table.getColumn("formula");
        nameColumn.setCellEditor(ivce);

        // Add the button to the formula cell editor component.
        JButton button = new JButton();
        button.addActionListener((ActionEvent e) -> {
            // Display the edit popup.
                FormulaDialog fd = new FormulaDialog(jtf, ac);
                fd.displayDialog(manager.getParentFrame());
                // Once the dialog has changed the text field, stopping the edit pushes its text
                // through setValueAt into the record.
                ivce.stopCellEditing();
            });

            // Embed the button inside the text field.
        ComponentBorder border = new ComponentBorder(button);
        border.install(jtf);
    }

    /**
     * Updates the segment list in model based on passed in selection.   
     */
    @Override
    protected void updateSegmentList() {
        // Suppose the full id list is {1,2,3}, the user selects the names for 1 and 3, and only 1
        // already has a formula. Then a row is added for 3, and 1 and 3 are taken off the list.
        // That leaves {2}, which is deleted; deleteRow does nothing if 2 has no formula.
        Object[] selectedValues = segmentPopupMenu.getSelectedValues();
        // The ids are boxed so that list.remove below removes by value; removing an int would
        // remove by index.
        List<Integer> list = IntStream.of(SizeCalcUtils.segmentIds).boxed().collect(Collectors.toList());

        for (Object segmentName : selectedValues) {
            Integer segmentId = SizeCalcUtils.getSegmentIdFromName((String) segmentName);
            // The check keeps addRow from creating a second record for a segment that already has
            // one.
            if(!sizeVar.hasFormulaForSegment(segmentId)){
                model.addRow(segmentId);
            }
            list.remove(segmentId);
        }

        for (int segmentId : list) {
            model.deleteRow(segmentId);
        }

    }   

    public class SizeVarDetailTableModel extends AbstractTableModel {

        private static final long serialVersionUID = -5639901253187688908L;
        private String[] columnNames = { "segments", "formula" };
        private Class<?>[] columnClasses = { Integer.class, String.class };
        private SizeVar sizeVarModel = null;

        public SizeVarDetailTableModel(SizeVar iSizeVar) {
            this.sizeVarModel = iSizeVar;
        }

        @Override
        public int getRowCount() {
            // Rows map one-to-one, in order, to the variable's record list, so row indexes change
            // whenever records are added or removed.
            return this.sizeVarModel.getSizeVarRecords().size();
        }

        @Override
        public int getColumnCount() {
            return columnNames.length;
        }

        @Override
        public String getColumnName(int col) {
            return columnNames[col];
        }

        @Override
        public Class<?> getColumnClass(int col) {
            return columnClasses[col];
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            if (columnIndex == 0) {
                return this.sizeVarModel.getSizeVarRecords().get(rowIndex).getSegmentId();
            }
            else if (columnIndex == 1) {
                return this.sizeVarModel.getSizeVarRecords().get(rowIndex).getFormula();
            }
            else
                return null;
        }       

        @Override
        public void setValueAt(Object value, int row, int col) {         
            String oldValue = this.sizeVarModel.getSizeVarRecords().get(row).getFormula();
            // ObjectUtils.equals treats two nulls as equal. An edit that leaves the formula
            // unchanged therefore sets nothing and sends no notification.
            boolean isModified = !ObjectUtils.equals(oldValue, value);
            if (isModified) {
                // Only the formula column is editable, so the value is always the String from the
                // formula editor.
                this.sizeVarModel.getSizeVarRecords().get(row).setFormula((String)value);
                fireTableCellUpdated(row, col);
            }
        }

        public void addRow(int segmentId) {
            SizeVarRecord rec = new SizeVarRecordImpl();
            rec.setSegmentId(segmentId);
            // New segments start with the formula "0" and are appended, so they appear as the last
            // row.
            rec.setFormula("0");
            this.sizeVarModel.getSizeVarRecords().add(rec);
            fireTableDataChanged();
        }

        public void deleteRow(int segmentId) {
            if (this.sizeVarModel.hasFormulaForSegment(segmentId)) {
                // The record is removed as an object found by segment id, not by row index.
                this.sizeVarModel.getSizeVarRecords().remove(this.sizeVarModel.getRecordForSegment(segmentId));
                fireTableDataChanged();
            }
        }

        @Override
        public boolean isCellEditable(int row, int col) {
            if (col == 0) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public void fireTableCellUpdated(final int row, final int column) {
            // Every single-cell update also notifies the manager, so formula edits reach other
            // views without extra calls.
            super.fireTableCellUpdated(row, column);
            manager.notifySizeVarChange(this.sizeVarModel, SizeManager.SizeVarAction.MODIFY);
        }

        @Override
        public void fireTableDataChanged() {
            // Rows added or deleted through addRow and deleteRow reach the manager the same way.
            super.fireTableDataChanged();
            manager.notifySizeVarChange(this.sizeVarModel, SizeManager.SizeVarAction.MODIFY);
        }
    }

    /**
     * We need this custom renderer to show the segment text in the first column
     */
    public class SegmentTableCellRenderer extends DefaultTableCellRenderer {

        private static final long serialVersionUID = 1L;

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            Component cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            // The view index is converted to a model index, so the segment column is still found
            // if the user drags columns into a new order.
            int modelColumn = table.convertColumnIndexToModel(column);

            if (modelColumn == 0) {
                ((JLabel) cell).setText("<html><b>" + SizeCalcUtils.getSegmentNameFromId((int) value) + "</b></html>");
            }

            return cell;
        }
    }

}
