package gaia.cu1.tools.satellite.calibration.data.vputimes.test;

import gaia.cu1.mdb.cdb.vpu.parameters.dm.VPUMODEDEFINITION;
import gaia.cu1.tools.satellite.calibration.data.CdbDataManager;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import org.junit.Assert;
import org.junit.Test;

/**
 * Unit tests using VPU modes configured in the CDB
 */
public class VpuModeFromCdbTest extends GaiaJunit4TestCase {

    /**
     * Tests the VPU mode at single times, day by day, over a period when the results are known
     */
    @Test
    public void testMode() throws Exception {
        CdbDataManager cdb = GaiaFactory.getCdbDataManager();
        // The loop variable is a Julian-year epoch, so a one-day step is expressed in Julian
        // years. Roughly 1826 days are sampled from 2012.0 up to, but not including, 2017.0.
        double deltaTime = new Days(1.0).asJulianYears();

        // Test that whole of the full mission are "Operational"
        for (double t = 2012.0; t < 2017.0; t = t + deltaTime) {
            for (CCD_ROW row : CCD_ROW.values()) {
                // Every CCD row must be OPERATIONAL at each sampled day.
                Assert.assertEquals("VPU OPERATIONAL MODE", cdb.getVpuMode(row,
                    TimeFactory.newGaiaTimeFromJyTg(t).toObmt()), VPUMODEDEFINITION.OPERATIONAL);
            }
            Assert.assertTrue("Some VPU operational", cdb.someVpuInOperationalMode(
                TimeFactory.newGaiaTimeFromJyTg(t).toObmt()));
        }
    }

    /**
     * Tests the VPU mode over time ranges, day by day, over a period when the results are known
     */
    @Test
    public void testModeRange() throws Exception {
        CdbDataManager cdb = GaiaFactory.getCdbDataManager();
        double deltaTime = new Days(1.0).asJulianYears();

        // Test that whole of the full mission are "Operational"
        for (double t = 2012.0; t < 2017.0; t = t + deltaTime) {
            long obmt = TimeFactory.newGaiaTimeFromJyTg(t).toObmt();
            // Adding 2 to a Julian-year epoch gives a range two years long, so the last samples
            // reach beyond 2017.
            long obmtPlus10 = TimeFactory.newGaiaTimeFromJyTg(t + 2).toObmt();
            for (CCD_ROW row : CCD_ROW.values()) {
                Assert.assertTrue(cdb.vpuInOperationalMode(row, obmt, obmtPlus10));
            }
            Assert.assertTrue("Some VPU operational", cdb.someVpuInOperationalMode(obmt, obmtPlus10));
        }
    }

}
