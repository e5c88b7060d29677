/*
 * Checks an attitude's scan rate, taken as the z component of its spin vector in SRS, against an
 * expected value in arcsec per second.
 */
package gaia.cu1.tools.satellite.attitude.rsls.test;

import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.satellite.attitude.Attitude;

import org.junit.Assert;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestHelper {

    /**
     * Allowed difference in arcsec per second.
     */
    private static final double SCAN_RATE_TOLERANCE = 0.0001;
    private static final double DAYS_AS_SECS = 86400.0;
    private static final Logger logger = LoggerFactory.getLogger(TestHelper.class);

    public void checkScanRateFromSpinVector(double expectedScanRateArcsecPerSec, Attitude attitude) {

        double scanRate = attitude.getSpinVectorInSrs().getZ();
        // The spin is in rad per day: 1 rad/day is about 206265 arcsec/day, which divided by 86400
        // gives about 2.387 arcsec/s.
        double scanRateArcsecsPerSec = GMath.radToArcsec(scanRate) / DAYS_AS_SECS;
        logger.info(String.format(" scanrate = %.3f [rad/day] or %.2f [arcsec/s]", scanRate,
                scanRateArcsecsPerSec));
        Assert.assertEquals(expectedScanRateArcsecPerSec, scanRateArcsecsPerSec, SCAN_RATE_TOLERANCE);
    }
}
