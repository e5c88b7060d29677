/*
 * Tests Solver with a cubic spline basis on 1000 noise-free samples of a quartic polynomial on
 * [0,1), each carrying error 0.1. Three paths are checked: adding points one by one, solving from
 * x and y arrays, and solving from x, y and error arrays. Each resulting evaluator is compared
 * with the polynomial at 100 randomly picked sample coordinates. The data and the picks share one
 * seeded generator, so the points checked depend on the order in which tests run.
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

/**
 * Test class for the Solver.
 * 
 *
 */
public class SolverTest {

    int order = 3;
    /**
     * nPar adds this to order + 1, which is the formula Spline applies to its knot array's length.
     * The two counts agree only when the sequence from 0 to 1 in steps of 0.01 has this many
     * knots.
     */
    int nKnots = 101;
    
    private final static Random rg = new Random(0l);
    private static PolynomialFunction f;
    private static Data[] data;

    private final static double TOL = 1e-8;

    /**
     * Creates test data sampled from a polynomial.
     * @throws Exception
     */
    @BeforeClass
    public static void setUpBeforeClass() throws Exception {

        f = new PolynomialFunction(new double[] {10.2, 3.2, 1.1, 4.2, -3.0});

        int n = 1000;
        data = new Data[n];
        for (int i = 0; i < n; i++) {
            double x = rg.nextDouble();
            // The stored values are exact; 0.1 is only the error handed to the solver.
            data[i] = new Data(x, f.value(x), 0.1);
        }
    }

    /**
     * Test constructor.
     */
    @Test
    public void testSplineSolver() {
        
        int nPar = order + 1 + nKnots;
        BasisFunctionSet basisFunctions = new Spline(TestUtil.creatKnotSequence(0, 1, 0.01, 0), order);
        HouseholderLeastSquares reducer = new HouseholderLeastSquares(100, nPar); 
        Solver solver = new Solver(nPar, basisFunctions, reducer);
        
        Assert.assertTrue(solver != null);
    }

    /**
     * Test method for {@link gaia.cu1.tools.dmutils.spec.util.Solver#add(double, double, double)}.
     */
    @Test
    public void testAddAndSolve() {

        int nPar = order + 1 + nKnots;
        BasisFunctionSet basisFunctions = new Spline(TestUtil.creatKnotSequence(0, 1, 0.01, 0), order);
        HouseholderLeastSquares reducer = new HouseholderLeastSquares(100, nPar); 
        
        int n = data.length;
        Solver solver = new Solver(nPar, basisFunctions, reducer);
        
        for (int i = 0; i < n; i++) {
            // Each point is added with its own error before solve is called.
            solver.add(data[i].x, data[i].y, data[i].e);
        }
                
        assertSpline(solver.solve());
    }

    /**
     * Test method for {@link gaia.cu1.tools.dmutils.spec.util.Solver#solve(double[], double[])}.
     */
    @Test
    public void testSolveDoubleArrayDoubleArray() {

        int n = data.length;
        double[] x = new double[n];
        double[] y = new double[n];
        // Only coordinates and values are copied, because the solve overload used here takes no
        // error array.
        for (int i = 0; i < n; i++) {
            x[i] = data[i].x;
            y[i] = data[i].y;
        }

        int nPar = order + 1 + nKnots;
        BasisFunctionSet basisFunctions = new Spline(TestUtil.creatKnotSequence(0, 1, 0.01, 0), order);
        HouseholderLeastSquares reducer = new HouseholderLeastSquares(100, nPar); 
        
        Solver solver = new Solver(nPar, basisFunctions, reducer);
        
        assertSpline(solver.solve(x, y));
    }

    /**
     * Test method for {@link gaia.cu1.tools.dmutils.spec.util.Solver#solve(double[], double[], double[])}.
     */
    @Test
    public void testSolveDoubleArrayDoubleArrayDoubleArray() {

        int n = data.length;
        double[] x = new double[n];
        double[] y = new double[n];
        double[] error = new double[n];
        
        for (int i = 0; i < n; i++) {
            x[i] = data[i].x;
            y[i] = data[i].y;
            error[i] = data[i].e;
        }

        int nPar = order + 1 + nKnots;
        BasisFunctionSet basisFunctions = new Spline(TestUtil.creatKnotSequence(0, 1, 0.01, 0), order);
        HouseholderLeastSquares reducer = new HouseholderLeastSquares(100, nPar); 
        
        Solver solver = new Solver(nPar, basisFunctions, reducer);
        
        assertSpline(solver.solve(x, y, error));
    }
    
    private static void assertSpline(Evaluator evaluator) {
        
        int n = data.length;
        
        for (int i = 0; i < 100; i++) {
            
            // Test points are drawn from the sample coordinates, so the fit is only checked where
            // data exists.
            double xTest = data[rg.nextInt(n)].x;
            Measurement result = evaluator.evaluate(xTest);

            // The tolerance is three formal errors, floored at TOL so a near-zero error still
            // leaves room for rounding. For example, an error of 1e-10 gives 3e-10, which is
            // raised to 1e-8.
            double err = result.getError() * 3 > TOL ? result.getError() * 3 : TOL;
            Assert.assertEquals("Expected and actual value do not agree within the formal errors ("+err+") ", f.value(xTest), result.getValue(), err);
        }
    }

}
