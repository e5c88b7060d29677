/*
 * Turns the events of a data-model comparison into a WikiOutput report of table and enum
 * additions, removals and modifications and of parameter-level changes. Many structure kinds and
 * simple attributes are filtered out. The overridden hooks come in two kinds: the isIgnore hooks
 * choose what to skip, and the write hooks emit the rest into the WikiOutput collector they are
 * given. The composite, grouped and simple-collection writers throw because every structure they
 * would handle is expected to be ignored. Named items that are neither added nor removed also get
 * their accumulated nested changes appended after the heading.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.history;

import gaia.cu1.maindb.dictionary.datamodel.compare.CompareListener;
import gaia.cu1.maindb.dictionary.datamodel.compare.ComparePath;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.FileEntrySimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.ParameterEntrySimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.StructureElement;

import java.util.LinkedHashMap;

import org.apache.commons.lang3.ArrayUtils;

public class WikiTextJavaDifferencesListener extends AbstractHistoryCompareListener<WikiOutput> {

	/**
	 * Passes WikiOutput::new to the base class as the factory for report collectors.
	 */
	public WikiTextJavaDifferencesListener() {
		super(WikiOutput::new);
	}

	@Override
	protected boolean isIgnoreStructure(StructureElement head) {
		return isIgnore(head);
	}

	/**
	 * Shared by both the structure and collection-change filters, so both drop the same 18 kinds,
	 * including every key, index, size, interface, system and table-property element. Any kind not
	 * listed, such as FileEntry or ParameterEntry, is kept.
	 */
	private boolean isIgnore(StructureElement head) {
		switch (head) {
		case ConsumerSystems:
		case ForeignKey:
		case ForeignKeyList:
		case IndexEntry:
		case IndexEntryList:
		case InterfaceList:
		case InternalInterface:
		case InternalInterfaceList:
		case PrimaryKey:
		case ProducerSystems:
		case SizeEntry:
		case SizeEntryRecord:
		case SizeEntryRecordList:
		case Interface:
		case TableConstraints:
		case TablePropertiesList:
		case TableProperty:
		case System:
			return true;
		default:
			return false;
		}
	}

	/**
	 * The decision depends only on the element type: an Add, a Remove or any other change of a
	 * listed kind is dropped alike.
	 */
	@Override
	protected boolean isIgnoreCollectionChange(StructureElement elementType, CompareListener.CollectionChangeResult change) {
		return isIgnore(elementType);
	}

	@Override
	protected boolean isIgnoreSimpleElement(SimpleElement<?> element) {
		return isIgnoredItemChange(element);
	}

	/**
	 * If reached, this throws IllegalArgumentException rather than writing anything; the message
	 * states that these changes were expected to have been ignored.
	 */
	@Override
	protected void writePendingCompositeItemChanges(WikiOutput currentCollector, AccumulatedChanges accCompositeChanges, CompareListener.CollectionChangeResult changeType, StructureElement element) {
		throw new IllegalArgumentException("Expecting these to have been ignored");
	}

	@Override
	protected void writePendingGroupedItemChanges(WikiOutput currentCollector, AccumulatedChanges accGroupedChanges, StructureElement head) {
		throw new IllegalArgumentException("Expecting these to have been ignored");
	}
	@Override
	protected void writePendingCollectionOfSimpleItems(WikiOutput currentCollector, StructureElement head, LinkedHashMap<String, CompareListener.CollectionChangeResult> collectionChanges) {
		throw new IllegalArgumentException("Expecting these to have been ignored");
	}
	/**
	 * Hands the whole accumulated list of changes to the collector unchanged.
	 */
	@Override
	protected void writePendingListOfNamedItems(WikiOutput currentCollector, AccumulatedChanges accListChanges, StructureElement element) {
		currentCollector.add(accListChanges);
	}
	@Override
	protected void writePendingNamedItemChanges(WikiOutput currentCollector, AccumulatedChanges accNamedItemChanges, StructureElement element, String name,
			CompareListener.CollectionChangeResult changeType) {
		// Files and enums become table-level headings, with a colour name passed along:
		// "LimeGreen" for Add and "DarkOrange" for Remove or any other change. Any other element
		// becomes one parameter-change line built from the change title, the item description and
		// the name.
		if (StructureElement.isFileOrEnum(element)) {
			if (CompareListener.CollectionChangeResult.Add.equals(changeType)) {
				currentCollector.addTable(name, "LimeGreen");
			} else if (CompareListener.CollectionChangeResult.Remove.equals(changeType)) {
				currentCollector.removeTable(name, "DarkOrange");
			} else {
				currentCollector.modifyTable(name, "DarkOrange");
			}
		} else {
			currentCollector.addParameterChange(HistorySupport.getChangeTypeTitle(changeType), HistorySupport.describeItem(element), name);
		}

		// Only a modified item gets its nested changes appended. An added or removed item shows
		// just its heading, because its inner details are not itemised.
		if (!CompareListener.CollectionChangeResult.Add.equals(changeType) && !CompareListener.CollectionChangeResult.Remove.equals(changeType)) {
			currentCollector.add(accNamedItemChanges);
		}
		// The extra spacing follows only a FileEntry; an EnumEntry heading gets none.
		if (StructureElement.FileEntry.equals(element)) {
			currentCollector.addSpaceAfterTable();
		}
	}

	@Override
	protected void writeSimpleItem(WikiOutput currentCollector, ComparePath path, SimpleElement<?> simpleElement, CompareListener.ItemCompareResult result, Object oldValue, Object newValue) {
		String text = HistorySupport.getSimpleElementChangeText(simpleElement, result, oldValue, newValue);
		// The path's head decides the format. Attribute changes directly on a file or enum go in
		// as table changes, and all others go in as item changes.
		if (StructureElement.isFileOrEnum(path.getHead())) {
			currentCollector.addTableChange(text);
		} else {
			currentCollector.addItemChange(text);
		}

	}

	/**
	 * Drops changes to a fixed set of 9 file attributes and 15 parameter attributes. The array is
	 * rebuilt on each call, and ArrayUtils.contains compares with equals.
	 */
	private boolean isIgnoredItemChange(SimpleElement<?> element) {
		Object[] ignoredItems = new Object[] { FileEntrySimpleElement.TableDescription, FileEntrySimpleElement.SimulatedDataSource, FileEntrySimpleElement.FirstMdbVersion, FileEntrySimpleElement.InterfaceNotes,
				FileEntrySimpleElement.ReferenceDocument, FileEntrySimpleElement.TransferCategory, FileEntrySimpleElement.TransferFrequency, FileEntrySimpleElement.TransferSize, FileEntrySimpleElement.Id,

				ParameterEntrySimpleElement.ParameterBlob, ParameterEntrySimpleElement.ParameterColumnConsumers, ParameterEntrySimpleElement.ParameterDefaultValue, ParameterEntrySimpleElement.ParameterDescription,
				ParameterEntrySimpleElement.ParameterDetailedDescription, ParameterEntrySimpleElement.ParameterMaxLength, ParameterEntrySimpleElement.ParameterMaxValue, ParameterEntrySimpleElement.ParameterMinValue,
				ParameterEntrySimpleElement.ParameterPosition, ParameterEntrySimpleElement.ParameterSymbol, ParameterEntrySimpleElement.ParameterTruncMethod, ParameterEntrySimpleElement.ParameterUCD1P,
				ParameterEntrySimpleElement.ParameterUnits, ParameterEntrySimpleElement.ParameterUtype, ParameterEntrySimpleElement.ParameterUTypeGroup };

		if (ArrayUtils.contains(ignoredItems, element)) {
			return true;
		}

		return false;
	}
}
