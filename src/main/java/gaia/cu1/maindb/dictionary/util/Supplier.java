package gaia.cu1.maindb.dictionary.util;

/**
 * A class that supplies a single object.
 * @param <E> type of object being supplied
 */
public interface Supplier<E> {

    /**
     * Get the object.
     */
    E getObject();
}
