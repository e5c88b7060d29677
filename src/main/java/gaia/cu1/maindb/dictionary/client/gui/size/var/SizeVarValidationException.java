/*
 * Checked exception whose message the size-variable table shows in a warning dialog when a rename
 * fails validation.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.var;

public class SizeVarValidationException extends Exception {

	private static final long serialVersionUID = 1L;

	public SizeVarValidationException(String message) {
		super(message);		
	}
}
