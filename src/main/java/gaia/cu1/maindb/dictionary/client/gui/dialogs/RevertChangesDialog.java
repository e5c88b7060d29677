/*
 * Shows a confirm dialog listing file entries as table rows, each with a checkbox and the entry's
 * name with an icon for its status, and returns which rows remain ticked. The constructor sizes a
 * flag array to the change list and ticks every row. The inner table model reads and writes that
 * same array, so checkbox edits land directly in the array that showDialog returns. Row count
 * comes from the list while the flags come from an array sized once, so the two agree only while
 * the list keeps its size.
 */
package gaia.cu1.maindb.dictionary.client.gui.dialogs;

import gaia.cu1.maindb.dictionary.client.gui.utility.GuiIcons;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * This is a dialog that lists the files affected by a remove local changes
 * operation. The user selects the files whose local changes are to be
 * removed.
 * 
 */
public class RevertChangesDialog {

    private final Icon   modifiedLeafIcon = GuiIcons.modifiedFileIcon();
    private final Icon   deletedLeafIcon  = GuiIcons.deletedFileIcon();
    private final Icon   newLeafIcon      = GuiIcons.newFileIcon();
    private final int    COL_SELECTED     = 0;
    private final int    COL_NAME         = 1;
    /**
     * One flag per change-list entry, indexed by row. It is shared with the table model and handed
     * back to the caller as is, not copied.
     */
    private final boolean[] isSelected;
    private ArrayList<FileEntry> changeList;

    /**
     * Creates a new RevertChangesDialog object.
     * 
     * @param changeList the list of changes
     */
    public RevertChangesDialog(ArrayList<FileEntry> changeList)
    {
        this.changeList = changeList;
        isSelected = new boolean[changeList.size()];
        // Every entry starts ticked, so pressing OK without touching the table selects all
        // entries.
        Arrays.fill(isSelected, true);
    }

    /**
     * Show dialog.
     * 
     * @param parentComponent the parent component
     * 
     * @return the selection per entry, or <code>null</code> if cancelled
     */
    public boolean[] showDialog(Component parentComponent)
    {

        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JLabel("Local changes will be removed."), BorderLayout.NORTH);

        JTable table = new JTable(new RevertTableModel());
        table.setShowVerticalLines(false);
        // Without a header the table shows only the rows; column sorting and column titles are not
        // available.
        table.setTableHeader(null);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        table.setColumnSelectionAllowed(false);

        // the maximum width of the checkbox column is the preferred width
        // of an empty JCheckBox plus padding
        int checkBoxColumnWidth = 20 
                            + new JCheckBox().getPreferredSize().width
                            + table.getColumnModel().getColumnMargin();

        // Caps the checkbox column so that, with AUTO_RESIZE_LAST_COLUMN, the name column takes
        // the remaining width.
        table.getColumnModel().getColumn(COL_SELECTED).setMaxWidth(checkBoxColumnWidth);
        // A renderer set on the column takes precedence over the String-class default from
        // getColumnClass, which is what lets a FileEntry value show as name plus icon.
        table.getColumnModel().getColumn(COL_NAME).setCellRenderer(new IconRenderer());

        // row height based on the checkbox height plus a small padding
        table.setRowHeight(new JCheckBox().getPreferredSize().height + 5);
       
        JScrollPane scrollPane = new JScrollPane(table);
        Border existingBorder = scrollPane.getBorder();
        Border emptyBorder = BorderFactory.createEmptyBorder(10, 0, 10, 0);

        scrollPane.setBorder(BorderFactory.createCompoundBorder(emptyBorder, existingBorder));
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        panel.add(scrollPane, BorderLayout.CENTER);
        panel.setPreferredSize(new Dimension(400, 200));

        // Blocks until the dialog closes; the user's checkbox edits happen during this call and go
        // through setValueAt into isSelected.
        int option = JOptionPane.showConfirmDialog(GuiUtility.getWindowForComponent(parentComponent),
                                                   panel,
                                                   "Confirm revert changes",
                                                   JOptionPane.OK_CANCEL_OPTION,
                                                   JOptionPane.QUESTION_MESSAGE);

        // Cancel or close yields null. OK returns the flags, which may all be false if the user
        // unticked every row.
        if ((option == JOptionPane.CANCEL_OPTION) || (option == JOptionPane.CLOSED_OPTION)) { return null; }

        return isSelected;
    }

    protected class IconRenderer extends DefaultTableCellRenderer
    {

    	private static final long serialVersionUID = 1L;

        @Override
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column)
        {
            // The cast holds because this renderer is installed only on the name column, whose
            // model value is the FileEntry itself.
            FileEntry fileEntry = (FileEntry) value;
            // Passing the name instead of the entry makes the label text the entry name; the icon
            // is set afterwards so the default setup does not replace it.
            super.getTableCellRendererComponent(table,
                                                fileEntry.getName(),
                                                isSelected,
                                                hasFocus,
                                                row,
                                                column);

            // Comparing against the literal first lets a null status fall through to no icon. The
            // final branch clears the icon because one renderer instance paints every row, so a
            // previous row's icon would otherwise stay.
            if ("new".equals(fileEntry.getStatus())) 
            {
                setIcon(newLeafIcon);
            }
            else 
				if ("modified".equals(fileEntry.getStatus())) 
				{
				   setIcon(modifiedLeafIcon);
				}
				else 
					if ("deleted".equals(fileEntry.getStatus())) 
					{
					    setIcon(deletedLeafIcon);
					}
			else 
            {
                setIcon(null);
            }

            return this;
        }
    }

    protected class RevertTableModel extends AbstractTableModel
    {

        private static final long serialVersionUID = 1L;

        public RevertTableModel()
        {
        }
 
        public Object getValueAt(int rowIndex, int columnIndex)
        {
            // The entry is fetched for any column index, so rowIndex must be within the list.
            FileEntry fileEntry = changeList.get(rowIndex);
            switch (columnIndex)
            {
                case COL_SELECTED:
                    // Autoboxed to Boolean, matching the Boolean column class so JTable draws and
                    // edits it as a checkbox.
                    return isSelected[rowIndex];
                case COL_NAME:
                    return fileEntry;
            }
            return null;
        }

        public int getRowCount()
        {
            return changeList.size();
        }

        // 0: checkbox
        // 1: file entry (icon and name)
        public int getColumnCount()
        {
            return 2;
        }

        public boolean isCellEditable(int rowIndex, int columnIndex)
        {
            // Only the checkbox column can be edited; names are display only.
            if (columnIndex == COL_SELECTED) { return true; }
            return false;

        }

        public void setValueAt(Object aValue, int rowIndex, int columnIndex)
        {
            if (columnIndex == COL_SELECTED)
            {
                // The checkbox editor delivers a Boolean here. Any other type would fail this
                // cast.
                Boolean val = (Boolean) aValue;
                isSelected[rowIndex] = val.booleanValue();
            }
            super.setValueAt(aValue, rowIndex, columnIndex);
        }

        public Class<?> getColumnClass(int columnIndex)
        {
            switch (columnIndex) { 
           // checkbox
                case COL_SELECTED:
                    // Declaring Boolean makes JTable pick its checkbox renderer and editor for
                    // this column.
                    return Boolean.class;
                default:
                    return String.class;
            }
        }
    }

    
}
