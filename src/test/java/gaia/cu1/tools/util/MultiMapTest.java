package gaia.cu1.tools.util;

import java.util.AbstractMap;

import org.junit.Assert;
import org.junit.Test;

/**
 * Removing pairs through the entry view of a map that keeps several values per key.
 */
public class MultiMapTest {

    @Test
    public void testRemoveOfPairWithUnknownKeyReturnsFalse() {
        MultiMap<String, String> map = new MultiMap<String, String>();
        map.put("a", "x");
        Assert.assertFalse(map.entrySet().remove(new AbstractMap.SimpleEntry<String, String>("b", "x")));
        Assert.assertEquals("x", map.get("a"));
        Assert.assertEquals(1, map.values().size());
    }
}
