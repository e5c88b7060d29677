/*
 * Builds and runs the size-estimation dialog for a data model. It shows per-file-entry size
 * estimates in two switchable tables (DAILY and DRC), a table of global size variables, and a
 * details panel for whichever row was last selected. A single SizeManager is created first and is
 * shared by every table, detail panel, menu action and the close check, so it must exist before
 * init runs. Edits to variables flag the refresh button, and the sizes are recalculated on demand;
 * submitting the variables reloads both entry tables. Every way of closing goes through
 * closeFrame, which guards unsubmitted variable changes.
 */
package gaia.cu1.maindb.dictionary.client.gui.size;

import gaia.cu1.maindb.dictionary.client.MdtFrame;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.FileChooserDialogs;
import gaia.cu1.maindb.dictionary.client.gui.frames.FramedTextViewer;
import gaia.cu1.maindb.dictionary.client.gui.size.components.ComponentBorder;
import gaia.cu1.maindb.dictionary.client.gui.size.entry.SizeEntryDetailPanel;
import gaia.cu1.maindb.dictionary.client.gui.size.entry.SizeEntryTable;
import gaia.cu1.maindb.dictionary.client.gui.size.report.SizeReportManager;
import gaia.cu1.maindb.dictionary.client.gui.size.var.SizeVarDetailPanel;
import gaia.cu1.maindb.dictionary.client.gui.size.var.SizeVarNode;
import gaia.cu1.maindb.dictionary.client.gui.size.var.SizeVarTable;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiIcons;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

@SuppressWarnings("serial")
public class SizeCalcDialog extends BaseSizeCalcDialog {
    private static final long serialVersionUID = -4440336728222111869L;
    /**
     * Owning frame; it parents the no-size-information prompt and is passed on when the dialog
     * rebuilds itself.
     */
    private final MdtFrame frame;
    private final DataModel dataModel;
    /**
     * Entry tables for the DAILY and DRC sets; both are built from the same manager and filtered
     * together, but only the one picked in dailyCyclicComboBox is shown in sizeEntryScrollPane.
     */
    private SizeEntryTable sizeEntryTableDaily = null;
    private SizeEntryTable sizeEntryTableDrc = null;
    /**
     * Replaced with a new table each time loadSizeVarInformation runs; the button lambdas read
     * this field when clicked, so after a variables import they act on the rebuilt table.
     */
    private SizeVarTable sizeVarTable = null;
    /**
     * Can be replaced during loading when default size data is generated; the lambdas below read
     * the field at run time rather than a captured copy.
     */
    private SizeManager manager = null;
    /**
     * Report window currently open, if any; kept so that opening a new report disposes the
     * previous one.
     */
    private SizeReportManager reportTable = null;

    /**
     * The constructor builds and shows the dialog by itself, because init ends with pack and
     * setVisible. If the manager or the tables cannot be built, the error goes to an exception
     * dialog and the constructor returns normally.
     */
    public SizeCalcDialog(MdtFrame frame, DataModel dataModel) {
        this.frame = frame;
        this.dataModel = dataModel;
        setLocationRelativeTo(frame);
        try {
            manager = new SizeManager(this, this.dataModel);
            init();
        } catch (GaiaException e) {
            ExceptionDialog.showExceptionDialog(this, "Error constructing data structures for size estimation.  Please restart the Dictionary Tool.", e);
        }
    }

    /**
     * Order matters here: the entry and variable tables are loaded before any button, filter or
     * combo listener is wired, because those listeners and the first viewport dereference the
     * tables.
     */
    private void init() throws GaiaException {
        String title;
        // Releases recognised as MDB get the fixed title "MDB". Others use the sub-path and name,
        // so sub-path "branches" and name "x" give "Size estimation for : branches x".
        if (ReleaseUtil.isMdbRelease(dataModel.getRelease()))
            title = "MDB";
        else {
            title = dataModel.getRelease().getSubPath() + " " + dataModel.getRelease().getName();
        }
        this.setTitle("Size estimation for : " + title);
        this.loadSizeEntryInformation();
        this.loadSizeVarInformation();

        // Some listeners
        this.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "close");
        // Escape is bound in the root pane's focused-window input map, so it works from any
        // component and runs the same pending-changes check as the Close button.
        this.getRootPane().getActionMap().put("close", new AbstractAction("close") {
            private static final long serialVersionUID = 6968383475701807861L;

            @Override
            public void actionPerformed(ActionEvent e) {
                closeFrame();
            }
        });
        // Default closing is disabled so that the window's close box also goes through closeFrame;
        // otherwise unsubmitted variable changes could be dropped without asking.
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        this.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                closeFrame();
            }
        });

        // Top panel
        sizeTitleLabel.setIcon(GuiIcons.getGaiaIcon());
        filterSizeVarLabel.setIcon(GuiIcons.filterIcon);
        filterLabel.setIcon(GuiIcons.filterIcon);
        // The DAILY table fills the shared entry viewport at start.
        sizeEntryScrollPane.setViewportView(sizeEntryTableDaily.getTable());

        // Bottom panel
        addVarButton.setToolTipText("Add global size variable.");
        addVarButton.setIcon(GuiIcons.addIcon);
        addVarButton.setText(null);
        addVarButton.addActionListener(e -> sizeVarTable.addRow());

        delVarButton.setToolTipText("Delete the selected global size variable (nothing if no variable selected).");
        delVarButton.setText(null);
        delVarButton.setIcon(GuiIcons.delIcon);
        delVarButton.addActionListener(e -> sizeVarTable.deleteRow());

        // Add filters
        this.setFilters();

        // Choosing DAILY or DRC swaps which table fills the shared scroll pane; any other item
        // leaves the view unchanged. The details panel is cleared in every case, because it may be
        // showing an entry from the table just hidden.
        dailyCyclicComboBox.addActionListener(e -> {
            if (dailyCyclicComboBox.getSelectedItem().equals("DAILY")) {
                sizeEntryScrollPane.setViewportView(sizeEntryTableDaily.getTable());
                sizeEntryTableDaily.updateScrollPanel(sizeEntryScrollPane);
            } else if (dailyCyclicComboBox.getSelectedItem().equals("DRC")) {
                sizeEntryScrollPane.setViewportView(sizeEntryTableDrc.getTable());
                sizeEntryTableDrc.updateScrollPanel(sizeEntryScrollPane);
            }

            this.clearDetailsPanel();
        });

        // Variables can be submitted only when the manager reports them editable. Otherwise the
        // button stays disabled and shows the current revision number instead of an icon.
        submitVarButton.setEnabled(manager.isSizeVarEditable());
        if (manager.isSizeVarEditable()) {
            submitVarButton.setToolTipText("Submit changes in 'global size variables'.");
            submitVarButton.setIcon(GuiIcons.uploadIcon);
            submitVarButton.addActionListener(e -> {
                // Entry sizes are computed from the variables, so after a successful submit both
                // entry tables are recalculated and the stale details panel is dropped. A failed
                // submit leaves everything as it was.
                if (manager.submitSizeVars()) {
                    sizeEntryTableDaily.getModel().refreshAll();
                    sizeEntryTableDrc.getModel().refreshAll();
                    this.clearDetailsPanel();
                }
            });
        } else {
            submitVarButton.setToolTipText("<html>It is not possible to submit changes in a branch or tag.<br>The user can still add/edit variables but changes will be lost.</html>");
            submitVarButton.setText("rev: " + manager.getCurrentSizeVarRevision().getRevision());
        }
        sizeCalcOptionsButton.setName("OptionsButton");
        sizeCalcOptionsButton.setIcon(GuiIcons.optionsIcon);
        // A new options menu is built on every press and shown at the pointer position within the
        // button.
        sizeCalcOptionsButton.addMouseListener(new MouseAdapter() {

            @Override
            public void mousePressed(MouseEvent e) {
                createOptionsMenu().show(e.getComponent(), e.getX(), e.getY());
            }
        });

        varHistoryButton.setIcon(GuiIcons.historyIcon);
        varHistoryButton
                .setToolTipText("See 'global size variables' revision history.");
        // Each click opens a separate viewer of the revision history text; earlier viewers stay
        // open.
        varHistoryButton.addActionListener(e -> {
            FramedTextViewer t = new FramedTextViewer(manager.getSizeVarRevisionHistory());
            t.setTitle("Size Variable Revisions");
            t.setVisible(true);
            t.setLocationRelativeTo(this);
        });

        // Wrapping the refresh in an Action lets the button and the F5 key share one handler.
        Action refresh = new AbstractAction("Calculate All") {
            private static final long serialVersionUID = 1L;

            @Override
            public void actionPerformed(ActionEvent e) {
                refresh();
            }
        };// Action to allow bond a shortcut (F5 : "Calculate all")
        refresh.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
        // setAction takes the button's icon and tooltip from the action, which holds neither, so
        // defaultCalculateAllButton must run after it to restore them.
        refreshButton.setAction(refresh);
        refreshButton.getActionMap().put("Calculate All", refresh);
        // Binding F5 in the button's focused-window input map makes the shortcut work wherever
        // focus is inside the dialog.
        refreshButton.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put((KeyStroke) refresh.getValue(Action.ACCELERATOR_KEY), "Calculate All");
        this.defaultCalculateAllButton();

        closeButton.setText("Close");
        closeButton.setIcon(GuiIcons.delIcon);
        closeButton.addActionListener(e -> closeFrame());

        reportButton.setIcon(GuiIcons.excelIcon);
        // Only one report window is kept: any earlier one is disposed before a new
        // SizeReportManager is built over all file entries.
        reportButton.addActionListener(e -> {
            if (reportTable != null)
                reportTable.dispose();
            reportTable = new SizeReportManager(this, manager.getFileEntries(), manager);
        });

        sizeCalcDetailsPanel.setName("SizeCalcDetailPanel");
        sizeVarScrollPanel.setName("SizeVarScrollPanel");
        sizeEntryScrollPane.setName("SizeEntryScrollPanel");
        addVarButton.setName("AddSizeVarButton");
        delVarButton.setName("DelSizeVarButton");
        varHistoryButton.setName("SizeVarHistoryButton");
        submitVarButton.setName("SubmitSizeVarButton");
        filterTableTF.setName("FilterFileEntryTextField");

        // pack sizes the dialog to the components configured above; setVisible comes last so the
        // dialog appears only once it is fully wired.
        this.pack();
        this.setVisible(true);
    }

    /**
     * Recalculates every row of the variable table and of both entry tables, and returns the
     * refresh button to its normal look. The null checks let it run before loading has built the
     * tables.
     */
    public void refresh() {
        this.defaultCalculateAllButton();
        if (sizeVarTable != null)
            sizeVarTable.getModel().refreshAllRows();
        if (sizeEntryTableDaily != null)
            sizeEntryTableDaily.getModel().refreshAll();
        if (sizeEntryTableDrc != null)
            sizeEntryTableDrc.getModel().refreshAll();
    }

    /**
     * After the children are removed, revalidate and repaint are needed for Swing to lay out and
     * redraw the now-empty panel.
     */
    public void clearDetailsPanel() {
        sizeCalcDetailsPanel.removeAll();
        sizeCalcDetailsPanel.revalidate();
        sizeCalcDetailsPanel.repaint();
    }

    /*
     * Set filtering for File Entry table
     */
    private void setFilters() {
        ComponentBorder.installBroomToTextField(filterTableTF);
        // Insertions and removals both reapply the whole field text to both entry tables, so the
        // hidden table stays filtered like the visible one. changedUpdate reports only attribute
        // changes, which leave the text as it is, so it does nothing.
        filterTableTF.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                sizeEntryTableDaily.filterTable(filterTableTF.getText());
                sizeEntryTableDrc.filterTable(filterTableTF.getText());
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                sizeEntryTableDaily.filterTable(filterTableTF.getText());
                sizeEntryTableDrc.filterTable(filterTableTF.getText());
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
            }
        });

        // Filters for the Size Var table
        ComponentBorder.installBroomToTextField(filterSizeVarTF);
        // Same pattern for the variable table, which has only one instance to filter.
        filterSizeVarTF.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                sizeVarTable.filterTable(filterSizeVarTF.getText());
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                sizeVarTable.filterTable(filterSizeVarTF.getText());
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
            }
        });

    }

    /* Creates the Options menu for the Size Calculation */
    private JPopupMenu createOptionsMenu() {
        // Built afresh on each press of the options button.
        JPopupMenu sizeOptionsMenu = new JPopupMenu();
        JMenuItem randomMenu = new JMenuItem("Repopulate all random object sizes",
                GuiIcons.refreshIcon);
        randomMenu.setName("RandomValuesButton");
        randomMenu.setToolTipText("Request random object size for all entries in the interface. Can take some time so be patient !");
        // Requesting random object sizes does not redraw the tables, so refresh follows to
        // recalculate and show the new values.
        randomMenu.addActionListener(e -> {
            manager.requestAllRandomObjectSize();
            this.refresh();
        });
        sizeOptionsMenu.add(randomMenu);

        JMenuItem importMenu = new JMenuItem("Import size information", GuiIcons.importIcon);
        importMenu.setName("ImportFileButton");
        importMenu.setToolTipText("Import a properties file with the size information.");
        importMenu.addActionListener(e -> {
            File selectedFile = FileChooserDialogs
                    .selectExistingFile(this, "Select file with the properties for importing size data.");

            // A cancelled chooser returns null, and then nothing is imported.
            if (selectedFile != null)
                manager.importPropertiesFile(selectedFile.getAbsolutePath());
        });
        sizeOptionsMenu.add(importMenu);

        JMenuItem exportMenu = new JMenuItem("Export size information", GuiIcons.exportIcon);
        exportMenu.setName("ExportFileButton");
        exportMenu.setToolTipText("Export the size information to a properties file.");
        exportMenu.addActionListener(e -> {
            File selectedFile = FileChooserDialogs
                    .selectFileToSave(this, "Select a file where template properties will be located.");

            if (selectedFile != null)
                manager.exportPropertiesFile(selectedFile.getAbsolutePath());
        });
        sizeOptionsMenu.add(exportMenu);

        JMenuItem importVariablesMenu = new JMenuItem("Import variables", GuiIcons.importIcon);
        importVariablesMenu.setName("VariablesImportFileButton");
        importVariablesMenu.setToolTipText("Import size variables from a properties file.");
        importVariablesMenu.addActionListener(e -> {
            File selectedFile = FileChooserDialogs
                    .selectExistingFile(this, "Select a file where template properties will be located.");

            if (selectedFile != null) {
                // After the import, the variable table is rebuilt from the manager's current
                // variables so the imported ones appear.
                manager.importVariablesFile(selectedFile.getAbsolutePath());
                this.loadSizeVarInformation();
            }
        });
        sizeOptionsMenu.add(importVariablesMenu);

        JMenuItem exportVariablesMenu = new JMenuItem("Export variables", GuiIcons.exportIcon);
        exportVariablesMenu.setName("VariablesExportFileButton");
        exportVariablesMenu.setToolTipText("Export the size variables to a properties file.");
        exportVariablesMenu.addActionListener(e -> {
            File selectedFile = FileChooserDialogs
                    .selectFileToSave(this, "Select a file where template properties will be located.");

            if (selectedFile != null)
                manager.exportVariablesFile(selectedFile.getAbsolutePath());
        });
        sizeOptionsMenu.add(exportVariablesMenu);

        JMenuItem genMissingMenu = new JMenuItem("Generate Missing Size Entries", GuiIcons.editIcon);
        genMissingMenu.setName("GenerateMissingButton");
        genMissingMenu.setToolTipText("Generate missing SizeEntry structures in applicable file entries (if any).");
        genMissingMenu.addActionListener(e -> {
            try {
                List<FileEntry> newEntries = SizeCalcUtils.generateMissingSizeInfo(dataModel);

                // The dialog is rebuilt from scratch only when entries were actually generated and
                // this one was closed. An empty list changes nothing, and a close that was cancelled
                // or whose submit failed keeps this dialog as the only one.
                if (!newEntries.isEmpty()) {
                    this.closeFrame();
                    if (!this.isDisplayable())
                        new SizeCalcDialog(frame, dataModel);
                }
            } catch (GaiaException e1) {
                ExceptionDialog.showExceptionDialog(this,
                        "Error constructing data structures for size estimation.  Please restart the Dictionary Tool.", e1);
            }
        });
        sizeOptionsMenu.add(genMissingMenu);

        JMenuItem closeMenu = new JMenuItem("Close", GuiIcons.delIcon);
        closeMenu.setName("CloseButton");
        closeMenu.setToolTipText("Close Size Calculation window.");
        closeMenu.addActionListener(e -> this.closeFrame());

        sizeOptionsMenu.add(closeMenu);

        return sizeOptionsMenu;
    }

    /* Load the information for the Size Entries */
    private void loadSizeEntryInformation() throws GaiaException {
        // When the model has no size information, the user is offered default data. On yes,
        // missing size structures are generated in the model and a new SizeManager is built over
        // it before default entries are created, so the tables below read the regenerated data. On
        // no, the tables are built over whatever the manager already has.
        if (!manager.hasAnySizeInformation()) {
            int option = JOptionPane
                    .showConfirmDialog(frame,
                            "No Size information has been found in this Data Model.\nDo you want to add automatically default data for all entries?.",
                            "No size information", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

            if (option == JOptionPane.YES_OPTION) {
                SizeCalcUtils.generateMissingSizeInfo(dataModel);
                manager = new SizeManager(this, dataModel);
                manager.createDefaultEntries();
            }
        }

        // Both tables share the manager, and each gets a selection listener that fills the details
        // panel.
        sizeEntryTableDaily = new SizeEntryTable(manager.getFileEntriesDaily(), manager);
        this.addSizeEntryTableSelectionListener(sizeEntryTableDaily, manager);

        sizeEntryTableDrc = new SizeEntryTable(manager.getFileEntriesDRC(), manager);
        this.addSizeEntryTableSelectionListener(sizeEntryTableDrc, manager);
    }

    /* Load the information for the Size Variables */
    public void loadSizeVarInformation(){
        // Each call replaces any earlier table; the selection listener and the viewport are
        // attached to the new one.
        sizeVarTable = new SizeVarTable(manager.getCurrentSizeVars(), manager);
        // Specific panel for Size Variables
        sizeVarTable.getTable().getSelectionModel().addListSelectionListener(e -> {
            // Waits for the final event of a selection change and ignores cleared selections. That
            // early return also stops the clearSelection calls made in the entry tables' listeners
            // from wiping this panel.
            if (e.getValueIsAdjusting())
                return;

            int row = sizeVarTable.getTable().getSelectedRow();
            if (row < 0)
                return;

            // In case a variable was selected we clear any pending selection in other tables
            sizeEntryTableDaily.getTable().clearSelection();
            sizeEntryTableDrc.getTable().clearSelection();

            // The selected row is a view index; filtering can reorder or hide rows, so it is
            // converted to a model index before the node is looked up.
            int modelRow = sizeVarTable.getTable().convertRowIndexToModel(row);
            SizeVarNode sizeVarnode = sizeVarTable.getModel().getSizeVarNodeAt(modelRow);

            // Rows marked deleted get no details panel, and whatever was shown before stays.
            if (sizeVarnode.getVarState() == SizeVarNode.SizeVarStatus.DELETED)
                return;

            sizeCalcDetailsPanel.removeAll();
            sizeCalcDetailsPanel.add(new SizeVarDetailPanel(sizeVarnode.getSizeVarObject(), manager));
            sizeCalcDetailsPanel.revalidate();
            sizeCalcDetailsPanel.repaint();
        });
        sizeVarScrollPanel.setViewportView(sizeVarTable.getTable());
        sizeVarTable.updateScrollPanel(sizeVarScrollPanel);
    }

    /**
     * Rejects a null table with IllegalArgumentException. The listener passes the given manager to
     * each detail panel it creates.
     */
    private void addSizeEntryTableSelectionListener(SizeEntryTable sizeEntryTable, SizeManager som) {
        if (sizeEntryTable == null)
            throw new IllegalArgumentException();

        // Specific panel for Size Entry
        sizeEntryTable.getTable().getSelectionModel().addListSelectionListener(e -> {
            if (e.getValueIsAdjusting())
                return;

            int row = sizeEntryTable.getTable().getSelectedRow();

            if (row < 0)
                return;

            // In case an entry was selected we clear any pending selection in the variables table
            sizeVarTable.getTable().clearSelection();

            // The view row is mapped to the model row because filtering changes row positions.
            int modelRow = sizeEntryTable.getTable().convertRowIndexToModel(row);

            FileEntry entry = sizeEntryTable.getModel().getFileEntryAt(modelRow);

            sizeCalcDetailsPanel.removeAll();
            sizeCalcDetailsPanel.add(new SizeEntryDetailPanel(entry, som));
            sizeCalcDetailsPanel.revalidate();
            sizeCalcDetailsPanel.repaint();
        });

    }

    /**
     * With pending variable modifications, the user chooses between Submit, Lose changes and
     * Cancel. Submit disposes only when submitSizeVars succeeds; Lose changes disposes at once;
     * Cancel, or closing the prompt, keeps the dialog open. With no pending changes, the dialog is
     * disposed directly.
     */
    private void closeFrame() {
        if (manager.hasAnySizeVarModification()) {
            int option = JOptionPane
                    .showOptionDialog(
                            this,
                            "There are pending changes to be submitted in the Global Size Variables.\nDo you want to submit changes before closing? Changes will be lost if close.",
                            "Pending changes in Global Size Variables", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, GuiIcons.warnIcon,
                            new String[]{"Submit", "Lose changes", "Cancel"}, "Submit");

            if (option == JOptionPane.YES_OPTION) {
                if (manager.submitSizeVars())
                    this.dispose();
            } else if (option == JOptionPane.NO_OPTION) {
                this.dispose();
            }

        } else {
            this.dispose();
        }
    }

    /**
     * Marks the refresh button with a warning icon and a tooltip asking for a recalculation; the
     * normal look returns when refresh runs.
     */
    public void requestCalculateAll(){
        refreshButton.setIcon(GuiIcons.warnIcon);
        refreshButton
                .setToolTipText("A size variable has been modified ... please click for recalculate sizes and reflect changes.");
    }

    /**
     * Normal look of the refresh button, set at startup and on every refresh.
     */
    private void defaultCalculateAllButton() {
        refreshButton.setIcon(GuiIcons.calcIcon);
        refreshButton
                .setToolTipText("Refresh all the interface ... calculate again !");
    }

}
