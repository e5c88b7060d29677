/*
 * Selects, in the given selection model, the list elements that match the given values and returns
 * the values left unmatched, in their input order; areAllObjectsInList reuses this with a
 * throwaway selection model only to test membership.
 */
package gaia.cu1.maindb.dictionary.client.gui.selectablepopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

public class ListUtility {

    public static boolean areAllObjectsInList(ListModel listModel, Object... objects) {
        Object[] notFound = setSelectedValues(listModel, new DefaultListSelectionModel(), objects);
        return notFound.length == 0;
    }

    public static Object[] setSelectedValues(ListModel listModel, ListSelectionModel selectionModel, Object... selectedValues) {
        return setSelectedValuesFromCollection(listModel, selectionModel, Arrays.asList(selectedValues));
    }

    public static Object[] setSelectedValuesFromCollection(ListModel listModel, ListSelectionModel selectionModel, Collection<Object> valuesToSelect) {
        // Copied into an ArrayList so matched values can be removed; each given value then matches
        // at most one list element, so ["a","a"] against a list with a single "a" leaves one "a"
        // unmatched.
        ArrayList<Object> selectedValues = new ArrayList<Object>(valuesToSelect);

        for (int i = 0; i < listModel.getSize(); i++) {
            Object value = listModel.getElementAt(i);
            int index = selectedValues.indexOf(value);
            if (index != -1) {
                // Adds to any existing selection without clearing it.
                selectionModel.addSelectionInterval(i, i);
                selectedValues.remove(index);
            }
        }


        // if there were some items not added, just return them.
        return selectedValues.toArray(new Object[selectedValues.size()]);
    }
}
