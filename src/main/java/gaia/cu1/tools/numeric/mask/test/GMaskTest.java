/*
 * Unit tests that pin down how GMaskImpl behaves through the GMask interface. Each test builds its
 * own mask of size s, changes it by masking, unmasking, inverting or swapping, then checks the
 * valid() and dimensionality() counts and the isMasked() flags. The tests expect valid() to count
 * unmasked elements, so dimensionality()-valid() is the masked count. Range calls take inclusive
 * bounds, and an end index equal to the size is expected to throw. No mask is shared between
 * tests, so they can run in any order.
 */
package gaia.cu1.tools.numeric.mask.test;

import gaia.cu1.tools.numeric.mask.GMask;
import gaia.cu1.tools.numeric.mask.GMaskImpl;

import static org.junit.Assert.assertEquals;
import org.junit.Test;

/**
 * JUnit test class for GMaskImpl.
 */
public class GMaskTest {

	
	@Test
	/**
	 * Test the constructor taking an s (dimension) as argument. Values for 
	 * valid(),dimensionality() should be s at this point.
	 */
	public void testGMaskInt() {
		// A fresh mask starts with every element valid, so both counts equal the size, here 10.
		final int s = 10;
		final GMask mask = new GMaskImpl(s);
		assertEquals("GMaskImpl constructor : ", s, mask.dimensionality());
		assertEquals("GMaskImpl constructor : ", s, mask.valid());		
	}

	/**
	 * Test the copy constructor by copying an existing GMask and testing if
	 * dimensionality() and valid() return the proper values.
	 */
	@Test
	public void testGmask() {
		final int s = 10;
		// Copying a fresh mask must keep both its size and its all-valid state.
		final GMask mask = new GMaskImpl(new GMaskImpl(s));
		assertEquals("GMaskImpl constructor : ", s, mask.dimensionality());
		assertEquals("GMaskImpl constructor", s, mask.valid());		
	}

	/**
	 * Mask all elements, no elements should be valid.
	 */
	@Test
	public void testFlagAll() {
		final int s = 10;
		final GMask mask = new GMaskImpl(s);
		// flagAll masks every element, so no index from 0 to dimensionality()-1 may stay valid.
		mask.flagAll();
		
		assertEquals("testFlagAll : ", 0, mask.valid());
	
		for (int i=0; i<mask.dimensionality();i++) 
			assertEquals("testFlagAll : ", true, mask.isMasked(i));
	}

	/**
	 * Mask one single element.
	 */
	@Test
	public void testMaskElementInt() {
		final int s = 10;
		final int m = 1;
		final GMask mask = new GMaskImpl(s);
		mask.maskElement(m);
		assertEquals("testMaskElementInt : ", true, mask.isMasked(m));
		// Masking index 1 of 10 leaves 9 valid.
		assertEquals("testMaskElementInt : ", 9, mask.valid());
	
		// Masking an already masked element must not lower the count again, so it stays at 9.
		mask.maskElement(m);
		assertEquals("testMaskElementInt : ", 9, mask.valid());
	
		mask.maskElement(0);
		assertEquals("testMaskElementInt : ", 8, mask.valid());
	}
	
	/**
	 * Invalid index range, an IndexOutOfBoundsException is expected.
	 */
	@Test(expected=IndexOutOfBoundsException.class)
	public void testMaskElementIntIntExeption() {
		final int s = 20;
		final int a = 5;
		final int b = 13;
		final GMask mask = new GMaskImpl(s);
		// With s=20 the last index is 19, so a range ending at 20 is expected to throw
		// IndexOutOfBoundsException.
		mask.maskElement(5,s);			
	}
	
	/**
	 * Mask a range of elements.
	 * 
	 */
	@Test
	public void testMaskElementIntInt_1() {
		final int s = 20;
		final GMask mask = new GMaskImpl(s);
		// The range 0..19 is inclusive and covers all 20 elements, so the masked count equals s.
		mask.maskElement(0,s-1);
		assertEquals("testMaskElementIntInt : ", s, mask.dimensionality()-mask.valid());
	}
	
	
	/**
	 * Mask a range of elements.
	 * 
	 */
	@Test
	public void testMaskElementIntInt() {
		final int s = 20;
		final int a = 5;
		final int b = 13;
		final GMask mask = new GMaskImpl(s);
		
		mask.maskElement(a,b);
	
		// Both bounds are inclusive: a=5 and b=13 mask 13-5+1=9 elements and leave 20-9=11 valid.
		assertEquals("testMaskElementIntInt : ", b-a+1, mask.dimensionality()-mask.valid());
		assertEquals("testMaskElementIntInt : ", s-(b-a+1), mask.valid());
	
		for (int i=a;i<b;i++) assertEquals("testMaskElementIntInt : ", true, mask.isMasked(i));
		for (int i=0;i<a;i++) assertEquals("testMaskElementIntInt : ", false, mask.isMasked(i));
		for (int i=b+1;i<s;i++) assertEquals("testMaskElementIntInt : ", false, mask.isMasked(i));
	}

	/**
	 * Mask an array of elements.
	 * 
	 */
	@Test
	public void testMaskElementArr() {
		final int s = 20;
		final int[] m = {0,3,10,13,17};
		final GMask mask = new GMaskImpl(s);
		
		mask.maskElement(m);

		// The five indices are distinct, so exactly five are masked and 15 stay valid.
		assertEquals("testMaskElementArr : ", s-m.length, mask.valid());
		assertEquals("testMaskElementArr : ", m.length, mask.dimensionality()-mask.valid());
		for (int i:m) assertEquals("testMaskElementArr : ", true, mask.isMasked(i));
	}

	/**
	 * Tests calling the unmaskElement method for an int.
	 */
	@Test
	public void testUnmaskElementInt() {
		final int s = 20;
		final int a = 10;
		
		final GMask mask = new GMaskImpl(s);
		// Starting fully masked means each unmask call should raise valid() by exactly one.
		mask.flagAll();
		
		assertEquals("testUnmaskElementInt : ", 0, mask.valid());
		
		// Unmasking index 10 of 20 gives 1 valid and 19 masked.
		mask.unmaskElement(a);
		assertEquals("testUnmaskElementInt : ", 1, mask.valid());
		assertEquals("testUnmaskElementInt : ", s-1, mask.dimensionality()-mask.valid());
		assertEquals("testUnmaskElementInt : ", false, mask.isMasked(a));
	}

	/**
	 * Invalid index range, an IndexOutOfBoundsException is expected.
	 */
	@Test(expected=IndexOutOfBoundsException.class)
	public void testUnmaskElementIntIntException() {
		final int s = 20;
		final int a = 3;
		final int b = 11;
		final GMask mask = new GMaskImpl(s);
		// An end index of 20 lies past the last index 19 of a size-20 mask, so the range call must
		// throw.
		mask.unmaskElement(a,s);	
		
	}

	/**
	 * Unmasks all the elements in a range.
	 */
	@Test
	public void testUnmaskElementIntInt_1() {
		final int s = 20;
		final int a = 3;
		final int b = 11;
		final GMask mask = new GMaskImpl(s);
		mask.flagAll();
	
		// Unmasking the inclusive range 0..19 restores every element, so valid() again equals the
		// size.
		mask.unmaskElement(0,s-1);
	
		assertEquals("testUnmaskElementIntInt : ", mask.dimensionality(), mask.valid());
	}
	
	/**
	 * Tests calling the unmaskElement method with a range.
	 */
	@Test
	public void testUnmaskElementIntInt() {
		final int s = 20;
		final int a = 3;
		final int b = 11;
		final GMask mask = new GMaskImpl(s);
		mask.flagAll();
		
		assertEquals("testUnmaskElementIntInt : ", 0, mask.valid());
		
		mask.unmaskElement(a,b);
		// Unmasking 3..11 inclusive makes 11-3+1=9 elements valid and leaves 11 masked.
		assertEquals("testUnmaskElementIntInt : ", b-a+1, mask.valid());
		assertEquals("testUnmaskElementIntInt : ", s-(b-a+1), mask.dimensionality()-mask.valid());
		
		for (int i=a;i<b;i++) assertEquals("testUnmaskElementIntInt : ", false, mask.isMasked(i));
		for (int i=0;i<a;i++) assertEquals("testUnmaskElementIntInt : ", true, mask.isMasked(i));
		for (int i=b+1;i<s;i++) assertEquals("testUnmaskElementIntInt index : "+i, true, mask.isMasked(i));
	}
	
	/**
	 * Tests calling the unmaskElement method with an array of elements.
	 */
	@Test
	public void testUnmaskElementArr() {
		final int s = 20;
		// The indices are distinct, so after flagAll exactly five become valid.
		final int[] m = {1,2,9,12,16};
		final GMask mask = new GMaskImpl(s);
		mask.flagAll();
		assertEquals("testUnmaskElementArr : ", 0, mask.valid());
		
		mask.unmaskElement(m);
		assertEquals("testMaskElementArr : ", m.length, mask.valid());
		assertEquals("testMaskElementArr : ", s-m.length, mask.dimensionality()-mask.valid());
		
		for (int i:m) assertEquals("testMaskElementArr : ", false, mask.isMasked(i));
	}



	/**
	 * Masks various elements in the mask then check whether the elements that are left valid in the mask were located properly by getValidId()
	 */
	@Test
	public void testGetValidId() {
		final int s = 20;
		final int[] m = {1,3,5,7,9,11,13,15,17,19};
		final GMask mask = new GMaskImpl(s);
		
		// Masking every odd index leaves only the even ones valid.
		mask.maskElement(m);
		
		assertEquals("testGetValidId ; ", s-m.length, mask.valid());
		
		// getValidId(k) returns the index of the k-th valid element in ascending order, so with
		// only even indices valid it returns 2k, for example getValidId(3)=6.
		assertEquals("testGetValidId : ", 0, mask.getValidId(0));
		assertEquals("testGetValidId : ", 2, mask.getValidId(1));
		assertEquals("testGetValidId : ", 4, mask.getValidId(2));
		assertEquals("testGetValidId : ", 6, mask.getValidId(3));
		assertEquals("testGetValidId : ", 8, mask.getValidId(4));
		assertEquals("testGetValidId : ", 10, mask.getValidId(5));
		assertEquals("testGetValidId : ", 12, mask.getValidId(6));
		assertEquals("testGetValidId : ", 14, mask.getValidId(7));
		assertEquals("testGetValidId : ", 16, mask.getValidId(8));
		assertEquals("testGetValidId : ", 18, mask.getValidId(9));
	}
	
	/**
	 * Tests calling the invertMask method.
	 */
	@Test
	public void testInvertMask() {
		final int s = 20;
		final int[] m = {0,1,2,3,4};
		final GMask mask = new GMaskImpl(s);
		mask.maskElement(m);
		assertEquals("testInvertMask : ", s-m.length, mask.valid());
		
		// Inversion swaps masked and valid, so the five masked indices 0..4 become the only valid
		// ones.
		mask.invertMask();
		assertEquals("testInvertMask : ", m.length, mask.valid());
		final int[] c = mask.getValidElementsIds();
		
		for (int i=0;i<m.length;i++) 
		{
			// getValidElementsIds is expected to list valid indices in ascending order, matching m
			// element by element.
			assertEquals("testInvertMask : ", m[i], c[i]);
		
		}
		
	}
		
	/**
	 * Test calling the invertMaskCopy method.
	 */
	@Test
	public void testInvertCopy() {
		final int s = 20;
		final int[] m = {0,1,2,3,4};
		final GMask mask = new GMaskImpl(s);
		
		mask.maskElement(m);
		// The copy holds the inverted state (0..4 valid) and is taken before mask itself is
		// inverted. Later changes to mask must not reach the copy.
		final GMask copy = mask.invertMaskCopy();
		mask.invertMask();
		
		// After inversion mask has 0..4 valid, so masking index 0 drops it to 4 valid while the
		// copy keeps 5.
		mask.maskElement(m[0]);
		assertEquals("testInvertCopy : ", false, copy.isMasked(m[0]));
		assertEquals("testInvertCopy : ", true, mask.isMasked(m[0]));
		assertEquals("testInvertCopy : ", m.length, copy.valid());
		assertEquals("testInvertCopy : ", m.length-1, mask.valid());
		
		mask.maskElement(m[1]);
		// A second masking lowers mask to 3 valid, and the copy must still report 5.
		assertEquals("testInvertCopy : ", m.length-2, mask.valid());
		assertEquals("testInvertCopy : ", m.length, copy.valid());
	}

	/**
	 * Test the swap method.
	 */
	@Test
	public void testSwap() {
		final int s = 20;
		final int a = 5;
		final int b = 9;
		final GMask mask = new GMaskImpl(s);
		mask.maskElement(a);
		assertEquals("testSwap : ", true, mask.isMasked(a));
		assertEquals("testSwap : ", s-1, mask.valid());
		
		// swap exchanges the flags of two indices: the masked state moves from 5 to 9, and the
		// valid count stays at 19.
		mask.swap(a,b);
		assertEquals("testSwap : ", false, mask.isMasked(a));
		assertEquals("testSwap : ", true, mask.isMasked(b));
		assertEquals("testSwap : ", s-1, mask.valid());
		
	}
	
}
