/*
 * Exercises the CDB data manager against an in-memory database that setup seeds once for the whole
 * class, mostly with records for ROW1 valid from 99 to 200 under solution id 888. Most tests
 * follow one pattern: a query for a row or time with no seeded data, expected to throw or to
 * return false, null or empty, then a query for ROW1 around time 100 whose result is checked
 * against the seeded values. The database and the manager are static and shared, so records added
 * and VPU start times set by one test stay visible to later ones. A nested subclass gives the
 * tests direct access to internal manager methods.
 */
package gaia.cu1.tools.satellite.calibration.data.test;

import gaia.cu1.mdb.cdb.fpa.dm.Environment;
import gaia.cu1.mdb.cdb.fpa.dm.FpaParameter;
import gaia.cu1.mdb.cdb.fpa.dm.Identification;
import gaia.cu1.mdb.cdb.fpa.dm.PemMode;
import gaia.cu1.mdb.cdb.fpa.dm.Performance;
import gaia.cu1.mdb.cdb.fpa.dm.Status;
import gaia.cu1.mdb.cdb.fpa.dmimpl.EnvironmentImpl;
import gaia.cu1.mdb.cdb.fpa.dmimpl.FpaParameterImpl;
import gaia.cu1.mdb.cdb.fpa.dmimpl.IdentificationImpl;
import gaia.cu1.mdb.cdb.fpa.dmimpl.PerformanceImpl;
import gaia.cu1.mdb.cdb.fpa.dmimpl.StatusImpl;
import gaia.cu1.mdb.cdb.optics.dm.BamStatus;
import gaia.cu1.mdb.cdb.optics.dmimpl.BamStatusImpl;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TBamManagerConfig;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TCiParam;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TCommon;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TDmaFpaPemConfig;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TMagToPrioMngtAttr;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TModeDependantParam;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TPattern;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TRvsPriorityLut;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TSnapshot;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TStd;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TVoDefinition;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TBamManagerConfigImpl;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TCiParamImpl;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TCommonImpl;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TDmaFpaPemConfigImpl;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TMagToPrioMngtAttrImpl;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TModeDependantParamImpl;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TPatternImpl;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TRvsPriorityLutImpl;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TSnapshotImpl;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TStdImpl;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TVoDefinitionImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.AfMagToCcdGate;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.Asd4Param;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.CiParam;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.FpaPrescanCommand;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.VoDefinition;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl.AfMagToCcdGateImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl.Asd4ParamImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl.CiParamImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl.FpaPrescanCommandImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl.VoDefinitionImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.modedependantparameters.dm.GModeDependantParam;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.modedependantparameters.dmimpl.GModeDependantParamImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.DynAcShift;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.DynAlShift;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.RpAcZoom;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.RvsPriorityLut;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl.DynAcShiftImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl.DynAlShiftImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl.RpAcZoomImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl.RvsPriorityLutImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.snapshotbamwfsparameters.dm.GBamManagerConfig;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.snapshotbamwfsparameters.dm.GWfsManagerParam28;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.snapshotbamwfsparameters.dmimpl.GBamManagerConfigImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.snapshotbamwfsparameters.dmimpl.GWfsManagerParam28Impl;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VPUMODEDEFINITION;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuMode;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuModeImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;
import gaia.cu1.mdb.cdb.vpu.vopatternstore.dm.VoPatternDefinition;
import gaia.cu1.mdb.cdb.vpu.vopatternstore.dm.VoPatternStore;
import gaia.cu1.mdb.cdb.vpu.vopatternstore.dmimpl.VoPatternDefinitionImpl;
import gaia.cu1.mdb.cdb.vpu.vopatternstore.dmimpl.VoPatternStoreImpl;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.dal.pool.StorePools;
import gaia.cu1.tools.data.DataReloaderObserver;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.data.CdbDataLoader;
import gaia.cu1.tools.satellite.calibration.data.CdbDataManager;
import gaia.cu1.tools.satellite.calibration.data.CdbDataManagerImpl;
import gaia.cu1.tools.satellite.calibration.data.vputimes.VpuIntervalCreator;
import gaia.cu1.tools.satellite.calibration.data.vputimes.VpuTimesLoader;
import gaia.cu1.tools.satellite.definitions.CCD_GATE;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.satellite.definitions.CCD_STRIP;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.satellite.sws.SwsDataManagerImpl;
import gaia.cu1.tools.satellite.telemetry.GClass;
import gaia.cu1.tools.satellite.telemetry.GRvsClass;
import gaia.cu1.tools.time.trafos.test.LowAccuracyTimeTransformationsTest;
import gaia.cu1.tools.util.DefaultLoggerConfiguration;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.Range;
import org.apache.commons.lang3.tuple.MutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tests for CdbDataManagerImpl. Initialises an empty in-memory database, then
 * fills it with defined or random values. Runs the tests and verifies the
 * results.
 */
public class CdbDataManagerImplTest extends GaiaJunit4TestCase {

	/**
	 * The logger for this class.
	 */
	private static Logger logger = LoggerFactory.getLogger(CdbDataManagerImplTest.class);

	/**
	 * In-memory database built in setup and disposed in destroy; every seeding helper empties its
	 * own table in it before borrowing a pooled store to add records.
	 */
	private static TestDatabase testDatabase;

	/**
	 * Maps each name in pattern to the TVoDefinition built for it by addDummyVoPatternDefinition.
	 * addDummyVoDefinition later attaches these same objects, so it must run second; otherwise
	 * HashMap.get returns null and the VO definitions would be stored without one.
	 */
	private static Map<String, TVoDefinition> tvoDef = new HashMap<String, TVoDefinition>();
	/**
	 * The index j of each name sets its validity window, 99 + 1000*j to 200 + 1000*j, in both VO
	 * helpers: ROUT covers 99 to 200, AF1A 1099 to 1200 and AF1B 2099 to 2200. Only ROUT overlaps
	 * the 100 to 199 queries, which is why the tests expect pattern[0].
	 */
	private static String[] pattern = { "ROUT", "AF1A", "AF1B" };

	/**
	 * Manager shared by all tests; it is left null if the factory throws in setup, since that
	 * exception is only printed.
	 */
	private static CdbDataManager cdbDataManager = null;

	/**
	 * Load properties, initialise and populate Database objects.
	 * 
	 * @throws Exception
	 *             in case something goes wrong.
	 */
	@BeforeClass
	public static void setup() throws Exception {
		// Logging is set up first; properties are reset, then the test property file and the
		// default set are loaded before the database reads its default properties.
		DefaultLoggerConfiguration.configureProperty();
		PropertyLoader.reset();
		PropertyLoader.load("gaiatest.properties");
		PropertyLoader.load();

		testDatabase = TestDatabase.inMemoryDatabase().withDefaultPropertiesSet();
		// Points the generic data provider at the JDBC store implementation, the same kind of
		// store into which the helpers below write their records.
		System.setProperty("gaia.cu1.tools.data.GenericDataProvider", "gaia.cu1.tools.data.JdbcStoreDataProvider");

		// Time-transformation test data goes into the same database before any CDB table is
		// seeded.
		LowAccuracyTimeTransformationsTest.loadTestData(testDatabase);

		// VpuMode comes first: ROW1 is OPERATIONAL from 99 to 200, ROW2 and ROW4 are in GATE mode,
		// and ROW3 gets no record at all, which the negative cases of many tests rely on.
		addDummyVpuMode(testDatabase);

		// Each helper empties its own table before adding, so their order matters only where one
		// helper reads data another one built.
		addDummyGModeDependantParam(testDatabase);
		addDummyCiParam(testDatabase);
		addDummyAfMagToCcdGate(testDatabase);
		addDummyRvsPriorityLut(testDatabase);

		addDummyPerformance(testDatabase);
		addDummyEnvironment(testDatabase);
		addDummyIdentification(testDatabase);
		addDummyStatus(testDatabase);
		addDummyGBamManagerConfig(testDatabase);
		addDummyBamStatus(testDatabase);
		addDummyVpuParameter(testDatabase);
		addDummyDynAlShift(testDatabase);
		addDummyDynAcShift(testDatabase);
		addDummyRpAcZoom(testDatabase);
		addDummyTDmaFpaPemConfig(testDatabase);
		addDummyFpaPrescanCommand(testDatabase);
		// Must precede addDummyVoDefinition, which copies the TVoDefinition objects this call puts
		// into tvoDef.
		addDummyVoPatternDefinition(testDatabase);
		addDummyVoDefinition(testDatabase);
		addDummyVoPatternStore(testDatabase);
		addDummyFpaParameter(testDatabase);
		addDummyAsd4ParamParameter(testDatabase);
		addDummyGwfsManagerParam28Parameter(testDatabase);

		try {
			// The manager is taken from the factory only after every table has been seeded. A
			// GaiaException is printed rather than rethrown, which leaves cdbDataManager null for
			// every test.
			cdbDataManager = GaiaFactory.getCdbDataManager();
		} catch (GaiaException e) {
			e.printStackTrace();
		}
		GaiaFactory.clearAll();

	}

	/**
	 * Clear pools and store, destroy a test database.
	 * 
	 * @throws GaiaDataAccessException
	 */
	@AfterClass
	public static void destroy() throws GaiaDataAccessException {
		// The store pools are cleared before the database the pooled stores were borrowed for is
		// disposed.
		StorePools.clearAllPools();
		testDatabase.dispose();

	}

	/**
	 * 
	 * Tests getting VPU software application intervals.
	 * 
	 * @throws GaiaException
	 */
	@Test
	public final void testGetVpuSwVerAppIntervals() throws GaiaException {

		// Passing null to setVpuStartTimes is part of this test; the intervals read right
		// afterwards must still hold an entry for every VPU software version.
		cdbDataManager.setVpuStartTimes(null);
		EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> appIntervals = cdbDataManager.getVpuSwVerAppIntervals();
		// The outer map size must equal the number of VPU_SW_VERSION constants, so no version may
		// be missing.
		Assert.assertEquals(CdbDataManager.VPU_SW_VERSION.values().length, appIntervals.values().size());

		Set<CdbDataManager.VPU_SW_VERSION> vpuSwVersions = EnumSet.allOf(CdbDataManager.VPU_SW_VERSION.class);
		for (Map.Entry<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> element : appIntervals.entrySet()) {
			Assert.assertTrue(vpuSwVersions.contains(element.getKey()));
			Set<CCD_ROW> ccdRows = EnumSet.allOf(CCD_ROW.class);
			for (Map.Entry<CCD_ROW, Range<Long>> entry : element.getValue().entrySet()) {
				Assert.assertTrue(ccdRows.contains(entry.getKey()));
				// isNaturalOrdering confirms each Range compares its Long bounds by natural order
				// rather than a custom comparator.
				Assert.assertTrue(entry.getValue().isNaturalOrdering());

				// Expected starts are 0 for VPU_2_6, 99 for VPU_2_7 and 201 for VPU_2_8, with 2_8
				// open-ended at Long.MAX_VALUE. These coincide with the 99 start used by the
				// seeded records and the 201 start of the GWfsManagerParam28 records.
				if (element.getKey() == CdbDataManager.VPU_SW_VERSION.VPU_2_6) {
					Assert.assertEquals(0, entry.getValue().getMinimum().longValue());
				}
				if (element.getKey() == CdbDataManager.VPU_SW_VERSION.VPU_2_7) {
					Assert.assertEquals(99, entry.getValue().getMinimum().longValue());
				}
				if (element.getKey() == CdbDataManager.VPU_SW_VERSION.VPU_2_8) {
					Assert.assertEquals(201, entry.getValue().getMinimum().longValue());
					Assert.assertEquals(Long.MAX_VALUE, entry.getValue().getMaximum().longValue());
				}

			}
		}

	}

	/**
	 * Tests setting vpu start times.
	 * 
	 * @throws GaiaException
	 */
	@Test
	public final void testSetVpuStartTimes() throws GaiaException {

		// Start times loaded from the CDB are handed to a standalone VpuIntervalCreator; only the
		// shared manager is checked afterwards, so this part just has to complete without
		// throwing.
		VpuIntervalCreator vpuApplicableTimeIntervals = new VpuIntervalCreator();
		CdbDataLoader cdbDataLoader = new CdbDataLoader();
		EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Long>> times = VpuTimesLoader.loadStartTimesFromCdb(cdbDataLoader);
		vpuApplicableTimeIntervals.setVpuStartTimes(times);

		EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Long>> statTimes = new EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Long>>(
				CdbDataManager.VPU_SW_VERSION.class);

		// One counter runs across all versions and rows, so every start time is distinct: with R
		// rows, version v and row k (both counted from zero) get 99 + v*R + k. The first row of
		// the first version starts at 99 and the first row of the second version at 99 + R.
		Long obmtStart = 99L;
		long count = 0L;
		for (CdbDataManager.VPU_SW_VERSION swVersion : CdbDataManager.VPU_SW_VERSION.values()) {
			EnumMap<CCD_ROW, Long> tmp = new EnumMap<CCD_ROW, Long>(CCD_ROW.class);
			for (CCD_ROW ccdRow : CCD_ROW.values()) {
				tmp.put(ccdRow, obmtStart + count);
				count++;
			}
			statTimes.put(swVersion, tmp);
		}

		try {
			// Changes the shared manager, so later tests in the same run see these start times. A
			// GaiaException is only printed; the checks below then compare against whatever the
			// manager still holds.
			cdbDataManager.setVpuStartTimes(statTimes);
		} catch (GaiaException e) {
			e.printStackTrace();
		}

		EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> newValues = cdbDataManager.getVpuSwVerAppIntervals();

		Set<CCD_ROW> ccdRows = EnumSet.allOf(CCD_ROW.class);
		// The counter restarts at zero and walks the returned maps in the order they were built:
		// an EnumMap iterates its keys in declaration order, the same order values() gave above,
		// so each interval minimum must equal 99 plus the running count.
		count = 0L;
		for (Map.Entry<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> valuesEntry : newValues.entrySet()) {
			for (Map.Entry<CCD_ROW, Range<Long>> entry : valuesEntry.getValue().entrySet()) {

				Assert.assertTrue(ccdRows.contains(entry.getKey()));
				Assert.assertEquals(obmtStart + count, entry.getValue().getMinimum().longValue());

				count++;
			}
		}

	}

	/**
	 * Ignored placeholder test for the CdbDataManagerImpl constructor.
	 */
	@Ignore
	@Test
	public final void testCdbDataManagerImpl() {

	}

	/**
	 * 
	 * Tests reloadData().
	 * 
	 * @throws GaiaException
	 */
	@Test
	public final void testReloadData() throws GaiaException {

		// Same construction as testSetVpuStartTimes but starting from 500, so the first row of the
		// first version starts at 500 and each later row one tick later.
		VpuIntervalCreator vpuApplicableTimeIntervals = new VpuIntervalCreator();
		CdbDataLoader cdbDataLoader = new CdbDataLoader();
		EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Long>> times = VpuTimesLoader.loadStartTimesFromCdb(cdbDataLoader);

		vpuApplicableTimeIntervals.setVpuStartTimes(times);

		EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Long>> statTimes = new EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Long>>(
				CdbDataManager.VPU_SW_VERSION.class);

		Long obmtStart = 500L;
		long count = 0L;
		for (CdbDataManager.VPU_SW_VERSION swVersion : CdbDataManager.VPU_SW_VERSION.values()) {
			EnumMap<CCD_ROW, Long> tmp = new EnumMap<CCD_ROW, Long>(CCD_ROW.class);
			for (CCD_ROW ccdRow : CCD_ROW.values()) {
				tmp.put(ccdRow, obmtStart + count);
				count++;
			}
			statTimes.put(swVersion, tmp);
		}
		try {
			cdbDataManager.setVpuStartTimes(statTimes);
		} catch (GaiaException e) {
			e.printStackTrace();
		}

		// The 500-based minimums are checked before reloadData is called for the first time.
		EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> newValues = cdbDataManager.getVpuSwVerAppIntervals();

		Set<CCD_ROW> ccdRows = EnumSet.allOf(CCD_ROW.class);
		count = 0L;
		for (Map.Entry<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> valuesEntry : newValues.entrySet()) {
			for (Map.Entry<CCD_ROW, Range<Long>> entry : valuesEntry.getValue().entrySet()) {

				Assert.assertTrue(ccdRows.contains(entry.getKey()));
				Assert.assertEquals(obmtStart + count, entry.getValue().getMinimum().longValue());

				count++;
			}
		}

		try {
			// reloadData runs on the shared manager; a GaiaException is printed, not rethrown.
			cdbDataManager.reloadData();
		} catch (GaiaException e) {
			e.printStackTrace();
		}

		newValues.clear();
		ccdRows.clear();

		count = 0L;
		for (Map.Entry<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> valuesEntry : newValues.entrySet()) {
			for (Map.Entry<CCD_ROW, Range<Long>> entry : valuesEntry.getValue().entrySet()) {

				Assert.assertTrue(ccdRows.contains(entry.getKey()));
				Assert.assertEquals(obmtStart + count, entry.getValue().getMinimum().longValue());

				count++;
			}
		}

		// Rebuilds the 99-based start times used by testSetVpuStartTimes, sets them and reloads
		// again, so the shared manager ends this test with those start times.
		statTimes = new EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Long>>(CdbDataManager.VPU_SW_VERSION.class);

		obmtStart = 99L;
		count = 0L;
		for (CdbDataManager.VPU_SW_VERSION swVersion : CdbDataManager.VPU_SW_VERSION.values()) {
			EnumMap<CCD_ROW, Long> tmp = new EnumMap<CCD_ROW, Long>(CCD_ROW.class);
			for (CCD_ROW ccdRow : CCD_ROW.values()) {
				tmp.put(ccdRow, obmtStart + count);
				count++;
			}
			statTimes.put(swVersion, tmp);
		}

		try {
			cdbDataManager.setVpuStartTimes(statTimes);
		} catch (GaiaException e) {
			e.printStackTrace();
		}

		try {
			cdbDataManager.reloadData();
		} catch (GaiaException e) {
			e.printStackTrace();
		}

		newValues.clear();
		ccdRows.clear();

		count = 0L;
		for (Map.Entry<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> valuesEntry : newValues.entrySet()) {
			for (Map.Entry<CCD_ROW, Range<Long>> entry : valuesEntry.getValue().entrySet()) {

				Assert.assertTrue(ccdRows.contains(entry.getKey()));
				Assert.assertEquals(obmtStart + count, entry.getValue().getMinimum().longValue());

				count++;
			}
		}
	}

	/**
	 * Tests BamStatus getBamStatus(boolean isNominal, FOV fov, long obmtTime).
	 */
	@Test
	public final void testGetBamStatus() {
		// A non-nominal FOV3 status at time 0 matches nothing seeded, since the only BamStatus is
		// nominal, for FOV1 and valid from 99 to 200; any exception type is accepted here.
		boolean isNominal = false;
		FOV fov = FOV.FOV3;
		long obmtTime = 0;
		try {
			cdbDataManager.getBamStatus(isNominal, fov, obmtTime);
			Assert.fail("cdbDataManager.getBamStatus(isNominal, fov, obmtTime) did not throw an exeption");
		} catch (Exception e) {
			// do nothing
		}
		isNominal = true;
		fov = FOV.FOV1;
		obmtTime = 100;
		try {
			// At 100 the seeded BamStatus comes back: ac 10 and isNominal 1 are the values set in
			// addDummyBamStatus, and telescope 0 is the value stored from FOV1.getIndex().
			BamStatus bamStatus = cdbDataManager.getBamStatus(isNominal, fov, obmtTime);
			Assert.assertEquals(10, bamStatus.getAc());
			Assert.assertEquals(1, bamStatus.getIsNominal());
			Assert.assertEquals(0, bamStatus.getTelescope());
			Assert.assertEquals(200, bamStatus.getTimeEnd());
			Assert.assertEquals(99, bamStatus.getTimeStart());
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getBamStatus(isNominal, fov, obmtTime) did throw an exeption " + e.getMessage());
		}
	}

	/**
	 * Tests FOV getBamFov(int acBamWindowPos, CCD_ROW ccdRow, long obmtTime).
	 */
	@Test
	public final void testGetBamFov() {
		// ROW3 at time 1 has no data and must throw; ROW1 at 100 lies inside the seeded window.
		int acBamWindowPos = 0;
		CCD_ROW row = CCD_ROW.ROW3;
		long obmtTime = 1;
		try {
			cdbDataManager.getBamFov(acBamWindowPos, row, obmtTime);
			Assert.fail("cdbDataManager.getBamFov(acBamWindowPos, row, obmtTime) did not throw an exception");
		} catch (GaiaException e) {
			// do nothing
		}
		acBamWindowPos = -770;
		row = CCD_ROW.ROW1;
		obmtTime = 100;
		try {
			FOV fov = cdbDataManager.getBamFov(acBamWindowPos, row, obmtTime);
			Assert.assertEquals(FOV.FOV1, fov);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getBamFov(acBamWindowPos, row, obmtTime) did throw an exception " + e.getMessage());
		}
	}

	/**
	 * Tests TPattern getBamPattern(FOV fov, CCD_ROW ccdRow, long obmtTime).
	 */
	@Test
	public final void testGetBamPattern() {
		// Time 0 lies before the 99 start of the seeded GBamManagerConfig, so the lookup must
		// throw even for ROW1 and FOV1.
		CCD_ROW row = CCD_ROW.ROW1;
		FOV fov = FOV.FOV1;
		long obmtTime = 0;
		try {
			cdbDataManager.getBamPattern(fov, row, obmtTime);
			Assert.fail("cdbDataManager.getBamPattern(fov, row, obmtTime) did not throw an exception");
		} catch (GaiaException e) {
			// do nothing
		}
		row = CCD_ROW.ROW1;
		fov = FOV.FOV1;
		obmtTime = 100;
		try {
			// At 100 the std pattern from addDummyGBamManagerConfig is returned: acStep 20,
			// centreAc 30, centreAl 40, and empty min, max and out-of-range maps.
			TPattern pattern = cdbDataManager.getBamPattern(fov, row, obmtTime);
			Assert.assertEquals(20, pattern.getAcStep());
			Assert.assertEquals(30, pattern.getCentreAc());
			Assert.assertEquals(40, pattern.getCentreAl());
			Assert.assertEquals(0, pattern.getParamMaxValues().size());
			Assert.assertEquals(0, pattern.getParamMinValues().size());
			Assert.assertEquals(0, pattern.getParamOutOfRangeValues().size());
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getBamPattern(fov, row, obmtTime) did throw an exception " + e.getMessage());
		}
	}

	/**
	 * Tests VPUMODEDEFINITION getVpuMode(CCD_ROW ccdRow, long obmtTime).
	 */
	@Test
	public final void testGetVpuMode() {
		// ROW3 has no VpuMode record at all, so the lookup must throw; ROW1 at 100 falls in its 99
		// to 200 OPERATIONAL record.
		CCD_ROW row = CCD_ROW.ROW3;
		long obmtTime = 0;
		try {
			cdbDataManager.getVpuMode(row, obmtTime);
			Assert.fail("cdbDataManager.getVpuMode(row, obmtTime) did not throw an exception");
		} catch (GaiaException e) {
			// do nothing
		}
		row = CCD_ROW.ROW1;
		obmtTime = 100;
		try {
			VPUMODEDEFINITION vpuMode = cdbDataManager.getVpuMode(row, obmtTime);
			Assert.assertEquals(VPUMODEDEFINITION.OPERATIONAL, vpuMode);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getVpuMode(row, obmtTime) did throw an exception " + e.getMessage());
		}
	}

	/**
	 * Tests boolean someVpuInOperationalMode(long obmtTime).
	 */
	@Test
	public final void testSomeVpuInOperationalModeLong() {
		// At 10 no VPU record is valid; either a false result or a GaiaException passes, because
		// the catch ignores it. At 100 ROW1 is OPERATIONAL, so the answer must be true.
		long obmtTime = 10;
		try {
			boolean result = cdbDataManager.someVpuInOperationalMode(obmtTime);
			Assert.assertFalse(result);
		} catch (GaiaException e) {
			// do nothing
		}
		obmtTime = 100;
		try {
			boolean result = cdbDataManager.someVpuInOperationalMode(obmtTime);
			Assert.assertTrue(result);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.someVpuInOperationalMode(obmtTime) did not throw an exception " + e.getMessage());
		}
	}

	/**
	 * Tests boolean someVpuInOperationalMode(long obmtStart, long obmtStop).
	 */
	@Test
	public final void testSomeVpuInOperationalModeLongLong() {
		// The one-tick window from Long.MAX_VALUE - 1 to Long.MAX_VALUE lies past every seeded
		// record and must throw; 100 to 199 lies inside the ROW1 OPERATIONAL record.
		long obmtTimeStart = 9223372036854775806L;
		long obmtTimeEnd = Long.MAX_VALUE;
		try {
			cdbDataManager.someVpuInOperationalMode(obmtTimeStart, obmtTimeEnd);
			Assert.fail("cdbDataManager.someVpuInOperationalMode(obmtTimeStart, obmtTimeEnd) did throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}
		obmtTimeStart = 100;
		obmtTimeEnd = 199;
		try {
			boolean result = cdbDataManager.someVpuInOperationalMode(obmtTimeStart, obmtTimeEnd);
			Assert.assertTrue(result);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.someVpuInOperationalMode(obmtTimeStart, obmtTimeEnd) did throw an exception"
					+ e.getMessage());
		}
	}

	/**
	 * Tests boolean someVpuInOperationalModeAndSmDet(long obmtStart, long obmtStop).
	 */
	@Test
	public final void testSomeVpuInOperationalModeAndSmDet() {
		// The factory's manager is cast to CdbDataManagerImpl so methods declared on the
		// implementation can be called; a GaiaException from the factory is only printed and
		// leaves the variable null.
		CdbDataManagerImpl cdbDataManagerImpl = null;

		try {
			cdbDataManagerImpl = (CdbDataManagerImpl) GaiaFactory.getCdbDataManager();
		} catch (GaiaException e) {
			e.printStackTrace();
		}

		long obmtTimeStart = 9223372036854775806L;
		long obmtTimeEnd = Long.MAX_VALUE;
		try {
			cdbDataManagerImpl.someVpuInOperationalModeAndSmDet(obmtTimeStart, obmtTimeEnd);
			Assert.fail("cdbDataManager.someVpuInOperationalModeAndSmDet(obmtTimeStart, obmtTimeEnd) did not throw an exception");
		} catch (GaiaException e) {
			// do nothing
		}
		obmtTimeStart = 100;
		obmtTimeEnd = 199;
		try {
			boolean result = cdbDataManagerImpl.someVpuInOperationalMode(obmtTimeStart, obmtTimeEnd);
			Assert.assertTrue(result);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.someVpuInOperationalModeAndSmDet(obmtTimeStart, obmtTimeEnd) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests boolean vpuInOperationalMode(CCD_ROW row, long obmtStart, long obmtStop).
	 */
	@Test
	public final void testVpuInOperationalMode() {
		// 999 to 10000 lies beyond the 99 to 200 ROW1 record, so the window is not covered and the
		// call must throw; 100 to 199 lies wholly inside it and must give true.
		CCD_ROW row = CCD_ROW.ROW1;
		long obmtTimeStart = 999;
		long obmtTimeEnd = 10000;
		try {
			cdbDataManager.vpuInOperationalMode(row, obmtTimeStart, obmtTimeEnd);
			Assert.fail("cdbDataManager.vpuInOperationalMode(row, obmtTimeStart, obmtTimeEnd) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}
		obmtTimeStart = 100;
		obmtTimeEnd = 199;
		try {
			boolean result = cdbDataManager.vpuInOperationalMode(row, obmtTimeStart, obmtTimeEnd);
			Assert.assertTrue(result);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.vpuInOperationalMode(row, obmtTimeStart, obmtTimeEnd) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests boolean isSmDetectionEnabled(CCD_ROW row, long obmtStart, long obmtStop).
	 */
	@Test
	public final void testIsSmDetectionEnabledCCD_ROWLong() {
		// Same windows as the mode test: the uncovered 999 to 10000 must throw, while 100 to 199
		// must report SM detection enabled for ROW1.
		CCD_ROW row = CCD_ROW.ROW1;
		long obmtTimeStart = 999;
		long obmtTimeEnd = 10000;
		try {
			cdbDataManager.isSmDetectionEnabled(row, obmtTimeStart, obmtTimeEnd);
			Assert.fail("cdbDataManager.isSmDetectionEnabled(row, obmtTimeStart, obmtTimeEnd) did nt throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}
		obmtTimeStart = 100;
		obmtTimeEnd = 199;
		try {
			boolean result = cdbDataManager.isSmDetectionEnabled(row, obmtTimeStart, obmtTimeEnd);
			Assert.assertTrue(result);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.isSmDetectionEnabled(row, obmtTimeStart, obmtTimeEnd) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests boolean isSmDetectionEnabled(CCD_ROW row, long obmtTime).
	 */
	@Test
	public final void testIsSmDetectionEnabledCCD_ROWLongLong() {
		// At 10 either false or any exception passes; at 100 detection must be enabled for ROW1.
		CCD_ROW row = CCD_ROW.ROW1;
		long obmtTime = 10;
		try {
			boolean result = cdbDataManager.isSmDetectionEnabled(row, obmtTime);
			Assert.assertFalse(result);
		} catch (Exception e) {
			// do nothing
		}
		obmtTime = 100;
		try {
			boolean result = cdbDataManager.isSmDetectionEnabled(row, obmtTime);
			Assert.assertTrue(result);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.isSmDetectionEnabled(row, obmtTime) did throw an exception " + e.getMessage());
		}
	}

	/**
	 * Tests boolean isSmDetectionEnabledAndOps(CCD_ROW row, long obmtStart, long obmtStop).
	 */
	@Test
	public final void testIsSmDetectionEnabledAndOpsCCD_ROWLongLong() {
		// Same cast as in testSomeVpuInOperationalModeAndSmDet. Unlike the plain
		// isSmDetectionEnabled window test, the 999 to 10000 case here accepts a false result as
		// well as a GaiaException.
		CdbDataManagerImpl cdbDataManagerImpl = null;

		try {
			cdbDataManagerImpl = (CdbDataManagerImpl) GaiaFactory.getCdbDataManager();
		} catch (GaiaException e) {
			e.printStackTrace();
		}

		CCD_ROW row = CCD_ROW.ROW1;
		long obmtTimeStart = 999;
		long obmtTimeEnd = 10000;
		try {
			boolean result = cdbDataManagerImpl.isSmDetectionEnabledAndOps(row, obmtTimeStart, obmtTimeEnd);
			Assert.assertFalse(result);
		} catch (GaiaException e) {
			// do nothing
		}
		obmtTimeStart = 100;
		obmtTimeEnd = 199;
		try {
			boolean result = cdbDataManagerImpl.isSmDetectionEnabledAndOps(row, obmtTimeStart, obmtTimeEnd);
			Assert.assertTrue(result);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.isSmDetectionEnabled(row, obmtTimeStart, obmtTimeEnd) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests boolean isSmDetectionEnabled(CCD_ROW row, long obmtTime).
	 */
	@Test
	public final void testIsSmDetectionEnabledLong() {
		// The single-time overload at 10 may return false or throw any exception; at 100 it must
		// return true.
		CCD_ROW row = CCD_ROW.ROW1;
		long obmtTimeStart = 10;
		try {
			boolean result = cdbDataManager.isSmDetectionEnabled(row, obmtTimeStart);
			Assert.assertFalse(result);
		} catch (Exception e) {
			// do nothing
		}
		obmtTimeStart = 100;
		try {
			boolean result = cdbDataManager.isSmDetectionEnabled(row, obmtTimeStart);
			Assert.assertTrue(result);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.isSmDetectionEnabled(row, obmtTime) did throw an exception" + e.getMessage());
		}
	}

	/**
	 * Tests boolean isSmDetectionEnabled(long obmtStart, long obmtStop).
	 */
	@Test
	public final void testIsSmDetectionEnabledLongLong() {
		// For the overload without a row, 999 to 10000 must throw, as no row has data there; 100
		// to 199 must return true.
		long obmtTimeStart = 999;
		long obmtTimeEnd = 10000;
		try {
			cdbDataManager.isSmDetectionEnabled(obmtTimeStart, obmtTimeEnd);
			Assert.fail("cdbDataManager.isSmDetectionEnabled(obmtTimeStart, obmtTimeEnd) did throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}
		obmtTimeStart = 100;
		obmtTimeEnd = 199;
		try {
			boolean result = cdbDataManager.isSmDetectionEnabled(obmtTimeStart, obmtTimeEnd);
			Assert.assertTrue(result);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.isSmDetectionEnabled(obmtTimeStart, obmtTimeEnd) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests boolean isSmDetectionEnabledAndOps(long obmtStart, long obmtStop).
	 */
	@Test
	public final void testIsSmDetectionEnabledAndOpsLongLong() {
		// Same cast as above; the row-less window variant accepts false or a GaiaException for 999
		// to 10000 and must return true for 100 to 199.
		CdbDataManagerImpl cdbDataManagerImpl = null;

		try {
			cdbDataManagerImpl = (CdbDataManagerImpl) GaiaFactory.getCdbDataManager();
		} catch (GaiaException e) {
			e.printStackTrace();
		}
		long obmtTimeStart = 999;
		long obmtTimeEnd = 10000;
		try {
			boolean result = cdbDataManagerImpl.isSmDetectionEnabledAndOps(obmtTimeStart, obmtTimeEnd);
			Assert.assertFalse(result);
		} catch (GaiaException e) {
			// do nothing
		}
		obmtTimeStart = 100;
		obmtTimeEnd = 199;
		try {
			boolean result = cdbDataManagerImpl.isSmDetectionEnabledAndOps(obmtTimeStart, obmtTimeEnd);
			Assert.assertTrue(result);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.isSmDetectionEnabled(obmtTimeStart, obmtTimeEnd) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests long getAlPhasingOffset(CCD_ROW ccdRow, CCD_STRIP ccdStrip, long obmtTime).
	 */
	@Test
	public final void testGetAlPhasingOffset() {
		// Three failing cases: ROW3 has no data, RVS1 on ROW1 is a pair checkRowStrip rejects in
		// testCheckRowStripCCD_ROWCCD_STRIP, and time 999 is past every ROW1 record even for AF1.
		CCD_ROW row = CCD_ROW.ROW3;
		CCD_STRIP strip = CCD_STRIP.BAM_WFS;
		long obmtTime = 999;
		try {
			cdbDataManager.getAlPhasingOffset(row, strip, obmtTime);
			Assert.fail("cdbDataManager.getAlPhasingOffset(row, strip, obmtTime) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}
		row = CCD_ROW.ROW1;
		strip = CCD_STRIP.RVS1;
		obmtTime = 999;
		try {
			cdbDataManager.getAlPhasingOffset(row, strip, obmtTime);
			Assert.fail("cdbDataManager.getAlPhasingOffset(row, strip, obmtTime) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}
		row = CCD_ROW.ROW1;
		strip = CCD_STRIP.AF1;
		obmtTime = 999;
		try {
			cdbDataManager.getAlPhasingOffset(row, strip, obmtTime);
			Assert.fail("cdbDataManager.getAlPhasingOffset(row, strip, obmtTime) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}
		// At 100 the offsets for ROW1 AF1 and for ROW4 AF9_WFS only have to be non-zero in either
		// sign. ROW4 has its own GModeDependantParam and Asd4Param records, unlike most seeded
		// tables.
		strip = CCD_STRIP.AF1;
		obmtTime = 100;
		try {
			long result = cdbDataManager.getAlPhasingOffset(row, strip, obmtTime);
			Assert.assertTrue(Math.abs(result) > 0);

		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getAlPhasingOffset(row, strip, obmtTime) did throw an exception "
					+ e.getMessage());
		}
		strip = CCD_STRIP.AF9_WFS;
		row = CCD_ROW.ROW4;
		try {
			long result = cdbDataManager.getAlPhasingOffset(row, strip, obmtTime);
			Assert.assertTrue(Math.abs(result) > 0);
		} catch (GaiaException e) {
			e.printStackTrace();
			Assert.fail("cdbDataManager.getAlPhasingOffset(row, strip, obmtTime) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests long getAlgoPhasingAcShift(CCD_ROW row, CCD_STRIP ccdStrip, long obmtTime).
	 */
	@Test
	public final void testGetAlgoPhasingAcShift() {
		// SM1 on ROW1 at 999 must throw; e.getStackTrace() only reads the trace and prints
		// nothing.
		CCD_ROW row = CCD_ROW.ROW1;
		CCD_STRIP strip = CCD_STRIP.SM1;
		long obmtTime = 999;
		try {
			cdbDataManager.getAlgoPhasingAcShift(row, strip, obmtTime);
			Assert.fail("cdbDataManager.getAlgoPhasingAcShift(row, strip, obmtTime) did not throw an exception ");
		} catch (GaiaException e) {
			e.getStackTrace();
		}
		strip = CCD_STRIP.AF1;
		obmtTime = 100;
		try {
			// The expected shifts, 0 for ROW1 AF1 and -511 for ROW4 AF9_WFS, are compared with a
			// delta, which makes assertEquals widen the long result to double.
			long result = cdbDataManager.getAlgoPhasingAcShift(row, strip, obmtTime);
			Assert.assertEquals(0, result, 0.000001);

		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getAlgoPhasingAcShift(row, strip, obmtTime) did throw an exception " + e.getMessage());
		}
		row = CCD_ROW.ROW4;
		strip = CCD_STRIP.AF9_WFS;
		obmtTime = 100;
		try {
			long result = cdbDataManager.getAlgoPhasingAcShift(row, strip, obmtTime);
			Assert.assertEquals(-511, result, 0.000001);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getAlgoPhasingAcShift(row, strip, obmtTime) did throw an exception");
		}
	}

	/**
	 * Tests DynAcShift getDynAcShift(CCD_ROW ccdRow, long obmtTime).
	 */
	@Test
	public final void testGetDynAcShift() {
		// ROW3 at 0 must fail, with any exception type accepted. At 100 the ROW1 record from
		// addDummyDynAcShift comes back: its outer array has 2 entries, and solution 888, the 99
		// to 200 window and the valid flag are those set there.
		CCD_ROW row = CCD_ROW.ROW3;
		long obmtTime = 0;
		try {
			cdbDataManager.getDynAcShift(row, obmtTime);
			Assert.fail("cdbDataManager.getDynAcShift(row, obmtTime) did not throw an exception");
		} catch (Exception e) {
			// do nothing
		}
		row = CCD_ROW.ROW1;
		obmtTime = 100;
		try {
			DynAcShift result = cdbDataManager.getDynAcShift(row, obmtTime);
			Assert.assertEquals(row.getCcdRowNumber(), result.getCcdRow());
			Assert.assertEquals(2, result.getDynAcShift().length);
			Assert.assertEquals(0, result.getParamMaxValues().size());
			Assert.assertEquals(0, result.getParamMinValues().size());
			Assert.assertEquals(0, result.getParamOutOfRangeValues().size());
			Assert.assertEquals(888, result.getSolutionId());
			Assert.assertEquals(200, result.getTimeEnd());
			Assert.assertEquals(99, result.getTimeStart());
			Assert.assertEquals(true, result.getValid());

		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getAlgoPhasingAcShift(row, obmtTime) did throw an exception " + e.getMessage());
		}
	}

	/**
	 * Tests DynAlShift getDynAlShift(CCD_ROW ccdRow, long obmtTime).
	 */
	@Test
	public final void testGetDynAlShiftCCD_ROWLong() {
		// ROW3 at 10 must fail with any exception; the ROW1 record at 100 carries the header
		// fields set in addDummyDynAlShift.
		CCD_ROW row = CCD_ROW.ROW3;
		long obmtTime = 10;
		try {
			cdbDataManager.getDynAlShift(row, obmtTime);
			Assert.fail("cdbDataManager.getDynAlShift(row, obmtTime) did not throw an exception");
		} catch (Exception e) {
			// do nothing
		}

		row = CCD_ROW.ROW1;
		obmtTime = 100;
		try {
			DynAlShift result = cdbDataManager.getDynAlShift(row, obmtTime);
			Assert.assertEquals(row.getCcdRowNumber(), result.getCcdRow());
			Assert.assertEquals(0, result.getParamMaxValues().size());
			Assert.assertEquals(0, result.getParamMinValues().size());
			Assert.assertEquals(0, result.getParamOutOfRangeValues().size());
			Assert.assertEquals(888, result.getSolutionId());
			Assert.assertEquals(200, result.getTimeEnd());
			Assert.assertEquals(99, result.getTimeStart());
			Assert.assertEquals(true, result.getValid());
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getDynAlShift(row, obmtTime) did throw an exception " + e.getMessage());
		}
	}

	/**
	 * Tests short getDynAlShift(CCD_ROW row, FOV fov, int dynAlShiftCcdNumber, int acFirstPostScan, long obmtTime).
	 */
	@Test
	public final void testGetDynAlShiftCCD_ROWFOVIntIntLong() {
		// dynAlShiftCcdNumber 0 on ROW3 fails for lack of data. In the second case 10 is an index
		// far past the two entries per level of the seeded 2x2x2 table, so either an
		// ArrayIndexOutOfBoundsException or a GaiaException satisfies the test.
		CCD_ROW row = CCD_ROW.ROW3;
		FOV fov = FOV.FOV1;
		long obmtTime = 199;
		int dynAlShiftCcdNumber = 0;
		int acFirstPostScan = 100;
		try {
			cdbDataManager.getDynAlShift(row, fov, dynAlShiftCcdNumber, acFirstPostScan, obmtTime);
			Assert.fail("cdbDataManager.getDynAlShift(row, fov, dynAlShiftCcdNumber, acFirstPostScan, obmtTime) "
					+ "did not throw an exception");
		} catch (GaiaException e) {

		}

		row = CCD_ROW.ROW3;
		fov = FOV.FOV1;
		obmtTime = 199;
		dynAlShiftCcdNumber = 10;
		acFirstPostScan = 100;
		try {
			cdbDataManager.getDynAlShift(row, fov, dynAlShiftCcdNumber, acFirstPostScan, obmtTime);
			Assert.fail("cdbDataManager.getDynAlShift(row, fov, dynAlShiftCcdNumber, acFirstPostScan, obmtTime) "
					+ "did not throw an exception");
		} catch (ArrayIndexOutOfBoundsException | GaiaException e) {

		}

		// With every index 0 on ROW1 at 100 the expected value is 1, the value that opens every
		// innermost pair {1, 2} seeded by addDummyDynAlShift.
		row = CCD_ROW.ROW1;
		fov = FOV.FOV1;
		dynAlShiftCcdNumber = 0;
		acFirstPostScan = 0;
		obmtTime = 100;
		try {
			short result = cdbDataManager.getDynAlShift(row, fov, dynAlShiftCcdNumber, acFirstPostScan, obmtTime);
			Assert.assertEquals(1, result);

		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getDynAlShift(row, fov, dynAlShiftCcdNumber, acFirstPostScan, obmtTime) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests int[] getRpAcZoom(CCD_ROW row, FOV fov, long obmtTime).
	 */
	@Test
	public final void testGetRpAcZoomCCD_ROWFOVLong() {
		// ROW3 at 1 must throw. Every slice of the seeded table {{1, 2}, {1, 2}} has length 2, so
		// the FOV1 result for ROW1 at 100 must too.
		CCD_ROW row = CCD_ROW.ROW3;
		FOV fov = FOV.FOV1;
		long obmtTime = 1;
		try {
			cdbDataManager.getRpAcZoom(row, fov, obmtTime);
			Assert.fail("cdbDataManager.getRpAcZoom(row, fov, obmtTime) did not throw an exception");
		} catch (GaiaException e) {
			// do nothing
		}
		row = CCD_ROW.ROW1;
		fov = FOV.FOV1;
		obmtTime = 100;
		try {
			int[] result = cdbDataManager.getRpAcZoom(row, fov, obmtTime);
			Assert.assertEquals(2, result.length);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getRpAcZoom(row, fov, obmtTime) did throw an exception " + e.getMessage());
		}
	}

	/**
	 * Tests RpAcZoom getRpAcZoom(CCD_ROW row, long obmtTime).
	 */
	@Test
	public final void testGetRpAcZoomCCD_ROWLong() {
		CCD_ROW row = CCD_ROW.ROW3;
		long obmtTime = 1;
		try {
			cdbDataManager.getRpAcZoom(row, obmtTime);
			Assert.fail("cdbDataManager.getRpAcZoom(row, obmtTime) did not throw an exception");
		} catch (GaiaException e) {
			// do nothing
		}
		row = CCD_ROW.ROW1;
		obmtTime = 100;
		try {
			// The whole record, rather than a slice, is returned here and also carries the header
			// fields set in addDummyRpAcZoom.
			RpAcZoom result = cdbDataManager.getRpAcZoom(row, obmtTime);
			Assert.assertEquals(row.getCcdRowNumber(), result.getCcdRow());
			Assert.assertEquals(0, result.getParamMaxValues().size());
			Assert.assertEquals(0, result.getParamMinValues().size());
			Assert.assertEquals(0, result.getParamOutOfRangeValues().size());
			Assert.assertEquals(2, result.getRpAcZoom().length);
			Assert.assertEquals(888, result.getSolutionId());
			Assert.assertEquals(200, result.getTimeEnd());
			Assert.assertEquals(99, result.getTimeStart());
			Assert.assertEquals(true, result.getValid());

		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getRpAcZoom(row, obmtTime) did throw an exception " + e.getMessage());
		}
	}

	/**
	 * Tests TCiParam getCiParam(CCD_ROW ccdRow, CCD_STRIP ccdStrip, long obmtTime).
	 */
	@Test
	public final void testGetCiParam() {
		// SM1 on ROW3 at time 1 has no data and must throw a GaiaException.
		CCD_ROW row = CCD_ROW.ROW3;
		CCD_STRIP strip = CCD_STRIP.SM1;
		long obmtTime = 1;
		try {
			cdbDataManager.getCiParam(row, strip, obmtTime);
			Assert.fail("cdbDataManager.getCiParam(row, strip, obmtTime) did not throw an exception");
		} catch (GaiaException e) {
			// do nothing
		}
		row = CCD_ROW.ROW1;
		strip = CCD_STRIP.AF1;
		obmtTime = 100;
		try {
			// Every strip of the seeded CiParam has the same values, so AF1 gives 10 for
			// anticipation, duration, inhibAnticipation, initDelay, maxMagnitude and maxPeriod,
			// and 0 for minMagnitude and minPeriod. inhibDuration is 0 because addDummyCiParam
			// never sets it.
			TCiParam result = cdbDataManager.getCiParam(row, strip, obmtTime);
			Assert.assertEquals(10, result.getAnticipation());
			Assert.assertEquals(10, result.getDuration());
			Assert.assertEquals(10, result.getInhibAnticipation());
			Assert.assertEquals(0, result.getInhibDuration());
			Assert.assertEquals(10, result.getInitDelay());
			Assert.assertEquals(10, result.getMaxMagnitude());
			Assert.assertEquals(10, result.getMaxPeriod());
			Assert.assertEquals(0, result.getMinMagnitude());
			Assert.assertEquals(0, result.getMinPeriod());
			Assert.assertEquals(0, result.getParamMaxValues().size());
			Assert.assertEquals(0, result.getParamMinValues().size());
			Assert.assertEquals(0, result.getParamOutOfRangeValues().size());

		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getCiParam(row, strip, obmtTime) did throw an exception " + e.getMessage());
		}
	}

	/**
	 * Tests long getCiPeriod(CCD_ROW ccdRow, CCD_STRIP ccdStrip, long obmtTime).
	 */
	@Test
	public final void testGetCiPeriod() {
		CCD_ROW row = CCD_ROW.ROW3;
		CCD_STRIP strip = CCD_STRIP.SM1;
		long obmtTime = 1;
		try {
			cdbDataManager.getCiPeriod(row, strip, obmtTime);
			Assert.fail("cdbDataManager.getCiPeriod(row, strip, obmtTime) did not throw an exception");
		} catch (Exception e) {
			// do nothing
		}
		row = CCD_ROW.ROW1;
		strip = CCD_STRIP.AF1;
		obmtTime = 100;
		try {
			// The expected period 10 equals the maxPeriod of the seeded record; the missing ROW3
			// SM1 case at 1 accepts any exception.
			long result = cdbDataManager.getCiPeriod(row, strip, obmtTime);
			Assert.assertEquals(10L, result);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getCiPeriod(row, strip, obmtTime) did throw an exception " + e.getMessage());
		}
	}

	/**
	 * Tests long getCiDuration(CCD_ROW ccdRow, CCD_STRIP ccdStrip, long obmtTime).
	 */
	@Test
	public final void testGetCiDuration() {
		CCD_ROW row = CCD_ROW.ROW3;
		CCD_STRIP ccdStrip = CCD_STRIP.SM1;
		long obmtTime = 199;
		try {
			cdbDataManager.getCiDuration(row, ccdStrip, obmtTime);
			Assert.fail("cdbDataManager.getCiDuration(row, strip, obmtTime) did not throw an exception");
		} catch (GaiaException e) {
			// do nothing
		}
		row = CCD_ROW.ROW1;
		ccdStrip = CCD_STRIP.AF1;
		obmtTime = 100;
		try {
			// The expected duration 10 is the duration set on every strip in addDummyCiParam; ROW3
			// SM1 at 199 has no data and must throw.
			long result = cdbDataManager.getCiDuration(row, ccdStrip, obmtTime);
			Assert.assertEquals(10L, result);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getCiDuration(row, strip, obmtTime) did throw an exception " + e.getMessage());
		}
	}

	/**
	 * Tests boolean isCiEnabled(CCD_ROW ccdRow, CCD_STRIP ccdStrip, long obmtTime).
	 */
	@Test
	public final void testIsCiEnabled() {
		CCD_ROW row = CCD_ROW.ROW1;
		CCD_STRIP ccdStrip = CCD_STRIP.AF1;
		long obmtTime = 1;
		try {
			// At time 1 a false result or a GaiaException passes; at 100 CI must be enabled for
			// ROW1 AF1.
			boolean result = cdbDataManager.isCiEnabled(row, ccdStrip, obmtTime);
			Assert.assertFalse(result);
		} catch (GaiaException e) {
			// do nothing
		}
		obmtTime = 100;
		try {
			boolean result = cdbDataManager.isCiEnabled(row, ccdStrip, obmtTime);
			Assert.assertTrue(result);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.isCiEnabled(row, strip, obmtTime) did throw an exception " + e.getMessage());
		}
	}

	/**
	 * Tests Collection<VoPatternDefinition> getVoPatternDefinition().
	 */
	@Test
	public final void testGetVoPatternDefinition() throws GaiaException {
		try {
			// Three definitions are expected, one per name in pattern.
			Collection<VoPatternDefinition> result = cdbDataManager.getVoPatternDefinition();
			Assert.assertEquals(3, result.size());
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getVoPatternDefinition() did throw an exception " + e.getMessage());
		}
	}

	/**
	 * Tests String getVoPatternName(VoDefinition voDefinition).
	 * 
	 * @throws GaiaException
	 */
	@Test
	public final void testGetVoPatternName() throws GaiaException {
		CCD_ROW row = CCD_ROW.ROW1;
		long tStart = 100;
		long tEnd = 199;

		try {
			// The VO definition is fetched through GaiaFactory rather than the shared field. For
			// ROW1 only ROUT is valid between 100 and 199, so element 0 must name pattern[0].
			VoDefinition vod = GaiaFactory.getCdbDataManager().getVoDefinition(row, tStart, tEnd).get(0);
			String result = cdbDataManager.getVoPatternName(vod);
			Assert.assertEquals(pattern[0], result);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getVoPatternName(row, tStart, tEnd) did throw an exception " + e.getMessage());
		}
	}

	/**
	 * Tests VoPatternDefinition getVoPatternDefinition(VoDefinition voDefinition).
	 */
	@Test
	public final void testGetVoPatternDefinitionVoDefinition() {
		CCD_ROW row = CCD_ROW.ROW1;
		long tStart = 100;
		long tEnd = 199;
		try {
			VoDefinition vod = GaiaFactory.getCdbDataManager().getVoDefinition(row, tStart, tEnd).get(0);
			// The pattern definition is looked up from that ROUT VO definition. Seven VPU
			// destinations are expected; addDummyVoPatternDefinition sets every destination flag
			// to true but keeps the array length that fillWithRandomValues produced.
			VoPatternDefinition result = cdbDataManager.getVoPatternDefinition(vod);
			Assert.assertEquals(0, result.getParamMaxValues().size());
			Assert.assertEquals(0, result.getParamMinValues().size());
			Assert.assertEquals(0, result.getParamOutOfRangeValues().size());
			Assert.assertEquals("ROUT", result.getVoPatternName());

			Assert.assertEquals(7, result.getVpuDestination().length);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getVoDefinition(row, tStart, tEnd) did throw an exception " + e.getMessage());
		}
	}

	/**
	 * Tests Collection<VoPatternStore> getVoPatternStore(ccdRow, storageIndex, obmtTimeStart).
	 * 
	 * @throws GaiaException
	 */
	@Test
	public final void testGetVoPatternStore() throws GaiaException {

		// All three VoPatternStore records share ROW1, storage index 0 and the 0 to 2 window, so
		// the query with start 0 must return each of them.
		CCD_ROW row = CCD_ROW.ROW1;
		int storageIndex = 0;
		long obmtTimeStart = 0L;

		try {
			Collection<VoPatternStore> result = cdbDataManager.getVoPatternStore(row.getCcdRowNumber(), storageIndex,
					obmtTimeStart);
			Assert.assertEquals(3, result.size());
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getVoPatternStore(row, storageIndex, obmtTimeStart) did throw an exception "
					+ e.getMessage());
		}

	}

	/**
	 * Tests ArrayList<Range<Long>> getNoSp1DataTimeIntervals(long obmtStart, long obmtStop).
	 * 
	 * @throws GaiaDataAccessException
	 * @throws GaiaConfigurationException
	 */
	@Test
	public final void testGetNoSp1DataTimeIntervals() throws GaiaDataAccessException, GaiaConfigurationException {
		long obmtStart = 1;
		long obmtEnd = 10;
		try {
			// Both windows, 1 to 10 before any seeded record and 100 to 199 inside the seeded
			// span, must yield an empty list without throwing.
			ArrayList<Range<Long>> result = cdbDataManager.getNoSp1DataTimeIntervals(obmtStart, obmtEnd);
			Assert.assertTrue(result.isEmpty());
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getNoSp1DataTimeIntervals(obmtStart, obmtEnd) did throw an exception "
					+ e.getMessage());
		}

		obmtStart = 100;
		obmtEnd = 199;

		try {
			ArrayList<Range<Long>> result = cdbDataManager.getNoSp1DataTimeIntervals(obmtStart, obmtEnd);
			Assert.assertTrue(result.isEmpty());
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getNoSp1DataTimeIntervals(obmtStart, obmtEnd) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests isPeriodicPlusTriggeredByStarCi(CCD_ROW ccdRow, CCD_STRIP ccdStrip, long obmtTime) after adding
	 * a CiParam valid at the tested time.
	 * 
	 * @throws GaiaException
	 */
	@Test
	public final void testIsPeriodicCi() throws GaiaException {
		// ROW3 SM1 at 10 has no data; any exception type is accepted.
		CCD_ROW row = CCD_ROW.ROW3;
		CCD_STRIP strip = CCD_STRIP.SM1;
		long obmtTime = 10;
		try {
			cdbDataManager.isPeriodicPlusTriggeredByStarCi(row, strip, obmtTime);
			Assert.fail("cdbDataManager.isPeriodicPlusTriggeredByStarCi(row, strip, obmtTime) did not throw an exception ");
		} catch (Exception e) {
			// do nothing
		}
		row = CCD_ROW.ROW1;
		strip = CCD_STRIP.AF1;
		obmtTime = 100;
		// Adds a CiParam valid only at the single time 100 for ROW1, with periods 1 to 10 and
		// magnitudes 1 to 10 on every strip. The store is borrowed, committed and returned to the
		// default pool, and the record stays in the shared database for the tests that run later.
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		CiParam ciParam = new CiParamImpl();
		ciParam.fillWithRandomValues();
		ciParam.setCcdRow(row.getCcdRowNumber());
		ciParam.setTimeStart(obmtTime);
		ciParam.setTimeEnd(obmtTime);
		ciParam.setValid(true);
		for (int i = 0; i < ciParam.getCiParam().length; i++) {
			ciParam.getCiParam()[i].setMaxPeriod(10L);
			ciParam.getCiParam()[i].setMinPeriod(1L);
			ciParam.getCiParam()[i].setMaxMagnitude(10);
			ciParam.getCiParam()[i].setMinMagnitude(1);
		}
		store.addObject(ciParam);
		store.commit();
		StorePools.getDefaultPool().returnObject(store);

		try {
			boolean result = cdbDataManager.isPeriodicPlusTriggeredByStarCi(row, strip, obmtTime);
			Assert.assertTrue(result);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.isPeriodicPlusTriggeredByStarCi(row, strip, obmtTime) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests boolean isPeriodicPlusTriggeredByStarCi(CCD_ROW ccdRow, CCD_STRIP ccdStrip, long obmtTime).
	 */
	@Test
	public final void testIsPeriodicPlusTriggeredByStarCi() {
		CCD_ROW row = CCD_ROW.ROW3;
		CCD_STRIP strip = CCD_STRIP.SM1;
		// At 98, one tick before the 99 start of the seeded records, ROW3 SM1 must throw a
		// GaiaException; ROW1 AF1 at 100 must report periodic plus star-triggered CI.
		long obmtTime = 98;
		try {
			cdbDataManager.isPeriodicPlusTriggeredByStarCi(row, strip, obmtTime);
			Assert.fail("cdbDataManager.isPeriodicPlusTriggeredByStarCi(row, strip, obmtTime) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}
		row = CCD_ROW.ROW1;
		strip = CCD_STRIP.AF1;
		obmtTime = 100;
		try {
			boolean result = cdbDataManager.isPeriodicPlusTriggeredByStarCi(row, strip, obmtTime);
			Assert.assertTrue(result);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.isPeriodicPlusTriggeredByStarCi(row, strip, obmtTime) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests ArrayList<VoDefinition> getVoDefinition(CCD_ROW ccdRow, long obmtStart, long obmtStop).
	 */
	@Test
	public final void testGetVoDefinition() {
		CCD_ROW row = CCD_ROW.ROW3;
		long obmtTimeStart = 1;
		long obmtTimeEnd = 10;
		try {
			// ROW3 at 1 to 10 finds nothing. From 100 to 199 exactly one VO definition is
			// expected: addDummyVoDefinition gives ROW3 the ROUT window 99 to 200, while AF1A and
			// AF1B start at 1099 and 2099.
			ArrayList<VoDefinition> result = cdbDataManager.getVoDefinition(row, obmtTimeStart, obmtTimeEnd);
			Assert.assertEquals(0, result.size());

		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getVoDefinition(row, strip, obmtTime) did throw an exception ");
		}

		obmtTimeStart = 100;
		obmtTimeEnd = 199;

		try {
			ArrayList<VoDefinition> result = cdbDataManager.getVoDefinition(row, obmtTimeStart, obmtTimeEnd);
			Assert.assertEquals(1, result.size());
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getVoDefinition(row, strip, obmtTime) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests boolean voRoutinePatternActive(CCD_ROW ccdRow, long obmtStart, long obmtStop).
	 */
	@Test
	public final void testVoRoutinePatternActive() {
		CCD_ROW row = CCD_ROW.ROW3;
		long obmtTimeStart = 1;
		long obmtTimeEnd = 10;
		try {
			// Unlike most getters here, ROW3 at 1 to 10 must return false without throwing; any
			// exception, even a runtime one, fails the test because the catch covers all of
			// Exception.
			boolean result = cdbDataManager.voRoutinePatternActive(row, obmtTimeStart, obmtTimeEnd);
			Assert.assertFalse(result);
		} catch (Exception e) {
			Assert.fail("cdbDataManager.voRoutinePatternActive(row, obmtTimeStart, obmtTimeEnd) did throw an exception ");
		}

		row = CCD_ROW.ROW1;
		obmtTimeStart = 100;
		obmtTimeEnd = 199;

		try {
			// ROW1 from 100 to 199 overlaps the ROUT definition and must be reported as
			// routine-pattern active.
			boolean result = cdbDataManager.voRoutinePatternActive(row, obmtTimeStart, obmtTimeEnd);
			Assert.assertTrue(result);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.voRoutinePatternActive(row, obmtTimeStart, obmtTimeEnd) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests CCD_GATE getPermanentGate(CCD_ROW row, CCD_STRIP strip, long obmtTime).
	 * 
	 * @throws GaiaDataAccessException
	 * @throws GaiaConfigurationException
	 */
	@Test
	public final void testGetPermanentGate() throws GaiaDataAccessException, GaiaConfigurationException {

		// Adds an OPERATIONAL VpuMode for ROW3 valid from 11999999999999 to 12000000000010 and
		// leaves it in the shared database. Even at 12000000000001, inside that window, the
		// permanent gate lookup for ROW3 is expected to fail.
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		VpuMode ciParam;
		ciParam = new VpuModeImpl();
		ciParam.fillWithRandomValues();
		ciParam.setValid(true);
		ciParam.setVpuMode(VPUMODEDEFINITION.OPERATIONAL);
		ciParam.setTimeStart(11999999999999L);
		ciParam.setTimeEnd(12000000000010L);
		ciParam.setCcdRow(CCD_ROW.ROW3.getCcdRowNumber());
		store.addObject(ciParam);
		store.commit();
		StorePools.getDefaultPool().returnObject(store);

		CCD_ROW row = CCD_ROW.ROW3;
		CCD_STRIP strip = CCD_STRIP.AF1;
		long obmtTime = 12000000000001L;

		try {

			cdbDataManager.getPermanentGate(row, strip, obmtTime);
			Assert.fail("cdbDataManager.getPermanentGate(row, strip, obmtTime) did not throw an exception ");
		} catch (Exception e) {
			// do nothing
		}
		// ROW3 at 100 must fail too, as ROW3 has no mode there.
		obmtTime = 100;
		try {
			cdbDataManager.getPermanentGate(row, strip, obmtTime);
			Assert.fail("cdbDataManager.getPermanentGate(row, strip, obmtTime) did throw an exception ");
		} catch (Exception e) {
			// do nothing
		}

		// ROW1 AF1 at 99, the first tick of the seeded records, must give GATE1, matching the gate
		// put on every fpaPemConfig entry in addDummyGModeDependantParam.
		obmtTime = 99;
		strip = CCD_STRIP.AF1;
		row = CCD_ROW.ROW1;
		try {
			CCD_GATE result = cdbDataManager.getPermanentGate(row, strip, obmtTime);
			Assert.assertEquals(CCD_GATE.GATE1, result);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getPermanentGate(row, strip, obmtTime) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests CCD_GATE[] getActiveGates(CCD_ROW ccdRow, CCD_STRIP ccdStrip, long obmtTime).
	 */
	@Test
	public final void testGetActiveGatesCCD_ROWCCD_STRIPLong() {
		// SM1 on ROW3 must fail both at 10 and at 100; ROW1 AF1 at 100 must yield three active
		// gates.
		CCD_ROW row = CCD_ROW.ROW3;
		CCD_STRIP strip = CCD_STRIP.SM1;

		long obmtTime = 10;
		try {
			cdbDataManager.getActiveGates(row, strip, obmtTime);
			Assert.fail("cdbDataManager.getActiveGates(row, strip, obmtTime) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}
		obmtTime = 100;
		try {
			cdbDataManager.getActiveGates(row, strip, obmtTime);
			Assert.fail("cdbDataManager.getActiveGates(row, strip, obmtTime) did not throw an exception ");
		} catch (Exception e) {
			// do nothing
		}

		obmtTime = 100;
		row = CCD_ROW.ROW1;
		strip = CCD_STRIP.AF1;
		try {
			CCD_GATE[] result = cdbDataManager.getActiveGates(row, strip, obmtTime);
			Assert.assertEquals(3, result.length);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getActiveGates(row, strip, obmtTime) did throw an exception " + e.getMessage());
		}
	}

	/**
	 * Tests CCD_GATE[] getActiveGates(CCD_ROW ccdRow, CCD_STRIP ccdStrip, int acPixel, long obmtTime).
	 */
	@Test
	public final void testGetActiveGatesCCD_ROWCCD_STRIPIntLong() {
		CCD_ROW row = CCD_ROW.ROW3;
		CCD_STRIP strip = CCD_STRIP.SM1;
		int acPixel = 10;
		// 98 is one tick before the seeded 99 start; ROW3 SM1 at 100 must fail as well, and ROW1
		// AF1 at 100 with AC pixel 10 must yield three gates.
		long obmtTime = 98;
		try {
			cdbDataManager.getActiveGates(row, strip, acPixel, obmtTime);
			Assert.fail("cdbDataManager.getActiveGates(row, strip, acPixel, obmtTime) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}
		obmtTime = 100;
		try {
			cdbDataManager.getActiveGates(row, strip, acPixel, obmtTime);
			Assert.fail("cdbDataManager.getActiveGates(row, strip, acPixel, obmtTime) did throw an exception ");
		} catch (Exception e) {
			// do nothing
		}

		obmtTime = 100;
		row = CCD_ROW.ROW1;
		strip = CCD_STRIP.AF1;
		try {
			CCD_GATE[] result = cdbDataManager.getActiveGates(row, strip, acPixel, obmtTime);
			Assert.assertEquals(3, result.length);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getActiveGates(row, strip, acPixel, obmtTime) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests CCD_GATE getDynamicGate(CCD_ROW row, CCD_STRIP strip, int windowCenter, double gMag, long obmtTime).
	 */
	@Test
	public final void testGetDynamicGate() {
		// Three failing cases precede the checked one: ROW3 before the seeded start, ROW1 with the
		// BAM_WFS strip, and ROW3 at 100. At magnitude 22 on ROW1 AF1 the dynamic gate must be
		// GATE1.
		CCD_ROW row = CCD_ROW.ROW3;
		CCD_STRIP strip = CCD_STRIP.SM1;
		int acPixel = 10;
		double gMag = 6;
		long obmtTime = 98;
		try {
			cdbDataManager.getDynamicGate(row, strip, acPixel, gMag, obmtTime);
			Assert.fail("cdbDataManager.getDynamicGate(row, strip, acPixel, gMag, obmtTime) did not throw an exception ");
		} catch (Exception e) {
			// do nothing
		}
		row = CCD_ROW.ROW1;
		strip = CCD_STRIP.BAM_WFS;
		obmtTime = 100;
		try {
			cdbDataManager.getDynamicGate(row, strip, acPixel, gMag, obmtTime);
			Assert.fail("cdbDataManager.getDynamicGate(row, strip, acPixel, gMag, obmtTime) did not throw an exception ");
		} catch (Exception e) {
			// do nothing
		}
		row = CCD_ROW.ROW3;
		strip = CCD_STRIP.SM1;
		obmtTime = 100;
		try {
			cdbDataManager.getDynamicGate(row, strip, acPixel, gMag, obmtTime);
			Assert.fail("cdbDataManager.getDynamicGate(row, strip, acPixel, gMag, obmtTime) did not throw an exception ");
		} catch (Exception e) {
			// do nothing
		}
		obmtTime = 100;
		strip = CCD_STRIP.AF1;
		row = CCD_ROW.ROW1;
		gMag = 22;
		try {
			CCD_GATE result = cdbDataManager.getDynamicGate(row, strip, acPixel, gMag, obmtTime);
			Assert.assertEquals(CCD_GATE.GATE1, result);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getDynamicGate(row, strip, acPixel, gMag, obmtTime) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests Map<CCD_GATE, double[]> getActiveGateToMagMap(CCD_ROW row, CCD_STRIP strip, int windowCenter, long
	 * obmtTime).
	 */
	@Test
	public final void testGetActiveGateToMagMap() {
		// ROW3 at 10 must throw. ROW1 with BAM_WFS then returns an empty map instead of throwing,
		// whereas ROW1 AF1 must map two gates, matching the two entries per level of the seeded
		// AfMagToCcdGate table.
		CCD_ROW row = CCD_ROW.ROW3;
		CCD_STRIP strip = CCD_STRIP.SM1;
		int acPixel = 10;
		long obmtTime = 10;
		try {
			cdbDataManager.getActiveGateToMagMap(row, strip, acPixel, obmtTime);
			Assert.fail("cdbDataManager.getActiveGateToMagMap(row, strip, acPixel, obmtTime) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}
		row = CCD_ROW.ROW1;
		strip = CCD_STRIP.BAM_WFS;
		obmtTime = 100;
		try {
			Map<CCD_GATE, double[]> result = cdbDataManager.getActiveGateToMagMap(row, strip, acPixel, obmtTime);
			Assert.assertEquals(0, result.size());
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getActiveGateToMagMap(row, strip, acPixel, obmtTime) did throw an exception "
					+ e.getMessage());
		}
		row = CCD_ROW.ROW3;
		strip = CCD_STRIP.SM1;
		obmtTime = 100;
		try {
			cdbDataManager.getActiveGateToMagMap(row, strip, acPixel, obmtTime);
			Assert.fail("cdbDataManager.getActiveGateToMagMap(row, strip, acPixel, obmtTime) did throw an exception ");
		} catch (Exception e) {
			// do nothing
		}
		obmtTime = 100;
		row = CCD_ROW.ROW1;
		strip = CCD_STRIP.AF1;
		try {
			Map<CCD_GATE, double[]> result = cdbDataManager.getActiveGateToMagMap(row, strip, acPixel, obmtTime);
			Assert.assertEquals(2, result.size());
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getActiveGateToMagMap(row, strip, acPixel, obmtTime) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests GClass.VALUES getSp1Class(CCD_ROW ccdRow, FOV fov, double gMag, long obmtTime).
	 */
	@Test
	public final void testGetSp1Class() {
		// ROW3 at 1 must throw; the FOV4 call that follows has no assertion and ignores a
		// GaiaException. At 100 ROW1 FOV1 with magnitude 5 must fall in GCLASS_00, matching the
		// sp1Class 0 set on every TMagToPrioMngtAttr entry.
		CCD_ROW row = CCD_ROW.ROW3;
		FOV fov = FOV.FOV1;
		double gMag = 0;
		long obmtTime = 1;
		try {
			cdbDataManager.getSp1Class(row, fov, gMag, obmtTime);
			Assert.fail("cdbDataManager.getSp1Class(row, fov, gMag, obmtTime) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}
		fov = FOV.FOV4;
		try {
			cdbDataManager.getSp1Class(row, fov, gMag, obmtTime);
		} catch (GaiaException e) {
			// do nothing
		}
		obmtTime = 100;
		row = CCD_ROW.ROW1;
		fov = FOV.FOV1;
		gMag = 5;
		try {
			GClass.VALUES result = cdbDataManager.getSp1Class(row, fov, gMag, obmtTime);
			Assert.assertEquals(GClass.VALUES.GCLASS_00, result);
		} catch (Exception e) {
			Assert.fail("cdbDataManager.getSp1Class(row, fov, gMag, obmtTime) did throw an exception " + e.getMessage());
		}
	}

	/**
	 * Tests GRvsClass.VALUES getSp2Class(CCD_ROW ccdRow, FOV fov, double gMag, long obmtTime).
	 */
	@Test
	public final void testGetSp2Class() {
		// ROW3 at 10 must throw. GCLASS_00 for ROW1 FOV1 at 100 matches the sp2Class 0 put into
		// every RvsPriorityLut entry.
		CCD_ROW row = CCD_ROW.ROW3;
		FOV fov = FOV.FOV1;
		double gMag = 3;
		long obmtTime = 10;
		try {
			cdbDataManager.getSp2Class(row, fov, gMag, obmtTime);
			Assert.fail("cdbDataManager.getSp2Class(row, fov, gMag, obmtTime) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}
		row = CCD_ROW.ROW1;
		obmtTime = 100;
		try {
			GRvsClass.VALUES result = cdbDataManager.getSp2Class(row, fov, gMag, obmtTime);
			Assert.assertEquals(GRvsClass.VALUES.GCLASS_00, result);
		} catch (Exception e) {
			Assert.fail("cdbDataManager.getSp2Class(row, fov, gMag, obmtTime) did throw an exception " + e.getMessage());
		}
	}

	/**
	 * Tests getVpuParameter(Class<E> myClass, CCD_ROW ccdRow, long obmtTime).
	 */
	@Test
	public final void testGetVpuParameterClassOfECCD_ROWLong() {
		// This overload is expected to return null at 10, before the seeded record, though a
		// GaiaException is also tolerated. At 100 the ROW1 GModeDependantParam must carry the
		// three TModeDependantParam entries built in the helper and its 99 to 200 validity.
		CCD_ROW row = CCD_ROW.ROW1;
		long obmtTime = 10;
		Class<GModeDependantParam> myClass = GModeDependantParam.class;
		try {
			GModeDependantParam result = cdbDataManager.getVpuParameter(myClass, row, obmtTime);
			Assert.assertTrue((result == null));
		} catch (GaiaException e) {
			// do nothing
		}
		obmtTime = 100;
		try {
			GModeDependantParam result = cdbDataManager.getVpuParameter(myClass, row, obmtTime);
			Assert.assertTrue((result != null));
			Assert.assertEquals(row.getCcdRowNumber(), result.getCcdRow());
			Assert.assertEquals(3, result.getGModeDependantParam().length);
			Assert.assertEquals(0, result.getParamMaxValues().size());
			Assert.assertEquals(0, result.getParamMinValues().size());
			Assert.assertEquals(0, result.getParamOutOfRangeValues().size());
			Assert.assertEquals(200, result.getTimeEnd());
			Assert.assertEquals(99, result.getTimeStart());
			Assert.assertEquals(true, result.getValid());

		} catch (Exception e) {
			Assert.fail("cdbDataManager.getSp2Class(row, fov, gMag, obmtTime) did throw an exception " + e.getMessage());
		}
	}

	/**
	 * Tests Pair<Byte, Short>[] getPrescanAcCoords(CCD_ROW ccdRow, CCD_STRIP ccdStrip, long obmtTime).
	 */
	@Test
	public final void testGetPrescanAcCoords() {
		// ROW3 SM1 fails both at 10 and at 100; ROW1 SM1 at 100 must give two prescan coordinates,
		// ROW1 being the only row with an FpaPrescanCommand record.
		CCD_ROW row = CCD_ROW.ROW3;
		CCD_STRIP strip = CCD_STRIP.SM1;
		long obmtTime = 10;
		try {
			cdbDataManager.getPrescanAcCoords(row, strip, obmtTime);
			Assert.fail("cdbDataManager.getPrescanAcCoords(row, strip,  obmtTime) did not throw an exception ");
		} catch (Exception e) {
			// do nothing
		}
		obmtTime = 100;
		try {
			cdbDataManager.getPrescanAcCoords(row, strip, obmtTime);
			Assert.fail("cdbDataManager.getPrescanAcCoords(row, strip,  obmtTime) did not throw an exception ");
		} catch (Exception e) {
			// do nothing
		}

		obmtTime = 100;
		row = CCD_ROW.ROW1;
		try {
			Pair<Byte, Short>[] result = cdbDataManager.getPrescanAcCoords(row, strip, obmtTime);
			Assert.assertEquals(2, result.length);
		} catch (Exception e) {
			Assert.fail("cdbDataManager.getPrescanAcCoords(row, strip,  obmtTime) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests <E extends VpuParameter> E getVpuParameter(Class<E> myClass, CCD_ROW ccdRow, long obmtTime, boolean
	 * exceptionIfNotFound).
	 */
	@Test
	public final void testGetVpuParameterClassOfECCD_ROWLongBoolean() {
		// With exceptionIfNotFound true, ROW3 at 10 must throw. The ROW1 result at 100 is checked
		// through the VpuParameter interface, including solution 888.
		CCD_ROW row = CCD_ROW.ROW3;
		long obmtTime = 10;
		boolean exceptionIfNotFound = true;
		Class<GModeDependantParam> myClass = GModeDependantParam.class;
		try {
			cdbDataManager.getVpuParameter(myClass, row, obmtTime, exceptionIfNotFound);
			Assert.fail("cdbDataManager.getVpuParameter(myClass, row, obmtTime, exceptionIfNotFound) did not throw an exception ");
		} catch (Exception e) {
			// do nothing
		}

		row = CCD_ROW.ROW1;
		obmtTime = 100;
		try {
			VpuParameter result = cdbDataManager.getVpuParameter(myClass, row, obmtTime, exceptionIfNotFound);
			Assert.assertEquals(row.getCcdRowNumber(), result.getCcdRow());
			Assert.assertEquals(0, result.getParamMaxValues().size());
			Assert.assertEquals(0, result.getParamMinValues().size());
			Assert.assertEquals(0, result.getParamOutOfRangeValues().size());
			Assert.assertEquals(888, result.getSolutionId());
			Assert.assertEquals(200, result.getTimeEnd());
			Assert.assertEquals(99, result.getTimeStart());
			Assert.assertEquals(true, result.getValid());

		} catch (Exception e) {
			Assert.fail("cdbDataManager.getVpuParameter(myClass, row, obmtTime, exceptionIfNotFound) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests getVpuParameter(Class<E> myClass, CCD_ROW ccdRow, long obmtStart, long obmtEnd).
	 */
	@Test
	public final void testGetVpuParameterClassOfECCD_ROWLongLong() {
		// 999 to 10000 on ROW3 may return an empty list or throw; 100 to 199 on ROW1 must return
		// at least one record.
		CCD_ROW row = CCD_ROW.ROW3;
		long obmtTimeStart = 999;
		long obmtTimeEnd = 10000;
		Class<GModeDependantParam> myClass = GModeDependantParam.class;
		try {
			ArrayList<GModeDependantParam> result = cdbDataManager.getVpuParameter(myClass, row, obmtTimeStart,
					obmtTimeEnd);
			Assert.assertTrue(result.isEmpty());
		} catch (Exception e) {
			// do nothing
		}
		row = CCD_ROW.ROW1;
		obmtTimeStart = 100;
		obmtTimeEnd = 199;
		try {
			ArrayList<GModeDependantParam> result = cdbDataManager.getVpuParameter(myClass, row, obmtTimeStart,
					obmtTimeEnd);
			Assert.assertFalse(result.isEmpty());
		} catch (Exception e) {
			Assert.fail("cdbDataManager.getVpuParameter(myClass, row, obmtTimeStart, obmtTimeEnd) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests getVpuParameterChangesMap(Class<E> myClass, CCD_ROW ccdRow, long obmtStart, long obmtEnd).
	 */
	@Test
	public final void testGetVpuParameterChangesMapClassOfECCD_ROWLongLong() {
		// Change maps over the same windows: empty or an exception for ROW3, non-empty for ROW1.
		CCD_ROW row = CCD_ROW.ROW3;
		long obmtTimeStart = 999;
		long obmtTimeEnd = 10000;
		Class<GModeDependantParam> myClass = GModeDependantParam.class;
		try {
			List<MutablePair<Object, List<GModeDependantParam>>> result = cdbDataManager.getVpuParameterChangesMap(
					myClass, row, obmtTimeStart, obmtTimeEnd);
			Assert.assertTrue(result.isEmpty());
		} catch (Exception e) {
			// do nothing
		}
		row = CCD_ROW.ROW1;
		obmtTimeStart = 100;
		obmtTimeEnd = 199;
		try {
			List<MutablePair<Object, List<GModeDependantParam>>> result = cdbDataManager.getVpuParameterChangesMap(
					myClass, row, obmtTimeStart, obmtTimeEnd);

			Assert.assertFalse(result.isEmpty());
		} catch (Exception e) {
			Assert.fail("cdbDataManager.getVpuParameterChangesMap(myClass, row, obmtTimeStart, obmtTimeEnd) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests getVpuParameterChangesMap(Class<E> myClass, long[] solutionIds, CCD_ROW ccdRow, long obmtStart, long
	 * obmtEnd).
	 */
	@Test
	public final void testGetVpuParameterChangesMapClassOfELongArrayCCD_ROWLongLong() {
		CCD_ROW row = CCD_ROW.ROW3;
		long obmtTimeStart = 999;
		long obmtTimeEnd = 10000;
		// Solution ids 888 and 1: 888 is the id of both seeded GModeDependantParam records, so the
		// ROW1 query must find changes, while the ROW3 query must return an empty list without
		// throwing.
		long[] solutionIdArray = new long[] { 888, 1 };
		Class<GModeDependantParam> myClass = GModeDependantParam.class;

		// First get in case of SolutionId not found
		try {
			List<MutablePair<Object, List<GModeDependantParam>>> result = cdbDataManager.getVpuParameterChangesMap(
					myClass, solutionIdArray, row, obmtTimeStart, obmtTimeEnd);
			Assert.assertTrue(result.isEmpty());
		} catch (Exception e) {
			Assert.fail("cdbDataManager.getVpuParameterChangesMap(myClass, solutionIdArray, row, obmtTimeStart, obmtTimeEnd) did throw an exception "
					+ e.getMessage());
		}

		// Second get in case of SolutionId found
		row = CCD_ROW.ROW1;
		obmtTimeStart = 100;
		obmtTimeEnd = 199;
		try {
			List<MutablePair<Object, List<GModeDependantParam>>> result = cdbDataManager.getVpuParameterChangesMap(
					myClass, solutionIdArray, row, obmtTimeStart, obmtTimeEnd);
			Assert.assertFalse(result.isEmpty());
		} catch (Exception e) {
			Assert.fail("cdbDataManager.getVpuParameterChangesMap(myClass, solutionIdArray, row, obmtTimeStart, obmtTimeEnd) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests getVpuParameterChangesList(Class<E> myClass, CCD_ROW ccdRow, long obmtStart, long obmtEnd).
	 */
	@Test
	public final void testGetVpuParameterChangesListClassOfECCD_ROWLongLong() {
		// Change lists over the same windows: ROW3 must return an empty list without throwing,
		// ROW1 from 100 to 199 a non-empty one.
		CCD_ROW row = CCD_ROW.ROW3;
		long obmtTimeStart = 999;
		long obmtTimeEnd = 10000;
		Class<GModeDependantParam> myClass = GModeDependantParam.class;
		try {
			List<MutablePair<Object, List<MutablePair<Long, Long>>>> result = cdbDataManager.getVpuParameterChangesList(
					myClass, row, obmtTimeStart, obmtTimeEnd);
			Assert.assertTrue(result.isEmpty());
		} catch (Exception e) {
			Assert.fail("cdbDataManager.getVpuParameterChangesList(myClass, row, obmtTimeStart, obmtTimeEnd) did throw an exception "
					+ e.getMessage());
		}
		row = CCD_ROW.ROW1;
		obmtTimeStart = 100;
		obmtTimeEnd = 199;
		try {
			List<MutablePair<Object, List<MutablePair<Long, Long>>>> result = cdbDataManager.getVpuParameterChangesList(
					myClass, row, obmtTimeStart, obmtTimeEnd);
			Assert.assertFalse(result.isEmpty());
		} catch (Exception e) {
			Assert.fail("cdbDataManager.getVpuParameterChangesList(myClass, row, obmtTimeStart, obmtTimeEnd) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests getVpuParameterChangesList(Class<E> myClass, long[] solutionIds, CCD_ROW ccdRow, long obmtStart, long
	 * obmtEnd).
	 */
	@Test
	public final void testGetVpuParameterChangesListClassOfELongArrayCCD_ROWLongLong() {
		// Same solution ids as the change-map test, but here the ROW3 case may also throw; only
		// when it returns must the list be non-null and empty.
		CCD_ROW row = CCD_ROW.ROW3;
		long obmtTimeStart = 999;
		long obmtTimeEnd = 10000;
		long[] solutionIdArray = new long[] { 888, 1 };
		Class<GModeDependantParam> myClass = GModeDependantParam.class;

		// First get in case of SolutionId not found
		try {
			List<MutablePair<Object, List<MutablePair<Long, Long>>>> result = cdbDataManager.getVpuParameterChangesList(
					myClass, solutionIdArray, row, obmtTimeStart, obmtTimeEnd);
			Assert.assertTrue(result != null);
			Assert.assertTrue(result.isEmpty());
		} catch (Exception e) {
			// do nothing
		}

		// Second get in case of SolutionId found
		row = CCD_ROW.ROW1;
		obmtTimeStart = 100;
		obmtTimeEnd = 199;
		try {
			List<MutablePair<Object, List<MutablePair<Long, Long>>>> result = cdbDataManager.getVpuParameterChangesList(
					myClass, solutionIdArray, row, obmtTimeStart, obmtTimeEnd);
			Assert.assertFalse(result.isEmpty());
		} catch (Exception e) {
			Assert.fail("cdbDataManager.getVpuParameterChangesList(myClass, solutionIdArray, row, obmtTimeStart, obmtTimeEnd) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests getFpaGain(CCD_ROW row, CCD_STRIP ccdStrip, long obmtTime).
	 */
	@Test
	public final void testGetFpaGain() {
		CCD_ROW row = CCD_ROW.ROW1;
		CCD_STRIP strip = CCD_STRIP.AF1;
		// Long.MAX_VALUE lies past every Performance record, so the gain lookup must throw; at 100
		// the gain is the 10 set in addDummyPerformance, compared within 0.01.
		long obmtTime = Long.MAX_VALUE;
		try {
			cdbDataManager.getFpaGain(row, strip, obmtTime);
			Assert.fail("cdbDataManager.getFpaGain(row, strip, obmtTime) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}

		obmtTime = 100;
		strip = CCD_STRIP.AF1;

		try {
			double result = cdbDataManager.getFpaGain(row, strip, obmtTime);
			Assert.assertEquals(10., result, 0.01);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getFpaGain(row, strip, obmtTime) did throw an exception " + e.getMessage());
		}

	}

	/**
	 * Tests getFpaGainRvs(CCD_ROW row, CCD_STRIP ccdStrip, PemMode pemMode, long obmtTime).
	 */
	@Test
	public final void testGetFpaGainRvs() {
		// The failing case calls getFpaGainRvs for ROW3 SM1 with PemMode AF1; the checked case
		// calls getFpaGain for ROW1 AF1 and expects the seeded 10.
		CCD_ROW row = CCD_ROW.ROW3;
		CCD_STRIP strip = CCD_STRIP.SM1;
		PemMode mode = PemMode.AF1;
		long obmtTime = Long.MAX_VALUE;
		try {
			cdbDataManager.getFpaGainRvs(row, strip, mode, obmtTime);
			Assert.fail("cdbDataManager.getFpaGain(row, strip, obmtTime) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}

		row = CCD_ROW.ROW1;
		strip = CCD_STRIP.AF1;
		obmtTime = 100;
		strip = CCD_STRIP.AF1;
		try {
			double result = cdbDataManager.getFpaGain(row, strip, obmtTime);
			Assert.assertEquals(10., result, 0.000001);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getFpaGain(row, strip, obmtTime) did not throw an exception " + e.getMessage());
		}

	}

	/**
	 * Tests Performance getFpaPerformance(CCD_ROW row, CCD_STRIP ccdStrip, long obmtTime).
	 */
	@Test
	public final void testGetFpaPerformance() {
		CCD_ROW row = CCD_ROW.ROW3;
		CCD_STRIP strip = CCD_STRIP.SM1;
		long obmtTime = Long.MAX_VALUE;
		try {
			cdbDataManager.getFpaPerformance(row, strip, obmtTime);
			Assert.fail("cdbDataManager.getFpaPerformance(row, strip,  obmtTime) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}

		obmtTime = 100;
		row = CCD_ROW.ROW1;
		strip = CCD_STRIP.AF1;

		try {
			// Fields come from the ROW1 AF1 Performance record: strip number 4 is what the test
			// expects from AF1.getCcdStripNumber(), and PemMode AF1, solution 888 and the 99 to
			// 200 times were set in the helper. The array lengths 13 and 1966 are those produced
			// by fillWithRandomValues.
			Performance result = cdbDataManager.getFpaPerformance(row, strip, obmtTime);
			Assert.assertEquals(row.getCcdRowNumber(), result.getCcdRow());
			Assert.assertEquals(4, result.getCcdStrip());
			Assert.assertEquals(13, result.getCrnu().length);
			Assert.assertEquals(1966, result.getDarkCurrent().length);
			Assert.assertEquals(13, result.getDeadColumns().length);
			Assert.assertEquals(200, result.getEndTime());
			Assert.assertEquals(PemMode.AF1, result.getPemMode());
			Assert.assertEquals(13, result.getSaturation().length);
			Assert.assertEquals(888, result.getSolutionId());
			Assert.assertEquals(99, result.getStartTime());

		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getFpaPerformance(row, strip,  obmtTime) did not throw an exception "
					+ e.getMessage());
		}

	}

	/**
	 * Tests getFpaParameter(Class, CCD_ROW, CCD_STRIP, long).
	 */
	@Test
	public final void testGetFpaParameterClassOfECCD_ROWCCD_STRIPLong() {
		CCD_ROW row = CCD_ROW.ROW3;
		CCD_STRIP strip = CCD_STRIP.SM1;
		// Queries with the base FpaParameter class accept null or an exception for ROW3, and the
		// ROW1 check at 100 also lets exceptions pass. Only the Performance query must return a
		// record without throwing.
		Class<? extends FpaParameter> myClass = FpaParameter.class;
		long obmtTime = Long.MAX_VALUE;
		try {
			FpaParameter result = cdbDataManager.getFpaParameter(myClass, row, strip, obmtTime);
			Assert.assertTrue((result == null));
		} catch (Exception e) {
			// do nothing
		}

		obmtTime = 100;
		row = CCD_ROW.ROW1;
		strip = CCD_STRIP.AF1;
		try {
			FpaParameter result = cdbDataManager.getFpaParameter(myClass, row, strip, obmtTime);
			Assert.assertTrue((result != null));
		} catch (Exception e) {
			// do nothing
		}

		obmtTime = 100;
		row = CCD_ROW.ROW1;
		strip = CCD_STRIP.AF1;
		myClass = Performance.class;
		try {
			FpaParameter result = cdbDataManager.getFpaParameter(myClass, row, strip, obmtTime);
			Assert.assertTrue((result != null));
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getFpaParameter(myClass, row, strip, obmtTime) did throw an exception "
					+ e.getMessage());
		}
	}

	/**
	 * Tests getFpaParameter(Class, CCD_ROW, CCD_STRIP, long, boolean exceptionIfNotFound).
	 */
	@Test
	public final void testGetFpaParameterClassOfECCD_ROWCCD_STRIPLongBoolean() {
		CCD_ROW row = CCD_ROW.ROW3;
		CCD_STRIP strip = CCD_STRIP.SM1;
		Class<? extends FpaParameter> myClass = FpaParameter.class;
		long obmtTime = Long.MAX_VALUE;
		// The same missing case runs with both flag values: false must return null or throw a
		// GaiaException, true must throw.
		boolean exceptionIfNotFound = false;
		try {
			FpaParameter result = cdbDataManager.getFpaParameter(myClass, row, strip, obmtTime, exceptionIfNotFound);
			Assert.assertTrue((result == null));
		} catch (GaiaException e) {
			// do nothing
		}
		exceptionIfNotFound = true;
		try {
			cdbDataManager.getFpaParameter(myClass, row, strip, obmtTime, exceptionIfNotFound);
			Assert.fail("cdbDataManager.getFpaParameter(myClass, row, strip, obmtTime) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}
	}

	/**
	 * Tests ArrayList<? extends FpaParameter> getFpaParameter(Class, CCD_ROW, CCD_STRIP, long, long).
	 */
	@Test
	public final void testGetFpaParameterClassOfECCD_ROWCCD_STRIPLongLong() {
		CCD_ROW row = CCD_ROW.ROW3;
		CCD_STRIP strip = CCD_STRIP.SM1;
		long obmtTimeStart = 999;
		long obmtTimeEnd = 10000;
		Class<? extends FpaParameter> myClass = FpaParameter.class;
		try {
			// ROW3 SM1 from 999 to 10000 must be empty or throw. ROW1 AF1 from 100 to 199 must
			// return records, as both the FpaParameter and the Performance record were seeded for
			// that pair.
			ArrayList<? extends FpaParameter> result = cdbDataManager.getFpaParameter(myClass, row, strip,
					obmtTimeStart, obmtTimeEnd);
			Assert.assertTrue(result.isEmpty());
		} catch (GaiaException e) {
			// do nothing
		}
		row = CCD_ROW.ROW1;
		strip = CCD_STRIP.AF1;
		obmtTimeStart = 100;
		obmtTimeEnd = 199;
		try {
			ArrayList<? extends FpaParameter> result = cdbDataManager.getFpaParameter(myClass, row, strip,
					obmtTimeStart, obmtTimeEnd);
			Assert.assertFalse(result.isEmpty());
		} catch (Exception e) {
			Assert.fail("cdbDataManager.getFpaParameter(myClass,row, strip,  obmtTimeStart, obmtTimeEnd) did throw an exception ");
		}

	}

	/**
	 * Tests Performance getFpaPerformanceRvs(CCD_ROW row, CCD_STRIP ccdStrip, PemMode pemMode, long obmtTime).
	 */
	@Test
	public final void testGetFpaPerformanceRvs() {
		// ROW3 fails for lack of data even with a valid strip. At 199, inside the 99 to 200
		// record, the RVS getter returns the AF1 Performance record with gain 10 and an empty
		// linearity array.
		CCD_ROW row = CCD_ROW.ROW3;
		CCD_STRIP strip = CCD_STRIP.AF1;
		PemMode mode = PemMode.AF1;
		long obmtTime = Long.MAX_VALUE;
		try {
			cdbDataManager.getFpaPerformanceRvs(row, strip, mode, obmtTime);
			Assert.fail("cdbDataManager.getFpaGain(row, strip, obmtTime) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}

		row = CCD_ROW.ROW1;
		strip = CCD_STRIP.AF1;
		mode = PemMode.AF1;
		obmtTime = 199;

		try {
			Performance result = cdbDataManager.getFpaPerformanceRvs(row, strip, mode, obmtTime);
			Assert.assertEquals(row.getCcdRowNumber(), result.getCcdRow());
			Assert.assertEquals(4, result.getCcdStrip());
			Assert.assertEquals(13, result.getCrnu().length);
			Assert.assertEquals(1966, result.getDarkCurrent().length);
			Assert.assertEquals(13, result.getDeadColumns().length);
			Assert.assertEquals(200, result.getEndTime());
			Assert.assertEquals(10.f, result.getGain(), 0.000001);
			Assert.assertEquals(0, result.getLinearity().length);
			Assert.assertEquals(0, result.getParamMaxValues().size());
			Assert.assertEquals(0, result.getParamMinValues().size());
			Assert.assertEquals(0, result.getParamOutOfRangeValues().size());
			Assert.assertEquals(PemMode.AF1, result.getPemMode());
			Assert.assertEquals(13, result.getSaturation().length);
			Assert.assertEquals(888, result.getSolutionId());
			Assert.assertEquals(99, result.getStartTime());

		} catch (Exception e) {
			Assert.fail("cdbDataManager.getFpaPerformanceRvs(row, strip,  mode, obmtTime) did throw an exception ");
		}
	}

	/**
	 * Tests registerObserver(DataReloaderObserver).
	 * 
	 * @throws GaiaException
	 */
	@Test
	public final void testRegisterObserver() throws GaiaException {
		// Observers are SwsDataManagerImpl instances. The first unregister result is discarded;
		// the test then expects register to succeed and a second register of the same observer to
		// return false.
		DataReloaderObserver obs = new SwsDataManagerImpl();
		boolean result = cdbDataManager.unregisterObserver(obs);
		result = cdbDataManager.registerObserver(obs);
		Assert.assertTrue(result);
		result = cdbDataManager.registerObserver(obs);
		Assert.assertFalse(result);
	}

	/**
	 * Tests unregisterObserver(DataReloaderObserver).
	 * 
	 * @throws GaiaException
	 */
	@Test
	public final void testUnregisterObserver() throws GaiaException {
		// A freshly built SwsDataManagerImpl is expected to count as registered already, so the
		// first unregister returns true and the second false.
		DataReloaderObserver obs = new SwsDataManagerImpl();
		boolean result = cdbDataManager.unregisterObserver(obs);
		Assert.assertTrue(result);
		result = cdbDataManager.unregisterObserver(obs);
		Assert.assertFalse(result);
	}

	/**
	 * Tests VPU_SW_VERSION getVpuSoftwareVersion(CCD_ROW ccdRow, long obmtTime).
	 */
	@Test
	public final void testGetVpuSoftwareVersion() {
		// Long.MIN_VALUE on ROW3 must throw; ROW1 at 100 is expected to run VPU_2_6.
		CCD_ROW row = CCD_ROW.ROW3;
		long obmtTime = Long.MIN_VALUE;
		try {
			cdbDataManager.getVpuSoftwareVersion(row, obmtTime);
			Assert.fail("cdbDataManager.getVpuSoftwareVersion(row, obmtTime) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}

		row = CCD_ROW.ROW1;
		obmtTime = 100;
		try {
			CdbDataManager.VPU_SW_VERSION result = cdbDataManager.getVpuSoftwareVersion(row, obmtTime);
			Assert.assertEquals(CdbDataManager.VPU_SW_VERSION.VPU_2_6, result);

		} catch (Exception e) {
			Assert.fail("cdbDataManager.getVpuSoftwareVersion(row, obmtTime) did throw an exception " + e.getMessage());
		}
	}

	/**
	 * Tests int getRvsMacroSampleLengthFromVersion(VPU_SW_VERSION version).
	 */
	@Test
	public final void testGetRvsMacroSampleLengthFromVersion() {
		CdbDataManager.VPU_SW_VERSION version = CdbDataManager.VPU_SW_VERSION.VPU_2_6;
		// 105 is the RVS macro sample length expected for VPU_2_6.
		int result = cdbDataManager.getRvsMacroSampleLengthFromVersion(version);
		Assert.assertEquals(105, result);
	}

	/**
	 * Logs the interval of every VPU software version for every CCD row.
	 */
	@Test
	public final void testViewIntervals() throws GaiaException {
		// Asserts nothing; it logs the interval of every version and row and fails only if a call
		// throws.
		for (CdbDataManager.VPU_SW_VERSION v : CdbDataManager.VPU_SW_VERSION.values()) {
			for (CCD_ROW c : CCD_ROW.values()) {
				Range<Long> interval = cdbDataManager.getIntervalForVpuSwVersion(v, c);
				logger.info("version=" + v + " row=" + c + " start=" + interval.getMinimum() + " end="
						+ interval.getMaximum());
			}
		}
	}

	/**
	 * Tests Range<Long> getIntervalForVpuSwVersion(VPU_SW_VERSION version, CCD_ROW ccdRow).
	 */
	@Test
	public final void testGetIntervalForVpuSwVersion() {
		// VPU_2_6 on ROW3 is expected to span 0 to 98, ending one tick before 99, the start
		// testGetVpuSwVerAppIntervals expects for VPU_2_7.
		CCD_ROW row = CCD_ROW.ROW3;
		CdbDataManager.VPU_SW_VERSION version = CdbDataManager.VPU_SW_VERSION.VPU_2_6;
		try {
			Range<Long> result = cdbDataManager.getIntervalForVpuSwVersion(version, row);
			Assert.assertEquals(0, result.getMinimum().longValue());
			Assert.assertEquals(98, result.getMaximum().longValue());
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getIntervalForVpuSwVersion(version, row) did throw an exception ");
		}
	}

	/**
	 * Helper class, necessary to test not only the public API, but also a few things internally.
	 */
	class CdbDataManagerImplWrapper extends CdbDataManagerImpl {

		/**
		 * Being a non-static inner class, it can only be created through a test instance, as each
		 * test method here does; super() may throw GaiaException, which those methods declare.
		 */
		public CdbDataManagerImplWrapper() throws GaiaException {
			super();
		}

		/**
		 * Retrieves the index of an AC pixel for the VPU software version in effect at the given time.
		 */
		@Override
		public int getAcIndex(final int acPixel, final CCD_ROW ccdRow, final long obmtTime) throws GaiaException {
			// Every override only calls super; declaring them public here lets the tests call them
			// directly on a wrapper instance.
			return super.getAcIndex(acPixel, ccdRow, obmtTime);
		}

		/**
		 * Retrieves the index of an AC pixel for the given VPU software version.
		 */
		@Override
		public int getAcIndex(final int acPixel, CdbDataManager.VPU_SW_VERSION vpuSwVersion) throws GaiaException {
			return super.getAcIndex(acPixel, vpuSwVersion);
		}

		/**
		 * Checks whether the ccdRow/ccdStrip combination is valid; throws an exception if it is not.
		 */
		@Override
		public void checkRowStrip(final CCD_ROW ccdRow, final CCD_STRIP ccdStrip) throws GaiaException {
			super.checkRowStrip(ccdRow, ccdStrip);
		}

		/**
		 * Delegates to CdbDataManagerImpl.vpuParameterListCommon.
		 */
		@Override
		public <E extends VpuParameter> List<MutablePair<Object, List<MutablePair<Long, Long>>>> vpuParameterListCommon(
				List<MutablePair<Object, List<E>>> map) {
			return super.vpuParameterListCommon(map);
		}

	}

	/**
	 * Tests getAcIndex for all VPU software versions, both via the row/time and the version overloads.
	 */
	@Test
	public final void testGetAcIndex() throws GaiaException {
		// For each version, the time passed to the row/time overload is the start of that
		// version's ROW3 interval, so it resolves the version under test. Pixel 1 must give index
		// 0, pixel 128 (VPU_2_6) or 122 (later versions) index 1, and 2048 or 1997 respectively
		// must be rejected with a GaiaException.
		CdbDataManagerImplWrapper wrapper = new CdbDataManagerImplWrapper();

		int acPixel = 1;
		CCD_ROW row = CCD_ROW.ROW3;
		CdbDataManager.VPU_SW_VERSION version = CdbDataManager.VPU_SW_VERSION.VPU_2_6;

		Range<Long> result = cdbDataManager.getIntervalForVpuSwVersion(version, row);

		long obmtTime = result.getMinimum();
		try {
			int index = wrapper.getAcIndex(acPixel, row, obmtTime);
			Assert.assertEquals(0, index);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getIntervalForVpuSwVersion(version, row) did throw an exception ");
		}

		acPixel = 128;
		try {
			int index = wrapper.getAcIndex(acPixel, version);
			Assert.assertEquals(1, index);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getIntervalForVpuSwVersion(version, row) did throw an exception ");
		}
		acPixel = 2048;
		try {
			wrapper.getAcIndex(acPixel, version);
			Assert.fail("cdbDataManager.getIntervalForVpuSwVersion(version, row) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}

		acPixel = 1;
		version = CdbDataManager.VPU_SW_VERSION.VPU_2_7;
		result = cdbDataManager.getIntervalForVpuSwVersion(version, row);

		obmtTime = result.getMinimum();
		try {
			int index = wrapper.getAcIndex(acPixel, row, obmtTime);
			Assert.assertEquals(0, index);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getIntervalForVpuSwVersion(version, row) did throw an exception ");
		}

		acPixel = 122;
		try {
			int index = wrapper.getAcIndex(acPixel, version);
			Assert.assertEquals(1, index);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getIntervalForVpuSwVersion(version, row) did throw an exception ");
		}
		acPixel = 1997;
		try {
			wrapper.getAcIndex(acPixel, version);
			Assert.fail("cdbDataManager.getIntervalForVpuSwVersion(version, row) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}

		acPixel = 1;
		version = CdbDataManager.VPU_SW_VERSION.VPU_2_8;
		result = cdbDataManager.getIntervalForVpuSwVersion(version, row);

		obmtTime = result.getMinimum();
		try {
			int index = wrapper.getAcIndex(acPixel, row, obmtTime);
			Assert.assertEquals(0, index);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getIntervalForVpuSwVersion(version, row) did throw an exception ");
		}

		acPixel = 122;
		try {
			int index = wrapper.getAcIndex(acPixel, version);
			Assert.assertEquals(1, index);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getIntervalForVpuSwVersion(version, row) did throw an exception ");
		}
		acPixel = 1997;
		try {
			wrapper.getAcIndex(acPixel, version);
			Assert.fail("cdbDataManager.getIntervalForVpuSwVersion(version, row) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}
	}

	/**
	 * Tests getAcIndex(int acPixel, VPU_SW_VERSION version) for all VPU software versions.
	 */
	@Test
	public final void testGetAcIndexIntVPU_SW_VERSION() throws GaiaException {
		// Same pixel cases as testGetAcIndex, but only through the version overload, so no
		// interval lookup or start times are involved.
		CdbDataManagerImplWrapper wrapper = new CdbDataManagerImplWrapper();
		int acPixel = 1;
		CdbDataManager.VPU_SW_VERSION version = CdbDataManager.VPU_SW_VERSION.VPU_2_6;
		try {
			int index = wrapper.getAcIndex(acPixel, version);
			Assert.assertEquals(0, index);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getIntervalForVpuSwVersion(version, row) did throw an exception ");
		}

		acPixel = 128;
		try {
			int index = wrapper.getAcIndex(acPixel, version);
			Assert.assertEquals(1, index);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getIntervalForVpuSwVersion(version, row) did throw an exception ");
		}
		acPixel = 2048;
		try {
			wrapper.getAcIndex(acPixel, version);
			Assert.fail("cdbDataManager.getIntervalForVpuSwVersion(version, row) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}

		acPixel = 1;
		version = CdbDataManager.VPU_SW_VERSION.VPU_2_7;
		try {
			int index = wrapper.getAcIndex(acPixel, version);
			Assert.assertEquals(0, index);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getIntervalForVpuSwVersion(version, row) did throw an exception ");
		}

		acPixel = 122;
		try {
			int index = wrapper.getAcIndex(acPixel, version);
			Assert.assertEquals(1, index);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getIntervalForVpuSwVersion(version, row) did throw an exception ");
		}
		acPixel = 1997;
		try {
			wrapper.getAcIndex(acPixel, version);
			Assert.fail("cdbDataManager.getIntervalForVpuSwVersion(version, row) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}

		acPixel = 1;
		version = CdbDataManager.VPU_SW_VERSION.VPU_2_8;
		try {
			int index = wrapper.getAcIndex(acPixel, version);
			Assert.assertEquals(0, index);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getIntervalForVpuSwVersion(version, row) did throw an exception ");
		}

		acPixel = 122;
		try {
			int index = wrapper.getAcIndex(acPixel, version);
			Assert.assertEquals(1, index);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.getIntervalForVpuSwVersion(version, row) did throw an exception ");
		}
		acPixel = 1997;
		try {
			wrapper.getAcIndex(acPixel, version);
			Assert.fail("cdbDataManager.getIntervalForVpuSwVersion(version, row) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}
	}

	/**
	 * Tests checkRowStrip(CCD_ROW, CCD_STRIP) with valid and invalid combinations.
	 */
	@Test
	public final void testCheckRowStripCCD_ROWCCD_STRIP() throws GaiaException {
		// BAM_WFS must be accepted on ROW5 and ROW1 and rejected on ROW3; RVS1 must be accepted on
		// ROW7 and rejected on ROW1.
		CdbDataManagerImplWrapper wrapper = new CdbDataManagerImplWrapper();

		CCD_ROW row = CCD_ROW.ROW5;
		CCD_STRIP strip = CCD_STRIP.BAM_WFS;
		try {
			wrapper.checkRowStrip(row, strip);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.checkRowStrip(row, strip) did throw an exception ");
		}

		row = CCD_ROW.ROW1;
		strip = CCD_STRIP.BAM_WFS;
		try {
			wrapper.checkRowStrip(row, strip);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.checkRowStrip(row, strip) did throw an exception ");
		}

		row = CCD_ROW.ROW3;
		strip = CCD_STRIP.BAM_WFS;
		try {
			wrapper.checkRowStrip(row, strip);
			Assert.fail("cdbDataManager.checkRowStrip(row, strip) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}

		row = CCD_ROW.ROW7;
		strip = CCD_STRIP.RVS1;
		try {
			wrapper.checkRowStrip(row, strip);
		} catch (GaiaException e) {
			Assert.fail("cdbDataManager.checkRowStrip(row, strip) did throw an exception ");
		}

		row = CCD_ROW.ROW1;
		strip = CCD_STRIP.RVS1;
		try {
			wrapper.checkRowStrip(row, strip);
			Assert.fail("cdbDataManager.checkRowStrip(row, strip) did not throw an exception ");
		} catch (GaiaException e) {
			// do nothing
		}
	}

	/**
	 * Writes one valid VoDefinition per CCD row for each pattern name, attaching the shared
	 * TVoDefinition from tvoDef, so it depends on addDummyVoPatternDefinition having run.
	 * Everything is committed once at the end and the store returned to the pool.
	 */
	private static void addDummyVoDefinition(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(VoDefinition.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		int j = 0;
		for (int i = 0; i < pattern.length; i++) {
			String name = pattern[i];

			long tStart = 99;
			long tEnd = 200;
			for (CCD_ROW row : CCD_ROW.values()) {
				VoDefinition vod = new VoDefinitionImpl();
				vod.setCcdRow(row.getCcdRowNumber());
				vod.setVoDefinition(tvoDef.get(name));
				// j shifts each pattern's window by 1000: for j = 1, AF1A, the window is 1099 to
				// 1200.
				vod.setTimeStart(tStart + 1000 * j);
				vod.setTimeEnd(tEnd + 1000 * j);
				vod.setValid(true);
				store.addObject(vod);
			}
			j++;
		}
		store.commit();
		StorePools.getDefaultPool().returnObject(store);
	}

	/**
	 * Creates one VoPatternDefinition per name with solution 888 and a TVoDefinition holding 10
	 * objects, TDI1 period 10 and OBT window 99 + 1000*k to 200 + 1000*k; k advances with each
	 * name, so ROUT gets 99 to 200.
	 */
	private static void addDummyVoPatternDefinition(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(VoPatternDefinition.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		int k = 0;

		for (String name : pattern) {
			VoPatternDefinition vop = new VoPatternDefinitionImpl();

			tvoDef.put(name, new TVoDefinitionImpl());
			tvoDef.get(name).fillWithRandomValues();
			tvoDef.get(name).setNObj(10);
			tvoDef.get(name).setStartObt(99 + 1000 * k);
			tvoDef.get(name).setStopObt(200 + 1000 * k);
			tvoDef.get(name).setTdi1Period(10);

			// Random values are filled first, so the fixed solution id, name and definition set
			// next replace the random ones.
			vop.fillWithRandomValues();
			vop.setSolutionId(888);
			vop.setVoPatternName(name);
			vop.setVoDefinition(tvoDef.get(name));
			// Every VPU destination flag is set true, over whatever length fillWithRandomValues
			// left.
			for (int i = 0; i < vop.getVpuDestination().length; i++) {
				vop.getVpuDestination()[i] = true;
			}
			k++;

			store.addObject(vop);
		}
		store.commit();
		StorePools.getDefaultPool().returnObject(store);
	}

	/**
	 * Stores one VoPatternStore per name, all with ROW1, storage index 0 and times 0 to 2, other
	 * fields random. The locals only capture the ROUT record's row, index and start so that the
	 * final log line can report them.
	 */
	private static void addDummyVoPatternStore(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(VoPatternStore.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();

		byte ccdRow = (byte) 0;
		int storageIndex = 0;
		long obmtStart = 0;

		for (String name : pattern) {
			VoPatternStore vop = new VoPatternStoreImpl();
			vop.fillWithRandomValues();

			vop.setCcdRow(CCD_ROW.ROW1.getCcdRowNumber());
			vop.setStorageIndex((byte) 0);
			vop.setTimeStart(0);
			vop.setTimeEnd(2);
			vop.setVoPatternName(name);

			store.addObject(vop);

			logger.info("Random VoPatternStore object created: " + "Solution Id-->" + vop.getSolutionId()
					+ ", Pattern name-->" + vop.getVoPatternName() + ", Pattern def. Solution Id-->"
					+ vop.getVoPatternDefSolutionId() + ", Ccd row-->" + vop.getCcdRow() + ", Storage index-->"
					+ vop.getStorageIndex() + ", Obmt start-->" + vop.getTimeStart());

			// compareTo returning 0 means the name equals pattern[0].
			if (name.compareTo(pattern[0]) == 0) {
				ccdRow = vop.getCcdRow();
				storageIndex = vop.getStorageIndex();
				obmtStart = vop.getTimeStart();
			}

		}
		store.commit();
		StorePools.getDefaultPool().returnObject(store);
		logger.info("VoPatternStore objects requested requirements: " + "Ccd row-->" + ccdRow + ", Storage index-->"
				+ storageIndex + ", Obmt start-->" + obmtStart);
	}

	/**
	 * One FpaParameter for ROW1 AF1, valid 99 to 200 under solution 888; everything else stays
	 * random.
	 */
	private static void addDummyFpaParameter(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(FpaParameter.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		FpaParameter vop = new FpaParameterImpl();
		vop.fillWithRandomValues();

		vop.setCcdRow(CCD_ROW.ROW1.getCcdRowNumber());
		vop.setCcdStrip(CCD_STRIP.AF1.getCcdStripNumber());
		vop.setStartTime(99);
		vop.setEndTime(200);
		vop.setSolutionId(888);

		store.addObject(vop);
		store.commit();
		StorePools.getDefaultPool().returnObject(store);
	}

	/**
	 * One FpaPrescanCommand for ROW1, valid 99 to 200 under solution 888, with random prescan
	 * contents.
	 */
	private static void addDummyFpaPrescanCommand(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(FpaPrescanCommand.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		FpaPrescanCommand vop = new FpaPrescanCommandImpl();
		vop.fillWithRandomValues();

		vop.setCcdRow(CCD_ROW.ROW1.getCcdRowNumber());
		vop.setValid(true);
		vop.setTimeStart(99);
		vop.setTimeEnd(200);
		vop.setSolutionId(888);

		store.addObject(vop);
		store.commit();
		StorePools.getDefaultPool().returnObject(store);
	}

	/**
	 * Adds VpuMode entries for rows 1, 2 and 4.
	 * 
	 * @param testDatabase
	 * @throws GaiaException
	 */
	private static void addDummyVpuMode(TestDatabase testDatabase) throws GaiaException {
		// Only ROW1 is OPERATIONAL, under solution 888; ROW2 and ROW4 are in GATE mode under
		// solutions 88 and 777, and all three are valid from 99 to 200.
		testDatabase.withEmptyTable(VpuMode.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		VpuMode vop = new VpuModeImpl();
		vop.setCcdRow(CCD_ROW.ROW1.getCcdRowNumber());
		vop.setValid(true);
		vop.setTimeStart(99);
		vop.setTimeEnd(200);
		vop.setSolutionId(888);
		vop.setVpuMode(VPUMODEDEFINITION.OPERATIONAL);

		store.addObject(vop);
		VpuMode vop2 = new VpuModeImpl();
		vop2.setCcdRow(CCD_ROW.ROW2.getCcdRowNumber());
		vop2.setValid(true);
		vop2.setTimeStart(99);
		vop2.setTimeEnd(200);
		vop2.setSolutionId(88);
		vop2.setVpuMode(VPUMODEDEFINITION.GATE);
		store.addObject(vop2);

		VpuMode vop3 = new VpuModeImpl();
		vop3.setCcdRow(CCD_ROW.ROW4.getCcdRowNumber());
		vop3.setValid(true);
		vop3.setTimeStart(99);
		vop3.setTimeEnd(200);
		vop3.setSolutionId(777);
		vop3.setVpuMode(VPUMODEDEFINITION.GATE);
		store.addObject(vop3);

		store.commit();
		StorePools.getDefaultPool().returnObject(store);
	}

	/**
	 * A single TDmaFpaPemConfig on GATE1 with every flag true; no row or time is set on it.
	 */
	private static void addDummyTDmaFpaPemConfig(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(TDmaFpaPemConfig.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		TDmaFpaPemConfig vop = new TDmaFpaPemConfigImpl();

		vop.setCi(true);
		vop.setGate((short) CCD_GATE.GATE1.getGateNumber());
		vop.setIdle(true);
		vop.setOpExit(true);
		vop.setTestPattern(true);

		store.addObject(vop);
		store.commit();
		StorePools.getDefaultPool().returnObject(store);
	}

	/**
	 * Builds three TModeDependantParam entries for ROW1, each with a magnitude-to-priority table
	 * of one row per CCD strip by 1024 entries and ten fpaPemConfig entries on GATE1 with every
	 * flag true.
	 */
	private static void addDummyGModeDependantParam(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(GModeDependantParam.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		GModeDependantParam gmode = new GModeDependantParamImpl();

		gmode.setCcdRow(CCD_ROW.ROW1.getCcdRowNumber());

		TModeDependantParam[] gModeDependantParam = new TModeDependantParam[3];

		for (int i0 = 0; i0 < gModeDependantParam.length; i0++) {

			gModeDependantParam[i0] = new TModeDependantParamImpl();
			gModeDependantParam[i0].fillWithRandomValues();

			TMagToPrioMngtAttr[][] magToPrioMngtAttr = new TMagToPrioMngtAttr[1][1];
			magToPrioMngtAttr = new TMagToPrioMngtAttr[CCD_STRIP.values().length][1024];

			for (int i1 = 0; i1 < magToPrioMngtAttr.length; i1++) {
				for (int i2 = 0; i2 < magToPrioMngtAttr[i1].length; i2++) {
					// Every table entry gets sp1Class 0, cfsClass 0 and priority 0, with SMO
					// candidate and HDM flags set, which getSp1Class relies on to give GCLASS_00.
					magToPrioMngtAttr[i1][i2] = new TMagToPrioMngtAttrImpl();
					magToPrioMngtAttr[i1][i2].setAocsSmoCandidate(true);
					magToPrioMngtAttr[i1][i2].setCfsClass((byte) 0);
					magToPrioMngtAttr[i1][i2].setHdmEnable(true);
					magToPrioMngtAttr[i1][i2].setPriority((short) 0);
					magToPrioMngtAttr[i1][i2].setSp1Class((byte) 0);
				}
			}
			// fillWithRandomValues runs a second time here, but before the setters below, so the
			// handmade table, fpaPemConfig and start times replace the random ones rather than
			// being overwritten by them.
			gModeDependantParam[i0].fillWithRandomValues();
			gModeDependantParam[i0].setMagToPrioMngtAttr(magToPrioMngtAttr);
			TDmaFpaPemConfig[] fpaPemConfig = new TDmaFpaPemConfig[10];

			for (int i1 = 0; i1 < fpaPemConfig.length; i1++) {

				fpaPemConfig[i1] = new TDmaFpaPemConfigImpl();
				fpaPemConfig[i1].setCi(true);
				fpaPemConfig[i1].setGate((short) CCD_GATE.GATE1.getGateNumber());
				fpaPemConfig[i1].setIdle(true);
				fpaPemConfig[i1].setOpExit(true);
				fpaPemConfig[i1].setTestPattern(true);
			}

			gModeDependantParam[i0].setFpaPemConfig(fpaPemConfig);

			// SM software processing start is fixed at two zero TDI1 values.
			gModeDependantParam[i0].setSmSwProcessingStartTdi1(new long[] { 0, 0 });
		}

		gmode.setGModeDependantParam(gModeDependantParam);
		gmode.setSolutionId(888);
		gmode.setTimeStart(99);
		gmode.setTimeEnd(200);
		gmode.setValid(true);

		store.addObject(gmode);

		GModeDependantParam gmode2 = new GModeDependantParamImpl();
		gmode2.setCcdRow(CCD_ROW.ROW4.getCcdRowNumber());
		// ROW4 gets a record sharing the same entry array, solution 888 and 99 to 200 window, so
		// ROW4 queries at 100 also find mode-dependent data.
		gmode2.setGModeDependantParam(gModeDependantParam);
		gmode2.setSolutionId(888);
		gmode2.setTimeStart(99);
		gmode2.setTimeEnd(200);
		gmode2.setValid(true);
		store.addObject(gmode2);

		store.commit();
		StorePools.getDefaultPool().returnObject(store);
	}

	/**
	 * @TODO : Add all CiParam in all Rows.
	 * @param testDatabase
	 * @throws GaiaException
	 */
	private static void addDummyCiParam(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(CiParam.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		CiParam vop = new CiParamImpl();

		// One TCiParam per CCD strip, so any strip index of ROW1 finds identical values;
		// inhibDuration is never set and keeps its default.
		TCiParam[] ciParam = new TCiParam[CCD_STRIP.values().length];
		for (int i0 = 0; i0 < ciParam.length; i0++) {
			ciParam[i0] = new TCiParamImpl();
			ciParam[i0].setAnticipation((short) 10);
			ciParam[i0].setDuration((short) 10);
			ciParam[i0].setInhibAnticipation((short) 10);
			ciParam[i0].setInitDelay(10);
			ciParam[i0].setMaxMagnitude(10);
			ciParam[i0].setMaxPeriod(10);
			ciParam[i0].setMinMagnitude(0);
			ciParam[i0].setMinPeriod(0);

		}

		vop.setCiParam(ciParam);
		vop.setCcdRow(CCD_ROW.ROW1.getCcdRowNumber());
		vop.setSolutionId(888);
		vop.setTimeStart(99);
		vop.setTimeEnd(200);
		vop.setValid(true);

		store.addObject(vop);
		store.commit();
		StorePools.getDefaultPool().returnObject(store);
	}

	/**
	 * @TODO : Add all AfMagToCcdGate in all Rows.
	 * @param testDatabase
	 * @throws GaiaException
	 */
	private static void addDummyAfMagToCcdGate(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(AfMagToCcdGate.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		AfMagToCcdGate vop = new AfMagToCcdGateImpl();

		// A 2x2x2 table whose innermost pairs are all {1, 2}, valid for ROW1 from 99 to 200.
		vop.setAfMagToCcdGate(new short[][][] { { { 1, 2 }, { 1, 2 } }, { { 1, 2 }, { 1, 2 } } });
		vop.setCcdRow(CCD_ROW.ROW1.getCcdRowNumber());
		vop.setSolutionId(888);
		vop.setTimeStart(99);
		vop.setTimeEnd(200);
		vop.setValid(true);

		store.addObject(vop);
		store.commit();
		StorePools.getDefaultPool().returnObject(store);
	}

	/**
	 * @TODO : Add all RvsPriorityLut in all Rows.
	 * @param testDatabase
	 * @throws GaiaException
	 */
	private static void addDummyRvsPriorityLut(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(RvsPriorityLut.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		RvsPriorityLut vop = new RvsPriorityLutImpl();
		// One row per FOV by 1024 entries, each with priority 10 and sp2Class 0.
		TRvsPriorityLut[][] rvsPriorityLut = new TRvsPriorityLut[FOV.values().length][1024];

		for (int i0 = 0; i0 < rvsPriorityLut.length; i0++) {
			for (int i1 = 0; i1 < rvsPriorityLut[i0].length; i1++) {

				rvsPriorityLut[i0][i1] = new TRvsPriorityLutImpl();
				rvsPriorityLut[i0][i1].setPriority((short) 10);
				rvsPriorityLut[i0][i1].setSp2Class((short) 0);
			}
		}

		vop.setCcdRow(CCD_ROW.ROW1.getCcdRowNumber());
		vop.setSolutionId(888);
		vop.setTimeStart(99);
		vop.setTimeEnd(200);
		vop.setValid(true);
		vop.setRvsPriorityLut(rvsPriorityLut);

		store.addObject(vop);
		store.commit();
		StorePools.getDefaultPool().returnObject(store);
	}

	/**
	 * @TODO : Add all Performance in all Rows.
	 * @param testDatabase
	 * @throws GaiaException
	 */
	private static void addDummyPerformance(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(Performance.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		Performance vop = new PerformanceImpl();

		// Random fields first, then the ones tests check: ROW1, AF1, solution 888, 99 to 200,
		// PemMode AF1 and gain 10.
		vop.fillWithRandomValues();
		vop.setCcdRow(CCD_ROW.ROW1.getCcdRowNumber());
		vop.setCcdStrip(CCD_STRIP.AF1.getCcdStripNumber());
		vop.setSolutionId(888);
		vop.setStartTime(99);
		vop.setEndTime(200);
		vop.setPemMode(PemMode.AF1);
		vop.setGain(10.f);

		store.addObject(vop);
		store.commit();
		StorePools.getDefaultPool().returnObject(store);
	}

	/**
	 * @TODO : Add all EnvironmentImpl in all Rows.
	 * @param testDatabase
	 * @throws GaiaException
	 */
	private static void addDummyEnvironment(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(Environment.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		Environment vop = new EnvironmentImpl();

		// A random Environment record, then ROW1, solution 888 and the 99 to 200 window.
		vop.fillWithRandomValues();
		vop.setCcdRow(CCD_ROW.ROW1.getCcdRowNumber());
		vop.setSolutionId(888);
		vop.setStartTime(99);
		vop.setEndTime(200);

		store.addObject(vop);
		store.commit();
		StorePools.getDefaultPool().returnObject(store);
	}

	/**
	 * @TODO : Add all Identification in all Rows.
	 * @param testDatabase
	 * @throws GaiaException
	 */
	private static void addDummyIdentification(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(Identification.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		Identification vop = new IdentificationImpl();

		// A random Identification record, then ROW1, solution 888 and the 99 to 200 window.
		vop.fillWithRandomValues();
		vop.setCcdRow(CCD_ROW.ROW1.getCcdRowNumber());
		vop.setSolutionId(888);
		vop.setStartTime(99);
		vop.setEndTime(200);

		store.addObject(vop);
		store.commit();
		StorePools.getDefaultPool().returnObject(store);
	}

	/**
	 * @TODO : Add all Status in all Rows.
	 * @param testDatabase
	 * @throws GaiaException
	 */
	private static void addDummyStatus(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(Status.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		Status vop = new StatusImpl();

		// A random Status record, then ROW1, solution 888 and the 99 to 200 window.
		vop.fillWithRandomValues();
		vop.setCcdRow(CCD_ROW.ROW1.getCcdRowNumber());
		vop.setSolutionId(888);
		vop.setStartTime(99);
		vop.setEndTime(200);

		store.addObject(vop);
		store.commit();
		StorePools.getDefaultPool().returnObject(store);
	}

	/**
	 * @TODO: Add all GBamManagerConfig in all Rows.
	 * @param testDatabase
	 * @throws GaiaException
	 */
	private static void addDummyGBamManagerConfig(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(GBamManagerConfig.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		GBamManagerConfig vop = new GBamManagerConfigImpl();

		// The outer record is random apart from row, solution and times; the nested config set
		// below replaces the random one with fixed common, snapshot and std parts.
		vop.fillWithRandomValues();
		vop.setCcdRow(CCD_ROW.ROW1.getCcdRowNumber());
		vop.setSolutionId(888);
		vop.setTimeStart(99);
		vop.setTimeEnd(200);

		TBamManagerConfig gBamManagerConfig = new TBamManagerConfigImpl();

		TCommon common = new TCommonImpl();
		common.setPrescanPeriod(1);
		common.setRequestedMode((short) 1);
		common.setStdAddPkt((short) 1);

		TSnapshot snapshot = new TSnapshotImpl();
		snapshot.setAcStep(2);
		snapshot.setCiMaxAl(2);
		snapshot.setCiMinAl(0);
		snapshot.setIntegrationDuration(9);
		snapshot.setTransferDuration(2);

		TStd std = new TStdImpl();
		std.setCiMaxAl(2);
		std.setCiMinAl(2);
		std.setIntegrationDuration(9);
		// Two std patterns share acStep 20, centreAc 30 and centreAl 40, the values
		// testGetBamPattern checks; their other fields stay random.
		TPattern[] mypattern = new TPattern[2];
		for (int i0 = 0; i0 < mypattern.length; i0++) {
			mypattern[i0] = new TPatternImpl();
			mypattern[i0].fillWithRandomValues();
			mypattern[i0].setAcStep(20);
			mypattern[i0].setCentreAc(30);
			mypattern[i0].setCentreAl(40);
		}

		std.setPattern(mypattern);
		std.setTransferDuration(2);

		gBamManagerConfig.setCommon(common);
		gBamManagerConfig.setSnapshot(snapshot);
		gBamManagerConfig.setStd(std);

		vop.setGBamManagerConfig(gBamManagerConfig);

		store.addObject(vop);
		store.commit();
		StorePools.getDefaultPool().returnObject(store);
	}

	/**
	 * @TODO: Add all BamStatus in all Rows.
	 * @param testDatabase
	 * @throws GaiaException
	 */
	private static void addDummyBamStatus(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(BamStatus.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		BamStatus vop = new BamStatusImpl();

		// The BamStatus has no row: it is nominal, at AC 10, for the FOV1 telescope, and valid
		// from 99 to 200 under solution 888.
		vop.fillWithRandomValues();
		vop.setSolutionId(888);
		vop.setTimeStart(99);
		vop.setTimeEnd(200);

		vop.setIsNominal((byte) 1);
		vop.setAc((short) 10);
		vop.setAc((short) 10);
		vop.setTelescope(FOV.FOV1.getIndex());

		store.addObject(vop);
		store.commit();
		StorePools.getDefaultPool().returnObject(store);
	}

	/**
	 * @TODO: Add all DynAlShift in all Rows.
	 * @param testDatabase
	 * @throws GaiaException
	 */
	private static void addDummyDynAlShift(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(DynAlShift.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		DynAlShift vop = new DynAlShiftImpl();

		// A 2x2x2 shift table whose innermost pairs are {1, 2};
		// testGetDynAlShiftCCD_ROWFOVIntIntLong reads 1 from it for ROW1 at 100.
		vop.setDynAlShift(new short[][][] { { { 1, 2 }, { 1, 2 } }, { { 1, 2 }, { 1, 2 } } });
		vop.setValid(true);
		vop.setSolutionId(888);
		vop.setTimeStart(99);
		vop.setTimeEnd(200);
		vop.setCcdRow(CCD_ROW.ROW1.getCcdRowNumber());

		store.addObject(vop);
		store.commit();
		StorePools.getDefaultPool().returnObject(store);
	}

	/**
	 * @TODO: Add all DynAcShift in all Rows.
	 * @param testDatabase
	 * @throws GaiaException
	 */
	private static void addDummyDynAcShift(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(DynAcShift.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		DynAcShift vop = new DynAcShiftImpl();

		// A 2x2x2x2 table; its outer length 2 is what testGetDynAcShift checks.
		vop.setDynAcShift(new short[][][][] { { { { 1, 2 }, { 1, 2 } }, { { 1, 2 }, { 1, 2 } } },
				{ { { 1, 2 }, { 1, 2 } }, { { 1, 2 }, { 1, 2 } } } });
		vop.setValid(true);
		vop.setSolutionId(888);
		vop.setTimeStart(99);
		vop.setTimeEnd(200);
		vop.setCcdRow(CCD_ROW.ROW1.getCcdRowNumber());

		store.addObject(vop);
		store.commit();
		StorePools.getDefaultPool().returnObject(store);
	}

	/**
	 * @TODO: Add all RpAcZoom in all Rows.
	 * @param testDatabase
	 * @throws GaiaException
	 */
	private static void addDummyRpAcZoom(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(RpAcZoom.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		RpAcZoom vop = new RpAcZoomImpl();

		vop.setCcdRow(CCD_ROW.ROW1.getCcdRowNumber());
		vop.setSolutionId(888);
		vop.setTimeStart(99);
		vop.setTimeEnd(200);
		vop.setValid(true);
		// Two rows of {1, 2}, matching the length 2 that both RpAcZoom tests expect.
		vop.setRpAcZoom(new int[][] { { 1, 2 }, { 1, 2 } });

		store.addObject(vop);
		store.commit();
		StorePools.getDefaultPool().returnObject(store);
	}

	/**
	 * @TODO: Add value for the generic parameter in all Rows.
	 * @param testDatabase
	 * @throws GaiaException
	 */
	private static void addDummyVpuParameter(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(VpuParameter.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		VpuParameter vop = new VpuParameterImpl();
		// A random generic VpuParameter, then ROW1, solution 888, validity 99 to 200 and the valid
		// flag.
		vop.fillWithRandomValues();
		vop.setSolutionId(888);
		vop.setTimeStart(99);
		vop.setTimeEnd(200);
		vop.setCcdRow(CCD_ROW.ROW1.getCcdRowNumber());
		vop.setValid(true);

		store.addObject(vop);
		store.commit();
		StorePools.getDefaultPool().returnObject(store);
	}

	/**
	 * Add one Asd4Param per row.
	 * 
	 * @param testDatabase
	 * @throws GaiaException
	 */
	private static void addDummyAsd4ParamParameter(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(Asd4Param.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		// Each row gets its own Asd4Param, valid 99 to 200 under solution 888, committed one by
		// one on the same borrowed store, which goes back to the pool only after the loop.
		for (CCD_ROW c : CCD_ROW.values()) {
			Asd4Param vop = new Asd4ParamImpl();
			vop.fillWithRandomValues();
			vop.setCcdRow(c.getCcdRowNumber());
			vop.setTimeStart(99);
			vop.setTimeEnd(200);
			vop.setSolutionId(888);

			store.addObject(vop);
			store.commit();
		}
		StorePools.getDefaultPool().returnObject(store);
	}

	/**
	 * Add a GWfsManagerParam28 for every row. The validity interval is [201; 300].
	 * 
	 * @param testDatabase
	 * @throws GaiaException
	 */
	private static void addDummyGwfsManagerParam28Parameter(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(GWfsManagerParam28.class);
		DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();
		// The instance is created once, outside the loop; for each row it is refilled with random
		// values, given that row and the 201 to 300 window, then added and committed before the
		// next row.
		GWfsManagerParam28 vop = new GWfsManagerParam28Impl();
		for (CCD_ROW c : CCD_ROW.values()) {
			vop.fillWithRandomValues();
			vop.setCcdRow(c.getCcdRowNumber());
			vop.setTimeStart(201L);
			vop.setTimeEnd(300);
			vop.setSolutionId(888);

			store.addObject(vop);
			store.commit();
		}
		StorePools.getDefaultPool().returnObject(store);
	}

}
