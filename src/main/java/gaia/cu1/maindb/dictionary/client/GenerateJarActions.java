package gaia.cu1.maindb.dictionary.client;

import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.JFileChooserMemory;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.JobProgressWindow;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.LargeMessageDialog;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.datamodel.AcceptAllFilter;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.DataModelFilter;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.server.build.BuildResult;
import gaia.cu1.maindb.dictionary.server.build.DataModelCompileException;
import gaia.cu1.maindb.dictionary.server.build.JarGenerationRequest;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.Component;
import java.awt.Window;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class contains behaviours required to request a jar file from a data
 * model.
 * 
 */
public class GenerateJarActions {

  private DataModel dataModel;
  private Window parentWindow;
  private static final Logger logger = LoggerFactory.getLogger(GenerateJarActions.class);

  public GenerateJarActions(DataModel dataModel, Component parentComponent) {
    this.dataModel = dataModel;
    this.parentWindow = GuiUtility.getWindowForComponent(parentComponent);
  }

  /**
   * A release with no sub-path is the top-level folder and is generated under the folder name
   * "MDB". Both branches include all content.
   */
  public void generateDmJars() throws GaiaException {
    String releaseSubPath = dataModel.getRelease().getSubPath();

    if (releaseSubPath == null) { // Top level release folder
      generateDmSubsetJarsInternal("MDB", AcceptAllFilter.ACCEPT_ALL_FILTER);
    } else {
      generateDmSubsetJarsInternal(releaseSubPath, AcceptAllFilter.ACCEPT_ALL_FILTER);
    }
    
  }

  /**
   * Generates the data model subset jar files contained in the given sub-path
   * @param subPath the sub path of the sub tree to generate the jars for
   * @param filter the filter selecting the data model content
   */
  public void generateDmSubsetJars(final String subPath, final DataModelFilter filter) {
    generateDmSubsetJars(subPath, filter, null);
  }

  /**
   * Generates the data model subset jar files contained in the given sub-path
   * @param subPath the sub path of the sub tree to generate the jars for
   * @param filter the filter selecting the data model content
   * @param tokenForConfFilenames the token for the configuration file names, may be null
   */
  public void generateDmSubsetJars(final String subPath, final DataModelFilter filter, final String tokenForConfFilenames) {
    // call the internal method:
    logger.debug("generateDmSubsetjars: subPath: " + subPath);
    generateDmSubsetJarsInternal(subPath, filter, tokenForConfFilenames);
  }

  /**
   * Generates the data model subset jar files contained in the given sub-path
   * @param subPath the sub path defining the jar contents
   * @param filter the filter selecting the data model content
   */

  private void generateDmSubsetJarsInternal(final String subPath, final DataModelFilter filter) {
    generateDmSubsetJarsInternal(subPath, filter, null);
  }

  /**
   * Generates the data model subset jar files contained in the given sub-path
   * @param folderName the sub path defining the jar contents
   * @param filter the filter selecting the data model content
   * @param tokenForConfFilenames the token for the configuration file names, may be null
   */
  private void generateDmSubsetJarsInternal(final String folderName, final DataModelFilter filter, final String tokenForConfFilenames) {
    // This check runs before anything is built, so offline use shows a warning and sends no
    // request.
    if (MdtLauncher.hasConnectionProblem()) {
      JOptionPane.showMessageDialog(parentWindow, "Not supported offline\n", "Not connected to server", JOptionPane.WARNING_MESSAGE);
      return;
    }

    // The request is assembled inside call(), when issueServerRequest runs it, not when this
    // action is invoked.
    Callable<JarGenerationRequest> callable = new Callable<JarGenerationRequest>() {
      @Override
      public JarGenerationRequest call() throws Exception {

        JarGenerationRequest req = new JarGenerationRequest();
        buildJarGenerationRequest(req, dataModel, folderName, filter, tokenForConfFilenames);
        return req;
      }
    };

    BuildResult buildResult;

    try {
      // DataModelCompileException must stay caught before the general Exception, or its handler
      // would never run. Compile failures are logged and their full message is shown in a large
      // dialog; every other failure goes to the generic exception dialog.
      buildResult = (BuildResult) JobProgressWindow.issueServerRequest(parentWindow, callable,
                                                                       "Generating jar", "Please wait while the jar file is generated...");
    } catch (DataModelCompileException ex) {
      logger.error("Failed to generate jar file: ", ex); //for saving it in the log file
      new LargeMessageDialog(parentWindow, "Failed to generate jar file", ex.getMessage()).setVisible(true);
      return;
    } catch (Exception ex) {
      ExceptionDialog.showExceptionDialog(parentWindow, "Failed to generate jar file", ex);
      return;
    }

    // The bytes and the name both come from the server result. The name is also the default file
    // name offered to the user.
    byte[] jarFile = buildResult.getDmjarBytes();
    String fileName = buildResult.getDmJarName();

      try
      {
          saveByteArrayToJarFile(jarFile, fileName);
      }
      catch (IOException e) {
          ExceptionDialog.showExceptionDialog(parentWindow, "An error occured trying to save the jar to the file "+ fileName, e);
      }

  }

    /**
     * Same as the five-argument form, with no configuration-file token.
     */
    public static void buildJarGenerationRequest(JarGenerationRequest request, DataModel dataModel, String folderNodeName,
                                                 DataModelFilter filter) throws RemoteException {
        buildJarGenerationRequest(request, dataModel, folderNodeName, filter, null);
    }

    /**
     * Fills request with the release, its solution ids and the file changes for both the MDB and
     * DPC trees, measured against the original files. Only new, modified and deleted entries are
     * sent, not the full trees.
     */
    public static void buildJarGenerationRequest(JarGenerationRequest request, DataModel dataModel, String folderNodeName,
                                                 DataModelFilter filter, String tokenForConfFilenames) throws RemoteException {

    ArrayList<FileEntry> mdbFiles = dataModel.getFilesInPath("MDB");
    ArrayList<FileEntry> dpcFiles = dataModel.getFilesInPath("DPC");

    request.setUsername(MdtLauncher.getLoginUser());
    request.setRelease(dataModel.getRelease());

    long[] solutionIds;
    try {
      // A GaiaException is rethrown as RemoteException, so the method keeps its single declared
      // exception type.
      solutionIds = dataModel.getReleaseSolutionIds();
    } catch (GaiaException e) {
      throw new RemoteException("Failed to identify the required solutionIds for the release", e);
    }

    request.setReleaseSolutionIds(solutionIds);

    ArrayList<FileEntry> originalEntries;
    originalEntries = dataModel.getOriginalFiles("MDB");
    request.setMdbNewOrModified(DataModel.collectModifiedOrNew(originalEntries, mdbFiles));
    request.setMdbDeleted(DataModel.collectDeleted(originalEntries, mdbFiles));
    originalEntries = dataModel.getOriginalFiles("DPC");
    request.setDpcNewOrModified(DataModel.collectModifiedOrNew(originalEntries, dpcFiles));
    request.setDpcDeleted(DataModel.collectDeleted(originalEntries, dpcFiles));
    request.setFolderNodeName(folderNodeName);
    // Sources always go in the same jar as the classes.
    request.setSourcesInSeparateJarFile(false);
    request.setDmFilter(filter);
    // May be null, which is what the shorter overloads pass.
    request.setTokenForConfFilenames(tokenForConfFilenames);
  }

  /**
     * Saves the byte array into a file
     * @param array the byte array
     * @param fileName the default filename
     */
    private void saveByteArrayToJarFile(byte[] array, String fileName) throws IOException  {
        // ask the user where to save the file
        JFileChooserMemory fc = new JFileChooserMemory(fileName);
        fc.setDialogTitle("Save " + fileName + " file");
        fc.setSelectedFile(new File(fileName));

        // now open the dialog
        int option = fc.showSaveDialog(parentWindow);
        // Cancelling writes nothing and reports no error.
        if (option != JFileChooser.APPROVE_OPTION) {  // cancelled
            return;
        }

        // get the selected file
        final File file = fc.getSelectedFile();

        //open the output stream
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        // If the FileOutputStream cannot be opened, its IOException propagates and there is
        // nothing to close. An existing file is overwritten, not appended to. A write failure
        // propagates to the caller, while a failure on close is only logged, so it cannot replace
        // the write error.
        try {
            // and write the bytes
            bos.write(array);
        } finally {
            try {
                bos.close(); // and always close the stream
            } catch (IOException e) {
                logger.warn("Exception closing output stream", e);
            }
        }

    }
}
