/*
 * Exercises InputDataTracker against a fresh in-memory database. One test reads calibration
 * parameters on a separate thread and checks that the tracker recorded them. The other stores and
 * reads back rows carrying different solution IDs and checks for one record per distinct (type,
 * ID) pair. Each test starts from an emptied tracker, and the database is disposed after it.
 * Worker threads report back through an AtomicInteger that the test thread polls and a volatile
 * AssertionError that it rethrows.
 */
package gaia.cu1.tools.util.solutionid.inputdata.test;

import gaia.cu1.gaiatools.test.dm.AgisSource;
import gaia.cu1.gaiatools.test.dm.AstroElementary;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.modedependantparameters.dm.GModeDependantParam;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.DynAcShift;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.DynAlShift;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.H0Af;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Test the input data tracker which keeps track of what was used in
 * generating the output data.
 */
public class InputDataTrackerTest extends GaiaJunit4TestCase {
    private static final Logger logger = LoggerFactory
        .getLogger(InputDataTrackerTest.class);

    private TestDatabase testDb;

    /**
     * Typed as AssertionError so testThreadTracker can throw it without declaring a checked
     * exception.
     */
    private volatile AssertionError workerFailure;

    @Before
    public void setUp() {
        testDb = TestDatabase.inMemoryDatabase().withDefaultPropertiesSet();
        // Emptying the tracker here keeps records from earlier tests out of the exact count
        // checked in testMultipleSolutionId.
        InputDataTracker.reset();
    }

    @After
    public void tearDown() {
        testDb.dispose();
    }

    @Test
    public void testInputDataThread() throws Exception {
        // Each call starts and awaits its own worker before the next begins, so the three
        // parameter types are checked one at a time.
        testThreadTracker(DynAlShift.class);
        testThreadTracker(DynAcShift.class);
        testThreadTracker(H0Af.class);

        InputDataTracker.storeRecordedInputDataUsed(0);
    }

    private void testThreadTracker(final Class<? extends VpuParameter> vpuType)
        throws InterruptedException {
        final AtomicInteger doneUpdates = new AtomicInteger(0);

        // Cleared before each worker so a failure stored for a previous type is not reported
        // again.
        workerFailure = null;
        loadCdbData(vpuType, doneUpdates);

        int nSleep = 0;

        // Waits at most 600 × 100 ms = 60 s; if the worker never finishes, the method returns
        // without failing unless a failure was stored.
        while ((doneUpdates.get() != 1) && (nSleep != 600)) {
            Thread.sleep(100);
            nSleep++;
        }

        if (workerFailure != null) {
            throw workerFailure;
        }
    }

    private void loadCdbData(final Class<? extends VpuParameter> vpuType,
        final AtomicInteger doneUpdates) {
        // The assertions run on this worker thread; a failure is kept and rethrown on the
        // test thread. The finally block marks the thread done in every case.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Parameters are read at Julian year 2013.0 TCB, converted to on-board mission
                    // time.
                    long obmt = TimeFactory.newGaiaTimeFromJyTcb(2013.0).toObmt();
                    GaiaFactory.getCdbDataManager().getVpuParameter(GModeDependantParam.class,
                        CCD_ROW.ROW1, obmt);
                    GaiaFactory.getCdbDataManager().getVpuParameter(vpuType, CCD_ROW.ROW1, obmt);

                    boolean seen[] = {false, false};
                    int i = 0;

                    for (InputDataUsed d : InputDataTracker.getRecordedInputDataUsed()) {
                        if (d.getInputDmType().equals(GModeDependantParam.class.getName()) ||
                            d.getInputDmType().equals(vpuType.getName())) {
                            // The slot index grows per match, so seen[0] and seen[1] are both set
                            // once two entries name GModeDependantParam or vpuType.
                            seen[i++] = true;
                        }
                    }

                    Assert.assertTrue("Seen[0]", seen[0]);
                    Assert.assertTrue("Seen[1]", seen[1]);
                } catch (AssertionError e) {
                    // Assertion failures are kept as they are. GaiaException is logged and wrapped
                    // so the test thread can throw it as an AssertionError.
                    workerFailure = e;
                } catch (GaiaException e) {
                    logger.error(e.getMessage(), e);
                    workerFailure = new AssertionError(e);
                } finally {
                    doneUpdates.incrementAndGet();
                }
            }
        }).start();
    }

    @Test
    public void testMultipleSolutionId() throws Exception {
        ObjectFactory<AgisSource> sourceFactory = new ObjectFactory<AgisSource>(AgisSource.class);
        ObjectFactory<AstroElementary> astroElemFactory = new ObjectFactory<AstroElementary>(AstroElementary.class);

        // Make the objects
        AgisSource source = sourceFactory.getObject();
        AstroElementary astroElem = astroElemFactory.getObject();

        // Initialize them
        source.fillWithRandomValues();
        astroElem.fillWithRandomValues();

        // Each object is added with solution ID 1, then changed and added again (2 for the source,
        // 3 for the element), leaving two rows per table.
        source.setSolutionId(1);
        astroElem.setSolutionId(1);

        JdbcStore store = GaiaFactory.getJdbcStore();
        store.createTableIfMissing(AgisSource.class);
        store.createTableIfMissing(AstroElementary.class);

        // These clauses bound the key column in lookupRange, so the full Long range below matches
        // every row.
        store.setWhereRangeProperty(AgisSource.class, "sourceId between ? and ?");
        store.setWhereRangeProperty(AstroElementary.class, "transitId between ? and ?");

        store.addObject(source);
        store.addObject(astroElem);

        source.setSolutionId(2);
        astroElem.setSolutionId(3);

        store.addObject(source);
        store.addObject(astroElem);
        store.commit();

        AgisSource[] sourceRangeArray = sourceFactory.lookupRange(store, Long.MIN_VALUE,
            Long.MAX_VALUE);

        AstroElementary[] astroElemRangeArray = astroElemFactory.lookupRange(store, Long.MIN_VALUE,
            Long.MAX_VALUE);

        Assert.assertEquals(2, sourceRangeArray.length);
        Assert.assertEquals(2, astroElemRangeArray.length);

        boolean[] seen = {false, false, false, false};
        int i = 0;

        // Reading the four rows records four distinct (type, ID) pairs: AgisSource 1 and 2,
        // AstroElementary 1 and 3.
        Assert.assertEquals(4, InputDataTracker.getRecordedInputDataUsed().size());

        for (InputDataUsed d : InputDataTracker.getRecordedInputDataUsed()) {
            if (d.getInputDmType().equals(AgisSource.class.getName()) && (d.getInputSolutionId() == 1)) {
                seen[i++] = true;
            } else if (d.getInputDmType().equals(AgisSource.class.getName()) &&
                (d.getInputSolutionId() == 2)) {
                seen[i++] = true;
            } else if (d.getInputDmType().equals(AstroElementary.class.getName()) &&
                (d.getInputSolutionId() == 1)) {
                seen[i++] = true;
            } else if (d.getInputDmType().equals(AstroElementary.class.getName()) &&
                (d.getInputSolutionId() == 3)) {
                seen[i++] = true;
            }
        }

        // Each branch fills the next slot, so all four true means the four entries matched the
        // expected pairs, whatever order the tracker returned them in.
        for (i = 0; i < seen.length; i++) {
            Assert.assertTrue("Seen " + i, seen[i]);
        }
    }
}
