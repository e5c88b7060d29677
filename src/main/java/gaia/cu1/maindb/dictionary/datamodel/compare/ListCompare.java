/*
 * Indexes two lists by a caller-supplied name function and offers lazy views of names found only
 * after (added), only before (removed), and before/after pairs that share a name (common). Both
 * maps keep insertion order, so each iterator follows its source list's order. getAfterNamesAsList
 * supplies the positions for added items, and hasOrderChangesInExistingItems checks whether shared
 * names kept their relative order.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import org.apache.commons.lang3.tuple.MutablePair;
import org.apache.commons.lang3.tuple.Pair;

/**
 *
 * Compare lists - return lists of items removed, added and common.
 */
public class ListCompare<T> {

    private final Function<T, String> getName;
    private final LinkedHashMap<String, T> beforeNames = new LinkedHashMap<>();
    private final LinkedHashMap<String, T> afterNames = new LinkedHashMap<>();

    public ListCompare(List<T> listBefore, List<T> listAfter, Function<T, String> getName) {
        this.getName = getName;
        fillMap(beforeNames, listBefore);
        fillMap(afterNames, listAfter);
    }

    /**
     * A null list leaves its map empty. A name that appears twice in one list throws, because the
     * second put would silently replace the first item.
     */
    private void fillMap(LinkedHashMap<String, T> map, List<T> input) {
        if (input == null) {
            return;
        }
        for (T item : input) {
            T old = map.put(getName.apply(item), item);
            if (old != null) {
                throw new IllegalArgumentException("Duplicates not expected in list!");
            }
        }
    }

    public Iterator<T> getAddedItems() {
        // Example: before [a,b] and after [b,c] give c here, a from getRemovedItems, and the pair
        // (b,b) from getCommonItems.
        return new IteratorWithFilter<>(afterNames.entrySet(), x -> !beforeNames.containsKey(x));
    }

    public Iterator<T> getRemovedItems() {
        return new IteratorWithFilter<>(beforeNames.entrySet(), x -> !afterNames.containsKey(x));
    }

    /**
     * Look-ahead iterator: hasNext finds and caches the next entry whose key passes the predicate,
     * and next hands out the cached value, so repeated hasNext calls do not skip entries.
     */
    public static class IteratorWithFilter<T> implements Iterator<T> {

        private Iterator<Map.Entry<String, T>> iterator;
        private Predicate<String> predicate;
        private T nextObject;
        private boolean nextObjectSet = false;

        public IteratorWithFilter(Set<Map.Entry<String, T>> entrySet, Predicate<String> predicate) {
            this.predicate = predicate;
            iterator = entrySet.iterator();
        }

        @Override
        public boolean hasNext() {
            return nextObjectSet || setNextObject();
        }

        @Override
        public T next() {
            if (!nextObjectSet && !setNextObject()) {
                throw new NoSuchElementException();
            }
            nextObjectSet = false;
            return nextObject;
        }

        private boolean setNextObject() {
            while (iterator.hasNext()) {
                Map.Entry<String, T> object = iterator.next();
                if (predicate.test(object.getKey())) {
                    nextObject = object.getValue();
                    nextObjectSet = true;
                    return true;
                }
            }
            return false;
        }

    }

    public Iterator<Pair<T, T>> getCommonItems() {
        return new PairIterator();
    }

    /**
     * The same MutablePair instance is refilled and returned on every next call, so a caller must
     * read left and right before advancing.
     */
    public class PairIterator implements Iterator<Pair<T, T>> {

        private MutablePair<T, T> nextObject = new MutablePair<>();
        private boolean nextObjectSet = false;

        private Iterator<Map.Entry<String, T>> itBefore;

        private final MutablePair<T, T> pair = new MutablePair<>();

        public PairIterator() {
            this.itBefore = beforeNames.entrySet().iterator();
        }

        @Override
        public boolean hasNext() {
            return nextObjectSet || setNextObject();
        }

        @Override
        public Pair<T, T> next() {
            if (!nextObjectSet && !setNextObject()) {
                throw new NoSuchElementException();
            }
            nextObjectSet = false;
            return nextObject;
        }

        private boolean setNextObject() {
            while (itBefore.hasNext()) {
                Map.Entry<String, T> object = itBefore.next();
                // Pairs follow before-list order; the right side is the after item with the same
                // name.
                if (ListCompare.this.afterNames.containsKey(object.getKey())) {
                    nextObject.setLeft(object.getValue());
                    nextObject.setRight(ListCompare.this.afterNames.get(object.getKey()));
                    nextObjectSet = true;
                    return true;
                }
            }
            return false;
        }

    }

    /**
     * Walks the shared names in step: before order on one side, and after order on the other with
     * names absent from before skipped. Example: before [a,b,c] and after [b,a,d] compare a with
     * b, so it returns true. Both sides hold the same number of shared names, so running out on
     * the after side breaks that invariant.
     */
    public boolean hasOrderChangesInExistingItems() {
        Iterator<Map.Entry<String, T>> itBefore = beforeNames.entrySet().iterator();
        Iterator<Map.Entry<String, T>> itAfter = afterNames.entrySet().iterator();

        while (itBefore.hasNext()) {
            String nameBefore = itBefore.next().getKey();
            if (!afterNames.containsKey(nameBefore)) {
                continue;
            }

            String nameAfter;
            do {
                if (!itAfter.hasNext()) {
                    throw new IllegalArgumentException("List should not be exhausted yet");
                }
                nameAfter = itAfter.next().getKey();
            } while (!beforeNames.containsKey(nameAfter));

            // Compare two names

            if (!nameBefore.equals(nameAfter)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Return a list of all items present after the change operations
     */
    public List<String> getAfterNamesAsList() {
        // A fresh copy in after-list order, so callers can change it without affecting the map.
        return new ArrayList<>(afterNames.keySet());
    }

}
