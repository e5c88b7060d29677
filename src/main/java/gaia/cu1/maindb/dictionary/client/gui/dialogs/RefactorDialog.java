package gaia.cu1.maindb.dictionary.client.gui.dialogs;

import gaia.cu1.maindb.dictionary.client.gui.table.HandlesTableUpdates;
import gaia.cu1.maindb.dictionary.client.gui.table.TableSorter;
import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;

/**
 * Dialog listing the objects that need to be updated after a change and
 * asking whether to update them automatically.
 */
public class RefactorDialog implements HandlesTableUpdates
{
    //~ Static fields/initializers /////////////////////////////////////////////

       private static final  long serialVersionUID = 1L ;

    //~ Instance fields ////////////////////////////////////////////////////////
    private JLabel       jLabel1 ;
    private JLabel       jLabel2 ;
    private JScrollPane  jScrollPane2 ;
    private JTable       jTable ;
    private int          status ;

    //~ Constructors ///////////////////////////////////////////////////////////

    /**
     * Creates a new RefactorDialog object and shows it.
     *
     * @param   needRefactorEntries  the entries that need to be updated
     */
    public RefactorDialog(ArrayList<FileEntry> needRefactorEntries) {
        // Shows a modal confirm dialog, so the constructor does not return until the user closes
        // it.
        initComponents(needRefactorEntries);
    }

    //~ Methods ////////////////////////////////////////////////////////////////

    /**
     * Builds the dialog content and shows the confirm dialog.
     *
     * @param  needRefactorEntries the entries that need to be updated
     */
    private void initComponents(ArrayList<FileEntry> needRefactorEntries) {
        this.jLabel1 = new JLabel("These Objects need to be updated due to this change.");
        this.jLabel2 = new JLabel("Please press OK if you want to update them automatically.");
        RefactorTableModel model = new RefactorTableModel(needRefactorEntries);
        // The sorter sits between the table and the model; its header listener below makes column
        // clicks sort the names.
        TableSorter sorter = new TableSorter(this, model);
        jTable = new JTable(sorter);
		sorter.addMouseListenerToHeaderInTable(jTable);
        jTable.setPreferredScrollableViewportSize(new Dimension(500,70));
        jScrollPane2 = new JScrollPane(jTable);
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel,BoxLayout.Y_AXIS));
        panel.add(jLabel1);
        // The empty panels act as vertical spacers in the BoxLayout.
        panel.add(new JPanel());
        panel.add(jLabel2);
        panel.add(new JPanel());
        panel.add(new JSeparator(SwingConstants.HORIZONTAL));
        panel.add(jScrollPane2);
        // A null parent makes JOptionPane center the dialog on the screen.
        this.status = JOptionPane.showConfirmDialog(null, panel, "Refactor Objects", JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE, ResourceFactory.getMdbIcon());
    }

     /**
     * Tells whether the dialog was cancelled or closed.
     *
     * @return  <code>true</code> if the dialog was cancelled or closed
     */
    public boolean cancel() {
        // Any other result, that is OK, counts as confirmation.
        return ((this.status == JOptionPane.CANCEL_OPTION) || (this.status == JOptionPane.CLOSED_OPTION));
    }

     /**
     * Table model with a single column holding the entry names.
     */
    class RefactorTableModel extends AbstractTableModel {
        /**
         * The single column has an empty name, so the header shows no text but can still be
         * clicked to sort.
         */
        private String[]    columnNames = {""};
        private Object[][]  data ={{""}};

////////////////////////////////////////////////////////////////////////////
//                                   Public Methods
////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new RefactorTableModel object.
     *
     * @param   needRefactorEntries  the entries to list
     */
    public RefactorTableModel(ArrayList<FileEntry> needRefactorEntries) {
        // The placeholder row from the field initializer is always replaced, so the row count
        // equals the number of entries.
        this.data = new Object[needRefactorEntries.size()][1];
        for (int i = 0; i < needRefactorEntries.size(); i++)
        {
            data[i][0] = needRefactorEntries.get(i).getName();
        }
    }

    /**
     * Returns the number of columns in the model. A
     * <code>JTable</code> uses this method to determine how many columns it
     * should create and display by default.
     *
     * @return  the number of columns in the model
     *
     * @see  #getRowCount
     */
    public int getColumnCount() {
        return columnNames.length;
    }

    /**
     * Returns the number of rows in the model. A
     * <code>JTable</code> uses this method to determine how many rows it
     * should display.
     *
     * @return  the number of rows in the model
     *
     * @see  #getColumnCount
     */
    public int getRowCount() {
        return data.length;
    }

    /**
     * Returns the name of the column at <code>columnIndex</code>.
     *
     * @param   col  the column being queried
     *
     * @return  a string containing the default name of <code>column</code>
     */
    public String getColumnName(int col) {
        return columnNames[col];
    }

    /**
     * Returns the value for the cell at <code>columnIndex</code> and
     * <code>rowIndex</code>.
     *
     * @param   row  the row whose value is to be queried
     * @param   col  the column whose value is to be queried
     *
     * @return  the value Object at the specified cell
     */
    public Object getValueAt(int row, int col) {
        return data[row][col];
    }

    /**
     * Returns the class of the value in the first row of the given column.
     *
     * @param   c  the column being queried
     *
     * @return  the column class
     */
    public Class<?> getColumnClass(int c) {
        // Reads row 0, so the entry list must not be empty when JTable asks for column classes.
        return getValueAt(0, c).getClass();
            }
}
    /**
     * AbstractTableModel cells are never editable, so there are no cell editors to update.
     */
    @Override
    public void updateCellEditors() {
         // do nothing       
    }

}
