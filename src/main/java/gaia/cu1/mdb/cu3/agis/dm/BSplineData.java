package gaia.cu1.mdb.cu3.agis.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * 
 * B-spline data.
 *
 */
public interface BSplineData extends GaiaRoot {
	
	/** Registered DM version MdbDmVersion.class*/
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/**
	 * the order of the B-spline
	 * 
	 * @return splineOrder
	 */
	public short getSplineOrder();

	/**
	 * @param splineOrder
	 */
	public void setSplineOrder(final short splineOrder);

	/**
	 * the number of degrees of freedom of the B-spline
	 * 
	 * @return nDegFree
	 */
	public int getNDegFree();

	/**
	 * @param nDegFree
	 */
	public void setNDegFree(final int nDegFree);

	/**
	 * AL knot times of the B-spline in SIU.
	 * 
	 * @return knots
	 */
	public long[] getKnotTimes();

	/**
	 * @param knots
	 */
	public void setKnotTimes(final long[] knots);

	/**
	 * the dimension of the B-spline function
	 * 
	 * @return dimension
	 */
	public int getDimension();

	/**
	 * @param dimension
	 */
	public void setDimension(final int dimension);

	/**
	 * array of dimension multiple by ncoeff containing the coefficients of the BSpline.
	 * 
	 * @return coefficients
	 */
	public double[][] getCoefficients();

	/**
	 * @param coefficients
	 */
	public void setCoefficients(final double[][] coefficients);
	
	//----------------------------------------------------------//
	//- parameter validation interface:                         -//
	//----------------------------------------------------------//

	@Override
	public Map<String, Double> getParamMinValues();

	/**
	 * A Double holds every short and int exactly, so limits for splineOrder, nDegFree and
	 * dimension carry no rounding.
	 */
	@Override
	public Map<String, Double> getParamMaxValues();

	/**
	 * Re-declared from GaiaRoot with an unchanged signature; every implementation of BSplineData
	 * must supply it.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues();
	
	/**
	 * Nothing in this interface ties the length of knotTimes or the shape of coefficients to
	 * nDegFree or dimension.
	 */
	@Override
	public void fillWithRandomValues();

}
