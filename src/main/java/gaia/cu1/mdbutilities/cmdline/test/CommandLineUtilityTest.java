/*
 * Drives CommandLineUtility.runUtilityReturnExitCode with a DummyMain that records whether
 * loadProperties and runMain were reached and can be set to fail at a chosen step. Each test then
 * checks the ExitException message and exit code, the console's quiet state, and the logname and
 * logdate system properties. Help is expected to end with exit code 0 and every failure with 1.
 * Because the console and the system properties are static, process-wide state, reset clears them
 * before each test so no test sees what an earlier one left behind.
 */
package gaia.cu1.mdbutilities.cmdline.test;

import static gaia.cu1.mdbutilities.cmdline.CommandLineUtility.optHelp;
import static gaia.cu1.mdbutilities.cmdline.CommandLineUtility.quietSwitch;
import static org.fest.assertions.api.Assertions.assertThat;
import static org.fest.assertions.api.Assertions.failBecauseExceptionWasNotThrown;

import com.martiansoftware.jsap.JSAP;
import com.martiansoftware.jsap.JSAPResult;

import gaia.cu1.mdbutilities.cmdline.CommandLineUtility;
import gaia.cu1.mdbutilities.cmdline.DatabaseOption;
import gaia.cu1.mdbutilities.cmdline.ExitException;
import gaia.cu1.mdbutilities.cmdline.RunnableMain;
import gaia.cu1.mdbutilities.cmdline.console.AbstractConsole;
import gaia.cu1.mdbutilities.cmdline.console.TestConsole;
import gaia.cu1.mdbutilities.cmdline.console.UtilityConsole;
import gaia.cu1.mdbutilities.testinfra.conditions.StringConditions;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;

import org.junit.Before;
import org.junit.Test;

public class CommandLineUtilityTest {

    private DummyMain mn;
    private TestConsole testConsole;

    @Before
    public void reset() {

        // The console is held statically, so without this testQuiet could read a console installed
        // by an earlier test instead of the one this run sets up.
        UtilityConsole.setConsole(null);

        System.clearProperty("logname");
        System.clearProperty("logdate");

        mn = new DummyMain();
        testConsole = new TestConsole();
    }

    @Test
    public void testAllOk() {

        CommandLineUtility.runUtilityReturnExitCode(mn, new String[] {}, false, testConsole);

        assertLoadPropertiesCalled();
        assertMainCalled();

        // Check if log options have been set
        assertThat(System.getProperty("logname"))
                .isEqualTo(DummyMain.class.getSimpleName());
        // The date value depends on when the test runs, so the test checks only that the run
        // filled it in; logname comes from the simple class name of the RunnableMain.
        assertThat(System.getProperty("logdate")).isNotNull();

    }

    @Test
    public void testCmdLogOptionsKept() {

        // When both properties are already set, the run must leave them as they are rather than
        // overwrite them.
        System.setProperty("logname", "A");
        System.setProperty("logdate", "B");

        CommandLineUtility.runUtilityReturnExitCode(mn, new String[] {}, false, testConsole);

        assertLoadPropertiesCalled();
        assertMainCalled();

        // Check if log options have been kept
        assertThat(System.getProperty("logname")).isEqualTo("A");
        assertThat(System.getProperty("logdate")).isEqualTo("B");

    }

    @Test
    public void testErrorProps() {

        mn.setTestAction(DummyMain.Action.ExceptionProps);

        // ExceptionProps makes loadProperties throw GaiaFailure("props"); the run must turn this
        // into an ExitException with code 1 that keeps the message, and must stop before runMain.
        try {
            CommandLineUtility.runUtilityReturnExitCode(mn, new String[] {}, false, testConsole);
            failBecauseExceptionWasNotThrown(ExitException.class);
        } catch (ExitException e) {
            assertThat(e).hasMessageContaining("props");
            assertThat(e.getExitCode()).isEqualTo(1);
        }

        assertConsoleIsNotQuiet();
        assertLoadPropertiesCalled();
        assertMainNotCalled();
    }

    @Test
    public void testQuiet() {

        CommandLineUtility.runUtilityReturnExitCode(mn,
                new String[] { CommandLineUtility.longFlagFor(quietSwitch) }, true, testConsole);

        // The quiet switch is handled only by processQuietSwitch inside runMain, so this checks
        // the global console after the run. The cast relies on that console being an
        // AbstractConsole.
        assertThat(((AbstractConsole) UtilityConsole.console()).isQuiet()).isTrue();
        assertLoadPropertiesCalled();
        assertMainCalled();
    }

    @Test
    public void testShortQuiet() {

        // The short form of the switch must have the same effect as the long form.
        CommandLineUtility.runUtilityReturnExitCode(mn,
                new String[] { CommandLineUtility.shortFlagFor(quietSwitch) }, true, testConsole);

        assertThat(((AbstractConsole) UtilityConsole.console()).isQuiet()).isTrue();
        assertLoadPropertiesCalled();
        assertMainCalled();
    }

    @Test
    public void testNoQuietGiven() {

        CommandLineUtility.runUtilityReturnExitCode(mn, new String[] {}, true, testConsole);

        assertConsoleIsNotQuiet();
        assertLoadPropertiesCalled();
        assertMainCalled();

    }

    @Test
    public void testQuietIgnored() {

        // The quiet flag is given, but loadProperties fails before runMain parses it, so
        // processQuietSwitch never runs and the console stays verbose.
        mn.setTestAction(DummyMain.Action.ExceptionProps);

        try {
            CommandLineUtility.runUtilityReturnExitCode(mn,
                    new String[] { CommandLineUtility.longFlagFor(quietSwitch) }, false,
                    testConsole);
            failBecauseExceptionWasNotThrown(ExitException.class);
        } catch (ExitException e) {
            assertThat(e).hasMessageContaining("props");
            assertThat(e.getExitCode()).isEqualTo(1);
        }

        assertConsoleIsNotQuiet();
        assertLoadPropertiesCalled();
        assertMainNotCalled();
    }

    @Test
    public void testHelp() {

        try {
            // Help ends the run with exit code 0 and usage text, but runMain is still reported as
            // called because the flag is only parsed inside it.
            CommandLineUtility.runUtilityReturnExitCode(mn,
                    new String[] { CommandLineUtility.longFlagFor(optHelp) }, false, testConsole);
            failBecauseExceptionWasNotThrown(ExitException.class);
        } catch (ExitException e) {
            assertThat(e).hasMessageContaining("Command line options:");
            assertThat(e.getExitCode()).isEqualTo(0);
        }

        assertConsoleIsNotQuiet();

        assertLoadPropertiesCalled();

        assertMainCalled();

    }

    @Test
    public void testHelpNoExamples() {

        // NoExamples makes runMain pass non-null info and examples strings to parseArguments
        // instead of nulls; the help must still contain the options text and exit with 0.
        mn.setTestAction(DummyMain.Action.NoExamples);

        try {
            CommandLineUtility.runUtilityReturnExitCode(mn,
                    new String[] { CommandLineUtility.longFlagFor(optHelp) }, false, testConsole);
            failBecauseExceptionWasNotThrown(ExitException.class);
        } catch (ExitException e) {
            assertThat(e).hasMessageContaining("Command line options:");
            assertThat(e.getExitCode()).isEqualTo(0);
        }

        assertConsoleIsNotQuiet();

        assertLoadPropertiesCalled();

        assertMainCalled();

    }

    @Test
    public void testBadOption() {

        try {
            // An unknown flag makes parsing inside runMain fail with exit code 1, so runMain
            // counts as called.
            CommandLineUtility.runUtilityReturnExitCode(mn, new String[] { "--foobar" }, false,
                    testConsole);
            failBecauseExceptionWasNotThrown(ExitException.class);
        } catch (ExitException e) {
            assertThat(e).hasMessageContaining("Unknown flag");
            assertThat(e.getExitCode()).isEqualTo(1);
        }

        assertConsoleIsNotQuiet();

        assertLoadPropertiesCalled();

        assertMainCalled();

    }

    @Test
    public void testParamTwice() {

        // TwiceParam registers optHelp twice while building the parser; that fails with exit code
        // 1 before the help flag is ever parsed, so the run does not end with help's code 0.
        mn.setTestAction(DummyMain.Action.TwiceParam);

        try {
            CommandLineUtility.runUtilityReturnExitCode(mn,
                    new String[] { CommandLineUtility.longFlagFor(optHelp) }, false, testConsole);
            failBecauseExceptionWasNotThrown(ExitException.class);
        } catch (ExitException e) {
            assertThat(e).hasMessageContaining("has already been registered");
            assertThat(e.getExitCode()).isEqualTo(1);
        }

        assertConsoleIsNotQuiet();

        assertLoadPropertiesCalled();

        assertMainCalled();

    }

    @Test
    public void testExceptionWithNoMessage() {

        // EmptyException throws, after parsing, an ExitException that has a null message and a
        // GaiaDataAccessException as its cause; the null message must come through unchanged.
        mn.setTestAction(DummyMain.Action.EmptyException);

        try {
            CommandLineUtility.runUtilityReturnExitCode(mn, new String[] {}, false, testConsole);
            failBecauseExceptionWasNotThrown(ExitException.class);
        } catch (ExitException e) {
            assertThat(e).hasMessage(null);
            assertThat(e.getExitCode()).isEqualTo(1);
        }

        // Exactly one output line may hold the generic notice, so a message-less exception is
        // reported once and not repeated.
        assertThat(testConsole.getOutput()).areExactly(1,
                StringConditions.contains("An exception has occured."));

        assertConsoleIsNotQuiet();

        assertLoadPropertiesCalled();

        assertMainCalled();

    }

    /**
     * The test expects shortFlagFor to reject DatabaseOption.optDatabase with
     * IllegalArgumentException.
     */
    @Test(expected=IllegalArgumentException.class)
    public void testSillyOne() {
        CommandLineUtility.shortFlagFor(DatabaseOption.optDatabase);
    }

    /**
     * Reads the global console, while assertConsoleIsNotQuiet checks the testConsole passed to the
     * run.
     */
    public void assertConsoleIsQuiet() {
        assertThat(((AbstractConsole) UtilityConsole.console()).isQuiet()).isTrue();
    }

    public void assertConsoleIsNotQuiet() {
        assertThat(testConsole.isQuiet()).isFalse();
    }

    public void assertLoadPropertiesCalled() {

        assertThat(mn.isLoadProps()).isTrue();
    }

    public void assertMainCalled() {

        assertThat(mn.isRunMain()).isTrue();
    }

    public void assertMainNotCalled() {

        assertThat(mn.isRunMain()).isFalse();
    }

    /**
     * RunnableMain that records its two calls in flags and, depending on the chosen Action, throws
     * at a set point or builds the parser in an unusual way.
     */
    public static class DummyMain implements RunnableMain {

        public enum Action {
            /**
             * None runs normally; each other value changes one step of loadProperties or runMain
             * as tested below.
             */
            None, ExceptionProps, ExceptionMain, TwiceParam, NoExamples, EmptyException
        }

        private boolean runMain = false;
        private boolean loadProps = false;

        private Action myAction = Action.None;

        public void setTestAction(Action action) {
            myAction = action;
        }

        @Override
        public void loadProperties() throws GaiaFailure {
            loadProps = true;
            if (Action.ExceptionProps.equals(myAction)) {
                throw new GaiaFailure("props");
            }
        }

        @Override
        public void runMain(String[] args) throws ExitException {
            // The flag is set before anything can throw, so a run that fails during parsing still
            // counts as having reached runMain.
            runMain = true;
            if (Action.ExceptionMain.equals(myAction)) {
                throw new ExitException(1, "main");
            }

            JSAP jsap;

            if (Action.TwiceParam.equals(myAction)) {
                jsap = CommandLineUtility.buildParserWithParameters(quietSwitch, optHelp, optHelp);
            } else {
                jsap = CommandLineUtility.buildParserWithParameters(quietSwitch, optHelp);
            }
            JSAPResult result;

            if (Action.NoExamples.equals(myAction)) {
                result = CommandLineUtility.parseArguments(jsap, args, "Info string", "Examples");
            } else {
                result = CommandLineUtility.parseArguments(jsap, args, null, null);
            }

            // Runs only after parsing succeeds, which is why failures before this point leave the
            // console verbose.
            CommandLineUtility.processQuietSwitch(result);

            if (Action.EmptyException.equals(myAction)) {
                throw new ExitException(1, null, new GaiaDataAccessException());
            }
        }

        public boolean isRunMain() {
            return runMain;
        }

        public boolean isLoadProps() {
            return loadProps;
        }
    }
}
