/*
 * Exercises SplineLittle by evaluating value(t) at chosen times and comparing the results with
 * known ones. The spline is built from an order-4 KnotSequence and one coefficient row per
 * component. The tests check the shape of a single basis function and that bases sum to one. They
 * also check that cut(from, to, offset) gives BSplineData whose rebuilt spline equals the source
 * plus the offset over the cut range; getNewSpline builds the larger random splines those cut
 * tests use.
 */
package gaia.cu1.tools.satellite.attitude.fitting.test;

import gaia.cu1.mdb.cu3.agis.dm.BSplineData;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.attitude.fitting.KnotSequence;
import gaia.cu1.tools.satellite.attitude.fitting.SplineLittle;

import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public class SplineLittleTest {
	@Test
	public void test0() throws GaiaException {
		// Clamped cubic knots with four repeats at -2 and at 2 and interior knots -1, 0 and 1; 11
		// knots at order 4 leave 11 - 4 = 7 coefficients.
		long[] knots = {-2, -2, -2, -2, -1, 0, 1, 2, 2, 2, 2};

		double[][] coef = new double[1][];
		// Only index 3 is non-zero, so the spline is the single basis over knots -2..2, and the
		// expected 0, 1, 4, 1, 0 are six times the values 0, 1/6, 2/3, 1/6, 0.
		coef[0] = new double[]{0, 0, 0, 6, 0, 0, 0};

		KnotSequence ks = new KnotSequence(knots, 4);
		SplineLittle s = new SplineLittle(ks, coef);

		Assert.assertEquals(0.0, s.value(-2)[0], 1e-12);
		Assert.assertEquals(1.0, s.value(-1)[0], 1e-12);
		Assert.assertEquals(4.0, s.value(0)[0], 1e-12);
		Assert.assertEquals(1.0, s.value(1)[0], 1e-12);
		Assert.assertEquals(0.0, s.value(2)[0], 1e-12);
	}
	
	@Test
	public void test1() throws GaiaException {
		long[] knots = {-20, -20, -20, -20, -10, 0, 10, 20, 20, 20, 20};

		double[][] coef = new double[1][];
		// With every coefficient 1 the bases sum to one, so the spline reads 1 across [-20, 20],
		// the clamped ends included.
		coef[0] = new double[]{1, 1, 1, 1, 1, 1, 1};

		KnotSequence ks = new KnotSequence(knots, 4);
		SplineLittle s = new SplineLittle(ks, coef);

		Assert.assertEquals(1.0, s.value(-20)[0], 1e-12);
		Assert.assertEquals(1.0, s.value(-15)[0], 1e-12);
		Assert.assertEquals(1.0, s.value(-10)[0], 1e-12);
		Assert.assertEquals(1.0, s.value(0)[0], 1e-12);
		Assert.assertEquals(1.0, s.value(10)[0], 1e-12);
		Assert.assertEquals(1.0, s.value(20)[0], 1e-12);
	}
	
	@Test
	public void test2() throws GaiaException {
		long[] knots = {-20, -20, -20, -20, -10, -5, 0, 5, 10, 20, 20, 20, 20};

		double[][] coef = new double[1][];
		coef[0] = new double[]{1, 1, 1, 1, 1, 1, 1, 1, 1};

		KnotSequence ks = new KnotSequence(knots, 4);
		SplineLittle s = new SplineLittle(ks, coef);

		// The offset array has one entry per coefficient row; with offset 0 the cut spline must
		// still read 1.
		BSplineData d2 = s.cut(-9, 9, new double[] {0});
		SplineLittle s2 = new SplineLittle(d2);
		
		Assert.assertEquals(1.0, s2.value(-9)[0], 1e-12);
		Assert.assertEquals(1.0, s2.value(-4)[0], 1e-12);
		Assert.assertEquals(1.0, s2.value(0)[0], 1e-12);
		Assert.assertEquals(1.0, s2.value(4)[0], 1e-12);
		Assert.assertEquals(1.0, s2.value(9)[0], 1e-12);
		
		// Offset -1 makes the expected value 1 + (-1) = 0; the checks at -9 and 9 lie outside the
		// requested [-4, 4] and still expect that value.
		BSplineData d3 = s.cut(-4, 4, new double[] {-1});
		SplineLittle s3 = new SplineLittle(d3);
		
		Assert.assertEquals(0.0, s3.value(-9)[0], 1e-12);
		Assert.assertEquals(0.0, s3.value(-4)[0], 1e-12);
		Assert.assertEquals(0.0, s3.value(0)[0], 1e-12);
		Assert.assertEquals(0.0, s3.value(4)[0], 1e-12);
		Assert.assertEquals(0.0, s3.value(9)[0], 1e-12);
		
	}
	
	@Test
	public void test3() {
		SplineLittle s0 = getNewSpline();
		long t0 = s0.getKnotSequence().getStartTime();
		long t1 = s0.getKnotSequence().getEndTime();
				
		double[] offset = new double[] {0.3};
		
		// With N = 1000 the last knot is 9930, so this cuts [0, 4965] and shifts it by 0.3.
		SplineLittle s1 = new SplineLittle(s0.cut(t0, t1 / 2, offset));
		
		Assert.assertTrue(t0 == s1.getKnotSequence().getStartTime());
		Assert.assertTrue(s1.getKnotSequence().getEndTime() <= s0.getKnotSequence().getEndTime());
		
		Assert.assertTrue(s1.getKnotSequence().getEndTime() > s1.getKnotSequence().getStartTime());
		Assert.assertTrue(s1.getKnotSequence().getStartTime() >= s0.getKnotSequence().getStartTime());
		
		
		// Compares from t1/3 = 3310 to t1/2 = 4965 in steps of 3.
		for (long t=t1/3; t<=t1/2; t+=3) {
			Assert.assertEquals(s0.value(t)[0] + offset[0], s1.value(t)[0], 1e-12);
		}
	}

	@Test
	public void test4() {
		SplineLittle s0 = getNewSpline(100);
		s0.getKnotSequence().getStartTime();
		long t1 = s0.getKnotSequence().getEndTime();
				
		double[] offset = new double[] {-0.7};
		
		// With N = 100 the end time is 930, so the cut covers [310, 465], the same span the loop
		// below compares.
		SplineLittle s1 = new SplineLittle(s0.cut(t1 / 3, t1 / 2, offset));
		
		Assert.assertTrue(s1.getKnotSequence().getEndTime() <= s0.getKnotSequence().getEndTime());
		
		Assert.assertTrue(s1.getKnotSequence().getEndTime() > s1.getKnotSequence().getStartTime());
		Assert.assertTrue(s1.getKnotSequence().getStartTime() >= s0.getKnotSequence().getStartTime());
		
		
		for (long t=t1/3; t<=t1/2; t+=3) {
			double[] v0 = s0.value(t);
			double v1[] = s1.value(t);
			
			Assert.assertEquals(v0[0] + offset[0], v1[0], 1e-12);
		}
	}
	
	private static SplineLittle getNewSpline() {
		int N = 1000;
		return getNewSpline(N);
	}
	
	/**
	 * Builds clamped cubic knots: four at 0, then N - 8 interior knots 10, 20, ... spaced by 10,
	 * then four at the final t1 (9930 for N = 1000). Of the N - 4 coefficients, only the first N/2
	 * come from a Random seeded with 1234, so runs repeat; the rest stay 0.
	 */
	private static SplineLittle getNewSpline(int N) {
		long t0 = 0;
		long t1 = 10;

		long[] knots = new long[N];

		knots[0]=t0;
		knots[1]=t0;
		knots[2]=t0;
		knots[3]=t0;
		
		for (int i=4; i<N-4; i++) {
			knots[i] = t1;
			t1 += 10;
		}

		knots[N-4]=t1;
		knots[N-3]=t1;
		knots[N-2]=t1;
		knots[N-1]=t1;

		Random r = new Random(1234L);

		double[][] coef = new double[1][];
		coef[0] = new double[N-4];
		
		for (int i=0; i<N/2; i++) {
			coef[0][i] = r.nextDouble();
		}
		
		KnotSequence ks = new KnotSequence(knots, 4);
		return new SplineLittle(ks, coef);
	}
}
