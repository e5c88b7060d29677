/*
 * Carries, as a job result, the release after a ChangeReleasePropertiesRequest; the field stays
 * null until setUpdatedRelease is called.
 */
package gaia.cu1.maindb.dictionary.server.release;

import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.server.jobs.JobResult;

/**
 * 
 * The job results related to {@link ChangeReleasePropertiesRequest} requests.
 * 
 * 
 */
public class ChangeReleasePropertiesResult implements JobResult {

    private static final long serialVersionUID = 1L;

    private Release updatedRelease;

    public Release getUpdatedRelease() {
        return updatedRelease;
    }

    public void setUpdatedRelease(Release updatedRelease) {
        this.updatedRelease = updatedRelease;
    }

}
