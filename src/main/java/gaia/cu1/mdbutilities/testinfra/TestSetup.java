/*
 * Helpers for tests against database stores. populate fills a table with random objects, and
 * createIndex, createFk and createNotNullPk run DDL directly. The set*Property methods format the
 * same DDL but store it as a property instead. Each returns a {key, oldValue} pair that
 * resetProperty puts back after the test. The remaining methods build store connection properties
 * and can write them to a temporary file under "jobconf".
 */
package gaia.cu1.mdbutilities.testinfra;

import gaia.cu1.mdbutilities.dal.StoreTableUtil;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.jdbc.JdbcConnectionInformation;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.properties.PropertyConfiguration;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.fest.util.Lists;

/**
 * Utility class for the test environments
 * 
 *
 */
public class TestSetup {
	
	/**
	 * Placeholders are index name, table, and a comma-joined column list. For example, index
	 * "idx_a" on table FOO with fields a and b gives "CREATE INDEX idx_a ON FOO (a,b)".
	 */
	private final static String addIndexStatement = "CREATE INDEX %s ON %s (%s)";

	public final static String addPkStatement = "ALTER TABLE %s ADD CONSTRAINT %s PRIMARY KEY (%s)";
	
	/**
	 * Placeholders in order are table, constraint name, column, referenced table and referenced
	 * column. ON DELETE CASCADE removes dependent rows when a referenced row is deleted.
	 */
	public final static String addFkStatement = "ALTER TABLE %s ADD CONSTRAINT %s FOREIGN KEY (%s) " + 
			"REFERENCES %s(%s) ON DELETE CASCADE";

	// instantiate class and fill it with some random values 

	public static <E extends GaiaRoot> void populate(DatabaseStore store, Class<E> dmClass, int count)
							throws GaiaException {
		ObjectFactory<E> fact = new ObjectFactory<E>(dmClass);
		// The table is created first if needed, and all count objects are committed once at the
		// end. With count 0, only the table creation and the commit happen.
		store.createTableIfMissing(dmClass);
		for (int i = 0; i < count; ++i) {
			E newOb = fact.getObject();
			newOb.fillWithRandomValues();
			store.addObject(newOb);
		}
		store.commit();
	}
	
	public static void createIndex(JdbcStore store, Class<?> dmClass,  String indexName, String... fields)
			throws GaiaDataAccessException {
			String tableName = store.getTableName(dmClass);
			store.executeSQL(String.format(addIndexStatement, indexName, tableName, StringUtils.join(fields, ',')));
	}
	
	/**
	 * Does not run the statement; it stores it under the suffix "addIndex_" plus the index name.
	 */
	public static String[] setCreateIndexProperty(JdbcStore store, Class<?> dmClass, String indexName, String... fields) throws GaiaDataAccessException {
		String indexSql = String.format(addIndexStatement, indexName, store.getTableName(dmClass),
				StringUtils.join(fields, ','));
		return setupProperty(store, dmClass, "addIndex_" + indexName, indexSql);
	}
	
	public static String[] setCreateTableProperty(JdbcStore store, Class<?> dmClass, String fieldDefinition) throws GaiaDataAccessException {
		String createSql = String.format("CREATE TABLE %s (%s)", store.getTableName(dmClass),
				fieldDefinition);
		return setupProperty(store, dmClass, "createTable", createSql);
	}
	
	public static String[] setCreatePkProperty(JdbcStore store, String pkName, Class<?> dmClass, String field) throws GaiaDataAccessException {
		String pkSql = String.format(addPkStatement, store.getTableName(dmClass), pkName, field);
		return setupProperty(store, dmClass, "addConstraint_" + pkName, pkSql);
	}
	
	public static String[] setCreateFkProperty(JdbcStore store, String constraintName, Class<?> dmClass, String dmField, Class<?> refClass, String refField) throws GaiaDataAccessException {
		String tableName = store.getTableName(dmClass);
		String refName = store.getTableName(refClass);
		String fkSql = String.format(addFkStatement, tableName, constraintName, dmField, refName, refField);
		return setupProperty(store, dmClass, "addConstraint_" + constraintName, fkSql);
	}

	public static String[] setupProperty(JdbcStore store, Class<?> dmClass, String suffix, String value)
			throws GaiaDataAccessException {
		String ddlPrefix = PropertyConfiguration.getDDLPrefix(store.getDbType(), "OtherDb"); // DDL prefix for the store's database type
		// For class a.b.Foo, DDL prefix P and suffix "createTable", the key is
		// "a.b.Foo.P.createTable".
		String key = dmClass.getName() + "." + ddlPrefix + "." + suffix;
		// The previous value is returned alongside the key so resetProperty can restore it after
		// the test.
		String oldValue = PropertyLoader.setOrClearProperty(key, value);
		return new String[] { key, oldValue };
	}
	
	public static void resetProperty(String[]... oldValList) {
		for (String[] oldVal : oldValList) {
			// Each pair is the {key, oldValue} array from setupProperty, and pairs are restored in
			// argument order.
			PropertyLoader.setOrClearProperty(oldVal[0], oldVal[1]);
		}
	}
	
	public static void createFk(JdbcStore store, String constraintName, Class<?> dmClass, String dmField, Class<?> refClass, String refField) throws GaiaDataAccessException {
		String tableName = store.getTableName(dmClass);
		String refName = store.getTableName(refClass);

		String fkSql = String.format(addFkStatement, tableName, constraintName, dmField, refName, refField);
		store.executeSQL(fkSql);
	}

	public static void createNotNullPk(JdbcStore jdbcStore, String pkName,
			Class<?> class1, String field) throws GaiaDataAccessException {
		// The PK statement is built first because StoreTableUtil derives the NOT NULL constraints
		// from it. Those constraints are applied before the primary key itself.
		String pk = String.format(addPkStatement, jdbcStore.getTableName(class1), pkName,
						field);
		ArrayList<String> pks = Lists.newArrayList(pk);
		ArrayList<String> notnull = StoreTableUtil.
					getNotNullConstraintsForPKs(pks);
		StoreTableUtil.createTableConstraints(notnull, jdbcStore, class1);
		StoreTableUtil.createTableConstraints(pks, jdbcStore, class1);

	}

	public static String writeTempStorePropertiesFile(JdbcConnectionInformation jci) throws IOException {
		return writeTempStorePropertiesFile(jci.getUsername(), jci.getPassword(),
				jci.getUrl(), jci.getDriver(), jci.isUseAutoCommit());
	}

	public static String writeTempStorePropertiesFile(String user, String pw, String url, String driver, boolean useAutoCommit) throws IOException  {
		return writeTempStorePropertiesFile(JdbcStore.class.getName(), user, pw, url, driver, useAutoCommit);
	}
	
	public static String writeTempStorePropertiesFile(String storeType, String user, String pw, String url, String driver, boolean useAutoCommit) throws IOException  {
		// The "jobconf" directory is resolved against the working directory and created if it is
		// missing.
		File jobConf = new File("jobconf");
		jobConf.mkdirs();

		File file = File.createTempFile("db-temp-", ".properties", 
						jobConf);		
		// The temporary file is removed when the JVM exits.
		file.deleteOnExit();

		Properties props = createStoreProperties(storeType, user, pw, url, driver, useAutoCommit);
		FileOutputStream fos = new FileOutputStream(file);
		props.store(fos, "Test file");
		fos.close();
		// Returns only the file name, not its path, so callers must resolve it within "jobconf".
		return file.getName();
	}
	
	/** Create the store properties for the store with the given prefix
	 * @param jci
	 * @param prefix
	 * @return {@link Properties} containing the store properties
	 */
	public static Properties createStoreProperties(JdbcConnectionInformation jci, String prefix) {
		return putStoreProperties(new Properties(), prefix, JdbcStore.class.getName(),
                jci.getUsername(), jci.getPassword(), 
                jci.getUrl(), jci.getDriver(), jci.isUseAutoCommit());
	}
	
	/** Create the store properties for the "storeDb" store
	 * @param storeType
	 * @param user
	 * @param pw
	 * @param url
	 * @param driver
	 * @param useAutoCommit
	 * @return {@link Properties} containing the store properties
	 */
    public static Properties createStoreProperties(String storeType, String user,
                    String pw, String url, String driver, boolean useAutoCommit) {
		// Uses the fixed prefix "gaia.cu1.tools.dal.storeDb".
		return putStoreProperties(new Properties(), "gaia.cu1.tools.dal.storeDb", storeType, user, 
				pw, url, driver, useAutoCommit);
	}

	/** Generic method to set the store properties, used by the above methods.
	 * @param props
	 * @param prefix
	 * @param storeType
	 * @param user
	 * @param pw
	 * @param url
	 * @param driver
	 * @param useAutoCommit
	 */
	public static Properties putStoreProperties(Properties props, String prefix, String storeType, String user, String pw, String url,
			String driver, boolean useAutoCommit) {
		// For prefix p this sets p to the store type, plus p.url, p.driver, p.username, p.password
		// and p.useAutoCommit as "true" or "false". Properties rejects null values, so a null
		// user, password, url or driver throws NullPointerException.
		props.put(prefix, storeType);
		props.put(prefix + ".url", url);
		props.put(prefix + ".driver", driver);
		props.put(prefix + ".username", user);
		props.put(prefix + ".password", pw);
		props.put(prefix + ".useAutoCommit", Boolean.toString(useAutoCommit));
		return props;
	}

}
