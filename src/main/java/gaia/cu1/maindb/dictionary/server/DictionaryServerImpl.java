/*
 * Serves the dictionary's remote operations: file entries, startup data, table names, status,
 * login, commits of data-model changes and size-variable revisions, and dispatch of asynchronous
 * jobs. Almost every call reaches the store through a ServerRepository that is created lazily from
 * the default store pool, and failures are logged and rethrown as RemoteException. initNonRmi must
 * run before the table-name, commit and job methods, because it creates the TableNameTracker and
 * fills the map from request type to ServerJobExecutor. Commits of changes, size-var revisions and
 * transfer groups lock on this instance, so concurrent submissions get solution ids, revision
 * numbers and group counters one at a time.
 */
package gaia.cu1.maindb.dictionary.server;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.DmDataChecker;
import gaia.cu1.maindb.dictionary.datamodel.InterfaceNameManager;
import gaia.cu1.maindb.dictionary.datamodel.InterfaceUpdate;
import gaia.cu1.maindb.dictionary.datamodel.compare.DataModelCompare;
import gaia.cu1.maindb.dictionary.datamodel.compare.history.HistoryCompareListener;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.Cu;
import gaia.cu1.maindb.dictionary.dm.Dpc;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.FileMdbEntry;
import gaia.cu1.maindb.dictionary.dm.FileSwEntry;
import gaia.cu1.maindb.dictionary.dm.HistoryEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dm.InternalInterface;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.dm.SizeVar;
import gaia.cu1.maindb.dictionary.dm.SizeVarRevision;
import gaia.cu1.maindb.dictionary.dm.SizeVarSubmissionResult;
import gaia.cu1.maindb.dictionary.dm.StartupData;
import gaia.cu1.maindb.dictionary.dm.SubmissionResult;
import gaia.cu1.maindb.dictionary.dm.TableNameEntry;
import gaia.cu1.maindb.dictionary.dm.TransferGroup;
import gaia.cu1.maindb.dictionary.dm.TransferInterface;
import gaia.cu1.maindb.dictionary.dm.Ucd1pWord;
import gaia.cu1.maindb.dictionary.dm.Utype;
import gaia.cu1.maindb.dictionary.dm.UtypeGroup;
import gaia.cu1.maindb.dictionary.dmimpl.SizeVarSubmissionResultImpl;
import gaia.cu1.maindb.dictionary.dmimpl.StartupDataImpl;
import gaia.cu1.maindb.dictionary.dmimpl.SubmissionResultImpl;
import gaia.cu1.maindb.dictionary.dmimpl.TransferGroupImpl;
import gaia.cu1.maindb.dictionary.server.auth.AuthenticationRequest;
import gaia.cu1.maindb.dictionary.server.auth.AuthenticationResult;
import gaia.cu1.maindb.dictionary.server.auth.PreAuthenticatedRequest;
import gaia.cu1.maindb.dictionary.server.build.CheckBuildJob;
import gaia.cu1.maindb.dictionary.server.build.CheckBuildJobCreator;
import gaia.cu1.maindb.dictionary.server.build.CheckBuildRequest;
import gaia.cu1.maindb.dictionary.server.build.InternalBuilder;
import gaia.cu1.maindb.dictionary.server.build.JarBuildJob;
import gaia.cu1.maindb.dictionary.server.build.JarBuildJobCreator;
import gaia.cu1.maindb.dictionary.server.build.JarGenerationRequest;
import gaia.cu1.maindb.dictionary.server.ivy.IvyJobCreator;
import gaia.cu1.maindb.dictionary.server.ivy.IvyPublishRequest;
import gaia.cu1.maindb.dictionary.server.jobs.AsyncJob;
import gaia.cu1.maindb.dictionary.server.jobs.AsyncServerRequest;
import gaia.cu1.maindb.dictionary.server.jobs.JobOutcome;
import gaia.cu1.maindb.dictionary.server.jobs.JobOutcomeRequest;
import gaia.cu1.maindb.dictionary.server.jobs.JobResult;
import gaia.cu1.maindb.dictionary.server.jobs.JobSubmitResult;
import gaia.cu1.maindb.dictionary.server.jobs.LatestSolutionIdFromPathRequest;
import gaia.cu1.maindb.dictionary.server.jobs.LatestSolutionIdsFromReleasesRequest;
import gaia.cu1.maindb.dictionary.server.jobs.LoadFilesRequest;
import gaia.cu1.maindb.dictionary.server.jobs.ServerJobExecutor;
import gaia.cu1.maindb.dictionary.server.jobs.SetStatusRequest;
import gaia.cu1.maindb.dictionary.server.jobs.SizeVarSubmissionRequest;
import gaia.cu1.maindb.dictionary.server.jobs.SpellCheckRequest;
import gaia.cu1.maindb.dictionary.server.jobs.TableNameRequest;
import gaia.cu1.maindb.dictionary.server.latex.ConvertLatexJobCreator;
import gaia.cu1.maindb.dictionary.server.latex.ConvertLatexRequest;
import gaia.cu1.maindb.dictionary.server.release.ChangeReleasePropertiesJobCreator;
import gaia.cu1.maindb.dictionary.server.release.ChangeReleasePropertiesRequest;
import gaia.cu1.maindb.dictionary.server.release.CreateBranchJobCreator;
import gaia.cu1.maindb.dictionary.server.release.CreateBranchRequest;
import gaia.cu1.maindb.dictionary.size.SizeHistoryUtils;
import gaia.cu1.maindb.dictionary.size.randomvalues.SizeRandomJob;
import gaia.cu1.maindb.dictionary.size.randomvalues.SizeRandomJobCreator;
import gaia.cu1.maindb.dictionary.size.randomvalues.SizeRandomRequest;
import gaia.cu1.maindb.dictionary.util.Configuration;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.file.GaiaRootGaiaTable;
import gaia.cu1.tools.dal.pool.StorePools;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DictionaryServerImpl implements DictionaryServer {

  private static final Logger logger = LoggerFactory.getLogger(DictionaryServerImpl.class);

  /**
   * Free-text server message, empty by default. It is replaced by setStatus, and getStatus returns
   * it only when the configuration supplies no server message.
   */
  public String status = "";
  protected boolean offLine = false;
  /**
   * Null until initNonRmi creates it, and initNonRmi recreates it on every call. getTableName,
   * getTableNames and the commit path all read it, so they need initNonRmi to have run first.
   */
  protected TableNameTracker tableNameManager;
  /**
   * Created on the first getRepository call while holding the instance lock. Read it through
   * getRepository rather than directly, because it may still be null.
   */
  protected ServerRepository serverRepository;

  /**
   * One instance serves both password login and the ReleasesEditors privilege check on locked
   * releases.
   */
  protected final UserAuthentication userAuthentication = new UserAuthentication();
  /**
   * Keys are the static type strings of the request classes. The map is filled once by initNonRmi,
   * read by getProcessor and getProcessorFromMap, and iterated by shutdown.
   */
  private Hashtable<String, ServerJobExecutor<? extends AsyncJob>> jobExecutorMap;

  @Override
  public FileEntry[] loadFiles(LoadFilesRequest req) throws RemoteException {
    logger.info("loadFiles " + req.getBaseClass());
    logger.info("Release solutionId " + req.getSolutionId());
    try {
      return getRepository().loadFiles(req.getBaseClass(), req.getSolutionId());
    } catch (Exception e) {
      throw newRemoteException("Exception in loadFiles", e);
    }
  }

  /**
   * Same repository lookup as the request-based overload, but takes the entry class and solution
   * id as plain arguments.
   */
  public FileEntry[] loadFiles(Class<? extends FileEntry> fileEntryClass, long solutionId)
    throws RemoteException {
    logger.info("loadFiles " + fileEntryClass);
    logger.info("Release solutionId " + solutionId);
    try {
      return getRepository().loadFiles(fileEntryClass, solutionId);
    } catch (Exception e) {
      throw newRemoteException("Exception in loadFiles", e);
    }
  }

  /**
   * Reads from the tracker, so it needs initNonRmi to have run. Its only caller is
   * fillStartupData.
   */
  private TableNameEntry[] getTableNames() {
    return tableNameManager.getTableNameEntries();
  }

  /**
   * Get and generate a table name for a file.
   */
  @Override
  public String getTableName(TableNameRequest req) throws RemoteException {
    try {
      // This wrap does not go through newRemoteException, so the failure is passed to the client
      // without being logged here.
      return tableNameManager.getTableName(req.getFileEntry());
    } catch (Exception e) {
      throw new RemoteException("Exception getting table name", e);
    }

  }

  /**
   * Check whether a release allows modifications.
   * 
   * @param username
   * @param release
   * @throws RemoteException
   */
  private void checkReleaseLock(String username, Release release) throws RemoteException {
    // Unlocked releases pass without any privilege lookup. A locked release passes only for users
    // holding ReleasesEditors. The RemoteException thrown for everyone else is not a
    // GaiaException, so it leaves this method unchanged; only failures of the privilege lookup
    // reach the catch.
    try {
      if (release.getIsLocked()) {
        if (userAuthentication.isAuthorised(username, UserAuthentication.Privilege.ReleasesEditors)) {
          return;
        }
        String msg =
          "The release " + release.getName()
            + " is locked against submitting any changes.\nSave your session in local until "
            + "the release is unlocked.\nContact the data model CCB chair for further details.";
        throw newRemoteException(msg, null);
      }
    } catch (GaiaException e) {
      String msg = "A problem occured while checking user privileges.";
      throw newRemoteException("A problem occured while checking user privileges.", e);
    }
  }

  /**
   * Check whether the client version is compatible with the server version.
   * 
   * @param version
   * @throws RemoteException
   */
  private void checkVersion(String version) throws RemoteException {
    // Configuration.isCompatibleClient decides whether the client version matches the server
    // version. A rejected client gets a message naming both versions.
    String serverVersion = Configuration.getMdbDictVersion();
    if (!Configuration.isCompatibleClient(version, serverVersion)) {
      String msg =
        String
          .format(
            "SubmitChanges request has been performed with a Dictionary Tool client version %s.\nPlease ensure that you are using latest MDB Dictionary Tool version %s.",
            version, serverVersion);
      throw newRemoteException(msg, null);
    }
  }

  /**
   * Validates and commits submitted changes.
   */
  @Override
  public SubmissionResult submitChanges(SubmitChangesRequest parameterObject)
    throws RemoteException {

    // Validate version
    checkVersion(parameterObject.getVersion());

    // Check whether the release is locked.
    checkReleaseLock(parameterObject.getUsername(), parameterObject.getRelease());

    logger.info("User " + parameterObject.getUsername() + " has submitted some changes");

    // Declared outside the try so the commit below can use it. The validation catch always throws,
    // so baseClass is assigned whenever the commit is reached.
    Class<? extends FileEntry> baseClass;
    try {

      // Finds the FileEntry subclass shared by both lists. That class selects which current set
      // the commit loads and replaces.
      baseClass =
        DmDataChecker.identifyType(parameterObject.getModifiedEntry(),
          parameterObject.getDeleteEntry());
      logger.debug("Submitted changes are of type: " + baseClass);
      // Check that the data is not totally wrong
      DmDataChecker.validateChangeType(baseClass, parameterObject.getModifiedEntry(),
        parameterObject.getDeleteEntry());
      DmDataChecker.validateChangesForRelease(parameterObject.getRelease(),
        parameterObject.getModifiedEntry(), parameterObject.getDeleteEntry());
    } catch (Exception ex) {
      String msg = "A problem occured while validating the submitted entries.";
      throw newRemoteException("A problem occured while validating the submitted entries.", ex);
    }
    try {
      return submitChanges(parameterObject.getUsername(), parameterObject.getRelease(), baseClass,
        parameterObject.getModifiedEntry(), parameterObject.getDeleteEntry());
    } catch (Exception e) {
      logger.error("Error submitting changes: ", e);

      // Dump submission
      dumpSubmission(parameterObject.getModifiedEntry(), parameterObject.getDeleteEntry(),
        parameterObject.getUsername());

      throw new RemoteException("Error submitting changes: ", e);
    }
  }

  /**
   * Turns each list into its own GaiaRootGaiaTable and writes it to the latex build directory. A
   * file name is the prefix, the username and the current time in milliseconds; for user "abc" at
   * 1000 the result is "modified_abc_1000". Each name calls new Date separately, so the two
   * suffixes can differ by a millisecond.
   */
  private void dumpSubmission(ArrayList<FileEntry> modifiedEntry,
    ArrayList<FileEntry> deletedEntry, String username) {

    // Dumps go to the latex build folder
    String tmpDir = Configuration.getLatexBuildDir();

    GaiaRootGaiaTable modified = new GaiaRootGaiaTable();
    for (FileEntry f : modifiedEntry)
      modified.addRow(f);

    GaiaRootGaiaTable deleted = new GaiaRootGaiaTable();
    for (FileEntry f : deletedEntry)
      deleted.addRow(f);

    // Dump both files
    try {
      String modFilename = tmpDir + File.separator + "modified_" + username + "_"
        + (new Date()).getTime();
      String delFilename = tmpDir + File.separator + "deleted_" + username + "_"
        + (new Date()).getTime();
      GaiaRootGaiaTable.writeToFile(modified, modFilename, false);
      GaiaRootGaiaTable.writeToFile(deleted, delFilename, false);

      logger.info("Dumped submission to " + modFilename + " " + delFilename);
    } catch (IOException e1) {

      logger.error("Error dumping submission to gbin files", e1);
    }
  }

  /**
   * Utility to create and return a new {@link RemoteException}.
   * 
   * @param message The error message
   * @param t The throwable exception cause, if any
   * @return The newly created {@link RemoteException}.
   * @throws RemoteException The newly created {@link RemoteException}.
   */
  private static RemoteException newRemoteException(String message, Throwable t)
    throws RemoteException {
    logger.error(message, t);
    throw new RemoteException(message, t);
  }

  @Override
  public synchronized SizeVarSubmissionResult submitSizeVars(SizeVarSubmissionRequest req)
    throws RemoteException {

    logger.info("User " + req.getUsername() + " has submitted some changes (SizeVars).");

    // The first candidate is the revision right after the one the user checked out: a user at
    // revision 5 tries 6.
    long newRevision = req.getLatestUserRevision() + 1;

    try {

      // Each existing candidate means someone else committed after the user's checkout. The user's
      // variables are compared with that revision's, and any deletion ([D]) or modification ([M])
      // rejects the submission; otherwise the candidate moves on. Example: user at 5, revisions 6
      // and 7 exist without conflicts, so the new revision is 8.
      while (getRepository().hasSizeVarRevision(newRevision)) {
        // This means there was a commit after the user checked out

        SizeVarRevision conflictRev = getRepository().getSizeVarRevision(newRevision);
        List<SizeVar> olds = getRepository().loadSizeVarsForRevision(newRevision);
        List<String> mods = new ArrayList<String>();
        // Only the descriptions collected in mods matter here; the returned list is discarded.
        SizeHistoryUtils.compareSizeVars(req.getSizeVars(), olds, mods);

        // If there is a conflict with the user modifications
        if (mods.stream().anyMatch(e -> e.contains("[D]") || e.contains("[M]"))) {
          throw newRemoteException(
            "Error there is a size revision committed by another user '"
              + conflictRev.getUsername() + "' that conflicts with your changes. ", null);
        }

        logger
          .info("There are new revisions committed but they are not conflicting with the current one: "
            + req.getLatestUserRevision() + "/" + newRevision);
        newRevision++;
      }

      // The revision record takes the current time, the submitting user, the user's comment and
      // the chosen revision number.
      ObjectFactory<SizeVarRevision> fact =
        new ObjectFactory<SizeVarRevision>(SizeVarRevision.class);

      SizeVarRevision rev = fact.getObject();
      rev.setDate(System.currentTimeMillis());
      rev.setUsername(req.getUsername());
      rev.setComment(req.getUserComment());
      rev.setRevision(newRevision);

      // The baseline is the revision just before the new one, which is the latest stored one.
      // compareSizeVars returns only the variables that differ and appends its descriptions to the
      // revision's modification list.
      List<SizeVar> olds = getRepository().loadSizeVarsForRevision(newRevision - 1);

      List<SizeVar> vars =
        SizeHistoryUtils.compareSizeVars(req.getSizeVars(), olds, rev.getModifications());

      // Only changed variables are stamped and stored, so each revision holds just its differences
      // from the previous one.
      for (SizeVar var : vars)
        var.setRevision(newRevision);

      // The revision record is stored before its variables.
      getRepository().storeClass(SizeVarRevision.class, new SizeVarRevision[] { rev });
      getRepository().storeClass(SizeVar.class, vars.toArray(new SizeVar[vars.size()]));
      logger.info("Stored new size var revision '" + newRevision + "' username '"
        + req.getUsername() + "' - Number of new/mod/del variables is '" + vars.size() + "'");

      return new SizeVarSubmissionResultImpl(vars, rev);

    } catch (GaiaDataAccessException e) {
      throw newRemoteException("Error retrieving latest SizeVarRevision.", e);
    } catch (GaiaConfigurationException e) {
      throw newRemoteException("Error retrieving DT repository.", e);
    } catch (GaiaException e) {
      throw newRemoteException("Error creating SizeVarRevision object.", e);
    }
  }

  /**
   * Core commit, done under the instance lock. It makes sure table names exist, assigns interface
   * names, loads the current set, picks the next solution id, sets conflicting entries aside,
   * attaches history, and stores a full new set under the new id. The result holds the committed
   * entries, the conflict pairs and the names of deleted files.
   */
  private SubmissionResult submitChanges(String username, Release release,
    Class<? extends FileEntry> baseClass, ArrayList<FileEntry> modifiedList,
    ArrayList<FileEntry> deletedList) throws RemoteException {
    Date commitDate;
    long newSolutionid;

    try {
      FileEntry oldFileEntry;
      ArrayList<FileEntry> newEntry = new ArrayList<FileEntry>();
      ObjectFactory<HistoryEntry> histoFactory = new ObjectFactory<HistoryEntry>(HistoryEntry.class);
      ArrayList<FileEntry> mergeConflict = new ArrayList<FileEntry>();
      ArrayList<String> deletedEntries = new ArrayList<String>();
      InterfaceUpdate interfaceUpdate;

      // The lock covers everything from reading the current set to storing the new one, so two
      // commits cannot derive the same solution id.
      synchronized (this) {
        // Make sure every modified entry has a table name assigned
        for (FileEntry fe : modifiedList) {
          tableNameManager.getTableName(fe); // Makes sure a table name is already defined and stored
        }

        // This runs before conflict detection, so interfaces belonging to entries later set aside
        // as conflicts are still named and stored.
        interfaceUpdate = processInterfaceNames(modifiedList);

        FileEntry[] currentEntries = getRepository().getCurrentSet(baseClass, release);

        // Example: if the current set carries solution id 1200, the new id is 1201. An empty set
        // starts from ReleaseUtil's id for revision 0 of the release. Reading only the first entry
        // is enough because storeFilesWithSolutionId writes a whole set under one id.
        newSolutionid =
          currentEntries.length != 0 ? currentEntries[0].getSolutionId() + 1 : ReleaseUtil
            .getSolutionIdForRevision(release, 0);
        // First check for merge conflicts:
        // get current file entry version from db.
        for (FileEntry mEntry1 : modifiedList) {
          oldFileEntry = DataModel.find(currentEntries, mEntry1.getName());
          // A conflict needs two things. First, the stored entry was changed at a later solution
          // id than the user's copy (for example, stored at 1198 while the user's copy is from
          // 1195). Second, the user's base entry is missing or its coded value differs from the
          // stored entry's.
          if (oldFileEntry != null && oldFileEntry.getLastModifiedSolutionId() > mEntry1.getLastModifiedSolutionId()) {
            // this means 2 users modified the entry.
            if (mEntry1.getBaseEntry() == null
              || mEntry1.getBaseEntry().codedValue() != oldFileEntry.codedValue()) {
              // This means the author did not acknowledge changes made by another user.
              mergeConflict.add(mEntry1);
              // The list holds pairs: the user's entry at even indexes and the stored entry at odd
              // ones. The removal loop below steps by 2 because of this.
              mergeConflict.add(oldFileEntry);
              logger.info("Merge conflict detected in  file " + mEntry1.getName()
                + " modified by " + username);
            }
          }

        }
        // remove modified files from merge conflict:
        for (int i = 0; i < mergeConflict.size(); i += 2) {
          // Only the user's copies are removed. The stored version is kept in the new set by the
          // merge-conflict test further down.
          modifiedList.remove(mergeConflict.get(i));
        }

        // Update History
        commitDate = new Date();
        logger.info("Updating history, preparing to commit changes with new solutionId "
          + newSolutionid + " for date " + commitDate);
        for (FileEntry mEntry1 : modifiedList) {
          logger.info("User " + username + " Modified file " + mEntry1.getName());
          oldFileEntry = DataModel.find(currentEntries, mEntry1.getName());
          newEntry.add(mEntry1);
          mEntry1.setLastModifiedSolutionId(newSolutionid);
          HistoryEntry historyEntry = histoFactory.getObject();
          historyEntry.setDate(commitDate);
          historyEntry.setUsername(username);
          historyEntry.setSolutionId(newSolutionid);
          historyEntry.setUserComments(mEntry1.getUserComments());
          logger.info("ISSUES " + mEntry1.getIssues());
          historyEntry.setIssues(mEntry1.getIssues());

          // The user comment now lives in the history entry. Clearing it keeps the same text from
          // being carried into the next commit.
          mEntry1.setUserComments("");

          try {
            // No stored entry with this name exists. An entry that already carries history is
            // recorded as a rename; one without history is recorded as a new file.
            if (oldFileEntry == null) {
              if (mEntry1.getHistory() != null) {
                // this means that he file was renamed.
                historyEntry.setModification("File was renamed.\n");
              } else {
                // this is a new file entry.
                historyEntry.setModification("Created First Version.\n");

              }
            } else {

              // The history is taken from the stored entry, so the committed entry keeps the
              // server's history plus the entry added below.
              mEntry1.setHistory(oldFileEntry.getHistory());
              HashMap<Enum<?>, String> compareOptions = new HashMap<Enum<?>, String>();
              // Setting this option to false makes position changes appear in the recorded
              // modification text.
              compareOptions.put(HistoryCompareListener.HistoryCompareOptions.IGNORE_POSITION_CHANGES,
                Boolean.FALSE.toString());
              historyEntry.setModification(DataModelCompare.compareFileEntries(compareOptions,
                oldFileEntry, mEntry1));
            }
            mEntry1.addHistoryEntry(historyEntry);
          } catch (Throwable e) {
            logger.error("Error obtaining differences for file " + mEntry1.getName(), e);
          }
        }

        // Builds the rest of the new set. Stored entries that are deleted or replaced are left
        // out. Entries in conflict are always kept, even when also listed for deletion, so the
        // stored version survives. Everything else is copied unchanged.
        for (int i = 0; i < currentEntries.length; i++) {
          boolean isModified = (null != DataModel.find(modifiedList, currentEntries[i]));
          boolean isDeleted = (null != DataModel.find(deletedList, currentEntries[i]));
          boolean isMergeConflict = (null != DataModel.find(mergeConflict, currentEntries[i]));
          if ((isDeleted || isModified) && !isMergeConflict)
          // skip deleted and the modified ones,
          // (the newer versions will be obtained from modifiedList)
          {
            if (isDeleted) {
              String name = currentEntries[i].getName();
              deletedEntries.add(name);
              logger.info("Skip deleted file: " + name);
            } else {
              logger.info("Skip existing file " + currentEntries[i].getName()
                + " - will use modified version.");
            }
          } else { // export existing unmodified files
            newEntry.add(currentEntries[i]);
          }
        }

        // Modified and unchanged entries are written together under the new solution id, so each
        // solution id is a complete snapshot.
        getRepository().storeFilesWithSolutionId(newEntry, newSolutionid);
      }
      // modifiedList is the caller's list, now without conflicting entries and stamped with the
      // new solution id.
      SubmissionResultImpl result =
        new SubmissionResultImpl(modifiedList, mergeConflict, deletedEntries);
      result.setInterfaceUpdate(interfaceUpdate);
      return result;
    } catch (Exception e) {
      logger.error("Error submitting changes: ", e);
      throw new RemoteException("Error submitting changes: ", e);
    }
  }

  /**
   * An unknown type throws a RemoteException whose cause is an IllegalArgumentException carrying
   * the type string. The cast is unchecked, so the caller must pair each type string with the job
   * type it expects.
   */
  private <E extends AsyncJob> ServerJobExecutor<E> getProcessor(String requestType)
    throws RemoteException {
    @SuppressWarnings("unchecked")
    final ServerJobExecutor<E> processor =
      (ServerJobExecutor<E>)jobExecutorMap.get(requestType);
    if (processor == null)
      throw newRemoteException("Unknown request type", new IllegalArgumentException(requestType));
    return processor;
  }

  /**
   * Same lookup as getProcessor, but an unknown type returns null instead of throwing.
   */
  public <E extends AsyncJob> ServerJobExecutor<E> getProcessorFromMap(String requestType) {
    @SuppressWarnings("unchecked")
    final ServerJobExecutor<E> processor =
      (ServerJobExecutor<E>)jobExecutorMap.get(requestType);
    return processor;
  }

  /**
   * Submit a request to the async job executor.
   */
  @Override
  public JobSubmitResult submitRequest(AsyncServerRequest request) throws RemoteException {
    try {
      // The executor registered for the request's type turns the request into a job and returns
      // the submit result.
      return getProcessor(request.getType()).processJob(request);
    } catch (GaiaException ex) {
      throw newRemoteException("Exception getting jar build status", ex);
    }
  }

  /** Get the outcome of an async job request. */
  @Override
  public <E extends JobResult> JobOutcome<E> getJobOutcome(JobOutcomeRequest req)
    throws RemoteException {
    try {
      // The ticket id is looked up in the executor for the request type. The caller chooses E, and
      // the cast is unchecked.
      @SuppressWarnings("unchecked")
      final JobOutcome<E> outcome =
        ((JobOutcome<E>)getProcessor(req.getRequestType()).getOutcome(req.getTicketId()));
      return outcome;
    } catch (GaiaException ex) {
      throw newRemoteException("Exception getting jar build status", ex);
    }
  }

  @Override
  public AuthenticationResult authenticate(final AuthenticationRequest req) throws RemoteException {
    final String cnName;
    try {
      // On failure only the message is passed back to the client; the cause is logged at warn
      // level and not attached.
      cnName = userAuthentication.authenticate(req.getUsername(), req.getPassword());
    } catch (GaiaException e) {
      logger.warn("Authentication exception", e);
      throw new RemoteException(e.getMessage());
    }
    // The login string is the authenticated name, "#" and the server version; for name cn and
    // version v it is "cn#v".
    final String loginStr = cnName + "#" + Configuration.getMdbDictVersion();
    return new AuthenticationResult(loginStr, null);
  }

  public UserAuthentication userAuthentication() {
    return userAuthentication;
  }

  public long getMaxRunid(Class<?> typeClass) throws GaiaException {
    // Asks the repository for the largest value of the "solutionid" column for the given type.
    return getRepository().getMaxCol(typeClass, "solutionid", null);
  }

  public void initNonRmi() throws GaiaException {
    // Reaching the repository first makes initNonRmi fail early if the store cannot be reached.
    // The tracker is rebuilt on every call, while the executors are created only on the first.
    getRepository(); // check connection
    logger.info("Load table name data");
    tableNameManager = new TableNameTracker(getRepository());

    if (jobExecutorMap == null) {
      jobExecutorMap = new Hashtable<String, ServerJobExecutor<? extends AsyncJob>>();

      // Setup the async job queues
      final JarBuildJobCreator buildScheduler = new JarBuildJobCreator(new InternalBuilder(), this);
      final ServerJobExecutor<JarBuildJob> jarJobExecutor =
        new ServerJobExecutor<JarBuildJob>(buildScheduler);

      final CheckBuildJobCreator checkbuildScheduler =
        new CheckBuildJobCreator(new InternalBuilder(), this);
      final ServerJobExecutor<CheckBuildJob> checkjarJobExecutor =
        new ServerJobExecutor<CheckBuildJob>(checkbuildScheduler);

      final SizeRandomJobCreator sizeRandomScheduler =
        new SizeRandomJobCreator(new InternalBuilder(), this);
      final ServerJobExecutor<SizeRandomJob> sizeRandomExecutor =
        new ServerJobExecutor<SizeRandomJob>(sizeRandomScheduler);

      jobExecutorMap.put(JarGenerationRequest.type, jarJobExecutor);
      jobExecutorMap.put(CheckBuildRequest.type, checkjarJobExecutor);
      jobExecutorMap.put(SizeRandomRequest.type, sizeRandomExecutor);
      jobExecutorMap.put(IvyPublishRequest.type, new ServerJobExecutor<>(
        new IvyJobCreator(this)));
      jobExecutorMap.put(CreateBranchRequest.type, new ServerJobExecutor<>(
        new CreateBranchJobCreator(this)));
      jobExecutorMap.put(ConvertLatexRequest.type, new ServerJobExecutor<>(
        new ConvertLatexJobCreator(this)));
      jobExecutorMap.put(ChangeReleasePropertiesRequest.type,
        new ServerJobExecutor<>(new ChangeReleasePropertiesJobCreator(
          this)));

    }
  }

  public ServerRepository getRepository() throws GaiaDataAccessException,
    GaiaConfigurationException {
    // Every caller locks on this instance, which is the same monitor the commits hold. Java
    // monitors are reentrant, so calls from inside those synchronized blocks continue, while calls
    // from other threads wait for the commit to finish.
    synchronized (this) {
      if (serverRepository == null) {
        serverRepository = new ServerRepository(StorePools.getDefaultPool());
      }
      return serverRepository;
    }
  }

  /**
   * Fills startup data with all the important system definitions.
   */
  public void fillStartupData(StartupData startupData) throws GaiaException {

    startupData.setCuList(getRepository().getCuList());
    startupData.setDpcList(getRepository().getDpcList());
    startupData.setUnits(getRepository().getUnitList());
    startupData.setJavaSerTypes(getRepository().getJavaSerTypes());
    startupData.setJavaCollections(getRepository().getJavaCollections());
    try {
      startupData.setStatus(getStatus());
    } catch (RemoteException e) {
      // Wrapped so that callers only need to handle GaiaException.
      throw new GaiaException(e);
    }
    startupData.setReleases(getRepository().getReleases());
    startupData.setReservedWords(getRepository().getReservedWords());
    startupData.setTableNames(getTableNames());
    startupData.setJavaReservedWords(getRepository().getJavaReservedWords());

    startupData.setSystems(getRepository().loadAll(gaia.cu1.maindb.dictionary.dm.System.class));
    startupData.setTransferGroups(getRepository().loadAll(TransferGroup.class));
    startupData.setInterfaces(getRepository().loadAll(TransferInterface.class));
    startupData.setUcd1pWords(getRepository().loadAll(Ucd1pWord.class));
    startupData.setUtypes(getRepository().loadAll(Utype.class));
    startupData.setUtypeGroups(getRepository().loadAll(UtypeGroup.class));
    // The arrays from loadAll are wrapped in new ArrayLists because these setters take lists.
    startupData.setSizeVars(new ArrayList<SizeVar>(Arrays.asList(getRepository().loadAll(
      SizeVar.class))));
    startupData.setSizeVarRevisions(new ArrayList<SizeVarRevision>(Arrays.asList(getRepository()
      .loadAll(SizeVarRevision.class))));
  }

  @Override
  public String[] spellCheck(SpellCheckRequest req) throws RemoteException {
    try {

      return new SpellChecker().spellCheck(req.getLatexText());
    } catch (Exception e) {
      logger.error("Failed to call spellcheck: " + e.getMessage(), e);
      throw new RemoteException("Failed to call spellcheck: ", e);
    }
  }

  @Override
  public void setStatus(SetStatusRequest req) throws RemoteException {
    // The new message is only visible through getStatus when the configuration has no server
    // message.
    status = req.getMessage();
  }

  @Override
  public String getStatus() throws RemoteException {
    try {
      // The environment properties are reloaded on every call, so the configured server message is
      // read fresh each time and wins over the status field.
      Configuration.loadServerEnvProperties();
    } catch (GaiaConfigurationException e) {
      throw new RemoteException("An error occurred loading the conf-env properties.", e);
    }
    // First check conf-env
    String confMessage = Configuration.getServerMessage();
    if (confMessage != null) {
      return confMessage;
    }
    return status;
  }

  @Override
  public StartupData getStartupData(PreAuthenticatedRequest req) throws RemoteException {
    StartupData startData = new StartupDataImpl();
    try {
      logger.info("Getting startup data version " + Configuration.getMdbDictVersion());
      fillStartupData(startData);
    } catch (GaiaException e) {
      // Caught a problem. Try to reset the connection and try again.
      logger
        .warn(
          "Error in getting startup data.  Will close connection and try again.", e);
      try {
        // Exactly one retry, after the repository connection is reset. It fills the same object
        // again, so fields set by the failed attempt are overwritten.
        getRepository().reset();
        fillStartupData(startData);
      } catch (GaiaException ex) {
        logger
          .warn(
            "Error when getting the startup data after tried to reset the connection", ex);
        throw new RemoteException("An error occurred getting the startup data.", ex);
      }
    }
    return startData;
  }

  /**
   * Assigns names to new interfaces based on the modified file entries that are going to be
   * committed
   * 
   * @param fileList The list of data model items that are going to be committed.
   * @return The new transfer interfaces and their groups.
   * @throws GaiaException
   */
  private synchronized InterfaceUpdate processInterfaceNames(ArrayList<FileEntry> fileList)
    throws GaiaException {

    StartupData startupData = new StartupDataImpl();
    fillStartupData(startupData);

    InterfaceNameManager nameMgr = new InterfaceNameManager(startupData);
    InterfaceUpdate interfaceUpdate = new InterfaceUpdate();

    for (FileEntry fEntry : fileList) {
      if (fEntry.getAssociatedInterfaces() == null) {
        continue;
      }
      for (Interface iFace : fEntry.getAssociatedInterfaces()) {
        String name = nameMgr.getInterfaceName(fEntry, iFace);
        // A null name means this interface has not been named yet.
        if (name == null) {
          // We have a new interface, needs a new group!
          TransferGroup gp =
            incrementAndGetTransferGroup(iFace.getSourceDpc().getName(), iFace.getTargetDpc()
              .getName(), "EXTERNAL", null);
          TransferInterface tInterface = nameMgr.createNewInterfaceName(fEntry, iFace, gp);
          interfaceUpdate.addUpdate(gp, tInterface);
          logger.debug("Adding TransferInterface " + tInterface.toString());
        }
        // check internal interfaces
        if (iFace.getInternalInterfaces() == null) {
          continue;
        }
        for (InternalInterface internalIf : iFace.getInternalInterfaces()) {
          String iiName = nameMgr.getInterfaceName(fEntry, internalIf);
          if (iiName == null) {
            // Internal transfers pass the target DPC's name, so a missing group can be created
            // under that DPC's prefix.
            TransferGroup gp =
              incrementAndGetTransferGroup(internalIf.getFrom(), internalIf.getTo(), "INTERNAL",
                iFace.getTargetDpc().getName());
            TransferInterface tInterface = nameMgr.createNewInterfaceName(fEntry, internalIf, gp);
            interfaceUpdate.addUpdate(gp, tInterface);
            logger.debug("Adding TransferInterface " + tInterface.toString());
          }
        }
      }
    }

    // Runs even when no new interface was found, storing an empty list.
    getRepository().storeTransferInterfaces(interfaceUpdate.getInterfaceList());
    return interfaceUpdate;
  }

  /**
   * Increments the number of transfers that are based on a given transfer group. If no transfer
   * group exists, a new group will be created.
   * 
   * @param from The FROM of the transfer group.
   * @param to The TO of the transfer group.
   * @param type The type of transfers for the group.
   * @param internalDpcName If the group is of type InternalDPC, then the DPC to which this applies
   *          to, otherwise null.
   * @return The group that was updated, or newly created.
   * @throws GaiaException
   */
  private TransferGroup incrementAndGetTransferGroup(String from, String to, String type,
    String internalDpcName) throws GaiaException {
    // The group is found by from, to and type. A missing EXTERNAL group is an error, while a
    // missing INTERNAL group is created. The counter is raised on every call: a new group is
    // stored with 0 and then updated to 1.
    synchronized (this) {
      TransferGroup[] groups = getRepository().loadAll(TransferGroup.class);
      TransferGroup foundGroup =
        InterfaceNameManager.findInterface(Arrays.asList(groups), from, to, type);
      if (foundGroup == null) {
        if ("EXTERNAL".equals(type)) {
          // Must already exist, if not: Exception
          throw new GaiaException(
            "No group was found in the database for an external transfer from " + from + " to " + to);
        }
        // DPC internal group, needs new creation
        foundGroup = new TransferGroupImpl();
        foundGroup.setFrom(from);
        foundGroup.setTo(to);
        foundGroup.setCounter(0);
        // Determine the appropriate group name
        Pattern pattern = Pattern.compile(internalDpcName + "(\\d+):.*");
        // Starting at 1 makes the first internal group of a DPC number 02. Example: for DPC "X"
        // with existing group "X05:a/b", highest becomes 5 and the new name is "X06:from/to".
        int highest = 1;
        for (TransferGroup gp : groups) {
          // Only INTERNAL groups count, and the pattern's prefix limits the match to names of this
          // DPC.
          if (!"INTERNAL".equals(gp.getType())) {
            continue;
          }
          Matcher m = pattern.matcher(gp.getGroupName());
          if (m.matches()) {
            String val = m.group(1);
            int num = Integer.parseInt(val);
            highest = Math.max(highest, num);
          }
        }
        // The "00" format pads to at least two digits; 100 and above print as three.
        NumberFormat nf = new DecimalFormat("00");
        String groupName = internalDpcName + nf.format(highest + 1) + ":" + from + "/" + to;
        foundGroup.setGroupName(groupName);
        // The name pattern uses the same number with dots, for example "X06.from.to.#".
        foundGroup.setNamePattern(internalDpcName + nf.format(highest + 1) + "." + from + "." + to
          + ".#");
        foundGroup.setType("INTERNAL");
        // The new group is stored first, so the update below works on a row that already exists.
        getRepository().storeTransferGroup(foundGroup);
      }
      // Increment counter
      foundGroup.setCounter(foundGroup.getCounter() + 1);
      getRepository().updateTransferGroup(foundGroup);
      return foundGroup;
    }
  }

  /**
   * Get the latest solution id for the DPC and MDB identified
   */
  @Override
  @Deprecated
  public long[] getLastestSolutionId(LatestSolutionIdFromPathRequest req) throws RemoteException {
    logger.debug("getLastestSolutionId for mdbPath: " + req.getMdbPath() + " for dpcPath "
      + req.getDpcPath());

    // Slot 0 holds the MDB result and slot 1 the DPC result. A path of -1 skips its lookup and
    // leaves 0 in that slot.
    long[] result = new long[2];
    if (req.getMdbPath() != -1) {
      try {
        result[0] = getRepository().getMaxRunidForPath(FileMdbEntry.class, req.getMdbPath());
      } catch (GaiaException e) {
        throw new RemoteException("Exception getting latest MDB solution id for path "
          + req.getMdbPath(), e);
      }
      logger.debug("maxRunId is " + result[0] + " for MDB path " + req.getMdbPath());
    }

    if (req.getDpcPath() != -1) {
      try {
        result[1] = getRepository().getMaxRunidForPath(FileSwEntry.class, req.getDpcPath());
      } catch (GaiaException e) {
        throw new RemoteException("Exception getting latest DPC solution id for path "
          + req.getDpcPath(), e);
      }
      logger.debug("maxRunId is " + result[1] + " for DPC path " + req.getDpcPath());
    }
    return result;
  }

  @Override
  public long[] getLatestSolutionIds(LatestSolutionIdsFromReleasesRequest req) throws RemoteException {
    // Each slot in the result matches the release at the same index. An editable release gets the
    // highest solution id on the path derived from its files solution id, looked up through the
    // MDB or SW entry class. Any other release returns its fixed files solution id.
    Release[] releases = req.getReleases();
    int path;
    long[] result = new long[releases.length];
    for (int i = 0; i < releases.length; i++) {
      if (ReleaseUtil.isEditableRelease(releases[i])) {
        path = ReleaseUtil.getPathFromSolutionId(releases[i].getFilesSolutionId());
        try {
          if (ReleaseUtil.isMdbRelease(releases[i])) {
            result[i] = getRepository().getMaxRunidForPath(FileMdbEntry.class, path);
          } else {
            result[i] = getRepository().getMaxRunidForPath(FileSwEntry.class, path);
          }
        } catch (GaiaException e) {
          // newRemoteException always throws, so one failing release aborts the whole call.
          newRemoteException("Failed to get the latest solutionId for " + releases[i], e);
        }
        logger.debug("maxRunId for release {} with path {} is {}", releases[i], path, result[i]);
      } else {
        result[i] = releases[i].getFilesSolutionId();
      }
    }
    return result;
  }

  public Cu[] getCuList() throws GaiaException {
    return getRepository().getCuList();
  }

  public Dpc[] getDpcList() throws GaiaException {
    return getRepository().getDpcList();
  }

  public void shutdown() throws GaiaDataAccessException, GaiaConfigurationException {
    // Needs initNonRmi to have run, since the map is null before that. The executors are shut down
    // before the repository.
    for (ServerJobExecutor<? extends AsyncJob> executor : jobExecutorMap.values()) {
      executor.shutdown();
    }
    getRepository().shutdown();
  }

  @Override
  public String getDictionaryServerVersion() throws RemoteException {
    // This is the same version used in the client compatibility check and in the login string.
    return Configuration.getMdbDictVersion();
  }

}
