package gaia.cu1.mdbutilities.dal;

import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.Store;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.JdbcTimer;
import gaia.cu1.tools.dal.jdbc.JdbcUtils;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Extract extra indices, and reformat them.
 * 
 */
public class IndexUtility {

	private static final Logger logger = LoggerFactory.getLogger(IndexUtility.class);

	private final DatabaseStore dataStore;

	/**
	 * Constructor for if you already have a datastore and want to read its
	 * indices. Non-JDBC stores cause an exception when indices are looked up.
	 * 
	 * @param in_store
	 *            the database store (JdbcStore)
	 */
	public IndexUtility(DatabaseStore in_store) {
		dataStore = in_store;
	}

	/** Get the connection from the datastore, checking for nulls. */
	private Connection getConnection() throws GaiaDataAccessException {
		// Only a JdbcStore can supply a connection; a null store or any other store type falls
		// through to the exception.
		if ((this.dataStore != null) && (this.dataStore instanceof JdbcStore)) {
			try {
				return ((JdbcStore) this.dataStore).getConnection();
			} catch (GaiaDataAccessException e1) {
				throw new GaiaDataAccessException("Failed to get a JDBC connection from the store", e1);
			}

		}
		throw new GaiaDataAccessException(
				"The store is not a JdbcStore: cannot test for presence of indexes.  Please do not try to create indexes when using this store type.");
	}

	/** Check the table exists. */
	private void checkTable(Connection conn, String tableName) throws GaiaDataAccessException {
		// Throws rather than returning, so the callers below never query indexes of a missing
		// table.
		if (!hasTable(getConnection(), tableName)) {
			throw new GaiaDataAccessException("The table " + tableName + " does not exist.");
		}
	}

	/**
	 * Get names of indexes whose leading columns match the given fields.
	 */
	public ArrayList<String> getIndexesOnFields(String tableName, Collection<String> indexFields)
			throws GaiaDataAccessException {
		Connection conn = getConnection();
		checkTable(conn, tableName);
		// Joined with "," and no spaces, the same format getIndexes uses for its values.
		String joinedFields = StringUtils.join(indexFields, ',');
		return getIndexesOnFields(conn, tableName, joinedFields, true);
	}

	/**
	 * Make up an index name which is not used for the given table and fields.
	 */
	public String getUnusedIndexName(String tableName, Collection<String> fields) throws GaiaDataAccessException {
		Connection conn = getConnection();
		// keep only the last 23 characters of the table and field names
		String indexEnd = tableName.replace(".", "") + StringUtils.join(fields, "");
		// Drops leading characters, so the end of the field names survives.
		while (indexEnd.length() > 23) {
			indexEnd = indexEnd.substring(1, indexEnd.length());
		}
		String indexName = "extrIdx" + indexEnd;
		int count = 0; // suffix used when the name is already taken
		boolean isOk;
		do {
			isOk = true;
			// The lookup ignores case, and each attempt queries the metadata again.
			String definedIndex = getIndex(conn, tableName, indexName);
			if (definedIndex != null) {
				isOk = false;
				// Post-increment: suffixes 1 to 101 are tried before this throws.
				if (count++ > 100) {
					throw new GaiaDataAccessException(
							"Tried 100 different index names and still couldn't find an unused one!");
				}
				String intStr = Integer.toString(count);
				// The suffix overwrites trailing characters and keeps the length, e.g.
				// "extrIdxtabco9" becomes "extrIdxtabc10" at count 10.
				indexName = indexName.substring(0, indexName.length() - intStr.length()) + intStr;
			}
		} while (!isOk);
		return indexName;
	}

	/**
	 * Get a SQL statement for the creation of an index on the given fields of
	 * the given table. This statement follows the SQL standard, and doesn't
	 * include some capabilities of different RDBMS systems. For instance you
	 * might wish to add "ASC", "HASH" or "UNIQUE" to the statement.
	 * 
	 * @param indexName
	 *            the name of the resulting index
	 * @param tableName
	 *            the table on which the index should be created
	 * @param indexFields
	 *            the columns to index in order
	 * 
	 * @return the String that defines the index
	 */
	public static String getIndexStatement(String indexName, String tableName, Collection<String> indexFields) {
		String joinedFields = StringUtils.join(indexFields, ',');
		// Names and columns are inserted verbatim, without quoting.
		return String.format("CREATE INDEX %s ON %s (%s)", indexName, tableName, joinedFields);
	}

	/**
	 * Method that returns the indices defined on a table. The JDBC metadata is
	 * used to acquire these indices. The resulting indices may also include
	 * indices on primary keys or unique constraints.
	 * 
	 * @param conn
	 *            the database connection
	 * @param tableName
	 *            the table to look for in the database
	 * @return HashMap of index names -> columns separated by commas
	 * @throws GaiaDataAccessException
	 *             on exception
	 */
	public static HashMap<String, String> getIndexes(Connection conn, String tableName) throws GaiaDataAccessException {
		HashMap<String, String> result = new HashMap<String, String>();
		ResultSet rs = null;
		try {
			// Resolves the name to the casing the database stores, since getIndexInfo matches it
			// exactly.
			String dbTableName = getTableName(conn, tableName);
			// Restricts the lookup to the connection's current schema.
			String schema = JdbcUtils.getCurrentSchema(conn, JdbcTimer.defaultTimer());
			logger.debug("Schema: {}", schema);

			// all indexes, not only unique ones; approximate statistics allowed
			rs = conn.getMetaData().getIndexInfo(null, schema, dbTableName, false, true);
			while (rs.next()) {
				String name = rs.getString("INDEX_NAME");
				String col = rs.getString("COLUMN_NAME");
				// Rows with no index name or column, such as table statistics rows, are skipped.
				if (name != null && col != null) {
					// Keys are lower-cased, so names differing only by case share one entry.
					name = name.toLowerCase();
					logger.debug("For table {} index {} with column {}", dbTableName, name, col);
					String existing = result.get(name);
					if (existing == null) {
						existing = col;
					} else {
						// Columns are appended in row order, e.g. an index on (a,b) yields "a,b".
						existing += "," + col;
					}
					result.put(name, existing);
				} else {
					logger.debug("Skip: name: {} col: {}", name, col);
				}
			}
		} catch (SQLException e) {
			throw new GaiaDataAccessException("Exception looking for indexes in table " + tableName, e);
		} finally {
			// we must close RS here to prevent memory leak
			if (rs != null)
				try {
					// Closing errors are ignored so they don't replace the result or the original
					// exception.
					rs.close();
				} catch (SQLException e) {
					// ignore
				}
		}
		return result;
	}

	/**
	 * Return the correctly-cased (depending on the database) name of the given
	 * table. On failure, return null.
	 * 
	 * @param conn
	 *            the Connection
	 * @param tableName
	 *            table name
	 * @return string with the correct table name, or null
	 * @throws GaiaDataAccessException
	 *             on exception
	 */
	public static String getTableName(Connection conn, String tableName) throws GaiaDataAccessException {
		ResultSet rs = null;
		String result = null;
		try {
			// Scans all tables of all catalogs and schemas.
			rs = conn.getMetaData().getTables(null, null, null, null);
			while (rs.next()) {
				String name = rs.getString("TABLE_NAME");
				// Compares without case; if several schemas hold the name, the last match wins.
				if (name.equalsIgnoreCase(tableName)) {
					result = name;
				}
			}
		} catch (SQLException e) {
			throw new GaiaDataAccessException("Exception looking for table " + tableName, e);
		} finally {
			// we must close RS here to prevent memory leak
			if (rs != null)
				try {
					rs.close();
				} catch (SQLException e) {
					// ignore
				}
		}
		return result;
	}

	/**
	 * Does the given table already exist in the database?
	 * 
	 * @param conn
	 *            the connection
	 * @param tableName
	 *            table name
	 * @return true, if the table exists
	 * @throws GaiaDataAccessException
	 *             on exception
	 */
	public static boolean hasTable(Connection conn, String tableName) throws GaiaDataAccessException {
		DatabaseMetaData meta = JdbcUtils.getMetaData(conn, JdbcTimer.defaultTimer());
		return JdbcStore.doesTableExist(meta, tableName);
	}

	/**
	 * Is there an index on the given "fields" of the
	 * table?
	 * 
	 * @param conn
	 *            the connection to the database
	 * @param tableName
	 *            table name
	 * @param fields
	 *            field name(s) which should be indexed as one
	 * @param matchLeadingColumnsOnly
	 *            true to only match the start of indices, false to match
	 *            anywhere in the indices
	 * @return true if the table has an index on these fields
	 * @throws GaiaDataAccessException
	 *             on exception
	 */
	public static boolean hasIndexOnFields(Connection conn, String tableName, String fields,
			boolean matchLeadingColumnsOnly) throws GaiaDataAccessException {
		return (getIndexesOnFields(conn, tableName, fields, matchLeadingColumnsOnly).size() != 0);
	}

	/**
	 * Get the names of indexes which exist on the given field(s). If the
	 * parameter "matchLeadingColumnsOnly" is set to true, "fields" must equal
	 * the index columns or be a lead-in to them. If set to false, "fields" may
	 * also appear in the middle or at the end of the index columns.
	 * 
	 * @param conn
	 *            the connection
	 * @param tableName
	 *            table name
	 * @param fields
	 *            field name(s) which should be indexed as one
	 * @param matchLeadingColumnsOnly
	 *            true to only match the start of indices, false to match
	 *            anywhere in the indices
	 * 
	 * @return ArrayList of index names
	 * @throws GaiaDataAccessException
	 *             on exception
	 */
	public static ArrayList<String> getIndexesOnFields(Connection conn, String tableName, String fields,
			boolean matchLeadingColumnsOnly) throws GaiaDataAccessException {

		ArrayList<String> indexNames = new ArrayList<String>();
		HashMap<String, String> result = getIndexes(conn, tableName);
		// The comparison ignores case. fields must be comma-joined without spaces to match the
		// stored values.
		fields = fields.toLowerCase();

		for (Map.Entry<String, String> entry : result.entrySet()) {
			String indexFields = entry.getValue().toLowerCase();
			boolean includeIndex;
			if (matchLeadingColumnsOnly) {
				// Comma boundaries keep matching to whole column names, e.g. "a,b" matches "a,b"
				// and "a,b,c" but not "a,bc".
				if (indexFields.equals(fields) || indexFields.startsWith(fields + ",")) {
					includeIndex = true;
				} else {
					includeIndex = false;
				}
			} else {
				// Also accepts a trailing or inner run, e.g. "b" matches "a,b" and "a,b,c".
				if (indexFields.equals(fields) || indexFields.startsWith(fields + ",")
						|| indexFields.endsWith("," + fields) || indexFields.contains("," + fields + ",")) {
					includeIndex = true;
				} else {
					includeIndex = false;
				}
			}
			if (includeIndex) {
				// Index names come back lower-cased.
				indexNames.add(entry.getKey());
			}
		}
		return indexNames;
	}

	/**
	 * Look for an index on the table, checking first that the table exists.
	 * 
	 * @param dataStore
	 *            the store
	 * @param tableName
	 *            the table to look for in the database
	 * @param indexName
	 *            what the index should be called
	 * @return a string describing the index if defined, or null otherwise
	 */
	public static String getIndex(Store dataStore, String tableName, String indexName) {
		String definedIndex = null;
		// Non-JDBC stores yield null without error.
		if (dataStore != null && (dataStore instanceof JdbcStore)) {
			try {
				// verify that table exists...
				Connection conn = ((JdbcStore) dataStore).getConnection();
				if (hasTable(conn, tableName)) {
					// verify that the index exists
					definedIndex = getIndex(conn, tableName, indexName);
				}
			} catch (GaiaDataAccessException e) {
				// A lookup failure is only logged, and callers get null as if the index were
				// absent.
				LoggerFactory.getLogger(IndexUtility.class)
						.warn("Could not check for presence of index on table " + tableName, e);
			}
		}
		return definedIndex;
	}

	/**
	 * Method that returns the columns of the named index on a table. The JDBC
	 * metadata is used to acquire the indices.
	 * 
	 * @param conn
	 *            the database connection
	 * @param tableName
	 *            the table to look for in the database
	 * @param indexName
	 *            the name of the index to look for
	 * @return the index columns separated by commas, or null
	 * @throws GaiaDataAccessException
	 *             on exception
	 */
	public static String getIndex(Connection conn, String tableName, String indexName) throws GaiaDataAccessException {
		HashMap<String, String> result = getIndexes(conn, tableName);
		for (String testName : result.keySet()) {
			// Keys are lower-cased, so the comparison must ignore case.
			if (testName != null && testName.equalsIgnoreCase(indexName)) {
				return result.get(testName);
			}
		}
		return null;
	}

	/**
	 * Get an index name from an SQL index creation string
	 * 
	 * @param sql
	 *            the SQL of an index creation
	 * @return the index name, or null if not found
	 */
	public static String getIndexName(String sql) {
		if (sql == null) {
			return null;
		}
		// This method can almost certainly be improved to capture a wide range
		// of RDBMS indices, and to follow quotes.
		Pattern pattern = Pattern.compile("CREATE INDEX ([\\w\\d]+) ON");
		Matcher matcher = pattern.matcher(sql);
		// find() takes the first match anywhere in the string.
		boolean findIndexName = matcher.find();
		if (!findIndexName) {
			return null;
		}
		return matcher.group(1);
	}
}
