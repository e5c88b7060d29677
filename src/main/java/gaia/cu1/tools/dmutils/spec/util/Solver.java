package gaia.cu1.tools.dmutils.spec.util;

import gaia.cu1.mdb.cu1.basictypes.dm.HouseholderSolution;
import gaia.cu1.tools.dmutils.spec.dm.Converter;
import gaia.cu1.tools.dmutils.spec.util.basis.BasisFunctionSet;
import gaia.cu1.tools.numeric.leastsquares.HouseholderLeastSquares;

import java.util.Arrays;

/**
 * A {@link Solver} is a basis function
 * solver ({@link HouseholderLeastSquares}).
 */
public class Solver {

    /**
     * The set of basis functions for the least square problem.
     */
    private final BasisFunctionSet basisFunctions;
    HouseholderLeastSquares solver;
    HouseholderSolution solution;
    int nParameters;
    /**
     * Working space for evaluation.
     */
    private final double[] coeff;

    /**
     * Creates a {@link Solver}.
     *
     * @param n Number of parameters.
     * @param f BasisFunctionSet.
     * @param s HouseholderLeastSquares solver.
     */
    public Solver(int n, BasisFunctionSet f, HouseholderLeastSquares s) {
        this.nParameters = n;
        // The buffer length comes from n, not from the basis set, so n has to match the number of
        // basis functions.
        this.coeff = new double[n];
        this.basisFunctions = f;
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
        // Cleared before each evaluation so that no value from the previous observation remains in
        // the shared buffer.
        Arrays.fill(coeff, 0.);
        basisFunctions.evaluate(x, coeff);
        solver.inputObs(coeff, y, e);
    }

    /**
     * Solve the minimum least squares problem with set basis functions.
     *
     * @param x points of evaluation of the independent variable.
     * @param y value of the measurement at given points.
     */
    public Evaluator solve(double[] x, double[] y) {
        int n = x.length;
        double error[] = new double[n];
        // Unit errors give every point the same weight.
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
    public Evaluator solve(double[] x, double[] y, double[] error) {
        int n = x.length;
        // x, y and error must be equally long. The loop follows x's length, so a shorter y or
        // error throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < n; i++) {
            Arrays.fill(coeff, 0.);
            basisFunctions.evaluate(x[i], coeff);
            solver.inputObs(coeff, y[i], error[i]);
        }

        // Observations passed earlier to add() went into the same solver and are included in this
        // solution.
        solver.solve();
        this.solution = solver.exportSolution();
        return new Evaluator(this.basisFunctions, Converter.toLsqSolution(solution));
    }

    /**
     * Solve the minimal least-squares problem with set basis functions.
     */
    public Evaluator solve() {
        // Solves only what add() has fed in. The returned Evaluator shares this solver's basis
        // function set.
        solver.solve();
        this.solution = solver.exportSolution();
        return new Evaluator(this.basisFunctions, Converter.toLsqSolution(solution));
    }
}
