/*
 * Wraps JDBC metadata queries for table columns and stored procedures. getCatalogSchema works out
 * the catalog and schema filters: the catalog is left null, and the schema is the connection's
 * current schema on Derby or the MetaUtils filter on other databases. getColumnList passes these
 * filters to getColumns and builds one SqlColumnDescription per row. The procedure lookups use the
 * identifier's catalog and schema instead, and getDatabaseProcedureName passes its result set to
 * locateMatchingRow, which picks the matching name and closes the set.
 */
package gaia.cu1.mdbutilities.dal;

import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.JdbcTimer;
import gaia.cu1.tools.dal.jdbc.JdbcUtils;
import gaia.cu1.tools.dal.jdbc.MetaUtils;
import gaia.cu1.tools.dal.jdbc.TableSchemaIdentifier;
import gaia.cu1.tools.dal.jdbc.util.ResultSetUtility;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utils digging more into database for dba-like info about tables.
 */
public class MetaUtils2 {
  private static final Logger logger = LoggerFactory.getLogger(MetaUtils2.class);

  /** Get catalog and schema filter values to feed into metadata queries. */
  public static String[] getCatalogSchema(DatabaseMetaData meta)  throws GaiaDataAccessException {
    // the catalog is always left null
    String catalogue = null;
    String schema;
    // Derby is the one case where the schema comes from the live connection rather than from
    // MetaUtils.getSchemaFilterCriteria.
    JdbcStore.DatabaseType databaseType = JdbcStore.getDatabaseTypeFromMetaData(meta);
    if (JdbcStore.DatabaseType.DERBY.equals(databaseType)) {
      final Connection conn;
      try {
        conn = meta.getConnection();
      } catch (SQLException e) {
        throw new GaiaDataAccessException("Failed to get connection to database: " + e.getMessage(), e);
      }
      schema = JdbcUtils.getCurrentSchema(conn, JdbcTimer.defaultTimer());
    } else {
      schema = MetaUtils.getSchemaFilterCriteria(meta);
    }
    return new String[] {catalogue, schema};
  }

  /**
   * Wrapped getColumns for the named table. Returns a zero size list if no such table.
   */
  public static ArrayList<SqlColumnDescription> getColumnList(DatabaseMetaData metadata, String realName)
  throws GaiaDataAccessException {
    ArrayList<SqlColumnDescription> columnList = new ArrayList<SqlColumnDescription>();
    // Element 0 is the catalog, which is always null, and element 1 is the schema filter.
    String[] schCat = getCatalogSchema(metadata);
    try {
      // The table name is used as a JDBC name pattern and "%" matches every column, so a name
      // matching no table yields no rows and an empty list.
      ResultSet rs = metadata.getColumns(schCat[0], schCat[1], realName, "%");
      try {
        while (rs.next()) {
          String colName = rs.getString("COLUMN_NAME");
          int colType = rs.getInt("DATA_TYPE");
          String typeName = rs.getString("TYPE_NAME");
          SqlColumnDescription ci = new SqlColumnDescription(colName, colType, typeName);
          columnList.add(ci);
        }
      } finally {
        // The finally block closes the result set even when reading a row throws.
        rs.close();
      }
    } catch (SQLException e) {
      throw new GaiaDataAccessException(e.getMessage(), e);
    }
    return columnList;
  }

  public static ArrayList<String> listStoredProcedures(DatabaseMetaData meta,
      TableSchemaIdentifier schemaIdentifier) throws GaiaDataAccessException {

    ResultSet procedures;
    try {
      // The "%" pattern returns every procedure in the schema; the identifier's table pattern
      // plays no part in this query.
      procedures = meta.getProcedures(schemaIdentifier.catalog, schemaIdentifier.schemaPattern, "%");
    } catch (SQLException e) {
      throw new GaiaDataAccessException("Failed to retrieve stored procedure information from database", e);
    }
    // The HashSet holds each procedure name once, so duplicate rows collapse, and the resulting
    // list has no defined order.
    HashSet<String> procList = ResultSetUtility.populateCollectionFromResultSet("PROCEDURE_NAME", procedures,
        new HashSet<String>());
    return new ArrayList<String>(procList);
  }

  /** Get the name of the database element matching the given table patterns */
  public static String getDatabaseProcedureName(DatabaseMetaData meta, TableSchemaIdentifier procedureIdentifier)
      throws GaiaDataAccessException {
    ResultSet procedures;
    try {
      procedures = meta.getProcedures(procedureIdentifier.catalog, procedureIdentifier.schemaPattern, "%");
    } catch (SQLException e) {
      throw new GaiaDataAccessException("Failed to retrieve stored procedure information from database", e);
    }

    // Matching happens here in Java against the identifier's tablePattern, not in the metadata
    // query.
    return locateMatchingRow("PROCEDURE_NAME", procedures, procedureIdentifier);
  }

  /**
   * Assumed that column is a string type. Compares against the identifier's table pattern,
   * ignoring case if the identifier says so. Returns the first matching value, or null.
   * The result set is closed afterwards.
   * Throws GaiaDataAccessException if column doesn't exist, or resultSet is closed
   */
  public static String locateMatchingRow(String columnName, ResultSet inResultSet,
      TableSchemaIdentifier identifier) throws GaiaDataAccessException {
    try {
      // The try-with-resources closes the caller's result set on every exit, and a failure on
      // close is reported by the outermost catch.
      try (ResultSet resultSet = inResultSet) {
        try {
          String foundItem = null;
          while (resultSet.next()) {
            try {
              String columnValue = resultSet.getString(columnName);
              boolean isEqual;
              // With ignoreTableNameCase set, a value such as "MyProc" matches the pattern
              // "MYPROC"; otherwise the case must match exactly.
              if (identifier.ignoreTableNameCase) {
                isEqual = columnValue.equalsIgnoreCase(identifier.tablePattern);
              } else {
                isEqual = columnValue.equals(identifier.tablePattern);
              }
              logger.debug(columnValue);
              if (isEqual) {
                foundItem = columnValue;
                // Stopping at the first match means that if several rows match, the earliest one
                // is returned.
                break;
              }
            } catch (SQLException e) {
              throw new GaiaDataAccessException("Exception getting column " + columnName + " as string from resultSet: "
                  + e.getMessage(), e);
            }
          }
          return foundItem;
        } catch (SQLException e) {
          // This catch handles failures from resultSet.next(), while failures reading the column
          // are wrapped inside the loop.
          throw new GaiaDataAccessException("Exception moving to next row in resultSet: " + e.getMessage(), e);
        }
      }
    } catch (SQLException e) {
      throw new GaiaDataAccessException("Exception closing resultSet after query: " + e.getMessage(), e);
    }
  }
}
