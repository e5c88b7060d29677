package gaia.cu1.tools.util.test;

import gaia.cu1.tools.util.RangeTreeMap;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.Range;
import org.junit.Assert;
import org.junit.Test;

/**
 * Checks that keys whose ranges overlap an existing key are rejected, and that a lookup range
 * returns the value of any stored range it intersects.
 */
public class RangeTreeMapTest {

    private RangeTreeMap<Integer> map = new RangeTreeMap<>();
    
    @Test(expected = IllegalArgumentException.class)
    public void testOverlap3() throws Exception {
        // The second range starts earlier but ends at 70243200000000000, inside the first range,
        // so the second put must throw.
        map.put(range(70200000000000000L, 70329600000000000L), new Integer(1));
        map.put(range(70156800000000000L, 70243200000000000L), new Integer(2));
    }
    
    @Test(expected = IllegalArgumentException.class)
    public void testOverlap4() throws Exception {
        // Both ranges share the upper bound 37929554168395500 and the second starts earlier, so it
        // fully covers the first and must throw.
        map.put(range(37929350168395301L, 37929554168395500L), new Integer(1));
        map.put(range(37928402168395350L, 37929554168395500L), new Integer(2));
    }

    @Test
    public void testNoOverlaps() {
        map.put(range(0, 10), new Integer(1));
        map.put(range(20, 30), new Integer(2));

        // Both bounds are inclusive: 0 and 10 each find the range [0, 10].
        Assert.assertEquals(new Integer(1), map.get(range(0, 0)));
        Assert.assertEquals(new Integer(1), map.get(range(10, 10)));

        // 15 falls in the gap between 10 and 20, so no value is found.
        Assert.assertEquals(null, map.get(range(15, 15)));

        Assert.assertEquals(new Integer(2), map.get(range(25, 25)));
    }

    @Test
    public void testOverlaps_happy() {

        Range<Long> range1 = range(0, 10);
        Range<Long> range2 = range(5, 15);

        //add range1
        map.put(range1, new Integer(1));

        //get range1
        Assert.assertEquals(new Integer(1), map.get(range1));
        // get range1 by element inside range2 - we should still get range1
        Assert.assertEquals(new Integer(1), map.get(range2));

        //get element at lower end
        Assert.assertEquals(new Integer(1), map.get(range(2, 2)));
        //get element at upper end, not visible
        Assert.assertEquals(null, map.get(range(12, 12)));

        //remove range1
        map.remove(range1);
        Assert.assertEquals(0,map.size());
        
        //add range2
        map.put(range2, new Integer(2));

        //get range1 (should now be range2)
        Assert.assertEquals(new Integer(2), map.get(range1));
        // get range2
        Assert.assertEquals(new Integer(2), map.get(range2));

        //get element at upper end
        Assert.assertEquals(new Integer(2), map.get(range(12, 12)));
        //get element at lower end, not visible
        Assert.assertEquals(null, map.get(range(2, 2)));
        
        //remove range2
        map.remove(range2);
        Assert.assertEquals(0,map.size());

        // add range1 again
        map.put(range1, new Integer(1));
        // removing the overlapping range2 also removes range1
        map.remove(range2);
        Assert.assertEquals(0,map.size());
    }
    //check that range2 never becomes visible
    @Test(expected = IllegalArgumentException.class)
    public void testOverlaps_exception() {

        Range<Long> range1 = range(0, 10);
        Range<Long> range2 = range(5, 15);

        map.put(range1, new Integer(1));
        Assert.assertEquals(new Integer(1), map.get(range1));
        Assert.assertEquals(new Integer(1), map.get(range2));
        
        // Only range1 is stored as a key; range2 is only used to look up.
        Set<Range<Long>> keys = new HashSet<>(map.keySet());

        Assert.assertTrue(keys.contains(range1));
        Assert.assertFalse(keys.contains(range2));
        
        // Expected to throw, because range2 overlaps the stored range1.
        map.put(range2, new Integer(2));
    }
    //check that its impossible put with same key
    @Test(expected = IllegalArgumentException.class)
    public void testAddSameKey() {
	Range<Long> range1 = range(0, 10);

	map.put(range1, new Integer(1));
	
	// Putting an existing key throws instead of replacing its value.
	map.put(range1, new Integer(2));
	

    }

    private Range<Long> range(int a, int b) {
        return Range.between(Long.valueOf(a), Long.valueOf(b));
    }

     /**
      * The long overload is needed for bounds above the int range, as in the overlap tests.
      */
     private Range<Long> range(long a, long b) {
            return Range.between(Long.valueOf(a), Long.valueOf(b));
        }

}
