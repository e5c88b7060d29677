package gaia.cu1.maindb.dictionary.size;

/**
 * This exception class is used to indicate that one of the various
 * calculations/evaluations needed for the total size calculation, is for some
 * reason not possible to be computed/evaluated.
 * 
 */
public class SizeUncalculableException extends Exception {

	/** Generated Serial version UID. */
	private static final long serialVersionUID = 1L;

	
	/**
	 * Creates an instance of {@link SizeUncalculableException}.
	 */
	public SizeUncalculableException() {
	}

	
	/**
	 * Constructor for creating an instance of {@link SizeUncalculableException}.
	 * 
	 * @param message
	 *            The message for the exception
	 * @param cause
	 *            The Throwable that caused this exception
	 */
	public SizeUncalculableException(String message, Throwable cause) {
		// Keeps the cause, so parse and calculation errors wrapped by SizeFormulaResolver retain
		// their original stack trace.
		super(message, cause);
	}

	
	/**
	 * Constructor for creating an instance of {@link SizeUncalculableException}.
	 * 
	 * @param message
	 *            The message for the exception
	 */
	public SizeUncalculableException(String message) {
		super(message);
	}

	
	/**
	 * Constructor for creating an instance of {@link SizeUncalculableException}.
	 * 
	 * @param cause
	 *            The Throwable that caused this exception
	 */
	public SizeUncalculableException(Throwable cause) {
		// With only a cause, the message becomes the cause's toString().
		super(cause);
	}

}
