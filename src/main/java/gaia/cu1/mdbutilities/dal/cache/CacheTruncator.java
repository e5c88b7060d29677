package gaia.cu1.mdbutilities.dal.cache;

import gaia.cu1.mdbutilities.dal.cache.procedures.InvokeProcedure;
import gaia.cu1.mdbutilities.dal.cache.procedures.TruncateProcedure;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.sql.Connection;

/**
 * Truncates Cache tables using native procedure (on server).
 * 
 */
public class CacheTruncator {
       
    /**
     * Calls a native cache server procedure to truncate the named table
     *
     * @param clazz data class to identify the table to be truncated
     * @param jdbcStore used to access the database
     * @throws GaiaDataAccessException 
     */
    public static void truncate(Class<?> clazz, JdbcStore jdbcStore) throws GaiaDataAccessException {

        // invokeProcedure commits any open transaction on this connection before the call, so
        // pending work on the store's connection is committed by truncating.
        Connection conn = jdbcStore.getConnection();

        // The name comes from the store's class-to-table mapping, as in createTables.
        String tableName = jdbcStore.getTableName(clazz);
        TruncateProcedure tProc = new TruncateProcedure(tableName);
        InvokeProcedure.invokeProcedure(conn, tProc);
    }
}
