package gaia.cu1.maindb.dictionary.client.gui.selectablepopup;

import gaia.cu1.maindb.dictionary.client.GuiTypeSupport;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.InputVerifier;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The CellEditor that uses a <code>SelectablePopupMenu</code> to present to elements to the user.
 */
public class SelectablePopupCellEditor extends DefaultCellEditor {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = LoggerFactory.getLogger(SelectablePopupCellEditor.class);

    private SelectablePopupMenu selectablePopupMenu;

    /** Indicates whether the user wants to manually type in the value to the text component instead of choosing it from the menu. */
    private boolean isUserDefinedValue = false;

    /** Currently selected values in the ListModel of the SelectablePopupMenu. */
    private Object[] currentlySelectedValues;

    /** For converting a String from the table model into Objects for the ListModel of the SelectablePopupMenu. */
    private TableModelToListModelConverter modelConverter;

    /** For rendering the selected ListModel Objects into a suitable String for display in the table cell. */
    private ListModelStringRenderer stringRenderer;

    /** Takes over the selected values and the displayed text when the selection in the popup changes. */
    private final ListSelectionListener selectionListener;
    
    private InputVerifier inputVerifier = null;    


    /**
     * Creates a new SelectablePopupCellEditor to be used for a single-valued attribute.
     * @param selectablePopupMenu
     */
    public SelectablePopupCellEditor(SelectablePopupMenu selectablePopupMenu) {
        // The separator defaults to a single space. Whether values are split depends only on the
        // menu.
        this(new JTextField(), selectablePopupMenu);
    }

    /**
     * Creates a new SelectablePopupCellEditor using the given separator between multiple values.
     * @param selectablePopupMenu
     */
    public SelectablePopupCellEditor(SelectablePopupMenu selectablePopupMenu, String multipleValueSeparator) {
        this(new JTextField(), selectablePopupMenu, multipleValueSeparator, null);
    }

    /**
     * Creates a new SelectablePopupCellEditor that delegates to a JTextField for the complex editor component.
     * @param textField
     * @param popupMenu
     */
    public SelectablePopupCellEditor(JTextField textField, SelectablePopupMenu popupMenu) {
        this(textField, popupMenu, " ", null);
    }

    /**
     * Creates a new SelectablePopupCellEditor that delegates to a JTextField for the complex editor component.
     * @param textField
     * @param popupMenu
     */
    public SelectablePopupCellEditor(JTextField textField, SelectablePopupMenu popupMenu, InputVerifier verifier) {
        this(textField, popupMenu, " ", verifier);
    }
    
    
    /**
     * Creates a new SelectablePopupCellEditor that delegates to a JTextField for the complex editor component.
     * @param textField
     * @param popupMenu
     */
    public SelectablePopupCellEditor(JTextField textField, SelectablePopupMenu popupMenu, String multipleValueSeparator, InputVerifier verifier) {
        super(textField);
        // Editing starts on the first click, so that click already reaches the text field and
        // opens the popup.
        super.setClickCountToStart(1);

        selectablePopupMenu = popupMenu;
        inputVerifier = verifier;

        // Whether multiple values are allowed is read once here. Later changes to the menu do not
        // affect this converter.
        modelConverter = new ListModelConverter(selectablePopupMenu.areMultipleValuesAllowed(), multipleValueSeparator);
        stringRenderer = new DefaultStringRenderer(multipleValueSeparator);
        // The popup selection is authoritative: every change replaces the stored values and
        // rewrites the text shown in the field.
        selectionListener = new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                logger.debug("valueChanged in CellEditor: " + e);
                currentlySelectedValues = selectablePopupMenu.getSelectedValues();
                String displayValue = stringRenderer.listModelObjectsToViewString(currentlySelectedValues);
                delegate.setValue(displayValue);
            }
        };

        textField.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseReleased(MouseEvent e) {
                // in user-defined mode the popup only opens on a popup trigger, otherwise every click opens it
                if (!isUserDefinedValue) {
                    showPopupMenu(e);
                } else if (e.isPopupTrigger()) {
                    showPopupMenu(e);
                }
            }
        });

        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // if in user-defined mode then don't show popup on key-down
                if (isUserDefinedValue) {
                    return;
                }

                // in case ctrl C has been pressed to copy values to the clipboard
                if (e.getKeyCode() == KeyEvent.VK_C && (e.getModifiers() & GuiTypeSupport.MASK_KEY) != 0) {
                    StringSelection stringSelection = new StringSelection(textField.getText());
                    Clipboard clpbrd = Toolkit.getDefaultToolkit().getSystemClipboard();
                    clpbrd.setContents(stringSelection, null);
                    return;
                }

                // These keys return without being consumed, so the table keeps handling them, for
                // example Tab and Enter for navigation.
                switch (e.getKeyCode()) {
                    case KeyEvent.VK_TAB:
                    case KeyEvent.VK_ALT:
                    case KeyEvent.VK_CONTROL:
                    case KeyEvent.VK_ENTER:
                    case KeyEvent.VK_ESCAPE:
                    case KeyEvent.VK_SHIFT:
                    case KeyEvent.VK_META:
                        return;

                    // any other key opens the popup
                    default:
                        // A key press has no mouse position, so the popup is opened with a
                        // synthetic left-button release at (10,10) inside the field, flagged as a
                        // popup trigger.
                        MouseEvent me = new MouseEvent(textField, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, 10, 10, 1, true);

                        showPopupMenu(me);
                        // Consumed so that the typed key does not also reach the field or the
                        // table.
                        e.consume();
                }
            }
        });
    }

    /**
     * Called when the editorComponent changes into 'userDefined'-mode.
     */
    protected void changeToUserDefined() {
        // From now on getCellEditorValue returns the typed text unconverted, and stopCellEditing
        // runs the input verifier.
        isUserDefinedValue = true;
        ((JTextField) editorComponent).setEditable(true);
    }

    /**
     * Show the popup at the position of the Component.
     * @param me
     */
    private void showPopupMenu(MouseEvent me) {
        // Cleared first because setSelectedValues only adds intervals; otherwise selections from
        // an earlier edit would remain.
        selectablePopupMenu.getListSelectionModel().clearSelection();
        ListUtility.setSelectedValues(selectablePopupMenu.getListModel(), selectablePopupMenu.getListSelectionModel(), currentlySelectedValues);
        selectablePopupMenu.showPopup(me, selectionListener);
    }

    /**
     * Returns the value contained in the editor.
     * @return The value contained in the editor
     */
    @Override
    public Object getCellEditorValue() {
        // In user-defined mode the raw text is returned. Otherwise an empty selection yields null.
        if (isUserDefinedValue) {
            // return userdefined value
            return super.getCellEditorValue();

        } else {
            // need to convert data from ListModel objects back to table value object!
            return modelConverter.listModelObjectsToTableModelObject(currentlySelectedValues);
        }
    }

    /**
     * Sets up the editor component and returns the Component used to edit the cell.
     * @param table      The JTable that is asking the editor to edit; can be <code>null</code>
     * @param value      The value of the cell to be edited; it is up to the specific editor to interpret and draw the value. For example,
     *                   if value is the string "true", it could be rendered as a string or it could be rendered as a check box that is
     *                   checked. <code>null</code> is a valid value
     * @param isSelected true if the cell is to be rendered with highlighting
     * @param row        the row of the cell being edited
     * @param column     the column of the cell being edited
     * @return the component for editing
     */
    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // The editor instance is shared across cells, so the mode is reset for every edit before
        // it is decided again.
        isUserDefinedValue = false;
        Object[] listModelValues = modelConverter.tableModelObjectToListModelObjects(value, selectablePopupMenu.getListModel());

        // A blank cell gives an empty array, which always counts as fully contained and opens in
        // list mode with nothing selected.
        if (ListUtility.areAllObjectsInList(selectablePopupMenu.getListModel(), listModelValues)) {
            // well known values
            currentlySelectedValues = listModelValues;

        } else {
            // not found in list: must be user-defined
            isUserDefinedValue = true;

        }


        String textCptValue;
        if (isUserDefinedValue) {
            // Unknown values are shown exactly as stored, with null shown as empty text.
            textCptValue = (value == null ? "" : value.toString());

        } else {
            textCptValue = stringRenderer.listModelObjectsToViewString(listModelValues);
        }

        // configure editorComponent
        Component editorComponent = super.getTableCellEditorComponent(table, textCptValue, isSelected, row, column);
        ((JTextField) editorComponent).setEditable(isUserDefinedValue);
        logger.debug("Setting enableInputMethods to true");
        ((JTextField) editorComponent).enableInputMethods(true);

        return editorComponent;
    }

    /**
     * Adds a JMenuItem "User Defined" to the SelectablePopupMenu that handles the logic for entering user-defined values.
     * @param menu
     */
    public static void addUserDefinedOption(SelectablePopupMenu menu) {
        // The item only acts if the table's active editor is a SelectablePopupCellEditor. With any
        // other editor, selecting it does nothing.
        JMenuItem menuItem = new JMenuItem("User Defined");
        menuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                JTable table = TableForPopup.getTableForPopupMenuEvent(e);
                if (table != null) {
                    TableCellEditor editor = table.getCellEditor();
                    if (editor instanceof SelectablePopupCellEditor) {
                        ((SelectablePopupCellEditor) editor).changeToUserDefined();
                    }
                }
            }
        });

        // The separator and the item are appended after the existing entries, so they appear last
        // only if this is called after the menu is filled.
        menu.getPopupMenu().add(new JSeparator());
        menu.getPopupMenu().add(menuItem);
    }

    /**
     * A concrete implementation of ListModelStringRenderer that accepts a separator String. It simply concatenates the view values of
     * the selected list objects.
     */
    public static class DefaultStringRenderer implements ListModelStringRenderer {

        /** The default separator for the display String. */
        public static final String DEFAULT_SEPARATOR = " ";

        /** The String that is used as a separator between value items. */
        private final String multipleValueSeparator;


        /** Default ctor, uses a " " separator. */
        public DefaultStringRenderer() {
            this(DEFAULT_SEPARATOR);
        }


        public DefaultStringRenderer(String separatorString) {
            multipleValueSeparator = separatorString;
        }


        @Override
        public String listModelObjectsToViewString(Object[] popupListModelObjects) {
            if (popupListModelObjects == null || popupListModelObjects.length == 0) {
                return "";

            } else {
                // if objects are concatenated a separator must be used(!)
                StringBuilder buf = new StringBuilder();
                for (Object val : popupListModelObjects) {
                    if (buf.length() > 0) {
                        buf.append(multipleValueSeparator);
                    }

                    // The display shows the view value, while the converter writes the model
                    // value; the two may differ for the same entry.
                    if (val instanceof ModelListEntry) {
                        buf.append(((ModelListEntry) val).getViewValue());
                    } else {
                        buf.append(val);
                    }
                }
                return buf.toString();
            }
        }

    }


    /**
     * @return the modelConverter
     */
    public TableModelToListModelConverter getModelConverter() {
        return modelConverter;
    }

    /**
     * @param modelConverter the modelConverter to set
     */
    public void setModelConverter(TableModelToListModelConverter modelConverter) {
        // Replacing the converter does not change the renderer, which keeps the separator given to
        // the constructor.
        this.modelConverter = modelConverter;
    }

    /**
     * @return the stringRenderer
     */
    public ListModelStringRenderer getStringRenderer() {
        return stringRenderer;
    }

    /**
     * @param stringRenderer the stringRenderer to set
     */
    public void setStringRenderer(ListModelStringRenderer stringRenderer) {
        this.stringRenderer = stringRenderer;
    }
    

    /**
     * Verifies a user-defined value with the input verifier, if one is set.
     */
    @Override
    public boolean stopCellEditing() {
        // Only typed values are verified. Returning false here keeps the editor open with the
        // current text.
        if (isUserDefinedValue && inputVerifier != null) {
            boolean isOK = inputVerifier.verify(editorComponent);
            if (!isOK) {
                return false;
            }
        }
        return super.stopCellEditing();
    }
    
    
}
