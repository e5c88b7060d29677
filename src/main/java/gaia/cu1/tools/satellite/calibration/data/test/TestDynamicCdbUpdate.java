/*
 * Runs by hand as a main program. It stores one mode-dependent parameter record for ROW1, reads it
 * back through the CDB data manager, then stores a changed copy with a new solution id and a later
 * start time. It then loops forever, logging which solution id the manager returns at two times on
 * either side of the new start. From the twelfth pass on it clears the factory's manager on every
 * pass, so the logs show what is returned before and after that point.
 */
package gaia.cu1.tools.satellite.calibration.data.test;

import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.modedependantparameters.dm.GModeDependantParam;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.modedependantparameters.dmimpl.GModeDependantParamImpl;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.dmimpl.GaiaRootPersistanceManager;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.data.CdbDataManager;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestDynamicCdbUpdate {


    private static Logger logger = LoggerFactory.getLogger(TestDynamicCdbUpdate.class);


    public static void main(String[] args) throws GaiaException {
        // Properties are loaded before the database is created so its setup can read them.
        PropertyLoader.load();


        TestDatabase db = TestDatabase.temporaryDatabase().withDefaultPropertiesSet();
        db.withEmptyTable(GModeDependantParam.class);
        GModeDependantParam gmode = new GModeDependantParamImpl();
        // Random values are overwritten below for the fields the lookups depend on: solution id,
        // validity period and CCD row.
        gmode.fillWithRandomValues();
        gmode.setSolutionId(0l);
        gmode.setTimeStart(TimeFactory.newGaiaTimeFromJyTg(2012d).toObmt());
        gmode.setTimeEnd(TimeFactory.newGaiaTimeFromJyTg(2030d).toObmt());
        gmode.setCcdRow(CCD_ROW.ROW1.getCcdRowNumber());
        GaiaRootPersistanceManager.persist(gmode);

        // This first read goes through the manager before the second record exists; its result is
        // replaced inside the loop.
        GModeDependantParam g = GaiaFactory.getCdbDataManager().getVpuParameter(GModeDependantParam.class, CCD_ROW.ROW1, TimeFactory.newGaiaTimeFromJyTg(2012.5d).toObmt());

        // The same object is changed and persisted again, giving a record with solution id 666
        // whose start, 2012.4, lies inside the first record's period.
        gmode.setTimeStart(TimeFactory.newGaiaTimeFromJyTg(2012.4d).toObmt());
        gmode.setSolutionId(666l);
        GaiaRootPersistanceManager.persist(gmode);

        int c = 0;
        while(true) {
            // c++ yields the old value, so passes one to eleven see 0 to 10 and skip the clear;
            // from pass twelve (old value 11) the manager is cleared on every pass.
            if(c++ > 10){
                GaiaFactory.clear(CdbDataManager.class);
            }
            g = GaiaFactory.getCdbDataManager().getVpuParameter(GModeDependantParam.class, CCD_ROW.ROW1, TimeFactory.newGaiaTimeFromJyTg(2012.5d).toObmt());
            logger.info("Using solutionId[2012.5] " + g.getSolutionId());
            // 2012.39 is just before the second record's start of 2012.4, while 2012.5 is after
            // it, so the two log lines can differ.
            g = GaiaFactory.getCdbDataManager().getVpuParameter(GModeDependantParam.class, CCD_ROW.ROW1, TimeFactory.newGaiaTimeFromJyTg(2012.39d).toObmt());
            logger.info("Using solutionId[2012.39] " + g.getSolutionId());
            try {
                // An interruption is printed and the loop carries on; the loop has no exit, so the
                // program runs until killed.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }


    }
}
