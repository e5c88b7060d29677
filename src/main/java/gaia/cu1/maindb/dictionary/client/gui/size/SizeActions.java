/*
 * Runs two size workflows against one DataModel, reporting to the user through dialogs owned by
 * the window that contains the component passed in. submitSizeVars compares edited variables with
 * the originals, asks for a commit comment, and then hands the edited list and the revision number
 * to SessionSubmitter. getRandomObjectSize builds a filtered server request and runs it through
 * JobProgressWindow, returning the size map it gets back. Each method signals an early exit with
 * false or null after showing a dialog.
 */
package gaia.cu1.maindb.dictionary.client.gui.size;

import gaia.cu1.maindb.dictionary.client.GenerateJarActions;
import gaia.cu1.maindb.dictionary.client.MdtLauncher;
import gaia.cu1.maindb.dictionary.client.SessionSubmitter;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.JobProgressWindow;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.LargeMessageDialog;
import gaia.cu1.maindb.dictionary.client.gui.size.var.SizeVarCommitDialog;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.datamodel.AcceptAllFilter;
import gaia.cu1.maindb.dictionary.datamodel.ChainedFilter;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.DataModelFilter;
import gaia.cu1.maindb.dictionary.dm.SizeVar;
import gaia.cu1.maindb.dictionary.dm.SizeVarRevision;
import gaia.cu1.maindb.dictionary.server.build.DataModelCompileException;
import gaia.cu1.maindb.dictionary.size.SizeHistoryUtils;
import gaia.cu1.maindb.dictionary.size.randomvalues.SizeInterfaceAvailableFilter;
import gaia.cu1.maindb.dictionary.size.randomvalues.SizeRandomFilter;
import gaia.cu1.maindb.dictionary.size.randomvalues.SizeRandomRequest;
import gaia.cu1.maindb.dictionary.size.randomvalues.SizeRandomResult;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.Component;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.swing.JOptionPane;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Object responsible for encapsulating the action related with size panels.
 */
@SuppressWarnings("javadoc")
public class SizeActions {

    private DataModel dataModel;

    /**
     * The window is resolved once in the constructor and then owns every message, progress and
     * exception dialog this object shows.
     */
    private Window parentWindow;

    private static final Logger logger = LoggerFactory.getLogger(SizeActions.class);

    public SizeActions(DataModel dataModel, Component parentComponent) {

        this.dataModel = dataModel;
        parentWindow = GuiUtility.getWindowForComponent(parentComponent);
    }

    /**
     * Issues a submit global size variables request.
     * 
     * @param varsToCommit
     * @param origSizeVars
     * @param latestSizeVarRevision
     * @return true if something was actually submitted.
     */
    public boolean submitSizeVars(List<SizeVar> varsToCommit, List<SizeVar> origSizeVars,
            SizeVarRevision latestSizeVarRevision) {

        // The modifications list is handed to compareSizeVars and then to the commit dialog, so
        // whatever the comparison adds to it is what the user reviews before confirming.
        List<String> modifications = new ArrayList<String>();
        List<SizeVar> modVars = SizeHistoryUtils.compareSizeVars(varsToCommit, origSizeVars,
                modifications);

        // When the comparison finds no modified variables, the user gets a warning and false is
        // returned before any commit dialog opens.
        if (modVars.isEmpty()) {
            JOptionPane.showMessageDialog(parentWindow, "No changes in Global Size Variables to "
                    + "be submitted.", "No changes in Global Size Variables to be submitted.",
                    JOptionPane.WARNING_MESSAGE);
            return false;
        }
        SizeVarCommitDialog commitDialog = new SizeVarCommitDialog();

        String userComment = "";
        // If showDialog returns false, the user has backed out and nothing is submitted.
        if (commitDialog.showDialog(parentWindow, modifications)) {
            userComment = commitDialog.getUserComment();
            // isBlank rejects a null comment, an empty comment or one made only of whitespace, and
            // the user has to start the submit again.
            if (StringUtils.isBlank(userComment)) {
                JOptionPane.showMessageDialog(parentWindow, "No comment entered , please submit "
                        + "again", "No user comment entered", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            SessionSubmitter ss = new SessionSubmitter(dataModel, parentWindow);
            try {
                // The full varsToCommit list is sent, not just modVars. latestSizeVarRevision must
                // not be null here, or getRevision throws a NullPointerException.
                ss.submitSizeVarChanges(userComment, varsToCommit, latestSizeVarRevision
                        .getRevision());

            } catch (GaiaException e) {
                // A GaiaException is shown in a dialog and not rethrown, so the method still
                // returns true below once the submit has been attempted.
                ExceptionDialog.showExceptionDialog(parentWindow,
                        "There was a problem submitting the changes.", e);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Issues the request to fill with random values the data model.
     * 
     * @param filter
     * @return the result or <code>null</code> if not possible.
     */
    public Map<String, Long> getRandomObjectSize(DataModelFilter filter) {

        // Offline mode is checked before any work starts, so no request is built and null is
        // returned straight away.
        if (MdtLauncher.hasConnectionProblem()) {
            JOptionPane.showMessageDialog(parentWindow, "Not supported offline\n",
                    "Not connected to server", JOptionPane.WARNING_MESSAGE);
            return null;
        }

        // A release with no sub-path falls back to "MDB". The value is final so that the Callable
        // below can capture it.
        final String releaseSubPath = dataModel.getRelease().getSubPath() == null ? "MDB"
                : dataModel.getRelease().getSubPath();

        // The caller's filter is chained after the two size filters. The first size filter is
        // built from every file in the model, and the second needs no arguments.
        final DataModelFilter chainedFilter = new ChainedFilter(new SizeRandomFilter(dataModel
                .allFiles()), new SizeInterfaceAvailableFilter(), filter);

        // The request is built inside the Callable, so the work happens when JobProgressWindow
        // invokes it rather than here.
        Callable<SizeRandomRequest> callable = new Callable<SizeRandomRequest>() {
            @Override
            public SizeRandomRequest call() throws Exception {
                SizeRandomRequest request = new SizeRandomRequest();

                // Jar generation receives the accept-all filter, while the chained filter is
                // attached separately as the size filter. This keeps the two selections
                // independent.
                GenerateJarActions.buildJarGenerationRequest(request, dataModel, releaseSubPath,
                        AcceptAllFilter.ACCEPT_ALL_FILTER);
                request.setSizeFilter(chainedFilter);

                return request;
            }
        };
        SizeRandomResult randResult;
        try {
            randResult = (SizeRandomResult) JobProgressWindow.issueServerRequest(parentWindow,
                    callable, "Retrieving randomObjectSizes",
                    "Please wait while randomObjectSizes are retrieved ...");
        } catch (DataModelCompileException ex) {

            logger.error("Failed to generate jar file: ", ex);
            new LargeMessageDialog(parentWindow, "Failed to generate jar file", ex.getMessage())
                    .setVisible(true);
            return null;

        } catch (Exception ex) {
            ExceptionDialog.showExceptionDialog(parentWindow,
                    "Failed to retrieve object sizes jar file", ex);
            return null;
        }

        // This line is reached only when the server request returned without throwing.
        return randResult.getSizeMap();
    }
}
