/*
 * Loads the MDB data model for one branch, runs the per-table interface checks over every
 * non-deprecated file entry, and hands the model to DataModelChangeSubmitter when any entry was
 * edited. FileInterfacesChecker edits the entries in place, so the list from consolidateInterfaces
 * only decides whether anything is submitted; the submitter is given the whole data model, with
 * the submit comment and issue.
 */
package gaia.cu1.maindb.dictionary.progs.maintenance;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.progs.ProgCommon;
import gaia.cu1.maindb.dictionary.progs.ProgCommonDataModelSource;
import gaia.cu1.maindb.dictionary.progs.infra.DataModelChangeSubmitter;
import gaia.cu1.maindb.dictionary.progs.maintenance.interfaces.FileInterfacesChecker;
import gaia.cu1.maindb.dictionary.util.Configuration;
import gaia.cu1.tools.exception.GaiaException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * We require each table to only have one DPCE interface,
 * and they must have at least the MDB NOC as a consumer.
 * <br>
 * This class checks and consolidates information.
 */
public class CheckDpcInterfaces {
    private static final Logger LOGGER =  LoggerFactory.getLogger(CheckDpcInterfaces.class);
    
    /**
     * MDB data model version to modify.
     */
    private static final String MDICT_DM_VERSION = "21.0.2";
    
    /**
     * Table names listed here are passed over with a warning, the same as deprecated entries; the
     * set starts empty.
     */
    private HashSet<String> skipList = new HashSet<String>(
            Arrays.asList(new String[] { }));

    public static void main(String[] args) throws GaiaException {
        Configuration.loadRuntimeProperties();
        checkAndConsolidateInterfaces("Trunk", "Consolidate DPCE interfaces",
                "MDBICD-2443");
    }

    /**
     * Checks and consolidates interfaces to one to DPCE.
     */
    private static void checkAndConsolidateInterfaces(String branchName,
            String submitComment, String submitIssue) throws GaiaException {
        ProgCommon pg = new ProgCommon();
        // The version is set on pg before pg is given to the data model source and later to the
        // change submitter.
        pg.setmDictVersion(MDICT_DM_VERSION);

        ProgCommonDataModelSource dmSource = new ProgCommonDataModelSource(pg);
        DataModel dataModel = dmSource.getMdbDataModel(branchName);
        // Snapshots the current files as the originals before any checker edits the entries, so
        // the originals keep the state as loaded.
        ProgCommon.setOriginalFilesAsCloneOfCurrentFiles(dataModel);
        
        ArrayList<FileEntry> changes = new CheckDpcInterfaces()
                .consolidateInterfaces(dataModel);
        
        // Nothing is submitted when no entry reported a change.
        if (!changes.isEmpty()) {
            new DataModelChangeSubmitter(pg).reviewChangesAndCommit(dataModel, submitComment,
                    submitIssue);
        }
    }

    private ArrayList<FileEntry> consolidateInterfaces(
            DataModel dataModel) throws GaiaException {
         ArrayList<FileEntry> changes = new ArrayList<>();   
        
        for (FileEntry fEntry : dataModel.getMdbFiles()) {
            if (skipList.contains(fEntry.getName()) || fEntry.getDeprecated()) {
                LOGGER.warn("Skipping check on : {}", fEntry.getName());
                continue;
            }
            // A fresh checker per entry, since FileInterfacesChecker keeps its change flag as
            // instance state.
            boolean isChanged = new FileInterfacesChecker(fEntry, dataModel).checkEntry();
            if (isChanged) {
                changes.add(fEntry);
            }
        }
            
        return changes;
    }
}
