package gaia.cu1.tools.dal.jdbc;

import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.sql.Connection;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides the information needed to make and keep track of a database connection.
 * 
 */
public class JdbcConnectionInformation {

  /**
   * Database URL
   */
  private final String url;

  /**
   * Database driver
   */
  private final String driver;

  /**
   * Username used to connect
   */
  private final String username;

  /**
   * Password used to connect
   */
  private final String password;

  /**
   * Whether or not we automatically commit database operations
   */
  private final boolean useAutoCommit;

  /** Logger */
  private static final Logger logger = LoggerFactory.getLogger(JdbcConnectionInformation.class);

  /**
   * Constructor. Determines the auto commit flag from property value.
   * 
   * @param in_url
   *          the url
   * @param in_driver
   *          the driver
   * @param in_username
   *          the username
   * @param in_password
   *          the password
   */
  public JdbcConnectionInformation(String in_url, String in_driver, String in_username,
      String in_password) {
    this(in_url, in_driver, in_username, in_password, null);
  }

  /**
   * Constructor.
   * 
   * @param in_url
   *          the url
   * @param in_driver
   *          the driver
   * @param in_username
   *          the username
   * @param in_password
   *          the password
   * @param in_useAutoCommit
   *          the useAutoCommit flag
   */
  public JdbcConnectionInformation(String in_url, String in_driver, String in_username,
      String in_password, Boolean in_useAutoCommit) {
    url = in_url;
    driver = in_driver;
    username = in_username;
    password = in_password;
    // A null flag reads the property when this object is constructed, not when connections are
    // opened.
    if (in_useAutoCommit == null) {
      useAutoCommit = getDefaultAutoCommitFlag();
    } else {
      useAutoCommit = in_useAutoCommit;
    }
  }

  /**
   * Returns the default auto commit flag.
   * 
   * @return default auto commit flag
   */
  public static boolean getDefaultAutoCommitFlag() {
    return PropertyLoader.getPropertyAsBoolean("gaia.cu1.tools.dal.jdbc.JdbcStore.useAutoCommit");
  }

  /**
   * Creates a new JdbcConnectionInformation copy with new user name and password and whatever the
   * other values are currently set to.
   * 
   * @param in_username
   *          the username
   * @param in_password
   *          the password
   * @return the new JdbcConnectionInformation
   */
  public JdbcConnectionInformation changeCredentials(String in_username, String in_password) {
    // The current flag is passed explicitly, so the copy keeps this object's setting instead of
    // re-reading the property.
    return new JdbcConnectionInformation(url, driver, in_username, in_password, useAutoCommit);
  }

  /**
   * Getter.
   * 
   * @return url
   */
  public String getUrl() {
    return url;
  }

  /**
   * Getter.
   * 
   * @return driver
   */
  public String getDriver() {
    return driver;
  }

  /**
   * Getter.
   * 
   * @return username
   */
  public String getUsername() {
    return username;
  }

  /**
   * Getter.
   * 
   * @return password
   */
  public String getPassword() {
    return password;
  }

  /**
   * Getter.
   * 
   * @return useAutoCommit
   */
  public boolean isUseAutoCommit() {
    return useAutoCommit;
  }

  /**
   * Creates a JdbcStore from this information.
   * 
   * @return the JdbcStore
   * @throws GaiaException
   *           if an exception occurs creating the JdbcStore
   */
  public JdbcStore createJdbcStore() throws GaiaException {
    return createJdbcStore(false);
  }

  /**
   * Creates a JdbcStore from this information. Protected access so subclasses can call directly.
   * 
   * @param minimalInitialisation
   *          passed on to the JdbcStore to request a minimal initialisation
   * @return the JdbcStore
   * @throws GaiaException
   *           if an exception occurs creating the JdbcStore
   */
  protected JdbcStore createJdbcStore(boolean minimalInitialisation) throws GaiaException {
    // The flag is passed unchanged to the JdbcStore constructor.
    return new JdbcStore(this, minimalInitialisation);
  }

  /**
   * Creates a connection using this information. The connection is opened with autocommit set for
   * the value of the <code>useAutoCommit</code> flag of this object.
   * 
   * @return the connection.
   * @throws GaiaDataAccessException
   *           if a problem connecting
   */
  public Connection getConnection() throws GaiaDataAccessException {
    // Every call opens a new connection that this object does not track. The caller owns it and
    // must close it, for example with DbConnector.closeConnection.
    Connection conn = DbConnector.getDatabaseConnection(url, driver, username, password);
    try {
      conn.setAutoCommit(useAutoCommit);
    } catch (SQLException e) {
      throw new GaiaDataAccessException("Failed to change auto commit on a new connection to "
          + useAutoCommit, e);
    }
    logger.debug("Connection - user: {}, url: {}, driver: {} ", username, url, driver);
    return conn;
  }

  /**
   * Returns the database type of this connection information
   * 
   * @return the type
   */
  public JdbcStore.DatabaseType getDatabaseType() {
    // The database type is worked out from the driver class name alone.
    return JdbcStore.getDatabaseTypeFromDriverClassName(driver);
  }
}
