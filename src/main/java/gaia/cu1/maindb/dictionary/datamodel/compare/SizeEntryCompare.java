/*
 * Compares two size entries as a composite item. Their named size-entry records are diffed as a
 * list, and then the random object size and the user comment are compared directly.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare;

import gaia.cu1.maindb.dictionary.datamodel.compare.elements.CompositeItemHandler;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.CompositeItemHandlers;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.SizeEntrySimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.StructureElement;
import gaia.cu1.maindb.dictionary.dm.SizeEntry;

public class SizeEntryCompare extends CompositeItemCompare<SizeEntry> {

    /**
     * Construct a compare object
     */
    public SizeEntryCompare(CompareContext pCompareContext) {
        super(pCompareContext);
    }

    @Override
    protected CompositeItemHandler<SizeEntry> getHandler() {
        return CompositeItemHandlers.SIZE_ENTRY_HANDLER;
    }

    @Override
    protected void compareTwoItems(SizeEntry item1, SizeEntry item2) {

        // The record list is compared under its own path element, which is popped before the
        // scalar compares so that those are reported at the size-entry level.
        pushPath(StructureElement.SizeEntryRecordList);
        new SizeEntryRecordCompare(compareContext).collectDifferences(item1.getSizeEntryRecords(),
                item2.getSizeEntryRecords());
        popPath();


        doSimpleCompare(item1.getRandomObjectSize(), item2.getRandomObjectSize(),
                SizeEntrySimpleElement.RandomObjectSize);
        doSimpleStringCompare(item1.getUserComment(), item2.getUserComment(),
                SizeEntrySimpleElement.SizeEntryUserComment);

    }

}
