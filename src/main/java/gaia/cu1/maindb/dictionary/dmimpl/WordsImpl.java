/*
 * Wraps a single reserved word string together with an id. The one-argument constructor sets only
 * the word, leaving id at 0 until setId is called.
 */
package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.maindb.dictionary.dm.Words;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;

public class WordsImpl extends GaiaRootImpl implements Words, Serializable {

    public static final String dmVersion = "21.0.0"; // Data Model Version Number of this class.
    private static final long serialVersionUID = 1L;

    private long id;
    private String reservedWord;

    public WordsImpl() {
    }

    public WordsImpl(String name) {
        reservedWord = name;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returns null for an object built with the no-argument constructor whose word was never set.
     */
    @Override
    public String getReservedWord() {
        return reservedWord;
    }

    @Override
    public void setReservedWord(String word) {
        this.reservedWord = word;
    }
}
