package gaia.cu1.mdbutilities.testinfra;

import gaia.cu1.mdbutilities.testinfra.rules.LogTestName;
import gaia.cu1.tools.util.props.PropertyLoader;

import org.junit.BeforeClass;
import org.junit.Rule;

/**
 * Prepares the properties before the tests of a class.
 * In general, it uses the {@link LogTestName} to log the used test.
 */
public class SimpleTestClass {

	@Rule
	public LogTestName logTest = new LogTestName();
	
	 /**
	   * Prepare properties before the first test is executed
	   */
	  @BeforeClass
	  public static void loadProperties() {
		  // This runs once per test class, before any test and before the LogTestName rule
		  // applies.
		  PropertyLoader.load();
	  }
}
