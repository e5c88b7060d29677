package gaia.cu1.maindb.dictionary.client.gui.file;

import gaia.cu1.maindb.dictionary.client.GuiPreferences;
import gaia.cu1.maindb.dictionary.client.gui.MultiplicityToolTipGenerator;
import gaia.cu1.maindb.dictionary.client.gui.autocomplete.popup.AutoCompleteDataModel;
import gaia.cu1.maindb.dictionary.client.gui.autocomplete.popup.AutoCompletePopupMenuList;
import gaia.cu1.maindb.dictionary.client.gui.autocomplete.popup.ParameterAutoCompleteModel;
import gaia.cu1.maindb.dictionary.client.gui.autocomplete.popup.StringAutoCompleteDataModel;
import gaia.cu1.maindb.dictionary.client.gui.autocomplete.textfield.AutoCompleteDictionary;
import gaia.cu1.maindb.dictionary.client.gui.autocomplete.textfield.AutoCompleteTextField;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.InsertRowsDialog;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.RowPropertiesPane;
import gaia.cu1.maindb.dictionary.client.gui.editors.BracketingCellEditor;
import gaia.cu1.maindb.dictionary.client.gui.editors.ButtonCellEditor;
import gaia.cu1.maindb.dictionary.client.gui.editors.InputVerifierCellEditor;
import gaia.cu1.maindb.dictionary.client.gui.editors.JTextFieldFilter;
import gaia.cu1.maindb.dictionary.client.gui.editors.JavaSerializationVerifier;
import gaia.cu1.maindb.dictionary.client.gui.editors.LatexWindowCellHandler;
import gaia.cu1.maindb.dictionary.client.gui.editors.PopupListOptionsSupplier;
import gaia.cu1.maindb.dictionary.client.gui.renderers.ButtonRenderer;
import gaia.cu1.maindb.dictionary.client.gui.selectablepopup.ListModelStringRenderer;
import gaia.cu1.maindb.dictionary.client.gui.selectablepopup.ModelListEntry;
import gaia.cu1.maindb.dictionary.client.gui.selectablepopup.SelectablePopupCellEditor;
import gaia.cu1.maindb.dictionary.client.gui.selectablepopup.SelectablePopupMenu;
import gaia.cu1.maindb.dictionary.client.gui.table.TTHeader;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiStrings;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.expr.GaiaParamUtils;
import gaia.cu1.maindb.dictionary.generators.code.PropertyGenerator;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.Component;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.ToolTipManager;
import javax.swing.TransferHandler;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.text.BadLocationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ParameterTable {
    private static final Logger logger = LoggerFactory.getLogger(ParameterTable.class);

    /**
     * MDB-specific columns
     */
    private static final String[] advancedColumnNames = { "useBlob", "maxLength", "truncMethod" };

    protected JTable table;

    protected JScrollPane tableScrollPane;

    private ParameterTableModel model;

    private final FileEntry file;

    private final GuiOptionsManager guiOptionsManager;

    private final LatexWindowCellHandler latexWindowManager;

    private final FileTable fileTable;

    /**
     * Construct the parameter table.
     * 
     * @param file the file we are editing.
     * @param fileTable the file table to which the parameter table belongs
     * @param guiOptionsManager the specific GUI options manager used. Cannot be
     *            null
     * @param latexWindowManager the LaTeX window which handles the creation of
     *            one LaTeX window per cell. Cannot be null.
     */
    public ParameterTable(FileEntry file, FileTable fileTable, GuiOptionsManager guiOptionsManager,
            LatexWindowCellHandler latexWindowManager) {
        // No Swing components are created here, so init must run before getTable or
        // getTableScrollPane.
        this.file = file;
        this.fileTable = fileTable;
        this.guiOptionsManager = guiOptionsManager;
        this.latexWindowManager = latexWindowManager;
    }

    /**
     * Build the map of tool tips.
     * 
     * @return the map of tool tips
     */
    private static HashMap<String, String> buildColumnToolTipsMap() {
        HashMap<String, String> map = new HashMap<String, String>();

        map.put("seqNumber", "<html>The Sequence used to enter the data.</html>");
        map.put("name", "<html>The name of the parameter, use Java syntax for variables.</html>");
        map.put("description", "<html>A short description of the parameter.</html>");
        map.put("detailedDescription",
                "<html>Enter a Detailed Description of the parameter.<br>This description will also appear in the ICD</html>");
        map.put("symbol", "<html>Enter a latex string that represents this parameter.</html>");
        map.put("type", "<html>The basic type of the parameter.<br>It can be a primitive or another data model type.</html>");
        map.put("multiplicity",
                "<html>Indicate the dimensionality of the parameter.<br>Use Java syntax (e.g. [2][5]).<br>If empty the parameter is assumed to be scalar.</html>");
        map.put("units", "<html>Indicate the units or empty if not applicable.</html>");
        map.put("consumers", "<html>The DPCs and CUs that need this parameter.</html>");
        map.put("minValue", "<html>Indicate the parameter minimum value if applicable.</html>");
        map.put("maxValue", "<html>Indicate the parameter maximum value if applicable.</html>");
        map.put("ucd1p", "<html>The ucd1+ value of this parameter</html>");
        map.put("utype", "<html>The utype of this parameter.</html>");
        map.put("utypeGroup", "<html>The utype group of this parameter in STC-S format.</html>");
        map.put("defaultValue", "<html>The default value of the parameter</html>");
        map.put("static", "<html>Indicate if the parameter is a static attribute for this table.</html>");
        map.put(
                "useBlob",
                "<html>Indicate if the parameter requires the extra space provided by a blob, or by a clob (for strings).</html>");
        map.put("maxLength", "<html>Indicate if the parameter has a maximum size (strings or raw/binary, 0 undefined).</html>");
        map.put(
                "truncMethod",
                "<html>Indicate the truncation mechanism for strings.<br>Default: Do nothing with the string (default).<br>Truncate: The implementation will automatically truncate the string.<br>Exception: The code will throw an IllegalArgumentException.</html>");

        return map;
    }

    /**
     * @return the table if it has been properly initialized
     */
    public JTable getTable() {
        // The scroll pane is assigned after the table in init, so an init that failed midway still
        // counts as not initialised.
        if (this.tableScrollPane == null) {
            throw new IllegalStateException("You must call init first");
        }
        return this.table;
    }

    /**
     * Return the table scroll pane if it has been properly initialized.
     * 
     * @return the table scroll pane
     */
    public JScrollPane getTableScrollPane() {
        if (this.tableScrollPane == null) {
            throw new IllegalStateException("You must call init first");
        }
        return this.tableScrollPane;
    }

    /**
     * Initializes the GUI - to be called when the GUI is switched on.
     * 
     * @throws GaiaException if an error occurs
     */
    public void init() throws GaiaException {
        // create the table and initialize it with a table model.
        ArrayList<ParameterEntry> params = this.file.getParameterList();
        model = new ParameterTableModel(params);
        TableColumnModel columnModel = createTableColumnModel();
        table = new JTable(model, columnModel);

        // give the table a name so it can be looked up
        table.setName("parameters");

        // Auto-resize is off so that measured and saved preferred widths are kept, and wide tables
        // scroll horizontally instead.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.setSurrendersFocusOnKeystroke(true); // enables a cell editor to be
        // used when typing alphanumeric
        // text
        table.setRowSelectionAllowed(true);

        // The order of these steps matters: addHeader installs the header renderer that
        // layoutColumns measures with, and configureCellEditors sets the Det. Desc. button
        // renderer before layoutColumns measures that column's cells.
        addRenderer();

        addHeader();

        configureCellEditors();

        layoutColumns();

        configureCopyPaste();

        // Must exist before configurePopupMenu, which attaches its mouse listener to this scroll
        // pane.
        tableScrollPane = new JScrollPane(table);
        tableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

        tableScrollPane.getViewport().setViewPosition(new Point(0, 0));

        configurePopupMenu();

        // Must follow addHeader, since the header listener casts its event source to TTHeader.
        addColumnDragListener();

    }

    /**
     * A popup action listener.
     * 
     */
    class PopupActionListener implements ActionListener {
        /**
         * Set on each popup trigger, and -1 when the click fell below the last row.
         */
        private int popupTriggerRow;

        public void actionPerformed(ActionEvent e) {
            processPopMenuAction(e);
        }

        /**
         * Return the popup trigger row.
         * 
         * @return the popup trigger row
         */
        public int getPopupTriggerRow() {
            return popupTriggerRow;
        }

        /**
         * Set the popup trigger row.
         * 
         * @param popupTriggerRow the popup trigger row
         */
        public void setPopupTriggerRow(int popupTriggerRow) {
            this.popupTriggerRow = popupTriggerRow;
        }

    }

    /**
     * Configure the popup menu.
     */
    private void configurePopupMenu() {
        // must define final so the inner class can access it
        final PopupActionListener actionListener = new PopupActionListener();
        final JPopupMenu popupMenu = new JPopupMenu();
        GuiUtility.addMenuItem(popupMenu, "Add Row", actionListener);
        GuiUtility.addMenuItem(popupMenu, "Insert Row", actionListener);
        GuiUtility.addMenuItem(popupMenu, "-", actionListener);
        GuiUtility.addMenuItem(popupMenu, "Cut Rows", actionListener);
        GuiUtility.addMenuItem(popupMenu, "Copy Rows", actionListener);
        GuiUtility.addMenuItem(popupMenu, "Paste Rows", actionListener);
        GuiUtility.addMenuItem(popupMenu, "Delete Rows", actionListener);
        GuiUtility.addMenuItem(popupMenu, "-", actionListener);
        // Enumeration files get only the row operations and the implementation class entry; the
        // schema, interface, properties and advanced-properties entries need a non-enum file.
        if (!this.file.getEnumeration()) {
            GuiUtility.addMenuItem(popupMenu, "Advanced Row Properties", actionListener);
            GuiUtility.addMenuItem(popupMenu, "-", actionListener);
            GuiUtility.addMenuItem(popupMenu, "Show MySQL Schema", actionListener);
            GuiUtility.addMenuItem(popupMenu, "Show Oracle Schema", actionListener);
            GuiUtility.addMenuItem(popupMenu, "Show Java Interface Class File", actionListener);
            GuiUtility.addMenuItem(popupMenu, "Show consumer properties File", actionListener);
        }
        GuiUtility.addMenuItem(popupMenu, "Show Java Implementation Class File", actionListener);

        // create the popup listener - it has to be done in two parts as
        // we have two widgets which will provide the popup menu - the
        // scrolling panel and the table itself since the table does not
        // take the full scroll panel area if there are too few rows.
        MouseListener popupMenuMouseListener = new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                maybeShowPopup(e);
            }

            public void mouseReleased(MouseEvent e) {
                maybeShowPopup(e);
            }

            private void maybeShowPopup(MouseEvent e) {
                // Popup triggering depends on the platform, arriving on press on some systems and
                // on release on others, so both handlers route here.
                if (e.isPopupTrigger()) {
                    if (stopCellEditing()) { // don't show popup menu if we cannot deal with the current editor
                        // determine which row was clicked on
                        int row = table.rowAtPoint(e.getPoint());
                        // rowAtPoint gives -1 for clicks on the empty scroll pane area below the
                        // rows, and the selection is then left unchanged.
                        if (row != -1) {
                            ListSelectionModel selectionModel = table.getSelectionModel();
                            // A right-click on a row already in the selection keeps the whole
                            // multi-row selection, so row commands act on all of it. A click on an
                            // unselected row selects only that row.
                            if (!selectionModel.isSelectedIndex(row)) {
                                selectionModel.setSelectionInterval(row, row);
                            }
                        }
                        actionListener.setPopupTriggerRow(row);
                        popupMenu.show(e.getComponent(), e.getX(), e.getY());
                    }
                }
            }

        };
        tableScrollPane.addMouseListener(popupMenuMouseListener);
        table.addMouseListener(popupMenuMouseListener);
    }

    /**
     * Process a popup menu action.
     * 
     * @param e the popup menu action event
     */
    private void processPopMenuAction(ActionEvent e) {
        String cmd = e.getActionCommand();
        // The bare "Delete" command is handled before the editor is stopped, because deleteRows
        // decides for itself whether to cancel or commit the current edit. "Delete Rows" from the
        // menu goes through stopCellEditing first.
        if ("Delete".equals(cmd)) { // one cannot assume we
            this.deleteRows(); // can stop the editor here.
            return;
        }
        // cannot handle these events if we are not in a proper state
        if (!stopCellEditing()) {
            return;
        }
        if (cmd.equals("Add Row")) {
            addRow();
        } else if (cmd.equals("Delete Rows")) {
            deleteRows();
        } else if (cmd.equals("Insert Row")) {
            insertRows();
        } else if (cmd.equals("Copy Rows")) {
            copyRows();
        } else if (cmd.equals("Cut Rows")) {
            cutRows();
        } else if (cmd.equals("Paste Rows")) {
            pasteRows();
        } else if (cmd.equals("Advanced Row Properties")) {
            advancedRowProperties();
        } else if (cmd.equals("Show MySQL Schema")) {
            fileTable.generateDbSchema("MySQL");
        } else if (cmd.equals("Show Oracle Schema")) {
            fileTable.generateDbSchema("Oracle");
        } else if (cmd.equals("Show consumer properties File")) {
            fileTable.generateProperties(PropertyGenerator.PropertyFileType.Consumers);
        } else if (cmd.equals("Show Java Interface Class File")) {
            fileTable.generateIfCode();
        } else if (cmd.equals("Show Java Implementation Class File")) {
            fileTable.generateImplCode();
        }
    }

    /**
     * Build a table column.
     * 
     * @param name the model column name
     * @return a corresponding table column
     */
    private TableColumn buildTableColumn(String name) {
        String tableLabel = GuiStrings.instance().getTableHeaderLabel(name);
        // Every model column name in the preferences must have a GuiStrings label, otherwise
        // building the whole table fails here.
        if (tableLabel == null) {
            throw new IllegalStateException("Missing column label for column " + name);
        }
        // The model index comes from the model column name, but the identifier and header are the
        // display label, so later lookups such as table.getColumn("Name") or
        // getColumnIndex("Units") use labels. Both throw IllegalArgumentException when that column
        // is not in the column model.
        TableColumn tableColumn = new TableColumn(model.findColumn(name));
        tableColumn.setHeaderValue(tableLabel);
        tableColumn.setIdentifier(tableLabel); // use the table column
        // name as the identifier
        // for commands such as
        // "Copy"
        return tableColumn;
    }

    /**
     * Creates the table column model.
     * 
     * @return a table column model properly configured for the parameter table
     */
    private TableColumnModel createTableColumnModel() {
        TableColumnModel columnModel = new DefaultTableColumnModel();
        // The preference list decides which columns exist in the view and their order. A column
        // not listed gets no TableColumn, so any label lookup for it elsewhere throws.
        final List<String> paramColNames = GuiPreferences.INSTANCE.getColumnsOrder(this.file);
        for (String colName : paramColNames) { // will not show columns that have not been explicitly defined
            columnModel.addColumn(buildTableColumn(colName));
        }
        return columnModel;
    }

    /**
     * Add a header.
     */
    private void addHeader() {
        // overrides the table header so that we can provide tooltips
        TTHeader toolTipTableHeader = new TTHeader(table.getColumnModel());
        // Tooltip keys are model column names, the same names used in advancedColumnNames, so the
        // advanced-properties dialog can reuse this map.
        toolTipTableHeader.setToolTipsText(buildColumnToolTipsMap());
        toolTipTableHeader.setToolTipText("Parameter Field");
        toolTipTableHeader.setDefaultRenderer(new FileTableImplHeaderRenderer());

        // as drag and drop of column is enabled, user should be able to reorder
        toolTipTableHeader.setReorderingAllowed(true);
        // addColumnDragListener casts the header's event source to TTHeader, so this header must
        // be installed first.
        table.setTableHeader(toolTipTableHeader);
    }

    /**
     * This drag and resize state is shared between the header mouse listener and the column model
     * listener. A single release persists at most one change, and a column move takes priority
     * over a width change.
     */
    private boolean mDraggingColumn = false;
    private boolean mColumnChangedIndex = false;
    private boolean isColumnWidthChanged = false;
    private int columnIndexWidthChanged = -1;

    /**
     * stores column width and order in user preferences
     */
    private void addColumnDragListener() {
        if (!GuiPreferences.INSTANCE.isSaveColumnsEnabled()) {
            return;
        }

        this.table.getTableHeader().addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                // getResizingColumn is non-null only when the press lands on a column border, so a
                // press that starts a column drag leaves columnIndexWidthChanged unchanged.
                TableColumn tc = ((TTHeader) (e.getSource())).getResizingColumn();
                if (tc != null) { // can be null when no column is being resized
                    columnIndexWidthChanged = tc.getModelIndex();
                }
            }

            @Override
            public void mouseReleased(MouseEvent e) {

                // columnMoved fires repeatedly during a drag, including with equal from and to
                // indices. The order is stored once, on release, and only if some move actually
                // changed an index.
                if (mDraggingColumn && mColumnChangedIndex) {
                    setColumnOrder();
                    mDraggingColumn = false;
                    mColumnChangedIndex = false;
                } else if (isColumnWidthChanged) {
                    setColumnWidths();
                    isColumnWidthChanged = false;
                    columnIndexWidthChanged = -1;
                }
            }
        });

        this.table.getColumnModel().addColumnModelListener(new TableColumnModelListener() {

            @Override
            public void columnSelectionChanged(ListSelectionEvent e) {
            }

            @Override
            public void columnRemoved(TableColumnModelEvent e) {
            }

            @Override
            public void columnMoved(TableColumnModelEvent e) {
                mDraggingColumn = true;
                if (e.getFromIndex() != e.getToIndex()) {
                    mColumnChangedIndex = true;
                }
            }

            @Override
            public void columnMarginChanged(ChangeEvent e) {
                // Margin changes also fire when columns are added or laid out. Requiring a
                // resizing column limits the flag to a user dragging a border.
                if (!isColumnWidthChanged && table.getTableHeader().getResizingColumn() != null) {
                    isColumnWidthChanged = true;
                }
            }

            @Override
            public void columnAdded(TableColumnModelEvent e) {
            }
        });

    }

    /**
     * set the width of a column when isColumnWidthChanged is true
     */
    private void setColumnWidths() {
        // -1 means no resize was recorded. The same test also skips model index 0, so that
        // column's width is never stored.
        if (this.columnIndexWidthChanged <= 0) {
            return;
        }
        // The width is read at the view position of the model column because the user may have
        // reordered columns.
        GuiPreferences.INSTANCE.setColumnsWidth(
                table.getModel().getColumnName(this.columnIndexWidthChanged),
                this.table.getColumnModel()
                        .getColumn(this.table.convertColumnIndexToView(this.columnIndexWidthChanged)).getWidth());
    }

    /**
     * Set the column order.
     */
    private void setColumnOrder() {
        // Stores model column names in the current view order, comma-joined: a view order of Name,
        // Type, Units becomes "name,type,units".
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < table.getColumnCount(); i++) {
            list.add(table.getModel().getColumnName(table.convertColumnIndexToModel(i)));
        }
        GuiPreferences.INSTANCE.setColumnsOrder(this.file, String.join(",", list));
    }

    /**
     * Add a renderer.
     */
    private void addRenderer() {
        // set the renderer
        ParameterTableCellRenderer renderer = new ParameterTableCellRenderer();

        if (!this.file.getEnumeration()) {
            // The index is looked up by label. Enumeration files skip this step, so they need no
            // Multiplicity column.
            final int multiplicityIndex = table.getColumnModel().getColumnIndex("Multiplicity");
            renderer.setToolTipGenerator(multiplicityIndex, new MultiplicityToolTipGenerator());
        }

        // This renderer is the default only for String-classed columns. Columns of another class,
        // or with their own renderer such as Det. Desc., do not use it.
        table.setDefaultRenderer(String.class, renderer);
    }

    /**
     * Layout the columns.
     */
    private void layoutColumns() {
        for (int i = 0; i < table.getColumnModel().getColumnCount(); i++) {
            adjustColumnWidth(i);
        }
    }

    /**
     * Adjust column width.
     * 
     * @param columnIndex the column index
     */
    private void adjustColumnWidth(int columnIndex) {
        TableColumn tc = table.getColumnModel().getColumn(columnIndex);
        final String modelColName = table.getModel().getColumnName(table.convertColumnIndexToModel(columnIndex));

        // use the saved user preference if there is one
        int maxWidth = 0;
        // A stored width of zero or more is used unchanged. A negative value means nothing is
        // stored for the column, and the width is measured instead.
        if (GuiPreferences.INSTANCE.isSaveColumnsEnabled()
                && GuiPreferences.INSTANCE.getColumnsWidth(modelColName) >= 0) {
            maxWidth = GuiPreferences.INSTANCE.getColumnsWidth(modelColName);
        } else {
            String minString;

            // set up some minimum cell lengths so that minimum values are known - these are slightly
            // wider
            // than the average
            String headerText = (String) (tc.getHeaderValue());
            // Sample strings keep common columns from shrinking to their header label when the
            // cells are short or empty. The comparison is on header labels, not model names.
            if ("Name".equals(tc.getHeaderValue())) {
                minString = "numObservationsInCCD";
            } else if ("Description".equals(tc.getHeaderValue())) {
                minString = "A slightly longer description";
            } else if ("Type".equals(tc.getHeaderValue())) {
                minString = "java.util.ArrayList<String>";
            } else if ("Units".equals(tc.getHeaderValue())) {
                minString = "Elephants / sq m";
            } else if ("Symbol".equals(tc.getHeaderValue())) {
                minString = "numObservationsInCCD";
            } else {
                minString = headerText;
            }

            TableCellRenderer renderer = table.getTableHeader().getDefaultRenderer();

            // The sample is measured with the header renderer, so its width includes the header's
            // own padding.
            Component rendererCpt = renderer.getTableCellRendererComponent(table, minString, false, false, -1,
                    columnIndex);
            int headerWidth = rendererCpt.getPreferredSize().width;

            maxWidth = Math.max(maxWidth, headerWidth);

            // Every row is measured, one renderer call per cell. Values are read by model index
            // while the renderer is asked for the view column.
            for (int j = 0; j < model.getRowCount(); j++) {
                renderer = table.getCellRenderer(j, columnIndex);
                int modelCol = tc.getModelIndex();
                Object value = model.getValueAt(j, modelCol);
                rendererCpt = renderer.getTableCellRendererComponent(table, value, false, false, j, columnIndex);
                maxWidth = Math.max(maxWidth, rendererCpt.getPreferredSize().width);
            }
        }

        // The column margin is added to the measured width: 120 px of content with the default
        // margin of 1 gives a preferred width of 121.
        tc.setPreferredWidth(maxWidth + table.getColumnModel().getColumnMargin());
    }

    /**
     * Configure the cell editors.
     */
    private void configureCellEditors() {

        // for the name we must filter using only valid java identifier characters
        JTextFieldFilter nameFilter;
        // Enumeration names also accept underscores, while other parameter names are limited to
        // letters and digits. The paste action builds the same two filters and must stay in step
        // with these.
        if (this.file.getEnumeration()) {
            nameFilter = new JTextFieldFilter("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_", true,
                    30);
        } else {
            nameFilter = new JTextFieldFilter("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", false,
                    30);
        }

        JTextField jtf = new JTextField();
        jtf.setDocument(nameFilter);

        // set up auto complete feature for the name column
        AutoCompleteDataModel nameAutoCompleteModel = new StringAutoCompleteDataModel(
                this.guiOptionsManager.getParameterNamesSupplier());
        AutoCompletePopupMenuList ac = new AutoCompletePopupMenuList(nameAutoCompleteModel, false);
        ac.attachToTextField(jtf);

        TableColumn nameColumn = table.getColumn("Name");
        nameColumn.setCellEditor(
                new InputVerifierCellEditor(jtf, this.guiOptionsManager.getJavaReservedWordsInputVerfier()));

        // the detailed description is edited through a button opening a LaTeX window
        TableColumn detDescColumn = table.getColumn("Det. Desc.");
        detDescColumn.setCellEditor(new ButtonCellEditor("View", this.latexWindowManager));
        detDescColumn.setCellRenderer(new ButtonRenderer("View"));

        // beyond this point only define the cell editors for MDB objects
        // (and avoid defining them for enums)
        if (this.file.getEnumeration()) {
            return;
        }

        // Requires a "Type" column in the view, since table.getColumn throws otherwise.
        refreshTypeCellEditor();

        // use a text field with bracketed values. For this, we override the
        // get tool tip text method.
        JTextField jtfMultiplicity = new JTextField() {
            private static final long serialVersionUID = 1L;

            /**
             * Overridden method, calls a tool tip generator.
             * 
             * @see javax.swing.text.JTextComponent#getToolTipText()
             */
            public String getToolTipText() {
                // The tooltip is recomputed from the current text on every hover rather than set
                // once.
                return new MultiplicityToolTipGenerator().getToolTip(this.getText());
            }
        };
        // Overriding getToolTipText alone shows nothing. The component must be registered with the
        // tooltip manager, which setToolTipText would otherwise do.
        ToolTipManager.sharedInstance().registerComponent(jtfMultiplicity);

        // set up auto complete feature for the multiplicity column
        AutoCompleteDataModel dataModel = new ParameterAutoCompleteModel(GaiaParamUtils.getInstance());
        AutoCompletePopupMenuList acMultiplicity = new AutoCompletePopupMenuList(dataModel, true);
        acMultiplicity.setCompleteTextFlag(true);
        acMultiplicity.attachToTextField(jtfMultiplicity);
        // Pressing Shift+G opens the word-start completion popup in the multiplicity editor.
        acMultiplicity.addWordStartPopupTrigger(KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.SHIFT_DOWN_MASK, false));

        TableColumn multColumn = table.getColumn("Multiplicity");
        // use the text field with bracketed popups
        multColumn.setCellEditor(new BracketingCellEditor(jtfMultiplicity));

        // set the units column so that it uses a popup menu
        SelectablePopupMenu unitsPopupMenu = this.guiOptionsManager.getUnitsPopupMenu();
        TableColumn unitsColumn = table.getColumn("Units");
        unitsColumn.setCellEditor(new SelectablePopupCellEditor(unitsPopupMenu));

        TableColumn consumersColumn = table.getColumn("Consumers");
        consumersColumn.setCellEditor(createConsumersCellEditor());

        // UCD and utype editors are installed only when the file can show IVOA parameters. Their
        // columns must then be present under the labels "UCD1+", "Utype" and "Utype Group".
        if (this.file.canShowIvoaParams()) {
            // handle the ucd column using a popup menu table cell editor
            ListModel<ModelListEntry> ucdModel = this.guiOptionsManager.getUcdListModel();
            SelectablePopupMenu ucdPopupMenu = new SelectablePopupMenu(ucdModel, new DefaultListSelectionModel(), '.');
            ucdPopupMenu.setUseSeparatorBetweenMenus(true);
            ucdPopupMenu.getListSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            TableColumn ucdColumn = table.getColumn("UCD1+");
            SelectablePopupCellEditor.addUserDefinedOption(ucdPopupMenu);
            final SelectablePopupCellEditor ucdEditor = new SelectablePopupCellEditor(ucdPopupMenu, ";");
            ucdColumn.setCellEditor(ucdEditor);

            // handle the utype column using a popup menu with auto completion via a table
            // cell editor.
            // If the user clicks this widget, we will update the UTYPE GROUP with the value
            // from the
            // ModelListEntry entry, if the value is valid.

            TableColumn utypeGroupColumn = table.getColumn("Utype Group");
            // used by inner classes; the model index is used rather than the table index
            final int utypeGroupIndex = utypeGroupColumn.getModelIndex();

            final ListModel<ModelListEntry> utypeModel = this.guiOptionsManager.getUtypes();
            final SelectablePopupMenu utypePopupMenu = new SelectablePopupMenu(utypeModel,
                    new DefaultListSelectionModel(), '/');
            utypePopupMenu.setUseSeparatorBetweenMenus(true);
            utypePopupMenu.getListSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            utypePopupMenu.getListSelectionModel().addListSelectionListener(new ListSelectionListener() {
                @Override
                public void valueChanged(ListSelectionEvent e) {
                    // Intermediate events during a selection gesture, and events that clear the
                    // selection, are ignored, so the group is written at most once per finished
                    // pick.
                    if (e.getValueIsAdjusting()) {
                        return;
                    } else if (utypePopupMenu.getListSelectionModel().getMinSelectionIndex() == -1) {
                        return;
                    }
                    // In single-selection mode the last index of the changed range is the newly
                    // picked entry.
                    ModelListEntry mle = utypeModel.getElementAt(e.getLastIndex());
                    final String grp_val = guiOptionsManager.extractUtypeGroup(mle.getMenuDisplayPath());
                    if (grp_val != null) { // only set new group value if we have a new value
                        // The lead selection is a view row, so it is converted to a model row. The
                        // column is the stored model index because the write goes straight to the
                        // model, not through the open utype editor.
                        int row = table.convertRowIndexToModel(table.getSelectionModel().getLeadSelectionIndex());
                        table.getModel().setValueAt(grp_val, row, utypeGroupIndex);
                    }
                }
            });
            final TableColumn utypeColumn = table.getColumn("Utype");
            SelectablePopupCellEditor.addUserDefinedOption(utypePopupMenu);
            final SelectablePopupCellEditor utypeEditor = new SelectablePopupCellEditor(utypePopupMenu, ",");
            utypeColumn.setCellEditor(utypeEditor);
        }
    }

    /**
     * Refresh the type cell editor.
     */
    public void refreshTypeCellEditor() {
        // Each call builds a new type list from the current options and replaces the Type column's
        // editor. It throws if the Type column is not shown.
        final ListModel<?> typesModel = buildTypesListModel();
        final SelectablePopupMenu popupMenu = new SelectablePopupMenu(typesModel);
        popupMenu.setUseSeparatorBetweenMenus(true);
        popupMenu.getListSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        final TableColumn typeColumn = table.getColumn("Type");
        // set up the dictionary for this option
        AutoCompleteDictionary dictionary = buildTypesDictionary();

        // using an extended auto complete text field, specify the list of values to be
        // used in the popup menu
        SelectablePopupCellEditor.addUserDefinedOption(popupMenu);
        typeColumn.setCellEditor(new SelectablePopupCellEditor(new AutoCompleteTextField(dictionary), popupMenu,
                JavaSerializationVerifier.getInstance()));

    }

    /**
     * Create a consumers cell editor.
     * 
     * @return a consumers cell editor
     */
    private TableCellEditor createConsumersCellEditor() {
        // change consumers column so that it uses a popup menu box
        // containing the list of possible systems.
        final gaia.cu1.maindb.dictionary.dm.System[] systems = this.guiOptionsManager.getSystems();
        // Entries keep the order getSystems returns. The fully qualified System type avoids the
        // clash with java.lang.System.
        DefaultListModel<String> listModelProducer = new DefaultListModel<String>();
        for (gaia.cu1.maindb.dictionary.dm.System s : systems) {
            listModelProducer.addElement(s.getName());
        }
        SelectablePopupMenu consumersPopup = new SelectablePopupMenu(listModelProducer);

        consumersPopup.setUseSeparatorBetweenMenus(true);
        consumersPopup.getListSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        SelectablePopupCellEditor popupCellEditor = new SelectablePopupCellEditor(consumersPopup, ",");
        // Selected systems are shown sorted and comma-joined, regardless of the order in which
        // they were picked.
        popupCellEditor.setStringRenderer(new ListModelStringRenderer() {
            /**
             * Convert objects to string.
             * 
             * @see gaia.cu1.maindb.dictionary.client.gui.selectablepopup.ListModelStringRenderer#listModelObjectsToViewString(java.lang.Object[])
             */
            public String listModelObjectsToViewString(Object[] selected) {
                return formatConsumersString(selected);
            }
        });
        return popupCellEditor;
    }

    /**
     * Configure the copy paste operation.
     */
    private void configureCopyPaste() {

        // override a copy event so we can copy a paramater field
        Action copyAction = new AbstractAction() {
            private static final long serialVersionUID = 1L;

            public void actionPerformed(ActionEvent e) {
                // Both indices are view indices of the lead cell, and nothing is copied when no
                // cell has focus.
                final int focusedCol = table.getColumnModel().getSelectionModel().getLeadSelectionIndex();
                final int focusedRow = table.getSelectionModel().getLeadSelectionIndex();
                if ((focusedCol == -1) || (focusedRow == -1)) {
                    return;
                }

                ParameterTableSelection paramSel = ParameterTableSelection.copyOfCell(ParameterTable.this, model,
                        focusedRow, focusedCol);
                logger.debug("Copy from col " + focusedCol + " ,row " + focusedRow + " value: "
                        + paramSel.toString());

                Toolkit kit = Toolkit.getDefaultToolkit();
                Clipboard clipBrd = kit.getSystemClipboard();
                // The selection object also acts as the clipboard owner.
                clipBrd.setContents(paramSel, paramSel);

            }
        };

        // bind ctrl-c and ctrl-v to copy and paste these events.
        // override a paste event so we can paste a paramater field
        // have to be in a state where we can deal with this event

        Action pasteAction = new AbstractAction() {
            private static final long serialVersionUID = 1L;

            public void actionPerformed(ActionEvent e) {
                if (table.isEditing()) {
                    return; // we should not have to deal with the ctrl-V event when in an
                    // editing
                    // state - we will let the
                    // cell editor deal with pasting.
                }

                final int focusedCol = table.getColumnModel().getSelectionModel().getLeadSelectionIndex();
                final int focusedRow = table.getSelectionModel().getLeadSelectionIndex();

                if (!model.isCellEditable(table.convertRowIndexToModel(focusedRow),
                        table.convertColumnIndexToModel(focusedCol))) {
                    return;
                }

                if ((focusedCol == -1) || (focusedRow == -1)) {
                    return;
                }

                Toolkit kit = Toolkit.getDefaultToolkit();
                Clipboard clipBrd = kit.getSystemClipboard();

                String str = null;
                try {
                    // A cell copied from this table is pasted as a typed value only into the same
                    // column it came from. Otherwise the plain text flavor is used, if the
                    // clipboard offers it.
                    if (clipBrd.isDataFlavorAvailable(ParameterTableSelection.PARAM_FIELD_FLAVOR)) {
                        ParameterTableClipboardObject data = (ParameterTableClipboardObject) clipBrd
                                .getData(ParameterTableSelection.PARAM_FIELD_FLAVOR);

                        // Rows copied with "Copy Rows" cannot be pasted into a single cell.
                        if (!data.isSingleCellSelection()) {
                            String msg = "You have copied an entire row to the clipboard and are trying to paste it into one cell, " +
                                    "which is not possible.  If you  want to paste the entire row, right-click and choose 'Paste Row'";
                            JOptionPane.showMessageDialog(GuiUtility.getWindowForComponent(table),
                                    GuiUtility.wrapText(msg), "Paste", JOptionPane.WARNING_MESSAGE);
                            return;
                        }
                        // The stored copy column is a model index. Converting it to a view index
                        // lets it be compared with the focused view column after columns have been
                        // reordered.
                        int viewCopyColumn = table.convertColumnIndexToView(data.getCopyColumn());

                        logger.debug("Paste to col " + focusedCol + " ,row " + focusedRow
                                + " clipboard param data: col " + viewCopyColumn + " str: " + data);

                        if (focusedCol == viewCopyColumn) {
                            // we can copy into the data model
                            model.pasteCell(focusedRow, data);
                            return;
                        }
                    }

                    // we are dealing with a simple cell copy
                    if (!clipBrd.isDataFlavorAvailable(DataFlavor.stringFlavor)) {
                        return;
                    }
                    str = (String) clipBrd.getData(DataFlavor.stringFlavor);
                    logger.debug("Paste to col " + focusedCol + " ,row " + focusedRow + " clipboard string data: "
                            + str);
                } catch (Exception e1) {
                    ExceptionDialog.showExceptionDialog(table,
                            "An exception occurred while trying to paste data from the clipboard", e1);
                    return;
                }

                // check to see what table column the current cell belongs too,
                // and take a decision based on the string pasted.
                final String columnIdentifier = (String) table.getColumnModel().getColumn(focusedCol).getIdentifier();

                // filter for the Name column
                if ("Name".equals(columnIdentifier)) {
                    // filter out any characters which do not match the Name column filter
                    JTextFieldFilter nameFilter;
                    if (file.getEnumeration()) {
                        nameFilter = new JTextFieldFilter(
                                "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_", true, 30);
                    } else {
                        nameFilter = new JTextFieldFilter(
                                "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", false, 30);
                    }
                    // Characters are inserted one at a time so that a rejected character is logged
                    // and dropped while the rest are kept. For a non-enum file "my-param" becomes
                    // "myparam".
                    for (int i = 0; i < str.length(); i++) {
                        try {
                            nameFilter.insertString(nameFilter.getLength(), str.substring(i, i + 1), null);
                        } catch (BadLocationException e1) {
                            logger.info("String pasted string '" + str
                                    + "' did not match the name filter for character '" + str.substring(i, i + 1) + "'");
                        }
                    }
                    try {
                        str = nameFilter.getText(0, nameFilter.getLength());
                    } catch (BadLocationException e1) {
                        // this should never happen, so be somewhat informational
                        logger.warn("Very unexpected message", e1);
                    }

                    // ok, out of here
                    table.setValueAt(str, focusedRow, focusedCol);
                    return;
                }
                // only accept text into a few columns - we only support paste when the column
                // is the
                // description, symbol, type, multiplicity, min or max value.
                else if ("Description".equals(columnIdentifier) || "Symbol".equals(columnIdentifier)
                        || "Type".equals(columnIdentifier) || "Multiplicity".equals(columnIdentifier)
                        || "Maximum".equals(columnIdentifier) || "Minimum".equals(columnIdentifier)) {
                    table.setValueAt(str, focusedRow, focusedCol);
                    return;
                }
                // by default, we cannot do a copy
                else {
                    JOptionPane.showMessageDialog(GuiUtility.getWindowForComponent(table),
                            "Sorry - this column only accepts restricted values and cannot be used as a paste target.",
                            "Paste", JOptionPane.WARNING_MESSAGE);
                    return;
                }
            }
        };

        // Registering under the TransferHandler action names replaces the table's built-in copy
        // and paste, so the standard Ctrl-C and Ctrl-V bindings reach these actions.
        table.getActionMap().put(TransferHandler.getCopyAction().getValue(Action.NAME), copyAction);

        table.getActionMap().put(TransferHandler.getPasteAction().getValue(Action.NAME), pasteAction);
    }

    /**
     * Build a types dictionary.
     * 
     * @return a types dictionary
     */
    private AutoCompleteDictionary buildTypesDictionary() {
        // set up the dictionary for this option
        final AutoCompleteDictionary dictionary = this.guiOptionsManager
                .createAutoCompleteDictionary(this.file.isMdbFile() ? GuiOptionsManager.PopupOptionsTypes.MdbTypes
                        : GuiOptionsManager.PopupOptionsTypes.DpcTypes);
        return dictionary;
    }

    /**
     * Build a type list model.
     * 
     * @return a type list model
     */
    private ListModel<?> buildTypesListModel() {
        DefaultListModel<ModelListEntry> model = new DefaultListModel<ModelListEntry>();
        final PopupListOptionsSupplier options = this.guiOptionsManager.createPopupOptionsSupplier(
                this.file.isMdbFile() ? GuiOptionsManager.PopupOptionsTypes.MdbTypes
                        : GuiOptionsManager.PopupOptionsTypes.DpcTypes);
        final Map<String, String[]> opts = options.getOptions();
        for (Map.Entry<String, String[]> entry : opts.entrySet()) {
            for (String s : entry.getValue()) {
                // Each entry combines category and type, so key "A" with values "int" and "long"
                // gives "A/int" and "A/long". The bare type is passed as the other two arguments.
                String val = entry.getKey() + "/" + s;
                model.addElement(new ModelListEntry(val, s, s));
            }
        }
        return model;
    }

    /**
     * Format a String array as a comma-separated list.
     * 
     * @param listModelObjects the array
     * @return A comma-separated, alpha sorted list of strings in the array
     */
    private String formatConsumersString(Object[] listModelObjects) {
        ArrayList<String> arrList = new ArrayList<String>();
        for (Object s : listModelObjects) {
            final String str = (String) s;
            arrList.add(str);
        }
        // Picks "b" and "a" give "a,b", and an empty selection gives an empty string. A non-String
        // element fails the cast above.
        Collections.sort(arrList);
        return String.join(",", arrList);
    }

    /**
     * Verifies the edit for the table, to be called before another action on the
     * table is done, such as adding a row.
     * 
     * @return true if edits are accepted and the table is in a state suitable for
     *         editing. False otherwise.
     */
    public boolean stopCellEditing() {
        // With no active editor there is nothing to commit, so the table counts as ready.
        boolean result = true;

        if (table.isEditing() && (table.getCellEditor() != null)) {
            // Returns false when the editor refuses its current value, leaving editing in
            // progress, and callers then abort their action.
            result = table.getCellEditor().stopCellEditing();
        }
        return result;
    }

    /**
     * Forcibly stop the table editor - to be used in refactoring situations only.
     * 
     * @param mayDiscardChanges true if any changes to the table can be discarded.
     * @return true iff editing is stopped (always, if mayDiscardChanges is true).
     */
    public boolean stopEditingToRefactor(boolean mayDiscardChanges) {
        TableCellEditor editor = table.getCellEditor();
        if (editor != null) {
            if (mayDiscardChanges) {
                // The pending value is discarded, so this path always returns true.
                editor.cancelCellEditing();
                return true;
            }
            return editor.stopCellEditing();
        } else {
            return true;
        }
    }

    /**
     * Shift a selected row up, if possible.
     */
    public void moveSelectedRowUp() {
        // cannot handle these events if we are not in a proper state
        if (!stopCellEditing()) {
            return;
        }

        // getSelectedRow is the lowest selected row, so a selection that touches the top row is
        // refused as a whole.
        if (table.getSelectedRow() == -1) {
            JOptionPane.showMessageDialog(GuiUtility.getWindowForComponent(table), "Please one or more rows to move.");
            return;
        }
        if (table.getSelectedRow() == 0) {
            JOptionPane.showMessageDialog(GuiUtility.getWindowForComponent(table),
                    "It is not possible to move the top row further up.");
            return;

        }

        int[] selRows = table.getSelectedRows();

        // shiftRows returns the rows' new positions, which are reselected so the moved block stays
        // selected.
        int[] newSel = model.shiftRows(selRows, -1);

        table.clearSelection();
        for (int index : newSel) {
            table.getSelectionModel().addSelectionInterval(index, index);
        }
    }

    /**
     * Shift a selected row down, if possible.
     */
    public void moveSelectedRowDown() {
        // cannot handle these events if we are not in a proper state
        if (!stopCellEditing()) {
            return;
        }

        if (table.getSelectedRow() == -1) {
            JOptionPane.showMessageDialog(GuiUtility.getWindowForComponent(table), "Please one or more rows to move.");
            return;
        }

        // A selection that touches the last row cannot move down as a whole.
        if (table.getSelectionModel().getMaxSelectionIndex() == (table.getRowCount() - 1)) {
            JOptionPane.showMessageDialog(GuiUtility.getWindowForComponent(table),
                    "It is not possible to move the bottom row further down.");
            return;
        }

        int[] selRows = table.getSelectedRows();

        int[] newSel = model.shiftRows(selRows, 1);

        table.clearSelection();
        for (int index : newSel) {
            table.getSelectionModel().addSelectionInterval(index, index);
        }
    }

    /**
     * Add a row to the parameter table.
     */
    public void addRow() {
        // cannot handle these events if we are not in a proper state
        if (!stopCellEditing()) {
            return;
        }
        // add the row
        try {
            model.addRow();
        } catch (GaiaException e) {
            ExceptionDialog.showExceptionDialog(table, "An error occured while trying to add a row.", e);
        }
    }

    /**
     * Insert rows.
     */
    public void insertRows() {
        // cannot handle these events if we are not in a proper state
        if (!stopCellEditing()) {
            return;
        }
        final int[] selectedArr = table.getSelectedRows();
        int insertRow;
        // With no selection the insertion point is row 0.
        if (selectedArr.length == 0) {
            insertRow = 0;
        } else {
            insertRow = selectedArr[0];
        }

        // get the number of rows
        InsertRowsDialog rowsDialog = new InsertRowsDialog();
        if (!rowsDialog.cancel()) {
            final int numberOfRows = rowsDialog.getNumberOfRows();
            final boolean rowsBefore = rowsDialog.isRowsBefore();

            try {
                // Every insert uses the same index, so new rows stack there. Inserting 2 rows
                // before a selection starting at row 3 puts them at 3 and 4 and moves the old row
                // 3 to 5. If one insert fails, rows already inserted stay.
                for (int i = 0; i < numberOfRows; i++) {
                    if (rowsBefore) {
                        model.insertRow(insertRow);
                    } else {
                        model.insertRow(insertRow + 1);
                    }
                }
            } catch (GaiaException e) {
                ExceptionDialog.showExceptionDialog(table, "An error occured while trying to insert row(s).", e);
            }
        }
    }

    /**
     * deleteRows() - method used also when pressing keys "Delete" on the keyboard
     */
    public void deleteRows() {
        int[] selected = table.getSelectedRows();
        if (table.isEditing()) {
            final int editingRow = table.getEditingRow();
            boolean editingRowToBeDeleted = false;
            for (int selectedIndex : selected) {
                if (editingRow == selectedIndex) {
                    editingRowToBeDeleted = true;
                    break;
                }
            }
            if (editingRowToBeDeleted) { // cancel without warning if we delete the row
                table.getCellEditor().cancelCellEditing();
            } else if (!stopCellEditing()) {
                return;
            }
        } else { // table is not being edited
            model.deleteRows(selected);
        }
    }

    /**
     * Cut a row.
     */
    public void cutRows() {
        // cannot handle these events if we are not in a proper state
        if (!stopCellEditing()) {
            return;
        }
        // Editing is ended first so the clipboard gets committed values and deleteRows takes its
        // non-editing branch, which removes the rows.
        int[] rowsSelected = table.getSelectedRows();
        copySelectedRowsToClipboard(rowsSelected);
        deleteRows();
    }

    /**
     * Copy selected rows to the clipboard.
     * 
     * @param rowsSelected the selected rows
     */
    private void copySelectedRowsToClipboard(int[] rowsSelected) {
        ParameterTableSelection paramSel = ParameterTableSelection.copyOfRows(this, model, rowsSelected);

        Toolkit kit = Toolkit.getDefaultToolkit();
        Clipboard clipBrd = kit.getSystemClipboard();
        clipBrd.setContents(paramSel, paramSel);
    }

    /**
     * Copy rows.
     */
    public void copyRows() {
        // cannot handle these events if we are not in a proper state
        if (!stopCellEditing()) {
            return;
        }
        int[] rowsSelected = table.getSelectedRows();
        copySelectedRowsToClipboard(rowsSelected);
    }

    /**
     * Paste rows.
     */
    public void pasteRows() {
        int rowToPaste;

        // paste the row at the current selection, if one is defined.
        if (table.getSelectedRow() == -1) {
            // With no selection the rows are appended. Otherwise they go after the first selected
            // row, so with row 2 selected they are pasted at 3.
            rowToPaste = model.getRowCount();
        } else {
            rowToPaste = table.getSelectedRow() + 1;

            if (rowToPaste > model.getRowCount()) {
                rowToPaste = model.getRowCount();
            }
        }

        Toolkit kit = Toolkit.getDefaultToolkit();
        Clipboard clipBrd = kit.getSystemClipboard();

        if (clipBrd.isDataFlavorAvailable(ParameterTableSelection.PARAM_FIELD_FLAVOR)) {
            ParameterTableClipboardObject data;
            try {
                data = (ParameterTableClipboardObject) clipBrd
                        .getData(ParameterTableSelection.PARAM_FIELD_FLAVOR);
            } catch (Exception e) {
                ExceptionDialog.showExceptionDialog(table,
                        "An exception occurred while trying to paste data from the clipboard", e);
                return;
            }
            // A single cell on the clipboard is refused for a row paste.
            if (data.isSingleCellSelection()) {
                String msg = "You have copied just the contents of a single cell to the clipboard and are trying to paste it into an entire row, "
                        +
                        "which is not possible.  If you  want to copy an entire row, right-click on the row and choose 'Copy'";
                JOptionPane.showMessageDialog(GuiUtility.getWindowForComponent(table), GuiUtility.wrapText(msg), "Paste",
                        JOptionPane.WARNING_MESSAGE);
                return;
            }
            model.pasteRows(rowToPaste, data);
            return;
        } else {
            String msg = "No rows have been copied to the clipboard.";
            JOptionPane.showMessageDialog(GuiUtility.getWindowForComponent(table), msg, "Paste",
                    JOptionPane.WARNING_MESSAGE);
            return;
        }
    }

    /**
     * Advanced row properties.
     * 
     * MDB-only - modifies a subset of extra fields that are handled in the MDB.
     */
    public void advancedRowProperties() {
        // cannot handle these events if we are not in a proper state
        if (!stopCellEditing()) {
            return;
        }

        if (this.file.getEnumeration()) {
            JOptionPane.showMessageDialog(GuiUtility.getWindowForComponent(table),
                    "Advanced properties are not applicable for enums");
            return;
        }

        int[] selectedRows = table.getSelectedRows();
        if (selectedRows.length != 1) {
            JOptionPane.showMessageDialog(GuiUtility.getWindowForComponent(table),
                    "Please select one row to edit the advanced row properties");
            return;
        }

        // the name column followed by the advanced columns
        String[] dialogColumns = new String[advancedColumnNames.length + 1];
        String[] dialogColumnLabels = new String[advancedColumnNames.length + 1];
        String[] toolTips = new String[advancedColumnNames.length + 1];
        dialogColumns[0] = "name";

        System.arraycopy(advancedColumnNames, 0, dialogColumns, 1, advancedColumnNames.length);
        for (int i = 0; i < dialogColumns.length; i++) {
            dialogColumnLabels[i] = GuiStrings.instance().getTableHeaderLabel(dialogColumns[i]);
            toolTips[i] = buildColumnToolTipsMap().get(dialogColumns[i]);
        }

        int nameTypeIndex = model.findColumn("type");
        String type = String.valueOf(model.getValueAt(selectedRows[0], nameTypeIndex));

        RowPropertiesPane optionPane = new RowPropertiesPane(model, type, selectedRows[0], dialogColumns,
                dialogColumnLabels, toolTips);
        int nameColumnIndex = model.findColumn("name");
        String name = String.valueOf(model.getValueAt(selectedRows[0], nameColumnIndex));
        if (name == null) {
            name = "(undefined name)";
        }

        JDialog dialog = optionPane.createDialog(GuiUtility.getWindowForComponent(this.table), "Row: " + name);

        dialog.setResizable(true);
        dialog.setVisible(true);
        Integer result = (Integer) optionPane.getValue();
        // Only OK applies the edits; any other value, or none, leaves the model untouched.
        if ((result != null) && (result == JOptionPane.OK_OPTION)) {
            optionPane.updateSourceModel();
        }

    }

    /**
     * Refactor the oldEntry with the newEntry.
     * 
     * @param oldEntry the old file entry
     * @param newEntry the new file entry
     */
    public void refactor(FileEntry oldEntry, FileEntry newEntry) {

        // Within the parameter table, set the type column equal to newEntry if it was
        // equal to oldEntry

        for (ParameterEntry p : this.file.getParameterList()) {
            // Matching is by exact type name, and every parameter's type must be non-null.
            if (p.getType().equals(oldEntry.getName())) {
                p.setType(newEntry.getName());
            }
        }

        // The table cells are updated as well, looked up by the "Type" label, which throws if that
        // column is not shown.
        final int typesIndex = table.getColumnModel().getColumnIndex("Type");
        for (int row = 0; row < table.getRowCount(); row++) {
            if (oldEntry.getName().equals(table.getValueAt(row, typesIndex))) {
                table.setValueAt(newEntry.getName(), row, typesIndex);
            }
        }

    }

    /**
     * Select rows that are in a list.
     * 
     * @param paramPos the 1-based row positions
     */
    public void select(int[] paramPos) {
        // Any earlier selection is cleared first; positions {1, 3} select view rows 0 and 2.
        table.getSelectionModel().clearSelection();
        for (int row : paramPos) {
            table.getSelectionModel().addSelectionInterval(row - 1, row - 1); // positions are 1-based
        }
    }

    /**
     * Set consumer enabled.
     * 
     * @param isEnabled true is the consumer is enabled
     */
    public void setConsumersEnabled(boolean isEnabled) {
        TableColumnModel columnModel = table.getColumnModel();
        TableColumn tc = null;
        for (int i = 0; i < columnModel.getColumnCount(); i++) {
            TableColumn iColumn = columnModel.getColumn(i);
            // The column is found by scanning identifiers rather than by getColumnIndex, so a
            // hidden Consumers column yields null instead of an exception.
            if ("Consumers".equals(iColumn.getIdentifier())) {
                tc = iColumn;
                break;
            }
        }

        final int consumersModelIndex = model.findColumn("consumers");
        if (consumersModelIndex == -1) {
            throw new IllegalStateException("Consumers column should always be present in the model");
        }
        // The Units index is read before Consumers is appended at the right end, and appending
        // does not change it.
        final int unitsColumn = table.getColumnModel().getColumnIndex("Units");
        if (tc == null) { // consumers column is not visible
            if (!isEnabled) {
                return;
            }
            // A new TableColumn has no editor, so the consumers popup editor is attached again
            // each time the column is shown.
            TableColumn tableColumn = buildTableColumn("consumers");
            tableColumn.setCellEditor(createConsumersCellEditor());
            table.addColumn(tableColumn);
            int newConsumersIndex = table.getColumnModel().getColumnIndex("Consumers");
            // The appended column is moved to just after Units, so with Units at view 4 Consumers
            // lands at 5.
            this.table.moveColumn(newConsumersIndex, unitsColumn + 1);

            // must reset the new index - table columns have changed
            newConsumersIndex = table.getColumnModel().getColumnIndex("Consumers");
            adjustColumnWidth(newConsumersIndex);

        } else {
            if (isEnabled) {
                return;
            }

            // Only the view loses the column; the model keeps the consumers column and its values.
            table.removeColumn(tc);
        }

    }

    /**
     * @return the file
     */
    public FileEntry getFile() {
        return this.file;
    }
}
