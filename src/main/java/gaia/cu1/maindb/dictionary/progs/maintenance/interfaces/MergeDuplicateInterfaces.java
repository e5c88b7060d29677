package gaia.cu1.maindb.dictionary.progs.maintenance.interfaces;

import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dm.InternalInterface;
import gaia.cu1.maindb.dictionary.dm.System;
import gaia.cu1.tools.exception.GaiaException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MergeDuplicateInterfaces {

    private static final Logger logger = LoggerFactory.getLogger(MergeDuplicateInterfaces.class);

    /**
     * Check and merge duplicate interfaces for a file entry.
     * 
     * @param fEntry File entry.
     * @return TRUE if change was performed, else false.
     * @throws GaiaException
     */
    public boolean mergeInterfaces(FileEntry fEntry) throws GaiaException {
        if (fEntry.getAssociatedInterfaces() == null)
            return false;

        boolean changed = false;
        HashMap<String, Interface> identifiedInterfaces = new HashMap<>();
        ArrayList<Integer> removed = new ArrayList<>();
        // Interfaces count as duplicates when they share the same source and target DPC names, for
        // example "A:B".
        for (int i = 0; i < fEntry.getAssociatedInterfaces().length; i++) {
            Interface iFace = fEntry.getAssociatedInterfaces()[i];
            String key = iFace.getSourceDpc().getName() + ":" + iFace.getTargetDpc().getName();
            if (!identifiedInterfaces.containsKey(key)) {
                identifiedInterfaces.put(key, iFace);
            } else {
                Interface first = identifiedInterfaces.get(key);
                logger.info("REMOVING duplicated interface {} for {}.", iFace, fEntry.getName());
                mergeInterfaces(iFace, first);
                removed.add(i);
                changed = true;
            }
        }
        // remove the duplicates that were merged into the first occurrence
        Interface[] newArray = removeIndices(fEntry.getAssociatedInterfaces(), removed);
        fEntry.setAssociatedInterfaces(newArray);
        return changed;
    }

    /**
     * Returns the same array instance when nothing is to be removed; otherwise it returns a new
     * array. Indices must be in ascending order and refer to the original array.
     */
    static <T> T[] removeIndices(final T[] array, List<Integer> toRemove) {
        if (toRemove.isEmpty())
            return array;

        T[] changing = array;
        // if we delete starting from the front, the element number will
        // change, when we start from the end, it will be stable
        // and the indexes reported from smallest to largest
        for (int i = toRemove.size() - 1; i >= 0; i--) {
            // For example, removing [1, 3] from [a, b, c, d] drops index 3 first, giving [a, b,
            // c], then index 1, giving [a, c].
            int index = toRemove.get(i);
            changing = ArrayUtils.remove(changing, index);
        }
        return changing;
    }

    /**
     * Merge interface information that is not well written, sometimes duplicated interfaces are discovered. Merge
     * source interface object value into the target object. Contents of the source object will remain unmodified.
     * 
     * @param source Source interface.
     * @param target Target interface.
     * @return TRUE if some information has been written to the target interface object, else FALSE.
     */
    public static boolean mergeInterfaces(Interface source, Interface target) {
        // Both merges always run, because |= does not short-circuit.
        boolean hasUpdates = false;
        hasUpdates |= mergeConsumers(source, target);
        hasUpdates |= mergeInternalInterfaces(source, target);
        return hasUpdates;
    }

    public static boolean mergeConsumers(Interface source, Interface target) {
        // A source with no consumers leaves the target untouched.
        if (source.getConsumingSystems() == null) {
            return false;
        }

        boolean hasChange = false;

        System[] targetSystems = target.getConsumingSystems();
        for (System sourceSystem : source.getConsumingSystems()) {
            if (!FileEntryUtility.contains(targetSystems, sourceSystem)) {
                if (targetSystems == null) {
                    targetSystems = new System[0];
                }

                logger.info("Add {} to existing interface with {}", sourceSystem.getName(),
                        Arrays.stream(targetSystems).map(System::getName).collect(Collectors.toList()));
                targetSystems = ArrayUtils.add(targetSystems, sourceSystem);
                // The target is updated after every addition, so it always holds the array grown
                // so far.
                target.setConsumingSystems(targetSystems);
                hasChange = true;
            }
        }
        return hasChange;
    }

    public static boolean mergeInternalInterfaces(Interface source, Interface target) {
        if (source.getInternalInterfaces() == null) {
            return false;
        }

        boolean hasChange = false;

        ArrayList<InternalInterface> targetInternalInterfaces = target.getInternalInterfaces();
        for (InternalInterface sourceInternalInterface : source.getInternalInterfaces()) {
            if (!FileEntryUtility.contains(targetInternalInterfaces, sourceInternalInterface)) {
                // A target without a list gets a new one, which is attached before items are
                // added, so additions go straight into the target.
                if (targetInternalInterfaces == null) {
                    targetInternalInterfaces = new ArrayList<>();
                    target.setInternalInterfaces(targetInternalInterfaces);
                }

                logger.info("Add {} to existing interface with {}",
                        ReflectionToStringBuilder.toString(sourceInternalInterface),
                        targetInternalInterfaces.stream().map(ii -> ii.getFrom() + "->" + ii.getTo())
                                .collect(Collectors.toList()));
                targetInternalInterfaces.add(sourceInternalInterface);
                hasChange = true;
            }
        }
        return hasChange;
    }
}
