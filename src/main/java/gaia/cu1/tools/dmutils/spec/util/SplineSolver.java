package gaia.cu1.tools.dmutils.spec.util;

import gaia.cu1.mdb.cu1.basictypes.dm.HouseholderSolution;
import gaia.cu1.tools.dmutils.spec.dm.Converter;
import gaia.cu1.tools.numeric.interpolation.SplineGenerator;
import gaia.cu1.tools.numeric.leastsquares.HouseholderLeastSquares;

import java.util.Arrays;

/**
 * A {@link SplineSolver} is a least squares solver ({@link HouseholderLeastSquares})
 * that is used to fit a function using a base of spline functions.
 */
@Deprecated
public class SplineSolver {

    /**
     * The set of basis functions for the least square problem.
     */
    private final SplineGenerator basisFunction;
    HouseholderLeastSquares solver;
    HouseholderSolution solution;
    int nParameters;

    /**
     * Creates a {@link SplineSolver}.
     *
     * @param n Number of parameters.
     * @param f SplineGenerator.
     * @param s HouseholderLeastSquares solver.
     */
    public SplineSolver(int n, SplineGenerator f, HouseholderLeastSquares s) {
        this.nParameters = n;
        this.basisFunction = f;
        this.solver = s;
    }

    /**
     * Add @{x,y,error} observation tuple to be fitted.
     *
     * @param x independent variable.
     * @param y dependent variable.
     * @param e error.
     */
    public void add(double x, double y, double e) {
        // Coefficients come directly from getSplineCoef. This class has no buffer of its own, and
        // nParameters sizes nothing.
        double[] coeff = basisFunction.getSplineCoef(x,0);
        solver.inputObs(coeff, y, e);
    }

    /**
     * Solve the minimum least squares problem with set basis functions.
     *
     * @param x points of evaluation of the independent variable.
     * @param y value of the measurement at given points.
     */
    public SplineEvaluator solve(double[] x, double[] y) {
        int n = x.length;
        double error[] = new double[n];
        // Unit errors give every point equal weight. The provider fits its per-row ratios this
        // way.
        Arrays.fill(error, 1.);
        return solve(x, y, error);
    }

    /**
     * Solve the minimal least-squares problem with set basis functions.
     *
     * @param x points of evaluation of the independent variable.
     * @param y value of the measurement at given points.
     * @param error The error in the measurements.
     */
    public SplineEvaluator solve(double[] x, double[] y, double[] error) {
        int n = x.length;
        // x, y and error must be equally long. The loop follows x's length only.
        for (int i = 0; i < n; i++) {
            double[] coefficients = basisFunction.getSplineCoef(x[i],0);
            solver.inputObs(coefficients, y[i], error[i]);
        }
        // Anything added earlier through add() is solved together with these points.
        solver.solve();
        this.solution = solver.exportSolution();
        // The returned evaluator shares this solver's spline basis.
        return new SplineEvaluator(this.basisFunction, Converter.toLsqSolution(solution));
    }

    /**
     * Solve the minimal least-squares problem with set basis functions.
     */
    public SplineEvaluator solve() {
        // Solves only the observations fed through add().
        solver.solve();
        this.solution = solver.exportSolution();
        return new SplineEvaluator(this.basisFunction, Converter.toLsqSolution(solution));
    }
}
