/*
 * Checks the per-row time intervals that VpuIntervalCreator builds from VPU software start times,
 * read through a CdbDataLoader over the data/cdbSimple store. Each test loads start times with
 * VpuTimesLoader and passes them to setVpuStartTimes before calling createVpuSwVerAppIntervals.
 * That call gives a map from software version to CCD row to an OBMT range. One test logs every
 * range, with its ends converted to UTC using low-accuracy transformations read from data/eph. The
 * others assert, row by row, that the 2.6, 2.7 and 2.8 ranges are ordered, disjoint and back to
 * back, and one also checks that the transitions fall inside fixed OBMT windows.
 */
package gaia.cu1.tools.satellite.calibration.data.vputimes.test;

import gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData;
import gaia.cu1.tools.data.GBinStoreDataProvider;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.data.CdbDataLoader;
import gaia.cu1.tools.satellite.calibration.data.CdbDataManager.VPU_SW_VERSION;
import gaia.cu1.tools.satellite.calibration.data.vputimes.VpuIntervalCreator;
import gaia.cu1.tools.satellite.calibration.data.vputimes.VpuTimesLoader;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.PhysicalTime;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.time.trafos.LowAccuracyTimeTransformations;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.util.Collection;
import java.util.EnumMap;

import org.apache.commons.lang3.Range;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Unit test for {@link VpuIntervalCreator}
 */

public class VpuIntervalCreatorTest {

    /** Logger */
    private static final Logger logger = LoggerFactory.getLogger(VpuIntervalCreatorTest.class);

    /**
     * Built again in setup before each test, after the properties it runs under have been set.
     */
    private CdbDataLoader cdbDataLoader;

    /**
     * Runs before every test: loads the default properties, then gaiatest.properties, then sets
     * the store location last so that neither load replaces it.
     */
    @Before
    public void setup() throws GaiaException {
        PropertyLoader.load();
        PropertyLoader.load("gaiatest.properties", true);
        PropertyLoader.setProperty("gaia.cu1.tools.data.GBinStoreDataProvider.storeLocation",
            "data/cdbSimple");
        cdbDataLoader = new CdbDataLoader();
    }

    /**
     * Displays time intervals when operating
     */
    @Test
    public void testDisplay() throws Exception {

        // Needed only for the UTC values in the log lines.
        LowAccuracyTimeTransformations latt = loadLatt();
        VpuIntervalCreator vpuApplicableTimeIntervals = new VpuIntervalCreator();
        EnumMap<VPU_SW_VERSION, EnumMap<CCD_ROW, Long>> times =
            VpuTimesLoader.loadStartTimesFromCdb(this.cdbDataLoader);
        // The start times must be set before createVpuSwVerAppIntervals is called, because the
        // creator builds the ranges from them.
        vpuApplicableTimeIntervals.setVpuStartTimes(times);

        EnumMap<VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> intervals =
            vpuApplicableTimeIntervals.createVpuSwVerAppIntervals();
        // Walks every version and every row; if one were missing from the result, get would return
        // null and the next call would throw NullPointerException.
        for (VPU_SW_VERSION v : VPU_SW_VERSION.values()) {
            for (CCD_ROW c : CCD_ROW.values()) {
                Range<Long> range = intervals.get(v).get(c);
                final long obmtMin = range.getMinimum();
                final long obmtMax = range.getMaximum();
                // Conversion and formatting run only when INFO is enabled; otherwise the loop just
                // reads the range ends.
                if (logger.isInfoEnabled()) {
                    final long utcMinNs = toUtc(latt, obmtMin);
                    final long utcMaxNs = toUtc(latt, obmtMax);
                    final String utcMinStr = toUtcStr(utcMinNs);
                    final String utcMaxStr = toUtcStr(utcMaxNs);
                    logger.info("SW_VERSION=" + v + ", CCD_ROW=" + c + ", minOBMT=" + obmtMin + ", maxOBMT=" + obmtMax
                        + ", minUTC=" + utcMinStr + ", maxUTC=" + utcMaxStr);
                }
            }
        }
    }

    /**
     * Tests the following:
     * 
     * The intervals for v2.6, v2.7 and v2.8 pass the general checks, and the 2.6/2.7 and 2.7/2.8 transitions lie
     * within the expected time windows of the operational data
     */
    @Test
    public void testTimeOrderOverlapsOperationalData() throws Exception {
        VpuIntervalCreator v = new VpuIntervalCreator();
        EnumMap<VPU_SW_VERSION, EnumMap<CCD_ROW, Long>> times =
            VpuTimesLoader.loadStartTimesFromCdb(this.cdbDataLoader);
        v.setVpuStartTimes(times);

        EnumMap<VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> intervals = v.createVpuSwVerAppIntervals();
        // Each CCD row is checked on its own; versions are compared only within the same row.
        for (CCD_ROW c : CCD_ROW.values()) {
            logger.info("ccd row:" + c);
            Range<Long> range26 = intervals.get(VPU_SW_VERSION.VPU_2_6).get(c);
            final long obmtMin26 = range26.getMinimum();
            final long obmtMax26 = range26.getMaximum();

            Range<Long> range27 = intervals.get(VPU_SW_VERSION.VPU_2_7).get(c);
            final long obmtMin27 = range27.getMinimum();
            final long obmtMax27 = range27.getMaximum();

            Range<Long> range28 = intervals.get(VPU_SW_VERSION.VPU_2_8).get(c);
            final long obmtMin28 = range28.getMinimum();
            final long obmtMax28 = range28.getMaximum();

            // Both checks get the same row's values, and operationSpecificTests needs only the
            // four ends at the two transitions.
            generalTests(range26, obmtMin26, obmtMax26, range27, obmtMin27, obmtMax27, range28, obmtMin28, obmtMax28);
            operationSpecificTests(c, obmtMax26, obmtMin27, obmtMax27, obmtMin28);
        }

    }

    /**
     * Tests the following:
     * 
     * 1) The time intervals for v2.6, v2.7 and v2.8 do not overlap <br>
     * 2) The time intervals follow each other in the order 2.6<2.7<2.8
     */
    @Test
    public void testTimeOrderOverlaps() throws Exception {
        VpuIntervalCreator v = new VpuIntervalCreator();
        EnumMap<VPU_SW_VERSION, EnumMap<CCD_ROW, Long>> times =
            VpuTimesLoader.loadStartTimesFromCdb(this.cdbDataLoader);
        v.setVpuStartTimes(times);

        EnumMap<VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> intervals = v.createVpuSwVerAppIntervals();
        for (CCD_ROW c : CCD_ROW.values()) {
            Range<Long> range26 = intervals.get(VPU_SW_VERSION.VPU_2_6).get(c);
            final long obmtMin26 = range26.getMinimum();
            final long obmtMax26 = range26.getMaximum();

            Range<Long> range27 = intervals.get(VPU_SW_VERSION.VPU_2_7).get(c);
            final long obmtMin27 = range27.getMinimum();
            final long obmtMax27 = range27.getMaximum();

            Range<Long> range28 = intervals.get(VPU_SW_VERSION.VPU_2_8).get(c);
            final long obmtMin28 = range28.getMinimum();
            final long obmtMax28 = range28.getMaximum();
            generalTests(range26, obmtMin26, obmtMax26, range27, obmtMin27, obmtMax27, range28, obmtMin28, obmtMax28);
        }
    }

    /** Applies a number of general tests to times of data */
    private void generalTests(Range<Long> range26, final long obmtMin26, final long obmtMax26, Range<Long> range27,
        final long obmtMin27, final long obmtMax27, Range<Long> range28, final long obmtMin28, final long obmtMax28) {
        // Range ends are inclusive, so two ranges overlap as soon as they share a single value;
        // these three checks forbid that for every pair.
        Assert.assertFalse(range26.isOverlappedBy(range27));
        Assert.assertFalse(range26.isOverlappedBy(range28));
        Assert.assertFalse(range27.isOverlappedBy(range28));

        Assert.assertTrue(obmtMin26 <= obmtMax26);
        Assert.assertTrue(obmtMin27 <= obmtMax27);
        Assert.assertTrue(obmtMin28 <= obmtMax28);

        // Only the minimums are compared; together with the disjointness above, this fixes the
        // order 2.6, 2.7, 2.8.
        Assert.assertTrue(obmtMin26 <= obmtMin27);
        Assert.assertTrue(obmtMin27 <= obmtMin28);

        // The ranges must follow each other with no gap: if 2.6 ends at OBMT 1000, 2.7 must start
        // at 1001, and that one-unit step is why the inclusive ranges still pass the overlap
        // checks.
        Assert.assertTrue(obmtMin27 - obmtMax26 == 1);
        Assert.assertTrue(obmtMin28 - obmtMax27 == 1);
    }

    /** Applies to the data used in operational runs, so might be invalid if data changes */
    private void operationSpecificTests(CCD_ROW c, final long obmtMax26, final long obmtMin27, final long obmtMax27,
        final long obmtMin28) {
        long obmtMin;
        long obmtMax;
        // Window that both the 2.6 end and the 2.7 start must lie in, bounds included.
        obmtMin = 14575598209314019L;
        obmtMax = 15273638212059200L;
        logger.info("CCD=" + c + " obmtMax26=" + obmtMax26 + " obmtMin27=" + obmtMin27);
        Assert.assertTrue("Failed for CCD:" + c, obmtMax26 >= obmtMin);
        Assert.assertTrue("Failed for CCD:" + c, obmtMax26 <= obmtMax);
        Assert.assertTrue("Failed for CCD:" + c, obmtMin27 >= obmtMin);
        Assert.assertTrue("Failed for CCD:" + c, obmtMin27 <= obmtMax);

        // Second window, which both the 2.7 end and the 2.8 start must lie in.
        obmtMin = 45433007244408447L;
        obmtMax = 47225716246572008L;

        Assert.assertTrue("Failed for CCD:" + c, obmtMax27 >= obmtMin);
        Assert.assertTrue("Failed for CCD:" + c, obmtMax27 <= obmtMax);
        Assert.assertTrue("Failed for CCD:" + c, obmtMin28 >= obmtMin);
        Assert.assertTrue("Failed for CCD:" + c, obmtMin28 <= obmtMax);
    }

    /** Converts to UTC, unless time is invalid, in which case a Zero is returned */
    private long toUtc(final LowAccuracyTimeTransformations latt, final long obmtMin) throws GaiaException {
        // Times up to 50.2 days are not converted
        if (obmtMin > new Days(50.2).asNanoSecs()) {
            // OBMT above the threshold is mapped to UTC nanoseconds relative to
            // PhysicalTime.JD_REF_EPOCH.
            return latt.mocObmtToUtc(obmtMin, PhysicalTime.JD_REF_EPOCH);
        }
        // The threshold is 50.2 × 86,400 s = 4,337,280 s, or 4,337,280,000,000,000 ns; an OBMT at
        // or below it returns 0, which toUtcStr then formats as the zero instant.
        return 0;
    }

    /** Converts dates to an ISO-date for log printing */
    private String toUtcStr(final long utcMinNs) {
        // The UTC nanoseconds are wrapped as a TCB time only to get asIsoDate formatting, and the
        // "(TCB)" label is removed from the text.
        return TimeFactory.newGaiaTimeFromNsTcb(utcMinNs).asIsoDate().replace("(TCB)", "");
    }

    /** Loads the time transformation data with the latest UTC validity start to get time transformations */
    private LowAccuracyTimeTransformations loadLatt() throws GaiaException {
        @SuppressWarnings("unchecked")
        final Collection<LowAccuracyTimeTrafoData> lowAccTimeData =
            new GBinStoreDataProvider("data/eph").loadData(LowAccuracyTimeTrafoData.class);

        LowAccuracyTimeTrafoData data = null;
        // Starting at Long.MIN_VALUE lets the first start time seen win; with the strict
        // comparison, a tie keeps the record found earlier.
        long maxUtcTime = Long.MIN_VALUE;
        // A record is chosen by the largest value among all of its UTC validity starts, not only
        // its first one.
        for (LowAccuracyTimeTrafoData d : lowAccTimeData) {
            for (long t : d.getUtcValidityStart()) {
                if (t > maxUtcTime) {
                    maxUtcTime = t;
                    data = d;
                }
            }
        }
        return new LowAccuracyTimeTransformations(data);
    }

}
