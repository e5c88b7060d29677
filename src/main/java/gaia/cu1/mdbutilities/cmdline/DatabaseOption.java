package gaia.cu1.mdbutilities.cmdline;

import com.martiansoftware.jsap.FlaggedOption;
import com.martiansoftware.jsap.JSAP;
import com.martiansoftware.jsap.JSAPResult;
import com.martiansoftware.jsap.Parameter;

import gaia.cu1.mdbutilities.dal.JdbcStoreDescription;
import gaia.cu1.mdbutilities.dal.PropertiesFromJci;
import gaia.cu1.mdbutilities.util.MiscUtil;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.Store;
import gaia.cu1.tools.dal.StoreFactory;
import gaia.cu1.tools.dal.file.FileStore;
import gaia.cu1.tools.dal.jdbc.JdbcConnectionInformation;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Get and deal with command line arguments for databases.
 * 
 */
public class DatabaseOption {
    private final static Logger logger = LoggerFactory.getLogger(DatabaseOption.class);

    private final static String cmdLongFlagDatabase = "database";

    /**
     * Define this as a required flagged option.
     * 
     * @see #getStoreDbName
     */
    public static final FlaggedOption optDatabase = new FlaggedOption(cmdLongFlagDatabase, JSAP.STRING_PARSER, JSAP.NO_DEFAULT, true, '\0', cmdLongFlagDatabase,
            "The name of a property file in ./jobconf which holds the database configuration.  You can omit the .properties suffix.  e.g. 'db-idtfl-ops'");

    /**
     * 
     * @return returns "storeDb", the name of the store used for the database store properties
     */
    public static String getStoreDbName() {
        return "storeDb";
    }

    /**
     * 
     * @return returns the prefix for store connection properties
     */
    public static String getStoreTypeKey() {
        // This gives "gaia.cu1.tools.dal.storeDb". The same key holds the store class name and
        // also prefixes the connection properties.
        return "gaia.cu1.tools.dal." + getStoreDbName();
    }

    /**
     * Get the file which actually exists for the given database file reference. Also log a
     * representation of the properties from the database properties file, and check that a
     * connection can be made.
     * 
     * @param result the result, not null
     * @return the File, not null.
     * @throws ExitException if there was a problem
     */
    public static File processDatabaseFile(JSAPResult result) throws ExitException {
        String dbref = result.getString(optDatabase.getID());
        return processDatabaseFile(dbref);
    }

    /**
     * Gets the file which actually exists for the given database file reference.
     * Also log a representation of the properties from the database properties file, and check that
     * a connection can be made.
     * 
     * @param dbref the given path or a reference, not null
     * @return the File, not null.
     * @throws ExitException if there was a problem
     */
    public static File processDatabaseFile(String dbref) throws ExitException {
        File dbPropertiesFile = JobConfFiles.locateJobConfFile(dbref);

        // The file is validated before it is loaded, so a missing store type or a FileStore is
        // rejected before any of its properties are loaded.
        validateStoreProperties(dbPropertiesFile);

        try {
            PropertyLoader.load(dbPropertiesFile.getAbsolutePath(), true);
        } catch (GaiaFailure e2) {
            throw new ExitException(1, "Failed to load the database properties from " + dbPropertiesFile.getAbsolutePath(), e2);
        }

        // The summary reads the system properties, so it must come after the load above.
        String dbSummary = buildPropertiesSummary(getStoreDbProperties());
        logger.info("Using the following database properties:\n\n{}", dbSummary);

        // Test connection is OK
        logger.info("Testing connection to database...");
        DatabaseStore dbStore;
        try {
            // This store exists only to prove a connection can be made, and it is closed straight
            // away. The cast relies on validateStoreProperties having rejected FileStore.
            dbStore = (DatabaseStore) StoreFactory.buildStore(getStoreDbName());
        } catch (GaiaException e) {
            throw new ExitException(1, "Failed to connect to the storeDb.  Please check " + dbPropertiesFile + ".  See the following exception.", e);
        }

        try {
            dbStore.close();
        } catch (GaiaDataAccessException e) {
            throw new ExitException(1, "Failed to close the test instance of the storeDb.  Please check " + dbPropertiesFile + ".  See the following exception.", e);
        }
        logger.info("Database connection OK.");
        return dbPropertiesFile;
    }

    /**
     * Check properties to make sure they are a valid DatabaseStore.
     * 
     * @param dbPropertiesFile not null
     * @return the properties, not null.
     */
    public static Properties validateStoreProperties(File dbPropertiesFile) {
        Properties props;
        try {
            props = MiscUtil.fileToProperties(dbPropertiesFile);
        } catch (GaiaException e) {
            // A read failure ends with exit code 1. The GaiaException itself is not passed on as
            // the cause.
            throw new ExitException(1, "Failed to load the properties file: " + dbPropertiesFile.getPath());
        }
        String storeTypeKey = getStoreTypeKey();
        if (!props.containsKey(storeTypeKey)) {
            throw new ExitException(1, "Failed to find the store type, given by the key '" + storeTypeKey + "' in " + dbPropertiesFile.getPath());
        }
        // Only the exact FileStore class name is rejected here. Any other value passes.
        if (FileStore.class.getName().equals(props.getProperty(storeTypeKey))) {
            throw new ExitException(1, "The store type, given by the key '" + storeTypeKey + "', is FileStore, which is not a subclass of DatabaseStore.  "
                    + "Please use a DatabaseStore, such as " + JdbcStore.class.getName());
        }
        return props;
    }

    /**
     * 
     * @return the store properties, with presentation ordering information.
     */
    public static ArrayList<String[]> getStoreDbProperties() {

        // This is the same string as getStoreTypeKey(), since Store lives in gaia.cu1.tools.dal.
        // The startsWith test also picks up the store type key itself.
        String prefix = Store.class.getPackage().getName() + "." + getStoreDbName();
        HashMap<String, String> propMap = new HashMap<String, String>();
        for (String s : System.getProperties().stringPropertyNames()) {
            if (s != null && s.startsWith(prefix)) {
                propMap.put(s, System.getProperty(s));
            }
        }
        ArrayList<String[]> keyList = new ArrayList<String[]>(propMap.size());
        // The known keys come first, in this fixed order. Any other matching keys follow, sorted
        // by name.
        String[] orderedKeys = { prefix, prefix + ".name", prefix + ".driver", prefix + ".url", prefix + ".username", prefix + ".password", prefix + ".useAutoCommit" };
        for (String key : orderedKeys) {
            if (propMap.containsKey(key)) {
                String value = propMap.remove(key);
                // The password is replaced so that it never reaches the logged summary.
                if (key.endsWith(".password")) {
                    // Don't include the password
                    value = "<hidden>";
                }
                keyList.add(new String[] { key, value });
            }
        }
        ArrayList<String> otherKeys = new ArrayList<String>(propMap.keySet());
        Collections.sort(otherKeys);
        for (String oKey : otherKeys) {
            keyList.add(new String[] { oKey, propMap.get(oKey) });
        }
        return keyList;
    }

    /**
     * Convert key/value pairs to a summary string, with the keys padded to the same width
     * 
     * @param props pairs string arrays: key, value
     * @return a string summary
     */
    public static String buildPropertiesSummary(ArrayList<String[]> props) {
        // Every key is padded to the longest one. For example, keys "url" and "driver" give "
        // url    = ..." and "   driver = ...". An empty list gives an empty string.
        int longest = 0;
        for (String[] pair : props) {
            longest = Math.max(longest, pair[0].length());
        }
        StringBuilder sb = new StringBuilder();
        for (String[] pair : props) {
            sb.append("   ").append(StringUtils.rightPad(pair[0], longest)).append(" = ").append(pair[1]).append("\n");
        }
        return sb.toString();
    }

    /**
     * Check data store connection.
     * 
     * @param dbReference database store file identifier
     * @return a connected database store description.
     * @throws ExitException if a db connection is not available.
     */
    public static JdbcStoreDescription checkAndConnectToDatabase(String dbReference) {
        // processDatabaseFile has already opened and closed a test store. A second store is built
        // below and returned still open.
        File dbPropertiesFile = processDatabaseFile(dbReference);
        JdbcStore jdbcStore;
        try {
            // The configured store must be a JdbcStore for this cast.
            jdbcStore = (JdbcStore) StoreFactory.buildStore(getStoreDbName());
            // Auto-commit is switched on here whatever the useAutoCommit property says.
            jdbcStore.setAutoCommit(true);
            return new JdbcStoreDescription(jdbcStore);
        } catch (GaiaException e) {
            throw new ExitException(1, "Failed to connect to the store configured in '" + dbPropertiesFile.getPath() + "'.  " + "See the exception in the log file.", e);
        }
    }

    /**
     * Check data store connection, using {@link #optDatabase}.
     * 
     * @param jsapResult the parsed command line arguments
     * @return a connected database store description.
     * @throws ExitException if a db connection is not available.
     */
    public static JdbcStoreDescription checkAndConnectToDatabase(JSAPResult jsapResult) {
        return checkAndConnectToDatabase(jsapResult, DatabaseOption.optDatabase);
    }

    /**
     * Check data store connection.
     * 
     * @param jsapResult the parsed command line arguments
     * @param dbParam the database parameter
     * @return a connected database store description.
     * @throws ExitException if a db connection is not available.
     */
    public static JdbcStoreDescription checkAndConnectToDatabase(JSAPResult jsapResult, Parameter dbParam) {
        String dbref = jsapResult.getString(dbParam.getID());
        return checkAndConnectToDatabase(dbref);
    }

    /**
     * 
     * Get the connection information; does NOT attempt to connect to the database server
     * 
     * @param jsapResult the parsed command line arguments
     * @param dbParam the database parameter (taken from {@link #optDatabase} or similar
     * @return the connection information
     * @throws ExitException
     */
    public static JdbcConnectionInformation getJdbcDatabaseParams(JSAPResult jsapResult, Parameter dbParam) {
        String dbref = jsapResult.getString(dbParam.getID());
        // Unlike processDatabaseFile, this does not load the properties into the system properties
        // and does not connect. It only reads the file.
        File dbPropertiesFile = JobConfFiles.locateJobConfFile(dbref);
        Properties props = validateStoreProperties(dbPropertiesFile);
        String prefix = getStoreTypeKey();
        try {
            return connectionInformationFromProperties(prefix, props);
        } catch (GaiaConfigurationException e) {
            throw new ExitException(1, e.getMessage());
        }
    }

    /**
     * Get a {@link JdbcConnectionInformation} from a {@link Properties} object.
     * 
     * @param propertyPrefix the store type key, or another prefix for the database properties
     * @param props the properties, not null.
     * @return a new {@link JdbcConnectionInformation} object, not null.
     * @throws GaiaConfigurationException if a mandatory property is null or blank, currently the
     * URL and driver are required.
     */
    public static JdbcConnectionInformation connectionInformationFromProperties(final String propertyPrefix, Properties props) throws GaiaConfigurationException {
        String key = propertyPrefix + ".url";
        String url = props.getProperty(key);
        // A whitespace-only value counts as missing. Only url and driver are required; username
        // and password may be null.
        if (url == null || url.trim().length() == 0) {
            throw new GaiaConfigurationException("The database url has not been specified using the property " + key);
        }
        key = propertyPrefix + ".driver";
        String driver = props.getProperty(key);
        if (driver == null || driver.trim().length() == 0) {
            throw new GaiaConfigurationException("The database driver has not been specified using the property " + key);
        }
        String username = props.getProperty(propertyPrefix + ".username");
        String password = props.getProperty(propertyPrefix + ".password");
        final String useAutoCommitKey = propertyPrefix + ".useAutoCommit";
        final Boolean useAutoCommit;
        // An absent key gives null, which is passed on to JdbcConnectionInformation. Any value
        // other than "true" in any case, such as "yes", gives false.
        if (props.getProperty(useAutoCommitKey) != null) {
            useAutoCommit = Boolean.parseBoolean(props.getProperty(useAutoCommitKey));
        } else {
            useAutoCommit = null;
        }
        return new JdbcConnectionInformation(url, driver, username, password, useAutoCommit);
    }

    /**
     * Create properties from {@link JdbcConnectionInformation}
     * 
     * @param jci the {@link JdbcConnectionInformation} from which to make properties
     * @return {@link Properties} representing all of the fields in {@code jci}, not null.
     */
    public static Properties propertiesFromJci(JdbcConnectionInformation jci) {
        return PropertiesFromJci.propertiesFromJci(jci, getStoreTypeKey());
    }
}
