package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.maindb.dictionary.dm.JavaReservedWords;

/**
 * Adds no state to WordsImpl; it only gives the words the JavaReservedWords type.
 */
public class JavaReservedWordsImpl extends WordsImpl implements JavaReservedWords {

    /**
     * The version of the Data Model to which this class belongs.
     */
    static public final String dmVersion = "21.0.0";

    private static final long serialVersionUID = 1;

}
