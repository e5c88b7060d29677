/*
 * Base class for the compare classes that walk two data models. It holds the shared
 * CompareContext, keeps the compare path in step with the listener through pushPath and popPath,
 * and offers typed helpers. Each helper works out a change result with ChangeIdentifier and
 * reports it against the current path. Subclasses such as FileEntryCompare build nested compares
 * with the same context and wrap each one in a pushPath and popPath pair, so the listener always
 * sees where a reported item sits.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare;

import gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.StructureElement;

import java.util.List;
import java.util.function.Function;
import java.util.function.ToIntFunction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * General compare-specific operations.
 */
public class GeneralCompare {
	private static final Logger logger = LoggerFactory.getLogger(GeneralCompare.class);

	/**
	 * Shared by every compare created from the same context, so path pushes made here are seen by
	 * nested compares and the listener they report to.
	 */
	protected final CompareContext compareContext;

	protected GeneralCompare(final CompareContext pCompareContext) {
		compareContext = pCompareContext;
	}

	/**
	 * Pushes the element first and then calls the listener's enter, so the listener receives the
	 * path that already ends in the new element; the named form lets the path identify which
	 * member of a collection is being entered.
	 */
	protected void pushPath(final StructureElement element, final String name) {
		compareContext.getComparePath().pushItem(element, name);
		logger.trace("Enter: {}", compareContext.getComparePath());
		compareContext.getListener().enter(compareContext.getComparePath());
	}

	protected void pushPath(final StructureElement element) {
		compareContext.getComparePath().pushItem(element);
		logger.trace("Enter: {}", compareContext.getComparePath());
		compareContext.getListener().enter(compareContext.getComparePath());
	}

	/**
	 * Calls exit before popping so the listener still sees the element being left; swapping the
	 * two steps would report the parent path instead.
	 */
	protected void popPath() {
		logger.trace("Exit: {}", compareContext.getComparePath());
		compareContext.getListener().exit(compareContext.getComparePath());
		compareContext.getComparePath().popItem();
	}

	/**
	 * Unchanged items are logged at trace level and every other result at debug, keeping debug
	 * output to real differences; the listener is told in every case, whatever the log level.
	 */
	protected void emitCompareItem(final SimpleElement<?> element, final CompareListener.ItemCompareResult change,
			final Object beforeValue, final Object afterValue) {
		if (logger.isDebugEnabled()) {
			if (CompareListener.ItemCompareResult.Same.equals(change)) {
				logger.trace("Compare {} : {}", element, change);
			} else {
				logger.debug("Compare {} : {}", element, change);
			}
		}
		compareContext.getListener().itemCompared(compareContext.getComparePath(),
				element, change, beforeValue, afterValue);
	}

	/**
	 * Same reporting pattern for collection membership changes, with SingleValuedItemSame treated
	 * as the quiet case; positionList is handed to the listener unchanged.
	 */
	protected void emitCollectionChange(final CompareListener.CollectionChangeResult change,
			final StructureElement element,
			final String changedObjectName,
			final List<String> positionList) {
		if (logger.isDebugEnabled()) {
			if (CompareListener.CollectionChangeResult.SingleValuedItemSame.equals(change)) {
				logger.trace("Collection change: {} \"{}\" for {}", change, changedObjectName,
						compareContext.getComparePath());
			} else {
				logger.debug("Collection change: {} \"{}\" for {}", change, changedObjectName,
						compareContext.getComparePath());
			}
		}
		compareContext.getListener().collectionChanged(compareContext.getComparePath(),
				change, element, changedObjectName,
				positionList);
	}

	/**
	 * Applies the getter to both objects and classifies the two strings with
	 * getSimpleStringDifference; FileEntryCompare uses it with FileEntry::getDescription.
	 */
	protected <T> void doDiffStringCompare(final Function<T, String> stringGetter, final T before, final T after,
			final SimpleElement<?> element) {
		final String beforeValue = stringGetter.apply(before);
		final String afterValue = stringGetter.apply(after);
		final CompareListener.ItemCompareResult change = ChangeIdentifier.getSimpleStringDifference(beforeValue,
				afterValue);

		emitCompareItem(element, change, beforeValue, afterValue);
	}

	protected void doSimpleStringCompare(final String before, final String after, final SimpleElement<?> element) {
		final CompareListener.ItemCompareResult change = ChangeIdentifier.getSimpleStringDifference(before, after);
		emitCompareItem(element, change, before, after);
	}

	protected <T> void doSimpleStringCompare(final Function<T, String> stringGetter, final T before, final T after,
			final SimpleElement<?> element) {
		doSimpleStringCompare(stringGetter.apply(before), stringGetter.apply(after), element);
	}

	/**
	 * The two whole lists are passed on as the before and after values, not per-element
	 * differences.
	 */
	protected <T> void doSimpleListCompare(final List<T> before, final List<T> after, final SimpleElement<?> element) {
		final CompareListener.ItemCompareResult change = ChangeIdentifier.getSimpleListDifference(before, after);
		emitCompareItem(element, change, before, after);
	}

	protected <E> void doSimpleObjectCompare(final E before, final E after,
			final SimpleElement<?> element) {
		final CompareListener.ItemCompareResult change = ChangeIdentifier.getObjectDifference(before, after);
		emitCompareItem(element, change, before, after);
	}

	/**
	 * The getter forms only extract the values and delegate to the matching primitive overload, so
	 * the classification rule stays in one place.
	 */
	protected <T> void doSimpleBooleanCompare(final ToBooleanFunction<T> booleanGetter, final T before, final T after,
			final SimpleElement<?> element) {
		doSimpleCompare(booleanGetter.applyAsBoolean(before), booleanGetter.applyAsBoolean(after), element);
	}

	protected void doSimpleCompare(final boolean before, final boolean after, final SimpleElement<?> element) {
		final CompareListener.ItemCompareResult change = ChangeIdentifier.getBooleanDifference(before, after);
		emitCompareItem(element, change, before, after);
	}

	protected void doSimpleCompare(final long before, final long after, final SimpleElement<?> element) {
		final CompareListener.ItemCompareResult change = ChangeIdentifier.getLongDifference(before, after);
		emitCompareItem(element, change, before, after);
	}

	protected <T> void doSimpleIntCompare(final ToIntFunction<T> toIntFunction, final T before, final T after, final SimpleElement<?> element) {
		doSimpleCompare(toIntFunction.applyAsInt(before), toIntFunction.applyAsInt(after), element);
	}

	protected void doSimpleCompare(final int before, final int after, final SimpleElement<?> element) {
		final CompareListener.ItemCompareResult change = ChangeIdentifier.getIntDifference(before, after);
		emitCompareItem(element, change, before, after);
	}

	protected void doSimpleCompare(final double before, final double after, final SimpleElement<?> element) {
		final CompareListener.ItemCompareResult change = ChangeIdentifier.getDoubleDifference(before, after);
		emitCompareItem(element, change, before, after);
	}

	/**
	 * True only when the stored option text equals "true" exactly, case included; any other value,
	 * including a null, gives false.
	 */
	protected boolean isOptionTrue(final Enum<?> enumOption) {
		return Boolean.TRUE.toString().equals(compareContext.getCompareOptions().get(enumOption));
	}
}
