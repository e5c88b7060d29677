package gaia.cu1.maindb.dictionary.client.gui.dialogs;

import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;

import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Modal dialog showing a long message in a scrollable, read-only text area.
 */
public class LargeMessageDialog extends JDialog {

    //~ Static fields/initializers /////////////////////////////////////////////

    private static final  long serialVersionUID = 1L ;

    //~ Constructors ///////////////////////////////////////////////////////////

    /**
     * Creates a new LargeMessageDialog object with a 40 x 70 text area.
     *
     * @param   owner   the owner window
     * @param   title   the dialog title
     * @param   message the message to show
     *
     */
    public LargeMessageDialog(Window owner, String title, String message)
    {
        this(owner, title, message, 40, 70);
    }

    /**
     * Creates a new LargeMessageDialog object.
     *
     * @param   owner   the owner window
     * @param   title   the dialog title
     * @param   message the message to show
     * @param   rows    the number of rows of the text area
     * @param   cols    the number of columns of the text area
     *
     */
    public LargeMessageDialog(Window owner, String title, String message, int rows, int cols) {

        // DEFAULT_MODALITY_TYPE is application-modal, so the code that shows this dialog blocks
        // until it is disposed.
        super(owner, title, Dialog.DEFAULT_MODALITY_TYPE);
        JTextArea textArea = new JTextArea(rows, cols);
        textArea.setEditable(false);
        textArea.setName("textArea");
        JScrollPane jPane = new JScrollPane(textArea);
        // The text area's preferred size comes from rows and cols, not from the text, so longer
        // messages scroll instead of growing the dialog.
        textArea.setText(message);
        final JButton okButton = new JButton("OK");
        // JOptionPane attaches no close handling to Component options, so without this listener OK
        // would do nothing when pressed.
        okButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                LargeMessageDialog.this.dispose();
            }
        });

        // The options array replaces the buttons that OK_CANCEL_OPTION would give, so OK is the
        // only button shown.
        JOptionPane optionPane = new JOptionPane(new Object[] { jPane },
                                                 JOptionPane.ERROR_MESSAGE,
                                                 JOptionPane.OK_CANCEL_OPTION,
                                                 ResourceFactory.getMdbIcon(),
                                                 new Object[] { okButton },
                                                 okButton);
        setContentPane(optionPane);
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // Packing after the content pane is set sizes the dialog to the text area, the button and
        // the icon.
        pack();
        // With no owner, the dialog keeps its default location instead of being placed relative to
        // a window.
        if (owner != null) {
            this.setLocationRelativeTo(owner);
        }
    }
}
