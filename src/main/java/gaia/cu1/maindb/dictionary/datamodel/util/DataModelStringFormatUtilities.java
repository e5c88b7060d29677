package gaia.cu1.maindb.dictionary.datamodel.util;

import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Function;

import org.apache.commons.lang.StringUtils;

/**
 * Utility class with formatting utilities for the data model classes.
 */
public class DataModelStringFormatUtilities {

    // Private constructor
    private DataModelStringFormatUtilities() {
    }

    /**
     * Formats a list of systems as a string.
     * <p>
     * For example, given [A, B, C], produces "A, B and C". For [A, B], produces "A and B".
     * 
     * @param systems
     *            list of systems
     * @return formatted string (comma separated and with an "and" before the last item in the list)
     */
    public static String formatSystemList(Collection<gaia.cu1.maindb.dictionary.dm.System> systems) {
        return formatItemList(systems, sys -> sys.getName());
    }

    /**
     * Formats a list of items as a string like this: "A, B and C", or for 2 items, like this: "A and B".
     * 
     * @param items
     *            collection of items
     * @param toStringer
     *            provides the string representation of each item
     * @param <T>
     *            type of items in the collection
     * @return formatted string (comma separated and with "and" before the last item in the list)
     */
    public static <T> String formatItemList(Collection<T> items, Function<T, String> toStringer) {
        // The size is taken up front so the last item can be spotted and given " and " instead of
        // ", ".
        final int n = items.size();
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (T sys : items) {
            // No separator goes before the first item. An empty collection gives "", and a single
            // item gives just its string, e.g. [A] gives "A".
            if (i > 0) {
                if (i == n - 1) {
                    sb.append(" and ");
                } else {
                    sb.append(", ");
                }
            }
            sb.append(toStringer.apply(sys));
            i++;
        }

        return sb.toString();
    }

    /**
     * Assuming that the whole path goes in the name, returns only the filename.
     * 
     * @param entry
     *            a {@link FileEntry}
     * @return the substring of the complete name after the last slash
     */
    public static String getFileEntryShortName(FileEntry entry) {
        // When the name has no slash, substringAfterLast returns "", not the full name.
        return StringUtils.substringAfterLast(entry.getName(), "/");
    }

    /**
     * Assuming that the whole path goes in the name, returns only the path without the filename.
     * 
     * @param entry
     *            a {@link FileEntry}
     * @return the substring of the complete name before the last slash
     */
    public static String getFileEntryPath(FileEntry entry) {
        // When the name has no slash, substringBeforeLast returns the whole name unchanged.
        return StringUtils.substringBeforeLast(entry.getName(), "/");
    }

    /**
     * Converts a {@link Collection} of entries to {@link String} using the given conversion function.
     * 
     * @param <T>
     *            the type parameter for the {@link Collection} to convert
     * @param objects
     *            the {@link Collection} of entries
     * @param toString
     *            the conversion function
     * @return the {@link Collection} of stringified objects
     */
    public static <T> Collection<String> collectionToString(Collection<T> objects, Function<T, String> toString) {
        // Null and empty input both give an immutable empty list, so callers must not add to it.
        if ((objects == null) || (objects.isEmpty())) {
            return Collections.emptyList();
        }
        
        List<String> result = new ArrayList<>();
        for (T object : objects) {
            result.add(toString.apply(object));
        }
        
        return result;
    }

    /**
     * Takes a list of {@link String}s and removes the repeated elements regardless of the case. So, "Abc" and "aBC" are
     * considered equal.
     * 
     * @param strings
     *            the initial {@link Collection} of {@link String}s
     * @return the {@link List} of unique elements
     */
    public static List<String> getUniqueListCaseInsensitive(Collection<String> strings) {
        // Null and empty input both give an immutable empty list.
        if ((strings == null) || (strings.isEmpty())) {
            return Collections.emptyList();
        }

        List<String> result = new ArrayList<>();
        TreeSet<String> ignoreCase = new TreeSet<>();
        for (String item : strings) {
            // Upper-cased keys only drive the duplicate check. The first spelling met is the one
            // kept, e.g. ["Abc", "aBC"] gives ["Abc"].
            String upperCase = StringUtils.upperCase(item);
            if (!ignoreCase.contains(upperCase)) {
                ignoreCase.add(upperCase);
                result.add(item);
            }
        }

        // This sort is case-sensitive natural order, not the case-insensitive order used for
        // duplicates.
        Collections.sort(result);

        return result;
    }

}
