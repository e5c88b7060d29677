package gaia.cu1.mdbutilities.testinfra;

import gaia.cu1.mdbutilities.cmdline.ExitException;
import gaia.cu1.mdbutilities.cmdline.RunnableMain;

import org.fest.assertions.api.Assertions;
import org.fest.assertions.core.Condition;

/**
 * Static helper methods for testing command-line main() methods.
 *
 */
public class CmdAssertion {

	/**
	 * Run <code>RunnableMain.runMain(args)</code> and verify that it throws an
	 * {@link ExitException} with the given exit code and message matching the given pattern.
	 * 
	 * <p>
	 * Use <code>anyOf(condition1, condition2, ...)</code> in the
	 * <code>messagePattern</code> to test for alternative messages.
	 * 
	 * @param errorCode
	 *            the expected exit code
	 * @param messagePattern
	 *            the condition(s) to recognize the exit message
	 * @param mainInstance
	 *            the <code>RunnableMain</code> that provides <code>runMain(args)</code>
	 * @param launchArgs
	 *            the command-line arguments passed to <code>mainInstance.runMain(args)</code>
	 */
	public static void assertExitException(int errorCode, Condition<String> messagePattern,
			RunnableMain mainInstance, String... launchArgs) {
		try {
			mainInstance.runMain(launchArgs);
			// If runMain returns normally, this throws an AssertionError, which the ExitException
			// catch below does not intercept. Any other exception propagates unchanged. The exit
			// code is checked first, then the message.
			Assertions.failBecauseExceptionWasNotThrown(ExitException.class);
		} catch (ExitException ex) {
			Assertions.assertThat(ex.getExitCode()).isEqualTo(errorCode);
			Assertions.assertThat(ex.getMessage()).has(messagePattern);
		}
	}
}
