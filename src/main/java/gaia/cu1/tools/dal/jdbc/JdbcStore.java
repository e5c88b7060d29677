/*
 * Maps data model classes to database tables and serves reads, counts, DDL and buffered writes
 * through one lazily opened JDBC connection. Every read builds a SQL string from the class's
 * mapped table and its configured clauses, then runs it through executeQuery, which applies
 * per-class fetch sizes and wraps the result set with the class's table descriptors. Writes are
 * buffered by AbstractStore and handed to the inner JdbcUpdateManager, which keeps one
 * JdbcObjectUpdater per definition class. The connection, the auto commit flag, the class
 * configurations and the class descriptor manager are shared state guarded by the store's monitor.
 * Objects become durable only after commit, which writes the buffer first and then commits the
 * connection.
 */
package gaia.cu1.tools.dal.jdbc;

import gaia.cu1.tools.dal.AbstractStore;
import gaia.cu1.tools.dal.ClassMap;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.StoreFactory;
import gaia.cu1.tools.dal.StoreSettings;
import gaia.cu1.tools.dal.jdbc.properties.PropertyConfiguration;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.dal.update.AbstractUpdateManager;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.dm.SerializeInformation;
import gaia.cu1.tools.dmimpl.GaiaRootPersistanceManager;
import gaia.cu1.tools.exception.ErrorMessageFormat;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.jdbc.OracleStatement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A store keeping the data model objects in the tables of a JDBC database, one table per class:
 * the table of a class is its mapped table ({@link AbstractStore#getMappedTable(Class)}), its
 * columns those the properties {@code <class>.<field>} name, and its DDL the properties read by
 * {@link JdbcDdlGenerator}.
 * <p>
 * The connection is given, or read from the properties {@code <prefix>.url}, {@code .driver},
 * {@code .username}, {@code .password} and {@code .useAutoCommit}; the default prefix is
 * {@value #DEFAULT_PROPERTY_ROOT}. An embedded Derby database is created when it does not exist.
 * Unless in auto commit mode, what is written is visible to other connections once committed.
 * <p>
 * Reads select the rows of a class with its where clause (lookup, by default "id = ?"), its
 * where-range clause (getRange, by default "id between ? and ?") or a given predicate (search),
 * in the order of its order clause (see {@link AbstractStore}). The solution identifier column is
 * the column of the field named by {@code <class>.solutionIdFieldName}, else by
 * {@value #SOLUTION_ID_FIELD_PROPERTY}, else of the field solutionId. Queries of a class use the
 * fetch size {@code <class>.rowFetchSize}, else {@code gaia.cu1.tools.dal.jdbc.JdbcStore.rowFetchSize}
 * when positive (and likewise lobPrefetchSize on Oracle).
 */
public class JdbcStore extends AbstractStore implements DatabaseStore {

	/** The types of database */
	public enum DatabaseType {
		/**
		 * UNKNOWN is what the driver-name check returns when no known name matches.
		 */
		DERBY, ORACLE, MYSQL, CACHE, H2, POSTGRESQL, UNKNOWN
	}

	/** Prefix of the properties of the default connection */
	public static final String DEFAULT_PROPERTY_ROOT = "gaia.cu1.tools.db";

	/** Property naming the field of the solution identifier of the classes without their own */
	public static final String SOLUTION_ID_FIELD_PROPERTY = "gaia.cu1.tools.dal.Store.solutionIdFieldName";

	/**
	 * Used only to report a failed rollback while closing.
	 */
	private static final Logger logger = LoggerFactory.getLogger(JdbcStore.class);

	/**
	 * Fixed for the life of the store; every reconnect reads its URL, driver and credentials
	 * again.
	 */
	private final JdbcConnectionInformation connectionInformation;

	/**
	 * Derived once from the driver class name; it selects the DDL dialect and the property checks
	 * for table creation.
	 */
	private final DatabaseType dbType;

	private final JdbcTimer timer;

	/**
	 * Null until first use and again after close; getConnection replaces it whenever it is null or
	 * closed.
	 */
	private Connection connection = null;

	/**
	 * The wanted mode, kept apart from the connection so that a connection opened later gets the
	 * same mode.
	 */
	private boolean autoCommit;

	/**
	 * Created on first call to getClassDescriptorManager, after its table is made sure to exist.
	 */
	private ClassDescriptorManager classDescriptorManager = null;

	/**
	 * Keyed by definition class, so classes that share a definition share one configuration;
	 * emptied by reset.
	 */
	private final Map<Class<?>, JdbcClassConfiguration> classConfigurations = new HashMap<Class<?>, JdbcClassConfiguration>();

	/**
	 * A store on the database of the properties {@value #DEFAULT_PROPERTY_ROOT}.url, .driver,
	 * .username and .password.
	 * 
	 * @throws GaiaException if the database cannot be reached
	 */
	public JdbcStore() throws GaiaException {
		this(DEFAULT_PROPERTY_ROOT);
	}

	/**
	 * A store on the database of the properties of a named store.
	 * 
	 * @param storeName the property prefix of the connection (a name with a dot), or the name of a
	 *            store configured under {@value StoreFactory#STORE_PREFIX}{@code <name>}
	 * @throws GaiaException if the store is not configured or the database cannot be reached
	 */
	public JdbcStore(String storeName) throws GaiaException {
		// A name with a dot is taken as the property prefix itself, as "gaia.cu1.tools.db"; a
		// plain name such as "main" becomes STORE_PREFIX + "main". The connection is opened now,
		// since minimal initialisation is false.
		this(readConnectionInformation(storeName.indexOf('.') >= 0 ? storeName : StoreFactory.STORE_PREFIX
				+ storeName), false);
	}

	/**
	 * @param url the database URL
	 * @param driver the JDBC driver class
	 * @param username the user
	 * @param password the password
	 * @throws GaiaException if the database cannot be reached
	 */
	public JdbcStore(String url, String driver, String username, String password) throws GaiaException {
		this(new JdbcConnectionInformation(url, driver, username, password));
	}

	/**
	 * @param jci the connection information
	 * @throws GaiaException if the database cannot be reached
	 */
	public JdbcStore(JdbcConnectionInformation jci) throws GaiaException {
		this(jci, false);
	}

	/**
	 * @param jci the connection information
	 * @param minimalInitialisation true to connect on first use rather than now
	 * @throws GaiaException if the database cannot be reached
	 */
	protected JdbcStore(JdbcConnectionInformation jci, boolean minimalInitialisation) throws GaiaException {
		super();
		// Checked before anything else, since the type detection and every connect need both
		// values.
		if (jci.getUrl() == null || jci.getDriver() == null) {
			throw new GaiaConfigurationException("The database URL and the JDBC driver must be given");
		}
		connectionInformation = jci;
		// The type and mode are set before init() and before the first connect, which applies the
		// mode.
		dbType = getDatabaseTypeFromDriverClassName(jci.getDriver());
		autoCommit = jci.isUseAutoCommit();
		timer = JdbcTimer.timerForStore(this);
		init();
		// With minimal initialisation no connection is made here; the first call needing one opens
		// it.
		if (!minimalInitialisation) {
			getConnection();
		}
	}

	private static JdbcConnectionInformation readConnectionInformation(String prefix) throws GaiaConfigurationException {
		String url = PropertyLoader.getProperty(prefix + ".url");
		if (url == null) {
			throw new GaiaConfigurationException(ErrorMessageFormat.format("No database URL set in the property {0}.url",
					prefix));
		}
		// Left null when the property is absent; otherwise Boolean.valueOf gives true only for
		// "true" in any case, so " TRUE " trimmed is true and "yes" is false.
		String useAutoCommit = PropertyLoader.getProperty(prefix + ".useAutoCommit");
		return new JdbcConnectionInformation(url, PropertyLoader.getProperty(prefix + ".driver"),
				PropertyLoader.getProperty(prefix + ".username"), PropertyLoader.getProperty(prefix + ".password"),
				useAutoCommit == null ? null : Boolean.valueOf(useAutoCommit.trim()));
	}

	/**
	 * @param driver a JDBC driver class name
	 * @return the type of its databases
	 */
	public static DatabaseType getDatabaseTypeFromDriverClassName(String driver) {
		// A null driver becomes the empty string and so falls through to UNKNOWN. The checks run
		// in order and the first substring found wins, e.g. "org.apache.derby.jdbc.EmbeddedDriver"
		// contains "derby" and yields DERBY before the later names are tried.
		String name = driver == null ? "" : driver.toLowerCase();
		if (name.contains("derby")) {
			return DatabaseType.DERBY;
		} else if (name.contains("oracle")) {
			return DatabaseType.ORACLE;
		} else if (name.contains("mysql")) {
			return DatabaseType.MYSQL;
		} else if (name.contains("cache")) {
			return DatabaseType.CACHE;
		} else if (name.contains("h2")) {
			return DatabaseType.H2;
		}
		return DatabaseType.UNKNOWN;
	}

	/**
	 * @param meta the metadata of a connection
	 * @return the type of the database
	 * @throws GaiaDataAccessException if the metadata cannot be read
	 */
	public static DatabaseType getDatabaseTypeFromMetaData(DatabaseMetaData meta) throws GaiaDataAccessException {
		return MetaUtils.getDatabaseTypeFromMetaData(meta);
	}

	/**
	 * @param meta the metadata of a connection
	 * @param tableName a table name in any case, possibly with its schema
	 * @return true if the table exists
	 * @throws GaiaDataAccessException if the metadata cannot be read
	 */
	public static boolean doesTableExist(DatabaseMetaData meta, String tableName) throws GaiaDataAccessException {
		return MetaUtils.getDatabaseTableName(tableName, meta) != null;
	}

	@Override
	protected AbstractUpdateManager createUpdateManager() throws GaiaException {
		return new JdbcUpdateManager();
	}

	/**
	 * @return the connection of the store, opened again if it was closed
	 * @throws GaiaDataAccessException if it cannot be opened
	 */
	public synchronized Connection getConnection() throws GaiaDataAccessException {
		try {
			// A closed connection is replaced rather than returned, so callers always get an open
			// one or an exception.
			if (connection == null || connection.isClosed()) {
				String url = connectionInformation.getUrl();
				// For embedded Derby, ";create=true" makes the database on first connect; a URL
				// that already has a ";create=" setting, such as ";create=false", is used
				// unchanged.
				if (JdbcUtils.isEmbeddedDerby(connectionInformation.getDriver()) && !url.contains(";create=")) {
					url = url + ";create=true";
				}
				connection = DbConnector.getDatabaseConnection(url, connectionInformation.getDriver(),
						connectionInformation.getUsername(), connectionInformation.getPassword());
				// Each new connection takes the current mode, so a mode set while disconnected
				// still applies.
				connection.setAutoCommit(autoCommit);
			}
		} catch (SQLException e) {
			throw new GaiaDataAccessException("Failed to open the connection to " + connectionInformation.getUrl(), e);
		}
		return connection;
	}

	/**
	 * @return the connection information of the store
	 */
	public JdbcConnectionInformation getConnectionInformation() {
		return connectionInformation;
	}

	/**
	 * @return the type of the database
	 */
	public DatabaseType getDbType() {
		return dbType;
	}

	/**
	 * @return the metadata of the connection
	 * @throws GaiaDataAccessException if they cannot be read
	 */
	public DatabaseMetaData getDatabaseMetaData() throws GaiaDataAccessException {
		return JdbcUtils.getMetaData(getConnection(), timer);
	}

	/**
	 * @return the current schema of the connection
	 * @throws GaiaDataAccessException if it cannot be read
	 */
	public String getCurrentSchema() throws GaiaDataAccessException {
		return JdbcUtils.getCurrentSchema(getConnection(), timer);
	}

	/**
	 * @return the identifier of the current schema, for the metadata queries
	 * @throws GaiaDataAccessException if the schema cannot be read
	 */
	public TableSchemaIdentifier getSchemaIdentifier() throws GaiaDataAccessException {
		return new TableSchemaIdentifier(null, getCurrentSchema(), null, true);
	}

	/**
	 * @param dmClass a data model class
	 * @return the identifier of its table (in its schema if the table name gives one)
	 * @throws GaiaDataAccessException if the class has no table
	 */
	public TableSchemaIdentifier getTableIdentifier(Class<?> dmClass) throws GaiaDataAccessException {
		String table = getTableName(dmClass);
		// A qualified name is split at its first dot: "gaia.Source" gives schema "GAIA"
		// (upper-cased with the root locale) and table "Source" as written; an unqualified name is
		// placed in the current schema of the connection.
		int dot = table.indexOf('.');
		if (dot >= 0) {
			return new TableSchemaIdentifier(null, table.substring(0, dot).toUpperCase(Locale.ROOT), table.substring(dot + 1), true);
		}
		return getSchemaIdentifier().forTable(table, true);
	}

	/**
	 * @param autoCommitMode true to commit every statement, false to commit on commit()
	 * @throws GaiaDataAccessException if the mode cannot be changed
	 */
	public synchronized void setAutoCommit(boolean autoCommitMode) throws GaiaDataAccessException {
		// The field is set first, so a null or closed connection gets this mode when it is next
		// opened.
		autoCommit = autoCommitMode;
		if (connection != null) {
			try {
				if (!connection.isClosed()) {
					connection.setAutoCommit(autoCommitMode);
				}
			} catch (SQLException e) {
				throw new GaiaDataAccessException("Failed to set auto commit to " + autoCommitMode, e);
			}
		}
	}

	/**
	 * @param dmClass a data model class
	 * @return how its objects are written
	 * @throws GaiaDataAccessException if the class has no table
	 */
	public synchronized JdbcClassConfiguration getQueryInformationForClass(Class<?> dmClass)
			throws GaiaDataAccessException {
		// Configurations are built once per definition class from its mapped table and reused
		// until reset.
		Class<?> definitionClass = ClassMap.definitionOf(dmClass);
		JdbcClassConfiguration configuration = classConfigurations.get(definitionClass);
		if (configuration == null) {
			configuration = new JdbcClassConfiguration(definitionClass, new TableDescriptors(this,
					getTableName(definitionClass), null));
			classConfigurations.put(definitionClass, configuration);
		}
		return configuration;
	}

	/**
	 * @return the manager of the class descriptors of the old serialization, created (with its
	 *         table) on first use
	 * @throws GaiaDataAccessException if its table cannot be created
	 */
	synchronized ClassDescriptorManager getClassDescriptorManager() throws GaiaDataAccessException {
		if (classDescriptorManager == null) {
			// The table of the serialization information is created before the manager is wired to
			// the store. The field is assigned only after that succeeds, so a failed attempt
			// leaves it null and the next call tries again.
			createTableIfMissing(SerializeInformation.class);
			ClassDescriptorManager manager = new ClassDescriptorManager();
			manager.setStore(this);
			classDescriptorManager = manager;
		}
		return classDescriptorManager;
	}

	public String getTableName(Class<?> dmClass) throws GaiaDataAccessException {
		return getMappedTable(dmClass);
	}

	public boolean hasTable(Class<?> dmClass) throws GaiaDataAccessException {
		// The metadata lookup matches the name in any case, so a mapped name in lower case still
		// finds an upper-case table.
		return doesTableExist(getDatabaseMetaData(), getTableName(dmClass));
	}

	public void createTableIfMissing(Class<?> dmClass) throws GaiaDataAccessException {
		if (!hasTable(dmClass)) {
			// The DDL properties for this database type are checked before any statement is
			// generated; nothing is run when the table already exists.
			PropertyConfiguration.checkProperties(dbType);
			Class<?> definitionClass = ClassMap.definitionOf(dmClass);
			executeSQL(new JdbcDdlGenerator(dbType).getCreateTableStatement(definitionClass,
					getTableName(definitionClass)));
		}
	}

	/**
	 * Statements run one by one; a failure stops the loop and leaves the earlier ones already
	 * executed.
	 */
	public void createTableIndexes(Class<?> dmClass) throws GaiaDataAccessException {
		PropertyConfiguration.checkProperties(dbType);
		Class<?> definitionClass = ClassMap.definitionOf(dmClass);
		for (String statement : new JdbcDdlGenerator(dbType).getCreateIndexStatements(definitionClass,
				getTableName(definitionClass))) {
			executeSQL(statement);
		}
	}

	public void createTableConstraints(Class<?> dmClass) throws GaiaDataAccessException {
		PropertyConfiguration.checkProperties(dbType);
		Class<?> definitionClass = ClassMap.definitionOf(dmClass);
		for (String statement : new JdbcDdlGenerator(dbType).getCreateConstraintStatements(definitionClass,
				getTableName(definitionClass))) {
			executeSQL(statement);
		}
	}

	public void dropTable(Class<?> dmClass) throws GaiaDataAccessException {
		Class<?> definitionClass = ClassMap.definitionOf(dmClass);
		executeSQL(new JdbcDdlGenerator(dbType).getDropTableStatement(definitionClass, getTableName(definitionClass)));
	}

	/**
	 * Removes every row of the table of the class.
	 */
	public void truncate(Class<?> aClassRef) throws GaiaDataAccessException {
		// A delete statement rather than a truncate, so without auto commit it stays part of the
		// open transaction and rollback undoes it.
		executeSQL("delete from " + getTableName(aClassRef));
	}

	public int executeSQL(String stmnt, Object... params) throws GaiaDataAccessException {
		return StatementUtility.executeSqlUpdate(getConnection(), stmnt, params).value;
	}

	public GaiaTable executeQueryGT(String stmnt, Object... params) throws GaiaDataAccessException {
		// With no class, no fetch sizes are set and the descriptors are built from the statement
		// alone.
		return executeQuery(stmnt, null, params);
	}

	/**
	 * Runs a query reading rows of a class (its fetch sizes apply, and its class descriptors if
	 * the old serialization wrote them).
	 * 
	 * @param stmnt the SQL
	 * @param dmClass the data model class
	 * @return the rows selected
	 * @throws GaiaDataAccessException if the query fails
	 */
	public GaiaTable executeQueryGTClass(String stmnt, Class<?> dmClass) throws GaiaDataAccessException {
		return executeQuery(stmnt, dmClass);
	}

	/**
	 * Runs a query; the statement is closed with the result set the caller closes.
	 * 
	 * @param stmnt the SQL
	 * @return its result set
	 * @throws GaiaDataAccessException if the query fails
	 */
	public ResultSet executeQuerySQL(String stmnt) throws GaiaDataAccessException {
		// closeOnCompletion ties the statement to the result set, so closing the result set also
		// closes the statement.
		PreparedStatement ps = StatementUtility.createPreparedStatement(stmnt, getConnection());
		try {
			ps.closeOnCompletion();
		} catch (SQLException e) {
			// If the flag cannot be set, the caller never receives the statement, so it is closed
			// here.
			StatementUtility.closeStatement(ps, e);
			throw new GaiaDataAccessException("Failed to prepare " + stmnt, e);
		}
		return StatementUtility.executeSqlQueryAndCloseIfException(ps, stmnt);
	}

	private GaiaTable executeQuery(String stmnt, Class<?> dmClass, Object... params) throws GaiaDataAccessException {
		// The timed span covers preparing, binding and executing, but not reading the rows.
		long start = System.currentTimeMillis();
		PreparedStatement ps = StatementUtility.createStatementAndSetParameters(getConnection(), stmnt, params);
		try {
			TableDescriptors descriptors;
			if (dmClass == null) {
				descriptors = new TableDescriptors(this, null, stmnt);
			} else {
				// Fetch sizes are set before execution, since they govern how rows are fetched. A
				// bad number in their properties throws a NumberFormatException, which the catch
				// below still handles.
				setFetchSizes(ps, ClassMap.definitionOf(dmClass));
				descriptors = getQueryInformationForClass(dmClass).getDescriptors();
			}
			ResultSet rs = StatementUtility.executeSqlQueryAndCloseIfException(ps, stmnt);
			// Only successful queries are logged with their time.
			timer.logGeneral(System.currentTimeMillis() - start, stmnt, params, "query");
			return new JdbcGaiaTable(rs, descriptors);
		} catch (GaiaDataAccessException | RuntimeException e) {
			StatementUtility.closeStatement(ps, e);
			throw e;
		}
	}

	private void setFetchSizes(PreparedStatement ps, Class<?> definitionClass) throws GaiaDataAccessException {
		// A value of 0 means neither property is set; such a size is skipped and the driver
		// default stays.
		int rowFetchSize = getClassSetting(definitionClass, "rowFetchSize");
		int lobPrefetchSize = getClassSetting(definitionClass, "lobPrefetchSize");
		try {
			if (rowFetchSize > 0) {
				ps.setFetchSize(rowFetchSize);
			}
			// The LOB prefetch only applies when the statement wraps an Oracle statement; on other
			// drivers it is ignored.
			if (lobPrefetchSize > 0 && ps.isWrapperFor(OracleStatement.class)) {
				ps.unwrap(OracleStatement.class).setLobPrefetchSize(lobPrefetchSize);
			}
		} catch (SQLException e) {
			throw new GaiaDataAccessException("Failed to set the fetch sizes of " + definitionClass.getName(), e);
		}
	}

	/**
	 * @return the property {@code <class>.<suffix>}, else {@code <this class>.<suffix>}, as an int;
	 *         0 if neither is set
	 */
	private static int getClassSetting(Class<?> definitionClass, String suffix) {
		// The class's own property wins over the store-wide one: with "a.B.rowFetchSize=500" and
		// "gaia.cu1.tools.dal.jdbc.JdbcStore.rowFetchSize=100", class a.B gets 500 and other
		// classes 100.
		String value = PropertyLoader.getProperty(definitionClass.getName() + "." + suffix);
		if (value == null) {
			value = PropertyLoader.getProperty(JdbcStore.class.getName() + "." + suffix);
		}
		// Surrounding spaces are trimmed, so " 200 " gives 200; a non-numeric value throws
		// NumberFormatException.
		return value == null ? 0 : Integer.parseInt(value.trim());
	}

	/**
	 * @param aClassRef a data model class
	 * @return the column of its solution identifier
	 */
	private String getSolutionIdColumn(Class<?> aClassRef) {
		// Example: for class a.B with neither a.B.solutionIdFieldName nor the store-wide property
		// set, the field is "solutionId"; if "a.B.solutionId" maps it to "SOL_ID" the column is
		// "SOL_ID", else "solutionId" itself is used as the column name.
		String className = ClassMap.definitionOf(aClassRef).getName();
		String key = StoreSettings.hasOptionalDmClassProperty(className, "solutionIdFieldName") ? className
				+ ".solutionIdFieldName" : SOLUTION_ID_FIELD_PROPERTY;
		String field = PropertyLoader.getProperty(key);
		if (field == null) {
			field = "solutionId";
		}
		String column = PropertyLoader.getProperty(className + "." + field.trim());
		return column == null ? field.trim() : column;
	}

	private String selectFrom(Class<?> aClassRef, String what, String where) throws GaiaDataAccessException {
		// A null predicate adds no where clause, so search(cls, null) selects every row.
		StringBuilder sql = new StringBuilder("select ").append(what).append(" from ").append(getTableName(aClassRef));
		if (where != null) {
			sql.append(" where ").append(where);
		}
		return sql.toString();
	}

	private String orderBy(Class<?> aClassRef) {
		// No order property gives no order by clause, so row order is left to the database.
		String order = getOrderProperty(aClassRef, null);
		return order == null ? "" : " order by " + order;
	}

	private String whereClause(Class<?> aClassRef) {
		return getWhereProperty(aClassRef, "id = ?");
	}

	private String whereRangeClause(Class<?> aClassRef) {
		return getWhereRangeProperty(aClassRef, "id between ? and ?");
	}

	public GaiaTable search(Class<?> aClassRef, String predicate) throws GaiaDataAccessException {
		return search(aClassRef, predicate, new Object[0]);
	}

	public GaiaTable search(Class<?> aClassRef, String predicate, Object... args) throws GaiaDataAccessException {
		// Arguments are bound in order to the ? marks of the predicate; their count must match.
		return executeQuery(selectFrom(aClassRef, "*", predicate) + orderBy(aClassRef), aClassRef, args);
	}

	public GaiaTable lookup(Class<?> aClassRef, long id) throws GaiaDataAccessException {
		return search(aClassRef, whereClause(aClassRef), id);
	}

	public GaiaTable lookup(long solutionId, Class<?> aClassRef, long id) throws GaiaDataAccessException {
		// The class's where clause is wrapped in parentheses so an "or" inside it is not split by
		// the added "and"; the id fills its single ? mark, then the solution id fills the last
		// one.
		return search(aClassRef, "(" + whereClause(aClassRef) + ") and " + getSolutionIdColumn(aClassRef) + " = ?", id,
				solutionId);
	}

	public GaiaTable lookupBySolutionId(Class<?> aClassRef, long solutionId) throws GaiaException {
		return search(aClassRef, getSolutionIdColumn(aClassRef) + " = ?", solutionId);
	}

	public GaiaTable getRange(Class<?> aClassRef, long low, long high) throws GaiaDataAccessException {
		// The range clause must hold exactly two ? marks, filled with low then high.
		return search(aClassRef, whereRangeClause(aClassRef), low, high);
	}

	public GaiaTable getRange(long solutionId, Class<?> aClassRef, long low, long high) throws GaiaDataAccessException {
		// Parameters follow the marks in order: low, high, then the solution id for the added
		// condition.
		return search(aClassRef, "(" + whereRangeClause(aClassRef) + ") and " + getSolutionIdColumn(aClassRef) + " = ?",
				low, high, solutionId);
	}

	public GaiaTable getRange(Class<?> aClassRef, Object... params) throws GaiaDataAccessException {
		// The parameters are bound to the range clause as given, so their number must equal its ?
		// marks.
		return search(aClassRef, whereRangeClause(aClassRef), params);
	}

	public GaiaTable getRangeBySolutionId(long solutionId, Class<?> aClassRef) throws GaiaException {
		// No range is applied; every row with the solution id is returned.
		return lookupBySolutionId(aClassRef, solutionId);
	}

	public long getCount(Class<?> aClassRef, String predicate) throws GaiaDataAccessException {
		return getCount(aClassRef, predicate, new Object[0]);
	}

	public long getCount(Class<?> aClassRef, String predicate, Object... args) throws GaiaDataAccessException {
		// The count uses the same table and predicate as search but no order by clause, and
		// returns the single long of the query.
		return StatementUtility.executeLongQuery(getConnection(), selectFrom(aClassRef, "count(*)", predicate), args).value;
	}

	public long getCount(Class<?> aClassRef, long low, long high) throws GaiaDataAccessException {
		return getCount(aClassRef, whereRangeClause(aClassRef), low, high);
	}

	public long getCount(long solutionId, Class<?> aClassRef, long low, long high) throws GaiaDataAccessException {
		return getCount(aClassRef, "(" + whereRangeClause(aClassRef) + ") and " + getSolutionIdColumn(aClassRef)
				+ " = ?", low, high, solutionId);
	}

	/**
	 * Not supported by this store.
	 */
	public GaiaTable forTime(Class<?> aClassRef, long time) throws GaiaDataAccessException {
		// Always throws, whatever the class or time.
		throw new GaiaDataAccessException(ErrorMessageFormat.format("forTime is not supported by {0}", getClass()
				.getName()));
	}

	/**
	 * Not supported by this store.
	 */
	public GaiaTable matchedLookup(Class<?> aClassRef, short solutionId0, short solutionId1)
			throws GaiaDataAccessException {
		// Always throws, whatever the solution identifiers.
		throw new GaiaDataAccessException(ErrorMessageFormat.format("Matched Lookup not implemented for {0}", getClass()
				.getName()));
	}

	public void removeObject(Object toRemove) throws GaiaDataAccessException {
		// Goes straight to the update manager, which deletes through the updater of the object's
		// class rather than buffering.
		getUpdateManager().removeObject(toRemove);
	}

	/**
	 * Updates columns of the rows of a class selected by its where clause.
	 * 
	 * @param dmClass the data model class
	 * @param fieldNames the fields to set, each set through its mapped column
	 * @param values their values, bound as they are (not serialized)
	 * @param whereParams the values of the parameters of the where clause
	 * @return the number of rows updated
	 * @throws GaiaDataAccessException if the update fails
	 */
	public int updateObject(Class<?> dmClass, String[] fieldNames, Object[] values, Object... whereParams)
			throws GaiaDataAccessException {
		// Each field name is turned into its mapped column; a class that is not a GaiaRoot
		// subclass fails in asSubclass with a ClassCastException.
		String[] columnNames = new String[fieldNames.length];
		for (int i = 0; i < fieldNames.length; i++) {
			columnNames[i] = GaiaRootPersistanceManager.getMappedColumnName(dmClass.asSubclass(GaiaRoot.class), fieldNames[i]);
		}
		String sql = new SQLUpdateGenerator(this, ClassMap.definitionOf(dmClass)).generateUpdateStatement(columnNames);
		// Values come first and the where parameters after them, e.g. values [a, b] and
		// whereParams [7] give [a, b, 7], so the set marks are bound before the where marks.
		Object[] params = Arrays.copyOf(values, values.length + whereParams.length);
		System.arraycopy(whereParams, 0, params, values.length, whereParams.length);
		return executeSQL(sql, params);
	}

	/**
	 * Writes the buffered objects, then commits the transaction (unless in auto commit mode).
	 */
	@Override
	public void commit() throws GaiaDataAccessException {
		// The buffered objects are written before the connection commits, so they fall inside the
		// committed transaction.
		super.commit();
		commitConnection();
	}

	/**
	 * Writes the buffered objects of one class, then commits the transaction (unless in auto
	 * commit mode).
	 * 
	 * @param aClassRef the data model class
	 * @throws GaiaDataAccessException if the objects cannot be written or committed
	 */
	public void commit(Class<?> aClassRef) throws GaiaDataAccessException {
		// Only the buffer of this class is written, but the commit covers everything done on the
		// connection so far, including other classes' written rows.
		flush(aClassRef);
		commitConnection();
	}

	/**
	 * Writes the buffered objects without committing.
	 * 
	 * @throws GaiaDataAccessException if they cannot be written
	 */
	public void flush() throws GaiaDataAccessException {
		// The writes stay in the open transaction until commit, or are lost on rollback or close
		// when not in auto commit mode.
		super.commit();
	}

	private synchronized void commitConnection() throws GaiaDataAccessException {
		// In auto commit mode every statement has already been committed; a null connection means
		// nothing was ever run.
		if (!autoCommit && connection != null) {
			try {
				connection.commit();
			} catch (SQLException e) {
				throw new GaiaDataAccessException("Failed to commit: " + e.getMessage(), e);
			}
		}
	}

	/**
	 * Drops the buffered objects and rolls the transaction back (unless in auto commit mode).
	 */
	@Override
	public synchronized void rollback() throws GaiaDataAccessException {
		// The buffer is dropped first, so objects never written are discarded along with the
		// database changes.
		super.rollback();
		if (!autoCommit && connection != null) {
			try {
				connection.rollback();
			} catch (SQLException e) {
				throw new GaiaDataAccessException("Failed to roll back: " + e.getMessage(), e);
			}
		}
	}

	@Override
	public void reset() throws GaiaException {
		reset(true);
	}

	/**
	 * Drops the buffered objects, the clauses set on the store and the class settings read.
	 * 
	 * @param resetClassDescriptors true to reload the class descriptors of the old serialization too
	 * @throws GaiaException if the class descriptors cannot be reloaded
	 */
	public void reset(boolean resetClassDescriptors) throws GaiaException {
		super.reset();
		ClassDescriptorManager manager;
		// Only the map and the manager reference are read under the lock; the manager's reset runs
		// after the lock is released.
		synchronized (this) {
			// Emptying the map makes the next getQueryInformationForClass rebuild configurations
			// from the current table names.
			classConfigurations.clear();
			manager = classDescriptorManager;
		}
		if (resetClassDescriptors && manager != null) {
			manager.reset();
		}
	}

	/**
	 * Drops the buffered objects, rolls back what is not committed and closes the connection.
	 */
	public synchronized void close() throws GaiaDataAccessException {
		// Dropping the buffer and the cached updaters first means nothing buffered is written
		// after the close.
		if (updMgr != null) {
			updMgr.reset();
		}
		if (connection == null) {
			return;
		}
		try {
			// Uncommitted changes are rolled back only on an open connection outside auto commit;
			// a failure is logged so the connection is still closed.
			if (!connection.isClosed() && !connection.getAutoCommit()) {
				connection.rollback();
			}
		} catch (SQLException e) {
			logger.warn("Failed to roll back before closing the connection", e);
		}
		DbConnector.closeConnection(connection);
		// Cleared so that getConnection opens a fresh connection if the store is used again.
		connection = null;
	}

	/**
	 * Closes the store, then shuts an embedded Derby database down.
	 */
	public void shutdown() throws GaiaDataAccessException {
		// The store's connection is closed before Derby is shut down.
		close();
		JdbcUtils.shutDownDerby(connectionInformation);
	}

	@Override
	public String toString() {
		// Only the URL is shown, never the user name or password.
		return getClass().getSimpleName() + "[" + connectionInformation.getUrl() + "]";
	}

	/**
	 * Writes the objects of the store through a {@link JdbcObjectUpdater} per class.
	 */
	private class JdbcUpdateManager extends AbstractUpdateManager {

		/**
		 * One updater per definition class, created on first use and kept until reset.
		 */
		private final Map<Class<?>, JdbcObjectUpdater> updaters = new HashMap<Class<?>, JdbcObjectUpdater>();

		private JdbcObjectUpdater getUpdater(Class<?> aClassRef) throws GaiaDataAccessException {
			// The object's own class is mapped to its definition, so subclasses share the updater
			// of their definition.
			Class<?> definitionClass = ClassMap.definitionOf(aClassRef);
			JdbcObjectUpdater updater = updaters.get(definitionClass);
			if (updater == null) {
				updater = new JdbcObjectUpdater(JdbcStore.this, definitionClass);
				updaters.put(definitionClass, updater);
			}
			return updater;
		}

		@Override
		protected void write(Class<?> definitionClass, List<Object> objects) throws GaiaDataAccessException {
			// The whole list for a class is handed to its updater as one batch of inserts.
			getUpdater(definitionClass).insertObjects(objects);
		}

		@Override
		public void updateObject(Object obj) throws GaiaDataAccessException {
			getUpdater(obj.getClass()).updateObject(obj);
		}

		@Override
		public void removeObject(Object obj) throws GaiaDataAccessException {
			getUpdater(obj.getClass()).removeObject(obj);
		}

		@Override
		public void removeRangeObject(Class<?> aClassRef) throws GaiaDataAccessException {
			getUpdater(aClassRef).removeRange();
		}

		@Override
		public void reset() {
			super.reset();
			// The updaters are dropped with the buffer, so the next write builds them anew.
			updaters.clear();
		}
	}
}
