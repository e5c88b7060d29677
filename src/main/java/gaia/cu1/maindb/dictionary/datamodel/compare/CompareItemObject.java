/*
 * Holds the outcome of one item comparison: its CompareListener.ItemCompareResult together with
 * the old and new values it was derived from. The fields are final, and neither value is checked
 * for null.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare;

/**
 * Items which are to be compared are wrapped in this container.
 */
public class CompareItemObject {
    private final CompareListener.ItemCompareResult result;
    private final Object oldValue;
    private final Object newValue;

    public CompareItemObject(
            CompareListener.ItemCompareResult result,
            Object oldValue,
            Object newValue) {
        this.result = result;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public CompareListener.ItemCompareResult getResult() {
        return result;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public Object getNewValue() {
        return newValue;
    }
}
