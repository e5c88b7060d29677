package gaia.cu1.maindb.dictionary.server.jobs;

import gaia.cu1.tools.exception.GaiaException;

import java.util.Hashtable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Executor for server-side jobs; manages submission, status and result retrieval
 * of jobs.
 * 
 * Only supports serial execution
 * 
 * @param <E> parameter class extending AsyncJob
 *
 */
public class ServerJobExecutor<E extends AsyncJob> {
    private static final Logger logger = LoggerFactory.getLogger(ServerJobExecutor.class);
    
    /**
     * A job stays here from submission until getOutcome sees it FINISHED. Tickets that are never
     * collected remain.
     */
    private final Hashtable<Long,E> submittedJobs;
    private final ExecutorService singleThreadExecutor;
    private final JobCreator<E> jobCreator;
    
    /**
     * Ids start at 0 and are unique only within this executor.
     */
    private final AtomicLong jobIdCounter = new AtomicLong(0L);
    
    /**
     * Default constructor
     */
    public ServerJobExecutor(JobCreator<E> in_jobCreator) {
        jobCreator = in_jobCreator;
        submittedJobs = new Hashtable<Long,E>();
        // Single thread: jobs run one at a time in submission order.
        singleThreadExecutor = Executors.newSingleThreadExecutor();
    }
    
    /**
     * Create and a submit a job;
     * @param request request object 
     * @return ticket for job submission
     */
    public JobSubmitResult processJob(AsyncServerRequest request) throws GaiaException {
        E job = createJob(request);
        return processJob(job);
    }
    
    public E createJob(AsyncServerRequest request) throws GaiaException {
        return jobCreator.createJobFromRequest(request);
    }
    
    public JobSubmitResult processJob(E job) throws GaiaException {
        long ticketId = submitJob(job);
        return new JobSubmitResult(ticketId);
    }
    
    private long submitJob(E job) {
        // The id is assigned before storing and submitting, so the job's own log and lookups use
        // it.
        job.setId(jobIdCounter.getAndIncrement());
        logger.info("Submitting " + job.getType() + " #" + job.getId()
        + " (currently " + submittedJobs.size() + " jobs present)");
        // Stored before submission, so a poll right after submitJob returns finds the ticket.
        submittedJobs.put(job.getId(), job);
        singleThreadExecutor.submit(job);
        return job.getId();
    }
    
    /**
     * Obtain a job by its ticket ID, if it is still in the job pool
     * @param ticketId ticket Id
     * @return job
     * @throws GaiaException if ticket Id is unknown
     */
    protected E get(long ticketId) throws GaiaException {
        // Unknown and already collected tickets both throw.
        E job = submittedJobs.get(ticketId);
        if (job == null) {
            throw new GaiaException("Unknown job ticket id: " + ticketId);
        }
        return job;
    }
    
    /**
     * Obtain a job by its id and remove it form the pool
     * @param ticketId
     * @return AsyncJob object
     * @throws GaiaException if there is no job even for that id.
     */
    private E removeJob(long ticketId) throws GaiaException {
        E job = submittedJobs.remove(ticketId);
        if (job == null) {
            throw new GaiaException("Unknown job ticket id: " + ticketId);
        }
        return job;
    }
    
    /**
     * get the status of a job
     * @param ticketId ticket Id
     * @return JobStatus of the job
     * @throws GaiaException if ticket Id is not valid
     */
    private JobStatus getStatus(long ticketId) throws GaiaException {
        return get(ticketId).getStatus();
    }
    
    /**
     * Get the outcome data for a job.  Will remove job from job list if it is complete
     * (you can only get outcome data once from this as a result)
     * 
     * @param ticketId job ticket ID
     * @return JobOutcome, with either the result or the exception that was generated when
     * running the job once it has finished.
     * @throws GaiaException if the job id is invalid
     */
    @SuppressWarnings("unchecked")
    public JobOutcome<? extends JobResult> getOutcome(long ticketId) throws GaiaException {
        JobOutcome<JobResult> outcome = new JobOutcome<JobResult>();
        
        JobStatus status = getStatus(ticketId);
        outcome.setStatus(status);
        
        // Only finished jobs are removed, so a second outcome request for the same ticket throws.
        if (JobStatus.AsyncJobStatus.FINISHED.equals(status.getStatus())) {
            E job = removeJob(ticketId);
            // A failed job reports its exception, and getResult is not called for it.
            if (job.getJobExecutionException() != null) {
                outcome.setJobException(job.getJobExecutionException());
            } else {
                outcome.setResult(job.getResult());
            }
        }
        return outcome;
    }
    
    /**
     * Shut down this job executor and all of its jobs
     */
    public void shutdown() {
        logger.info("Shutting down {}...", this);
        // Already queued jobs still run. Only new submissions are refused.
        singleThreadExecutor.shutdown();
        try {
            // Waits in one-minute steps until every job has ended.
            while( ! singleThreadExecutor.awaitTermination(1, TimeUnit.MINUTES)) {
                logger.info("Still waiting for {} to shut down...", this);
            }
        } catch (InterruptedException e) {
            logger.warn("Thread interrupted", e);
            // Restores the interrupt flag for the caller.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Refuse new jobs and let the worker end once the submitted jobs have run, without waiting
     * for them
     */
    public void release() {
        singleThreadExecutor.shutdown();
    }
    
}
