/*
 * Unit tests that check ProbabilityUtil's normal and chi-square distribution functions against
 * tables of reference values. Each numeric test runs the function over a fixed grid, keeps only
 * the largest absolute or relative deviation, and makes one assertion against a tolerance, so a
 * failure reports just the worst case. Exact equality checks pin the boundary results, zero and
 * the two infinities. The tests share no state and can run in any order.
 */
package gaia.cu1.tools.numeric.function.test;

import gaia.cu1.tools.numeric.function.ProbabilityUtil;

import org.junit.Assert;
import org.junit.Test;

public class ProbabilityUtilTest {

	@Test
	public void testNormCdfInv() {
		// p and q are paired by index, q[i] being the expected quantile for p[i]; 0.5 is left out
		// here because the relative check divides by q, which would be zero there.
		double[] p = {1E-12,1E-6,1E-3,1E-2,1E-1,0.2,0.49,0.51,0.8,0.9,0.99,0.999,0.999999,0.999999999999};
		double[] q = {-7.034483825301133,-4.753424308822899,
			-3.090232306167814,-2.326347874040841,
			-1.281551565544601,-0.841621233572914,
			-0.025068908258711,0.025068908258711,
			0.841621233572914,1.281551565544601,
			2.326347874040841,3.090232306167814,
			4.753424308817088,7.034486910047836};	
		// Relative tolerance: for q = -7.034 it allows an absolute error of about 8E-9.
		double tol = 1.15E-9;
		double maxRelDiff = 0;
		double relDiff;
		for (int i=0; i<p.length; i++){
			// Relative rather than absolute error, because the quantiles range from about 0.025 to
			// 7 in magnitude.
			relDiff = ProbabilityUtil.normCdfInv(p[i])/q[i] - 1;
			maxRelDiff = Math.max(maxRelDiff, Math.abs(relDiff));
		}
		Assert.assertTrue("max relative difference "+
				maxRelDiff + " exceeds " + tol, maxRelDiff<tol);
		// The median and the two endpoints are compared with == because they must map to exactly 0
		// and to the infinities, not merely come close.
		Assert.assertTrue("p = 0.5 returns "+ProbabilityUtil.normCdfInv(0.5), 
				ProbabilityUtil.normCdfInv(0.5) == 0);
		Assert.assertTrue("p = 0 returns "+ProbabilityUtil.normCdfInv(0), 
				ProbabilityUtil.normCdfInv(0) == Double.NEGATIVE_INFINITY);
		Assert.assertTrue("p = 1 returns "+ProbabilityUtil.normCdfInv(1), 
				ProbabilityUtil.normCdfInv(1) == Double.POSITIVE_INFINITY);
	}

	@Test
	public void testNormCdf() {
		double[] p = {1E-12,1E-6,1E-3,1E-2,1E-1,0.2,0.49,0.5,0.51,0.8,0.9,
				0.99,0.999,0.999999,0.999999999999};
		// Same pairs as the inverse test plus 0.5 mapped to 0, which is allowed here because the
		// check below is an absolute difference.
		double[] q = {-7.034483825301133,-4.753424308822899,
			-3.090232306167814,-2.326347874040841,
			-1.281551565544601,-0.841621233572914,
			-0.025068908258711,0,0.025068908258711,
			0.841621233572914,1.281551565544601,
			2.326347874040841,3.090232306167814,
			4.753424308817088,7.034486910047836};	
		double tol = 2E-10;
		double maxDiff = 0;
		double diff;
		for (int i=0; i<p.length; i++){
			// Absolute difference on probabilities, so at p = 1E-12 the 2E-10 tolerance only
			// bounds the result below about 2E-10.
			diff = ProbabilityUtil.normCdf(q[i]) - p[i];
			maxDiff = Math.max(maxDiff, Math.abs(diff));
		}
		Assert.assertTrue("max difference "+
				maxDiff + " exceeds " + tol, maxDiff<tol);
	}

	@Test
	public void testChiSquareCdf() {
		// One x grid serves all five tables: qN[i] is the expected CDF at x[i] with N degrees of
		// freedom, and every table starts at 0 for x = 0.
		final double[] x = {0,0.2,1,2,3,5,7,10,15,20};
		final double[] q1 = {0,0.345279153981423,0.682689492137086,
			0.842700792949715,0.91673548333645,0.974652681322532,
			0.991849028406497,0.998434597741997,0.999892488823271,0.999992255783569};
		final double[] q2 = {0,0.09516258196404,0.393469340287367,
			0.632120558828558,0.77686983985157,0.917915001376101,
			0.969802616577682,0.993262053000915,0.999446915629852,0.999954600070238};
		final double[] q3 = {0,0.022410702238351,0.198748043098799,
			0.42759329552912,0.608374823728911,0.828202855703267,
			0.928102227503535,0.981433864536957,0.998183351033428,0.999830257564447};
		final double[]  q9 = {0,5.56749746E-7,0.000562497302168,
			0.008532393371186,0.035705027314911,0.165691739806592,
			0.362880592830601,0.649514787676639,0.909064023420195,0.982087595470157};
		final double[] q20 = {0,0,1.70967E-10,1.11425478E-7,4.097500976E-6,
				0.000277352094621,0.003314944264632,0.031828057306205,
				0.223592386980286, 0.542070285528148};
		final double tol = 5E-9;
		double maxDiff = 0;
		double diff;
		// Each pass checks the five degrees of freedom at the same x and folds all the differences
		// into one maximum.
		for (int i=0; i<x.length; i++){
			diff = ProbabilityUtil.chiSquareCdf(x[i],1) - q1[i];
			maxDiff = Math.max(maxDiff, Math.abs(diff));
			diff = ProbabilityUtil.chiSquareCdf(x[i],2) - q2[i];
			maxDiff = Math.max(maxDiff, Math.abs(diff));
			diff = ProbabilityUtil.chiSquareCdf(x[i],3) - q3[i];
			maxDiff = Math.max(maxDiff, Math.abs(diff));
			diff = ProbabilityUtil.chiSquareCdf(x[i],9) - q9[i];
			maxDiff = Math.max(maxDiff, Math.abs(diff));
			diff = ProbabilityUtil.chiSquareCdf(x[i],20) - q20[i];
			maxDiff = Math.max(maxDiff, Math.abs(diff));
		}
		Assert.assertTrue("max difference "+
				maxDiff + " exceeds " + tol, maxDiff<tol);
	}

	@Test
	public void testChiSquareCdfInv() {
		double[] nu = {0.1,1,2,3,9,20,100,10000};
		double[] p = {1E-8,0.001,0.1,0.5,0.9,0.999,0.99999999};
		// Expected quantiles flattened row by row: entry k = i * p.length + j belongs to nu[i] and
		// p[j], so the 8 x 7 grid gives 56 entries, the first seven for nu = 0.1.
		double[] x = {0,0,0,1.11478E-6,0.15263422782,5.47291719746,
				25.90437325627,
				0,1.5708E-6,0.01579077409,0.45493642312,
				2.7055434541,10.82756617066,32.84125335147,
				2E-8,0.00200100067,0.21072103132,
				1.38629436112,4.60517018599,13.81551055796,
				36.84136147786,
				1.122333E-5,0.02429758582,0.58437437416,
				2.36597388438,6.25138863117,16.26623619624,40.12999900739,
				0.08098713806,1.15194954622,4.16815900815,
				8.34283269225,14.68365657326,27.87716487126,55.449105104,
				1.53921730602,5.92104074549,12.44260921045,
				19.33742922943,28.41198058431,45.31474661813,
				77.59801500809,
				39.71447235546,61.91793920694,82.35813581236,99.33412923599,
				118.49800381106,149.44925277904,200.63190871751,
				9226.56329270226,9568.66849509397,9819.19488184482,
				9999.33334123515,10181.66161383038,10442.73056541018,
				10814.09297694932};				
		// Serves both as the relative tolerance and as the size below which an expected value is
		// compared absolutely.
		final double tol = 5E-6;
		double maxRelDiff = 0;
		double absDiff;
		double res;
		int i,j,k;
		k=0;
		for (i=0; i<nu.length; i++){
			for (j=0; j<p.length; j++){
				res = ProbabilityUtil.chiSquareCdfInv(p[j],nu[i]);
				absDiff = Math.abs(res - x[k]);
				// Expected values at or below tol, such as 0 or 2E-8, are compared absolutely,
				// which avoids dividing by zero.
				if (x[k] > tol) absDiff /= x[k];
				maxRelDiff = Math.max(maxRelDiff, absDiff);
				k++;
			}
		}
		Assert.assertTrue("max difference "+
				maxRelDiff + " exceeds " + tol, maxRelDiff<tol);
	}

	@Test
	public void testChiSquareToNorm() {
		double x, nu, z, tol, diff;
		
		x = 0.5;
		nu = 2;
		// Expected standard normal score for x = 0.5 with 2 degrees of freedom.
		z = -0.768149395303851;
		tol = 1E-9;
		diff =  ProbabilityUtil.chiSquareToNorm(x,nu) - z;
		Assert.assertTrue("difference "+
				diff + " exceeds " + tol, Math.abs(diff)<tol);
		
		// The remaining cases fix the infinities: negative x gives negative infinity for every nu
		// tried, while x >= 0 with nu of 0 or -1 gives positive infinity.
		x = -0.5;
		nu = 2;
		Assert.assertTrue(ProbabilityUtil.chiSquareToNorm(x,nu) == 
				Double.NEGATIVE_INFINITY);
		
		x = 0.5;
		nu = 0;
		Assert.assertTrue(ProbabilityUtil.chiSquareToNorm(x,nu) == 
				Double.POSITIVE_INFINITY);
		
		x = 0.0;
		nu = 0;
		Assert.assertTrue(ProbabilityUtil.chiSquareToNorm(x,nu) == 
				Double.POSITIVE_INFINITY);
		
		x = -0.5;
		nu = 0;
		Assert.assertTrue(ProbabilityUtil.chiSquareToNorm(x,nu) == 
				Double.NEGATIVE_INFINITY);
		
		x = 0.5;
		nu = -1;
		Assert.assertTrue(ProbabilityUtil.chiSquareToNorm(x,nu) == 
				Double.POSITIVE_INFINITY);
		
		x = 0.0;
		nu = -1;
		Assert.assertTrue(ProbabilityUtil.chiSquareToNorm(x,nu) == 
				Double.POSITIVE_INFINITY);
		
		x = -0.5;
		nu = -1;
		Assert.assertTrue(ProbabilityUtil.chiSquareToNorm(x,nu) == 
				Double.NEGATIVE_INFINITY);

	}


}
