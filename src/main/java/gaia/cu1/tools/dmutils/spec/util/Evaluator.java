package gaia.cu1.tools.dmutils.spec.util;

import gaia.cu1.tools.dmutils.spec.dm.LsqSolution;
import gaia.cu1.tools.dmutils.spec.dm.Measurement;
import gaia.cu1.tools.dmutils.spec.util.basis.BasisFunctionSet;

import java.util.Arrays;

/**
 * An {@link Evaluator} is used to evaluate a model over a domain determined by
 * a set of basis functions using a fitted least squares solution.
 */
public class Evaluator {

    /** The fitted solution. */
    private LsqSolution solution;

    /**
     * The set of basis functions over which to evaluate the supplied
     * coefficients.
     */
    private final BasisFunctionSet basisFunctions;

    /** The coefficients to which each basis function is applied. */
    private final double[] coeff;

    /**
     * Creates a {@link Evaluator} given a set of basis functions over which to
     * evaluate the solution.
     * 
     * @param functions The basis function set over which to evaluate the
     *        supplied solution.
     */
    public Evaluator(BasisFunctionSet functions) {
        this.basisFunctions = functions;
        // coeff is working space reused by every evaluate call, so one Evaluator must not be
        // evaluated from several threads at once.
        this.coeff = new double[functions.numberOfParameters()];
    }

    /**
     * Creates a {@link Evaluator} given a set of basis functions and an LSQ
     * solution in the evaluation domain spanned by the basis functions.
     * 
     * @param functions The basis function set over which to evaluate the
     *        supplied solution.
     * @param solution The solution in the basis function evaluation domain.
     */
    public Evaluator(BasisFunctionSet functions, LsqSolution solution) {
        this(functions);
        this.solution = solution;
    }

    /**
     * Set the solution to a least squares problem.
     * 
     * @param solution The solution.
     */
    public void setSolution(LsqSolution solution) {
        this.solution = solution;
    }

    /**
     * Evaluate the function defined by the solution at a given wavelength.
     * 
     * @param x The wavelength.
     * @return The value at that wavelength.
     */
    public Measurement evaluate(double x) {
        // Cleared first so that entries not written by the basis set for this x are zero, not
        // values left from an earlier call.
        Arrays.fill(coeff, 0.);
        basisFunctions.evaluate(x, coeff);
        // Throws NullPointerException if no solution was supplied, or after reset() until
        // setSolution is called again.
        return solution.evaluate(coeff);
    }

    /**
     * Reset the evaluator to its initial state.
     */
    public void reset() {
        this.solution = null;
    }

}
