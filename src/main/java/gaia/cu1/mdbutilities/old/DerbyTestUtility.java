package gaia.cu1.mdbutilities.old;

import gaia.cu1.tools.dal.Store;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.io.IOException;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.derby.jdbc.EmbeddedDriver;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DerbyTestUtility {

    private static final Logger logger = LoggerFactory.getLogger(DerbyTestUtility.class);
    
    public static final String DEFAULT_PREFIX = "gaia.cu1.tools.db";
    
    /**
     * Configure JdbcStore to use an embedded Derby DB in the default temporary data location.
     * 
     * @return the Derby DB location.
     * @throws GaiaException
     */
    public static File configureDerbyTempDbAsStore() throws GaiaException {
        final File derbyTempFolder = getDerbyTempFolder();
        return configureDerbyDbAsStore(derbyTempFolder, DEFAULT_PREFIX);
    }

    /**
     * Configure a named JdbcStore to use an embedded Derby DB in the default temporary data location.
     * 
     * @param prefix
     *            the property prefix under which the JdbcStore is configured.
     * @return the Derby DB location.
     * @throws GaiaException
     */
    public static File configureDerbyDbAsStore(final String prefix) throws GaiaException {
        final File derbyTempFolder = getDerbyTempFolder();
        return configureDerbyDbAsStore(derbyTempFolder, prefix);
    }

    /**
     * Configure JdbcStore to use the database in the specified location (the directory need not exist, but it must be a
     * valid location for the creation of a directory).
     * 
     * @param file
     * @return the Derby DB location.
     * @throws GaiaException
     */
    public static File configureDerbyDbAsStore(final File file) throws GaiaException {
        return configureDerbyDbAsStore(file, DEFAULT_PREFIX);
    }
    
    /**
     * Configure JdbcStore to use the database in the specified location (the directory need not exist, but it must be a
     * valid location for the creation of a directory) relative to the Java temporary directory.
     * 
     * @param tempName
     *      name relative to the Java temporary directory (java.io.tmpdir)
     * @return the Derby DB location.
     * @throws GaiaException
     */
    public static File configureDerbyDbAsStoreWithName(String tempName) throws GaiaException {
        // Unlike the temporary-folder variants this name is not made unique, so the same name
        // always maps to the same database directory.
        final String path = System.getProperty("java.io.tmpdir")  + File.separator + tempName;
        return configureDerbyDbAsStore(new File(path));
    }    

    /**
     * Configure a named JdbcStore to use the database in the specified location (the directory need not exist, but it must be a
     * valid location for the creation of a directory).
     * 
     * @param prefix
     *            the property prefix under which the JdbcStore is configured.
     * @return the Derby DB location.
     * @throws GaiaException
     */
    public static File configureDerbyDbAsStore(final File file, final String prefix) throws GaiaException {
        return configureDerbyDbAsStore(file, prefix, true);
    }

    /**
     * Configure a named JdbcStore to use the database in the specified location (the directory need not exist, but it must be a
     * valid location for the creation of a directory).
     * 
     * @param prefix
     *            the property prefix under which the JdbcStore is configured.
     * @param initialise
     *            true if the store should be created immediately.
     * @return the Derby DB location.
     * @throws GaiaException
     */
    public static File configureDerbyDbAsStore(final File file, final String prefix, final boolean initialise)
            throws GaiaException {

        // Store.class.getName() selects the Store implementation globally, while the prefix
        // entries configure this one store; e.g. with DEFAULT_PREFIX the URL goes under
        // "gaia.cu1.tools.db.url".
        PropertyLoader.setProperty(Store.class.getName(), JdbcStore.class.getName());
        PropertyLoader.setProperty(prefix, JdbcStore.class.getName());
        PropertyLoader.setProperty(prefix + ".url", getUrl(file));
        PropertyLoader.setProperty(prefix + ".driver", EmbeddedDriver.class.getName());
        // Fixed test credentials; the same pair is used for every prefix and location.
        PropertyLoader.setProperty(prefix + ".username", "gaiatest");
        PropertyLoader.setProperty(prefix + ".password", "gaiatest");

        // All properties are set before this point because the store is given only the prefix to
        // find its configuration.
        if (initialise) {
            // Creating the store triggers creation of the Derby DB
            new JdbcStore(prefix);
        }

        return file;
    }

    /**
     * Get a Derby-compatible temporary folder location.
     * 
     * @throws GaiaException if the temporary folder name cannot be obtained.
     */
    private static File getDerbyTempFolder() throws GaiaException {
        try {
            // We don't actually create the folder because Derby will create it during database creation. 
            return FileUtil.getTemporaryFolder("derbytemp", false);
        } catch (IOException e) {
            throw new GaiaException("Failed to get a temporary folder name for the Derby store", e);
        }
    }

    private static String getUrl(final File file) {
        // The absolute path keeps the URL independent of the working directory, e.g. folder
        // /tmp/derbytemp123 gives "jdbc:derby:/tmp/derbytemp123".
        return "jdbc:derby:" + file.getAbsolutePath();
    }
    
    /**
     * Convenience method to clean up the default Derby store. Note properties will not be consistent with
     * data files after this call, so if any other test requires a Derby store, a new configuration should be set up
     * using this class's configureDerbyTempDbAsStore method.
     * 
     * @throws GaiaException
     */
    public static void cleanUp() throws GaiaException {
        final Store store;
        try {
            // The store comes from the factory's current configuration, so it is whatever was last
            // configured, not necessarily a Derby one.
            store = GaiaFactory.getStore();
        } catch (GaiaException e1) {
            throw new GaiaException("Failed to getStore for cleanup", e1);
        }
        cleanupDerbyStore(store);
    }

    /**
     * Cleans up a Derby store in the test environment by shutting it down and deleting the data directory. Note
     * properties will not be consistent with data files after this call, so if any other test requires a Derby store, a
     * new configuration should configured after calling this method.
     * 
     * @param store
     * @throws GaiaException
     */
    public static void cleanupDerbyStore(final Store store) throws GaiaException {
        // Any other Store type is rejected before anything is shut down or deleted.
        if (!(store instanceof JdbcStore)) {
            throw new GaiaException("Cannot clean up Derby store - getStore did not return a JdbcStore");
        }
        JdbcStore jdbcStore = (JdbcStore) store;
        String url;
        try {
            // The URL is read from the live connection, so cleanup follows the store's actual
            // location rather than the current properties.
            url = jdbcStore.getConnection().getMetaData().getURL();
        } catch (Exception e1) {
            throw new GaiaException("Cannot clean up Derby store - could not identify URL", e1);
        }
        
        final String start = "jdbc:derby:";
        if (!url.startsWith(start)) {
            throw new GaiaException("JdbcStore does not have a Derby URL - cannot clean it up");
        }
        
        // Extract the database path and shut it down via the Derby URL
        
        final int i = url.indexOf(";");
        final String path;
        if (i == -1) {
            path = url.substring(start.length());
        } else {
            path = url.substring(start.length(), i);
        }
        
        File filePath = new File(path);
        
        try {
            // Derby reports a successful single-database shutdown by throwing an SQLException
            // whose message ends with "shutdown.", so only other messages are logged. The database
            // must be shut down before its directory is deleted.
            DriverManager.getConnection(getUrl(filePath) + ";shutdown=true");
        } catch (SQLException e) {
            if (!e.getMessage().endsWith("shutdown.")) {
                logger.warn("There was some problem shutting down the db in " + filePath.getAbsolutePath() + ": " + e.getMessage());
            }
        }
        // Deletion failures are not reported; leftover files stay silently.
        delFile(filePath);
    }

    /**
     * Deletes a file, or a directory together with its contents.
     * @param file
     */
    private static void delFile(final File file) {
        // Directories are emptied depth-first because a non-empty directory cannot be deleted.
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                delFile(child);
            }
        }
        file.delete();
    }
}
