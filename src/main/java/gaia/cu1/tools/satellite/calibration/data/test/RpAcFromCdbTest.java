/*
 * Exercises CdbDataManager.getRpAcZoom on daily samples from Julian year 2012.0 up to 2017 for
 * every CCD row, first without a FOV and then once per FOV. No returned value is checked, so the
 * test fails only if a lookup throws. Before each test, setup provides an in-memory database with
 * default properties and an empty InputDataUsed table.
 */
package gaia.cu1.tools.satellite.calibration.data.test;

import gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.data.CdbDataManager;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import org.junit.Before;
import org.junit.Test;

/**
 * Test of the RP AC zoom retrieval from {@link gaia.cu1.tools.satellite.calibration.data.CdbDataManager}.
 */
public class RpAcFromCdbTest extends GaiaJunit4TestCase {
    
    @Before
    public void setup() throws GaiaException {
        TestDatabase testDb = TestDatabase.inMemoryDatabase().withDefaultPropertiesSet();
        testDb.withEmptyTable(InputDataUsed.class);
    }
    
    @Test
    public void testAlPhasing() throws Exception {
        // get the CdbDataManager
        CdbDataManager cdb = GaiaFactory.getCdbDataManager();
        
        // Loop over time
        double deltaTime = new Days(1).asJulianYears();
        // Times here are converted with newGaiaTimeFromJyTcb, whereas the gain test uses the Tg
        // variant.
        for (double t = 2012.0d; t < 2017; t+=deltaTime) {
            for (CCD_ROW row : CCD_ROW.values() ) {
                // Get AC Zoom
                cdb.getRpAcZoom(row, TimeFactory.newGaiaTimeFromJyTcb(t).toObmt());
            }
        }
        
        // Loop over time for each FOV
        for (FOV fov : FOV.values() ) {
            // FOV is the outermost loop, so every day and row is covered for one FOV before the
            // next FOV starts.
            for (double t = 2012.0d; t < 2017; t+=deltaTime) {
                for (CCD_ROW row : CCD_ROW.values() ) {
                    // Get AC Zoom per FOV
                    cdb.getRpAcZoom(row, fov, TimeFactory.newGaiaTimeFromJyTcb(t).toObmt());
                }
            }
        }
    }

    
}
