package gaia.cu1.mdbutilities.dal.cache.procedures;

import gaia.cu1.mdbutilities.dal.cache.CacheUtility;
import gaia.cu1.tools.dal.jdbc.JdbcTimer;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Defines methods for invoking a procedure described by an AbstractCacheProcedure.
 * 
 */
public class InvokeProcedure {

    private static final Logger logger = LoggerFactory.getLogger(InvokeProcedure.class);

    /**
     * Invokes a procedure with autocommit enabled, restoring the previous
     * autocommit setting afterwards.  See also invokeProcedureIgnoreAutoCommit(conn, proc) for
     * simpler cases.
     * 
     * @param conn connection to use
     * @param proc the procedure to invoke
     * @return whatever the procedure's processResult method returns
     * @throws GaiaDataAccessException
     */
    public static String invokeProcedure(Connection conn, AbstractCacheProcedure proc) throws GaiaDataAccessException {

        boolean old;

        // If reading the setting fails, nothing has been changed yet, so this throws before the
        // restoring finally block.
        try {
            old = conn.getAutoCommit();
        } catch (SQLException e) {
            throw new GaiaDataAccessException("Failed to get old autoCommit status: " + e.getMessage(), e);
        }
        try {
            if (!old) {
                try {
                    // If autoCommit was false, commit to clear any open transactions prior
                    // to issuing cache procedure.

                    conn.commit();

                    // Committing first keeps the pending work as its own commit before the mode
                    // switch. Under JDBC, changing autocommit during a transaction commits it
                    // anyway.
                    conn.setAutoCommit(true);

                } catch (SQLException ex) {
                    throw CacheUtility.createFromSqlException("Failed to set autoCommit true on existing connection to ensure no transaction in progress", ex);
                }
            }
            return invokeProcedureIgnoreAutoCommit(conn, proc);

        } finally {
            // autoCommit should have been set to true for the call, but set back to value held at the start.
            try {
                // Runs on success and on failure. When old was true this only sets the value
                // already in force. A failure here is logged, not thrown, so it never replaces the
                // procedure's own result or exception.
                conn.setAutoCommit(old);

            } catch (SQLException e) {

                logger.warn("Failed to set autoCommit back to hold value", e);
            }
        }
    }

    /**
     * Invokes a procedure.
     * @param conn the connection to use
     * @param proc the procedure to invoke
     * @return whatever the passed-in procedure's processResult method returns
     * @throws GaiaDataAccessException
     */
    public static String invokeProcedureIgnoreAutoCommit(Connection conn, AbstractCacheProcedure proc) throws GaiaDataAccessException {
        
        // Always closes the statement after the call.
        return invokeProcedureIgnoreAutoCommit(conn, proc, true);
    }
    
    /**
     * Invokes a procedure.
     * @param conn the connection to use
     * @param proc the procedure to invoke
     * @param closeStatement whether to close the callable statement afterwards
     * @return whatever the passed-in procedure's processResult method returns
     * @throws GaiaDataAccessException
     */
    public static String invokeProcedureIgnoreAutoCommit(Connection conn, AbstractCacheProcedure proc, boolean closeStatement) throws GaiaDataAccessException {
        // Unlike invokeProcedure, this leaves the connection's autocommit mode and any open
        // transaction untouched.
        String storedProcCall = proc.getCallName();

        logger.debug("Calling procedure: {}", storedProcCall);

        // The Connection is not closed here.
        long startTime;
        CallableStatement st;
        try {
            // Assess transaction level
            if (logger.isDebugEnabled()) {
                // A debug-only round trip to the server. With debug logging off, the call costs
                // one prepare and one execute.
                PreparedStatement stmnt = conn.prepareStatement("select $TLEVEL");
                try {
                    ResultSet rs = stmnt.executeQuery();
                    if (rs.next()) {
                        logger.debug("select $TLEVEL gives {} ", rs.getObject(1));
                    } else {
                        logger.debug("no result from select $TLEVEL !!");
                    }
                } finally {
                    stmnt.close();
                }
            }

            // Timing starts before prepareCall, so the logged time covers preparation, execution
            // and result processing. It is logged only when the call succeeds.
            startTime = System.currentTimeMillis();
            st = conn.prepareCall(storedProcCall);
        } catch (SQLException e) {
            if (e.getErrorCode() == 428) {
                // The stored procedure was not found - it may be that it has not been
                // imported into the Cache namespace.

                throw new GaiaDataAccessException("The stored procedure " + storedProcCall + " was not found. "
                        + " Has the gaia.Util.xml class been imported into the namespace?  The class is in DbSchema/sql/gaia.Util.xml.", e);
            } else {
                throw CacheUtility.createFromSqlException("Failed to prepare call for " + storedProcCall, e);
            }
        }
        try {

            // A failure in setArgs, execute or processResult is wrapped the same way and still
            // reaches the finally block.
            proc.setArgs(st);

            st.execute();

            String outcome = proc.processResult(st);

            JdbcTimer.defaultTimer().logGeneral(System.currentTimeMillis() - startTime, storedProcCall, ArrayUtils.EMPTY_OBJECT_ARRAY, "execute stored procedure");

            if (outcome != null) {
                logger.debug("Procedure return value: {}", outcome);
            }
            return outcome;

        } catch (SQLException e) {
            throw CacheUtility.createFromSqlException("Failed to execute call for " + storedProcCall, e);
        } finally {
            // Close the call statement if requested.
            if (closeStatement)
                try {
                    // With closeStatement false the statement stays open after return. A statement
                    // exists here only if prepareCall succeeded, since a prepare failure throws
                    // before this try.
                    st.close();
                } catch (SQLException ex) {
                    logger.warn("Failed to close CallableStatement", ex);
                }
        }
    }
}
