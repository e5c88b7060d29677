/*
 * Compares two table-property maps key by key through the named-item comparison it extends,
 * treating each map entry as an item named by its key. Both maps are turned into entry lists, and
 * each pair of entries with matching keys has its values compared in string form. No relative
 * ordering list is produced.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare;

import gaia.cu1.maindb.dictionary.datamodel.compare.elements.NamedItemHandler;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.NamedItemHandlers;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.TablePropertySimpleElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TablePropertiesCompare extends NamedItemCompare<Map.Entry<String, Object>> {

    public TablePropertiesCompare(CompareContext pCompareContext) {
        super(pCompareContext);
    }

    /**
     * Every entry gets the same table-property handler; the argument is not inspected.
     */
    @Override
    protected NamedItemHandler<Map.Entry<String, Object>> getHandler(Map.Entry<String, Object> entry) {
        return NamedItemHandlers.TABLE_PROPERTY_RECORD_HANDLER;
    }

    public void collectDifferences(HashMap<String, Object> refTableProperties,
                                   HashMap<String, Object> updatedTableProperties) {

        collectDifferences(toList(refTableProperties), toList(updatedTableProperties));
    }

    /**
     * A null or empty map yields an immutable empty list, so neither side passed on is null.
     * Otherwise the entries follow the map's iteration order, which a HashMap leaves unspecified.
     */
    private List<Map.Entry<String, Object>> toList(HashMap<String, Object> refTableProperties) {
        List<Map.Entry<String, Object>> refList = null;

        if (refTableProperties != null && !refTableProperties.isEmpty()) {
            refList = new ArrayList<>(refTableProperties.size());
            for (Map.Entry<String, Object> entry : refTableProperties.entrySet()) {
                refList.add(entry);
            }
        } else {
            refList = Collections.emptyList();
        }
        return refList;
    }

    @Override
    protected List<String> createRelativeOrderingList(ListCompare<Map.Entry<String, Object>> lComp) {
        return CompareListener.NO_LIST;
    }

    /**
     * Values are compared as strings, so an Integer 5 and a String "5" both give "5". The raw
     * values are still what gets emitted.
     */
    @Override
    protected void compareTwoItems(Map.Entry<String, Object> item1, Map.Entry<String, Object> item2) {
        CompareListener.ItemCompareResult change = ChangeIdentifier.getSimpleStringDifference(toStringOrNull(item1.getValue()),
                                                                              toStringOrNull(item2.getValue()));
        emitCompareItem(TablePropertySimpleElement.TablePropertyValue, change, item1.getValue(), item2.getValue());
    }

    /**
     * Keeps null as null, because String.valueOf would turn it into the text "null". That text
     * would then compare equal to a real "null" string value.
     */
    private static String toStringOrNull(Object value) {
        if (value == null) {
            return null;
        } else {
            return String.valueOf(value);
        }
    }

}
