/*
 * Edits the free-form table properties of one file entry. Each property maps a name to a String, a
 * list of one-entry "name" maps, or null. The constructor takes the entry's property map, creating
 * an empty one if absent, and every edit goes to that map held in fileProps. setActiveProperty
 * must be called before the value accessors, help text and actions, because all of them read the
 * name and default property info it stores. Names without default info are custom properties
 * holding text. applyChanges writes the edited map onto another entry through
 * PropertyEditorUtil.getChangedMapToSet.
 */
package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import gaia.cu1.maindb.dictionary.client.gui.editors.JTextFieldFilter;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.client.gui.utility.TablePropertyValues;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.DataModelUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.regex.Pattern;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.text.Document;

import org.apache.commons.lang.ObjectUtils;

public class QueryPropertiesEditor implements PropertyEditor {
	private FileEntry fileEntry;
	private DataModel dataModel;
	/**
	 * Null values mark a property that was added but not yet given a value.
	 */
	private HashMap<String, Object> fileProps;
	private String activePropertyName;
	/**
	 * Set by setActiveProperty; null when the active name is not one of the default property keys.
	 */
	private TablePropertyValues.TablePropertyInfo activeTpi;

	public QueryPropertiesEditor(FileEntry fileEntry, DataModel dataModel) {
		this.fileEntry = fileEntry;
		this.dataModel = dataModel;
		
		// Guarantees fileProps is never null, so later get and put calls need no check.
		if (fileEntry.getTableProperties() == null) {
			fileEntry.setTableProperties(new HashMap<String,Object>());
		}
		
		fileProps = fileEntry.getTableProperties();
	}

	@Override
	public String getListCaption() {
		return "Properties";
	}

	@Override
	public ArrayList<TablePropertiesPanel.DisplayItem> getPropertyList() {
		ArrayList<String> propNames = new ArrayList<String>();
		
		//Get a key for every element in the default properties list
		HashMap<String, TablePropertyValues.TablePropertyInfo> defProps = TablePropertyValues.getDefaultPropertyKeys();
		for (TablePropertyValues.TablePropertyInfo info : defProps.values()) {
			propNames.add(info.keyName);
		}
		
		//Get a key for the file table property strings (if they don't already exist)
		for (String key : fileProps.keySet()) {
			if (!propNames.contains(key)) {
				propNames.add(key);
			}
		}
		
		//Sort and then turn them into display items
		Collections.sort(propNames);
		ArrayList<TablePropertiesPanel.DisplayItem> result = new ArrayList<TablePropertiesPanel.DisplayItem>();
		for (String s : propNames) {
			result.add(new TablePropertiesPanel.DisplayItem(s, fileProps.containsKey(s)));
		}
		
		return result;
	}

	@Override
	public void setActiveProperty(String propertyName) {
		activePropertyName = propertyName;
		HashMap<String, TablePropertyValues.TablePropertyInfo> defProps = TablePropertyValues.getDefaultPropertyKeys();
		activeTpi = defProps.get(propertyName);
	}

	@Override
	public String getHtmlHelpForActiveProperty() {
		StringBuilder msg = new StringBuilder("<a name=\"top\">");
		if (activeTpi == null) {
			msg.append("This is a custom property");
			
		} else {
			//Display the description and an example value
			msg.append(activeTpi.keyDescription+"<h3>Example Value</h3><pre>"+activeTpi.eg+"</pre>");
		}
		
		//Display the generated property key
		String key = GeneratorUtility.getQueryPropertyKey(fileEntry, activePropertyName);
		msg.append("<h3>Property Keys</h3><pre>"
			+key
			+"</pre>");
		
		return GuiUtility.asHtml(msg.toString());
	}

	@Override
	public void setActivePropertyValue(String text) {
		// Compares against the text currently shown, so leaving a rendered list value unchanged
		// does not overwrite it with the same text as a String.
		String oldValue = getEditTextForActiveProperty();
		if (!ObjectUtils.equals(oldValue, text)) {
			fileProps.put(activePropertyName, text);
		}
	}
	
	@Override
	public void clearActivePropertyValue() {
		fileProps.remove(activePropertyName);
	}

	@Override
	public String getEditTextForActiveProperty() {
		Object value = fileProps.get(activePropertyName);
		
		// A missing or null value edits as empty text.
		if (value == null) return "";
		
		if (value instanceof String) {
			return (String)value;
		}
		
		if (activeTpi == null) {
			return "Unknown property";
		}
		return activeTpi.buildPropertyValue(value, dataModel);
	}

	@Override
	public ArrayList<ParameterEntry> getParameterSelection() {
		return DataModelUtility.collectAllParameters(fileEntry, dataModel);
	}

	@Override
	public void setActivePropertyValueList(ArrayList<HashMap<String, String>> list) {
		// Stored as given; getActivePropertyValueList hands the same object back through an
		// unchecked cast.
		fileProps.put(activePropertyName, list);
	}

	@Override
	public String getPropertyDisplayValue() {
		Object value = fileProps.get(activePropertyName);
		return PropertyEditorUtil.formatCurrentValue(value, activeTpi, dataModel);
	}

	@Override
	public ArrayList<Action> getActions(TablePropertiesPanel panel) {
		// Clear is offered whenever a value exists, and an invalid value gets nothing else.
		// Otherwise a default field-based property whose value is not yet text gets the chooser
		// matching its type, ordered only for MultipleOrderedFields. Text editing is always added
		// last.
		ArrayList<Action> list = new ArrayList<Action>();
		if (isActivePropertyDefined()) {
			list.add(panel.new ClearAction());
		}
		
		if (! isValidValue()) {
			return list;
		}

		//Check the predefined types.  -- Custom ones will have a String value here
		if ((activeTpi != null)
				&& !TablePropertyValues.PropertyType.DirectSql.equals(activeTpi.propertyType)
				&& !(fileProps.get(activePropertyName) instanceof String)) {
			switch (activeTpi.propertyType) {
			case SingleField :
				list.add(panel.new ChooseSingleParameterAction());
				break;
			case SingleFieldWithSolutionId :
				list.add(panel.new ChooseParameterAction());
				break;
			case MultipleOrderedFields :
				list.add(new ChooseMultipleParametersAction(panel, this, true));
				break;
			case MultipleFields :
				list.add(new ChooseMultipleParametersAction(panel, this, false));
				break;
			default:
				break;
			}
		}
		
		list.add(panel.new EditTextAction());
		
		return list;
	}

	@Override
	public boolean isActivePropertyDefined() {
		return fileProps.get(activePropertyName) != null;
	}
	
	private boolean isValidValue() {
		Object value = fileProps.get(activePropertyName);
		// Custom properties are treated as direct SQL, so they must hold text or nothing.
		TablePropertyValues.PropertyType pType = activeTpi == null ? TablePropertyValues.PropertyType.DirectSql : activeTpi.getPropertyType();
		
		if (TablePropertyValues.PropertyType.DirectSql.equals(pType) && (value != null) && !(value instanceof String)) {
			return false;
		}
		return true;
	}

	@Override
	public String addItem(Component parentComponent) {
		//Prompt for the name of a new property.
		String msg = "Please enter the name of a new property to add e.g. group.  The property will have the same format as the other properties.";
		msg = GuiUtility.wrapText(msg);
		Document document = new JTextFieldFilter("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_",true,26);
		String newIndexName = (String)GuiUtility.showInputDialogWithCustomDocument(parentComponent, msg, "Add Property", -1, document);
		// Null means the user cancelled the input dialog.
		if (newIndexName == null) return null;
		
		//Check there isn't already a property with the same name
		if (fileProps.containsKey(newIndexName)) {
			JOptionPane.showMessageDialog(parentComponent, "There is already a property with the name '"+newIndexName+"'", "Add Property", JOptionPane.ERROR_MESSAGE);
			return null;
		}
		Pattern pattern = Pattern.compile("\\s+");
		if (pattern.matcher(newIndexName).find()) {
			JOptionPane.showMessageDialog(parentComponent, "There should be no whitespace in the property name.", "Add Property", JOptionPane.ERROR_MESSAGE);
			return null;
		}
		
		// The new key starts with a null value, so it is listed as present but
		// isActivePropertyDefined reports false until a value is set.
		fileProps.put(newIndexName, null);
		return newIndexName;
	}

	@Override
	public boolean canDeleteProperty() {
		// Only custom properties can be deleted; default keys are relisted by getPropertyList
		// whether or not they are in the map.
		return activeTpi == null;
	}

	@Override
	public boolean canRenameProperty() {
		return false;
	}

	@Override
	public boolean canAddProperty() {
		return true;
	}

	@Override
	public boolean removeItem() {
		fileProps.remove(activePropertyName);
		return true;
	}

	@Override
	public String renameItem(Component parentComponent) {
		return null;
	}

	@Override
	public ArrayList<HashMap<String, String>> getActivePropertyValueList() {
		Object value = fileProps.get(activePropertyName);
		// Only meaningful when the value is a list; a String value causes a ClassCastException
		// where the result is used.
		return PropertyEditorUtil.uncheckedCast(value);
	}

	@Override
	public boolean areAllPropertiesValid(Component parentComponent) {
		return true;
	}
	
	@Override
	public void applyChanges(FileEntry originalFileEntry) {
		// An emptied map sets the original entry's properties to null unless they were already
		// empty; otherwise the original map is refilled only when its contents differ.
		HashMap<String, Object> setValue = PropertyEditorUtil.getChangedMapToSet(
				originalFileEntry.getTableProperties(), fileProps);
		
		originalFileEntry.setTableProperties(setValue);
	}

}
