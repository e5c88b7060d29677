package gaia.cu1.tools.dmutils.spec.util.basis;

import gaia.cu1.params.BasicParam;

import org.apache.commons.math3.special.Erf;

/**
 * Hermite function wrapper class including some convenience methods.
 * 
 */
public class HermiteFunction {
  	
	private static final double PI = BasicParam.Nature.PI_CONSTANT;
  	/**
  	 * Holds pi to the power 1/4, about 1.331.
  	 */
  	private static final double SQRT4_PI = Math.pow(PI, .25);
	private static final double ONE_OVER_SQRT4_PI = 1 / SQRT4_PI;
  	private static final double SQRT_2 = Math.sqrt(2);
  	private static final double ONE_OVER_SQRT_2 = 1 / SQRT_2;

	private final double a;
	private final double b;
	private final HermiteFunction degMinusOne;
	private final HermiteFunction degMinusTwo;
	private final int deg;
	
	/**
	 * Hermite function of arbitrary deg. <code>server</code> will keep an
	 * instance of this function.
	 * 
	 * @param deg The degree of this Hermite function.
	 * @param server The server caching Hermite functions up to a given degree.
	 */
	HermiteFunction(int deg, HermiteFunctionServer server) {
		this.deg = deg;
		if (deg > 1) {
			// Recurrence h_n = sqrt(2/n) x h_{n-1} - sqrt((n-1)/n) h_{n-2}. For degree 2, a = 1
			// and b = -sqrt(1/2), about -0.707.
			this.a = SQRT_2 / Math.sqrt(deg);
			this.b = -Math.sqrt(((double) deg - 1) / deg);
			// server.get builds any missing lower degree, so constructing degree n builds and
			// caches every lower degree first.
			this.degMinusOne = server.get(deg - 1);
			this.degMinusTwo = server.get(deg - 2);
		} else {
			// Degrees 0 and 1 never use a or b. The three-argument value, integrate and
			// differentiate overloads therefore return NaN for them and are meant for degree 2 and
			// up.
			this.a = Double.NaN;
			this.b = Double.NaN;
			HermiteFunction h = null;
			if (deg == 1) {
				h = server.get(0);
			}
			this.degMinusOne = h;
			this.degMinusTwo = null;
		}
		
		// Registration comes last, after the lower degrees are already cached. Building the same
		// degree twice replaces the cached instance and logs a warning.
		server.cache(this);
	}

	/**
	 * Value of this Hermite function.
	 * 
	 * @param x The coordinate where the function is evaluated.
	 * @return The function value.
	 */
	double value(double x) {
		double value;
		if (deg == 0) {
			value = valueForDegZero(x);
		} else if (deg == 1) {
			value = valueForDegOne(x);
		} else {
			// There is no memoization here. Each call re-evaluates both lower degrees, so the cost
			// grows like the Fibonacci numbers with degree. HermiteBasisFunctionSet uses the
			// three-argument overload instead.
			value = a * x * degMinusOne.value(x) + b * degMinusTwo.value(x);
		}
		return value;
	}

	/**
	 * Recursive value of this Hermite function based on a lower degree
	 * function. It is assumed, the client has obtained the appropriate
	 * degree-dependent values of coordinate and function. The call cascades
	 * are shortened compared to the full recursion of {@link #value(double)}.
	 * 
	 * @param x The coordinate where the function is evaluated.
	 * @param xMinusOne The value of the function with degree deg-1
	 * @param xMinusTwo The value of the function with degree deg-2
	 * @return The function value.
	 */
	double value(double x, double xMinusOne, double xMinusTwo) {
		return a * x * xMinusOne + b * xMinusTwo;
	}

	/**
	 * Integral value of this Hermite function.
	 * 
	 * @param x The coordinate where the function is evaluated.
	 * @return The function value.
	 */
	double integrate(double x) {
		double integral;
		if (deg == 0) {
			integral = integralForDegZero(x);
		} else if (deg == 1) {
			integral = integralForDegOne(x);
		} else {
			integral = a
					* (ONE_OVER_SQRT_2
							* Math.sqrt(deg - 1) * degMinusTwo.integrate(x) - degMinusOne.value(x));
		}
		return integral;
	}

	/**
	 * Recursive integral of this Hermite function based on a lower degree
	 * function. It is assumed, the client has obtained the appropriate
	 * degree-dependent values of coordinate and function. The call cascades
	 * are shortened compared to the full recursion of {@link #integrate(double)}.
	 * 
	 * @param x The coordinate where the function is evaluated.
	 * @param xMinusOne The value of the function with degree deg-1
	 * @param xMinusTwoIntegral The integral of the function with degree deg-2
	 * @return The integral value.
	 */
	double integrate(double x, double xMinusOne, double xMinusTwoIntegral) {
		return a
				* (ONE_OVER_SQRT_2 * Math.sqrt(deg - 1)
						* xMinusTwoIntegral - xMinusOne);
	}

	/**
	 * Derivative value of this Hermite function.
	 * 
	 * @param x The coordinate where the function is evaluated.
	 * @return The derivative value.
	 */
	double differentiate(double x) {
		double diff;
		
		if (deg == 0) {
			diff = derivativeForDegZero(x);
		} else if (deg == 1) {
			diff = derivativeForDegOne(x);
		} else {
			// Follows from h_n' = sqrt(2n) h_{n-1} - x h_n, with 2/a = sqrt(2n) and h_n expanded
			// through the recurrence.
			diff = (2 / a - a * x * x) * degMinusOne.value(x) - b * x
					* degMinusTwo.value(x);
		}
		return diff;
	}

	/**
	 * Recursive derivative of this Hermite function based on a lower degree
	 * function. It is assumed, the client has obtained the appropriate
	 * degree-dependent values of coordinate and function. The call cascades
	 * are shortened compared to the full recursion of {@link #differentiate(double)}.
	 * 
	 * @param x The coordinate where the function is evaluated.
	 * @param xMinusOne The value of the function with degree deg-1
	 * @param xMinusTwo The value of the function with degree deg-2
	 * @return The derivative value.
	 */
	double differentiate(double x, double xMinusOne, double xMinusTwo) {
		return (2 / a - a * x * x) * xMinusOne - b * x * xMinusTwo;
	}
	
	/**
	 * The degree of this Hermite function.
	 * 
	 * @return The degree of this Hermite function.
	 */
	int getDegree() {
		return this.deg;
	}

	/**
	 * Hermite function with degree 0.
	 * 
	 * @param x The coordinate where the function is evaluated.
	 * @return The function value.
	 */
	private double valueForDegZero(double x) {
		// The factor pi^(-1/4) normalizes h_0 so that the integral of its square over the real
		// line is 1.
		return ONE_OVER_SQRT4_PI * Math.exp(-.5 * x * x);
	}

	/**
	 * Hermite function with degree 1.
	 * 
	 * @param x The coordinate where the function is evaluated.
	 * @return The function value.
	 */
	private double valueForDegOne(double x) {
		return SQRT_2 * ONE_OVER_SQRT4_PI * x * Math.exp(-.5 * x * x);
	}

	/**
	 * Integral value for Hermite function with degree 0.
	 * 
	 * @param x The coordinate where the function is evaluated.
	 * @return The integral value.
	 */
	private double integralForDegZero(double x) {
		// Integral of h_0 from 0 to x: pi^(-1/4) * sqrt(pi/2) * erf(x/sqrt(2)). It is 0 at x = 0.
		return SQRT4_PI * ONE_OVER_SQRT_2 * Erf.erf(x * ONE_OVER_SQRT_2);
	}

	/**
	 * Integral value for Hermite function with degree 1.
	 * 
	 * @param x The coordinate where the function is evaluated.
	 * @return The integral value.
	 */
	private double integralForDegOne(double x) {
		return -SQRT_2 * degMinusOne.value(x);
	}

	/**
	 * Derivative value for Hermite function with degree 0.
	 * 
	 * @param x The coordinate where the function is evaluated.
	 * @return The derivative value.
	 */
	private double derivativeForDegZero(double x) {
		// Uses h_0' = -x h_0 = -h_1 / sqrt(2).
		return -ONE_OVER_SQRT_2 * valueForDegOne(x);
	}
	
	/**
	 * Derivative value for Hermite function with degree 1.
	 * 
	 * @param x The coordinate where the function is evaluated.
	 * @return The derivative value.
	 */
	private double derivativeForDegOne(double x) {
		double t = Math.exp(-.5 * x * x);
		// Equals sqrt(2) pi^(-1/4) (1 - x^2) exp(-x^2/2), the derivative of the closed form for
		// h_1.
		return SQRT_2 * ONE_OVER_SQRT4_PI * (t - x * x * t);
	}
}
