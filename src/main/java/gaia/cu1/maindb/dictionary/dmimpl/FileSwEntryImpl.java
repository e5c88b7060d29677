package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.maindb.dictionary.dm.FileSwEntry;

/**
 * Implementation of the {@link FileSwEntry} interface of the Data Model.
 */
public class FileSwEntryImpl extends FileEntryImpl implements FileSwEntry {
    /**
     * Hides the superclass constant; keep it equal to FileEntryImpl's value.
     */
    public static final String dmVersion = "21.0.0";

    public static final long serialVersionUID = 1L;
}
