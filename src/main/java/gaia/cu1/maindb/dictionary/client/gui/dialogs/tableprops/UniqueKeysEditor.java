/*
 * Offers the table-properties panel a single read-only entry named "Unique Constraints", whose
 * help text points users to the Indices section instead. The panel fills its list from
 * getPropertyList and asks for the display value, actions and help text when that entry is
 * selected. Here every value is empty or false and no actions are offered, so nothing can be
 * edited. The methods that would change or list values throw UnsupportedOperationException, and
 * applyChanges writes nothing back.
 */
package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Action;

/**
 * Specialized table constraint editor for handling unique keys.
 *
 */
public class UniqueKeysEditor extends ConstraintSubEditor {

    /**
     * Constructor.
     *
     * @param tableEntry the table entry.
     * @param dataModel the data model.
     */
    public UniqueKeysEditor(FileEntry tableEntry, DataModel dataModel) {

	super(tableEntry, dataModel);
    }

    @Override
    public void applyChanges(FileEntry originalFileEntry) {

	// nothing to do here 
    }

    @Override
    public ArrayList<TablePropertiesPanel.DisplayItem> getPropertyList() {

	ArrayList<TablePropertiesPanel.DisplayItem> propNames = new ArrayList<TablePropertiesPanel.DisplayItem>();
	// The label must match the string tested in isForThisEditor. The flag is false, like
	// isActivePropertyDefined, so updateListIsDefined keeps the entry in plain font.
	propNames.add(new TablePropertiesPanel.DisplayItem("Unique Constraints", false));

	return (propNames);
    }

    /**
     * Returning false makes setButtonStatus disable Remove, and disabling Rename works the same
     * way, so the throwing removeItem and renameItem are not reached through those buttons.
     */
    @Override
    public boolean canDeleteProperty() {

	return (false);
    }

    @Override
    public boolean canRenameProperty() {

	return (false);
    }

    @Override
    public void clearActivePropertyValue() {

	// nothing to do here 
    }

    @Override
    public ArrayList<Action> getActions(TablePropertiesPanel panel) {

   	// An empty list makes composeActionString return an empty string, so no defaultAction link
   	// exists and a double-click on the entry fires nothing.
   	ArrayList<Action> list = new ArrayList<Action>();

   	return (list);
    }

    @Override
    public ArrayList<HashMap<String, String>> getActivePropertyValueList() {

   	throw new UnsupportedOperationException();
    }

    @Override
    public String getHtmlHelpForActiveProperty() {

	return ("To set a unique constraint, define a unique index on the required columns from the 'Indices' section.");
    }

    @Override
    public ArrayList<ParameterEntry> getParameterSelection() {

   	throw new UnsupportedOperationException();
    }

    @Override
    public String getPropertyDisplayValue() {

	// Not meaningful for this, so do nothing
	return "";
    }

    @Override
    public boolean isActivePropertyDefined() {

	return (false);
    }

    @Override
    public boolean removeItem() {

   	throw new UnsupportedOperationException();
    }

    @Override
    public String renameItem(Component parent) {

   	throw new UnsupportedOperationException();
    }

    @Override
    public void setActiveProperty(String propertyName) {

	// nothing to do here
    }

    @Override
    public void setActivePropertyValueList(ArrayList<HashMap<String, String>> list) {

   	throw new UnsupportedOperationException();
    }

    @Override
    public boolean isForThisEditor(String propertyName) {

	return ("Unique Constraints".equals(propertyName));
    }

    @Override
    public boolean areAllPropertiesValid(Component parent) {

	// unique keys properties are always valid 
	return (true);
    }
}
