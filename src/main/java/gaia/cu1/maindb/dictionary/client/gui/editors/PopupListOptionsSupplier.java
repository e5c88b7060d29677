/*
 * Supplies named option arrays, keyed by string, for popup lists.
 */
package gaia.cu1.maindb.dictionary.client.gui.editors;

import java.util.Map;

public interface PopupListOptionsSupplier {

    Map<String, String[]> getOptions();

}
