/*
 * Builds pooled database stores from connection details, runs the contents of an SQL file against
 * a JDBC store, creates missing schema for a set of data classes, and looks up a configured JDBC
 * store by name. Schema creation runs in fixed phases that share one store description, DDL cache
 * and table-name cache. The phases are missing tables first, then a refresh of the table names,
 * then indexes on tables that now exist, then Derby-only NOT NULL constraints on key columns, then
 * primary keys, then the remaining constraints, and a single commit at the end. Failures in any
 * phase are logged and counted per class instead of stopping the run.
 */
package gaia.cu1.mdbutilities.dal;

import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.Store;
import gaia.cu1.tools.dal.StoreFactory;
import gaia.cu1.tools.dal.jdbc.JdbcConnectionInformation;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.pool.DatabaseStoreObjectFactory;
import gaia.cu1.tools.dal.pool.GaiaObjectPool;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

import org.apache.commons.configuration.SystemConfiguration;
import org.apache.commons.io.FileUtils;
import org.apache.commons.pool.impl.GenericObjectPool;
import org.fest.util.Sets;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StoreUtilities {

    private static final Logger logger = LoggerFactory.getLogger(StoreUtilities.class);

    /**
     * Each pooled store is built by a JciStoreBuilder from the same connection information, and
     * the commons-pool pool is wrapped in a GaiaObjectPool.
     */
    public static GaiaObjectPool<DatabaseStore> getJciPool(JdbcConnectionInformation jci) {
        JciStoreBuilder storeBuilder = new JciStoreBuilder(jci);
        DatabaseStoreObjectFactory factory = new DatabaseStoreObjectFactory(storeBuilder);
        GenericObjectPool<DatabaseStore> gop = new GenericObjectPool<DatabaseStore>(factory);
        // In commons-pool a negative maximum means no limit on how many stores may be borrowed at
        // once.
        gop.setMaxActive(-1);

        return new GaiaObjectPool<DatabaseStore>(gop);
    }

    
    /**
     * Loads a file containing a stored procedure and executes it via executeSQL.
     * 
     * @param fileName path to a file that contains the stored procedure.
     * @param jdbcStore the JDBC store to execute the procedure in
     * @throws GaiaDataAccessException 
     */
    public static void create(String fileName, JdbcStore jdbcStore) throws GaiaDataAccessException {

        // Open the file.
        logger.debug("Stored procedure file: {}", fileName);
        File createStmntFile = new File(fileName);
        // Checked before reading so that a missing path gives a specific message rather than an
        // I/O error.
        if (!createStmntFile.exists()) {
            throw new GaiaDataAccessException("Stored procedure file " + fileName + " not found.");
        }

        String createStmnt;
        try {
            // The whole file becomes one string and is sent in a single executeSQL call, not split
            // into separate statements.
            createStmnt = FileUtils.readFileToString(createStmntFile);
        } catch (IOException ioe) {
            throw new GaiaDataAccessException("Failed to read file stored procedure", ioe);
        }

        try {
            jdbcStore.executeSQL(createStmnt);
        } catch (GaiaDataAccessException e) {
            // The new exception carries the file name and the original's cause, not the original
            // exception itself.
            throw new GaiaDataAccessException("Exception creating stored procedure from file "
                    + fileName, e.getCause());
        }
        
        logger.debug("Installed from file: {}", fileName);
    }
    
    
    /**
     * Creates the tables, indexes and constraints for the given classes where they
     * are missing, then commits.
     * 
     * @param store the JDBC store to create the tables in
     * @param tableList the classes whose tables are to be created
     * @throws GaiaDataAccessException 
     */
    @SafeVarargs
    public static void createTables(JdbcStore store, Class<? extends GaiaRoot>... tableList) throws GaiaDataAccessException {

        // One description of the store is shared by the DDL cache, the table-name cache and the
        // table utilities, so every phase works against the same database and database type.
        JdbcStoreDescription storeDesc = new JdbcStoreDescription(store);

        int createdCount = 0;
        int createErrorCount = 0;
        int indexErrorCount = 0;
        int constraintErrorCount = 0;

        // The set drops duplicate classes and keeps the argument order; the table and index loops
        // walk the raw array, while the constraint phases and the summary counts use this set.
        LinkedHashSet<Class<?>> classes = Sets.newLinkedHashSet(tableList);

        DdlCache ddlCache = new DdlCache(storeDesc, new SystemConfiguration());
        // The DDL cache is given every class up front, and all index and constraint statements
        // below are read from it.
        ddlCache.cacheKeys(classes);

        MetaCache metaCache = new MetaCache(storeDesc);
        // Existing table names are loaded here so that hasTable can tell which tables to skip.
        metaCache.populateTableNames();

        // Create tables if they don't already exist
        for (Class<?> clazz : tableList) {
            String tableName = store.getTableName(clazz);
            // Tables that already exist are left untouched and counted in neither the created nor
            // the error total.
            if (!metaCache.hasTable(tableName)) {
                logger.info("Creating table {} for class {}", tableName, clazz.getName());
                // A failure for one class is logged and counted and the loop moves on, so one bad
                // table does not block the others.
                try {
                    StoreTableUtil.createTable(storeDesc, clazz, tableName);
                    createdCount++;
                } catch (GaiaDataAccessException gdae) {
                    // creation errors logged here and counted in the summary at the end
                    createErrorCount++;
                    logger.warn("Exception creating the table for class: " + clazz.getName(), gdae);
                }
            } else {
                logger.info("Table {} already exists for class {}", tableName, clazz.getName());
            }
        }

        // Reloaded after the creation loop so that tables created above are found by
        // locateTableName in the index step.
        metaCache.populateTableNames();

        // For each requested class, attempt index creation.
        for (Class<?> clazz : tableList) {
            String tableName = store.getTableName(clazz);
            // Null means no table was found for this class, for instance when its creation failed,
            // and its indexes are skipped; otherwise the returned name is the one passed on for
            // index creation.
            String realName = metaCache.locateTableName(tableName);

            // Only attempt to create indexes if there is actually a buildable table.
            if (realName != null) {
                try {
                    ArrayList<String> indexStatements = ddlCache.getIndexStatements(clazz);

                    if (indexStatements.size() > 0) {
                        logger.info("Creating any missing indexes for table {} for class {}", store.getTableName(clazz), clazz.getName());
                        StoreTableUtil.createIndexesIfMissing(indexStatements, storeDesc, clazz, realName);
                    }
                } catch (GaiaDataAccessException gdae) {
                    indexErrorCount++;
                    logger.warn("Exception when creating indexes for class: " + clazz.getName(), gdae);
                }
            }
        }

        // For Derby only, add NOT NULL constraints for PK fields
        if (JdbcStore.DatabaseType.DERBY.equals(storeDesc.dbType())) {
            logger.info("Adding PK field NOT NULL constraints for Derby");
            for (Class<?> clazz : classes) {
                try {
                    ArrayList<String> constraintStatements = ddlCache.getConstraintStatements(clazz, StoreTableUtil.ConstraintType.PrimaryKey);
                    ArrayList<String> notNullConstraints = StoreTableUtil.getNotNullConstraintsForPKs(constraintStatements);
                    if (notNullConstraints.size() > 0) {
                        logger.info(String.format("Adding NOT NULL constraint for PK field for class %s", clazz.getName()));
                        StoreTableUtil.createTableConstraints(notNullConstraints, store, clazz);
                    }
                } catch (GaiaDataAccessException gdae) {
                    constraintErrorCount++;
                    logger.warn("Exception when setting not null constraint for class: " + clazz.getName(), gdae);
                }
            }
        }

        // For each class, attempt PK creation, separately from FK creation.
        for (Class<?> clazz : classes) {
            try {
                ArrayList<String> constraintStatements = ddlCache.getConstraintStatements(clazz, StoreTableUtil.ConstraintType.PrimaryKey);
                if (constraintStatements.size() > 0) {
                    logger.info("Creating primary key constraints for class " + clazz.getName());
                    StoreTableUtil.createTableConstraints(constraintStatements, store, clazz);
                }
            } catch (GaiaDataAccessException gdae) {
                constraintErrorCount++;
                logger.warn("Exception when creating primary key constraint for class: " + clazz.getName(), gdae);
            }
        }

        // For each class, attempt FK creation, once all PKs are in place.
        for (Class<?> clazz : classes) {
            try {
                // Statements are fetched per class from the DDL cache, and a class with none is
                // skipped without logging.
                ArrayList<String> constraintStatements = ddlCache.getConstraintStatements(clazz, StoreTableUtil.ConstraintType.Other);
                if (constraintStatements.size() > 0) {
                    logger.info("Creating foreign key constraints for class " + clazz.getName());
                    StoreTableUtil.createTableConstraints(constraintStatements, store, clazz);
                }
            } catch (GaiaDataAccessException gdae) {
                constraintErrorCount++;
                logger.warn("Exception when creating constraint for class: " + clazz.getName(), gdae);
            }
        }

        // Classes that were neither created nor failed are reported as already existing; for
        // example, 5 distinct classes with 3 created and 1 failure log "3 of 5 tables created, 1
        // already exist".
        logger.info(String.format("%d of %d tables created, %d already exist", createdCount, classes.size(), classes.size() - (createdCount + createErrorCount)));
        logger.info(String.format("%d errors creating tables", createErrorCount));
        logger.info(String.format("%d errors creating indexes", indexErrorCount));
        logger.info(String.format("%d errors creating constraints", constraintErrorCount));

        // COMMIT
        store.commit();
    }

    
    /**
     * Returns the named store only when the name appears in the array held under propKey and the
     * built store is a JdbcStore; otherwise it logs a warning and returns null. A null name is
     * rejected at once with IllegalArgumentException. Unlike the other members this method is not
     * static.
     */
    public JdbcStore findStore(String propKey, String storeName) {

        if (storeName == null) {
            throw new IllegalArgumentException("Store name is null");
        }
        logger.debug("findStore " + storeName + "; hostedDatabases property key: " + propKey);
        String[] dbNames = PropertyLoader.getArray(propKey);
        // Matching is exact and case-sensitive against the configured names.
        if (Arrays.asList(dbNames).contains(storeName)) {
            try {
                Store store = StoreFactory.buildStore(storeName);
                if (store instanceof JdbcStore) {
                    return (JdbcStore) store;
                } else {
                    logger.warn("Found store " + storeName + ", but it's not a " + JdbcStore.class.getName() + ", it's a " + store.getClass().getName() + ". Returning null.");
                    return null;
                }
            } catch (Exception e) {
                // A build failure is logged and swallowed; control then falls through to the
                // not-found warning below and null is returned.
                logger.error("Failed to load data from DB store: " + e.getMessage(), e);
            }
        }
        logger.warn("Store " + storeName + " not found. Databases configured in property " + propKey + ":\n" + Arrays.toString(dbNames));
        return null;
    }
}
