package gaia.cu1.mdb.cu3.agis.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtIntervalImpl;
import gaia.cu1.mdb.cu3.agis.dm.BSplineFittedBamData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * B-spline fit over an OBMT interval, tagged with a solution id and with left and right knot
 * multiplicities and their positions. The start and end times are held by BasicObmtIntervalImpl.
 * Arrays are stored by reference, without copying.
 */
public class BSplineFittedBamDataImpl extends BasicObmtIntervalImpl implements BSplineFittedBamData, Serializable {
	/** The data model version. */
	public static final String dmVersion = "21.0.0";
	/** The class holding the data model version. */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/** The version for serialization. */
	public static final long serialVersionUID = 1L;

	/** For testing purposes. */
	static Random ran = new Random();

	/** coefficients */
	protected double[] coefficients;
	/** NDegFree */
	protected int nDegFree;
	/** knotTimes */
	protected long[] knotTimes;
	/** leftKnotMult */
	protected short leftKnotMult;
	/** leftKnotMultPos */
	protected short leftKnotMultPos;
	/** rightKnotMult */
	protected short rightKnotMult;
	/** rightKnotMultPos */
	protected short rightKnotMultPos;
	/** solutionId */
	protected long solutionId;
	/** splineOrder */
	protected short splineOrder;

	/**
	 * Default constructor.
	 */
	public BSplineFittedBamDataImpl() {
		super();
	}

	/**
	 * Complete constructor
	 * 
	 * @param startTime
	 * @param endTime
	 * @param solutionId
	 * @param splineOrder
	 * @param leftKnotMult
	 * @param leftKnotMultPos
	 * @param rightKnotMult
	 * @param rightKnotMultPos
	 * @param knotTimes
	 * @param coefficients
	 * @param nDegFree
	 */
	public BSplineFittedBamDataImpl(long startTime, long endTime, long solutionId, short splineOrder, short leftKnotMult, short leftKnotMultPos,
			short rightKnotMult, short rightKnotMultPos, long[] knotTimes, double[] coefficients, int nDegFree) {
		// Start and end time go to the parent; every other field is kept in this class.
		super(startTime, endTime);
		this.solutionId = solutionId;
		this.splineOrder = splineOrder;
		this.leftKnotMult = leftKnotMult;
		this.leftKnotMultPos = leftKnotMultPos;
		this.rightKnotMult = rightKnotMult;
		this.rightKnotMultPos = rightKnotMultPos;
		this.knotTimes = knotTimes;
		this.coefficients = coefficients;
		this.nDegFree = nDegFree;
	}

	/**
	 * Special constructor for cloning
	 * 
	 * @param obj
	 */
	public BSplineFittedBamDataImpl(BSplineFittedBamData obj) {
		// Shallow clone: the arrays returned by obj's getters are shared, not copied.
		this(obj.getStartTime(), obj.getEndTime(), obj.getSolutionId(), obj.getSplineOrder(), obj.getLeftKnotMult(), obj.getLeftKnotMultPos(),
				obj.getRightKnotMult(), obj.getRightKnotMultPos(), obj.getKnotTimes(), obj.getCoefficients(), obj.getNDegFree());
	}

	/**
	 * Same as the complete constructor, except that the interval bounds come from an existing
	 * BasicObmtInterval.
	 */
	public BSplineFittedBamDataImpl(BasicObmtInterval interval, long solutionId, short splineOrder, short leftKnotMult, short leftKnotMultPos,
			short rightKnotMult, short rightKnotMultPos, long[] knotTimes, double[] coefficients, int nDegFree) {
		super(interval);
		this.solutionId = solutionId;
		this.splineOrder = splineOrder;
		this.leftKnotMult = leftKnotMult;
		this.leftKnotMultPos = leftKnotMultPos;
		this.rightKnotMult = rightKnotMult;
		this.rightKnotMultPos = rightKnotMultPos;
		this.knotTimes = knotTimes;
		this.coefficients = coefficients;
		this.nDegFree = nDegFree;
	}

	/**
	 * Generates a random long value between minValue and maxValue.
	 * 
	 * @param minValue
	 * @param maxValue
	 * @return
	 */
	private long getNextRandomLong(long minValue, long maxValue) {
		// get a random number between 0 and 1
		float roll = ran.nextFloat();
		// Equals min + roll * (max - min), evaluated in float and truncated toward zero. For (0,
		// Short.MAX_VALUE), a roll of 0.25 gives 8191.75, stored as 8191.
		return (long) (roll * maxValue + minValue - roll * minValue);
	}

	/**
	 * Returns the value for attribute solutionId.
	 * 
	 * @return the solutionId
	 */
	@Override
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 * Sets the value for attribute <i>solutionId</i>.
	 * 
	 * @param solutionId
	 *            to set for <i>solutionId</i>.
	 */
	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/**
	 * Returns the value for attribute splineOrder.
	 * 
	 * @return the splineOrder
	 */
	@Override
	public short getSplineOrder() {
		return splineOrder;
	}

	/**
	 * Sets the value for attribute <i>splineOrder</i>.
	 * 
	 * @param splineOrder
	 *            to set for <i>splineOrder</i>.
	 */
	@Override
	public void setSplineOrder(short splineOrder) {
		this.splineOrder = splineOrder;
	}

	/**
	 * Returns the value for attribute leftKnotMult.
	 * 
	 * @return the leftKnotMult
	 */
	@Override
	public short getLeftKnotMult() {
		return leftKnotMult;
	}

	/**
	 * Sets the value for attribute <i>leftKnotMult</i>.
	 * 
	 * @param leftKnotMult
	 *            to set for <i>leftKnotMult</i>.
	 */
	@Override
	public void setLeftKnotMult(short leftKnotMult) {
		this.leftKnotMult = leftKnotMult;
	}

	/**
	 * Returns the value for attribute leftKnotMultPos.
	 * 
	 * @return the leftKnotMultPos
	 */
	@Override
	public short getLeftKnotMultPos() {
		return leftKnotMultPos;
	}

	/**
	 * Sets the value for attribute <i>leftKnotMultPos</i>.
	 * 
	 * @param leftKnotMultPos
	 *            to set for <i>leftKnotMultPos</i>.
	 */
	@Override
	public void setLeftKnotMultPos(short leftKnotMultPos) {
		this.leftKnotMultPos = leftKnotMultPos;
	}

	/**
	 * Returns the value for attribute rightKnotMult.
	 * 
	 * @return the rightKnotMult
	 */
	@Override
	public short getRightKnotMult() {
		return rightKnotMult;
	}

	/**
	 * Sets the value for attribute <i>rightKnotMult</i>.
	 * 
	 * @param rightKnotMult
	 *            to set for <i>rightKnotMult</i>.
	 */
	@Override
	public void setRightKnotMult(short rightKnotMult) {
		this.rightKnotMult = rightKnotMult;
	}

	/**
	 * Returns the value for attribute rightKnotMultPos.
	 * 
	 * @return the rightKnotMultPos
	 */
	@Override
	public short getRightKnotMultPos() {
		return rightKnotMultPos;
	}

	/**
	 * Sets the value for attribute <i>rightKnotMultPos</i>.
	 * 
	 * @param rightKnotMultPos
	 *            to set for <i>rightKnotMultPos</i>.
	 */
	@Override
	public void setRightKnotMultPos(short rightKnotMultPos) {
		this.rightKnotMultPos = rightKnotMultPos;
	}

	/**
	 * Returns the value for attribute knotTimes.
	 * 
	 * @return the knotTimes
	 */
	@Override
	public long[] getKnotTimes() {
		return knotTimes;
	}

	/**
	 * Sets the value for attribute <i>knotTimes</i>.
	 * 
	 * @param knotTimes
	 *            to set for <i>knotTimes</i>.
	 */
	@Override
	public void setKnotTimes(long[] knotTimes) {
		this.knotTimes = knotTimes;
	}

	/**
	 * Returns the value for attribute coefficients.
	 * 
	 * @return the coefficients
	 */
	@Override
	public double[] getCoefficients() {
		// Returns the stored array itself, so edits by the caller change this object.
		return coefficients;
	}

	/**
	 * Sets the value for attribute <i>coefficients</i>.
	 * 
	 * @param coefficients
	 *            to set for <i>coefficients</i>.
	 */
	@Override
	public void setCoefficients(double[] coefficients) {
		this.coefficients = coefficients;
	}

	/**
	 * Returns the value for attribute nDegFree.
	 * 
	 * @return the nDegFree
	 */
	@Override
	public int getNDegFree() {
		return nDegFree;
	}

	/**
	 * Sets the value for attribute <i>nDegFree</i>.
	 * 
	 * @param nDegFree
	 *            to set for <i>nDegFree</i>.
	 */
	@Override
	public void setNDegFree(int nDegFree) {
		this.nDegFree = nDegFree;
	}

	/**
	 * Retrieves the bounds on the parameters of this object. The bounds
	 * returned are hardcoded and thus do not reflect any internationalization
	 * efforts.
	 * 
	 * @return A java.util.Map object with the parameter bounds.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// Parent bounds are copied first. Any entry put below replaces a parent entry with the
		// same key.
		Map<String, Double> parentMap = super.getParamMinValues();
		Map<String, Double> map = new HashMap<String, Double>();
		if (parentMap != null)
			map.putAll(parentMap);
		map.put("splineOrder", 1.0);
		// The four knot multiplicity fields have a minimum of 0 but no entry in getParamMaxValues,
		// so they are unbounded above.
		map.put("leftKnotMult", 0.0);
		map.put("leftKnotMultPos", 0.0);
		map.put("rightKnotMult", 0.0);
		map.put("rightKnotMultPos", 0.0);
		map.put("nDegFree", 1.0);
		return map;
	}

	/**
	 * Retrieves the bounds on the parameters of this object. The bounds
	 * returned are hardcoded and thus do not reflect any internationalization
	 * efforts.
	 * 
	 * @return A java.util.Map object with the parameter bounds.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> parentMap = super.getParamMaxValues();
		Map<String, Double> map = new HashMap<String, Double>();
		if (parentMap != null)
			map.putAll(parentMap);
		map.put("splineOrder", 10.0);
		// Only splineOrder and nDegFree have upper bounds. 1.57788E07 equals 15,778,800 and must
		// match the literal in getParamOutOfRangeValues.
		map.put("nDegFree", 1.57788E07);
		return map;
	}

	/**
	 * Checks that the values of this object are inside an specified range. The
	 * ranges returned are hardcoded and thus do not reflect any
	 * internationalization efforts.
	 * 
	 * @return A java.util.Map object with the field and its offending value.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> parentMap = super.getParamOutOfRangeValues();
		Map<String, Double> map = new HashMap<String, Double>();
		// Parent violations are kept, and this class then adds its own keys. Each key can fail on
		// only one side of its range.
		if (parentMap != null)
			map.putAll(parentMap);
		if (splineOrder < 1.0)
			map.put("splineOrder", (double) splineOrder);
		if (splineOrder > 10.0)
			map.put("splineOrder", (double) splineOrder);
		// Zero is allowed for the multiplicity fields; only negative values are reported, widened
		// from short to double.
		if (leftKnotMult < 0.0)
			map.put("leftKnotMult", (double) leftKnotMult);
		if (leftKnotMultPos < 0.0)
			map.put("leftKnotMultPos", (double) leftKnotMultPos);
		if (rightKnotMult < 0.0)
			map.put("rightKnotMult", (double) rightKnotMult);
		if (rightKnotMultPos < 0.0)
			map.put("rightKnotMultPos", (double) rightKnotMultPos);
		if (nDegFree < 1.0)
			map.put("nDegFree", (double) nDegFree);
		if (nDegFree > 1.57788E07)
			map.put("nDegFree", (double) nDegFree);
		return map;
	}

	/**
	 * Fills the object with random values
	 */
	@Override
	public void fillWithRandomValues() {
		// The parent fill runs first, so the interval fields are set before this class's own
		// fields.
		super.fillWithRandomValues();
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		splineOrder = (short) getNextRandomLong(1, 10);
		// The draws stay between 0 and Short.MAX_VALUE (32767), so the cast back to short keeps
		// them non-negative.
		leftKnotMult = (short) getNextRandomLong(0, Short.MAX_VALUE);
		leftKnotMultPos = (short) getNextRandomLong(0, Short.MAX_VALUE);
		rightKnotMult = (short) getNextRandomLong(0, Short.MAX_VALUE);
		rightKnotMultPos = (short) getNextRandomLong(0, Short.MAX_VALUE);

		// 15778810 equals the nDegFree maximum plus the splineOrder maximum (15778800 + 10).
		knotTimes = new long[15778810];
		for (int idx = 0; idx < knotTimes.length; idx++)
			knotTimes[idx] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

		// Coefficients get float draws in [0, 1), widened to double.
		coefficients = new double[15778800];
		for (int idx = 0; idx < coefficients.length; idx++)
			coefficients[idx] = ran.nextFloat();

		// Drawn up to 15778800L, the nDegFree maximum from getParamMaxValues.
		nDegFree = (int) getNextRandomLong(1, 15778800L);
	}

	/**
	 * @return a string representation of the objects state
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("BSplineFittedBamDataImpl [");
		// The parent's text comes first inside the brackets, followed by this class's fields
		// separated by commas.
		builder.append(super.toString());

		builder.append(",solutionId=");
		builder.append(solutionId);

		builder.append(",splineOrder=");
		builder.append(splineOrder);

		builder.append(",leftKnotMult=");
		builder.append(leftKnotMult);

		builder.append(",leftKnotMultPos=");
		builder.append(leftKnotMultPos);

		builder.append(",rightKnotMult=");
		builder.append(rightKnotMult);

		builder.append(",rightKnotMultPos=");
		builder.append(rightKnotMultPos);

		builder.append(",knotTimes=");
		// Only the first 20 knot times are printed. A null array prints as "null" and an empty one
		// as "[]".
		builder.append(knotTimes != null ? Arrays.toString(Arrays.copyOf(knotTimes, Math.min(knotTimes.length, 20))) : null);

		builder.append(",coefficients=");
		// Same 20-element cap for coefficients.
		builder.append(coefficients != null ? Arrays.toString(Arrays.copyOf(coefficients, Math.min(coefficients.length, 20))) : null);

		builder.append(",nDegFree=");
		builder.append(nDegFree);

		builder.append("]");
		return builder.toString();
	}

}
