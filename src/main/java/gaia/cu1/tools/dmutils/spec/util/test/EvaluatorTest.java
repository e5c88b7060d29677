/*
 * Checks that a cubic spline fitted by least squares to noisy samples of a random straight line
 * stays within three formal errors of that line. The fit is made once in the class setup. Setup
 * and test draw from one seeded generator, so the test's coordinates continue that fixed sequence.
 */
package gaia.cu1.tools.dmutils.spec.util.test;

import gaia.cu1.tools.dmutils.spec.dm.Measurement;
import gaia.cu1.tools.dmutils.spec.util.Evaluator;
import gaia.cu1.tools.dmutils.spec.util.Solver;
import gaia.cu1.tools.dmutils.spec.util.basis.BasisFunctionSet;
import gaia.cu1.tools.dmutils.spec.util.basis.Spline;
import gaia.cu1.tools.numeric.leastsquares.HouseholderLeastSquares;

import java.util.Random;

import org.apache.commons.math3.analysis.polynomials.PolynomialFunction;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class EvaluatorTest {
    
    private static Random rg = new Random(0l);
    private static PolynomialFunction f;
    private static Evaluator evaluator;
    private static final int order = 3;

    /**
     * Fits a spline to noisy samples of a random linear polynomial.
     * @throws java.lang.Exception
     */
    @BeforeClass
    public static void setUpBeforeClass() throws Exception {
        
        f = new PolynomialFunction(new double[]{rg.nextDouble(), rg.nextDouble()});
        
        int n = 1000;
        // The knot array is built twice with the same arguments. As a result, this order + 1 +
        // length count matches the one Spline computes for itself.
        int nPar = order + 1 + TestUtil.creatKnotSequence(0, 1, 0.01, 0).length;
        BasisFunctionSet basisFunctions = new Spline(TestUtil.creatKnotSequence(0, 1, 0.01, 0), order);
        Solver solver = new Solver(nPar, basisFunctions, new HouseholderLeastSquares(n, nPar));
        
        for (int i = 0; i < n; i++) {
            double x = rg.nextDouble();
            // Each sample gets Gaussian noise of standard deviation 0.5 and is added with the
            // matching error 0.5.
            solver.add(x, f.value(x) + 0.5d * rg.nextGaussian(), 0.5d);
        }
        
        evaluator = solver.solve();
    }

    /**
     * Test method for {@link gaia.cu1.tools.dmutils.spec.util.Evaluator#evaluate(double)}.
     */
    @Test
    public void testEvaluate() {
        
        int success = 0;
        int nTest = 1000;
        
        for (int i = 0; i < nTest; i++) {
            
            double x = rg.nextDouble();
            Measurement value = evaluator.evaluate(x);
            
            // A point counts as a success when the fit lies within three of its own formal errors
            // of the true line.
            if (Math.abs(f.value(x) - value.getValue()) <= 3 * value.getError()) {
                success++;
            }
        }

        // For Gaussian errors about 99.7% of points fall within three sigma, so about 997 of 1000
        // are expected, give or take 10.
        Assert.assertEquals(success, 997.0, 10);
        
    }

}
