package gaia.cu1.maindb.dictionary.client.gui.dialogs;

import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.client.gui.utility.InProgressDialog;
import gaia.cu1.maindb.dictionary.server.ServerRequest;
import gaia.cu1.maindb.dictionary.server.jobs.AsyncServerRequest;
import gaia.cu1.maindb.dictionary.server.jobs.JobOutcome;
import gaia.cu1.maindb.dictionary.server.jobs.JobOutcomeRequest;
import gaia.cu1.maindb.dictionary.server.jobs.JobResult;
import gaia.cu1.maindb.dictionary.server.jobs.JobStatus;
import gaia.cu1.maindb.dictionary.util.Sleeper;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.Cursor;
import java.awt.Window;
import java.rmi.RemoteException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Issues a long running request to the server and presents an in progress
 * info pop-up.
 * 
 * @param <E> type of job outcome result object
 */
public class JobProgressWindow<E extends JobResult> extends SwingWorker<JobOutcome<E>, JobStatus> {

    /**
     * Logging facility for this class.
     */
    private static final Logger logger = LoggerFactory.getLogger(JobProgressWindow.class);

    /**
     * Callable object to retrieve a remote server task
     */
    private Callable<? extends AsyncServerRequest> callable;
    
    private InProgressDialog progressDlg;
    
    /**
     * Creates the object with a specific callable.
     * 
     * @param callable callable having a single method to retrieve remote server task
     */
    public JobProgressWindow(Callable<? extends AsyncServerRequest> callable) {
        this.callable = callable;
    }

    /**
     * Send the command described by the AsyncServerRequest object to server
     * and display a dialog with the in-progress message until finishing executing.
     * The method blocks until remote execution completes.
     *  
     * @param parentWindow the parent of the in-progress dialog 
     * @param callable the server task used to retrieve the remote task to send to server
     * @param title title of window
     * @param msg description of the in-progress job
     * @return the outcome of the executed task. This can be an error message on the remote execution
     *         or the operation result.  
     * @throws RemoteException when executing remote task
     * @throws InterruptedException if execution is already cancelled 
     * @throws GaiaException business exception thrown during execution of the server function
     */
    public static <E extends JobResult> E issueServerRequest(Window parentWindow, 
            Callable<? extends AsyncServerRequest> callable, String title, String msg) throws RemoteException, InterruptedException, GaiaException {
        // create the task for execution
        JobProgressWindow<E> swingWorker = new JobProgressWindow<E>(callable);
        
        // The wait cursor is set before the dialog and is restored in finally on every exit path,
        // including exceptions.
        try {
            if (parentWindow != null) {
                GuiUtility.setCursorOnFrame(parentWindow, Cursor.WAIT_CURSOR);
            }
            InProgressDialog dlg = new InProgressDialog(parentWindow, title, msg, true); 
            // Must be set before the worker runs, because process() writes status text into this
            // dialog.
            swingWorker.setProgressDialog(dlg);
            // Execute the request as a swing dialog 
            JobOutcome<E> outcome = dlg.runSwingWorker(swingWorker);
            logger.debug("Closing JobProgressWindow");
            if (parentWindow != null) {
                parentWindow.remove(dlg);
            }
            return outcome.getResult();
        } catch (ExecutionException ex) {
            // An ExecutionException without a cause is wrapped as RemoteException.
            if (ex.getCause() == null) {
                throw new RemoteException(ex.getMessage(), ex);
            }
            
            // Errors and unchecked exceptions from the background task are rethrown as they are,
            // without the ExecutionException wrapper.
            if (ex.getCause() instanceof Error) {
                throw (Error)ex.getCause();
            } else if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            } else if (ex.getCause() instanceof GaiaException) {
                throw (GaiaException)ex.getCause();
            } else if (ex.getCause() instanceof RemoteException) {
                throw (RemoteException)ex.getCause();
            } else {
                throw new RemoteException(ex.getMessage(), ex.getCause());
            }
        } finally {
            if (parentWindow != null) {
                GuiUtility.setCursorOnFrame(parentWindow, Cursor.DEFAULT_CURSOR);
            }
        }
    }

    /**
     * Only called from issueServerRequest, before the worker is run.
     */
    private void setProgressDialog(InProgressDialog dlg) {
        this.progressDlg = dlg;
    }

    /**
     * Invoked by SwingWorker thread to update the current job status. 
     * Must execute in Event Dispatch Thread.
     */
    @Override
    protected void process(final List<JobStatus> chunks) {
        // SwingWorker may merge several publish calls into one chunk list. Each status is shown in
        // turn, so the dialog ends on the newest.
        for (JobStatus s : chunks) {
            progressDlg.updateMessage(s.getDescription());
            logger.info("{}", s);
        }
    }    
    
    /**
     * Runs the application server task in a background thread and blocks until
     * task completion. 
     * @throws Exception 
     * 
     * @return the JobOutcome of the server task execution
     */
    @Override
    protected JobOutcome<E> doInBackground() throws Exception {
        // fetch the server task 
        AsyncServerRequest task = callable.call();

        // Published before submitting, so the dialog has text while the submit call is in
        // progress.
        publish(new JobStatus(JobStatus.AsyncJobStatus.QUEUED, "Issuing request to server..."));
        // send the task to the server and get the ticket from it
        long ticketId = ServerRequest.getServer().submitRequest(task).getTicketId();

        // Sleeps before every query, including the first. Even a job that finishes at once costs
        // one interval.
        Sleeper sleeper = Sleeper.serverQuerySleep();
        
        JobOutcome<E> outcome;
        
        // query the server for the server task status, with some sleeping intervals between calls 
        do {
            sleeper.sleep();
            // A new request is built each round with the same task type and ticket.
            JobOutcomeRequest req = new JobOutcomeRequest(task.getType(), ticketId);
            outcome = ServerRequest.getServer().getJobOutcome(req);
            // Every polled status is published, including the final finished one.
            publish(outcome.getStatus());
        } while (!outcome.getStatus().isFinished());
        
        logger.debug("Server task finished: " + task);
        
        return outcome;
    }    
}
