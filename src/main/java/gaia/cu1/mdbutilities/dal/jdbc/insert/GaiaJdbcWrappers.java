/*
 * Opens a prepared statement on a JdbcStore's connection and turns the checked SQLException into a
 * GaiaDataAccessException whose message keeps the SQL text.
 */
package gaia.cu1.mdbutilities.dal.jdbc.insert;

import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class GaiaJdbcWrappers {

	public static PreparedStatement createPreparedStatement(String sql, JdbcStore store)
			throws GaiaDataAccessException {
		try {
			return store.getConnection().prepareStatement(sql);
		} catch (SQLException e) {
			throw new GaiaDataAccessException("Failed to prepare sql statement '" + sql + "'", e);
		}
	}
}
