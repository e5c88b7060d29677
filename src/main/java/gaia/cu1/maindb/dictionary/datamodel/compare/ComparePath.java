/*
 * Tracks the current position in a nested comparison as a stack of structure elements. A parallel
 * stack holds names for the named elements only. Callers push on entering a level and pop on
 * leaving it. The stacks stay aligned because named elements push and pop on both stacks, while
 * unnamed elements use only the element stack. The iterators walk both stacks together and take a
 * name only for named elements, and toString renders the path from the root to the head.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare;

import gaia.cu1.maindb.dictionary.datamodel.compare.elements.StructureElement;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

/**
 * Provide a location information for compare.
 */
public class ComparePath implements Cloneable {
    private final Deque<StructureElement> idStack = new ArrayDeque<StructureElement>();
    /**
     * Holds exactly one entry for each named element in idStack, in the same order;
     * ComparePathIterator relies on this to pair each name with its element.
     */
    private final Deque<String> nameStack = new ArrayDeque<String>();

    public ComparePath() {
    }

    /**
     * Copies both deques so the clone can be pushed and popped independently; the elements and
     * names inside them are shared between the two paths.
     */
    private ComparePath(ComparePath original) {
        idStack.addAll(original.idStack);
        nameStack.addAll(original.nameStack);
    }

    /**
     * Add a named {@link StructureElement}
     */
    public ComparePath pushItem(StructureElement element, String name) {
        // A name pushed for an unnamed element would never be popped by popItem, which would
        // misalign the two stacks.
        if (!element.isNamed()) {
            throw new IllegalArgumentException(element.toString());
        }

        nameStack.push(name);
        idStack.push(element);
        return this;
    }

    /**
     * Add an unnamed {@link StructureElement}
     */
    public ComparePath pushItem(StructureElement element) {
        if (element.isNamed()) {
            throw new IllegalArgumentException("Expecting name for element " + element.toString());
        }
        idStack.push(element);
        return this;
    }

    /**
     * Remove one element on end of path.
     */
    public ComparePath popItem() {
        // Requires a non-empty path, because ArrayDeque.pop throws NoSuchElementException when the
        // deque is empty.
        StructureElement last = idStack.pop();
        if (last.isNamed()) {
            nameStack.pop();
        }
        return this;
    }

    @Override
    public ComparePath clone() {
        return new ComparePath(this);
    }

    public StructureElement getHead() {
        return idStack.peek();
    }

    /**
     * @return name of item on end of path. The end item has to be named.
     */
    public String getHeadName() {
        final StructureElement tail = getHead();
        if (!tail.isNamed()) {
            throw new IllegalStateException();
        }
        return nameStack.peek();
    }

    /**
     * Walks from the first pushed element to the head, whereas iterator() starts at the head and
     * moves toward the root.
     */
    public ComparePathIterator descendingIterator() {
        return new ComparePathIterator(idStack.descendingIterator(), nameStack.descendingIterator());
    }

    public ComparePathIterator iterator() {
        return new ComparePathIterator(idStack.iterator(), nameStack.iterator());
    }

    /**
     * Provide a pretty printed path string.
     */
    @Override
    public String toString() {
        // For a path built by pushing named element A with the name "x" and then unnamed element
        // B, the output is A["x"].B.
        ComparePathIterator it = descendingIterator();
        StringBuilder sb = new StringBuilder();
        while (it.hasNext()) {
            if (sb.length() > 0) {
                sb.append('.');
            }
            StructureElement next = it.next();
            sb.append(next.name());
            if (next.isNamed()) {
                sb.append("[\"").append(it.getName()).append("\"]");
            }
        }

        return sb.toString();
    }

    public static class ComparePathIterator implements Iterator<StructureElement> {
        private final Iterator<StructureElement> it;
        private Iterator<String> itName;
        private String name = null;

        public ComparePathIterator(Iterator<StructureElement> it, Iterator<String> itName) {
            this.it = it;
            this.itName = itName;
        }

        @Override
        public boolean hasNext() {
            return it.hasNext();
        }

        @Override
        public StructureElement next() {
            name = null;

            StructureElement item = it.next();
            if (item.isNamed()) {
                name = itName.next();
            }

            return item;
        }

        /**
         * @return name of last fetched item.
         */
        public String getName() {
            return name;
        }
    }

}
