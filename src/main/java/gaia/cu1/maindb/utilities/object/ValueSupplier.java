package gaia.cu1.maindb.utilities.object;

/**
 * A valuesupplier is an object that is able to return the appropriate value for a certain key, or throw an exception
 * 
 * @param <K> the type of object used as a key
 * @param <V> the type of object to return
 * @param <T> the type of exception to throw
 */
public interface ValueSupplier<K, V, T extends Exception> {
    
    /**
     * SimpleCache calls this on every cache miss, and again for keys whose value was null.
     */
    V get(final K key) throws T;
}
