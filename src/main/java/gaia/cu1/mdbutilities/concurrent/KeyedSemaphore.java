package gaia.cu1.mdbutilities.concurrent;

import java.util.HashMap;
import java.util.concurrent.Semaphore;

/**
 * This class provides semaphore support using keys rather than just a pool of resources to access. This allows a method to submit a certain key and then find out for a
 * given configuration where that key is used for testing.
 * 
 * <br>
 * Note that this means a cleaning process should be running that periodically goes through the keys checking their usage and if they do not get used they should be
 * removed from this semaphore to prevent excessive use of memory.
 */
public class KeyedSemaphore<K>
{
    /**
     * Keys must be registered with configure before get, aquire or release are called. An unknown
     * key throws IllegalArgumentException with the key as the message.
     */
    private HashMap<K, Semaphore> map = new HashMap<K, Semaphore>();

    public Semaphore get(K key)
    {
        Semaphore s = map.get(key);
        if(s == null)
        {
            throw new IllegalArgumentException(String.valueOf(key));
        }
        return s;
    }

    public void aquire(K key) throws InterruptedException
    {
        Semaphore s = map.get(key);
        if(s == null)
        {
            throw new IllegalArgumentException(String.valueOf(key));
        }
        else
        {
            // Blocks until a permit is free. The semaphore is fair, so waiters get permits in the
            // order they arrived.
            s.acquire();
        }
    }

    public void release(K key)
    {
        Semaphore s = map.get(key);
        if(s == null)
        {
            throw new IllegalArgumentException(String.valueOf(key));
        }
        else
        {
            // Not matched against an earlier aquire, so an extra release raises the permit count
            // above the configured number.
            s.release();
        }
    }

    /**
     * Configures a key to be assigned a semaphore with the provided number of permits
     * 
     * @param key identifier of this value
     * @param permits to be available on the new semaphore.
     * @throws IllegalArgumentException if the key is already configured (can not be redefined).
     */
    public void configure(K key, int permits)
    {
        // Each key is configured once. A second call throws instead of replacing a semaphore other
        // threads may already be using.
        if(map.containsKey(key))
        {
            throw new IllegalArgumentException("Already has key: " + String.valueOf(key));
        }

        Semaphore s = new Semaphore(permits, true);

        map.put(key, s);
    }
}
