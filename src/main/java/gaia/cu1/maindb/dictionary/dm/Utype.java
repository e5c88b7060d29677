/*
 * Declares get/set pairs for the name, text and group strings of a Utype record.
 */
package gaia.cu1.maindb.dictionary.dm;

import gaia.cu1.tools.dm.GaiaRoot;

public interface Utype extends GaiaRoot {

    String getName();
    void setName(final String name);
    String getText();
    void setText(final String text);
    String getGroup();
    void setGroup(final String group);
}
