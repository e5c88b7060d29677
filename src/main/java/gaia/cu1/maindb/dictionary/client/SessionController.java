package gaia.cu1.maindb.dictionary.client;

import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;
import gaia.cu1.maindb.dictionary.datamodel.util.DataModelUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.dm.StartupData;
import gaia.cu1.maindb.dictionary.util.Configuration;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutionException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.MenuElement;
import javax.swing.SwingWorker;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This will handle the edition of one Data Model. It is a GUI module that will manage its own GUI. It will responsible for
 * retrieving/submitting data.
 *
 */
public class SessionController {

    /** Main Window of the Data Model */
    private MdtFrame mdtFrame;

    /** Information about the Release related to the Data Model */
    private Session session;

    private boolean isReadOnly;

    private final StartupData startupData;

    /**
     *
     * Creates a new instance of SessionController
     *
     * @param session
     *            session holding the release and its data model
     * @param startupData
     *            startup data with the available releases
     */
    public SessionController(Session session, StartupData startupData) {
        this.session = session;
        this.startupData = startupData;

        // Fixed at construction from the release. This is separate from the offline-session flag,
        // which configureSession may set later.
        this.isReadOnly = ReleaseUtil.isReadOnly(session.getRelease());
    }

    /**
     * @return the mdtFrame
     */
    protected MdtFrame getMdtFrame() {
        return mdtFrame;
    }

    /**
     * Must follow initialise, which creates the frame. The previous-changes check runs after the
     * frame is visible so its dialog has a shown parent.
     */
    public void displayMdtFrame() {
        this.mdtFrame.setVisible(true);
        // check previous changes at session creation
        checkPreviousChanges();
    }

    /**
     * @return the session
     */
    public Session getSession() {
        return session;
    }

    /**
     * Initializes the controller. This will start retrieving data from the repository. At the end of this call, the MdtFrame
     * window is created but is not visible.
     *
     * @throws GaiaException
     */
    public void initialise() throws GaiaException {
        configureSession();
        // Exit is asked of the superclass first; the change prompts are shown only when it already
        // allows closing.
        this.mdtFrame = new MdtFrame(session.getDataModel()) {
            private static final long serialVersionUID = 1L;

            @Override
            protected boolean isExitAllowed() {
                boolean r = super.isExitAllowed();
                if (!r) {
                    return false;
                }
                return checkForChangesAtClose();
            }
        };
        Action submitAction = new SubmitChangesAction();
        GuiUtility.setWindowAction(mdtFrame, "submit_changes", submitAction);
        GuiUtility.setWindowAction(mdtFrame, "save_session", new SaveSessionAction());

        // set the read_only session
        if (session.isOfflineSession()) {
            // Must run after configureSession, which can switch the session to offline when the
            // user declines to overwrite a mismatched local session.
            mdtFrame.setTitle("[READ ONLY] " + mdtFrame.getTitle());
        }
    }

    private class SubmitChangesAction extends AbstractAction {
        private static final long serialVersionUID = 1L;
        @Override
        public void actionPerformed(ActionEvent e) {
            // Checked before anything else because submitChanges throws IllegalStateException when
            // offline.
            if (MdtLauncher.hasConnectionProblem()) {
                JOptionPane.showMessageDialog(mdtFrame,
                        "We are in OFFLINE mode - it is not possible to submit the changes at the moment."
                                + "  Your changes will be saved when you exit the dictionary tool and you can submit them next time you are online.",
                        "Submit Changes", JOptionPane.INFORMATION_MESSAGE, ResourceFactory.getMdbIcon());
                return;
            }
            if(session.isOfflineSession()){
                String version = session.getVersionFromFile();
                JOptionPane.showMessageDialog(mdtFrame,
                        "This session is marked as read-only because it was generated with \na different version "
                        + (version != null ? version : "") + " of the DictionaryTool.\nOnly inspection is allowed.",
                        "Submit Changes", JOptionPane.INFORMATION_MESSAGE, ResourceFactory.getMdbIcon());

                return;

            }
            GuiUtility.setCursorOnFrame(mdtFrame, Cursor.WAIT_CURSOR);
            try {
                // An empty action command submits every relevant path; any other command is taken
                // as a single path name.
                if ("".equals(e.getActionCommand())) {
                    submitAllChanges();
                } else {
                    submitChanges(e.getActionCommand());
                }
            } finally {
                // Restored in finally, so the cursor resets even if the submit throws.
                GuiUtility.setCursorOnFrame(mdtFrame, Cursor.DEFAULT_CURSOR);
            }
        }
    }

    protected class SaveSessionAction extends AbstractAction {
        private static final long serialVersionUID = 1L;

        @Override
        public void actionPerformed(ActionEvent ev) {
            if(session.isOfflineSession()){
                String version = session.getVersionFromFile();
                JOptionPane.showMessageDialog(mdtFrame,
                        "This session is marked as read-only because it was generated with \na different version "
                        + (version != null ? version : "") + " of the DictionaryTool.\nOnly inspection is allowed.",
                        "Submit Changes", JOptionPane.INFORMATION_MESSAGE, ResourceFactory.getMdbIcon());

                return;
            }

            GuiUtility.setCursorOnFrame(mdtFrame, Cursor.WAIT_CURSOR);
            try {
                saveDataModelChanges();

            } catch (GaiaException e) {
                ExceptionDialog.showExceptionDialog(mdtFrame, "Failed to save session", e);
                return;
            } finally {
                // Runs after the return in the catch, so the cursor resets on failure too.
                GuiUtility.setCursorOnFrame(mdtFrame, Cursor.DEFAULT_CURSOR);
            }
        }
    }

    /**
     * Reads the data model content.
     *
     * @throws GaiaException
     */
    private void configureSession() throws GaiaException {
        // operations if it is needed to check the version of the local volatile files
        boolean versionOk = session.checkVersion();

        if (!MdtLauncher.hasConnectionProblem()) {
            // we are online
            boolean getLatestVersion = true;

            if (isReadOnly) {
                // read-only releases are always loaded fresh
            } else {
                // check for the version
                if (!versionOk && session.hasSavedChanges()) {
                    //there are some local changes, but the version of the dictionary tool is different
                    // we will set the session as read-only and prompt a message to the user
                    String fileVersion = session.getVersionFromFile() != null ? session.getVersionFromFile() : "n/a";
                    String message = String.format("There is a previous local session found in your local storage that has\n"
                            + "been saved with a different version of the Dictionary Tool.\nLOCAL VERSION (%s) vs CURRENT VERSION (%s)",
                            fileVersion, Configuration.getMdbDictVersion()) +
                            "\n\nDo you want to overwrite the local saved session with the latest from the repository (YES) " +
                            "or open the saved session for read-only inspection (NO)?\n\n";
                    // Parent is null because the frame is not built until configureSession
                    // returns.
                    int n = JOptionPane.showConfirmDialog(null, message,
                            "DictionaryTool version mismatch", JOptionPane.YES_NO_OPTION);

                    // Only YES overwrites; any other answer, including closing the dialog, opens
                    // the saved session read-only.
                    if (n == JOptionPane.YES_OPTION) {
                        // overwrite with the version from the repository
                        session.clearSavedChangesFlag();
                    } else {
                        // open as offline session
                        session.setOfflineSession(true);
                        getLatestVersion = false;
                    }
                } else if (session.hasSavedChanges()) {
                    // there is a valid previous session. The same version of the dictionary tool
                    int n = JOptionPane.showConfirmDialog(null,
                                    "Would you like to load previous local saved session? \n"
                                    + " If you press NO a new session will be created and \n previous unsaved changes will be DELETED",
                            "Previous uncommitted session found", JOptionPane.YES_NO_OPTION);
                    // Any answer other than YES, including closing the dialog, clears the flag, so
                    // the saved changes are not loaded and a fresh copy is read from the server.
                    if (n == JOptionPane.YES_OPTION) {
                        getLatestVersion = false;
                    } else {
                        session.clearSavedChangesFlag();
                    }
                }
            }

            if (getLatestVersion) {
                // fresh files -> reading from the repository
                session.loadDataModel(Session.DataSource.Server, Session.DataSource.Server, startupData);

                // we are online -> save the files present for the check on the next startups
                session.saveOriginalDataModelFiles();
            } else {

                // Local edits are applied over the original files saved at the last online load.
                session.loadDataModel(Session.DataSource.SavedDataModel, Session.DataSource.SavedOriginalFiles, startupData);
            }
        } else {
            // we are offline
            if (!session.hasOriginalFileEntries()) {
                // Propagates out of initialise and createController; ShowReleaseAction shows it
                // through the ExecutionException cause.
                throw new GaiaException("It is not possible to " + ((isReadOnly) ? "view" : "work on") + " the release "
                        + session.getRelease().getName()
                            + ".  The Mdb Dictionary tool is working offline and no cached data is available for this release.");
            }

            if (isReadOnly) {
                // Read-only releases offline show only the cached originals, with no prompt and no
                // local edits.
                session.loadDataModel(Session.DataSource.SavedOriginalFiles, Session.DataSource.SavedOriginalFiles, startupData);
            } else {
                // prompt information about the off-line mode
                String offLineMessage = "I couldn't connect to the MDB Dictionary server.\n"
                        + "You can still work in off-line mode using data from your last session (date).\n"
                        + "You will be prompted to load/submit any change you make when you are again on-line.";
                String sessionDate = session.getSessionDate();
                // replaceAll treats "date" as a regular expression and every occurrence is
                // replaced; in this text it appears only in "(date)".
                offLineMessage = offLineMessage.replaceAll("date", sessionDate);
                JOptionPane.showMessageDialog(null, offLineMessage,
                        "Working off-line", JOptionPane.WARNING_MESSAGE, null);

                // check data model type of persistence
                if (session.hasSavedChanges()) {
                    // Saved edits are layered over the cached originals only when a saved session
                    // exists.
                    session.loadDataModel(Session.DataSource.SavedDataModel, Session.DataSource.SavedOriginalFiles, startupData);

                } else {
                    session.loadDataModel(Session.DataSource.SavedOriginalFiles, Session.DataSource.SavedOriginalFiles, startupData);
                }
            }
        }
    }

    /**
     * Check for previous session. In case, the previous session were saved off-line, it asks to submit those changes now
     *
     */
    private void checkPreviousChanges() {
        // No submit prompt for read-only releases, sessions opened read-only after a version
        // mismatch, or when offline.
        if (isReadOnly
                || session.isOfflineSession()
                || MdtLauncher.hasConnectionProblem()) {
            // offline mode or read-only session
            return;
        }

        // check modifications
        if (checkForModifications()) {
            int status = JOptionPane.showConfirmDialog(mdtFrame,
                    " You are on-line now and the changes saved  in your last session have been loaded.\n"
                            + "Do you want to submit them now?\nIf you say No your changes will be loaded and you can submit them manually.",
                    "Submit Changes", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, ResourceFactory.getMdbIcon());
            if (status == JOptionPane.YES_OPTION) {
                submitAllChanges();
            }
        }
    }

    /**
     * Executes the MDB and DPC submission process (if there are changes) and prompts a message to the user with the result of the operation
     */
    private boolean submitAllChanges() {
        String [] pathNames;
        // different branches for the MDB/DPC data model when all the changes has been committed
        if(ReleaseUtil.isMdbRelease(session.getRelease())) {
            // An MDB release submits the "MDB" path; any other release submits its own sub-path.
            pathNames = new String []{"MDB"};
        } else {
            pathNames = new String []{session.getRelease().getSubPath()};
        }

        // A DPC release cannot submit MDB changes; answering anything but YES returns false, which
        // at close keeps the window open.
        if (!ReleaseUtil.isMdbRelease(session.getRelease()) &&
                DataModelUtility.hasModifications(session.getDataModel(), "MDB")) {
            // DPC data model and the MDB data model has modifications
            int status = JOptionPane.showConfirmDialog(mdtFrame,
                    "You are editting a DPC Data Model and some changes have been performed in the MDB one. \n"
                            + "It is not possible to commit changes to MDB Data Model from here.\n"
                            + "Do you want to continue with the submission of the DPC changes?",
                    "Continue with the submission", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, ResourceFactory.getMdbIcon());
            if (status == JOptionPane.YES_OPTION) {
                return submitChanges(pathNames);
            } else {
                return false;
            }
        } else {
            return submitChanges(pathNames);
        }
    }

    /**
     * Will submit the changes in this session to the server.
     */
    private boolean submitChanges(String ... pathNames) {
        // Precondition: callers check the connection first, so this only throws if the state
        // changed in between.
        if (MdtLauncher.hasConnectionProblem())
            throw new IllegalStateException("Not online");
        // Captured before saveDataModelChanges, because that call always sets the saved-changes
        // flag; this records whether a saved session existed before this submit started, which
        // decides below whether to re-save or clear the flag.
        boolean usedHasSavedSession = session.hasSavedChanges();

        // first save all the changes to file
        try {
            // A failed local save does not stop the submit; the error is shown and the submit
            // dialog still opens.
            saveDataModelChanges();
        } catch (GaiaException ex) {
            ExceptionDialog.showExceptionDialog(mdtFrame, "There was a problem saving the changes locally prior to the submit operation." +
                    "  The submit dialog will be shown anyway, which you can cancel if you wish.", ex);
        }

        SessionSubmitter ss = new SessionSubmitter(session.getDataModel(), mdtFrame);
        SessionSubmitter.SubmitResult [] results = ss.submitChangesToPaths(pathNames);

        boolean thereWasAProblem = false;
        boolean someUpdates = false;
        for(SessionSubmitter.SubmitResult r : results) {
            // A null result counts as a failure.
            if(r == null) {
                thereWasAProblem = true;
            } else {
                // The two switches are independent: MergeConflict counts both as a problem and as
                // an update. The fall-through into the empty default does nothing.
                switch(r) {
                    case InvalidParameters:
                    case UserCancelled:
                    case MergeConflict:
                        thereWasAProblem = true; // fall through
                    default:
                }
                switch(r) {
                    case MergeConflict:
                    case Success:
                        someUpdates = true; // fall through
                    default:
                }
            }
        }
        // if the model has been committed, remove saved session
        if (someUpdates) {
            try {
                logger.debug("Some updates - saving original data model files");
                session.saveOriginalDataModelFiles();
                session.updateStartupData();
            } catch (GaiaException e) {
                ExceptionDialog.showExceptionDialog(mdtFrame, "There was a problem updating the original data model file " +
                        "information.  If possible, restart the dictionary tool.", e);
            }
            try {
                // A saved session that still has modifications after the submit (for example MDB
                // changes left behind by a DPC submit) is written out again; otherwise the flag is
                // cleared so no stale session is offered at the next start.
                if(usedHasSavedSession && checkForModifications()) {
                    logger.debug("Re-saving data model changes");
                    saveDataModelChanges();
                } else {
                    logger.debug("No uncommitted changes / no saved session -> clearing saved changes flag");
                    session.clearSavedChangesFlag();
                }
            } catch (GaiaException e) {
                ExceptionDialog.showExceptionDialog(mdtFrame, "There was a problem updating the saved data model changes.  " +
                        "If possible, restart the dictionary tool.", e);
            }
        }
        // True only when every result is non-null and none is InvalidParameters, UserCancelled or
        // MergeConflict; an empty result array also gives true. Failures in the post-submit
        // bookkeeping above are reported but do not change this value.
        return !thereWasAProblem;
    }


    /**
     * Checks for changes when closing the MdtFrame
     *
     * @return True, if closing the data model is allowed. False otherwise.
     */
    private boolean checkForChangesAtClose() {
        boolean hasModifs = checkForModifications();
        // Read-only releases, read-only sessions and unmodified models always close without
        // asking.
        if (!isReadOnly) {
            if (hasModifs && !session.isOfflineSession()) {
                if (!MdtLauncher.hasConnectionProblem()) {
                    // Closing this dialog is treated like CANCEL and keeps the window open.
                    int status = JOptionPane.showConfirmDialog(mdtFrame,
                            "Data model modified - submit data?  If you choose no, then any changes will be lost, unless you chose the 'Save Session' menu option.",
                            "Data Model Changes", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, ResourceFactory.getMdbIcon());
                    if (status == JOptionPane.CANCEL_OPTION || status == JOptionPane.CLOSED_OPTION) {
                        return false;
                    } else if (status == JOptionPane.YES_OPTION) {
                        return submitAllChanges();
                    } else //User doesn't want to submit, exit when there are modifications
                    {
                        return true;
                    }
                } else {
                    // offline mode
                    JOptionPane.showMessageDialog(mdtFrame,
                            "Data model modified and you are off-line.\nChanges will be saved locally and you can submit them\nwhen you are back online.",
                            "Data Model Changes", JOptionPane.INFORMATION_MESSAGE, ResourceFactory.getMdbIcon());
                    // Offline changes are written locally before closing; on a save failure the
                    // user decides whether to close anyway.
                    try {
                        saveDataModelChanges();
                        return true;
                    } catch (GaiaException e) {
                        ExceptionDialog.showExceptionDialog(mdtFrame, "Error saving data model changes.", e);
                        int status = JOptionPane.showConfirmDialog(mdtFrame,
                                "Do you wish to close the window anyway?  It is possible that your local changes will be lost.",
                                "Error saving data model changes", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, ResourceFactory.getMdbIcon());
                        if (status == JOptionPane.YES_OPTION) //User accepts closing although the local changes could not be saved
                        {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Asks the session instance to save the data model changes and set the SavedChangesFlag
     * @throws GaiaException
     */
    private void saveDataModelChanges() throws GaiaException {
        // The flag is set only after the save returned normally, so a failed save leaves the flag
        // as it was.
        session.saveDataModelChanges();
        session.setSavedChangesFlag();
    }

    /**
     * Retrieves the Browsing Menu
     *
     * @return JMenu
     */
    private JMenu getBrowseTagMenu() {
        // The labels must match the menu texts of the frame's menu bar exactly; the result is cast
        // to JMenu.
        return (JMenu) GuiUtility.getMenuElement(mdtFrame.getJMenuBar(), "File", "Browse tag...");
    }

    /**
     * Retrieves the Edit Menu for Branches
     *
     * @return JMenu
     */
    private JMenu getEditBranchMenu() {
        return (JMenu) GuiUtility.getMenuElement(mdtFrame.getJMenuBar(), "File", "Edit branch...");
    }

    /**
     * Retrieves the Edit Menu
     *
     * @return JMenu
     */
    private JMenu getEditTrunkMenu() {
        return (JMenu) GuiUtility.getMenuElement(mdtFrame.getJMenuBar(), "File", "Edit DPC trunk...");
    }

    /**
     * Checks if data model has been modified. Both, mdb and dpc modifications are checked independently because it could
     * be possible to perform some changes in both data model sides.
     *
     * NOTE: due to optimizations, when some modification is performed on the dpc data model, the elements that are mdb
     * merged in the dpc branches are not copied, so it is not checked if the mdb merged instances has been modified.
     *
     * @return True, if the data model has been modified. False otherwise.
     */
    public boolean checkForModifications() {
        // Both sides are checked because edits can be made to MDB and DPC within the same data
        // model.
        return DataModelUtility.hasModifications(session.getDataModel(), "MDB") ||
                    DataModelUtility.hasModifications(session.getDataModel(), "DPC");
    }

    /**
     * @see #populateReleaseMenus(javax.swing.JMenu, javax.swing.JMenu, javax.swing.JMenu, java.awt.Window)
     */
    public void populateReleaseMenus(){
        populateReleaseMenus(getBrowseTagMenu(), getEditBranchMenu(), getEditTrunkMenu(), getMdtFrame());
    }

    /**
     * Populates the buttons for the browser/edit menus
     *
     * @param releaseMenu
     * @param editBranchMenu
     * @param editTrunkMenu
     * @param w
     */
    private void populateReleaseMenus(JMenu releaseMenu, JMenu editBranchMenu, JMenu editTrunkMenu, Window w) {
        // Nothing is added when no releases are known.
        Release[] releases = startupData.getReleases();

        if (releases != null) {
            ArrayList<Release> dpcTrunks = new ArrayList<Release>();
            // TreeSet removes duplicate sub-paths and iterates them in alphabetical order, which
            // gives the submenu order.
            Set<String> dpcTags = new TreeSet<String>();
            Set<String> dpcBranches = new TreeSet<String>();

            for (Release rel : releases) {
                // The MDB trunk gets no menu entry; other trunks go to the trunk menu, and the
                // remaining releases are grouped by sub-path, with MDB releases under "MDB".
                if (ReleaseUtil.isMdbTrunk(rel)) {
                    // continue

                } else if (ReleaseUtil.isTrunkRelease(rel)) {
                    dpcTrunks.add(rel);

                } else {
                    String subPath = (ReleaseUtil.isMdbRelease(rel)) ? "MDB" : rel.getSubPath();
                    if (ReleaseUtil.isBranchRelease(rel)) {
                        dpcBranches.add(subPath);
                    } else {
                        dpcTags.add(subPath);
                    }
                }
            }

            // Top-level submenus are created first so addMenuItem finds them by text and nests
            // items under them instead of creating them again.
            if (!dpcTags.isEmpty()) {
                createBranchesTagsMenu(releaseMenu, dpcTags);
            }
            if (!dpcBranches.isEmpty()) {
                createBranchesTagsMenu(editBranchMenu, dpcBranches);
            }

            // content
            for (Release rel : releases) {
                if (!ReleaseUtil.isTrunkRelease(rel)) {
                    JMenu parent = (ReleaseUtil.isBranchRelease(rel)) ? editBranchMenu : releaseMenu;
                    String subPath = (ReleaseUtil.isMdbRelease(rel)) ? "MDB" : rel.getSubPath();
                    // Each non-trunk release ends up at sub-path, then "Cycle n", then its label;
                    // for example a cycle of 3 gives the submenu "Cycle 3".
                    String cycle = "Cycle " + ReleaseUtil.getCycle(rel);
                    String detail =
                            subPath + " - " + (ReleaseUtil.isEditableRelease(rel) ? rel.getName() : rel.getNameDate());
                    addMenuItem(rel, parent, w, subPath, cycle, detail);
                }
            }

            // trunk releases
            Collections.sort(dpcTrunks, new Comparator<Release>() {
                @Override
                public int compare(Release o1, Release o2) {
                    return o1.getSubPath().compareTo(o2.getSubPath());
                }
            });

            for (Release r : dpcTrunks) {
                // A single path element puts the item directly in the trunk menu.
                addMenuItem(r, editTrunkMenu, w, r.getSubPath());
            }
        }
    }

    /**
     * Adds a new menu item for the browse and edit menus.
     *
     * @param release
     *            Release corresponding to the menu item
     * @param parentMenu
     *            Parent menu for the new menu item
     * @param window
     *            Window that shows the wait cursor and parents the error dialogs while the release is loaded
     * @param path
     *            Path elements (menu items) for the item.
     */
    private void addMenuItem(Release release, JMenu parentMenu, Window window, String... path) {
        JMenu currentParent = parentMenu;

        // All path elements but the last are submenu names; the last is the item label.
        for (int i = 0; i < path.length - 1; i++) {
            JMenu found = null;
            MenuElement[] elems = currentParent.getPopupMenu().getSubElements();

            for (MenuElement elem : elems) {
                // Every element at an intermediate level is cast to JMenu, so those levels must
                // hold only submenus; if two submenus share a text, the last one wins.
                if (((JMenu) elem).getText().equals(path[i])) {
                    found = (JMenu) elem;
                }
            }

            if (found == null) {
                found = new JMenu(path[i]);

                // Separators are not MenuElements, so they never appear in elems; a separator is
                // added only between submenus, never before the first one.
                if (elems.length != 0) {
                    currentParent.addSeparator();
                }
                currentParent.add(found);
            }
            currentParent = found;
        }

        JMenuItem edit = new JMenuItem(new ShowReleaseAction(path[path.length - 1], release, window));
        currentParent.add(edit);
    }

    /**
     * Create the menus for the branches and tags based on the paths (excluding trunks)
     *
     * @param parentMenu
     * @param subPaths
     */
    private void createBranchesTagsMenu(JMenu parentMenu, Set<String> subPaths) {
        // workarround to position the MDB tag as the first menu item
        if (subPaths.contains("MDB")) {
            // Added first so "MDB" heads the menu regardless of alphabetical order. This removes
            // it from the caller's set.
            parentMenu.add(new JMenu("MDB"));
            subPaths.remove("MDB");
        }

        for (String path : subPaths) {
            parentMenu.add(new JMenu(path));
        }
    }

    /**
     * This Action will cause a browse session to be created for an instance of the Release this Action is associated
     * with. This is used for browsing the dictionary and for editing DPC Trunks.
     */
    protected class ShowReleaseAction extends AbstractAction {
        private static final long serialVersionUID = 1L;

        private final Release release;

        private final Window win;

        public ShowReleaseAction(String name, Release rel, Window parentWindow) {
            super(name);
            this.release = rel;
            this.win = parentWindow;
        }

        @Override
        public void actionPerformed(ActionEvent ev) {
            // The wait cursor is cleared in done(), after the controller was built or an error was
            // shown.
            win.setCursor(new Cursor(Cursor.WAIT_CURSOR));

            (new SwingWorker<SessionController, Void>() {
                @Override
                protected void done() {
                    // done() runs on the event thread; get() rethrows a loading failure wrapped in
                    // ExecutionException, and its cause is what gets shown.
                    try {
                        get().displayMdtFrame();
                    } catch (ExecutionException e) {
                        ExceptionDialog.showExceptionDialog(win, "A problem occured while trying to load release "
                                + release.getName() + ".", e.getCause());
                    } catch (InterruptedException e) {
                        ExceptionDialog.showExceptionDialog(win, "Failed to load release " + release.getName(), e);
                    }

                    win.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                }

                @Override
                protected SessionController doInBackground() throws Exception {
                    // Loading and initialising happen off the event thread.
                    return SessionController.createController(release, startupData);
                }
            }).execute();
        }
    }

    /**
     * Creates and initialises a controller for the given release
     *
     * @param release
     *            Release to be loaded
     * @param startupData
     *            startup data with the available releases
     * @return A controller for the given release
     * @throws GaiaException
     *             If an error occurs
     */
    public static SessionController createController(Release release, StartupData startupData) throws GaiaException {

        // Order matters: the constructor fixes the read-only state, and initialise then loads data
        // and builds the hidden frame. Callers still have to call displayMdtFrame.
        Session session = new Session(release);
        SessionController controller = new SessionController(session, startupData);
        controller.initialise();
        return controller;
    }

    private static final Logger logger = LoggerFactory.getLogger(SessionController.class);
}
