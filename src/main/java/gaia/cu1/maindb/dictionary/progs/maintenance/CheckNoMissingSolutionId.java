package gaia.cu1.maindb.dictionary.progs.maintenance;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.ParameterEntryListUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.progs.ProgCommon;
import gaia.cu1.maindb.dictionary.progs.ProgCommonDataModelSource;
import gaia.cu1.maindb.dictionary.util.Configuration;
import gaia.cu1.tools.exception.GaiaException;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Do checks across all the MDB files, at the moment it verifies that each
 * file with consumers has exactly one 'solutionId' parameter.
 *
 */
public class CheckNoMissingSolutionId {

    private static final Logger logger =  LoggerFactory.getLogger(CheckNoMissingSolutionId.class);

    public static void main(String[] args) throws GaiaException {
        Configuration.loadRuntimeProperties();
        // The branch is fixed here and differs from the branch used by the other maintenance
        // programs.
        performSolutionIdCheck("20.0.branch");
    }

    /**
     * @param branchName Selected branch
     */
    private static void performSolutionIdCheck(String branchName) throws GaiaException {
        ProgCommon pg = new ProgCommon();

        ProgCommonDataModelSource dmSource = new ProgCommonDataModelSource(pg);
        DataModel dataModel = dmSource
                .getMdbDataModel(branchName);
        ProgCommon.setOriginalFilesAsCloneOfCurrentFiles(dataModel);
        
        new CheckNoMissingSolutionId().checkForSolutionId(dataModel);
    }

    /**
     * Do the check for 'solutionId' on all the dm files.
     */
    public void checkForSolutionId(DataModel dataModel ) throws GaiaException {
        for (FileEntry fEntry : dataModel.getMdbFiles()) {
            checkEntry(fEntry, dataModel);
        }
    }

    /**
     * Enumerations, files without consumers and files under MDB/CU2/ are skipped. Findings are
     * only logged and the entry is never modified.
     */
    private void checkEntry(FileEntry fEntry, DataModel dataModel) throws GaiaException {
        
        if (fEntry.getEnumeration()) {
            return;
        }
        
        // Only table which are dumped to a file have consumers.
        if (!fEntry.getHasConsumers()) {
            return;
        } else if (fEntry.getName().startsWith("MDB/CU2/")) {
            // Not relevant for CU2 NOCs.
            return;
        }

        
        
        // Inherited parameters are included, parent first, so a solutionId declared on a parent
        // counts for the child. Exactly one match passes. Zero or more than one is reported.
        ArrayList<ParameterEntry> result = new ParameterEntryListUtility(
                dataModel).getFullParameterListParentFirst(fEntry,
                pEntry -> "solutionId".equals(pEntry.getName()));
        
        if (result.isEmpty()) {
            logger.info("!! >> Table {} has no solutionId field.", fEntry.getName());
        }
        
        if (result.size() > 1) {
            logger.info("!! Table {} has {} solutionId fields.", fEntry.getName(), result.size());
        }
    }
}
