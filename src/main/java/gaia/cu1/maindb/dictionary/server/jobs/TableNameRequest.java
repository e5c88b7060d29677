package gaia.cu1.maindb.dictionary.server.jobs;

import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.server.auth.PreAuthenticatedRequest;

/**
 * Request class for requesting the table name for a file entry
 *
 *
 */
public class TableNameRequest extends PreAuthenticatedRequest {
    /** Serializable id */
    private static final long serialVersionUID = 1L;

    /**
     * The entry whose table name is requested. It is held by reference and null is not rejected.
     */
    private FileEntry fileEntry;

    public TableNameRequest(FileEntry fileEntry) {
        super();
        this.fileEntry = fileEntry;
    }

    public FileEntry getFileEntry() {
        return fileEntry;
    }

    public void setFileEntry(FileEntry fileEntry) {
        this.fileEntry = fileEntry;
    }

}
