/*
 * Builds a temporary database holding mode-dependent parameter records, then asks the CDB data
 * manager, for each CCD row and strip pair that passes one of four strip-type filters, whether CI
 * is enabled and what its duration is, all at one fixed OBMT time. Results are only logged; the
 * test has no assertions, so it fails only if a call throws.
 */
package gaia.cu1.tools.satellite.calibration.data.test;

import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.modedependantparameters.dm.GModeDependantParam;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.satellite.calibration.data.CdbDataManager;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.satellite.definitions.CCD_STRIP;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestCiEnabled extends GaiaJunit4TestCase{

    private static Logger logger = LoggerFactory.getLogger(TestCiEnabled.class);

    /**
     * Created fresh in setup before each test and disposed in destroy after it.
     */
    TestDatabase testDatabase;

    @Before
    public void setup() throws Exception {
        // Resets the factory before the database and properties are prepared, so the manager
        // fetched in the test is requested after this test's setup.
        GaiaFactory.clearAll();
        testDatabase = TestDatabase.temporaryDatabase().withDefaultPropertiesSet().withSolutionStorePropertiesSet();
        // The table is emptied first, so addData fills it without leftover rows from other runs.
        testDatabase.withEmptyTable(GModeDependantParam.class);
        testDatabase.addData(GModeDependantParam.class);

        // This default provider is replaced inside testCi before the manager is obtained, so only
        // that later value is set when getCdbDataManager is called.
        System.setProperty("gaia.cu1.tools.data.GenericDataProvider", "gaia.cu1.tools.data.JdbcStoreDataProvider");
    }

    @After
    public void destroy() {
        testDatabase.dispose();
    }
    @Test
    public void testCi() throws Exception {
        // Must run before getCdbDataManager below, because that call is the first point after
        // setup at which the provider choice can be read.
        System.setProperty("gaia.cu1.tools.data.GenericDataProvider", "gaia.cu1.tools.data.GBinStoreDataProvider");

        CdbDataManager cdb = GaiaFactory.getCdbDataManager();
        // Only combinations matching a branch are queried; the branches are tried in order, so an
        // RVS strip on a row without RVS strips falls through to the XP, BAM and AF tests instead
        // of being skipped at once.
        for (CCD_ROW row : CCD_ROW.values()) {
            for (CCD_STRIP strip : CCD_STRIP.values()) {
                // Every branch queries at the same instant, the OBMT converted from the time built
                // from 2012d.
                if (strip.isRvs() && row.hasRvsStrips()) {
                    logger.info("IS CI enabled " + cdb.isCiEnabled(row, strip, TimeFactory.newGaiaTimeFromJyTg(2012d).toObmt()));
                    logger.info("IS CI enabled " + cdb.getCiDuration(row, strip, TimeFactory.newGaiaTimeFromJyTg(2012d).toObmt()));
                } else if (strip.isXp()) {
                    logger.info("IS CI enabled " + cdb.isCiEnabled(row, strip, TimeFactory.newGaiaTimeFromJyTg(2012d).toObmt()));
                    logger.info("IS CI enabled " + cdb.getCiDuration(row, strip, TimeFactory.newGaiaTimeFromJyTg(2012d).toObmt()));
                } else if (strip.isBam() && (row.hasBamStrips() || row.equals(CCD_ROW.ROW5))) {
                    logger.info("IS CI enabled " + cdb.isCiEnabled(row, strip, TimeFactory.newGaiaTimeFromJyTg(2012d).toObmt()));
                    logger.info("IS CI enabled " + cdb.getCiDuration(row, strip, TimeFactory.newGaiaTimeFromJyTg(2012d).toObmt()));
                } else if (row.hasAfStrips() && strip.isAf()) {
                    logger.info("IS CI enabled " + cdb.isCiEnabled(row, strip, TimeFactory.newGaiaTimeFromJyTg(2012d).toObmt()));
                    logger.info("IS CI enabled " + cdb.getCiDuration(row, strip, TimeFactory.newGaiaTimeFromJyTg(2012d).toObmt()));
                }
            }
        }
    }
}
