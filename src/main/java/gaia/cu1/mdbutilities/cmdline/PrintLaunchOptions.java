package gaia.cu1.mdbutilities.cmdline;

import java.util.Arrays;
import java.util.Properties;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main class that allows a launch script to obtain java properties for launching JVMs.
 * <p>
 * The supplier class named on the command line must have a constructor with no parameters.
 */
public class PrintLaunchOptions {
	
	private static final Logger logger = LoggerFactory.getLogger(PrintLaunchOptions.class);
	
	/**
	 * The options are written as key=value lines through this separately named logger, so where
	 * they appear depends on how "launchoptions" is configured.
	 */
	private static final Logger optionsLogger = LoggerFactory.getLogger("launchoptions");

	/**
	 * Invokes {@link #runMain(String[])}.
	 * @param args
	 */
	public static void main(String[] args) {
		
		PrintLaunchOptions printOptions = new PrintLaunchOptions();
		
		// Take care of ExitException
		Exception ex = null;
		int exitCode = 0;
		String msg = null;
		// ExitException is caught first so that its own exit code is kept. Any other
		// RuntimeException exits with 1, and Errors are not caught.
		try {
			printOptions.runMain(args);
		} catch (ExitException e) {
			ex = e;
			exitCode = e.getExitCode();
			msg = ex.getMessage();
		} catch (RuntimeException e) {
			ex = e;
			exitCode = 1;
			// toString includes the exception class, so the message is still informative when
			// getMessage is null.
			msg = e.toString();
		}
		
		if (ex != null) {
			// Print descriptive message since JVM options not successfully determined
			optionsLogger.error("\nERROR Failed to get JVM launch options: " + msg + "\n");
			// Log stack trace only at debug level
			logger.debug("Stack trace", ex);
			// System.exit is only called on failure. On success main returns normally.
			System.exit(exitCode);
		}
		
	}
	
	
	/**
	 * Invokes a supplier class as specified in the arguments and prints the collected launch options.
	 * @param args
	 * @see LaunchOptionsSupplier
	 */
	public void runMain(String[] args) {
		
		if (args.length < 1) {
			throw new ExitException(1, "Expecting at least one argument - the target class name");
		}
		
		String className = args[0];
		
		Class<? extends LaunchOptionsSupplier> clazz;
		
		try {
			// asSubclass throws ClassCastException when the loaded class does not implement
			// LaunchOptionsSupplier.
			clazz = Class.forName(className).asSubclass(LaunchOptionsSupplier.class);
		} catch (ClassNotFoundException e) {
			throw new ExitException(1, "Could not load the class '" + className + "'", e);
		} catch (ClassCastException e) {
			throw new ExitException(1, "The supplied class '" + className + "' does not implement " + LaunchOptionsSupplier.class.getSimpleName(), e);
		}
		
		LaunchOptionsSupplier supplier;
		try {
			// newInstance needs an accessible no-argument constructor.
			supplier = clazz.newInstance();
		} catch (InstantiationException | IllegalAccessException e) {
			throw new ExitException(1, "Could not instantiate the class '" + clazz.getName() + "'", e);
		}
		
		// The first argument is the class name and the rest go to the supplier. For example, ["X",
		// "a", "b"] gives ["a", "b"], and ["X"] gives an empty array.
		String[] subArgs = Arrays.copyOfRange(args, 1, args.length);
		
		Properties props = supplier.getLaunchOptions(subArgs); 
		
		// This is a set, so the print order is not defined. Only entries with String keys and
		// values are printed.
		Set<String> propKeys = props.stringPropertyNames();
		
		for (String key: propKeys) {
			optionsLogger.info(key + "=" + props.getProperty(key));
		}
	}
}
