/*
 * Tests whether IndexUtilities.hasUniqueIndexOnColumns reports a unique index only when the
 * requested columns are exactly the table's primary key columns. Each test builds table FOO in its
 * own in-memory database and passes lower-case column names. The expected results show that column
 * order does not matter, that a subset or superset of the key gives false, and that a table with
 * no key gives false.
 */
package gaia.cu1.mdbutilities.dal.test;

import gaia.cu1.mdbutilities.dal.IndexUtilities;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.TableSchemaIdentifier;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import org.fest.assertions.Assertions;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Unique index detection test */
public class IndexUtilitiesTest extends GaiaJunit4TestCase {

    private TestDatabase tDatabase;

    @Before
    public void setup() {
        // A new in-memory database per test lets every test create FOO again; clean() disposes of
        // it after each test.
        tDatabase = TestDatabase.inMemoryDatabase();
    }

    @After
    public void clean() {
        tDatabase.dispose();
    }

    @Test
    public void testTrue() throws GaiaException {
        String tbl = "CREATE TABLE FOO (COL1 BIGINT, COL2 BIGINT, COL3 BIGINT, PRIMARY KEY(COL1, COL2, COL3))";
        assertResult(true, tbl, "col1", "col2", "col3");
    }

    @Test
    public void testTrueDifferentOrder() throws GaiaException {
        String tbl = "CREATE TABLE FOO (COL1 BIGINT, COL2 BIGINT, COL3 BIGINT, PRIMARY KEY(COL1, COL2, COL3))";
        assertResult(true, tbl, "col1", "col3", "col2");
    }

    @Test
    public void testFalseBadCols() throws GaiaException {
        String tbl = "CREATE TABLE FOO (COL1 BIGINT, COL2 BIGINT, COL3 BIGINT, PRIMARY KEY(COL1, COL2))";
        // Three requested columns against a two-column key: a superset of the key must not count
        // as a match.
        assertResult(false, tbl, "col1", "col2", "col3");
    }

    @Test
    public void testFalseBadCols2() throws GaiaException {
        String tbl = "CREATE TABLE FOO (COL1 BIGINT, COL2 BIGINT, COL3 BIGINT, PRIMARY KEY(COL1, COL2, COL3))";
        // Two requested columns against a three-column key: a subset of the key must not count
        // either.
        assertResult(false, tbl, "col1", "col2");
    }

    @Test
    public void testFalseBadNoPk() throws GaiaException {
        String tbl = "CREATE TABLE FOO (COL1 BIGINT, COL2 BIGINT, COL3 BIGINT)";
        assertResult(false, tbl, "col1", "col2", "col3");
    }

    public void assertResult(boolean expected, String defn, String... cols) throws GaiaException {
        JdbcStore store = tDatabase.jdbcStore();
        store.executeSQL(defn);
        // The table was created unquoted as FOO, but it is looked up here as "foo".
        TableSchemaIdentifier tident = store.getSchemaIdentifier().forTable("foo", true);
        boolean result = new IndexUtilities(store.getDatabaseMetaData()).hasUniqueIndexOnColumns(tident, cols);
        Assertions.assertThat(result).isEqualTo(expected);
    }
}
