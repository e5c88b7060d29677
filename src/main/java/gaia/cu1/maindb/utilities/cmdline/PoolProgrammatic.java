/*
 * Builds a pool of database stores from JDBC connection details and a map of option strings. A
 * store builder made from the connection details backs a factory, and a commons-pool generic pool
 * draws its stores from that factory. The same option map is applied to the factory and then to
 * the pool. Any key still in the map after both steps makes creation fail with a configuration
 * error. When info logging is on, the settings of both beans are logged before the pool is wrapped
 * and returned.
 */
package gaia.cu1.maindb.utilities.cmdline;

import gaia.cu1.mdbutilities.dal.JciStoreBuilder;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.jdbc.JdbcConnectionInformation;
import gaia.cu1.tools.dal.pool.DatabaseStoreObjectFactory;
import gaia.cu1.tools.dal.pool.GaiaObjectPool;
import gaia.cu1.tools.dal.storebuilders.StoreBuilder;
import gaia.cu1.tools.dal.util.PoolConfigurator;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaException;

import java.beans.IntrospectionException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import org.apache.commons.pool.impl.GenericObjectPool;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Programmatic builder for pools of database stores.
 */
public class PoolProgrammatic {

    /**
     * Used only for the creation summary written when info logging is enabled.
     */
    private static final Logger logger = LoggerFactory.getLogger(PoolProgrammatic.class);

    /**
     * Create a configured pool.
     *
     * @param poolName              for logging purposes
     * @param configMap             the configuration to apply
     * @param jciInfo               the connection info for the store
     * @return the configured pool of DatabaseStores
     * @throws gaia.cu1.tools.exception.GaiaException if anything went wrong with the set up
     */
    public static GaiaObjectPool<DatabaseStore> createPool(String poolName, HashMap<String, String> configMap,
            JdbcConnectionInformation jciInfo)
            throws GaiaException {

        GenericObjectPool<DatabaseStore> gop;
        StoreBuilder builder = new JciStoreBuilder(jciInfo);
        DatabaseStoreObjectFactory factory;

        // start configuring the clients pool
        try {
            factory = new DatabaseStoreObjectFactory(builder);
            // Factory options are applied before the pool is built on top of it, so the pool
            // starts with an already configured factory.
            PoolConfigurator.configureBeanObjectFromConfigMap(configMap, DatabaseStoreObjectFactory.class, factory);
            gop = new GenericObjectPool<DatabaseStore>(factory);
            // The pool takes its own options from the same map that was just used for the factory.
            PoolConfigurator.configureBeanObjectFromConfigMap(configMap, GenericObjectPool.class, gop);
        } catch (IllegalAccessException | IllegalArgumentException
               | InvocationTargetException | IntrospectionException e) {
            // Reflection and introspection failures are wrapped with the pool name, so the caller
            // can tell which pool failed.
            throw new GaiaException("Failed to configure the pool " + poolName + ": " + e.getMessage(), e);
        }
        // keys left in the map were not recognised by either bean
        if (configMap.size() > 0)
            throw new GaiaConfigurationException("Unknown configuration key(s) '" + configMap.keySet().toString()
                    + " given for pool " + poolName);
        // produce info on creation
        if (logger.isInfoEnabled()) {
            // The platform line separator lays the summary out over several lines in the log.
            String lf = System.getProperty("line.separator");
            StringBuilder sb = new StringBuilder();
            sb.append("Created new pool: ").append(poolName).append(lf).append(lf);
            try {
                sb.append("\t Store pooling options:   [").append(
                        PoolConfigurator.getBeanSettings(DatabaseStoreObjectFactory.class, factory)).append("]");
                sb.append(lf);
                sb.append("\t General pooling options: [").append(
                        PoolConfigurator.getBeanSettings(GenericObjectPool.class, gop)).append("]");
            } catch (IllegalAccessException | IllegalArgumentException
                   | InvocationTargetException | IntrospectionException e) {
                // Reading the settings back can fail in the same ways as applying them, and it
                // also aborts creation.
                throw new GaiaException("Failed to configure the pool " + poolName + ": " + e.getMessage(), e);
            }
            sb.append(lf);
            logger.info(sb.toString());
        }


        // Callers get the configured generic pool wrapped in the project's pool type.
        return new GaiaObjectPool<DatabaseStore>(gop);
    }
}
