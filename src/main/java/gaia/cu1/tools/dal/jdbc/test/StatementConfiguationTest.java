/*
 * Checks that row fetch sizes and Oracle LOB prefetch sizes, set as PropertyLoader properties
 * either globally (keyed on the JdbcStore class name) or per data-model class (keyed on that
 * class's name), reach the JDBC statement used to read a table. Each test sets properties, then
 * the assert helpers load a table through a new JdbcStore, pull its private result set out by
 * reflection and read the value from it. Setup recreates the database and resets the properties
 * before every test, and cleanup disposes of it.
 */
package gaia.cu1.tools.dal.jdbc.test;

import gaia.cu1.gaiatools.test.dm.XmInitialGaiaSource;
import gaia.cu1.gaiatools.wb.dm.SimpleJob;
import gaia.cu1.tools.dal.jdbc.JdbcGaiaTable;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.lang.reflect.Field;
import java.sql.ResultSet;

import oracle.jdbc.OracleStatement;

import org.junit.After;
import org.junit.Assert;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Test configuration of fetch and lob prefetch values. Test sets the properties
 * incrementally.
 * 
 */
public class StatementConfiguationTest extends GaiaJunit4TestCase {

	private static final Logger logger = LoggerFactory.getLogger(StatementConfiguationTest.class);
	/**
	 * Created afresh in setup and disposed in cleanup, so no test sees another's tables.
	 */
	private TestDatabase testDatabase;


	/**
	 * Creates the test tables and resets the global fetch and lob prefetch sizes,
	 * clearing the class specific row fetch sizes.
	 * @throws GaiaException
	 */

	@Before
	public void setup() throws GaiaException {
		testDatabase = TestDatabase.temporaryDatabase().withDefaultPropertiesSet();

		testDatabase.jdbcStore().createTableIfMissing(XmInitialGaiaSource.class);
		testDatabase.jdbcStore().createTableIfMissing(SimpleJob.class);

		// Global defaults of -1 and -2 keep the values 7 and 2545 used by the tests from being in
		// force until a test sets them.
		PropertyLoader.setProperty("gaia.cu1.tools.dal.jdbc.JdbcStore.rowFetchSize",
				Integer.toString(-1));
		PropertyLoader.setProperty("gaia.cu1.tools.dal.jdbc.JdbcStore.lobPrefetchSize",
				Integer.toString(-2));

		// Per-class row fetch keys are removed so a value set by one test does not carry into the
		// next; per-class LOB prefetch keys are not cleared here.
		PropertyLoader.clearProperty(XmInitialGaiaSource.class.getName() + "."
				+ "rowFetchSize");
		PropertyLoader.clearProperty(SimpleJob.class.getName() + "."
				+ "rowFetchSize");

		
	}

	@After
	public void cleanup() {
		testDatabase.dispose();
	}

	@Test
	public void checkBlank() throws Exception {

		assertNotFetchSize(XmInitialGaiaSource.class, 7);
		assertNotFetchSize(SimpleJob.class, 7);

		// LOB prefetch is read through the Oracle driver's statement class, so it is only checked
		// on Oracle.
		if (testDatabase.isOracleDatabase()) {
			assertNotLobPrefetchSize(XmInitialGaiaSource.class, 2545);
			assertNotLobPrefetchSize(SimpleJob.class, 2545);
		}
	}

	/**
	 * Set the fetch size only for the GaiaSource and check it is correctly
	 * propagated 
	 * @throws Exception
	 */
	@Test
	public void checkFetchClass() throws Exception {
		
		// The fetch-size tests are skipped on H2 rather than failed.
		Assume.assumeFalse(JdbcStore.DatabaseType.H2.equals(testDatabase.getTestDatabaseType()));
		
		PropertyLoader
				.setProperty(
						XmInitialGaiaSource.class.getName() + "." + "rowFetchSize",
						"7");

		PropertyLoader.setProperty(
				XmInitialGaiaSource.class.getName() + "." + "lobPrefetchSize",
				"2545");		
		
		assertFetchSize(XmInitialGaiaSource.class, 7);
		// SimpleJob has no key of its own and the global one is -1, so its fetch size must differ
		// from 7.
		assertNotFetchSize(SimpleJob.class, 7);

		if (testDatabase.isOracleDatabase()) {
			assertLobPrefetchSize(XmInitialGaiaSource.class, 2545);
			assertNotLobPrefetchSize(SimpleJob.class, 2545);
		}
		
	}

	/**
	 * Set the properties at a global level (all classes). 
	 * @throws Exception
	 */
	@Test
	public void checkFetchGlobal() throws Exception {
		Assume.assumeFalse(JdbcStore.DatabaseType.H2.equals(testDatabase.getTestDatabaseType()));
		
		PropertyLoader.setProperty(JdbcStore.class.getName() + "."
				+ "rowFetchSize", "7");
		
		PropertyLoader.setProperty(JdbcStore.class.getName() + "."
				+ "lobPrefetchSize", "2545");

		assertFetchSize(XmInitialGaiaSource.class, 7);
		assertFetchSize(SimpleJob.class, 7);

		if (testDatabase.isOracleDatabase()) {
			assertLobPrefetchSize(XmInitialGaiaSource.class, 2545);
			assertLobPrefetchSize(SimpleJob.class, 2545);
		}
		
		
	}

	@Test
	public void checkFetchGlobalAndClass() throws Exception {
		Assume.assumeFalse(JdbcStore.DatabaseType.H2.equals(testDatabase.getTestDatabaseType()));
		
		PropertyLoader.setProperty(JdbcStore.class.getName() + "."
				+ "rowFetchSize", "7");
		
		// With both levels set, the class key should win for XmInitialGaiaSource (71), while
		// SimpleJob falls back to the global 7.
		PropertyLoader
				.setProperty(
						XmInitialGaiaSource.class.getName() + "." + "rowFetchSize",
						"71");
		
		
		PropertyLoader.setProperty(JdbcStore.class.getName() + "."
				+ "lobPrefetchSize", "2545");
		PropertyLoader
				.setProperty(
						XmInitialGaiaSource.class.getName() + "." + "lobPrefetchSize",
						"3001");
		
		
		assertFetchSize(XmInitialGaiaSource.class, 71);
		assertFetchSize(SimpleJob.class, 7);

		if (testDatabase.isOracleDatabase()) {
			assertLobPrefetchSize(XmInitialGaiaSource.class, 3001);
			assertLobPrefetchSize(SimpleJob.class, 2545);
		}
		
	}

	public void assertFetchSize(Class<?> dmClass, int expected) throws Exception {
		int fetchSize = getFetchSize(dmClass);
		Assert.assertEquals("Fetch size not as expected", expected, fetchSize);
	}

	/**
	 * Passes for any value other than the given one, so it does not prove the default is in use.
	 */
	public void assertNotFetchSize(Class<?> dmClass, int expected) throws Exception {
		int fetchSize = getFetchSize(dmClass);
		Assert.assertTrue("Fetch size should not be set", expected != fetchSize);
	}

	public void assertLobPrefetchSize(Class<?> dmClass, int expected) throws Exception {
		int lobPrefetch = getLobPrefetch(dmClass);
		Assert.assertEquals("Lob prefetch size not as expected", expected, lobPrefetch);
	}

	public void assertNotLobPrefetchSize(Class<?> dmClass, int expected) throws Exception {
		int lobPrefetch = getLobPrefetch(dmClass);
		Assert.assertTrue("Lob prefetch size should not be set as expected", expected != lobPrefetch);
	}

	public int getLobPrefetch(Class<?> dmClass) throws Exception {

		// A new store and table are made on each call, so the properties in force at that moment
		// are the ones read.
		GaiaTable gt = new JdbcStore().load(dmClass);

		ResultSet rs = getResultSet(gt);

		// The cast needs an Oracle driver statement; on other drivers it throws
		// ClassCastException.
		int lobPrefetch = ((OracleStatement) rs.getStatement()).getLobPrefetchSize();
		// The table is closed only after the value is read, since a closed JDBC result set throws
		// on reads.
		gt.close();
		logger.info("Lob prefetch size for {} is {}", dmClass.getName(), lobPrefetch);
		return lobPrefetch;
	}

	public int getFetchSize(Class<?> dmClass) throws Exception {

		GaiaTable gt = new JdbcStore().load(dmClass);

		ResultSet rs = getResultSet(gt);

		int fetchSize = rs.getFetchSize();
		gt.close();
		logger.info("Fetch size for {} is {}", dmClass.getName(), fetchSize);
		return fetchSize;
	}

	public static ResultSet getResultSet(GaiaTable gt) throws Exception {
		// The field is declared on JdbcGaiaTable, so field.get throws IllegalArgumentException if
		// the loaded table is not a JdbcGaiaTable.
		Field field = JdbcGaiaTable.class.getDeclaredField("myRS");
		field.setAccessible(true);
		return (ResultSet) field.get(gt);
	}

}
