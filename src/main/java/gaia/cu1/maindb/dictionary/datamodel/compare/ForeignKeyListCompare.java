package gaia.cu1.maindb.dictionary.datamodel.compare;

import gaia.cu1.maindb.dictionary.datamodel.compare.elements.ForeignKeySimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.NamedItemHandler;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.NamedItemHandlers;
import gaia.cu1.maindb.dictionary.dm.constraints.ForeignKeyConstraint;

/**
 * Compares two lists of foreign key constraints, passing results to the
 * change listener in the context.
 */
public class ForeignKeyListCompare extends NamedItemCompare<ForeignKeyConstraint> {

	/**
	 * Constructor
	 * 
	 * @param pCompareContext the context of the comparison operation used for
	 *            passing around information about the ongoing compare operation to
	 *            all involved classes
	 */
	public ForeignKeyListCompare(final CompareContext pCompareContext) {
		super(pCompareContext);
	}

	/**
	 * Get handler
	 */
	@Override
	protected NamedItemHandler<ForeignKeyConstraint> getHandler(final ForeignKeyConstraint item) {
		// Every foreign key uses the same handler, whatever its content.
		return NamedItemHandlers.FK_ENTRY_HANDLER;
	}

	/**
	 * Compares local fields, referenced fields, the referenced table and the on-delete policy.
	 * Both constraints must be non-null.
	 */
	@Override
	protected void compareTwoItems(final ForeignKeyConstraint item1, final ForeignKeyConstraint item2) {
		// Examine the changes to the local field names
		doSimpleListCompare(item1.getLocalParameterNames(), item2.getLocalParameterNames(),
				ForeignKeySimpleElement.LocalFieldNames);

		// Compare the changes to the foreign field names
		doSimpleListCompare(item1.getReferencedParameterNames(), item2.getReferencedParameterNames(),
				ForeignKeySimpleElement.ForeignFieldNames);

		// Compare the changes to the foreign table name
		doSimpleStringCompare(item1.getReferenceFileEntryName(), item2.getReferenceFileEntryName(),
				ForeignKeySimpleElement.ForeignKeyForeignTable);

		// Compare the on-delete policy of the foreign key
		doSimpleObjectCompare(item1.getOnDelete(), item2.getOnDelete(),
				ForeignKeySimpleElement.ForeignKeyCascadeAction);

	}

}
