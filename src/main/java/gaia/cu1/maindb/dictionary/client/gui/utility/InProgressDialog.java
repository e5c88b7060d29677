package gaia.cu1.maindb.dictionary.client.gui.utility;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingWorker;

/**
 * Utility class which displays a modal dialog box until a swing worker thread completes it's processing.
 */
public class InProgressDialog extends JDialog implements PropertyChangeListener
{
    private static final long serialVersionUID = 1L;

    private JLabel updateLabel;

    public InProgressDialog(Window owner, String title, String message)
    {
        this(owner, title, message, false);
    }

    public InProgressDialog(Window owner, String title, String message, boolean withLabel)
    {
        // Document-modal: blocks input only to windows sharing the owner's top-level window, and
        // setVisible(true) blocks its caller.
        super(owner, title, Dialog.ModalityType.DOCUMENT_MODAL);

        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel,BoxLayout.Y_AXIS));
        JLabel label = new JLabel(message);

        if(withLabel){
           label.setBorder(BorderFactory.createEmptyBorder(10,5,2,5));
        }else{
           label.setBorder(BorderFactory.createEmptyBorder(10,5,10,5));
        }
        panel.add(label);


        if(withLabel){
           // Placeholder text gives the label a one-line height when pack() sizes the dialog. It
           // is cleared after packing; an empty label would pack with no height.
           updateLabel = new JLabel("TEST HEIGHT");
           updateLabel.setBorder(BorderFactory.createEmptyBorder(0,10,10,5));
           Font oldFont = updateLabel.getFont();
           updateLabel.setFont(oldFont.deriveFont(Font.PLAIN));
           panel.add(updateLabel);
        }

        JProgressBar progress = new JProgressBar();
        progress.setIndeterminate(true);
        progress.setSize(300,20);
        panel.add(progress);

        add(panel);
        // Closing is ignored so the user cannot hide the dialog while the worker is still running.
        // Otherwise runSwingWorker would go on to get() and wait there.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        pack();

        setLocationRelativeTo(owner);

        if(withLabel){
            updateLabel.setText("");
        }
    }

    /**
     * Close the dialog window when the swing worker completes.
     * @param event The propertychange event.
     */
    @Override
    public void propertyChange(PropertyChangeEvent event) {
        // Hiding the modal dialog is what makes the blocked setVisible(true) in runSwingWorker
        // return.
        if ("state".equals(event.getPropertyName()) && SwingWorker.StateValue.DONE == event.getNewValue())
        {
            this.setVisible(false);
        }
    }

    /**
     * Only valid when the dialog was built with withLabel true; otherwise updateLabel is null.
     */
    public void updateMessage(String message){
        updateLabel.setText(message);
    }

    /**
     * Run a swing worker and display this modal dialog box until it completes.
     * @param swingWorker The swing worker to run.
     * @param <T>  The result type of the swing worker.
     * @param <V>  The publish type for the swing worker.
     * @return The result of the in progress swing worker thread.
     * @throws InterruptedException
     * @throws ExecutionException
     */
    public <T, V> T runSwingWorker(SwingWorker<T, V> swingWorker) throws InterruptedException, ExecutionException {

        // The listener is registered before execute() so the DONE state change cannot be missed.
        // Notifications arrive on the event thread, which the modal setVisible(true) keeps
        // pumping.
        swingWorker.addPropertyChangeListener(this);
        swingWorker.execute();
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        this.setVisible(true);

        //code reaches here only when modal dialog is closed
        this.dispose();
        // The worker is already done here, so get() returns at once. It rethrows any exception
        // from the worker wrapped in ExecutionException.
        return swingWorker.get();
    }


    /*
      * Run a swing worker and display this modal dialog box until it completes.
      * @param parentComponent The parent GUI component of the modal dialog.  The dialog will be centered relative to the parent.
      * @param title The title of the modal dialog box.
      * @param message The message of the modal dialog box.
      * @param swingWorker The swing worker to run.
      * @param <T>  The result type of the swing worker.
      * @param <V>  The publish type for the swing worker.
      * @return The result of the in progress swing worker thread.
    */
    public static <T, V> T executeSwingWorkerAndWait(Component parentComponent, String title, String message, SwingWorker<T, V> swingWorker)
        throws InterruptedException, ExecutionException
    {
        // Built without the update label, so updateMessage must not be called on this dialog.
        InProgressDialog dialog = new InProgressDialog(GuiUtility.getWindowForComponent(parentComponent), title, message);
        return dialog.runSwingWorker(swingWorker);
    }
}
