/*
 * Compares lists of size-entry records matched by name, reporting removed and added records and,
 * for each matched pair, changes in the record-count formula, the object-size formula and the user
 * object size.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare;

import gaia.cu1.maindb.dictionary.datamodel.compare.elements.NamedItemHandler;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.NamedItemHandlers;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.SizeEntryRecordSimpleElement;
import gaia.cu1.maindb.dictionary.dm.SizeEntryRecord;

public class SizeEntryRecordCompare extends NamedItemCompare<SizeEntryRecord> {

    /**
     * Construct a compare object
     */
    public SizeEntryRecordCompare(CompareContext pCompareContext) {
        super(pCompareContext);
    }

    @Override
    protected NamedItemHandler<SizeEntryRecord> getHandler(SizeEntryRecord record) {
        return NamedItemHandlers.SIZE_ENTRY_RECORD_HANDLER;
    }

    @Override
    protected void compareTwoItems(SizeEntryRecord item1, SizeEntryRecord item2) {
        // Runs for matched pairs and also for removed and added records, where one side is the
        // handler's blank record, so those records' fields are compared against blank values.
        doSimpleStringCompare(item1.getNumRecordsFormula(), item2.getNumRecordsFormula(),
                SizeEntryRecordSimpleElement.SizeNumRecordsFormula);
        doSimpleStringCompare(item1.getObjectSizeFormula(), item2.getObjectSizeFormula(),
                SizeEntryRecordSimpleElement.SizeObjectSizeFormula);
        doSimpleCompare(item1.getUserObjectSize(), item2.getUserObjectSize(),
                SizeEntryRecordSimpleElement.SizeUserObjectSize);

    }

}
