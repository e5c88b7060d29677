package gaia.cu1.mdb.cu3.fl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.fl.dm.Oga2;

/**
 * <p>
 * 
 * Attitude Intermediate Data (OGA-2).
 * 
 * Data Model Implementation.
 * 
 */
public class Oga2Impl
	extends gaia.cu1.mdb.cu1.basictypes.dmimpl.BSplineFittedAttitudeDataImpl
	implements gaia.cu1.mdb.cu3.fl.dm.Oga2, java.io.Serializable {

	/**
	 * DM version 
	 */
	public final static String dmVersion = "21.0.0";

	/**
	 * DM version class
	 */
	public final static Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Version ID for serialization.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Little helper to produce random values for the fillWithRandomValues()
	 * method.
	 */
	static java.util.Random ran = new java.util.Random();


	/**
	 * Empty default constructor.
	 */
	public Oga2Impl() {
		// All state lives in the parent class; this class adds no fields, so the no-argument form
		// simply defers to it.
		super();
	}


	/**
	 * Filling-all-fields constructor.
	 * 
	 * @param startTime
	 *            Times within this interpolation interval will be affected
	 * @param endTime
	 *            End time of this interpolation interval
	 * @param solutionId
	 *            Solution id belonging to this interpolation interval
	 * @param intervalId
	 *            Id of this interval
	 * @param splineOrder
	 *            The order of the spline. A spline of order 4 for which problems arise at one end is represented by a spline
	 *            function of order 1 from that end to the first place where there are no problems, and splines of order 4
	 *            thereafter. In an extreme case, if there are no knots at which there are no acceptable solution points, the
	 *            order is one. The recommended default value is order 4.
	 * @param leftKnotMult
	 *            Multiplicity of the leftmost knot
	 * @param leftKnotMultPos
	 *            Zero based position of the leftmost knot
	 * @param rightKnotMult
	 *            Multiplicity of the rightmost knot
	 * @param rightKnotMultPos
	 *            Zero based position of the rightmost knot
	 * @param knotTimes
	 *            List of knot times
	 * @param coefficients0
	 *            Coefficients of the 0th attitude quaternion component
	 * @param coefficients1
	 *            Coefficients of the 1st attitude quaternion component
	 * @param coefficients2
	 *            Coefficients of the 2nd attitude quaternion component
	 * @param coefficients3
	 *            Coefficients of the 3rd attitude quaternion component
	 * @param nDegFree
	 *            Number of degrees of freedom
	 */
	public Oga2Impl(long startTime, long endTime, long solutionId, long intervalId, short splineOrder, short leftKnotMult,
			short leftKnotMultPos, short rightKnotMult, short rightKnotMultPos, long[] knotTimes, double[] coefficients0,
			double[] coefficients1, double[] coefficients2, double[] coefficients3, int nDegFree) {
		// Pure pass-through in the parent's argument order. Neighbouring arguments share types
		// (several shorts, four double arrays), so a swapped pair would still compile; keep both
		// lists aligned when either changes.
		super(startTime, endTime, solutionId, intervalId, splineOrder, leftKnotMult, leftKnotMultPos, rightKnotMult,
				rightKnotMultPos, knotTimes, coefficients0, coefficients1, coefficients2, coefficients3, nDegFree);
	}


	/**
	 * Constructor using the interface, "clone" constructor.
	 * 
	 * @param source
	 *            Source of data to clone from
	 */
	public Oga2Impl(Oga2 source) {
		// Reads every value through the Oga2 getters, so any Oga2 implementation can serve as the
		// source. The arrays are handed on exactly as the getters return them.
		this(
			source.getStartTime(),
			source.getEndTime(), 
			source.getSolutionId(), 
			source.getIntervalId(),
			source.getSplineOrder(),
			source.getLeftKnotMult(),
			source.getLeftKnotMultPos(),
			source.getRightKnotMult(),
			source.getRightKnotMultPos(),
			source.getKnotTimes(),
			source.getCoefficients0(),
			source.getCoefficients1(),
			source.getCoefficients2(),
			source.getCoefficients3(),
			source.getNDegFree()
		);
	}


	/**
	 * Constructor from parent class.
	 * 
	 * @param source
	 *            Source of the data
	 */
	public Oga2Impl(gaia.cu1.mdb.cu1.basictypes.dm.BSplineFittedAttitudeData source) {
		// Takes the wider parent type, so a plain B-spline attitude record can become an Oga2Impl
		// without first being an Oga2.
		super(source);
	}


	/**
	 * Returns a long, random value between the values of min and max
	 * (parameters).
	 * 
	 * @param min
	 *            Minimum value the random value is allowed to have
	 * @param max
	 *            Maximum value the random value is allowed to have
	 * @return Random long in the interval [min,max)
	 */
	private long getNextRandomLong(long min, long max) {
		// Computes min + tmp*(max - min) with tmp in [0,1), then truncates toward zero, so max
		// itself is not returned. Example: min 4, max 12, tmp 0.5 gives 8.
		float tmp = ran.nextFloat();
		return (long) (tmp * max + min - tmp * min);
	}


	/**
	 * Overrides parent class.
	 */
	public java.util.Map<String, Double> getParamMinValues() {
		// Copies the parent's map into a fresh HashMap, so callers can change the result without
		// touching the parent's map. A null parent map gives an empty map, never null; Oga2 adds
		// no bounds of its own.
		java.util.Map<String, Double> parentMap = super.getParamMinValues();
		java.util.Map<String, Double> myMap = new java.util.HashMap<String, Double>();
		if (parentMap != null) {
			myMap.putAll(parentMap);
		}
		return myMap;
	}


	/**
	 * Overrides parent class.
	 */
	public java.util.Map<String, Double> getParamMaxValues() {
		// Same copy as for the minimum values; no maximum bounds are added here.
		java.util.Map<String, Double> parentMap = super.getParamMaxValues();
		java.util.Map<String, Double> myMap = new java.util.HashMap<String, Double>();
		if (parentMap != null) {
			myMap.putAll(parentMap);
		}
		return myMap;
	}


	/**
	 * Overrides parent class.
	 */
	public java.util.Map<String, Double> getParamOutOfRangeValues() {
		// Only the parent's out-of-range entries are reported; this class has no fields of its own
		// to check.
		java.util.Map<String, Double> parentMap = super.getParamOutOfRangeValues();
		java.util.Map<String, Double> myMap = new java.util.HashMap<String, Double>();
		if (parentMap != null) {
			myMap.putAll(parentMap);
		}
		return myMap;
	}


	/**
	 * Does not add anything to the parent class method.
	 */
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
	}


	/**
	 * @return All the various parameters concatenated in one string.
	 */
	public String toString() {
		StringBuilder s = new StringBuilder();
		// Wraps the parent's text, e.g. Oga2Impl [<parent text>], so the nesting shows which class
		// level produced each part.
		s.append("Oga2Impl [");
		s.append(super.toString());
		s.append("]");
		return s.toString();
	}
}
