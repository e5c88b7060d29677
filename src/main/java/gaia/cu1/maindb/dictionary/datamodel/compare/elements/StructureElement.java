/*
 * Names the structural nodes of a data dictionary model that a comparison walks, such as tables,
 * enumerations, parameters, keys, indexes, interfaces and size data. Each node has a label and a
 * StructureElementType. The type answers the queries: isNamed() is true only for NamedItem,
 * isList() for either list kind, and isListOfSimpleItems() for simple lists alone.
 * getIndefiniteName() puts "a " before the label, and the enumeration, index and internal
 * interface constants override it to use "an".
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.elements;

public enum StructureElement {
    FileEntryList("table list", StructureElementType.ListOfNamedItems),
    FileEntry("table", StructureElementType.NamedItem),
    EnumEntry("enumeration", StructureElementType.NamedItem) {
        @Override
        public String getIndefiniteName() {
            return "an enumeration";
        }
    },
    ParameterEntryList("parameter list", StructureElementType.ListOfNamedItems),
    ParameterEntry("parameter", StructureElementType.NamedItem),
    TableConstraints("table constraints", StructureElementType.GroupingItem),
    PrimaryKey("primary key", StructureElementType.CompositeItem),
    ForeignKeyList("foreign key list", StructureElementType.ListOfNamedItems),
    ForeignKey("foreign key", StructureElementType.NamedItem),
    IndexEntryList("table indexes", StructureElementType.ListOfNamedItems),
    IndexEntry("index", StructureElementType.NamedItem) {
        @Override
        public String getIndefiniteName() {
            return "an index";
        }
    },

    // table properties
    TablePropertiesList("table properties", StructureElementType.ListOfNamedItems),
    TableProperty("table property", StructureElementType.NamedItem),

    // table producers
    ProducerSystems("producer systems", StructureElementType.ListOfSimpleItems),
    System("system", StructureElementType.NamedItem),

    // interfaces
    InterfaceList("interfaces", StructureElementType.ListOfNamedItems),
    Interface("DPC interface", StructureElementType.NamedItem),


    // consumers (of interfaces)
    ConsumerSystems("consumer systems", StructureElementType.ListOfSimpleItems),

    // internal interfaces
    InternalInterfaceList("internal interfaces", StructureElementType.ListOfSimpleItems),
    InternalInterface("internal interface", StructureElementType.NamedItem) {
        @Override
        public String getIndefiniteName() {
            return "an internal interface";
        }
    },

    // size info
    SizeEntry("size entry data", StructureElementType.CompositeItem),
    SizeEntryRecordList("size entry records", StructureElementType.ListOfNamedItems),
    SizeEntryRecord("size entry record", StructureElementType.NamedItem)
    
    ;

    StructureElement(String desc, StructureElementType structureElementType) {
        this.desc = desc;
        this.structureElementType = structureElementType;
    }

    public boolean isNamed() {
        return StructureElementType.NamedItem.equals(structureElementType);
    }

    public boolean isList() {
        return StructureElementType.ListOfNamedItems.equals(this.structureElementType) 
                || StructureElementType.ListOfSimpleItems.equals(structureElementType);
    }
    
    public boolean isListOfSimpleItems() {
        return StructureElementType.ListOfSimpleItems.equals(this.structureElementType);
    }

    public StructureElementType getElementType() {
        return this.structureElementType;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The default article is "a", so ForeignKey yields "a foreign key". A label that starts with a
     * vowel sound needs an override.
     */
    public String getIndefiniteName() {
        return "a " + desc;
    }

    /**
     * True only for FileEntry and EnumEntry. equals on a null argument returns false, so null
     * gives false.
     */
    public static boolean isFileOrEnum(StructureElement element) {
        return FileEntry.equals(element) || EnumEntry.equals(element);
    }

    private final String desc;
    private final StructureElementType structureElementType;
}
