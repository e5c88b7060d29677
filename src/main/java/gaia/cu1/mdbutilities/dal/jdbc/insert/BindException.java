package gaia.cu1.mdbutilities.dal.jdbc.insert;

import gaia.cu1.tools.exception.GaiaDataAccessException;

/** Wrap an Exception encountered when binding an object to a prepared statement */
public class BindException extends GaiaDataAccessException {

	/**
	 * Thrown for binding failures that abort the whole batch.
	 */
	public BindException(String message, Throwable cause) {
		super(message, cause);
	}
}
