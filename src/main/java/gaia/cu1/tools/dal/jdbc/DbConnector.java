package gaia.cu1.tools.dal.jdbc;

import gaia.cu1.tools.exception.ErrorMessageFormat;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class to create a JDBC connection given a URL, username and JDBC driver(vendor specific)<br>
 * Database credentials are read from the property file <tt>gaia.cu1.tools.db.xxx</tt> (required
 * additional database driver must be on classpath(i.e. lib dir))
 * 
 */
public class DbConnector {
  /** hashmap knowing of which jdbc driver has been initialized */
  private static final Map<String, Boolean> inited = new HashMap<>();

  /** maximum number of failed connection attempts */
  private static int CONNECTIONFAILLIMIT = 0;
  /** base sleep time in milliseconds after a failed connection attempt */
  private static long CONNECTIONSLEEPMILIS = 5000;
  /** Place holder in the URL that is replaced by the database instance name */
  private static final String DBINSTANCE_STRING = "#DBINSTANCE#";

  /**
   * Used to replace #DBINSTANCE# when gaia.cu1.tools.db.instance is unset.
   */
  private static final String DEFAULT_INSTANCE = "gaia1"; // NOPMD

  /** Logger Field */
  private static final Logger logger = LoggerFactory.getLogger(DbConnector.class);

  /**
   * Closes JDBC connection<br>
   * 
   * @param conn
   * @throws GaiaDataAccessException
   */
  public static final void closeConnection(Connection conn) throws GaiaDataAccessException {
    if (conn == null) {
      return;
    }

    if (logger.isInfoEnabled()) {
      logger.info("Closing JDBC connection @{}", Integer.toHexString(conn.hashCode()));
    }
    try {
      conn.close();
    } catch (SQLException e) {
      throw new GaiaDataAccessException(
          "An exception occured while closing the JDBC connection: " + e.getMessage(), e);
    }
  }

  /**
   * Retrieves a SQL connection from the database where the JDBC driver name/URL/user/password are
   * read from the property file <tt>gaia.cu1.tools.db.xxxx</tt>.
   * 
   * @return A JDBC connection.
   * @throws GaiaDataAccessException
   */
  public static Connection getDatabaseConnection() throws GaiaDataAccessException {
    String user = PropertyLoader.getProperty("gaia.cu1.tools.db.username");
    String pass = PropertyLoader.getProperty("gaia.cu1.tools.db.password");
    String url = PropertyLoader.getProperty("gaia.cu1.tools.db.url");
    String driver = PropertyLoader.getProperty("gaia.cu1.tools.db.driver");
    init(driver);
    return getDatabaseConnection(url, driver, user, pass);
  }

  /**
   * Retrieves a SQL connection from the database using given user/password. The JDBC driver URL
   * and engine type is read from the property file <tt>gaia.cu1.tools.db.xxxx</tt>.
   * 
   * @param user
   *          connector user
   * @param pass
   *          connector password
   * 
   * @return A JDBC connection.
   * @throws GaiaDataAccessException
   */
  public static Connection getDatabaseConnection(String user, String pass)
      throws GaiaDataAccessException {
    String url = PropertyLoader.getProperty("gaia.cu1.tools.db.url");
    String driver = PropertyLoader.getProperty("gaia.cu1.tools.db.driver");
    // No init call is needed here because the four-argument overload registers the driver.
    return getDatabaseConnection(url, driver, user, pass);
  }

  /**
   * Retrieves a SQL connection from the database using given user/password and URL and driver name.
   * Set attribute gaia.cu1.tools.db.instance to switch from 'gaia1' to another instance.
   * 
   * @param url
   *          JDBC url
   * @param driver
   *          JDBC driver
   * @param user
   *          connector user
   * @param pass
   *          connector password
   * 
   * @return A JDBC connection.
   * @throws GaiaDataAccessException
   */
  public static Connection getDatabaseConnection(String url, String driver, String user,
      String pass) throws GaiaDataAccessException {

    init(driver); // Initialise the JDBC driver if not already done

    // Let java.sql.DriverManager handle the appropriate connections to the DBMS
    Connection conn = null;
    boolean keepTrying = true;
    int failcount = 0;

    String instance = PropertyLoader.getProperty("gaia.cu1.tools.db.instance");
    if (instance == null) {
      instance = DEFAULT_INSTANCE;
    }
    StringBuilder url2 = new StringBuilder(url);
    int startpos;

    // Replace place holder with actual DB instance name
    if ((startpos = url2.indexOf(DBINSTANCE_STRING)) != -1) {
      url2.replace(startpos, startpos + DBINSTANCE_STRING.length(), instance);
      url = url2.toString();
      logger.debug("Modified connection string to " + url);
    }

    logger.debug("Trying connection " + url + " " + user);
    Properties props = new Properties();
    if (user != null) {
      props.put("user", user);
    }
    if (pass != null) {
      props.put("password", pass);
    }
    // The driver class name is matched case-sensitively on "Oracle".
    if (driver.contains("Oracle")) {
      props.put("SetFloatAndDoubleUseBinary", "true");
    }
    String prefix = "gaia.cu1.tools.db.";
    // Other gaia.cu1.tools.db.* properties are passed with the prefix stripped, so
    // gaia.cu1.tools.db.instance becomes "instance". Any key containing ".url", ".driver",
    // ".username" or ".password" anywhere is skipped.
    for (Object key : PropertyLoader.getProperties().stringPropertyNames()) {
      String prop = key.toString();
      if (prop.startsWith(prefix) && !prop.contains(".username") && !prop.contains(".password")
          && !prop.contains(".driver") && !prop.contains(".url")) {
        String value = PropertyLoader.getProperty(prop);
        props.put(prop.substring(prefix.length(), prop.length()), value);
      }
    }
    while (keepTrying) {
      try {
        conn = DriverManager.getConnection(url, props);
        keepTrying = false;
      } catch (SQLException e) {
        failcount++;
        logger.warn(e.getMessage());
        // The limit is 0 until init reads it. With limit N the Nth consecutive failure throws, so
        // 0 or 1 means a single attempt.
        if (failcount >= CONNECTIONFAILLIMIT && conn == null) {
          throw new GaiaDataAccessException(
              ErrorMessageFormat.format(
                  "Giving up on  connection to database [{0}] with [{1}] / [{2}] after {3}  failures ",
                  url, user, "****", failcount), e);
        }
        logger.error("Sleeping " + ((CONNECTIONSLEEPMILIS * failcount) / 1000)
            + "s because Connection error " + e + " \n User:" + user + " pass:****" + " url:"
            + url);
        try {
          // The back-off grows linearly. A base of 5000 ms sleeps 5 s, then 10 s, then 15 s. An
          // interrupt is swallowed and the loop tries again.
          Thread.sleep((CONNECTIONSLEEPMILIS * failcount));
        } catch (Exception e1) {
        }
      }
    }
    if (logger.isInfoEnabled()) {
      logger.info("Opened JDBC connection @{} url: '{}' user: '{}'",
          Integer.toHexString(conn.hashCode()), url, user);
    }

    return conn;
  }

  /**
   * Initialize a jdbc driver (class) if not already done.<br>
   * The driver can be loaded from a builtin driver jar or from jar(s) defined in the classpath.
   * 
   * @param driver
   * 
   * @throws GaiaDataAccessException
   */
  public static void init(String driver) throws GaiaDataAccessException {
    // Registration happens once per driver class name, and each new driver re-reads the retry
    // limit and sleep time. A failed registration is not recorded, so the next call retries it.
    if (inited.get(driver) == null) {
      try {
        DriverManager.registerDriver((Driver) Class.forName(driver).newInstance());
        CONNECTIONFAILLIMIT = PropertyLoader
            .getPropertyAsInt("gaia.cu1.tools.db.ConnectionFailLimit");
        CONNECTIONSLEEPMILIS = PropertyLoader
            .getPropertyAsLong("gaia.cu1.tools.db.ConnectionSleepMs");
      } catch (Exception e) {
        logger.error("Failed to initialize DB connection: " + e.getMessage());
        throw new GaiaDataAccessException(
            ErrorMessageFormat.format("Failed to register JDBC driver"), e);
      }
      inited.put(driver, true);
    }
  }
}
