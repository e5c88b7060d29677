package gaia.cu1.tools.dmutils.spec.util.basis;

import java.util.Arrays;

/**
 * A set of optimized basis functions.
 * 
 */
public class OptimizedBasisFunctionSet implements BasisFunctionSet {

	private BasisFunctionSet bfPool;

	private int n;

	/**
	 * Indexed [optimized function][pool function]. The array is kept as passed, without a copy.
	 */
	private double[][] bfCoefficients;

	/**
	 * A basis function set consisting of <tt>n</tt> basis functions as a linear superposition of given pool of 
	 * basis functions <tt>bfPool</tt> with given coefficients <tt>bfCoefficients</tt>.
	 * @param n Number of optimized basis functions.
	 * @param bfPool Pool of basis function to be used.
	 * @param bfCoefficients Coefficients of the pool of basis functions used to construct <tt>n</tt> optimized
	 * basis functions. The length of the array must be <tt>n</tt> and the length of its elements the number of 
	 * functions in <tt>bfPool</tt>.
	 */
	public OptimizedBasisFunctionSet(int n, BasisFunctionSet bfPool, double[][] bfCoefficients) {
		this.n = n;
		this.bfPool = bfPool;
		this.bfCoefficients = bfCoefficients;
	}

	/**
	 * Evaluates basis functions at <tt>coordinate</tt>. The evaluated basis function values are put on the 
	 * <tt>coefficients</tt> array. Thus, the <tt>coefficients</tt> array must have length <tt>numberOfParameters()</tt>.
	 */
	@Override
	public void evaluate(double coordinate, double[] coefficients) {
		// id est: this.bfCoefficient[index_optimized_bf][index_bf_from_pool]  
		int nBfPool = bfCoefficients[0].length;
		
		// buffer
		double[] coeff = new double[nBfPool];
		// loop over optimized basis functions
		for (int i = 0; i < n; i++) {
			// initialize
			coefficients[i] = 0;
			// The pool buffer is sized from the first coefficient row. Every row must have that
			// length, and an empty outer array throws ArrayIndexOutOfBoundsException.
			Arrays.fill(coeff, 0);
			
			// get evaluation of pool of basis functions
			bfPool.evaluate(coordinate, coeff);
			
			// make superpositions
			for (int j = 0; j < nBfPool; j++) {
				// Weighted sum of the pool values. Example: row {0.5, 0.5} with pool values {2, 4}
				// gives 3.
				coefficients[i] += bfCoefficients[i][j] * coeff[j];
			}
		}
	}

	@Override
	public int numberOfParameters() {
		return n;
	}

}
