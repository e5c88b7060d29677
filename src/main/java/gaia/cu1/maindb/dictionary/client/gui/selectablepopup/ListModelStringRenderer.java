package gaia.cu1.maindb.dictionary.client.gui.selectablepopup;

/**
 * The result is only display text for the cell. The value written back to the table comes from the
 * converter.
 */
public interface ListModelStringRenderer {

    /**
     * Provides a String suitable for presentation in the table cell, dependent on the given objects.
     * @param popupListModelObjects
     * @return
     */
    public String listModelObjectsToViewString(Object[] popupListModelObjects);
}
