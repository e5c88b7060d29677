/*
 * Diagnostic helpers for embedded Derby that query the syscs_diag lock and transaction tables and
 * format their rows as tab-separated text. Every return of trackLockIssues gives back the store it
 * was given, so it can wrap a store expression. When its flag is "true" and the store is a
 * JdbcStore on embedded Derby, it inspects the current transaction and logs the lock and
 * transaction tables with a call stack if that transaction looks active. The report methods all go
 * through dumpResultSet, which commits on the connection it is given once the query ends.
 */
package gaia.cu1.mdbutilities.dal;

import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.jdbc.JdbcConnectionInformation;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.JdbcUtils;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.derby.iapi.sql.conn.LanguageConnectionContext;
import org.apache.derby.impl.jdbc.EmbedConnection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DerbyUtils {
    
    private static final Logger logger = LoggerFactory.getLogger(DerbyUtils.class);

    /**
     * Compared with Boolean.TRUE.toString(), so only the exact lowercase text "true" turns
     * tracking on.
     */
    private static String showStoreDiag = "false";
    
    public static <E extends DatabaseStore> E trackLockIssues(E checkStore, String outputHeader) {
        if (!Boolean.TRUE.toString().equals(showStoreDiag)) {
            return checkStore;
        }

        if (!(checkStore instanceof JdbcStore)) {
            return checkStore;
        }
        
        JdbcStore store = (JdbcStore)checkStore;

        if (!JdbcUtils.isEmbeddedDerby(store.getConnectionInformation().getDriver())) {
            return checkStore;
        }

        boolean somethingActive = false;
        // Okay, it's worth dumping the locks etc
        String xidStr;
        String connectionInfo;
        String output;
        String tr;
        try {
            Connection conn = store.getConnection();
            // The cast to Derby's embedded connection class gives access to the transaction
            // controller behind the JDBC connection.
            LanguageConnectionContext lcc = ((EmbedConnection) conn).getLanguageConnection();
            xidStr = lcc.getTransactionExecute().getTransactionIdString();
            
            // The pristine and idle flags, together with the lock check below, decide whether
            // anything is logged. Either flag being false counts as activity.
            connectionInfo = "xidStr: " + xidStr + ", isIdle: " + lcc.getTransactionExecute().isIdle() + ", isPristine: " + lcc.getTransactionExecute().isPristine();
            if (!lcc.getTransactionExecute().isPristine()) {
                // Hey, something is going on
                somethingActive = true;
            }
            if (!lcc.getTransactionExecute().isIdle()) {
                // Hey, something is going on
                somethingActive = true;
            }
            
            output = reportLockTableOnly(conn);
            // A plain text search: the transaction counts as involved in locking if its id string
            // appears anywhere in the dumped lock table.
            boolean locksThisXid = output
                    .contains(xidStr);
            connectionInfo += " locksThisXid: " + locksThisXid;
            if (locksThisXid) {
                // Hey, something is going on
                somethingActive = true;
            }
            // Uses a separate connection built from the connection information rather than the
            // store's connection, and that connection is closed after the query.
            tr = reportTrTableOnly(store.getConnectionInformation());
        } catch (GaiaDataAccessException e) {
            // A failure to read the diagnostics is only logged, and the store is returned
            // unchanged.
            logger.warn("Failed to get lock info", e);
            return checkStore;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(outputHeader).append(" ").append(store).append("\n");
        // Flags the report when the lock table text contains GRANT or WAIT, which are lock states
        // in that table's rows.
        if (output.contains("GRANT") || output.contains("WAIT")) {
            sb.append("LOCKS!\n");
        }
        sb.append(connectionInfo).append("\n");
        sb.append("XID: ").append(xidStr).append("\n");
        sb.append(output);
        sb.append("--------\n");
        sb.append(tr).append("\n");
        if (somethingActive) {
            // The stack trace of a new, unthrown Exception records the caller's path. Nothing is
            // logged when the transaction showed no activity.
            logger.info(sb.toString() + ExceptionUtils.getStackTrace(new Exception()));
        }
        return checkStore;

    }
    
    public static void dumpLocks(Connection conn, String outputHeader) throws GaiaDataAccessException {
        // Writes to standard output rather than to the logger.
        System.out.println(reportLocks(conn, outputHeader));
    }

    public static String reportLocks(Connection conn, String outputHeader) throws GaiaDataAccessException {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        pw.println(outputHeader);
        // The rows are framed by the header line above and a dashed line below.
        // reportLockTableOnly gives the same rows without this framing.
        dumpResultSet(conn, "select * from syscs_diag.lock_table", pw);
        pw.println("------");
        pw.flush();
        return sw.toString();
    }

    public static String reportLockTableOnly(Connection conn) throws GaiaDataAccessException {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        dumpResultSet(conn, "select * from syscs_diag.lock_table", pw);
        pw.flush();
        return sw.toString();
    }

    public static String reportTrTableOnly(JdbcConnectionInformation jci) throws GaiaDataAccessException {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        Connection conn = jci.getConnection();
        dumpResultSet(conn, "select * from syscs_diag.TRANSACTION_TABLE", pw);
        try {
            // The connection was opened in this method and is closed here. A close failure is
            // rethrown as GaiaDataAccessException.
            conn.close();
        } catch (SQLException e) {
            throw new GaiaDataAccessException(e.getMessage(), e);
        }
        pw.flush();
        return sw.toString();
    }

    /**
     * Dumps the result of a query to a writer.
     * @param conn Connection on which the query is run.
     * @param sql Query to run.
     * @param ps Writer to which output should be printed.
     * @throws GaiaDataAccessException If the database operation fails.
     */
    public static void dumpResultSet(Connection conn, String sql, PrintWriter ps) throws GaiaDataAccessException {

        PreparedStatement stmnt = null;
        try {
            stmnt = conn.prepareStatement(sql);
            ResultSet rs = stmnt.executeQuery();
            int colCount = rs.getMetaData().getColumnCount();
            StringBuilder buffer = new StringBuilder();
            for (int i = 0; i < colCount; i++) {
                // JDBC column indexes start at 1, hence i + 1. Each name is followed by a tab, so
                // two columns XID and TYPE give the header "XID\tTYPE\t" and a newline.
                buffer.append(rs.getMetaData().getColumnName(i + 1));
                buffer.append("\t");
            }
            ps.print(buffer.toString() + "\n");

            while (rs.next()) {
                buffer = new StringBuilder();
                for (int i = 0; i < colCount; i++) {
                    Object val = rs.getObject(i + 1);
                    // StringBuilder.append writes a null value as the text null.
                    buffer.append(val);
                    buffer.append("\t");
                }
                ps.print(buffer.toString() + "\n");
            }
        } catch (SQLException e) {
            throw new GaiaDataAccessException(e);
        } finally {
          // Closing the statement also closes its result set. Close errors are logged rather than
          // thrown, so they never replace the query's own outcome.
          if (stmnt != null) {
              try {
                  stmnt.close();
              } catch (SQLException ex) {
                  logger.warn("Exception closing stmnt", ex);
              }
          }
          try {
              // Commits even when the query failed. This ends the whole transaction on this
              // connection, including any work the caller had open on it.
              conn.commit();
          } catch (SQLException e) {
              logger.warn("Exception committing stmnt", e);
          }
        }
    }
}
