/*
 * Loads the MDB data model for a branch and logs every table parameter whose multiplicity is set
 * but not written in bracket form, without changing anything or submitting. Enumeration entries
 * are skipped entirely.
 */
package gaia.cu1.maindb.dictionary.progs.maintenance;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.progs.ProgCommon;
import gaia.cu1.maindb.dictionary.progs.ProgCommonDataModelSource;
import gaia.cu1.maindb.dictionary.util.Configuration;
import gaia.cu1.tools.exception.GaiaException;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks for table fields which have a wrong multiplicity.
 */
public class CheckInvalidMultiplicity {

    private static final Logger logger = LoggerFactory
            .getLogger(CheckInvalidMultiplicity.class);

    public static void main(String[] args) throws GaiaException {
        Configuration.loadRuntimeProperties();
        performMultiplicityCheck("Trunk");
    }

    /**
     * @param branchName
     *            Selected branch (currently Trunk)
     */
    private static void performMultiplicityCheck(String branchName) throws GaiaException {
        ProgCommon pg = new ProgCommon();

        ProgCommonDataModelSource dmSource = new ProgCommonDataModelSource(pg);
        DataModel dataModel = dmSource.getMdbDataModel(branchName);
        // Clones the current files as originals, as the other maintenance programs do, although
        // this check only reads the model.
        ProgCommon.setOriginalFilesAsCloneOfCurrentFiles(dataModel);

        new CheckInvalidMultiplicity().checkMultiplicity(dataModel);
    }

    /**
     * Do the multiplicity check on all the dm files.
     */
    public void checkMultiplicity(DataModel dataModel) throws GaiaException {
        // Every MDB file entry is visited; checkEntry only logs, so the model is left as loaded.
        for (FileEntry fEntry : dataModel.getMdbFiles()) {
            checkEntry(fEntry, dataModel);
        }
    }

    private void checkEntry(FileEntry fEntry, DataModel dataModel) throws GaiaException {

        // Enumerations are not checked, so none of their parameters are logged.
        if (fEntry.getEnumeration()) {
            return;
        }
        
        ArrayList<ParameterEntry> result = fEntry.getParameterList();
        for (ParameterEntry pEntry : result) {
            // Blank multiplicities and those starting with '[' are accepted; for example '[0..1]'
            // and an empty string pass, while '1' or '0..1' reach the log line below.
            if (StringUtils.isBlank(pEntry.getMultiplicity())
                    || pEntry.getMultiplicity().startsWith("[")) {
                continue;
            }
            logger.info("{}.{} has multiplicity '{}'", fEntry.getName(), pEntry.getName(),
                    pEntry.getMultiplicity());
        }
    }
}
