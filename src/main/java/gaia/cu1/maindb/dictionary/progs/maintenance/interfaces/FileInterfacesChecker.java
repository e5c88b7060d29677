/*
 * Decides whether one file entry is in scope for the interface checks and, if so, runs five
 * checkers on it in order, combining their results into one change flag. Entries without
 * consumers, enumerations, CU2 entries and two named tables are skipped, one of them with a
 * manual-action log line.
 */
package gaia.cu1.maindb.dictionary.progs.maintenance.interfaces;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.tools.exception.GaiaException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileInterfacesChecker {
    private static final Logger logger = LoggerFactory.getLogger(FileInterfacesChecker.class);
    private final FileEntry fEntry;
    private final DataModel dm;
    /**
     * Accumulated across the checkers by processEntry and returned by checkEntry, so a fresh
     * instance is needed per entry.
     */
    boolean changed = false;

    public FileInterfacesChecker(FileEntry fEntry, DataModel dm) {
        this.fEntry = fEntry;
        this.dm = dm;
    }

    public boolean checkEntry() throws GaiaException {

        // Only table which are dumped to a file have consumers.
        if (!fEntry.getHasConsumers() || fEntry.getEnumeration()) {
            return false;
        } else if (fEntry.getName().startsWith("MDB/CU2/")) {
            // Not relevant for CU2 NOCs.
            return false;
        } else if ("MDB/CU1/Solutionid/DmConvert/ConvertLog".equals(fEntry.getName())) {
            // Special case, skipped.
            return false;

            // Needs manual handling.
        } else if ("MDB/CU3/AuxData/EclPoleCat".equals(fEntry.getName())) {
            logger.info("!! MANUAL ACTION FOR {}", fEntry.getName());
            logger.info("---");
            return false;
        }

        processEntry();
        
        if (changed) {
            logger.info ("---");
        }
        return changed;
    }

    private void processEntry() throws GaiaException {
        // Duplicate interfaces are merged first because ConsolidateDpceConsumers throws on a
        // second DPCE:DPCE interface; |= always evaluates its right side, so every checker runs
        // even once changed is true.
        changed |= new MergeDuplicateInterfaces().mergeInterfaces(fEntry);
        changed |= new CheckConsumerInformation(fEntry, dm).verify();
        changed |= new ConsolidateDpceConsumers(fEntry, dm).verify();
        changed |= new CheckProducerInformation().check(fEntry);
        changed |= new MergeDuplicateConsumers().mergeConsumerSystems(fEntry);
    }
}
