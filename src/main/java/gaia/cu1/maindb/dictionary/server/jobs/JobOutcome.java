/*
 * Bundles a job's status with either its result or the exception it raised, so one object answers
 * each poll. Result and exception stay null while the job is unfinished.
 */
package gaia.cu1.maindb.dictionary.server.jobs;

import gaia.cu1.tools.exception.GaiaException;

import java.io.Serializable;

/**
 * Container for job status and result
 *
 *
 */
public class JobOutcome<E extends JobResult> implements Serializable {
    private JobStatus status;
    private E result;
    private GaiaException jobException;

    public JobStatus getStatus() {
        return status;
    }
    public void setStatus(JobStatus status) {
        this.status = status;
    }
    public void setJobException(GaiaException jobException) {
        this.jobException = jobException;
    }
    public void setResult(E result) {
        this.result = result;
    }
    /**
     * A stored exception takes precedence: when it is set, the result is never returned and the
     * caller gets the failure instead.
     */
    public E getResult() throws GaiaException {
        if (jobException != null) {
            throw jobException;
        }
        return result;
    }


}
