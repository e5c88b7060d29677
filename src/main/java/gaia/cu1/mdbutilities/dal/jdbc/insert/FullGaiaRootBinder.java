/*
 * Binds a GaiaRoot by passing it and a JdbcGaiaTable to GaiaRootPersistanceManager.persist. The
 * values go into the table's own prepared statement. Each binder is tied to one table, so callers
 * must pass that table's statement to bind, and any other statement is rejected.
 */
package gaia.cu1.mdbutilities.dal.jdbc.insert;

import gaia.cu1.tools.dal.jdbc.JdbcGaiaTable;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.dmimpl.GaiaRootPersistanceManager;
import gaia.cu1.tools.exception.GaiaException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Binds GaiaRoot object to preparedStatement.
 */
public class FullGaiaRootBinder<E extends GaiaRoot> implements Binder<E> {
	private JdbcGaiaTable table;

	public FullGaiaRootBinder(JdbcGaiaTable insertTable) {
		table = insertTable;
	}

	@Override
	public void bind(E object, PreparedStatement statement) throws SQLException, BindException {
		// This is a reference check, not equals. persist fills the table's statement and never
		// sees the argument, so binding to another statement would leave that statement unfilled.
		if (table.getPreparedStatement() != statement) {
			throw new IllegalArgumentException(
					"This FullGaiaRootBinder can only be used with the statement for which it was created.");
		}

		try {
			GaiaRootPersistanceManager.persist(object, table);
		} catch (GaiaException e) {
			throw new BindException("Failed to bind " + object + " to a JdbcGaiaTable", e);
		}
	}

	public JdbcGaiaTable getJdbcGaiaTable() {
		return table;
	}

	public PreparedStatement getPreparedStatement() {
		return table.getPreparedStatement();
	}
}
