/*
 * Copies a dictionary server's content to GBIN files, one per data-model table, and loads such a
 * folder back into a JDBC database. takeSnapshot reads the startup data through reflection and
 * writes the releases that a ReleaseFilter keeps. For each kept release it then fetches and
 * appends the MDB and DPC file entries, fetching each solution id once. restoreSnapshotToDatabase
 * reverses this: it creates the tables, loads the small tables from whole-file reads, then streams
 * the two file-entry tables, committing after each. The two static folders are the default
 * snapshot location and the Derby folder that deleteCurrentSnapshot removes.
 */
package gaia.cu1.maindb.dictionary.progs.changes.snapshot;

import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.Cu;
import gaia.cu1.maindb.dictionary.dm.DictUnit;
import gaia.cu1.maindb.dictionary.dm.Dpc;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.FileMdbEntry;
import gaia.cu1.maindb.dictionary.dm.FileSwEntry;
import gaia.cu1.maindb.dictionary.dm.JavaCollections;
import gaia.cu1.maindb.dictionary.dm.JavaReservedWords;
import gaia.cu1.maindb.dictionary.dm.JavaSerType;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.dm.ReservedWords;
import gaia.cu1.maindb.dictionary.dm.SizeVar;
import gaia.cu1.maindb.dictionary.dm.SizeVarRevision;
import gaia.cu1.maindb.dictionary.dm.StartupData;
import gaia.cu1.maindb.dictionary.dm.TableNameEntry;
import gaia.cu1.maindb.dictionary.dm.TransferGroup;
import gaia.cu1.maindb.dictionary.dm.TransferInterface;
import gaia.cu1.maindb.dictionary.dm.Ucd1pWord;
import gaia.cu1.maindb.dictionary.dm.Utype;
import gaia.cu1.maindb.dictionary.dm.UtypeGroup;
import gaia.cu1.maindb.dictionary.dmimpl.ReleaseImpl;
import gaia.cu1.maindb.dictionary.progs.ProgCommon;
import gaia.cu1.maindb.dictionary.server.DictionaryServer;
import gaia.cu1.maindb.dictionary.server.ServerRequest;
import gaia.cu1.maindb.dictionary.server.auth.PreAuthenticatedRequest;
import gaia.cu1.maindb.dictionary.server.jobs.LatestSolutionIdFromPathRequest;
import gaia.cu1.maindb.dictionary.server.jobs.LoadFilesRequest;
import gaia.cu1.tools.dal.AbstractStore;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.dal.jdbc.JdbcConnectionInformation;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.JdbcUtils;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.FileUtils;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.commons.io.filefilter.FileFilterUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.derby.jdbc.EmbeddedDriver;
import org.fest.util.Files;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * utility methods to take snapshots of a Dictionary Tool server as GBIN files and read them back.
 */
public class Snapshot {
	public static final File dumpDataFolder = new File(FileUtils.DEFAULT_INPUT_DATA_LOCATION, "mdb-sample");
	
	public static final File restoreJdbcFolder = new File(FileUtils.DEFAULT_TEMP_DATA_LOCATION, "tmpJdbc");
	
	/**
	 * Logger to log messages.
	 */
	private final static Logger logger = LoggerFactory.getLogger(Snapshot.class);
	
	/**
	 * Tables small enough to read fully into memory on restore. Each call returns a new mutable
	 * list, so getAllClasses can extend it without affecting other callers.
	 */
	@SuppressWarnings("unchecked")
	private ArrayList<Class<? extends GaiaRoot>> getArrayClasses() {
		ArrayList<Class<? extends GaiaRoot>> arr = new ArrayList<Class<? extends GaiaRoot>>();
		arr.add(JavaSerType.class);
		arr.add(JavaCollections.class);
		arr.add(Release.class);
		arr.add(DictUnit.class);
		arr.add(Cu.class);
		arr.add(Dpc.class);
		arr.add(ReservedWords.class);
		arr.add(TableNameEntry.class);
		arr.add(JavaReservedWords.class);
		// Fully qualified because java.lang.System is also used in this class.
		arr.add(gaia.cu1.maindb.dictionary.dm.System.class);
		arr.add(TransferGroup.class);
		arr.add(TransferInterface.class);
		arr.add(Ucd1pWord.class);
		arr.add(Utype.class);
		arr.add(UtypeGroup.class);
		arr.add(SizeVar.class);
		arr.add(SizeVarRevision.class);
		return arr;
	}

	/**
	 * Adds the two file-entry tables, which restore streams record by record instead of loading as
	 * arrays. Used where every table must exist.
	 */
	@SuppressWarnings("unchecked")
	private ArrayList<Class<? extends GaiaRoot>> getAllClasses() {
		ArrayList<Class<? extends GaiaRoot>> arr = getArrayClasses();
		arr.add(FileMdbEntry.class);
		arr.add(FileSwEntry.class);
		return arr;
	}
	
	/**
	 * Starts from an empty embedded Derby database: an existing folder is deleted first, so
	 * earlier restored data does not mix in.
	 */
	public void restoreSnapshotToDatabase(File snapshotFolder, File jdbcFolder) throws GaiaException {
		if (jdbcFolder.exists())
			FileUtils.deleteFile(jdbcFolder);
		// Sets the commit interval read from this property by the DAL object updater before the
		// store is created.
		System.setProperty("gaia.cu1.tools.dal.update.AbstractObjectUpdater.commit", "1000");
		JdbcStore jdbcStore = new JdbcStore("jdbc:derby:" + jdbcFolder.getPath(), EmbeddedDriver.class.getName(), "gaiatest", "gaiatest");
		restoreSnapshotToDatabase(snapshotFolder, jdbcStore);
	}
	
	/**
	 * Order matters: tables and indexes are created before any insert, and the in-memory tables
	 * are committed before the file-entry tables. Each file-entry table then gets its own commit,
	 * so the large files are not all held in one transaction.
	 */
	public void restoreSnapshotToDatabase(File snapshotFolder, JdbcStore jdbcStore) throws GaiaException {
		for (Class<?> clazz : getAllClasses()) {
			jdbcStore.createTableIfMissing(clazz);
		}
		
		// Indexes the solutionid column of both file tables before the bulk insert.
		jdbcStore.executeSQL("create index mdbSolIdx on file_mdb (solutionid)");
		jdbcStore.executeSQL("create index dpcSolIdx on file_dpc (solutionid)");
		
		// Autocommit is off, so inserts persist only at the explicit commit calls below.
		jdbcStore.setAutoCommit(false);
		
			// read all tables.
		for (Class<? extends GaiaRoot> clazz : getArrayClasses()) {
			// A null result means the GBIN file could not be read, and getAll has logged why. That
			// table is skipped and the restore goes on.
			GaiaRoot[] array = getAll(clazz, snapshotFolder);
			if (array != null) {
				for (GaiaRoot object : array) {
					jdbcStore.addObject(object);
				}
			}
		}
		
		jdbcStore.commit();
		
		
		// An exclusive table lock lets the bulk insert hold one lock on the table rather than one
		// per row.
		jdbcStore.executeSQL("LOCK TABLE " + jdbcStore.getTableName(FileMdbEntry.class) + " IN EXCLUSIVE MODE");
		File mdbFiles = new File(snapshotFolder, AbstractStore.getMappedTable(FileMdbEntry.class) + ".gbin");
		GbinReader<FileMdbEntry> reader = GbinFactory.getGbinReader(mdbFiles);
		int i = 0;
		while (reader.hasNext()) {
			jdbcStore.addObject(reader.next());
			// Logs at i = 0, 1000, 2000 and so on, each time before record i+1 is inserted, so the
			// count shown is the number of records already inserted.
			if (i % 1000 == 0) {
				logger.info("Inserted {} MDB records", i);
			}
			i++;
		}
		// The reader is closed before the commit. Unlike getAll, a missing file here is not
		// caught, so the exception propagates to the caller.
		reader.close();
		jdbcStore.commit();
		
		jdbcStore.executeSQL("LOCK TABLE " + jdbcStore.getTableName(FileSwEntry.class) + " IN EXCLUSIVE MODE");
		File swFiles = new File(snapshotFolder, AbstractStore.getMappedTable(FileSwEntry.class) + ".gbin");
		GbinReader<FileSwEntry> reader2 = GbinFactory.getGbinReader(swFiles);
		int i2 = 0;
		while (reader2.hasNext()) {
			jdbcStore.addObject(reader2.next());
			if (i2 % 1000 == 0) {
				// FileSwEntry records are reported as DPC records.
				logger.info("Inserted {} DPC records", i2);
			}
			i2++;
		}
		reader2.close();
		jdbcStore.commit();

	}
	
	/**
	 * Reads a whole GBIN file into a typed array. Array.newInstance is needed because E is erased,
	 * so a plain Object[] would fail the cast at the caller. Any exception, for example a missing
	 * file, is logged and turned into null.
	 */
	@SuppressWarnings("unchecked")
	private <E extends GaiaRoot> E[] getAll(Class<E> clazz, File snapshotFolder) throws GaiaException {
		try {
			GbinReader<E> reader = GbinFactory.getGbinReader(new File(snapshotFolder, getFileName(clazz)));
			ArrayList<E> list = new ArrayList<E>();
			reader.readAllToList(list);
			return list.toArray((E[]) Array.newInstance(clazz, list.size()));
		} catch (Exception e) {
			logger.warn("Exception getting all for class " + clazz.getName(), e);
		}

		return null;
	}

	/**
	 * Names each snapshot file after the mapped table of the class, so writer and reader agree: a
	 * class mapped to table T is stored in T.gbin.
	 */
	private String getFileName(Class<?> clazz) throws GaiaDataAccessException {
		return AbstractStore.getMappedTable(clazz) + ".gbin";
	}

	/**
	 * Points the server-address property at the given address only for this call. The old value is
	 * restored in finally, even if the snapshot fails.
	 */
	private void takeSnapshot(File targetFolder, String dictionaryServerAddress, ReleaseFilter filter) throws Exception {
		String oldAddress = PropertyLoader.getProperty("gaia.cu1.maindb.dictionary.server.DictionaryServer.address");
		PropertyLoader.setProperty("gaia.cu1.maindb.dictionary.server.DictionaryServer.address", dictionaryServerAddress);
		try {
			DictionaryServer server = ServerRequest.getServer();
			takeSnapshot(targetFolder, server, filter);
		} finally {
			PropertyLoader.setProperty("gaia.cu1.maindb.dictionary.server.DictionaryServer.address", oldAddress);
		}
	}
	
	/**
	 * Creates a session first, because the startup data and file loads below are requested from
	 * the server. targetFolder is emptied before anything is written.
	 */
	@SuppressWarnings("unchecked")
	public void takeSnapshot(File targetFolder, DictionaryServer server, ReleaseFilter filter) throws Exception {
		ProgCommon.createSession(server);
		
		if (targetFolder.exists()) {
			// Deletes every file under the folder, with makeSVNAware keeping Subversion metadata
			// directories out of the walk. The per-release appends below then start from no file.
			Iterator<?> fileIt = org.apache.commons.io.FileUtils.iterateFiles(targetFolder, TrueFileFilter.INSTANCE, FileFilterUtils.makeSVNAware(null));
			while (fileIt.hasNext()) {
				File nextFile = (File) fileIt.next();
				logger.debug("Cleaning up: {}", nextFile.getPath());
				org.apache.commons.io.FileUtils.forceDelete(nextFile);
			}
		}
		
		StartupData sd = server.getStartupData(new PreAuthenticatedRequest());
		
		// change gbin properties
		System.setProperty(FileMdbEntry.class.getName() + ".append", "true");
		System.setProperty(FileSwEntry.class.getName() + ".append", "true");
		
		// store all data from StartupData.
		Method[] methods = StartupData.class.getMethods();
		// Each selected public getter is assumed to return an array of GaiaRoot, and its file is
		// named from the array's component type. SizeVar data is excluded here and written
		// separately below. The release file written here is written again after filtering.
		for (Method m : methods) {
			if (m.getName().startsWith("get") && !m.getName().equals("getStatus") &&
					!m.getName().startsWith("getParam") && !m.getName().contains("SizeVar") && !m.getName().contains("SolutionId")) {
				logger.info("Storing data: " + m.getName());
				Object[] objects = (Object[]) m.invoke(sd);
				if (objects != null) {
					ArrayList<GaiaRoot> list = new ArrayList<GaiaRoot>();
					for (Object object : objects) {
						list.add((GaiaRoot) object);
					}
					GbinFactory.getGbinWriter().writeToFile(new File(targetFolder, getFileName(m.getReturnType().getComponentType())), list, false);						
				} else {
					logger.info("No data for " + m.getName());
				}
			}
		}
		
		logger.info("Storing data: getSizeVars");
		GbinFactory.getGbinWriter().writeToFile(new File(targetFolder, getFileName(SizeVar.class)), sd.getSizeVars(), false);
		
		logger.info("Storing data: getSizeVarRevisions");
		GbinFactory.getGbinWriter().writeToFile(new File(targetFolder, getFileName(SizeVarRevision.class)), sd.getSizeVarRevisions(), false);
		
		// store releases and their DPC and MDB files.
		Release[] releases = sd.getReleases();
		// Lists every release before filtering; the loop at 250 lists the releases that survive
		// it.
		for (Release release : releases) {
			logger.info("Release available: " + release.getName() + " for " + release.getSubPath() + " (" + release.getDate() + ")");
		}
		
		// Keys are prefixed MDB- or DPC-, so an MDB and a DPC solution with the same number stay
		// distinct. The set is shared across all releases, so each solution's files are fetched
		// once. For example, if two releases both require MDB solution 42, only the first
		// downloads it.
		HashSet<String> storedSolutionIds = new HashSet<String>();
		// A null filter keeps every release.
		if (filter != null) {
			// ask for filter to apply.
			releases = filter.filterReleases(releases);
		}
		for (Release release : releases) {
			logger.info("Filter release: " + release.getName() + " for " + release.getSubPath() + " (" + release.getDate() + ")");
		}

		// save filtered releases.
		GbinFactory.getGbinWriter().writeToFile(new File(targetFolder, getFileName(Release.class)), new ArrayList(Arrays.asList(releases)), false);
		
		for (Release release : releases) {
			logger.info("Processing release " + release.getName() + " for "
					+ release.getSubPath() + " (" + release.getDate() + ") MDB ref: "
					+ release.getMdbReferenceReleaseName());
		
			logger.info("Storing release... {}", release);
			FileEntry[] dpcFiles = new FileEntry[0];
			FileEntry[] mdbFiles = new FileEntry[0];

			// for editable releases, ask the server for the latest solution id of the release path
			Release[] releasesToDownload = ReleaseUtil.getRequiredReleases(release, releases);
			for (Release requiredRelease : releasesToDownload) {
				int releasePath = ReleaseUtil.getPathFromSolutionId(requiredRelease.getFilesSolutionId());
				if (ReleaseUtil.isMdbRelease(requiredRelease)) {
					long[] solutionIds;
					// An editable release asks the server for the latest solution id on its path;
					// a fixed release uses its stored id. Either way the result is a pair: the MDB
					// id at index 0, the DPC id at index 1, and -1 on the side not asked for.
					if (ReleaseUtil.isEditableRelease(requiredRelease)) {
						LatestSolutionIdFromPathRequest req = new LatestSolutionIdFromPathRequest(releasePath, -1);
						solutionIds = server.getLastestSolutionId(req);
					} else {
						solutionIds = new long[] {requiredRelease.getFilesSolutionId(), -1};
					}
					logger.info("Solution id for {} is {}", requiredRelease, Arrays.toString(solutionIds));
					long mdbSolutionId = solutionIds[0];
					String key = "MDB-" + mdbSolutionId;
					if (storedSolutionIds.contains(key)) {
						logger.info("Already have {}", key);
						// An MDB solution already stored yields an empty MDB set for this required
						// release.
						mdbFiles = new FileEntry[0];
					} else {
						LoadFilesRequest req = new LoadFilesRequest(FileMdbEntry.class, mdbSolutionId);
						mdbFiles = server.loadFiles(req);
						storedSolutionIds.add(key);
					}
				} else {
					long[] solutionIds;
					if (ReleaseUtil.isEditableRelease(requiredRelease)) {
						LatestSolutionIdFromPathRequest req = new LatestSolutionIdFromPathRequest(-1, releasePath);
						solutionIds = server.getLastestSolutionId(req);
					} else {
						solutionIds = new long[] {-1, requiredRelease.getFilesSolutionId()};
					}
					logger.info("Solution id for {} is {}", requiredRelease, Arrays.toString(solutionIds));
					long dpcSolutionId = solutionIds[1];
					String key = "DPC-" + dpcSolutionId;
					if (storedSolutionIds.contains(key)) {
						logger.info("Already have {}", key);
					} else {
						LoadFilesRequest req = new LoadFilesRequest(FileSwEntry.class, dpcSolutionId);
						// DPC files from several required releases are accumulated into one array
						// for this release.
						dpcFiles = ArrayUtils.addAll(dpcFiles, server.loadFiles(req));
						storedSolutionIds.add(key);
					}

				}
			}

			logger.info("Storing {} Mdb and {} Dpc objects", mdbFiles.length, dpcFiles.length);
					
			// Written once per release, adding to the files that the cleanup above started from
			// empty.
			GbinFactory.getGbinWriter().writeToFile(new File(targetFolder, getFileName(FileMdbEntry.class)),
					Arrays.asList(mdbFiles), true);
			GbinFactory.getGbinWriter().writeToFile(new File(targetFolder, getFileName(FileSwEntry.class)),
					Arrays.asList(dpcFiles), true);
		}
	}

	/**
	 * Add a fake trunk release for the given sub-path, using an unused path for its files solution id.
	 * @param subPath sub-path of the fake release ("DPC/CU1/GaiaTools")
	 * @param maxDpcRevision maximum revision with DPC files.
	 * @param releases original releases array
	 * @return updated releases array
	 */
	private Release[] addFakeDpcTrunk(String subPath, int maxDpcRevision, Release[] releases) {
		// Gives the fake release a solution id on a path no existing release uses, so its files
		// cannot be confused with a real release's files.
		int freePath = getFreePath(releases);
		ReleaseImpl gaiaToolsTrunk = new ReleaseImpl();
		gaiaToolsTrunk.setDate(new Date().toString());
		gaiaToolsTrunk.setDescription(subPath + " Trunk");
		gaiaToolsTrunk.setFilesSolutionId(ReleaseUtil.makeSolutionId(freePath, maxDpcRevision));
		gaiaToolsTrunk.setGaiaToolsVersion("15.0.0");
		gaiaToolsTrunk.setGpdbVersion("10.0.0");
		gaiaToolsTrunk.setName("Trunk");
		gaiaToolsTrunk.setSubPath(subPath);
		gaiaToolsTrunk.setMdbReferenceReleaseName("Trunk");
		// Only this sub-path gets an extra dependency.
		if (subPath.equals("DPC/CU3/IDTFL")) {
			gaiaToolsTrunk.setExtraDependencies("DPC/CU1/GaiaTools-17.1.0");
		}
		releases = ArrayUtils.add(releases, gaiaToolsTrunk);
		logger.info("Adding fake DPC trunk for {} with path {}", subPath, freePath);
		return releases;
	}

	/**
	 * retrieve an available path number for releases.
	 * @param releases Releases to check.
	 * @return an unused path (100 or above) for these releases.
	 */
	private int getFreePath(Release[] releases) {
		// Collects each release's path, then counts upward from 100 to the first unused one. For
		// example, releases on paths 3, 100 and 101 give 102.
		HashSet<Integer> sols = new HashSet<Integer>();
		for (Release r : releases) {
			sols.add(ReleaseUtil.getPathFromSolutionId(r.getFilesSolutionId()));
		}
		
		int newPath = 100;
		while (sols.contains(newPath)) {
			newPath++;
		}
		
		return newPath;
	}
	
	/**
	 * Shuts the embedded Derby database down before deleting its folder, since an open database
	 * still holds its files.
	 */
	public static void deleteCurrentSnapshot() throws GaiaDataAccessException {
		JdbcConnectionInformation jdbcInfo = new JdbcConnectionInformation("jdbc:derby:" + restoreJdbcFolder.getPath(),
				EmbeddedDriver.class.getName(), "gaiatest", "gaiatest");
		JdbcUtils.shutDownDerby(jdbcInfo);
		Files.delete(restoreJdbcFolder);
	}
}
