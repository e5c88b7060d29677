/*
 * Tests how IndexUtility names new indexes and finds existing ones, using two model tables created
 * in a fresh in-memory database for each test. The expected names are "extrIdx" plus the tail of
 * table name and field names, cut so the whole name is 30 characters. When a name is already
 * taken, its last character is replaced by a counter (1, 2, ...). The static getIndexesOnFields
 * takes a comma-separated field list and a flag. With the flag true, the fields must lead the
 * index. With it false, they may sit further in, but reversed order never matches.
 */
package gaia.cu1.mdbutilities.dal.test;

import gaia.cu1.gaiatools.test.dm.XmInitialGaiaSource;
import gaia.cu1.mdbtest.dm.TcExtSource1;
import gaia.cu1.mdbutilities.dal.IndexUtility;
import gaia.cu1.mdbutilities.testinfra.SimpleTestClass;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.fest.util.Lists;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Test name defaults
 */
public class IndexUtilityTest extends SimpleTestClass {

    private JdbcStore testStore;
    private TestDatabase testDatabase;
    /**
     * This field is reassigned by checkIndexName30Chars. JUnit 4 makes a new instance for each
     * test method, so other tests still see the initial value.
     */
    private String tableName = "xminitialgaiasource";
    private String rangeIdField = "sourceId";
    /**
     * Table used by the static getIndexesOnFields tests, which create their indexes on it
     * directly.
     */
    private final static String TABLE_NAME = "dpccu1mdbtesttcextsource1";

    @Before
    public void setupIndexTest() throws GaiaException {
        testDatabase = TestDatabase.inMemoryDatabase();
        testStore = testDatabase.jdbcStore();
        testStore.createTableIfMissing(XmInitialGaiaSource.class);
        testStore.createTableIfMissing(TcExtSource1.class);
    }

    @After
    public void cleanup() throws GaiaDataAccessException {
        testStore.close();
        testDatabase.dispose();
    }

    @Test
    public void checkIndexName30Chars() throws GaiaDataAccessException {
        String tName = "abcdefghijklmnopqrstuvwxyz";
        tableName = tName;
        // The 26-letter table name pushes table plus field past the room left after the
        // 7-character prefix, which forces truncation.
        testStore.executeSQL("create table " + tName + " (solutionid bigint, sourceid bigint)");
        testStore.commit();
        Assert.assertEquals(26, tName.length());

        String basic = tableName + rangeIdField;
        // the generated name is truncated to 30 characters in total
        String expectedName = "extrIdx" + basic.substring(basic.length() - 23);
        Assert.assertEquals(30, expectedName.length());

        ArrayList<String> fields = Lists.newArrayList(rangeIdField);
        String buildName = new IndexUtility(testStore).getUnusedIndexName(tName, fields);
        Assert.assertEquals(expectedName, buildName);
        String buildSql = IndexUtility.getIndexStatement(buildName, tName, fields);
        Assert.assertEquals("CREATE INDEX " + expectedName + " ON " + tName + " ("
                + rangeIdField + ")", buildSql);
    }

    private void assertIndexFields(ArrayList<String> produced, String... expected) {
        Assert.assertArrayEquals(expected, produced.toArray(new String[produced.size()]));
    }

    @Test
    public void checkIndexWithSolutionId() throws GaiaDataAccessException {

        // "xminitialgaiasource" + "solutionId" + "sourceId" is 19 + 10 + 8 = 37 characters.
        // Keeping the last 23 drops the first 14 and leaves "ourcesolutionIdsourceId", so both
        // fields count toward the name in list order.
        String expectedName = "extrIdx" + "ourcesolutionId" + rangeIdField;

        ArrayList<String> fields = Lists.newArrayList("solutionId", rangeIdField);
        String buildName = new IndexUtility(testStore).getUnusedIndexName(tableName, fields);
        Assert.assertEquals(expectedName, buildName);
        String buildSql = IndexUtility.getIndexStatement(buildName, tableName, fields);
        Assert.assertEquals("CREATE INDEX " + expectedName + " ON " + tableName + " (solutionId,"
                + rangeIdField + ")", buildSql);
    }

    @Test
    public void checkIndexIfNameExistsButDifferentFields() throws GaiaDataAccessException {
        // The base name (tail "itialgaiasourcesourceId" from the 27-character
        // "xminitialgaiasourcesourceId") and its first variant ending "I1" are both taken. They
        // index alpha and delta, not sourceId, so only the name clash drives the result.
        testStore.executeSQL("CREATE INDEX " + "extrIdx"
                + "itialgaiasourcesourceId ON xminitialgaiasource (alpha)");
        testStore.executeSQL("CREATE INDEX " + "extrIdx"
                + "itialgaiasourcesourceI1 ON xminitialgaiasource (delta)");
        testStore.commit();

        // With the base name and counter 1 both in use, the next candidate replaces the last
        // character with 2 and stays at 30 characters.
        String expectedName = "extrIdx" + "itialgaiasourcesourceI2";
        ArrayList<String> fields = Lists.newArrayList(rangeIdField);
        String buildName = new IndexUtility(testStore).getUnusedIndexName(tableName, fields);
        Assert.assertEquals(expectedName, buildName);
        String buildSql = IndexUtility.getIndexStatement(buildName, tableName, fields);
        Assert.assertEquals("CREATE INDEX " + expectedName + " ON " + tableName + " ("
                + rangeIdField + ")", buildSql);
        testStore.executeSQL("DROP INDEX " + "extrIdx"
                + "itialgaiasourcesourceId");
        testStore.executeSQL("DROP INDEX " + "extrIdx"
                + "itialgaiasourcesourceI1");
        testStore.commit();
    }

    @Test
    public void checkIndexWhenAlreadyExists() throws GaiaDataAccessException {
        // An index leading on sourceId under an unrelated name; the instance getIndexesOnFields
        // must find it by its columns.
        testStore.executeSQL("CREATE INDEX Idx" + tableName + "sourceId ON " + tableName
                + " (sourceId)");
        try {
            ArrayList<String> fields = Lists.newArrayList(rangeIdField);
            assertIndexFields(fields, "sourceId");

            ArrayList<String> existing = new IndexUtility(testStore).getIndexesOnFields(tableName,
                    fields);
            Assert.assertEquals(1, existing.size());
            // Names are compared in lower case, so the case in which the database reports the
            // index name does not matter.
            Assert.assertEquals(("Idx" + tableName + "sourceId").toLowerCase(), existing.get(0)
                    .toLowerCase());

        } finally {
            testStore.executeSQL("DROP INDEX Idx" + tableName + "sourceId");
        }
    }

    @Test
    public void checkIndexWhenAlreadyExistsButRangeIdIsNotLeadingField()
            throws GaiaDataAccessException {
        // The base name is taken by an index whose leading column is solutionId, not sourceId. The
        // test expects a fresh name ending "I1" rather than a clash with that index.
        testStore.executeSQL("CREATE INDEX " + "extrIdx"
                + "itialgaiasourcesourceId ON " + tableName + " (solutionId,sourceId)");
        try {
            String expectedName = "extrIdx" + "itialgaiasourcesourceI1";
            ArrayList<String> fields = Lists.newArrayList(rangeIdField);
            assertIndexFields(fields, "sourceId");

            String buildName = new IndexUtility(testStore).getUnusedIndexName(tableName, fields);
            Assert.assertEquals(expectedName, buildName);
        } finally {
            testStore.executeSQL("DROP INDEX " + "extrIdx"
                    + "itialgaiasourcesourceId");
        }
    }

    @Test
    public void checkIndexWhenAlreadyExistsAndRangeIdIsLeadingField()
            throws GaiaDataAccessException {
        // sourceId leads this two-column index, so a lookup on sourceId alone must return it.
        testStore.executeSQL("CREATE INDEX Idx" + tableName + "sourceId ON " + tableName
                + " (sourceId,solutionId)");
        ArrayList<String> fields = Lists.newArrayList(rangeIdField);
        ArrayList<String> existing = new IndexUtility(testStore).getIndexesOnFields(tableName,
                fields);
        Assert.assertEquals(("Idx" + tableName + "sourceId").toLowerCase(), existing.get(0)
                .toLowerCase());
        testStore.executeSQL("DROP INDEX Idx" + tableName + "sourceId");
    }

    @Test
    public void checkMatch_Index_1_Field_0() throws GaiaDataAccessException {

        testStore.executeSQL("CREATE INDEX test1" + " ON " + TABLE_NAME + " (sourceId)");
        // A field that is on no index gives an empty list, whichever flag is passed.
        ArrayList<String> result = IndexUtility.getIndexesOnFields(testStore.getConnection(),
                TABLE_NAME, "nonexist", true);
        assertIndexes(result);
        result = IndexUtility.getIndexesOnFields(testStore.getConnection(), TABLE_NAME, "nonexist",
                false);
        assertIndexes(result);
    }

    @Test
    public void checkMatch_Index_1_Field_1() throws GaiaDataAccessException {

        testStore.executeSQL("CREATE INDEX test1" + " ON " + TABLE_NAME + " (sourceId)");

        ArrayList<String> result = IndexUtility.getIndexesOnFields(testStore.getConnection(),
                TABLE_NAME, "sourceId", true);
        assertIndexes(result, "test1");
        result = IndexUtility.getIndexesOnFields(testStore.getConnection(), TABLE_NAME, "sourceId",
                false);
        assertIndexes(result, "test1");
    }

    @Test
    public void checkMatchingIndex_2_Field_1() throws GaiaDataAccessException {
        testStore.executeSQL("CREATE INDEX test1 ON " + TABLE_NAME + " (sourceId,solutionId)");
        ArrayList<String> result = IndexUtility.getIndexesOnFields(testStore.getConnection(),
                TABLE_NAME, "sourceId", true);
        assertIndexes(result, "test1");
        result = IndexUtility.getIndexesOnFields(testStore.getConnection(), TABLE_NAME, "sourceId",
                false);
        assertIndexes(result, "test1");
        // solutionId is the second column of test1, so it matches only with the flag false.
        result = IndexUtility.getIndexesOnFields(testStore.getConnection(), TABLE_NAME,
                "solutionId", true);
        assertIndexes(result);
        result = IndexUtility.getIndexesOnFields(testStore.getConnection(), TABLE_NAME,
                "solutionId", false);
        assertIndexes(result, "test1");
    }

    @Test
    public void checkMatchingIndex_2_Field_2() throws GaiaDataAccessException {
        testStore.executeSQL("CREATE INDEX test1 ON " + TABLE_NAME + " (sourceId,solutionId)");
        ArrayList<String> result = IndexUtility.getIndexesOnFields(testStore.getConnection(),
                TABLE_NAME, "sourceId,solutionId", true);
        assertIndexes(result, "test1");
        result = IndexUtility.getIndexesOnFields(testStore.getConnection(), TABLE_NAME,
                "sourceId,solutionId", false);
        assertIndexes(result, "test1");
        // The same two columns in reversed order match under neither flag; order within the index
        // counts.
        result = IndexUtility.getIndexesOnFields(testStore.getConnection(), TABLE_NAME,
                "solutionId,sourceId", true);
        assertIndexes(result);
        result = IndexUtility.getIndexesOnFields(testStore.getConnection(), TABLE_NAME,
                "solutionId,sourceId", false);
        assertIndexes(result);
    }

    @Test
    public void checkMatchingIndex_3_Field_1() throws GaiaDataAccessException {
        testStore.executeSQL("CREATE INDEX test1 ON " + TABLE_NAME
                + " (alpha,sourceId,solutionId)");
        // sourceId is in the middle of (alpha, sourceId, solutionId), so only the non-leading
        // search finds test1.
        ArrayList<String> result = IndexUtility.getIndexesOnFields(testStore.getConnection(),
                TABLE_NAME, "sourceId", true);
        assertIndexes(result);
        result = IndexUtility.getIndexesOnFields(testStore.getConnection(), TABLE_NAME, "sourceId",
                false);
        assertIndexes(result, "test1");
    }

    @Test
    public void checkSeveral_Match() throws GaiaDataAccessException {
        testStore.executeSQL("CREATE INDEX test1 ON " + TABLE_NAME + " (sourceId,solutionId)");
        testStore.executeSQL("CREATE INDEX test2" + " ON " + TABLE_NAME + " (sourceId)");
        ArrayList<String> result = IndexUtility.getIndexesOnFields(testStore.getConnection(),
                TABLE_NAME, "sourceId", true);
        // Two indexes match and the lookup's order is not fixed, so the list is sorted before the
        // order-sensitive compare.
        Collections.sort(result);
        assertIndexes(result, "test1", "test2");
        result = IndexUtility.getIndexesOnFields(testStore.getConnection(), TABLE_NAME, "sourceId",
                false);
        Collections.sort(result);
        assertIndexes(result, "test1", "test2");
        result = IndexUtility.getIndexesOnFields(testStore.getConnection(), TABLE_NAME,
                "solutionId", true);
        assertIndexes(result);
        result = IndexUtility.getIndexesOnFields(testStore.getConnection(), TABLE_NAME,
                "solutionId", false);
        Collections.sort(result);
        assertIndexes(result, "test1");
    }

    /**
     * Compares in order and by exact name. With no expected names it asserts the result is empty.
     */
    private void assertIndexes(ArrayList<String> result, String... expected) {
        Assert.assertEquals(new ArrayList<String>(Arrays.asList(expected)), result);
    }
}
