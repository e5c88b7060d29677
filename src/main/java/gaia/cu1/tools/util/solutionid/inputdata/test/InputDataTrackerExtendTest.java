/*
 * Reruns InputDataTrackerTest with the tracker's dmClass property pointing at the cu3
 * InputDataUsed type, and also asserts that every recorded entry comes back as InputDataUsedImpl.
 * The threaded test loads VPU parameters from the calibration database on a worker thread and lets
 * that thread check the tracker's records. The JUnit thread waits for it through a shared counter
 * and the volatile workerFailure field. The multiple-solution-ID test stores two objects under
 * different solution IDs, reads them back by range and expects one record per distinct (type, ID)
 * pair.
 */
package gaia.cu1.tools.util.solutionid.inputdata.test;

import gaia.cu1.gaiatools.test.dm.AgisSource;
import gaia.cu1.gaiatools.test.dm.AstroElementary;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.modedependantparameters.dm.GModeDependantParam;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.DynAcShift;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.DynAlShift;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.H0Af;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cu3.idt.processing.dm.InputDataUsed;
import gaia.cu1.mdb.cu3.idt.processing.dmimpl.InputDataUsedImpl;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.satellite.calibration.data.CdbDataManager;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InputDataTrackerExtendTest
    extends InputDataTrackerTest {

    private static Logger logger = LoggerFactory.getLogger(
        InputDataTrackerExtendTest.class);

    /**
     * The worker thread writes this and the JUnit thread reads it after the wait; volatile makes
     * the worker's write visible there.
     */
    private volatile Throwable workerFailure;

    @Override
    @Before
    public void setUp() {
        // Set before super.setUp(), which resets the tracker and builds the in-memory database, so
        // the property is already in place then; the InputDataUsedImpl checks below depend on it.
        System.setProperty("gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker.dmClass",
            InputDataUsed.class.getName());

        super.setUp();
    }

    /**
     * The whole test is capped at 30 s, shorter than the 600 × 100 ms = 60 s that a single wait in
     * testThreadTracker may last, so a stuck worker fails the test by timeout.
     */
    @Override
    @Test(timeout = 30000)
    public void testInputDataThread() throws Exception {
        testThreadTracker(DynAlShift.class);
        testThreadTracker(DynAcShift.class);
        testThreadTracker(H0Af.class);

        InputDataTracker.storeRecordedInputDataUsed(0);
    }

    private void testThreadTracker(final Class<? extends VpuParameter> vpuType) {
        final AtomicInteger doneUpdates = new AtomicInteger(0);

        loadCdbData(vpuType, doneUpdates);

        int nSleep = 0;
        try {
            // Polls every 100 ms, at most 600 times, until the worker's finally block has counted
            // it done; an interrupt just ends the wait early.
            while (doneUpdates.get() != 1 && nSleep != 600) {
                Thread.sleep(100);
                nSleep++;
            }
        } catch (InterruptedException e) {
        }

        // A failure caught on the worker is wrapped and rethrown here so JUnit reports it on this
        // thread.
        if (workerFailure != null) {
            throw new AssertionError(workerFailure);
        }
    }

    private void loadCdbData(final Class<? extends VpuParameter> vpuType,
        final AtomicInteger doneUpdates) {
        // The assertions run on this worker thread; a failure is kept and rethrown on the JUnit
        // thread. The finally block counts the thread as done whether they pass or throw.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Parameters are queried at Julian year 2013.0 TCB, converted to on-board
                    // mission time.
                    long obmt = TimeFactory.newGaiaTimeFromJyTcb(2013.0).toObmt();
                    CdbDataManager cdbMgr = GaiaFactory.getCdbDataManager();
                    // Both fetches are expected to leave entries in the tracker, one for
                    // GModeDependantParam and one for vpuType, which the loop below looks for.
                    cdbMgr.getVpuParameter(GModeDependantParam.class, CCD_ROW.ROW1, obmt);
                    cdbMgr.getVpuParameter(vpuType, CCD_ROW.ROW1, obmt);

                    boolean seen[] = {false, false};
                    int i = 0;
                    for (gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed d : InputDataTracker.getRecordedInputDataUsed()) {
                        if (d.getInputDmType().equals(GModeDependantParam.class.getName()) ||
                            d.getInputDmType().equals(vpuType.getName())) {
                            // i advances on each match, so the two asserts below pass once two
                            // recorded entries name either type.
                            seen[i++] = true;
                        }
                        // Every entry must be the cu3 implementation, following the dmClass
                        // property set in setUp.
                        Assert.assertEquals("Dm class correct", d.getClass(),
                            InputDataUsedImpl.class);
                    }
                    Assert.assertTrue("Seen[0]", seen[0]);
                    Assert.assertTrue("Seen[1]", seen[1]);

                } catch (Throwable e) {
                    // Any Throwable, assertion failures included, is logged and kept for the JUnit
                    // thread.
                    logger.error(e.getMessage(), e);
                    workerFailure = e;
                } finally {
                    doneUpdates.incrementAndGet();
                }
            }
        }).start();
    }

    @Override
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

        // Both objects are first stored with solution ID 1, then again with 2 and 3, giving two
        // rows per table.
        source.setSolutionId(1);
        astroElem.setSolutionId(1);

        JdbcStore store = GaiaFactory.getJdbcStore();
        store.createTableIfMissing(AgisSource.class);
        store.createTableIfMissing(AstroElementary.class);

        // These clauses name the key column that lookupRange bounds, so the Long.MIN_VALUE to
        // Long.MAX_VALUE range below selects every row.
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
        // Reading the four rows yields four distinct pairs: AgisSource with 1 and 2,
        // AstroElementary with 1 and 3.
        Assert.assertEquals(4, InputDataTracker.getRecordedInputDataUsed().size());
        for (gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed d : InputDataTracker.getRecordedInputDataUsed()) {
            if (d.getInputDmType().equals(AgisSource.class.getName()) &&
                d.getInputSolutionId() == 1) {
                seen[i++] = true;
            } else if (d.getInputDmType().equals(AgisSource.class.getName()) &&
                d.getInputSolutionId() == 2) {
                seen[i++] = true;
            } else if (d.getInputDmType().equals(AstroElementary.class.getName()) &&
                d.getInputSolutionId() == 1) {
                seen[i++] = true;
            } else if (d.getInputDmType().equals(AstroElementary.class.getName()) &&
                d.getInputSolutionId() == 3) {
                seen[i++] = true;
            }
            Assert.assertEquals("Dm class correct", d.getClass(),
                InputDataUsedImpl.class);
        }
        // Each matching branch fills the next slot, so all four true means four entries matched
        // the expected pairs.
        for (i = 0; i < seen.length; i++) {
            Assert.assertTrue("Seen " + i, seen[i]);
        }
    }
}
