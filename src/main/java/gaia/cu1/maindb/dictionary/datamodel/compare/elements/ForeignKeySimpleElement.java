/*
 * Lists the simple properties of a foreign-key constraint that are compared field by field: the
 * local and referenced field-name lists, the referenced table name and the on-delete action. Each
 * constant holds a display label with the getter and setter that a SimpleElementProperties factory
 * wraps for its value kind.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.elements;

import static gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElementProperties.enumBasicElement;
import static gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElementProperties.stringBasicElement;
import static gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElementProperties.stringListBasicElement;

import gaia.cu1.maindb.dictionary.dm.constraints.ForeignKeyConstraint;

public enum ForeignKeySimpleElement implements SimpleElement<ForeignKeyConstraint> {
    // --- Fields which are only a simple string or an object for which we can provide the toString value.

    LocalFieldNames(stringListBasicElement("local field list", ForeignKeyConstraint::getLocalParameterNames,
                                           ForeignKeyConstraint::setLocalParameterNames)),
    /**
     * Both field lists are string-list elements, so local and referenced fields are compared as
     * two separate lists.
     */
    ForeignFieldNames(stringListBasicElement("foreign field list", ForeignKeyConstraint::getReferencedParameterNames,
                                             ForeignKeyConstraint::setReferencedParameterNames)),
    ForeignKeyForeignTable(stringBasicElement("foreign table", ForeignKeyConstraint::getReferenceFileEntryName,
                                              ForeignKeyConstraint::setReferenceFileEntryName)),
    /**
     * The on-delete action is an enum value, so it goes through the enum factory rather than the
     * string one.
     */
    ForeignKeyCascadeAction(enumBasicElement("cascade action", ForeignKeyConstraint::getOnDelete,
                                             ForeignKeyConstraint::setOnDelete));

    private final SimpleElementProperties<ForeignKeyConstraint> props;

    private <T> ForeignKeySimpleElement(SimpleElementProperties<ForeignKeyConstraint> props) {
        this.props = props;
    }

    @Override
    public SimpleElementProperties<ForeignKeyConstraint> getProperties() {
        return props;
    }
}
