package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import java.awt.Component;

/**
 * Common interface used for tab panels loosely coupled to data objects.
 *
 */
public interface DataPanel  {

    /**
     * Return the component to add to the parent container.
     *
     * @return the tab component
     */
    Component getPanelComponent();

    /**
     * Return true if the data this panel represents have changed.
     *
     * @return True if the data have been modified.
     */
    boolean hasChanges();

    /**
     * Return true if this panels data is valid and can accept updates
     * @return true if this panels data is valid.
     */
    boolean isDataValid();

}
