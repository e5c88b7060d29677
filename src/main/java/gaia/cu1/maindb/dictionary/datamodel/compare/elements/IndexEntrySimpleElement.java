/*
 * Lists the simple properties of an index entry: its field list and its uniqueness, both kept in
 * the entry's nested constraint object. Reads go through that nested object. Writes go through a
 * setter that first attaches a new ConstraintEntryImpl when the index entry has none.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.elements;

import static gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElementProperties.boxedBooleanBasicElement;
import static gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElementProperties.stringListBasicElement;

import gaia.cu1.maindb.dictionary.dm.ConstraintEntry;
import gaia.cu1.maindb.dictionary.dm.IndexEntry;
import gaia.cu1.maindb.dictionary.dmimpl.ConstraintEntryImpl;

import java.util.function.BiConsumer;

public enum IndexEntrySimpleElement implements SimpleElement<IndexEntry> {
    // --- Fields which are only a simple string or an object for which we can provide the toString value.

    IndexFieldList(stringListBasicElement("index field list", new NestedObjectGetter<>(IndexEntry::getIndex, ConstraintEntry::getConstraints),
                                          new ConstraintInformationSetter<>(ConstraintEntry::setConstraints))),
    /**
     * Uniqueness uses the boxed-boolean factory, with the same nested read and create-on-write
     * path as the field list.
     */
    IndexUniqueness(boxedBooleanBasicElement("index uniqueness", new NestedObjectGetter<>(IndexEntry::getIndex, ConstraintEntry::isUnique),
                                             new ConstraintInformationSetter<>(ConstraintEntry::setUnique)));

    private final SimpleElementProperties<IndexEntry> props;

    private IndexEntrySimpleElement(SimpleElementProperties<IndexEntry> props) {
        this.props = props;
    }

    @Override
    public SimpleElementProperties<IndexEntry> getProperties() {
        return props;
    }

    /**
     * Generic in the value type so that one class serves both the string-list setter and the
     * uniqueness setter.
     */
    static class ConstraintInformationSetter<S> implements BiConsumer<IndexEntry, S> {
        private final BiConsumer<ConstraintEntry, S> setter;

        public ConstraintInformationSetter(BiConsumer<ConstraintEntry, S> setter) {
            this.setter = setter;
        }

        @Override
        public void accept(IndexEntry t, S u) {
            // Without this, the delegated setter would be given null for an index entry that has
            // no constraint object yet.
            if (t.getIndex() == null) {
                t.setIndex(new ConstraintEntryImpl());
            }
            setter.accept(t.getIndex(), u);
        }
    }
}
