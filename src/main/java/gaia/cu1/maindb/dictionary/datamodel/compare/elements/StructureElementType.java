/*
 * Kinds of structure node; StructureElement derives its isNamed and isList answers from these.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.elements;

public enum StructureElementType {
    NamedItem,
    CompositeItem,
    GroupingItem,
    ListOfNamedItems,
    ListOfSimpleItems,
    ;
}
