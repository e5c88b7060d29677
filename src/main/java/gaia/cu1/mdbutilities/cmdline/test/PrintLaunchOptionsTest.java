/*
 * Runs PrintLaunchOptions.main with a class name plus arguments and checks the text it prints and
 * the exit status it requests. A security manager turns each exit into a SecurityException whose
 * message holds the status, so a test can catch it and check "exit 1" instead of stopping the JVM.
 * System.out and System.err are redirected for the whole class into one writer. After each test
 * the captured text is echoed to the real stdout and cleared, and finish restores the old manager
 * and streams. Two nested suppliers cover a working case and a class that cannot be created
 * without arguments.
 */
package gaia.cu1.mdbutilities.cmdline.test;

import static org.fest.assertions.api.Assertions.assertThat;
import static org.fest.assertions.api.Assertions.failBecauseExceptionWasNotThrown;

import gaia.cu1.mdbutilities.cmdline.ExitException;
import gaia.cu1.mdbutilities.cmdline.LaunchOptionsSupplier;
import gaia.cu1.mdbutilities.cmdline.PrintLaunchOptions;

import java.io.PrintStream;
import java.security.Permission;
import java.util.List;
import java.util.Properties;

import org.apache.commons.io.output.StringBuilderWriter;
import org.apache.commons.io.output.WriterOutputStream;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class PrintLaunchOptionsTest {

    private static StringBuilderWriter writer;
    private static PrintStream oldOut;
    private static PrintStream oldErr;

    @BeforeClass
    public static void setup() {

        // It must be installed before any test calls main, or an exit would end the test JVM.
        System.setSecurityManager(new TestSecurityManager());

        oldErr = System.err;
        oldOut = System.out;

        writer = new StringBuilderWriter();
        // Auto-flush is on, so printed text reaches the writer before the assertions read it.
        PrintStream printstream = new PrintStream(new WriterOutputStream(writer), true);

        System.setErr(printstream);
        System.setOut(printstream);
    }

    /**
     * Clearing the builder after each test stops text from one test from matching the assertions
     * of the next.
     */
    @After
    public void endTest() {
        // Print captured output
        oldOut.println(writer.toString());

        // Empty captured output
        writer.getBuilder().delete(0, writer.getBuilder().length());
    }

    @AfterClass
    public static void finish() {
        // Removing the manager lets later code in the same JVM exit normally again.
        System.setSecurityManager(null);

        System.setErr(oldErr);
        System.setOut(oldOut);
    }

    @Test
    public void testNoArgs() {
        try {
            PrintLaunchOptions.main(new String[] {});
            failBecauseExceptionWasNotThrown(SecurityException.class);
        } catch (SecurityException e) {
            assertThat(e.getMessage()).contains("exit 1");
        }

        // The message is checked in the captured stream because main prints it before it exits.
        assertThat(writer.toString()).contains("Expecting at least one argument");
    }

    @Test
    public void testCannotLoadClass() {
        try {
            PrintLaunchOptions.main(new String[] { "foo" });
            failBecauseExceptionWasNotThrown(SecurityException.class);
        } catch (SecurityException e) {
            assertThat(e.getMessage()).contains("exit 1");
        }

        assertThat(writer.toString()).contains("Could not load the class 'foo'");
    }

    @Test
    public void testNotImplementation() {
        try {
            // Java List is certainly not a LaunchOptionsSupplier :)
            PrintLaunchOptions.main(new String[] { List.class.getName() });
            failBecauseExceptionWasNotThrown(SecurityException.class);
        } catch (SecurityException e) {
            assertThat(e.getMessage()).contains("exit 1");
        }

        // List loads without trouble, so this reaches the interface check rather than the load
        // failure seen with 'foo'.
        assertThat(writer.toString()).contains("does not implement LaunchOptionsSupplier");
    }

    @Test
    public void testCannotInstantiate() {
        try {
            // NotInstantiatable has only an int constructor, so creating it with no arguments
            // fails and main reports "Could not instantiate".
            PrintLaunchOptions.main(new String[] { NotInstantiatable.class.getName() });
            failBecauseExceptionWasNotThrown(SecurityException.class);
        } catch (SecurityException e) {
            assertThat(e.getMessage()).contains("exit 1");
        }

        assertThat(writer.toString()).contains("Could not instantiate");
    }

    @Test
    public void testRuntimeException() {
        try {
            // Generate an exception by requesting a non-existing array element
            PrintLaunchOptions.main(new String[] { PrintOptionTestSupplier.class.getName() });
            failBecauseExceptionWasNotThrown(SecurityException.class);
        } catch (SecurityException e) {
            assertThat(e.getMessage()).contains("exit 1");
        }

        // The exception's class name must appear in the output, and main must still exit with 1.
        assertThat(writer.toString()).contains("ArrayIndexOutOfBoundsException");
    }

    @Test
    public void testOk() {
        // No exit is expected here; if main called exit, the SecurityException would escape and
        // fail the test.
        PrintLaunchOptions.main(new String[] { PrintOptionTestSupplier.class.getName(), "firstarg" });

        // Both properties must be printed as key=value text, and "firstarg" shows that arguments
        // after the class name reach getLaunchOptions starting at index 0.
        assertThat(writer.toString()).contains("jvm.maxMemory=20g");
        assertThat(writer.toString()).contains("arg0=firstarg");
    }

    public static class PrintOptionTestSupplier implements LaunchOptionsSupplier {

        @Override
        public Properties getLaunchOptions(String[] args) throws ExitException {
            Properties props = new Properties();
            props.put("jvm.maxMemory", "20g");

            props.put("arg0", args[0]);

            return props;
        }
    }

    public static class NotInstantiatable implements LaunchOptionsSupplier {

        // No default constructor
        public NotInstantiatable(int nothing) {
        }

        @Override
        public Properties getLaunchOptions(String[] args) throws ExitException {
            return null;
        }
    }

    public static class TestSecurityManager extends SecurityManager {
        /**
         * Both checkPermission overloads do nothing, so every other check passes while this
         * manager is installed.
         */
        @Override
        public void checkPermission(Permission permission, Object context) {
            // OK
        }

        @Override
        public void checkPermission(Permission permission) {
            // OK
        }

        @Override
        public void checkExit(int status) {
            // Putting the status in the message lets tests check which exit code main asked for.
            throw new SecurityException("exit " + status);
        }
    }
}
