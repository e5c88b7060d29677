package gaia.cu1.maindb.dictionary.client.gui.size.var;

import gaia.cu1.maindb.dictionary.client.gui.size.BaseSizeVarSubmitDialog;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;

import java.awt.Component;
import java.awt.Font;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Class that contains all the components needed to display a dialog for commits
 * of size variable modifications.
 */
public class SizeVarCommitDialog {

    private BaseSizeVarSubmitDialog submitDialogPanel = new BaseSizeVarSubmitDialog();

    public SizeVarCommitDialog() {
        submitDialogPanel.commentsTextArea.setName("UserCommentTextArea");
        submitDialogPanel.modsEditorPanel.setContentType("text/html");
        submitDialogPanel.modsEditorPanel.setEditable(false);
        submitDialogPanel.modsEditorPanel.putClientProperty("JEditorPane.honorDisplayProperties", Boolean.TRUE);
        submitDialogPanel.modsEditorPanel.setFont(new Font("Segoe UI", Font.PLAIN, 12));
    }

    /**
     * Shows the modifications as a read-only list and asks for confirmation. Returns true unless
     * the user cancels or closes the dialog (-1 is JOptionPane.CLOSED_OPTION).
     */
    public boolean showDialog(Component parentComponent, List<String> modifications) {

        // Each modification string becomes one HTML line, inserted as-is, so any markup it
        // contains is rendered. An empty list shows an empty pane.
        StringBuffer sb = new StringBuffer();
        sb.append("<html>");
        for (String mod : modifications) {
            sb.append(mod + "<br>");
        }
        sb.append("</html>");
        submitDialogPanel.modsEditorPanel.setText(sb.toString());

        // Display the dialog at the center of the passed component.
        int option = JOptionPane.showConfirmDialog(GuiUtility.getWindowForComponent(parentComponent),
                submitDialogPanel, "Submit Size Variables modifications", JOptionPane.OK_CANCEL_OPTION, -1);

        // Anything other than cancelling or closing the dialog confirms the submit
        if ((option != JOptionPane.CANCEL_OPTION) && (option != -1)) {
            return true;
        }
        return false;
    }

    /**
     * Meaningful once showDialog has returned; the text area keeps whatever the user typed.
     */
    public String getUserComment() {
        return submitDialogPanel.commentsTextArea.getText();
    }
}
