/*
 * Edits the one primary-key constraint of a table entry, kept in the entry's SQL constraints,
 * through the same property-editor interface as the other editors. The list shows at most one
 * item, labelled with primaryKeyLabelPrefix followed by the constraint name. isForThisEditor
 * recognises that same prefix, so the selected name is otherwise ignored. Adding creates a named
 * constraint with an empty parameter list, and validation blocks saving while it has no fields.
 * applyChanges copies the edited constraint onto the original entry only when ConstraintUpdater
 * reports that the two differ.
 */
package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.ConstraintUpdater;
import gaia.cu1.maindb.dictionary.datamodel.util.DataModelUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.dm.constraints.PrimaryKeyConstraint;
import gaia.cu1.maindb.dictionary.dm.constraints.SqlConstraints;
import gaia.cu1.maindb.dictionary.util.StringUtils;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * A properties editor for the primary key constraint of a table.
 *
 */
public class PrimaryKeyEditor extends ConstraintSubEditor {

    /**
     * Both the list labels and the isForThisEditor check depend on this prefix, so they must stay
     * consistent; e.g. a constraint "pk_t" is listed as "Primary Key: pk_t".
     */
    public static final String primaryKeyLabelPrefix = "Primary Key: ";
    
    public PrimaryKeyEditor(FileEntry fileEntry, DataModel dataModel) {
        super(fileEntry, dataModel);
    }
    
    @Override
    public boolean canAddProperty() {
        // Only one primary key is allowed, so adding is offered only while none exists.
        return !FileEntryUtility.hasPkConstraint(fileEntry);
    }

    @Override
    public String addItem(Component parentComponent) {
        // Repeats the check from canAddProperty and warns the user if addItem is reached while a
        // key already exists.
        if (FileEntryUtility.hasPkConstraint(fileEntry)) {
            JOptionPane.showMessageDialog(parentComponent, "Only one primary constraint can be defined - a primary key already exists.", "Add Primary Key", JOptionPane.WARNING_MESSAGE);
            return null;
        }
        // A null name from the prompt means the user cancelled, and nothing is created.
        String newConstraintName = promptForConstraintName(parentComponent, "pk_mytable_sourceid", "Add Constraint");
        if (newConstraintName == null) {
            return null;
        }
        PrimaryKeyConstraint newPk = new PrimaryKeyConstraint();
        newPk.setConstraintName(newConstraintName);
        // Starts with an empty, non-null field list, so the key exists but areAllPropertiesValid
        // rejects it until fields are chosen.
        newPk.setParamNames(new ArrayList<String>());
        SqlConstraints sqlConstraint = FileEntryUtility.getOrCreateSqlConstraints(fileEntry);
        sqlConstraint.setPrimaryKeyConstraint(newPk);
        // Returns the same label that getPropertyList builds, so the panel can select the new
        // item.
        return primaryKeyLabelPrefix + newConstraintName;
    }
    
    @Override
    public void applyChanges(FileEntry originalFileEntry) {
        PrimaryKeyConstraint pkOriginal = FileEntryUtility.getPkConstraint(originalFileEntry);
        PrimaryKeyConstraint pkUpdated = FileEntryUtility.getPkConstraint(fileEntry);
        // When the key was removed in the editor, pkUpdated is null and that null is passed to
        // setPrimaryKey.
        if (! ConstraintUpdater.areSame(pkOriginal, pkUpdated)) {
            FileEntryUtility.setPrimaryKey(originalFileEntry, pkUpdated);
        }
    }

    @Override
    public ArrayList<TablePropertiesPanel.DisplayItem> getPropertyList() {
        ArrayList<TablePropertiesPanel.DisplayItem> propNames = new ArrayList<TablePropertiesPanel.DisplayItem>();
        PrimaryKeyConstraint pkConstraint = FileEntryUtility.getPkConstraint(fileEntry);
        if (pkConstraint != null) {
            propNames.add(new TablePropertiesPanel.DisplayItem(primaryKeyLabelPrefix + pkConstraint.getConstraintName(), pkConstraint.isDefined()));
        }
        return propNames;
    }

    @Override
    public boolean canDeleteProperty() {
        return true;
    }

    @Override
    public boolean canRenameProperty() {
        return true;
    }

    @Override
    public void clearActivePropertyValue() {
        // Clears the existing constraint object in place, keeping its name; assumes the SQL
        // constraints and key exist, which holds whenever the item is listed.
        fileEntry.getSqlConstraints().getPkConstraint().clear();
    }

    @Override
    public ArrayList<Action> getActions(TablePropertiesPanel panel) {
        ArrayList<Action> list = new ArrayList<Action>();
        // Clear is offered only when the key has fields.
        if (isActivePropertyDefined()) {
            // if the constraint is not set, it can't be nullified
            list.add(panel.new ClearAction());
        }
        list.add(new ChooseMultipleParametersAction(panel, this, false));
        return list;
    }

    @Override
    public ArrayList<HashMap<String, String>> getActivePropertyValueList() {
        return PropertyEditorUtil.mapForParameterNameList(FileEntryUtility.getPrimaryKeyParameterNames(fileEntry));
    }

    @Override
    public String getHtmlHelpForActiveProperty() {
        return "Sets the primary key for the current table.";
    }

    @Override
    public ArrayList<ParameterEntry> getParameterSelection() {
        return DataModelUtility.collectAllParameters(fileEntry, dataModel);
    }

    @Override
    public String getPropertyDisplayValue() {
        return formatPkConstraintValue(FileEntryUtility.getPkConstraint(fileEntry));
    }

    @Override
    public boolean isActivePropertyDefined() {
        PrimaryKeyConstraint pkConstraint = FileEntryUtility.getPkConstraint(fileEntry);
        return pkConstraint != null && pkConstraint.isDefined();
    }

    /**
     * Removal goes through setPrimaryKey with null; an IllegalArgumentException from it is
     * reported as a failed removal instead of being thrown.
     */
    @Override
    public boolean removeItem() {
        try {
            FileEntryUtility.setPrimaryKey(fileEntry, null);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public String renameItem(Component parentComponent) {
        // No duplicate-name check is needed because only one primary key exists; the returned
        // label carries the prefix, like addItem.
        String newConstraintName = promptForConstraintName(parentComponent, "pk_mytable_sourceid", "Rename Constraint");
        if (newConstraintName == null) {
            return null;
        }
        SqlConstraints sqlConstraint = FileEntryUtility.getOrCreateSqlConstraints(fileEntry);
        PrimaryKeyConstraint pk = sqlConstraint.getPrimaryKeyConstraint();
        pk.setConstraintName(newConstraintName);
        return primaryKeyLabelPrefix + newConstraintName;
    }

    @Override
    public void setActiveProperty(String propertyName) {
        // we don't actually use the name
    }

    @Override
    public void setActivePropertyValueList(ArrayList<HashMap<String, String>> list) {
        // Writes the chosen names onto the existing constraint object rather than replacing it.
        ArrayList<String> constraints = PropertyEditorUtil.parameterNamesForMap(list);
        fileEntry.getSqlConstraints().getPkConstraint().setParamNames(constraints);
    }
    
    /**
     * Returns true if the property looks like it might be a primary key rather than a plain foreign key or unique constraint,
     * based purely on the name.
     */
    @Override
    public boolean isForThisEditor(String propertyName) {
        // Null-safe: a null name is never treated as a primary-key item.
        return propertyName != null && propertyName.startsWith(primaryKeyLabelPrefix);
    }

    @Override
    public boolean areAllPropertiesValid(Component parentComponent) {
        PrimaryKeyConstraint pkConstraint = FileEntryUtility.getPkConstraint(fileEntry);
        // Having no primary key is valid; only a key that exists without fields blocks saving.
        if (pkConstraint != null && !pkConstraint.isDefined()) {
            String msg = "The primary key " + pkConstraint.getConstraintName()+" has been defined but no fields have been set.  ";
            msg += "Please either add some fields, or delete the primary key constraint.";
            JOptionPane.showMessageDialog(parentComponent, GuiUtility.wrapText(msg), "Missing information", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    public static String formatPkConstraintValue(PrimaryKeyConstraint primaryKeyConstraint) {
        // A missing key and a key without fields both display as "(Undefined)".
        boolean isNotDefined = primaryKeyConstraint == null || !primaryKeyConstraint.isDefined();
        StringBuilder topLine = new StringBuilder();
        if (isNotDefined) {
            topLine.append("(Undefined)");
        } else {
            topLine.append(StringUtils.formatListWithCommas(primaryKeyConstraint.getParamNames()));
        }
        return topLine.toString();
    }

}
