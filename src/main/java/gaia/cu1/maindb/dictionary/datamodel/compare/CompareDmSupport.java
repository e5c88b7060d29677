package gaia.cu1.maindb.dictionary.datamodel.compare;

import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.IndexEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dm.InternalInterface;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.dm.SizeEntryRecord;
import gaia.cu1.maindb.dictionary.dm.constraints.ForeignKeyConstraint;
import gaia.cu1.maindb.dictionary.dmimpl.ConstraintEntryImpl;
import gaia.cu1.maindb.dictionary.dmimpl.FileMdbEntryImpl;
import gaia.cu1.maindb.dictionary.dmimpl.FileSwEntryImpl;
import gaia.cu1.maindb.dictionary.dmimpl.IndexEntryImpl;
import gaia.cu1.maindb.dictionary.dmimpl.InternalInterfaceImpl;
import gaia.cu1.maindb.dictionary.dmimpl.ParameterEntryImpl;
import gaia.cu1.maindb.dictionary.dmimpl.ProducerInformationImpl;
import gaia.cu1.maindb.dictionary.dmimpl.SizeEntryRecordImpl;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

/**
 * Factories for blank dictionary entries built from the key the compare uses for them, plus
 * conversions between entries and those keys.
 */
public class CompareDmSupport {

    public static FileEntry createNewFileEntry(String name) {
        return createNewFileEntry(name, false);
    }

    public static FileEntry createNewEnumEntry(String name) {
        return createNewFileEntry(name, true);
    }

    private static FileEntry createNewFileEntry(String name, boolean isEnum) {
        FileEntry newEntry;
        // The "MDB" prefix selects the MDB entry type; any other name gives a SW entry. A null
        // name throws NullPointerException.
        if (name.startsWith("MDB")) {
            newEntry = new FileMdbEntryImpl();
        } else {
            newEntry = new FileSwEntryImpl();
        }
        newEntry.setName(name);
        // A new entry gets producer information and an empty parameter list, so its sub-objects
        // are not null.
        newEntry.setProducerInformation(new ProducerInformationImpl());
        newEntry.setParameterList(new ArrayList<ParameterEntry>());
        newEntry.setEnumeration(isEnum);
        return newEntry;
    }

    public static IndexEntry createNewIndexEntry(String name) {
        IndexEntry newEntry = new IndexEntryImpl();
        newEntry.setIndexName(name);
        newEntry.setIndex(new ConstraintEntryImpl());
        // Uniqueness is set explicitly to false rather than left unset.
        newEntry.getIndex().setUnique(Boolean.FALSE);
        return newEntry;
    }

    public static ParameterEntry createNewParameterEntry(String name) {
        ParameterEntry newEntry = new ParameterEntryImpl();
        newEntry.setName(name);
        return newEntry;
    }

    public static ForeignKeyConstraint createNewForeignKeyConstraint(String name) {
        ForeignKeyConstraint newEntry = new ForeignKeyConstraint();
        newEntry.setConstraintName(name);
        return newEntry;
    }

    public static SizeEntryRecord createNewSizeEntryRecord(String name) {
        SizeEntryRecord newEntry = new SizeEntryRecordImpl();
        // The name must be decimal integer text, as produced by getSizeEntryRecordName. For
        // example, "12" gives segment 12, and any other text throws NumberFormatException.
        newEntry.setSegmentId(Integer.parseInt(name));
        return newEntry;
    }

    public static InternalInterface createNewInternalInterface(String name) {
        // The name is split at the first ':', reversing getInternalInterfaceName: "a:b" gives from
        // "a" and to "b". Without a ':', from is the whole name and to is empty.
        return new InternalInterfaceImpl(getInternalInterfaceFromValue(name), getInternalInterfaceToValue(name));
    }

    /**
     * Generate the name of an interface based on its source and target DPC names
     *
     * @param item the interface to get the name for
     * @return the generated name
     */
    public static String getInterfaceName(Interface item) {
        // Uses the key format "source:target". Splitting at the first ':' only round-trips while
        // the source DPC name contains no ':'.
        return item.getSourceDpc().getName() + ":" + item.getTargetDpc().getName();
    }

    /**
     * Extract the source DPC name from an interface name
     *
     * @param interfaceName the name of the interface
     * @return the source DPC name in the interface
     */
    public static String getSourceDpcName(String interfaceName) {
        return StringUtils.substringBefore(interfaceName, ":");
    }

    /**
     * Extract the target DPC name from an interface name
     *
     * @param interfaceName the name of the interface
     * @return the target DPC name in the interface
     */
    public static String getTargetDpcName(String interfaceName) {
        return StringUtils.substringAfter(interfaceName, ":");
    }

    /**
     * Generate the name of an internal interface based on its from and to values
     *
     * @param ii the internal interface to get the name for
     * @return the generated name
     */
    public static String getInternalInterfaceName(InternalInterface ii) {
        // Uses the same "from:to" key format that getInternalInterfaceFromValue and
        // getInternalInterfaceToValue split.
        return ii.getFrom() + ":" + ii.getTo();
    }

    /**
     * Extract the from value from an internal interface name
     *
     * @param iiName the name of the internal interface
     * @return the from value in the interface name
     */
    public static String getInternalInterfaceFromValue(String iiName) {
        return StringUtils.substringBefore(iiName, ":");
    }

    /**
     * Extract the to value from an internal interface name
     *
     * @param iiName the name of the internal interface
     * @return the to value in the interface name
     */
    public static String getInternalInterfaceToValue(String iiName) {
        return StringUtils.substringAfter(iiName, ":");
    }

    /**
     * The inverse of createNewSizeEntryRecord; the segment id becomes decimal text.
     */
    public static String getSizeEntryRecordName(SizeEntryRecord record) {
        return String.valueOf(record.getSegmentId());
    }

}
