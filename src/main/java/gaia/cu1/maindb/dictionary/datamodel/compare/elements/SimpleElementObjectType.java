/*
 * Value kinds that the SimpleElementProperties factories attach to each element.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.elements;

public enum SimpleElementObjectType {
    String,
    StringList,
    Boolean,
    Integer,
    Enum,
    Long,
    Double,
    BoxedBoolean,
    Other
}
