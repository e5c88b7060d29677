/*
 * Exercises DummyDiacAccumulator end to end: each test feeds it records, sends them through a
 * DiacManager whose client writes a gbin file, then reads that file back with DiacTestSupport
 * helpers. The checks cover the number of DiacData objects, their summed counts and their misc
 * strings. The input collections are built once for the class and are only read by the tests. The
 * manager, accumulator and output file are recreated before each test, so each test sees only its
 * own output.
 */
package gaia.cu1.tools.data.diac.test;

import gaia.cu1.gaiatools.diac.dm.DiacData;
import gaia.cu1.mdb.cu3.fl.dm.AstroCalibration;
import gaia.cu1.mdb.cu3.fl.dmimpl.AstroCalibrationImpl;
import gaia.cu1.mdb.cu3.idt.interm.dm.Oga1;
import gaia.cu1.mdb.cu3.idt.interm.dmimpl.Oga1Impl;
import gaia.cu1.mdb.cu3.idt.raw.dm.AstroObservation;
import gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro;
import gaia.cu1.mdb.cu3.idt.raw.dmimpl.AstroObservationImpl;
import gaia.cu1.mdb.cu3.idt.raw.dmimpl.GateInfoAstroImpl;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.data.diac.DiacClientFactory;
import gaia.cu1.tools.data.diac.DiacDataUtility;
import gaia.cu1.tools.data.diac.DiacManager;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaInvalidDataException;
import gaia.cu1.tools.satellite.telemetry.TransitIdParser;
import gaia.cu1.tools.time.Hours;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;

import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class DiacAccumulatorsTest {

	/**
	 * Test gbin file
	 */
	private static final String diacGbinFile = "temp/diactest/DiacAccumulatorsTest-AstroObs.gbin";

	/**
	 * Filled once by createTestData from beforeClass and kept static, so the 10000 observations
	 * are not rebuilt for every test.
	 */
	private static final Collection<AstroObservation> astroObs = new ArrayList<AstroObservation>();
	private static final Collection<Oga1> oga1Objects = new ArrayList<Oga1>();
	private static final Collection<AstroCalibration> astroCals = new ArrayList<AstroCalibration>();

	/**
	 * Sizes of the three generated collections; the end-of-mission test hard-codes 100 instead of
	 * reading nAstroCals.
	 */
	private static final int nAstroObservations = 10000;
	private static final int nOga1Objects = 100;
	private static final int nAstroCals = 100;

	/**
	 * Length of one nominal scan period in nanoseconds, converted from hours; with revNo it fixes
	 * the base time revNo × nanoSecsInRev from which generated times are offset.
	 */
	private static final long nanoSecsInRev = new Hours(
			BasicParam.Satellite.SCANPERIOD_NOMINAL).asNanoSecs();
	private static final long solutionId = 555555555;
	private static final double revNo = 1500;
	private static final short[] gMagValues = { 10, 20, 30, 40 };
	/**
	 * Lower bound for the summed counts in the range test; it equals 100 Oga1 objects times 1800 s
	 * each.
	 */
	private static final int countsOga1 = 180000;

	private DiacManager mng;
	private DummyDiacAccumulator acc;

	/**
	 * Starts the client, hands over everything acc has recorded, then stops the client; tests read
	 * the gbin file only after the stop.
	 */
	private void sendTestAccumulated() throws GaiaException {
		mng.startDiacClient();
		mng.sendAccumulated(acc);
		mng.stopDiacClient();
	}

	@BeforeClass
	public static void beforeClass() throws Exception {
		GaiaJunit4TestCase.setUpBeforeClass();
		createTestData();
		JmsDiacTestCase.createTestGbinFolder();
	}

	@Before
	public void before() throws IOException {
		// Removes the previous test's output so the counts read back come from this test alone; a
		// fresh manager and accumulator also drop any records kept in the old accumulator.
		Files.deleteIfExists(FileSystems.getDefault().getPath(diacGbinFile));
		mng = new DiacManager(DiacClientFactory.INSTANCE
				.createGbinDiacClient(diacGbinFile));
		acc = new DummyDiacAccumulator();

	}

	private static void createTestData() throws GaiaInvalidDataException {
		// Base time 10 s (1e10 ns) before revNo × nanoSecsInRev; each of the three loops restarts
		// from it.
		long obmtStart = (long) (revNo * nanoSecsInRev - 10000000000.0);

		for (int i = 0; i < nAstroObservations; i++) {
			AstroObservation obs = new AstroObservationImpl();

			// Uses the first element of the transit-id range computed for a zero-length interval
			// at obmtStart.
			obs.setTransitId(TransitIdParser.fromTimeToTransitIdRange(
					obmtStart, obmtStart)[0]);
			obs.setSolutionId(solutionId);
			// G magnitude cycles 10, 20, 30, 40, so with 10000 observations each value is used
			// 2500 times.
			obs.setGMag(gMagValues[i % gMagValues.length]);
			astroObs.add(obs);
			// Observations are 0.1 s apart, so the 10000 of them cover 1000 s.
			obmtStart = (long) (obmtStart + 0.1 * 1000000000.0);
		}

		obmtStart = (long) (revNo * nanoSecsInRev - 10000000000.0);

		for (int i = 0; i < nOga1Objects; i++) {
			Oga1 oga = new Oga1Impl();

			oga.setStartTime(obmtStart);
			obmtStart = (long) (obmtStart + 0.5 * 60 * 60 * 1000000000.0);
			oga.setEndTime(obmtStart);
			oga1Objects.add(oga);
			// Stepping back a quarter hour makes the next Oga1 start 15 min after the previous
			// start, so consecutive half-hour ranges overlap by 15 min; the last of 100 starts at
			// 1485 min and ends at 1515 min.
			obmtStart = (long) (obmtStart - 0.25 * 60 * 60 * 1000000000.0);
		}

		obmtStart = (long) (revNo * nanoSecsInRev - 10000000000.0);

		for (int i = 0; i < nAstroCals; i++) {
			AstroCalibration cal = new AstroCalibrationImpl();

			cal.setStartTime(obmtStart);
			astroCals.add(cal);
			// Calibrations start 1 s apart and only their start times are set.
			obmtStart = (long) (obmtStart + 1 * 1000000000.0);
		}

	}

	@Test
	public void testUserAccumulator() throws GaiaException {
		// The file must hold as many DiacData objects as there are observations, and their counts
		// must also sum to that number.
		acc.recordAstroObservations(astroObs);
		sendTestAccumulated();
		int nDiacObj = DiacTestSupport.ntotalInGbin(diacGbinFile);
		Assert.assertTrue("Expected: " + astroObs.size() + " InFile:"
				+ nDiacObj, nDiacObj == astroObs.size());
		int nCounts = DiacTestSupport.countsInGbin(diacGbinFile);
		Assert.assertTrue("NumAstroObs: " + astroObs.size() + " InFile:"
				+ nCounts, nCounts == astroObs.size());
	}

	@Test
	public void testUserAccumulatorCustomParam() throws GaiaException {
		GateInfoAstro gateInfoAstro = new GateInfoAstroImpl();
		// The float passed here must appear in the written misc string as the gmag parameter built
		// by DiacDataUtility.makeParameter.
		acc.recordGateInfoAstro(gateInfoAstro, 2000f);
		sendTestAccumulated();
		Assert.assertTrue(DiacTestSupport.gbinDataContainsMisc(diacGbinFile,
				DiacDataUtility.makeParameter("gmag", 2000f)));
	}

	@Test
	public void testUserAccumulatorRange() throws GaiaException {
		// All 100 overlapping half-hour ranges are recorded into the same accumulator.
		for (Oga1 ogaObj : oga1Objects)
			acc.recordOga1(ogaObj);
		sendTestAccumulated();
		int nDiacObj = DiacTestSupport.ntotalInGbin(diacGbinFile);
		Assert.assertTrue("Expected: " + oga1Objects.size() + " InFile:"
				+ nDiacObj, nDiacObj == oga1Objects.size());
		int nCounts = DiacTestSupport.countsInGbin(diacGbinFile);
		// Each range yields one object, but the counts must sum to more than the object count and
		// to at least countsOga1.
		Assert.assertTrue("(file counts must be greater) NumAstroObs: "
				+ oga1Objects.size() + " InFile:" + nCounts, nCounts > oga1Objects.size());
		Assert.assertTrue(
				"Counts:" + nCounts + "must be greater or equals than:"
						+ countsOga1, nCounts >= countsOga1);
	}

	@Test
	public void testUserAccumulatorOpenRange() throws GaiaException {
		Oga1 oga = new Oga1Impl();

		oga.setStartTime(0L);
		oga.setEndTime(30 * 1000000000L);
		oga.setSolutionId(1000L);
		// The first range goes in through recordOpenOga1 and the second through recordOga1, both
		// with solution id 1000.
		acc.recordOpenOga1(oga);
		Oga1 oga2 = new Oga1Impl();

		// oga2 begins 10 ns after oga ends and lasts 30 s.
		oga2.setStartTime(30 * 1000000000L + 10L);
		oga2.setEndTime(60 * 1000000000L + 10L);
		oga2.setSolutionId(1000l);
		acc.recordOga1(oga2);

		sendTestAccumulated();
		int nDiacObj = DiacTestSupport.ntotalInGbin(diacGbinFile);

		Assert.assertTrue("Expected: 2 InFile:" + nDiacObj, nDiacObj == 2);
		int nCounts = DiacTestSupport.countsInGbin(diacGbinFile);
		Assert.assertTrue("Counts:" + nCounts
				+ " must be greater or equals than:" + nDiacObj, nCounts >= nDiacObj);

		// Expected 31 (because of the time range of oga2) + 30 because of the
		// open range.

		Assert.assertTrue("Counts:" + nCounts
				+ " must be equals to 30 (openRange) + 31 ", nCounts == 61);
		
		// The first 61 counts must be 1, the rest 0
		GbinReader<DiacData> reader = GbinFactory.getGbinReader(new File(diacGbinFile));
		
		// Only the first DiacData item of the file is read and its counts array checked.
		reader.hasNext();
		DiacData item = reader.next();
		Assert.assertTrue(item != null);
		int[] counts = item.getCounts();
		for (int i=0; i<counts.length; i++) {
			if (i < 61)
				Assert.assertTrue(counts[i] == 1);
			else
				Assert.assertTrue(counts[i] == 0);
		}
		reader.close();
		
	}

	@Test
	public void testUserAccumulatorBigRange() throws GaiaException {
		Oga1 oga = new Oga1Impl();

		oga.setStartTime(0L);
		oga.setEndTime(30 * 1000000000L);
		oga.setSolutionId(1000L);
		// recordBigOga1 records the whole 0 to 30 s range as a single entry.
		acc.recordBigOga1(oga);
		sendTestAccumulated();
		int nDiacObj = DiacTestSupport.ntotalInGbin(diacGbinFile);

		// The big range is all in one gbin object
		Assert.assertTrue("Expected: 1 InFile:" + nDiacObj, nDiacObj == 1);
		int nCounts = DiacTestSupport.countsInGbin(diacGbinFile);
		Assert.assertTrue("Expected: 1 InFile:" + nCounts, nCounts == 1);
		// The misc string must carry the range bounds in nanoseconds, 0 and 3e10, joined by
		// buildMiscString.
		String[] miscs = { DiacDataUtility.makeParameter("obmtStart", 0L),
				DiacDataUtility.makeParameter("obmtStop", 30 * 1000000000L) };
		String expectedMisc = DiacDataUtility.buildMiscString(miscs);
		Assert.assertTrue(DiacTestSupport.gbinDataContainsMisc(diacGbinFile,
				expectedMisc));
	}

	@Test
	public void testUserAccumulatorEndOfMission() throws GaiaException {
		// Each of the 100 calibrations, 1 s apart, is recorded until end of mission.
		for (AstroCalibration cal : astroCals)
			acc.recordParamUntilEndOfMission(cal);
		sendTestAccumulated();
		int nDiacObj = DiacTestSupport.ntotalInGbin(diacGbinFile);
		Assert.assertTrue("Expected: 100 InFile:" + nDiacObj, nDiacObj == 100);
		int nCounts = DiacTestSupport.countsInGbin(diacGbinFile);
		Assert.assertTrue("NumAstroObs: 100 InFile:" + nCounts, nCounts == 100);
		// The file must contain DiacDataUtility.endOfMissionMisc.
		Assert.assertTrue(DiacTestSupport.gbinDataContainsMisc(diacGbinFile,
				DiacDataUtility.endOfMissionMisc));
	}

}
