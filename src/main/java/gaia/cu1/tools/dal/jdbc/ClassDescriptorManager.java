package gaia.cu1.tools.dal.jdbc;

import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.dm.SerializeInformation;
import gaia.cu1.tools.dmimpl.GaiaRootPersistanceManager;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles maintenance of the SerializeInformation metadata table and Class Descriptors for the
 * table columns
 */
public class ClassDescriptorManager {

  /** Logger */
  private static Logger logger = LoggerFactory.getLogger(ClassDescriptorManager.class);

  /**
   * Flag specifying that class descriptors should be reloaded where a requested descriptor is
   * missing. This may happen where all class descriptors in a database have been loaded but a new
   * descriptor is added by another process.
   */
  private static final boolean reloadAfterMissFlag = PropertyLoader
      .getPropertyAsBoolean(ClassDescriptorManager.class.getName() + ".reloadAfterMissFlag");

  /**
   * The interval in milliseconds. If a requested class descriptor is missing and more than this
   * time has passed since descriptors were last reloaded, they are reloaded and the miss count is
   * reset.
   */
  private static final long reloadIntervalTime = PropertyLoader
      .getPropertyAsLong(ClassDescriptorManager.class.getName() + ".reloadIntervalTime");
  /**
   * The number of consecutive missed fetches for which class descriptors will be reloaded.
   * Further fetches of missing descriptors will not result in a reload. A reload automatically
   * occurs if more than reloadIntervalTime milliseconds pass and a missing class descriptor is
   * requested.
   */
  private static final long reloadIntervalCount = PropertyLoader
      .getPropertyAsLong(ClassDescriptorManager.class.getName() + ".reloadIntervalCount");

  /**
   * The time when descriptors were last reloaded, -1 until they are first loaded.
   */
  private long lastReloadTime = -1;

  /**
   * Counts the reloads following a miss that still did not find the descriptor, since the count
   * was last reset
   */
  private int missedReloadCount = 0;

  /**
   * Class to table name mappings.
   */
  private static Map<Object, String> classToTableMap = new HashMap<>();

  /** Responsible for the deployment of simple persistent Data Model objects */
  private JdbcStore descriptorStore;
  /**
   * Factory for SerializeInformation objects. This is created when reloadClassDescriptors is
   * called, which creates the new set of SerializeInformation objects.
   */
  private ObjectFactory<SerializeInformation> serialInfoFact;
  /**
   * This is the stream version used for class descriptors where the descriptor cannot be loaded.
   */
  private static final short invalidClassDescriptor = -1;

  /**
   * Map of SerializeInformations so multiple references to each class descriptor are held. The
   * class descriptors are kept here until they are removed for a reload.
   * <p>
   * Class descriptors for all schemas accessed by this JVM are held, rather than just those for
   * the current schema.
   */
  private Map<String, SerializeInformation> clsDescMap = null; // access synchronized on
  // 'this' for reliability

  /** Map of exceptions that occurred for class descriptors that couldn't be loaded */
  private Map<SerializeInformation, Exception> exceptionMap = null;

  /** Name of table holding Serialization information */
  private String serializeInformationTableName = null;

  /**
   * Cache to speed up the generateKey method.
   */
  private ConcurrentHashMap<String, String> columnKeyCache = new ConcurrentHashMap<>();

  /**
   * Sets descriptor store to use. It is not strictly necessary to call this method if only a single
   * database is being used - a new JdbcStore will be created when it is first required, allowing
   * the default database to be used.
   * 
   * @param in_descriptorStore
   *          the JdbcStore
   */
  public synchronized void setStore(JdbcStore in_descriptorStore) {
    descriptorStore = in_descriptorStore;
  }

  /**
   * Checks whether the manager is initialized and initializes it if it is not.
   * 
   * @exception GaiaException
   *              if an exception occurs initializing the class descriptor manager
   */
  private synchronized void checkInitialized() throws GaiaException {
    // A null map means descriptors have never been loaded. Initialising creates a store if none
    // was set and loads the current schema.
    if (clsDescMap == null) {
      initialize(); // Will add class descriptors for the default database
    }
  }

  /**
   * Initialize the class descriptor manager to handle class descriptors for the current schema.
   * 
   * @exception GaiaException
   *              if an exception occurs reading the class descriptors
   */
  public synchronized void initialize() throws GaiaException {
    if (descriptorStore == null) {
      descriptorStore = new JdbcStore();
    }
    // A null schema loads the store's current schema, so its entries are kept under both bare and
    // schema-prefixed keys.
    reloadClassDescriptors(null);
  }

  /**
   * Loads class descriptors for a schema into the class descriptor map, replacing any already held
   * for that schema. The SerializeInformation factory is recreated every time descriptors are read
   * in.
   * 
   * @param schema
   *          the schema to reload descriptors for, or null if descriptors for the current schema
   *          are to be reloaded
   * @exception GaiaException
   *              if an error occurs reading the class descriptors
   */
  private synchronized void reloadClassDescriptors(String schema) throws GaiaException {
    String schemaName;
    boolean isDefaultSchema;
    if (schema == null) { // using the current schema
      schemaName = descriptorStore.getCurrentSchema();
      isDefaultSchema = true;
    } else {
      schemaName = schema;
      isDefaultSchema = false;
    }
    // The first load creates both maps. Later loads remove only this schema's entries, so
    // descriptors already held for other schemas survive.
    if (clsDescMap == null) {
      clsDescMap = new HashMap<>();
      exceptionMap = new HashMap<>();
    } else {
      removeFromClsMap(schemaName, isDefaultSchema);
    }
    // The factory is replaced on every reload, and addDescriptorsToMap builds all new descriptors
    // through it.
    serialInfoFact = new ObjectFactory<>(SerializeInformation.class);
    logger.debug("Loading descriptors for " + (isDefaultSchema ? "default" : "") + " schema: "
        + schemaName);
    addDescriptors(schemaName, isDefaultSchema);
    // This is set only after a successful load, so a failed load does not restart the reload
    // interval.
    lastReloadTime = System.currentTimeMillis();
  }

  /**
   * Removes SerializeInformation objects for a particular schema from the class descriptor map
   * prior to these being reloaded.
   * 
   * @param schema
   *          schema name
   * @param isDefault
   *          true if the descriptors are for the default schema, i.e. the schema prefix was
   *          omitted from the table name
   */
  private void removeFromClsMap(String schema, boolean isDefault) {
    logger.debug("Removing existing descriptors for schema: " + schema + ", is default = "
        + isDefault);
    Iterator<Map.Entry<String, SerializeInformation>> it = clsDescMap.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry<String, SerializeInformation> entry = it.next();
      String key = entry.getKey();
      SerializeInformation serInfo = entry.getValue();
      // A bare key has one dot, as in "obs.col". A schema-prefixed key has two, as in
      // "myschema.obs.col", where only "myschema" is compared, ignoring case.
      int first = key.indexOf('.');
      int second = key.indexOf('.', first + 1);
      boolean removeIt = false;
      if (second == -1) { // no schema
        if (isDefault) {
          removeIt = true;
        }
      } else if (key.substring(0, first).equalsIgnoreCase(schema)) {
        removeIt = true;
      }
      if (removeIt) {
        logger.debug("Removing existing entry: " + key);
        it.remove();
        // The exception map is keyed by the descriptor object, so failed entries are dropped
        // together with their map entry.
        exceptionMap.remove(serInfo);
      }
    }
  }

  /**
   * Reloads all class descriptor information for the specified schema from the database and adds
   * these to the class descriptor map.
   * 
   * @param schema
   *          name of schema
   * @param isDefaultSchema
   *          true if schema is not to be used as prefix for schema, i.e. implied because the class
   *          descriptors are held for the current schema set by the user and the schema currently
   *          set by the user is used
   * @exception GaiaException
   *              if an error occurs reading the class descriptors from the database
   */
  private void addDescriptors(String schema, boolean isDefaultSchema) throws GaiaException {
    serializeInformationTableName = descriptorStore.getTableName(SerializeInformation.class);
    String sql = "SELECT * FROM ";
    // The default schema is queried without a prefix, so the connection's current schema resolves
    // the table name.
    if (!isDefaultSchema) {
      sql += schema + ".";
    }
    sql += serializeInformationTableName;
    GaiaTable gt = descriptorStore.executeQueryGT(sql, (Object[]) null);
    try {
      addDescriptorsToMap(gt, schema, isDefaultSchema);
    } finally {
      gt.close();
    }
    try {
      // The connection is committed after the read, so the SELECT is not left inside an open
      // transaction when auto commit is off.
      descriptorStore.getConnection().commit();
    } catch (SQLException e) {
      throw new GaiaDataAccessException("Failed to commit database connection", e);
    }
  }

  /**
   * Adds class descriptors stored as SerializeInformation records to the class descriptor map.
   * 
   * @param gt
   *          the jdbc table cursor that points to the SerializeInformation data
   * @param schemaName
   *          schema name to prefix to SerializeInformation class descriptor
   * @param isDefault
   *          true if the descriptors are for the default schema, i.e. the schema prefix was
   *          omitted from the table name
   * 
   * @exception GaiaException
   *              if an exception occurs adding the SerializeInformation for the descriptor
   */
  private void addDescriptorsToMap(GaiaTable gt, String schemaName, boolean isDefault)
      throws GaiaException {
    // Keys are held in lower case to match generateKey, which lower-cases every key it builds.
    String schemaDot = (schemaName == null) ? null : schemaName.toLowerCase() + ".";
    while (gt.next()) {
      SerializeInformation cls;
      try {
        cls = serialInfoFact.getObject(gt);
      } catch (GaiaException e) {
        // Rather than let one unreadable descriptor prevent all class descriptors being loaded,
        // the problem is flagged and the exception rethrown when the descriptor is used.
        String tableField = GaiaRootPersistanceManager.getMappedColumnName(
            SerializeInformation.class, "columnKey");
        String colKeyName;
        try {
          // The column key is read straight from the row because no object could be built from it.
          // If even this fails, the whole load is aborted.
          colKeyName = gt.getString(tableField);
        } catch (GaiaDataAccessException e1) {
          logger.warn("An exception occured while loading class descriptors", e);
          throw new GaiaDataAccessException("An exception occured trying to get columnKey field"
              + " value following an earlier exception", e1);
        }
        logger
            .warn("Exception loading class descriptors for the column '"
                + colKeyName
                + "'.  It will not be possible to access the data for the corresponding table"
                + " until the problem is resolved.  Are you using the correct version of the data model classes ?",
                e);
        // This placeholder keeps the key resolvable. Stream version -1 marks it invalid, and
        // getDescriptorForKey rethrows the stored exception when it is requested.
        cls = serialInfoFact.getObject();
        cls.setColumnKey(colKeyName);
        cls.setStreamVersion(invalidClassDescriptor);
        exceptionMap.put(cls, e);
      }
      String colKey = cls.getColumnKey().toLowerCase();
      // For schema "GAIA" and column key "Obs.Col", this stores "gaia.obs.col", plus "obs.col"
      // when this is the default schema.
      if (schemaName != null) {
        logger.debug("Adding " + schemaDot + colKey);
        clsDescMap.put(schemaDot + colKey, cls);
      }
      if (isDefault) {
        logger.debug("Adding " + colKey);
        clsDescMap.put(colKey, cls);
      }
    }
  }

  /**
   * Get class descriptor for a table field
   * 
   * @param tableName
   *          table containing the descriptor
   * @param colName
   *          column within table containing the descriptor
   * @exception GaiaException
   *              if an error occurs getting the descriptor
   * @return The Serialize info for the class descriptor
   */
  public SerializeInformation getDescriptor(String tableName, String colName)
      throws GaiaException {
    String columnKey = generateKey(tableName, colName);

    return getDescriptorForKey(tableName, columnKey);
  }

  /**
   * Get class descriptor for a SerializeInformation.columnKey value
   * 
   * @param tableName
   *          table containing the descriptor
   * @param columnKey
   *          column key identifying the class descriptor
   * @exception GaiaException
   *              if an error occurs getting the descriptor
   * @return The Serialize info for the class descriptor
   */
  private SerializeInformation getDescriptorForKey(String tableName, String columnKey)
      throws GaiaException {
    SerializeInformation result;
    // The lookup and any reload happen under the lock. The stored exception for an invalid
    // descriptor is raised after the lock is released.
    synchronized (this) {
      checkInitialized();
      result = clsDescMap.get(columnKey);
      if (reloadAfterMissFlag && result == null) {
        // A miss on the descriptor table itself would trigger reloads from within loading, so it
        // is rejected outright.
        if (serializeInformationTableName != null
            && serializeInformationTableName.equalsIgnoreCase(tableName)) {
          throw new IllegalStateException("Class descriptors should never be loaded for the "
              + "objects within " + serializeInformationTableName + "itself.");
        }
        boolean allowReload = false;
        long diff = System.currentTimeMillis() - lastReloadTime;
        // Once more than reloadIntervalTime has passed since the last reload, the miss count
        // restarts at zero and one reload is always allowed.
        if (diff > reloadIntervalTime) {
          missedReloadCount = 0; // reset count
          allowReload = true;
          logger.debug("Reloading class descriptors following a miss for " + columnKey
              + ".  Time since last reload is " + diff);
        } else if (missedReloadCount < reloadIntervalCount) {
          allowReload = true;
          logger.debug("Reloading class descriptors following a miss for " + columnKey
              + ".  reloadCount is " + missedReloadCount);
        } else {
          if (logger.isDebugEnabled()) {
            logger.debug("Too many reloads - not reloading class descriptors following a miss for "
                + columnKey + " - reloadCount is " + missedReloadCount
                + " and time since last reload is " + diff);
          }
        }
        if (allowReload) {
          String schema = null;
          // The schema is the text before the first dot of the table name. A table name with no
          // dot reloads the current schema.
          int i = tableName.indexOf('.');
          if (i != -1) {
            schema = tableName.substring(0, i);
          }
          reloadClassDescriptors(schema); // Reload class descriptor map
          // Check the columnKey again once the classDescriptors have been reloaded
          result = clsDescMap.get(columnKey);
          if (result == null) {
            missedReloadCount++;
          }
        }
      }
    }
    // An invalid placeholder is returned as an error, never as a usable descriptor.
    if (result != null && result.getStreamVersion() == invalidClassDescriptor) {
      // The class descriptor couldn't be loaded earlier on, so the exception generated at that
      // time is rethrown.
      throw new GaiaDataAccessException(
          "An exception occured earlier on which prevented the class descriptors "
              + "from being loaded for " + tableName + ".  The exception that occured was:",
          exceptionMap.get(result));
    }
    return result;
  }

  /**
   * Store a SerializeInformation instance in the database that records information about the class
   * of the stored records. It is assumed that a SerializeInformation for the object doesn't
   * already exist.
   * 
   * @param serialInfo
   *          the SerializeInformation instance to write to the database
   * @exception GaiaException
   *              if an exception occurs storing the class descriptor
   */
  public synchronized void addSerializeInformation(SerializeInformation serialInfo)
      throws GaiaException {
    checkInitialized();
    descriptorStore.storeObject(serialInfo);
    // Only the key as given is added, with no schema-prefixed twin. storeSerializedInformation
    // passes a lower-cased generateKey result.
    clsDescMap.put(serialInfo.getColumnKey(), serialInfo);
  }

  /**
   * Generate key for class descriptor for table field
   * 
   * @param tableName
   *          table containing the descriptor
   * @param colName
   *          column within table containing the descriptor
   * @return table column key
   */
  protected String generateKey(String tableName, String colName) {
    // The cache is keyed by the raw "table.column" text. The value is the lower-cased key after
    // any table-name mapping.
    StringBuilder sb = new StringBuilder(64);
    sb.append(tableName);
    sb.append('.');
    sb.append(colName);
    String cacheKey = sb.toString();
    String cachedValue = columnKeyCache.get(cacheKey);
    if (cachedValue == null) {
      String realName = tableName;
      // A property "<table>.serializetablekey" redirects the key to another name. For example,
      // X.serializetablekey=Y gives "y.col" for table X, column col.
      if (realName != null && PropertyLoader.getProperty(realName + ".serializetablekey") != null) {
        realName = PropertyLoader.getProperty(realName + ".serializetablekey");
      }
      StringBuilder keyNameBuilder = new StringBuilder();
      keyNameBuilder.append(realName).append(".").append(colName);
      String keyName = keyNameBuilder.toString();
      cachedValue = keyName.toLowerCase();
      // Threads racing to compute the same entry produce equal values, so keeping the first one is
      // enough.
      columnKeyCache.putIfAbsent(cacheKey, cachedValue);
    }
    return cachedValue;
  }

  /**
   * Resets the column key cache. This needs to be done if the database schema is changed.
   */
  protected synchronized void resetColumnKeyCache() {
    columnKeyCache.clear();
  }

  /**
   * Clears the class-to-table mappings.
   */
  private static void clearClassToTableMap() {
    synchronized (classToTableMap) {
      classToTableMap.clear();
    }
  }

  /**
   * Reset class-descriptor manager. Clears the class descriptor maps and reloads these for the
   * current schema.
   * 
   * @exception GaiaException
   *              if an exception occurs reading the class descriptors
   */
  public void reset() throws GaiaException {
    // The static map is cleared under its own lock before this manager's lock is taken, and the
    // two locks are never held together here.
    clearClassToTableMap();
    synchronized (this) {
      resetColumnKeyCache();
      if (descriptorStore != null) {
        descriptorStore.reset(false);
      }
      initialize();
    }
  }

  /**
   * Store the objects class descriptor information in the class descriptor table.
   * 
   * @param capturedInformation
   *          Object capturing the objects class information
   * @param tableName
   *          Name of the table to which the object is written
   * @param columnName
   *          Name of the table column to which the object is written
   * @throws GaiaDataAccessException
   *           if an exception occurs storing the information for the SerializeInformation
   */
  public void storeSerializedInformation(SerializeInformation capturedInformation,
      String tableName, String columnName) throws GaiaDataAccessException {
    try {
      String columnKey = generateKey(tableName, columnName);
      // A descriptor is written only when none is held. An invalid placeholder throws here instead
      // of being overwritten.
      if (getDescriptorForKey(tableName, columnKey) == null) {
        capturedInformation.setColumnKey(columnKey);
        addSerializeInformation(capturedInformation);
      }
    } catch (GaiaException e) {
      throw new GaiaDataAccessException("Failed to store class descriptors for " + tableName + "."
          + columnName, e);
    }
  }
}
