package gaia.cu1.maindb.dictionary.server.jobs;

import gaia.cu1.maindb.dictionary.server.DictionaryServer;
import gaia.cu1.tools.exception.GaiaException;

import java.rmi.RemoteException;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper utility for job handling
 *
 *
 */
public class JobUtility {
    
    /**
     * Implements a "wait until job is done" cycle until the specified timeout is reached
     * 
     * @param jobCreator job creator for the async job
     * @param task the request to execute
     * @param delay delay after each iteration
     * @param timeout timeout (total)
     * @return result of task
     * @throws Exception if job execution fails
     */
    public static <E extends AsyncJob> JobResult waitForTaskToComplete(
            JobCreator<E> jobCreator, AsyncServerRequest task, 
            final long delay, final long timeout) throws Exception {
        // Each call builds a new executor, so its ticket ids restart at 0.
        ServerJobExecutor<E> processor = new ServerJobExecutor<E>(jobCreator);
        try {
            return waitForTaskToComplete(processor, task, delay, timeout);
        } finally {
            // The executor serves this call alone: its worker ends once the job has run, also
            // after a timeout, without this call waiting for it.
            processor.release();
        }
    }

    /**
     * Implements a "wait until job is done" cycle until the specified timeout is reached
     * 
     * @param processor job processor
     * @param task the request to execute
     * @param delay delay after each iteration
     * @param timeout timeout (total)
     * @return result of task
     * @throws Exception if job execution fails
     */
    @SuppressWarnings("unchecked")
    public static <E extends AsyncJob> JobResult waitForTaskToComplete(
            ServerJobExecutor<E> processor, AsyncServerRequest task, 
            final long delay, final long timeout) throws Exception {
        JobSubmitResult result = processor.processJob(task);
        long ticketId = result.getTicketId();
        long startTime = System.currentTimeMillis();
        Logger logger = LoggerFactory.getLogger("waitForTaskToComplete");
        logger.info("Ticket: "+ticketId);
        JobOutcome<JobResult> outcome;
        while(true) {
            // A timeout of 0 or less waits indefinitely. The check precedes each sleep, so with
            // delay 1000 and timeout 2500, polls happen near 1000, 2000 and 3000 before
            // TimeoutException is thrown.
            if (timeout > 0 && (System.currentTimeMillis() - startTime) > timeout) {
                throw new TimeoutException();
            }
            // Sleeping before the first poll means even an instant job costs one delay.
            Thread.sleep(delay);
            // Fetching a finished outcome removes the job, so the loop must stop right after.
            outcome = (JobOutcome<JobResult>) processor.getOutcome(ticketId);
            logger.info("{}", outcome.getStatus());
            if (outcome.getStatus().isFinished()) break;
        }
        // Throws the job's recorded exception if it failed.
        return outcome.getResult();
    }
    
    /**
     * Implements a "wait until job is done" cycle until the specified timeout is reached
     * @param server server stub to send job request to
     * @param task the request to execute
     * @param delay delay after each iteration
     * @param timeout timeout (total)
     * @return result of task
     * @throws InterruptedException if thread was interrupted
     * @throws TimeoutException if timeout was reached
     * @throws GaiaException if an exception was thrown 
     * @throws RemoteException if a remote exception occurred
     */
    public static <E extends JobResult> E waitForTaskToComplete(DictionaryServer server, AsyncServerRequest task,
            final long delay, final long timeout) throws InterruptedException, RemoteException, TimeoutException, GaiaException {
        JobSubmitResult result = server.submitRequest(task);
        long ticketId = result.getTicketId();
        long startTime = System.currentTimeMillis();
        Logger logger = LoggerFactory.getLogger("waitForTaskToComplete");
        logger.info("Ticket: "+ticketId);
        JobOutcome<E> outcome;
        while(true) {
            if (timeout > 0 && (System.currentTimeMillis() - startTime) > timeout) {
                throw new TimeoutException();
            }
            Thread.sleep(delay);
            // A new outcome request is sent each poll. The request type lets the server pick the
            // matching executor.
            JobOutcomeRequest req = new JobOutcomeRequest(task.getType(), ticketId);
            outcome = server.getJobOutcome(req);
            logger.info("{}", outcome.getStatus());
            if (outcome.getStatus().isFinished()) break;
        }
        return outcome.getResult();
    }    
}
