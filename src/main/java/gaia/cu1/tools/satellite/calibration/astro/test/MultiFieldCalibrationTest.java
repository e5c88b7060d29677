/*
 * Points the calibration data server at a mock implementation that serves two calibration
 * data-model classes, fills an in-memory database with both calibration tables, then converts one
 * WRS event to SRS at each of two times. After each conversion the tracked inputs are stored under
 * a new solution id and read back. The test can then check the SRS angles and also which
 * calibration type and input solution id fed each result. setup builds the database before each
 * test and destroy disposes of it afterwards.
 */
package gaia.cu1.tools.satellite.calibration.astro.test;

import gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed;
import gaia.cu1.mdb.cu3.fl.dm.AstroCalibration;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.coordtrafo.GaiaCoordinateCentral;
import gaia.cu1.tools.satellite.coordtrafo.SrsEvent;
import gaia.cu1.tools.satellite.coordtrafo.WrsEvent;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Transforms a WRS event to SRS at two different times, each of which is covered
 * by a different astrometric calibration data model, and checks the resulting
 * SRS coordinates as well as the input data recorded for each solution.
 */
public class MultiFieldCalibrationTest extends GaiaJunit4TestCase {

    AstroCalibration calibration;
    /**
     * Event times filled in setup: index 0 is belongToOdas, index 1 is belongToBootstrap; the
     * assertions expect the first to resolve to the cu3 fl calibration and the second to the
     * bootstrap one.
     */
    private long[] time;
    // when data contains ODas solution id
    private long belongToOdas = 15394916168380500L;
    // when data contains solution id different than belonging to ODas
    private long belongToBootstrap = 0L;

    /**
     * Created anew in each setup and disposed in destroy.
     */
    private TestDatabase testDb;

    @Before
    public void setup() throws GaiaException {
        
        // These properties are set before the database is built and before any transformation
        // runs, so the calibration lookups in testCal see the mock server.
        System
                .setProperty(
                        "gaia.cu1.tools.satellite.calibration.astro.AstroCalDataServer",
                        "gaia.cu1.tools.satellite.calibration.astro.test.MockMultiFieldAstroCalDataServer");
        // Space-separated list of the two calibration data-model classes; testCal expects input
        // from each of them.
        System
                .setProperty(
                        "gaia.cu1.tools.satellite.calibration.astro.AstroCalDataServer.dmCalibrationClass",
                        "gaia.cu1.mdb.cu3.fl.dm.AstroCalibration gaia.cu1.mdb.cdb.bootstrap.dm.AstroCalibration");

        System.setProperty(
                "gaia.cu1.tools.satellite.calibration.astro.AstroCalDataServer.dmCalibrationClass",
                "gaia.cu1.mdb.cu3.fl.dm.AstroCalibration gaia.cu1.mdb.cdb.bootstrap.dm.AstroCalibration");

        // Data is read through the JDBC store, matching the in-memory database created below.
        System
                .setProperty("gaia.cu1.tools.data.GenericDataProvider",
                        "gaia.cu1.tools.data.JdbcStoreDataProvider");

        // specify the location of the GaiaData Store
        System
                .setProperty("gaia.cu1.tools.data.GBinStoreDataProvider.storeLocation",
                        "data/multifield_calibration_old");
        time = new long[] { belongToOdas, belongToBootstrap };

        // Define DataOverride
        testDb = TestDatabase.inMemoryDatabase().withDefaultPropertiesSet();
        // Tables are emptied before loading, so no rows are left over; for InputDataUsed this
        // makes the later counts of 1 and then 2 count only this test's records.
        testDb.withEmptyTable(AstroCalibration.class);
        testDb
                .withEmptyTable(gaia.cu1.mdb.cdb.bootstrap.dm.AstroCalibration.class);
        testDb.withEmptyTable(InputDataUsed.class);
        // Loads rows into both calibration tables, which the two event times draw on.
        testDb.addData(AstroCalibration.class);
        testDb
                .addData(gaia.cu1.mdb.cdb.bootstrap.dm.AstroCalibration.class);
    }

    @Test
    public void testCal() throws GaiaException {

        // Solution id under which the inputs of the first conversion are stored; it becomes 2 for
        // the second.
        int solutionId = 1;

        // FOV2 event with fixed arguments; the second event uses the same arguments, so only the
        // time differs between the two conversions.
        WrsEvent wrs = GaiaCoordinateCentral.get().getWrsEvent(time[0],
                FOV.FOV2, (byte) 1, (byte) 1, (byte) 0, 500.0, (byte) 0, 0.0,
                0.0);

        SrsEvent srs = wrs.toSrs();
        // Writes the inputs tracked so far as InputDataUsed rows tagged with solution id 1.
        InputDataTracker.storeRecordedInputDataUsed(solutionId);
        ObjectFactory<InputDataUsed> inpFact = new ObjectFactory<InputDataUsed>(
                InputDataUsed.class);
        // lookup returns every row in the table, so the count is cumulative: 1 after the first
        // store, 2 after the second.
        InputDataUsed[] dataUsed = inpFact.lookup();
        Assert.assertEquals(1L, dataUsed.length);
        for (InputDataUsed i : dataUsed) {
           
                // Only the row for the current solution id is checked; rows of earlier solutions
                // are skipped.
                if (i.getSolutionId() == solutionId) {
                    Assert.assertEquals(3247130515706216487L, i.getInputSolutionId());
                    Assert.assertEquals(
                            "gaia.cu1.mdb.cu3.fl.dm.AstroCalibration", i
                                    .getInputDmType());
            }

        }

        Assert
                .assertEquals(0.005831571428571428, srs.getZeta(),
                        1.0e-06);
        Assert.assertEquals(0.012157999237078007, srs.getEta(),
                1.0e-06);

        // Check with a second srs
        solutionId = 2;

        WrsEvent wrs2 = GaiaCoordinateCentral.get().getWrsEvent(time[1],
                FOV.FOV2, (byte) 1, (byte) 1, (byte) 0, 500.0, (byte) 0, 0.0,
                0.0);

        SrsEvent srs2 = wrs2.toSrs();
        InputDataTracker.storeRecordedInputDataUsed(solutionId);
        dataUsed = inpFact.lookup();
        // One row from solution 1 plus one from solution 2.
        Assert.assertEquals(2L, dataUsed.length);
        for (InputDataUsed i : dataUsed) {
            
                if (i.getSolutionId() == solutionId) {
                    Assert.assertEquals(310532870009520128L, i.getInputSolutionId());
                    Assert.assertEquals(
                            "gaia.cu1.mdb.cdb.bootstrap.dm.AstroCalibration", i
                                    .getInputDmType());
            }

        }

        // Between the two times zeta differs by about 4.6e-7, which is inside the 1e-6 tolerance,
        // while eta differs by about 3.2e-6, so the eta check is the one that tells the two
        // calibrations apart.
        Assert
                .assertEquals(0.005831108554523849, srs2.getZeta(),
                        1.0e-06);
        Assert.assertEquals(0.01216122840369642, srs2.getEta(),
                1.0e-06);
        
        List<String> inputUsed = new ArrayList<String>();
        inputUsed.add("gaia.cu1.mdb.cu3.fl.dm.AstroCalibration");
        inputUsed.add("gaia.cu1.mdb.cdb.bootstrap.dm.AstroCalibration");
        
        // Get the input providers used for the last solution
        for(InputDataUsed d: InputDataTracker.getRecordedInputDataUsed()){
            
            // Entries are matched by data-model type, so they may come in either order; any other
            // type is not checked.
            if(d.getInputDmType().equals("gaia.cu1.mdb.cdb.bootstrap.dm.AstroCalibration")){
                Assert.assertEquals("input solutionId for " + d.getInputDmType(), 310532870009520128L, d.getInputSolutionId());
                
            }
            else if(d.getInputDmType().equals("gaia.cu1.mdb.cu3.fl.dm.AstroCalibration")){
                
                Assert.assertEquals("input solutionId for " + d.getInputDmType(), 3247130515706216487L, d.getInputSolutionId());
            }
        }
        

    }

    @After
    public void destroy() throws GaiaDataAccessException {

        testDb.dispose();
    }
}
