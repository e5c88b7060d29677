/*
 * Provides a window for editing a LaTeX description, with undo/redo and a clipboard popup menu. It
 * compiles the text through a server request and either shows the resulting PDF in an embedded
 * pane or opens it externally. A CardLayout swaps between the text editor and the PDF pane, and
 * the button handlers enable and disable each other to match the view being shown. Compile
 * failures come back as a list of errors, which are highlighted in red in the text and listed in a
 * dialog. Every close goes through closeWindow, which may validate the text and store it in
 * textToSave, then disposes the frame so a windowClosed listener can read getTextToSave; null
 * there means nothing is to be saved.
 */
package gaia.cu1.maindb.dictionary.client.gui.editors;

import gaia.cu1.maindb.dictionary.client.GuiTypeSupport;
import gaia.cu1.maindb.dictionary.client.MdtConfig;
import gaia.cu1.maindb.dictionary.client.MdtFrame;
import gaia.cu1.maindb.dictionary.client.MdtLauncher;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.JobProgressWindow;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.LargeMessageDialog;
import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;
import gaia.cu1.maindb.dictionary.server.jobs.RequestAsCallable;
import gaia.cu1.maindb.dictionary.server.latex.ConvertLatexRequest;
import gaia.cu1.maindb.dictionary.server.latex.ConvertLatexResult;
import gaia.cu1.maindb.dictionary.server.latex.LatexCompileException;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Built and shown entirely by the constructor; each instance is used once and disposed when
 * closed.
 */
public class LatexEditor
    extends JFrame
{
    private static final long serialVersionUID = 1L;
    private static final Logger logger = LoggerFactory.getLogger(LatexEditor.class);
    /**
     * Shared by every editor instance: when true, a new editor whose initial text is non-empty
     * opens straight into the PDF view instead of edit mode.
     */
    private static boolean displayAsPdf = false;

    private JScrollPane editorScrollPane;
    private JEditorPane editorPane;
    private PdfPane pdfPane;
    private JButton btnEdit;
    private JButton btnProcessLatex;
    private JButton btnOpenPdf;
    private JButton btnSaveAndClose;
    /**
     * True when the editor was opened without a server connection; edit mode then disables both
     * PDF buttons, and saving skips the LaTeX validation round-trip.
     */
    private final boolean isOfflineFlag;
    /**
     * Upper bound on the saved text length, with -1 meaning no limit; it is checked only in
     * saveChanges.
     */
    private final int maxChars;
    /**
     * Sent with every compile request so the server knows which class the description belongs to;
     * it may be empty.
     */
    private final String className;
    private final String initialText;
    /**
     * Stays null until saveChanges succeeds and is reset to null on discard, so null after closing
     * means the caller should keep its old value.
     */
    private String textToSave;
    private CardLayout cardLayout;

    /**
     * Names of the two CardLayout cards; switchDisplayPane shows one or the other.
     */
    private static final String cardPdf = "pdf", cardEditor = "editor";

    /**
     * Collects the edits made in the editor document once the listener is attached; the Undo and
     * Redo actions both work on it.
     */
    final UndoManager undo = new UndoManager();

    private JPanel cards; //a panel that uses CardLayout

    /**
     * Builds, shows and raises the window before returning, so the caller gets a visible frame
     * that is already in edit or PDF mode.
     */
    public LatexEditor(String className, String initalEditText, int maxChars, boolean isOffline,
        GraphicsConfiguration graphicsConfiguration)
    {
        super(graphicsConfiguration);
        this.className = className;
        this.initialText = initalEditText;
        this.maxChars = maxChars;
        this.isOfflineFlag = isOffline;
        initGui();
    }

    private void initGui()
    {
        setTitle("Detailed Description");
        getContentPane().setLayout(new BorderLayout());

        // Initialize text area:
        editorPane = new JEditorPane();

        // The font size is stored as a string preference with 12 as the default; a non-numeric
        // value would make parseInt throw and abort construction.
        Preferences pref = MdtFrame.pref;

        // Set user font size
        int fontSize = Integer.parseInt(pref.get("UserFontSize", "12"));
        editorPane.getFont().deriveFont((float)fontSize);

        MyEditorKit kit = new MyEditorKit();
        MutableAttributeSet set = kit.getInputAttributes();
        DefaultStyledDocument doc = (DefaultStyledDocument)kit.createDefaultDocument();
        StyleConstants.setFontSize(set, fontSize);
        doc.setCharacterAttributes(0, doc.getLength(), set, false);
        editorPane.setName("editorPane");
        editorPane.setEditorKit(kit);
        editorPane.setEditable(true);
        editorPane.setContentType("text/plain");
        // The text is set before configurePopupMenu attaches the undo listener, so loading the
        // initial text is not an undoable step.
        editorPane.setText(initialText);
        configurePopupMenu();
        editorScrollPane = new JScrollPane(editorPane);

        // The PDF viewer keeps its preferences in a file under the local data folder.
        this.pdfPane = new PdfPane(MdtConfig.getLocalDataFolder() + "/jpedal-prefs.xml");

        // Initialize control panel:
        JPanel controlPanel = new JPanel();
        // Each button only forwards to a handler method; those handlers also enable and disable
        // the buttons to reflect the current mode.
        btnEdit = new JButton("Edit");
        btnEdit.setToolTipText("<html>Edit the detailed description, please use TeX.</html>");
        btnEdit.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                LatexEditor.this.onEditButton(e);
            }
        });

        btnProcessLatex = new JButton("Process&View LaTeX");
        btnProcessLatex.setToolTipText("<html>Convert the TeX to PDF and view it.</html>");
        btnProcessLatex.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                LatexEditor.this.onProcessAndViewLaTeXButton(e);
            }
        });

        btnOpenPdf = new JButton("Open PDF");
        btnOpenPdf.setToolTipText("<html>Convert the TeX to PDF and open it in an external viewer.</html>");
        btnOpenPdf.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                LatexEditor.this.onOpenPdfButton(e);
            }
        });
        btnSaveAndClose = new JButton("Save&Close");
        btnSaveAndClose.setToolTipText("<html>Save the detailed description.</html>");
        btnSaveAndClose.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                LatexEditor.this.onSaveAndCloseButton(e);
            }
        });
        controlPanel.add(btnEdit);
        controlPanel.add(btnOpenPdf);
        controlPanel.add(btnProcessLatex);
        controlPanel.add(btnSaveAndClose);

        // The editor and the PDF pane share the centre area, and only one card is visible at a
        // time.
        cardLayout = new CardLayout();
        cards = new JPanel(cardLayout);

        cards.add(editorScrollPane, cardEditor);
        cards.add(this.pdfPane, cardPdf);

        getContentPane().add(BorderLayout.NORTH, controlPanel);
        getContentPane().add(BorderLayout.CENTER, cards);

        // Set default properties:
        setPreferredSize(new Dimension(700, 700));
        // Offsets the window 20 pixels from the top-left corner of the screen described by the
        // given graphics configuration, so it opens on the same monitor as its parent.
        Point screenLocation = getGraphicsConfiguration().getBounds().getLocation();
        setLocation(screenLocation.x + 20, screenLocation.y + 20);
        // Closing is handled by onWindowClosing so the user can be asked to save or cancel; the
        // frame is disposed only through closeWindow.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                LatexEditor.this.onWindowClosing(e);
            }
        });
        pack();
        setVisible(true);
        toFront();

        // doClick runs the handler synchronously, so the starting state is set up by the same code
        // as a user click; for example, displayAsPdf true with empty text still starts in edit
        // mode.
        if (displayAsPdf && (this.initialText != null) && (this.initialText.length() > 0))
        {
            btnProcessLatex.doClick(); // Launch into PDF-View immediately
        }
        else
        {
            btnEdit.doClick(); // Launch into edit mode
        }
    }

    /**
     * Registers undo and redo on the editor's current document and binds them to the platform
     * modifier with Z and Y. It also builds a right-click menu that reuses the pane's built-in
     * clipboard and select-all actions by name.
     */
    private void configurePopupMenu()
    {
        // Guard for a call made before the editor pane exists; nothing is registered then.
        if (this.editorPane == null)
        {
            return;
        }

        this.editorPane.getDocument().addUndoableEditListener((UndoableEditListener)e -> undo
            .addEdit(e.getEdit()));

        this.editorPane.getActionMap().put("Undo", new AbstractAction("Undo")
        {
            private static final long serialVersionUID = 1L;

            @Override
            public void actionPerformed(ActionEvent evt)
            {
                try
                {
                    // canUndo is checked first; the catch covers the remaining case where the
                    // manager still refuses, and that case is ignored silently.
                    if (undo.canUndo())
                    {
                        undo.undo();
                    }
                } catch (CannotUndoException e)
                {
                }
            }
        });
        // Binding the key in the pane's input map makes the shortcut work without opening the
        // popup menu.
        this.editorPane.getInputMap()
            .put(KeyStroke.getKeyStroke(KeyEvent.VK_Z, GuiTypeSupport.MASK_KEY), "Undo");

        this.editorPane.getActionMap().put("Redo", new AbstractAction("Redo")
        {
            private static final long serialVersionUID = 1L;

            @Override
            public void actionPerformed(ActionEvent evt)
            {
                try
                {
                    if (undo.canRedo())
                    {
                        undo.redo();
                    }
                } catch (CannotRedoException e)
                {
                }
            }
        });
        this.editorPane.getInputMap()
            .put(KeyStroke.getKeyStroke(KeyEvent.VK_Y, GuiTypeSupport.MASK_KEY), "Redo");

        JPopupMenu menu = new JPopupMenu();
        // The clipboard entries look up the default editor-kit actions by their key names, and
        // buildMenuItem gives each one a readable label.
        menu.add(this.buildMenuItem(this.editorPane.getActionMap().get("copy-to-clipboard"), "Copy",
            KeyStroke.getKeyStroke(KeyEvent.VK_C, GuiTypeSupport.MASK_KEY)));
        menu.add(this.buildMenuItem(this.editorPane.getActionMap().get("cut-to-clipboard"), "Cut",
            KeyStroke.getKeyStroke(KeyEvent.VK_X, GuiTypeSupport.MASK_KEY)));
        menu.add(this.buildMenuItem(this.editorPane.getActionMap().get("paste-from-clipboard"),
            "Paste", KeyStroke.getKeyStroke(KeyEvent.VK_V, GuiTypeSupport.MASK_KEY)));
        menu.addSeparator();
        menu.add(this.buildMenuItem(this.editorPane.getActionMap().get("select-all"), "Select All",
            KeyStroke.getKeyStroke(KeyEvent.VK_A, GuiTypeSupport.MASK_KEY)));
        menu.addSeparator();
        menu.add(this.buildMenuItem(this.editorPane.getActionMap().get("Undo"), "Undo",
            KeyStroke.getKeyStroke(KeyEvent.VK_Z, GuiTypeSupport.MASK_KEY)));
        menu.add(this.buildMenuItem(this.editorPane.getActionMap().get("Redo"), "Redo",
            KeyStroke.getKeyStroke(KeyEvent.VK_Y, GuiTypeSupport.MASK_KEY)));

        this.editorPane.setComponentPopupMenu(menu);
    }

    /**
     * Puts the accelerator on the action itself so the menu item shows the shortcut, then sets the
     * item text, because the action's own name would otherwise be used as the label.
     */
    private JMenuItem buildMenuItem(Action action, String text, KeyStroke accelerator)
    {
        action.putValue(Action.ACCELERATOR_KEY, accelerator);
        JMenuItem menuItem = new JMenuItem(action);
        menuItem.setText(text);
        return menuItem;
    }

    /**
     * Returns to the text view, where switchDisplayPane closes any open PDF; offline, both compile
     * buttons are disabled because they need the server.
     */
    private void onEditButton(ActionEvent e)
    {
        switchDisplayPane(PaneType.EditPane);
        btnEdit.setEnabled(false);
        if (isOfflineFlag)
        {
            btnOpenPdf.setEnabled(false);
            btnProcessLatex.setEnabled(false);
        }
        else
        {
            btnProcessLatex.setEnabled(true);
            // Only the online branch sets the pane editable; offline, the pane keeps whatever
            // editable state it already had.
            editorPane.setEditable(true);
        }
        editorPane.requestFocusInWindow();
    }

    /**
     * Sets the buttons as if the PDF view will succeed, then compiles to PDF and shows the PDF
     * card with the returned URL only on success. On failure the buttons are put back, so the user
     * stays in edit mode with the errors highlighted.
     */
    private void onProcessAndViewLaTeXButton(ActionEvent e)
    {
        btnEdit.setEnabled(true);
        btnProcessLatex.setEnabled(false);
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        try
        {
            ConvertLatexResult result =
                compileLaTeX(ConvertLatexRequest.OutputType.PDF, "Compiling LaTeX to PDF");
            if (result != null)
            {
                logger.info("URl to display: {}", result.getUrl());
                switchDisplayPane(PaneType.PdfPane);
                this.pdfPane.openUrl(result.getUrl().toString());
            }
            else
            {
                btnEdit.setEnabled(false);
                btnProcessLatex.setEnabled(true);
            }
        } finally
        {
            // The finally restores the normal cursor even when opening the PDF throws.
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Names the two views that switchDisplayPane can show.
     */
    public enum PaneType
    {
        EditPane, PdfPane
    }

    /**
     * Leaving the PDF view closes the open PDF first; showing the PDF card loads nothing, and the
     * caller opens the URL afterwards.
     */
    private void switchDisplayPane(PaneType type)
    {
        switch (type)
        {
            case EditPane:
                if (this.pdfPane != null)
                {
                    this.pdfPane.closePdf();
                }
                cardLayout.show(cards, cardEditor);
                break;

            case PdfPane:
                cardLayout.show(cards, cardPdf);
                break;
        }
    }

    /**
     * Compiles to PDF without switching views and passes the URL to GuiTypeSupport.showURL for
     * external display. A null result means compileLaTeX has already reported the error, so
     * nothing more happens.
     */
    protected void onOpenPdfButton(ActionEvent e)
    {
        ConvertLatexResult result;

        try
        {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            result = compileLaTeX(ConvertLatexRequest.OutputType.PDF, "Compiling LaTeX to PDF");
        } finally
        {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

        if (result != null)
        {
            GuiTypeSupport.showURL(LatexEditor.this, result.getUrl(), "pdfView");
        }
    }

    protected void onSaveAndCloseButton(ActionEvent e)
    {
        closeWindow(true);
    }

    /**
     * With no changes, the window closes and textToSave stays null; otherwise Yes saves, No
     * discards and Cancel keeps the window open. Closing the dialog itself returns CLOSED_OPTION,
     * which matches neither branch and so leads to saving.
     */
    private void onWindowClosing(WindowEvent e)
    {
        boolean doSave = true;
        if (!hasChanges())
        {
            doSave = false;
        }
        else
        {
            int result = JOptionPane.showConfirmDialog(LatexEditor.this,
                "Save changes to the Detailed Description?", "Dialog", JOptionPane.YES_NO_CANCEL_OPTION);
            if (result == JOptionPane.CANCEL_OPTION)
            {
                return; // Don't proceed
            }
            else if (result == JOptionPane.NO_OPTION)
            {
                doSave = false;
            }
        }
        closeWindow(doSave);
    }

    /**
     * Compares the current text with the initial text while treating null and the empty string as
     * equal. For example, initial null and current "" differ by equals, but the third term is
     * false, so there is no change; initial "abc" and current "abd" count as a change.
     */
    private boolean hasChanges()
    {

        return !StringUtils.equals(editorPane.getText(), initialText)
            && (editorPane.getText() != null || !"".equals(initialText))
            && // text null or '' same as original
            (!"".equals(editorPane.getText()) || initialText != null); // original null or '' same as current
    }

    /**
     * A failed save leaves the window open. Otherwise the frame is hidden and both the PDF pane
     * and the frame are disposed, which fires windowClosed for listeners such as
     * LatexWindowCellHandler that read getTextToSave.
     */
    private void closeWindow(boolean saveChanges)
    {
        if (saveChanges)
        {
            if (!saveChanges())
            {
                return;
            }
        }
        else
        {
            discardChanges();
        }
        setVisible(false);
        logger.debug("Disposing frame");

        this.pdfPane.dispose();
        dispose(); // One-time use
    }

    /**
     * Rejects text longer than maxChars, for example 4001 characters against a limit of 4000. When
     * online, it then asks the server to compile with no output just to validate; only after both
     * checks pass is the text captured and the pane made read-only.
     */
    private boolean saveChanges()
    {
        if (maxChars != -1 && editorPane.getText().length() > maxChars)
        {
            JOptionPane.showMessageDialog(editorPane,
                "Table description can not be more than " + maxChars + " characters long.", "Error",
                JOptionPane.ERROR_MESSAGE, ResourceFactory.getMdbIcon());
            // Raises the editor again after the error dialog so the user can go on editing.
            LatexEditor.this.toFront();
            return false;
        }
        // Validate LaTeX (only if we think we are not offline):
        if (!isOfflineFlag)
        {
            try
            {
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                // A null result means compileLaTeX has already shown the compile errors or the
                // exception, so the close is aborted.
                if (compileLaTeX(ConvertLatexRequest.OutputType.NONE, "Validating LaTeX") == null)
                {
                    return false;
                }
            } finally
            {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
        editorPane.setEditable(false);
        this.textToSave = editorPane.getText();
        return true;
    }

    /**
     * A null textToSave tells the window-closed listener that the edit was cancelled.
     */
    private void discardChanges()
    {
        this.textToSave = null;
    }

    /**
     * Meant to be read after the window has closed; null means nothing to save.
     */
    public String getTextToSave()
    {
        return this.textToSave;
    }

    /**
     * Wraps issueCompileRequest so callers see only a result or null. Success clears any red
     * highlights from an earlier run, a LatexCompileException becomes highlights plus an error
     * list, and any other failure is shown in an exception dialog.
     */
    private ConvertLatexResult compileLaTeX(ConvertLatexRequest.OutputType outputType,
        String progressTitle)
    {
        try
        {
            ConvertLatexResult result = issueCompileRequest(outputType, progressTitle);
            editorPane.getHighlighter().removeAllHighlights();
            return result;
        } catch (Exception ex)
        {
            if (ex instanceof LatexCompileException)
            {
                logger.warn("Exception compiling LaTeX", ex);
                showLatexError(((LatexCompileException)ex).getErrorList());
            }
            else
            {
                ExceptionDialog.showExceptionDialog(LatexEditor.this,
                    "An error occured while processing your TeX\n", ex);
            }
            return null;
        }
    }

    /**
     * Builds a ConvertLatexRequest from the current text, the current user, the requested output
     * type and the class name. It runs the request through JobProgressWindow, which shows the
     * given title while the server works.
     */
    private ConvertLatexResult issueCompileRequest(ConvertLatexRequest.OutputType outputType,
        String progressTitle)
        throws RemoteException, GaiaException, InterruptedException
    {
        String text2Render = this.editorPane.getText();
        logger.info("TEXT to render " + text2Render);
        if (text2Render != null)
        {
            // An empty or null text is replaced by a placeholder, so the server never receives a
            // blank document.
            if (text2Render.length() == 0)
            {
                text2Render = "< Add some comments >"; // don't process a blank TeX
            }
        }
        else
        {
            text2Render = "< Add some comments >";
        }
        ConvertLatexRequest clr = new ConvertLatexRequest();
        clr.setLatexText(text2Render);
        clr.setUserName(MdtLauncher.getCurrentUser());
        clr.setOutputType(outputType);
        clr.setClassName(this.className);
        Callable<ConvertLatexRequest> callable =
            RequestAsCallable.createCallableForRequest(clr);
        // The returned object is cast to ConvertLatexResult; for OutputType.NONE it only serves to
        // tell success from failure.
        ConvertLatexResult result =
            (ConvertLatexResult)JobProgressWindow.issueServerRequest(LatexEditor.this, callable, progressTitle,
                "Please wait a few seconds...");
        return result;
    }

    /**
     * Highlights each reported error in the text and lists them all in one dialog; with a null
     * list, the dialog shows only the heading line.
     */
    private void showLatexError(ArrayList<LatexCompileException.LatexErrorItem> errors)
    {
        StringBuilder displayMsg = new StringBuilder("Latex compilation error(s):\n");
        if (errors != null)
        {
            for (LatexCompileException.LatexErrorItem lei : errors)
            {
                highLightError(lei.lineNumber, lei.badText);
                displayMsg.append(lei.toString()).append("\n");
            }
        }
        LargeMessageDialog dlg =
            new LargeMessageDialog(LatexEditor.this, "Error", displayMsg.toString(),
                7, 50);
        dlg.setVisible(true);
    }

    /**
     * Finds the compiler's bad text on the reported line and paints it red. Line -1 means the
     * error has no line, so nothing is highlighted; for example, "...\frac{a}..." becomes
     * "\frac{a}" before the search.
     */
    private void highLightError(int lineNumber, String errorText)
    {
        logger.info("Highlight error at line {} for text '{}'", lineNumber, errorText);
        if (lineNumber == -1)
        {
            return;
        }
        // Strip the leading/trailing ellipsis the compiler adds around the bad text
        if (StringUtils.startsWith(errorText, "..."))
        {
            errorText = errorText.substring(3);
        }
        if (StringUtils.endsWith(errorText, "..."))
        {
            errorText = errorText.substring(0, errorText.length() - 3);
        }
        // A null errorText passes through the stripping unchanged and is not found by locateText,
        // so it produces no highlight.
        int[] textLocation = locateText(lineNumber, errorText);
        if (textLocation != null)
        {
            DefaultHighlighter.DefaultHighlightPainter redPainter =
                new DefaultHighlighter.DefaultHighlightPainter(Color.red);
            try
            {
                // Highlights added here stay until the next successful compile clears them in
                // compileLaTeX.
                editorPane.getHighlighter().addHighlight(textLocation[0], textLocation[1], redPainter);
            } catch (BadLocationException e)
            {
                logger.warn("Exception trying to add highlighter", e);
            }
        }

    }

    /**
     * Maps a 1-based line number to the matching child of the root element and reads that line's
     * text. It returns the absolute document offsets [start, end) of the first match, or null when
     * the line does not exist or the text is not on it.
     */
    private int[] locateText(int lineNumber, String errorText)
    {
        DefaultStyledDocument doc = (DefaultStyledDocument)this.editorPane.getDocument();
        Element root = doc.getDefaultRootElement();
        int childElement = lineNumber - 1;
        logger.debug("-- this is child element {} of a total element count {}", childElement,
            root.getElementCount());
        if (childElement < root.getElementCount())
        {
            int lineStart = root.getElement(childElement).getStartOffset();
            // The end offset lies one past the line's last character, so the read text includes
            // the line's newline.
            int lineStop = root.getElement(childElement).getEndOffset();
            String text = null;
            try
            {
                text = doc.getText(lineStart, lineStop - lineStart);
            } catch (BadLocationException e)
            {
                logger.warn("Bad location exception for " + lineStart + " to " + lineStop, e);
                return null;
            }
            logger.debug("-- element {} starts at {}, ends at {}, text '{}'", childElement,
                lineStart, lineStop, text);

            //locate the errorText
            int offSet = StringUtils.indexOf(text, errorText);
            if (offSet != -1)
            {
                logger.debug("-- highlighting offSet {} length {}", lineStart + offSet,
                    errorText.length());
                // Example: a line starting at offset 40 with the match at position 5 and length 3
                // gives {45, 48}.
                return new int[]{lineStart + offSet, lineStart + offSet + errorText.length()};
            }
            logger.warn("Could not find '{}' in '{}'", errorText, text);
        }
        return null;
    }

    /**
     * Static, so the setting applies to every editor created afterwards, not to windows already
     * open.
     */
    public static boolean getDisplayAsPdf()
    {
        return displayAsPdf;
    }

    public static void setDisplayAsPdf(boolean displayAsPdf)
    {
        LatexEditor.displayAsPdf = displayAsPdf;
    }

}
