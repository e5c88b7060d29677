package gaia.cu1.maindb.dictionary.datamodel.compare;

import gaia.cu1.maindb.dictionary.datamodel.compare.elements.NamedItemHandler;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Compares lists of named items matched by the name the handler gives. Removals are reported
 * first, then additions, then modifications.
 */
public abstract class NamedItemCompare<T> extends GeneralCompare {

    public NamedItemCompare(CompareContext pCompareContext) {
        super(pCompareContext);
    }

    /**
     * Compare two lists. Items are Named items (AttributeEntry, ParameterEntry...) The emitters are told of any
     * Added, Remove or Changed items, and what the changes are
     */
    public void collectDifferences(List<T> refIndexesIn, List<T> updatedIndexesIn) {
        // Duplicate names in either list throw IllegalArgumentException.
        ListCompare<T> lComp = new ListCompare<>(refIndexesIn, updatedIndexesIn,
            item -> getHandler(item).getItemNameFunction().apply(item));
        collectDifferences(lComp);
    }

    /**
     * Generic helper for the removed/added/common lists approach
     */
    protected void collectDifferences(ListCompare<T> lComp) {

        // Call compare <things> Removed on each of the remove list
        Iterator<T> iterator = lComp.getRemovedItems();
        while (iterator.hasNext()) {
            T item = iterator.next();
            compareRemovedItem(item);
        }

        // Call compare <things> Added on each of the Added list
        Iterator<T> itAdd = lComp.getAddedItems();
        // The ordering list is built only when there is at least one addition, and it is shared by
        // all of them.
        if (itAdd.hasNext()) {
            List<String> positionList = createRelativeOrderingList(lComp);
            while (itAdd.hasNext()) {
                T item = itAdd.next();
                compareAddedItem(item, positionList);
            }
        }

        // Call compare <things> Modified on each of the modifiedlist
        Iterator<Pair<T, T>> itCommon = lComp.getCommonItems();
        while (itCommon.hasNext()) {
            Pair<T, T> next = itCommon.next();
            compareModifiedItem(next.getLeft(), next.getRight());
        }

    }

    /**
     * The item is compared against a blank copy, so every field shows as going from its value to
     * blank.
     */
    protected void compareRemovedItem(T item) {
        NamedItemHandler<T> handler = getHandler(item);
        emitCollectionChange(CompareListener.CollectionChangeResult.Remove,
                handler.getStructureElement(), handler.getItemNameFunction().apply(item), CompareListener.NO_LIST);

        pushPath(item);
        compareTwoItems(item, handler.createBlankNamedItem(item)); // attempt to do all the differences
        popPath();
    }

    /**
     * The reverse of a removal: every field shows as going from blank to the item's value.
     */
    protected void compareAddedItem(T item, List<String> positionList) {
        NamedItemHandler<T> handler = getHandler(item);
        emitCollectionChange(CompareListener.CollectionChangeResult.Add,
                handler.getStructureElement(), handler.getItemNameFunction().apply(item), positionList);

        pushPath(item);
        compareTwoItems(handler.createBlankNamedItem(item), item); // attempt to do all the differences
        popPath();
    }

    protected void compareModifiedItem(T refItem, T updatedItem) {
        pushPath(refItem);
        compareTwoItems(refItem, updatedItem); // attempt to do all the differences
        popPath();
    }

    /**
     * The path element is the handler's structure element plus the item name. Each call must be
     * matched by popPath.
     */
    protected final void pushPath(T item1) {
        NamedItemHandler<T> handler = getHandler(item1);
        pushPath(handler.getStructureElement(), handler.getItemNameFunction().apply(item1));
    }

    protected abstract NamedItemHandler<T> getHandler(T item);

    protected abstract void compareTwoItems(T item1, T item2);

    /**
     * Create the list that has positionings for an added item
     */
    protected List<String> createRelativeOrderingList(ListCompare<T> lComp) {
        return lComp.getAfterNamesAsList();
    }
}
