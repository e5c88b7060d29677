package gaia.cu1.maindb.dictionary.datamodel;

import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dm.InternalInterface;
import gaia.cu1.maindb.dictionary.dm.StartupData;
import gaia.cu1.maindb.dictionary.dm.TransferGroup;
import gaia.cu1.maindb.dictionary.dm.TransferInterface;
import gaia.cu1.maindb.dictionary.dmimpl.TransferInterfaceImpl;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Maintains the association between filename and interface name.
 * 
 */
public class InterfaceNameManager {

    private static final Logger logger = LoggerFactory.getLogger(InterfaceNameManager.class);

    /**
     * Maps "from|to|fileName" to the interface name. For example, from "A", to "B" and file "F"
     * give the key "A|B|F".
     */
    private final HashMap<String, String> interfaceNameMap;

    private StartupData startupData;

    public InterfaceNameManager(StartupData startupData) {
        this.startupData = startupData;
        // Built once from the startup interfaces. Later changes to startupData show up only after
        // applyInterfaceUpdate rebuilds it.
        interfaceNameMap = interfaceNames2HashMap(startupData.getInterfaces(), new HashMap<String, String>());
    }

    private static HashMap<String, String> interfaceNames2HashMap(TransferInterface[] entries,
            HashMap<String, String> interfaceNames) {
        // A null array leaves the map empty. A repeated key keeps the name of the later interface.
        if (entries != null) {
            for (TransferInterface entry : entries) {
                String key = getInterfaceKey(entry.getFrom(), entry.getTo(), entry.getFileName());
                interfaceNames.put(key, entry.getInterfaceName());
            }
        }
        return interfaceNames;
    }

    private static String getInterfaceKey(String from, String to, String fileEntryName) {
        // A null part becomes the text "null" through string concatenation.
        return from + "|" + to + "|" + fileEntryName;
    }

    public String getInterfaceName(String from, String to, String fileEntryName) {
        String key = getInterfaceKey(from, to, fileEntryName);
        // Returns null when no interface is recorded for this source, target and file.
        return interfaceNameMap.get(key);
    }

    public String getInterfaceName(FileEntry fEntry, Interface iFace) {
        // Source and target are the names of the interface's DPCs.
        String from = iFace.getSourceDpc().getName();
        String to = iFace.getTargetDpc().getName();
        return getInterfaceName(from, to, fEntry.getName());
    }

    // Only checks that a transfer group exists for the interface; creates nothing
    public void createNewInterfaceName(FileEntry fEntry, Interface iFace) {
        String from = iFace.getSourceDpc().getName();
        String to = iFace.getTargetDpc().getName();
        TransferGroup tf = getTransferGroup(from, to);
        if (tf == null) {
            throw new IllegalArgumentException(String.format("No transfer group from '%s' to '%s'", from, to));
        }
    }

    /**
     * Returns the {@link TransferGroup} that describes the transfer from
     * {@code from} to {@code to}
     * 
     * @param from source DPC
     * @param to target DPC
     * @return {@link TransferGroup} that describes the transfer from
     *         {@code from} to {@code to} or null if none exists
     */
    public TransferGroup getTransferGroup(String from, String to) {
        // Matches on from and to only, ignoring type, and returns the first match. A null group
        // array or null endpoint throws NullPointerException.
        for (TransferGroup tg : startupData.getTransferGroups()) {
            if (tg.getFrom().equals(from) && tg.getTo().equals(to)) {
                return tg;
            }
        }
        return null;
    }

    public TransferGroup getTransferGroup(Interface iFace) {
        String from = iFace.getSourceDpc().getName();
        String to = iFace.getTargetDpc().getName();
        return getTransferGroup(from, to);
    }

    public String getInterfaceName(FileEntry fEntry, InternalInterface internalIf) {
        String from = internalIf.getFrom();
        String to = internalIf.getTo();
        return getInterfaceName(from, to, fEntry.getName());
    }

    /**
     * Generates an interface name based on the information contained in the
     * TransferGroup object, using its current counter
     * 
     * @param updatedTransferGroup
     */
    @Deprecated
    public static String getInterfaceName(TransferGroup updatedTransferGroup) {
        // Uses the group's current counter without incrementing it.
        return formatInterfaceName(updatedTransferGroup, updatedTransferGroup.getCounter());
    }

    /**
     * Generates an interface name based on the information contained in the
     * TransferGroup object
     * 
     * @param updatedTransferGroup
     * @param number to use in the name
     */
    public static String formatInterfaceName(TransferGroup updatedTransferGroup, int number) {
        // Pads the number to at least two digits and replaces every "#". For example, pattern
        // "IF_#" with 7 gives "IF_07", and with 123 gives "IF_123".
        NumberFormat nf = new DecimalFormat("00");
        return updatedTransferGroup.getNamePattern().replace("#", nf.format(number));
    }

    public static String formatInterfaceName(TransferGroup updatedTransferGroup, String newName) {
        // Every "#" is replaced by the given text as is, with no padding.
        return updatedTransferGroup.getNamePattern().replace("#", newName);
    }

    /**
     * Updates the set of {@link TransferGroup} objects in the
     * {@link StartupData} object
     * 
     * @param tg modified {@link TransferGroup} object
     */
    @Deprecated
    public void updateTransferGroup(TransferGroup tg) {
        // Matches on from, to and type. If several groups match, the last one is replaced.
        TransferGroup[] list = startupData.getTransferGroups();
        int found = -1;
        for (int i = 0; i < list.length; i++) {
            TransferGroup loopTg = list[i];
            if (loopTg.getFrom().equals(tg.getFrom()) && loopTg.getTo().equals(tg.getTo())
                    && loopTg.getType().equals(tg.getType())) {
                found = i;
            }
        }

        if (found == -1) {
            // A new group goes into a longer copy that is set back on startupData. A replacement
            // is written into the array returned by getTransferGroups, without calling
            // setTransferGroups.
            list = Arrays.copyOf(list, list.length + 1);
            list[list.length - 1] = tg;
            startupData.setTransferGroups(list);
        } else {
            list[found] = tg;
        }

    }

    public TransferGroup[] getTransferGroups() {
        return this.startupData.getTransferGroups();
    }

    /**
     * Creates a TransferInterface from a FileEntry and Interface
     * 
     * @param fEntry
     * @param iFace
     * @param gp
     */
    public TransferInterface createNewInterfaceName(FileEntry fEntry, Interface iFace, TransferGroup gp) {
        // The solution id is always 0. The name uses the group's current counter unchanged, so
        // repeated calls with the same group produce the same name.
        TransferInterface tInterface = new TransferInterfaceImpl();
        tInterface.setFrom(iFace.getSourceDpc().getName());
        tInterface.setTo(iFace.getTargetDpc().getName());
        tInterface.setSolutionId(0L);
        tInterface.setFileName(fEntry.getName());
        tInterface.setInterfaceName(formatInterfaceName(gp, gp.getCounter()));
        return tInterface;
    }

    /**
     * Creates a TransferInterface from a FileEntry and InternalInterface
     * 
     * @param fEntry
     * @param iiFace
     * @param gp
     */
    public TransferInterface createNewInterfaceName(FileEntry fEntry, InternalInterface iiFace, TransferGroup gp) {
        // Same as for Interface, but the endpoints come from the internal interface's from and to
        // rather than DPC names.
        TransferInterface tInterface = new TransferInterfaceImpl();
        tInterface.setFrom(iiFace.getFrom());
        tInterface.setTo(iiFace.getTo());
        tInterface.setSolutionId(0L);
        tInterface.setFileName(fEntry.getName());
        tInterface.setInterfaceName(formatInterfaceName(gp, gp.getCounter()));
        return tInterface;
    }

    /**
     * Searches the {@link TransferGroup} objects in the list and returns the
     * one that matches the description of the search parameters
     * 
     * @param groups list to search
     * @param from DPC
     * @param to DPC
     * @param type transfer type
     * @return first {@link TransferGroup} that matches the description or null,
     *         if none exists
     */
    public static TransferGroup findInterface(List<TransferGroup> groups, String from, String to, String type) {
        int i = indexOfInterface(groups, from, to, type);
        if (i == -1) {
            return null;
        }
        return groups.get(i);
    }

    public static int indexOfInterface(List<TransferGroup> groups, TransferGroup search) {
        return indexOfInterface(groups, search.getFrom(), search.getTo(), search.getType());
    }

    /**
     * Returns the first match on from, to and type, whereas updateTransferGroup takes the last.
     */
    public static int indexOfInterface(List<TransferGroup> groups, String from, String to, String type) {
        int found = -1;
        for (int i = 0; i < groups.size(); i++) {
            TransferGroup gp = groups.get(i);
            if (gp.getFrom().equals(from) && gp.getTo().equals(to) && gp.getType().equals(type)) {
                found = i;
                break;
            }
        }
        return found;
    }

    /**
     * Used by cases where an {@link InterfaceUpdate} takes place
     * 
     * Modifies the internal structures of model
     * 
     * @param interfaceUpdate
     */
    public void applyInterfaceUpdate(InterfaceUpdate interfaceUpdate) {
        // Null is rejected with an explicit NullPointerException before startupData is touched.
        if (interfaceUpdate == null) {
            throw new NullPointerException("Should never be null");
        }

        // Modify TransferGroup[]
        ArrayList<TransferGroup> existingGroups = new ArrayList<TransferGroup>(Arrays.asList(startupData
                .getTransferGroups()));
        // A group matching on from, to and type replaces the existing one at its position; any
        // other group is appended. getTransferGroups must not return null here.
        for (TransferGroup tg : interfaceUpdate.getGroups()) {
            int i = indexOfInterface(existingGroups, tg);
            if (i == -1) {
                logger.debug("Adding new TransferGroup: " + tg.toString());
                existingGroups.add(tg);
            } else {
                logger.debug("Updating TransferGroup: " + tg.toString());
                existingGroups.set(i, tg);
            }
        }
        startupData.setTransferGroups(existingGroups.toArray(new TransferGroup[existingGroups.size()]));

        // Modify TransferInterface[]
        ArrayList<TransferInterface> existingInterfaces = new ArrayList<TransferInterface>(Arrays.asList(startupData
                .getInterfaces()));
        // Interfaces are only appended, never replaced. A repeated from, to and file pair
        // therefore ends up twice in startupData, and the map keeps the later name.
        for (TransferInterface ti : interfaceUpdate.getInterfaceList()) {
            logger.debug("Adding new TransferInterface: " + ti.toString());
            existingInterfaces.add(ti);
        }
        startupData.setInterfaces(existingInterfaces.toArray(new TransferInterface[existingInterfaces.size()]));

        // Update the map
        interfaceNameMap.clear();
        interfaceNames2HashMap(startupData.getInterfaces(), interfaceNameMap);
    }

}
