/*
 * Holds two shared handlers for composite items, each pairing a structure element with a factory
 * that returns a fresh blank item on every call. The primary-key handler builds a
 * PrimaryKeyConstraint directly, while the size-entry handler returns SizeEntryImpl behind the
 * SizeEntry type.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.elements;

import gaia.cu1.maindb.dictionary.dm.SizeEntry;
import gaia.cu1.maindb.dictionary.dm.constraints.PrimaryKeyConstraint;
import gaia.cu1.maindb.dictionary.dmimpl.SizeEntryImpl;

public class CompositeItemHandlers {
    public static final CompositeItemHandler<PrimaryKeyConstraint> PK_HANDLER = new CompositeItemHandler<PrimaryKeyConstraint>() {

        @Override
        public StructureElement getStructureElement() {
            return StructureElement.PrimaryKey;
        }

        @Override
        public PrimaryKeyConstraint createBlankItem() {
            return new PrimaryKeyConstraint();
        }
    };

    public static final CompositeItemHandler<SizeEntry> SIZE_ENTRY_HANDLER = new CompositeItemHandler<SizeEntry>() {

        @Override
        public StructureElement getStructureElement() {
            return StructureElement.SizeEntry;
        }

        @Override
        public SizeEntry createBlankItem() {
            return new SizeEntryImpl();
        }
    };
}
