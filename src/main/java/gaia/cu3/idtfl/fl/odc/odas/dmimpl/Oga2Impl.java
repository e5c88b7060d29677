package gaia.cu3.idtfl.fl.odc.odas.dmimpl;

import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.odc.odas.dm.Oga2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Extends the class of the same simple name in gaia.cu1.mdb.cu3.fl.dmimpl, hence the qualified
 * name. All spline fields live in that parent.
 */
public class Oga2Impl extends gaia.cu1.mdb.cu3.fl.dmimpl.Oga2Impl implements Oga2, Serializable {

	public static final long serialVersionUID = 1L;
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

	static Random ran = new Random();
	/**
	 * empty constructor
	 */
	public Oga2Impl(){
	}

	/**
	 * explicit constructor
	 * @param startTime
	 * @param endTime
	 * @param solutionId
	 * @param intervalId
	 * @param splineOrder
	 * @param leftKnotMult
	 * @param leftKnotMultPos
	 * @param rightKnotMult
	 * @param rightKnotMultPos
	 * @param knotTimes
	 * @param coefficients0
	 * @param coefficients1
	 * @param coefficients2
	 * @param coefficients3
	 * @param nDegFree
	 */
	public Oga2Impl(long startTime, long endTime, long solutionId, long intervalId, short splineOrder, short leftKnotMult, short leftKnotMultPos, short rightKnotMult, short rightKnotMultPos, long[] knotTimes, double[] coefficients0, double[] coefficients1, double[] coefficients2, double[] coefficients3, int nDegFree)
	{
		// Forwards all fifteen values unchanged in the parent's parameter order. Keep this order
		// in step with the parent constructor: several adjacent parameters share a type, so a swap
		// would still compile.
		super(startTime, endTime, solutionId, intervalId,  splineOrder,  leftKnotMult,  leftKnotMultPos,  rightKnotMult,  rightKnotMultPos,  knotTimes,  coefficients0,  coefficients1,  coefficients2,  coefficients3,  nDegFree);
	}

	/**
	 * copy constructor
	 * @param oga2
	 */
	public Oga2Impl(Oga2 oga2)
	{
		// Used when the argument's static type is this package's Oga2. Arrays are passed on
		// exactly as its getters return them.
		this(oga2.getStartTime(), oga2.getEndTime(), oga2.getSolutionId(), oga2.getIntervalId(), oga2.getSplineOrder(), oga2.getLeftKnotMult(), oga2.getLeftKnotMultPos(), oga2.getRightKnotMult(), oga2.getRightKnotMultPos(), oga2.getKnotTimes(), oga2.getCoefficients0(), oga2.getCoefficients1(), oga2.getCoefficients2(), oga2.getCoefficients3(), oga2.getNDegFree());
	}

	/**
	 * copy constructor
	 * @param oga2
	 */
	public Oga2Impl(gaia.cu1.mdb.cu3.fl.dm.Oga2 oga2)
	{
		// Accepts the parent package's Oga2 type, so an instance of that type can be wrapped as
		// this one.
		super(oga2);
	}
	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues()
	{
		// Copies the parent's entries into a fresh map, so callers can change the result without
		// affecting the parent. A null parent map gives an empty result.
		Map<String, Double> super_map = super.getParamMinValues();
		Map<String, Double> ret = new HashMap<String, Double>();
		if(super_map != null)
		{
			ret.putAll(super_map);
		}
		return ret;
	}
	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
	 */
	public Map<String, Double> getParamMaxValues()
	{
		Map<String, Double> super_map = super.getParamMaxValues();
		Map<String, Double> ret = new HashMap<String, Double>();
		if(super_map != null)
		{
			ret.putAll(super_map);
		}
		return ret;
	}
	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
	 */
	public Map<String, Double> getParamOutOfRangeValues()
	{
		Map<String, Double> super_map = super.getParamOutOfRangeValues();
		Map<String, Double> ret = new HashMap<String, Double>();
		if(super_map != null)
		{
			ret.putAll(super_map);
		}
		return ret;
	}

	/**
	 * produce a random number between params a and b
	 * @param a lower limit of range
	 * @param b upper limit of range
	 * @return generated number
	 */
	private long getNextRandomLong(long a, long b) {
		float roll = ran.nextFloat();
		return (long)(roll*b + a - roll*a);
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
	 */
	public void fillWithRandomValues() {
		// Adds no fields, so delegating to the parent randomizes all state.
		super.fillWithRandomValues();
	}
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Oga2Impl [");
		// The output nests the parent's, e.g. "Oga2Impl [" followed by the parent's text and "]".
		sb.append(super.toString());
		sb.append("]");

		return sb.toString();
	}
}
