package gaia.cu1.mdbutilities.cmdline;

import java.util.Properties;

/**
 * Classes that extend this interface supply JVM launch options to start JVMs.
 * <p>
 * For a class to be called in this way, it must have a constructor with no parameters.
 */
public interface LaunchOptionsSupplier {
	
	/**
	 * The name of the property for the maximum memory of the JVM in Xmx format.
	 */
	String JVM_MAX_MEMORY = "jvm.maxMemory";

	/**
	 * Gets the launch options based on the input args.
	 * @throws ExitException
	 */
	Properties getLaunchOptions(String[] args ) throws ExitException;
}
