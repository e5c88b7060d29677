package gaia.cu1.maindb.dictionary.datamodel.compare.elements;

/**
 * Handler for an unnamed composite item. It supplies the item's structure element and a blank
 * template instance.
 */
public interface CompositeItemHandler<T> {

    public StructureElement getStructureElement();

    /**
     * Creates an empty item, which is of the same type as the items this compare-handler can handle.
     *
     * @return An object which can be used to check the type of its items and as template for new items.
     */
    public T createBlankItem();
}
