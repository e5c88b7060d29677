package gaia.cu1.tools.dmutils.spec.util;

import gaia.cu1.tools.dmutils.spec.dm.LsqSolution;
import gaia.cu1.tools.dmutils.spec.dm.Measurement;
import gaia.cu1.tools.numeric.interpolation.SplineGenerator;

/**
 *
 * A {@link SplineEvaluator} is used to evaluate a set of splines
 * using a fitted least squares solution.
 */
@Deprecated
public class SplineEvaluator {

    /**
     * The fitted spline solution.
     */
    private LsqSolution splineSolution;

    /**
     * The spline base.
     */
    private final SplineGenerator splineBasis;

    /**
     * Creates a {@link SplineEvaluator} given a spline base to be evaluated..
     *
     * @param splineBasis The basis spline functions to be evaluated.
     */
    public SplineEvaluator(SplineGenerator splineBasis) {
        this.splineBasis = splineBasis;
    }

    /**
     * Creates a {@link SplineEvaluator} given a SplineGenerator
     * and an LSQ solution in the spline function base.
     *
     * @param splineBasis The basis spline functions.
     * @param spline      The solution in the spline function base.
     */
    public SplineEvaluator(SplineGenerator splineBasis, LsqSolution spline) {
        this.splineBasis = splineBasis;
        this.splineSolution = spline;
    }

    /**
     * Set the spline to a least squares problem.
     * @param spline The spline.
     */
    public void setSolution(LsqSolution spline) {
        this.splineSolution = spline;
    }

    /**
     * Evaluate the functions defined by the spline at a given wavelength.
     * @param x The wavelength.
     * @return The value at that wavelength.
     */
    public Measurement evaluate(double x) {
        // Basis values at x, with 0 passed as the second argument, are combined with the fitted
        // coefficients.
        double[] coeff = splineBasis.getSplineCoef(x, 0);
        // Throws NullPointerException if built without a solution, or after reset() until
        // setSolution is called again.
        return splineSolution.evaluate(coeff);
    }

    /**
     * Reset the evaluator to its initial state.
     */
    public void reset() {
        this.splineSolution = null;
    }

}
