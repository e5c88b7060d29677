package gaia.cu1.maindb.dictionary.datamodel.util;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.DataModelFiles;
import gaia.cu1.maindb.dictionary.dm.Dpc;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.FileMdbEntry;
import gaia.cu1.maindb.dictionary.dm.FileSwEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dm.InternalInterface;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.dm.StartupData;
import gaia.cu1.maindb.dictionary.server.DictionaryServer;
import gaia.cu1.maindb.dictionary.server.auth.PreAuthenticatedRequest;
import gaia.cu1.maindb.dictionary.server.jobs.LatestSolutionIdsFromReleasesRequest;
import gaia.cu1.maindb.dictionary.server.jobs.LoadFilesRequest;
import gaia.cu1.tools.exception.GaiaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataModelUtility {
    
    
    public static final Logger logger = LoggerFactory.getLogger(DataModelUtility.class);
    
    /**
     * Keyed by the minimum solution id of a release that is no longer in the release list. The
     * value is the label shown in its place by getReleaseRevisionFromEntrySolId.
     */
    private static Map<Long, String> deletedReleases;
    static {
        deletedReleases = new HashMap<Long, String>();
        deletedReleases.put(635598341685641216L, "DPC/CU9 Trunk");
    }
    
    /**
     * Returns a {@link FileEntry} list from a TreeSet generically.
     *
     * @param files
     *            the {@link TreeSet} containing the {@link FileEntry} elements.
     * @return an array of {@link FileEntry} objects.
     */
    public static FileEntry[] fromTreeSet(TreeSet<FileEntry> files) {

        // The array follows the TreeSet's own ordering.
        ArrayList<FileEntry> fileEntries = new ArrayList<FileEntry>(files);

        FileEntry[] feArray = new FileEntry[fileEntries.size()];
        return fileEntries.toArray(feArray);
    }

    /**
     * Returns a {@link FileEntry} list from an ArrayList generically.
     *
     * @param fileList
     *            the {@link ArrayList} containing the {@link FileEntry} elements.
     * @return an array of {@link FileEntry} objects.
     */
    public static FileEntry[] fileList2Array(ArrayList<FileEntry> fileList) {

        // Null in gives null out, not an empty array.
        if (fileList == null) {
            return null;
        }

        return (fileList.toArray(new FileEntry[fileList.size()]));
    }

    /**
     * Puts the files in a map sorted by file name.
     *
     * @return A TreeMap with the filename as the key
     */
    public static TreeMap<String, FileEntry> sortedMap(TreeSet<FileEntry> files) {

        TreeMap<String, FileEntry> treeMap = new TreeMap<String, FileEntry>();
        for (FileEntry fEntry : files) {

            // Entries with the same name collapse to one, and the last one seen wins.
            treeMap.put(fEntry.getName(), fEntry);
        }
        return treeMap;
    }

    /**
     * Puts the files in a map sorted by file name.
     *
     * @return A TreeMap with the filename as the key
     */
    public static TreeMap<String, FileEntry> sortedMap(FileEntry[] files) {

        TreeMap<String, FileEntry> treeMap = new TreeMap<String, FileEntry>();
        for (FileEntry fEntry : files) {

            treeMap.put(fEntry.getName(), fEntry);
        }
        return treeMap;
    }

    /**
     * This method collects all the parameters defined in the parameter group and the parameter groups of the parents
     * of this PG.
     *
     * @param fileEntry
     *            the file entry to start from.
     * @param dataModel
     *            the data model reference
     * @return the list of parameters that can be deployed to this PG including its parents and grandparents.
     */
    public static ArrayList<ParameterEntry> collectAllParameters(FileEntry fileEntry, DataModel dataModel) {

        // Names are tracked so the first definition wins. The entry itself is visited before its
        // parents, so a child's parameter hides a parent's parameter of the same name.
        HashSet<String> alreadyFound = new HashSet<String>();
        ArrayList<ParameterEntry> accumulatedList = new ArrayList<ParameterEntry>();
        FileEntry parent = fileEntry;
        do {
            for (ParameterEntry pEntry : parent.getParameterList()) {

                if (!alreadyFound.contains(pEntry.getName())) {

                    accumulatedList.add(pEntry);
                    alreadyFound.add(pEntry.getName());
                }
            }
        } while ((parent = dataModel.getParentEntry(parent)) != null);

        return accumulatedList;
    }

    /**
     * Checks if the selected tree has any modifications.
     *
     * @return true if any of the underlying files is new or modified.
     */
    public static boolean hasModifications(DataModel dataModel, String rootName) {

        boolean modifications = false;

        ArrayList<FileEntry> fileEntry = dataModel.getFilesInPath(rootName);
        ArrayList<FileEntry> originalEntries = dataModel.getOriginalFiles(rootName);

        ArrayList<FileEntry> modifiedEntries = DataModel.collectModifiedOrNew(originalEntries, fileEntry);

        // The size check also catches deleted files, which never show up in the modified-or-new
        // list.
        if ((modifiedEntries.size() > 0) || (fileEntry.size() != dataModel.getOriginalFiles(rootName).size())) {

            modifications = true;
        }
        return modifications;
    }
    
    
    public static DataModel getMdbTrunkDataModel(DictionaryServer server) throws GaiaException {

        DataModel dataModel = null;
        StartupData sd;
        try {
            // RemoteException is wrapped so callers only deal with GaiaException.
            sd = server.getStartupData(new PreAuthenticatedRequest());
        } catch (RemoteException e) {
            throw new GaiaException("Failed to get startup data from server: " + e.getMessage(), e);
        }

        // Get MDB trunk release from list
        Release trunk = ReleaseUtil.getMdbTrunkFromList(sd.getReleases());
        if (trunk != null) {
            dataModel = DataModelUtility.getReleaseDataModel(server, sd, trunk);
        } else {
            // Without an MDB trunk no data model can be built, so this fails instead of returning
            // null.
            throw new GaiaException("No trunk release found in releases from server");
        }
        return dataModel;
    }
    
    /**
     * Builds the data model database for the given release from files on the server. Will define which solution ids
     * will be needed, and retrieve all DPC and MDB files in order to build a complete data model for certain release.
     * 
     * @param server
     *            the server to get the data model files from
     * @param startupData
     *            the startup data with releases and DPCs information
     * @param searchedRelease
     *            the release to build data model for
     * @return the data model database
     * @throws GaiaException
     *             if retrieving the data model files from server fails
     */
    public static DataModel getReleaseDataModel(DictionaryServer server, StartupData startupData, Release searchedRelease)
            throws GaiaException {
        DataModelFiles dmFiles = getDataModelFilesFromServer(server, startupData, searchedRelease);
        return new DataModel(searchedRelease, Arrays.asList(dmFiles.mdbFiles), Arrays.asList(dmFiles.dpcFiles),
                startupData);
    }
    
    /**
     * Builds the data model files for the given release from files on the server. Will define which solution ids
     * will be needed, and retrieve all DPC and MDB files in order to build a complete data model for certain release.
     * 
     * @param server
     *            the server to get the data model files from
     * @param startupData
     *            the startup data with releases and DPCs information
     * @param searchedRelease
     *            the release to build data model for
     * @return the data model files
     * @throws GaiaException
     *             if retrieving the data model files from server fails
     */
    public static DataModelFiles getDataModelFilesFromServer(DictionaryServer server, StartupData startupData,
            Release searchedRelease) throws GaiaException {
        // Get list of required releases
        Release[] fullReleaseList = ReleaseUtil.getRequiredReleases(searchedRelease, startupData.getReleases());
        // solutionIds[i] belongs to fullReleaseList[i], which is the index pairing the overload
        // below relies on.
        long[] solutionIds;
        try {
            solutionIds = getSolutionIds(server, fullReleaseList);
        } catch (RemoteException e) {
            throw new GaiaException(
                    "Failed to retrieve data model file entries from server: " + e.getMessage(), e);
        }
        return getDataModelFilesFromServer(server, fullReleaseList, solutionIds);
    }
    
    public static DataModelFiles getDataModelFilesFromServer(DictionaryServer server,
            Release[] fullReleaseList, long[] solutionIds) throws GaiaException {
        try {
            ArrayList<FileEntry> mdbFiles = new ArrayList<FileEntry>();
            ArrayList<FileEntry> dpcFiles = new ArrayList<FileEntry>();
            // fullReleaseList and solutionIds must have the same length and order, because both
            // are read with index i.
            for (int i = 0; i < fullReleaseList.length; i++) {
                // If we have an MDB release, retrieve only MDB files with specified solution id
                if (ReleaseUtil.isMdbRelease(fullReleaseList[i])) {
                    LoadFilesRequest req = new LoadFilesRequest(FileMdbEntry.class, solutionIds[i]);
                    mdbFiles.addAll(Arrays.asList(server.loadFiles(req)));
                    // Otherwise we get the whole DPC
                } else {
                    LoadFilesRequest req = new LoadFilesRequest(FileSwEntry.class, solutionIds[i]);
                    FileEntry[] loopDpcFiles = server.loadFiles(req);

                    // Keep only the DPC files under the sub path of the release
                    for (FileEntry fEntry : loopDpcFiles) {
                        // The trailing "/" keeps out files from a sibling path that shares the
                        // prefix, e.g. "A/B" must not take "A/BC/x".
                        if (fEntry.getName().startsWith(fullReleaseList[i].getSubPath() + "/")) {
                            dpcFiles.add(fEntry);
                        }
                    }
                }
            }
            return new DataModelFiles(mdbFiles.toArray(new FileEntry[mdbFiles.size()]),
                    dpcFiles.toArray(new FileEntry[dpcFiles.size()]));
        } catch (RemoteException e) {
            throw new GaiaException("Failed to retrieve data model file entries from server: " 
                    + e.getMessage(), e);
        }
    }

    /**
     * Compute solution ID's from the repository.
     * <p>
     * Only calls the server for the releases that are editable.
     * 
     * @param server
     *            server
     * @param releases
     *            JCR releases for which we need the solution ID's (in the same order)
     * @return JCR solution ID's for the given JCR releases (in the same order)
     * @throws RemoteException
     *             if server call fails
     */
    public static long[] getSolutionIds(DictionaryServer server, Release... releases) throws RemoteException {
        // Output keeps the input order. Only editable releases cost a server call, and all of them
        // go in a single batched request.
        long[] output = new long[releases.length];
        Release[] callList = new Release[] {};
        int[] callMap = new int[] {};

        // Build up list of the releases for which we need to retrieve solution ID's
        for (int i = 0; i < releases.length; i++) {
    
            if (ReleaseUtil.isEditableRelease(releases[i])) {
                callList = ArrayUtils.add(callList, releases[i]);
                // callMap[k] holds the input index of callList[k], so server results can be put
                // back in place.
                callMap = ArrayUtils.add(callMap, i);
            } else {
                // ID can be taken directly from the release - no server call needed
                output[i] = releases[i].getFilesSolutionId();
            }
        }

        // Perform server call if needed
        if (callList.length > 0) {
            // The server reply is read in callList order. It is expected to hold one id per
            // release sent.
            long[] serverIds = server.getLatestSolutionIds(
                                            new LatestSolutionIdsFromReleasesRequest(callList));
            // Distribute ID's found by server into the output
            for (int i = 0; i < callList.length; i++) {
                int originalIndex = callMap[i];
                output[originalIndex] = serverIds[i];
            }
        }

        return output;
    }

    /**
     * Searches in all the {@link FileEntry} inside the {@link DataModel} for
     * the one that has defined a specific identifier
     * @param identifierName  the identifier
     * @param ignoreName      optional parameter with a name of a {@link FileEntry} that should not be considered
     * @return    the name of the {@link FileEntry} that has defined the identifier or null if it has not been found
     */
    public static String findConstraintOrIndex(DataModel dataModel, String identifierName, String ignoreName) {
        String found = null;
        // The first match in allFiles order is returned. The named ignored entry is skipped, so a
        // file does not find its own identifier.
        for (FileEntry fEntry : dataModel.allFiles()) {
            
            if (ignoreName != null && ignoreName.equals(fEntry.getName())) {
                // ignore this one
                continue;
            }

            if (FileEntryUtility.hasIdentifier(fEntry, identifierName)) {
                found = fEntry.getName();
                break;
            }
        }
        return found;
    }
    
    /**
     * Walks a fresh iterator to the end, which costs time linear in the element count.
     */
    public static int count(Iterable<?> iterable) {
        int c = 0;
        Iterator<?> it = iterable.iterator();
        while (it.hasNext()) {
            it.next();
            c++;
        }
        return c;
    }
    
    /**
     * Finds the list of distinct internal interface dpcs for a given Dpc Name.
     * @param dm {@link DataModel}
     * @param dpcName Dpc Name
     * @return list of Dpc Names
     */
    public static ArrayList<String> getInternalInterfacesList(DataModel dm, String dpcName) {
        HashSet<String> result = new HashSet<String>();        
        for (FileEntry fEntry : dm.allFiles()) {
            // Entries without interfaces are skipped. Only interfaces whose target DPC matches
            // contribute.
            if (fEntry.getAssociatedInterfaces() != null) {
                Interface[] iFaces = fEntry.getAssociatedInterfaces();
                for (Interface i : iFaces) {
                    if (dpcName.equals(i.getTargetDpc().getName())) {
                        ArrayList<InternalInterface> internalFaces = i.getInternalInterfaces();
                        if (internalFaces != null) {
                            for (InternalInterface ii : internalFaces) {
                                // Both ends of each internal interface are collected. The set
                                // removes duplicates, and the list is then sorted.
                                result.add(ii.getFrom());
                                result.add(ii.getTo());
                            }
                        }
                    }
                }
            }
        }
        ArrayList<String> arraylist = new ArrayList<String>(result);
        Collections.sort(arraylist);
        return arraylist;
    }

    /**
     * Obtains the highest solution id of all files under the path e.g. DPC/XXX_CU9_Trunk_YYY_ZZZ_UU
     * @param dataModel  the data model
     * @param path       the file path to use
     * @return           the highest solution id identified or -1
     */
    public static long getHighestSolutionId(DataModel dataModel, String path) {
        // -1 means no entry under the path was found. The first match sets the starting value.
        long identifiedSolutionId = -1;
        for (FileEntry entry: dataModel.allFiles()) {
            // This is a plain prefix test with no separator required, so any name beginning with
            // the path text matches.
            if (entry.getName().startsWith(path)) {
                if (identifiedSolutionId == -1) {
                    identifiedSolutionId = entry.getSolutionId();
                    continue;
                }
                if (entry.getSolutionId() > identifiedSolutionId) {
                    identifiedSolutionId = entry.getSolutionId();
                    logger.debug("Higher solution id for " + entry.getName());
                }
            }
        }
        return identifiedSolutionId;
    }
    
    /**
     * Extracts the DPC names into a sorted array.
     * 
     * @param dpcList
     *            the {@link Dpc} list to analyse.
     * @return a sorted {@link String} array with the DPC names.
     */
    public static String[] getSortedDpcNames(Dpc[] dpcList) {

        String[] result = new String[dpcList.length];

        for (int i = 0; i < result.length; i++) {

            result[i] = dpcList[i].getName();
        }
        // Natural String order, so upper-case names sort before lower-case ones.
        Arrays.sort(result);
        return result;
    }
    
    /**
     * Helper method to get the data model root from the subset folder.
     * 
     * <ul>
     * <li>If the name starts with MDB then returns MDB, otherwise returns the selected folder.</li>
     * <li>If it is a normal release returns its path, otherwise returns the selected folder.</li>
     * </ul>
     * 
     * @param selectedFolder
     *            the selected path.
     * @return the calculated DM root which might be {@code selectedFolder} or and already existing one which would lead
     *         to the root of the path.
     */
    public static String getDataModelRootFromSubsetFolder(DataModel dataModel, String selectedFolder) {

        String dmVersionFolder = getDefaultDataModelRoot(dataModel, selectedFolder);
        // A null default means no known root applies, so the folder itself is used as the root.
        if (dmVersionFolder == null) {
            dmVersionFolder = selectedFolder;
        }
        return dmVersionFolder;
    }
    
    private static String getDefaultDataModelRoot(DataModel dataModel, String selectedFolder) {

        // The MDB prefix is checked first and wins even when the loaded release is a DPC release.
        // Null is returned for an MDB release whose folder does not start with "MDB".
        String dmVersionFolder = null;
        if (selectedFolder.startsWith("MDB")) {
            dmVersionFolder = "MDB";
        } else if (!ReleaseUtil.isMdbRelease(dataModel.getRelease())) {
            dmVersionFolder = dataModel.getRelease().getSubPath();
        }
        return dmVersionFolder;
    }
    
    /**
     * This function performs all the guessing to try to determine an injection path based on several conditions:
     * <ul>
     * <li>Is it a standard MDB directory or itemized like MDB/CU1 or MDB/OcdbReport.</li>
     * <li>Is the folder something that belongs to a DPC branch. i.e. UXX/ABC/DEF</li>
     * </ul>
     *
     * @param selectedFolder
     *            the selected path in UI
     * @return the guessed Dm path from the root of DM
     */
    public static String guessDataModelRoot(DataModel dataModel, String selectedFolder) {

        String dmVersionFolder = getDefaultDataModelRoot(dataModel, selectedFolder);

        // Fallback order is: exact "DPC" folder, then the release best matching the path, then the
        // folder as given.
        if (dmVersionFolder == null) {
            if (StringUtils.equals("DPC", selectedFolder)) {
                dmVersionFolder = "DPC";
            } else {
                Release bestMatch = ReleaseUtil.findReleaseForPath(selectedFolder, dataModel.getReleases());
                if (bestMatch == null) {
                    dmVersionFolder = selectedFolder;
                } else {
                    dmVersionFolder = bestMatch.getSubPath();
                }
            }
        }

        return dmVersionFolder;
    }
    
    /**
     * Finds whether a particular entry is included into this release. Useful to do a conversion of the solution id to
     * a specific release branch
     *
     * @param dataModel
     *            the currently loaded data model.
     * @param solutionId
     *            solution id of the entry.
     * @return the release if it is referenced in the dm release list or "" or the deleted OCDB branch or input has no
     *         sense at all.
     */
    public static String getReleaseRevisionFromEntrySolId(DataModel dataModel, long solutionId) {

        // An empty result means no release matched the solution id.
        String result = "";
        long minSolId = ReleaseUtil.getMinSolutionId(ReleaseUtil.getPathFromSolutionId(solutionId));

        // Special case of the old CU9 trunk folder that was removed from OCDB
        if (deletedReleases.containsKey(minSolId)) {

            result += deletedReleases.get(minSolId);
            result += " rev: " + ReleaseUtil.getRevisionNumber(solutionId);

            return result;
        }

        // Normal behaviour, get the release from dm
        for (Release rel : dataModel.getReleases()) {
            // Read-only releases are never used to label an entry.
            if (!ReleaseUtil.isReadOnly(rel)) {

                long relMinSolId = ReleaseUtil.getMinSolutionId(ReleaseUtil.getPathFromSolutionId(rel.getFilesSolutionId()));

                // Every matching release appends its label, so several matches would be joined
                // into one string.
                if (relMinSolId == minSolId) {

                    if (ReleaseUtil.isMdbRelease(rel)) {

                        result += "MDB";
                    } else {
                        result += rel.getSubPath();
                    }
                    result += " " + rel.getName();
                    result += " rev: " + ReleaseUtil.getRevisionNumber(solutionId);
                }
            }
        }
        return result;
    }
}
