package gaia.cu1.maindb.dictionary.datamodel.compare.history;

import gaia.cu1.maindb.dictionary.datamodel.compare.CompareListener;
import gaia.cu1.maindb.dictionary.datamodel.compare.ComparePath;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.StructureElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.StructureElementType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Supplier;

/**
 * An abstract class capable of representing Gaia dictionary MDB data model differences in a hierarchical
 * manner.
 */

public abstract class AbstractHistoryCompareListener<E extends GeneralCollector> implements CompareListener {

	private final ChangeStack<E> changeStack;
	
	public AbstractHistoryCompareListener(Supplier<E> collectorSupplier) {
		changeStack = new ChangeStack<E>(collectorSupplier);
        // The root frame is never popped by exit. getOutput pops it, so read output once, after
        // the traversal has closed every node it entered.
        changeStack.push(); // Initial list of differences
	}
	
	/**
	 * Get all the generated summary text that describes the changes that have occurred on MDB data model items.
	 * @return Change summary
	 */

	public String getOutput() {
		// This pops the root frame, so a second call throws NoSuchElementException from
		// ArrayDeque.pop.
		return changeStack.pop().getDifferencesCollector().toString();
	}
	
    
    /**
     * A grouping node in the compare tree has been entered.
     */

	@Override
	public final void enter(ComparePath comparePath) {
		// enter is final so that every enter pushes exactly one frame, matching the single pop in
		// exit.
		changeStack.push();
	}

	/**
	 * A grouping node in the compare tree is being exited. Add lists of changes to the parent node as appropriate 
	 * into the new current element accumulator.
	 */
	
	@Override
	public void exit(ComparePath comparePath) {
		StructureElement head = comparePath.getHead();
		// Pop before any write, so that getCurrentChanges... then refers to the parent frame,
		// which receives this node's output. An override must still pop exactly once per exit.
		ChangeStack.ChangeDetails<E> poppedChanges = changeStack.pop();
		
		// Named items are handled before the emptiness test. An item that was only added or
		// removed has no nested changes, but it must still be reported from its parent's
		// add/remove record.
		if (StructureElementType.NamedItem.equals(head.getElementType())) {
			String itemName = comparePath.getHeadName();
			dumpNamedItemChanges(head, itemName, poppedChanges);
			return;
		}
		
		// Nothing below this node changed, so no header is written for it.
		if (poppedChanges.isEmpty()) return;
		
		// Structure filtering applies only once the node is known to have changes, and never to
		// named items.
		if (isIgnoreStructure(head)) return;
		
		// Element types not covered below produce no output even when they have changes.
		if (StructureElementType.CompositeItem.equals(head.getElementType())) {
			dumpCompositeItemChanges(head, poppedChanges);
		}
		
		else if (StructureElementType.GroupingItem.equals(head.getElementType())) {
			dumpPendingGroupedItemChanges(head, poppedChanges);
		}
		
		else if (StructureElementType.ListOfNamedItems.equals(head.getElementType())) {
			dumpPendingListOfNamedItems(head, poppedChanges);
		}
		
		else if (StructureElementType.ListOfSimpleItems.equals(head.getElementType())) {
			dumpPendingCollectionOfSimpleItems(head, poppedChanges);
		}
	}

	/**
	 * Test as to whether a given structural element representing a top level collection is to be ignored even
	 * if is has changes.
	 * @param head Structural element
	 * @return True to ignore
	 */

	protected abstract boolean isIgnoreStructure(StructureElement head);
	
	/**
	 * Returning true drops the change before it is recorded, so no add/remove entry reaches the
	 * parent.
	 */
	protected abstract boolean isIgnoreCollectionChange(StructureElement elementType, CompareListener.CollectionChangeResult change);
	
	/**
	 * This is checked only for results other than Same. Returning true writes nothing for the
	 * item.
	 */
	protected abstract boolean isIgnoreSimpleElement(SimpleElement<?> element);
	
	private void dumpPendingGroupedItemChanges(StructureElement head,
			ChangeStack.ChangeDetails<E> poppedChanges) {
		E collector = changeStack.getCurrentChangesForUpdate().getDifferencesCollector();
		E poppedCollector = poppedChanges.getDifferencesCollector();
		
		writePendingGroupedItemChanges(collector, poppedCollector.accumulatedChanges(), head);
	}


	private void dumpPendingCollectionOfSimpleItems(StructureElement head,
			ChangeStack.ChangeDetails<E> poppedChanges) {
		E collector = changeStack.getCurrentChangesForUpdate().getDifferencesCollector();
		writePendingCollectionOfSimpleItems(collector, head, poppedChanges.getCollectionChangeResult());
	}

	/**
	 * 
	 * Flush pending changes for a list of named entities, i.e. an intermediate node in the output change tree.
	 * For example FileEntryList has a number of child nodes FileEntry, which represent data model tables. 
	 * Ancestor node FileEntryList has the item reporting that one or more tables have changed, under which
	 * the individual changes to each table are reported.
	 * @param element Intermediate node, such as FileEntryList.
	 * @param changes Accumulated child changes, e.g. changes to a named table.
	 */
	
	private void dumpPendingListOfNamedItems(StructureElement element, ChangeStack.ChangeDetails<E> changes) {
		E collector = changeStack.getCurrentChangesForUpdate().getDifferencesCollector();
		writePendingListOfNamedItems(collector, changes.getDifferencesCollector().accumulatedChanges(), element);
	}

	/**
	 * Flush pending changes for a named item such as table or consumer system.
	 * @param head Type of item start changes to itemName
	 * @param name The named item that has changed (e.g. any field in a given consumer system has changed)
	 * @param details Accumulated changes to the named items The fact that a named item has changed 
	 * will be recorded as an entry onto the Add/Remove List of the parent item
	 */

	private void dumpNamedItemChanges(StructureElement head, String name, ChangeStack.ChangeDetails<E> details) {
		// This reads from the parent frame, keyed by the name that collectionChanged recorded. It
		// is null when the item was neither added nor removed. The read accessor avoids replacing
		// the shared empty frame.
		CollectionChangeResult changeType = changeStack.getCurrentChangesForRead().getCollectionChangeResult(name);

		// Only flush pending changes for the named item if:
		// 1. The named item has some non-add/remove changes
		// 2. The item has been added/removed
		
		if (details.isEmpty() 
				&& ! CollectionChangeResult.Add.equals(changeType) 
				&& ! CollectionChangeResult.Remove.equals(changeType))
				
		{
			return;
		}
		
		E collector = changeStack.getCurrentChangesForUpdate().getDifferencesCollector();
		writePendingNamedItemChanges(collector, details.getDifferencesCollector().accumulatedChanges(), head, name, changeType);
	}

	/**
	 * Flush pending changes for a composite item such as foreign key, primary key or size entry. It is assumed
	 * that where the composite item has changed in any simple field, simple field names are sufficiently
	 * rich for the change to be described without adding extra explanation.
	 * @param element Element such as PrimaryKey or SizeEntry
	 * @param changes Accumulated changes
	 */

	private void dumpCompositeItemChanges(StructureElement element, ChangeStack.ChangeDetails<E> changes) {
		// This is keyed by the element type name, matching how collectionChanged records
		// PrimaryKey and SizeEntry. It is null when no add or remove was recorded.
		CollectionChangeResult changeType = changeStack.getCurrentChangesForRead().getCollectionChangeResult(element.name());
		
		E collector = changeStack.getCurrentChangesForUpdate().getDifferencesCollector();
		writePendingCompositeItemChanges(collector, changes.getDifferencesCollector().accumulatedChanges(), changeType, element);
	}

	
	/**
	 * A collection of items (could be a simple collection or a collection of named items) has been marked as changed.
	 * Record this fact in the accumulator so that the ancestor element will put the change into its change list.
	 */
	
	@Override
	public void collectionChanged(ComparePath comparePath, CollectionChangeResult change,
			StructureElement elementType, String changedObjectName, List<String> positionList) {
		
        if (isIgnoreCollectionChange(elementType, change)) return;
        

        switch (elementType) {
        // Named items are recorded under their own name so that dumpNamedItemChanges can find them
        // on exit.
        case ParameterEntry:
        case ForeignKey:
    	case IndexEntry:
    	case TableProperty:
    	case Interface:
    	case FileEntry:
    	case EnumEntry:
        case SizeEntryRecord:
        	// This element represents changes to a named item
        	updateAddRemoveList(changedObjectName, change);
        	break;
        	
       	case System:
	    case InternalInterface:
	    	// SingleValuedItemSame would make updateAddRemoveList throw, so it is dropped here for
	    	// these two types.
	    	if (CollectionChangeResult.SingleValuedItemSame.equals(change)) return;
	        updateAddRemoveList(changedObjectName, change);
	        break;
	        
        // These are recorded under the element type name, since dumpCompositeItemChanges looks
        // them up by element.name().
        case PrimaryKey:
        case SizeEntry:
        	// This element represents a collection of simple items.
        	updateAddRemoveList(elementType.name(), change);
        	break;
        
       	default:
       		// Unlisted element types fail here. The message names the path head, not elementType.
       		throw new IllegalArgumentException(comparePath.getHead().toString());
        }
	}
	
	
	/**
	 * Note that an item has changed for some unspecified recorded reason. This method is called
	 * in the case:
	 * 1. The changed items under consideration is a collection of named items or a collection of simple
	 * items
	 * 2. There have been one or more changes to the contents of the collection
	 * @param changeItemName name of item that has changed, e.g. table
	 * @param change Type of change
	 */

	private void updateAddRemoveList(String changeItemName, CollectionChangeResult change) {
		// Only Add and Remove are kept; other results are dropped. A repeated name overwrites the
		// earlier result but keeps its first position in the insertion-ordered map.
		switch (change) {
		case Add:
		case Remove:
			changeStack.getCurrentChangesForUpdate().recordCollectionChangeResult(changeItemName, change);
			break;
			
		// Not supported
		case SingleValuedItemSame:
			// This is reached only for element types other than System and InternalInterface,
			// which filter this value out first.
			throw new IllegalStateException("TO DO");
			
		default:
			break;
		}
	}
	

	
	/**
	 * The value of a simple item has been compared. Flush any differences to the current accumulator
	 * @param path Path to comparing object including item in question
	 * @param element Item being compared
	 * @param result Result of comparison
	 * @param oldValue Old value
	 * @param newValue New value
	 */
	
	@Override
	public void itemCompared(ComparePath path, SimpleElement<?> element,
			ItemCompareResult result, Object oldValue, Object newValue) {
		// The filters run before getCurrentChangesForUpdate so that unchanged or ignored items do
		// not replace the shared empty frame.
		if (ItemCompareResult.Same.equals(result)) return;
		
		if (isIgnoreSimpleElement(element)) return;
		
		E collector = changeStack.getCurrentChangesForUpdate().getDifferencesCollector();
		writeSimpleItem(collector, path, element, result, oldValue, newValue);
	}

	protected abstract void writePendingCompositeItemChanges(E collector, AccumulatedChanges accumulatedChanges,
			CompareListener.CollectionChangeResult changeType, StructureElement element);

	protected abstract void writePendingGroupedItemChanges(E collector, AccumulatedChanges accumulatedChanges, StructureElement head);

	protected abstract void writePendingCollectionOfSimpleItems(E collector, StructureElement head,
			LinkedHashMap<String, CollectionChangeResult> collectionChanges);

	protected abstract void writePendingListOfNamedItems(E collector, AccumulatedChanges listCollector,
			StructureElement element);

	protected abstract void writePendingNamedItemChanges(E collector,
			AccumulatedChanges namedItemCollector, StructureElement element, String name,
			CollectionChangeResult changeType);

	protected abstract void writeSimpleItem (E collector, ComparePath path,
			SimpleElement<?> element, ItemCompareResult result,
			Object oldValue, Object newValue);
	
	
}
