/*
 * Read-only consistency check of one file entry's associated interfaces: it logs interfaces with a
 * missing source or target DPC or with no consuming systems, and counts interfaces per target DPC
 * name to report targets subscribed more than once. It never edits the entry and always returns
 * false, so it adds nothing to the caller's change flag.
 */
package gaia.cu1.maindb.dictionary.progs.maintenance.interfaces;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.tools.exception.GaiaException;

import org.apache.commons.collections.bag.HashBag;
import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CheckConsumerInformation {
    private static final Logger logger = LoggerFactory.getLogger(CheckConsumerInformation.class);
    private final FileEntry fEntry;
    private final DataModel dm;

    public CheckConsumerInformation(FileEntry fEntry, DataModel dm) {
        this.fEntry = fEntry;
        this.dm = dm;
    }

    public boolean verify() throws GaiaException {
        // Count the interfaces per target DPC, there should only be one for each DPC.
        HashBag countBag = new HashBag();
        
        Interface[] ifaceInfo = fEntry.getAssociatedInterfaces();
        if (ifaceInfo != null) {
            for (Interface i : ifaceInfo) {
                
                if (i.getSourceDpc() == null) {
                    logger.info("Interface has null source DPC for {}", fEntry.getName());   
                }
                
                // Interfaces without a target DPC are logged but left out of the per-target count.
                if (i.getTargetDpc() == null) {
                    logger.info("Interface has null target DPC for {}", fEntry.getName());
                    
                    // Add the import count.
                } else {
                    countBag.add(i.getTargetDpc().getName());
                }
                
                if (i.getTargetDpc() != null && i.getTargetDpc().getName() == null) {
                    logger.info("Interface has null target DPC name for {}", fEntry.getName());
                }
                
                // ArrayUtils.isEmpty covers both a null and a zero-length consumer array.
                if (ArrayUtils.isEmpty(i.getConsumingSystems())) {
                    logger.info("No consumers for interface {} for {}",
                            ConsolidateDpceConsumers.getInterfaceFromTo(i), fEntry.getName());
                }
            }
        }
        
        // DPCE is exempt because one interface per producing DPC may target it; for example two
        // interfaces to DPC 'X' log a multiple subscription, while two to DPCE do not.
        for (Object key : countBag.uniqueSet()) {
            if ((countBag.getCount(key) > 1) && !ConsolidateDpceConsumers.DPCE.equals(key)) {
                logger.info("Multiple subscriptions for '{}' for {}", key, fEntry.getName());
            }
        }
        
        return false;
    }
    
}
