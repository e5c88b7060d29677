/*
 * Compares two primary key constraints as one composite item, using the shared PK_HANDLER, and
 * reports changes in the constraint name and in its list of parameter names.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare;

import gaia.cu1.maindb.dictionary.datamodel.compare.elements.CompositeItemHandler;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.CompositeItemHandlers;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.PrimaryKeySimpleElement;
import gaia.cu1.maindb.dictionary.dm.constraints.PrimaryKeyConstraint;

public class PrimaryKeyCompare extends CompositeItemCompare<PrimaryKeyConstraint> {

    /**
     * Construct a compare object
     */
    public PrimaryKeyCompare(CompareContext pCompareContext) {
        super(pCompareContext);
    }

    @Override
    protected CompositeItemHandler<PrimaryKeyConstraint> getHandler() {
        return CompositeItemHandlers.PK_HANDLER;
    }

    @Override
    protected void compareTwoItems(PrimaryKeyConstraint inItem1, PrimaryKeyConstraint inItem2) {

        // The name is compared as a plain string, and the parameter-name list is then passed whole
        // to doSimpleListCompare.
        doSimpleStringCompare(inItem1.getConstraintName(), inItem2.getConstraintName(), PrimaryKeySimpleElement.PrimaryKeyName);

        // @todo ordering sensitivity wrong?
        doSimpleListCompare(inItem1.getParamNames(), inItem2.getParamNames(), PrimaryKeySimpleElement.PrimaryKeyFieldList);

    }

}
