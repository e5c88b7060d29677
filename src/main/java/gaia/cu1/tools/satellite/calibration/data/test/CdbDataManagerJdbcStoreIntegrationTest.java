/*
 * Integration tests for the CdbDataManager queries that look up time-tagged VPU parameter entries
 * per CCD row in an in-memory database. Each test starts from the tables built in setup. Some
 * tests then rebuild the GModeDependantParam table with a fixed pattern of twelve intervals and
 * point the data provider system property at the JDBC store. They clear the GaiaFactory caches
 * before querying, so the manager they get sees the new property and rows. The assertions check
 * how the manager picks the single entry valid at a time and lists entries in a range. They also
 * check how it groups entries with equal values, merges adjacent intervals, filters by solution id
 * and derives the VPU software version.
 */
package gaia.cu1.tools.satellite.calibration.data.test;

import gaia.cu1.mdb.cdb.optics.dm.BamStatus;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TDmaFpaPemConfig;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TMagToPrioMngtAttr;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TModeDependantParam;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TTdiCounter;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TDmaFpaPemConfigImpl;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TMagToPrioMngtAttrImpl;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TTdiCounterImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.Asd4Param;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.RvsDefaultXrMode;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl.Asd4ParamImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.modedependantparameters.dm.GModeDependantParam;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.modedependantparameters.dmimpl.GModeDependantParamImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.snapshotbamwfsparameters.dm.GWfsManagerParam28;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.snapshotbamwfsparameters.dmimpl.GWfsManagerParam28Impl;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.dal.pool.StorePools;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.data.CdbDataManager;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.NanoSecs;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.tuple.MutablePair;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Test if Al-phasing data query in CdbDataManager works.
 */
public class CdbDataManagerJdbcStoreIntegrationTest extends GaiaJunit4TestCase {
    
    /**
     * In-memory database built anew by setup for each test and disposed in tearDown, so no rows
     * carry over between tests.
     */
    private TestDatabase testDatabase;
    
    /**
     * Runs before each test. The BamStatus table is emptied and then filled by addData. Asd4Param
     * and GWfsManagerParam28 are left empty, so a version lookup finds no entries until a test
     * adds some. Caches are cleared last so the CdbDataManager that tests get is created after all
     * this data exists.
     */
    @Before
    public void setup() throws Exception {
        // All tables below live in this in-memory instance; the pooled stores borrowed later write
        // to the same database.
        this.testDatabase = TestDatabase.inMemoryDatabase().withDefaultPropertiesSet();
        this.testDatabase.withEmptyTable(BamStatus.class);
        this.testDatabase.addData(BamStatus.class);
        this.testDatabase.withEmptyTable(Asd4Param.class); // need to have empty tables before adding dummy data
        this.testDatabase.withEmptyTable(GWfsManagerParam28.class);
        // Adds the long, random-valued GModeDependantParam series that testAlPhasing and
        // testMultiAlPhasing query.
        this.addDummyAlPhasingData(this.testDatabase);
    
        // reset the instances cached by the factory
        GaiaFactory.clearAll();
    }
    
    /**
     * Frees the in-memory database after every test, including one that failed, so each test sees
     * only what its own setup wrote.
     */
    @After
    public void tearDown() {
        this.testDatabase.dispose();
    }
    
    /*
     * Adds Al-phasing params with random values to the DB for every CCD row, in consecutive time intervals
     * of 0.5, 1.0 and 1.5 days repeated over the whole OBMT range.
     */
    private void addDummyAlPhasingData(TestDatabase testDatabase) throws GaiaException {

        // The table is emptied here, so calling this method twice does not duplicate rows.
        testDatabase.withEmptyTable(GModeDependantParam.class);
        
        // Three interval lengths used in turn, 0.5 + 1.0 + 1.5 = 3 days per cycle, which is
        // 259,200,000,000,000 ns.
        int numIntervals = 3;
        long deltaT[] = new long[numIntervals];
        deltaT[0] = new Days(0.5).asNanoSecs();
        deltaT[1] = new Days(1.0).asNanoSecs();
        deltaT[2] = new Days(1.5).asNanoSecs();
        // Borrowed store is committed and handed back to the pool at the end of this method; an
        // exception before that leaves it borrowed.
        DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();

        // The range is 5,183,999,999,998,704 ns, just under 60 days. That gives 20 full cycles and
        // 60 intervals. The bound is tested only between cycles, so the last interval ends at
        // 75,211,199,999,999,999, past obmt2.
        long obmt1 = 70027200000000000L;
        long obmt2 = 75211199999998704L;
        long count = 0;
        long countTime = 0;

        // No update clause: i is moved forward inside the inner loop by each interval length.
        for (long i = obmt1; i < obmt2; ) {
            for (int j = 0; j < numIntervals; j++) {
                // One object per interval holds random values; the same object is added once per
                // CCD row, with only the row number changed between calls.
                GModeDependantParam gMode = new GModeDependantParamImpl();
                gMode.fillWithRandomValues();
                gMode.setTimeStart(i);
                // End is inclusive, one nanosecond before the next start, so intervals neither
                // overlap nor leave gaps. The first interval is [70027200000000000,
                // 70070399999999999].
                gMode.setTimeEnd(i + deltaT[j] - 1);
                i += deltaT[j];

                // Counts intervals; count below counts rows, which is intervals times the number
                // of CCD rows.
                countTime += 1;
                for (CCD_ROW ccdRow : CCD_ROW.values()) {
                    count += 1;
                    gMode.setCcdRow(ccdRow.getCcdRowNumber());
                    store.addObject(gMode);
                }
            }
        }

        System.out.println("Number of rows = " + count + "; Number of time intervals = " + countTime
                    + "; Number of CCDs = " + CCD_ROW.values().length);
        // Commit makes the rows visible to later queries before the store goes back to the pool.
        store.commit();
        StorePools.getDefaultPool().returnObject(store);
    }
    
    /*
     * Adds data to the DB for every CCD row, in consecutive time intervals of 0.5, 1.0 and 1.5 days.
     * 
     * Intervals 1-3 get solution id 1 with constant values (factor 1), intervals 4-6 solution id 2 with
     * constant values (factor 2), intervals 7-9 solution id 3 with constant values (factor 1); all later
     * intervals get solution id 99 with random values.
     */
    private void addDummyAlPhasingData2() throws GaiaException {
        
        // Same 0.5, 1.0 and 1.5 day cycle as addDummyAlPhasingData. This method does not empty the
        // table itself; each caller empties GModeDependantParam first.
        int numIntervals = 3;
        long deltaT[] = new long[numIntervals];
        deltaT[0] = new Days(0.5).asNanoSecs();
        deltaT[1] = new Days(1.0).asNanoSecs();
        deltaT[2] = new Days(1.5).asNanoSecs();
        DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();

        // The range is 983,999,999,998,704 ns, about 11.39 days. That gives 4 cycles and 12
        // intervals. Their start offsets are 0, 0.5, 1.5, 3, 3.5, 4.5, 6, 6.5, 7.5, 9, 9.5 and
        // 10.5 days, and the last ends at obmt1 plus 12 days minus 1 ns.
        long obmt1 = 70027200000000000L;
        long obmt2 = 71011199999998704L;
        long count = 0;
        long countTime = 0;

        for (long i = obmt1; i < obmt2; ) {
            for (int j = 0; j < numIntervals; j++) {
                
                // Computed once per interval so every CCD row gets the same bounds; i is advanced
                // only after the row loop.
                long timeEnd = i + deltaT[j] - 1;

                // One-based interval index, 1 to 12, that picks the solution id and values below.
                countTime += 1;
                for (CCD_ROW ccdRow : CCD_ROW.values()) {
                    // A fresh object per row, unlike addDummyAlPhasingData, because the constant
                    // fill below changes its contents.
                    GModeDependantParam gMode = new GModeDependantParamImpl();
                    gMode.fillWithRandomValues();
                    gMode.setTimeStart(i);
                    gMode.setTimeEnd(timeEnd);
                    // Default for intervals 10 to 12, which keep their random values; the branches
                    // below overwrite it for intervals 1 to 9.
                    gMode.setSolutionId(99);
                    gMode.setCcdRow(ccdRow.getCcdRowNumber());
                    // Intervals 1 to 3 start at offsets 0, 0.5 and 1.5 days and together span
                    // [obmt1, obmt1 + 3 days - 1].
                    if (countTime == 1 || countTime == 2 || countTime == 3) {
                        gMode.setSolutionId(1);
                        this.fillWithConstantValues(gMode, 1);
                    }
                    // Intervals 4 to 6 use factor 2, so their values differ from every other
                    // group.
                    if (countTime == 4 || countTime == 5 || countTime == 6) {
                        gMode.setSolutionId(2);
                        this.fillWithConstantValues(gMode, 2);
                    }    
                    // Factor 1 again: intervals 7 to 9 carry the same values as 1 to 3 but
                    // solution id 3. The grouping tests expect both sets in one group.
                    if (countTime == 7 || countTime == 8 || countTime == 9) {
                        gMode.setSolutionId(3);
                        this.fillWithConstantValues(gMode, 1);
                    }
                    
                    store.addObject(gMode);
                    count += 1;
                }
                i += deltaT[j];
            }
        }

        System.out.println("Number of rows = " + count + "; Number of time intervals = " + countTime
                    + "; Number of CCDs = " + CCD_ROW.values().length);
        store.commit();
        StorePools.getDefaultPool().returnObject(store);
    }

    /**
     * Test if the retrieval of data from DB containing Al-phasing params works.
     * 
     */
    @Test
    public void testAlPhasing() throws Exception {
        // Zero-length first two steps make the first two queries fall exactly on i. The third
        // queries i + 1.25 days, half of 2.5 days.
        int numIntervals = 3;
        long deltaT[] = new long[numIntervals];
        deltaT[0] = new Days(0.0).asNanoSecs();
        deltaT[1] = new Days(0.0).asNanoSecs();
        deltaT[2] = new Days(2.5).asNanoSecs();
        
        // 6,912,000,000,000,000 ns is 80 days. No data provider property is set here, so the query
        // goes through the default provider.
        long i = 6912000000000000L;
        for (int j = 0; j < numIntervals; j++) {
            for (CCD_ROW ccdRow : CCD_ROW.values()) {
                // i is not advanced by the zero steps, so all three queries expect an entry
                // starting at the same i. That entry must stay valid for at least 1.25 days.
                long obmtTime = i + deltaT[j] / 2;
                GModeDependantParam gMode = GaiaFactory.getCdbDataManager().getVpuParameter(GModeDependantParam.class,
                            ccdRow, obmtTime);
                // A null result means no entry covers obmtTime for this row.
                Assert.assertNotNull("gMode for obmtTime=" + obmtTime + " should not be null", gMode);
                // Compared in days with tolerance 1e-11 days, about 864 ns.
                Assert.assertEquals(new NanoSecs(gMode.getTimeStart()).asDays(), new NanoSecs(i).asDays(), 1e-11);
            }

            // Only deltaT[2] moves i, and that happens after the last query, so the increment has
            // no effect on any assertion.
            i += deltaT[j];
        }

    }
    
    /**
     * Test if the method getVpuParameter for retrieving a list of entries works.
     * 
     */
    @Test
    public void testMultiAlPhasing() throws Exception {
        // Same start as testAlPhasing, 80 days.
        long obmtTimeStart = 6912000000000000L;
        // 2.999999999999 days is 3 days less about 86 ns, so the window ends just before 83 days.
        long obmtTimeEnd = obmtTimeStart + new Days(2.999999999999).asNanoSecs();
        
        ArrayList<GModeDependantParam> gModeList = GaiaFactory.getCdbDataManager()
                    .getVpuParameter(GModeDependantParam.class, CCD_ROW.ROW1, obmtTimeStart, obmtTimeEnd);
        
        // The range query must return exactly one ROW1 entry for this window, so a single entry
        // covers the whole window.
        Assert.assertEquals("For obmtTimeStart=" + obmtTimeStart + ", obmtTimeEnd=" + obmtTimeEnd + ", expected 1 entry in gModeList",
                    1, gModeList.size());
    }
    
    /**
     * Test if the method getVpuParameterChangesMap retrieves a list of entries correctly.
     */
    @Test
    public void testMultiAlPhasingMap() throws Exception {
        
        // Saves the current provider class name so it can be put back at the end of the test.
        String genericDataProvider = System.getProperty("gaia.cu1.tools.data.GenericDataProvider");
        // Switches queries to the JDBC store provider; the GaiaFactory cache is cleared below so
        // the manager is created under this setting.
        System.setProperty("gaia.cu1.tools.data.GenericDataProvider", "gaia.cu1.tools.data.JdbcStoreDataProvider");
        
        // Empties the tables again, which drops the setup rows. The GModeDependantParam table then
        // holds only the twelve-interval pattern.
        this.testDatabase.withEmptyTable(BamStatus.class);
        this.testDatabase.withEmptyTable(Asd4Param.class);
        this.testDatabase.withEmptyTable(RvsDefaultXrMode.class);
        this.testDatabase.withEmptyTable(GModeDependantParam.class);
        this.addDummyAlPhasingData2();
        
        // Discards the manager cached under the previous provider and data.
        GaiaFactory.clearAll();

        // Exactly the range written by addDummyAlPhasingData2.
        long obmtTimeStart = 70027200000000000L;
        long obmtTimeEnd = 71011199999998704L;
        
        // query the changes within the given time range
        List<MutablePair<Object, List<GModeDependantParam>>> gModeList = GaiaFactory.getCdbDataManager()
                    .getVpuParameterChangesMap(GModeDependantParam.class, CCD_ROW.ROW1, obmtTimeStart, obmtTimeEnd);
        
        // Five groups. Group 0 holds intervals 1 to 3 and 7 to 9, which have equal factor 1
        // values. Group 1 holds intervals 4 to 6 with factor 2. Each of intervals 10, 11 and 12
        // has random values and forms its own group.
        Assert.assertEquals(5, gModeList.size());
        
        int count = 0;
        for (MutablePair<Object, List<GModeDependantParam>> element : gModeList) {
            // Six entries in time order: offsets 0 and 0.5 days come first, and the sixth (index
            // 5) is interval 9 at 7.5 days, 70675200000000000.
            if (count == 0) {
                Assert.assertEquals(6, element.getRight().size());
                Assert.assertEquals(70027200000000000L, element.getRight().get(0).getTimeStart());
                Assert.assertEquals(70070400000000000L, element.getRight().get(1).getTimeStart());
                Assert.assertEquals(70675200000000000L, element.getRight().get(5).getTimeStart());
            }
            // Intervals 4 and 5 at 3 and 3.5 days after obmt1.
            if (count == 1) {
                Assert.assertEquals(3, element.getRight().size());
                Assert.assertEquals(70286400000000000L, element.getRight().get(0).getTimeStart());
                Assert.assertEquals(70329600000000000L, element.getRight().get(1).getTimeStart());
            }
            // Interval 10 alone, starting 9 days after obmt1.
            if (count == 2) {
                Assert.assertEquals(1, element.getRight().size());
                Assert.assertEquals(70804800000000000L, element.getRight().get(0).getTimeStart());
            }
            count++;
        }
        
        // return the single entry it the interval given as timeStart=timeEnd
        obmtTimeStart = 70027200000000000L;
        // A zero-width range equal to the first interval start must still return the entry valid
        // at that instant.
        obmtTimeEnd = 70027200000000000L;
        gModeList = GaiaFactory.getCdbDataManager()
                .getVpuParameterChangesMap(GModeDependantParam.class, CCD_ROW.ROW1, obmtTimeStart, obmtTimeEnd);
        // Only interval 1 covers that instant, so one group with one entry.
        Assert.assertEquals(1, gModeList.size());
        
        count = 0;
        for (MutablePair<Object, List<GModeDependantParam>> element : gModeList) {
            if (count == 0) {
                Assert.assertEquals(1, element.getRight().size());
                Assert.assertEquals(70027200000000000L, element.getRight().get(0).getTimeStart());
            }
            if (count == 1) {
                Assert.assertEquals(1, element.getRight().size());
                Assert.assertEquals(70027200000000000L, element.getRight().get(0).getTimeStart());
            }
            count++;
        }
        
        
        // Puts back the provider name saved at the start of the test; an assertion failure above
        // skips this.
        System.setProperty("gaia.cu1.tools.data.GenericDataProvider", genericDataProvider);
    }
    
    /**
     * Test if the method getVpuParameterChangesMap retrieves a map of entries to the given solution id.
     */
    @Test
    public void testMultiAlPhasingMapSelectBySolutionId() throws Exception {
        
        // Saves and then overrides the provider, as in testMultiAlPhasingMap.
        String genericDataProvider = System.getProperty("gaia.cu1.tools.data.GenericDataProvider");
        System.setProperty("gaia.cu1.tools.data.GenericDataProvider", "gaia.cu1.tools.data.JdbcStoreDataProvider");
        
        // Rebuilds the GModeDependantParam table with only the twelve-interval pattern.
        this.testDatabase.withEmptyTable(BamStatus.class);
        this.testDatabase.withEmptyTable(Asd4Param.class);
        this.testDatabase.withEmptyTable(RvsDefaultXrMode.class);
        this.testDatabase.withEmptyTable(GModeDependantParam.class);
        this.addDummyAlPhasingData2();
        
        GaiaFactory.clearAll();

        long obmtTimeStart = 70027200000000000L;
        long obmtTimeEnd = 71011199999998704L;
        
        // Only entries with solution id 1 are considered, which means intervals 1 to 3.
        long[] solutionId = {1};
        
        // query the changes within the given time range for the given solution id
        List<MutablePair<Object, List<GModeDependantParam>>> gModeList = GaiaFactory.getCdbDataManager()
                    .getVpuParameterChangesMap(GModeDependantParam.class, solutionId, CCD_ROW.ROW1, obmtTimeStart, obmtTimeEnd);
        
        // One group of three entries. Intervals 7 to 9 have the same values but solution id 3, so
        // the filter leaves them out.
        Assert.assertEquals(1, gModeList.size());
        
        int count = 0;
        for (MutablePair<Object, List<GModeDependantParam>> element : gModeList) {
            if (count == 0) {
                // The three solution 1 entries start at offsets 0, 0.5 and 1.5 days.
                Assert.assertEquals(3, element.getRight().size());
                Assert.assertEquals(70027200000000000L, element.getRight().get(0).getTimeStart());
                Assert.assertEquals(70070400000000000L, element.getRight().get(1).getTimeStart());
            }
            if (count == 1) {
                Assert.assertEquals(3, element.getRight().size());
                Assert.assertEquals(70286400000000000L, element.getRight().get(0).getTimeStart());
                Assert.assertEquals(70329600000000000L, element.getRight().get(1).getTimeStart());
            }
            if (count == 2) {
                Assert.assertEquals(1, element.getRight().size());
                Assert.assertEquals(70804800000000000L, element.getRight().get(0).getTimeStart());
            }
            count++;
        }
        
        // return the single entry it the interval given as timeStart=timeEnd
        obmtTimeStart = 70027200000000000L;
        // Zero-width range at the first interval start, as in testMultiAlPhasingMap but with the
        // solution filter.
        obmtTimeEnd = 70027200000000000L;
        gModeList = GaiaFactory.getCdbDataManager()
                .getVpuParameterChangesMap(GModeDependantParam.class, solutionId, CCD_ROW.ROW1, obmtTimeStart, obmtTimeEnd);
        // Interval 1 has solution id 1 and covers this instant, so one group with one entry.
        Assert.assertEquals(1, gModeList.size());
        
        count = 0;
        for (MutablePair<Object, List<GModeDependantParam>> element : gModeList) {
            if (count == 0) {
                Assert.assertEquals(1, element.getRight().size());
                Assert.assertEquals(70027200000000000L, element.getRight().get(0).getTimeStart());
            }
            if (count == 1) {
                Assert.assertEquals(1, element.getRight().size());
                Assert.assertEquals(70027200000000000L, element.getRight().get(0).getTimeStart());
            }
            count++;
        }
        
        
        obmtTimeStart = 70027200000000000L;
        obmtTimeEnd = 71011199999998704L;        
        // With solution ids 1 and 2, intervals 1 to 6 qualify and fall into two groups by their
        // factor 1 and factor 2 values.
        long[] solutionId2 = {1, 2};
        gModeList = GaiaFactory.getCdbDataManager()
                .getVpuParameterChangesMap(GModeDependantParam.class, solutionId2, CCD_ROW.ROW1, obmtTimeStart, obmtTimeEnd);
        // Group 0 is solution 1 starting at obmt1; group 1 is solution 2 starting 3 days later.
        Assert.assertEquals(2, gModeList.size());
        
        count = 0;
        for (MutablePair<Object, List<GModeDependantParam>> element : gModeList) {
            if (count == 0) {
                Assert.assertEquals(3, element.getRight().size());
                Assert.assertEquals(70027200000000000L, element.getRight().get(0).getTimeStart());
                Assert.assertEquals(70070400000000000L, element.getRight().get(1).getTimeStart());
            }
            if (count == 1) {
                Assert.assertEquals(3, element.getRight().size());
                Assert.assertEquals(70286400000000000L, element.getRight().get(0).getTimeStart());
                Assert.assertEquals(70329600000000000L, element.getRight().get(1).getTimeStart());
            }
            count++;
        }
        
        System.setProperty("gaia.cu1.tools.data.GenericDataProvider", genericDataProvider);
    }
    
    /**
     * Test if the method getVpuParameterChangesList retrieves a list of entries (containing list of time intervals)
     * correctly.
     */
    @Test
    public void testMultiAlPhasingList() throws Exception {
        
        // Saves and then overrides the provider, as in the other range tests.
        String genericDataProvider = System.getProperty("gaia.cu1.tools.data.GenericDataProvider");
        System.setProperty("gaia.cu1.tools.data.GenericDataProvider", "gaia.cu1.tools.data.JdbcStoreDataProvider");
        
        // Rebuilds the GModeDependantParam table with only the twelve-interval pattern.
        this.testDatabase.withEmptyTable(BamStatus.class);
        this.testDatabase.withEmptyTable(Asd4Param.class);
        this.testDatabase.withEmptyTable(RvsDefaultXrMode.class);
        this.testDatabase.withEmptyTable(GModeDependantParam.class);
        this.addDummyAlPhasingData2();
        
        GaiaFactory.clearAll();

        long obmtTimeStart = 70027200000000000L;
        long obmtTimeEnd = 71011199999998704L;
        
        // query the changes within the given time range
        List<MutablePair<Object, List<MutablePair<Long, Long>>>> gModeList = GaiaFactory
                    .getCdbDataManager()
                    .getVpuParameterChangesList(GModeDependantParam.class, CCD_ROW.ROW1, obmtTimeStart, obmtTimeEnd);
        
        // Same five groups as testMultiAlPhasingMap, but each group lists time ranges [start, end]
        // instead of entries.
        Assert.assertEquals(5, gModeList.size());
        
        // Group 0 has two ranges because intervals 1 to 3 and 7 to 9 are each contiguous but apart
        // from each other. Groups 1 and 2 have one range each.
        Assert.assertEquals(2, gModeList.get(0).getRight().size());
        Assert.assertEquals(1, gModeList.get(1).getRight().size());
        Assert.assertEquals(1, gModeList.get(2).getRight().size());
        
        // Intervals 1 to 3 merged: from obmt1 to obmt1 + 259,200,000,000,000 - 1 ns, three days
        // minus 1 ns.
        Assert.assertEquals(70027200000000000L, gModeList.get(0).getRight().get(0).getLeft().longValue());
        Assert.assertEquals(70286399999999999L, gModeList.get(0).getRight().get(0).getRight().longValue());
        
        // Intervals 7 to 9 merged: from 6 days to 9 days minus 1 ns after obmt1, in the same group
        // as the first range.
        Assert.assertEquals(70545600000000000L, gModeList.get(0).getRight().get(1).getLeft().longValue());
        Assert.assertEquals(70804799999999999L, gModeList.get(0).getRight().get(1).getRight().longValue());
        
        // Intervals 4 to 6 merged: 3 days to 6 days minus 1 ns after obmt1.
        Assert.assertEquals(70286400000000000L, gModeList.get(1).getRight().get(0).getLeft().longValue());
        Assert.assertEquals(70545599999999999L, gModeList.get(1).getRight().get(0).getRight().longValue());
        
        // Interval 10 alone: 9 days to 9.5 days minus 1 ns after obmt1.
        Assert.assertEquals(70804800000000000L, gModeList.get(2).getRight().get(0).getLeft().longValue());
        Assert.assertEquals(70847999999999999L, gModeList.get(2).getRight().get(0).getRight().longValue());
         
       // Puts back the provider name saved at the start of the test.
       System.setProperty("gaia.cu1.tools.data.GenericDataProvider", genericDataProvider);
    }
    
    /**
     * Test if the method getVpuParameterChangesList retrieves a list of entries (containing list of time intervals
     * to the given solution id) correctly.
     */
    @Test
    public void testMultiAlPhasingListSelectBySolutionId() throws Exception {
        
        // Saves and then overrides the provider, as in the other range tests.
        String genericDataProvider = System.getProperty("gaia.cu1.tools.data.GenericDataProvider");
        System.setProperty("gaia.cu1.tools.data.GenericDataProvider", "gaia.cu1.tools.data.JdbcStoreDataProvider");
        
        this.testDatabase.withEmptyTable(BamStatus.class);
        this.testDatabase.withEmptyTable(Asd4Param.class);
        this.testDatabase.withEmptyTable(RvsDefaultXrMode.class);
        // Rebuilds the GModeDependantParam table with only the twelve-interval pattern.
        this.testDatabase.withEmptyTable(GModeDependantParam.class);
        this.addDummyAlPhasingData2();
        
        GaiaFactory.clearAll();

        long obmtTimeStart = 70027200000000000L;
        long obmtTimeEnd = 71011199999998704L;
        
        // Only solution id 1, which means intervals 1 to 3.
        long[] solutionId = {1};
        
        // query the changes within the given time range for the given solution id
        List<MutablePair<Object, List<MutablePair<Long, Long>>>> gModeList = GaiaFactory
                    .getCdbDataManager()
                    .getVpuParameterChangesList(GModeDependantParam.class, solutionId, CCD_ROW.ROW1, obmtTimeStart, obmtTimeEnd);
        
        // One group with one merged range. Intervals 7 to 9 have equal values but are excluded by
        // the solution filter, so there is no second range.
        Assert.assertEquals(1, gModeList.size());
        
        Assert.assertEquals(1, gModeList.get(0).getRight().size());
        
        // The merged range covers intervals 1 to 3, from obmt1 to three days minus 1 ns later.
        Assert.assertEquals(70027200000000000L, gModeList.get(0).getRight().get(0).getLeft().longValue());
        Assert.assertEquals(70286399999999999L, gModeList.get(0).getRight().get(0).getRight().longValue());
        
        System.setProperty("gaia.cu1.tools.data.GenericDataProvider", genericDataProvider);
    }
    
    
    /**
     * Test whether it is possible to retrieve a VPU software version from DB.
     */
    @Test
    public void testGetVpuSoftwareVersion() throws Exception {
        // Saves and then overrides the provider so the version lookup reads the JDBC store.
        String genericDataProvider = System.getProperty("gaia.cu1.tools.data.GenericDataProvider");
        System.setProperty("gaia.cu1.tools.data.GenericDataProvider", "gaia.cu1.tools.data.JdbcStoreDataProvider");

        // 12,000,000,000,000 ns, that is 12,000 s; later queries add 8 ms and 20 ms to it.
        long obmtTime = 12000000000000L;
        CCD_ROW row = CCD_ROW.ROW1;
        
        // choose by default the oldest VPU version when no data is found in DB
        CdbDataManager.VPU_SW_VERSION vpuSwVersion = GaiaFactory.getCdbDataManager().getVpuSoftwareVersion(row, obmtTime);        
        // With the Asd4Param and GWfsManagerParam28 tables empty from setup, no entry is found and
        // VPU_2_6 is expected.
        Assert.assertEquals(CdbDataManager.VPU_SW_VERSION.VPU_2_6, vpuSwVersion);
        
        // Empties both tables again; the answer must still be VPU_2_6.
        this.testDatabase.withEmptyTable(Asd4Param.class);
        this.testDatabase.withEmptyTable(GWfsManagerParam28.class);

        // Drops the cached manager so the next call is answered by a new one.
        GaiaFactory.clear(CdbDataManager.class);
        vpuSwVersion = GaiaFactory.getCdbDataManager().getVpuSoftwareVersion(row, obmtTime);        
        Assert.assertEquals(CdbDataManager.VPU_SW_VERSION.VPU_2_6, vpuSwVersion);
          
        // Borrowed store is returned to the pool after the loop.
        DatabaseStore store = (DatabaseStore) StorePools.getDefaultPool().borrowObject();        
            
        // Writes one entry of each kind per CCD row, so ROW1 is covered like every other row.
        for (CCD_ROW c: CCD_ROW.values()) {
            Asd4Param asd4Param = new Asd4ParamImpl();
            asd4Param.setCcdRow(c.getCcdRowNumber());
            // Asd4Param is valid from obmtTime + 5 ms with no end.
            asd4Param.setTimeStart(obmtTime + 5000000);
            asd4Param.setTimeEnd(Long.MAX_VALUE);
            // Solution id differs per row: 123 plus the row number.
            asd4Param.setSolutionId(123 + c.getCcdRowNumber());
            
            GWfsManagerParam28 gwfsManagerParam28 = new GWfsManagerParam28Impl();
            gwfsManagerParam28.setCcdRow(c.getCcdRowNumber());
            // GWfsManagerParam28 is valid from obmtTime + 15 ms with no end, later than Asd4Param.
            gwfsManagerParam28.setTimeStart(obmtTime + 15000000);
            gwfsManagerParam28.setTimeEnd(Long.MAX_VALUE);
            gwfsManagerParam28.setSolutionId(123 + c.getCcdRowNumber());
            
            store.addObject(asd4Param);
            store.addObject(gwfsManagerParam28);
            // Commit runs once per row, so each row's pair is stored before the next is added.
            store.commit();
        }
        StorePools.getDefaultPool().returnObject(store);
        
        // A new manager is needed so the rows just written are read instead of results from before
        // they existed.
        GaiaFactory.clear(CdbDataManager.class);
        vpuSwVersion = GaiaFactory.getCdbDataManager().getVpuSoftwareVersion(row, obmtTime);        
        // At obmtTime neither entry is valid yet, so VPU_2_6 is expected.
        Assert.assertEquals(CdbDataManager.VPU_SW_VERSION.VPU_2_6, vpuSwVersion);
        
        vpuSwVersion = GaiaFactory.getCdbDataManager().getVpuSoftwareVersion(row, obmtTime + 8000000);        
        // At +8 ms only Asd4Param (from +5 ms) is valid, so VPU_2_7 is expected.
        Assert.assertEquals(CdbDataManager.VPU_SW_VERSION.VPU_2_7, vpuSwVersion);
        
        vpuSwVersion = GaiaFactory.getCdbDataManager().getVpuSoftwareVersion(row, obmtTime + 20000000);        
        // At +20 ms both entries are valid, with GWfsManagerParam28 from +15 ms, so VPU_2_8 is
        // expected.
        Assert.assertEquals(CdbDataManager.VPU_SW_VERSION.VPU_2_8, vpuSwVersion);
        
        // Puts back the provider name saved at the start of the test.
        System.setProperty("gaia.cu1.tools.data.GenericDataProvider", genericDataProvider);
    }
    
    /**
     * Overwrites the fields set here in each TModeDependantParam of gMode with fixed numbers
     * scaled by factor. Two parameter sets filled with the same factor match in every field set
     * here. Each field gets its own base number, so with factor 1 magZero is 1.0 and magLog is
     * 2.0. The largest byte value is 8 times 2 = 16, which fits in a byte.
     */
    private void fillWithConstantValues(GModeDependantParam gMode, int factor) {
        
        // Elements of this array are changed in place and then collected into the new array below.
        TModeDependantParam[] getGModeDependantParam = gMode.getGModeDependantParam();
        // Same length as the existing array, filled one to one in loop order by index i.
        TModeDependantParam[] setGModeDependantParam = new TModeDependantParam[getGModeDependantParam.length];
        int i = 0;
        
        for (TModeDependantParam tModeDependantParam : getGModeDependantParam) {    
            int acSemearingStep = 1 * factor;
            tModeDependantParam.setAcSemearingStep(acSemearingStep);
            
            // Every array is allocated with a fixed length and every element gets the same value.
            int[] smearingPos = new int[2];
            for(int i0=0; i0<smearingPos.length; i0++){
                smearingPos[i0] = 2 * factor;
            }
            tModeDependantParam.setSmearingPos(smearingPos);
            
            long[] ccdPos = new long[18];
            for(int i0=0; i0<ccdPos.length; i0++){
                ccdPos[i0] = 3L * factor;
            }
            tModeDependantParam.setCcdPos(ccdPos);
            
            // 18 counters, each built with 4 times factor.
            TTdiCounter[] propagDeltaAl = new TTdiCounter[18];
            for(int i0=0; i0<propagDeltaAl.length; i0++){
                propagDeltaAl[i0] = new TTdiCounterImpl(4L * factor);
            }
            tModeDependantParam.setPropagDeltaAl(propagDeltaAl);
            
            // Each 16 x 2 x 128 table holds 4,096 bytes, all set to the same scaled value.
            byte[][][] subAlLutSm = new byte[16][2][128];
            for(int i0=0; i0<subAlLutSm.length; i0++){
                for(int i1=0; i1<subAlLutSm[i0].length; i1++){
                    for(int i2=0; i2<subAlLutSm[i0][i1].length; i2++){
                        subAlLutSm[i0][i1][i2] = (byte)(5 * factor);
                    }
                }
            }
            tModeDependantParam.setSubAlLutSm(subAlLutSm);
            
            byte[][][] subAcLutSm = new byte[16][2][128];
            for(int i0=0; i0<subAcLutSm.length; i0++){
                for(int i1=0; i1<subAcLutSm[i0].length; i1++){
                    for(int i2=0; i2<subAcLutSm[i0][i1].length; i2++){
                        subAcLutSm[i0][i1][i2] = (byte)(6 * factor);
                    }
                }
            }
            tModeDependantParam.setSubAcLutSm(subAcLutSm);
            
            byte[][][] subAlLutAf1 = new byte[16][2][128];
            for(int i0=0; i0<subAlLutAf1.length; i0++){
                for(int i1=0; i1<subAlLutAf1[i0].length; i1++){
                    for(int i2=0; i2<subAlLutAf1[i0][i1].length; i2++){
                        subAlLutAf1[i0][i1][i2] = (byte) (7 * factor);
                    }
                }
            }
            tModeDependantParam.setSubAlLutAf1(subAlLutAf1);
            
            byte[][][] subAcLutAf1 = new byte[16][2][128];
            for(int i0=0; i0<subAcLutAf1.length; i0++){
                for(int i1=0; i1<subAcLutAf1[i0].length; i1++){
                    for(int i2=0; i2<subAcLutAf1[i0][i1].length; i2++){
                        subAcLutAf1[i0][i1][i2] = (byte) (8 * factor);
                    }
                }
            }
            tModeDependantParam.setSubAcLutAf1(subAcLutAf1);
            
            // 18 configurations: the four flags are true and the last argument is factor as a
            // short.
            TDmaFpaPemConfig[] fpaPemConfig = new TDmaFpaPemConfig[18];
            for(int i0=0; i0<fpaPemConfig.length; i0++){
                fpaPemConfig[i0] = new TDmaFpaPemConfigImpl(true, 
                                                            true,
                                                            true,
                                                            true,
                                                            (short) (1 * factor));
            }
            tModeDependantParam.setFpaPemConfig(fpaPemConfig);
            
            int af1BgRank = 9 * factor;
            tModeDependantParam.setAf1BgRank(af1BgRank);
            
            int cConfACoarse = 10 * factor;
            tModeDependantParam.setCConfACoarse(cConfACoarse);
            
            int cConfBCoarse = 11 * factor;
            tModeDependantParam.setCConfBCoarse(cConfBCoarse);
            
            int cConfCCoarse = 12 * factor;
            tModeDependantParam.setCConfCCoarse(cConfCCoarse);
            
            int cConfAFineMin = 13 * factor;
            tModeDependantParam.setCConfAFineMin(cConfAFineMin);
            
            int cConfBFineMin = 14 * factor;
            tModeDependantParam.setCConfBFineMin(cConfBFineMin);
            
            int cConfAFineMax = 15 * factor;
            tModeDependantParam.setCConfAFineMax(cConfAFineMax);
            
            int cConfBFineMax = 16 * factor;
            tModeDependantParam.setCConfBFineMax(cConfBFineMax);
            
            int[] cThresAocsAl = new int[2];
            for(int j=0; j<cThresAocsAl.length; j++){
                cThresAocsAl[j] = 17 * factor;
            }
            tModeDependantParam.setCThresAocsAl(cThresAocsAl);
            
            int[] cThresAocsAc = new int[2];
            for(int i0=0; i0<cThresAocsAc.length; i0++){
                cThresAocsAc[i0] = 19 * factor;
            }
            tModeDependantParam.setCThresAocsAc(cThresAocsAc);
            
            int[] cThresSmoAc = new int[2];
            for(int i0=0; i0<cThresSmoAc.length; i0++){
                cThresSmoAc[i0] = 20 * factor;
            }
            tModeDependantParam.setCThresSmoAc(cThresSmoAc);
        
            // The four 990-entry lookup tables get base values 21 to 24, scaled by factor.
            int[] af1SaturationLut = new int[990];
            for(int i0=0; i0<af1SaturationLut.length; i0++){
                af1SaturationLut[i0] = 21 * factor;
            }
            tModeDependantParam.setAf1SaturationLut(af1SaturationLut);
            
            short[] af1DeadLut = new short[990];
            for(int i0=0; i0<af1DeadLut.length; i0++){
                af1DeadLut[i0] = (short) (22 * factor);
            }
            tModeDependantParam.setAf1DeadLut(af1DeadLut);
            
            int[] af1CrnuLut = new int[990];
            for(int i0=0; i0<af1CrnuLut.length; i0++){
                af1CrnuLut[i0] = 23 * factor;
            }
            tModeDependantParam.setAf1CrnuLut(af1CrnuLut);
            
            short[] af1DsnuLut = new short[990];
            for(int i0=0; i0<af1DsnuLut.length; i0++){
                af1DsnuLut[i0] = (short) (24 * factor);
            }
            tModeDependantParam.setAf1DsnuLut(af1DsnuLut);

            // 2 x 1980 grid, every cell 25 times factor; the AC grid below uses 26.
            int[][] alCalibration = new int[2][1980];
            for(int i0=0; i0<alCalibration.length; i0++){
                for(int i1=0; i1<alCalibration[i0].length; i1++){
                    alCalibration[i0][i1] = 25 * factor;
                }
            }
            tModeDependantParam.setAlCalibration(alCalibration);
            
            int[][] acCalibration = new int[2][1980];
            for(int i0=0; i0<acCalibration.length; i0++){
                for(int i1=0; i1<acCalibration[i0].length; i1++){
                    acCalibration[i0][i1] = 26 * factor;
                }
            }
            tModeDependantParam.setAcCalibration(acCalibration);
            
            int[] alShiftToVelocity = new int[2];
            for(int i0=0; i0<alShiftToVelocity.length; i0++){
                alShiftToVelocity[i0] = 27 * factor;
            }
            tModeDependantParam.setAlShiftToVelocity(alShiftToVelocity);
            
            int[] alVelocityOffset = new int[2];
            for(int i0=0; i0<alVelocityOffset.length; i0++){
                alVelocityOffset[i0] = 28 * factor;
            }
            tModeDependantParam.setAlVelocityOffset(alVelocityOffset);
            
            int[] acShiftToVelocity = new int[2];
            for(int i0=0; i0<acShiftToVelocity.length; i0++){
                acShiftToVelocity[i0] = 29 * factor;
            }
            tModeDependantParam.setAcShiftToVelocity(acShiftToVelocity);
            
            double magZero = 1.0 * factor;
            tModeDependantParam.setMagZero(magZero);
            
            double magLog = 2.0 * factor;
            tModeDependantParam.setMagLog(magLog);
            
            // 2 x 1024 entries; only the last constructor argument scales with factor, the others
            // are fixed at 1 and true.
            TMagToPrioMngtAttr[][] magToPrioMngtAttr = new TMagToPrioMngtAttr[2][1024];
            for(int i0=0; i0<magToPrioMngtAttr.length; i0++){
                for(int i1=0; i1<magToPrioMngtAttr[i0].length; i1++){
                    magToPrioMngtAttr[i0][i1] = new TMagToPrioMngtAttrImpl((short)1,
                                                                           (byte)1,
                                                                           true,
                                                                           true,
                                                                           (byte)(1 * factor));
                }
            }
            tModeDependantParam.setMagToPrioMngtAttr(magToPrioMngtAttr);
            
            // 3 times factor here and 4 times factor for the stop values; these longs do not
            // overlap other fields in meaning.
            long[] smSwProcessingStartTdi1 = new long[2];
            for(int i0=0; i0<smSwProcessingStartTdi1.length; i0++){
                smSwProcessingStartTdi1[i0] = 3 * factor;
            }
            tModeDependantParam.setSmSwProcessingStartTdi1(smSwProcessingStartTdi1);
            
            long[] smSwProcessingStopTdi1 = new long[2];
            for(int i0=0; i0<smSwProcessingStopTdi1.length; i0++){
                smSwProcessingStopTdi1[i0] = 4 * factor;
            }
            tModeDependantParam.setSmSwProcessingStopTdi1(smSwProcessingStopTdi1);
            
            // collect the updated parameter set
            setGModeDependantParam[i] = tModeDependantParam;
            // Moves to the next slot so the output array keeps the order of the input array.
            i++;     
        }
        
        // Stores the filled array back on gMode; its other fields keep the random values set
        // before this call.
        gMode.setGModeDependantParam(setGModeDependantParam);

    }
}
