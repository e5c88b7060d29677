package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import gaia.cu1.maindb.dictionary.client.gui.editors.JTextFieldFilter;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.text.Document;

/**
 * Base implementation of a sub editor for one kind of constraint.
 * 
 */
public abstract class ConstraintSubEditor implements PropertyEditor {

    /**
     * The file entry this property editor is related to.
     */
    protected final FileEntry fileEntry;
    /**
     * Used to check new constraint names against identifiers already present.
     */
    protected DataModel dataModel;

    /**
     * Creates a new property editor for <code>fileEntry</code>
     * @param fileEntry The file entry to edit.
     * @param dataModel The data model the file entry is part of.
     */
    public ConstraintSubEditor(FileEntry fileEntry, DataModel dataModel) {
        this.fileEntry = fileEntry;
        this.dataModel = dataModel;
    }

    /**
     * Not supported.
     */
    public String addItem(Component parentComponent) {
        // Adding, caption and free-text editing are handled by the owning
        // ConstraintPropertyEditor. Sub-editors throw so that a call routed here by mistake fails
        // at once.
        throw new UnsupportedOperationException();
    }

    /**
     * Not supported.
     */
    public boolean canAddProperty() {
        throw new UnsupportedOperationException();
    }

    /**
     * Not supported.
     */
    public String getEditTextForActiveProperty() {
        throw new UnsupportedOperationException();
    }

    /**
     * Not supported.
     */
    public void setActivePropertyValue(String text) {
        throw new UnsupportedOperationException();
    }

    /**
     * Should not be called.
     */
    public String getListCaption() {
        throw new UnsupportedOperationException();
    }

    /**
     * @param propertyName The name of the property to test
     * @return <code>true</code> if this sub editor is responsible for this property.
     */
    public abstract boolean isForThisEditor(String propertyName);

    /**
     * Prompts the user for a constraint name.
     * @param parentComponent The parent component for the prompt.
     * @param example An example token.
     * @param title The title for the dialog.
     * @return A new, unique constraint name or <code>null</code>.
     */
    public String promptForConstraintName(Component parentComponent, String example, String title) {
        String msg = "Enter a name for constraint.  For example '" + example + "'.";
        msg = GuiUtility.wrapText(msg);
        // Typed input is restricted to ASCII letters, digits and underscore.
        Document document = new JTextFieldFilter("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_", true, 30);
        String newConstraintName = (String) GuiUtility.showInputDialogWithCustomDocument(parentComponent, msg, title, JOptionPane.PLAIN_MESSAGE, document);
        // A cancelled or blank entry gives null. The name is trimmed before the uniqueness check.
        if (newConstraintName == null || newConstraintName.trim().length() == 0) {
            return null;
        }
        newConstraintName = newConstraintName.trim();
        // A name that already exists also gives null, so callers cannot tell it apart from a
        // cancel.
        if (PropertyEditorUtil.doesIdentifierExist(parentComponent, fileEntry, dataModel, newConstraintName)) {
            return null;
        }
        return newConstraintName;
    }
}
