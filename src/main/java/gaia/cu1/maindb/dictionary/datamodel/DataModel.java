package gaia.cu1.maindb.dictionary.datamodel;

import gaia.cu1.maindb.dictionary.datamodel.util.DataModelUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryNameComparators;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.Cu;
import gaia.cu1.maindb.dictionary.dm.DictUnit;
import gaia.cu1.maindb.dictionary.dm.Dpc;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.FileMdbEntry;
import gaia.cu1.maindb.dictionary.dm.FileSwEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dm.InternalInterface;
import gaia.cu1.maindb.dictionary.dm.JavaCollections;
import gaia.cu1.maindb.dictionary.dm.JavaReservedWords;
import gaia.cu1.maindb.dictionary.dm.JavaSerType;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.dm.ProducerInformation;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.dm.ReservedWords;
import gaia.cu1.maindb.dictionary.dm.StartupData;
import gaia.cu1.maindb.dictionary.dm.TableNameEntry;
import gaia.cu1.maindb.dictionary.dm.TransferGroup;
import gaia.cu1.maindb.dictionary.dmimpl.ProducerInformationImpl;
import gaia.cu1.maindb.dictionary.dmimpl.StartupDataImpl;
import gaia.cu1.maindb.dictionary.server.ServerRequest;
import gaia.cu1.maindb.dictionary.server.jobs.TableNameRequest;
import gaia.cu1.maindb.dictionary.util.CloneUtil;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.exception.GaiaException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.collections.iterators.IteratorChain;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataModel implements Serializable {

	private static final long serialVersionUID = -7964678843044200442L;

	public final static String MDBNAME = "MDB";
	public final static String DPCNAME = "DPC";
	
	public static final String PARENTUNKNOWN = "UNKNOWN";
	
	public static final String FOLDER_DELIMETER = "/";
	
	/**
	 * Pointer to release which was loaded.  
	 */
	private final Release release;
	
	private final TreeSet<FileEntry> mdbFiles;
	private final TreeSet<FileEntry> dpcFiles;
	
	
	private StartupData startupData;
	
	private HashMap<String, String> tableNames;
	
	private InterfaceNameManager interfaceNameMgr;
	
	/**
	 * Seeded from the clock, so generated ids differ from run to run.
	 */
	private final Random randomIdGenerator = new Random(System.currentTimeMillis());
	
	private static final Logger logger = LoggerFactory.getLogger(DataModel.class);
	
	/** Stores a copy of the file list from the database before any changes were applied */
	private ArrayList<FileEntry> origFilesCopyMdb = null;
	/** Stores a copy of the file list from the database before any changes were applied */
	private ArrayList<FileEntry> origFilesCopyDpc = null;
	
	private ReservedWords[] reservedWordsCache;
	
	private String reservedWordsCacheDatabase;
	
	public static final String FILE_ENTRY_SEPARATOR = "/";
	
	public static final int ORACLE_MAX_TABLE_LENGTH = 30;

	/**
	 * Standard constructor. 
	 * @param release
	 * @param mdbFiles The list file entries to load in the MDB folder.
	 * @param dpcFiles The list file entries to load in the DPC folder.
	 * @param startup Non-file based data.
	 */
	public DataModel(Release release, Collection<FileEntry> mdbFiles, Collection<FileEntry> dpcFiles,StartupData startup) {
		this.release = release;
		
		// Both sets order, find and remove entries through this comparator rather than equals().
		// Entries the comparator treats as equal are kept only once, so addAll drops later
		// duplicates.
		this.mdbFiles = new TreeSet<FileEntry>(FileEntryNameComparators.DEFAULT_FILE_ENTRY_COMPARATOR);
		this.mdbFiles.addAll(mdbFiles);

		this.dpcFiles = new TreeSet<FileEntry>(FileEntryNameComparators.DEFAULT_FILE_ENTRY_COMPARATOR);
		this.dpcFiles.addAll(dpcFiles);

		
		this.startupData = startup;
		// Convert TableNameEntry array into HashMap
		this.tableNames = DataModel.tableNames2HashMap(startup.getTableNames());
			
		this.interfaceNameMgr = new InterfaceNameManager(startup);
		// Set the reserved words cache
		this.reservedWordsCache = this.filterReservedWords(release.getTargetDatabase());
		// Set the cache key
		this.reservedWordsCacheDatabase = release.getTargetDatabase();
		
	}
	
	/**
	 * Constructor which is given to start with empty file list.
	 * @param release The Release which was loaded.
	 * @param startup The StartupData object.
	 */
	public DataModel(Release release, StartupData startup) {
		this(release, new ArrayList<FileEntry>(), new ArrayList<FileEntry>(), startup);
	}
	
	/**
	 * For implementation tests
	 * @throws GaiaException 
	 */
	public DataModel() throws GaiaException {
		// Uses the test release and empty startup data.
		this(ReleaseUtil.getTestTrunkRelease(), new StartupDataImpl());
	}
	
	/**
	 * A null array gives an empty map. If a name occurs twice, the later table name wins.
	 */
	private static HashMap<String, String> tableNames2HashMap(TableNameEntry[] entries) {
		
		HashMap<String, String> tableNames = new HashMap<String, String>();
		
		if (entries != null) {
			for (TableNameEntry entry : entries) {
				tableNames.put(entry.getName(), entry.getTableName());
			}
		}
		
		return tableNames;
		
	}
	
	public void checkFiles() throws GaiaException {
		// Both sets are checked in one go, and a failure in either raises a single exception.
		if (!(  checkFiles(mdbFiles) && checkFiles(dpcFiles) )) {
			throw new GaiaException("Data model not correct - corrupt database!");
		}		
	}
	
	/**
	 * An entry fails only when reading one of its parameters throws. Entries with a null parameter
	 * list pass.
	 */
	private boolean checkFiles(TreeSet<FileEntry> files) {

		boolean ok = true;
		
		for (FileEntry entry : files) {
			List<ParameterEntry> plist = entry.getParameterList();
			if (plist != null) {
				for (int i = 0; i < plist.size(); i++) {
					try {
						final ParameterEntry entry1 = plist.get(i);
					} catch (Exception e) {
						logger.error("parameters of entry " + entry.getName() + " not correct: " + e);
						ok = false;
					}
				}
			}
			
		}
		
		return ok;
		
	}
	
	/**
	 * Returns iterable of files, first software then MDB
	 * @return the iterable
	 */
	public Iterable<FileEntry> allFiles() {
		// Each call to iterator() builds a new chain over the live sets, so the Iterable can be
		// traversed repeatedly and reflects later adds and removes. DPC files come first, then
		// MDB.
		return new Iterable<FileEntry>() {
            public Iterator<FileEntry> iterator() {
                return new IteratorChain(getSwFiles().iterator(), getMdbFiles().iterator());
            }
        };
	}
	
	/**
	 * Returns the first entry whose parent name matches, in allFiles order (DPC before MDB, each
	 * in comparator order), or null.
	 */
	public FileEntry getFirstChild(FileEntry entry) {
		
		String name = entry.getName();
		
		for (FileEntry e : allFiles()) {
			
			if (e.getParentName() != null) {
				if (e.getParentName().equals(name)) {
					return e;
				}
			}
		}
		return null;
	}
	
	public String[] getCategories() {
		// TreeSet gives sorted, distinct categories; null categories are skipped.
		Set<String> set = new TreeSet<String>();

		for (FileEntry e : allFiles()) {
			if (e.getCategory() != null) {
				set.add(e.getCategory());
			}
		}
		String[] result = new String[set.size()];
		return set.toArray(result);
	}
	
	@Deprecated
	public ArrayList<String> getAllFilesList() {

		// MDB names come before DPC names here, the reverse of allFiles().
		ArrayList<String> allFilesList = new ArrayList<String>();
		for (FileEntry fEntry : this.getMdbFiles()) {
			allFilesList.add(fEntry.getName());
		}
		for (FileEntry fEntry : this.getSwFiles()) {
			allFilesList.add(fEntry.getName());
		}
		
		return allFilesList;
		
	}	
	
	public boolean hasEntry(String name) {
		return getEntry(name) != null;
	}
	
	public FileEntry getEntryForId(long id) {
		// MDB entries are searched before DPC ones, and the first id match is returned.
		for (FileEntry fEntry : this.getMdbFiles()) {
			if (fEntry.getId() == id) {
				return fEntry;
			}
		}
		for (FileEntry fEntry : this.getSwFiles()) {
			if (fEntry.getId() == id) {
				return fEntry;
			}
		}
		
		return null;
	}
	
	/**
	 * Looks up a file Entry by name.
	 * @param name
	 * @return The FileEntry with the given name, or null if cannot be found.
	 */
	public FileEntry getEntry(String name) {
		
		if (name == null) {
			return null;
		}
		
		TreeSet<FileEntry> list = getMdbFiles();
		
		// Routing is by prefix only: any name starting with "MDB" is searched in the MDB set, and
		// every other name in the DPC set.
		if (!name.startsWith(DataModel.MDBNAME)) {
			list = getSwFiles();
		}
		
		for (FileEntry fEntry : list) {
			if (fEntry.getName().equals(name)) {
				return fEntry;
			}
		}
		
		return null;
	}
	
	/**
	 * Like getParentEntry, but in the case the parent name cannot be found, throws IllegalArgumentException.
	 * (Call this method if you are sure that the parent name is not UNKNOWN).
	 * @param entry
	 * @return
	 * @throws IllegalArgumentException if no parent entry can be found with the parent name
	 */
	public FileEntry getParentEntryWithCheck(FileEntry entry) throws IllegalArgumentException {
		
		String parentName = entry.getParentName();
		
		if (!hasParent(parentName)) {
			return null;
		}
		
		FileEntry parent = this.getEntry(parentName);
		
		// The parent name is set but no entry carries it.
		if (parent == null) {
			// no parent can be found
			throw new IllegalArgumentException("No parent entry with name " + parentName + " could be found for " + entry.getName());
		}
		
		return parent;
		
	}	

	/**
	 * Whether the String indicates that there is a parent file.
	 * @param parentName
	 * @return
	 */
	public static boolean hasParent(String parentName) {
		// Both null and "UNKNOWN" mean the entry has no parent.
		return parentName != null && !parentName.equals(PARENTUNKNOWN);
	}
	
	
	/**
	 * Extracts the parent entry from the passed file entry
	 * @param entry The entry
	 * @return Reference to the parent of the entry.
	 */
	public FileEntry getParentEntry(FileEntry entry) {
		
		String parentName = entry.getParentName();
		
		if (!hasParent(parentName)) {
			return null;
		}
		
		return this.getEntry(parentName);
		
	}
	
	/**
	 * Generates the table name for the given file entry.
	 * 
	 * @param entry The file entry to convert to a table name.
	 * @return
	 */	
	public String generateTableName(FileEntry entry) {

		// Worked example: "MDB/IDT/Foo" splits into "MDB", "IDT" and "Foo", is joined as
		// "MdbIdtFoo" and lowercased at the end to "mdbidtfoo". An empty segment, such as from a
		// leading slash, makes substring(0, 1) throw.
		String[] tableNameParts = entry.getName().split("/");

		String tableName = "";
		for (String namePart : tableNameParts) {
			tableName += namePart.substring(0, 1).toUpperCase();
			tableName += namePart.substring(1).toLowerCase();
		}

		String fullName = tableName.toLowerCase();

		// Names of exactly 30 characters keep the computed name. Only longer ones are looked up by
		// the lowercased full entry name, slashes included.
		if (fullName.length() > ORACLE_MAX_TABLE_LENGTH) {
			/*
			 * in case of long table names (> 30 chars):
			 * --> table outsourcing
			 * --> the tableNames mapping comes from the central database.
			 * 	   (generated or reused for the full name)
			 */

			// access the pair-data set

			String mapKeyName = entry.getName().toLowerCase();

			String value = tableNames.get(mapKeyName);

			if (value == null) {

				try {
					// The server's answer is cached in tableNames, so each long name costs at most
					// one remote call per data model. A RemoteException is rethrown unchecked.
					fullName = ServerRequest.getServer().getTableName(new TableNameRequest(entry));
					this.tableNames.put(mapKeyName, fullName);
				} catch (RemoteException e) {
					throw new RuntimeException("Failed to get table name " + mapKeyName + "from MDB Dictionary server: " + e.getMessage(), e);
				}


			}
			else {
				fullName = value;
			}
		}

		return fullName;
	}	

	
	/**
	 * @return the mdbFiles
	 */
	public TreeSet<FileEntry> getMdbFiles() {
		return mdbFiles;
	}

	/**
	 * @return the swFiles
	 */
	public TreeSet<FileEntry> getSwFiles() {
		return dpcFiles;
	}	
	
	/**
	 * Gets all the objects for a certain root name
	 * @param rootName Root name of object e.g. MDB or DPC
	 * @return
	 */
	public TreeSet<FileEntry> getFiles(String rootName) {
		
		// Any root other than "MDB", null included, yields the DPC set.
		if ( MDBNAME.equals(rootName)) return mdbFiles;
		
		return dpcFiles;
		
	}

	/**
	 * For the case of a release, getSwFiles() to return only the files in the release
	 * Note that for an MDB release, will return an empty array!
	 * @return the swFiles
	 */
	public ArrayList<FileEntry> getDpcReleaseFiles() {
		
		if (ReleaseUtil.isMdbRelease(release)) {
			// A fresh empty list, so callers may add to it.
			return new ArrayList<FileEntry>();
		}
		else {
			return getFilesInPath(release.getSubPath());
		}
		
	}	

	/**
	 * Returns only files that are within the given path name (the path itself 
	 * as well as children).
	 * e.g a call with "MDB/IDT" should include "MDB/IDT" itself, as well as "MDB/IDT/Foo" (which is 
	 * a child of MDB/IDT) but it should not include "MDB/IDU/Bar".
	 * @param pathStem The name of the path containing the files which should be included.
	 * @return ArrayList of FileEntry.
	 */
	public ArrayList<FileEntry> getFilesInPath(String pathStem) {
		
		PathMatcher matcher = new PathMatcher(pathStem);
		
		ArrayList<FileEntry> fileList = new ArrayList<FileEntry>();

		for (FileEntry f : this.allFiles()) {
			if (matcher.isMatch(f.getName())) {
				fileList.add(f);
			}
		}
		return fileList;
	}
	
	/**
	 * Whether a given name is within the a path.
	 * @param The file entry name to match (or the path itself)
	 * @param Path stem to match against
	 * @return whether it matches
	 */
	public static boolean hasPath(String fileEntryName, String pathStem) {
		return new PathMatcher(pathStem).isMatch(fileEntryName);
	}
	
	/**
	 * Helper class to match file entry names against a path.
	 *
	 */
	private static class PathMatcher {
		private String pathStem;
		/** The path stem plus a forward-slash */
		private String matchFolder;
		/**
		 * 
		 * @param in_pathStem Path to match against.  Must not be null.
		 */
		public PathMatcher(String in_pathStem) {
			// Fail early: a null stem would otherwise only surface as a failure later, inside
			// isMatch.
			if (in_pathStem == null) {
				throw new NullPointerException("The path stem cannot be null");
			}
			this.pathStem = in_pathStem;
			this.matchFolder = this.pathStem;
			if (!matchFolder.endsWith(FOLDER_DELIMETER)) {
				// The appended delimiter stops sibling prefixes from matching. "MDB/IDT" matches
				// "MDB/IDT" and "MDB/IDT/Foo" but not "MDB/IDTX". A stem already ending in "/"
				// only matches that exact string or names under it.
				matchFolder += FOLDER_DELIMETER;
			}
		}
		
		public boolean isMatch(String fileEntryName) {
			if ( !(fileEntryName.equals(pathStem) ||
					fileEntryName.startsWith(matchFolder) ) ) {
				
				return false;
				
			}
			return true;
		}
	}
	
	public ReservedWords[] getReservedWords() {
		// The release's target database can change after construction. The cache is rebuilt
		// whenever it differs from the key, and the comparison is null-safe.
		if (!StringUtils.equals(this.release.getTargetDatabase(), this.reservedWordsCacheDatabase)) {
			this.reservedWordsCache = this.filterReservedWords(this.release.getTargetDatabase());
			this.reservedWordsCacheDatabase = this.release.getTargetDatabase();
		}
		return reservedWordsCache;
	}
	
	private ReservedWords[] filterReservedWords(String targetDatabase) {
		List<ReservedWords> filteredReservedWords = new ArrayList<ReservedWords>();
		if (this.startupData.getReservedWords() != null) {
			for (ReservedWords word : this.startupData.getReservedWords()) {
				// Null-safe comparison, so a null target database selects the words whose target
				// database is also null.
				if (StringUtils.equals(word.getTargetDatabase(), targetDatabase)) {
					filteredReservedWords.add(word);
				}
			}
		}
		return filteredReservedWords.toArray(new ReservedWords[0]);
	}
	
	public Cu[] getCuList() {
		return this.startupData.getCuList();
	}

	public Dpc[] getDpcList() {
		return this.startupData.getDpcList();
	}

	public DictUnit[] getUnitList() {
		return this.startupData.getUnits();
	}

	public JavaSerType[] getJavaSerTypes() {
		return this.startupData.getJavaSerTypes();
	}

	public JavaCollections[] getJavaCollections() {
		return this.startupData.getJavaCollections();
	}
	
	public JavaReservedWords[] getJavaReservedWords() {
		return this.startupData.getJavaReservedWords();
	}

	public Release[] getReleases() {
		return this.startupData.getReleases();
	}
	
	public gaia.cu1.maindb.dictionary.dm.System[] getSystems() {
		return this.startupData.getSystems();
	}
	
	public Release getRelease() {
		return release;
	}
	
	/**
	 * Removes the file entry with the given name.
	 * Only call this method to delete a file from the data model if you want a file removed 
	 * both from memory and ultimately deleted from the database.
	 * See also the replaceEntry method.
	 * @param fileEntry
	 * @return
	 */
	public boolean removeFileEntry(FileEntry fileEntry) {
		// The set is chosen by the entry's isMdbFile(), not by its name prefix, and membership is
		// decided by the set's comparator.
		boolean result = this.getFiles(fileEntry.isMdbFile()).remove(fileEntry);
		if (logger.isDebugEnabled()) logger.debug("removeFileEntry for '" + fileEntry.getName() + " gives " + result);
		return result;
	}

	/**
	 * Returns the set of file entries matching the given isMdbFile parameter.
	 * @param isMdbFile Whether to get MDB files or DPC files.
	 * @return
	 */
	private TreeSet<FileEntry> getFiles(boolean isMdbFile) {
		if (isMdbFile) {
			return this.mdbFiles;
		}
		else {
			return this.dpcFiles;
		}
	}

	/**
	 * Like getEntry, but doesn't return the entry itself.
	 * @param fileEntry
	 * @return whether the given entry is present in the data model.
	 */
	public boolean validateFileEntry(FileEntry fileEntry) {
		boolean result = this.getFiles(fileEntry.isMdbFile()).contains(fileEntry);
		if (logger.isDebugEnabled()) logger.debug("validateFileEntry for '" + fileEntry.getName() + " gives " + result);
		return result;
	}
	
	/**
	 * Adds a file entry to the data model.
	 * This method can be used to add a new file to the data model and the database, 
	 * or to add a previously removed file form the MDB (as a result of a file maintenance action
	 * such as folder moving).
	 * Use replaceEntry to replace an entry in situ. 
	 * @param entry
	 */
	public void addFileEntry(FileEntry entry) {
		
		if (logger.isDebugEnabled()) logger.debug("addFileEntry for '" + entry.getName());
		
		if (validateFileEntry(entry)) {
			// TreeSet.add would silently keep the existing element that compares equal, so a
			// duplicate is rejected here instead of being dropped without notice.
			throw new IllegalArgumentException("File entry '" + entry.getName() + " already present");			
		}
		
		TreeSet<FileEntry> files = getFiles(entry.isMdbFile());
		files.add(entry);

	}
	
	/**
	 * Replaces an entry in the data model with the new entry.
	 * If the new entry does not have the same name, then removeFileEntry() and addFileEntry() 
	 * can be used instead.
	 * Note that the old and new entry need not necessarily be the same instance.
	 * Does not allow the adding of a file (i.e. the old one needs to be present).
	 * Note that this method is not to be used to replaceOrignal - 
	 * that is a different type of replacement.  This cannot be called on the original entries.
	 * @param oldEntry The entry to replace
	 * @param newEntry The new entry.
	 */
	public void replaceEntry(FileEntry oldEntry, FileEntry newEntry) {
		
		if (logger.isDebugEnabled()) logger.debug("replaceEntry for '" + oldEntry.getName() + " to " + newEntry.getName());
		
		// The old entry is removed before the new one is added, because addFileEntry rejects an
		// entry that compares equal to one already present. If the add throws, the old entry stays
		// removed.
		if (!this.removeFileEntry(oldEntry)) {
			throw new IllegalStateException("Unable to remove old entry " + oldEntry.getName() + " - it was not found in the data model");
		}
		
		this.addFileEntry(newEntry);
		
	}
	
	/**
	 * Replaces an entry in the data model with the new entry.
	 * Cannot just add the new entry, as add has to be for a non-existing entry.
	 * @param newEntry The new entry to replace.
	 */
	public void replaceEntry(FileEntry newEntry) {
		
		if (logger.isDebugEnabled()) logger.debug("replaceEntry for '" + newEntry.getName());
		
		TreeSet<FileEntry> files = getFiles(newEntry.isMdbFile());
		// TreeSet.remove finds the stored element through the comparator, so this removes the
		// entry that compares equal to newEntry, not necessarily the same instance. That entry is
		// then replaced by newEntry.
		boolean found = files.remove(newEntry);
		if (!found) throw new IllegalStateException("Unable to remove old entry " + newEntry.getName() + " - it was not found in the data model");

		this.addFileEntry(newEntry);
		
	}	

	/**
	 * Replaces the corresponding original entry (by name) with the new entry.
	 * @param entryToReplace Entry to replace.
	 */
	public void replaceOriginalEntry(FileEntry entryToReplace) {
		
		// to be safe, take a clone so that nothing later can edit the old value.
		FileEntry e = CloneUtil.cloneObject(entryToReplace);
		
		// find which original file list to work on
		ArrayList<FileEntry> list;
		// The original lists are null until setOrigFiles has been called for that root. The entry
		// is matched by exact name and appended if no match is found.
		if (e.isMdbFile()) {list = origFilesCopyMdb;} else {list = origFilesCopyDpc;};
		
		// now replace the file. Note that the file may be new, in which case it is added.
		boolean found = false;
		String searchName = e.getName();
		for (int i=0; i<list.size(); i++) {
			if (searchName.equals(list.get(i).getName())) {
				list.set(i, e);
				found = true;
				break;
			}
		}
		
		if (!found) {
			list.add(e);
		}

	}
	
	/**
	 * Delete an original entry.
	 * @param entryName The name of the entry whose original entry we should delete.
	 */
	public void deleteOriginalEntry(String entryName) {
		
		ArrayList<FileEntry> list;
		// Unlike replaceOriginalEntry, the list here is chosen by name prefix, since only a name
		// is available.
		if (entryName.startsWith(MDBNAME)) {list = origFilesCopyMdb; } else {list = origFilesCopyDpc;};
		
		// remove old file from list
		boolean found = deleteEntryFromArrayList(list, entryName);
		
		if (!found) {
			throw new IllegalArgumentException("Entry not found in original files list: " + entryName);
		}
		
	}
	
	/**
	 * Delete an entry from the given array list
	 * @param list The array list of entries.
	 * @param fileName The name of the entry to delete.
	 * @return Whether was able to find and delete an entry
	 */
	private boolean deleteEntryFromArrayList(ArrayList<FileEntry> list, String fileName) {
		int foundIndex = -1;
		for (int i=0; i<list.size(); i++) {
			if (fileName.equals(list.get(i).getName())) {
				foundIndex = i;
				break;
			}
		}
		if (foundIndex == -1) return false;
		
		list.remove(foundIndex);
		return true;
	}
	
	/**
	 * Sets the list of file entries to consider as the original ones (e.g. when first reading from database).
	 * @param fileEntries
	 */
	public void setOrigFiles(String rootName, FileEntry[] fileEntries) {
		
		ArrayList<FileEntry> origFilesList = new ArrayList<FileEntry>();
		if (fileEntries != null) {
			// The array's references are copied into a new list, so later changes to the array do
			// not affect it, while the entries themselves are shared. Any rootName other than
			// "MDB", null included, sets the DPC originals.
			origFilesList.addAll(Arrays.asList(fileEntries));
		}
		if (MDBNAME.equals(rootName)) {
			origFilesCopyMdb = origFilesList;
		}
		else {
			this.origFilesCopyDpc = origFilesList;
		}
		
	}
	
	/**
	 * Returns a new data model with the original entries
	 * (so that before and after versions can be viewed).
	 * @return
	 */
	public DataModel getOriginalFilesAsDataModel() {
		
		// Both original lists must have been set, since the constructor copies them into
		// comparator-ordered sets. Entries equal under the comparator collapse to one.
		return new DataModel(release, origFilesCopyMdb, origFilesCopyDpc, startupData);
		
	}
	
	/**
	 * Gets the original files for files within the given path
	 * @param pathName The path name i.e. MDB, MDB/IDT, DPC, DPC/FDA, etc.
	 * @return ArrayList of FileEntry.
	 */
	public ArrayList<FileEntry> getOriginalFiles(String pathName) {

		// find which list to use (the parent path - i.e. MDB/IDT belongs to
		// MDB's list
		String key; // used to find which list to use (with the highest level of file reached
		ArrayList<FileEntry> list;
		// choose the appropriate list
		if (pathName.startsWith(MDBNAME)) {
			key = MDBNAME;
			list = origFilesCopyMdb;
		}
		else {
			key = DPCNAME;
			list = origFilesCopyDpc;
		}

		// whether returning the highest level full root
		if (pathName.equals(key)) {
			// For a root name this returns the stored original list itself, not a copy, so changes
			// to the result change the originals. Sub-paths get a new list.
			return list;
		}

		// create PathMatcher
		PathMatcher matcher = new PathMatcher(pathName);

		ArrayList<FileEntry> subset = new ArrayList<FileEntry>();

		for (FileEntry f : list) {
			if (matcher.isMatch(f.getName())) {
				subset.add(f);
			}
		}

		return subset;

	}	

	/** Gets the original MDB files */
	public List<FileEntry> getOrigMdbFiles() {
		return this.origFilesCopyMdb;
	}
	
	/** Gets the original DPC files */
	public List<FileEntry> getOrigDpcFiles() {
		return this.origFilesCopyDpc;
	}
	
	/**
	 * Obtains a clone of the original entry object from the original copies of data 
	 * taken when the data was initially loaded.
	 * @param fullFileName Name of file to get
	 * @return Cloned object of original entry from data store.
	 */
	public FileEntry getOriginalFileEntry(String fullFileName) {
		
		FileEntry originalEntry = getOriginalEntry(fullFileName);
		// clone original entry so can be restored later
		return CloneUtil.cloneObject(originalEntry);
		
	}
	
	
	/**
	 * Reset the MDB: discard all changes giving copy of original data
	 */
	public void resetAllToOriginal() {
		
		// clone original lists so can be restored later
		ArrayList<FileEntry> mdbOrigClone = CloneUtil.cloneObject(origFilesCopyMdb);
		this.mdbFiles.clear();
		this.mdbFiles.addAll(mdbOrigClone);
		
		// clone original lists so can be restored later		
		ArrayList<FileEntry> dpcOrigClone = CloneUtil.cloneObject(origFilesCopyDpc);
		this.dpcFiles.clear();
		this.dpcFiles.addAll(dpcOrigClone);
		
	}	

	/**
	 * Gets the coded value of the given file, prior to any user changes.
	 * @param fullFileName The entry to search for.
	 * @return The value
	 */
	public int getOriginalEntryCodedValue(String fullFileName) {
		
		FileEntry original = this.getOriginalEntry(fullFileName);
		
		// -1 signals that no original entry of that name exists.
		if (original == null) return -1;
			
		return original.codedValue();
		
	}

	/**
	 * Gets a file entry directly from the copy of the original list, without cloning.
	 * @param fullFileName The name of the file to get.
	 * @return
	 */
	private FileEntry getOriginalEntry(String fullFileName) {
		ArrayList<FileEntry> list;
		// Returns the shared original instance, with no cloning.
		if (isMdbFile(fullFileName)) {list = origFilesCopyMdb; } else {list = origFilesCopyDpc;};

		for (FileEntry fe : list) {
			if (fe.getName().equals(fullFileName)) return fe;
		}
		return null;

	}
	
	/**
	 * Whether a file entry name is MDB or DPC.
	 * @param fileFullName The full name, with MDB or DPC (with or without a sub-folder) at the start.
	 * @return
	 */
	public static boolean isMdbFile(String fileFullName) { 
		// Prefix test only; a name may satisfy neither isMdbFile nor isDpcFile.
		return fileFullName.startsWith(MDBNAME);
	}
	
	/**
	 * Whether a file entry name is MDB or DPC.
	 * @param fileFullName The full name, with MDB or DPC (with or without a sub-folder) at the start.
	 * @return
	 */	
	public static boolean isDpcFile(String fileFullName) { 
		return fileFullName.startsWith(DPCNAME);
	}
	
	/**
	 * Returns the corresponding class for the root name, e.g. FileMdbEntry or FileSwEntry.
	 * @param rootName The name of the root e.g. MDB.
	 * @return
	 * @throws GaiaException If the root name is not found.
	 */
	public static Class<? extends FileEntry> getFileEntryClass(String rootName) throws GaiaException {
		
		if ( MDBNAME.equals(rootName)) return FileMdbEntry.class;
		if ( DPCNAME.equals(rootName)) return FileSwEntry.class;
		
		throw new GaiaException ("Cannot identify whether Mdb or Sw entry for " + rootName);
		
	}
	
	/**
	 * Gets the root name (e.g. MDB or DPC) for the given class (e.g. FileMdbEntry.class, or FileSwEntry.class).
	 * @return
	 * @throws GaiaException If the root name is not found.
	 */
	public static String getRootNameForClass(Class<? extends FileEntry> clazz) throws GaiaException {
		
		if (clazz == null) throw new GaiaException("Null class passed in as argument!");
		
		// isAssignableFrom also accepts subclasses, and the MDB type is tested first.
		if ( FileMdbEntry.class.isAssignableFrom(clazz) ) return MDBNAME;
		if ( FileSwEntry.class.isAssignableFrom(clazz) ) return DPCNAME;
		
		throw new GaiaException ("Unknown FileEntry type: " + clazz.getName());
		
	}	
	
	/**
	 * Finds all the file entries that are new (i.e. not present in originalEntries) or modified (different coded value).
	 * @param originalEntries State of entries as they exist at the current time - typically from getOriginalEntries.
	 * @param newEntries State of the entries after edits are made - typically from getEntries.
	 * @return List of all the file entries objects which are marked as modified or new.
	 */
	public static ArrayList<FileEntry> collectModifiedOrNew(ArrayList<FileEntry> originalEntries, ArrayList<FileEntry> newEntries) {
		ArrayList<FileEntry> modified = new ArrayList<FileEntry>(0);
		
		// do modified
		for (FileEntry f : originalEntries) {
			// Entries are paired by exact name, and a change is detected only through
			// codedValue(). Modified entries are listed before new ones.
			FileEntry newEntry = find (newEntries, f);
			if (newEntry != null) {
				// i.e. entry still exists.  Now check if changed.
				if (newEntry.codedValue() != f.codedValue()) {
					// Status and base entry are set on the caller's new entry objects themselves,
					// not on copies.
					newEntry.setStatus("modified");
					newEntry.setBaseEntry(f);
					modified.add(newEntry);
				}
			}
		}
		
		// do new files
		for (FileEntry f : newEntries) {
			FileEntry origEntry = find (originalEntries, f);
			if (origEntry == null) {
				f.setStatus("new");
				modified.add(f);
			}
		}
		
		return modified;
	}
	
	/**
	 * Collects deleted file entry objects, given a list of original entries.
	 * It finds out which file entries have been deleted by looking at the list of new entries supplied.
	 * Any files in the original list which can no longer be found in the new list have been deleted.
	 * @param originalFiles List of entries before changes (i.e. from getOriginalEntries)
	 * @param newEntries List of entries after changes (i.e. from getEntries).
	 * @return
	 */
	public static ArrayList<FileEntry> collectDeleted(ArrayList<FileEntry> originalFiles, ArrayList<FileEntry> newEntries) {
		
		ArrayList<FileEntry> deleted = new ArrayList<FileEntry>();
		
		for (FileEntry f : originalFiles) {
			FileEntry newEntry = DataModel.find (newEntries, f);
			if (newEntry == null) {
				// i.e. entry no longer exists.  Thus, was deleted
				f.setStatus("deleted");
				deleted.add(f);
			}
		}
		
		return deleted;
		
	}
	
	/**
	 * Returns the entry in the fileList with the name of the given file.
	 * @param fileList
	 * @param f
	 * @return The matching File entry in the fileList with the same name as the given file, or null if none matching.
	 */
	public static FileEntry find(ArrayList<FileEntry> fileList, FileEntry f) {
		String searchName = f.getName();
		FileEntry file = null;
		// Linear scan; the first entry with an equal name wins.
		for (FileEntry loopEntry : fileList) {
			if (searchName.equals(loopEntry.getName())) {
				file = loopEntry;
				break;
			}
		}
		return file;
	}

	/**
	 * Returns the entry in the fileList with the given name.
	 * @param fileList
	 * @param entryName
	 * @return The matching File entry in the fileList with the given name, or null if none matching.
	 */
	public static FileEntry find(FileEntry[] fileList, String entryName) {
		FileEntry file = null;
		for (int i=0; i<fileList.length; i++) {
			if (entryName.equals(fileList[i].getName())) {
				file = fileList[i];
				break;
			}
		}
		return file;
	}	
	
	public gaia.cu1.maindb.dictionary.dm.System getSystem(String systemToFind) {
		for (gaia.cu1.maindb.dictionary.dm.System system : this.startupData.getSystems()) {
			// Returns the first system with an exactly equal name, or null.
			if(system.getName().equals(systemToFind)) {
				return system;
			}
		}

		return null;
	}

	/**
	 * Applies a set of interface updates.
	 * @param interfaceUpdate Interface update to apply.
	 */
	public void applyInterfaceUpdate(InterfaceUpdate interfaceUpdate) {
		this.interfaceNameMgr.applyInterfaceUpdate(interfaceUpdate);
	}

	public TransferGroup getTransferGroup(String from, String to) {
		return this.interfaceNameMgr.getTransferGroup(from, to);
	}
	
	public String getInterfaceName(FileEntry fEntry, Interface iFace) {
		return this.interfaceNameMgr.getInterfaceName(fEntry, iFace);
	}

	public String getInterfaceName(FileEntry fEntry, InternalInterface internalIf) {
		return this.interfaceNameMgr.getInterfaceName(fEntry, internalIf);
	}
	
	public Dpc getDpc(String dpcName) {
		
		for (Dpc dpc : this.startupData.getDpcList()) {
			// Returns the first DPC with an exactly equal name, or null.
			if (dpc.getName().equals(dpcName)) {
				return dpc;
			}
		}
		return null;
	}



	/**
	 * Makes a new entry with a copy of the values (except name) from the entry.
	 * If no template is given, the new entry values has most of its values set to null.
	 * @param name The name of the new entry to create, e.g. MDB/OG
	 * @param template An existing entry to copy values from.  (The name will be ignored, and need not be the same as the new)  
	 * @return The new entry
	 */
	public FileEntry makeEntry(String name, FileEntry template) throws GaiaException {
		
		try {
	
		String[] parts = name.split("/");
		// The first path segment picks the entry class. Any root other than "MDB" or "DPC" makes
		// getFileEntryClass throw, and that is rethrown below with the file name added.
		String rootName = parts[0];
			
		ObjectFactory<FileEntry> fileFact = new ObjectFactory<FileEntry>(DataModel.getFileEntryClass(rootName));
		FileEntry newEntry = fileFact.getObject();
		
		if (template != null) {
			newEntry.copyValues(template);
		}
		else {
			
			// set new values explicitly
			newEntry.setNrecords(0L);
			// new empty parameter list
			newEntry.setParameterList(new ArrayList<ParameterEntry>());
			// check whether need to set productionInformation
			if (this.mdbFiles != null) {
				Iterator<FileEntry> it = this.mdbFiles.iterator();
				if (it.hasNext()) {
					// Producer information is added only when the first MDB entry in comparator
					// order has some. With no MDB entries, none is added.
					boolean needProdInfo = it.next().getProducerInformation() != null;
					if (needProdInfo) {
						ProducerInformation prodInfo = new ProducerInformationImpl();
						// leave creation and last modified null as is unknown
						newEntry.setProducerInformation(prodInfo);
					}
				}
			}
			
		}
		
		newEntry.setName(name);
		
		// generate a new random ID
		newEntry.setId(randomIdGenerator.nextLong());	
		
		return newEntry;
		
		}
		catch (GaiaException e) {
			String msg = "An error occured creating the file '" + name;
			if (template != null) {
				msg += " from the entry '" + template.getName() + "'";
			}
			msg += ".<br/><br/>This problem should not occur and the Dictionary Tool may now be in an inconsistent state.  Please close and restart the Dictionary Tool.";
			throw new GaiaException(msg, e);
		}
		
	}
	
	/**
	 * Returns the startup data.
	 * @return
	 */
	public StartupData getStartupData() {
		return startupData;
	}

	/**
	 * Gets the highest solution ID so far in the MDB
	 * @return the solution id
	 */
	public long getMdbSolutionId() {
		return DataModelUtility.getHighestSolutionId(this, MDBNAME);
	}
	
	/**
	 * Gets the highest solution ID so far in the DPC release.  For MDB 
	 * releases use getMdbSolutionId instead.
	 * @return the solution id
	 * @see getMdbSolutionId 
	 */	
	public long getDpcReleaseSolutionId() {
		// The trailing delimiter limits the search to entries under the release's sub-path rather
		// than to names that merely share its prefix.
		return DataModelUtility.getHighestSolutionId(this, release.getSubPath() + FOLDER_DELIMETER );
	}	
	
	/**
	 * Gets the highest solution ID so far in the release.  Works for 
	 * both MDB and DPC releases
	 * @return the solution id
	 */	
	public long getReleaseSolutionId() {
		if (ReleaseUtil.isMdbRelease(release)) {
			return getMdbSolutionId();
		}
		else {
			return getDpcReleaseSolutionId();
		}
	}
	
	public long[] getReleaseSolutionIds() throws GaiaException {
		
		Release[] reqReleases = ReleaseUtil.getRequiredReleases(release, this.getReleases());
		
		// solutionIds[i] belongs to reqReleases[i]; the order comes from
		// ReleaseUtil.getRequiredReleases.
		long[] solutionIds = new long[reqReleases.length];
		
		for (int i=0; i<reqReleases.length; i++) {
			
			if (ReleaseUtil.isMdbRelease(reqReleases[i])) {
				solutionIds[i] = getMdbSolutionId();
			}
			else {
				solutionIds[i] = DataModelUtility.getHighestSolutionId(this, reqReleases[i].getSubPath() + FOLDER_DELIMETER);
			}
			
		}
		
		return solutionIds;
		
	}
	
}
