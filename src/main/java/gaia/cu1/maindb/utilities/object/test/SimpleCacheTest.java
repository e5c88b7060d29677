/*
 * Checks that SimpleCache hands back the supplier's value for each key, here the public member
 * classes a Class reports through getClasses.
 */
package gaia.cu1.maindb.utilities.object.test;

import gaia.cu1.maindb.utilities.object.SimpleCache;
import gaia.cu1.maindb.utilities.object.ValueSupplier;

import java.awt.Rectangle;

import org.fest.assertions.api.Assertions;
import org.junit.Test;

public class SimpleCacheTest {

    @Test
    public void test(){
    
        class MyCreator implements ValueSupplier<Class<?>, Class<?>[],NullPointerException> {
    
            @Override
            public Class<?>[] get(final Class<?> input) throws NullPointerException {
                // A null key would fail here with the NullPointerException the supplier declares.
                return input.getClasses();
            }
            
        }
        
        
        SimpleCache<Class<?>,Class<?>[],NullPointerException> cache = new SimpleCache<Class<?>,Class<?>[],NullPointerException>(new MyCreator());
    
        // MyCreator is a local class, not a member, so the result is empty; an empty array is
        // still non-null, so the cache keeps it.
        Assertions.assertThat(cache.get(SimpleCacheTest.class)).hasSize(0);
        // Rectangle declares no member classes itself; the two come from its superclass's public
        // nested classes.
        Assertions.assertThat(cache.get(Rectangle.class)).hasSize(2);
    }
}
