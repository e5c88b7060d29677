package gaia.cu1.maindb.dictionary.expr.parse;

/**
 * Exception to throw for referred constants that don't exist
 */
class UnknownConstantException extends IllegalArgumentException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param constantString the original constant string
	 */
	public UnknownConstantException(String constantString) {
		// The message is the constant string alone; callers format it with errUnknownConstant.
		super(constantString);
	}
}
