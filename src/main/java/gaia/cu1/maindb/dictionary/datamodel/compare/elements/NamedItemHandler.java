package gaia.cu1.maindb.dictionary.datamodel.compare.elements;

import java.util.function.Function;

/**
 * Describes a named item type: its structure element, the function that gives an item's
 * identifying name, and how to create an item from a name alone.
 */
public interface NamedItemHandler<T> {

    public StructureElement getStructureElement();

    public Function<T, String> getItemNameFunction();

    public T createNewNamedItem(String name);

    /**
     * Creates an empty named item with the same name as the given template.
     *
     * @param template An existing named item to clone.
     * @return An new empty named item with the same name as the given template.
     */
    public default T createBlankNamedItem(T template) {
        // Only the name is carried over. All other fields are whatever createNewNamedItem
        // produces.
        return createNewNamedItem(getItemNameFunction().apply(template));
    }
}
