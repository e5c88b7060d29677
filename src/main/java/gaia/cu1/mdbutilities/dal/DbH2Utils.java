package gaia.cu1.mdbutilities.dal;

import gaia.cu1.mdbutilities.util.MiscUtil;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.sql.SQLException;

import org.slf4j.LoggerFactory;

/**
 * Misc utility functions related to h2
 */
public class DbH2Utils {

    /**
     * Shutdown H2, handling exceptions from H2 that are caused by a failure to
     * shutdown.
     * 
     * @param h2store store to shutdown, must be an H2 store
     */
    public static void shutdownH2(JdbcStore h2store) {
        // Only works with H2
        try {
            // Any GaiaDataAccessException from SHUTDOWN is logged and swallowed, so callers carry
            // on even if the shutdown failed.
            h2store.executeSQL("SHUTDOWN");
        } catch (GaiaDataAccessException e) {
            // Null when no SQLException is found within e, so the null check below is needed
            // before reading the error code.
            SQLException sqlEx = MiscUtil.findException(e, SQLException.class);
            // H2 error code 90121 is only logged by its message, without a stack trace
            if (sqlEx != null && sqlEx.getErrorCode() == 90121) {
                LoggerFactory.getLogger(DbH2Utils.class).info(sqlEx.getMessage());
            } else {
                LoggerFactory.getLogger(DbH2Utils.class).info("Exception shutting down store", e);
            }
        }
    }

    /**
     * Delete and shut down the H2 database.
     * 
     * @param h2Store the store
     * @throws GaiaDataAccessException if an error occurs communicating with the store
     */
    public static void deleteAndShutdownH2(JdbcStore h2Store) throws GaiaDataAccessException {

        // Must run before SHUTDOWN, since SQL cannot be run on the database once it is shut down.
        // If the drop throws, the store is left open and not shut down.
        h2Store.executeSQL("DROP ALL OBJECTS DELETE FILES");
        shutdownH2(h2Store);
        // Closed last, after the database is shut down, whether or not the shutdown succeeded.
        h2Store.close();

    }

}
