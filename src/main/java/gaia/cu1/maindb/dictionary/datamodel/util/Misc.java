package gaia.cu1.maindb.dictionary.datamodel.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * General utilities
 * 
 */
public class Misc {

    /**
     * Compare two list of class objects, using a comparator defined for
     * sorting the list and for comparing the elements
     * 
     * @param <E>
     *            The class type
     * @param originalList
     *            The original/base list which will not be modified
     * @param changedList
     *            The new list which may be modified
     * @param sortComparator
     *            The comparator for the class which is used to sort the list
     * @return true if both lists hold the same elements once sorted (null and
     *         empty lists count as the same), false otherwise
     */
    public static <E> boolean areListsComparable(E[] originalList,
            E[] changedList, Comparator<? super E> sortComparator) {
        // Elements match when the comparator returns 0, so E needs no equals() for this check.
        return areListsSame(originalList, changedList, sortComparator, true);
    }

    /**
     * Compare two list of class objects, assuming the classes have a equals()
     * method defined, and a comparator defined for sorting the list
     * 
     * @param <E>
     *            The class type
     * @param originalList
     *            The original/base list which will not be modified
     * @param changedList
     *            The new list which may be modified
     * @param sortComparator
     *            The comparator for the class which is used to sort the list
     * @return true if both lists hold the same elements once sorted (null and
     *         empty lists count as the same), false otherwise
     */
    public static <E> boolean areListsTheSame(E[] originalList,
            E[] changedList, Comparator<? super E> sortComparator) {
        return areListsSame(originalList, changedList, sortComparator, false);
    }
    
    /**
     * Compare two list of class objects, assuming the classes have a equals()
     * method defined, and a comparator defined for sorting the list
     * 
     * @param <E>
     *            The class type
     * @param originalList
     *            The original/base list which will not be modified
     * @param changedList
     *            The new list which may be modified
     * @param sortComparator
     *            The comparator for the class which is used to sort the list
     * @return true if both lists hold the same elements once sorted (null and
     *         empty lists count as the same), false otherwise
     */
    public static <E> boolean areListsTheSame(List<E> originalList,
            List<E> changedList, Comparator<? super E> sortComparator) {
        return areListsSame(originalList, changedList, sortComparator, false);
    }

    /**
     * Compare two list of class objects, assuming the classes have a equals()
     * method defined, and a comparator defined for sorting the list
     * 
     * @param <E>
     *            The class type
     * @param originalList
     *            The original/base list which will not be modified
     * @param changedList
     *            The new list which may be modified
     * @param sortComparator
     *            The comparator for the class which is used to sort the list
     * @param equalsUsingSort
     *            Compare elements using equals() (false) or using the provided
     *            comparator (true)
     * @return true if both lists hold the same elements once sorted (null and
     *         empty lists count as the same), false otherwise
     */
    private static <E> boolean areListsSame(E[] originalList, E[] changedList,
            Comparator<? super E> sortComparator, boolean equalsUsingSort) {
        // A null array and an empty one count the same; this is true only when both sides are null
        // or empty.
        if ((changedList == null) || (changedList.length == 0)) {
            if ((originalList == null) || (originalList.length == 0)) {
                return true;
            } else {
                return false;
            }
        } else if (originalList == null) {
            // A non-empty changed array against a null original is always false. Against an empty
            // original it goes on to the full comparison and fails on length.
            return false;
        } else {
            // Arrays.asList only wraps the arrays. The copy made in areListsSameNotNull keeps the
            // sort from reordering the caller's arrays.
            return areListsSameNotNull(Arrays.asList(originalList), Arrays.asList(changedList), sortComparator, equalsUsingSort);
        }
    }
    
    /**
     * Compare two list of objects, assuming the classes have a equals()
     * method defined, and a comparator defined for sorting the list
     * 
     * @param <E>
     *            The class type
     * @param originalList
     *            The original/base list which will not be modified
     * @param changedList
     *            The new list which may be modified
     * @param sortComparator
     *            The comparator for the class which is used to sort the list
     * @param equalsUsingSort
     *            Compare elements using equals() (false) or using the provided
     *            comparator (true)
     * @return true if both lists hold the same elements once sorted (null and
     *         empty lists count as the same), false otherwise
     */
    private static <E> boolean areListsSame(List<E> originalList,
            List<E> changedList, Comparator<? super E> sortComparator, boolean equalsUsingSort) {
        // Same null/empty rules as the array overload: null and empty match each other and nothing
        // else.
        if ((changedList == null) || (changedList.size() == 0)) {
            if ((originalList == null) || (originalList.size() == 0)) {
                return true;
            } else {
                return false;
            }
        } else if (originalList == null) {
            return false;
        } else {
            return areListsSameNotNull(originalList, changedList, sortComparator, equalsUsingSort);
        }
    }

    /**
     * Compare if two strings need to be modified in the database
     * 
     * @param originalString
     *            Original string
     * @param changedString
     *            String provided
     * @return true if the strings need to be changed in the database, false
     *         otherwise
     */
    public static boolean needsUpdate(final String originalString, final String changedString) {
        // Blank covers null, empty and whitespace-only, so null against "  " needs no update. A
        // change of whitespace around text, such as "a" to "a ", still does.
        if (StringUtils.isBlank(originalString)
                && StringUtils.isBlank(changedString))
            return false;
        // ObjectUtils.equals accepts nulls and treats two nulls as equal.
        return !ObjectUtils.equals(originalString, changedString);
    }

    /**
     * Generic string comparator
     * 
     * @return The comparator
     */
    public static Comparator<String> stringComparator() {
        return new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // Case-sensitive natural String order. A null element throws NullPointerException.
                return o1.compareTo(o2);
            }
        };
    }

    /**
     * Compare two list of class objects, assuming the classes have a equals()
     * method defined, and a comparator defined for sorting the list
     * 
     * @param <E>
     *            The class type
     * @param list1
     *            The original/base list which will not be modified
     * @param list2
     *            The new list which may be modified
     * @param sortComparator
     *            The comparator for the class which is used to sort the list
     * @param equalsUsingSort
     *            Compare elements using equals() (false) or using the provided
     *            comparator (true)            
     * @return true if both lists hold the same elements once sorted, false
     *         otherwise
     */
    private static <E> boolean areListsSameNotNull(List<E> list1,
            List<E> list2, Comparator<? super E> sortComparator, boolean equalsUsingSort) {
        // Sorting works on copies, so the callers' lists keep their order.
        ArrayList<E> tmpOrig = new ArrayList<E>(list1);
        ArrayList<E> tmpDepr = new ArrayList<E>(list2);
        // Both copies are sorted with the same comparator so equal contents line up position by
        // position. Duplicates count: [a,a,b] differs from [a,b,b].
        Collections.sort(tmpOrig, sortComparator);
        Collections.sort(tmpDepr, sortComparator);
        if (equalsUsingSort == false) {
            // ArrayList.equals checks the size, then each pair with equals(). Collections.sort is
            // stable, so elements the comparator ties keep their input order. If they are not
            // equal() to each other, the same contents given in a different order compare false.
            return tmpOrig.equals(tmpDepr);
        } else {
            ListIterator<E> e1 = tmpOrig.listIterator();
            ListIterator<E> e2 = tmpDepr.listIterator();
            while (e1.hasNext() && e2.hasNext()) {
                E o1 = e1.next();
                E o2 = e2.next();
                if (sortComparator.compare(o1, o2) != 0)
                    return false;
            }
            // True only when both iterators run out together, i.e. the lists have the same length.
            return !(e1.hasNext() || e2.hasNext());
        }
    }
}
