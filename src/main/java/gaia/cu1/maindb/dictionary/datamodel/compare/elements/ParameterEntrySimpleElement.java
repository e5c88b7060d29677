/*
 * Lists the scalar fields of a ParameterEntry that a comparison can read and write, one enum
 * constant per field. Each constant wraps a SimpleElementProperties built by a static factory,
 * which pairs a readable label with getter and setter method references and tags the value kind as
 * String, Integer or Boolean. The SimpleElement default methods forward type, getter, setter and
 * label from getProperties(), so each constant exposes its accessors through the single props
 * field.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.elements;

import static gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElementProperties.booleanBasicElement;
import static gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElementProperties.intBasicElement;
import static gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElementProperties.stringBasicElement;

import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

public enum ParameterEntrySimpleElement implements SimpleElement<ParameterEntry> {
    /**
     * The factory fixes the kind that getObjectType() reports. intBasicElement demands Integer
     * accessors. The label "position" is paired with getSeqNumber and setSeqNumber, so a sequence
     * number value travels under that label.
     */
    ParameterPosition(intBasicElement("position", ParameterEntry::getSeqNumber, ParameterEntry::setSeqNumber)),
    ParameterDescription(stringBasicElement("description", ParameterEntry::getDescription, ParameterEntry::setDescription)),
    ParameterDetailedDescription(stringBasicElement("detailed description", ParameterEntry::getDetailedDescription, ParameterEntry::setDetailedDescription)),
    ParameterSymbol(stringBasicElement("symbol", ParameterEntry::getSymbol, ParameterEntry::setSymbol)),
    ParameterType(stringBasicElement("type", ParameterEntry::getType, ParameterEntry::setType)),
    ParameterMultiplicity(stringBasicElement("multiplicity", ParameterEntry::getMultiplicity, ParameterEntry::setMultiplicity)),
    ParameterUnits(stringBasicElement("units", ParameterEntry::getUnits, ParameterEntry::setUnits)),
    ParameterMinValue(stringBasicElement("min value", ParameterEntry::getMinValue, ParameterEntry::setMinValue)),
    ParameterMaxValue(stringBasicElement("max value", ParameterEntry::getMaxValue, ParameterEntry::setMaxValue)),
    ParameterUCD1P(stringBasicElement("UCD1P", ParameterEntry::getUcd1p, ParameterEntry::setUcd1p)),
    ParameterUtype(stringBasicElement("UType", ParameterEntry::getUtype, ParameterEntry::setUtype)),
    ParameterUTypeGroup(stringBasicElement("UType group", ParameterEntry::getUtypeGroup, ParameterEntry::setUtypeGroup)),
    ParameterDefaultValue(stringBasicElement("default value", ParameterEntry::getDefaultValue, ParameterEntry::setDefaultValue)),
    /**
     * booleanBasicElement tags these as Boolean. boxedBooleanBasicElement takes the same accessor
     * types but tags BoxedBoolean, so the factory alone decides which kind a caller sees.
     */
    ParameterStatic(booleanBasicElement("static", ParameterEntry::getStatic, ParameterEntry::setStatic)),
    ParameterBlob(booleanBasicElement("use blob", ParameterEntry::getUseBlob, ParameterEntry::setUseBlob)),
    ParameterMaxLength(intBasicElement("maximum length", ParameterEntry::getMaxLength, ParameterEntry::setMaxLength)),
    ParameterTruncMethod(stringBasicElement("truncation method", ParameterEntry::getTruncMethod, ParameterEntry::setTruncMethod)),
    /**
     * stringBasicElement only accepts String accessors, so consumers are held as one string here
     * and tagged String, not StringList.
     */
    ParameterColumnConsumers(stringBasicElement("column consumers", ParameterEntry::getConsumers, ParameterEntry::setConsumers)),
    ParameterDeprecated(booleanBasicElement("deprecation", ParameterEntry::getDeprecated, ParameterEntry::setDeprecated)),
    ParameterDeprecationText(stringBasicElement("deprecation text", ParameterEntry::getDeprecatedText, ParameterEntry::setDeprecatedText))
    ;

    /**
     * Each constant keeps the one properties object it was declared with, and the final field
     * fixes that pairing once the enum is initialised.
     */
    ParameterEntrySimpleElement(SimpleElementProperties<ParameterEntry> props) {
        this.props = props;
    }

    @Override
    public SimpleElementProperties<ParameterEntry> getProperties() {
        return props;
    }

    private final SimpleElementProperties<ParameterEntry> props;
}
