package gaia.cu1.mdbutilities.cmdline.console;

/**
 * Represents the console for a command-line utility. This provides a level of abstraction
 * from the console, more than {@link System#out} anyway, so that it can be replaced by
 * another implementation, e.g. one for tests.
 */
public interface CommandLineConsole {
	
	/**
	 * Marks the type of output that is sent to the console
	 * <ul>
	 * <li>Progress: normal progress output, not displayed in quiet mode
	 * <li>Result: e.g. outcome of a query.
	 * <li>Error: marks output as an error; logged as a warning
	 * <li>Input: marks input-related output
	 * </ul> 
	 */
	public enum OutputType {
		/**
		 * Only Progress is suppressed when the quiet switch is on.
		 */
		Progress,
		Result,
		/**
		 * Only Error is logged at warn level.
		 */
		Error,
		Input;
	}
	
	/**
	 * Convenience method that prints a string followed by a newline.
	 * @see String#format(String, Object...) which is used for the formatting.
	 */
	CommandLineConsole println(OutputType type, String fmt, Object ... args);

	/**
	 * Convenience method that prints a string only.
	 * @see String#format(String, Object...) which is used for the formatting.
	 * @see #println(OutputType, String, Object[])
	 */
	CommandLineConsole print(OutputType type, String fmt, Object ... args);
	
	/**
	 * Reads a line from the console.
	 */
	String readLine();

	/**
	 * Write a prompt and reads a password without echoing.
	 * @param fmt see {@link String#format(String, Object...)} for the format string
	 */
	char[] readPassword(String fmt, Object ... args);
	
	/**
	 * Sets whether the console is quiet or not. In quiet mode progress
	 * messages are not displayed.
	 * @param quietSwitch
	 */
	void setQuietSwitch(boolean quietSwitch);
	
	/**
	 * Determines whether there is any input.
	 */
	boolean isInputAvailable();
}
