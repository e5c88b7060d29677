/*
 * Builds a synthetic source at alpha = delta = 0 with a tiny parallax and tiny motions, then asks
 * the full relativity model for the barycentric time correction at two instants. The first instant
 * is the midpoint of the observer ephemeris time span and the second is half a Julian year later.
 * Both results are only logged, and no value is asserted, so the test fails only when an exception
 * is thrown.
 */
package gaia.cu1.tools.astro.refsystem.grem.test;

import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.astro.refsystem.grem.FullGaiaRelativityModel;
import gaia.cu1.tools.astro.refsystem.grem.GaiaRelativityModelConstants;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BarycentricCorrectionTest extends GaiaJunit4TestCase {
	
    private static Logger logger = LoggerFactory
    .getLogger(BarycentricCorrectionTest.class);
		
	@Before
	public void setUp() {
	}
	
	
	/**
	 * transform from rad/day to mas/yr
	 * @param radPerDay value in rad/day
	 * @return value in mas/yr
	 */
	static private double radPerDayToMasPerYear(double radPerDay ){
		// GMath.radToMas turns rad/day into mas/day, and multiplying by the days in a Julian year
		// gives mas/yr; for example 1e-8 rad/day becomes about 2.06 mas/day times 365.25.
		return GMath.radToMas(radPerDay)*BasicParam.Nature.JULIANYEAR_DAY;
	}
	
	/**
	 * transform from au*rad/day to km/s
	 * @param val value in au*rad/day
	 * @param varPi parallax in rad
	 * @return value in km/s
	 */
	static private double auRadPerDayToKmPerS(double val, double varPi){
		// Dividing by the parallax in rad turns au*rad/day into au/day; then metres per au,
		// divided by 1e3 for km and by seconds per day, gives km/s.
		return val*BasicParam.Nature.ASTRONOMICALUNIT_METER/varPi/1e3/BasicParam.Nature.DAY_SECOND;
	}

	/**
	 * test if the barycentric correction can be computed
	 */
	@Test
	public void testBarycnetricCorrection() {
		logger.info("======= testBarycentricCorrection: testing if the computation of the barycentric correction works");
        try {
        	// A parallax of 1e-10 rad makes the source very distant, so each helper input of 1e-8
        	// is a small rate.
        	double varPi = 1e-10;//rad
        	GaiaTime tref = TimeFactory.newGaiaTime(2016.5);
			TestSource src = new TestSource(0, 0,
					GMath.radToMas(varPi),
					radPerDayToMasPerYear(1e-8),
					radPerDayToMasPerYear(1e-8),
					auRadPerDayToKmPerS(1e-8,varPi), tref);
			
			FullGaiaRelativityModel grem = new FullGaiaRelativityModel();
			long ts=grem.getObserverEphemeris().getStartTime().getElapsedNanoSecs();
			long te=grem.getObserverEphemeris().getEndTime().getElapsedNanoSecs();
			
			// Midpoint of the ephemeris start and end times in TCB nanoseconds.
			GaiaTime t = TimeFactory.newGaiaTimeFromNsTcb((ts+te)/2);
			grem.setTime(t );
			Duration corr = grem.getBarycentricCorrection(src);
			logger.info("the correction in "+corr.getScale()+" to be ADDED to the observation time is "+corr.asSecs()+" sec");
			// Half a Julian year in ns is rounded to a long before it is added to the midpoint.
			t = TimeFactory.newGaiaTimeFromNsTcb((ts+te)/2+Math.round(Duration.NS_PER_JULIAN_YEAR/2.0));
			grem.setTime(t );
			corr = grem.getBarycentricCorrection(src);
			logger.info("half a year later the correction in "+corr.getScale()+" to be ADDED to the observation time is "+corr.asSecs()+" sec");
			
			
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		}
		// Reached only when nothing was caught, because Assert.fail throws.
		GaiaRelativityModelConstants.dispose();
	}

}
