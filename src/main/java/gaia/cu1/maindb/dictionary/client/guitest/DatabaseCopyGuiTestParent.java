package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.MdtConfig;
import gaia.cu1.maindb.dictionary.client.MdtLauncher;
import gaia.cu1.maindb.dictionary.client.Session;
import gaia.cu1.maindb.dictionary.client.SessionController;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.GuiTestUtil;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.MdtFrameFixture;
import gaia.cu1.maindb.dictionary.datamodel.DataModelListeners;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.dm.StartupData;
import gaia.cu1.maindb.dictionary.server.CachingDictionaryServer;
import gaia.cu1.maindb.dictionary.server.ServerRequest;
import gaia.cu1.maindb.dictionary.server.auth.PreAuthenticatedRequest;
import gaia.cu1.maindb.dictionary.testinfra.DictionaryTestSetup;
import gaia.cu1.maindb.dictionary.testinfra.MdbTestCase;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.io.File;
import java.io.IOException;

import org.fest.swing.core.BasicRobot;
import org.fest.swing.timing.Pause;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Base for GUI tests that run on a fresh copy of the dictionary database. Each test builds the
 * database, the session and the frame, and tears them down again.
 */
public class DatabaseCopyGuiTestParent extends MdbTestCase {

  @Rule
  public TemporaryFolder tempFolder = new TemporaryFolder();

  protected MdtFrameFixture fixture;
  protected Session session;
  /**
   * Set to false before setupTest runs to use an on-disk copy. cleanupDatabase reads the same
   * flag, so it must not change during a test, or the wrong database gets dropped.
   */
  protected boolean inMemory = true;

  /**
   * Directory of the on-disk database copy, used if inMemory == false. It is created in a
   * temporary folder set up as a test rule.
   */
  protected File dbDirectory = null;

  @Before
  public void setupTest() throws Exception {
    // create the db
    setupDatabase();

    // Set the temporary local data folder for the unit test (e.g. where the MDTFrame settings will
    // be stored), so the user settings are not saved to the default location
    MdtConfig.setLocalDataFolder(tempFolder.newFolder().getAbsolutePath());

    // Set the MdtLauncher current user
    MdtLauncher.setCurrentUser("mdbtest", "Test User");

    // Must run after the database and the local data folder are set up, because the session reads
    // its startup data from the server.
    setupSession();
  }

  public void setupDatabase() throws GaiaDataAccessException, IOException {
    // setup the database
    if (inMemory) {
      DictionaryTestSetup.setupStoreAsInMemoryCopy();
    } else {
      dbDirectory = new File(tempFolder.newFolder(), "derbyCopy");
      DictionaryTestSetup.setupStoreAsDiskCopy(dbDirectory);
    }
  }

  public void setupSession() throws Exception {
    // setup a new session...
    // Setup the server and startup data
    StartupData startupData =
        ServerRequest.getServer().getStartupData(new PreAuthenticatedRequest());
    Session.saveStartupData(startupData);

    // Create and setup SessionController
    Release trunkRelease = ReleaseUtil.getMdbTrunkFromList(startupData.getReleases());
    SessionController controller = SessionController.createController(trunkRelease,
        startupData);
    controller.populateReleaseMenus();
    session = controller.getSession();

    // Launches Session, which in turn launches MdtFrame
    controller.displayMdtFrame();
    // The 60 s timeout allows for a slow frame start-up.
    fixture = MdtFrameFixture.findMdtFrame().withTimeout(60000)
        .using(BasicRobot.robotWithCurrentAwtHierarchy());
  }

  public void cleanupSession() throws InterruptedException {
    // Skips the GUI teardown when setup failed before the frame fixture was created.
    if (fixture != null) {
      fixture.close();
      // wait until the window is really closed, but wait maximum 5 seconds; then continue:
      Pause.pause(GuiTestUtil.untilIsNotShowing(fixture.target), 5000);
      // Releases the FEST robot so the next test can create its own.
      fixture.cleanUp();
    }

    // Remove the server
    ServerRequest.clearServer();
    // Cleared so no server or cached state carries over into the next test.
    CachingDictionaryServer.clearCache();

  }

  /**
   * The session, and with it the frame, is closed before its database is dropped.
   */
  @After
  public void cleanupTest() throws GaiaDataAccessException, UnsupportedOperationException,
      GaiaConfigurationException, InterruptedException {

    // clean up the session
    cleanupSession();

    // clean up the database
    cleanupDatabase();

    // Clean up any registered window actions
    GuiUtility.clearWindowActions();

    // Clean up any data model listeners
    DataModelListeners.instance().clear();
  }

  public void cleanupDatabase() throws GaiaDataAccessException, UnsupportedOperationException,
      GaiaConfigurationException, InterruptedException {

    // Drop the in-memory or on-disk db
    if (inMemory) {
      DictionaryTestSetup.dropMemoryDb();
    } else {
      DictionaryTestSetup.dropDiskDb(dbDirectory);
    }
  }

}
