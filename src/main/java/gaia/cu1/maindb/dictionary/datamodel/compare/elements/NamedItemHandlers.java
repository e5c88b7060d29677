/*
 * Supplies one shared handler per kind of named item in the data model. Each handler says which
 * structure element it reports, how to get an item's name and how to build a new item from a name
 * alone. The interface's default createBlankNamedItem builds an empty copy of a template through
 * that name and factory. Interfaces are the exception: their handler is a class of its own that
 * builds items from DPC objects, and it is typed concretely so callers can reach those extra
 * methods.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.elements;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.compare.CompareDmSupport;
import gaia.cu1.maindb.dictionary.dm.Dpc;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.IndexEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dm.InternalInterface;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.dm.SizeEntryRecord;
import gaia.cu1.maindb.dictionary.dm.constraints.ForeignKeyConstraint;
import gaia.cu1.maindb.dictionary.dm.constraints.TableConstraint;
import gaia.cu1.maindb.dictionary.dmimpl.InterfaceImpl;

import java.util.Map;
import java.util.function.Function;

import org.apache.commons.lang3.tuple.Pair;

public class NamedItemHandlers {
    /**
     * Declared with the concrete InterfaceHandler type rather than NamedItemHandler, so that
     * createNewInterface can be called on it.
     */
    public final static InterfaceHandler INTERFACE_HANDLER = new InterfaceHandler();

    public final static NamedItemHandler<FileEntry> FILE_ENTRY_HANDLER = new NamedItemHandler<FileEntry>() {

        @Override
        public StructureElement getStructureElement() {
            return StructureElement.FileEntry;
        }

        @Override
        public Function<FileEntry, String> getItemNameFunction() {
            return FileEntry::getName;
        }

        @Override
        public FileEntry createNewNamedItem(String name) {
            return CompareDmSupport.createNewFileEntry(name);
        }
    };

    /**
     * Uses the same name function as file entries, but reports EnumEntry and builds items through
     * the enum-entry factory.
     */
    public final static NamedItemHandler<FileEntry> ENUM_ENTRY_HANDLER = new NamedItemHandler<FileEntry>() {

        @Override
        public StructureElement getStructureElement() {
            return StructureElement.EnumEntry;
        }

        @Override
        public Function<FileEntry, String> getItemNameFunction() {
            return FileEntry::getName;
        }

        @Override
        public FileEntry createNewNamedItem(String name) {
            return CompareDmSupport.createNewEnumEntry(name);
        }
    };

    public static final NamedItemHandler<IndexEntry> INDEX_ENTRY_HANDLER = new NamedItemHandler<IndexEntry>() {

        @Override
        public StructureElement getStructureElement() {
            return StructureElement.IndexEntry;
        }

        @Override
        public Function<IndexEntry, String> getItemNameFunction() {
            // Index entries are named by their index name.
            return IndexEntry::getIndexName;
        }

        @Override
        public IndexEntry createNewNamedItem(String name) {
            return CompareDmSupport.createNewIndexEntry(name);
        }
    };
    public final static NamedItemHandler<InternalInterface> INTERNAL_INTERFACE_ENTRY_HANDLER = new NamedItemHandler<InternalInterface>() {

        @Override
        public StructureElement getStructureElement() {
            return StructureElement.InternalInterface;
        }

        @Override
        public Function<InternalInterface, String> getItemNameFunction() {
            // The internal interface name is computed by CompareDmSupport rather than read from a
            // single getter.
            return CompareDmSupport::getInternalInterfaceName;
        }

        @Override
        public InternalInterface createNewNamedItem(String name) {
            return CompareDmSupport.createNewInternalInterface(name);
        }
    };

    public final static NamedItemHandler<ParameterEntry> PARAMETER_ENTRY_HANDLER = new NamedItemHandler<ParameterEntry>() {

        @Override
        public StructureElement getStructureElement() {
            return StructureElement.ParameterEntry;
        }

        @Override
        public Function<ParameterEntry, String> getItemNameFunction() {
            return ParameterEntry::getName;
        }

        @Override
        public ParameterEntry createNewNamedItem(String name) {
            return CompareDmSupport.createNewParameterEntry(name);
        }
    };

    public static final NamedItemHandler<ForeignKeyConstraint> FK_ENTRY_HANDLER = new NamedItemHandler<ForeignKeyConstraint>() {

        @Override
        public StructureElement getStructureElement() {
            return StructureElement.ForeignKey;
        }

        @Override
        public Function<ForeignKeyConstraint, String> getItemNameFunction() {
            // The constraint name is inherited from TableConstraint, which the foreign-key type
            // extends.
            return TableConstraint::getConstraintName;
        }

        @Override
        public ForeignKeyConstraint createNewNamedItem(String name) {
            return CompareDmSupport.createNewForeignKeyConstraint(name);
        }
    };

    public static final NamedItemHandler<SizeEntryRecord> SIZE_ENTRY_RECORD_HANDLER = new NamedItemHandler<SizeEntryRecord>() {

        @Override
        public StructureElement getStructureElement() {
            return StructureElement.SizeEntryRecord;
        }

        @Override
        public Function<SizeEntryRecord, String> getItemNameFunction() {
            // A size-entry record is named by its segment id as text, e.g. segment 3 becomes "3".
            // createNewSizeEntryRecord receives that same text back.
            return t -> String.valueOf(t.getSegmentId());
        }

        @Override
        public SizeEntryRecord createNewNamedItem(String name) {
            return CompareDmSupport.createNewSizeEntryRecord(name);
        }
    };

    public static final NamedItemHandler<Map.Entry<String, Object>> TABLE_PROPERTY_RECORD_HANDLER = new NamedItemHandler<Map.Entry<String, Object>>() {

        @Override
        public StructureElement getStructureElement() {
            return StructureElement.TableProperty;
        }

        @Override
        public Function<Map.Entry<String, Object>, String> getItemNameFunction() {
            // A table property is named by its map key.
            return Map.Entry::getKey;
        }

        @Override
        public Map.Entry<String, Object> createNewNamedItem(String name) {
            // A commons-lang3 Pair is a Map.Entry, here holding the key and a null value. Pair.of
            // returns an immutable pair, so calling setValue on it throws.
            return Pair.of(name, null);
        }
    };

    /**
     * Handler for interfaces, whose name is derived from their source and target DPCs.
     */
    public static final class InterfaceHandler implements NamedItemHandler<Interface> {

        @Override
        public StructureElement getStructureElement() {
            return StructureElement.Interface;
        }

        @Override
        public Function<Interface, String> getItemNameFunction() {
            return CompareDmSupport::getInterfaceName;
        }

        @Override
        public Interface createNewNamedItem(String name) {
            // An interface cannot be built from a name alone because its DPCs must be objects
            // taken from a data model; createNewInterface with a data model does that.
            throw new UnsupportedOperationException();
        }

        /**
         * Creates a new Interface object from an "interface string" and existing dataModel items. The source and
         * target DPC names are taken from the interface string and looked up in the given data model.
         *
         * @param name The interface string.
         * @param dataModel The data model holding the DPCs.
         * @return A new interface between the found source and target DPCs.
         * @throws IllegalArgumentException If the source or target DPC is unknown.
         */
        public Interface createNewInterface(String name, DataModel dataModel) {
            // The source DPC is resolved and checked first, so when both names are unknown the
            // exception names the source.
            Dpc sourceDpc = dataModel.getDpc(CompareDmSupport.getSourceDpcName(name));
            if (sourceDpc == null) {
                throw new IllegalArgumentException("Unknown DPC specified for source Dpc in " + name);
            }
            Dpc targetDpc = dataModel.getDpc(CompareDmSupport.getTargetDpcName(name));
            if (targetDpc == null) {
                throw new IllegalArgumentException("Unknown DPC specified for target Dpc in " + name);
            }
            return createNewInterface(sourceDpc, targetDpc);
        }

        /**
         * Overridden because the default builds through createNewNamedItem, which throws here.
         * This version reuses the template's own DPC objects, with no data-model lookup.
         */
        @Override
        public Interface createBlankNamedItem(Interface template) {
            return createNewInterface(template.getSourceDpc(), template.getTargetDpc());
        }

        /**
         * Only the two endpoints are set; every other field keeps its InterfaceImpl default, and
         * each call returns a new object.
         */
        public Interface createNewInterface(Dpc sourceDpc, Dpc targetDpc) {
            Interface iFace = new InterfaceImpl();
            iFace.setSourceDpc(sourceDpc);
            iFace.setTargetDpc(targetDpc);

            return iFace;
        }


    }
}
