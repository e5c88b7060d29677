package gaia.cu1.maindb.dictionary.server;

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
import gaia.cu1.maindb.dictionary.dm.TableNameEntry;
import gaia.cu1.maindb.dictionary.dm.TransferGroup;
import gaia.cu1.maindb.dictionary.dm.TransferInterface;
import gaia.cu1.mdbutilities.dal.store.RollbackDatabaseStore;
import gaia.cu1.tools.dal.AbstractStore;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.pool.GaiaObjectPool;
import gaia.cu1.tools.dal.pool.StorePools;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaInvalidDataException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Repository for accessing the DPCI DB server where objects are cached.
 *
 */

public class ServerRepository {

  /** Class logger */
  private static final Logger logger = LoggerFactory.getLogger(ServerRepository.class);

  private GaiaObjectPool<DatabaseStore> pool;

  /**
   * Create repository with the given pool of database stores.
   * 
   * @param pool
   *          database store pool
   */
  public ServerRepository(GaiaObjectPool<DatabaseStore> pool) {
    this.pool = pool;
  }

  /**
   * Load with all the FileEntry objects for a given solution ID. The returned array can have 0 entries if no files for "solutionId" are there.
   * 
   * @param fileEntryClass
   *          file entry class, either {@code FileSwEntry} or {@code FileMdbEntry}.
   * @param solutionId
   * @param <E>
   *          a class of {@code FileEntry}
   * @return list of files for given solution id.
   * @throws GaiaException
   */
  public <E extends FileEntry> E[] loadFiles(Class<E> fileEntryClass, long solutionId) throws GaiaException {
    ObjectFactory<E> fileFactory = new ObjectFactory<E>(fileEntryClass);
    // The widest long range is passed, so the range bounds exclude no entry of this solution id.
    return fileFactory.lookupRange(solutionId, Long.MIN_VALUE, Long.MAX_VALUE);
  }

  /**
   * Simple query to get all the object for one class
   */
  private <E extends GaiaRoot> E[] getObjectList(Class<E> clazz) throws GaiaException {
    DatabaseStore dbStore = pool.borrowObject();
    try {
      // The same borrowed store serves both the max query and the lookup. Only rows of the highest
      // solutionid are returned, and older solutions are ignored.
      long solId = getMaxCol(dbStore, clazz, "solutionid", null);
      E[] list = null;
      ObjectFactory<E> eFactory = new ObjectFactory<E>(clazz);
      list = eFactory.lookupBySolutionId(dbStore, solId);
      return list;
    } finally {
      // The store goes back to the pool even when the query fails.
      pool.returnObject(dbStore);
    }
  }
  
  /**
   * Retrieve all the existing and active SizeVar objects up to the given SizeVarRevision. 
   * If more than one entries for the same variableName are found, the last in revision time will be returned. 
   *  
   * @param revision  SizeVarRevision to consider (if <=0 will be ignored and last will be considered)
   * @return List<SizeVar>  list of {@code SizeVar} with given {@code SizeVarRevision}
   * @throws GaiaException
   */
  public List<SizeVar> loadSizeVarsForRevision(long revision) throws GaiaException {
  	// Null from loadAll is treated as an empty table, and the result is then an empty list.
  	SizeVar[] array = loadAll(SizeVar.class);
  	
  	// A revision of zero or less removes the upper bound. For example, revision 0 keeps every
  	// stored revision, while revision 7 keeps only entries with revision 7 or lower.
  	long revModified = revision <= 0? Long.MAX_VALUE : revision; 
  	Map<String,SizeVar> map = new HashMap<String, SizeVar>();
  	
  	if (array != null) {
      for (SizeVar var : array) {
      	if (var.getRevision() <= revModified) {
      		// Keeps one entry per variable name, the one with the highest revision within the
      		// bound. When two entries have equal revisions, the one met first in the array stays.
      		// For example, revisions 3 and 5 of one name with bound 4 give 3, and with bound 10
      		// give 5.
      		map.merge(var.getVarName(), var, (oldVar, newVar) -> {
      			if (newVar.getRevision() > oldVar.getRevision() && newVar.getRevision() <= revModified)
      				return newVar;
      			else
      				return oldVar;
      		});
      	}
    	}
    }
  	
  	// Status is checked only after the latest revision is picked, so an inactive latest revision
  	// hides older active ones of the same name. The sort uses the natural ordering of SizeVar.
  	return map.values().stream().filter( e -> e.getStatus() == true).sorted().collect(Collectors.toList());
  }
  
  
  /**
   * Helper method to load all the elements of given class.
   * 
   * @param clazz
   *          object type to load.
   * @return list of all instances of object.
   * @throws GaiaException
   */
  public <E> E[] loadAll(Class<E> clazz) throws GaiaException {
    DatabaseStore dbStore = pool.borrowObject();
    try {
      ObjectFactory<E> fileFactory = new ObjectFactory<E>(clazz);
      GaiaTable gt = dbStore.load(clazz);
      try {
        // The table is closed before the store is returned to the pool, in this nested order.
        return fileFactory.getObjects(gt);
      } finally {
        gt.close();
      }
    } finally {
      pool.returnObject(dbStore);
    }
  }

  /**
   * Get max run id for given class and path.
   * 
   * @param typeClass
   *          class for which to return max run id (solution id)
   * @param path
   * @return max run id.
   */
  public long getMaxRunidForPath(Class<?> typeClass, int path) throws GaiaException {
    // Bounds of the solution-id range belonging to this path. The max is taken only inside it.
    long min = ReleaseUtil.getMinSolutionId(path);
    long max = ReleaseUtil.getMaxSolutionId(path);
    return getMaxCol(typeClass, "solutionid", "solutionid between " + min + " AND " + max);
  }

  /**
   * Wrapper to get an object pool for a database store to avoid repeating the logic in all methods
   * 
   * @throws GaiaDataAccessException
   *           thrown in case of Data Access error
   */
  public long getMaxCol(Class<?> typeClass, String col, String condition) throws GaiaException {
    DatabaseStore dbStore = pool.borrowObject();
    try {
      return getMaxCol(dbStore, typeClass, col, condition);
    } finally {
      pool.returnObject(dbStore);
    }
  }

  /**
   * Run query to get max col for given class and option condition.
   * 
   * @param dbStore database store used for query.
   * @param typeClass object type for which to retrieve max .
   * @param col
   * @param condition
   * @return
   * @throws GaiaException
   */
  private long getMaxCol(DatabaseStore dbStore, Class<?> typeClass, String col, String condition) throws GaiaException {

    // col and condition go verbatim into the SQL text, so they must be valid SQL fragments and
    // column names.
    String query = "select max(" + col + " ) as maxcol from " + AbstractStore.getMappedTable(typeClass);

    if (condition != null) {
      query += " where " + condition;
    }

    logger.debug(query);

    GaiaTable tab = dbStore.executeQueryGT(query);

    // An aggregate max() yields a single row, so only the first row is read. The exception is
    // reached only when the store returns no row at all.
    if (tab.next()) {
      long maxValue = tab.getLong("maxcol");
      tab.close();
      return maxValue;
    }

    throw new GaiaInvalidDataException("Failed to get max(" + col + ") for class " + typeClass.getName());

  }

  /**
   * Load all file entries for given path.
   * 
   * @param fileEntryClass
   *          either {@code FileSwEntry} or {@code FileMdbEntry}
   * @param path
   * @return array of file entries for given path.
   * @throws GaiaException
   */
  private <E extends FileEntry> E[] loadFilesForPath(Class<E> fileEntryClass, int path) throws GaiaException {
    logger.debug("loadFiles " + fileEntryClass.getSimpleName() + " for path " + path);
    // Files are taken from the latest solution id inside the path only.
    long maxRunId = getMaxRunidForPath(fileEntryClass, path);
    logger.debug("maxRunId is " + maxRunId + " for path " + path);
    E[] files = loadFiles(fileEntryClass,maxRunId);
    logger.debug("files loaded = " + files.length);
    return files;
  }
  

  /**
   * Get current set of files in the DB for the given baseClass and the given release.
   * 
   * @param baseClass
   *          class for which the files are required. Either {@code FileSwEntry} or {@code FileMdbEntry}
   * @param release
   *          the release the put the results in context of.
   * @return list of file entries found.
   * @throws GaiaException
   *           in case of error.
   */
  public FileEntry[] getCurrentSet(Class<? extends FileEntry> baseClass, Release release) throws GaiaException {

    try {
      // The path is derived from the release's files solution id, not from its name.
      int path = ReleaseUtil.getPathFromSolutionId(release.getFilesSolutionId());
      logger.debug("Getting current set for release " + release.getName() + " with path " + path);
      FileEntry[] currentEntries;
      // Keeps the max lookup and the load together against other getCurrentSet calls on this
      // repository. The other methods do not lock, so this only orders getCurrentSet callers.
      synchronized(this) {
        long solutionid = getMaxRunidForPath(baseClass, path);
        //TODO: implement with one single and specific query !
        currentEntries = loadFiles(baseClass, solutionid);
      }
      return currentEntries;
    } catch (Exception e) {
      // Every exception is wrapped, GaiaException included, with the release name and class added
      // for context.
      throw new GaiaException("Exception retrieving current files for release " + release.getName() + " for class " + baseClass.getSimpleName(), e);
    }
  }

  /**
   * Store the given array of gaia root objects to the database. The store will be committed and a rollback will be attempted in case of failure.
   * 
   * @param clazz
   *          type of object to store..
   * @param array
   *          object array to store.
   * @param <E>
   *          type of object to store.
   * @throws GaiaException
   */
  public <E extends GaiaRoot> void storeClass(Class<E> clazz, E[] array) throws GaiaException {
    DatabaseStore dbStore = pool.borrowObject();
    // The try-with-resources closes the rollback wrapper before the finally block returns the
    // store. Nothing is committed unless every addObject succeeds.
    try (RollbackDatabaseStore<DatabaseStore> rdbStore = new RollbackDatabaseStore<DatabaseStore>(dbStore)) {
      for (E object : array) {
        rdbStore.store().addObject(object);
      }
      rdbStore.store().commit(clazz);
    } finally {
      pool.returnObject(dbStore);
    }
  }

  /**
   * Return an unused release path
   * 
   * @return an unused release path. Never 0
   */
  public int getFreeReleasePath() throws GaiaException {
    Random random = new Random();
    int trialPath;
    do {
      // Any int is drawn, negatives included. A path is free only if no software files, no MDB
      // files and no release map to it.
      trialPath = random.nextInt();
      // Values from -99 to 99 are rejected, so 0 is never returned. Math.abs(Integer.MIN_VALUE)
      // stays negative, so that value is rejected too. A trialPath of 0 marks "retry" for the loop
      // condition.
      if (Math.abs(trialPath) < 100) {
        trialPath = 0;
        continue;
      }
      FileSwEntry[] files = loadFilesForPath(FileSwEntry.class, trialPath);
      // A path counts as used if its latest solution holds any software file.
      if (files.length != 0) {
        trialPath = 0;
        continue;
      }
      FileMdbEntry[] mdbFiles = loadFilesForPath(FileMdbEntry.class, trialPath);
      if (mdbFiles.length != 0) {
        trialPath = 0;
        continue;
      }
      // TODO: optimize this... else check if there are no releases
      // for the given trial path
      Release[] releases = getReleases();
      // Any single release on the path is enough to reject it.
      int matching = 0;
      for (Release r : releases) {
        if (ReleaseUtil.getPathFromSolutionId(r.getFilesSolutionId()) == trialPath) {
          matching++;
        }
      }
      if (matching != 0) {
        trialPath = 0;
      }
    } while (trialPath == 0);

    return trialPath;
  }

  /**
   * Get the list of releases in the DB.
   * 
   * @return releases.
   * @throws GaiaException
   */
  public Release[] getReleases() throws GaiaException {
    return loadAll(Release.class);
  }

  /**
   * Load the latest size variables in the DB.
   * 
   * @return latest size variables.
   * @throws GaiaException
   */
  public SizeVar[] getLatestSizeVars() throws GaiaException {
    return loadAll(SizeVar.class);
  }

  /**
   * Load the size variables in the DB. The given revision number is not used.
   * 
   * @return all size variables.
   * @throws GaiaException
   */
  public SizeVar[] getSizeVarsFromRevision(long revNumber) throws GaiaException {
    return loadAll(SizeVar.class);
  }

  /**
   * Load all instances of ReservedWord from DB.
   * 
   * @return reserved words.
   * @throws GaiaException
   */
  public ReservedWords[] getReservedWords() throws GaiaException {
    return loadAll(ReservedWords.class);
  }

  /**
   * Load all instance of JavaCollection from DB.
   * 
   * @return Java types.
   * @throws GaiaException
   */
  public JavaCollections[] getJavaCollections() throws GaiaException {
    return getObjectList(JavaCollections.class);
  }

  /**
   * Load all instance of DictUnit from DB.
   * 
   * @return Unit types.
   * @throws GaiaException
   */
  public DictUnit[] getUnitList() throws GaiaException {
    return getObjectList(DictUnit.class);
  }

  /**
   * Load all instance of Cu from DB.
   * 
   * @return Cu types.
   * @throws GaiaException
   */
  public Cu[] getCuList() throws GaiaException {
    return getObjectList(Cu.class);
  }

  /**
   * Load all instance of DpcI from DB.
   * 
   * @return Dpcl types.
   * @throws GaiaException
   */
  public Dpc[] getDpcList() throws GaiaException {
    return getObjectList(Dpc.class);
  }

  /**
   * Load all instance of JavaSerTypes from DB.
   * 
   * @return JavaSerTypes.
   * @throws GaiaException
   */
  public JavaSerType[] getJavaSerTypes() throws GaiaException {
    return getObjectList(JavaSerType.class);
  }

  /**
   * Load all instance of JavaReservedWords from DB.
   * 
   * @return JavaReservedWords.
   * @throws GaiaException
   */
  public JavaReservedWords[] getJavaReservedWords() throws GaiaException {
    return loadAll(JavaReservedWords.class);
  }

  /**
   * Reset the store pool. All the clients, after a reset, will retrieve a new DatabaseStore interface.
   * 
   * @throws GaiaDataAccessException
   *           Data access error
   * @throws UnsupportedOperationException
   *           Error using the reset method
   */
  public void reset() throws GaiaDataAccessException, UnsupportedOperationException {
    // After clearing, borrowers get new stores instead of the ones held before.
    pool.clear();
  }

  /**
   * Shutdown DB if possible and close eventual TCP connection with Server.
   * 
   * @throws GaiaDataAccessException
   *           thrown in case of a data access error.
   * @throws GaiaConfigurationException
   *           thrown in case of a configuration error.
   */
  public void shutdown() throws GaiaDataAccessException, GaiaConfigurationException {

    // First get a database store
    DatabaseStore store = StorePools.getDefaultPool().borrowObject();
    try {
      // Clear the database pool so it won't give access to the active store again (hopefully)
      StorePools.getDefaultPool().clear();

      // Close the connection
      store.close();

      store.shutdown();

    } finally {
      StorePools.getDefaultPool().returnObject(store);
    }

    // The pool is closed only after the store is back in it.
    StorePools.getDefaultPool().close();

    // DriverManager lists only drivers visible to this class loader, so only those are
    // deregistered.
    Enumeration<Driver> drivers = DriverManager.getDrivers();
    while (drivers.hasMoreElements()) {
      Driver driver = drivers.nextElement();
      try {
        logger.info("Deregistering driver {}", driver);
        DriverManager.deregisterDriver(driver);
      } catch (SQLException e) {
        logger.warn("Failed to deregister driver", e);
      }
    }
  }

  /**
   * Store a list of FileEntry objects in the DPCI
   * 
   * @param newEntry
   *          List of FileEntry files to store in the DPCI
   * @param newSolutionId
   *          Solution id of the files to store in the DPCI
   * @throws GaiaDataAccessException
   */
  public void storeFilesWithSolutionId(ArrayList<FileEntry> newEntry, long newSolutionId) throws GaiaDataAccessException {
    DatabaseStore dbStore = pool.borrowObject();
    try (RollbackDatabaseStore<DatabaseStore> rdbStore = new RollbackDatabaseStore<DatabaseStore>(dbStore)) {
      for (FileEntry f : newEntry) {
        // The caller's entries are changed in place and keep the new solution id even if the
        // commit fails.
        f.setSolutionId(newSolutionId);
        rdbStore.store().addObject(f);
      }
      rdbStore.store().commit();
    }
    finally {
      pool.returnObject(dbStore);
    }
  }

  /**
   * Store a list of TransferInterface objects in the DPCI
   * 
   * @param interfaceList
   *          List of TransferInterface files to store in the DPCI
   * @throws GaiaDataAccessException
   */
  public void storeTransferInterfaces(ArrayList<TransferInterface> interfaceList) throws GaiaDataAccessException {
    DatabaseStore dbStore = pool.borrowObject();
    try (RollbackDatabaseStore<DatabaseStore> rdbStore = new RollbackDatabaseStore<DatabaseStore>(dbStore)) {
      rdbStore.store().addAllObjects(TransferInterface.class, interfaceList, false);
      rdbStore.store().commit();
    }
    finally {
      pool.returnObject(dbStore);
    }
  }

  /**
   * Store a TransferGroup object in the DPCI, should be called inside a rollback store
   * 
   * @param foundGroup
   *          TransferGroup to store in the DPCI
   * @throws GaiaDataAccessException
   */
  public void storeTransferGroup(TransferGroup foundGroup) throws GaiaDataAccessException {
    DatabaseStore dbStore = pool.borrowObject();
    try {
      // No commit is issued here.
      dbStore.storeObject(foundGroup);
    } finally {
      pool.returnObject(dbStore);
    }
  }

  /**
   * Update a TransferGroup object in the DPCI
   * 
   * @param foundGroup
   *          TransferGroup to store in the DPCI
   * @throws GaiaDataAccessException
   */
  public void updateTransferGroup(TransferGroup foundGroup) throws GaiaDataAccessException {
    DatabaseStore dbStore = pool.borrowObject();
    try {
      String tblName = dbStore.getTableName(TransferGroup.class);
      // Column names come from properties keyed by the TransferGroup class name. Values are bound
      // as parameters, and only the row matching both from and to is changed.
      String colName = PropertyLoader.getProperty(TransferGroup.class.getName() + ".counter");
      String fromCol = PropertyLoader.getProperty(TransferGroup.class.getName() + ".from");
      String toCol = PropertyLoader.getProperty(TransferGroup.class.getName() + ".to");

      String sql = String.format("UPDATE %s SET %s = ? WHERE %s = ? AND %s = ?", tblName, colName, fromCol, toCol);
      // The affected row count is not checked, so an absent group updates nothing without error.
      dbStore.executeSQL(sql, foundGroup.getCounter(), foundGroup.getFrom(), foundGroup.getTo());
      dbStore.commit();
    } finally {
      pool.returnObject(dbStore);
    }
  }

  /**
   * Tell if the database store used contains already a {@code Release} with same ID and same subPath.
   *
   * @param subPath is a {@code TableType} (Cu, Proc, Dpci)
   * @param id is the id to check
   * @return TRUE if there is already a {@code Release} matching the requested {@code id} and {@code subPath}
   * @throws GaiaDataAccessException
   */
  public boolean hasRelease(String subPath, long id) throws GaiaDataAccessException {
    DatabaseStore dbStore = pool.borrowObject();
    try {
      // single quotes are doubled so the value stays a literal
      String subQuery = subPath == null ? " IS NULL" : "='" + subPath.replace("'", "''") +"'"; 
      // A null subPath is matched with IS NULL, because "= NULL" is never true in SQL. Any count
      // above zero means the release exists.
      long count = dbStore.getCount(Release.class, "id = " + id + " AND subpath"+subQuery);
      return count == 0 ? false : true;
    } finally {
      pool.returnObject(dbStore);
    }
  }

  /**
   * Tells if the given {@code SizeVarRevision} exist in the database store
   * 
   * @param revision  SizeVarRevision number to check
   * @return TRUE if the revision has already been stored in the DB.
   * @throws GaiaDataAccessException
   */
  public boolean hasSizeVarRevision(long revision) throws GaiaDataAccessException {
    DatabaseStore dbStore = pool.borrowObject();
    try {
      // The revision is a long, so only digits and a sign can reach the SQL text.
      long count = dbStore.getCount(SizeVarRevision.class, "revision = " + revision);
      return count == 0 ? false : true;
    } finally {
      pool.returnObject(dbStore);
    }
  }

  
  /**
   * Get the {@code SizeVarRevision} for the given revision number. If not found, then NULL will be returned.
   * 
   * @param revision  SizeVarRevision number to check
   * @return {@code SizeVarRevision} for the given revision number. If not found, then NULL will be returned.
   * @throws GaiaException 
   * @throws GaiaDataAccessException
   */
  public SizeVarRevision getSizeVarRevision(long revision) throws GaiaException {
    DatabaseStore dbStore = pool.borrowObject();
    try {
      ObjectFactory<SizeVarRevision> fileFactory = new ObjectFactory<SizeVarRevision>(SizeVarRevision.class);
      GaiaTable gt = dbStore.search(SizeVarRevision.class, "revision = " + revision);
      SizeVarRevision[] array;
      try {
        array = fileFactory.getObjects(gt);
      } finally {
        // The table is closed before the result is inspected, whether or not the conversion
        // succeeded.
        gt.close();
      }
      
      // A missing revision is logged and returned as null, not thrown.
      if (array == null || array.length == 0) {
      	logger.error("Error SizeVarRevision for revision "+revision+ "cannot be correctly retrieved ... check.");
      	return null;
      }
      
      if (array.length > 1) {
      	// That should not happen !!
      	logger.warn("More than one revision has been found for "+revision+". That cannot happen !!");
      }
      
      // With duplicates, whichever row the store returned first wins.
      return array[0];
      
    } finally {
      pool.returnObject(dbStore);
    }
  }
  
  /**
   * Stores a {@code Release} in the database.
   *
   * @param release is the {@code Release} stored in the DB
   * @throws GaiaDataAccessException 
   */
  public void storeRelease(Release release) throws GaiaDataAccessException {
    DatabaseStore dbStore = pool.borrowObject();
    try (RollbackDatabaseStore<DatabaseStore> rdbStore = new RollbackDatabaseStore<DatabaseStore>(dbStore)) {
      rdbStore.store().addObject(release);
      rdbStore.store().commit();
    } finally {
      pool.returnObject(dbStore);
    }
  }
  
  /**
   * Stores a {@code TableNameEntry} in the database.
   *
   * @param entry is the {@code TableNameEntry} stored in the DB
   * @throws GaiaDataAccessException 
   */
  public void storeTableName(TableNameEntry entry) throws GaiaDataAccessException {
    DatabaseStore dbStore = pool.borrowObject();
    try (RollbackDatabaseStore<DatabaseStore> rdbStore = new RollbackDatabaseStore<DatabaseStore>(dbStore)) {
      rdbStore.store().addObject(entry);
      rdbStore.store().commit();
    } finally {
      pool.returnObject(dbStore);
    }
  }
  
  /**
   * Updates a Release entry in the db. <code>originalRelease</code> is used to select the Release entry to be updated
   * (according to its subpth and name).
   * <code>updatedFields</code> and <code>updatedValue</code> are the field name and the field value of the fiedls to be updated.
   *  
   * @param originalRelease
   * @param updatedFields
   * @param updatedValue
   * @throws GaiaDataAccessException
   */
  public void updateRelease(Release originalRelease, ArrayList<String> updatedFields, ArrayList<String> updatedValue) throws GaiaDataAccessException {
    
    if (updatedFields.size() != updatedValue.size())
      throw new GaiaDataAccessException("Mismatched column/value sizes");

    StringBuilder sql = new StringBuilder();
    // One slot per updated value, plus one for the name. subPath adds one only when non-null,
    // since IS NULL binds nothing. For example, two fields with subPath "Cu" give 4 arguments: two
    // values, subPath, name.
    int nFields = updatedFields.size() + 1;
    if (originalRelease.getSubPath() != null)
      nFields++;
    int nIndex = 0;
    Object[] arguments = new Object[nFields];

    // updatedFields must be non-empty, as SET needs at least one assignment.
    sql.append("SET ");
    
    for (int i = 0; i < updatedFields.size(); i++) {
      // A field name maps to its column through the property "<Release class name>.<field>". An
      // unknown field aborts before any store is borrowed.
      String colName = PropertyLoader.getProperty(Release.class.getName() + "." + updatedFields.get(i));
      if (colName==null)
        throw new GaiaDataAccessException("Unknown field to update in Release table: " + updatedFields.get(i));
      
      if (i > 0)
        sql.append(", ");
      sql.append(colName).append(" = ?");
      
      // Values are filled in placeholder order, so arguments and "?" marks stay aligned.
      arguments[nIndex++] = updatedValue.get(i);
    }
    sql.append(" WHERE ");
    
    String pathCol = PropertyLoader.getProperty(Release.class.getName() + ".subPath");
    if (pathCol==null)
      throw new GaiaDataAccessException("Unknown field to update in Release table: subPath");
    sql.append (pathCol);
    if (originalRelease.getSubPath() == null)
      sql.append(" IS NULL");
    else {
      sql.append(" = ?");
      arguments[nIndex++] = originalRelease.getSubPath(); 
    }
    sql.append(" AND ");
    
    String nameCol = PropertyLoader.getProperty(Release.class.getName() + ".name");
    if (nameCol==null)
      throw new GaiaDataAccessException("Unknown field to update in Release table: name");
    sql.append(nameCol).append(" = ?");
    arguments[nIndex++] = originalRelease.getName();
    
    
    DatabaseStore dbStore = pool.borrowObject();
    try {
      String tblName = dbStore.getTableName(Release.class);
      String sqlFull = "UPDATE " + tblName + " " + sql.toString();
      try (RollbackDatabaseStore<DatabaseStore> rdbStore = new RollbackDatabaseStore<DatabaseStore>(dbStore)) {
        int outcome = rdbStore.store().executeSQL(sqlFull, arguments);
        // Exactly one row must change. Otherwise the exception leaves the try-with-resources
        // without a commit.
        if (outcome == 1)
          rdbStore.store().commit();
        else
          throw new GaiaDataAccessException("Just one row was expected to be updated when updating the release, but instead "+outcome+" were updated.  The transaction has been rolled back.");
      } 
    } finally {     
      pool.returnObject(dbStore);
    }
    
    
  }

}
