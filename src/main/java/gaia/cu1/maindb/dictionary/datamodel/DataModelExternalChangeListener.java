package gaia.cu1.maindb.dictionary.datamodel;

import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.util.EventListener;
import java.util.List;

/**
 * Registered per DataModel through DataModelListeners and called from its notifyChanges.
 */
public interface DataModelExternalChangeListener extends EventListener {

    /**
     * Event indicating that some {@link FileEntry}s have been modified
     * 
     * @param entries
     *            list of affected {@link FileEntry}s
     */
    void entryModified(List<FileEntry> entries);

}
