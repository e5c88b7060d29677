/*
 * Varargs shortcuts that build a mutable collection from the given values.
 */
package gaia.cu1.mdbutilities.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import org.fest.util.Sets;

public class ObjectCollections {
    /** Make a set of the given classes.
     * @param elements - List of objects to be wrapped in a set.
     * @return A linked hashset containing the given elements
     */
    public static Set<Class<?>> set(Class<?>... elements) {
        // A linked hash set keeps the given order and drops duplicates.
        return Sets.newLinkedHashSet(elements);
    }
    
    /** 
     * utility to convert strings to ArrayList
     * @param strings - list of strings to be converted to an ArrayList
     * @return an ArrayList containing the given strings
     */
    public static ArrayList<String> asArrayList(String... strings) {
        // Arrays.asList has a fixed size, so it is copied into an ArrayList that can grow.
        return new ArrayList<String>(Arrays.asList(strings));
    }
}
