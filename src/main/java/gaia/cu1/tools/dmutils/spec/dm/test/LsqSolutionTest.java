/*
 * Fits a cubic polynomial to 1000 simulated noisy points with a Householder least-squares solver
 * and checks the resulting LsqSolution. One test confirms that the fitted coefficients lie within
 * three formal errors of the true ones, and that compressing and decompressing the square-root
 * covariance keeps predictions intact. The other test rebuilds the solution without its formal
 * errors. The public helpers also serve ConverterTest.
 */
package gaia.cu1.tools.dmutils.spec.dm.test;

import gaia.cu1.tools.dmutils.spec.dm.Converter;
import gaia.cu1.tools.dmutils.spec.dm.LsqSolution;
import gaia.cu1.tools.dmutils.spec.dm.Measurement;
import gaia.cu1.tools.numeric.leastsquares.HouseholderLeastSquares;

import java.util.Arrays;
import java.util.Random;

import org.apache.commons.math3.analysis.polynomials.PolynomialFunction;
import org.junit.Assert;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LsqSolutionTest {

    private static Logger logger = LoggerFactory
            .getLogger(LsqSolutionTest.class);

    /**
     * Absolute tolerance on predicted errors; predicted values are instead compared within the
     * reference prediction's error.
     */
    private static final double TOL = 1.E-4;

    /**
     * One generator is shared by every test and helper here and by ConverterTest, so the numbers
     * drawn depend on the order in which tests run.
     */
    private static final Random rg = new Random(2012);

    @Test
    public void testCompressDecompressSqrtCov() {

        double[] parameters = { 1, 2, 3, 4 };

        // create a test solution
        LsqSolution sol = createTestLsqSolution(parameters);

        // check that we have recovered the input 'true' coefficients within 3 x
        // sigma
        for (int i = 0; i < 4; i++) {
            Assert.assertEquals(parameters[i], sol.getParameters()[i],
                    3 * sol.getErrors()[i]);
        }

        LsqSolution solTest = createCompressedDecompressedLsqSolution(sol);

        // now assert that the predictions are within 1 x formal error the
        // value and TOL for the predicted error
        assertLsqSolPredictions(sol, solTest);

    }

    @Test
    public void testComputationOfFormalErrors() {

        double[] parameters = { 1, 2, 3, 4 };

        // create a test solution
        LsqSolution sol = createTestLsqSolution(parameters);

        // Unlike the copy built in createCompressedDecompressedLsqSolution, this constructor call
        // passes no formal errors, so the comparison covers a solution given only the square-root
        // covariance.
        LsqSolution solTest = new LsqSolution(sol.getNumberOfParameters(),
                sol.getNumberOfMeasurements(),
                sol.getNumberOfRejectedMeasurements(),
                sol.getDegreesOfFreedom(), sol.getStandardDeviation(),
                sol.getChiSquared(), sol.getParameters(),
                sol.getSqrtCovariance());

        // now assert that the predictions are within 1 x formal error the
        // value and TOL for the predicted error
        assertLsqSolPredictions(sol, solTest);

    }

    public static void assertLsqSolPredictions(LsqSolution sol,
            LsqSolution solTest) {

        // Evaluates both solutions at 100 random abscissae in [0, 1) on the cubic basis. For x =
        // 0.5 the row is {1, 0.5, 0.25, 0.125}, so the prediction is p0 + 0.5 p1 + 0.25 p2 + 0.125
        // p3.
        for (int i = 0; i < 100; i++) {

            double x = rg.nextDouble();

            Measurement mExpected = sol.evaluate(new double[] { 1, x, x * x,
                    x * x * x });
            Measurement mActual = solTest.evaluate(new double[] { 1, x, x * x,
                    x * x * x });

            // The predicted value may differ by up to the reference prediction's own error.
            Assert.assertEquals(mExpected.getValue(), mActual.getValue(),
                    mExpected.getError());

            Assert.assertEquals(mExpected.getError(), mActual.getError(), TOL);
        }
    }

    /**
     * The solver size and the basis rows are fixed at four terms, so inputParams should hold four
     * coefficients in ascending power order, which is how PolynomialFunction reads them.
     */
    public static LsqSolution createTestLsqSolution(double[] inputParams) {

        PolynomialFunction f = new PolynomialFunction(inputParams);

        // setup a fit with 1000 measurements and 4 parameters
        HouseholderLeastSquares lsq = new HouseholderLeastSquares(1000, 4);

        // generate the data
        int n = 1000;
        // Each simulated value gets Gaussian noise with this standard deviation, and the same
        // value is passed to the solver as the measurement error.
        double e = 0.01;

        for (int i = 0; i < n; i++) {
            double x = rg.nextDouble();
            lsq.inputObs(new double[] { 1, x, x * x, x * x * x }, f.value(x)
                    + rg.nextGaussian() * e, e);
        }

        lsq.solve();

        return Converter.toLsqSolution(lsq.exportSolution());
    }

    private static LsqSolution createCompressedDecompressedLsqSolution(
            LsqSolution sol) {

        int n = sol.getNumberOfParameters();

        logger.debug("Un-compressed \n " + Arrays.toString(sol.getSqrtCovariance()));
        logger.debug("Formal errors " + Arrays.toString(sol.getErrors()));
        logger.debug("Standard deviation " + sol.getStandardDeviation());

        // The square-root covariance is compressed to a short array, then decompressed with the
        // same count, standard deviation and formal errors. The returned solution therefore
        // differs from sol only by what this round trip changes.
        short[] compressedSqrtCov = LsqSolution.compressSqrtCov(n,
                sol.getStandardDeviation(), sol.getErrors(),
                sol.getSqrtCovariance());
        
        logger.debug("Compressed \n " + Arrays.toString(compressedSqrtCov));

        double[] decompressedSqrtCov = LsqSolution.decompressSqrtCov(n,
                sol.getStandardDeviation(), sol.getErrors(), compressedSqrtCov);

        logger.debug("De-compressed \n " + Arrays.toString(decompressedSqrtCov));
        
        return new LsqSolution(n, sol.getNumberOfMeasurements(),
                sol.getNumberOfRejectedMeasurements(),
                sol.getDegreesOfFreedom(), sol.getStandardDeviation(),
                sol.getChiSquared(), sol.getParameters(), sol.getErrors(),
                decompressedSqrtCov);
    }
}
