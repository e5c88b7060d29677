/*
 * Carries the release a CreateBranchJob created; the job builds this result only after makeRelease
 * has stored the release, and sets it right away.
 */
package gaia.cu1.maindb.dictionary.server.release;

import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.server.jobs.JobResult;

/**
 * 
 * The job results related to {@link CreateBranchRequest}s.
 * 
 */
public class CreateBranchResult implements JobResult {

    private static final long serialVersionUID = 1L;

    private Release createdRelease;

    public Release getCreatedRelease() {
        return createdRelease;
    }

    public void setCreatedRelease(Release createdRelease) {
        this.createdRelease = createdRelease;
    }

}
