/*
 * Names an async job whose outcome is wanted: the ticket id returned at submission plus the
 * request type. JobUtility builds a new one on every poll.
 */
package gaia.cu1.maindb.dictionary.server.jobs;

import gaia.cu1.maindb.dictionary.server.auth.PreAuthenticatedRequest;

/**
 * Request class for requesting the outcome of an async job
 *
 */
public class JobOutcomeRequest extends PreAuthenticatedRequest {
    /** Serializable id */
    private static final long serialVersionUID = 1L;

    /**
     * JobUtility fills this with the submitted task's getType(), the same value used to choose how
     * the request was handled.
     */
    private String requestType;
    /**
     * Ticket ids come from a per-executor counter starting at 0, so they are only unique within
     * one executor.
     */
    private long ticketId;

    public JobOutcomeRequest(String requestType, long ticketId) {
        super();
        this.requestType = requestType;
        this.ticketId = ticketId;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public long getTicketId() {
        return ticketId;
    }

    public void setTicketId(long ticketId) {
        this.ticketId = ticketId;
    }

}
