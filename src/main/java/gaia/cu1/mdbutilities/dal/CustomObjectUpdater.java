package gaia.cu1.mdbutilities.dal;

import gaia.cu1.tools.dal.Store;
import gaia.cu1.tools.dal.jdbc.JdbcObjectUpdater;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.UpdateJdbcGaiaTable;
import gaia.cu1.tools.exception.ErrorMessageFormat;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Builds DELETE and INSERT statements for any table and column list, and prepared tables that use
 * this updater's batch and timer settings.
 */
public class CustomObjectUpdater extends JdbcObjectUpdater {

	public CustomObjectUpdater(Store st, Class<?> gaiaRootClass) throws GaiaDataAccessException {
		super(st, gaiaRootClass);
	}

	/**
	 * Builds an SQL statement for deleting records, of the form:
	 * DELETE FROM Table where Col1 = ? AND Col2 = ? ...
	 * The table and column names are inserted as given, so they must not come
	 * from untrusted input.
	 * 
	 * @param tableName The name of the table in which one or more records will be deleted.
	 * @param columns the columns used to identify the record(s) you wish to delete
	 * @return The SQL statement required to delete the record(s).
	 */
	public String createDeleteSqlStatement(String tableName, String[] columns){
		final StringBuilder sb = new StringBuilder();
		sb.append("DELETE FROM ").append(tableName).append(" where ");
		// For example, table T with columns {"a","b"} gives "DELETE FROM T where a = ? AND b = ?".
		// Values are bound later, in column order.
		for (int i=0;i<columns.length;i++) {
			if (i>0) {
				sb.append(" AND ");
			}
			final String colName = columns[i];
			sb.append(colName).append(" = ?");
		}
		return sb.toString();
	}
	/**
	 * Builds an SQL INSERT statement for the given table and columns, of the form:
	 * INSERT INTO Table(Col1,Col2,...) VALUES (?,?,..)
	 * Prepared statements can only bind values, not column or table names, which
	 * are inserted as given; they must not come from untrusted input.
	 * @param tableName the table to insert into
	 * @param columns The names of the columns to insert into
	 * @return the SQL INSERT statement
	 */
	public String createInsertSqlStatement(String tableName, String[] columns){
		final StringBuilder sb = new StringBuilder();
		sb.append("INSERT INTO ").append(tableName).append("(");
		for (int i=0;i<columns.length;i++) {
			if (i>0) {
				sb.append(",");
			}
			final String colName = columns[i];
			sb.append(colName);
		}
		// The placeholder count matches the column count, so values must be bound in the same
		// order as columns.
		sb.append(") VALUES ").append(SqlUtil.prepareInParams(columns.length));
		return sb.toString();
	}
	/**
	 * Get a table in which you would like to make updates, backed by a
	 * PreparedStatement for the given SQL.
	 * @param sqlStatement The SQL statement to prepare
	 * @return the table using the prepared statement
	 * @throws GaiaDataAccessException if the statement can't be prepared
	 */
	public UpdateJdbcGaiaTable createCustomInsertTable(String sqlStatement) throws GaiaDataAccessException{
		PreparedStatement pStmnt;
		try {
			// The store must be a JdbcStore, or this throws ClassCastException. The statement is
			// handed to the returned table and is not closed here.
			pStmnt = ((JdbcStore)store).getConnection().prepareStatement(sqlStatement);
		} catch (SQLException e) {
			throw new GaiaDataAccessException(ErrorMessageFormat.format("Failed to create a prepared statement for the SQL string ''{0}''", sqlStatement), e);
		}
		final UpdateJdbcGaiaTable newTable = new UpdateJdbcGaiaTable(pStmnt, sqlStatement, queryInformation);
		// Copies this updater's batch threshold and update timer, so custom tables batch and are
		// timed like the standard ones.
		newTable.setBatchThreshold(commitNumber);
		newTable.setJdbcUpdateTimer(updateTimer);
		return newTable;
	}

}
