/*
 * Turns the results of comparing model elements into English sentences and titles for
 * change-history output. getSimpleElementChangeText routes each difference by kind.
 * Column-consumer lists get a set-style diff, numeric types get single-quoted values, string-like
 * types get double-quoted values, and booleans get enabled/disabled wording. A static map, filled
 * once when the class loads, assigns each simple element the block type the collectors use for
 * layout. Nothing changes it after class initialisation.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.history;

import static gaia.cu1.maindb.dictionary.datamodel.compare.CompareListener.ItemCompareResult.Change;
import static gaia.cu1.maindb.dictionary.datamodel.compare.CompareListener.ItemCompareResult.Same;
import static gaia.cu1.maindb.dictionary.datamodel.compare.CompareListener.ItemCompareResult.Set;
import static gaia.cu1.maindb.dictionary.datamodel.compare.CompareListener.ItemCompareResult.Unset;

import gaia.cu1.maindb.dictionary.datamodel.compare.CompareListener.CollectionChangeResult;
import gaia.cu1.maindb.dictionary.datamodel.compare.CompareListener.ItemCompareResult;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.FileEntrySimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.ParameterEntrySimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.StructureElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.history.DifferenceCollector.SimpleElementBlockType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class HistorySupport {

	/**
	 * Every constant of both simple-element enums maps to P here.
	 */
	private static HashMap<SimpleElement<?>, SimpleElementBlockType> elementToBlockMap = buildBlockTypeMap();
	/**
	 * Printed in place of a missing before or after value, so a null reads as <null> rather than
	 * as a quoted string.
	 */
	private static final String NULL_VALUE = "<null>";

	private static HashMap<SimpleElement<?>, SimpleElementBlockType> buildBlockTypeMap() {
		HashMap<SimpleElement<?>, SimpleElementBlockType> result = new HashMap<>();

		for (FileEntrySimpleElement tableSimple : FileEntrySimpleElement.values()) {
			result.put(tableSimple, SimpleElementBlockType.P);
		}

		for (ParameterEntrySimpleElement paramSimple : ParameterEntrySimpleElement.values()) {
			result.put(paramSimple, SimpleElementBlockType.P);
		}

		return result;
	}

	public static SimpleElementBlockType getElementBlockType(SimpleElement<?> element) {
		SimpleElementBlockType result = elementToBlockMap.get(element);
		// Elements outside the two enums have no entry, so they fall back to LI and the method
		// never returns null.
		if (result == null) {
			result = SimpleElementBlockType.LI;
		}
		return result;
	}

	/**
	 * Builds a sentence for string-like values: Set reports the new value, Unset the old one and
	 * Change both, each double-quoted when showValue is true. For example, Change with before "x"
	 * and after null gives: Desc has been changed from "x" to <null>. Same, or any other result,
	 * yields null, so callers must cope with no text.
	 */
	public static String getSimpleStringCompareText(SimpleElement<?> element, ItemCompareResult result, Object before,
			Object after, boolean showValue) {
		String desc = StringUtils.capitalize(element.getDesc());

		if (Set.equals(result)) {
			String text = desc + " has been set";
			if (showValue) {
				text = text + " to " + toStringForString(after);
			}
			return text;
		} else if (Unset.equals(result)) {
			String text = desc + " has been removed";
			if (showValue) {
				text = text + " (was " + toStringForString(before) + ")";
			}
			return text;
		} else if (Change.equals(result)) {
			String text = desc + " has been changed";
			if (showValue) {
				text = text + " from " + toStringForString(before) + " to " + toStringForString(after);
			}
			return text;
		}
		return null;
	}

	/**
	 * Only Change produces text, with values in single quotes: before 3 and after 4 give "... from
	 * '3' to '4'". Set, Unset and Same all return null.
	 */
	public static String getPrimitiveTypeCompareText(SimpleElement<?> element, ItemCompareResult result, Object before,
			Object after, boolean showValue) {
		String desc = StringUtils.capitalize(element.getDesc());

		if (Change.equals(result)) {
			String text = desc + " has been changed";
			if (showValue) {
				text = text + " from " + toStringForObject(before) + " to " + toStringForObject(after);
			}
			return text;
		}
		return null;
	}

	private static String toStringForString(Object value) {
		if (value == null) {
			return NULL_VALUE;
		}
		return "\"" + value + "\"";
	}

	private static String toStringForObject(Object value) {
		if (value == null) {
			return NULL_VALUE;
		}
		return "\'" + value + "\'";
	}

	/**
	 * Treats both values as comma-separated name lists and reports a multiset difference. Each old
	 * name removes one matching entry from the new list; names it cannot find are recorded as
	 * removed, and whatever stays in the new list counts as added. Example: old "a, b, c" and new
	 * "c,d" give removed [a, b] and added [d], so the text ends with "a, b removed and d added".
	 * Duplicates cancel one at a time, so old "a,a" against new "a" reports a as removed.
	 */
	public static String getColumnConsumersCompare(SimpleElement<?> simpleElement, ItemCompareResult result,
			Object oldValue, Object newValue, boolean showValue) {
		if (Same.equals(result)) {
			return null;
		}

		List<String> oldValueList;
		List<String> newValueList;
		// Set has no old list and Unset has no new list; any other non-Same result diffs both
		// values.
		if (Set.equals(result)) {
			oldValueList = Collections.emptyList();
			newValueList = consumersToList(newValue);
		} else if (Unset.equals(result)) {
			oldValueList = consumersToList(oldValue);
			newValueList = Collections.emptyList();
		} else {
			oldValueList = consumersToList(oldValue);
			newValueList = consumersToList(newValue);
		}

		List<String> removed = new ArrayList<>();
		for (String o : oldValueList) {
			boolean present = newValueList.remove(o);
			if (!present) {
				removed.add(o);
			}
		}

		String changes = "";
		// Both lists empty means every name matched, so only the order differed, as with old "a,b"
		// against new "b,a". A Change whose lists are equal also lands here.
		if (removed.isEmpty() && newValueList.isEmpty()) {
			changes = "The order of the elements has changed.";
		} 

		if (!removed.isEmpty()) {
			// Sorting makes the message independent of the input order.
			Collections.sort(removed);
			changes = changes + StringUtils.join(removed, ", ") + " removed";
		}

		if (!newValueList.isEmpty()) {
			if (changes.length() > 0) {
				changes = changes + " and ";
			}
			Collections.sort(newValueList);
			changes = changes + StringUtils.join(newValueList, ", ") + " added";
		}

		String desc = StringUtils.capitalize(simpleElement.getDesc());
		String text = desc + " have been changed: ";
		return text + changes;
	}

	/**
	 * Splits on commas, trims each piece and drops blank ones, so "a, ,b" becomes [a, b]. A null
	 * gives an empty list, and a non-String value fails the cast.
	 */
	private static List<String> consumersToList(Object value) {
		if (value == null) {
			return Collections.emptyList();
		}
		ArrayList<String> oldValues = new ArrayList<>();
		String oldValueString = (String) value;
		String[] values = StringUtils.split(oldValueString, ",");
		for (String s : values) {
			s = StringUtils.trimToNull(s);
			if (s != null) {
				oldValues.add(s);
			}
		}
		return oldValues;
	}

	/**
	 * Maps a structure element, or its list form, to a singular noun; an element without a case
	 * throws IllegalArgumentException.
	 */
	public static String describeItem(StructureElement element) {
		switch (element) {
		case ForeignKey:
		case ForeignKeyList:
			return "foreign key";
		case IndexEntry:
		case IndexEntryList:
			return "index";
		case Interface:
		case InterfaceList:
			return "interface";
		case TablePropertiesList:
		case TableProperty:
			return "property";
		case ParameterEntryList:
		case ParameterEntry:
			return "parameter";
		case EnumEntry:
			return "enumeration";
		case FileEntry:
			return "table";
		case ConsumerSystems:
		case ProducerSystems:
			return "system";
		case SizeEntryRecord:
			return "size entry"; 
		case InternalInterfaceList:
			return "internal interface";
		default:
			throw new IllegalArgumentException(element.toString());
		}
	}

	/**
	 * A null change type stands for a modification. Add and Remove map to their own titles, and
	 * any other constant throws.
	 */
	public static String getChangeTypeTitle(CollectionChangeResult changeType) {
		String title;
		if (changeType != null) {
			switch (changeType) {
			case Add:
				title = "Add";
				break;
			case Remove:
				title = "Remove";
				break;
			default:
				throw new IllegalArgumentException(changeType.toString());
			}
		} else {
			title = "Modify";
		}
		return title;
	}

	/**
	 * Picks the wording for one simple-element difference, always with values shown. The
	 * column-consumers element is checked before the type switch because its value is a comma list
	 * that needs the set-style diff rather than plain string text.
	 */
	public static String getSimpleElementChangeText(SimpleElement<?> simpleElement, ItemCompareResult result,
			Object oldValue, Object newValue) {

		String text;
		if (ParameterEntrySimpleElement.ParameterColumnConsumers.equals(simpleElement)) {
			text = getColumnConsumersCompare(simpleElement, result, oldValue, newValue, true);
		} else {

			switch (simpleElement.getObjectType()) {
			case Double:
			case Integer:
			case Long:
				text = getPrimitiveTypeCompareText(simpleElement, result, oldValue, newValue, true);
				break;
			case String:
			case Other:
			case Enum:
			case StringList:
				text = getSimpleStringCompareText(simpleElement, result, oldValue, newValue, true);
				break;

			// Only the new value decides the wording. Boolean.TRUE means enabled, and anything
			// else, including null, means disabled, whatever the compare result.
			case Boolean:
			case BoxedBoolean:
				if (Boolean.TRUE.equals(newValue)) {
					text = StringUtils.capitalize(simpleElement.getDesc()) + " has been enabled";
				} else {
					text = StringUtils.capitalize(simpleElement.getDesc()) + " has been disabled";
				}
				break;

			// An object type without a branch here throws IllegalArgumentException.
			default:
				throw new IllegalArgumentException(simpleElement.toString());
			}

		}

		return text;
	}
}
