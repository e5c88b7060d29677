package gaia.cu1.maindb.utilities.cmdline;

import gaia.cu1.mdbutilities.cmdline.ExitException;
import gaia.cu1.tools.dal.jdbc.JdbcConnectionInformation;
import gaia.cu1.tools.dal.util.PoolConfigurator;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.util.HashMap;

import org.apache.commons.configuration.Configuration;

/**
 * The class that pulls together database info.
 */
public class DatabaseFromConfiguration {

    /**
     * get the database information.
     * @param pConfig properties
     * @param propertyPrefix base for the properties to look at
     * @return a JdbcConnectionInformation object specifying the database settings
     */
    public static JdbcConnectionInformation getConnectionInformation(Configuration pConfig, String propertyPrefix) {
        // The url and driver are required. A missing, empty or whitespace-only value stops the
        // program with exit status 1, naming the property to set.
        String key = propertyPrefix + ".url";
        String url = pConfig.getString(key);
        if (url == null || url.trim().length() == 0)
            throw new ExitException(1, "The database url has not been specified using the property " + key);

        key = propertyPrefix + ".driver";
        String driver = pConfig.getString(key);
        if (driver == null || driver.trim().length() == 0)
            throw new ExitException(1, "The database driver has not been specified using the property " + key);

        // The username and password are optional and may be null.
        String username = pConfig.getString(propertyPrefix + ".username");
        String password = pConfig.getString(propertyPrefix + ".password");

        Boolean useAutoCommit;
        String useAutoCommitKey = propertyPrefix + ".useAutoCommit";
        // Presence is checked through PropertyLoader, not pConfig. When the key is absent, null
        // rather than false is passed on.
        if (PropertyLoader.getProperty(useAutoCommitKey) != null)
            useAutoCommit = pConfig.getBoolean(useAutoCommitKey);
        else
            useAutoCommit = null;

        return new JdbcConnectionInformation(url, driver, username, password, useAutoCommit);
    }


    /**
     * Obtain the pool information from the properties.
     * @param pConfig properties
     * @param poolKey key to find the pool info
     * @return properties map for configuring the pool
     * @throws GaiaConfigurationException if there are issues with the data
     */
    public static HashMap<String, String> getPoolInfo(Configuration pConfig, String poolKey)
            throws GaiaConfigurationException {
        // All pool options come from a single string under poolKey. Splitting it into key/value
        // pairs is left to PoolConfigurator.
        String poolOptions = pConfig.getString(poolKey);
        return PoolConfigurator.parseConfigurationString(poolOptions);
    }
}
