/*
 * Describes a table property entry, a name mapped to an Object value. Its single constant is an
 * Other element, so it carries a label but a null getter and setter.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.elements;

import static gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElementProperties.otherBasicElement;

import java.util.Map.Entry;

public enum TablePropertySimpleElement implements SimpleElement<Entry<String, Object>> {
    TablePropertyValue(otherBasicElement("property value")),
    ;

    TablePropertySimpleElement(SimpleElementProperties<Entry<String, Object>> props) {
        this.props = props;
    }

    @Override
    public SimpleElementProperties<Entry<String, Object>> getProperties() {
        return props;
    }

    private final SimpleElementProperties<Entry<String, Object>> props;
}
