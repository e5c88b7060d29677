/*
 * Compares a data-model file entry against an edited copy field by field, covering producer
 * systems, reference document, simulated data source, first MDB version, category, notes, producer
 * information and the associated interfaces. It can also write each differing updated value back
 * into the original. Each difference becomes a message that is logged at debug level and appended
 * to a list held by the instance. The entry-level method descends into the per-interface overload
 * only when the two interface arrays match under InterfaceNameComparator; otherwise the whole
 * array counts as one change. Afterwards hasChanges reports whether any message was recorded.
 */
package gaia.cu1.maindb.dictionary.datamodel.util;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;

import java.util.ArrayList;

import org.apache.commons.lang.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InterfaceUpdater {

    private static final Logger logger = LoggerFactory.getLogger(InterfaceUpdater.class);

    /**
     * Never cleared, so messages from every comparison made on the same instance accumulate, and
     * hasChanges reflects all of them together.
     */
    private ArrayList<String> changedList = new ArrayList<String>();


    /**
     * This method compares the interface information associated with the two specified file entries,
     * recording each mismatch. If applyToOriginal is set, the changed values of updatedEntry
     * are copied into originalEntry.
     * 
     * @param updatedEntry
     * @param originalEntry
     */
    public void compareInterfaceChanges(DataModel dataModel, FileEntry updatedEntry, FileEntry originalEntry, boolean applyToOriginal) {

        // Producer systems are compared as arrays, with equality judged through
        // SystemNameComparator rather than by the objects alone.
        gaia.cu1.maindb.dictionary.dm.System[] updatedProducers = updatedEntry.getProducerSystems();
        gaia.cu1.maindb.dictionary.dm.System[] originalProducers = originalEntry.getProducerSystems();
        SystemNameComparator comparator = new SystemNameComparator();
        if (!Misc.areListsTheSame(originalProducers, updatedProducers, comparator)) {
            recordChange("List of producer systems changed");
            if (applyToOriginal) {
                originalEntry.setProducerSystems(updatedProducers);
            }
        }

        // The scalar fields go through Misc.needsUpdate with the original value first and the
        // updated value second; each field has its own message, so the log shows which one
        // differed.
        if (Misc.needsUpdate(originalEntry.getReferenceDocument(), updatedEntry.getReferenceDocument())) {
            recordChange("Reference document changed");
            if (applyToOriginal) {
                originalEntry.setReferenceDocument(updatedEntry.getReferenceDocument());
            }
        }
        if (Misc.needsUpdate(originalEntry.getSimulatedDataSource(), updatedEntry.getSimulatedDataSource())) {
            recordChange("Simulated data source changed");
            if (applyToOriginal) {
                originalEntry.setSimulatedDataSource(updatedEntry.getSimulatedDataSource());
            }
        }
        if (Misc.needsUpdate(originalEntry.getFirstMdbVersionEntry(), updatedEntry.getFirstMdbVersionEntry())) {
            recordChange("First MDB version changed");
            if (applyToOriginal) {
                originalEntry.setFirstMdbVersionEntry(updatedEntry.getFirstMdbVersionEntry());
            }
        }
        if (Misc.needsUpdate(originalEntry.getCategory(), updatedEntry.getCategory())) {
            recordChange("Category changed");
            if (applyToOriginal) {
                originalEntry.setCategory(updatedEntry.getCategory());
            }
        }
        if (Misc.needsUpdate(originalEntry.getNotes(), updatedEntry.getNotes())) {
            recordChange("Notes changed");
            if (applyToOriginal) {
                originalEntry.setNotes(updatedEntry.getNotes());
            }
        }

        // Producer information uses the null-safe ObjectUtils.equals instead, so two nulls count
        // as equal and otherwise the value's own equals decides.
        if (!ObjectUtils.equals(originalEntry.getProducerInformation(), updatedEntry.getProducerInformation())) {
            recordChange("Producer information changes");
            if (applyToOriginal) {
                originalEntry.setProducerInformation(updatedEntry.getProducerInformation());
            }
        }

        // Starts true so that any path that skips the element-wise pass falls through to the
        // whole-array change below.
        boolean interfaceNeedsUpdate = true;
        // InterfaceNameComparator orders by transfer group name, placing missing groups last; it
        // decides whether the two arrays line up well enough to compare element by element.
        if (Misc.areListsComparable(originalEntry.getAssociatedInterfaces(), updatedEntry.getAssociatedInterfaces(), new InterfaceNameComparator(dataModel))) {
            /*
             * lists have matching entries. We can now iterate through the list comparing
             * the interfaces one by one, recording any differences.
             */
            if (originalEntry.getAssociatedInterfaces() != null) {
                // Elements are paired by position, so original[i] is compared with updated[i];
                // this relies on the check above having accepted both arrays entry for entry.
                for (int i = 0; i < originalEntry.getAssociatedInterfaces().length; i++) {
                    // The name in the messages comes from the original entry, so it describes the
                    // interface as it was before any change.
                    String name = dataModel.getInterfaceName(originalEntry, originalEntry.getAssociatedInterfaces()[i]);
                    compareInterfaceChanges(name, originalEntry.getAssociatedInterfaces()[i], updatedEntry.getAssociatedInterfaces()[i], applyToOriginal);
                }
                // Cleared only after the element-wise pass has recorded and applied its finer
                // changes, so the array is not also replaced as a whole.
                interfaceNeedsUpdate = false;
            }
        }

        /*
         * otherwise update the whole array 'en block'
         */
        if (interfaceNeedsUpdate) {
            // Reached when the arrays were not comparable or the original array was null; with
            // applyToOriginal, the updated array replaces the original in a single set call.
            recordChange("Interfaces changed");
            if (applyToOriginal) {
                originalEntry.setAssociatedInterfaces(updatedEntry.getAssociatedInterfaces());
            }
        }
    }


    /**
     * Called for each positional pair by the entry-level method, and can also be called directly;
     * name is used only in the messages. Both interfaces must be non-null, since getters are
     * called on each without a check.
     */
    public void compareInterfaceChanges(String name, Interface originalInterface, Interface updatedInterface, boolean applyChanges) {
        // The three DPC references are compared with null-safe ObjectUtils.equals, while status,
        // frequency, format, file name, directory and size go through Misc.needsUpdate.
        if (!ObjectUtils.equals(originalInterface.getTargetDpc(), updatedInterface.getTargetDpc())) {
            recordChange("Target DPC changed for interface " + name);
            if (applyChanges) {
                originalInterface.setTargetDpc(updatedInterface.getTargetDpc());
            }
        }
        
        if (!ObjectUtils.equals(originalInterface.getSourceDpc(), updatedInterface.getSourceDpc())) {
            recordChange("Source DPC changed for interface " + name);
            if (applyChanges) {
                originalInterface.setSourceDpc(updatedInterface.getSourceDpc());
            }
        }
        
        gaia.cu1.maindb.dictionary.dm.System[] updatedConsumers = updatedInterface.getConsumingSystems();
        gaia.cu1.maindb.dictionary.dm.System[] originalConsumers = originalInterface.getConsumingSystems();
        // Consumer systems and internal interfaces are array fields compared through their own
        // name comparators; on a difference, the updated array replaces the original as a whole
        // rather than being merged.
        if (!Misc.areListsTheSame(updatedConsumers, originalConsumers, new SystemNameComparator())) {
            recordChange("List of consumer systems changed for interface " + name);
            if (applyChanges) {
                originalInterface.setConsumingSystems(updatedConsumers);
            }
        }
        if (Misc.needsUpdate(originalInterface.getStatus(), updatedInterface.getStatus())) {
            recordChange("Status changed for interface " + name);
            if (applyChanges) {
                originalInterface.setStatus(updatedInterface.getStatus());
            }
        }
        if (!ObjectUtils.equals(originalInterface.getInitiatingDpc(), updatedInterface.getInitiatingDpc())) {
            recordChange("Initiating DPC changed for interface " + name);
            if (applyChanges) {
                originalInterface.setInitiatingDpc(updatedInterface.getInitiatingDpc());
            }
        }
        if (Misc.needsUpdate(originalInterface.getTransferFrequency(), updatedInterface.getTransferFrequency())) {
            recordChange("Transfer frequency changed for interface " + name);
            if (applyChanges) {
                originalInterface.setTransferFrequency(updatedInterface.getTransferFrequency());
            }
        }
        if (Misc.needsUpdate(originalInterface.getTransferFormat(), updatedInterface.getTransferFormat())) {
            recordChange("Transfer format changed for interface " + name);
            if (applyChanges) {
                originalInterface.setTransferFormat(updatedInterface.getTransferFormat());
            }
        }
        if (Misc.needsUpdate(originalInterface.getFileName(), updatedInterface.getFileName())) {
            recordChange("File name changed for interface " + name);
            if (applyChanges) {
                originalInterface.setFileName(updatedInterface.getFileName());
            }
        }
        if (Misc.needsUpdate(originalInterface.getDirectory(), updatedInterface.getDirectory())) {
            recordChange("Directory changed for interface " + name);
            if (applyChanges) {
                originalInterface.setDirectory(updatedInterface.getDirectory());
            }
        }
        if (Misc.needsUpdate(originalInterface.getTransferSize(), updatedInterface.getTransferSize())) {
            recordChange("Transfer size changed for interface " + name);
            if (applyChanges) {
                originalInterface.setTransferSize(updatedInterface.getTransferSize());
            }
        }
        if (!Misc.areListsTheSame(originalInterface.getInternalInterfaces(), updatedInterface.getInternalInterfaces(), new InternalInterfaceNameComparator())) {
            recordChange("Internal interfaces changed for interface " + name);
            if (applyChanges) {
                originalInterface.setInternalInterfaces(updatedInterface.getInternalInterfaces());
            }
        }
    }


    /**
     * True once any difference has been recorded on this instance; when changes were being
     * applied, it also means the original objects were modified.
     */
    public boolean hasChanges() {
        return (changedList.size() > 0);
    }


    /**
     * Every detected difference passes through here, both logged and kept; callers can only learn
     * whether the list is empty.
     */
    private void recordChange(String change) {
        logger.debug(change);
        changedList.add(change);
    }
}
