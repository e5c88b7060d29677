package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.generators.code.PropertyGenerator;

import java.awt.BorderLayout;
import java.awt.Color;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A summary of the File Properties for a table.
 * 
 */
public class FileSummaryPanel extends JPanel {
    /**
     * Serialization Version ID
     */
    private static final long serialVersionUID = 1L;

    // Read-only text showing the generated property summary
    private JEditorPane summaryText = new JEditorPane();

    /**
     * Constructor for the FileSummaryPanel class.
     */
    public FileSummaryPanel() {

        summaryText.setName("summaryText");
        summaryText.setEditable(false);
        // The grey background marks the text as read-only.
        summaryText.setBackground(new Color(220, 220, 220));

        JScrollPane editorScroll = new JScrollPane(summaryText);

        this.setLayout(new BorderLayout());
        this.add(editorScroll, BorderLayout.CENTER);

    }

    /**
     * Update the summary with the specified file entry and data model.
     * 
     * @param fileEntry
     *            the file entry displayed in the dialog.
     * @param dataModel
     *            a reference to the data model.
     */
    public void update(FileEntry fileEntry, DataModel dataModel) {

        StringWriter sw = new StringWriter();

        // Any failure is printed into the same buffer after whatever output was already produced.
        // The panel then shows the stack trace instead of the error propagating out of update.
        try {
            PropertyGenerator generator = new PropertyGenerator(dataModel, new PrintWriter(sw));
            generator.generateProperties(fileEntry);
        } catch (Exception e) {
            e.printStackTrace(new PrintWriter(sw));
        }

        summaryText.setText(sw.toString());
        // Moving the caret to 0 scrolls back to the top after the text is replaced.
        summaryText.setCaretPosition(0);
    }
}
