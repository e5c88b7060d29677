/*
 * Exercises CdbDataManagerImpl.getVpuSwVerAppIntervals against an in-memory test database seeded
 * with Asd4Param and GWfsManagerParam28 records. Each test empties and fills one or both tables
 * through a store borrowed from the default pool, then builds a fresh manager and reads its map
 * from VPU software version to per-CCD-row time ranges. With Asd4Param rows starting at 99 and
 * GWfsManagerParam28 rows starting at 201, the tests expect VPU_2_6 to start at 0, VPU_2_7 at 99
 * and VPU_2_8 at 201, with VPU_2_8 ending at Long.MAX_VALUE. Depending on the case, a missing or
 * misplaced row either pushes a start to Long.MAX_VALUE or makes the call throw GaiaException.
 */
package gaia.cu1.tools.satellite.calibration.data.test;

import static org.junit.Assert.assertEquals;

import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.Asd4Param;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl.Asd4ParamImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.snapshotbamwfsparameters.dm.GWfsManagerParam28;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.snapshotbamwfsparameters.dmimpl.GWfsManagerParam28Impl;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.dal.pool.StorePools;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.data.CdbDataManager;
import gaia.cu1.tools.satellite.calibration.data.CdbDataManager.VPU_SW_VERSION;
import gaia.cu1.tools.satellite.calibration.data.CdbDataManagerImpl;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.lang3.Range;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CdbDataManagerImplAppTimesTest {

	/**
	 * Used only by dumpMap to log the computed intervals.
	 */
	private static Logger logger = LoggerFactory.getLogger(CdbDataManagerImplAppTimesTest.class);

	@BeforeClass
	public static void setup() throws Exception {
		// The default properties load first and the test properties after, so test settings are in
		// place before any store or manager is created.
		PropertyLoader.load();
		PropertyLoader.load("gaiatest.properties", true);
		// Sets the data provider class by name under this key once for the whole class, ahead of
		// every test.
		System.setProperty("gaia.cu1.tools.data.GenericDataProvider", "gaia.cu1.tools.data.JdbcStoreDataProvider");
	}
	
	@AfterClass
	public static void destroy() throws GaiaDataAccessException {
	}
	
	/**
	 * Drops pooled stores after each test so none is carried into the next test, which builds its
	 * own in-memory database.
	 */
	@After
	public void tearDown() throws GaiaDataAccessException {
		// release all pooled stores
		StorePools.clearAllPools();
	}

	@Test
	public final void testOne() throws GaiaException {

		// Every test starts from its own in-memory database with default properties; the populate
		// helpers then empty and fill the tables they need.
		TestDatabase testDatabase = TestDatabase.inMemoryDatabase().withDefaultPropertiesSet();
		populateAsd4ParamComplete(testDatabase);
		populateGWfsComplete(testDatabase);

		CdbDataManager cdm = new CdbDataManagerImpl();
		EnumMap<VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> intervals = cdm.getVpuSwVerAppIntervals();

		// Both tables hold all rows, so every row gets VPU_2_6 from 0, VPU_2_7 from 99 (Asd4Param
		// start) and VPU_2_8 from 201 (GWfsManagerParam28 start).
		check(intervals, 0, 99, 201);
	}
	
	@Test
	public final void testTwo() throws GaiaException {

		TestDatabase testDatabase = TestDatabase.inMemoryDatabase().withDefaultPropertiesSet();
		populateAsd4ParamComplete(testDatabase);

		CdbDataManager cdm = new CdbDataManagerImpl();
		EnumMap<VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> intervals = cdm.getVpuSwVerAppIntervals();

		// No GWfsManagerParam28 records exist here, so VPU_2_8 is expected to start at
		// Long.MAX_VALUE on every row, i.e. it never takes effect.
		check(intervals, 0, 99, Long.MAX_VALUE);
	}
	
	
	@Test(expected=GaiaException.class)
	public final void testThree() throws GaiaException {

		TestDatabase testDatabase = TestDatabase.inMemoryDatabase().withDefaultPropertiesSet();
		// Only GWfsManagerParam28 is populated; this test never sets up the Asd4Param table.
		populateGWfsComplete(testDatabase);
		
		CdbDataManager cdm = new CdbDataManagerImpl();
		//should throw exception because missing entries
		cdm.getVpuSwVerAppIntervals();
	}
	
	@Test(expected=GaiaException.class)
	public final void testFour() throws GaiaException {

		TestDatabase testDatabase = TestDatabase.inMemoryDatabase().withDefaultPropertiesSet();
		// Every row but ROW4 starts at 99, while ROW4 starts at 300, later than the
		// GWfsManagerParam28 start of 201 for the same row.
		populateAsd4ParamWrongRow4(testDatabase);
		populateGWfsComplete(testDatabase);

		CdbDataManager cdm = new CdbDataManagerImpl();
		//should throw exception because of misplaced row 4
		cdm.getVpuSwVerAppIntervals();
	}

	@Test
	public final void testFive() throws GaiaException {

		TestDatabase testDatabase = TestDatabase.inMemoryDatabase().withDefaultPropertiesSet();
		populateAsd4ParamComplete(testDatabase);
		// GWfsManagerParam28 lacks ROW4 only, which is expected to give a result rather than an
		// exception.
		populateGWfsNotComplete(testDatabase);
		
		CdbDataManager cdm = new CdbDataManagerImpl();
		EnumMap<VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> intervals = cdm.getVpuSwVerAppIntervals();
		
		// Counts outer entries only; each version must appear once, while inner maps are checked
		// entry by entry below.
		assertEquals(VPU_SW_VERSION.values().length, intervals.values().size());
		
		Set<VPU_SW_VERSION> vpuSwVersions = EnumSet.allOf(VPU_SW_VERSION.class); 
		
		for(Entry<VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> element: intervals.entrySet()) {
			Assert.assertTrue(vpuSwVersions.contains(element.getKey()));
			
			Set<CCD_ROW> ccdRows = EnumSet.allOf(CCD_ROW.class);
			for(Entry<CCD_ROW, Range<Long>> entry : element.getValue().entrySet()) {
				Assert.assertTrue(ccdRows.contains(entry.getKey()));
				//check interval format
				Assert.assertTrue(entry.getValue().isNaturalOrdering());

				// ROW4 is the one row without a GWfsManagerParam28 record, so its expectations
				// differ from the other rows only for VPU_2_8.
				if(entry.getKey() == CCD_ROW.ROW4) {
					if(element.getKey() == VPU_SW_VERSION.VPU_2_6) {
						assertEquals(0L, entry.getValue().getMinimum().longValue());
					}
					if(element.getKey() == VPU_SW_VERSION.VPU_2_7) {
						assertEquals(99L, entry.getValue().getMinimum().longValue());
					}
					if(element.getKey() == VPU_SW_VERSION.VPU_2_8) {
						// With no later record for ROW4, its VPU_2_8 range collapses to the single
						// point Long.MAX_VALUE, while VPU_2_7 still starts at 99.
						assertEquals(Long.MAX_VALUE, entry.getValue().getMinimum().longValue());
						assertEquals(Long.MAX_VALUE, entry.getValue().getMaximum().longValue());
					}
				} else {
					if(element.getKey() == VPU_SW_VERSION.VPU_2_6) {
						assertEquals(0L, entry.getValue().getMinimum().longValue());
					}
					if(element.getKey() == VPU_SW_VERSION.VPU_2_7) {
						assertEquals(99L, entry.getValue().getMinimum().longValue());
					}
					if(element.getKey() == VPU_SW_VERSION.VPU_2_8) {
						// Rows that do have a GWfsManagerParam28 record start VPU_2_8 at its
						// timeStart of 201 and stay open to Long.MAX_VALUE.
						assertEquals(201L, entry.getValue().getMinimum().longValue());
						assertEquals(Long.MAX_VALUE, entry.getValue().getMaximum().longValue());
					}
				}	
			}
		}
	}

	
	@Test(expected=GaiaException.class)
	public final void testSix() throws GaiaException {

		TestDatabase testDatabase = TestDatabase.inMemoryDatabase().withDefaultPropertiesSet();
		// Asd4Param lacks ROW4 while GWfsManagerParam28 is complete, so the call is expected to
		// throw.
		populateAsd4ParaNotcomplete(testDatabase);
		populateGWfsComplete(testDatabase);
		
		CdbDataManager cdm = new CdbDataManagerImpl();
		
		//should throw exception because not all rows are present
		EnumMap<VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> intervals = cdm.getVpuSwVerAppIntervals();
		dumpMap(intervals);
		
		assertEquals(VPU_SW_VERSION.values().length, intervals.values().size());
		
		Set<VPU_SW_VERSION> vpuSwVersions = EnumSet.allOf(VPU_SW_VERSION.class); 
		
		for(Entry<VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> element: intervals.entrySet()) {
			Assert.assertTrue(vpuSwVersions.contains(element.getKey()));
			
			Set<CCD_ROW> ccdRows = EnumSet.allOf(CCD_ROW.class);
			for(Entry<CCD_ROW, Range<Long>> entry : element.getValue().entrySet()) {
				Assert.assertTrue(ccdRows.contains(entry.getKey()));
				//check interval format
				Assert.assertTrue(entry.getValue().isNaturalOrdering());

				if(entry.getKey() == CCD_ROW.ROW4) {
					if(element.getKey() == VPU_SW_VERSION.VPU_2_6) {
						assertEquals(0L, entry.getValue().getMinimum().longValue());
					}
					if(element.getKey() == VPU_SW_VERSION.VPU_2_7) {
						// These expectations assume ROW4, lacking an Asd4Param record, would get a
						// VPU_2_7 start of Long.MAX_VALUE while its VPU_2_8 still starts at 201.
						assertEquals(Long.MAX_VALUE, entry.getValue().getMinimum().longValue());
					}
					if(element.getKey() == VPU_SW_VERSION.VPU_2_8) {
						assertEquals(201L, entry.getValue().getMinimum().longValue());
						assertEquals(Long.MAX_VALUE, entry.getValue().getMaximum().longValue());
					}
				} else {
					if(element.getKey() == VPU_SW_VERSION.VPU_2_6) {
						assertEquals(0L, entry.getValue().getMinimum().longValue());
					}
					if(element.getKey() == VPU_SW_VERSION.VPU_2_7) {
						assertEquals(99L, entry.getValue().getMinimum().longValue());
					}
					if(element.getKey() == VPU_SW_VERSION.VPU_2_8) {
						assertEquals(201L, entry.getValue().getMinimum().longValue());
						assertEquals(Long.MAX_VALUE, entry.getValue().getMaximum().longValue());
					}
				}	
			}
		}
	}

	/**
	 * Logs each version followed by each row with its range minimum and maximum; it makes no
	 * assertions.
	 */
	private void dumpMap(EnumMap<VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> intervals) {
		for(Entry<VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> element: intervals.entrySet()) {
			logger.info("version=" + element.getKey() + ":");
			for(Entry<CCD_ROW, Range<Long>> entry : element.getValue().entrySet()) {
				logger.info("-->" + entry.getKey() + ": " + entry.getValue().getMinimum() + ", " + entry.getValue().getMaximum());
			}
		}
	}

	/**
	 * Shared assertions for the complete-row cases: every row of a version must have the same
	 * start, given per version, and VPU_2_8 must end at Long.MAX_VALUE.
	 */
	private void check(EnumMap<VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> intervals, long vpu26min, long vpu27min, long vpu28min) {
		// Compares the number of outer entries with the number of VPU_SW_VERSION constants; the
		// size of each inner row map is not compared.
		assertEquals(VPU_SW_VERSION.values().length, intervals.values().size());
		
		Set<VPU_SW_VERSION> vpuSwVersions = EnumSet.allOf(VPU_SW_VERSION.class); 
		
		for(Entry<VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> element: intervals.entrySet()) {
			Assert.assertTrue(vpuSwVersions.contains(element.getKey()));
			
			Set<CCD_ROW> ccdRows = EnumSet.allOf(CCD_ROW.class);
			for(Entry<CCD_ROW, Range<Long>> entry : element.getValue().entrySet()) {
				Assert.assertTrue(ccdRows.contains(entry.getKey()));
				//check interval format
				Assert.assertTrue(entry.getValue().isNaturalOrdering());

				if(element.getKey() == VPU_SW_VERSION.VPU_2_6) {
					assertEquals(vpu26min, entry.getValue().getMinimum().longValue());
				}
				if(element.getKey() == VPU_SW_VERSION.VPU_2_7) {
					assertEquals(vpu27min, entry.getValue().getMinimum().longValue());
				}
				if(element.getKey() == VPU_SW_VERSION.VPU_2_8) {
					assertEquals(vpu28min, entry.getValue().getMinimum().longValue());
					assertEquals(Long.MAX_VALUE, entry.getValue().getMaximum().longValue());
				}
				
			}
		}
	}
	
	
	/**
	 * Writes one Asd4Param record per CCD row, each spanning 99 to 200 with solution id 888, after
	 * emptying the table.
	 */
	private void populateAsd4ParamComplete(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(Asd4Param.class);
		
		// The store is borrowed from the default pool and handed back with returnObject once all
		// records are written.
		DatabaseStore store = (DatabaseStore)StorePools.getDefaultPool().borrowObject();

		for (CCD_ROW c: CCD_ROW.values()) {
			Asd4Param vop = new Asd4ParamImpl();
			// Random values fill every field first; the setters below then fix the fields these
			// tests depend on: row, start, end and solution id.
			vop.fillWithRandomValues();
			vop.setCcdRow(c.getCcdRowNumber());
			vop.setTimeStart(99);
			vop.setTimeEnd(200);
			vop.setSolutionId(888);

			store.addObject(vop);
			// Commits after each record, so every row is stored by its own commit.
			store.commit();
		}
		// return store to pool
		StorePools.getDefaultPool().returnObject(store);
	}
	
	/**
	 * Same as the complete case, except ROW4 is written with the interval 300 to 400, after the
	 * GWfsManagerParam28 start of 201, so all rows are present but ROW4 is out of order.
	 */
	private void populateAsd4ParamWrongRow4(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(Asd4Param.class);
		
		DatabaseStore store = (DatabaseStore)StorePools.getDefaultPool().borrowObject();

		for (CCD_ROW c: CCD_ROW.values()) {
			if(c!=CCD_ROW.ROW4) {
				Asd4Param vop = new Asd4ParamImpl();
				vop.fillWithRandomValues();
				vop.setCcdRow(c.getCcdRowNumber());
				vop.setTimeStart(99);
				vop.setTimeEnd(200);
				vop.setSolutionId(888);
				store.addObject(vop);
				store.commit();
			}
		}
		
		//wrong interval, but we have all required rows
		Asd4Param vop = new Asd4ParamImpl();
		// ROW4 is written last, after the loop has skipped it.
		vop.fillWithRandomValues();
		vop.setCcdRow(CCD_ROW.ROW4.getCcdRowNumber());
		vop.setTimeStart(300);
		vop.setTimeEnd(400);
		vop.setSolutionId(888);
		store.addObject(vop);
		store.commit();
		
		// return store to pool
		StorePools.getDefaultPool().returnObject(store);
	}
	
	/**
	 * Writes Asd4Param records for every row except ROW4, each spanning 99 to 200.
	 */
	private void populateAsd4ParaNotcomplete(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(Asd4Param.class);
		
		DatabaseStore store = (DatabaseStore)StorePools.getDefaultPool().borrowObject();

		for (CCD_ROW c: CCD_ROW.values()) {
			if(c!=CCD_ROW.ROW4) {
				Asd4Param vop = new Asd4ParamImpl();
				vop.fillWithRandomValues();
				vop.setCcdRow(c.getCcdRowNumber());
				vop.setTimeStart(99);
				vop.setTimeEnd(200);
				vop.setSolutionId(888);
				store.addObject(vop);
				store.commit();
			}
		}
		
		// return store to pool
		StorePools.getDefaultPool().returnObject(store);
	}
	
	/**
	 * Writes one GWfsManagerParam28 record per CCD row, each spanning 201 to 300 with solution id
	 * 888, after emptying the table.
	 */
	private void populateGWfsComplete(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(GWfsManagerParam28.class);
		
		DatabaseStore store = (DatabaseStore)StorePools.getDefaultPool().borrowObject();
		
		// A single instance is refilled with random values, reset and added again on each pass of
		// the loop.
		GWfsManagerParam28 vop = new GWfsManagerParam28Impl();
		for (CCD_ROW c: CCD_ROW.values()) {
			vop.fillWithRandomValues();
			vop.setCcdRow(c.getCcdRowNumber());
			vop.setTimeStart(201);
			vop.setTimeEnd(300);
			vop.setSolutionId(888);
			store.addObject(vop);
			store.commit();
		}
		// return store to pool
		StorePools.getDefaultPool().returnObject(store);
		
	}
	
	/**
	 * Writes GWfsManagerParam28 records for every row except ROW4, each spanning 201 to 300,
	 * reusing one instance as the complete variant does.
	 */
	private void populateGWfsNotComplete(TestDatabase testDatabase) throws GaiaException {
		testDatabase.withEmptyTable(GWfsManagerParam28.class);
		
		DatabaseStore store = (DatabaseStore)StorePools.getDefaultPool().borrowObject();
		
		GWfsManagerParam28 vop = new GWfsManagerParam28Impl();
		for (CCD_ROW c: CCD_ROW.values()) {
			if(c!=CCD_ROW.ROW4) {
				vop.fillWithRandomValues();
				vop.setCcdRow(c.getCcdRowNumber());
				vop.setTimeStart(201);
				vop.setTimeEnd(300);
				vop.setSolutionId(888);
				store.addObject(vop);
				store.commit();
			}
		}
		
		// return store to pool
		StorePools.getDefaultPool().returnObject(store);
	}

}
