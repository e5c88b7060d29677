/*
 * Extends JdbcObjectUpdater to reuse its inherited SQL generator, store and batching settings
 * outside the updater. It generates the insert SQL, prepares a statement on the store's
 * connection, and builds an UpdateJdbcGaiaTable configured like the updater itself.
 */
package gaia.cu1.mdbutilities.dal.jdbc.insert;

import gaia.cu1.tools.dal.Store;
import gaia.cu1.tools.dal.jdbc.JdbcObjectUpdater;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.UpdateJdbcGaiaTable;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Extended JdbcObjectUpdater, which adds a couple of utility methods.
 */
public class JdbcObjectUtils extends JdbcObjectUpdater {

	public JdbcObjectUtils(Store st, Class<?> gaiaRootClass) throws GaiaDataAccessException {
		super(st, gaiaRootClass);
	}

	public String getInsertStatement() throws GaiaDataAccessException {
		return sqlUpdater.generateInsertStatement();
	}

	public PreparedStatement getPreparedStatement(String sql) throws GaiaDataAccessException {
		try {
			// The store must be a JdbcStore. Any other Store type fails here with a
			// ClassCastException rather than a GaiaDataAccessException.
			return ((JdbcStore) store).getConnection().prepareStatement(sql);
		} catch (SQLException e) {
			throw new GaiaDataAccessException(
					"Failed to create a prepared statement for " + sql + " (" + e.getMessage() + ")", e);
		}
	}

	public UpdateJdbcGaiaTable getUpdateTable(String sqlStatement, PreparedStatement statement)
			throws GaiaDataAccessException {
		UpdateJdbcGaiaTable newTable;
		newTable = new UpdateJdbcGaiaTable(statement, sqlStatement, queryInformation);

		// Copies the inherited batch threshold, update timer and generated columns, so the new
		// table batches and times updates the same way as the updater.
		newTable.setBatchThreshold(commitNumber);
		newTable.setJdbcUpdateTimer(updateTimer);
		newTable.setGeneratedColumns(generatedColumns);
		return newTable;
	}

}
