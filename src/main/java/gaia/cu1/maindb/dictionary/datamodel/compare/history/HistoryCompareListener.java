/*
 * Turns the compare walk's events into a hierarchical change report, choosing a Markdown or HTML
 * collector from the option map and writing headers, list items, indents and separators into it.
 * The abstract base decides when a level closes and hands its accumulated child changes here; each
 * write method renders a header or list item for that level and then splices the child changes in
 * with add, either indented or wrapped in a list. Options, each read as the exact string "true",
 * filter out whole structures, added size entry records or single simple fields before anything is
 * written.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.history;

import gaia.cu1.maindb.dictionary.datamodel.compare.CompareListener;
import gaia.cu1.maindb.dictionary.datamodel.compare.ComparePath;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.FileEntrySimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.ParameterEntrySimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.StructureElement;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.apache.commons.lang3.StringUtils;

/**
 * An implementation of CompareListener capable of representing
 * Gaia dictionary MDB data model differences in a hierarchical
 * manner.
 */

public class HistoryCompareListener extends AbstractHistoryCompareListener<DifferenceCollector> {

	/**
	 * Keys for the option map; an option is on only when its value is exactly "true", and any
	 * other value or a missing key leaves it off.
	 */
	public enum HistoryCompareOptions {
	    IGNORE_CATEGORY_CHANGE, 
	    IGNORE_DET_DESC_CHANGES, 
	    IGNORE_DPC_INTERFACE_CHANGES, 
	    IGNORE_PRODUCER_CHANGES, 
	    IGNORE_DEPRECATED_CHANGES, 
	    IGNORE_POSITION_CHANGES, 
	    IGNORE_COLUMN_CONSUMER_CHANGES, 
	    IGNORE_NEW_SIZE_ENTRY,
	    MARKDOWN_OUTPUT,
	    HTML_OUTPUT,
	    IGNORE_FIRST_MDB_ENTRY_CHANGES,
	    IGNORE_TRANSFER_FREQUENCY_CHANGES,
	    IGNORE_INTERFACE_NOTES_CHANGES,
	    IGNORE_SIZE_ENTRY_CHANGES,
	    IGNORE_TRANSFER_SIZE_CHANGES,
	    IGNORE_REFERENCE_DOCUMENT_CHANGES
	}
	
	/**
	 * Same map the caller passed in, held by reference and read on every filter check.
	 */
	private final HashMap<Enum<?>, String> compareOptions;
	
	public HistoryCompareListener(HashMap<Enum<?>, String> pCompareOptions) {
		// The supplier comes from a static helper because the base constructor runs, and asks for
		// a first collector, before compareOptions is assigned.
		super(getCollectorSupplier(pCompareOptions));
		this.compareOptions = pCompareOptions;
	}

	private static Supplier<DifferenceCollector> getCollectorSupplier(HashMap<Enum<?>, String> pCompareOptions) {
		Supplier<DifferenceCollector> collectorSupplier;
		// Markdown only when MARKDOWN_OUTPUT maps to "true"; any other value, or none, gives HTML.
		if (Boolean.TRUE.toString().equals(pCompareOptions.get(HistoryCompareOptions.MARKDOWN_OUTPUT))) {
			collectorSupplier = MarkdownDifferenceCollector::new;
		}
		else {
			collectorSupplier = HtmlDifferenceCollector::new;
		}
		return collectorSupplier;
	}

	
	//*****************************************************************************************
	// Abstract method implementations
	//*****************************************************************************************
	
	/**
	 * Tests are options for controlling changes to be output, otherwise.
	 */

	@Override
	protected boolean isIgnoreStructure(StructureElement head) {
		// Each branch needs both the matching structure and its option; InterfaceList with
		// IGNORE_DPC_INTERFACE_CHANGES off still falls through to false.
		if (StructureElement.InterfaceList.equals(head) && isOptionTrue(HistoryCompareOptions.IGNORE_DPC_INTERFACE_CHANGES)) {
			return true;
			
		} else if (StructureElement.ProducerSystems.equals(head) && isOptionTrue(HistoryCompareOptions.IGNORE_PRODUCER_CHANGES)) {
			return true;
			
		}
		else if (StructureElement.SizeEntry.equals(head) && isOptionTrue(HistoryCompareOptions.IGNORE_SIZE_ENTRY_CHANGES)) {
			return true;
		}
		return false;
	}

	
	@Override
	protected boolean isIgnoreCollectionChange(StructureElement elementType,
			CollectionChangeResult change) {
		boolean isIgnore;
		switch(elementType) {
        case SizeEntryRecord:
        	// Only additions are dropped; a removed size entry record is still recorded even with
        	// IGNORE_NEW_SIZE_ENTRY set.
        	isIgnore = isOptionTrue(HistoryCompareOptions.IGNORE_NEW_SIZE_ENTRY) && CollectionChangeResult.Add.equals(change);
        	break;
        default:
        	isIgnore = false;
        	break;
		}
		return isIgnore;
	}
	
	@Override
	protected boolean isIgnoreSimpleElement(SimpleElement<?> element) {
		// Id differences are skipped whatever the options say.
		if (FileEntrySimpleElement.Id.equals(element)) {
			// Don't expect changes on change history
			return true;
		}
		
		else if (FileEntrySimpleElement.FirstMdbVersion.equals(element) && isOptionTrue(HistoryCompareOptions.IGNORE_FIRST_MDB_ENTRY_CHANGES)) {
			// Option to ignore changes to first MDB version field in table entry
			return true;
		}
		
		else if (FileEntrySimpleElement.TransferFrequency.equals(element) && isOptionTrue(HistoryCompareOptions.IGNORE_TRANSFER_FREQUENCY_CHANGES)) {
			// Option to ignore changes to transfer frequency field in table entry
			return true;
		}
		
		else if (FileEntrySimpleElement.TransferCategory.equals(element) && isOptionTrue(HistoryCompareOptions.IGNORE_CATEGORY_CHANGE)) {
			return true;
		}

		// Interface notes is handled by built-in option IGNORE_INTERFACE_NOTES_CHANGES
		else if (FileEntrySimpleElement.InterfaceNotes.equals(element) && isOptionTrue(HistoryCompareOptions.IGNORE_INTERFACE_NOTES_CHANGES)) { 
			return true;
		}

		else if (FileEntrySimpleElement.TransferSize.equals(element) && isOptionTrue(HistoryCompareOptions.IGNORE_TRANSFER_SIZE_CHANGES)) {
			return true;
		}
		
		else if (FileEntrySimpleElement.ReferenceDocument.equals(element) && isOptionTrue(HistoryCompareOptions.IGNORE_REFERENCE_DOCUMENT_CHANGES)) {
			return true;
		}
		
		else if (isOptionTrue(HistoryCompareOptions.IGNORE_DET_DESC_CHANGES)) {
			if (FileEntrySimpleElement.TableDescription.equals(element)) {
				return true;
				
			} else if (ParameterEntrySimpleElement.ParameterDetailedDescription.equals(element)) {
				return true;
				
			}
		}
		
		// The deprecation, consumer and position checks are separate ifs, so each runs whenever
		// the chain above did not return.
		if (isOptionTrue(HistoryCompareOptions.IGNORE_DEPRECATED_CHANGES)) {
			if (FileEntrySimpleElement.DeprecatedFlag.equals(element)) {
				return true;
			}
			else if (FileEntrySimpleElement.DeprecatedText.equals(element)) {
				return true;
			}
			else if (ParameterEntrySimpleElement.ParameterDeprecated.equals(element)) {
				return true;
			}
			else if (ParameterEntrySimpleElement.ParameterDeprecationText.equals(element)) {
				return true;
			}
		}
		
		if (isOptionTrue(HistoryCompareOptions.IGNORE_COLUMN_CONSUMER_CHANGES)) {
			if (ParameterEntrySimpleElement.ParameterColumnConsumers.equals(element)) {
				return true;
			}
		}
		
		if (isOptionTrue(HistoryCompareOptions.IGNORE_POSITION_CHANGES)) {
			if ((ParameterEntrySimpleElement.ParameterPosition.equals(element)))  {
				return true;
			}
		}
		
		return false;
	}

	
	@Override
	protected void writePendingGroupedItemChanges(DifferenceCollector currentCollector,
			AccumulatedChanges accGroupedItems, StructureElement head) {
		// Header first, then the child changes indented under it; startIndent and endIndent must
		// pair up around add.
		currentCollector.addLine(getDifferencesHeader(head));
		currentCollector.startIndent();
		currentCollector.add(accGroupedItems);
		currentCollector.endIndent();
	}

	
	@Override
	protected void writePendingCompositeItemChanges(DifferenceCollector currentCollector,
			AccumulatedChanges accCompositeChanges, CollectionChangeResult changeType, StructureElement element) {
		// changeType comes from the parent level's add/remove map and is null when no add or
		// remove was recorded under this element's name; it is passed on to getChangeTypeTitle as
		// is.
		currentCollector.addLine(HistorySupport.getChangeTypeTitle(changeType) + " " + element.getDesc());
		addListOfDiffs(element, accCompositeChanges, currentCollector);
	}

	
	@Override
	protected void writePendingCollectionOfSimpleItems(DifferenceCollector currentCollector, StructureElement head,
			LinkedHashMap<String, CollectionChangeResult> collectionChanges) {
		// Each recorded name becomes one list item stating its add or remove; no nested changes
		// are written for simple items.
		currentCollector.addLine(getDifferencesHeader(head));
		currentCollector.startList();
		
		// LinkedHashMap iteration keeps the order in which the changes were recorded.
		for (Map.Entry<String, CollectionChangeResult> entry : collectionChanges.entrySet()) {
			startListItemWithChangeText(currentCollector, head, entry.getKey(), entry.getValue());
			currentCollector.endListItem();
		}
		currentCollector.endList();
	}

	@Override
	protected void writePendingListOfNamedItems(DifferenceCollector currentCollector, AccumulatedChanges listCollector, StructureElement element) {
		currentCollector.addLine(getDifferencesHeader(element));
		// For list elements such as FileEntryList, addListOfDiffs takes its default branch and
		// wraps the child items in a list.
		addListOfDiffs(element, listCollector, currentCollector); 
	}

	@Override
	protected void writePendingNamedItemChanges(DifferenceCollector currentCollector,
			AccumulatedChanges namedItemCollector, StructureElement element, String name, CollectionChangeResult changeType) {
		// The list item is left open while nested changes and the separator are written, and is
		// closed only at the end so they render inside it.
		startListItemWithChangeText(currentCollector, element, name, changeType);
		// An added or removed item with nothing accumulated below it gets only its title text.
		if (!namedItemCollector.isEmpty()) {
			currentCollector.breakForNewParagraph();
			currentCollector.startIndent();
			addListOfDiffs(element, namedItemCollector, currentCollector);
			currentCollector.endIndent();
		}
		
		// Tables and enums get a separator carrying the item name after their changes.
		if (StructureElement.isFileOrEnum(element)) {
			currentCollector.addFileEntrySeparator(name);
		}
		
		currentCollector.endListItem();
	}
	
	@Override
	protected void writeSimpleItem(DifferenceCollector collector, ComparePath path,
			SimpleElement<?> element, ItemCompareResult result,
			Object oldValue, Object newValue) {
		// Only these two description fields get a before/after diff view, with their values cast
		// to String; every other field becomes one line of change text.
		if (FileEntrySimpleElement.TableDescription.equals(element) || ParameterEntrySimpleElement.ParameterDetailedDescription.equals(element)) {
			addDiffStringCompare(collector, element, result, (String)oldValue, (String)newValue, path);
		}
		else {
			addSimpleElementChangeText(collector, element, result, oldValue, newValue);
		}
		
	}
	

	//*****************************************************************************************
	// TODO - move to history support
	//*****************************************************************************************
	
	private void addListOfDiffs(StructureElement element, AccumulatedChanges diffs, DifferenceCollector collector) {
		// These four element types are rendered as container items themselves, so children are
		// added directly; every other element wraps them in a list.
		switch (element) {
		
		// Pseudo div containers - don't start lists if handling file entries as these are also handled as 
		// pseudo div containers
		case Interface:
		case ParameterEntry:
		case FileEntry:
		case EnumEntry:
			collector.add(diffs);
			break;
			
		default:
			collector.startList();
			collector.add(diffs);
			collector.endList();
		}
	}

	private void startListItemWithChangeText(DifferenceCollector collector, StructureElement element, String name, CollectionChangeResult changeType) {
		collector.startListItem();
		// Writes the change title, the item kind and the name in bold, each separated by a space;
		// the item stays open for the caller to close.
		collector.addText(HistorySupport.getChangeTypeTitle(changeType) + " ");
		collector.addText(HistorySupport.describeItem(element) + " ");
		collector.addStrongText(name);
	}

	/**
	 * Get the text that describes the set of changes to a given element.
	 * @param element The element - e.g. the collection of interfaces
	 * @return Text describing the changes to the element
	 */
	
	private String getDifferencesHeader(StructureElement element) {
		String result;

		// Only list-level structures have headers; any other element throws, so a new grouping or
		// list type needs its own case here.
		switch (element) {
			case ParameterEntryList:
				result = "Table parameters have been changed:";
				break;
				
			case ForeignKeyList:
				result = "Table foreign keys have been changed:";
				break;

			case IndexEntryList:
				result = "Table indexes have been changed:";
				break;

			case TablePropertiesList:
				result = "Table properties have been changed:";
				break;

			case ConsumerSystems:
				result = "Consumer systems have been changed:";
				break;
			
			case ProducerSystems:
				result = "Producer systems have been changed:";
				break;
			
			case InterfaceList:
				result = "DPC interfaces have been changed:";
				break;
				
			case InternalInterfaceList:
				result = "Internal interfaces have been changed:";
				break;

			case SizeEntryRecordList:
				result = "Size entry record data have been changed:";
				break;
	
				
			case FileEntryList:
				result = "Data model tables have changed:";
				break;
				
			case TableConstraints:
				result = "Table constraints have been changed:";
				break;
				
			default:
				throw new IllegalArgumentException(element.toString());
		}
		
		return result;
	}
	
	//*****************************************************************************************
	// Some formatting utilities
	//*****************************************************************************************
	
	private void addSimpleElementChangeText(DifferenceCollector collector, SimpleElement<?> element,
			ItemCompareResult result, Object oldValue, Object newValue) {
		String text = HistorySupport.getSimpleElementChangeText(element, result, oldValue, newValue);
		// The block type picks paragraph line or list item through the default addText(blockType,
		// text).
		DifferenceCollector.SimpleElementBlockType blockType = HistorySupport.getElementBlockType(element);
		collector.addText(blockType, text);
	}

	private void addDiffStringCompare(DifferenceCollector collector, SimpleElement<?> element,
			ItemCompareResult result, String beforeValue, String afterValue, ComparePath itemPath) {
		String text = HistorySupport.getSimpleStringCompareText(element, result, beforeValue, afterValue, false);

		// normalizeSpace trims and collapses inner runs of whitespace, so "a  b" and " a b"
		// compare equal and the change is tagged as whitespace only.
		String beforeNorm = StringUtils.normalizeSpace(beforeValue);
		String afterNorm = StringUtils.normalizeSpace(afterValue);
		if (StringUtils.equals(beforeNorm, afterNorm)) {
			// If the difference is only whitespace then note this in the text
			text += " (whitespace only)";
		}
		String uniqueId = makeUniqueId(itemPath);
		
		DifferenceCollector.SimpleElementBlockType blockType = HistorySupport.getElementBlockType(element);
		// Null values are shown as "(empty)" in the diff view, while the summary text was built
		// from the raw values.
		collector.addTextWithDiffCompare(blockType, text, beforeValue == null ? "(empty)" : beforeValue, afterValue == null ? "(empty)" : afterValue, uniqueId);
	}

	/**
	 * Create a unique string id for a path.
	 * @param path Path
	 * @return Unique id for path
	 */

	private String makeUniqueId(ComparePath path) {
		// Appends "_" and each element, plus "_" and the name for named elements with "/" turned
		// into "-"; an element printing as X followed by a named element printing as Y with name
		// a/b gives "_X_Y_a-b".
		StringBuilder sb = new StringBuilder();
		ComparePath.ComparePathIterator it = path.descendingIterator();
		while (it.hasNext()) {
			StructureElement next = it.next();
			sb.append('_').append(next.toString());
			if (next.isNamed()) {
				String name = it.getName();
				name = name.replace("/", "-");
				sb.append('_').append(name);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Case-sensitive string match, so "TRUE" or "yes" leave the option off.
	 */
	protected boolean isOptionTrue(Enum<?> enumOption) {
		return Boolean.TRUE.toString().equals(compareOptions.get(enumOption));
	}
	
	


}
