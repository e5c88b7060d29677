/*
 * Lists the two comparable scalar fields of a SizeEntry, a Long random object size and a String
 * user comment, each as a constant holding its properties.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.elements;

import static gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElementProperties.longBasicElement;
import static gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElementProperties.stringBasicElement;

import gaia.cu1.maindb.dictionary.dm.SizeEntry;

public enum SizeEntrySimpleElement implements SimpleElement<SizeEntry> {
    /**
     * longBasicElement requires Long accessors and tags the element as Long.
     */
    RandomObjectSize(longBasicElement("random object size", SizeEntry::getRandomObjectSize, SizeEntry::setRandomObjectSize)),
    SizeEntryUserComment(stringBasicElement("user comment", SizeEntry::getUserComment, SizeEntry::setUserComment)),
    ;


    SizeEntrySimpleElement(SimpleElementProperties<SizeEntry> props) {
        this.props = props;
    }

    @Override
    public SimpleElementProperties<SizeEntry> getProperties() {
        return props;
    }

    private final SimpleElementProperties<SizeEntry> props;
}
