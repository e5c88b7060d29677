package gaia.cu1.maindb.dictionary.datamodel.compare;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.FileEntrySimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.StructureElement;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.constraints.SqlConstraints;

import org.apache.commons.lang3.StringUtils;

/**
 * Compares one file entry of the reference model with the same-named entry of the updated model.
 * Each nested part is compared under its own pushed path element, so listeners can tell which part
 * a result belongs to.
 */
public class FileEntryCompare extends GeneralCompare {

	/**
	 * Constructor
	 * 
	 * @param pCompareContext the context of the comparison operation used for
	 *            passing around information about the ongoing compare operation to
	 *            all involved classes
	 */
	public FileEntryCompare(final CompareContext pCompareContext) {
		super(pCompareContext);
	}

	/**
	 * Compare two file entries.
	 * 
	 * @param referenceEntry - The entry in the reference model data dictionary.
	 * @param updatedEntry - The entry in the model data dictionary whose changes are
	 *            to be recorded.
	 */
	public void compareTwoItems(final FileEntry referenceEntry, final FileEntry updatedEntry) {
		// First do the File Entry itself...
		// Compare the file entry IDs
		doSimpleCompare(referenceEntry.getId(),
				updatedEntry.getId(),
				FileEntrySimpleElement.Id);

		// The enumeration flag is compared like any other flag; a change between table and
		// enumeration is reported here rather than as a removal and addition.
		doSimpleCompare(referenceEntry.getEnumeration(),
				updatedEntry.getEnumeration(),
				FileEntrySimpleElement.IsEnumeration);

		// The getter is applied to both entries, so both must be non-null, as every other step
		// here already assumes.
		doDiffStringCompare(FileEntry::getDescription,
				referenceEntry, updatedEntry,
				FileEntrySimpleElement.TableDescription);

		// Parent table handling has four cases. If neither entry has a parent, nothing at all is
		// emitted for ParentTable, unlike the simple compares, which always emit a result (Same
		// when unchanged).
		if (DataModel.hasParent(referenceEntry.getParentName())
				&& DataModel.hasParent(updatedEntry.getParentName())) {
			// (1) Both file entries have a parent table: compare the parent names
			final String refParent = referenceEntry.getParentName();
			final String updatedParent = updatedEntry.getParentName();

			// StringUtils.equals is null-safe and case-sensitive, so a parent renamed only in case
			// counts as a Change.
			if (!StringUtils.equals(refParent, updatedParent)) {
				// It has changed
				emitCompareItem(FileEntrySimpleElement.ParentTable, CompareListener.ItemCompareResult.Change,
						refParent, updatedParent);

			} else { // it hasn't changed
				emitCompareItem(FileEntrySimpleElement.ParentTable, CompareListener.ItemCompareResult.Same,
						refParent, updatedParent);
			}

		} else if (DataModel.hasParent(referenceEntry.getParentName())) {

			// (2) Only the reference file entry has a parent: the parent has been unset

			emitCompareItem(FileEntrySimpleElement.ParentTable, CompareListener.ItemCompareResult.Unset,
					referenceEntry.getParentName(), null);

		} else if (DataModel.hasParent(updatedEntry.getParentName())) {

			// (3) Only the updated file entry has a parent: the parent has been set

			emitCompareItem(FileEntrySimpleElement.ParentTable, CompareListener.ItemCompareResult.Set,
					null, updatedEntry.getParentName());
		}

		// See if a file entry has been marked as deprecated or not
		doSimpleCompare(referenceEntry.getDeprecated(),
				updatedEntry.getDeprecated(),
				FileEntrySimpleElement.DeprecatedFlag);

		// See if a file entry deprecated text field has changed
		doSimpleStringCompare(referenceEntry.getDeprecatedText(),
				updatedEntry.getDeprecatedText(),
				FileEntrySimpleElement.DeprecatedText);

		// Now examine any parameters... First push down the parameter entry list path
		// element
		pushPath(StructureElement.ParameterEntryList);
		// Every nested compare is bracketed by pushPath/popPath. An unmatched push or pop would
		// report everything after it under the wrong structure element.
		new ParameterEntryCompare(this.compareContext).collectDifferences(referenceEntry.getParameterList(),
				updatedEntry.getParameterList());
		// ...and remove from the path
		popPath();

		// Examine differences in table constraints
		pushPath(StructureElement.TableConstraints);
		// Null constraint objects are accepted here; see compareSqlConstraints.
		this.compareSqlConstraints(referenceEntry.getSqlConstraints(),
				updatedEntry.getSqlConstraints());
		popPath();

		// Examine differences in indexes
		pushPath(StructureElement.IndexEntryList);
		new IndexListCompare(this.compareContext).collectDifferences(referenceEntry.getIndexes(),
				updatedEntry.getIndexes());
		popPath();

		// Examine changes in table properties
		pushPath(StructureElement.TablePropertiesList);
		new TablePropertiesCompare(this.compareContext).collectDifferences(referenceEntry.getTableProperties(),
				updatedEntry.getTableProperties());
		popPath();

		// Now do the DPC Interfaces
		compareInterfaces(referenceEntry, updatedEntry);

		// Examine differences in the size entries
		new SizeEntryCompare(this.compareContext).collectDifferences(referenceEntry.getSizeEntry(),
				updatedEntry.getSizeEntry());

		// Compare the box primitives flag
		this.doSimpleCompare(referenceEntry.getBoxPrimitives(),
				updatedEntry.getBoxPrimitives(),
				FileEntrySimpleElement.BoxPrimitivesFlag);

		// Compare the hashCodeAndEquals flag
		this.doSimpleCompare(referenceEntry.getHashCodeAndEquals(),
				updatedEntry.getHashCodeAndEquals(),
				FileEntrySimpleElement.HashCodeAndEqualsFlag);

		// Compared as a plain string, so null and empty are handled by ChangeIdentifier's string
		// rules.
		this.doSimpleStringCompare(referenceEntry.getInheritsIndexesSuffix(),
				updatedEntry.getInheritsIndexesSuffix(),
				FileEntrySimpleElement.InheritsIndexesValue);
	}

	/**
	 * Compares two different occurrences of sql table constraints. A missing
	 * constraints object is treated as an empty one.
	 *
	 * @param inRefConstraints - the starting point (reference model).
	 * @param inUpdatedConstraints - The new model.
	 *
	 */
	private void compareSqlConstraints(final SqlConstraints inRefConstraints,
			final SqlConstraints inUpdatedConstraints) {

		// A missing constraints object is replaced by an empty one. Adding or removing the whole
		// block then shows up as individual key changes instead of failing with a
		// NullPointerException.
		final SqlConstraints refConstraints = inRefConstraints == null ? new SqlConstraints() : inRefConstraints;

		final SqlConstraints updatedConstraints = inUpdatedConstraints == null ? new SqlConstraints()
				: inUpdatedConstraints;

		// Compare two different occurrences of primary keys.
		new PrimaryKeyCompare(this.compareContext).collectDifferences(refConstraints.getPkConstraint(),
				updatedConstraints.getPkConstraint());

		// Compare two different occurrences of foreign key lists.
		pushPath(StructureElement.ForeignKeyList);
		// Only the foreign keys get their own path element. The primary key result is reported
		// directly under TableConstraints.
		new ForeignKeyListCompare(this.compareContext).collectDifferences(refConstraints.getFkConstraints(),
				updatedConstraints.getFkConstraints());
		popPath();

	}

	/**
	 * Compare interfaces
	 * 
	 * @param referenceEntry the entry in the reference model
	 * @param updatedEntry the entry in the updated model
	 */
	protected void compareInterfaces(final FileEntry referenceEntry, final FileEntry updatedEntry) {
		// Compare the changes to the Has Consumer flag
		this.doSimpleCompare(referenceEntry.getHasConsumers(),
				updatedEntry.getHasConsumers(),
				FileEntrySimpleElement.DPCInterfacesFlag);

		// compare any producers
		// Push Producers
		pushPath(StructureElement.ProducerSystems);
		// Producer systems use compareSystems rather than collectDifferences, so they do not go
		// through the named-item handlers.
		new SystemsCompare(this.compareContext).compareSystems(referenceEntry.getProducerSystems(),
				updatedEntry.getProducerSystems());
		// Pop producers
		popPath();

		// compare the input interface "transfer frequency" flag
		this.doSimpleStringCompare(FileEntryUtility.getTransferFrequency(referenceEntry),
				FileEntryUtility.getTransferFrequency(updatedEntry),
				FileEntrySimpleElement.TransferFrequency);

		// Compare the input interface "transfer size" flag
		this.doSimpleStringCompare(FileEntryUtility.getTransferSize(referenceEntry),
				FileEntryUtility.getTransferSize(updatedEntry),
				FileEntrySimpleElement.TransferSize);

		// compare the input interface "reference document" flag
		this.doSimpleStringCompare(referenceEntry.getReferenceDocument(),
				updatedEntry.getReferenceDocument(),
				FileEntrySimpleElement.ReferenceDocument);

		// compare the input interface "simulated data source" flag
		this.doSimpleStringCompare(referenceEntry.getSimulatedDataSource(),
				updatedEntry.getSimulatedDataSource(),
				FileEntrySimpleElement.SimulatedDataSource);

		// The entry's category is reported under TransferCategory, next to the other transfer
		// fields.
		this.doSimpleStringCompare(referenceEntry.getCategory(),
				updatedEntry.getCategory(),
				FileEntrySimpleElement.TransferCategory);
		// Treated as a string, so a change of first version is reported as a textual change.
		this.doSimpleStringCompare(referenceEntry.getFirstMdbVersionEntry(),
				updatedEntry.getFirstMdbVersionEntry(),
				FileEntrySimpleElement.FirstMdbVersion);

		// compare the list of input interfaces
		pushPath(StructureElement.InterfaceList);
		// Associated interfaces are compared by name under InterfaceList. The Notes comparison
		// after the pop is reported back at the file entry level.
		new InterfacesCompare(this.compareContext).collectDifferences(referenceEntry.getAssociatedInterfaces(),
				updatedEntry.getAssociatedInterfaces());
		// Pop dpc Interfaces
		popPath();

		// compare the Notes flag
		this.doSimpleStringCompare(referenceEntry.getNotes(),
				updatedEntry.getNotes(),
				FileEntrySimpleElement.InterfaceNotes);

	}

}
