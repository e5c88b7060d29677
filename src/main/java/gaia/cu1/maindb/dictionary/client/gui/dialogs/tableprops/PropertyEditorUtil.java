/*
 * Static helpers shared by the table-property editors. They format a stored value for display and
 * convert between plain parameter-name lists and the list-of-maps form, where each map holds one
 * "name" entry. They also decide what value to write back to a file entry when edits are applied,
 * and check a new index or constraint name for clashes. Both getChanged...ToSet methods follow the
 * same rule: an empty edit yields null unless the original was already empty, a null original
 * takes the edited object itself, and otherwise the original's contents are replaced in place when
 * they differ.
 */
package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import gaia.cu1.maindb.dictionary.client.gui.utility.TablePropertyValues;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.DataModelUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * Utility functions for editors.
 */
public class PropertyEditorUtil {
	
	/**
	 * Null gives a placeholder and a String is shown as it is. Any other object is rendered
	 * through the active property info, or, with no info, shown raw after an "Invalid value!"
	 * prefix.
	 */
	public static String formatCurrentValue(Object value, TablePropertyValues.TablePropertyInfo activeTpi, DataModel dataModel) {
		if (value == null) {
			return "No value set";
			
		} else if (value instanceof String) {
			return (String) value;
			
		} else {
			if (activeTpi == null) {
				return "Invalid value! "+value;
			} else {
				return activeTpi.buildPropertyValue(value, dataModel);
			}
		}
	}

	/**
	 * Nothing is checked here, so a wrong target type only shows up as a ClassCastException where
	 * the result is used.
	 */
	@SuppressWarnings("unchecked")
	public static <E> E uncheckedCast(Object object) {
		return (E) object;	
	}

	/**
	 * Wraps each name in its own map under the key "name", keeping list order; e.g. ["ra","dec"]
	 * becomes [{name=ra},{name=dec}]. A null list gives null, not an empty list.
	 */
	public static ArrayList<HashMap<String, String>> mapForParameterNameList(List<String> parameterNames) {
		if (parameterNames != null) {
			ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
			
			for (String name : parameterNames) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("name", name);
				list.add(map);
			}
			return list;
		}
		return null;
	}
	
	public static ArrayList<HashMap<String, String>> mapListForSingleField(String parameterName) {
		return mapForParameterNameList(Arrays.asList(parameterName));
	}
	
	/**
	 * Reads back the "name" entry of each map in order; a map without that key adds a null
	 * element.
	 */
	public static ArrayList<String> parameterNamesForMap(ArrayList<HashMap<String, String>> list) {
		if (list == null) return null;
		ArrayList<String> constraints = new ArrayList<String>();
		for (HashMap<String, String> item : list) {
			String paramName = item.get("name");
			constraints.add(paramName);
		}
		return constraints;
	}
	
	public static String stringForSingleField(ArrayList<HashMap<String, String>> list) {
		if (list == null) return null;
		// Single-field values may hold at most one entry; zero entries give null.
		if (list.size() > 1) throw new IllegalStateException();
		return list.size() == 0 ? null : list.get(0).get("name");
	}
	
	/**
	 * Returns the list to store. An edited list that is null or empty gives the original back when
	 * that is also null or empty, and null otherwise, which clears the property. A null original
	 * takes the edited list itself. Otherwise the original is refilled only if the two differ
	 * after sorting, so a pure reordering such as [b,a] against [a,b] leaves the original
	 * untouched.
	 */
	public static <E> ArrayList<E> getChangedArrayListToSet(ArrayList<E> originalList, ArrayList<E> changedList, Comparator<? super E> comparator) {
		if (changedList == null || changedList.size() == 0) {
			if (originalList == null || originalList.size() == 0) {
				return originalList;
			}
			
			return null;
			
		} else if (originalList == null) {
			return changedList;
		}
		
		if (!areListsSame(originalList, changedList, comparator)) {
			originalList.clear();
			originalList.addAll(changedList);
		}
		
		return originalList;
	}


	public static Comparator<String> stringComparator() {
		return new Comparator<String>() {
			@Override
			public int compare(String o1, String o2) {
				// A null element would throw NullPointerException during sorting.
				return o1.compareTo(o2);
			}
		};
	}

	/**
	 * Sorts copies so neither caller list is reordered; the final comparison uses element equals,
	 * not the comparator.
	 */
	private static <E> boolean areListsSame(ArrayList<E> list1, ArrayList<E> list2, Comparator<? super E> comparator) {
		ArrayList<E> tmpOrig = new ArrayList<E>(list1);
		ArrayList<E> tmpDepr = new ArrayList<E>(list2);
		
		Collections.sort(tmpOrig, comparator);
		Collections.sort(tmpDepr, comparator);
	   
		return tmpOrig.equals(tmpDepr);
	}

	/**
	 * Same rule as getChangedArrayListToSet, but map equality already ignores entry order, so no
	 * comparator is needed.
	 */
	public static <T extends Map<K, V>, K, V> T getChangedMapToSet(T originalMap, T changedMap) {
		if (changedMap == null || changedMap.size() == 0) {
			if (originalMap == null || originalMap.size() == 0)  {
				return originalMap;
			}
			return null;
			
		} else if (originalMap == null) {
			return changedMap;
		}
		
		if (!originalMap.equals(changedMap)) {
			originalMap.clear();
			originalMap.putAll(changedMap);
		}
		return originalMap;
	}
	
	/**
	 * Checks to see if a name that is to be used for an identifier already exists
	 * for the given file entry or an identifier with the same name is used anywhere
	 * else in the data model.  If there is already an identifier with the given name,
	 * this will then display an error dialog.
	 */
	public static boolean doesIdentifierExist(Component parentComponent, FileEntry fileEntry, DataModel dataModel, String newIdentifierName) {
		// The table's own identifiers are checked first, so a local clash gets the more specific
		// message.
		if (FileEntryUtility.hasIdentifier(fileEntry, newIdentifierName)) {
			JOptionPane.showMessageDialog(parentComponent, "There is already an index or constraint for this table with the name '"+newIdentifierName+"'", "Name already exists", JOptionPane.ERROR_MESSAGE);
			return true;
		}
		// Searches the rest of the data model, passing this entry's name, and yields the name of
		// the file already using the identifier or null.
		String fileEntryWithConstraint = DataModelUtility.findConstraintOrIndex(
				dataModel, newIdentifierName, fileEntry.getName());
		if (fileEntryWithConstraint != null) {
			JOptionPane.showMessageDialog(parentComponent, "There is already an index or constraint with the name '"+newIdentifierName+"' defined for the file "+fileEntryWithConstraint+".  Please choose a different name.", "Name already exists", JOptionPane.ERROR_MESSAGE);
			return true;
		}
		return false;
	}
}
