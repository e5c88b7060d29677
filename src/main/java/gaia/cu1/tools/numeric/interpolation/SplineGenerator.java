package gaia.cu1.tools.numeric.interpolation;

import java.util.Arrays;

/**
 * Base class for a spline collocation spline generator. It provides
 * the spline coefficients for the spline base functions, evaluated at
 * observation time x.
 * All the info needed to compute the coefficient is stored by this class.
 * 
 */
public class SplineGenerator {

	protected double[] xKnots;
	protected int order;

	/**
	 * The knot array is kept by reference, not copied. It must be ascending for the interval
	 * search in setSplineCoef.
	 */
	public SplineGenerator(double[] xKnots, int order) {
		this.xKnots = xKnots;
		this.order = order;
	}

	/**
	 * Returns the spline order.
	 */
	public int getOrder() {
		return order;
	}

	/**
	 * Returns the spline knots where the coefficients are cmoputed
	 * 
	 */
	public double[] getXKnots() {
		return xKnots;
	}

	
	/**
	 * Returns the coefficients of the spline calculated at observation
	 * time x, in an array of size order + 1 + number of knots.
	 * 
	 */
	public double[] getSplineCoef(double x, int id) {

		int nKnots = xKnots.length;
		// There is one slot per power 0..order plus one per knot, so order 3 with 5 knots gives 9.
		int nPar = order + 1 + nKnots;
		double[] coeff = new double[nPar];

		// Initialize array
		Arrays.fill(coeff, 0.0);
		
		// Setting coefficients
		setSplineCoef(x,id,coeff);

		return coeff;
	}
	
	/**
	 * Returns the spline coefficients in the passed array.
	 * The array should have the sufficient size to include all the parameters
	 * (order + 1 + number of knots).
	 * The coefficient are put in the correct place depending on the corresponding
	 * parameter number. 
	 * 
	 * @param x
	 * observation time
	 * @param id
	 * derivative order
	 * @param coeff
	 * array where the coefficients are to be put.
	 */
	public void setSplineCoef(double x, int id, double[] coeff) {


		// Layout: slots 0..l-1 belong to knots 0..l-1 and are set only when x <= that knot. Slots
		// l..l+order hold the powers of x. The rest belong to knots l onward and are set only when
		// x > the knot. Slots not set are left untouched, so coeff must arrive zeroed.
		int nKnots = xKnots.length;
		int nPar = order + 1 + nKnots;
		double rri = 1;
		// With 5 knots, io = -3 and l = 3. After the loop, io is the count of knots below x minus
		// l.
		int io = - (nKnots + 1) / 2;
		int l = -io;
		double t0 = x;
		int i_int = 0;
		while ((i_int < nKnots) && (t0 > xKnots[i_int])) {
			i_int = i_int + 1;
			io = io + 1;
		}
		int i_coe;
		double t = 1;
		int k = l + id;
		// Slot l+id+i_coe holds power i_coe+id. The derivative of order id brings the factor
		// (i_coe+1)...(i_coe+id), and the slots for lower powers stay zero.
		for (i_coe = 0; i_coe <= order - id; i_coe++) {
			k = k + 1;
			rri = 1;
			if (id > 0) {
				double ri = i_coe;
				// Multiply by (ri + 1)(ri + 2)...(ri + id)
				for (int j = 0; j < id; ++j) {
					rri *= (ri += 1.0);
				}
				coeff[k - 1] = t * rri;
			} else {
				coeff[k - 1] = t;
			}
			t = t * t0;
		}
		// rri still holds the factor from the last power, order!/(order-id)!. That is the factor
		// that differentiating (x - knot)^order id times gives: order 3 with id 1 gives 3.
		if (io < 0) {
			k = l + 1;
			for (i_coe = -1; i_coe >= io; i_coe--) {
				k = k - 1;
				if ((i_coe + l >= 0) && (i_coe + l < nKnots)) {
					double t1 = t0 - xKnots[i_coe + l];
					t = 1;
					for (int j = 1; j <= (order - id); j++) {
						t = t * t1;
					}
					if (id > 0) {
						t = t * rri;
					}
					coeff[k - 1] = t;
				}
			}
		} else if (io > 0) {
			for (i_coe = 0; i_coe < io; i_coe++) {
				k = k + 1;
				if ((i_coe + l >= 0) && (i_coe + l < nKnots)) {
					double t1 = t0 - xKnots[i_coe + l];
					t = 1;
					for (int j = 1; j <= (order - id); j++) {
						t = t * t1;
					}
					if (id > 0) {
						t = t * rri;
					}
					coeff[k - 1] = t;
				}
			}
		}

	}
	
}
