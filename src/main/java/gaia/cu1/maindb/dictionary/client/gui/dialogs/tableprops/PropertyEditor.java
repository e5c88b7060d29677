package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Action;

/**
 * Implemented by code which provides editing for a part of the FileEntry - either a special
 * list of properties or the input for Parameter or View. <br/><br/>
 * 
 * All of the editors use the same UI component: a JList on the left which shows the selectable names
 * of the editable items, and the right which shows the selected item's value. <br/><br/>
 * 
 * The items are determined by the fileEntry.
 * 
 */
public interface PropertyEditor {

    /**
     * Returns a list of properties which can be selected in a panel showing property names.
     * Each property is represented by a DisplayItem which knows whether it is defined (or not).
     */
    ArrayList<TablePropertiesPanel.DisplayItem> getPropertyList();
    
    /**
     * Specifies that the selected property is being edited (the list has changed selection) or is being updated (new name).
     * @param propertyName
     */
    void setActiveProperty(String propertyName);
    
    /**
     * The display value of the active property.
     */
    String getPropertyDisplayValue();

    /**
     * Return true if the active property has a value.
     */
    boolean isActivePropertyDefined();
    
    /**
     * Clears the active property.
     */
    void clearActivePropertyValue();

    /**
     * Sets the value of the currently active property. Not used if the property is a list.
     * @param text
     */
    void setActivePropertyValue(String text);

    /**
     * Gets the values to be edited in an input box pop-up.
     */
    String getEditTextForActiveProperty();
    
    /**
     * Returns the values in a list suitable for adding and removing elements to/from.
     */
    ArrayList<HashMap<String, String>> getActivePropertyValueList();

    /**
     * Sets the value of the active property using a list.
     * @param params
     */
    void setActivePropertyValueList(ArrayList<HashMap<String, String>> params);

    /**
     * Check whether all of the properties are valid. If there are any error message, a message should be
     * shown to the user and the method should return false.
     */
    boolean areAllPropertiesValid(Component parentComponent);
    
    /**
     * Get the HTML help for the currently selected property,
     * suitable for a pop-up help button.
     */
    String getHtmlHelpForActiveProperty();
    
    /**
     * Get the parameters to show in a selection window for setting property value
     * - for instance for list of parameters in a key.
     */
    ArrayList<ParameterEntry> getParameterSelection();

    /**
     * Whether the active property may be deleted. The answer can depend on the current state.
     */
    boolean canDeleteProperty();

    boolean canRenameProperty();

    /**
     * PrimaryKeyEditor returns false here while a key exists, since a table has only one.
     */
    boolean canAddProperty();

    /**
     * Adds a new property. 
     * @param parentComponent
     * @return The property name of the prop which has been added, or null if none.
     */
    String addItem(Component parentComponent);
    
    /**
     * Removes the active property.
     * @return true if successfully removed, or false if not
     */
    boolean removeItem();

    /**
     * Renames the active property interactively with user input.
     * @param parentComponent
     * @return The name of the new property, or null if not successfully renamed.
     */
    String renameItem(Component parentComponent);

    /**
     * Return a limited list of actions that can be performed on this table.
     * @param panel
     */
    ArrayList<Action> getActions(TablePropertiesPanel panel);

    /**
     * Label above the list of properties.
     */
    String getListCaption();
    
    /**
     * Copies this editor's edits into the given original entry. Implementations here may merge
     * lists or write only when the value changed.
     */
    void applyChanges(FileEntry originalFileEntry);
}
