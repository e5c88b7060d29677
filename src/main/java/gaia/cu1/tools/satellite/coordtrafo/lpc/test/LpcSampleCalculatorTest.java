/*
 * A JUnit test that checks how LpcSampleCalculator builds an LPC sample from one source and one
 * observation. Logging, properties and the object factory are set up once per class; before each
 * test the attitude data server property is set and a new calculator is built. The main test
 * builds a synthetic observation, traces its first SM sample through GaiaCoordinateCentral from
 * WRS to BCRS, and places a source on that direction. It then checks the resulting sample fields,
 * expects an exception for a source about 90 degrees away, and captures root-logger output with
 * TestAppender to check a warning for an offset source.
 */
package gaia.cu1.tools.satellite.coordtrafo.lpc.test;

import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.mdb.cu1.dmimpl.AstrometricSourceImpl;
import gaia.cu1.mdb.cu1.timetransformations.dm.TimeScale;
import gaia.cu1.mdb.cu3.idt.raw.dm.AstroObservation;
import gaia.cu1.mdb.cu3.idt.raw.dmimpl.AstroObservationImpl;
import gaia.cu1.mdb.cu3.localplanecoords.dm.LpcSample;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.dmutils.dm1200.raw.AstroObservationDmUtilsImpl;
import gaia.cu1.tools.dmutils.raw.AstroObservationDmUtils;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.algebra.GVector3d;
import gaia.cu1.tools.satellite.coordtrafo.BcrsEvent;
import gaia.cu1.tools.satellite.coordtrafo.GaiaCoordinateCentral;
import gaia.cu1.tools.satellite.coordtrafo.WrsEvent;
import gaia.cu1.tools.satellite.coordtrafo.lpc.LpcSampleCalculator;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.satellite.fieldangles.EtaZetaZero;
import gaia.cu1.tools.satellite.fieldangles.EtaZetaZeroFthetaImpl;
import gaia.cu1.tools.satellite.telemetry.GMag;
import gaia.cu1.tools.satellite.telemetry.TransitIdParser;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.util.DefaultGaiaFactory;
import gaia.cu1.tools.util.DefaultLoggerConfiguration;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;

public class LpcSampleCalculatorTest {

    /**
     * Relative directory that readObject resolves file names against, so it depends on the working
     * directory of the test run.
     */
    private static final String dir = "data/test/lpc";
    /**
     * Rebuilt in setUp before every test, so each test gets a calculator created after the
     * attitude property below has been set.
     */
    private static LpcSampleCalculator calc;


    @BeforeClass
    public static void setUpOnce() {

        // The order matters: properties are reset, then reloaded from the test file and defaults,
        // before the default factory is installed for the whole class.
        DefaultLoggerConfiguration.configureProperty();
        PropertyLoader.reset();
        PropertyLoader.load("gaiatest.properties");
        PropertyLoader.load();
        GaiaFactory.clearAll();
        GaiaFactory.setFactory(new DefaultGaiaFactory());
    }

    @Before
    public void setUp() throws GaiaException {

        // update the config with the AttitudeDataServer specified in the test-case

        String key = "gaia.cu1.tools.satellite.attitude.AttitudeDataServer";
        // Analytical attitude model, set before the calculator is constructed so that the
        // calculator is created with this configuration in place.
        String val = "gaia.cu1.tools.satellite.attitude.impl.analytical.Nsl37";

        PropertyLoader.setProperty(key, val);
        calc = new LpcSampleCalculator();
    }

    @Test
    @Ignore
    public final void testLpcSampleCalculatorGaiaCoordinateCentral() {
    }

    @Test
    @Ignore
    public final void testLpcSampleCalculator() {
    }

    @Test
    public final void testComputeLpcSample() throws GaiaException {

        // An arbitrary id; the assertions later only check that it is copied unchanged into the
        // sample.
        long solutionId = 999;

        // -- Artificial transit
        long af1Obmt50 = 1714367740482720l;
        short af1AcCoord = 875;
        // The transit id packs the AF1 time, field of view, CCD row and AC coordinate; FOV and row
        // are read back from it below, and it also serves as the source id.
        long transitId = TransitIdParser.generateTransitId(af1Obmt50, FOV.FOV1.getIndex(), CCD_ROW.ROW1.getCcdRowNumber(), af1AcCoord);

        // Create artificial AC and AL data
        AstroObservation aObs = new AstroObservationImpl();
        // The per-CCD arrays here each hold ten entries, which matches the ten CCD transits
        // asserted later.
        aObs.setAcWinCoord(new byte[] { -6, 6, 9, 13, 17, 21, 25, 30, 33, 38 });
        aObs.setAf19Centring(new byte[] { 4, 4, 48, 67, 3 });
        aObs.setAfSamples(new int[] { 9468, 9595, 9848, 9641, 9481, 9463, 1592, 1590, 1592, 1615, 1620, 1800, 1983, 1706, 1594, 1588, 1592, 1586, //
                1606, 1712, 2018, 1822, 1607, 1595, 1607, 1633, 1869, 1958, 1672, 1594, 1592, 1589, 1595, 1604, 1638, 1875, 1950, 1660, 1598, 1591, //
                1588, 1584, 1610, 1683, 1936, 1893, 1643, 1603, 1609, 1625, 1836, 1928, 1708, 1604, 1589, 1596, 1596, 1611, 1621, 1775, 1971, 1724, //
                1612, 1594, 1586, 1590, 1610, 1631, 1814, 1958, 1696, 1611 });
        aObs.setAlWinCoord(new short[] { -22360, -16386, -11450, -6505, -1565, 3370, 8313, 13253, 18192, 23134 });
        aObs.setAocsUpdate(new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 });
        aObs.setCcdAcqFlags(new byte[] { 64, 0, 64, 0, 0, 64, 0, 0, 64, 0 });
        aObs.setCcdRow(CCD_ROW.ROW1.getCcdRowNumber());
        aObs.setDistToLastCi(new short[] { -32768, 1114, 1010, 914, 813, 710, 614, 513, 410, 313 });
        aObs.setFileId((short) 8);
        aObs.setGates(new byte[] { 12, 0, 0, 0, 0, 0, 0, 0, 0, 0 });
        aObs.setGClass((byte) 3);
        aObs.setGMag((short) 165);
        aObs.setGPriority((short) 41);
        aObs.setObjectType((byte) 0);
        aObs.setResRefTime((short) 1184);
        aObs.setShapeAf(null);
        aObs.setSmSamples(new int[] { 6298, 6291, 6298, 6295, 6300, 6292, 6295, 6291, 6291, 6286, 6296, 6300, 6296, 6290, 6285, 6288, 6291, 6307, 6293, //
                6295, 6277, 6294, 6298, 6295, 6298, 6316, 6297, 6348, 6655, 6303, 6307, 6393, 6298, 6282, 6298, 6290, 6301, 6297, 6297, 6297, 6292, 6303, //
                6302, 6309, 6294, 6300, 6297, 6299, 6292, 6294, 6299, 6288, 6300, 6298, 6291, 6296, 6306, 6293, 6300, 6298 });

        aObs.setTransitAcqFlags((short) 0);
        aObs.setTransitId(transitId);

        // -- Create an artificial source
        FOV fov = TransitIdParser.getFovEnum(transitId);

        // Strip 0 selects the SM strip; a value k > 0 would select AF strip k-1 in the dmUtils
        // calls and strip number k+2, e.g. k=1 gives strip 3.
        int iStrip = 0;

        byte ccdStripNum = (byte) (iStrip == 0 ? fov.getSmCcdStrip().ordinal() : iStrip + 2);

        AstroObservationDmUtils dmUtils = new AstroObservationDmUtilsImpl();

        // OBMT times of the AL samples in the chosen strip; only the first entry is used, as the
        // time of the reference event.
        long[] tSamp = (iStrip == 0) ? dmUtils.getSmAlSamplesCoordObmtArray(aObs) : dmUtils.getAfAlSamplesCoordObmtArray(aObs, iStrip - 1);
        // The low four bits of the gate byte hold the gate number: gates[0] = 12 gives 12 & 0x0F =
        // 12.
        byte gateNum = (byte) (aObs.getGates()[iStrip] & 0x0F);

        EtaZetaZero etaZetaZero = new EtaZetaZeroFthetaImpl();
        byte ccdRowNum = TransitIdParser.getCcdRow(transitId);

        double[] muSamp = (iStrip == 0) ? dmUtils.getSmAcSamplesCoordArray(aObs) : dmUtils.getAfAcSamplesCoordArray(aObs, iStrip - 1);

        // Converts the first sample's OBMT to an observation time for that gate, passing 0.5 as
        // the third argument.
        long tRight = etaZetaZero.toObsTime(tSamp[0], gateNum, 0.5);
        double nuEff = 0;

        byte gClass = aObs.getGClass();
        double gMag = GMag.decodeGMagnitude(gClass);
        GaiaCoordinateCentral gcc = GaiaCoordinateCentral.get();
        // Builds an event in the WRS frame for the first sample, using its AC coordinate
        // muSamp[0], the decoded magnitude and zero nuEff.
        WrsEvent obs = gcc.getWrsEvent(tRight, fov, ccdRowNum, ccdStripNum, gateNum, muSamp[0], gClass, gMag, nuEff);
        // Chains SRS, then COMRS, then BCRS, so the direction is the barycentric line of sight
        // that the first sample sees.
        BcrsEvent bcrsEvent = obs.toSrs().toComrs().toBcrs();
        GVector3d unitDirectionFromObserverToSource = bcrsEvent.getDirection();

        // -- Create a artificial source with a given position, where the source
        // is lying in the direction of preferred axis
        AstrometricSource source = new AstrometricSourceImpl();
        // The source sits exactly on that line of sight with zero errors, proper motion and radial
        // velocity, so the sample's alpha0/delta0 must match it to within 1E-9.
        source.setAlpha(unitDirectionFromObserverToSource.getLongitude());
        source.setAlphaStarError(0);
        source.setDelta(unitDirectionFromObserverToSource.getLatitude());
        source.setDeltaError(0);
        source.setLinDecompNormals(new double[] { 1, 2, 3 }); // Dummy entry, which
        // should not be used in this test
        source.setMuAlphaStar(0);
        source.setMuAlphaStarError(0);
        source.setRadialVelocity(0);
        source.setRadialVelocityError(0);
        GaiaTime refEpoch = new GaiaTime(TimeScale.TCB, 100l);
        source.setRefEpoch(refEpoch);
        source.setVarpiError(0);
        source.setSourceId(transitId);

        List<AstroObservation> obsList = new ArrayList<AstroObservation>();

        obsList.add(aObs);

        LpcSample sample = calc.computeLpcSample(source, obsList, solutionId);

        // -- Assert LPC sample
        Assert.assertEquals(source.getAlpha(), sample.getAlpha0(), 1E-9);
        Assert.assertEquals(source.getDelta(), sample.getDelta0(), 1E-9);
        Assert.assertEquals(obsList.size(), sample.getNTransits());
        Assert.assertEquals(solutionId, sample.getSolutionId());
        Assert.assertEquals(source.getSourceId(), sample.getSourceId()); // computed from source not an real Lpc part
        Assert.assertEquals(1, sample.getTransits().length);

        Assert.assertEquals(10, sample.getTransits()[0].getNCcdTrans());
        Assert.assertEquals(10, sample.getTransits()[0].getNSampAc().length);
        Assert.assertEquals(10, sample.getTransits()[0].getNSampAl().length);

        // Two parameters are expected to have min and max bounds, and none may be out of range for
        // this on-axis source.
        Assert.assertEquals(2, sample.getParamMaxValues().size());
        Assert.assertEquals(2, sample.getParamMinValues().size());
        Assert.assertEquals(0, sample.getParamOutOfRangeValues().size());

        // The reference time is expected to be the AL window OBMT that dmUtils returns for AF
        // index 3.
        Assert.assertEquals(dmUtils.getAfAlWinCoordObmt(aObs, 3), sample.getTransits()[0].getRefObsTime());

        // One SM strip plus one entry per AF CCD in this row; every per-strip array in the transit
        // must have this length.
        int nStrips = 1 + BasicParam.Satellite.AF.CCD_NUMBER_AL[ccdRowNum - 1];
        Assert.assertEquals(nStrips, sample.getTransits()[0].getSamplePosAc().length);
        Assert.assertEquals(0.0, sample.getTransits()[0].getSamplePosAc()[0], 1E-7);
        Assert.assertEquals(nStrips, sample.getTransits()[0].getSampleSizeAc().length);
        // Each expected constant is exactly representable as a float, so with a tolerance of 1E-15
        // the match is in effect exact.
        Assert.assertEquals(707.2098388671875, sample.getTransits()[0].getSampleSizeAc()[0], 1E-15);
        Assert.assertEquals(0.0, sample.getTransits()[0].getSampleSizeAc()[1], 1E-15);

        Assert.assertEquals(nStrips, sample.getTransits()[0].getShearTermAc().length);
        Assert.assertEquals(0.6367552876472473, sample.getTransits()[0].getShearTermAc()[0], 1E-15);
        Assert.assertEquals(nStrips, sample.getTransits()[0].getSamplePosAl().length);
        Assert.assertEquals(0.0, sample.getTransits()[0].getSamplePosAl()[0], 1E-7);
        Assert.assertEquals(nStrips, sample.getTransits()[0].getSampleSizeAl().length);
        Assert.assertEquals(235.7340545654297, sample.getTransits()[0].getSampleSizeAl()[0], 1E-15);
        Assert.assertEquals(nStrips, sample.getTransits()[0].getShearTermAl().length);
        Assert.assertEquals(0.0796792060136795, sample.getTransits()[0].getShearTermAl()[0], 1E-15);
        Assert.assertEquals(0.0, sample.getTransits()[0].getShearTermAl()[1], 1E-15);
        Assert.assertEquals(transitId, sample.getTransits()[0].getTransitId());

        // Test a case, where the source is NOT in the vecinity of the preferred axis
        GVector3d vec = new GVector3d(unitDirectionFromObserverToSource.getX(), unitDirectionFromObserverToSource.getY(), -unitDirectionFromObserverToSource.getZ());

        GVector3d newVector = GVector3d.cross(unitDirectionFromObserverToSource, vec);

        source.setAlpha(newVector.getLongitude());
        source.setDelta(newVector.getLatitude());

        // The algorithm should report an Exception
        try {
            sample = calc.computeLpcSample(source, obsList, solutionId);
            // Assert.fail throws an AssertionError, which is not an Exception, so the catch below
            // does not swallow it when no exception is thrown.
            Assert.fail("The method computeLpcSample(source, obsList, solutionId) did not throw an exception");
        } catch (Exception e) {
            // Expected Exception
        }

        // Test a case, where PA is in outer VECINITY_DEFINITION_ANGLE of the
        // preferred axis, but not in the inner VECINITY_DEFINITION_ANGLE . In
        // this case, a WARNING should be reported during the LPC calculation.
        source.setAlpha(unitDirectionFromObserverToSource.getLongitude() - 1 * Math.PI / 2.0);
        source.setDelta(unitDirectionFromObserverToSource.getLatitude() - 1 * Math.PI / 2.0);

        try {
            // The appender is attached to the root logger so that messages from any logger in the
            // calculator reach it.
            TestAppender appender = new TestAppender();
            Logger logger = Logger.getRootLogger();
            logger.addAppender(appender);
            sample = calc.computeLpcSample(source, obsList, solutionId);

            List<LoggingEvent> log = appender.getLog();
            // Only the first captured event is checked; if nothing was logged, get(0) throws, and
            // the catch turns that into a failure.
            LoggingEvent firstLogEntry = log.get(0);
            Assert.assertTrue(firstLogEntry.getMessage().toString().contains("The inner product c is not in the vecinity of r_0, since the inner product r_0 * c is < 0"));
            // Detaching the appender stops later logging from being collected into this test's
            // list.
            logger.removeAppender(appender);
        } catch (Exception e) {
            Assert.fail("The warning case could not be checked: " + e);
        }

    }

    /**
     * Reads every object in the gbin file and returns the first one; for an empty file the method
     * returns null.
     */
    private <E extends GaiaRoot> E readObject(String fileName) throws GaiaException {

        List<E> sourceList = new ArrayList<E>();

        GbinReader<E> reader = GbinFactory.getGbinReader(new File(dir, fileName));
        reader.readAllToList(sourceList);
        E object = null;

        Iterator<E> it = sourceList.iterator();

        if (it.hasNext()) {
            object = it.next();
        } else {
            Assert.assertNotNull("The file " + fileName + " is empty.");
        }

        return object;
    }

    /**
     * Log4j appender that keeps each event in memory so the test can inspect the raw messages; it
     * needs no layout because it does no formatting.
     */
    class TestAppender extends AppenderSkeleton {
        private final List<LoggingEvent> log = new ArrayList<LoggingEvent>();

        @Override
        public boolean requiresLayout() {
            return false;
        }

        @Override
        protected void append(final LoggingEvent loggingEvent) {
            log.add(loggingEvent);
        }

        @Override
        public void close() {
        }

        public List<LoggingEvent> getLog() {
            // Returns a copy, so events appended later do not change a list the caller already
            // holds.
            return new ArrayList<LoggingEvent>(log);
        }
    }
}
