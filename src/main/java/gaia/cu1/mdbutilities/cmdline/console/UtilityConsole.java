package gaia.cu1.mdbutilities.cmdline.console;

import gaia.cu1.mdbutilities.cmdline.CommandLineUtility;

/**
 * Manages access to the console. After the console has been set up,
 * invoke {@link #console()} to get a {@link CommandLineConsole}.
 */
public class UtilityConsole {

	/**
	 * Console configured via the setter.
	 */
	private static CommandLineConsole console;
	
	/**
	 * Gets the current console, which has been configured via a call to {@link #setConsole(CommandLineConsole)}.
	 * @return the current console.
	 * @throws IllegalStateException if no console has been set via a call to {@link #setConsole(CommandLineConsole)}. 
	 */
	public static CommandLineConsole console() {
		// Throws if setConsole was never called or was last called with null.
		if (console == null) {
			throw new IllegalStateException("Console has not been configured!");
		} else {
			return console;
		}
	}
	
	/**
	 * Provides a configuration hook for the console.
	 * 
	 * @param in_console the console to use from now on.
	 */
	public static void setConsole(CommandLineConsole in_console) {
		
		// The lock is the CommandLineUtility class object, which is shared with any other code
		// that synchronizes on it.
		synchronized (CommandLineUtility.class) {
			console = in_console;
		}
	}

	
}
