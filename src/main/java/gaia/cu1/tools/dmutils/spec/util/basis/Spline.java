package gaia.cu1.tools.dmutils.spec.util.basis;

import gaia.cu1.tools.numeric.interpolation.SplineGenerator;

/**
 * Spline basis function set.
 * 
 */
public class Spline implements BasisFunctionSet {

	private final SplineGenerator splineGenerator;
	private final int numPar;
	
	/**
	 * 
	 * @param knots The spline knots.
	 * @param order corresponds to the degree of the polynom.
	 */
	public Spline(double[] knots, int order) {
		this.splineGenerator = new SplineGenerator(knots, order);
		// For example, order 3 with 101 knots gives 105 parameters. Callers sizing solvers must
		// use the same formula.
		this.numPar = order + 1 + knots.length;
	}

	@Override
	public void evaluate(double coordinate, double[] buffer) {
		splineGenerator.setSplineCoef(coordinate, 0, buffer);
	}

	@Override
	public int numberOfParameters() {
		return this.numPar;
	}
}
