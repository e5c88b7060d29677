/*
 * Lists the single-valued properties of a file entry that are compared one by one. Each enum
 * constant holds a display label plus a getter and setter, wrapped by a SimpleElementProperties
 * factory for its value kind (boolean, long or string). Most accessors act on the file entry
 * itself. Transfer frequency and transfer size sit in its nested producer information instead.
 * They are read through a nested getter and written through a setter that first creates that
 * object when it is absent.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.elements;

import static gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElementProperties.booleanBasicElement;
import static gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElementProperties.longBasicElement;
import static gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElementProperties.stringBasicElement;

import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ProducerInformation;
import gaia.cu1.maindb.dictionary.dmimpl.ProducerInformationImpl;

import java.util.function.BiConsumer;

public enum FileEntrySimpleElement implements SimpleElement<FileEntry> {
    // --- Fields which are only a simple string or an object for which we can provide the toString value.

    IsEnumeration(booleanBasicElement("enumeration", FileEntry::getEnumeration, FileEntry::setEnumeration)),
    Id(longBasicElement("id", FileEntry::getId, FileEntry::setId)),
    TableDescription(stringBasicElement("table description", FileEntry::getDescription, FileEntry::setDescription)),
    ParentTable(stringBasicElement("parent table", FileEntry::getParentName, FileEntry::setParentName)),
    DeprecatedFlag(booleanBasicElement("table deprecation", FileEntry::getDeprecated, FileEntry::setDeprecated)),
    DeprecatedText(stringBasicElement("deprecation text", FileEntry::getDeprecatedText, FileEntry::setDeprecatedText)),

    DPCInterfacesFlag(booleanBasicElement("DPC interfaces", FileEntry::getHasConsumers, FileEntry::setHasConsumers)),
    /**
     * Reads go from the file entry to its producer information to the value. Writes go through
     * ProducerInformationSetter, so a file entry without producer information can still receive a
     * value.
     */
    TransferFrequency(stringBasicElement("transfer frequency",
                                         new NestedObjectGetter<>(FileEntry::getProducerInformation, ProducerInformation::getTransferFrequency),
                                         new ProducerInformationSetter(ProducerInformation::setTransferFrequency))),
    TransferSize(stringBasicElement("transfer size",
                                    new NestedObjectGetter<>(FileEntry::getProducerInformation, ProducerInformation::getTransferSize),
                                    new ProducerInformationSetter(ProducerInformation::setTransferSize))),
    ReferenceDocument(stringBasicElement("reference document", FileEntry::getReferenceDocument, FileEntry::setReferenceDocument)),
    SimulatedDataSource(stringBasicElement("simulated data source", FileEntry::getSimulatedDataSource, FileEntry::setSimulatedDataSource)),
    TransferCategory(stringBasicElement("transfer category", FileEntry::getCategory, FileEntry::setCategory)),
    FirstMdbVersion(stringBasicElement("first MDB version", FileEntry::getFirstMdbVersionEntry, FileEntry::setFirstMdbVersionEntry)),
    InterfaceNotes(stringBasicElement("interface notes", FileEntry::getNotes, FileEntry::setNotes)),

    BoxPrimitivesFlag(booleanBasicElement("box primitives flag", FileEntry::getBoxPrimitives, FileEntry::setBoxPrimitives)),
    HashCodeAndEqualsFlag(booleanBasicElement("generate hashCode and equals flag", FileEntry::getHashCodeAndEquals,
                                              FileEntry::setHashCodeAndEquals)),
    /**
     * Compared as a string through the file entry's suffix accessors.
     */
    InheritsIndexesValue(stringBasicElement("inherit indexes value", FileEntry::getInheritsIndexesSuffix, FileEntry::setInheritsIndexesSuffix));
    
    /**
     * Label, getter and setter for this constant, fixed at construction and returned unchanged by
     * getProperties.
     */
    private final SimpleElementProperties<FileEntry> props;

    private <T> FileEntrySimpleElement(SimpleElementProperties<FileEntry> props) {
        this.props = props;
    }

    @Override
    public SimpleElementProperties<FileEntry> getProperties() {
        return props;
    }

    @SuppressWarnings("PMD.RedundantFieldInitializer")
    static class ProducerInformationSetter implements BiConsumer<FileEntry, String> {
        private final BiConsumer<ProducerInformation, String> setter;

        public ProducerInformationSetter(BiConsumer<ProducerInformation, String> setter) {
            this.setter = setter;
        }

        @Override
        public void accept(FileEntry t, String u) {
            // Attaches an empty ProducerInformationImpl when none exists; without it the delegated
            // setter would receive null. The second getProducerInformation call then returns the
            // object just attached.
            if (t.getProducerInformation() == null) {
                t.setProducerInformation(new ProducerInformationImpl());
            }
            setter.accept(t.getProducerInformation(), u);
        }
    }

}
