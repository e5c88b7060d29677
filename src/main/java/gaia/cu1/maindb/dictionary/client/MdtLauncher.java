/*
 * Starts the dictionary desktop client. main sets up logging, properties and the local switch,
 * then launch runs the startup steps on the calling thread: it shows the splash, sets a proxy,
 * asks the server for version and status, prompts for login, fetches startup data and finally
 * builds the SessionController frame. A failed server call or an OFFLINE status sets the static
 * connectionProblem flag, and each later step checks it, so the run falls back to locally saved
 * startup data. The static user and startup fields are shared with other classes through the
 * static getters.
 */
package gaia.cu1.maindb.dictionary.client;

import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.dm.StartupData;
import gaia.cu1.maindb.dictionary.server.ServerRequest;
import gaia.cu1.maindb.dictionary.server.auth.AuthenticationRequest;
import gaia.cu1.maindb.dictionary.server.auth.AuthenticationResult;
import gaia.cu1.maindb.dictionary.server.auth.PreAuthenticatedRequest;
import gaia.cu1.maindb.dictionary.testinfra.DictionaryTestSetup;
import gaia.cu1.maindb.dictionary.util.Configuration;
import gaia.cu1.maindb.dictionary.util.GeneralUtils;
import gaia.cu1.mdbutilities.ldap.LoginDialog;
import gaia.cu1.mdbutilities.ldap.ProxyLoginDialog;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.ArgumentParser;
import gaia.cu1.tools.util.DefaultLoggerConfiguration;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.Iterator;
import java.util.List;

import javax.swing.InputMap;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class responsible for initializing the Dictionary Tool GUI.
 * 
 */
public class MdtLauncher {
    /**
     * Launch the Dictionary Tool gui
     */
    public static void main(final String[] args) throws InterruptedException, InvocationTargetException, GaiaException {
        // Set before any logger is created, so the logging backend finds this configuration file
        // when it initialises.
        System.setProperty("log4j2.configurationFile", "conf/log4j2.xml");
        DefaultLoggerConfiguration.configureProperty();
        Logger logger = LoggerFactory.getLogger(MdtLauncher.class);
        logger.info("$Revision: 829190 $");
        PropertyLoader.load();
        ArgumentParser parser = GaiaFactory.getArgumentParser();
        // Registers the l/local switch; after parsing, its value chooses between the embedded test
        // setup and the normal server connection.
        parser.addSwitch("local", 'l', "local", "Run in local mode for testing.");
        GeneralUtils.parseArguments(parser, args, MdtLauncher.class, "Mdb Dictionary Tool");
        
        new MdtLauncher().launch(parser.getBoolean("local"));
    }
    
    private final Logger logger = LoggerFactory.getLogger(MdtLauncher.class);
    private MdtSplash splash;
    /**
     * Set by a failed version, status or startup-data call, or by an OFFLINE status; nothing here
     * sets it back to false, so once set it steers the rest of launch into offline mode.
     */
    private static boolean connectionProblem=false;
    private static String currentUser="anonymous";    // user name used in MDB
    private static String loginUser="anonymous";      // user name used to login
    /**
     * Filled from the server when online, or from the locally saved copy when a connection problem
     * was found.
     */
    private static StartupData startupData;

    /**
     * Shows the splash screen, connects to the dictionary server (or falls back to the
     * local startup data) and displays the main frame.
     */
    public void launch(final boolean isLocalTestLaunch) throws InterruptedException, InvocationTargetException, GaiaException {
        // Local mode prepares the test environment, described to the user below as an embedded
        // server with a local Derby database, instead of loading the GUI properties.
        if (isLocalTestLaunch) {
            DictionaryTestSetup.setupTestEnvironment();
        } else {
            GuiTypeSupport.loadProperties();
        }
        
        splash = new MdtSplash();
        
        // The look and feel is set before configureCopyCutPaste, because that method edits the
        // input maps of the current look-and-feel defaults; switching afterwards would install new
        // maps without those bindings.
        try {    
            //Use the metal look and feel
            UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
        }
        catch (final Exception e) {       
            ExceptionDialog.showExceptionDialog(null, "Failed to set Metal Look and Feel", e);
        }
        configureCopyCutPaste();
        // Show splash screen
        SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                splash.setVisible(true);
            }
        });
        logger.info("Splash shown");
        try {
            


                if (isLocalTestLaunch) {
                    logger.info("Running in local testing mode.");
                    JOptionPane.showMessageDialog(splash, GuiUtility.wrapText("The MDB Dictionary Tool is running in local mode for testing, with an embedded server using a local Derby database. " +
                            "If the database has not already been created, it will be generated now - this may take a short time."));
                }

                // set proxy
                setProxy();
                // Check version and if dictionary server is online
                try {
                    // The proxy was configured just above, before this first server call. If
                    // either call throws, the client logs the cause and carries on offline instead
                    // of stopping.
                    final String serverVersion = ServerRequest.getServer().getDictionaryServerVersion();
                    final String serverStatus = ServerRequest.getServer().getStatus();
                    checkStatusAndVersion(serverStatus, serverVersion);
                } catch (final Exception e) {
                    connectionProblem = true;
                    logger.warn("An exception occured trying to get version and status from the " + "dictionary server ("
                            + e.toString() + ")- will try to work offline");
                    if (logger.isDebugEnabled()) {
                        logger.debug("Connection exception", e);
                    }
                }

                GuiPreferences.INSTANCE.restoreGuiPreferences();

                // Get the login information
                if (hasConnectionProblem()) {
                    // work with local copy of startupdata
                } else {
                    logger.info("Prompting for login");
                    // Only online runs prompt. A cancel returns from launch, with the splash
                    // disposed by the finally block; in local mode the embedded server is also
                    // cleared.
                    final boolean isAuthorised = promptLDAPAuth();
                    if (!isAuthorised) {
                        logger.warn("LDAP authorization not passed.  Stopping here");
                        if (isLocalTestLaunch) {
                            ServerRequest.clearServer();
                        }
                        return;
                    }
                }

                if (hasConnectionProblem()) {
                    // noop here
                } else { // startup data
                    try {
                        logger.info("Get startup data");
                        // The fetched data is handed to Session.saveStartupData; the offline
                        // branch below reads startup data back through
                        // Session.loadStartupDataFromLocal.
                        startupData = ServerRequest.getServer().getStartupData(new PreAuthenticatedRequest());
                        Session.saveStartupData(startupData);
                    } catch (final Exception e) {
						connectionProblem = true;
						logger.warn("An exception occured trying to get the startup data from the "
								+ "dictionary server (" + e.toString() + ")- will try to work offline");
						if (logger.isDebugEnabled()) {
							logger.debug("Connection exception", e);
						}
					}
                }

                // Reached if any earlier step flagged a problem. The server is cleared and locally
                // saved startup data is used; if that load fails, a GaiaException is thrown and
                // caught below, which shows the error dialog.
                if (hasConnectionProblem()) {
                    try {
                        ServerRequest.clearServer();
                        startupData = Session.loadStartupDataFromLocal();
                    } catch (final GaiaException e) {
                        throw new GaiaException(
                                "It was not possible to connect to the Mdb Dictionary server, "
                                        + "and no local copy of the startup data was available for working offline",
                                e);
                    }
                }

                // get the SessionController
                
                final Release trunkRelease = ReleaseUtil.getMdbTrunkFromList(startupData.getReleases());
                // The controller is built around the trunk release, so startup cannot continue
                // without one in the release list.
                if (trunkRelease == null) {
                    throw new GaiaException("No trunk release was found - has it been added to the Releases table?");
                }
                final SessionController controller = SessionController.createController(trunkRelease, startupData);
                // populate the release menus for the trunk
                controller.populateReleaseMenus();
                // The splash is hidden before the main frame appears; the finally block disposes
                // it again, which is harmless for an already disposed frame.
                splash.setVisible(false);
                splash.dispose();
                // display controller frame
                controller.displayMdtFrame();
                
                // terminate the application once the main frame has been closed
                controller.getMdtFrame().addWindowListener(new WindowAdapter() {
                    // windowClosed is delivered only after the frame has been disposed, not when
                    // the close button is pressed, so termination follows the frame's own close
                    // handling.
                    @Override
                    public void windowClosed(WindowEvent e) {
                        GuiTypeSupport.terminateApplication();
                     }
                    
                });
            } catch (final Exception e) {
                // Any startup failure, including the missing-trunk and offline-data errors, ends
                // here with a dialog parented to the splash.
                ExceptionDialog.showExceptionDialog(splash, "Failed to initialize the Dictionary Tool.", e);
            } finally {
                splash.dispose();
            }
       }
    
    /**
     * True once a server call has failed or the server reported OFFLINE; public so that other
     * classes can also check for offline mode.
     */
    public static boolean hasConnectionProblem() { return connectionProblem; }
    
    /**
     * Configures the control-c, -x and -v shortcuts. This works on every window
     * which is created after this method is called.
     */
    private void configureCopyCutPaste() {
        // Only String keys whose name contains focusInputMap, such as a text field's focus map,
        // get the bindings; other defaults are skipped.
        for (final Object obj : UIManager.getLookAndFeelDefaults().keySet()) {
            if (!(obj instanceof String)) {
                continue;
            }
            final String key = (String) obj;
            if (key.contains("focusInputMap")) {
                final InputMap im = (InputMap) UIManager.get(key);
                // Uses GuiTypeSupport.MASK_KEY as the modifier for all four shortcuts, replacing
                // any existing entry for that keystroke in the map.
                im.put(KeyStroke.getKeyStroke(KeyEvent.VK_C, GuiTypeSupport.MASK_KEY), "copy-to-clipboard");
                im.put(KeyStroke.getKeyStroke(KeyEvent.VK_V, GuiTypeSupport.MASK_KEY), "paste-from-clipboard");
                im.put(KeyStroke.getKeyStroke(KeyEvent.VK_X, GuiTypeSupport.MASK_KEY), "cut-to-clipboard");
                im.put(KeyStroke.getKeyStroke(KeyEvent.VK_A, GuiTypeSupport.MASK_KEY), "select-all");
            }
        }
    }
    /**
     * set proxy
     * @throws GaiaException 
     */
    private void setProxy() throws GaiaException {
        // If java.net.useSystemProxies is set, the java.net.ProxySelector will use any 
        // proxy defined in the OS application.
        try {
            // The property is set before the default selector is asked which proxies apply to the
            // dictionary server address.
            System.setProperty("java.net.useSystemProxies", "true");
            List<Proxy> proxies = ProxySelector.getDefault().select(new URI("https://gaia.esac.esa.int/"));
            Iterator<Proxy> iter = proxies.iterator();   
            while (iter.hasNext()) {
                Proxy proxy = iter.next();
                InetSocketAddress addr = (InetSocketAddress)proxy.address();
                // A direct connection has no socket address, so a null address means no proxy is
                // needed for that entry.
                if (addr == null) {
                    logger.info("No Proxy");
                }
                else {
                    // For the first entry with an address, the user confirms host, port and
                    // credentials, which are stored as http.* system properties; the loop then
                    // stops.
                    System.setProperty("http.proxySet", "true");
                    ProxyLoginDialog lDialog = new ProxyLoginDialog("Please enter your Proxy information", addr);
                    lDialog.showDialog(null);
                    System.setProperty("http.proxyUser", lDialog.getUserName());
                    System.setProperty("http.proxyPassword", lDialog.getPassword());
                    System.setProperty("http.proxyHost",lDialog.getHost());
                    System.setProperty("http.proxyPort",lDialog.getPort());
                    break;              
                }              
            }     
        } catch(Exception e) {
            // A proxy failure is only reported; launch continues and tries the server without it.
            ExceptionDialog.showExceptionDialog(null, "Failed to set proxy", e);
        }
    }
    /**
     * Checks authorisation using a LDAP server. The user is asked again until the login
     * succeeds or the dialog is cancelled.
     * @return true if the user is authorised
     * @throws GaiaException in case of error
     */
    private boolean promptLDAPAuth() throws GaiaException {
        // Loops until authentication succeeds or the dialog is cancelled; each attempt opens a
        // fresh dialog centred on the splash.
        boolean loggedIn = false;
        while (!loggedIn) {
            LoginDialog lDialog = new LoginDialog();
            lDialog.setLocationRelativeTo(splash);
            lDialog.setTitle("Login with your Gaia Portal account");
            lDialog.setVisible(true);
            if(lDialog.isCanceled()){
                return false;
            }
            try {
                final AuthenticationRequest req = new AuthenticationRequest(lDialog.getUserName(), lDialog.getPassword());
                final AuthenticationResult result = ServerRequest.getServer().authenticate(req);
                String loginString = result.getLoginString(); // user name is the part before '#'
                // loginUser keeps the name typed in the dialog, while currentUser takes the text
                // before the first '#', so "name#suffix" gives "name"; a login string with no '#'
                // is kept whole.
                setCurrentUser(lDialog.getUserName(), loginString.split("#")[0]);
                loggedIn = (currentUser != null);
                // The token from the result is stored in Session, so it is available for requests
                // made after this login.
                Session.setToken(result.getTokenUUID());
            } catch (Exception e) {
                logger.warn("Error during LDAP authentication", e);
                // The message is cut after its first colon, so "Auth: bad password" is shown as "
                // bad password"; after the dialog the loop asks again.
                String error= e.getMessage();
                if(error.contains(":")){
                    error = error.substring(error.indexOf(":")+1, error.length());
                }
                JOptionPane.showMessageDialog(splash,
                        error, "Error",
                        JOptionPane.ERROR_MESSAGE, ResourceFactory.getMdbIcon());
            }
        }
        return loggedIn;
    
    }
    /**
     * Method to alert the user if the dictionary server is not available and/or an information message is available.
     * If there is a newer version on the server, warn the user.
     *
     * @param serverStatus
     * @param serverVersion
     * @throws InterruptedException
     * @throws GaiaException 
     */
    private void checkStatusAndVersion(final String serverStatus, final String serverVersion)
            throws InterruptedException, GaiaException {
        // information message
        if ((serverStatus != null) && (serverStatus.length() > 0)) {
            // An OFFLINE status also sets the connection flag, so launch skips login and works
            // from local data; both branches show the administrator's message.
            if (serverStatus.contains("OFFLINE")) {
                connectionProblem = true;
                JOptionPane.showMessageDialog(splash, "Message from the administrator: " + serverStatus,
                        "Information Message", JOptionPane.WARNING_MESSAGE, ResourceFactory.getMdbIcon());
            } else {
                JOptionPane.showMessageDialog(splash, "Message from the administrator: " + serverStatus,
                        "Information Message", JOptionPane.WARNING_MESSAGE, ResourceFactory.getMdbIcon());
            }
        }
        // version message
        if ((serverVersion != null) && (serverVersion.length() > 0)) {
            String clientVersion = Configuration.getMdbDictVersion();
            float serverFVersion = 0;
            float clientFVersion = 0;
            try {
                // Versions are compared as numbers after removing the dots, so server "2.1"
                // becomes 21 and client "2.0" becomes 20, and 20 < 21 shows the out-of-date
                // dialog. A value that fails to parse keeps 0 in the comparison.
                serverFVersion = Float.parseFloat(serverVersion.replaceAll("\\.", ""));
                clientFVersion = Float.parseFloat(clientVersion.replaceAll("\\.", ""));
                logger.info("MDB DictionaryTool Server version:" + serverVersion
                        +" vs. MDB DictionaryTool Client version:" +clientVersion);
            } catch(NumberFormatException e) {
                logger.warn("Unable to parse MDB DictTool versions server: " + serverVersion+" client: " +clientVersion);
            }
            // An older client only gets a warning; launch continues so that saved sessions can
            // still be inspected.
            if (clientFVersion < serverFVersion) {
                JOptionPane.showMessageDialog(splash,
                        "You seem to be using version " + clientVersion 
                        + " of the Mdb Dictionary Tool.  This version is now out of date.  You will\n"
                        + "not be able to commit any changes you make to the data model.  The tool will continue to run in\n"
                        + "case you want to inspect any saved session you may have.  Please download the current version\n"
                        + serverVersion + " and use that instead",
                        "Error",
                        JOptionPane.ERROR_MESSAGE, ResourceFactory.getMdbIcon());
                return;
            }
        } 
    }
 

    /**
     * Called after authentication with the name typed at login and the user name from the server's
     * login string.
     */
    public static void setCurrentUser(String loginName, String user) {
        loginUser = loginName;
        currentUser = user;
    }
    public static String getCurrentUser() {
        return currentUser;
    }
    public static String getLoginUser(){
        return loginUser;
    }
}
