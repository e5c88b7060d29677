/*
 * Mutable settings read during a merge that decide what to skip or change. They cover: simple
 * elements whose changes are discarded, simple elements whose old value is not checked, structure
 * kinds whose additions or removals are dropped, entry names to ignore, and how deletions are
 * treated. Entry names can be ignored either by a fixed set or by a single predicate, never both;
 * the fluent methods reject any attempt to mix the two modes. Most configuration methods return
 * this, so options chain from the static ignoring factories.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.merge;

import gaia.cu1.maindb.dictionary.datamodel.compare.CompareListener;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.StructureElement;

import java.util.Arrays;
import java.util.HashSet;
import java.util.function.Predicate;

public class MergeOptions {

	/**
	 * Read by isIgnored; filled by addElementToIgnore.
	 */
	private final HashSet<SimpleElement<?>> discardChangeSet = new HashSet<>();
	/**
	 * Filled by addElementToSkipCheckOnOldValue and handed out as the live set by
	 * getIgnoreOldValueSet.
	 */
	private final HashSet<SimpleElement<?>> ignoreOldValueSet = new HashSet<>();

	/**
	 * Kept separate from the remove set so that addItemToIgnoreRemove can drop removals while
	 * additions still apply.
	 */
	private final HashSet<StructureElement> discardAddSet = new HashSet<>();
	private final HashSet<StructureElement> discardRemoveSet = new HashSet<>();

	private HashSet<String> ignoreEntryList = new HashSet<>();
	/**
	 * While this stays null, isEntryIgnored falls back to the name set.
	 */
	private Predicate<String> ignoreEntryMatcher = null;
	private boolean ignoreAbsentSystemsToDelete;
	private boolean deleteGoesToDeprecate;
	private String deprecateMessage;

	/**
	 * Several elements can be added in one call; repeated elements collapse because the store is a
	 * set.
	 */
	public void addElementToIgnore(SimpleElement<?>... element) {
		discardChangeSet.addAll(Arrays.asList(element));
	}

	public void setDeleteGoesToDeprecate(boolean deleteGoesToDeprecate) {
		this.deleteGoesToDeprecate = deleteGoesToDeprecate;
	}

	public boolean isDeleteGoesToDeprecate() {
		return deleteGoesToDeprecate;
	}

	/**
	 * One call both enables deprecation in place of deletion and sets the message.
	 */
	public MergeOptions deprecatingInsteadOfDelete(String deprecateMessage) {
		this.deleteGoesToDeprecate = true;
		this.deprecateMessage = deprecateMessage;

		return this;
	}

	public void setDeprecateMessage(String deprecateMessage) {
		this.deprecateMessage = deprecateMessage;
	}

	public String getDeprecateMessage() {
		return deprecateMessage;
	}

	public boolean isIgnored(SimpleElement<?> simpleElement) {
		return discardChangeSet.contains(simpleElement);
	}

	/**
	 * Once a predicate is set it alone decides, and the name set is not consulted.
	 */
	public boolean isEntryIgnored(String entryName) {
		if (ignoreEntryMatcher != null) {
			return ignoreEntryMatcher.test(entryName);
		}

		return ignoreEntryList.contains(entryName);
	}

	/**
	 * Marks the kind in both sets, so additions and removals of it are both discarded.
	 */
	public MergeOptions addItemToIgnoreAddRemove(StructureElement structureElement) {
		discardAddSet.add(structureElement);
		discardRemoveSet.add(structureElement);
		return this;
	}

	public void addItemToIgnoreRemove(StructureElement structureElement) {
		discardRemoveSet.add(structureElement);
	}

	/**
	 * Only Add and Remove are checked against their sets; any other change type is never ignored.
	 */
	public boolean isCollectionChangeIgnored(StructureElement structureElement, CompareListener.CollectionChangeResult change) {
		if (CompareListener.CollectionChangeResult.Add.equals(change)) {
			return discardAddSet.contains(structureElement);
		} else if (CompareListener.CollectionChangeResult.Remove.equals(change)) {
			return discardRemoveSet.contains(structureElement);
		}

		return false;
	}

	/**
	 * Returns the live set, so callers can see or add elements without going through
	 * addElementToSkipCheckOnOldValue.
	 */
	public HashSet<SimpleElement<?>> getIgnoreOldValueSet() {
		return ignoreOldValueSet;
	}

	public MergeOptions addElementToSkipCheckOnOldValue(SimpleElement<?> element) {
		ignoreOldValueSet.add(element);
		return this;
	}

	/**
	 * Names can be added across several calls, but not after a predicate has been set.
	 */
	public MergeOptions ignoringEntries(String... strings) {
		if (ignoreEntryMatcher != null) {
			throw new IllegalArgumentException("Cannot add strings when matcher has been set.");
		}

		for (var s : strings) {
			ignoreEntryList.add(s);
		}

		return this;
	}

	/**
	 * Refused if a predicate already exists or any names were added, so only one of the two modes
	 * is ever active.
	 */
	public MergeOptions ignoringMatchingEntries(Predicate<String> ignoreMatcher) {
		if (ignoreEntryMatcher != null) {
			throw new IllegalArgumentException("Ignore matcher has already been set.");
		}
		if (!ignoreEntryList.isEmpty()) {
			throw new IllegalArgumentException("Ignore list has already been configured using strings.");
		}

		ignoreEntryMatcher = ignoreMatcher;

		return this;
	}

	/**
	 * Shortcut for a fresh MergeOptions that ignores the given entry names.
	 */
	public static MergeOptions ignoring(String... entries) {
		return (new MergeOptions()).ignoringEntries(entries);
	}

	/**
	 * Shortcut for a fresh MergeOptions that ignores entries matching the predicate.
	 */
	public static MergeOptions ignoring(Predicate<String> ignoreMatcher) {
		return (new MergeOptions()).ignoringMatchingEntries(ignoreMatcher);
	}

	/**
	 * Sets the flag permanently, since no method clears it.
	 */
	public MergeOptions ignoreAbsentSystemsToDelete() {
		this.ignoreAbsentSystemsToDelete = true;
		return this;
	}

	public boolean isIgnoreAbsentSystemsToDelete() {
		return ignoreAbsentSystemsToDelete;
	}

}
