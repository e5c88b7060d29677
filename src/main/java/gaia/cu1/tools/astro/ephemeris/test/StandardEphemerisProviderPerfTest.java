package gaia.cu1.tools.astro.ephemeris.test;

import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.Body;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.Timer;

import org.junit.Assert;
import org.junit.Test;

public class StandardEphemerisProviderPerfTest extends GaiaJunit4TestCase {

    /**
     * Tests that the average time of an ephemeris lookup over 1000 trials stays below the limit.
     * 
     * 
     * @throws Exception
     */
    @Test
    public void testRun() throws Exception {
        // The limit applies to the mean over all trials, not to the slowest single call. The same
        // body is requested every time.
        double maxTimeSecs = 10.0;
        int nTrials = 1000;
        Timer stime = new Timer();

        for (int i = 0; i < nTrials; i++) {
            stime.start();
            GaiaFactory.getEphemerisProvider().getEphemeris(Body.GAIA);
            stime.stop();
        }
        // logger is not declared here, so it comes from the base class.
        logger.info(stime.stats());
        Assert.assertTrue(stime.avg() < maxTimeSecs);
    }
}
