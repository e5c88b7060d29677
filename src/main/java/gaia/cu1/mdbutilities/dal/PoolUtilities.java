/*
 * Builds a pool of JdbcStore objects from connection information: a JdbcStoreBuilder feeds a
 * DatabaseStoreObjectFactory, the factory backs a commons-pool GenericObjectPool, and that pool is
 * wrapped twice in GaiaObjectPool to give the JdbcStore-typed result.
 */
package gaia.cu1.mdbutilities.dal;

import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.jdbc.JdbcConnectionInformation;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.pool.DatabaseStoreObjectFactory;
import gaia.cu1.tools.dal.pool.GaiaObjectPool;
import gaia.cu1.tools.dal.storebuilders.JdbcStoreBuilder;
import gaia.cu1.tools.dal.storebuilders.StoreBuilder;

import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * Methods for pool construction.
 */
public class PoolUtilities {
  /**
   * Return default constructed GaiaObjectPool<JdbcStore>
   */
  public static GaiaObjectPool<JdbcStore> buildStorePool(JdbcConnectionInformation jci) {
    StoreBuilder builder = new JdbcStoreBuilder(jci);
    DatabaseStoreObjectFactory factory = new DatabaseStoreObjectFactory(builder);
    // Pooled stores get auto-commit reset and connection validation, and each store is closed when
    // the pool destroys it.
    factory.setResetAutoCommit(true);
    factory.setCloseStoreOnDestroy(true);
    factory.setValidateConnection(true);
    GenericObjectPool<DatabaseStore> gop = new GenericObjectPool<DatabaseStore>(factory);
    // A negative maxActive means commons-pool sets no limit on objects borrowed at once.
    gop.setMaxActive(-1);
    GaiaObjectPool<DatabaseStore> gaiaObjectPool = new GaiaObjectPool<DatabaseStore>(gop);
    return new GaiaObjectPool<JdbcStore>(gaiaObjectPool);
  }
}
