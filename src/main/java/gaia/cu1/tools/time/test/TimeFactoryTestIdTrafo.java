/*
 * Tests TimeFactory's parsing of duration strings with unit suffixes and its construction of
 * EarthTime and GaiaTime from strings: Julian years with a scale tag, truncated ISO dates, elapsed
 * nanoseconds and "now". It also tests conversion from OBMT and reading the current time. Each
 * test builds values through the factory and compares them with references built another way, or
 * with a round trip back to the input form. The check that needs TG and TCB to coincide runs only
 * when usingIdentityTrafos reports that the configured transformer is the identity variant.
 */
package gaia.cu1.tools.time.test;

import gaia.cu1.mdb.cu1.timetransformations.dm.TimeScale;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.time.EarthTime;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.GaiaTimeException;
import gaia.cu1.tools.time.Hours;
import gaia.cu1.tools.time.Mins;
import gaia.cu1.tools.time.Secs;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.time.trafos.AbstractTgTcbIdentityTransformations;
import gaia.cu1.tools.time.trafos.AbstractTimeTransformations;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import org.junit.Assert;
import org.junit.Test;

/**
 * Tests for TimeFactory when using identity time transformations
 * 
 */
public class TimeFactoryTestIdTrafo extends GaiaJunit4TestCase {

	@Test
	public void testNewDuration() {
		Duration ns = TimeFactory.newDuration("10ns");
		// "10ns" must parse to exactly 10 nanoseconds.
		Assert.assertEquals(ns.asNanoSecs(), 10);
		
		Duration s1 = TimeFactory.newDuration("3.45s");
		// A delta of 0.0 demands exact equality, so the parsed seconds must match the literal 3.45
		// exactly.
		Assert.assertEquals(3.45, s1.asSecs(), 0.0);
		
		// Spaces between the number and its unit are allowed and must not change the value.
		Duration s2 = TimeFactory.newDuration("3.45   s");
		Assert.assertEquals(s1.asSecs(), s2.asSecs(), 0.0);
		
		Duration s3 = TimeFactory.newDuration("3.45sec");
		Assert.assertEquals(3.45, s3.asSecs(), 0.0);
	
		Duration min = TimeFactory.newDuration("10.1min");
		Assert.assertEquals(10.1, min.asMins(), 0.0);
		
		Duration h = TimeFactory.newDuration("10.1h");
		Assert.assertEquals(10.1, h.asHours(), 0.0);
		
		Duration d = TimeFactory.newDuration("30.1d");
		Assert.assertEquals(30.1, d.asDays(), 0.0);
		
		Duration yr = TimeFactory.newDuration("10.0yr");
		Assert.assertEquals(10.0, yr.asJulianYears(), 0.0);
		
		// construct without suffix should fail
		try {
			// A bare number with no unit must throw NumberFormatException; if it returns, the fail
			// call below ends the test.
			TimeFactory.newDuration("23");
			Assert.fail("Construction of duration with no suffix should fail");
		} catch (NumberFormatException ex) {
			// expected
		}
		
		// Terms with signs are summed: 20 d + 3 h − 40 min − 4.2 s = 1728000 + 10800 − 2400 − 4.2
		// = 1736395.8 s.
		Duration durx = TimeFactory.newDuration("20d+3h-40min-4.2s");
		// Whitespace is allowed even inside a unit ("m i n"), and the result must match durx to
		// the nanosecond.
		Duration dury = TimeFactory.newDuration("20 d +  3  h - 40 m i n   -4.2s");
		Duration dref = new Days(20).add(new Hours(3)).sub(new Mins(40)).sub(new Secs(4.2));
		Assert.assertEquals(dref.asSecs(), durx.asSecs(), 1.e-8);
		Assert.assertEquals(durx.sub(dury).asNanoSecs(), 0L);
	}
	
	@Test
	public void testEarthTimeConstructionFromString() {
		// construct from wrong string
		try {
			// An unparseable string must raise NumberFormatException.
			TimeFactory.newEarthTime("bla");
			Assert.fail("Construction of EarthTime should have failed");
		} catch (NumberFormatException ex) {
			// expected
		}
		
		// construct from 'now'
		EarthTime et = TimeFactory.newEarthTime("now");
		// Printed only; the current time has no value to assert against.
		System.out.println("The current time: " + et.asIsoDate());
		
		// construct from Jy, TT
		et = TimeFactory.newEarthTime("J2010.0 TT");
		Assert.assertEquals("Construction of ET from JY does not work", 2010.0, et.getJulianYearNumber(), 1.e-14);

		
		// construct from Jy, TCB
		
		EarthTime et1 = TimeFactory.newEarthTimeFromJyTcb(2010.0);
		// The same year number read on the TCB scale must give a different instant from the TT one
		// built above.
		Assert.assertTrue("Construction of EarthTime from Jy does not work", !et.isSameInstantAs(et1));
		
		// construct from Jy, TT
		et1 = TimeFactory.newEarthTimeFromJyTt(2010.0);
		Assert.assertTrue("Construction of EarthTime from Jy does not work", et.isSameInstantAs(et1));
		
		// construct from Iso date, TT
		String ts = BasicParam.Mission.LAUNCHDATE + " (TT)";
		// The round trip through asTruncIsoDate must give back the exact input, including the "
		// (TT)" tag, so the launch date constant must already be in the truncated ISO form.
		et = TimeFactory.newEarthTime(ts);
		String launchTime = et.asTruncIsoDate();
		System.out.println("Gaia launch date: " + launchTime);
		Assert.assertEquals("Construction from ISO string does not work", ts, launchTime);
		
		// construct from JDN
		ts = "2007-06-11T17:50:20 (TT)";		
		// This is a two-part Julian day number, whose days begin at noon. 17:50:20 is 64220 s, or
		// 0.743287 of a day, and minus 0.5 that gives the fraction 0.243287. The whole part
		// 2454263 is 2007-06-11 at noon.
		double[] jd0 = new double[]{2454263.,0.24328703703702104};		
		et = TimeFactory.newEarthTime(ts);
		double[] jd = et.getJulianDayNumber();
		Assert.assertEquals("ET construction from JDN does not work", jd0[0], jd[0], 1.e-16);
		Assert.assertEquals("ET construction from JDN does not work", jd0[1], jd[1], 1.e-14);
		
		// construct from elapsed nanoseconds
		et = TimeFactory.newEarthTime("0");
		// A plain integer string is read as elapsed nanoseconds, so "0" gives zero.
		Assert.assertEquals("ET construction from ns does not work", 0, et.getElapsedNanoSecs());
	}
	
	/**
	 * The transformer is fetched again from GaiaFactory on every call, so the result follows the
	 * current configuration.
	 */
	public boolean usingIdentityTrafos() throws GaiaException {
		return AbstractTimeTransformations.getTimeTrafo() instanceof AbstractTgTcbIdentityTransformations;
	}
	
	/**
	 * Test construction using Strings
	 */
	@Test
	public void testGaiaTimeConstructionFromString() throws GaiaException {
		
		// construct from wrong string
		try {
			TimeFactory.newGaiaTime("bla");
			Assert.fail("Construction of GaiaTime should have failed");
		} catch (NumberFormatException ex) {
			// expected
		}
		
		// construct from 'now'
		GaiaTime gt = TimeFactory.newGaiaTime("now");
		System.out.println("The current time: " + gt.asIsoDate());
		
		//construct from Jy, TCB
		gt = TimeFactory.newGaiaTime("J2010.0 TCB");
		Assert.assertEquals("Construction of GT from JY does not work", 2010.0, gt.toTcb().getJulianYearNumber(), 1.e-14);
		// With the identity transformer TG and TCB nanoseconds are equal, so year 2010.0 on TG,
		// converted to TCB, must be the same instant as year 2010.0 on TCB.
		if (usingIdentityTrafos()) {
			GaiaTime gt1 = TimeFactory.newGaiaTimeFromJyTg(2010.0).toTcb();
			Assert.assertTrue("Construction of GaiaTime from Jy does not work", gt.isSameInstantAs(gt1));
		}
		// construct from Iso date
		String ts = BasicParam.Mission.LAUNCHDATE + " (TG)";
		gt = TimeFactory.newGaiaTime(ts);
		String launchTime = gt.asTruncIsoDate();
		System.out.println("Gaia launch date: " + launchTime);
		Assert.assertEquals("Construction from ISO string does not work", ts, launchTime);
		
		// construct from JDN
		ts = "2007-06-11T17:50:20 (TG)";		
		double[] jd0 = new double[]{2454263.,0.24328703703702104};		
		gt = TimeFactory.newGaiaTime(ts);
		double[] jd = gt.getJulianDayNumber();
		Assert.assertEquals("GT construction from JDN does not work", jd0[0], jd[0], 1.e-16);
		Assert.assertEquals("GT construction from JDN does not work", jd0[1], jd[1], 1.e-14);
		
		// construct from elapsed nanoseconds
		gt = TimeFactory.newGaiaTime("0");
		Assert.assertEquals("GT construction from ns does not work", 0L, gt.getElapsedNanoSecs());
	}
	
	/**
	 * Comparing a GaiaTime with an EarthTime must throw GaiaTimeException; the test passes only if
	 * it does.
	 */
	@Test(expected = GaiaTimeException.class)
	public void testMeaningless() throws Exception {
		GaiaTime gt = TimeFactory.newGaiaTimeFromJyTg(2010.0);
		EarthTime et1 = TimeFactory.newEarthTimeFromJyTt(2010.0);
		gt.isEarlierThan(et1);
	}
	
	@Test
	public void testObmtTgObmt() throws Exception {
		long obmtRef = 4328564835743L;
		GaiaTime gt = TimeFactory.newGaiaTimeTgFromObmt(obmtRef);
		// OBMT to TG and back must return the same nanosecond count exactly.
		Assert.assertEquals(obmtRef, gt.toObmt());		
	}
	
	@Test
	public void testObmtToGaiaTime() throws Exception{
		long obmt = 4328564835743L;
		GaiaTime gt = TimeFactory.newGaiaTimeTgFromObmt(obmt);
		Assert.assertTrue("Wrong time scale", gt.getScale() == TimeScale.TG);
		
		// The return value is discarded, so the assertion below expects toTcb to change gt's own
		// scale.
		gt.toTcb();
		Assert.assertTrue("TCB conversion does not work", gt.getScale() == TimeScale.TCB);
	
		GaiaTime gt2 = TimeFactory.newGaiaTimeTcbFromObmt(obmt);
		Assert.assertTrue("direct coversion to TCB not working", gt.isSameInstantAs(gt2));
	}
	
	/**
	 * Test getting current time
	 * @throws GaiaException
	 */
	@Test
	public void testCurrentTime() throws GaiaException{
		
		// Upper-case "NOW" is accepted as well. t0 is made first, so the elapsed time up to t1
		// must be under one second.
		EarthTime t0 = TimeFactory.newEarthTime("NOW");
		EarthTime t1 = TimeFactory.newCurrentTime();
		Assert.assertTrue("Getting current time does not work", t1.getElapsedDurationSince(t0).asSecs() < 1.0);
	}
}
