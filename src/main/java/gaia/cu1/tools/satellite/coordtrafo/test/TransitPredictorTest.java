/*
 * Checks transit prediction by reading astrometric elementaries from a GBIN test file, turning
 * each into WRS events through CoordTrafoUtil, and predicting the transit at strip 12, gate 0 with
 * TransitPredictor. The class setup sets system properties that choose the attitude, calibration,
 * field-angle and data providers before any coordinate work is done. Setup before each test clears
 * the shared GaiaCoordinateCentral and builds the reference events. Results are matched to
 * nExpTransits and refWrsEvents by their position in the file, so the file order must match those
 * arrays.
 */
package gaia.cu1.tools.satellite.coordtrafo.test;

import gaia.cu1.mdb.cu3.id.dm.AstroElementary;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.algebra.GVector3d;
import gaia.cu1.tools.satellite.coordtrafo.GaiaCoordinateCentral;
import gaia.cu1.tools.satellite.coordtrafo.WrsEvent;
import gaia.cu1.tools.satellite.coordtrafo.utils.CoordTrafoUtil;
import gaia.cu1.tools.satellite.coordtrafo.utils.TimeLinearDirection;
import gaia.cu1.tools.satellite.coordtrafo.utils.TransitPredictor;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.Timer;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class TransitPredictorTest extends GaiaJunit4TestCase {

    private GaiaCoordinateCentral gcc;
    private CoordTrafoUtil ctu;

    /**
     * Relative path, resolved against the working directory; a record's position in this file is
     * its index into nExpTransits and refWrsEvents, so more than three records would overrun those
     * arrays.
     */
    private String testDataFile = "data/test/IdtAstroElementary-TransitPredictor.gbin";

    /**
     * Expected number of filtered WRS events per elementary, by file position; checked only in
     * full runs (negative count) and in the multithreaded test.
     */
    private int[] nExpTransits = new int[] { 9, 8, 9 };

    /**
     * Runs the timing test outside JUnit by calling the class and instance setup in the same order
     * JUnit would.
     */
    public static void main(String[] args) throws GaiaException {
        setupStatic();
        TransitPredictorTest test = new TransitPredictorTest();
        test.setup();
        test.testMultiple();
    }

    @BeforeClass
    public static void setupStatic() throws GaiaConfigurationException {

        // Loaded first so that the skip-class list read below already holds the values from the
        // properties file.
        PropertyLoader.load("gaiatools.properties");
        System.setProperty(
                "gaia.cu1.tools.satellite.calibration.astro.AstroCalDataServer",
                "gaia.cu1.tools.satellite.calibration.astro.impl.MultiFieldGenericAstroCalDataServer");
        System.setProperty(
                "gaia.cu1.tools.satellite.calibration.astro.AstroCalDataServer.dmCalibrationClass",
                "gaia.cu1.mdb.cdb.bootstrap.dm.AstroCalibration "
                        + "gaia.cu1.mdb.cu5.photpipe.cal.dm.GeoCalibration");
        System.setProperty(
                "gaia.cu1.tools.satellite.attitude.AttitudeDataServer",
                "gaia.cu1.tools.satellite.attitude.impl.analytical.Nsl17");
        System.setProperty(
                "gaia.cu1.tools.satellite.fieldangles.FieldAngleCalculator",
                "gaia.cu1.tools.satellite.fieldangles.FieldAngleCalculatorImpl");
        System.setProperty("gaia.cu1.tools.data.GenericDataProvider",
                "gaia.cu1.tools.data.GBinStoreDataProvider");
        System.setProperty(
                "gaia.cu1.tools.data.GBinStoreDataProvider.storeLocation",
                "data/MdbTestDataGaiaEphemerisv1");
        // set gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker
        // .skipClasses
        // do not track LowAccuracyTimeTransformationData
        String dmClass = "gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData";
        String propKey = "gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker.skipClasses";
        // The time transformation class is appended to the existing list rather than replacing it;
        // entries are joined with spaces, so the value ends in a trailing space.
        List<String> skipClasses = new ArrayList<String>();
        skipClasses.addAll(Arrays.asList(PropertyLoader.getArray(propKey)));
        skipClasses.add(dmClass);
        StringBuilder propValue = new StringBuilder();
        for (String clz : skipClasses) {
            propValue.append(clz).append(" ");
        }
        PropertyLoader.setProperty(propKey, propValue.toString());

    }

    @Before
    public void setup() {
        this.ctu = new CoordTrafoUtil();
        this.gcc = GaiaCoordinateCentral.get();
        // Clears the shared singleton before each test so that state left by an earlier test
        // cannot affect the reference events built next, one per elementary at strip 12, gate 0.
        gcc.clear();

        // expected predicted transits, one per AE in the test data file
        this.refWrsEvents = new WrsEvent[] {
                gcc.getWrsEvent(70117895426866753l, FOV.P, (byte) 3,
                        (byte) 12, (byte) 0, 1473.0406181090964, (byte) 0,
                        0.0, 0.0),
                gcc.getWrsEvent(70123865513031520l, FOV.P, (byte) 2,
                        (byte) 12, (byte) 0, 561.3575260568996, (byte) 0, 0.0,
                        0.0),
                gcc.getWrsEvent(70124149795938300l, FOV.F, (byte) 7,
                        (byte) 12, (byte) 0, 1748.9055615796792, (byte) 0,
                        0.0, 0.0) };

    }

    @Test
    public void testTransitPrediction() throws GaiaException {

        // A count of -1 keeps all transits and checks both the transit counts and the reference
        // events.
        testTransitPrediction(true, -1);
    }

    @Test
    public void testTransitPredictionLessTransits() throws GaiaException {

        // Keeps only the first 8 down to 1 transits; these runs check only that prediction does
        // not throw, because counts and references are compared only for negative values.
        for (int i = 8; i >= 1; --i) {
            this.testTransitPrediction(true, i);
        }

        try {
            // With zero transits the list is empty and a GaiaException is expected; Assert.fail
            // throws AssertionError, which this handler does not catch.
            this.testTransitPrediction(true, 0);
            Assert.fail("This should fail");
        } catch (GaiaException e) {
            // expected
        }

    }

    /**
     * A negative useFirstNtransits keeps the full lists and asserts them against the expected
     * counts and references; otherwise each list is cut to at most that many events.
     */
    public void testTransitPrediction(boolean enableLogging,
            int useFirstNtransits) throws GaiaException {

        Assert.assertNotNull(this.gcc);

        File gbinFile = new File(this.testDataFile);

        GbinReader<AstroElementary> reader = GbinFactory.getGbinReader(gbinFile);
        // Strip 12 and gate 0 match the strip and gate of the reference events.
        byte targetStripNum = 12;
        byte targetGateNum = 0;

        int nElems = 0;
        while (reader.hasNext()) {

            AstroElementary ae = reader.next();
            ArrayList<WrsEvent> wrsList = this.ctu
                    .convertIdAstroElementrary(ae).getFirst();

            if (useFirstNtransits < 0) {
                Assert.assertEquals(this.nExpTransits[nElems], wrsList.size());
            } else {
                // Removes events from the end so the earliest ones in list order remain, e.g. 9
                // events with a limit of 3 keep indices 0 to 2; shorter lists are left unchanged.
                while (wrsList.size() > useFirstNtransits) {
                    wrsList.remove(wrsList.size() - 1);
                }
            }

            TransitPredictor tpred = new TransitPredictor(wrsList);

            WrsEvent wrs = tpred.getPredictedTransit(targetStripNum,
                    targetGateNum);

            // Read after getPredictedTransit and logged as u(t) = u0 + (t - tref) * u1.
            TimeLinearDirection tld = tpred.getTimeLinearDirection();
            GVector3d u0 = tld.getU0();
            GVector3d u1 = tld.getU1();
            if (enableLogging) {
                logger.info("Time-linear direction for AE "
                        + ae.getTransitId() + ": " + "u(t)=" + u0.toString()
                        + " + (t-" + tld.getTref().toObmt() + ") * "
                        + u1.toString());
                logger.info(wrs.toString());
            }

            if (useFirstNtransits < 0) {
                // Compared with compareTo returning 0 against the reference at the same file
                // position.
                Assert.assertTrue(refWrsEvents[nElems].compareTo(wrs) == 0);
            }

            nElems++;
        }
    }

    @Test
    public void testTransitPredictionMutilThreaded() throws GaiaException,
            InterruptedException {

        final int N_THREADS = 200;

        Assert.assertNotNull(this.gcc);

        File gbinFile = new File(this.testDataFile);

        GbinReader<AstroElementary> reader = GbinFactory.getGbinReader(gbinFile);
        byte targetStripNum = 12;
        byte targetGateNum = 0;

        int nElems = 0;
        // Filled on the main thread before any worker starts; Thread.start makes these lists
        // visible to the workers, which only read them.
        final List<ArrayList<WrsEvent>> wrsList = new ArrayList<ArrayList<WrsEvent>>();

        while (reader.hasNext()) {
            AstroElementary ae = reader.next();
            ArrayList<WrsEvent> wl = this.ctu
                    .convertIdAstroElementrary(ae).getFirst();
            Assert.assertEquals(this.nExpTransits[nElems], wl.size());
            nElems++;
            wrsList.add(wl);
        }

        final int N_ELEMS = nElems;

        ArrayList<Thread> tlist = new ArrayList<Thread>();
        // One synchronized list per elementary, created up front so that workers only add to
        // existing entries and concurrent adds to the same index are serialized.
        final List<List<WrsEvent>> tpRes = Collections
                .synchronizedList(new ArrayList<List<WrsEvent>>());

        for (int i = 0; i < N_ELEMS; i++) {
            List<WrsEvent> wl = Collections
                    .synchronizedList(new ArrayList<WrsEvent>());
            tpRes.add(wl);
        }
        for (int i = 0; i < N_THREADS; i++) {

            Thread t = new Thread(new Runnable() {

                @Override
                public void run() {
                    // Seeded with the thread id, so each id always picks the same index while
                    // different threads spread over the elementaries.
                    Random rng = new Random(Thread.currentThread().getId());

                    // discard the first two values
                    rng.nextInt();
                    rng.nextInt();

                    int idx = rng.nextInt(N_ELEMS);

                    // Each thread builds its own predictor over a shared input list, so predictors
                    // run concurrently on the same events.
                    TransitPredictor tpred = new TransitPredictor(
                            wrsList.get(idx));

                    try {
                        WrsEvent wrs = tpred.getPredictedTransit((byte) 12,
                                (byte) 0);
                        tpRes.get(idx).add(wrs);
                    } catch (GaiaException e) {
                        Assert.fail();
                        e.printStackTrace();
                    }

                }
            });
            tlist.add(t);

            logger.info("Starting new thread " + i);
            t.start();
        }

        // All workers must finish before the result lists are read.
        for (Thread t : tlist) {
            t.join();
        }

        // Every result for an index must equal that index's first result; indices no thread picked
        // have empty lists and pass.
        for (List<WrsEvent> wrsRefList : tpRes) {
            for (WrsEvent wrsEvent : wrsRefList) {
                logger.info(wrsEvent.toString());
                Assert.assertTrue(wrsEvent.compareTo(wrsRefList.get(0)) == 0);
            }
        }

    }

    @Test
    public void testMultiple() throws GaiaException {

        // Runs 1000 full passes without logging and logs the timer statistics.
        Timer t1 = new Timer();
        t1.start();
        for (int i = 0; i < 1000; i++) {
            testTransitPrediction(false, -1);
        }
        t1.stop();
        logger.info(t1.stats());
    }
    
    
    private WrsEvent[] refWrsEvents = null;


    
}
