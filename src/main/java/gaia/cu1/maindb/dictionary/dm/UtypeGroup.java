/*
 * Declares get/set pairs for the name and text strings of a Utype group.
 */
package gaia.cu1.maindb.dictionary.dm;

import gaia.cu1.tools.dm.GaiaRoot;

public interface UtypeGroup extends GaiaRoot {
    
    String getName();
    void setName(final String name);
    String getText();
    void setText(final String text);
}
