package gaia.cu1.tools.numeric.optimization.test;

import gaia.cu1.tools.numeric.optimization.LevenbergMarquardt;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.util.Random;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.RealMatrix;
import org.apache.commons.math3.util.Pair;
import org.junit.Assert;
import org.junit.Test;

/**
 * Fits a sum of Gaussians to synthetic data drawn from a fixed seed, so the expected objective
 * values hold to 1e-14 only while the seed, the data generation and the minimizer stay as they
 * are.
 */
public class LevenbergMarquardtTest extends GaiaJunit4TestCase {
	
	@Test
	public void testNoNoiseWithAllParametersFreeAndUnequalWeightsRM() {
		int NPT = 100;
		int MA = 6;
		// Parameters come in triples of amplitude, centre and width, one triple per Gaussian, as
		// makeObs reads them.
		double[] a = { 5.0, 2.0, 3.0, 2.0, 5.0, 3.0 };
		double[] guess = { 4.5, 2.2, 2.8, 2.5, 4.9, 2.8 };
		double[][] covmat = new double[][] {
				{ 828.6088, 316.998, 166.8911, -901.5316, 748.6956,
						-265.5090 },
				{ 316.998, 121.5922, 64.3677, -345.9513, 286.3657,
						-100.9596 },
				{ 166.8911, 64.3677, 34.9187, -183.8239, 150.6662,
						-52.2956 },
				{ -901.5316, -345.9513, -183.8239, 985.0217, -814.3476,
						286.5837 },
				{ 748.6956, 286.3657, 150.6662, -814.3476, 676.6030,
						-240.0375 },
				{ -265.5090, -100.9596, -52.2957, 286.5837, -240.0375,
						86.5043 } };
		RealMatrix GMcovmat = new Array2DRowRealMatrix(covmat);

		// generate synthetic data with no noise
		Pair<double[], double[]> data = makeObs(NPT, a, 0.0, 7654321);
		double[] x = data.getFirst();
		double[] y = data.getSecond();
		double[] w = makeWeights(x);
		// set up LM Minimizer
		int[] ia = new int[MA];
		// A 1 in ia marks a parameter as free; a 0 holds it at its guess value.
		for (int i = 0; i < MA; i++) {
			ia[i] = 1;
		}
		RealMatrix alpha = new Array2DRowRealMatrix();
		RealMatrix localCovar = new Array2DRowRealMatrix();
		RealMatrix localCovar2 = new Array2DRowRealMatrix();
		Fgauss func = new Fgauss();
		LevenbergMarquardt LM = new LevenbergMarquardt(x, y, w, func);

		// do minimization
		double objFunc = LM.mrqmin(guess, ia, 1.e-3, localCovar, alpha);

		// test obtained results and resulting covariance matrix
		Assert.assertEquals(0.0, objFunc, 1.0e-14);
		// Without noise the minimum is zero, and the covariance must match the reference to 1e-2
		// whichever way it is obtained.
		Assert.assertTrue("Covar obtained after minimization", RMequals(localCovar,
				GMcovmat, 1.e-2));

		// test covariance matrix with lambda set to zero
		LM.mrqmin(guess, ia, 0.0, localCovar2, alpha);
		Assert.assertTrue("Covar obtained with lambda=0", RMequals(localCovar2,
				GMcovmat, 1.e-2));

		// test covariance matrix with LM.covar() method
		RealMatrix localCovar3 = LM.covar(guess);
		Assert.assertTrue("Covar obtained with coVar()", RMequals(localCovar3,
				GMcovmat, 1.e-2));
	}

	@Test
	public void testLMCMWithAllParametersFreeAndUnequalWeightsRM() {
		int NPT = 100;
		int MA = 6;
		double SPREAD = 0.5;
		double[] a = { 5.0, 2.0, 3.0, 2.0, 5.0, 3.0 };
		double[] guess = { 4.5, 2.2, 2.8, 2.5, 4.9, 2.8 };

		// generate synthetic data
		Pair<double[], double[]> data = makeObs(NPT, a, SPREAD, 7654321);
		// Same seed as the noise-free test, so x is identical and y differs only by the added
		// noise.
		double[] x = data.getFirst();
		double[] y = data.getSecond();
		double[] w = makeWeights(x);
		// set up LM Minimizer
		int[] ia = new int[MA];
		for (int i = 0; i < MA; i++) {
			ia[i] = 1;
		}
		RealMatrix alpha = new Array2DRowRealMatrix();
		RealMatrix localCovar = new Array2DRowRealMatrix();
		RealMatrix localCovar2 = new Array2DRowRealMatrix();
		Fgauss func = new Fgauss();
		LevenbergMarquardt LM = new LevenbergMarquardt(x, y, w, func);

		// do minimization
		double objFunc = LM.mrqmin(guess, ia, 1.e-3, localCovar, alpha);

		// test obtained results
		Assert.assertEquals(16.420940293670625, objFunc, 1.0e-14);
	}

	@Test
	public void testLMCMWithAllParametersFreeShortRM() {
		int NPT = 100;
		int MA = 6;
		double SPREAD = 0.5;
		double[] a = { 5.0, 2.0, 3.0, 2.0, 5.0, 3.0 };
		double[] guess = { 4.5, 2.2, 2.8, 2.5, 4.9, 2.8 };

		// generate synthetic data
		Pair<double[], double[]> data = makeObs(NPT, a, SPREAD, 35791113);
		double[] x = data.getFirst();
		double[] y = data.getSecond();
		// set up LM Minimizer
		int[] ia = new int[MA];
		for (int i = 0; i < MA; i++) {
			ia[i] = 1;
		}
		RealMatrix localCovar = new Array2DRowRealMatrix();
		Fgauss func = new Fgauss();
		// This constructor takes no weights.
		LevenbergMarquardt LM = new LevenbergMarquardt(x, y, func);

		// do minimization
		double objFunc = LM.minimize(guess, ia, localCovar);

		// test obtained results
		Assert.assertEquals(19.427566480216445, objFunc, 1.0e-14);
	}

	@Test
	public void testNoNoiseLMCMWithAllParametersFreeShortRM() {
		int NPT = 100;
		int MA = 6;
		double a[] = { 5.0, 2.0, 3.0, 2.0, 5.0, 3.0 };
		double guess[] = { 4.5, 2.2, 2.8, 2.5, 4.9, 2.8 };
		double covmat[][] = new double[][] {
				{ 355.3000, 136.7000, 71.0300, -387.7100, 322.1400,
						-112.9300 },
				{ 136.7000, 52.7600, 27.6000, -149.7100, 123.9300,
						-43.1500 },
				{ 71.0300, 27.6000, 14.8200, -78.5800, 64.3700, -22.0400 },
				{ -387.7100, -149.7100, -78.5800, 425.0800, -351.4800,
						122.1700 },
				{ 322.1400, 123.9300, 64.3700, -351.4800, 292.1300,
						-102.4000 },
				{ -112.9300, -43.1500, -22.0400, 122.1700, -102.4000,
						36.5500 } };
		RealMatrix GMcovmat = new Array2DRowRealMatrix(covmat);
		// generate synthetic data
		Pair<double[], double[]> data = makeObs(NPT, a, 0.0, 35791113);
		double[] x = data.getFirst();
		double[] y = data.getSecond();
		// set up LM Minimizer
		int[] ia = new int[MA];
		for (int i = 0; i < MA; i++) {
			ia[i] = 1;
		}
		RealMatrix localCovar = new Array2DRowRealMatrix();
		Fgauss func = new Fgauss();
		LevenbergMarquardt LM = new LevenbergMarquardt(x, y, func);

		// do minimization
		double objFunc = LM.minimize(guess, ia, localCovar);

		// test obtained results and resulting covariance matrix
		Assert.assertEquals(0.0, objFunc, 1.0e-14);
		Assert.assertTrue(RMequals(localCovar, GMcovmat, 1.e-2));
	}

	@Test
	public void testLMCMWithOneFixedParameterRM() {
		int NPT = 100, MA = 6;
		double SPREAD = 0.5;
		double[] a = { 5.0, 2.0, 3.0, 2.0, 5.0, 3.0 };
		double[] guess = { 4.5, 2.0, 2.8, 2.5, 4.9, 2.8 }; // 2nd parameter
		// is given its true value, as it is held fixed

		// generate synthetic data
		Pair<double[], double[]> data = makeObs(NPT, a, SPREAD, 2468101214L);
		double[] x = data.getFirst();
		double[] y = data.getSecond();
		// set up LM Minimizer
		int[] ia = new int[MA];
		for (int i = 0; i < MA; i++) {
			ia[i] = 1;
		}
		// the following will hold parameter index #1 fixed
		ia[1] = 0;
		RealMatrix alpha = new Array2DRowRealMatrix(MA, MA);
		RealMatrix localCovar = new Array2DRowRealMatrix(MA, MA);
		Fgauss func = new Fgauss();
		LevenbergMarquardt LM = new LevenbergMarquardt(x, y, func);

		// do minimization
		double objFunc = LM.mrqmin(guess, ia, 1.e-3, localCovar, alpha);
		Assert.assertEquals(22.49595493480692, objFunc, 1.0e-14);
	}

	// private helper methods
	// this creates array of weights equal to absolute values of sin(x) with
	// the array x expected as argument
	private static double[] makeWeights(double[] times) {
		int numObs = times.length;
		double[] w = new double[numObs];
		for (int i = 0; i < numObs; i++) {
			// With x from 0.1 to 10.0 no sample is exactly a multiple of pi, so no weight is zero,
			// though x = 3.1 gives only about 0.042.
			w[i] = Math.abs(Math.sin(times[i]));
		}
		return w;
	}

	// generating synthetic data according to parameters passed and number of
	// observations required
	// users can alter the gaussian noise by controlling the spread
	// the return is a Pair object containing two arrays - first one with the
	// x-axis readings and second with the corresponding observations
	private static Pair<double[], double[]> makeObs(int numObs,
			double[] params, double spread, long seed) {
		int numParams = params.length;
		double[] x = new double[numObs];
		double[] y = new double[numObs];
		Random generator = new Random(seed);
		for (int i = 0; i < numObs; i++) {
			// With numObs 100, x runs 0.1, 0.2, ... 10.0.
			x[i] = 0.1 * (i + 1);
			// params.length must be a multiple of three; otherwise params[j + 1] or params[j + 2]
			// is read past the end.
			for (int j = 0; j < numParams; j += 3)
				y[i] += params[j]
						* Math.exp(-((x[i] - params[j + 1]) / params[j + 2])
								* ((x[i] - params[j + 1]) / params[j + 2]));
			// The generator is drawn once per point even when spread is 0, so the sequence for a
			// seed does not depend on spread.
			y[i] += spread * generator.nextGaussian();
		}
		return new Pair<double[], double[]>(x, y);
	}

	// use to test matrix equality to specified precision (delta)
	private static boolean RMequals(RealMatrix m1, RealMatrix m2, double delta) {
		// Matrices of different shape are never equal; each element must differ by strictly less
		// than delta.
		boolean rc = (m1.getColumnDimension() == m2.getColumnDimension())
				&& (m1.getRowDimension() == m2.getRowDimension());
		if (rc) {
			double[][] a1 = m1.getData();
			double[][] a2 = m2.getData();
			for (int i = 0; i < m1.getColumnDimension() && rc; i++) {
				for (int l = 0; rc && l < m1.getRowDimension(); l++) {
					// Stops at the first element outside the tolerance.
					rc = rc && Math.abs(a1[i][l] - a2[i][l]) < delta;
				}
			}
		}
		return rc;
	}
}
