/*
 * Checks that a JciStoreBuilder built from a test database's connection information returns a new
 * JdbcStore on each call, each using that same URL, and that the builder's string form contains
 * the URL. setup creates a temporary database before each test and teardown disposes of it
 * afterwards.
 */
package gaia.cu1.tools.dal.storebuilders.test;

import gaia.cu1.tools.dal.Store;
import gaia.cu1.tools.dal.jdbc.JdbcConnectionInformation;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.dal.storebuilders.JciStoreBuilder;
import gaia.cu1.tools.dal.storebuilders.StoreBuilder;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class JciStoreBuilderTest extends GaiaJunit4TestCase {

    private TestDatabase tDatabase;

    @Before
    public void setup() throws GaiaDataAccessException {
        tDatabase = TestDatabase.temporaryDatabase();
    }

    @After
    public void teardown() throws GaiaDataAccessException {
        tDatabase.dispose();
    }

    @Test
    public void test() throws GaiaException {
        JdbcConnectionInformation jci = tDatabase.getConnectionInformation();
        StoreBuilder builder = new JciStoreBuilder(jci);

        Store store1 = builder.buildStore();
        Store store2 = builder.buildStore();

        Assert.assertTrue(store1 instanceof JdbcStore);
        Assert.assertTrue(store2 instanceof JdbcStore);
        Assert.assertEquals(((JdbcStore) store1).getConnectionInformation().getUrl(), jci.getUrl());
        Assert.assertEquals(((JdbcStore) store2).getConnectionInformation().getUrl(), jci.getUrl());
        // Reference inequality proves buildStore creates a fresh store per call rather than
        // returning a cached one.
        Assert.assertFalse(store1 == store2);

        ((JdbcStore) store1).close();
        ((JdbcStore) store2).close();

        // test some utility methods
        String toString = builder.toString();
        // Only the URL is required in the text, so the rest of toString may change without
        // breaking this test.
        Assert.assertTrue(toString.contains(jci.getUrl()));
    }
}
