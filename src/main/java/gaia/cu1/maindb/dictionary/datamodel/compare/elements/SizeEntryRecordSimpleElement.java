/*
 * Lists the comparable fields of a SizeEntryRecord: two formula strings and a user entered object
 * size. Each constant wraps its label, its accessors and its value kind in a
 * SimpleElementProperties.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.elements;

import static gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElementProperties.doubleBasicElement;
import static gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElementProperties.stringBasicElement;

import gaia.cu1.maindb.dictionary.dm.SizeEntryRecord;

public enum SizeEntryRecordSimpleElement implements SimpleElement<SizeEntryRecord> {
    SizeNumRecordsFormula(stringBasicElement("formula for computing num records", SizeEntryRecord::getNumRecordsFormula, SizeEntryRecord::setNumRecordsFormula)),
    SizeObjectSizeFormula(stringBasicElement("formula for computing object size", SizeEntryRecord::getObjectSizeFormula, SizeEntryRecord::setObjectSizeFormula)),
    /**
     * doubleBasicElement tags this as Double, and its getter and setter deal in boxed Double
     * values, so a null size passes through as null.
     */
    SizeUserObjectSize(doubleBasicElement("user entered object size", SizeEntryRecord::getUserObjectSize, SizeEntryRecord::setUserObjectSize)),
    ;

    SizeEntryRecordSimpleElement(SimpleElementProperties<SizeEntryRecord> props) {
        this.props = props;
    }

    @Override
    public SimpleElementProperties<SizeEntryRecord> getProperties() {
        return props;
    }

    private final SimpleElementProperties<SizeEntryRecord> props;

}
