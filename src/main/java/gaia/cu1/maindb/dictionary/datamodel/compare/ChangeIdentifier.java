/*
 * Classifies a pair of old and new values into a CompareListener.ItemCompareResult: Set when only
 * the second value is present, Unset when only the first is, Change when both are present and
 * differ, and Same otherwise. Strings and lists count null and empty as absent, general objects
 * count only null as absent, and the primitive variants only ever yield Same or Change.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Common Util for change identification.
 */
public class ChangeIdentifier {

    private ChangeIdentifier() {
    }


    /**
     * Empty and null strings are treated alike, so (null, "") gives Same, ("", "a") gives Set,
     * ("a", null) gives Unset and ("a", "b") gives Change.
     */
    public static CompareListener.ItemCompareResult getSimpleStringDifference(String value1, String value2) {

        // string is null or empty
        if (StringUtils.isEmpty(value1) && StringUtils.isEmpty(value2)) {
            return CompareListener.ItemCompareResult.Same;
        } else if (StringUtils.isEmpty(value1)) {
            return CompareListener.ItemCompareResult.Set;
        } else if (StringUtils.isEmpty(value2)) {
            return CompareListener.ItemCompareResult.Unset;
        }

        // is string equal
        if (!StringUtils.equals(value1, value2)) {
            return CompareListener.ItemCompareResult.Change;
        } else {
            return CompareListener.ItemCompareResult.Same;
        }
    }

    /**
     * Null and empty lists are treated alike; for two non-empty lists Objects.equals delegates to
     * List.equals, so [1, 2] against [2, 1] gives Change because element order matters.
     */
    public static <T> CompareListener.ItemCompareResult getSimpleListDifference(List<T> value1, List<T> value2) {

        // list is null or empty
        if (CollectionUtils.isEmpty(value1) && CollectionUtils.isEmpty(value2)) {
            return CompareListener.ItemCompareResult.Same;
        } else if (CollectionUtils.isEmpty(value1)) {
            return CompareListener.ItemCompareResult.Set;
        } else if (CollectionUtils.isEmpty(value2)) {
            return CompareListener.ItemCompareResult.Unset;
        }

        // is list equal
        if (!Objects.equals(value1, value2)) {
            return CompareListener.ItemCompareResult.Change;
        } else {
            return CompareListener.ItemCompareResult.Same;
        }
    }

    /**
     * Two nulls fall through to Objects.equals, which returns true, so they give Same; an empty
     * string or list is an ordinary present value here.
     */
    public static <T> CompareListener.ItemCompareResult getObjectDifference(T value1, T value2) {

        // object is null
        if (value1 == null && value2 != null) {
            return CompareListener.ItemCompareResult.Set;
        } else if (value1 != null && value2 == null) {
            return CompareListener.ItemCompareResult.Unset;
        }

        // is object equal
        if (!Objects.equals(value1, value2)) {
            return CompareListener.ItemCompareResult.Change;
        } else {
            return CompareListener.ItemCompareResult.Same;
        }
    }

    public static CompareListener.ItemCompareResult getBooleanDifference(boolean value1, boolean value2) {

        // is value equal
        return (value1 == value2) ?
                CompareListener.ItemCompareResult.Same : CompareListener.ItemCompareResult.Change;
    }

    public static CompareListener.ItemCompareResult getLongDifference(long value1, long value2) {

        // is value equal
        return (value1 == value2) ?
                CompareListener.ItemCompareResult.Same : CompareListener.ItemCompareResult.Change;
    }

    public static CompareListener.ItemCompareResult getIntDifference(int value1, int value2) {

        // is value equal
        return (value1 == value2) ?
                CompareListener.ItemCompareResult.Same : CompareListener.ItemCompareResult.Change;
    }

    /**
     * Double.compare is used instead of ==, so two NaN values give Same, while 0.0 against -0.0
     * gives Change.
     */
    public static CompareListener.ItemCompareResult getDoubleDifference(double value1, double value2) {

        // is value equal
        return (Double.compare(value1, value2) == 0) ?
                CompareListener.ItemCompareResult.Same : CompareListener.ItemCompareResult.Change;
    }

}
