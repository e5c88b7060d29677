package gaia.cu1.tools.dal.jdbc;

import gaia.cu1.tools.dal.jdbc.properties.PropertyConfiguration;
import gaia.cu1.tools.exception.ErrorMessageFormat;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.util.ArrayList;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generates SQL DDL Statements for Data Model classes from properties.
 * 
 */
public class JdbcDdlGenerator {

  /** Logger */
  private static final Logger logger =  LoggerFactory.getLogger(JdbcDdlGenerator.class);
  
  /**
   * The type of the underlying database.
   */
  private JdbcStore.DatabaseType dbType;
  
  /**
   * Constructs a new JdbcDdlGenerator 
   * @param type The database type, e.g. DatabaseType.ORACLE
   */
  public JdbcDdlGenerator(JdbcStore.DatabaseType type) {
    // Every property key built here uses the DDL prefix for this type, so a null type is rejected
    // up front.
    if (type == null) {
      throw new NullPointerException("type must be specified in constructor");
    }
    this.dbType = type;
  }

  
  /**
   * Returns the SQL CREATE TABLE statement for the given table.
   * 
   * @param dmClass
   *          Data Model class for which to create table.
   * @param tableName the name of the table to create.
   * @return the sql statement with the table name substituted
   * @throws GaiaDataAccessException if an error occurs
   */
  public String getCreateTableStatement(Class<?> dmClass, String tableName) throws GaiaDataAccessException {
    String createTableStmp = getCreateTableStatement(dmClass);
    return substituteTableName(dmClass, tableName, createTableStmp);
  }

  /**
   * Returns the SQL CREATE TABLE statement without substituting the table name. Note: this method
   * exists for backward compatibility and should not be used.
   * @param dmClass the data model class
   * @return the SQL statement
   * @throws GaiaDataAccessException if an error occurs generating the statement
   */
  @Deprecated
  public String getCreateTableStatementDeprecated(Class<?> dmClass) throws GaiaDataAccessException {
    return getCreateTableStatement(dmClass);
  }
  
  /**
   * Creates a SQL CREATE TABLE statement for the given data model class, with any semicolons
   * removed.
   * 
   * @param dmClass
   *          the Data model class
   * @return the sql statement to create table
   * @throws GaiaDataAccessException
   *           if no sql was defined for the table
   */
  private String getCreateTableStatement(Class<?> dmClass) throws GaiaDataAccessException {
    String createTableKey = getCreateTablePropertyKey(dmClass);
    String createStmt = PropertyLoader.getProperty(createTableKey);
    String error = "";
    if (createStmt == null) {
      error = ErrorMessageFormat.format(
              "Failed to create table for class {0} because there is a missing property: {1}",
              dmClass.getCanonicalName(), createTableKey);
    }
    // Properties are keyed by the class's canonical name, so passing an implementation class
    // instead of its interface finds nothing.
    if (createStmt == null && !dmClass.isInterface()) {
      throw new GaiaDataAccessException(error + "\nDid you pass the Data Model interface class?");
    } else if (createStmt == null) {
      throw new GaiaDataAccessException(error);
    }
    // All semicolons are removed, including any inside literals, because JDBC statements take no
    // trailing terminator.
    createStmt = createStmt.replaceAll(";", "");
    logger.debug("Key: " + createTableKey + ":\n" + createStmt + "\n"
        + PropertyLoader.whereDefined(createTableKey));
    return createStmt;
  }
  
  /**
   * Returns the property key holding the create table statement for the given class.
   * 
   * @param dmClass
   *          the data model class
   * @return the property key
   */
  public String getCreateTablePropertyKey(Class<?> dmClass) {
    // For example, the key for a.b.Foo with no prefix for this type is
    // "a.b.Foo.OtherDb.createTable".
    String db = PropertyConfiguration.getDDLPrefix(dbType);
    if (db == null) {
      db = "OtherDb";
    }
    return dmClass.getCanonicalName() + "." + db + ".createTable";
  }
  
  /**
   * Returns the create index statements.
   * 
   * @param dmClass
   *          the data model class
   * @param tableName
   *          the table name
   * @return all create index statements of requested table
   */
  public ArrayList<String> getCreateIndexStatements(Class<?> dmClass, String tableName) {
    String db = PropertyConfiguration.getDDLPrefix(dbType,  "OtherDb");
    String indexProp = dmClass.getCanonicalName() + "." + db + ".addIndex";
    // Every key starting with the prefix counts, such as "...addIndex1" or "...addIndex.pk". The
    // list follows set iteration order and is not sorted.
    ArrayList<String> indexKeys = getPropertiesForPrefix(indexProp);
    return getSubstitutedProperties(indexKeys, dmClass, tableName);
  }
  

  /**
   * Gives all foreign key and other create constraint statements.
   * @param dmClass the data model class 
   * @param tableName the table name
   * @return list of statements (never null)
   */
  public  ArrayList<String> getCreateConstraintStatements(Class<?> dmClass, String tableName) {
    String db = PropertyConfiguration.getDDLPrefix(dbType, "OtherDb");
    String constraintPrefix = dmClass.getCanonicalName() + "." + db + ".addConstraint";
    ArrayList<String> constraintKeys = getPropertiesForPrefix(constraintPrefix);
    return getSubstitutedProperties(constraintKeys, dmClass, tableName);
  }

  /**
   * Returns the sql statement to drop table for dataModelClazz in database {@link #dbType}<br>
   * At the moment, it is the same for all database types.
   * @param dmClass the data model class
   * @param tableName the table name 
   * @return String sql statement 
   */
  public String getDropTableStatement(Class<?> dmClass, String tableName) {
    // The table name is used verbatim, including any schema prefix.
    return "drop table " + tableName;
  }

  
  /**
   * Retrieves the properties for the given keys, substitutes table names, and returns the
   * substituted properties in a list.
   * @param propertyKeys list of property keys
   * @param dmClass the data model class
   * @param tableName the table name 
   * @return list of all sql properties post-substituted
   */
  public ArrayList<String> getSubstitutedProperties(ArrayList<String> propertyKeys, Class<?> dmClass, String tableName) {
    ArrayList<String> result = new ArrayList<>(propertyKeys.size());
    for (String key : propertyKeys) {
      // A key with no value yields a null entry, which substituteTableName passes through.
      String stmt = PropertyLoader.getProperty(key);
      stmt = substituteTableName(dmClass, tableName, stmt);
      result.add(stmt);
    }
    return result;
  }
  

  /**
   * Replaces {@link Class#getName()} place holder by the tableName.
   * 
   * @param dmClass
   *          The data model class
   * @param sqlStatement
   *          the string containing the place holder
   * @param tableName
   *          actual table name
   * @return the sql string with replaced table name
   */
  public static String substituteTableName(Class<?> dmClass, String tableName, String sqlStatement) {
    if(sqlStatement == null) {
      return null;
    }
    // The placeholder uses getName while property keys use getCanonicalName. For a nested class
    // these differ, "$" against ".".
    String searchString = "{" + dmClass.getName() + "}";
    if (!sqlStatement.contains(searchString)) {
      return sqlStatement;
    }
    logger.debug("Replacing {} by {} in {}", searchString, tableName, sqlStatement);
    // Every occurrence is replaced as literal text, not as a regular expression.
    return sqlStatement.replace(searchString, tableName);
  }
  
  /**
   * Gets the system property keys which start with the given <code>propertyKeyPrefix</code>
   * prefix.
   * 
   * @param propertyKeyPrefix
   *          the complete prefix
   * @return list of property keys
   */
  public static ArrayList<String> getPropertiesForPrefix(String propertyKeyPrefix) {
    ArrayList<String> propertyKeyList = new ArrayList<>();
    // Keys are found among System properties, while getSubstitutedProperties reads their values
    // through PropertyLoader.
    Set<String> keyNames = System.getProperties().stringPropertyNames();
    for (String propkey : keyNames) {
      if (propkey.toString().startsWith(propertyKeyPrefix)) {
        propertyKeyList.add(propkey);
      }
    }
    return propertyKeyList;
  }

}
