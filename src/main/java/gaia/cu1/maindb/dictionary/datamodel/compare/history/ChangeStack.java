/*
 * Keeps one change record per open level of a tree walk: push opens a level, pop closes it and
 * returns its record, and the top record is read or written in between. Every new level starts as
 * one shared empty placeholder, and a record with its own fresh collector is made only when that
 * level is first written, so levels that see no changes allocate nothing.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.history;

import gaia.cu1.maindb.dictionary.datamodel.compare.CompareListener;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.function.Supplier;

public class ChangeStack<E extends GeneralCollector> {

	private final Supplier<E> differenceCollectorFactory;
	
	/**
	 * Shared placeholder pushed for each new level; writes go through getCurrentChangesForUpdate,
	 * which swaps it out first, so it stays empty.
	 */
	private final ChangeDetails<E> EMPTY_CHANGES;
	private final ArrayDeque<ChangeDetails<E>> stack = new ArrayDeque<ChangeDetails<E>>();
	
	public ChangeStack(Supplier<E> differenceCollectorFactory) {
		this.differenceCollectorFactory = differenceCollectorFactory;
		EMPTY_CHANGES = new ChangeDetails<E>(differenceCollectorFactory.get());
	}
	
	public void push() {
		stack.push(EMPTY_CHANGES);
	}
	
	public ChangeDetails<E> pop() {
		return stack.pop();
	}
	
	public ChangeDetails<E> getCurrentChangesForUpdate() {
		ChangeDetails<E> result = stack.peekFirst();
		// Identity test: only the shared placeholder is replaced, and a record already swapped in
		// is returned as is.
		if (result == EMPTY_CHANGES) {
			// If using empty instance, create a new instance to hold changes 
			result = new ChangeDetails<E>(differenceCollectorFactory.get());
			stack.pop();
			stack.push(result);
		}
		return result;
	}
	
	/**
	 * May return the shared placeholder, so a lookup on a level with no writes finds nothing and
	 * getCollectionChangeResult(name) gives null.
	 */
	public ChangeDetails<E> getCurrentChangesForRead() {
		return stack.peekFirst();
	}
	
    public static class ChangeDetails<E extends GeneralCollector> {
    	
    	private final E collector;
    	/**
    	 * Insertion order keeps add/remove entries in the order they were recorded; recording a
    	 * name twice overwrites its earlier result.
    	 */
    	private final LinkedHashMap<String, CompareListener.CollectionChangeResult> collectionChangeResult = new LinkedHashMap<String, CompareListener.CollectionChangeResult>();
    	
    	public ChangeDetails(E differenceCollector) {
    		this.collector = differenceCollector;
    	}
    	
    	public boolean isEmpty() {
    		// A level counts as empty only when it has neither collected text nor any recorded
    		// add/remove entry.
    		return collector.isEmpty() && collectionChangeResult.isEmpty();
    	}
    	
    	public E getDifferencesCollector() {
    		return collector;
    	}
    	    	
		public void recordCollectionChangeResult(String name, CompareListener.CollectionChangeResult result) {
			collectionChangeResult.put(name, result);
		}
		
		public CompareListener.CollectionChangeResult getCollectionChangeResult(String name) {
			return collectionChangeResult.get(name);
		}

		public LinkedHashMap<String, CompareListener.CollectionChangeResult> getCollectionChangeResult() {
			return collectionChangeResult;
		}
    }
}
