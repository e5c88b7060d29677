/*
 * Names the two scalar parts of a primary key constraint that a comparison reads and writes: the
 * constraint name and the list of key field names.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.elements;

import static gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElementProperties.stringBasicElement;
import static gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElementProperties.stringListBasicElement;

import gaia.cu1.maindb.dictionary.dm.constraints.PrimaryKeyConstraint;
import gaia.cu1.maindb.dictionary.dm.constraints.TableConstraint;

public enum PrimaryKeySimpleElement implements SimpleElement<PrimaryKeyConstraint> {

    /**
     * The name accessors are declared on TableConstraint. They bind here for PrimaryKeyConstraint
     * because that type is a TableConstraint.
     */
    PrimaryKeyName(stringBasicElement("primary key name", TableConstraint::getConstraintName, TableConstraint::setConstraintName)),
    /**
     * stringListBasicElement wraps setParamNames, so a list passed to the setter is first copied
     * into a new ArrayList and a null list is passed on as null.
     */
    PrimaryKeyFieldList(stringListBasicElement("primary key field list", PrimaryKeyConstraint::getParamNames,
            PrimaryKeyConstraint::setParamNames));

    PrimaryKeySimpleElement(SimpleElementProperties<PrimaryKeyConstraint> props) {
        this.props = props;
    }

    @Override
    public SimpleElementProperties<PrimaryKeyConstraint> getProperties() {
        return props;
    }

    private final SimpleElementProperties<PrimaryKeyConstraint> props;
}
