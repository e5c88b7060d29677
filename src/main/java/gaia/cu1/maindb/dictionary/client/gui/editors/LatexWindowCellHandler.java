/*
 * Opens LaTeX editor windows for table cells and for a file's table description, keeping at most
 * one window per key in activeWindows. A button click or editTableDescription wraps the target in
 * a LatexWindowInterface, and its key selects an existing LatexWindowDisplay or creates a new one,
 * which builds the LatexEditor lazily and raises it. When the editor frame is disposed, its
 * windowClosed listener passes getTextToSave to latexWindowClosed, which writes the text back
 * unless it is null. The map entry is then removed, so the next request starts a fresh editor.
 */
package gaia.cu1.maindb.dictionary.client.gui.editors;

import gaia.cu1.maindb.dictionary.client.MdtLauncher;
import gaia.cu1.maindb.dictionary.client.gui.file.FileTable;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;

import javax.swing.JTable;

public class LatexWindowCellHandler
    implements ButtonCellActionListener
{
    /**
     * Keyed by LatexWindowInterface.key(): cell keys look like "2 - 5", and the table description
     * uses "-". Entries are removed when their editor closes.
     */
    private HashMap<String, LatexWindowDisplay> activeWindows =
        new HashMap<String, LatexWindowDisplay>();
    /**
     * Its graphics configuration places new editors, and when it is a FileTable, its file name
     * becomes the class name sent with compile requests.
     */
    private Component parentComponent;

    public LatexWindowCellHandler(Component parentComponent)
    {
        this.parentComponent = parentComponent;
    }

    /**
     * The new text reaches the table later through ParameterDescription.latexWindowClosed, not
     * through the cell editor.
     */
    @Override
    public Object buttonClicked(JTable jTable, Object value, int row, int col)
    {
        displayLatexEditor(new ParameterDescription(jTable, value, row, col));
        return CANCEL_OBJECT; // indicate to the cell editor to suppress setValueAt()
    }

    public void editTableDescription(FileTable fileTable)
    {
        displayLatexEditor(new TableDescription(fileTable));
    }

    /**
     * A second request for the same key, such as clicking the same cell twice, raises the existing
     * window instead of opening another.
     */
    public void displayLatexEditor(LatexWindowInterface iFace)
    {
        LatexWindowDisplay display = activeWindows.get(iFace.key());
        if (display == null)
        {
            display = new LatexWindowDisplay(iFace);
            activeWindows.put(iFace.key(), display);
        }
        display.displayWindow();
    }

    protected interface LatexWindowInterface
    {
        void latexWindowClosed(String value);

        String windowTitle();

        String key();

        int maxLength();

        String originalText();
    }

    protected class LatexWindowDisplay
    {
        private LatexEditor editorWindow;
        private LatexWindowInterface iFace;

        public LatexWindowDisplay(LatexWindowInterface iFace)
        {
            this.iFace = iFace;
        }

        protected void displayWindow()
        {
            if (editorWindow == null)
            {
                String className = parentComponent instanceof FileTable
                    ? ((FileTable)parentComponent).getFile().getName() : "";
                // The offline state is sampled once here, so an editor opened during a connection
                // problem starts with its PDF buttons disabled.
                editorWindow =
                    new LatexEditor(className, iFace.originalText(), iFace.maxLength(),
                        MdtLauncher.hasConnectionProblem(), parentComponent
                            .getGraphicsConfiguration());
                editorWindow.setTitle(iFace.windowTitle());
                editorWindow.addWindowListener(new WindowAdapter()
                {
                    @Override
                    public void windowClosed(WindowEvent e)
                    {
                        String text = editorWindow.getTextToSave();
                        iFace.latexWindowClosed(text);
                        // The listener is removed and the field cleared so the disposed frame is
                        // not reused; a later request creates a new editor.
                        editorWindow.removeWindowListener(this);
                        editorWindow = null;
                        activeWindows.remove(iFace.key());
                    }
                });
            }
            editorWindow.toFront();
        }

    }

    // Encapsulates Table Parameter Description editing
    protected class ParameterDescription
        implements LatexWindowInterface
    {
        private int row, col;
        private JTable table;
        private Object value;

        /**
         * Captures the row and column at click time; the text is written back to those same
         * indices when the editor closes.
         */
        public ParameterDescription(JTable jTable, Object value, int row, int col)
        {
            this.row = row;
            this.col = col;
            table = jTable;
            this.value = value;
        }

        @Override
        public void latexWindowClosed(String value)
        {
            if (value != null) // if null, then cancellation occurred
            {
                table.setValueAt(value, row, col);
            }
        }

        @Override
        public String key()
        {
            return row + " - " + col;
        }

        @Override
        public String windowTitle()
        {
            // The title uses the Description column of the same row; getColumnIndex throws
            // IllegalArgumentException if the table has no such column.
            int descIndex = table.getColumnModel().getColumnIndex("Description");
            return (String)table.getValueAt(row, descIndex) + " Detailed Description";
        }

        @Override
        public int maxLength()
        {
            return -1; // unlimited
        }

        @Override
        public String originalText()
        {
            // The cell value must be a String or null, otherwise the cast fails.
            return (String)value;
        }
    }

    protected class TableDescription
        implements LatexWindowInterface
    {
        private FileTable fileTable;

        public TableDescription(FileTable fileTable)
        {
            this.fileTable = fileTable;
        }

        @Override
        public String key()
        {
            return "-"; // only one description :-)
        }

        @Override
        public void latexWindowClosed(String value)
        {
            if (value != null) // if null, then cancellation occurred
            {
                // Writes to the entry returned by getFileEntryToModify, whereas originalText reads
                // from getFile().
                fileTable.getFileEntryToModify().setDescription(value);
            }
        }

        @Override
        public int maxLength()
        {
            // saveChanges in LatexEditor rejects a table description longer than this many
            // characters.
            return 4000;
        }

        @Override
        public String originalText()
        {
            return fileTable.getFile().getDescription();
        }

        @Override
        public String windowTitle()
        {
            return "Table Description";
        }
    }
}
