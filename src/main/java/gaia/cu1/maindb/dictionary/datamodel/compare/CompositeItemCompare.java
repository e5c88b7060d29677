/*
 * Compares two versions of a single composite item. A null side is reported as an Add or Remove of
 * the item, and then compareTwoItems does the field-by-field work. The missing side is replaced by
 * a blank item from the handler, so each field of the present item is still compared.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare;

import gaia.cu1.maindb.dictionary.datamodel.compare.elements.CompositeItemHandler;

/**
 * Provides collection of differences for a single composite item.
 */
public abstract class CompositeItemCompare<T> extends GeneralCompare {

    public CompositeItemCompare(CompareContext pCompareContext) {
        super(pCompareContext);
    }

    /**
     * Triggers the compare for the specific item.
     */
    public void collectDifferences(T item1, T item2) {

        // same: no differences
        if (item1 == null && item2 == null) {
            return;
        }

        T cmpItem1 = item1;
        T cmpItem2 = item2;
        if (item1 == null) {
            // item2 added
            emitCollectionChange(CompareListener.CollectionChangeResult.Add, getHandler().getStructureElement(),
                    CompareListener.SINGLE_ITEM_NAME, CompareListener.NO_LIST);
            cmpItem1 = getHandler().createBlankItem();
        } else if (item2 == null) {
            // item1 removed
            emitCollectionChange(CompareListener.CollectionChangeResult.Remove, getHandler().getStructureElement(),
                    CompareListener.SINGLE_ITEM_NAME, CompareListener.NO_LIST);
            cmpItem2 = getHandler().createBlankItem();
        }

        // The handler's element is pushed only around compareTwoItems. The Add or Remove above is
        // therefore reported at the parent path, and the pop restores the shared path for the
        // caller.
        pushPath(getHandler().getStructureElement());
        compareTwoItems(cmpItem1, cmpItem2);
        popPath();
    }

    protected abstract void compareTwoItems(T item1, T item2);

    protected abstract CompositeItemHandler<T> getHandler();
}
