package gaia.cu1.mdbutilities.cmdline.console;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents the abstract interface to the console.
 */
public abstract class AbstractConsole implements CommandLineConsole {
	
	/**
	 * Set via quiet switch. If true, no progress data will be displayed.
	 */
	private boolean isQuiet;
	
	/**
	 * The logger is named after the interface, so every console logs under one category.
	 */
	private final Logger logger = LoggerFactory.getLogger(CommandLineConsole.class);
	
	@Override
	public void setQuietSwitch(boolean quietSwitch) {
		isQuiet = quietSwitch;
	}
	
	public boolean isQuiet() {
		return isQuiet;
	}
	
	@Override
	public CommandLineConsole println(OutputType type, String fmt, Object ... args) {
		return print(true, type, fmt, args);
	}

	@Override
	public CommandLineConsole print(OutputType type, String fmt, Object ... args) {
		return print(false, type, fmt, args);
	}
	
	/**
	 * Invoked before the data is output to {@link #displayOutput(OutputType, String)} to allow the log message to be formatted before it is logged.
	 * @param output the output that was originally intended for console.
	 * 
	 * @return possibly the same output, but tailored for logging.
	 */
	protected String formatLogMessage(OutputType type, String output) {
		return output;
	}
	
	/**
	 * Writes formatted output to the console.
	 * @param isNewline whether the output should be followed by a new-line.
	 */
	public CommandLineConsole print(boolean isNewline, OutputType type, String fmt, Object ... args) {
		final String output;
		
		// Without arguments, fmt is used verbatim, so a literal '%' is safe. With arguments,
		// String.format may throw on a bad format.
		if (ArrayUtils.isEmpty(args)) {
			output = fmt;
		}
		else {
			output = String.format(fmt, args);
		}
		
		// Logging happens before the quiet check, so suppressed progress output is still logged.
		// Error goes to warn and everything else to info.
		final String logMsg = formatLogMessage(type, output);
		if (OutputType.Error.equals(type)) {
			logger.warn(logMsg);
		} else {
			logger.info(logMsg);
		}
		
		if (isQuiet() && OutputType.Progress.equals(type)) {
			// Console output not required
			return this;
		}
		
		// The newline is added only to the displayed text, never to the log message.
		String tailorOutput = output;
		if (isNewline) {
			tailorOutput = output + "\n";
		}
		
		displayOutput(type, tailorOutput);
		return this;
	}
	
	/**
	 * Displays the output in the appropriate place for the type, e.g. by writing to a text field.
	 * @param output
	 */
	protected abstract void displayOutput(OutputType type, String output);
}
