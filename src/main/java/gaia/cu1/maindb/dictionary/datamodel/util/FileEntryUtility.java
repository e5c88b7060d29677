/*
 * Static helpers that read and edit FileEntry objects from the data model: producer transfer
 * details, producer and consumer systems, target DPCs, interface arrays, SQL constraints, indexes,
 * parameters, path strings and per-segment size data. The class holds no mutable state, so methods
 * can be called in any order; each change lands on the FileEntry passed in, usually through its
 * setters. Methods that take a DataModel use it to climb parent links, look up transfer groups or
 * scan the MDB and software files. Size helpers build on each other: a record is chosen per
 * segment with a default-segment fallback, a user-given object size wins over the formula, and
 * per-segment record counts are summed into one parenthesised expression. Many lookups return null
 * rather than an empty collection when nothing matches.
 */
package gaia.cu1.maindb.dictionary.datamodel.util;

import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.systems.SystemFoundAdaptor;
import gaia.cu1.maindb.dictionary.datamodel.systems.SystemWalker;
import gaia.cu1.maindb.dictionary.dm.Dpc;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.HistoryEntry;
import gaia.cu1.maindb.dictionary.dm.IndexEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dm.InternalInterface;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.dm.ProducerInformation;
import gaia.cu1.maindb.dictionary.dm.SizeEntry;
import gaia.cu1.maindb.dictionary.dm.SizeEntryRecord;
import gaia.cu1.maindb.dictionary.dm.System;
import gaia.cu1.maindb.dictionary.dm.TransferGroup;
import gaia.cu1.maindb.dictionary.dm.constraints.PrimaryKeyConstraint;
import gaia.cu1.maindb.dictionary.dm.constraints.SqlConstraints;
import gaia.cu1.maindb.dictionary.dmimpl.InterfaceImpl;
import gaia.cu1.maindb.dictionary.dmimpl.SizeEntryRecordImpl;
import gaia.cu1.maindb.dictionary.expr.parse.ConstantStringSegmentReplacer;
import gaia.cu1.maindb.dictionary.size.SizeFormulaResolver;
import gaia.cu1.maindb.dictionary.size.SizeUncalculableException;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.IntStream;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class FileEntryUtility {

    public static final String CYCLE_00_START_DAILY = "Cycle 00 start; daily";


    /**
     * Returns the producer's transfer frequency, or null when there is no ProducerInformation or
     * the value is blank or the literal "(select)", so a value still showing that unchosen choice
     * reads as unset. The entry itself must not be null.
     */
    public static String getTransferFrequency(FileEntry fileEntry){
        ProducerInformation pi = fileEntry.getProducerInformation();
        if (pi == null) {
            return null;
        }
        if (StringUtils.isBlank(pi.getTransferFrequency()) || StringUtils.equals(pi.getTransferFrequency(), "(select)") ) {
            return null;
        } else {
            return pi.getTransferFrequency();
        }        
    }


    /**
     * Same rule as getTransferFrequency, applied to the transfer size: null for missing producer
     * info, blank text or "(select)".
     */
    public static String getTransferSize(FileEntry fileEntry) {
        ProducerInformation pi = fileEntry.getProducerInformation();
        if (pi == null) {
            return null;
        }
        if (StringUtils.isBlank(pi.getTransferSize()) || StringUtils.equals(pi.getTransferSize(), "(select)") ) {
            return null;
        } else {
            return pi.getTransferSize();
        }        
    }

    /**
     * Null-safe, unlike most helpers here: a null entry gives a null name instead of an exception.
     */
    public static String getOriginatorCuName(FileEntry fileEntry) {
       return fileEntry == null ? null : fileEntry.getOriginatorCuName();
    }


    /**
     * True when the producer array holds at least one non-null element; an array of only nulls
     * counts as having no producers.
     */
    public static boolean hasProducers(final FileEntry fileEntry) {
        if (fileEntry.getProducerSystems() == null) {
            return false;
        }
        int count = 0;
        for (System s : fileEntry.getProducerSystems()) {
            if (s != null) {
                count++;
            }
        }
        return count != 0;
    }


    /**
     * Matches the full system name exactly and case-sensitively; null elements and systems without
     * a name are skipped.
     */
    public static boolean hasProducer(final FileEntry fileEntry, String producerName) {
        if (fileEntry.getProducerSystems() == null) {
            return false;
        }
        for (System s : fileEntry.getProducerSystems()) {
            if (s != null && s.getName() != null && s.getName().equals(producerName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Compares by DPC name only; an interface with no target DPC never matches, even when dpcName
     * is null.
     */
    public static boolean isTargetDpc(Interface iFace, String dpcName) {
        return iFace.getTargetDpc() != null && StringUtils.equals(dpcName, iFace.getTargetDpc().getName());
    }


    /**
     * Collects, in interface order, every model DPC that some associated interface targets by
     * name. Entries not flagged as having consumers return an immutable empty list at once,
     * whatever their interfaces hold. Duplicates are kept out by the list's contains check, so
     * each DPC appears once even when several interfaces target it.
     */
    public static Collection<Dpc> getTargetDpcs(final FileEntry fileEntry, Dpc[] dataModelDpcs) {
        if (!fileEntry.getHasConsumers()) {
            return Collections.emptyList();
        }
        ArrayList<Dpc> dpcList = new ArrayList<>();
        Interface[] iFaces = fileEntry.getAssociatedInterfaces();
        if (iFaces != null) {
            for (Interface i : iFaces) {
                for (Dpc dpc : dataModelDpcs) {
                    if (isTargetDpc(i, dpc.getName()) && !dpcList.contains(dpc)) {
                        dpcList.add(dpc);
                    }
                }
            }
        }
        return dpcList;
    }


    /**
     * matchingSystemsForSystemOnlyName returns null rather than an empty list when nothing
     * matches, so a non-null result means at least one producer matched. A null systemOnlyName
     * throws NullPointerException.
     */
    public static boolean hasProducerForSystemOnlyName(final FileEntry fileEntry, final String systemOnlyName) {
        return matchingSystemsForSystemOnlyName(fileEntry.getProducerSystems(), systemOnlyName) != null;
    }


    /**
     * Stops at the first non-null interface whose consuming systems include a match; entries with
     * no interface array report false.
     */
    public static boolean hasConsumerForSystemOnlyName(final FileEntry fileEntry, final String systemOnlyName) {
        if (fileEntry.getAssociatedInterfaces() == null) {
            return false;
        }
        for (Interface i : fileEntry.getAssociatedInterfaces()) {
            if (i != null && matchingSystemsForSystemOnlyName(i.getConsumingSystems(), systemOnlyName) != null) {
                return true;
            }
        }
        return false;
    }


    /**
     * Membership is decided by name, not by object identity or equals, so two distinct System
     * objects with the same name count as the same; every element must be non-null.
     */
    public static boolean contains(System[] systems, System system) {
        if (systems == null) {
            return false;
        }
        for (System s : systems) {
            if (s.getName().equals(system.getName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Uses InternalInterfaceNameComparator, so a match means the comparator reports the two as
     * equal, not that they are the same object.
     */
    public static boolean contains(ArrayList<InternalInterface> iiList, InternalInterface ii) {
        if (iiList == null) {
            return false;
        }
        for (InternalInterface iiInt : iiList) {
            if (InternalInterfaceNameComparator.INSTANCE.compare(ii, iiInt) == 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Groups interfaces by the key "sourceName#targetName" and returns one merged interface per
     * DPC pair; both DPCs of every interface must be non-null. The first interface for a key is
     * copied into a new InterfaceImpl with cloned consuming-system array and internal-interface
     * list, so adding to the merged result does not grow the input's own array or list. Later
     * interfaces with the same key add only systems not already present by name and internal
     * interfaces the name comparator has not seen. Example: A→B with systems {X}, then A→B with
     * {X, Y} gives one entry "A#B" with {X, Y}.
     */
    public static Map<String, Interface> mergeInterfaces(Interface[] interfaces) {
        if (ArrayUtils.isEmpty(interfaces)) {
            return Collections.emptyMap();
        }
        HashMap<String, Interface> merged = new HashMap<>();
        for (Interface iFace : interfaces) {
            String key = iFace.getSourceDpc().getName() + "#" + iFace.getTargetDpc().getName();
            Interface mergedInterface = merged.get(key);
            if (mergedInterface == null) {
                mergedInterface = new InterfaceImpl();
                mergedInterface.setSourceDpc(iFace.getSourceDpc());
                mergedInterface.setTargetDpc(iFace.getTargetDpc());
                if (iFace.getConsumingSystems() != null) {
                    mergedInterface.setConsumingSystems(iFace.getConsumingSystems().clone());
                }
                if (iFace.getInternalInterfaces() != null) {
                    mergedInterface.setInternalInterfaces((ArrayList) iFace.getInternalInterfaces().clone());
                }
                merged.put(key, mergedInterface);
            } else {
                if (iFace.getConsumingSystems() != null) {
                    for (System s : iFace.getConsumingSystems()) {
                        if (!contains(mergedInterface.getConsumingSystems(), s)) {
                            // ArrayUtils.add returns a new, longer array (or a one-element array
                            // when the current one is null), so the result must be stored back
                            // through the setter.
                            mergedInterface.setConsumingSystems(ArrayUtils.add(mergedInterface.getConsumingSystems(), s));
                        }
                    }
                }
                if (iFace.getInternalInterfaces() != null) {
                    for (InternalInterface ii : iFace.getInternalInterfaces()) {
                        if (!contains(mergedInterface.getInternalInterfaces(), ii)) {
                            // The first interface for this key may have had no internal-interface
                            // list, so the list is created lazily before the first addition.
                            if (mergedInterface.getInternalInterfaces() == null) {
                                mergedInterface.setInternalInterfaces(new ArrayList<>());
                            }
                            mergedInterface.getInternalInterfaces().add(ii);
                        }
                    }
                }
            }
        }
        return merged;
    }


    /**
     * Returns the entry followed by its ancestors, nearest parent first and root last, by
     * following getParentEntryWithCheck until it returns null. The entry itself is always the
     * first element, so a root entry gives a one-element list.
     */
    public static List<FileEntry> getFileEntryHierarchy(FileEntry entry, DataModel dataModel) throws IllegalArgumentException {
        ArrayList<FileEntry> result = new ArrayList<>();
        FileEntry loopEntry = entry;
        do {
            result.add(loopEntry);
            loopEntry = dataModel.getParentEntryWithCheck(loopEntry);
        } while (loopEntry != null);

        return result;
    }


    /**
     * Concatenates the per-interface matches into one list; a system that matches in several
     * interfaces appears once for each. Returns null when there are no interfaces or no interface
     * has a match.
     */
    public static ArrayList<System> matchingConsumersForSystemOnlyName(final FileEntry fileEntry, final String systemOnlyName) {
        if (fileEntry.getAssociatedInterfaces() == null) {
            return null;
        }
        ArrayList<System> result = null;
        for (Interface i : fileEntry.getAssociatedInterfaces()) {
            if (i != null) {
                ArrayList<System> iResult = matchingSystemsForSystemOnlyName(i.getConsumingSystems(), systemOnlyName);
                if (iResult != null) {
                    if (result == null) {
                        result = iResult;
                    } else {
                        // The first hit list is reused as the accumulator; it is a fresh list
                        // built by matchingSystemsForSystemOnlyName, so appending to it changes no
                        // array held by an interface.
                        result.addAll(iResult);
                    }
                }
            }
        }
        return result;
    }


    /**
     * @return null if no consumers found, else a list of consumer systems (without systemName criteria)
     */
    public static ArrayList<System> getAllConsumerSystems(final FileEntry fileEntry) {
        if (fileEntry.getAssociatedInterfaces() == null) {
            return null;
        }
        ArrayList<System> result = null;
        for (Interface i : fileEntry.getAssociatedInterfaces()) {
            if (i != null) {
                for (System s : i.getConsumingSystems()) {
                    if (s != null) {
                        if (result == null) {
                            result = new ArrayList<>();
                        }
                        result.add(s);
                    }
                }
            }
        }
        return result;
    }


    /**
     * Walks the entry with SystemWalker and gathers the producer and/or consumer systems it
     * reports, as the two flags allow. The HashSet collapses repeats by the System's own equality,
     * and the result is sorted with SystemNameComparator, so the order does not depend on walk
     * order. Both flags false give an empty list.
     */
    public static List<System> getSystems(FileEntry entry, final boolean includeProducers, final boolean includeConsumers) {
        final HashSet<System> systemList = new HashSet<>();
        SystemFoundAdaptor listener = new SystemFoundAdaptor() {

            @Override
            public void producerSystem(SystemWalker.SystemWalkerEvent event) {
                if (includeProducers) {
                    systemList.add(event.getSystem());
                }
            }


            @Override
            public void consumerSystem(SystemWalker.SystemWalkerEvent event) {
                if (includeConsumers) {
                    systemList.add(event.getSystem());
                }
            }

        };
        new SystemWalker(listener).walkFileEntry(entry);
        ArrayList<System> result = new ArrayList<>();
        result.addAll(systemList);
        Collections.sort(result, new SystemNameComparator());
        return result;
    }


    /**
     * Gathers the consuming systems of every interface whose target DPC has the given name. With
     * no match the immutable Collections.emptyList() is returned, so callers must not add to it;
     * once a match is found a new ArrayList replaces it.
     */
    public static List<System> getConsumerSystemsForTargetDpc(final FileEntry fileEntry, String dpcName) {
        List<System> result = Collections.emptyList();
        if (fileEntry.getAssociatedInterfaces() == null) {
            return result;
        }
        for (Interface i : fileEntry.getAssociatedInterfaces()) {
            if (isTargetDpc(i, dpcName) && i.getConsumingSystems() != null) {
                // Swapping in a new list while the result is still empty also handles an earlier
                // match whose consuming array had no elements; nothing already collected is lost.
                if (result.isEmpty()) {
                    result = new ArrayList<>();
                }
                result.addAll(Arrays.asList(i.getConsumingSystems()));
            }
        }
        return result;
    }


    /**
     * Matches on the system-only name; null means no array or no match, never an empty list. Null
     * array elements are skipped.
     */
    public static ArrayList<System> matchingSystemsForSystemOnlyName(System[] systems, String systemOnlyName) {
        if (systemOnlyName == null) {
            throw new NullPointerException("systemOnlyName must not be null");
        }
        if (systems == null) {
            return null;
        }
        ArrayList<System> result = null;
        for (System s : systems) {
            if (s != null && systemOnlyName.equals(s.getSystemOnlyName())) {
                if (result == null) {
                    result = new ArrayList<>();
                }
                result.add(s);
            }
        }
        return result;
    }


    /**
     * Same contract as matchingSystemsForSystemOnlyName, but compares the full system name.
     */
    public static ArrayList<System> matchingSystemsForSystemName(System[] systems, String systemName) {
        if (systemName == null) {
            throw new NullPointerException("systemName must not be null");
        }
        if (systems == null) {
            return null;
        }
        ArrayList<System> result = null;
        for (System s : systems) {
            if (s != null && systemName.equals(s.getName())) {
                if (result == null) {
                    result = new ArrayList<>();
                }
                result.add(s);
            }
        }
        return result;
    }


    /**
     * Order-sensitive comparison by name: arrays holding the same names in a different order are
     * not equal. Two null arrays count as equal; elements must be non-null.
     */
    public static boolean areEqual(System[] systems1, System[] systems2) {
        if (systems1 == null && systems2 == null) {
            return true;
        }
        if (systems1 == null || systems2 == null) {
            return false;
        }
        if (systems1.length != systems2.length) {
            return false;
        }
        for (int i = 0; i < systems1.length; i++) {
            if (!systems1[i].getName().equals(systems2[i].getName())) {
                return false;
            }
        }
        return true;
    }


    /**
     * Lazily attaches a new SqlConstraints to the entry, so the returned object is the one the
     * entry holds and edits to it take effect on the entry.
     */
    public static SqlConstraints getOrCreateSqlConstraints(final FileEntry fileEntry) {
        if (fileEntry.getSqlConstraints() == null) {
            fileEntry.setSqlConstraints(new SqlConstraints());
        }
        return fileEntry.getSqlConstraints();
    }


    /**
     * Normalises an empty constraints object back to null, so the entry keeps only one form of "no
     * constraints"; the has* helpers below treat null as none.
     */
    public static void checkForEmptyConstraints(final FileEntry fileEntry) {
        if (fileEntry.getSqlConstraints() == null) {
            return;
        }

        if (fileEntry.getSqlConstraints().isEmpty()) {
            fileEntry.setSqlConstraints(null);
        }
    }


    /**
     * A null key removes the primary key and then drops the container if nothing else is left in
     * it; a non-null key creates the container when needed and replaces any existing primary key.
     */
    public static void setPrimaryKey(final FileEntry fileEntry, PrimaryKeyConstraint pkUpdated) {

        if (pkUpdated == null) {
            if (fileEntry.getSqlConstraints() != null) {
                fileEntry.getSqlConstraints().removePk();
                checkForEmptyConstraints(fileEntry);
            }
        } else {
            SqlConstraints sqlConstraints = getOrCreateSqlConstraints(fileEntry);
            sqlConstraints.setPrimaryKeyConstraint(pkUpdated);
        }

    }


    /**
     * Null when the entry has no constraints object; otherwise whatever SqlConstraints reports,
     * which may itself be null.
     */
    public static PrimaryKeyConstraint getPkConstraint(final FileEntry fileEntry) {
        if (fileEntry.getSqlConstraints() == null) {
            return null;
        }

        return fileEntry.getSqlConstraints().getPkConstraint();
    }


    /**
     * Returns null, not an empty list, when the entry has no constraints object.
     */
    public static ArrayList<String> getPrimaryKeyParameterNames(final FileEntry fileEntry) {
        SqlConstraints sqlConstraints = fileEntry.getSqlConstraints();
        if (sqlConstraints == null) {
            return null;
        }

        return sqlConstraints.getPkParameterNames();
    }


    public static boolean hasPkConstraint(final FileEntry fileEntry) {
        if (fileEntry.getSqlConstraints() == null) {
            return false;
        }

        return fileEntry.getSqlConstraints().hasPkConstraint();
    }


    public static boolean hasFkConstraints(FileEntry entry) {
        return entry.getSqlConstraints() != null && entry.getSqlConstraints().hasFkConstraints();
    }


    public static boolean hasFkConstraint(final FileEntry entry, final String constraintName) {
        return entry.getSqlConstraints() != null && entry.getSqlConstraints().hasFkConstraint(constraintName);
    }


    public static boolean hasConstraints(final FileEntry fileEntry) {
        if (fileEntry.getSqlConstraints() == null) {
            return false;
        }
        return !fileEntry.getSqlConstraints().isEmpty();
    }


    /**
     * Foreign keys are checked by hasFkConstraint's own matching; the primary key name is compared
     * case-insensitively. The name must not be null when a primary key exists.
     */
    public static boolean hasConstraint(final FileEntry fileEntry, final String name) {
        if (hasFkConstraint(fileEntry, name)) {
            return true;
        }
        if (hasPkConstraint(fileEntry)) {
            if (name.equalsIgnoreCase(fileEntry.getSqlConstraints().getPkConstraint().getConstraintName())) {
                return true;
            }
        }
        return false;

    }


    /**
     * True when the name is used by a foreign key, the primary key or an index; index names are
     * compared in their "_idx" form, as built by getIndexName.
     */
    public static boolean hasIdentifier(final FileEntry fileEntry, final String identifierName) {

        return hasConstraint(fileEntry, identifierName) || hasIndex(fileEntry, identifierName);
    }


    /**
     * Requires all three levels, the entry, its index and that index's constraints, to be
     * non-null.
     */
    public static boolean isIndexDefined(IndexEntry index) {
        return index != null && index.getIndex() != null && index.getIndex().getConstraints() != null;
    }


    /**
     * Arrays have fixed length, so a copy one slot longer is made and the new interface placed
     * last; with no array yet a one-element array is created. The entry receives the new array
     * through its setter.
     */
    public static void addNewInterface(final FileEntry fileEntry, final Interface newInterface) {
        // extend size of array
        Interface[] interFaces = fileEntry.getAssociatedInterfaces();
        Interface[] newArray;
        if (interFaces == null) {
            newArray = new Interface[1];
        } else {
            newArray = Arrays.copyOf(interFaces, interFaces.length + 1);
        }
        newArray[newArray.length - 1] = newInterface;
        fileEntry.setAssociatedInterfaces(newArray);

    }


    /**
     * A null array and an empty array both mean no interfaces.
     */
    public static boolean hasInterfaces(final FileEntry fileEntry) {
        return fileEntry.getAssociatedInterfaces() != null && fileEntry.getAssociatedInterfaces().length != 0;
    }


    /**
     * Builds an array one shorter by copying the elements before and after the index. Example:
     * four interfaces and index 1 copy element 0, then elements 2 and 3 into positions 1 and 2.
     * Removing the only interface sets the array to null, not to an empty array, which matches
     * what hasInterfaces and addNewInterface expect. The index must be within the array.
     */
    public static void removeInterface(final FileEntry fileEntry, final int interfaceIndex) {
        Interface[] iFaces = fileEntry.getAssociatedInterfaces();
        if (iFaces.length == 1) {
            fileEntry.setAssociatedInterfaces(null);
        } else {
            Interface[] newArray = new Interface[iFaces.length - 1];
            java.lang.System.arraycopy(iFaces, 0, newArray, 0, interfaceIndex);
            // When the last element is removed there is nothing after it, so the second copy is
            // skipped.
            if (interfaceIndex != iFaces.length - 1) {
                java.lang.System.arraycopy(iFaces, interfaceIndex + 1, newArray, interfaceIndex, iFaces.length - (interfaceIndex + 1));
            }
            fileEntry.setAssociatedInterfaces(newArray);
        }
    }


    /**
     * Compares by reference, so an equal but distinct Interface object is not found; returns -1
     * when absent or when there is no array.
     */
    public static int getInterfaceIndex(final FileEntry fileEntry, final Interface iFace) {
        Interface[] interFaces = fileEntry.getAssociatedInterfaces();
        if (interFaces != null) {
            for (int i = 0; i < interFaces.length; i++) {
                if (interFaces[i] == iFace) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * @param iFace
     * @param dataModel
     * @return null if not found
     */
    public static TransferGroup getTransferGroup(Interface iFace, DataModel dataModel) {
        return getTransferGroup(iFace.getSourceDpc(), iFace.getTargetDpc(), dataModel);
    }


    /**
     * @param sourceDpc
     * @param targetDpc
     * @param dataModel
     * @return null if not found
     */
    public static TransferGroup getTransferGroup(Dpc sourceDpc, Dpc targetDpc, DataModel dataModel) {
        // The model is asked only when both DPC names are known; a missing DPC or name yields null
        // without any lookup.
        String from = sourceDpc == null ? null : sourceDpc.getName();
        String to = targetDpc == null ? null : targetDpc.getName();
        TransferGroup tg = null;
        if (from != null && to != null) {
            tg = dataModel.getTransferGroup(from, to);
        }
        return tg;
    }


    /**
     * Each index's stored name gets the "_idx" suffix before a case-insensitive comparison, e.g.
     * stored "pos" matches "POS_IDX" but not "pos".
     */
    public static boolean hasIndex(final FileEntry fileEntry, final String indexName) {
        if (fileEntry.getIndexes() != null) {
            for (IndexEntry loopIndex : fileEntry.getIndexes()) {
                if (indexName.equalsIgnoreCase(FileEntryUtility.getIndexName(loopIndex.getIndexName()))) {
                    return true;
                }
            }
        }

        return false;
    }


    public static boolean hasParameter(final FileEntry fileEntry, final String parameterName) {
        return hasParameter(fileEntry, parameterName, null);

    }


    /**
     * hasParameter.
     * 
     * @param fileEntry
     * @param parameterName
     * @param dataModel only needed if checking also parents
     * @return
     */
    public static boolean hasParameter(final FileEntry fileEntry, final String parameterName, DataModel dataModel) {
        ArrayList<ParameterEntry> parameters = fileEntry.getParameterList();

        if (parameters != null) {
            for (ParameterEntry parameter : parameters) {
                if (parameter.getName().equals(parameterName)) {
                    return true;
                }
            }
        }

        // go through parents
        if (dataModel == null || fileEntry.getParentName() == null) {
            return false;
        } else {
            FileEntry parentEntry = dataModel.getEntry(fileEntry.getParentName());
            return parentEntry == null ? false : hasParameter(parentEntry, parameterName, dataModel);
        }

    }


    public static String getIndexName(String indexEntryName) {
        // Example: "pos" becomes "pos_idx"; hasIndex compares against names built this way.
        return indexEntryName + "_idx";
    }


    /**
     * Any subpath beginning with "MDB" maps to "MDB"; every other value, including one that merely
     * contains it later, maps to "DPC".
     */
    public static String getSubpathRoot(String subpath) {
        if (subpath.startsWith("MDB")) {
            return "MDB";
        }
        return "DPC";
    }


    /**
     * Returns everything before the last '/', e.g. "MDB/CU2/Foo" gives "MDB/CU2"; a name without
     * any '/' throws IllegalStateException.
     */
    public static String getParentPath(FileEntry entry) {

        String fileName = entry.getName();
        int i = fileName.lastIndexOf("/");
        if (i == -1) {
            throw new IllegalStateException();
        }

        return fileName.substring(0, i);
    }


    public static String getLastPathElement(String path) {
        int i = path.lastIndexOf("/");
        // With no '/', lastIndexOf gives -1 and the whole string is returned; a trailing '/' gives
        // an empty string.
        return path.substring(i + 1);
    }


    /**
     * Get the size value for the specified segment
     * 
     * @param entry
     * @param segmentId
     * @return
     */
    public static Number getUserObjSizeValue(final FileEntry entry, int segmentId) {

        // Returns the user-given object size of the segment's record, else of the default
        // segment's record, else the Long 0. A zero result therefore cannot tell "no record" from
        // "size set to zero".
        SizeEntry sizeEntry = entry.getSizeEntry();
        // fall back to the record of segment -2 if there is none for the segment
        if (sizeEntry != null) {
            if (sizeEntry.hasSizeInfoForSegment(segmentId)) {
                return sizeEntry.getSizeEntryRecordForSegment(segmentId).getUserObjectSize();
            } else if (sizeEntry.hasSizeInfoForSegment(SizeCalcUtils.defaultSegmentId)) {
                return sizeEntry.getSizeEntryRecordForSegment(SizeCalcUtils.defaultSegmentId).getUserObjectSize();
            }
        }
        return 0l;
    }


    /**
     * The chosen formula is wrapped in parentheses so that its text keeps its grouping when joined
     * into a larger expression, e.g. "a+b" becomes "(a+b)". Null means neither the segment nor the
     * default segment has a record.
     */
    public static String getNumRecordsFormula(final FileEntry entry, int segmentId) {
        SizeEntry sizeEntry = entry.getSizeEntry();
        // fall back to the record of segment -2 if there is none for the segment
        if (sizeEntry != null) {
            if (sizeEntry.hasSizeInfoForSegment(segmentId)) {
                return "(" + sizeEntry.getSizeEntryRecordForSegment(segmentId).getNumRecordsFormula() + ")";
            } else if (sizeEntry.hasSizeInfoForSegment(SizeCalcUtils.defaultSegmentId)) {
                return "(" + sizeEntry.getSizeEntryRecordForSegment(SizeCalcUtils.defaultSegmentId).getNumRecordsFormula() + ")";
            }
        }
        return null;
    }


    /**
     * Same segment choice and parenthesising as getNumRecordsFormula, applied to the object-size
     * formula.
     */
    public static String getObjSizeFormula(final FileEntry entry, int segmentId) {
        SizeEntry sizeEntry = entry.getSizeEntry();
        // fall back to the record of segment -2 if there is none for the segment
        if (sizeEntry != null) {
            if (sizeEntry.hasSizeInfoForSegment(segmentId)) {
                return "(" + sizeEntry.getSizeEntryRecordForSegment(segmentId).getObjectSizeFormula() + ")";
            } else if (sizeEntry.hasSizeInfoForSegment(SizeCalcUtils.defaultSegmentId)) {
                return "(" + sizeEntry.getSizeEntryRecordForSegment(SizeCalcUtils.defaultSegmentId).getObjectSizeFormula() + ")";
            }
        }
        return null;
    }


    /**
     * Get the size value for the specified segment
     * 
     * @param entry
     * @param segmentId
     * @param replacer
     * @return
     * @throws SizeUncalculableException
     */
    public static String getObjSizeValue(final FileEntry entry, int segmentId, ConstantStringSegmentReplacer replacer) throws SizeUncalculableException {
        // Returns null only when the entry has no SizeEntry at all. A user size above zero is used
        // as is; zero or a negative value falls through to resolving the object-size formula for
        // that segment with the given replacer.
        SizeEntry sizeEntry = entry.getSizeEntry();
        // a user given size takes precedence over the size formula
        if (sizeEntry != null) {
            if (FileEntryUtility.getUserObjSizeValue(entry, segmentId).doubleValue() > 0) {
                return "(" + FileEntryUtility.getUserObjSizeValue(entry, segmentId) + ")";
            } else {
                return "(" + SizeFormulaResolver.resolveFormula(FileEntryUtility.getObjSizeFormula(entry, segmentId), replacer, segmentId) + ")";
            }
        }
        return null;
    }


    /**
     * Get acummulated number of records for file entry up to a specific segment
     * 
     * @param entry
     * @param segmentId
     * @param replacer
     * @return
     * @throws GaiaDataAccessException
     * @throws SizeUncalculableException
     */
    public static String getAccumulatedValueForSegment(final FileEntry entry, final int segmentId, ConstantStringSegmentReplacer replacer) throws GaiaDataAccessException, SizeUncalculableException {

        // Resolves the record-count formula of every segment from 0 up to and including segmentId
        // and joins the results with '+'. Example: segmentId 2 gives "(r0+r1+r2)" where each r is
        // a resolved formula. A segment with neither its own nor a default record aborts with
        // SizeUncalculableException; a negative segmentId runs no iteration and gives "()".
        List<String> result = new ArrayList<>();
        for (int i = 0; i <= segmentId; i++) {
            if (getNumRecordsFormula(entry, i) == null) {
                // throw exception signaling that accumulated value is impossible to be calculated
                throw new SizeUncalculableException("Impossible to retrieve accumulated value for entry:'" + entry.getLastName() + "' as there is no data for segment:" + SizeCalcUtils.getSegmentNameFromId(i));
            }
            result.add(SizeFormulaResolver.resolveFormula(getNumRecordsFormula(entry, i), replacer, i).toString());
        }
        return "(" + String.join("+", result) + ")";
    }


    /**
     * Create a default size entry.
     * 
     * @param entry
     * @param segmentId
     */
    public static void createDefaultSizeEntries(final FileEntry entry, int segmentId) {

        // Requires an existing SizeEntry, and appends without checking for a record that already
        // has this segment id, so calling twice leaves two records for it.
        if (entry == null || entry.getSizeEntry() == null) {
            throw new IllegalArgumentException("Input contain null information.");
        }

        SizeEntryRecord rec = new SizeEntryRecordImpl();
        rec.setSegmentId(segmentId);
        rec.setObjectSizeFormula("random");
        rec.setNumRecordsFormula("0");
        entry.getSizeEntry().getSizeEntryRecords().add(rec);
    }


    public static int[] getApplicableSegmentIdsFromSizeInfo(final FileEntry entry) {

        // The starting segment comes from the map keyed by the entry's first MDB version; the
        // entry must have a SizeEntry.
        int initialSegment = SizeCalcUtils.mdbFirstEntryMap.get(entry.getFirstMdbVersionEntry());

        // With no records at all a one-element array holding 0 is returned.
        if (entry.getSizeEntry().getSizeEntryRecords().isEmpty()) {
            return new int[1];
        }
        List<Integer> segments = new ArrayList<>();
        for (SizeEntryRecord record : entry.getSizeEntry().getSizeEntryRecords()) {
            if (record.getSegmentId() >= initialSegment) {
                segments.add(record.getSegmentId());
            }
        }
        // A default-segment record applies to every segment, so every id from the starting segment
        // to the last entry of SizeCalcUtils.segmentIds is returned, e.g. start 3 and last id 5
        // give {3, 4, 5}. Otherwise only the record ids at or after the start are returned,
        // sorted: records 4, 2 and 6 with start 3 give {4, 6}.
        if (entry.getSizeEntry().hasSizeInfoForSegment(SizeCalcUtils.defaultSegmentId)) {
            return IntStream.rangeClosed(initialSegment, SizeCalcUtils.segmentIds[SizeCalcUtils.segmentIds.length - 1]).toArray();
        } else {
            Collections.sort(segments);
            return segments.stream().mapToInt(i -> i).toArray();
        }
    }


    /**
     * Decided by the "MDB/CU2" prefix of the entry's name alone.
     */
    public static boolean isCu2(final FileEntry entry) {
        return entry.getName().startsWith("MDB/CU2");
    }


    /**
     * Decided by the "MDB/CDB" prefix of the entry's name alone.
     */
    public static boolean isCdb(final FileEntry entry) {
        return entry.getName().startsWith("MDB/CDB");
    }


    /**
     * Returns the common path up to the last correct ('/') seperator, for instance, if fileName1 is 'a/b/c', and fileName2 is 'a/c/c', the
     * common path is 'a/', without the 'b/' or 'c/'. The last section (the last character until the last '/' is treated as name of the
     * parent folder, even if there are no further '/'.
     * 
     * @param fileName1
     * @param fileName2
     * @return the common path, never null; if there is no common path, a empty String is returned
     */
    public static String getCommonPath(String fileName1, String fileName2) {
        // StringUtils.split drops empty tokens, so leading, trailing and doubled slashes have no
        // effect. The loop stops one element short of the shorter path, so the last element of
        // each path is never part of the common path: "a/b" and "a/b" give "a/", not "a/b/".
        String[] parts1 = StringUtils.split(fileName1, '/');
        String[] parts2 = StringUtils.split(fileName2, '/');
        int minArrayLength = Math.min(parts1.length - 1, parts2.length - 1);
        int maxSame = -1;
        for (int i = 0; i < minArrayLength; i++) {
            if (StringUtils.equals(parts1[i], parts2[i])) {
                maxSame = i;
            } else {
                break;
            }
        }
        if (maxSame >= 0) {
            return StringUtils.join(parts1, '/', 0, maxSame + 1) + "/";
        } else {
            return "";
        }
    }


    /**
     * Collect the distinct user names of all history entries of the entry
     * 
     * @param entry
     * @return
     */
    public static List<String> getContributorNames(FileEntry entry) {
        ArrayList<String> result = new ArrayList<>();
        if (entry.getHistory() != null) {
            for (HistoryEntry h : entry.getHistory()) {
                if (!result.contains(h.getUsername())) {
                    result.add(h.getUsername());
                }
            }
        }
        return result;
    }


    /**
     * Returns the given entries plus every MDB and software file whose hierarchy, the file itself
     * included, contains one of them, so all descendants at any depth are added. Membership uses
     * List.contains, so matching relies on FileEntry equality. Every file in both lists has its
     * full ancestor chain walked, so the cost grows with model size times hierarchy depth.
     */
    public static Set<FileEntry> extendChildrenEntries(ArrayList<FileEntry> parentEntries, DataModel dataModel) {
        Set<FileEntry> entriesWithChildren = new HashSet<>();
        entriesWithChildren.addAll(parentEntries);
        for (FileEntry treeEntry : dataModel.getMdbFiles()) {
            for (FileEntry treeEntryParent : FileEntryUtility.getFileEntryHierarchy(treeEntry, dataModel)) {
                if (parentEntries.contains(treeEntryParent)) {
                    entriesWithChildren.add(treeEntry);
                }
            }
        }

        for (FileEntry treeEntry : dataModel.getSwFiles()) {
            for (FileEntry treeEntryParent : FileEntryUtility.getFileEntryHierarchy(treeEntry, dataModel)) {
                if (parentEntries.contains(treeEntryParent)) {
                    entriesWithChildren.add(treeEntry);
                }
            }
        }
        return entriesWithChildren;
    }

}
