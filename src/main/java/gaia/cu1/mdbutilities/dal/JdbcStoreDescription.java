package gaia.cu1.mdbutilities.dal;

import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.JdbcTimer;
import gaia.cu1.tools.dal.jdbc.JdbcUtils;
import gaia.cu1.tools.dal.jdbc.TableSchemaIdentifier;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;

/**
 * General container for association of JdbcStore with common derived information.
 */
public class JdbcStoreDescription {
	private final JdbcStore jdbcStore;
	private final JdbcStore.DatabaseType dbType;
	/**
	 * metaData is the only field reassigned after construction, because resetConnection re-reads
	 * it; the store, type and schema identifier are fixed here.
	 */
	private DatabaseMetaData metaData;
	private TableSchemaIdentifier schemaIdentifier;

	/** Constructor */
	public JdbcStoreDescription(JdbcStore store) throws GaiaDataAccessException {
		this.jdbcStore = store;
		this.metaData = jdbcStore.getDatabaseMetaData();
		this.dbType = jdbcStore.getDbType();
		this.schemaIdentifier = jdbcStore.getSchemaIdentifier();
	}

	/** JdbcStore */
	public JdbcStore jdbcStore() {
		return jdbcStore;
	}

	/** Database type. */
	public JdbcStore.DatabaseType dbType() {
		return dbType;
	}

	/** Database metadata. */
	public DatabaseMetaData metaData() {
		return metaData;
	}

	/** JdbcTimer for this jdbcStore. */
	public JdbcTimer jdbcTimer() {
		// The timer is looked up from the store on every call rather than cached in this object.
		return JdbcTimer.timerForStore(jdbcStore);
	}

	/** Connection of the JdbcStore being used. */
	public Connection connection() throws GaiaDataAccessException {
		return jdbcStore.getConnection();
	}

	/** Standard table identifier. */
	public TableSchemaIdentifier schemaIdentifier() {
		return schemaIdentifier;
	}

	/**
	 * Reset the database connection and refresh the metadata.
	 */
	public void resetConnection() throws GaiaDataAccessException {
		try {
			// The old connection is closed first and getConnection is called again only for its
			// effect; its result is not kept here.
			Connection oldConnection = jdbcStore.getConnection();
			oldConnection.close();
			jdbcStore.getConnection();
			// Metadata is re-read because a DatabaseMetaData belongs to the connection that
			// produced it, which was just closed.
			this.metaData = JdbcUtils.getMetaData(jdbcStore);
		} catch (SQLException e) {
			throw new GaiaDataAccessException("An exception occured resetting the database store connection.");
		}
	}
}
