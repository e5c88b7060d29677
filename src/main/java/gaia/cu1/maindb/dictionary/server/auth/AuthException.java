package gaia.cu1.maindb.dictionary.server.auth;

/**
 * indicate if a token is valid or not on the server.
 */
public class AuthException extends RuntimeException {

	/** the generated serial version ID */
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so it propagates without callers having to declare it.
	 */
	public AuthException(String errorMessage) {
		super(errorMessage);
	}
}
