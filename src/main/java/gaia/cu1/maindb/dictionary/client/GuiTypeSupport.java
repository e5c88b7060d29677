package gaia.cu1.maindb.dictionary.client;

import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.util.DictPropertyLoader;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.awt.Component;
import java.awt.Desktop;
import java.awt.Toolkit;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Data Model Tool specific support methods used in dialogs and other visual
 * components.
 * <p>
 * This class contains static members used by the dialogs and other classes in
 * the Dialogs packages.
 * <p>
 * The static members perform dialog related functions such as displaying a Url
 * in the platform specific Browser.
 * 
 */
public class GuiTypeSupport
{
  /**
   * A 'mask' for user 'short cut' key. This is the value representing the
   * menu shortcut modifier key (e.g. Ctrl) on the user's default OS. It is
   * used to make the keys 'OS Aware'.
   */
  public static final int MASK_KEY = Toolkit.getDefaultToolkit()
                                            .getMenuShortcutKeyMask();

  /** Logging support */
  private static final Logger logger = LoggerFactory.getLogger(GuiTypeSupport.class);

  /**
   * Set before exit is attempted, so a caller can see termination was requested even when exit is
   * blocked.
   */
  private static boolean isDone = false;
  
  
  /**
   * Attempts to show a URL in a browser.
   * 
   * @param fr
   *          the parent component for the error dialog.
   * @param url
   *          the url to display.
   * @param name
   *          a label for the document; currently unused.
   */
  public static void showURL(Component fr, URL url, String name)
  {
    try
    {
      // On success this returns at once. Any exception, including a platform without Desktop
      // support, is reported to the user and logged.
      Desktop
            .getDesktop()
            .browse(url.toURI());

      return;
    }
    catch (Exception e)
    {
      ExceptionDialog
                     .showExceptionDialog(fr,
                                          "An error occured while trying to display the document at "
                                              + url
                                              + " using the Desktop serivce."
                                              + "  Will try using JNLP/Applet.",
                                          e);
      
      logger.warn("Failed to display url: {}",
                                     url);
    }
  }

  /**
   * Loads the default, dm, shared and client property files.
   */
  public static void loadProperties() throws GaiaException
  {
    // Load order is kept: default, dm, shared, then client properties.
    PropertyLoader.load();

    PropertyLoader.load("mdbdict.dm.properties");

    DictPropertyLoader.load("mdbdict.shared.properties");
    
    DictPropertyLoader.load("mdbdict.client.properties");
  }

  /**
   * Terminates the Data Model Tool by exiting the JVM.
   */
  public static void terminateApplication()
  {
    isDone = true;
    // A blocked exit surfaces as a RuntimeException; only the test framework's message is
    // swallowed.
    try
    {
      System.exit(0);
    }
    catch (RuntimeException e)
    {
      // This is a hack
      // If this is a test running the application, and there is a security
      // manager in place that is blocking the call to exit, we don't want
      // our tests to fall over.  However if this is something else, fail
      // here since that is valid behaviour.
      if (e.getMessage()==null || !e.getMessage().startsWith("Application tried to terminate current JVM"))
      {
        // Any other exception, or one without a message, is rethrown.
        throw e;
      }
      logger.info("Exit prevented by test framework: " + e.getMessage());
    }
  }	
	
  public static boolean isDone()
  {
    return isDone;
  }
}
