/*
 * Compares parameter entries both as name-matched lists and one pair at a time. The inherited list
 * pass reports removed and added parameters and compares each matched pair. Each pairwise
 * comparison, including against the handler's blank entry for removals and additions, runs
 * collectDifferences field by field. After the list pass, a change in the relative order of
 * parameters kept on both sides is recorded as an end-of-run warning, or only logged when
 * IGNORE_ORDERING_CHANGES is set.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare;

import gaia.cu1.maindb.dictionary.datamodel.compare.elements.NamedItemHandler;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.NamedItemHandlers;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.ParameterEntrySimpleElement;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import org.slf4j.LoggerFactory;

public class ParameterEntryCompare extends NamedItemCompare<ParameterEntry> {

    /**
     * Read by checkOrdering through isOptionTrue.
     */
    public enum ParameterEntryCompareOption {

        IGNORE_ORDERING_CHANGES

    }

    /**
     *
     * Construct a compare object
     */
    public ParameterEntryCompare(CompareContext pCompareContext) {
        super(pCompareContext);
    }

    @Override
    protected final NamedItemHandler<ParameterEntry> getHandler(ParameterEntry pEntry) {
        // The same handler serves every entry; the argument is not consulted.
        return NamedItemHandlers.PARAMETER_ENTRY_HANDLER;
    }

    @Override
    protected void compareTwoItems(ParameterEntry item1, ParameterEntry item2) {
        // Overload resolution picks the two-ParameterEntry collectDifferences below, not the
        // inherited list version.
        collectDifferences(item1, item2);
    }

    /**
     * Compare two ParameterEntry objects. Emit all differences
     */
    public void collectDifferences(ParameterEntry beforeParameter, ParameterEntry afterParameter) {
        // SIMPLE STRINGS
        doSimpleStringCompare(ParameterEntry::getDescription, beforeParameter, afterParameter,
            ParameterEntrySimpleElement.ParameterDescription);
        // Fields are compared in this fixed sequence, which is the order listeners receive their
        // changes. The detailed description alone goes through doDiffStringCompare rather than the
        // simple string compare.
        doDiffStringCompare(ParameterEntry::getDetailedDescription, beforeParameter, afterParameter,
            ParameterEntrySimpleElement.ParameterDetailedDescription);
        doSimpleStringCompare(ParameterEntry::getSymbol, beforeParameter, afterParameter,
            ParameterEntrySimpleElement.ParameterSymbol);
        doSimpleStringCompare(ParameterEntry::getType, beforeParameter, afterParameter,
            ParameterEntrySimpleElement.ParameterType);
        doSimpleStringCompare(ParameterEntry::getMultiplicity, beforeParameter, afterParameter,
            ParameterEntrySimpleElement.ParameterMultiplicity);
        doSimpleStringCompare(ParameterEntry::getUnits, beforeParameter, afterParameter,
            ParameterEntrySimpleElement.ParameterUnits);
        doSimpleStringCompare(ParameterEntry::getMinValue, beforeParameter, afterParameter,
            ParameterEntrySimpleElement.ParameterMinValue);
        doSimpleStringCompare(ParameterEntry::getMaxValue, beforeParameter, afterParameter,
            ParameterEntrySimpleElement.ParameterMaxValue);
        doSimpleStringCompare(ParameterEntry::getUcd1p, beforeParameter, afterParameter,
            ParameterEntrySimpleElement.ParameterUCD1P);
        doSimpleStringCompare(ParameterEntry::getUtype, beforeParameter, afterParameter,
            ParameterEntrySimpleElement.ParameterUtype);
        doSimpleStringCompare(ParameterEntry::getUtypeGroup, beforeParameter, afterParameter,
            ParameterEntrySimpleElement.ParameterUTypeGroup);
        doSimpleStringCompare(ParameterEntry::getDefaultValue, beforeParameter, afterParameter,
            ParameterEntrySimpleElement.ParameterDefaultValue);
        // BOOLEANS
        doSimpleBooleanCompare(ParameterEntry::getStatic, beforeParameter, afterParameter,
            ParameterEntrySimpleElement.ParameterStatic);
        doSimpleBooleanCompare(ParameterEntry::getUseBlob, beforeParameter, afterParameter,
            ParameterEntrySimpleElement.ParameterBlob);
        // INTS
        doSimpleIntCompare(ParameterEntry::getMaxLength, beforeParameter, afterParameter,
            ParameterEntrySimpleElement.ParameterMaxLength);

        // A field is reported only if it has its own compare call in this method.
        doSimpleStringCompare(ParameterEntry::getTruncMethod, beforeParameter, afterParameter,
            ParameterEntrySimpleElement.ParameterTruncMethod);

        doSimpleStringCompare(ParameterEntry::getConsumers, beforeParameter, afterParameter,
            ParameterEntrySimpleElement.ParameterColumnConsumers);

        doSimpleBooleanCompare(ParameterEntry::getDeprecated, beforeParameter, afterParameter,
            ParameterEntrySimpleElement.ParameterDeprecated);
        doSimpleStringCompare(ParameterEntry::getDeprecatedText, beforeParameter, afterParameter,
            ParameterEntrySimpleElement.ParameterDeprecationText);
    }

    @Override
    protected void collectDifferences(ListCompare<ParameterEntry> lComp) {
        // The base pass of removed, added and common items runs first, so the ordering warning
        // comes after all item-level changes for this list.
        super.collectDifferences(lComp);
        checkOrdering(lComp);
    }

    private void checkOrdering(ListCompare<ParameterEntry> lComp) {
        // Only parameters present on both sides count, so adding or removing parameters alone
        // never triggers this.
        boolean hasOrderChanges = lComp.hasOrderChangesInExistingItems();
        if (hasOrderChanges) {
            // The inherited item pass pops every path element it pushes, so this path is the one
            // for the list as a whole.
            String message = "Unexpected changes in parameter ordering.  Path is " + compareContext.getComparePath().toString();
            // Without the option, the message is stored on the context to be shown at the end;
            // with it, the same message is only logged at WARN level.
            if (!isOptionTrue(ParameterEntryCompareOption.IGNORE_ORDERING_CHANGES)) {
                compareContext.addWarningToShowAtEnd(message);
            } else {
                LoggerFactory.getLogger(ParameterEntryCompare.class).warn("IGNORING: {}", message);
            }
        }
    }

}
