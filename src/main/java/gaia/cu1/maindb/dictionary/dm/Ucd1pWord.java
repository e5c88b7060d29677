/*
 * Declares paired setters and getters for the flag, word and description strings of a Ucd1pWord.
 */
package gaia.cu1.maindb.dictionary.dm;

import gaia.cu1.tools.dm.GaiaRoot;

public interface Ucd1pWord extends GaiaRoot {
    
    void setFlag(final String flag);
    String getFlag();
    void setWord(final String word);
    String getWord();
    void setDescription(final String description);
    String getDescription();
}
