/*
 * Checks CdbDataManager.getNoSp1DataTimeIntervals against a temporary JDBC-backed database that
 * each test fills with per-row VpuMode records and g-mode dependant parameters. Every test first
 * makes all CCD rows operational over the whole time range with zero SM TDI1 processing-start
 * values, and expects no gap. It then commits further time-stamped records, calls reloadData and
 * checks the returned list of inclusive ranges. The expectations show that a row lacks sp1 data
 * while it is in service mode or while its TDI1 start values are ones. A gap is reported only
 * where every row lacks sp1 data, and it ends one tick before the change that restores the data.
 * setup and destroy build and remove the database around each test.
 */
package gaia.cu1.tools.satellite.calibration.data.test;

import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.Asd4Param;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.modedependantparameters.dm.GModeDependantParam;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.snapshotbamwfsparameters.dm.GWfsManagerParam28;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VPUMODEDEFINITION;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuMode;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.dal.pool.StorePools;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.satellite.calibration.data.CdbDataManager;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.time.trafos.test.LowAccuracyTimeTransformationsTest;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.util.ArrayList;

import org.apache.commons.lang3.Range;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Test for finding time intervals with no sp1 data from CDB. 
 * 
 * The CDB information concerning the VPUMODEDEFINITION and the sp1 switching 
 * (derived from g-mode), which is active by default, is used. 
 *
 */
@SuppressWarnings("nls")
public class NoSp1DataCdbTest extends GaiaJunit4TestCase {

	/**
	 * Rebuilt by setup and disposed by destroy around every test, so records committed in one test
	 * never reach another.
	 */
	private TestDatabase testDatabase;

	@Before
	public void setup() throws Exception {
		// switch on the JdbcStoreDataProvider
		System.setProperty("gaia.cu1.tools.data.GenericDataProvider", "gaia.cu1.tools.data.JdbcStoreDataProvider");
		// Temporary database with default and solution-store properties. Its tables are then
		// created empty, so each test controls exactly which mode and g-mode records exist.
		testDatabase = TestDatabase.temporaryDatabase().withDefaultPropertiesSet().withSolutionStorePropertiesSet();
		// add empty vpu mode
		testDatabase.withEmptyTable(VpuMode.class);
		// add empty g-mode dependant
		testDatabase.withEmptyTable(GModeDependantParam.class);
		// add the Asd4Param with default values; concerns only TDI1 / 2 and sp1 
		testDatabase.withEmptyTable(Asd4Param.class);
		// Only Asd4Param and GWfsManagerParam28 are seeded by addData; VpuMode and
		// GModeDependantParam stay empty until a test adds rows.
		testDatabase.addData(Asd4Param.class);
		// add the GWfsManagerParam28 with default values; necessary for the initialisation of the Solution Store
		testDatabase.withEmptyTable(GWfsManagerParam28.class);
		testDatabase.addData(GWfsManagerParam28.class);
		// Time-transformation test data goes into the same database before the factory is cleared.
		LowAccuracyTimeTransformationsTest.loadTestData(testDatabase);
		// Called last, after the provider property and the database are in place, so the
		// CdbDataManager each test fetches is obtained after this test's database exists.
		GaiaFactory.clearAll();
	}

	@After
	public void destroy() throws GaiaDataAccessException {
		// clear all the pools 
		StorePools.clearAllPools();
		// Runs after every test, including failing ones: the store pools are cleared first and the
		// temporary database disposed afterwards.
		testDatabase.dispose();
	}

	@Test
	public void testCase1() throws Exception {
		
		// The factories hand out VpuMode and GModeDependantParam instances that the test fills and
		// then stores through the database store.
		ObjectFactory<VpuMode> factMode = new ObjectFactory<VpuMode>(VpuMode.class);
		ObjectFactory<GModeDependantParam> factGMode = new ObjectFactory<GModeDependantParam>(GModeDependantParam.class);

		// add operational value only 
		for (CCD_ROW row : CCD_ROW.values() ) {
			// Baseline: one operational record per row, valid from 0 to Long.MAX_VALUE.
			VpuMode mode = factMode.getObject();
			mode.setCcdRow(row.getCcdRowNumber());
			mode.setTimeStart(0);
			mode.setTimeEnd(Long.MAX_VALUE);
			mode.setVpuMode(VPUMODEDEFINITION.OPERATIONAL);
			testDatabase.databaseStore().addObject(mode);
			GModeDependantParam gmode = factGMode.getObject();
			// Random values fill the remaining fields; only the first entry's TDI1 start array is
			// then set explicitly.
			gmode.fillWithRandomValues();
			gmode.setCcdRow(row.getCcdRowNumber());
			gmode.setTimeStart(0);
			gmode.setTimeEnd(Long.MAX_VALUE);
			// new long[2] gives start values {0, 0}, the setting under which the baseline expects
			// no gap.
			gmode.getGModeDependantParam()[0].setSmSwProcessingStartTdi1(new long[2]);
			testDatabase.databaseStore().addObject(gmode);
		}
		// A single commit after the loop makes every row's baseline records visible together.
		testDatabase.databaseStore().commit();

		// check that everything is fine
		CdbDataManager cdb = GaiaFactory.getCdbDataManager();
		// With every row operational and zero start values, the window 0 to 1000 yields an empty
		// list.
		ArrayList<Range<Long>> noData = cdb.getNoSp1DataTimeIntervals(0, 1000);
		Assert.assertEquals("No gap ", noData.size(), 0);

		// add service mode for all rows 
		for (CCD_ROW row : CCD_ROW.values() ) {
			VpuMode mode = factMode.getObject();
			mode.setCcdRow(row.getCcdRowNumber());
			// Every row enters service at 100. The same object is then updated and added a second
			// time to store the return to operational at 200.
			mode.setTimeStart(100);
			mode.setTimeEnd(Long.MAX_VALUE);
			mode.setVpuMode(VPUMODEDEFINITION.SERVICE);
			testDatabase.databaseStore().addObject(mode);
			mode.setTimeStart(200);
			mode.setTimeEnd(Long.MAX_VALUE);
			mode.setVpuMode(VPUMODEDEFINITION.OPERATIONAL);
			testDatabase.databaseStore().addObject(mode);
		}
		testDatabase.databaseStore().commit();

		// check that we have a gap
		cdb.reloadData();
		// cdb was fetched before these records were committed, so reloadData is called before
		// querying again.
		noData = cdb.getNoSp1DataTimeIntervals(0, 1000);
		Assert.assertEquals("One gap ", noData.size(), 1);
		// Worked case: service starts at 100 and operational resumes at 200, so the gap runs from
		// 100 to 199 with both ends inclusive.
		Assert.assertEquals("Gap Min", noData.get(0).getMinimum(), new Long(100));
		Assert.assertEquals("Gap Max", noData.get(0).getMaximum(), new Long(199));
	
		// add a no single sp1 for all rows
		for (CCD_ROW row : CCD_ROW.values() ) {
			GModeDependantParam gmode = factGMode.getObject(); 
			gmode.fillWithRandomValues();
			gmode.setCcdRow(row.getCcdRowNumber());
			// On every row the TDI1 start values become {1, 1} from 300 and return to {0, 0} from
			// 500, while the VPU mode stays operational.
			gmode.setTimeStart(300);
			gmode.setTimeEnd(Long.MAX_VALUE);
			gmode.getGModeDependantParam()[0].setSmSwProcessingStartTdi1(new long[]{1, 1});
			testDatabase.databaseStore().addObject(gmode);
			gmode.setTimeStart(500);
			gmode.setTimeEnd(Long.MAX_VALUE);
			gmode.getGModeDependantParam()[0].setSmSwProcessingStartTdi1(new long[]{0, 0});
			testDatabase.databaseStore().addObject(gmode);
		}
		testDatabase.databaseStore().commit();

		cdb.reloadData();
		noData = cdb.getNoSp1DataTimeIntervals(0, 1000);
		// Two ranges are expected in time order: the service gap 100 to 199, then 300 to 499
		// caused by the start values alone.
		Assert.assertEquals("One gap ", noData.size(), 2);
		Assert.assertEquals("Gap Min", noData.get(0).getMinimum(), new Long(100));
		Assert.assertEquals("Gap Max", noData.get(0).getMaximum(), new Long(199));
		Assert.assertEquals("Gap Min", noData.get(1).getMinimum(), new Long(300));
		Assert.assertEquals("Gap Max", noData.get(1).getMaximum(), new Long(499));

		

	}

	// Test with different times
	@Test
	public void testCase2() throws Exception {
		
		// Same factories and baseline as testCase1; this test varies which rows change and when.
		ObjectFactory<VpuMode> factMode = new ObjectFactory<VpuMode>(VpuMode.class);
		ObjectFactory<GModeDependantParam> factGMode = new ObjectFactory<GModeDependantParam>(GModeDependantParam.class);

		// add operational value only (and sp1 when needed)
		for (CCD_ROW row : CCD_ROW.values() ) {
			VpuMode mode = factMode.getObject();
			mode.setCcdRow(row.getCcdRowNumber());
			mode.setTimeStart(0);
			mode.setTimeEnd(Long.MAX_VALUE);
			mode.setVpuMode(VPUMODEDEFINITION.OPERATIONAL);
			testDatabase.databaseStore().addObject(mode);
			GModeDependantParam gmode = factGMode.getObject();
			gmode.fillWithRandomValues();
			gmode.setCcdRow(row.getCcdRowNumber());
			gmode.setTimeStart(0);
			gmode.setTimeEnd(Long.MAX_VALUE);
			gmode.getGModeDependantParam()[0].setSmSwProcessingStartTdi1(new long[2]);
			testDatabase.databaseStore().addObject(gmode);
		}
		testDatabase.databaseStore().commit();

		// check that nothing failed
		CdbDataManager cdb = GaiaFactory.getCdbDataManager();
		ArrayList<Range<Long>> noData = cdb.getNoSp1DataTimeIntervals(0, 1000);
		Assert.assertEquals("No gap ", noData.size(), 0);

		// add service mode for all row but not row 1 
		for (CCD_ROW row : CCD_ROW.values() ) {
			// Every row except ROW1 is in service from 100 to 199.
			if ( ! row.equals(CCD_ROW.ROW1) ) {
				VpuMode mode = factMode.getObject();
				mode.setCcdRow(row.getCcdRowNumber());
				mode.setTimeStart(100);
				mode.setTimeEnd(Long.MAX_VALUE);
				mode.setVpuMode(VPUMODEDEFINITION.SERVICE);
				testDatabase.databaseStore().addObject(mode);
				mode.setTimeStart(200);
				mode.setTimeEnd(Long.MAX_VALUE);
				mode.setVpuMode(VPUMODEDEFINITION.OPERATIONAL);
				testDatabase.databaseStore().addObject(mode);
			}
		}
		testDatabase.databaseStore().commit();

		// check that nothing failed (the missing service/operational mode are not changes that produce time stamps) 
		cdb.reloadData();
		noData = cdb.getNoSp1DataTimeIntervals(0, 1000);
		// ROW1 keeps sp1 data throughout, so no gap is reported although all other rows are in
		// service.
		Assert.assertEquals("No gap ", noData.size(), 0);

		// add service mode to CCD_ROW1 
		for (CCD_ROW row : CCD_ROW.values() ) {
			if ( row.equals(CCD_ROW.ROW1) ) {
				VpuMode mode = factMode.getObject();
				mode.setCcdRow(row.getCcdRowNumber());
				// ROW1 is in service from 150 to 169, inside the other rows' 100 to 199 service
				// period.
				mode.setTimeStart(150);
				mode.setTimeEnd(Long.MAX_VALUE);
				mode.setVpuMode(VPUMODEDEFINITION.SERVICE);
				testDatabase.databaseStore().addObject(mode);
				mode.setTimeStart(170);
				mode.setTimeEnd(Long.MAX_VALUE);
				mode.setVpuMode(VPUMODEDEFINITION.OPERATIONAL);
				testDatabase.databaseStore().addObject(mode);
			}
		}
		testDatabase.databaseStore().commit();
		cdb.reloadData();
		noData = cdb.getNoSp1DataTimeIntervals(0, 1000);
		Assert.assertEquals("One gap ", noData.size(), 1);
		// The gap is the overlap of all rows: it runs from max(100, 150) = 150 to min(199, 169) =
		// 169.
		Assert.assertEquals("Gap Min", noData.get(0).getMinimum(), new Long(150));
		Assert.assertEquals("Gap Max", noData.get(0).getMaximum(), new Long(169));
		
		// change service from on row to the other 
		for (CCD_ROW row : CCD_ROW.values() ) {
			VpuMode mode = factMode.getObject();
			mode.setCcdRow(row.getCcdRowNumber());
			// Row n is in service from 500 + n to 600 - n - 1, so each higher-numbered row has a
			// shorter period nested inside the lower-numbered ones.
			mode.setTimeStart(500 + row.getCcdRowNumber());
			mode.setTimeEnd(Long.MAX_VALUE);
			mode.setVpuMode(VPUMODEDEFINITION.SERVICE);
			testDatabase.databaseStore().addObject(mode);
			mode.setTimeStart(600 - row.getCcdRowNumber());
			mode.setTimeEnd(Long.MAX_VALUE);
			mode.setVpuMode(VPUMODEDEFINITION.OPERATIONAL);
			testDatabase.databaseStore().addObject(mode);
		}
		testDatabase.databaseStore().commit();
		cdb.reloadData();
		// The window 400 to 700 covers only this last change, leaving out the earlier 150 to 169
		// gap.
		noData = cdb.getNoSp1DataTimeIntervals(400, 700);
		Assert.assertEquals("One gap ", noData.size(), 1);
		// The common span is set by the largest row number; these expectations match a largest
		// number of 7, giving 500 + 7 = 507 and 600 - 7 - 1 = 592.
		Assert.assertEquals("Gap Min", noData.get(0).getMinimum(), new Long(507));
		Assert.assertEquals("Gap Max", noData.get(0).getMaximum(), new Long(592));
	}

	// Test with different times
	@Test
	public void testCase3() throws Exception {
		
		// Same baseline and service setup as testCase2, but here ROW1 loses sp1 through its TDI1
		// start values rather than through service mode.
		ObjectFactory<VpuMode> factMode = new ObjectFactory<VpuMode>(VpuMode.class);
		ObjectFactory<GModeDependantParam> factGMode = new ObjectFactory<GModeDependantParam>(GModeDependantParam.class);

		// add operational value only (and sp1 when needed)
		for (CCD_ROW row : CCD_ROW.values() ) {
			VpuMode mode = factMode.getObject();
			mode.setCcdRow(row.getCcdRowNumber());
			mode.setTimeStart(0);
			mode.setTimeEnd(Long.MAX_VALUE);
			mode.setVpuMode(VPUMODEDEFINITION.OPERATIONAL);
			testDatabase.databaseStore().addObject(mode);
			GModeDependantParam gmode = factGMode.getObject();
			gmode.fillWithRandomValues();
			gmode.setCcdRow(row.getCcdRowNumber());
			gmode.setTimeStart(0);
			gmode.setTimeEnd(Long.MAX_VALUE);
			gmode.getGModeDependantParam()[0].setSmSwProcessingStartTdi1(new long[2]);
			testDatabase.databaseStore().addObject(gmode);
		}
		testDatabase.databaseStore().commit();

		// check that nothing failed
		CdbDataManager cdb = GaiaFactory.getCdbDataManager();
		ArrayList<Range<Long>> noData = cdb.getNoSp1DataTimeIntervals(0, 1000);
		Assert.assertEquals("No gap ", noData.size(), 0);

		// add service mode for all row but not row 1 
		for (CCD_ROW row : CCD_ROW.values() ) {
			if ( ! row.equals(CCD_ROW.ROW1) ) {
				VpuMode mode = factMode.getObject();
				mode.setCcdRow(row.getCcdRowNumber());
				mode.setTimeStart(100);
				mode.setTimeEnd(Long.MAX_VALUE);
				mode.setVpuMode(VPUMODEDEFINITION.SERVICE);
				testDatabase.databaseStore().addObject(mode);
				mode.setTimeStart(200);
				mode.setTimeEnd(Long.MAX_VALUE);
				mode.setVpuMode(VPUMODEDEFINITION.OPERATIONAL);
				testDatabase.databaseStore().addObject(mode);
			}
		}
		testDatabase.databaseStore().commit();

		// check that nothing failed (the missing service/operational mode are not changes that produce time stamps) 
		cdb.reloadData();
		noData = cdb.getNoSp1DataTimeIntervals(0, 1000);
		Assert.assertEquals("No gap ", noData.size(), 0);

		// add a single sp1 to CCD_ROW1 
		for (CCD_ROW row : CCD_ROW.values() ) {
			if ( row.equals(CCD_ROW.ROW1) ) {
				GModeDependantParam gmode = factGMode.getObject();
				gmode.fillWithRandomValues();
				gmode.setCcdRow(row.getCcdRowNumber());
				// ROW1's start values are {1, 1} from 150. The record is then changed in place to
				// {0, 0} from 170 and added again as a second entry.
				gmode.setTimeStart(150);
				gmode.setTimeEnd(Long.MAX_VALUE);
				gmode.getGModeDependantParam()[0].setSmSwProcessingStartTdi1(new long[]{1, 1});
				testDatabase.databaseStore().addObject(gmode);
				gmode.getGModeDependantParam()[0].setSmSwProcessingStartTdi1(new long[]{0, 0});
				gmode.setTimeStart(170);
				testDatabase.databaseStore().addObject(gmode);
			}
		}
		testDatabase.databaseStore().commit();
		cdb.reloadData();
		noData = cdb.getNoSp1DataTimeIntervals(0, 1000);
		// Same 150 to 169 gap as in testCase2: the start-value switch on ROW1 combines with
		// service mode on the other rows, so either cause counts for a row.
		Assert.assertEquals("One gap ", noData.size(), 1);
		Assert.assertEquals("Gap Min", noData.get(0).getMinimum(), new Long(150));
		Assert.assertEquals("Gap Max", noData.get(0).getMaximum(), new Long(169));
		
		// change service from on row to the other 
		for (CCD_ROW row : CCD_ROW.values() ) {
			VpuMode mode = factMode.getObject();
			mode.setCcdRow(row.getCcdRowNumber());
			mode.setTimeStart(500 + row.getCcdRowNumber());
			mode.setTimeEnd(Long.MAX_VALUE);
			mode.setVpuMode(VPUMODEDEFINITION.SERVICE);
			testDatabase.databaseStore().addObject(mode);
			mode.setTimeStart(600 - row.getCcdRowNumber());
			mode.setTimeEnd(Long.MAX_VALUE);
			mode.setVpuMode(VPUMODEDEFINITION.OPERATIONAL);
			testDatabase.databaseStore().addObject(mode);
		}
		testDatabase.databaseStore().commit();
		cdb.reloadData();
		noData = cdb.getNoSp1DataTimeIntervals(400, 700);
		Assert.assertEquals("One gap ", noData.size(), 1);
		// Unchanged from testCase2, because ROW1's start values are back to {0, 0} from 170 and
		// the final service records are identical.
		Assert.assertEquals("Gap Min", noData.get(0).getMinimum(), new Long(507));
		Assert.assertEquals("Gap Max", noData.get(0).getMaximum(), new Long(592));
	}




}
