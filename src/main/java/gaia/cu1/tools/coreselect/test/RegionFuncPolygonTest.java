/*
 * Tests the polygon region type against one square with corners (5,5) and (9,9), checking its
 * vertex count, perimeter, area, point containment and text form. A single static polygon is built
 * once before all tests and shared by every test method. Each test that adds vertices ends by
 * calling reset, so the next test starts from an empty polygon whatever order the runner picks. A
 * failed assertion skips that reset and leaves the vertices in place for later tests.
 */
package gaia.cu1.tools.coreselect.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gaia.cu1.tools.coreselect.RegionFunc;
import gaia.cu1.tools.numeric.algebra.GVector2d;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;

public class RegionFuncPolygonTest {

    /**
     * Shared across all test methods; tests that check its size assume it is empty on entry.
     */
    static RegionFunc.Polygon polygon;

    @BeforeClass
    public static void setUpBeforeClass() throws Exception {
        polygon = new RegionFunc.Polygon();
    }

    @AfterClass
    public static void tearDownAfterClass() throws Exception {
    }

    @Ignore
    @Test
    public void testEvalLogic() {
        fail("Not yet implemented");
    }

    @Test
    public void testPolygon() {
	// Passes only if no earlier test left vertices behind.
	assertEquals(0, polygon.size());
    }

    @Test
    public void testSize() {
	assertEquals(0, polygon.size());

	// Vertices go in counter-clockwise order from the lower-left corner, and the same four recur
	// in every test that fills the polygon.
	polygon.add(new GVector2d(5,5));
	polygon.add(new GVector2d(9,5));
	polygon.add(new GVector2d(9,9));
	polygon.add(new GVector2d(5,9));
	assertEquals(4, polygon.size());

	// Reset clears the vertices, so the count returns to zero and the empty state the other tests
	// expect is restored.
	polygon.reset();
	assertEquals(0, polygon.size());
    }

    @Ignore
    @Test
    public void testAdd() {

    }

    @Test
    public void testPerimeter() {
	// The polygon size should be zero after each test
	polygon.add(new GVector2d(5,5));
	polygon.add(new GVector2d(9,5));
	polygon.add(new GVector2d(9,9));
	polygon.add(new GVector2d(5,9));
	// Four sides of length 4 give 4 * 4 = 16, and the 1E-16 tolerance asks for an exact result
	// with these integer corners.
	assertEquals(16, polygon.perimeter(), 1E-16);

	polygon.reset();
    }

    @Test
    public void testArea() {
	// The polygon size should be zero after each test
	polygon.add(new GVector2d(5,5));
	polygon.add(new GVector2d(9,5));
	polygon.add(new GVector2d(9,9));
	polygon.add(new GVector2d(5,9));
	// A 4 by 4 square gives 4 * 4 = 16.
	assertEquals(16, polygon.area(), 1E-16);

	polygon.reset();
    }

    @Test
    public void testContains2() {
	// The polygon size should be zero after each test
	polygon.add(new GVector2d(5,5));
	polygon.add(new GVector2d(9,5));
	polygon.add(new GVector2d(9,9));
	polygon.add(new GVector2d(5,9));

	// These expectations treat the square as half-open: a point counts when 5 <= x < 9 and 5 <= y
	// < 9. So (5,5), (7,5) and (5,7) on the bottom and left edges are inside. Points on the right
	// and top edges, and the corners (9,5), (9,9) and (5,9), are outside.
	assertTrue(polygon.contains2(new GVector2d(6,6)));
	assertTrue(polygon.contains2(new GVector2d(6,8)));
	assertTrue(polygon.contains2(new GVector2d(8,6)));
	assertTrue(polygon.contains2(new GVector2d(8,8)));
	assertTrue(polygon.contains2(new GVector2d(5,5)));
	assertTrue(polygon.contains2(new GVector2d(7,5)));
	assertFalse(polygon.contains2(new GVector2d(9,5)));
	assertFalse(polygon.contains2(new GVector2d(9,5)));
	assertFalse(polygon.contains2(new GVector2d(9,7)));
	assertFalse(polygon.contains2(new GVector2d(9,9)));
	assertFalse(polygon.contains2(new GVector2d(9,9)));
	assertFalse(polygon.contains2(new GVector2d(7,9)));
	assertFalse(polygon.contains2(new GVector2d(5,9)));
	assertFalse(polygon.contains2(new GVector2d(5,9)));
	assertTrue(polygon.contains2(new GVector2d(5,7)));
	assertTrue(polygon.contains2(new GVector2d(5,5)));

	assertTrue(polygon.contains2(new GVector2d(7,5)));
	assertTrue(polygon.contains2(new GVector2d(5,7)));
	assertFalse(polygon.contains2(new GVector2d(1,1)));
	assertFalse(polygon.contains2(new GVector2d(5,15)));
	assertFalse(polygon.contains2(new GVector2d(15,15)));

	polygon.reset();
    }

    @Test
    public void testContains() {
	// The polygon size should be zero after each test
	polygon.add(new GVector2d(5,5));
	polygon.add(new GVector2d(9,5));
	polygon.add(new GVector2d(9,9));
	polygon.add(new GVector2d(5,9));

	// contains is checked only on strictly interior points; every edge and corner case below goes
	// through contains2.
	assertTrue(polygon.contains(new GVector2d(6,6)));
	assertTrue(polygon.contains(new GVector2d(6,8)));
	assertTrue(polygon.contains(new GVector2d(8,6)));
	assertTrue(polygon.contains(new GVector2d(8,8)));


	assertTrue(polygon.contains2(new GVector2d(6,6)));
	assertTrue(polygon.contains2(new GVector2d(6,8)));
	assertTrue(polygon.contains2(new GVector2d(8,6)));
	assertTrue(polygon.contains2(new GVector2d(8,8)));
	assertTrue(polygon.contains2(new GVector2d(5,5)));
	assertTrue(polygon.contains2(new GVector2d(7,5)));
	assertFalse(polygon.contains2(new GVector2d(9,5)));
	assertFalse(polygon.contains2(new GVector2d(9,5)));
	// Point on the right edge
	assertFalse(polygon.contains2(new GVector2d(9,7)));
	assertFalse(polygon.contains2(new GVector2d(9,9)));
	assertFalse(polygon.contains2(new GVector2d(9,9)));
	assertFalse(polygon.contains2(new GVector2d(7,9)));
	assertFalse(polygon.contains2(new GVector2d(5,9)));

	assertFalse(polygon.contains2(new GVector2d(5,9)));
	assertTrue(polygon.contains2(new GVector2d(5,7)));
	assertTrue(polygon.contains2(new GVector2d(5,5)));

	assertTrue(polygon.contains2(new GVector2d(7,5)));
	assertTrue(polygon.contains2(new GVector2d(5,7)));
	assertFalse(polygon.contains2(new GVector2d(1,1)));
	assertFalse(polygon.contains2(new GVector2d(5,15)));
	assertFalse(polygon.contains2(new GVector2d(15,15)));

	polygon.reset();
    }

    @Test
    public void testToString() {
	// The polygon size should be zero after each test
	polygon.add(new GVector2d(5,5));
	polygon.add(new GVector2d(9,5));
	polygon.add(new GVector2d(9,9));
	polygon.add(new GVector2d(5,9));

	// Each vertex is printed to three decimals, and the first vertex is repeated at the end to
	// close the ring.
	assertEquals("[ (5.000, 5.000) (9.000, 5.000) (9.000, 9.000) (5.000, 9.000) (5.000, 5.000) ]", polygon.toString());

	polygon.reset();
    }
}
