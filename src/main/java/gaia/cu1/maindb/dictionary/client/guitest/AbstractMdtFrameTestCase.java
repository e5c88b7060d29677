package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.MdtFrame;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.MdtFrameFixture;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.testinfra.MdbTestCase;
import gaia.cu1.maindb.dictionary.testinfra.TestData;
import gaia.cu1.tools.exception.GaiaException;

import org.fest.swing.core.BasicRobot;
import org.fest.swing.core.EmergencyAbortListener;
import org.junit.After;
import org.junit.Before;

/**
 * Parent class for GUI based tests which test the MDT Frame - handles
 * correctly disposing the GUI after the test finishes
 * <p/>
 * Used by tests which mock the server side
 *
 */
public class AbstractMdtFrameTestCase extends MdbTestCase {

    /**
     * Supports interaction with GUI
     */
    protected MdtFrameFixture mdtFrameFixture;

    /**
     * Listener for any GUI test exceptions which might have occurred - links to
     * mouse and keyboard to provide abort capability if required
     */
    private EmergencyAbortListener listener;

    /**
     * Displays the MDT Frame before each test.
     *
     * @throws Exception If the attempt to retrieve the data model failed.
     */
    @Before
    public void setupFrame() throws Exception {
        // Make sure we register when the frame is attached
        listener = EmergencyAbortListener.registerInToolkit();
        // Registered per test, before the frame is shown; closeFrame unregisters it.
        defaultDisplayMdtFrame();
    }

    /**
     * Display the MDTFrame window - with a default data model
     * You may override this in a descendant test to provide you own
     * data model
     *
     * @throws GaiaException
     */
    protected void defaultDisplayMdtFrame() throws GaiaException {
        // Subclasses can override either this method or getTestDataModel to supply their own
        // model.
        displayMdtFrameWithDataModel(getTestDataModel());
    }

    /**
     * Get the data model used for testing. May be overridden by children
     *
     * @return TestData model to use for the tests
     * @throws GaiaException
     */
    protected DataModel getTestDataModel() throws GaiaException {
        return TestData.testDataModel();
    }

    /**
     * Display the MDTFrame window with a specified data model
     *
     * @param dataModel DataModel to display
     */
    protected void displayMdtFrameWithDataModel(final DataModel dataModel) {
        // The frame is built directly from the data model, with no launcher or login involved.
        MdtFrame mdtFrame = new MdtFrame(dataModel);
        mdtFrame.setVisible(true);
        // A new robot is made for each test. One second to find the frame is enough because it was
        // made visible on the line before.
        mdtFrameFixture = MdtFrameFixture.findMdtFrame().withTimeout(1000).using(BasicRobot.robotWithCurrentAwtHierarchy());
        // Popups are given up to 60000 ms to appear.
        mdtFrameFixture.robot.settings().timeoutToFindPopup(60000);

    }

    /**
     * Close the frame and release the GUI resources after each test.
     *
     * @throws Exception If closing the frame failed.
     */
    @After
    public void closeFrame() throws Exception {

        // Close will cause the exit handling logic to run
        mdtFrameFixture.close();

        // Unregisters the listener, then releases the robot with cleanUp, which also disposes its
        // windows.
        listener.unregister();
        mdtFrameFixture.cleanUp();
    }
}
