/*
 * Runs a one-off schema and data migration through a pooled JDBC store with auto-commit turned
 * off. It adds five columns to RELEASE_TABLE and fills two of them, then creates the Ucd1p word
 * table and fills it from the CreateUcd1pGbin word list. The work is committed in two steps. Any
 * exception triggers a rollback and is rethrown, and the store goes back to the pool in every
 * case.
 */
package gaia.cu1.maindb.dictionary.progs;

import gaia.cu1.maindb.dictionary.dm.Ucd1pWord;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.pool.StorePools;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Add new columns to the release table and fill the Ucd1p word table.
 */
public class MigrateData170 {

  private final static Logger logger = LoggerFactory.getLogger(MigrateData170.class);

  public static void main(String[] args) throws Exception {

    ProgCommon.getLocalTestServer();  // Set up the local test server before using the store pool

    DatabaseStore dbStore = StorePools.getDefaultPool().borrowObject();

    try {
      ((JdbcStore) dbStore).setAutoCommit(false);

      dbStore.executeSQL("ALTER TABLE RELEASE_TABLE ADD COLUMN extraDependencies varchar(2000)");
      dbStore.executeSQL("ALTER TABLE RELEASE_TABLE ADD COLUMN useAnnotations smallint");
      dbStore.executeSQL("ALTER TABLE RELEASE_TABLE ADD COLUMN defaultModuleParameters varchar(50)");
      dbStore.executeSQL("ALTER TABLE RELEASE_TABLE ADD COLUMN boxPrimitives smallint");
      dbStore.executeSQL("ALTER TABLE RELEASE_TABLE ADD COLUMN targetJvmVersion varchar(20)");

      // Every existing release row gets target JVM 1.7. Only the MDB trunk row, which has a null
      // subpath and the name Trunk, gets the description and the default module parameters.
      dbStore.executeSQL("UPDATE RELEASE_TABLE SET targetJvmVersion = ?", "1.7");
      int count = dbStore.executeSQL("UPDATE RELEASE_TABLE SET description = ?, MDBREFERENCERELEASENAME = null, defaultModuleParameters = ? where subpath is null and name = ?", "MDB Trunk", "gaia.cu1.mdb#GaiaMdbDm", "Trunk");

      // Exactly one trunk row must match; zero rows or several rows fall into the catch block and
      // are rolled back.
      if (count != 1) {
        throw new GaiaDataAccessException("Expected just one row to be updated");
      }

      logger.info("Committing release table changes");
      dbStore.commit();

      // By this point the release table work is already committed, so a failure from here on rolls
      // back only the Ucd1p table work.
      dbStore.createTableIfMissing(Ucd1pWord.class);
      ArrayList<Ucd1pWord> data = CreateUcd1pGbin.readWordList();
      dbStore.addAllObjects(Ucd1pWord.class, data, false);


      logger.info("Committing Ucd1p table changes");
      dbStore.commit();
    } catch (Exception ex) {
      logger.warn("Rolling back transaction");
      dbStore.rollback();
      throw ex;
    } finally {
      StorePools.getDefaultPool().returnObject(dbStore);
    }
  }

}
