/*
 * Compares a file entry's producer systems against its interfaces into DPCE, then checks its
 * producer information, logging each inconsistency with a '!!' prefix. The first pass looks, for
 * each producer DPC, for the interface from that DPC to DPCE; the second looks the other way, for
 * transfers into DPCE from a DPC with no producer there. The check only logs or throws, and
 * returns false on every path that ends normally.
 */
package gaia.cu1.maindb.dictionary.progs.maintenance.interfaces;

import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dm.ProducerInformation;
import gaia.cu1.tools.exception.GaiaException;

import java.util.HashSet;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Check consistency of parameters between associated interfaces and producer
 * systems.
 */
public class CheckProducerInformation {
    private static final Logger logger = LoggerFactory.getLogger(CheckProducerInformation.class);

    public boolean check(FileEntry fEntry) throws GaiaException {

        // A null or empty producer array stops the whole run with a GaiaException rather than a
        // log line.
        if (ArrayUtils.isEmpty(fEntry.getProducerSystems())) {
            throw new GaiaException(fEntry.getName() + " has no producer systems associated.");
        } 


        HashSet<String> producerDpcs = new HashSet<>();
        
        // A producer at DPCE itself is matched against the DPCE:DPCE interface, since its source
        // name equals the target.
        for (gaia.cu1.maindb.dictionary.dm.System sys : fEntry.getProducerSystems()) {
            String dpc = sys.getDpcName();
            
            producerDpcs.add (dpc);
            
            Interface found = null;
            if (fEntry.getAssociatedInterfaces() != null) {
                for (Interface iFace : fEntry.getAssociatedInterfaces()) {
                    if (iFace.getSourceDpc().getName().equals(dpc) && (ConsolidateDpceConsumers.DPCE.equals(iFace.getTargetDpc().getName()))) {
                      // A second matching interface from the same DPC to DPCE aborts with an
                      // exception instead of being logged.
                      if (found != null) {
                          throw new IllegalArgumentException("Should not be set already");
                      }
                      found = iFace;
                    }
                }
            }
            if (found == null) {
                logger.info("!! No transfer from {} to DPCE found for {}", dpc, fEntry.getName());
            }
        }
        
        // Check for transfers from a non-DPCE DPC to DPCE without a matching producer at that DPC.
        if (fEntry.getAssociatedInterfaces() != null) {
            for (Interface iFace : fEntry.getAssociatedInterfaces()) {
                // DPCE:DPCE is left out here, since the first pass already covers producers at
                // DPCE; a transfer such as 'X:DPCE' with no producer at X is logged.
                if ((ConsolidateDpceConsumers.DPCE.equals(iFace.getTargetDpc().getName())) &&  !ConsolidateDpceConsumers.DPCE.equals(iFace.getSourceDpc().getName()) ) {
                    if (!producerDpcs.contains(iFace.getSourceDpc().getName())) {
                        logger.info("!! Transfer from {} to DPCE but with no matching producer found for {}",
                                    iFace.getSourceDpc().getName(), fEntry.getName());                        
                    }
                }
            }
        }
        
        checkProducerInformation (fEntry);
       
        
        return false;
    }
    
    private void checkProducerInformation (FileEntry fEntry) {
        ProducerInformation pi = fEntry.getProducerInformation();
        if (pi == null) {
            logger.info ("!! Producer information is empty for {}", fEntry.getName());
            return;
        }
        
        // A blank frequency is not reported here; '(select)' is flagged on its own, and any value
        // other than the three listed cases is reported as unknown.
        if (!StringUtils.isBlank(pi.getTransferFrequency())) {
            if (StringUtils.equals(pi.getTransferFrequency(), "(select)")) {
                logger.info("!! Transfer frequency is set to (select) for {}", fEntry.getName());
            } else {
                switch (pi.getTransferFrequency()) {
                    case "Daily": break;
                    case "DRC": break; 
                    case "Daily + DRC": break;
                    default: logger.info("!! Unknown transfer frequency '{}' for {}", pi.getTransferFrequency(), fEntry.getName());
                }
            }
        }
        
        // We could be more precise, e.g. is there an interface with a target.
        if (fEntry.getHasConsumers()) {
            // For entries with consumers, the frequency is also looked up through FileEntryUtility
            // and a null result is logged.
            if (FileEntryUtility.getTransferFrequency(fEntry) == null) {
                logger.info("!! No transfer frequency set for {}", fEntry);
            }
        }
    }
}
