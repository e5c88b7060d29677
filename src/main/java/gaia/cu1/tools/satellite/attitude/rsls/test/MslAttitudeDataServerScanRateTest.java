/*
 * Checks that a ModifiedScanningLaw given a scan rate, and wrapped in an MslAttitudeDataServer
 * spanning 10 days, keeps its BasicParam reference values. It also checks that the z spin
 * component of the attitude at the start time, converted to arcsec/s, equals that rate within
 * 1e-7.
 */
package gaia.cu1.tools.satellite.attitude.rsls.test;

import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.satellite.attitude.rsls.MslAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.rsls.utils.ModifiedScanningLaw;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import org.junit.Assert;
import org.junit.Test;

/**
 * Unit test for forward integrating ModifiedScanningLaw
 * producing an MslAttitudeDataServer. 
 */
public class MslAttitudeDataServerScanRateTest extends GaiaJunit4TestCase {

	private static final double TOLERANCE_FINE = 1.0e-7;

	/**
	 * Test the handling of the scan rate in the ModifiedScanningLaw.
	 */
	@Test
	public void testScanRate() throws Exception {
		// Uses the nominal satellite scan rate, so the reference values checked below are all
		// BasicParam defaults.
		double scanRateArcsecPerSec = BasicParam.Satellite.SCANRATE;
		process(scanRateArcsecPerSec);
	}

	private void process(double scanRateArcsecPerSec) throws GaiaException {
		GaiaTime tStart = TimeFactory.newGaiaTime("2014-06-02T12:00:00");
		ModifiedScanningLaw msl = new ModifiedScanningLaw(tStart);
		msl.setScanRate(scanRateArcsecPerSec);
		MslAttitudeDataServer mads = new MslAttitudeDataServer(tStart, new Days(10.0), msl);
		mads.setMaxStep(200.0); // force a fine-grained output spacing
		mads.setRefTime(TimeFactory.newGaiaTime("2013-08-01T00:00:00"));
		ModifiedScanningLaw msl2 = mads.getMsl();
		
		// Only the scan rate was set on the law, so the other reference values must equal their
		// BasicParam defaults.
		Assert.assertEquals(BasicParam.Satellite.REVOLVINGPHASE_INITIAL, msl2.getRefNu(), TOLERANCE_FINE);
		Assert.assertEquals(BasicParam.Satellite.SPINAXIS_NUMBEROFLOOPSPERYEAR, msl2.getPrecRate(), TOLERANCE_FINE);
		Assert.assertEquals(scanRateArcsecPerSec, msl2.getScanRate(), TOLERANCE_FINE);
		Assert.assertEquals(BasicParam.Satellite.SCANPHASE_INITIAL, msl2.getRefOmega(), TOLERANCE_FINE);

		double zRateRadPerDay = mads.getAttitude(tStart, (short)0).getSpinVectorInSrs().getZ(); 		
		// Treats the z component as rad/day: radToArcsec then dividing by 86400 s gives arcsec/s,
		// e.g. 1 rad/day ≈ 206264.8/86400 ≈ 2.387 arcsec/s.
		double zRateArcsecPerSec = GMath.radToArcsec(zRateRadPerDay)/86400.0;
		logger.info("zRate [arcsec/s]=" + zRateArcsecPerSec);
		Assert.assertEquals(scanRateArcsecPerSec, zRateArcsecPerSec, TOLERANCE_FINE);
	}

}
