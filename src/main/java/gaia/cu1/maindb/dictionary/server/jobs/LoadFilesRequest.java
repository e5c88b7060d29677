/*
 * Request naming a FileEntry type and a solution id for a load-from-files operation. Both values
 * are stored as given and can be replaced through setters.
 */
package gaia.cu1.maindb.dictionary.server.jobs;

import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.server.auth.PreAuthenticatedRequest;

/**
 * Dictionary server request for a load from files operation
 * 
 *
 */
public class LoadFilesRequest extends PreAuthenticatedRequest {
    /** Serializable id */
    private static final long serialVersionUID = 1L;
    
    /**
     * A Class object rather than an instance is held, so the request names the type of entry to
     * load. The bound allows only FileEntry or its subclasses, and null is not rejected.
     */
    private Class <? extends FileEntry > baseClass;
    /**
     * No check is made, so zero or a negative id is stored unchanged.
     */
    private long solutionId;
    
    public LoadFilesRequest(Class<? extends FileEntry> baseClass, long solutionId) {
        super();
        this.baseClass = baseClass;
        this.solutionId = solutionId;
    }
    public Class<? extends FileEntry> getBaseClass() {
        return baseClass;
    }
    public void setBaseClass(Class<? extends FileEntry> baseClass) {
        this.baseClass = baseClass;
    }
    public long getSolutionId() {
        return solutionId;
    }
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }
    
    
}
