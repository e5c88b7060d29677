/*
 * Returns the ticket id assigned when a job is submitted, which the caller then polls with. It
 * also carries a Throwable that stays null unless setThrowable is called.
 */
package gaia.cu1.maindb.dictionary.server.jobs;

import java.io.Serializable;

/**
 * Result class for successful job submission
 * 
 *
 */
public class JobSubmitResult implements Serializable {

    /**
     * Serialization id
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Assigned once in the constructor; no setter exists.
     */
    private long ticketId;

    private Throwable throwable;

    public JobSubmitResult(long in_ticketId) {
        ticketId = in_ticketId;
    }
    
    public long getTicketId() {
        return ticketId;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
