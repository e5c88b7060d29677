/*
 * A PropertyEditor for the constraints of one FileEntry that combines three sub editors: primary
 * key, unique keys and foreign keys. Their properties are joined into one list. setActiveProperty
 * records which sub editor owns the selected name. Most later per-property calls are forwarded to
 * that sub editor and throw IllegalStateException while nothing is selected, so a property must be
 * selected first. applyChanges writes the edited entry's constraints back into the original entry,
 * either as a whole or kind by kind through the sub editors.
 */
package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * Constraint property editor - handles primary, unique and foreign keys.
 * 
 */
public class ConstraintPropertyEditor implements PropertyEditor {

    /**
     * The three sub editors are built once and share the same entry and data model.
     */
    private PrimaryKeyEditor pkEditor;
    private UniqueKeysEditor uniqueKeysEditor;
    private ForeignKeyEditor fkEditor;
    /**
     * This is the entry being edited; applyChanges copies from it into the entry passed in.
     */
    private FileEntry fileEntry;
    /**
     * This is null while no property is selected and is set only by setActiveProperty.
     */
    private ConstraintSubEditor activeSubEditor;

    /**
     * Creates a property editor that involves constraints.
     * @param entry The file entry to edit.
     * @param dataModel The data model the file entry is part of.
     */
    public ConstraintPropertyEditor(FileEntry entry, DataModel dataModel) {
        fileEntry = entry;
        this.pkEditor = new PrimaryKeyEditor(entry, dataModel);
        this.uniqueKeysEditor = new UniqueKeysEditor(entry, dataModel);
        this.fkEditor = new ForeignKeyEditor(entry, dataModel);
    }

    /**
     * {@inheritDoc}
     * 
     * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#getListCaption()
     */
    public String getListCaption() {
        return "Constraints";
    }

    /**
     * {@inheritDoc}
     * 
     * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#addItem(java.awt.Component)
     */
    public String addItem(Component parentComponent) {
        // Only primary and foreign keys are offered, each only if its sub editor allows it.
        // "Cancel" is always the last option.
        ArrayList<String> options = new ArrayList<String>();
        String optionPk = "Primary Key";
        String optionFk = "Foreign Key";
        String optionCancel = "Cancel";
        if (this.pkEditor.canAddProperty()) {
            options.add(optionPk);
        }
        if (this.fkEditor.canAddProperty()) {
            options.add(optionFk);
        }
        options.add(optionCancel);
        // The result is the index of the chosen option or -1 when the dialog is closed. For
        // example, if no primary key can be added, options are [Foreign Key, Cancel] and result 0
        // means Foreign Key.
        int result =
                JOptionPane.showOptionDialog(parentComponent, "What type of constraint do you want to add?", "Add Constraint", JOptionPane.OK_CANCEL_OPTION,
                        JOptionPane.QUESTION_MESSAGE, null, options.toArray(), null);
        String choice = result == -1 ? null : options.get(result);
        if (choice == null || optionCancel.equals(choice)) {
            return null;
        } else if (optionPk.equals(choice)) {
            return this.pkEditor.addItem(parentComponent);
        } else if (optionFk.equals(choice)) {
            return this.fkEditor.addItem(parentComponent);
        } else {
            // Every option string is one of the three handled above, so this is reached only if
            // the options list and these checks fall out of step.
            throw new IllegalStateException();
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#getPropertyList()
     */
    public ArrayList<TablePropertiesPanel.DisplayItem> getPropertyList() {
        // Order here (primary, unique, foreign) decides the display order of the list.
        ArrayList<TablePropertiesPanel.DisplayItem> propNames = new ArrayList<TablePropertiesPanel.DisplayItem>();
        propNames.addAll(this.pkEditor.getPropertyList());
        propNames.addAll(this.uniqueKeysEditor.getPropertyList());
        propNames.addAll(this.fkEditor.getPropertyList());
        return propNames;
    }

    /**
     * {@inheritDoc}
     * 
     * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#setActiveProperty(java.lang.String)
     */
    public void setActiveProperty(String propertyName) {
        // The old sub editor's selection is cleared first, so at most one sub editor holds an
        // active property.
        if (this.activeSubEditor != null) {
            this.activeSubEditor.setActiveProperty(null);
        }
        if (propertyName == null) {
            this.activeSubEditor = null;
            return;
        }
        // The sub editors are asked in this order and the first one that claims the name wins.
        if (this.pkEditor.isForThisEditor(propertyName)) {
            this.activeSubEditor = this.pkEditor;
        } else if (this.uniqueKeysEditor.isForThisEditor(propertyName)) {
            this.activeSubEditor = this.uniqueKeysEditor;
        } else if (this.fkEditor.isForThisEditor(propertyName)) {
            this.activeSubEditor = this.fkEditor;
        } else {
            // A name that no sub editor claims is rejected rather than ignored.
            throw new IllegalStateException(propertyName);
        }
        this.activeSubEditor.setActiveProperty(propertyName);
    }

    /**
     * {@inheritDoc}
     * 
     * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#applyChanges(gaia.cu1.maindb.dictionary.dm.FileEntry)
     */
    public void applyChanges(FileEntry originalFileEntry) {
        // This runs before the null checks below, so any change it makes to the edited entry's
        // constraints is seen by them.
        FileEntryUtility.checkForEmptyConstraints(this.fileEntry);
        // There are three cases. If the edited entry has no constraints, the original's are
        // cleared. If only the original lacks them, it is handed the edited entry's constraints
        // object. If both have them, each sub editor merges its own kind.
        if (this.fileEntry.getSqlConstraints() == null) {
            originalFileEntry.setSqlConstraints(null);
        } else if (originalFileEntry.getSqlConstraints() == null) {
            originalFileEntry.setSqlConstraints(this.fileEntry.getSqlConstraints());
        } else {
            this.pkEditor.applyChanges(originalFileEntry);
            this.uniqueKeysEditor.applyChanges(originalFileEntry);
            this.fkEditor.applyChanges(originalFileEntry);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#removeItem()
     */
    public boolean removeItem() {
        // A non-null property must have been selected through setActiveProperty before this call.
        if (this.activeSubEditor == null) {
            throw new IllegalStateException();
        }
        return this.activeSubEditor.removeItem();
    }

    /**
     * {@inheritDoc}
     * 
     * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#renameItem(java.awt.Component)
     */
    public String renameItem(Component parentComponent) {
        if (this.activeSubEditor == null) {
            throw new IllegalStateException();
        }

        return this.activeSubEditor.renameItem(parentComponent);
    }

    /**
     * {@inheritDoc}
     * 
     * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#canDeleteProperty()
     */
    public boolean canDeleteProperty() {
        // With no selection this answers false instead of throwing, so it can drive button state
        // at any time.
        return this.activeSubEditor == null ? false : this.activeSubEditor.canDeleteProperty();
    }

    /**
     * {@inheritDoc}
     * 
     * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#canRenameProperty()
     */
    public boolean canRenameProperty() {
        return this.activeSubEditor == null ? false : this.activeSubEditor.canRenameProperty();
    }

    /**
     * {@inheritDoc}
     * 
     * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#canAddProperty()
     */
    public boolean canAddProperty() {
        // This is always true because availability of each kind is checked inside addItem, whose
        // dialog still offers Cancel.
        return true;
    }

    /**
     * {@inheritDoc}
     * 
     * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#clearActivePropertyValue()
     */
    public void clearActivePropertyValue() {
        // With no selection this does nothing, unlike the getters below, which throw.
        if (this.activeSubEditor != null) {
            this.activeSubEditor.clearActivePropertyValue();
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#getActivePropertyValueList()
     */
    public ArrayList<HashMap<String, String>> getActivePropertyValueList() {
        if (this.activeSubEditor != null) {
            return this.activeSubEditor.getActivePropertyValueList();
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#getEditTextForActiveProperty()
     */
    public String getEditTextForActiveProperty() {
        // Constraint values are not edited as text; the value list methods are used instead.
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     * 
     * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#setActivePropertyValue(java.lang.String)
     */
    public void setActivePropertyValue(String text) {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     * 
     * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#getPropertyDisplayValue()
     */
    public String getPropertyDisplayValue() {
        if (this.activeSubEditor != null) {
            return this.activeSubEditor.getPropertyDisplayValue();
        } else {
            throw new IllegalStateException();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#getActions(gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.TablePropertiesPanel)
     */
    public ArrayList<Action> getActions(TablePropertiesPanel panel) {
        if (this.activeSubEditor != null) {
            return this.activeSubEditor.getActions(panel);
        } else {
            throw new IllegalStateException();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#isActivePropertyDefined()
     */
    public boolean isActivePropertyDefined() {
        // With no selection this is false rather than an exception.
        return this.activeSubEditor != null ? this.activeSubEditor.isActivePropertyDefined() : false;
    }

    /**
     * {@inheritDoc}
     * 
     * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#getHtmlHelpForActiveProperty()
     */
    public String getHtmlHelpForActiveProperty() {
        if (this.activeSubEditor != null) {
            return this.activeSubEditor.getHtmlHelpForActiveProperty();
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#getParameterSelection()
     */
    public ArrayList<ParameterEntry> getParameterSelection() {
        // ChooseMultipleParametersAction reads this selection and then writes the user's choice
        // back through setActivePropertyValueList. Both calls go to the same active sub editor.
        if (this.activeSubEditor != null) {
            return this.activeSubEditor.getParameterSelection();
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#setActivePropertyValueList(java.util.ArrayList)
     */
    public void setActivePropertyValueList(ArrayList<HashMap<String, String>> list) {
        if (this.activeSubEditor != null) {
            this.activeSubEditor.setActivePropertyValueList(list);
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditor#areAllPropertiesValid(java.awt.Component)
     */
    public boolean areAllPropertiesValid(Component parentComponent) {
        // The checks run in primary, unique, foreign order and stop at the first failure, so later
        // sub editors are not checked.
        if (!this.pkEditor.areAllPropertiesValid(parentComponent)) {
            return false;
        }
        if (!this.uniqueKeysEditor.areAllPropertiesValid(parentComponent)) {
            return false;
        }
        if (!this.fkEditor.areAllPropertiesValid(parentComponent)) {
            return false;
        }
        return true;
    }

}
