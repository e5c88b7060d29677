package gaia.cu1.maindb.dictionary.server.build;

import gaia.cu1.tools.exception.GaiaException;

/**
 * Exception class for compile exceptions and differences
 */
public class DataModelCompileException extends GaiaException {

	@SuppressWarnings("javadoc")
	public DataModelCompileException(String string) {
		// Thrown by CompilerUtility with the full compiler output as its message.
		super(string);
	}

}
