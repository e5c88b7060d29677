package gaia.cu1.tools.dal.gbin;

import gaia.cu1.tools.exception.GaiaDataAccessException;

/**
 * Subclass of GaiaDataAccessException, so callers that catch that type also catch this one. It is
 * raised when file content is not a valid gbin file.
 */
public class InvalidGbinFileException extends GaiaDataAccessException {

    /**
     * Kept fixed so serialized instances stay compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Construct a new exception with <code>null</code> as its detail message.
     * The cause is not initialized, and may subsequently be initialized by a
     * call to {@link #initCause}.
     */
    public InvalidGbinFileException() {
        super();
    }

    /**
     * Construct a new exception with the specified detail message and cause.
     * <p>
     * Note that the detail message associated with <code>cause</code> is
     * <i>not</i> automatically incorporated into this exception's detail
     * message.
     * 
     * @param message
     *            The detail message (which is saved for later retrieval by the
     *            {@link #getMessage()} method).
     * @param cause
     *            The cause (which is saved for later retrieval by the
     *            {@link #getCause()} method). (A <tt>null</tt> value is
     *            permitted, and indicates that the cause is nonexistent or
     *            unknown.)
     */
    public InvalidGbinFileException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Construct a new exception with the specified detail message.
     * 
     * @param message
     *            The detail message (which is saved for later retrieval by the
     *            {@link #getMessage()} method).
     */
    public InvalidGbinFileException(String message) {
        super(message);
    }

    /**
     * Construct a new exception with the specified cause and the detail message
     * of <tt>(cause==null ? null : cause.toString())</tt> (which typically
     * contains the class and detail message of <tt>cause</tt>). This
     * constructor is useful for exceptions that are little more than wrappers
     * for other throwables (for example,
     * {@link java.security.PrivilegedActionException}).
     * 
     * @param cause
     *            The cause (which is saved for later retrieval by the
     *            {@link #getCause()} method). (A <tt>null</tt> value is
     *            permitted, and indicates that the cause is nonexistent or
     *            unknown.)
     */
    public InvalidGbinFileException(Throwable cause) {
        super(cause);
    }

}
