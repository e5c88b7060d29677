package gaia.cu1.maindb.dictionary.client.gui.dialogs;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

/** 
 * Insert rows into jtable
 *  
 */
public class InsertRowsDialog extends JFrame implements ActionListener {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
    
    /** lists row numbers 1 - 10 */
    private JComboBox rowNumbers;
    
    /** select rows are above the currently selected row */
    private JRadioButton radioButton1;
    
    /** select rows are below currently selected row */
    private JRadioButton radioButton2;
    
    /** the rows are to go above the currently selected row */
    private boolean rowsBefore = true;    
    
    /** the number of rows to add */
    private int numberOfRows = 1;
    
    /** default frame title. */
    private static final String FRAME_TITLE = "Insert Rows";
    
    /** option pane confirmation status. */
    private int status;
    
    /**
     * Create the insert row dialog.
     */
    public InsertRowsDialog() {
        // This frame is not where the input happens. The constructor blocks in the confirm dialog
        // below and fills the fields from it; the frame itself stays empty.
        super(FRAME_TITLE);
        
        // amount to select
        String[] numbers = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10" };
        // Index i of the list means i+1 rows. Index 0 matches the default numberOfRows of 1.
        rowNumbers = new JComboBox(numbers);  
        rowNumbers.setSelectedIndex(0);
        // Listeners are registered before the confirm dialog opens, so rowsBefore and numberOfRows
        // track the user's choices while it is shown.
        rowNumbers.addActionListener(this);
        
        // radio buttons for position
        radioButton1 = new JRadioButton("Before");
        radioButton1.setSelected(true);
        radioButton2 = new JRadioButton("After");
        ButtonGroup group = new ButtonGroup();
        group.add(radioButton1);
        group.add(radioButton2);
        radioButton1.addActionListener(this);
        radioButton2.addActionListener(this);
        
        FormLayout layout = new FormLayout("pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 5dlu,4dlu, pref",
                "pref, 4dlu, pref, 4dlu, pref, 4dlu, pref");
        PanelBuilder builder = new PanelBuilder(layout);
        builder.setDefaultDialogBorder();

        CellConstraints cc = new CellConstraints();
        
        // number of rows
        builder.addSeparator("Insert",  cc.xyw(1, 1, 8));
        builder.addLabel("Amount", cc.xy(1, 3));
        builder.add(rowNumbers,  cc.xy(3,  3));

        // position
        builder.addSeparator("Position",  cc.xyw(1, 5, 8));
        builder.add(radioButton1,  cc.xy(1,  7));
        builder.add(radioButton2,  cc.xy(3,  7));
        
        // With a null parent the dialog is centred on the screen. The values chosen stay in the
        // fields even if the user cancels; cancel() tells the two apart.
        status = JOptionPane.showConfirmDialog(null, builder.getPanel(),
                "Select Number of Rows", JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE, ResourceFactory.getMdbIcon());
         
        pack();
    }
    
    /**
     * Check if this dialog was cancelled.
     * 
     * @return true if the dialog was cancelled
     */
    public boolean cancel() {
        // Closing the window counts as a cancel.
        return status == JOptionPane.CANCEL_OPTION || status == JOptionPane.CLOSED_OPTION;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        
        if (source == radioButton1) {
            rowsBefore = true;
        } else if (source == radioButton2) {
            rowsBefore = false;
        } else if (source == rowNumbers) {
           // For example, selecting index 4 ("5") gives 5 rows.
           numberOfRows = rowNumbers.getSelectedIndex() + 1;
        }
    }
    
    /**
     * Just for test.
     * 
     * @param args command line arguments
     */
    public static void main(String[] args) {
        // The confirm dialog has already been answered inside the constructor, so this only shows
        // the empty frame afterwards.
        JFrame frame = new InsertRowsDialog();
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setVisible(true);
    }

    /**
     * Get the position to insert.
     * 
     * @return true if the rows are to be inserted above the selected row
     */
    public boolean isRowsBefore() {
        return rowsBefore;
    }

    /**
     * Get the number of rows to insert.
     * 
     * @return number of rows to insert
     */
    public int getNumberOfRows() {
        return numberOfRows;
    }
}
