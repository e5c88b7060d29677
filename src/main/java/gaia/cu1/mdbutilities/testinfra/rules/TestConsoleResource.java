/*
 * JUnit rule that installs a new TestConsole as the UtilityConsole before the test, so console
 * output is collected for checks, and unsets it afterwards.
 */
package gaia.cu1.mdbutilities.testinfra.rules;

import gaia.cu1.mdbutilities.cmdline.console.TestConsole;
import gaia.cu1.mdbutilities.cmdline.console.UtilityConsole;

import java.util.ArrayList;

import org.junit.rules.ExternalResource;

/**
 * Use to add a testing console implementation to a JUnit test.
 *
 * 
 */

public class TestConsoleResource extends ExternalResource{
	TestConsole console;

	@Override
	protected void before() throws Throwable {
		super.before();
		console = new TestConsole();
		UtilityConsole.setConsole(console);
	}
	
	@Override
	protected void after() {
		super.after();
		console = null;
		UtilityConsole.setConsole(null);	
	}
	
	/**
	 * Use only while the rule is active, since after() sets the console to null.
	 */
	public ArrayList<String> getOutput() {
		return console.getOutput();
	}
}
