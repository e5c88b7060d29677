/*
 * Holds classsets in a list and finds one by id with a linear search.
 */
package gaia.cu1.mdbutilities.classes;

import java.util.ArrayList;
import java.util.Arrays;

public class ClassSetList {
    private ArrayList<ClassSet> list;

    public ClassSetList(ArrayList<ClassSet> classSets) {
        // Stores the given list itself, so later addClassSet calls also change the caller's list.
        list = classSets;
    }

    public ClassSetList(ClassSet... classSets) {
        list = new ArrayList<ClassSet>(Arrays.asList(classSets));
    }

    public void addClassSet(ClassSet set) {
        list.add(set);
    }

    public ArrayList<ClassSet> getList() {
        return list;
    }

    /**
     * @param id the identifier of the classset
     * @return the corresponding classset or null if not found
     */
    public ClassSet getClassSet(String id) {
        // The first set with a matching id wins; a null id throws NullPointerException.
        for (ClassSet cs : list) {
            if (id.equals(cs.getId())) {
                return cs;
            }
        }
        return null;
    }

    public boolean hasClassSet(String id) {
        return getClassSet(id) != null;
    }
}
