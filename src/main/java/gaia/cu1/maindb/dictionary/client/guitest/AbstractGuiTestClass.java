package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.MdtLauncher;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.GuiTestUtil;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.MdtFrameFixture;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.TMatcher;
import gaia.cu1.maindb.dictionary.server.ServerRequest;
import gaia.cu1.maindb.dictionary.server.auth.PreAuthenticatedRequest;
import gaia.cu1.maindb.dictionary.testinfra.AuthenticatedTestCase;
import gaia.cu1.maindb.dictionary.testinfra.DictionaryTestSetup;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.FileUtils;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.lang.management.ManagementFactory;
import java.lang.management.MonitorInfo;
import java.lang.management.ThreadInfo;
import java.lang.reflect.InvocationTargetException;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

import org.fest.swing.core.BasicRobot;
import org.fest.swing.core.EmergencyAbortListener;
import org.fest.swing.core.GenericTypeMatcher;
import org.fest.swing.core.matcher.DialogMatcher;
import org.fest.swing.core.matcher.JButtonMatcher;
import org.fest.swing.driver.WaitForComponentToShowCondition;
import org.fest.swing.finder.WindowFinder;
import org.fest.swing.fixture.DialogFixture;
import org.fest.swing.fixture.JOptionPaneFixture;
import org.fest.swing.image.ScreenshotTaker;
import org.fest.swing.security.ExitCallHook;
import org.fest.swing.security.NoExitSecurityManagerInstaller;
import org.fest.swing.timing.Condition;
import org.fest.swing.timing.Pause;
import org.fest.swing.timing.Timeout;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract parent class for entire gui test environment
 * 
 */
public class AbstractGuiTestClass extends AuthenticatedTestCase {

    /**
     * Whether to save or not when exiting the tool. By default the exit
     * handler is not run - if you want to verify exit handling in a test - set
     * to "YES", "NO" or "CANCEL"
     */
    protected static String saveChangesAtEnd = "NOT_SHOWN";

    /**
     * Supports interaction with GUI
     */
    protected static MdtFrameFixture mdtFrameFixture;

    /**
     * Security manager used to prevent system.exit from being called
     */
    private static NoExitSecurityManagerInstaller installer;

    /**
     * Records whether an exit call was caught by the security manager
     */
    private static AtomicBoolean exitCalled = new AtomicBoolean(false);

    /**
     * Listener for any GUI test exceptions which might have occurred - links to
     * mouse and keyboard to provide abort capability if required
     */
    private static EmergencyAbortListener listener;
    
    protected static final Logger logger = LoggerFactory.getLogger(AbstractGuiTestClass.class);

    /**
     * Sets up the system in preparation for a series of gui tests to be run.
     * 
     * @throws Exception
     *             If something non-recoverable failed.
     */
    @BeforeClass
    public static void setUp() throws Exception {

        // The folder property is set and the old work folder wiped here, before the server is
        // contacted or the tool launched, so the tool starts on an empty ".mdictTest" folder.
        configureTest();

        // Make sure all lazily loaded information is loaded to the server.
        ServerRequest.getServer().getStartupData(new PreAuthenticatedRequest());

        // The abort listener is registered before launch so it also covers the automated login; it
        // is removed in tearDown's finally block.
        listener = EmergencyAbortListener.registerInToolkit();
        // This also installs the no-exit security manager that closeDictionaryTool relies on.
        launchDictionaryTool();
    }

    /**
     * Tear down the test environment - including prompting for save/no save on
     * exit if this is enabled.
     * 
     * @throws Exception
     *             If exiting/teardown fails.
     */
    @AfterClass
    public static void tearDown() throws Exception {
        // The finally block removes the exit hook and abort listener even when closing the tool
        // fails, so they do not stay active in the JVM.
        try {
            // Record information for diagnosis
            if (PropertyLoader.getProperty("AbstractGuiTestClass.diag") != null) {
                // Any non-null value of the property turns diagnosis on, whatever the value is.
                outputFailureDiagnosisInfo();
            }
    
            // Shutdown the tool
            closeDictionaryTool();
        } finally {
            logger.info("Remove system exit hook");
            installer.uninstall();
            
            listener.unregister();
        }

        logger.info("Teardown complete");
    }

    /**
     * Records diagnosis information to the user's file system - used to
     * investigate hung gui tests
     */
    public static void outputFailureDiagnosisInfo() {

        // The random suffix keeps repeated runs from overwriting each other's files;
        // Math.abs(Long.MIN_VALUE) stays negative, which gives a "debug--" prefix.
        String debugFilePrefix = "debug-" + Math.abs(new Random().nextLong());

        // Record a screen shot of the current state
        try {
            ScreenshotTaker screenshotTaker = new ScreenshotTaker();

            File file = new File(debugFilePrefix + ".png");
            // Removes any leftover file of the same name; if none exists the delete simply returns
            // false.
            file.delete();

            logger.info("Saving picture to : " + file.getPath());

            screenshotTaker.saveDesktopAsPng(file.getPath());
        } catch (Exception e) {
            // Failures are only logged so that diagnosis never stops the tool from being closed.
            logger.warn("Exception taking picture");
            // Consume warn exception here
        }

        // Record the thread dump
        try {
            FileWriter fw = new FileWriter(debugFilePrefix + ".log");
            PrintWriter pw = new PrintWriter(fw);

            // Figure out what threads are running
            ThreadInfo[] ti = ManagementFactory.getThreadMXBean().dumpAllThreads(true, true);

            // Identify any monitors that might be locked by any thread
            for (ThreadInfo t : ti) {
                String threadInfo = t.toString();
                pw.println("Thread: " + threadInfo);
                // ThreadInfo.toString cuts long stacks short and marks the cut with "...", so only
                // those threads get their full trace written out.
                if (threadInfo.contains("...")) {
                    pw.println("Full strack trace for thread '" + t.getThreadName() + "':\n");
                    for (int i = 0; i < t.getStackTrace().length; i++) {
                        pw.println("\tat " + t.getStackTrace()[i]);

                        // Each monitor is printed under the frame whose depth equals its locked
                        // stack depth, matching the usual thread dump layout.
                        for (MonitorInfo mi : t.getLockedMonitors()) {
                            if (mi.getLockedStackDepth() == i) {
                                pw.append("\t-  locked " + mi);
                                pw.append('\n');
                            }
                        }
                    }

                    pw.println("\n\n");
                }
            }

            pw.close();

            logger.info("Saved stack traces to : " + debugFilePrefix + ".log");

        } catch (Exception e) {
            // consume any exceptions building this information
            logger.warn("Exception building stack information");

        }
    }

    /**
     * Do automatic cleanup between tests
     */
    @After
    public void cleanup() {
        // Close all the files left open from a prior test
        mdtFrameFixture.closeAllFileTabs();

        // Fixed one-second pause after the tabs are closed, before the next test starts.
        Pause.pause(1000);
    }

    /**
     * Basic test configuration - deletes the local folder and sets some core
     * properties of the test environment
     * 
     * @throws Exception
     *             If something non-recoverable failed.
     */
    private static void configureTest() throws Exception {
        // The path below reads this property back from the system properties, so it must be set
        // first.
        String propName = "gaia.cu1.maindb.dictionary.client.Session.folderRoot";

        // Place work files in the main ".mdictTest" folder
        System.setProperty(propName, ".mdictTest");

        // Clean up files so they are fresh
        String localDataFolder = System.getProperty("user.home") + File.separator
            + System.getProperty("gaia.cu1.maindb.dictionary.client.Session.folderRoot");

        // The folder is deleted only if it exists; a missing folder is not an error.
        File file = new File(localDataFolder);
        if (file.exists()) {
            FileUtils.deleteFile(localDataFolder);
        }

        // The test environment is prepared only after the old local files are gone.
        DictionaryTestSetup.setupTestEnvironment();
    }

    /**
     * Sets up the system in preparation for a series of tests to be run against
     * a logged on MDT Tool. The MDT Tool is launched in a separate thread and
     * logged in through the login dialog. Any mocks for the MDT Tool are setup
     * prior to launchDictionaryTool
     */
    public static void launchDictionaryTool() {

        // Must be installed before launch: a System.exit from the tool then calls HookExit instead
        // of ending the JVM, and the whole test run with it.
        installer = NoExitSecurityManagerInstaller.installNoExitSecurityManager(new HookExit());

        // Launch the MDT application in a separate thread
        Runnable r = new Runnable() {
            public void run() {
                try {
                    // The launcher runs on its own thread so this method can go on to find and
                    // fill the login dialog. Launch exceptions are only printed, so a failed
                    // launch shows up as the 120 s dialog timeout.
                    MdtLauncher.main(new String[0]);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (GaiaException e) {
                    e.printStackTrace();
                }
            }
        };

        new Thread(r).start();

        // Wait for the launching of the login dialog box
        long start = System.currentTimeMillis();
        // Waits up to 120000 ms (two minutes) for the login dialog. The robot sees the current AWT
        // hierarchy, which includes windows created by the launcher thread.
        DialogFixture loginDialogFixture =
            WindowFinder.findDialog(DialogMatcher.withTitle("Login with your Gaia Portal account")).withTimeout(120000)
                .using(BasicRobot.robotWithCurrentAwtHierarchy());
        logger.info("Time to display login: " + (System.currentTimeMillis() - start));

        // Wait for the login dialog and fill it
        Pause.pause(WaitForComponentToShowCondition.untilIsShowing(loginDialogFixture.target));

        // Existing text is cleared first so the entered values replace any prefilled ones.
        loginDialogFixture.textBox(TMatcher.withLabel("Username: ")).deleteText();
        loginDialogFixture.textBox(TMatcher.withLabel("Username: ")).enterText("mdbtest");
        loginDialogFixture.textBox(TMatcher.withLabel("Password: ")).deleteText();
        loginDialogFixture.textBox(TMatcher.withLabel("Password: ")).enterText("TEST_PASSWORD_PLACEHOLDER");

        // Click on OK
        loginDialogFixture.button(JButtonMatcher.withText("OK")).click();

        // The main frame is searched for only after the login dialog has gone.
        Pause.pause(new Condition("login window to be gone") {
            public boolean test() {
                return !loginDialogFixture.target.isShowing();
            }
        });

        // Attach to the main MDT frame
        start = System.currentTimeMillis();
        // Reuses the login robot so a single robot drives the GUI; the frame must appear within
        // 60000 ms.
        mdtFrameFixture = MdtFrameFixture.findMdtFrame().withTimeout(60000)
            .using(loginDialogFixture.robot);
        logger.info("Time to main frame: " + (System.currentTimeMillis() - start));
    }

    /**
     * Close the tool. Depending on saveChangesAtEnd the exit dialog is
     * handled: YES - save changes to the server side, NO - do not save but
     * exit cleanly, CANCEL - cancel the dialog, NOT_SHOWN - no dialog
     * handling at all (default)
     */
    public static void closeDictionaryTool() {
        // Close will cause the exit handling logic to run
        mdtFrameFixture.close();

        // A null value also enters this branch and ends in the IllegalArgumentException below; any
        // value other than the four listed fails the same way, after the dialog checks.
        if (!"NOT_SHOWN".equals(saveChangesAtEnd)) {
            // Check the type and message of the dialog box
            JOptionPaneFixture oF = mdtFrameFixture.optionPane(Timeout.timeout(1000));
            oF.requireTitle("Data Model Changes");
            Assert.assertEquals("YES_NO_CANCEL dialog box expected", JOptionPane.YES_NO_CANCEL_OPTION,
                oF.target.getOptionType());
            // Unescaped, "?" makes the preceding "a" optional instead of matching a literal
            // question mark, and without (?s) the trailing ".*" does not cross line breaks.
            oF.requireMessage(Pattern.compile("Data model modified - submit data?.*"));

            // Then choose the appropriate option
            if ("YES".equals(saveChangesAtEnd)) {
                oF.yesButton().click();

            } else if ("NO".equals(saveChangesAtEnd)) {
                oF.noButton().click();

            } else if ("CANCEL".equals(saveChangesAtEnd)) {
                oF.cancelButton().click();

            } else {
                throw new IllegalArgumentException(saveChangesAtEnd);
            }
        }

        // Give the tool 60 seconds to exit
        Pause.pause(GuiTestUtil.untilIsNotShowing(mdtFrameFixture.target), 60000);

        // Then check that exit handling has completed
        mdtFrameFixture.requireNotVisible();

        // Check that the security manager has caught the exit call to close the
        // JVM (otherwise all tests would end).
        Pause.pause(500);
        // The 500 ms pause above gives the hooked exit call time to land. exitCalled is never
        // reset, so it stays true once any exit has been caught in this JVM.
        Assert.assertTrue("System.exit should have been called", exitCalled.get());

        // Releases the robot but leaves window disposal to the tool's own exit handling.
        mdtFrameFixture.robot.cleanUpWithoutDisposingWindows();
    }

    /**
     * Called by the no-exit security manager in place of the JVM exiting; the status is ignored
     * and only the fact of the call is recorded.
     */
    private static class HookExit implements ExitCallHook {

        /**
         * {@inheritDoc}
         */
        public void exitCalled(final int status) {
            exitCalled.set(true);
        }
    }

}
