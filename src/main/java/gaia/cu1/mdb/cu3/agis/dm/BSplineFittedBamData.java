package gaia.cu1.mdb.cu3.agis.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;

import java.util.Map;

/**
 * 
 * B-splines fitted bias AMB values.
 *
 */
public interface BSplineFittedBamData extends BasicObmtInterval {

    /** Registered DM version MdbDmVersion.class*/
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
	/**
	 * catalog solution id
	 * 
	 * @return solutionId
	 */
	@Override
	public long getSolutionId();

	/**
	 * @param solutionId
	 */
	@Override
	public void setSolutionId(final long solutionId);
	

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
	 * the multiplicity of the first knot (0 if there is no such knot to be specified)
	 * 
	 * @return leftKnotMult
	 */
	public short getLeftKnotMult();

	/**
	 * @param leftKnotMult
	 */
	public void setLeftKnotMult(final short leftKnotMult);

	/**
	 * the position of the left knot
	 * 
	 * @return leftKnotMultPos
	 */
	public short getLeftKnotMultPos();

	/**
	 * @param leftKnotMultPos
	 */
	public void setLeftKnotMultPos(final short leftKnotMultPos);

	/**
	 * the multiplicity of the last knot (0 if there is no such knot to be specified)
	 * 
	 * @return rightKnotMult
	 */
	public short getRightKnotMult();

	/**
	 * @param rightKnotMult
	 */
	public void setRightKnotMult(final short rightKnotMult);

	/**
	 * the position of the right knot
	 * 
	 * @return rightKnotMultPos
	 */
	public short getRightKnotMultPos();

	/**
	 * @param rightKnotMultPos
	 */
	public void setRightKnotMultPos(final short rightKnotMultPos);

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
	 * array of ncoeff containing the coefficients of the B-Spline.
	 * 
	 * @return coeffs
	 */
	public double[] getCoefficients();

	/**
	 * @param coeffs
	 */
	public void setCoefficients(final double[] coeffs);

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
	
	//----------------------------------------------------------//
	//- parameter validation interface:                         -//
	//----------------------------------------------------------//

	@Override
	public Map<String, Double> getParamMinValues();

	/**
	 * Limits are Doubles while solutionId and knotTimes are longs; a Double is exact only up to
	 * 2^53 (9,007,199,254,740,992), so a larger long limit is rounded.
	 */
	@Override
	public Map<String, Double> getParamMaxValues();

	/**
	 * The knot multiplicities and positions are shorts, so no value outside -32768 to 32767 can be
	 * set through these setters.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues();
	
	/**
	 * A multiplicity of 0 means no such knot is given, so 0 is a legal value for leftKnotMult and
	 * rightKnotMult.
	 */
	@Override
	public void fillWithRandomValues();

}
