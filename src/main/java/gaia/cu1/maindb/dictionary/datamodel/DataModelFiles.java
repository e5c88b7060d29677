package gaia.cu1.maindb.dictionary.datamodel;

import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.io.Serializable;

/**
 * Container object encapsulating data model's MDB and DPC file descriptions.
 */
public class DataModelFiles implements Serializable {

    /**
     * The arrays are stored as passed and the fields are public, so every holder shares the same
     * arrays.
     */
    public final FileEntry[] mdbFiles;
    public final FileEntry[] dpcFiles;

    public DataModelFiles(FileEntry[] mdbFiles, FileEntry[] dpcFiles) {
        this.mdbFiles = mdbFiles;
        this.dpcFiles = dpcFiles;
    }

}
