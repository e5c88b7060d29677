package gaia.cu1.maindb.dictionary.server.jobs;

import gaia.cu1.tools.exception.GaiaException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for async jobs for the dictionary server
 * 
 *
 */
public abstract class AsyncJob implements Runnable {
    private static final Logger logger = LoggerFactory.getLogger(AsyncJob.class);

    private long jobId;
    /**
     * Status starts QUEUED. run() moves it to PROCESSING and always ends at FINISHED, even when
     * the job fails.
     */
    private JobStatus status = new JobStatus(JobStatus.AsyncJobStatus.QUEUED, "Queued");
    /**
     * Null means the job succeeded or has not finished. Only run() sets it.
     */
    private GaiaException generationException;
    private String username;

    /**
     * Default constructor
     * @param in_username authenticated username initiating the job
     */
    public AsyncJob(String in_username) {
        username = in_username;
    }
    
    /**
     * Returns the live status object. setStatus mutates it in place, so holders of this reference
     * see later changes.
     */
    public synchronized  JobStatus getStatus() {
        return this.status;
    }

    protected synchronized void setStatus(JobStatus.AsyncJobStatus status, String statusDesc) {
        this.status.setStatus(status);
        this.status.setDescription(statusDesc);
    }
    
    /**
     * Obtain the ID of the job
     * @return long job ID
     */
    public long getId() {
        return jobId;
    }
    
    public void setId(long in_id) {
        jobId = in_id;
    }
    
    public abstract String getType();

    /**
     * Execute this job
     */
    @Override
    public void run() {
        // The id must already be set; ServerJobExecutor assigns it before submitting.
        logger.info("Beginning " + getType() + " job with id " + jobId
                + " submitted by user " + username);
        setStatus(JobStatus.AsyncJobStatus.PROCESSING, "Executing");
        try {
            executeJob();
        } catch (GaiaException e) {
            logger.warn("Exception executing " + getType(), e);
            generationException = e;
        } catch (Throwable ex) {
            logger.warn("Exception executing " + getType(), ex);
            generationException = new GaiaException("Exception executing " + getType(), ex);
        } finally {
            setStatus(JobStatus.AsyncJobStatus.FINISHED, "Finished");
        }
    }
    
    public GaiaException getJobExecutionException() {
        return generationException;
    }
    
    /**
     * Method for subclasses to implement; called by run() to actually do the work
     * @throws GaiaException if an exception occurred during job execution
     */
    protected abstract void executeJob() throws GaiaException;
    
    public abstract JobResult getResult() throws GaiaException;

}
