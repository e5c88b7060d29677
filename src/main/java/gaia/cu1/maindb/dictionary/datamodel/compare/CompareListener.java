package gaia.cu1.maindb.dictionary.datamodel.compare;

import gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.StructureElement;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Callback interface for compare implementations.
 */
public interface CompareListener {

    /**
     * A shared empty key list for changes that have no identifier. It is unmodifiable, so adding
     * to it throws UnsupportedOperationException.
     */
    List<String> NO_LIST = Collections.unmodifiableList(Arrays.<String>asList());
    /**
     * The key name reported when a single composite item is added or removed, as opposed to an
     * entry in a keyed collection.
     */
    String SINGLE_ITEM_NAME = "ITEM";

    /**
     * Inform the listener about the current nesting level.
     *
     * @param path The path provided by the compare framework. The path may be modified after exit(..) was called
     */
    void enter(ComparePath path);

    /**
     * Inform the listener about leaving the current nesting level.
     *
     * @param path The path provided by the compare framework. The path may be modified after exit(..) was called
     */
    void exit(ComparePath path);

    /**
     * Inform the listener about comparison result of single elements.
     *
     * @param path         {@link ComparePath} directed to the compared item
     * @param simpleItem   {@link SimpleElement}
     * @param result       result of the comparison
     * @param oldValue, newValue changed objects, may by null
     */
    void itemCompared(ComparePath path, SimpleElement<?> simpleItem, ItemCompareResult result, Object oldValue, Object newValue);

    /**
     * Inform the listener about changed collections.
     *
     * @param path     {@link ComparePath} directed to the changed collection
     * @param result   result of the collection change
     * @param element  {@link StructureElement} containing additional informations about this collection
     * @param keyName  Name of the collection
     * @param keyValue Identifier of collection/change if available
     */
    void collectionChanged(ComparePath path, CollectionChangeResult result, StructureElement element, String keyName, List<String> keyValue);

    /**
     * Result of simple item comparison.
     */
    enum ItemCompareResult {
        Set, // only new
        Unset, // only old
        Change, // both: change
        /**
         * Same is also the result when both sides are null or empty.
         */
        Same
    }

    /**
     * Result of collection comparison.
     */
    enum CollectionChangeResult {
        Add,
        Remove,
        SingleValuedItemSame
    }
}
