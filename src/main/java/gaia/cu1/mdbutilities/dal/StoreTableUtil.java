package gaia.cu1.mdbutilities.dal;

import gaia.cu1.mdbutilities.util.MiscUtil;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.jdbc.JdbcDdlGenerator;
import gaia.cu1.tools.dal.jdbc.JdbcObjectUpdater;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.JdbcUtils;
import gaia.cu1.tools.dal.jdbc.MetaUtils;
import gaia.cu1.tools.dal.jdbc.StatementUtility;
import gaia.cu1.tools.dal.jdbc.TableSchemaIdentifier;
import gaia.cu1.tools.dal.jdbc.UpdateJdbcGaiaTable;
import gaia.cu1.tools.dal.jdbc.util.ResultSetUtility;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.dm.SerializeInformation;
import gaia.cu1.tools.exception.ErrorMessageFormat;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaInvalidDataException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.awt.Rectangle;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StoreTableUtil {

	private static final Logger logger = LoggerFactory
			.getLogger(StoreTableUtil.class);

	/**
	 * Creates a database table to store instances of the specified DM class.
	 * 
	 * @param storeDesc
	 *            the {@link JdbcStoreDescription} describing the store where
	 *            the table is to be created
	 * @param dmClass
	 *            the DM class for which a table is to be created
	 * @param tableName
	 *            the (already-resolved) table name to create
	 * @throws GaiaDataAccessException
	 *             if an error occurs while trying to create the table, or
	 *             obtain a JDBC connection to the store specified
	 * 
	 * @see JdbcDdlGenerator#getCreateTableStatement(Class, String)
	 */
	public static void createTable(JdbcStoreDescription storeDesc,
			Class<?> dmClass, String tableName) throws GaiaDataAccessException {
		String createTableStmp = new JdbcDdlGenerator(storeDesc.dbType())
				.getCreateTableStatement(dmClass, tableName);
		Connection conn = storeDesc.connection();
		try {
			StatementUtility.executeSqlUpdate(conn, createTableStmp);
		} catch (GaiaDataAccessException e) {
			// Only the message and the cause of the caught exception are kept. The caught
			// exception itself is not chained.
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format(
							"Failed to create table for class {0} : {1}",
							dmClass.getSimpleName(), e.getMessage()),
							(Exception) e.getCause());
		}
	}

	/**
	 * Failures are rethrown with the class name added, in the same way as in createTable.
	 */
	public static void executeIndexStatement(JdbcStore store,
			Class<?> dmClass, String stmnt) throws GaiaDataAccessException {
		try {
			StatementUtility.executeSqlUpdate(store.getConnection(), stmnt);
		} catch (GaiaDataAccessException ex) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format(
							"Failed to add an index for class {0} : {1}",
							dmClass.getSimpleName(), ex.getMessage()),
							(Exception) ex.getCause());
		}
	}

	public static void createTableConstraints(
			ArrayList<String> constraints, JdbcStore jdbcStore,
			Class<?> dmClass) throws GaiaDataAccessException {
		for (String constraint : constraints) {
			executeConstraintStatement(jdbcStore, dmClass, constraint);
		}
	}

	public static void executeConstraintStatement(JdbcStore jdbcStore,
			Class<?> dmClass, String constraintStatement)
					throws GaiaDataAccessException {
		try {
			StatementUtility.executeSqlUpdate(
					jdbcStore.getConnection(), constraintStatement);
		} catch (GaiaDataAccessException ex) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format(
							"Failed to add a constraint for class {0} : {1}",
							dmClass.getSimpleName(), ex.getMessage()),
							(Exception) ex.getCause());
		}
	}

	public static ArrayList<String> getCreateIndexStatements(
			ArrayList<String> indexKeys, JdbcStore store, Class<?> dmClass)
					throws GaiaDataAccessException {
		ArrayList<String> result = new ArrayList<String>(indexKeys.size());
		for (String key : indexKeys) {
			String stmt = PropertyLoader.getProperty(key);
			// Missing or blank properties are skipped, so the result may be shorter than
			// indexKeys.
			if (StringUtils.trimToNull(stmt) == null) {
				continue;
			}
			stmt = JdbcUtils.substituteTableName(stmt,
					dmClass, store);
			result.add(stmt);
		}
		return result;
	}

	public static ArrayList<String> getTableConstraints(
			JdbcStore jdbcStore, ArrayList<String> constraintKeys,
			Class<?> dmClass, ConstraintType constraintType)
					throws GaiaDataAccessException {
		ArrayList<String> constraintStatements = new ArrayList<String>();
		for (String key : constraintKeys) {
			String addConstraintStmnt = PropertyLoader
					.getProperty(key);
			if (StringUtils.trimToNull(addConstraintStmnt) == null) {
				continue;
			}
			// replace the table name in the constraint with
			// the correct table name
			addConstraintStmnt = JdbcUtils
					.substituteTableName(addConstraintStmnt, dmClass,
							jdbcStore);

			// The table name is substituted before filtering, so the type test sees the final
			// statement text.
			if (constraintType.matches(addConstraintStmnt)) {
				constraintStatements.add(addConstraintStmnt);
			}
		}
		return constraintStatements;
	}

	/**
	 * Returns the index name from the 'create index' statment. Note: it only
	 * parses 'create [other words] index index_name on'. Nothing else.
	 * 
	 * @param createStatement
	 *            a create index statement
	 * @return the parsed index name, or null if not parsed
	 */
	public static String getIndexNameFromCreateStatement(
			String createStatement) {
		// Matching is case sensitive and expects single spaces, so only upper-case DDL is parsed.
		// The optional group allows extra words before INDEX: "CREATE UNIQUE INDEX IDX_A ON T (X)"
		// gives "IDX_A". Lower-case "create index" gives null.
		Pattern pattern = Pattern
				.compile("CREATE (?:.* )?INDEX (\\S+) ON ");
		Matcher matcher = pattern.matcher(createStatement);
		if (matcher.find()) {
			return matcher.group(1);
		}
		return null;
	}

	/**
	 * Executes the given create index statements, skipping indexes that
	 * already exist on the table.
	 * 
	 * @return the number of indexes created and the number skipped
	 */
	public static int[] createIndexesIfMissing(
			ArrayList<String> indexStmnts,
			JdbcStoreDescription storeDesc, Class<?> dmClass,
			String realTableName) throws GaiaDataAccessException {
		ArrayList<String> indexList = null;
		TableSchemaIdentifier tIdent = null;
		// stats[0] counts executed statements and stats[1] counts skipped ones. Their sum always
		// equals indexStmnts.size().
		int[] stats = new int[2];
		for (String stmnt : indexStmnts) {
			String indexName = getIndexNameFromCreateStatement(stmnt);
			boolean createFlag = false;
			// A name that cannot be parsed does not mean the statement is skipped. The statement
			// is always executed.
			if (indexName == null) {
				logger.debug(
						"Could not identify index name from statement - will create index anyway: {}",
						stmnt);
				createFlag = true;
			} else {
				// The table's existing indexes are read once, and only when the first named
				// statement is reached. Statements without a name never trigger the lookup.
				if (indexList == null) {
					tIdent = storeDesc.jdbcStore()
							.getSchemaIdentifier()
							.forTable(realTableName, true);
					indexList = MetaUtils
							.listIndexes(storeDesc.metaData(), tIdent);
				}
				// The list is not refreshed after an index is created. If two statements in one
				// call share an index name, both are executed.
				if (MiscUtil.containsCaseInsensitive(indexList, indexName)) {
					logger.info(
							"Index {} already exists - will not recreate.",
							indexName);
				} else {
					createFlag = true;
				}
			}
			if (createFlag) {
				executeIndexStatement(storeDesc.jdbcStore(), dmClass,
						stmnt);
				stats[0]++;
			} else {
				stats[1]++;
			}
		}
		return stats;
	}

	/**
	 * @deprecated - use the method that requires a database type.
	 */
	@Deprecated
	public static ArrayList<String> getNotNullConstraintsForPKs(
			ArrayList<String> pkConstraints) throws GaiaDataAccessException {
		return getNotNullConstraintsForPKs(pkConstraints, JdbcStore.DatabaseType.DERBY);
	}

	/**
	 * Generates statements that alter the primary key columns to 'not null'.
	 * 
	 * @param pkConstraints
	 *            the add primary key constraint statements
	 * @param dbType
	 *            the database type
	 * @return the alter column statements
	 * @throws GaiaDataAccessException
	 */
	public static ArrayList<String> getNotNullConstraintsForPKs(
			ArrayList<String> pkConstraints, JdbcStore.DatabaseType dbType)
					throws GaiaDataAccessException {
		// An empty input returns the shared MiscUtil.emptyList, not a new list.
		if (pkConstraints.size() == 0) {
			return MiscUtil.emptyList;
		}

		String change = "NOT NULL";
		// H2 needs "SET NOT NULL" in ALTER COLUMN. Every other type, including a null dbType, gets
		// the plain "NOT NULL" form.
		if (JdbcStore.DatabaseType.H2.equals(dbType)) {
			change = "SET NOT NULL";
		}

		ArrayList<String> result = new ArrayList<String>();
		// should look like: ALTER TABLE
		// DMC_XXX_VALIDATIONFLAG ADD CONSTRAINT DMC_XXX_VALIDATIONFLAG_PK
		// PRIMARY KEY ( UNIQUEID )
		Pattern keyPattern = Pattern
				.compile(
						"ALTER TABLE ([\\w_]+) ADD CONSTRAINT [\\w_]+ PRIMARY KEY \\((.*)\\)",
						Pattern.CASE_INSENSITIVE);
		for (String constraint : pkConstraints) {
			Matcher matcher = keyPattern.matcher(constraint);
			if (matcher.matches()) {
				String tableName = matcher.group(1);
				String fieldList = matcher.group(2);
				String[] fields = fieldList.split(",");
				for (String field : fields) {
					// Fields are trimmed, so "( UNIQUEID )" gives the column UNIQUEID.
					String pkFieldName = field.trim();
					String sqlChange = String.format(
							"ALTER TABLE %s ALTER COLUMN %s %s", tableName,
							pkFieldName, change);
					result.add(sqlChange);
				}
			} else {
				logger.warn("Unrecognised PK statement: {}", constraint);
			}
		}
		return result;
	}

	public static enum ConstraintType {
		Other, PrimaryKey, All;

		/**
		 * Spaces are required on both sides, so "PRIMARY KEY(" with no space before the
		 * parenthesis counts as a non-PK statement.
		 */
		public static boolean isPkStatement(String addConstraintStmnt) {
			return StringUtils.containsIgnoreCase(addConstraintStmnt,
					" primary key ");
		}

		public boolean matches(String constraintStatement) {
			// All returns before the statement is examined, so the All case in the switch below is
			// never reached.
			if (All.equals(this)) {
				return true;
			}
			boolean isPk = isPkStatement(constraintStatement);
			boolean result;
			switch (this) {
			case PrimaryKey:
				result = isPk;
				break;
			case Other:
				result = !isPk;
				break;
			case All:
				result = true;
				break;
			default:
				throw new IllegalArgumentException(toString());
			}
			return result;
		}

	}

	/**
	 * This function adds the table space to the index coming from the property
	 * file. Property look like : label.INDEX_<n>=CREATE INDEX <index name>
	 * ON <tableName> ( <field List> ) For example:
	 * dmc_tables.INDEX_0=CREATE INDEX DMC_XXX_PERIODENTRY_IDX ON
	 * DMC_XXX_PERIODENTRY ( IDENTIFIER ASC, DATATYPE ASC, VALIDATIONFLAG )
	 * tablespace <param>
	 * 
	 * @param ddlCache
	 * @param classesToProcess
	 *            {@link Class} for which to update the index name.
	 * @param indexTablespace
	 *            Index table space name to be added
	 */
	public static void setOracleTableSpaceForIndexes(DdlCache ddlCache,
			LinkedHashSet<Class<?>> classesToProcess, String indexTablespace) {
		for (Class<?> clazz : classesToProcess) {
			ArrayList<String> indexKeys = ddlCache.getIndexKeys(clazz
					.getName());
			// The clause is appended to the stored property each time this runs. Calling it twice
			// for the same class adds the tablespace twice.
			for (String key : indexKeys) {
				String val = PropertyLoader.getProperty(key);
				val += " tablespace " + indexTablespace;
				PropertyLoader.setProperty(key, val);
			}
			ArrayList<String> constraintKeys = ddlCache
					.getConstraintKeys(clazz.getName());
			for (String key : constraintKeys) {
				String val = PropertyLoader.getProperty(key);
				// Only constraint statements containing upper-case "INDEX" get the tablespace.
				// Plain constraints are left unchanged.
				if (val.contains("INDEX")) {
					val += " tablespace " + indexTablespace;
					PropertyLoader.setProperty(key, val);
				}
			}
		}
	}

	/**
	 * Queries the table to see if it has at least one record.
	 * 
	 * @param jdbcStore
	 * @param tableName
	 * @return true if the table has data
	 * @throws GaiaDataAccessException
	 */
	public static boolean hasData(JdbcStore jdbcStore, String tableName)
			throws GaiaDataAccessException {
		String query = null;

		// Derby has no SELECT without FROM and uses VALUES instead. Oracle needs FROM dual. Every
		// other type uses a bare SELECT.
		switch (jdbcStore.getDbType()) {
		case DERBY:
			// returns a single value resultset
			query = String
					.format("values case when exists (select 1 from %s) then 1 else 0 end",
							tableName);
			break;
		case ORACLE:
			query = String
					.format("select case when exists (select 1 from %s) then 1 else 0 end from dual",
							tableName);
			break;
		default:
			query = String
					.format("select case when exists (select 1 from %s) then 1 else 0 end",
							tableName);
			break;
		}

		// results: 1 if table has data, 0 otherwise
		ResultSet rs = jdbcStore.executeQuerySQL(query);
		boolean result;
		try {
			// The CASE expression always yields exactly one row, so a missing row is treated as an
			// error rather than as an empty table.
			if (rs.next()) {
				long qRes = rs.getLong(1);
				result = qRes == 1;
			} else {
				throw new GaiaDataAccessException(
						"Query to test for data returned no rows!  It should always return one row.");
			}
		} catch (SQLException e) {
			throw new GaiaDataAccessException(
					"Failed to get data from resultset", e);
		} finally {
			ResultSetUtility.closeResultSetOnly(rs);
		}
		return result;
	}

	public static long countClassDescriptors(Class<?> dmClass,
			DatabaseStore dbStore) throws GaiaDataAccessException {
		String columnName = PropertyLoader
				.getProperty(SerializeInformation.class.getName()
						+ ".columnKey");
		String dmTableName = dbStore.getTableName(dmClass);
		// Descriptor keys are matched either by starting with "table." or by containing ".table.",
		// compared in lower case. For table DMC_X the patterns are "dmc_x.%" and "%.dmc_x.%".
		String matchValue1 = dmTableName + ".%";
		matchValue1 = matchValue1.toLowerCase();
		String matchValue2 = "%." + dmTableName + ".%";
		matchValue2 = matchValue2.toLowerCase();
		String where = String.format("%s LIKE '%s' OR %s LIKE '%s'",
				columnName, matchValue1, columnName, matchValue2);
		return dbStore.getCount(
				SerializeInformation.class, where);
	}

	public static int[] deleteClassDescriptors(
			Collection<ClassOrTable> clearItems, DatabaseStore dbStore)
					throws GaiaDataAccessException {
		String serTableName = dbStore.getTableName(SerializeInformation.class);
		String columnName = PropertyLoader
				.getProperty(SerializeInformation.class.getName()
						+ ".columnKey");
		String deleteSql = String
				.format("DELETE FROM %s where %s LIKE ? OR %s LIKE ?",
						serTableName, columnName, columnName);
		int[] result;
		try {
			if (dbStore instanceof Rectangle) {
				JdbcObjectUpdater updater = new JdbcObjectUpdater(dbStore,
						SerializeInformation.class);

				// use batching here
				UpdateJdbcGaiaTable tbl = updater
						.createJdbcGaiaTable(deleteSql);
				// The threshold is set before any parameter rows are added. All rows are then sent
				// together by executeBatch.
				tbl.setBatchThreshold(-1);

				logger.debug("Deleting class descriptors in batch with sql {}",
						deleteSql);
				for (ClassOrTable clearItem : clearItems) {
					String dmTableName = clearItem.tableName(dbStore);
					String matchValue1 = dmTableName + ".%";
					matchValue1 = matchValue1.toLowerCase();
					String matchValue2 = "%." + dmTableName + ".%";
					matchValue2 = matchValue2.toLowerCase();
					logger.debug("Adding parameters: {}, {}", matchValue1,
							matchValue2);
					tbl.setNoSerializedObject(1, matchValue1);
					tbl.setNoSerializedObject(2, matchValue2);
					tbl.processUpdate();
				}
				result = tbl.executeBatch();
			} else {
				// Each slot holds the row count for the item at the same position in iteration
				// order.
				result = new int[clearItems.size()];
				int i = 0;
				for (ClassOrTable clearItem : clearItems) {
					String dmTableName = clearItem.tableName(dbStore);
					String matchValue1 = dmTableName + ".%";
					matchValue1 = matchValue1.toLowerCase();
					String matchValue2 = "%." + dmTableName + ".%";
					matchValue2 = matchValue2.toLowerCase();
					logger.debug(
							"Deleting class descriptors for {} args {} and {}",
							deleteSql, matchValue1, matchValue2);
					result[i++] = dbStore.executeSQL(deleteSql, matchValue1,
							matchValue2);
				}
			}
			// There is one commit for all items, so either all deletions are committed or the
			// exception path leaves them uncommitted.
			dbStore.commit();
			logger.info("Removed {} class descriptors", MiscUtil.sumArray(result));
		} catch (GaiaDataAccessException ex) {
			throw new GaiaDataAccessException(
					"An exception occured while removing the class descriptors from the table "
							+ serTableName + ": " + ex.getMessage(), ex);
		} finally {
			try {
				// Rollback runs on every exit, including after a successful commit. A rollback
				// failure is only logged, so it never hides the original exception.
				dbStore.rollback();
			} catch (GaiaDataAccessException e1) {
				logger.warn("Faile to rollback transaction", e1);
			}
		}
		return result;
	}

	/**
	 * Update the create-table DDL property of a DM class to make a field
	 * auto-generated, where supported.
	 * 
	 * @param clazz
	 *            the DM class to be updated.
	 * @param fieldName
	 *            the name of the field to be auto-generated.
	 * @param jdbcStore
	 *            the target storage for the DM class.
	 * @throws GaiaDataAccessException
	 *             if the field does not have a column defined.
	 */
	public static void setColumnAutoGenerated(
			Class<? extends GaiaRoot> clazz, String fieldName,
			JdbcStore jdbcStore) throws GaiaDataAccessException {
		setColumnAutoGenerated(clazz, fieldName,
				jdbcStore.getTableName(clazz), jdbcStore
				.getConnectionInformation().getDriver());
	}

	/**
	 * Update create table DDL to make a field auto-generated.
	 * 
	 * @param clazz
	 *            the DM class to be updated.
	 * @param fieldName
	 *            the name of the field to be auto-generated.
	 * @param tableName
	 *            the minimal name of the table (without schema prefix).
	 * @param driver
	 *            the JDBC driver for the database type (used to check the
	 *            database type).
	 * @throws GaiaDataAccessException
	 *             if the column cannot be determined / parsed.
	 */
	@SuppressWarnings("deprecation")
	public static void setColumnAutoGenerated(
			Class<? extends GaiaRoot> clazz, String fieldName,
			String tableName, String driver) throws GaiaDataAccessException {
		// This check runs before any DDL is generated. A field with no mapped column fails without
		// touching the properties.
		String columnName = DataModelUtil.getColumnName(clazz, fieldName);
		if (columnName == null) {
			throw new GaiaDataAccessException(
					"No mapped column found for field '" + fieldName
					+ "' for " + clazz.toString());
		}

		JdbcStore.DatabaseType dbType = JdbcStore
				.getDatabaseTypeFromDriverClassName(driver);

		String key1 = new JdbcDdlGenerator(dbType)
		.getCreateTablePropertyKey(clazz);
		String create1 = new JdbcDdlGenerator(dbType)
		.getCreateTableStatement(clazz, tableName);

		logger.debug("Updating create table SQL for column {} in {}",
				columnName, clazz);

		String newVal = makeColumnAutoGenerated(create1, columnName, driver);
		logger.debug("Will set {} to {}", key1, newVal);
		// The create-table property for the class is overwritten, so the change affects every
		// later use of that key.
		PropertyLoader.setProperty(key1, newVal);
	}

	public static String makeColumnAutoGenerated(String create1,
			String columnName, String driver) throws GaiaDataAccessException {
		JdbcStore.DatabaseType dbType = JdbcStore
				.getDatabaseTypeFromDriverClassName(driver);

		SqlParseUtil.CreateTableDefinition parse1;
		try {
			parse1 = SqlParseUtil.parseCreateTable(create1);
		} catch (GaiaInvalidDataException e1) {
			throw new GaiaDataAccessException(e1);
		}

		String newType;
		// Column names are compared case-insensitively. If no column matches, the statement is
		// regenerated without changes and no unsupported-type error is raised.
		for (String[] cols : parse1.columnDefinitions) {
			if (cols[0].equalsIgnoreCase(columnName)) {
				// make the column an auto-generated primary key
				switch (dbType) {
				case DERBY:
				case H2:
					newType = cols[1]
							+ " GENERATED ALWAYS AS IDENTITY PRIMARY KEY";
					break;
				case MYSQL:
					newType = cols[1]
							+ " NOT NULL AUTO_INCREMENT PRIMARY KEY";
					break;
				case POSTGRESQL:
					// PostgreSQL and Cache replace the declared type completely. Derby, H2 and
					// MySQL keep the type and append the identity clause.
					newType = "SERIAL PRIMARY KEY";
					break;
				case CACHE:
					newType = "IDENTITY PRIMARY KEY";
					break;
				default:
					throw new GaiaDataAccessException(
							dbType
							+ " is not supported for configuring an auto-generated column");
				}
				// The parsed definition is changed in place, and generateSql then renders it with
				// the new column type.
				cols[1] = newType;
			}
		}
		return parse1.generateSql();
	}

}
