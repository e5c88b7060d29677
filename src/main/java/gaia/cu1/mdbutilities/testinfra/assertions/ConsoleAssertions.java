package gaia.cu1.mdbutilities.testinfra.assertions;

import gaia.cu1.mdbutilities.cmdline.console.TestConsole;

import java.util.ConcurrentModificationException;

import org.fest.assertions.api.Assertions;
import org.fest.assertions.core.Condition;

/**
 * Assertion methods about {@link TestConsole}.
 */
public class ConsoleAssertions {
    
    /**
     * Checks if a matching message appears in the console output within time. Expects {@link TestConsole#getOutput()} (e.g from the stdout) to contain 
     * the value.
     *
     * @param console The test console to check.
     * @param timeout Time (ms) to wait for the message.
     * @param condition Condition to search for the message.
     *
     * @throws InterruptedException if the test thread gets interrupted.
     */
    public static void assertMessageInConsole(TestConsole console, long timeout, Condition<String> condition) throws InterruptedException {
        long start = System.currentTimeMillis();
        boolean found = false;
        // Polls every 200 ms until a line matches or the timeout runs out. The body runs at least
        // once, so a timeout of 0 still checks once, and the sleep can push the total wait up to
        // 200 ms past the timeout.
        do {
            // Output may grow on another thread during the scan. A ConcurrentModificationException
            // only ends this pass early, and the next poll scans again.
            try {
                for (String s : console.getOutput()) {
                    found |= condition.matches(s);
                }
            } catch (ConcurrentModificationException ex) {
                // This is not a problem
            }
            if (found) {
                break;
            }
            Thread.sleep(200);
        } while (!found && (System.currentTimeMillis() - start < timeout));

        if (!found) {
            Assertions.fail("Condition " + condition + " not matched after " + timeout);
        }
    }
}
