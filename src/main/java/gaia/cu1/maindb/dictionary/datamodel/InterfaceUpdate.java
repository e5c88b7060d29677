package gaia.cu1.maindb.dictionary.datamodel;

import gaia.cu1.maindb.dictionary.dm.TransferGroup;
import gaia.cu1.maindb.dictionary.dm.TransferInterface;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Utility class used by {@link InterfaceNameManager} for performing
 * modifications to underlying {@link TransferGroup} and
 * {@link TransferInterface} objects of the {@link StartupData}
 * 
 */
public class InterfaceUpdate implements Serializable {

    /**
     * Holds at most one group per from, to and type; a later addUpdate replaces the earlier one.
     */
    private ArrayList<TransferGroup> groups = new ArrayList<TransferGroup>();

    private ArrayList<TransferInterface> interfaceList = new ArrayList<TransferInterface>();

    /**
     * Adds the new {@link TransferGroup} and {@link TransferInterface} objects
     * to this {@link InterfaceUpdate} instance
     * 
     * Counters in the {@link TransferGroup} are not incremented by this method.
     * 
     * @param gp
     * @param tInterface
     */
    public void addUpdate(TransferGroup gp, TransferInterface tInterface) {
        // Update list of TransferGroup objects with given one
        TransferGroup existing = InterfaceNameManager.findInterface(groups, gp.getFrom(), gp.getTo(), gp.getType());
        if (existing != null) {
            // The replacement keeps the group's original position in the list.
            int index = groups.indexOf(existing);
            groups.set(index, gp);
        } else {
            groups.add(gp);
        }

        // Add the TransferInterface object to the list
        interfaceList.add(tInterface);
    }

    /**
     * Returns the live list, so changes made by callers affect this update.
     */
    public ArrayList<TransferGroup> getGroups() {
        return groups;
    }

    public ArrayList<TransferInterface> getInterfaceList() {
        return interfaceList;
    }

}
