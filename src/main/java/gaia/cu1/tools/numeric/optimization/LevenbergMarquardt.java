package gaia.cu1.tools.numeric.optimization;

import java.util.Arrays;

import org.apache.commons.math3.analysis.MultivariateMatrixFunction;
import org.apache.commons.math3.analysis.MultivariateVectorFunction;
import org.apache.commons.math3.fitting.leastsquares.LeastSquaresFactory;
import org.apache.commons.math3.fitting.leastsquares.LeastSquaresOptimizer;
import org.apache.commons.math3.fitting.leastsquares.LeastSquaresOptimizer.Optimum;
import org.apache.commons.math3.fitting.leastsquares.LeastSquaresProblem;
import org.apache.commons.math3.fitting.leastsquares.LevenbergMarquardtOptimizer;
import org.apache.commons.math3.fitting.leastsquares.MultivariateJacobianFunction;
import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.ArrayRealVector;
import org.apache.commons.math3.linear.QRDecomposition;
import org.apache.commons.math3.linear.RealMatrix;
import org.apache.commons.math3.linear.SingularMatrixException;
import org.apache.commons.math3.util.Precision;

/**
 * Implementation of the Levenberg-Marquardt method for minimizing a function
 * that depends on a relatively small number of parameters. This is mainly
 * a minimal wrapper around the Apache Commons Math implementation of the
 * algorithm. It does differ a bit from the interface proposed by Numerical
 * Recipes, especially for finding the covariance.
 * 
 * If a singular matrix is encountered, the covariance matrices handed back
 * are filled with zeros.
 */
public class LevenbergMarquardt {
	/**
	 * Initial step bound factor.
	 */
	private static final double DEFAULT_INITIAL_STEP_BOUND_FACTOR = 100;
	
	/**
	 * Cost relative tolerance, default 1e-5.
	 */
	private static final double DEFAULT_COST_RELATIVE_TOLERANCE = 1e-5;
	
	/**
	 * Parameter relative tolerance, default 1e-10.
	 */
	private static final double DEFAULT_PAR_RELATIVE_TOLERANCE  = 1e-10;
	
	/**
	 * Orthogonality tolerance between the function vector and Jacobian columns, default 1e-10.
	 */
	private static final double DEFAULT_ORTHO_TOLERANCE  = 1e-10;
	
	/**
	 * QR ranking threshold, default is Precision.SAFE_MIN.
	 */
	private static final double DEFAULT_THRESHOLD  = Precision.SAFE_MIN;
	
	/**
	 * x array
	 */
	private double[] x;

	/**
	 * y array
	 */
	private double[] y;

	/**
	 * Weights array
	 */
	private double[] weights;

	/**
	 * Model to use when minimizing
	 */
	private LevenbergMarquardtModel func;
	
//---------------------------------------------------------------------------------------------------------------------

	/**
	 * Constructor that takes as arguments a set of x, y values, and an 
	 * object that implements the model that will be used for fitting. 
	 * That function should return the value as well as the partial derivatives
	 * wrt all the parameters for all given cases. All weights are set to one.
	 * 
	 * @param x Vector with the values along the x axis.
	 * @param y Vector with the values along the y axis.
	 * @param func The model to fit
	 */
	public LevenbergMarquardt( double[] x,  double[] y, LevenbergMarquardtModel func) {
		// The inputs are copied, so later changes the caller makes to x or y do not affect the
		// fit. A null array fails here with a NullPointerException.
		this.x = Arrays.copyOf(x, x.length);
		this.y = Arrays.copyOf(y, y.length);
		this.func = func;

		// If there are no weights given, just assume a weight of one
		// for all data points.
		weights = new double[y.length];
		// With one weight of 1.0 per y value, the chi-square reduces to the plain sum of squared
		// residuals.
		Arrays.fill(weights, 1.0);
	}

//---------------------------------------------------------------------------------------------------------------------
	
	/**
	 * Constructor that takes as arguments a set of x, y, weight values, and an 
	 * object that implements the model that will be used for fitting. 
	 * That function should return the value as well as the partial derivatives
	 * wrt all the parameters for all given cases.
	 * 
	 * @param x Vector with the values along the x axis.
	 * @param y Vector with the values along the y axis.
	 * @param weights Weights of the y values
	 * @param func The model to fit
	 */
	public LevenbergMarquardt( double[] x,  double[] y, double[] weights, LevenbergMarquardtModel func) {
		this.x = Arrays.copyOf(x, x.length);
		this.y = Arrays.copyOf(y, y.length);
		this.func = func;
		// weights needs one entry per data point, because the loops below index it with the same i
		// as y.
		this.weights = Arrays.copyOf(weights, weights.length);
	}
//---------------------------------------------------------------------------------------------------------------------

	/**
	 * Method that takes a parameters array and either minimizes the 
	 * chi-square error function or evaluates it for the current set of parameters.
	 * 
	 * @param a Vector with initial parameters values and the minimized parameters returned
	 * @param ia Parameter participation flags (not used)
	 * @param ilambda a non-zero ilambda triggers a full L-M minimization; a value
	 *      of zero only evaluates the chi-square, the curvature and the covariance
	 *      matrices for the given parameters.
	 * @param exitCovar The covariance matrix of the parameters.
	 * @param exitAlpha The curvature matrix of the parameters if ilambda is zero,
	 * 		otherwise the covariance matrix.
	 * @return The chi square value.
	 */
	public double mrqmin( double[] a, int[] ia, double ilambda, RealMatrix exitCovar, RealMatrix exitAlpha) {

		double retValue = Double.MAX_VALUE;
		
		// Any non-zero value, negative ones included, runs the full minimization. The value itself
		// is never used as a damping factor.
		if (ilambda != 0) {
			CMProblem problem = new CMProblem(x, func);

			// Initialize the optimizer with the initial step bound factor, the 
			// cost and parameter relative tolerances, the orthogonality 
			// tolerance and the QR ranking threshold.
			LeastSquaresOptimizer lmo = new LevenbergMarquardtOptimizer( DEFAULT_INITIAL_STEP_BOUND_FACTOR,
					 														DEFAULT_COST_RELATIVE_TOLERANCE,
					 														DEFAULT_PAR_RELATIVE_TOLERANCE,
					 														DEFAULT_ORTHO_TOLERANCE,
					 														DEFAULT_THRESHOLD);
			
			try {
				// The evaluation and iteration limits set in create are Integer.MAX_VALUE, so the
				// run ends on the tolerances above.
				Optimum optimum  = lmo.optimize( problem.create(a, y, weights) );

				// Copy back into the input the minimized coefficients		
				System.arraycopy(optimum.getPoint().toArray(),0,a,0,a.length);
				
				// return the error and the covariance matrix
				retValue = LevenbergMarquardt.getChiSquare(optimum);
				// getCovariances inverts J^T W J at the optimum with a singularity threshold of
				// 1e-14. The point and the chi-square are stored before this call, so a singular
				// covariance still leaves the fitted parameters in a and returns their chi-square.
				double[][] cov = optimum.getCovariances(1.e-14).getData();
				exitCovar.setSubMatrix(cov, 0, 0);
				// In this branch both output matrices receive the covariance. Each must be at
				// least a.length square, or setSubMatrix throws.
				exitAlpha.setSubMatrix(cov, 0, 0);
			} catch (SingularMatrixException e) {
				// A singular problem reports all-zero covariances instead of passing on the
				// exception.
				double[][] cov = new double[a.length][a.length];
				exitCovar.setSubMatrix(cov, 0, 0);
				exitAlpha.setSubMatrix(cov, 0, 0);
			}
		} else {
			
			double of = 0;
			// Do a calculation step 
			// Fill the observation matrix and the gradient vector
			double[][] jac = new double[x.length][a.length];
			double[] grad = new double[a.length];
			// The diagonal weight matrix is n by n, so 1000 points give a million entries, almost
			// all of them zero.
			double[][] w = new double[x.length][x.length];

			for (int i = 0; i < x.length; i++) {
				// modelFuncGrad overwrites grad on every call, so row i must be copied out before
				// the next point.
				double v = func.modelFuncGrad(x[i], a, grad);
				w[i][i] = weights[i];
				// This weighted sum of squared residuals is the same quantity getChiSquare returns
				// after a minimization.
				of += weights[i] * (y[i] - v) * (y[i] - v);

				for (int j = 0; j < a.length; j++) {
					jac[i][j] = grad[j];
				}
			}
			Array2DRowRealMatrix matJ = new Array2DRowRealMatrix(jac);
			Array2DRowRealMatrix matW = new Array2DRowRealMatrix(w);

			// The curvature matrix alpha = J^T W J is a.length square. For 3 points and 2
			// parameters, J is 3x2 and alpha is 2x2.
			RealMatrix alpha = matJ.transpose().multiply(matW.multiply(matJ));
			// alpha is written out before the inversion, so exitAlpha holds it even when the
			// inverse fails.
			exitAlpha.setSubMatrix(alpha.getData(), 0, 0);
			
			try {
				RealMatrix invalpha = new QRDecomposition(alpha).getSolver()
						.getInverse();

				double[][] cov = invalpha.getData();
				exitCovar.setSubMatrix(cov, 0, 0);
			} catch (SingularMatrixException e) {
				double[][] cov = new double[a.length][a.length];
				exitCovar.setSubMatrix(cov, 0, 0);
			}
			// The chi-square is returned even when the covariance falls back to zeros.
			retValue = of;
		}
		return retValue;
	}

//---------------------------------------------------------------------------------------------------------------------
	
	
	/**
	 * Method that takes a parameters array and attempts to minimize the 
	 * chi-square error function for the current set of parameters.
	 * 
	 * @param a Vector with initial parameters values and the minimized parameters returned
	 * @param ia Parameter participation flags (not used)
	 * @param exitCovar The covariance matrix of the parameters 
	 * @return The chi square value at the minimum.
	 */
	public double minimize( double[] a, int[] ia, RealMatrix exitCovar) {
		CMProblem problem = new CMProblem(x, func);
		// This value is returned unchanged only when the optimization itself fails on a singular matrix.
		double retValue = Double.MAX_VALUE;

		// Initialize the optimizer with the initial step bound factor, the 
		// cost and parameter relative tolerances, the orthogonality 
		// tolerance and the QR ranking threshold.
		LeastSquaresOptimizer lmo = new LevenbergMarquardtOptimizer( DEFAULT_INITIAL_STEP_BOUND_FACTOR,
																	DEFAULT_COST_RELATIVE_TOLERANCE,
																	DEFAULT_PAR_RELATIVE_TOLERANCE,
																	DEFAULT_ORTHO_TOLERANCE,
																	DEFAULT_THRESHOLD );

		try {
			Optimum optimum  = lmo.optimize( problem.create(a, y, weights) );
		
			// Copy back into the input the minimized coefficients		
			System.arraycopy(optimum.getPoint().toArray(),0,a,0,a.length);
		
			retValue = LevenbergMarquardt.getChiSquare(optimum);
						
			// store the covariance matrix
			double[][] cov = optimum.getCovariances(1.e-14).getData();
			// The covariance is taken after the point is copied back. A singular covariance
			// therefore still leaves the fitted parameters in a and returns their chi-square.
			exitCovar.setSubMatrix(cov, 0, 0);
		 } catch (SingularMatrixException e)  {
			 double[][] cov = new double[a.length][a.length];
			 exitCovar.setSubMatrix(cov, 0, 0);
		 }
			
		return retValue;
	}

//---------------------------------------------------------------------------------------------------------------------
	
	
	/**
	 * Method that computes the covariance matrix of the parameters as the
	 * inverse of the curvature matrix for the given set of parameters.
	 * 
	 * @param b Vector with the parameters values
	 * @return The covariance matrix of the parameters, filled with zeros if the
	 *      curvature matrix is singular
	 */
	public RealMatrix covar( double[] b) {

		double of = 0;
		// Do a calculation step 
		// Fill the observation matrix and the gradient vector
		double[][] jac = new double[x.length][b.length];
		double[] grad = new double[b.length];
		double[][] w = new double[x.length][x.length];

		for (int i = 0; i < x.length; i++) {
			// grad is overwritten on each call and copied into row i before the next point.
			double v = func.modelFuncGrad( x[i], b, grad);
			w[i][i] = weights[i];
			of += weights[i] * (y[i] - v) * (y[i]-v);
			
			for (int j = 0; j < b.length; j++) {
				jac[i][j] = grad[j];
			}
		}
		Array2DRowRealMatrix matJ = new Array2DRowRealMatrix(jac);
		Array2DRowRealMatrix matW = new Array2DRowRealMatrix(w);

		// This is the same alpha = J^T W J as in mrqmin with ilambda zero, and the result is its
		// inverse.
		RealMatrix alpha = matJ.transpose().multiply(matW.multiply(matJ));
		double[][] cov;
	
		try {
			RealMatrix invalpha = new QRDecomposition(alpha).getSolver().getInverse();
			
			cov = invalpha.getData();
		} catch (SingularMatrixException e) {
			 // The fallback is a b.length square matrix of zeros.
			 cov = new double[b.length][b.length];
		}
		
		
		return new Array2DRowRealMatrix(cov);
	}

//---------------------------------------------------------------------------------------------------------------------
	
	/***
	 * Method that takes the result of the optimization process and returns
	 * the chi-square by computing the square of the cost.
	 * 
	 * @param optimum The final state of the optimizer
	 * @return The final chi-square.
	 */
	private static double getChiSquare( Optimum optimum) {
		// getCost is the square root of the weighted sum of squared residuals. Squaring it gives
		// the same chi-square that mrqmin computes directly when ilambda is zero.
		double c = optimum.getCost();
		
		return (c*c);
	}

//---------------------------------------------------------------------------------------------------------------------
	
	/**
	 * This is the inner class that assembles the cost function and the Jacobian for use 
	 * in the optimization process. 
	 */
	private static class CMProblem {
		// Functions and caches for the Jacobian and cost functions
		private final double[] x;
		private final LevenbergMarquardtModel func;
		/**
		 * previousParams is null until the first evaluation, so the first Arrays.equals check in
		 * value or jacobian fails and forces a populate.
		 */
		private double[] previousParams = null;
		private double[][] jac = null;
		private double[] grad = null;
		/**
		 * val and jac are reused across evaluations and returned directly, so each populate
		 * overwrites the arrays that earlier calls handed out.
		 */
		private final double[] val;

	//-----------------------------------------------------------------------------------------------------------------
	
		/**
		 * Constructor with the x values and the model to evaluate
		 */
		CMProblem(double[] x, LevenbergMarquardtModel func) {
			// x is kept by reference, and the outer class passes its own copy.
			this.x = x;
			this.func = func;
			val = new double[x.length];
		}
		
	//-----------------------------------------------------------------------------------------------------------------
		
		/**
		 * 
		 * @param parameters The vector of parameters to be estimated
		 * @param target The target vector 
		 * @param weights The weights
		 * @return The model containing the definition of the least square problem
		 */
		LeastSquaresProblem create(double[] parameters, double[] target, double[] weights ) {

		    MultivariateJacobianFunction model 
		    	= LeastSquaresFactory.model( getModelFunction(), getModelFunctionJacobian());

		    // There is no convergence checker and no bound on evaluations or iterations, so
		    // stopping is left to the optimizer's tolerances.
		    LeastSquaresProblem problem 
		    	= LeastSquaresFactory.create( model, 
		    								  new ArrayRealVector(target),
		    								  new ArrayRealVector(parameters),
		    								  null,
		    								  Integer.MAX_VALUE,
		    								  Integer.MAX_VALUE);

		    // The weights form a diagonal with one entry per target value, so weights and target
		    // must have the same length.
		    return LeastSquaresFactory.weightDiagonal( problem, new ArrayRealVector(weights));
		}
				
	//-----------------------------------------------------------------------------------------------------------------

		/**
		 * Populate the Jacobian and value functions
		 * @param parameters for which to compute the Jacobian matrix
		 */
		private void populate(double[] parameters) {
			// The arrays are sized on the first call only, so every later parameter vector must
			// have the same length.
			if (previousParams == null) {
				previousParams = new double[parameters.length];
				jac = new double[x.length][parameters.length];
				grad = new double[parameters.length];
			}
			
			for (int i = 0; i < x.length; i++) {
				// modelFuncGrad writes the derivatives into grad, which is copied into row i
				// before the next point overwrites it.
				val[i] = func.modelFuncGrad(x[i], parameters, grad);

				for (int j = 0; j < parameters.length; j++) {
					jac[i][j] = grad[j];
				}
			}

			// A clone is kept as the cache key rather than the reference. A caller that later
			// edits its array in place therefore cannot make a stale cache look current.
			previousParams = parameters.clone();
		}
		
	//-----------------------------------------------------------------------------------------------------------------

		/**
		 * Caches the Jacobian therefore the user must not change the values. This is also done because both the jacobian and value function need the same computation. 
		 * @param parameters for which to compute the Jacobian matrix
		 * @return the Jacobian matrix
		 */
		private double[][] jacobian( double[] parameters) {
			// The value and the Jacobian come from one populate pass. Whichever of the two is
			// requested first at a new point fills both, and the other reuses them.
			if (!Arrays.equals(parameters, previousParams)) {
				populate( parameters);
			}

			return jac;
		}
		
	//-----------------------------------------------------------------------------------------------------------------
		
		/**
		 * Caches the value therefore the user must not change the values. This is also done because both the jacobian and value function need the same computation. 
		 * @param parameters for which to compute the model values
		 * @return the model function with the given parameters
		 */
		private double[] value( double[] parameters) {
			if (!Arrays.equals(parameters, previousParams)) {
				populate( parameters);
			}
			return val;
		}

	//-----------------------------------------------------------------------------------------------------------------
		
		/**
		 * @return the model function 
		 */
		private MultivariateVectorFunction getModelFunction() {
			return new MultivariateVectorFunction() {
				@Override
				public double[] value(double[] params) {
					// This delegates to the shared cache instead of evaluating the model
					// separately.
					return CMProblem.this.value(params);
				}
			};
		}
		
	//-----------------------------------------------------------------------------------------------------------------
		
		/**
		 * @return the model first derivative (Jacobian) 
		 */
		private MultivariateMatrixFunction getModelFunctionJacobian() {
			return new MultivariateMatrixFunction() {
				@Override
				public double[][] value(double[] params) {
					return CMProblem.this.jacobian(params);
				}
			};
		}
	}  // end of inner class CMProblem

}
