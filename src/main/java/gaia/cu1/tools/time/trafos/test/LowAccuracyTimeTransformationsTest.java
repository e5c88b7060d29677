/*
 * Tests the low accuracy OBMT/TCB transformations on generated single-segment data. It runs an
 * OBMT round trip at one large value and over OBMT days 812.5 to 1099.5. It also checks that OBMT
 * values for consecutive MOC UTC days differ by one day to within 2 ms. loadTestData empties each
 * table before adding its data: the trafo, ephemeris, SSO and spacecraft ephemeris tables.
 */
package gaia.cu1.tools.time.trafos.test;

import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.SpacecraftEphemeris;
import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.SsoEphemeris;
import gaia.cu1.mdb.cu1.timetransformations.dm.EphemerisData;
import gaia.cu1.mdb.cu1.timetransformations.dm.LowAccuracyTimeTrafoData;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.NanoSecs;
import gaia.cu1.tools.util.solutionid.test.TestSolutionIdFactory;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests on the time transformation-via-OBMT approach
 */
public class LowAccuracyTimeTransformationsTest extends AbstractLowAcccuracyTimeTransTster {

	
	@BeforeClass
	public static void setUpOnce() {
		TestSolutionIdFactory.setUp();
		}

	public static void loadTestData(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(LowAccuracyTimeTrafoData.class);
		testDatabase.addData(LowAccuracyTimeTrafoData.class);
		testDatabase.withEmptyTable(EphemerisData.class);
		testDatabase.addData(EphemerisData.class);
		testDatabase.withEmptyTable(SsoEphemeris.class);
		testDatabase.addData(SsoEphemeris.class);
		testDatabase.withEmptyTable(SpacecraftEphemeris.class);
		testDatabase.addData(SpacecraftEphemeris.class);
	}
	
	@Override
	protected LowAccuracyTimeTrafoData getData() throws GaiaException {
		return getDataGenerator().createSingleSemgentFile();
	}
	
	@Test
	public void testObmtRoundTripSpecificValue() throws GaiaException {
		long obmt = 70200000000000000L;
		float tolerance = 100f;
		long tcb = transformToTcb(70200000000000000L);
		long obmtRoundTrip = transformToObmt(tcb);
		
		// After the round trip through TCB, OBMT may drift by at most 100 ns.
		long toleranceNs = 100L;
		Assert.assertTrue("OBMT inconsistent", Math.abs(obmt - obmtRoundTrip) <= toleranceNs);
	}

	@Test
	public void testObmtRoundTrip() throws GaiaException {
		for (double obmtDay = 812.5; obmtDay < 1100; obmtDay = obmtDay + 0.5) {
			if (obmtDay > 249.9 && obmtDay < 321d) {
				// jump region, ignore...
				continue;
			}
			Days day = new Days(obmtDay);

			long obmt = day.asNanoSecs();
			obmtRoundTrip(obmt, obmtDay);
		}
	}

	@Override
	@Test
	public void testMocUtcToObmt() throws GaiaException {
		// tests the difference of Obmt times derived from
		// one day increments
		for (double utcDay = 0; utcDay < 100; utcDay += 1) {
			// For utcDay 0 to 99, each day is compared with the next.
			checkMocUtcToObmt(utcDay);
		}
	}

	private void checkMocUtcToObmt(double utcDay)
			throws GaiaException {
		long obmt1 = getObmtForUtcDay(utcDay);
		long obmt2 = getObmtForUtcDay(utcDay + 1);
		// Despite its name, expected holds the measured OBMT difference, which is compared with
		// one day, 86400000000000 ns.
		long expected = obmt2 - obmt1;
		String diff = getDiff(86400000000000L, expected);

		// tolerance of 2ms
		long tolerance = new NanoSecs(2000000L).asNanoSecs();
		Assert.assertTrue("For day " + utcDay + " the difference is " + diff,
				Math.abs(86400000000000d - expected) < tolerance);
	}

}
