/*
 * Rewrites one file entry's interfaces so that each interface from another DPC into DPCE lists
 * only the MDB system as consumer, while any other consumers are moved onto a single DPCE:DPCE
 * interface. verify drives the steps in a fixed order: it scans the interfaces, keeping the one
 * DPCE:DPCE interface and stripping the other DPCE-bound ones into toDpceSystems, then creates or
 * fills the DPCE:DPCE interface, removes MDB from it when no producer sits at DPCE, and drops it
 * if it ends with no consumers. Each helper sets the shared changed flag when it edits the entry,
 * and verify returns that flag.
 */
package gaia.cu1.maindb.dictionary.progs.maintenance.interfaces;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dmimpl.InterfaceImpl;
import gaia.cu1.tools.exception.GaiaException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConsolidateDpceConsumers {
    private static final Logger logger = LoggerFactory.getLogger(ConsolidateDpceConsumers.class);
    
    /**
     * System equivalent to MDB to be added to interfaces.
     */
    private static final String MDB_SYSTEM = "DPCE/CU1/MDB";
    
    /**
     * Package-visible so the other interface checks in this package compare DPC names against the
     * same value.
     */
    static final String DPCE = "DPCE";

    private final FileEntry fEntry;
    private boolean changed = false;
    /**
     * Holds the single DPCE:DPCE interface found or created during verify and is shared by the
     * helper methods; this state is not reset, so each instance serves one verify call.
     */
    private Interface dpceToDpceInterface = null;
    /**
     * Non-MDB consumers taken off interfaces into DPCE, in encounter order, waiting to be appended
     * to the DPCE:DPCE interface.
     */
    private final ArrayList<gaia.cu1.maindb.dictionary.dm.System> toDpceSystems = new ArrayList<gaia.cu1.maindb.dictionary.dm.System>();
    private DataModel dm;

    public ConsolidateDpceConsumers(FileEntry fEntry, DataModel dm) {
        this.fEntry = fEntry;
        this.dm = dm;
    }

    public boolean verify() throws GaiaException {
        // Producer systems must be set.
        Objects.requireNonNull(fEntry.getProducerSystems());

        // Find interfaces to DPCE or non-MDB consumers.
        if (fEntry.getAssociatedInterfaces() != null) {
            for (Interface iFace : fEntry.getAssociatedInterfaces()) {
                // Interfaces targeting DPCE
                if (DPCE.equals(iFace.getTargetDpc().getName())) {

                    if (DPCE.equals(iFace.getSourceDpc().getName())) {
                        // A second DPCE:DPCE interface aborts the run, since later steps assume
                        // exactly one.
                        if (dpceToDpceInterface != null) {
                            throw new GaiaException(
                                    "Remove duplicate interfaces before calling this class.");
                        }
                        dpceToDpceInterface = iFace;
                    } else {
                        // Not DPCE->DPCE
                        processTransferToDpce(iFace);
                    }
                }
            }
        }

        // The producer check comes after the scan, so an existing dpceToDpceInterface is already
        // known and is reused rather than created twice.
        boolean isProducedAtDpce = isProducedAtDpce();
        // Get or create DPCE:DPCE interface
        if (isProducedAtDpce) {
            ensureDpceToDpceInterfaceExists();
            ensureIncludesMdbConsumer(dpceToDpceInterface);
        }

        // If there are non-MDB consumers, add to Interface.
        if (!toDpceSystems.isEmpty()) {
            // Relocation happens after the scan, once every DPCE-bound interface has given up its
            // non-MDB consumers; for example consumers [MDB, S, MDB] on 'X:DPCE' leave S here,
            // appended to DPCE:DPCE.
            ensureDpceToDpceInterfaceExists();
            addToConsumers(dpceToDpceInterface, toDpceSystems);
            logger.info("ADD relocated DPCE systems {} to DPCE:DPCE for {}", toDpceSystems,
                    fEntry.getName());
        }

        // Runs after the relocation, so an interface that exists only to hold relocated systems
        // keeps them and only its MDB entries are taken off.
        if (!isProducedAtDpce && (dpceToDpceInterface != null)) {
            ensureNoMdbInterface(dpceToDpceInterface);
        }

        // Must come last: removing MDB above can leave the DPCE:DPCE interface empty, and this
        // step then drops it from the entry.
        checkForEmptyDpceInterface();

        return changed;
    }

    /**
     * For tables not produced at DPCE, the interface must not list the MDB as a consumer.
     * 
     * @param iFace
     */
    private void ensureNoMdbInterface(Interface iFace) {
        // No consumers, nothing to remove.
        if (iFace.getConsumingSystems() == null) {
            return;
        }

        // Collects the index of every MDB entry, so duplicates are all removed, not just the
        // first.
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < iFace.getConsumingSystems().length; i++) {
            if (MDB_SYSTEM.equals(iFace.getConsumingSystems()[i].getName())) {
                list.add(i);
            }
        }

        if (!list.isEmpty()) {
            changed = true;
            logger.info("REMOVING {} MDB consumer systems from interface {} for {}", list.size(),
                    getInterfaceFromTo(iFace), fEntry.getName());

            gaia.cu1.maindb.dictionary.dm.System[] newArray = MergeDuplicateInterfaces.removeIndices(
                    iFace.getConsumingSystems(), list);
            iFace.setConsumingSystems(newArray);
        }
    }

    /**
     * There should be no DPCE->DPCE interface with no systems listed.
     */
    private void checkForEmptyDpceInterface() {
        if ((dpceToDpceInterface != null)
                && ArrayUtils.isEmpty(dpceToDpceInterface.getConsumingSystems())) {
            changed = true;
            logger.info("REMOVING empty interface {} for {}",
                    getInterfaceFromTo(dpceToDpceInterface), fEntry.getName());
            removeInterface(dpceToDpceInterface);
        }
    }

    private void removeInterface(Interface iFace) {
        int index = -1;

        // Matches by reference, not equals, so only the exact interface object held in
        // dpceToDpceInterface is removed; zero or several matches throw.
        for (int i = 0; i < fEntry.getAssociatedInterfaces().length; i++) {
            if (fEntry.getAssociatedInterfaces()[i] == iFace) {
                if (index != -1) {
                    throw new IllegalArgumentException("Should only get one match");
                }
                index = i;
            }
        }

        if (index == -1) {
            throw new IllegalArgumentException("Should be able to find interface");
        }

        Interface[] newIfaces = ArrayUtils.remove(fEntry.getAssociatedInterfaces(), index);
        fEntry.setAssociatedInterfaces(newIfaces);
    }

    private boolean isProducedAtDpce() {
        // With no producers the table counts as not produced at DPCE; any one producer whose DPC
        // name is DPCE is enough for true.
        if (fEntry.getProducerSystems() == null) {
            return false;
        }
        for (gaia.cu1.maindb.dictionary.dm.System sys : fEntry.getProducerSystems()) {
            if (DPCE.equals(sys.getDpcName())) {
                return true;
            }
        }
        return false;
    }

    private void ensureDpceToDpceInterfaceExists() {
        if (dpceToDpceInterface == null) {
            // A new interface starts with no consumers; callers add consumers straight after, and
            // an empty one is later dropped by checkForEmptyDpceInterface.
            dpceToDpceInterface = new InterfaceImpl();
            dpceToDpceInterface.setSourceDpc(dm.getDpc(DPCE));
            dpceToDpceInterface.setTargetDpc(dm.getDpc(DPCE));
            fEntry.setAssociatedInterfaces(ArrayUtils.add(fEntry.getAssociatedInterfaces(),
                    dpceToDpceInterface));
            logger.info("ADD new DPCE:DPCE interface for {}", fEntry.getName());
            changed = true;
        }
    }

    /**
     * Add a list of systems to a list of consumers.
     * 
     * @param iFace
     * @param systems
     */
    private void addToConsumers(Interface iFace, List<gaia.cu1.maindb.dictionary.dm.System> systems) {
        if (systems.isEmpty()) {
            return;
        }
        changed = true;

        // With no current consumers the list becomes the array as it is; otherwise the new systems
        // are appended after the existing ones, in list order.
        if (iFace.getConsumingSystems() == null) {
            iFace.setConsumingSystems(systems
                    .toArray(new gaia.cu1.maindb.dictionary.dm.System[systems.size()]));
        } else {
            gaia.cu1.maindb.dictionary.dm.System[] oldArray = iFace.getConsumingSystems();
            gaia.cu1.maindb.dictionary.dm.System[] newArray = new gaia.cu1.maindb.dictionary.dm.System[iFace
                    .getConsumingSystems().length + systems.size()];

            System.arraycopy(oldArray, 0, newArray, 0, oldArray.length);

            for (int i = 0; i < systems.size(); i++) {
                newArray[i + oldArray.length] = systems.get(i);
            }

            iFace.setConsumingSystems(newArray);
        }
    }

    private void ensureIncludesMdbConsumer(Interface iFace) {
        if (iFace.getConsumingSystems() != null) {
            // Does exist?
            for (gaia.cu1.maindb.dictionary.dm.System sys : iFace.getConsumingSystems()) {
                // An existing MDB consumer returns early, leaving changed untouched and nothing
                // logged.
                if (MDB_SYSTEM.equals(sys.getName())) {
                    return;
                }
            }

            // Not found, add to array.
            iFace.setConsumingSystems(ArrayUtils.add(iFace.getConsumingSystems(), dm.getSystem(MDB_SYSTEM)));
            changed = true;

        } else {
            // Create new array
            gaia.cu1.maindb.dictionary.dm.System[] newSystems = { dm
                    .getSystem(MDB_SYSTEM) };
            iFace.setConsumingSystems(newSystems);
            changed = true;
        }
        logger.info("ADD MDB as consumer to {} for {}", getInterfaceFromTo(iFace), fEntry.getName());
    }

    private void processTransferToDpce(Interface iFace) {
        // An interface whose consumers are exactly one MDB system is already in the wanted form
        // and is left unchanged.
        if ((iFace.getConsumingSystems() != null) && (iFace.getConsumingSystems().length == 1)
                && MDB_SYSTEM.equals(iFace.getConsumingSystems()[0].getName())) {
            // Only consumer is MDB NOC, not of interest
            return;
        }

        // Every other case counts as a change, including a null or empty consumer array that only
        // gains MDB.
        changed = true;
        int mdbCount = 0;
        if (iFace.getConsumingSystems() != null) {
            for (gaia.cu1.maindb.dictionary.dm.System sys : iFace.getConsumingSystems()) {
                if (MDB_SYSTEM.equals(sys.getName())) {
                    mdbCount++;
                    // Only MDB copies beyond the first are logged as duplicates; they disappear
                    // because the whole array is replaced below.
                    if (mdbCount > 1) {
                        logger.info("REMOVE duplicate MDB consumer from {} for {}",
                                getInterfaceFromTo(iFace), fEntry.getName());
                    }
                } else {
                    // Temporarily relocate non-MDB to DPCE:DPCE interface
                    logger.info("RELOCATE non MDB consumer {} from {} for {}", sys.getName(),
                            getInterfaceFromTo(iFace), fEntry.getName());
                    toDpceSystems.add(sys);
                }
            }
        }
        if (mdbCount == 0) {
            logger.info("ADD missing MDB consumer to {} for {}", getInterfaceFromTo(iFace),
                    fEntry.getName());
        }

        // The consumers are replaced, not edited, so after this call the interface lists exactly
        // one MDB system whatever it held before.
        gaia.cu1.maindb.dictionary.dm.System[] newSystems = { dm
                .getSystem(MDB_SYSTEM) };
        iFace.setConsumingSystems(newSystems);
    }

    static String getInterfaceFromTo(Interface iFace) {
        // Formats the source and target DPC names joined by a colon, for example 'DPCE:DPCE';
        // CheckConsumerInformation also uses it for its log lines.
        return iFace.getSourceDpc().getName() + ":" + iFace.getTargetDpc().getName();
    }

}
