package gaia.cu1.maindb.utilities.object;

import java.util.HashMap;

/**
 * A SimpleCache is a generic 1-1 map of E->V, whose values are created by a supplier
 * the first time a key is queried and then kept in the cache.
 * 
 * @param <E> the query object type
 * @param <V> the value type
 * @param <T> the type of exception the supplier may throw
 */
public class SimpleCache<E,V, T extends Exception> {

    private HashMap<E, V> map = new HashMap<E, V>();
    private final ValueSupplier<E,V, T> supplier;
    
    public SimpleCache(final ValueSupplier<E,V, T> supplier) {
        this.supplier = supplier;
    }

    public V get(final E defaultObject) throws T {
        V retval = map.get(defaultObject);
        // A null value is never kept, so a key whose supplier returns null calls the supplier
        // again on every get.
        if (retval == null){
            retval = this.createFor(defaultObject);
            map.put(defaultObject, retval);
        }
        return retval;
    }

    /**
     * Always calls the supplier; it neither reads nor fills the cache.
     */
    public V createFor(final E defaultObject) throws T  {
        return supplier.get(defaultObject);
    }

    public void clear(){
        this.map.clear();
    }
}
