/*
 * Compares two arrays of systems by name and emits one collection change per system. A name in
 * both arrays is reported as SingleValuedItemSame, a name only in the first as Remove, and a name
 * only in the second as Add. Each match removes its entry from a working copy of the second array,
 * so whatever is left after the scan is exactly the added set. For example, before {A, B} and
 * after {B, C} give A removed, B same and C added.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare;

import gaia.cu1.maindb.dictionary.datamodel.compare.elements.StructureElement;
import gaia.cu1.maindb.dictionary.dm.System;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.stream.Collectors;

public class SystemsCompare extends GeneralCompare {

    public SystemsCompare(CompareContext pCompareContext) {
        super(pCompareContext);
    }

    public void compareSystems(System[] before, System[] after) {

        // Working copy of the after systems. Removing each match means one after entry pairs with
        // at most one before entry. A null after array leaves the copy empty.
        ArrayList<System> systemsToAdd = new ArrayList<>();
        if (after != null) {
            systemsToAdd.addAll(Arrays.asList(after));
        }

        if (before != null) { // otherwise add everything
            for (System sysBefore : before) {
                boolean found = false;
                ListIterator<System> lit = systemsToAdd.listIterator();
                while (lit.hasNext()) {
                    System next = lit.next();
                    if (next.getName().equals(sysBefore.getName())) {
                        emitCollectionChange(CompareListener.CollectionChangeResult.SingleValuedItemSame, StructureElement.System, next.getName(), CompareListener.NO_LIST);
                        lit.remove();
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    emitCollectionChange(CompareListener.CollectionChangeResult.Remove, StructureElement.System, sysBefore.getName(), CompareListener.NO_LIST);
                }
            }
        }

        if (!systemsToAdd.isEmpty()) { // add the rest
            // Only reached when after is non-null, because the working list starts empty
            // otherwise. Each Add gets the full after name list, e.g. [B, C], not only the added
            // names.
            List<String> sysNameList = Arrays.stream(after).map(System::getName).collect(Collectors.toList());

            for (System sys : systemsToAdd) {
                emitCollectionChange(CompareListener.CollectionChangeResult.Add, StructureElement.System, sys.getName(), sysNameList);
            }
        }
    }
}
