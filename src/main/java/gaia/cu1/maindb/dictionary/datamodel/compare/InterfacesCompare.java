/*
 * Compares two arrays of interface definitions and reports their differences to the compare
 * listeners. Interfaces are grouped by name, and the groups are visited in ascending name order.
 * Within a group, a before and an after interface whose consuming systems (ignoring order) and
 * internal interface lists both match are paired off as unchanged, and nothing is emitted for
 * them. Whatever is left, at most one per side, goes through the inherited named-item comparison,
 * which reports a removal or an addition, or descends via compareTwoItems into consumer systems
 * and internal interfaces.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare;

import gaia.cu1.maindb.dictionary.datamodel.compare.elements.NamedItemHandler;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.NamedItemHandlers;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.StructureElement;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dm.InternalInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ArrayUtils;

public class InterfacesCompare extends NamedItemCompare<Interface> {

    public InterfacesCompare(CompareContext compareContext) {
        super(compareContext);
    }

    @Override
    protected NamedItemHandler<Interface> getHandler(Interface iFace) {
        // Every interface gets the same handler; the argument is not consulted.
        return NamedItemHandlers.INTERFACE_HANDLER;
    }

    /**
     * Either array may be null or empty, and toGroups turns that into an empty map. Iterating the
     * sorted union of names fixes the order of emitted events, and a name present on one side only
     * still gets a group, with an empty list on the other side.
     */
    public void collectDifferences(Interface[] interfacesBefore, Interface[] interfacesAfter) {
        Map<String, List<Interface>> beforeGrouped = toGroups(interfacesBefore);
        Map<String, List<Interface>> afterGrouped = toGroups(interfacesAfter);

        TreeSet<String> allGroups = new TreeSet<>();
        allGroups.addAll(beforeGrouped.keySet());
        allGroups.addAll(afterGrouped.keySet());

        for (String key : allGroups) {
            List<Interface> before = beforeGrouped.get(key);
            // This immutable empty list is never modified, because compareInterfaceGroup only
            // removes elements when both sides are non-empty, and then both lists are the
            // ArrayLists built by toGroups.
            if (before == null) {
                before = Collections.emptyList();
            }
            List<Interface> after = afterGrouped.get(key);
            if (after == null) {
                after = Collections.emptyList();
            }
            compareInterfaceGroup(before, after);
        }

    }

    /**
     * Mutates both lists: matched interfaces are removed so that only unmatched ones remain for
     * the final step.
     */
    private void compareInterfaceGroup(List<Interface> interfacesBefore, List<Interface> interfacesAfter) {

        // Captured before matching removes anything, so a group that started with duplicates is
        // still flagged even if some of them were matched.
        boolean hasRepeatedInterfaces = interfacesBefore.size() > 1 || interfacesAfter.size() > 1;

        List<Interface> beforeCommon;
        List<Interface> afterCommon;

        if (interfacesBefore.isEmpty() || interfacesAfter.isEmpty()) {
            beforeCommon = Collections.emptyList();
            afterCommon = Collections.emptyList();
        } else {
            beforeCommon = new ArrayList<>();
            afterCommon = new ArrayList<>();

            // Greedy one-to-one matching: each before interface takes the first remaining after
            // interface with equal systems and internal interfaces. For example, interfaces
            // consumed by systems B,A and by A,B match, because areEqual compares sorted names.
            ListIterator<Interface> litBefore = interfacesBefore.listIterator();
            while (litBefore.hasNext()) {
                Interface before = litBefore.next();
                int indexAfter = -1;
                for (int i = 0; i < interfacesAfter.size(); i++) {
                    Interface after = interfacesAfter.get(i);
                    if (areEqual(before.getConsumingSystems(), after.getConsumingSystems())) {
                        if (Objects.equals(before.getInternalInterfaces(), after.getInternalInterfaces())) {
                            indexAfter = i;
                            break;
                        }
                    }
                }
                if (indexAfter != -1) {
                    Interface after = interfacesAfter.get(indexAfter);
                    // Removing the matched after interface stops a later before interface from
                    // pairing with it; removing through the ListIterator keeps the outer loop
                    // valid.
                    interfacesAfter.remove(indexAfter);
                    litBefore.remove();

                    beforeCommon.add(before);
                    afterCommon.add(after);
                }
            }
        }

        if (interfacesBefore.isEmpty() && interfacesAfter.isEmpty()) {
            // Expected scenario - we have compared both interfaces using
            // both systems and internal interfaces names.
            return;
        }
        // Reached only when something is left unmatched. If either side started with more than one
        // interface under this name, the leftovers cannot be paired by name alone, so the
        // comparison stops with the current compare path in the message.
        if (hasRepeatedInterfaces) {
            throw new IllegalArgumentException(
                    "Cannot compare interfaces: there are multiple interfaces for the same transfer: "
                            + compareContext.getComparePath());
        }

        // At most one interface per side remains here. This resolves to the inherited List
        // overload, which emits Remove or Add, or calls compareTwoItems when the handler names
        // match. Either list may be the empty list, which ListCompare only reads.
        collectDifferences(interfacesBefore, interfacesAfter);

    }

    /**
     * Each push is paired with a pop, so the compare path is back at the interface level when this
     * returns. For removed or added interfaces, one side is the handler's blank item.
     */
    @Override
    protected void compareTwoItems(Interface before, Interface after) {
        pushPath(StructureElement.ConsumerSystems);
        new SystemsCompare(compareContext).compareSystems(before.getConsumingSystems(), after.getConsumingSystems());
        popPath();

        pushPath(StructureElement.InternalInterfaceList);
        compareInternalInterfaces(before.getInternalInterfaces(), after.getInternalInterfaces());
        popPath();
    }

    /**
     * Either list may be null and is then treated as empty. Matching uses equals and consumes each
     * after item at most once, so duplicates pair one-to-one: before [x, x] against after [x]
     * gives one Same and one Remove.
     */
    private void compareInternalInterfaces(List<InternalInterface> before, List<InternalInterface> after) {
        ArrayList<InternalInterface> iiToAdd = new ArrayList<>();
        if (after != null) {
            iiToAdd.addAll(after);
        }

        if (before != null) {
            for (InternalInterface iiBefore : before) {
                boolean found = false;
                ListIterator<InternalInterface> lit = iiToAdd.listIterator();
                while (lit.hasNext()) {
                    InternalInterface next = lit.next();
                    if (next.equals(iiBefore)) {
                        emitCollectionChange(CompareListener.CollectionChangeResult.SingleValuedItemSame,
                            StructureElement.InternalInterface, CompareDmSupport.getInternalInterfaceName(next),
                            CompareListener.NO_LIST);

                        lit.remove();
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    emitCollectionChange(CompareListener.CollectionChangeResult.Remove,
                        StructureElement.InternalInterface, CompareDmSupport.getInternalInterfaceName(iiBefore),
                        CompareListener.NO_LIST);
                }
            }
        }

        // iiToAdd can only be non-empty when after was non-null, so after.stream() never runs on
        // null. The positioning list holds every after name in after order, not just the added
        // ones.
        if (!iiToAdd.isEmpty()) {
            List<String> list = after.stream().map(CompareDmSupport::getInternalInterfaceName)
                    .collect(Collectors.toList());

            for (InternalInterface ii : iiToAdd) {
                emitCollectionChange(CompareListener.CollectionChangeResult.Add,
                    StructureElement.InternalInterface, CompareDmSupport.getInternalInterfaceName(ii), list);
            }
        }
    }

    /**
     * Null and empty arrays give the immutable empty map. Within a group, interfaces keep their
     * array order, which decides which after interface a before interface meets first during
     * matching.
     */
    private Map<String, List<Interface>> toGroups(Interface[] iFaces) {
        if (iFaces == null || iFaces.length == 0) {
            return Collections.emptyMap();
        }

        HashMap<String, List<Interface>> result = new HashMap<>();
        for (Interface iFace : iFaces) {
            String key = CompareDmSupport.getInterfaceName(iFace);
            List<Interface> list = result.get(key);
            if (list == null) {
                list = new ArrayList<>();
                result.put(key, list);
            }
            list.add(iFace);
        }

        return result;
    }

    /**
     * Are the two Systems[] the same ?
     */
    public static boolean areEqual(gaia.cu1.maindb.dictionary.dm.System[] gmns_before,
            gaia.cu1.maindb.dictionary.dm.System[] gmns_after) {
        // A null array and a zero-length array count as equal to each other.
        if (ArrayUtils.isEmpty(gmns_before) && ArrayUtils.isEmpty(gmns_after)) {
            return true;
        }
        if (ArrayUtils.isEmpty(gmns_before) || ArrayUtils.isEmpty(gmns_after)) {
            return false;
        }
        if (gmns_before.length != gmns_after.length) {
            return false;
        }
        // With a single element, the names are compared directly, without building and sorting
        // lists.
        if (gmns_before.length == 1) {
            return gmns_before[0].getName().equals(gmns_after[0].getName());
        }
        // Sorted name lists make the check ignore order but not repetition: [A,B] equals [B,A],
        // while [A,A] does not equal [A,B].
        ArrayList<String> list1 = toStringList(gmns_before);
        ArrayList<String> list2 = toStringList(gmns_after);
        return list1.equals(list2);
    }

    /**
     * Returns the system names sorted in natural String order; the array must be non-null.
     */
    public static ArrayList<String> toStringList(gaia.cu1.maindb.dictionary.dm.System[] gmns_before) {
        ArrayList<String> list1 = new ArrayList<String>(gmns_before.length);
        for (int i = 0; i < gmns_before.length; i++) {
            list1.add(gmns_before[i].getName());
        }
        Collections.sort(list1);
        return list1;
    }

}
