package gaia.cu1.mdbutilities.dal;

import gaia.cu1.tools.dal.jdbc.JdbcConnectionInformation;
import gaia.cu1.tools.dal.jdbc.JdbcStore;

import java.util.Properties;

/**
 * Create a Properties set from a JdbcConnectionInformation
 */
public class PropertiesFromJci {
  /**
   * For a JdbcConnectionInformation create a properties set with keys under the given prefix
   */
  public static Properties propertiesFromJci(JdbcConnectionInformation jci, String prefix) {
    Properties props = new Properties();
    // The bare prefix holds the store class name and the settings sit under it; for example,
    // prefix "db" gives keys "db", "db.url" and "db.driver".
    props.setProperty(prefix, JdbcStore.class.getName());
    // Properties rejects null values with a NullPointerException, so every jci field read here
    // must be set.
    props.setProperty(prefix + ".url", jci.getUrl());
    props.setProperty(prefix + ".driver", jci.getDriver());
    props.setProperty(prefix + ".username", jci.getUsername());
    props.setProperty(prefix + ".password", jci.getPassword());
    props.setProperty(prefix + ".useAutoCommit", Boolean.toString(jci.isUseAutoCommit()));
    return props;
  }
}
