/*
 * Checks that MuUtils.getTauG returns the time of one CCD TDI period in nanoseconds multiplied by
 * the expected row count, for gates 0 and 12.
 */
package gaia.cu1.tools.satellite.attitude.impl.test;

import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.satellite.attitude.impl.MuUtils;
import gaia.cu1.tools.time.Secs;

import org.junit.Assert;
import org.junit.Test;

/**
 * MuUtils class test.
 */
public class MuUtilsTest {

    @Test
    public void test0() {
	// The expected counts are indexed by gate, so only muG[0] and muG[12] are used.
	int[] muG = { 4494, 2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048, 2900, 4494 };
	long timeRow = new Secs(BasicParam.Satellite.CCD_TDIPERIOD / 1000.0).asNanoSecs();
	long tau0 = timeRow * muG[0];
	long tau12 = timeRow * muG[12];
	MuUtils muUtils = new MuUtils();
	Assert.assertEquals(tau0, muUtils.getTauG(0));
	Assert.assertEquals(tau12, muUtils.getTauG(12));
    }
}
