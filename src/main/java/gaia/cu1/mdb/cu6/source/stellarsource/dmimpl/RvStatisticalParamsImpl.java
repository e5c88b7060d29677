/*
 * Holds one set of radial-velocity statistics for a source as a mutable record of 28 primitive
 * fields, with getters, setters, a full-argument constructor and a copy constructor that reads any
 * RvStatisticalParams through its getters. It also does range bookkeeping: getParamMinValues and
 * getParamMaxValues publish fixed bounds keyed by field name, and getParamOutOfRangeValues checks
 * the current fields against the same constants and returns the ones that break them.
 * fillWithRandomValues sets every field from one static Random shared by all instances, using
 * getNextRandomLong for the four integral fields, and toString prints the fields in declaration
 * order.
 */
package gaia.cu1.mdb.cu6.source.stellarsource.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu6.source.stellarsource.dm.RvStatisticalParams;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Serializable, so all 28 primitive fields take part in default Java serialization; the static
 * Random and the constants do not.
 */
public class RvStatisticalParamsImpl extends GaiaRootImpl implements
		RvStatisticalParams, Serializable {

	public static final String           dmVersion      = "21.0.0";
	public static final Class<?>         dmVersionClass = MdbDmVersion.class;
	/**
	 * Fixed at 1, so serialized forms stay compatible only while the field layout stays
	 * compatible; changing fields without changing this value can break reading of stored objects.
	 */
	public static final long             serialVersionUID = 1L;
					
	/**
	 * Static, so every instance's fillWithRandomValues and getNextRandomLong draw from one shared
	 * sequence; no seed is set, so random fills differ from run to run.
	 */
	static Random                        ran            = new Random();

	/**
	 * Fields are protected and unvalidated: setters and constructors store any value, and only
	 * getParamOutOfRangeValues looks at the bounds, and only for five fields.
	 */
	protected long                       solutionId;
	protected long                       sourceId;
	protected double                     mean;
	protected double                     weightedMean;
	protected double                     stdDev;
	protected double                     kurtosis;
	protected double                     skewness;
	protected int                        nTransits;
	protected double                     redChiSqValue;
	protected double                     chiSqPValue;
	protected double                     stetsonValue;
	protected double                     abbeValue;
	protected double                     minRv;
	protected double                     maxRv;
	protected double                     interquartileRange;
	protected double                     meanOfErrors;
	protected double                     timeDuration;
	protected double                     weightedStdDev;
	protected double                     weightedKurtosis;
	protected double                     weightedSkewness;
	protected double                     sigStdDevOverRootMeanSqErr;
	protected double                     outlierMedian;
	protected byte                       radVelOrigin;
	protected double                     rvPeriodicityProbability;
	protected double                     median;
	protected double                     mad;
	protected double                     robustDispersion;
	protected double                     percentileBasedSkewness;

	/**
	 * Leaves every field at the Java default of zero, which lies inside all bounds published by
	 * getParamMinValues and getParamMaxValues.
	 */
	public RvStatisticalParamsImpl() {
	}

	/**
	 * Copies each argument straight into its field in declaration order; no argument is checked
	 * against the min or max bounds.
	 */
	public RvStatisticalParamsImpl(
			long p_solutionId,
			long p_sourceId,
			double p_mean,
			double p_weightedMean,
			double p_stdDev,
			double p_kurtosis,
			double p_skewness,
			int p_nTransits,
			double p_redChiSqValue,
			double p_chiSqPValue,
			double p_stetsonValue,
			double p_abbeValue,
			double p_minRv,
			double p_maxRv,
			double p_interquartileRange,
			double p_meanOfErrors,
			double p_timeDuration,
			double p_weightedStdDev,
			double p_weightedKurtosis,
			double p_weightedSkewness,
			double p_sigStdDevOverRootMeanSqErr,
			double p_outlierMedian,
			byte p_radVelOrigin,
			double p_rvPeriodicityProbability,
			double p_median,
			double p_mad,
			double p_robustDispersion,
			double p_percentileBasedSkewness) {
		solutionId = p_solutionId;
		sourceId = p_sourceId;
		mean = p_mean;
		weightedMean = p_weightedMean;
		stdDev = p_stdDev;
		kurtosis = p_kurtosis;
		skewness = p_skewness;
		nTransits = p_nTransits;
		redChiSqValue = p_redChiSqValue;
		chiSqPValue = p_chiSqPValue;
		stetsonValue = p_stetsonValue;
		abbeValue = p_abbeValue;
		minRv = p_minRv;
		maxRv = p_maxRv;
		interquartileRange = p_interquartileRange;
		meanOfErrors = p_meanOfErrors;
		timeDuration = p_timeDuration;
		weightedStdDev = p_weightedStdDev;
		weightedKurtosis = p_weightedKurtosis;
		weightedSkewness = p_weightedSkewness;
		sigStdDevOverRootMeanSqErr = p_sigStdDevOverRootMeanSqErr;
		outlierMedian = p_outlierMedian;
		radVelOrigin = p_radVelOrigin;
		rvPeriodicityProbability = p_rvPeriodicityProbability;
		median = p_median;
		mad = p_mad;
		robustDispersion = p_robustDispersion;
		percentileBasedSkewness = p_percentileBasedSkewness;
	}

	/**
	 * Reads the 28 getters of any RvStatisticalParams implementation and passes them through the
	 * full constructor, so adding a field means updating this call, the full constructor and
	 * toString together; a null argument throws NullPointerException at the first getter.
	 */
	public RvStatisticalParamsImpl(RvStatisticalParams entityObject) {
		this(
			entityObject.getSolutionId(),
			entityObject.getSourceId(),
			entityObject.getMean(),
			entityObject.getWeightedMean(),
			entityObject.getStdDev(),
			entityObject.getKurtosis(),
			entityObject.getSkewness(),
			entityObject.getNTransits(),
			entityObject.getRedChiSqValue(),
			entityObject.getChiSqPValue(),
			entityObject.getStetsonValue(),
			entityObject.getAbbeValue(),
			entityObject.getMinRv(),
			entityObject.getMaxRv(),
			entityObject.getInterquartileRange(),
			entityObject.getMeanOfErrors(),
			entityObject.getTimeDuration(),
			entityObject.getWeightedStdDev(),
			entityObject.getWeightedKurtosis(),
			entityObject.getWeightedSkewness(),
			entityObject.getSigStdDevOverRootMeanSqErr(),
			entityObject.getOutlierMedian(),
			entityObject.getRadVelOrigin(),
			entityObject.getRvPeriodicityProbability(),
			entityObject.getMedian(),
			entityObject.getMad(),
			entityObject.getRobustDispersion(),
			entityObject.getPercentileBasedSkewness());
	}

	// Return a pseudo-random long value between min and max
	private long getNextRandomLong(long min, long max) {
		// nextFloat gives a value in [0, 1), which is used as the fraction of the way from min to
		// max.
		float percentage = ran.nextFloat();
		// The expression equals min + percentage * (max - min), but because percentage is a float
		// the whole sum is worked out in float precision before the cast; for example min 0, max
		// 10 and percentage 0.25 gives 2.5, which the cast truncates toward zero to 2.
		return (long) (min + percentage * max - percentage * min);
	}
	
	/**
	 * Returns the solutionId slot.
	 */
	public long getSolutionId() {
		return this.solutionId;
	}

	/**
	 * Sets the solutionId slot.
	 */
	public void setSolutionId(long p_solutionId) {
		this.solutionId = p_solutionId;
	}

	/**
	 * Returns the sourceId slot.
	 */
	public long getSourceId() {
		return this.sourceId;
	}

	/**
	 * Sets the sourceId slot.
	 */
	public void setSourceId(long p_sourceId) {
		this.sourceId = p_sourceId;
	}

	/**
	 * Returns the mean slot.
	 */
	public double getMean() {
		return this.mean;
	}

	/**
	 * Sets the mean slot.
	 */
	public void setMean(double p_mean) {
		this.mean = p_mean;
	}

	/**
	 * Returns the weightedMean slot.
	 */
	public double getWeightedMean() {
		return this.weightedMean;
	}

	/**
	 * Sets the weightedMean slot.
	 */
	public void setWeightedMean(double p_weightedMean) {
		this.weightedMean = p_weightedMean;
	}

	/**
	 * Returns the stdDev slot.
	 */
	public double getStdDev() {
		return this.stdDev;
	}

	/**
	 * Sets the stdDev slot.
	 */
	public void setStdDev(double p_stdDev) {
		this.stdDev = p_stdDev;
	}

	/**
	 * Returns the kurtosis slot.
	 */
	public double getKurtosis() {
		return this.kurtosis;
	}

	/**
	 * Sets the kurtosis slot.
	 */
	public void setKurtosis(double p_kurtosis) {
		this.kurtosis = p_kurtosis;
	}

	/**
	 * Returns the skewness slot.
	 */
	public double getSkewness() {
		return this.skewness;
	}

	/**
	 * Sets the skewness slot.
	 */
	public void setSkewness(double p_skewness) {
		this.skewness = p_skewness;
	}

	/**
	 * Returns the nTransits slot.
	 */
	public int getNTransits() {
		// nTransits is an int, but the range methods widen it to double so it can sit in the same
		// Double-valued maps as the double fields.
		return this.nTransits;
	}

	/**
	 * Sets the nTransits slot.
	 */
	public void setNTransits(int p_nTransits) {
		this.nTransits = p_nTransits;
	}

	/**
	 * Returns the redChiSqValue slot.
	 */
	public double getRedChiSqValue() {
		return this.redChiSqValue;
	}

	/**
	 * Sets the redChiSqValue slot.
	 */
	public void setRedChiSqValue(double p_redChiSqValue) {
		this.redChiSqValue = p_redChiSqValue;
	}

	/**
	 * Returns the chiSqPValue slot.
	 */
	public double getChiSqPValue() {
		return this.chiSqPValue;
	}

	/**
	 * Sets the chiSqPValue slot.
	 */
	public void setChiSqPValue(double p_chiSqPValue) {
		this.chiSqPValue = p_chiSqPValue;
	}

	/**
	 * Returns the stetsonValue slot.
	 */
	public double getStetsonValue() {
		return this.stetsonValue;
	}

	/**
	 * Sets the stetsonValue slot.
	 */
	public void setStetsonValue(double p_stetsonValue) {
		this.stetsonValue = p_stetsonValue;
	}

	/**
	 * Returns the abbeValue slot.
	 */
	public double getAbbeValue() {
		return this.abbeValue;
	}

	/**
	 * Sets the abbeValue slot.
	 */
	public void setAbbeValue(double p_abbeValue) {
		this.abbeValue = p_abbeValue;
	}

	/**
	 * Returns the minRv slot.
	 */
	public double getMinRv() {
		return this.minRv;
	}

	/**
	 * Sets the minRv slot.
	 */
	public void setMinRv(double p_minRv) {
		this.minRv = p_minRv;
	}

	/**
	 * Returns the maxRv slot.
	 */
	public double getMaxRv() {
		return this.maxRv;
	}

	/**
	 * Sets the maxRv slot.
	 */
	public void setMaxRv(double p_maxRv) {
		this.maxRv = p_maxRv;
	}

	/**
	 * Returns the interquartileRange slot.
	 */
	public double getInterquartileRange() {
		return this.interquartileRange;
	}

	/**
	 * Sets the interquartileRange slot.
	 */
	public void setInterquartileRange(double p_interquartileRange) {
		this.interquartileRange = p_interquartileRange;
	}

	/**
	 * Returns the meanOfErrors slot.
	 */
	public double getMeanOfErrors() {
		return this.meanOfErrors;
	}

	/**
	 * Sets the meanOfErrors slot.
	 */
	public void setMeanOfErrors(double p_meanOfErrors) {
		this.meanOfErrors = p_meanOfErrors;
	}

	/**
	 * Returns the timeDuration slot.
	 */
	public double getTimeDuration() {
		return this.timeDuration;
	}

	/**
	 * Sets the timeDuration slot.
	 */
	public void setTimeDuration(double p_timeDuration) {
		this.timeDuration = p_timeDuration;
	}

	/**
	 * Returns the weightedStdDev slot.
	 */
	public double getWeightedStdDev() {
		return this.weightedStdDev;
	}

	/**
	 * Sets the weightedStdDev slot.
	 */
	public void setWeightedStdDev(double p_weightedStdDev) {
		this.weightedStdDev = p_weightedStdDev;
	}

	/**
	 * Returns the weightedKurtosis slot.
	 */
	public double getWeightedKurtosis() {
		return this.weightedKurtosis;
	}

	/**
	 * Sets the weightedKurtosis slot.
	 */
	public void setWeightedKurtosis(double p_weightedKurtosis) {
		this.weightedKurtosis = p_weightedKurtosis;
	}

	/**
	 * Returns the weightedSkewness slot.
	 */
	public double getWeightedSkewness() {
		return this.weightedSkewness;
	}

	/**
	 * Sets the weightedSkewness slot.
	 */
	public void setWeightedSkewness(double p_weightedSkewness) {
		this.weightedSkewness = p_weightedSkewness;
	}

	/**
	 * Returns the sigStdDevOverRootMeanSqErr slot.
	 */
	public double getSigStdDevOverRootMeanSqErr() {
		return this.sigStdDevOverRootMeanSqErr;
	}

	/**
	 * Sets the sigStdDevOverRootMeanSqErr slot.
	 */
	public void setSigStdDevOverRootMeanSqErr(double p_sigStdDevOverRootMeanSqErr) {
		this.sigStdDevOverRootMeanSqErr = p_sigStdDevOverRootMeanSqErr;
	}

	/**
	 * Returns the outlierMedian slot.
	 */
	public double getOutlierMedian() {
		return this.outlierMedian;
	}

	/**
	 * Sets the outlierMedian slot.
	 */
	public void setOutlierMedian(double p_outlierMedian) {
		this.outlierMedian = p_outlierMedian;
	}

	/**
	 * Returns the radVelOrigin slot.
	 */
	public byte getRadVelOrigin() {
		// radVelOrigin is a byte, so only values from -128 to 127 can be stored;
		// fillWithRandomValues narrows its random draw to this type.
		return this.radVelOrigin;
	}

	/**
	 * Sets the radVelOrigin slot.
	 */
	public void setRadVelOrigin(byte p_radVelOrigin) {
		this.radVelOrigin = p_radVelOrigin;
	}

	/**
	 * Returns the rvPeriodicityProbability slot.
	 */
	public double getRvPeriodicityProbability() {
		return this.rvPeriodicityProbability;
	}

	/**
	 * Sets the rvPeriodicityProbability slot.
	 */
	public void setRvPeriodicityProbability(double p_rvPeriodicityProbability) {
		this.rvPeriodicityProbability = p_rvPeriodicityProbability;
	}

	/**
	 * Returns the median slot.
	 */
	public double getMedian() {
		return this.median;
	}

	/**
	 * Sets the median slot.
	 */
	public void setMedian(double p_median) {
		this.median = p_median;
	}

	/**
	 * Returns the mad slot.
	 */
	public double getMad() {
		return this.mad;
	}

	/**
	 * Sets the mad slot.
	 */
	public void setMad(double p_mad) {
		this.mad = p_mad;
	}

	/**
	 * Returns the robustDispersion slot.
	 */
	public double getRobustDispersion() {
		return this.robustDispersion;
	}

	/**
	 * Sets the robustDispersion slot.
	 */
	public void setRobustDispersion(double p_robustDispersion) {
		this.robustDispersion = p_robustDispersion;
	}

	/**
	 * Returns the percentileBasedSkewness slot.
	 */
	public double getPercentileBasedSkewness() {
		return this.percentileBasedSkewness;
	}

	/**
	 * Sets the percentileBasedSkewness slot.
	 */
	public void setPercentileBasedSkewness(double p_percentileBasedSkewness) {
		this.percentileBasedSkewness = p_percentileBasedSkewness;
	}

    /**
     * Builds a new map on each call, so callers may change it freely; only five fields have a
     * lower bound and all of those bounds are zero.
     */
    public Map<String,Double> getParamMinValues() {
    	// The raw HashMap is returned as Map<String,Double>; every value put in it is a Double, so
    	// readers get no ClassCastException.
    	Map map = new HashMap();
    	// The int bound is cast to double so the map holds only Double values, the same as the
    	// double-typed entries below it.
    	map.put("nTransits", (double) (0)); // int
map.put("redChiSqValue", (0D)); // double
map.put("chiSqPValue", (0D)); // double
map.put("stetsonValue", (0D)); // double
map.put("abbeValue", (0D)); // double
		return map;
    }

    /**
     * Only chiSqPValue has an upper bound, and it is zero, the same as its lower bound, so the
     * allowed range for that field is exactly 0.0.
     */
    public Map<String,Double> getParamMaxValues() {
    	Map map = new HashMap();
    	map.put("chiSqPValue", (0D)); // double
		return map;
    }

    /**
     * Returns a new map holding the current value of each field that breaks a bound from the two
     * methods above, keyed by field name; it is empty when every checked field is in range.
     */
    public Map<String,Double> getParamOutOfRangeValues() {
    	Map map = new HashMap();
		// The comparisons return false for NaN, so a NaN in any checked field is never reported
		// here.
		if ((double) nTransits < (double) (0)) map.put("nTransits", (double) nTransits);
		if (redChiSqValue < (0D)) map.put("redChiSqValue", redChiSqValue);
		// These two checks share one key; because the range is exactly 0.0, any nonzero
		// chiSqPValue is reported, for example 0.3 leads to the entry chiSqPValue=0.3, and at most
		// one of the two puts runs.
		if (chiSqPValue < (0D)) map.put("chiSqPValue", chiSqPValue);
		if (chiSqPValue > (0D)) map.put("chiSqPValue", chiSqPValue);
		if (stetsonValue < (0D)) map.put("stetsonValue", stetsonValue);
		if (abbeValue < (0D)) map.put("abbeValue", abbeValue);
		return map;
    }

	/**
	 * Sets all fields of the data object with random values
	 */
	public void fillWithRandomValues() {
		// Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, so this call asks getNextRandomLong for the
		// whole long range; sourceId on the next line is filled the same way.
		solutionId = getNextRandomLong( 9223372036854775807L + 1, 9223372036854775807L);
		sourceId = getNextRandomLong( 9223372036854775807L + 1, 9223372036854775807L);
		// Unbounded double fields take a float from [0, 1) widened to double, so they carry only
		// float precision.
		mean = (double) ran.nextFloat();
		weightedMean = (double) ran.nextFloat();
		stdDev = (double) ran.nextFloat();
		kurtosis = (double) ran.nextFloat();
		skewness = (double) ran.nextFloat();
		// Draws from 0 up to Integer.MAX_VALUE through the float arithmetic of getNextRandomLong
		// and then narrows the result to int.
		nTransits = (int) getNextRandomLong( (long) 0, (long) 2147483647);
		// Multiplying by 0D and adding 0D sets this field, and the three below it, to 0.0 on every
		// call; that value meets the zero lower bounds, and for chiSqPValue also the zero upper
		// bound, so getParamOutOfRangeValues returns an empty map right after a random fill.
		redChiSqValue = (double) ran.nextFloat() * 0D + (0D);
		chiSqPValue = (double) ran.nextFloat() * 0D + (0D);
		stetsonValue = (double) ran.nextFloat() * 0D + (0D);
		abbeValue = (double) ran.nextFloat() * 0D + (0D);
		minRv = (double) ran.nextFloat();
		maxRv = (double) ran.nextFloat();
		interquartileRange = (double) ran.nextFloat();
		meanOfErrors = (double) ran.nextFloat();
		timeDuration = (double) ran.nextFloat();
		weightedStdDev = (double) ran.nextFloat();
		weightedKurtosis = (double) ran.nextFloat();
		weightedSkewness = (double) ran.nextFloat();
		sigStdDevOverRootMeanSqErr = (double) ran.nextFloat();
		outlierMedian = (double) ran.nextFloat();
		// Maps the fraction onto -128 + 255 * percentage; the cast to long truncates toward zero,
		// so percentage 0.5 gives -0.5, which becomes 0, before the value is narrowed to byte.
		radVelOrigin = (byte) getNextRandomLong( (long) -128, (long) 127);
		rvPeriodicityProbability = (double) ran.nextFloat();
		median = (double) ran.nextFloat();
		mad = (double) ran.nextFloat();
		robustDispersion = (double) ran.nextFloat();
		percentileBasedSkewness = (double) ran.nextFloat();
	}

	/**
	 * Returns a String object representing this entityObject's value.
	 */
	public String toString() {
		// Output has the form RvStatisticalParamsImpl [solutionId=...,sourceId=...,...] with no
		// spaces after the commas, and fields appear in declaration order.
		StringBuilder strb =
			new StringBuilder();
		strb.append("RvStatisticalParamsImpl [");
		strb.append("solutionId=");
		strb.append(this.solutionId);		
		strb.append(",sourceId=");
		strb.append(this.sourceId);		
		strb.append(",mean=");
		strb.append(this.mean);		
		strb.append(",weightedMean=");
		strb.append(this.weightedMean);		
		strb.append(",stdDev=");
		strb.append(this.stdDev);		
		strb.append(",kurtosis=");
		strb.append(this.kurtosis);		
		strb.append(",skewness=");
		strb.append(this.skewness);		
		strb.append(",nTransits=");
		strb.append(this.nTransits);		
		strb.append(",redChiSqValue=");
		strb.append(this.redChiSqValue);		
		strb.append(",chiSqPValue=");
		strb.append(this.chiSqPValue);		
		strb.append(",stetsonValue=");
		strb.append(this.stetsonValue);		
		strb.append(",abbeValue=");
		strb.append(this.abbeValue);		
		strb.append(",minRv=");
		strb.append(this.minRv);		
		strb.append(",maxRv=");
		strb.append(this.maxRv);		
		strb.append(",interquartileRange=");
		strb.append(this.interquartileRange);		
		strb.append(",meanOfErrors=");
		strb.append(this.meanOfErrors);		
		strb.append(",timeDuration=");
		strb.append(this.timeDuration);		
		strb.append(",weightedStdDev=");
		strb.append(this.weightedStdDev);		
		strb.append(",weightedKurtosis=");
		strb.append(this.weightedKurtosis);		
		strb.append(",weightedSkewness=");
		strb.append(this.weightedSkewness);		
		strb.append(",sigStdDevOverRootMeanSqErr=");
		strb.append(this.sigStdDevOverRootMeanSqErr);		
		strb.append(",outlierMedian=");
		strb.append(this.outlierMedian);		
		strb.append(",radVelOrigin=");
		strb.append(this.radVelOrigin);		
		strb.append(",rvPeriodicityProbability=");
		strb.append(this.rvPeriodicityProbability);		
		strb.append(",median=");
		strb.append(this.median);		
		strb.append(",mad=");
		strb.append(this.mad);		
		strb.append(",robustDispersion=");
		strb.append(this.robustDispersion);		
		strb.append(",percentileBasedSkewness=");
		strb.append(this.percentileBasedSkewness);
		// Closes the bracket opened by the class-name prefix; the result is built anew on each
		// call from the fields as they stand at that moment.
		strb.append("]");
		return strb.toString();
	}

}
