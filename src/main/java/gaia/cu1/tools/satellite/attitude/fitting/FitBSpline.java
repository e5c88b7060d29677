package gaia.cu1.tools.satellite.attitude.fitting;

import gaia.cu1.tools.numeric.leastsquares.Block1d;

/**
 * This class is a front end to be used with least squares in
 * order to compute the coefficients of a one-dimensional B-spline.
 * The B-spline coefficients can be solved for either boundary
 * condition observing all knots or non-observed extensions to the boundary,
 * dependent on which KnotSequence is given to the constructor
*/
public class FitBSpline {
	private FitBSplineBlock fit;
	/**
	 * Construct an instance of the class using given KnotSequence
	 *
	 * @param ks  the knots to use for the B-spline fit
	 */
	public FitBSpline( KnotSequence ks ) {
		// Dimension 1 makes every spline block hold a single value, which the accessors below
		// unwrap with toArray()[0].
		fit = new FitBSplineBlock( 1, ks );
	}
	/**
	 * Access to the spline value at time t
	 */
	public double value ( long t ) {
		Block1d b = fit.getSpline().value(t);
		return b.toArray()[0];
	}
	/**
         * Access to the spline value and its derivatives at time t
         */
	public double[] valueDerivs (long t) {
		Block1d[] b = fit.getSpline().valueDerivs(t);
		double[] res = new double[b.length];
		for (int i=0; i<b.length; i++) {
			// Each block holds one value, so the result keeps the length and order of the block
			// array.
			res[i] = b[i].toArray()[0];
		}
		return res;
	}
	/**
	 * Access to the spline coefficient c_n
	 */
	public double getCoeff( int n ) {
		return fit.getSpline().getCoeff(n).toArray()[0];
	}
	/**
	 * Setup the class for B-spline fitting
	 */
	public void fitSetup() {
		fit.fitSetup();
	}
	/**
	 * Add data to a significant column running in time to the associated B-spline fit
         * @param t observation time 
	 * @param value structure element value 
	 */
	public void fitAddData(long t, double value) {
		// Requires fitSetup first; the normals are null before it and after fitSolve, so each new
		// fit needs fitSetup again.
		Block1d b = new Block1d( new double[] {value} );
		fit.fitAddBlockData(t, b);
        }
	/**
	 * Solve the B-spline fit problem
	 */
	public void fitSolve() {
		// Overwrites the spline coefficients and releases the accumulated data.
		fit.fitSolve();
	}
	/**
	 * After fitting obtain the sum of squared residuals <P>
	 * Note. Don't call before fitSolve
	 */
	public double fitGetSsr() {
		return fit.fitGetSsr();
	}
	/**
	 * After fitting obtain the associated knot sequence. <P>
	 * Note. Don't call before fitSolve
	 */
	public KnotSequence fitGetKnotSequence() {
		return fit.getSpline().getKnotSequence();
	}
	/**
         * Returns the rank defect. 0 means no rank defect. 
         */
	public int fitGetRankDefect() {
		return fit.fitGetRankDefect();
	}
	
	public Spline getSpline() {
	    return fit.getSpline();
	}
}
