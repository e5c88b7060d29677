package gaia.cu1.mdbutilities.concurrent;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Ensures only a single user can have a resource identified by a given key. The user of the resource should call {@link #takeResource(Object)} to gain a resource for
 * the key (could be null if the resource identified is already used by another user) and later return the resource using {@link #returnResource(Object, Object)}. Note
 * that only the true user of a {@link #takeResource(Object)} request should call {@link #returnResource(Object, Object)}, it is not enforced above this that the user
 * gives the same object to return it to the resource, but this is assumed.
 * 
 */
public class KeyedResource<K>
{
    /**
     * Holds one entry per key only while that key is taken; the value is the token given to the
     * taker. A missing key means the resource is free. ConcurrentHashMap rejects null keys, so a
     * null key throws NullPointerException.
     */
    private ConcurrentHashMap<K, Object> map = new ConcurrentHashMap<K, Object>();
    private final static Object defaultValue = new Object();

    /**
     * Try to take the resource identified to the provided key or return null if the resource is already in use by a different user. If the method returns a non-null
     * object (the resource) then the calling user has gained the exclusive-use of this resource and must be returned later using the {@link #returnResource(Object, Object)}
     * method. If the returned value was null then the resource was already used explicitly.
     * @param key
     * @return resource if the resource was not in use and null if it was and needs to be checked back in.
     */
    public Object takeResource(K key)
    {
        // A new object on every call makes each successful take's token unique, so an old token
        // cannot release a later holder's entry.
        Object newObject = new Object();

        // putIfAbsent checks and claims in one atomic step, so two threads taking the same key can
        // never both get a non-null token.
        Object existing = map.putIfAbsent(key, newObject);
        if(existing == null)
        {
            return newObject;
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns the resource assigned to the provided key back for use by other parts of the code.
     * 
     * @param key to identify the resource to return.
     * @return if the key was indeed used in order to confirm that the {@link KeyedResource#takeResource(Object)} call actually succeeded.
     */
    public boolean returnResource(K key, Object resource)
    {
        // Removes the entry only if the key still maps to this exact token. A wrong or stale token
        // returns false and leaves the entry in place.
        return map.remove(key, resource);
    }
}
