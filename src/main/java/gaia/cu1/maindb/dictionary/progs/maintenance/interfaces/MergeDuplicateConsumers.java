/*
 * Removes repeated consuming systems from each interface of a file entry, keeping the first system
 * with a given name and dropping later ones. The public method walks every associated interface
 * and ORs the per-interface results, so it returns true if any interface lost an entry. The index
 * removal is delegated to MergeDuplicateInterfaces.removeIndices.
 */
package gaia.cu1.maindb.dictionary.progs.maintenance.interfaces;

import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dm.System;
import gaia.cu1.tools.exception.GaiaException;

import java.util.ArrayList;
import java.util.HashSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MergeDuplicateConsumers {

    private static final Logger logger = LoggerFactory.getLogger(MergeDuplicateConsumers.class);

    public boolean mergeConsumerSystems(FileEntry fEntry) throws GaiaException {
        if (fEntry.getAssociatedInterfaces() == null)
            return false;

        boolean changed = false;
        for (Interface iFace : fEntry.getAssociatedInterfaces()) {
            // Uses |= rather than || so every interface is still processed after a change.
            changed |= this.mergeConsumerSystems(fEntry, iFace);
        }
        return changed;
    }

    private boolean mergeConsumerSystems(FileEntry fEntry, Interface iFace) {
        if (iFace.getConsumingSystems() == null)
            return false;

        HashSet<String> uniqueList = new HashSet<>();
        ArrayList<Integer> removeList = new ArrayList<>();
        for (int i = 0; i < iFace.getConsumingSystems().length; i++) {
            System sys = iFace.getConsumingSystems()[i];
            // HashSet.add returns false for a name already seen, so for names A, B, A only index 2
            // is marked.
            if (!uniqueList.add(sys.getName())) {
                logger.info("REMOVE duplicate consumer system {} for {}", sys.getName(), fEntry.getName());
                removeList.add(i);
            }
        }
        System[] newArray = MergeDuplicateInterfaces.removeIndices(iFace.getConsumingSystems(), removeList);
        iFace.setConsumingSystems(newArray);

        return !removeList.isEmpty();
    }
}
