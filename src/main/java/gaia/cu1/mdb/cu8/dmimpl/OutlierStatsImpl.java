package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu8.dm.OutlierStats;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Provides an implementation of the class 'OutlierStats'.
 * 
 * The outlier statistics: mean, standard deviation, minimum value and maximum value.
 * 
 *   
 */
public class OutlierStatsImpl extends GaiaRootImpl implements OutlierStats, Serializable {

	/** The version of the DM class. **/
    public static final String dmVersion = "21.0.0";
    /** The version class of the DM class. **/
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
    /**
	 * Serial version UID (= version of the class).
	 */
	public static final long serialVersionUID = 1L;
	
	/**
	 * Shared by all instances and used by fillWithRandomValues for test data.
	 */
	static Random ran = new Random();
	
	/** The outlier population mean. **/
	protected double mean;
	/** The outlier population standard deviation. **/
	protected double stdDeviation;
	/** The outlier population absolute minimum value. **/
	protected double minValue;
	/** The outlier population absolute maximum value. **/
	protected double maxValue;
	
	/**
	 * Constructs a new OutlierStatsImpl with default values.
	 */
	public OutlierStatsImpl() {
	}
	
	/**
	 * Constructs a new OutlierStatsImpl with the supplied values.
	 * @param mean OutlierStats.mean.
	 * @param stdDeviation OutlierStats.stdDeviation.
	 * @param minValue OutlierStats.minValue.
	 * @param maxValue OutlierStats.maxValue.
	 */
	public OutlierStatsImpl(
		final double mean,
		final double stdDeviation,
		final double minValue,
		final double maxValue
	) {
		// Stored as given with no cross-check, so minValue may exceed maxValue and stdDeviation
		// may be negative.
		this.mean = mean;
		this.stdDeviation = stdDeviation;
		this.minValue = minValue;
		this.maxValue = maxValue;
	}
	
	/**
	 * Constructs a new OutlierStatsImpl with the values from the supplied instance.
	 * @param outlierStats Values of this instance are used to initialize this new instance.
	 */
	public OutlierStatsImpl(
		final OutlierStats outlierStats) {
		// Copies the four values from the argument. A null argument throws NullPointerException.
		this(
			outlierStats.getMean(),
			outlierStats.getStdDeviation(),
			outlierStats.getMinValue(),
			outlierStats.getMaxValue()
		);
	}
	
	private long getNextRandomLong(final long from, final long to) {
		float val = ran.nextFloat();
		return (long) (val * to + from - val * from);
	}

	/**
	 * Returns the attribute mean.
	 */
	@Override
	public double getMean() {
		return mean;
	}

	/**
	 * Sets the attribute mean.
	 */
	@Override
	public void setMean(double value) {
		mean = value;
	}

	/**
	 * Returns the attribute stdDeviation.
	 */
	@Override
	public double getStdDeviation() {
		return stdDeviation;
	}

	/**
	 * Sets the attribute stdDeviation.
	 */
	@Override
	public void setStdDeviation(double value) {
		stdDeviation = value;
	}

	/**
	 * Returns the attribute minValue.
	 */
	@Override
	public double getMinValue() {
		return minValue;
	}

	/**
	 * Sets the attribute minValue.
	 */
	@Override
	public void setMinValue(double value) {
		minValue = value;
	}

	/**
	 * Returns the attribute maxValue.
	 */
	@Override
	public double getMaxValue() {
		return maxValue;
	}

	/**
	 * Sets the attribute maxValue.
	 */
	@Override
	public void setMaxValue(double value) {
		maxValue = value;
	}

	/**
	 * Returns a map with the param names (MetaData.paramName) as key and 
	 * the minimum of the corresponding param values as value.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// A fresh empty map on every call, because these statistics report no parameter ranges.
		Map<String, Double> values = new HashMap<String, Double>();
		return values;		
	}

	/**
	 * Returns a map with the param names (MetaData.paramName) as key and 
	 * the maximum of the corresponding param values as value.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		// A fresh empty map on every call, because these statistics report no parameter ranges.
		Map<String, Double> values = new HashMap<String, Double>();
		return values;		
	}

	/**
	 * Returns a map with the param names (MetaData.paramName) as key and 
	 * the number of values out of the corresponding range (minimum and maximum) as value.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// A fresh empty map on every call, because these statistics report no parameter ranges.
		Map<String, Double> values = new HashMap<String, Double>();
		return values;		
	}

	/**
	 * Fills this instance with random values that might be used for test purposes.
	 */
	@Override
	public void fillWithRandomValues() {
		// Independent draws in [0, 1), widened from float. The draws do not keep minValue at or
		// below maxValue, and the mean need not lie between them.
		mean = ran.nextFloat();
		stdDeviation = ran.nextFloat();
		minValue = ran.nextFloat();
		maxValue = ran.nextFloat();
	}
		 
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("OutlierStatsImpl [");
		sb.append("mean=");
		sb.append(mean);
		sb.append(",stdDeviation=");
		sb.append(stdDeviation);
		sb.append(",minValue=");
		sb.append(minValue);
		sb.append(",maxValue=");
		sb.append(maxValue);
		sb.append("]");

		return sb.toString();
	}

}
