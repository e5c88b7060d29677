/*
 * Request for size variable generation carrying a free-text user comment, a list of SizeVar items
 * and the latest revision number known to the user. All three are set in the constructor and can
 * be replaced through setters.
 */
package gaia.cu1.maindb.dictionary.server.jobs;

import gaia.cu1.maindb.dictionary.dm.SizeVar;
import gaia.cu1.maindb.dictionary.server.auth.PreAuthenticatedRequest;

import java.util.List;

/**
 * Dictionary server request for size variable generation
 * 
 * 
 */
public class SizeVarSubmissionRequest extends PreAuthenticatedRequest {
    /** Serializable id */
    private static final long serialVersionUID = 1L;
    
    private String userComment;
    /**
     * The list reference is stored and returned as is, with no copy, so changes the caller makes
     * to it afterwards are visible through getSizeVars.
     */
    private List<SizeVar> sizeVars;
    /**
     * Stored unchanged, with no check on its value.
     */
    private long latestUserRevision;

    public SizeVarSubmissionRequest(String userComment, List<SizeVar> sizeVars,
            long latestUserRevision) {
        super();
        this.userComment = userComment;
        this.sizeVars = sizeVars;
        this.latestUserRevision = latestUserRevision;
    }

    public String getUserComment() {
        return userComment;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public List<SizeVar> getSizeVars() {
        return sizeVars;
    }

    public void setSizeVars(List<SizeVar> sizeVars) {
        this.sizeVars = sizeVars;
    }

    public long getLatestUserRevision() {
        return latestUserRevision;
    }

    public void setLatestUserRevision(long latestUserRevision) {
        this.latestUserRevision = latestUserRevision;
    }


}
