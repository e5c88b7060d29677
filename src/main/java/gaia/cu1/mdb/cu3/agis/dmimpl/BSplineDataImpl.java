package gaia.cu1.mdb.cu3.agis.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.agis.dm.BSplineData;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Value holder for a B-spline: order, degrees of freedom, knot times, dimension and a coefficient
 * matrix. Constructors and setters store array references as given, without copying.
 */
public class BSplineDataImpl extends GaiaRootImpl implements BSplineData, Serializable {
	/** The data model version. */
	public static final String dmVersion = "21.0.0";
	/** The class holding the data model version. */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/** The version for serialization. */
	public static final long serialVersionUID = 1L;

	/** For testing purposes. */
	static Random ran = new Random();

	/** coefficients */
	protected double[][] coefficients;
	/** dimension */
	protected int dimension;
	/** knotTimes */
	protected long[] knotTimes;
	/** nDegFree */
	protected int nDegFree;
	/** splineOrder */
	protected short splineOrder;

	/**
	 * Default constructor.
	 */
	public BSplineDataImpl() {
		super();
	}

	/**
	 * Complete constructor
	 * 
	 * @param splineOrder
	 * @param nDegFree
	 * @param knotTimes
	 * @param dimension
	 * @param coefficients
	 */
	public BSplineDataImpl(short splineOrder, int nDegFree, long[] knotTimes, int dimension, double[][] coefficients) {
		super();
		this.splineOrder = splineOrder;
		this.nDegFree = nDegFree;
		// The arrays are kept by reference. Later changes made by the caller show through this
		// object and through any clone taken from it.
		this.knotTimes = knotTimes;
		this.dimension = dimension;
		this.coefficients = coefficients;
	}

	/**
	 * Special constructor for cloning
	 * 
	 * @param obj
	 */
	public BSplineDataImpl(BSplineData obj) {
		// Shallow clone: the arrays returned by obj's getters are shared, not copied.
		this(obj.getSplineOrder(), obj.getNDegFree(), obj.getKnotTimes(), obj.getDimension(), obj.getCoefficients());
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
		// Equals min + roll * (max - min) with roll in [0, 1). The long operands are promoted to
		// float, and the cast truncates toward zero. For (1, 10), a roll of 0.5 gives 5.5, stored
		// as 5.
		return (long) (roll * maxValue + minValue - roll * minValue);
	}

	/**
	 * Returns the value for attribute coefficients.
	 * 
	 * @return the coefficients
	 */
	@Override
	public double[][] getCoefficients() {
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
	public void setCoefficients(double[][] coefficients) {
		this.coefficients = coefficients;
	}

	/**
	 * Returns the value for attribute dimension.
	 * 
	 * @return the dimension
	 */
	@Override
	public int getDimension() {
		return dimension;
	}

	/**
	 * Sets the value for attribute <i>dimension</i>.
	 * 
	 * @param dimension
	 *            to set for <i>dimension</i>.
	 */
	@Override
	public void setDimension(int dimension) {
		this.dimension = dimension;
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
	 * Retrieves the bounds on the parameters of this object. The bounds
	 * returned are hardcoded and thus do not reflect any internationalization
	 * efforts.
	 * 
	 * @return A java.util.Map object with the parameter bounds.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		// Only splineOrder and nDegFree carry bounds. knotTimes, dimension and coefficients are
		// never range checked.
		map.put("splineOrder", 1.0);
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
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("splineOrder", 10.0);
		// 1.57788E07 is 15,778,800. The same literal is the upper limit in
		// getParamOutOfRangeValues, so the two must change together.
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
		Map<String, Double> map = new HashMap<String, Double>();
		// These bounds mirror getParamMinValues and getParamMaxValues. A value cannot be both
		// below the minimum and above the maximum, so at most one entry is put per key. An empty
		// map means every checked field is in range.
		if (splineOrder < 1.0)
			map.put("splineOrder", (double) splineOrder);
		if (splineOrder > 10.0)
			map.put("splineOrder", (double) splineOrder);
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
		splineOrder = (short) getNextRandomLong(1, 10);
		// 15778800L is the nDegFree maximum from getParamMaxValues.
		nDegFree = (int) getNextRandomLong(1, 15778800L);

		knotTimes = new long[15778810];
		for (int idx = 0; idx < knotTimes.length; idx++)
			knotTimes[idx] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

		dimension = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

		coefficients = new double[0][15778800];
		for (int idx1 = 0; idx1 < coefficients.length; idx1++)
			for (int idx2 = 0; idx2 < coefficients[idx1].length; idx2++)
				coefficients[idx1][idx2] = ran.nextFloat();

	}

	/**
	 * @return a string representation of the objects state
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("BSplineDataImpl [");

		builder.append("splineOrder=");
		builder.append(splineOrder);

		builder.append(",nDegFree=");
		builder.append(nDegFree);

		builder.append(",knotTimes=");
		// Only the first 20 knot times are printed, which keeps the text short for large arrays. A
		// null array prints as "null" and an empty one as "[]".
		builder.append(knotTimes != null ? Arrays.toString(Arrays.copyOf(knotTimes, Math.min(knotTimes.length, 20))) : null);

		builder.append(",dimension=");
		builder.append(dimension);

		builder.append(",coefficients=");
		// Lists at most the first 20 coefficient rows. A null matrix prints as "null".
		builder.append(coefficients != null ? Arrays.asList(coefficients).subList(0, Math.min(coefficients.length, 20)) : null);

		builder.append("]");
		return builder.toString();
	}

}
