package gaia.cu1.tools.dal.test;

import gaia.cu1.mdb.cu3.idt.raw.dm.AcShifts;
import gaia.cu1.tools.dal.DataModel;
import gaia.cu1.tools.dal.DataModelFactory;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.test.dm.FileEntry;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import java.util.Properties;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Tests for the DataModel class.
 */
public class DataModelTest extends GaiaJunit4TestCase {

    private DataModel dataModel;

    @Before
    public void setup() {
        // Remove cached properties etc. before each test.
        DataModelFactory.instance().reset();
        // The factory is reset before the default model is fetched, so each test starts from
        // freshly loaded properties rather than maps cached by an earlier test.
        this.dataModel = DataModelFactory.instance().getDefaultDataModel();
    }

    @Test
    public void testInit() throws GaiaDataAccessException {
        this.dataModel.initClassMap();
        String tbl = this.dataModel.getMappedTable(FileEntry.class);
        Assert.assertEquals("file_test", tbl);
    }

    /**
     * Check that we can read the table name from the DM even while System Properties are changing.
     */
    @Test
    public void testInitWhileChangingSystemProps() throws GaiaDataAccessException {
        // Keep changing system properties in the background.
        SysPropsUpdater updater = new SysPropsUpdater();
        // The updater changes System properties in a tight loop while initClassMap runs. The
        // mapping lookup must tolerate those concurrent changes.
        updater.start();
        try {
            this.dataModel.initClassMap();
            String tbl = this.dataModel.getMappedTable(FileEntry.class);
            Assert.assertEquals("file_test", tbl);
        } finally {
            // Interrupting in finally stops the busy loop even when the assertion fails. The
            // thread only exits when it sees the interrupt, so without this it would keep spinning
            // through later tests.
            updater.interrupt();
        }
    }

    @Test
    public void testReset() throws GaiaDataAccessException {
        this.dataModel.initClassMap();
        // After a reset, the lookup must rebuild the maps and still find the same table.
        this.dataModel.resetClassTableMaps();
        String tbl = this.dataModel.getMappedTable(FileEntry.class);
        Assert.assertEquals("file_test", tbl);
    }

    @Test
    public void testTableName() throws GaiaDataAccessException {
        Class<?> clazz = this.dataModel.getClassFromTableName("file_test");
        Assert.assertEquals(FileEntry.class, clazz);
    }

    @Test
    public void testBadProperty() throws GaiaDataAccessException {
        // A property naming a class that does not exist must not stop other classes from being
        // mapped.
        PropertyLoader.setProperty("gaia.cu1.tools.table.madRabbit", "foo");
        this.dataModel.resetClassTableMaps();
        String tbl = this.dataModel.getMappedTable(FileEntry.class);
        Assert.assertEquals("file_test", tbl);
    }

    @Test
    public void testBadClass() throws GaiaDataAccessException {
        this.dataModel.resetClassTableMaps();
        int timeout = 3;
        // The literal 3 must match the timeout variable, because the elapsed time check is
        // computed from the variable. For example, 3 s gives a limit of 3000 - 500 = 2500 ms.
        this.dataModel.setClassMapTimeout(3);

        long startTime = System.currentTimeMillis();
        try {
            // MouseListener has no table mapping, so the lookup must throw GaiaDataAccessException
            // rather than return a table.
            this.dataModel.getMappedTable(MouseListener.class);
            Assert.fail("Non-mapped class should cause an exception");
        } catch (GaiaDataAccessException ex) {
            logger.info("Got exception (expected!): " + ex.getMessage());
            long elapsed = System.currentTimeMillis() - startTime;
            // Subtract a half-second of fuzz below the timeout.
            int limit = ((timeout * 1000) - 500);
            // Requiring at least 2500 ms shows that the lookup waited for the configured timeout
            // instead of failing at once.
            Assert.assertTrue("Should have taken about " + timeout + " seconds to go round loop, was " + elapsed + " ms",
                    elapsed >= limit);
        }
    }

    /**
     * Test a data model JAR other than the default used by JUnit and check for correct table and class mapping.
     * 
     * This test is ignored because DataModel is unable to handle a second DM along with the default DM.
     * 
     * @throws IOException
     */
    @Ignore("Pending implementation of DataModel that can handle one DM JAR independent of any global settings.")
    @Test
    public void testDifferentJar() throws IOException, GaiaDataAccessException {

        final String className = "gaia.cu1.mdb.cu3.idt.raw.dm.AcShifts";
        File dmJar = new File("data/GaiaMdbDm-15.2.5.jar");
        Assert.assertTrue(dmJar.toString(), dmJar.exists());

        DataModel model = new DataModel();
        model.setClassMapTimeout(3);

        Assert.assertTrue(model.initialize());

        // Dump the properties of the class to the log
        StringBuilder buf = new StringBuilder();
        Properties props = model.readDmProperties();
        for (Object keyObj : props.keySet()) {
            String key = (String) keyObj;
            if (key.contains(className)) {
                buf.append(key).append("=").append(props.get(key)).append("\n");
            }
        }
        logger.info("Got props:\n" + buf.toString());

        // Check that the column shiftFov1 is defined as RAW(41) in the create table statement.
        String propKey = className + ".Oracle.createTable";
        String value = props.getProperty(propKey);
        String[] parts = value.split(",");
        boolean tested = false;
        for (String part : parts) {
            if (part.trim().startsWith("shiftFov1")) {
                Assert.assertTrue(propKey + "=" + value, part.contains("RAW(41)"));
                tested = true;
            }
        }
        Assert.assertTrue(tested);

        // Check the table and class mapping of the model.
        String expectedTable = "mdbcu3idtrawacshifts";
        this.dataModel.loadDmProperties();
        String table = model.getMappedTable(AcShifts.class);
        Assert.assertEquals(expectedTable, table);
        Class<?> clz = model.getClassFromTableName(expectedTable);
        Assert.assertEquals(AcShifts.class.getName(), clz.getName());
        // But are not loaded by the same classloader.
        Assert.assertNotEquals(AcShifts.class, clz);
    }

    private static class SysPropsUpdater extends Thread {
        @Override
        public void run() {
            setName("sys props updater");
            // This is the live System properties object, so every change is visible to the thread
            // running the test.
            Properties props = System.getProperties();
            boolean remove = false;
            String key = "sysprops-key";
            String value = "a value";
            // The key is present and absent on alternate passes. The loop ends only when the
            // thread is interrupted.
            while (!isInterrupted()) {
                if (remove) {
                    props.remove(key);
                } else {
                    props.setProperty(key, value);
                }
                remove = !remove;
            }
        }
    }
}
