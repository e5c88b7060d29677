/*
 * Unit tests for HistogramBinImpl, a bin with start and end boundaries and a long count. Before
 * each test a fresh bin spans LO to HI with count 99. The seeded Random gives the same LO and HI
 * on every run.
 */
package gaia.cu1.tools.graphics.dataset.test;

import gaia.cu1.tools.graphics.datasetimpl.HistogramBinImpl;

import java.util.Random;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class HistogramBinImplTest 
{

	HistogramBinImpl bin = null;
	Random rng = new Random(1000);
	/**
	 * nextDouble lies in [0, 1), so LO is at most zero and HI is at least zero; seed 1000 keeps
	 * both values repeatable.
	 */
	final double LO = -rng.nextDouble();
	final double HI = rng.nextDouble();
	final int COUNTS = 99;
	
	@Before
	public void setFirstUp() throws Exception {
		bin = new HistogramBinImpl(LO,HI);
		bin.setCount(COUNTS);
	}

	@Test
	public void testHistogramBinImpl() {
		try {
			// A bin with equal boundaries must be accepted, while reversed boundaries must make
			// the constructor throw.
			bin = new HistogramBinImpl(LO,LO);
		} catch(Exception e) {
			Assert.fail("Bin construction with (LO, LO) should not have failed");
		}

		try {
			bin = new HistogramBinImpl(HI,LO);
			Assert.fail("Bin construction with (HI, LO) should have failed");
		} catch(Exception e) {
		}

	}

	@Test
	public void testGetCount() {
		Assert.assertEquals("getCount does not work", (long)COUNTS, bin.getCount());
	}

	@Test
	public void testSetCount() {
		// 99 * 99 = 9801, compared as a long.
		bin.setCount(COUNTS*COUNTS);
		Assert.assertEquals("setCounts does not work", (long)COUNTS*COUNTS, bin.getCount());
	}

	@Test
	public void testAddCount() {
		bin.addCount(COUNTS);
		// Starting from 99, adding 99 more should give 198.
		Assert.assertEquals("addCount does not work", (long)COUNTS*2, bin.getCount());
	}

	@Test
	public void testIncrementCount() {
		bin.incrementCount();
		Assert.assertEquals("incrementCount does not work", (long)COUNTS+1, bin.getCount());
	}

	@Test
	public void testGetStartBoundary() {
		Assert.assertEquals("getStartBoundary does not work", LO, bin.getStartBoundary(), 1.0e-3);
	}

	@Test
	public void testGetEndBoundary() {
		Assert.assertEquals("getEndBoundary does not work", HI, bin.getEndBoundary(), 1.0e-3);
	}

	@Test
	public void testGetCenter() {
		// A tolerance of one ulp allows only the rounding of the midpoint computation itself.
		double m = 0.5*(LO+HI);
		Assert.assertEquals("getCenter does not work", m, bin.getCenter(), Math.ulp(m));
	}

	@Test
	public void testGetBinWidth() {
		double w = HI-LO;
		Assert.assertEquals("getBinWidth does not work", w, bin.getBinWidth(), Math.ulp(w));
	}

	@Test
	public void testEqualsObject() {
		try {
			// clone may throw, so any exception fails the test; the copy must also compare equal
			// to the original.
			HistogramBinImpl bin = (HistogramBinImpl)this.bin.clone();
			Assert.assertTrue("Cloning does not work", bin.equals(this.bin));
		} catch (Exception e) {
			Assert.fail("Cloning does not work");
		}
	}

	@Test
	public void testContains() {
		// Only the midpoint (i=0) and LO (i=1) are expected inside, so the bin includes its start
		// but not HI. NaN, the infinities and a point just below LO must all fall outside.
		double[] testPoints = {0.5*(LO+HI),LO,Double.NaN,Double.NEGATIVE_INFINITY,LO-1.0e-7,HI,HI+1.0e7,Double.POSITIVE_INFINITY};
		for(int i=0;i<testPoints.length;i++)  
			Assert.assertEquals("contains for " + testPoints[i] + " (i=" + i + ") does not work", i==0 || i==1, bin.contains(testPoints[i]));

	}

	@Test
	public void testToString() {
		Assert.assertTrue("toString does not work", bin.toString().length()>0);
	}

}
