/*
 * Checks that CdbDataManager returns focal-plane gains per CCD row and strip, and that it reports
 * a missing time range as an error. testFpaGain samples one day at a time from Julian year 2012.0
 * up to 2017. For each row and strip it compares SM, AF, BP and RP gains with the nominal
 * BasicParam video-chain gains. It then walks the stored Performance records and only logs RVS,
 * BAM, WFS and AF gains at one fixed time. testNoData asks for a time far outside the data and
 * expects a GaiaException.
 */
package gaia.cu1.tools.satellite.calibration.data.test;

import gaia.cu1.mdb.cdb.fpa.dm.PemMode;
import gaia.cu1.mdb.cdb.fpa.dm.Performance;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.data.CdbDataManager;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.satellite.definitions.CCD_STRIP;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.time.trafos.test.LinearTimeTransformationsFixture;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.util.Collection;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FpaPerformanceFromCdbTest extends GaiaJunit4TestCase {

	private static final Logger logger = LoggerFactory.getLogger(FpaPerformanceFromCdbTest.class);

	/**
	 * Enable the linear time transformations fixture
	 */
	@BeforeClass
	public static void setUpOnce() {
        // Static and annotated @BeforeClass, so it runs once for the whole class rather than
        // before each test.
        LinearTimeTransformationsFixture.enable();
	}

	@Test
	public void testFpaGain() throws Exception {

		// get the CdbDataManager
		CdbDataManager cdb = GaiaFactory.getCdbDataManager();

		// Loop over time
		double deltaTime = new Days(1).asJulianYears();
		// The step is one day in Julian years (1/365.25, about 0.00274), so the loop visits
		// roughly 1826 days; the bound is strict, so 2017.0 itself is never sampled.
		for (double t = 2012.0d; t < 2017; t+=deltaTime) {
			for (CCD_ROW row : CCD_ROW.values() ) {
				for (CCD_STRIP strip : CCD_STRIP.values() ) {
					// Branch order decides what is checked. SM and RP are queried on every row,
					// while AF and BP are queried only on rows that report those strips. RVS, BAM
					// and WFS strips, and AF or BP strips on rows without them, reach the final
					// branch and are only logged.
					if ( strip.isSm() ) {
						double gain = cdb.getFpaGain(row, strip, TimeFactory.newGaiaTimeFromJyTg(t).toObmt());
						// Each gain must lie within 0.05 of the nominal gain for its strip family;
						// the message carries row, strip and time so a failure points at one
						// sample.
						Assert.assertEquals("Gain for["+row+"]["+strip+"]["+t+"]",
								BasicParam.Satellite.SM.VIDEOCHAIN_GAIN_LSBPERELECTRON,
								gain, 0.05);
					}
					else if ( strip.isAf() && row.hasAfStrips() ) {
						double gain = cdb.getFpaGain(row, strip, TimeFactory.newGaiaTimeFromJyTg(t).toObmt());
						Assert.assertEquals("Gain for["+row+"]["+strip+"]["+t+"]",
								BasicParam.Satellite.AF.VIDEOCHAIN_GAIN_LSBPERELECTRON,
								gain, 0.05);
					}
					else if ( strip.isBp() && row.hasBpStrips() ) {
						double gain = cdb.getFpaGain(row, strip, TimeFactory.newGaiaTimeFromJyTg(t).toObmt());
						Assert.assertEquals("Gain for["+row+"]["+strip+"]["+t+"]",
								BasicParam.Satellite.BP.VIDEOCHAIN_GAIN_LSBPERELECTRON,
								gain, 0.05);
					}
					else if ( strip.isRp() ) {
						double gain = cdb.getFpaGain(row, strip, TimeFactory.newGaiaTimeFromJyTg(t).toObmt());
						Assert.assertEquals("Gain for["+row+"]["+strip+"]["+t+"]",
								BasicParam.Satellite.RP.VIDEOCHAIN_GAIN_LSBPERELECTRON,
								gain, 0.05);
					}
					else {
						logger.debug("Skipping strip: "+strip);
					}
				}
			}
		}


		// Check RVS parameters
		Collection<Performance> perf = GaiaFactory.getGenericDataProvider().loadData(Performance.class);
		// This pass takes rows and strips from the stored Performance records and has no
		// assertions, so it fails only if a lookup throws.
		for ( Performance p : perf ) {
			CCD_STRIP strip = CCD_STRIP.getCcdStrip(p.getCcdStrip());
			CCD_ROW row = CCD_ROW.getCcdRow(p.getCcdRow());

			if (strip.isRvs()) {
				// RVS gains are looked up once per PEM mode, low and high resolution, at the same
				// time value.
				double gain = cdb.getFpaGainRvs(row, strip, PemMode.RVS_LR, 5606190043538350L);
				logger.info("GAIN " +row+"  "+strip+" "+gain);
				gain = cdb.getFpaGainRvs(row, strip, PemMode.RVS_HR, 5606190043538350L);
				logger.info("GAIN " +row+"  "+strip+" "+gain);
			}
			else if ( strip.isBam() && row.hasBamStrips() ) {
				double gain = cdb.getFpaGain(row, strip, 5606190043538350L);
				logger.info("GAIN " +row+"  "+strip+" "+gain);
			}
			else if ( strip.isWfs() && row.hasWfsStrips() ) {
				double gain = cdb.getFpaGain(row, strip, 5606190043538350L);
				logger.info("GAIN " +row+"  "+strip+" "+gain);
			}
			else if ( row.hasAfStrips() && strip.isAf()  ) {
				double gain = cdb.getFpaGain(row, strip, 5606190043538350L);
				logger.info("GAIN " +row+"  "+strip+" "+gain);
			}
		}
	}

	@Test
	public void testNoData() throws Exception  {
		// get the CdbDataManager
		CdbDataManager cdb = GaiaFactory.getCdbDataManager();
		GaiaException ex = null;
		try {
			// Julian year 3000 lies beyond the data, so this call is expected to throw; the catch
			// keeps the exception so its message can be checked instead of the test aborting.
			cdb.getFpaGain(CCD_ROW.ROW1, CCD_STRIP.AF1, TimeFactory.newGaiaTimeFromJyTg(3000).toObmt());
		} catch (GaiaException e) {
			ex = e;
		}
		String expectedStr = "Didn't find any";
		// Asserting non-null first makes a missing exception fail here, rather than with a
		// NullPointerException at getMessage below.
		Assert.assertNotNull(ex);
		Assert.assertTrue("Unexpected exception msg [" + ex.getMessage() + "] does not contain: [" + expectedStr + "]",
				ex.getMessage().contains(expectedStr));
	}


}
