package gaia.cu1.mdbutilities.testinfra;

import org.junit.Assume;
import org.slf4j.LoggerFactory;

/**
 * Makes sure that the given test is being run inside Eclipse.  The purpose
 * is to make sure these tests are not run on continuous integration, 
 * but only ad hoc.
 *
 */
public class AssumeEclipse {

	/**
	 * Tests that we are in Eclipse. If we aren't then the test gets skipped.
	 */
	public static void assumeManualTestMethodFromEclipse() {
		String cmdLine = System.getProperty("sun.java.command");
		LoggerFactory.getLogger(AssumeEclipse.class).info("Command line: {}", cmdLine);
		// Both checks must pass: Eclipse's JUnit runner on the command line and the " -test "
		// argument. Otherwise the test is skipped rather than failed.
		Assume.assumeTrue(cmdLine.contains("org.eclipse.jdt.internal.junit.runner.RemoteTestRunner"));
		Assume.assumeTrue(cmdLine.contains(" -test "));
	}

}
