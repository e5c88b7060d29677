package gaia.cu1.mdb.cu6.source.stellarsource.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Data model for the radial-velocity statistics of one source, keyed by solutionId and sourceId.
 * Every slot is a primitive, so an implementation cannot hold null for any of them, and an unset
 * slot reads as 0 or 0.0. The setters put no range on their values. Bounds exist only as maps
 * returned by getParamMinValues and getParamMaxValues. getParamOutOfRangeValues lists values
 * outside those bounds, but nothing rejects them on set. RvStatisticalParamsImpl copies an
 * instance by calling every getter here in declaration order. A slot added to this interface
 * therefore also has to be added to that class's constructors, toString and fillWithRandomValues,
 * or copies will drop it. dmVersionClass is implicitly public static final because it is an
 * interface field, so every implementation sees the same value.
 */
public interface RvStatisticalParams extends GaiaRoot {
	/**
	 * DM version class reference.
	 */
	static final Class<?> dmVersionClass   = MdbDmVersion.class;

	/**
	 * Returns the solutionId slot.
	 */
	public long getSolutionId();

	/**
	 * Sets the solutionId slot.
	 */
	public void setSolutionId(long solutionId);

	/**
	 * Returns the sourceId slot.
	 */
	public long getSourceId();

	/**
	 * Sets the sourceId slot.
	 */
	public void setSourceId(long sourceId);

	/**
	 * Returns the mean slot.
	 */
	public double getMean();

	/**
	 * Sets the mean slot.
	 */
	public void setMean(double mean);

	/**
	 * Returns the weightedMean slot.
	 */
	public double getWeightedMean();

	/**
	 * Sets the weightedMean slot.
	 */
	public void setWeightedMean(double weightedMean);

	/**
	 * Returns the stdDev slot.
	 */
	public double getStdDev();

	/**
	 * Sets the stdDev slot.
	 */
	public void setStdDev(double stdDev);

	/**
	 * Returns the kurtosis slot.
	 */
	public double getKurtosis();

	/**
	 * Sets the kurtosis slot.
	 */
	public void setKurtosis(double kurtosis);

	/**
	 * Returns the skewness slot.
	 */
	public double getSkewness();

	/**
	 * Sets the skewness slot.
	 */
	public void setSkewness(double skewness);

	/**
	 * Returns the nTransits slot.
	 */
	public int getNTransits();

	/**
	 * Sets the nTransits slot.
	 */
	public void setNTransits(int nTransits);

	/**
	 * Returns the redChiSqValue slot.
	 */
	public double getRedChiSqValue();

	/**
	 * Sets the redChiSqValue slot.
	 */
	public void setRedChiSqValue(double redChiSqValue);

	/**
	 * Returns the chiSqPValue slot.
	 */
	public double getChiSqPValue();

	/**
	 * Sets the chiSqPValue slot.
	 */
	public void setChiSqPValue(double chiSqPValue);

	/**
	 * Returns the stetsonValue slot.
	 */
	public double getStetsonValue();

	/**
	 * Sets the stetsonValue slot.
	 */
	public void setStetsonValue(double stetsonValue);

	/**
	 * Returns the abbeValue slot.
	 */
	public double getAbbeValue();

	/**
	 * Sets the abbeValue slot.
	 */
	public void setAbbeValue(double abbeValue);

	/**
	 * Returns the minRv slot.
	 */
	public double getMinRv();

	/**
	 * Sets the minRv slot.
	 */
	public void setMinRv(double minRv);

	/**
	 * Returns the maxRv slot.
	 */
	public double getMaxRv();

	/**
	 * Sets the maxRv slot.
	 */
	public void setMaxRv(double maxRv);

	/**
	 * Returns the interquartileRange slot.
	 */
	public double getInterquartileRange();

	/**
	 * Sets the interquartileRange slot.
	 */
	public void setInterquartileRange(double interquartileRange);

	/**
	 * Returns the meanOfErrors slot.
	 */
	public double getMeanOfErrors();

	/**
	 * Sets the meanOfErrors slot.
	 */
	public void setMeanOfErrors(double meanOfErrors);

	/**
	 * Returns the timeDuration slot.
	 */
	public double getTimeDuration();

	/**
	 * Sets the timeDuration slot.
	 */
	public void setTimeDuration(double timeDuration);

	/**
	 * Returns the weightedStdDev slot.
	 */
	public double getWeightedStdDev();

	/**
	 * Sets the weightedStdDev slot.
	 */
	public void setWeightedStdDev(double weightedStdDev);

	/**
	 * Returns the weightedKurtosis slot.
	 */
	public double getWeightedKurtosis();

	/**
	 * Sets the weightedKurtosis slot.
	 */
	public void setWeightedKurtosis(double weightedKurtosis);

	/**
	 * Returns the weightedSkewness slot.
	 */
	public double getWeightedSkewness();

	/**
	 * Sets the weightedSkewness slot.
	 */
	public void setWeightedSkewness(double weightedSkewness);

	/**
	 * Returns the sigStdDevOverRootMeanSqErr slot.
	 */
	public double getSigStdDevOverRootMeanSqErr();

	/**
	 * Sets the sigStdDevOverRootMeanSqErr slot.
	 */
	public void setSigStdDevOverRootMeanSqErr(double sigStdDevOverRootMeanSqErr);

	/**
	 * Returns the outlierMedian slot.
	 */
	public double getOutlierMedian();

	/**
	 * Sets the outlierMedian slot.
	 */
	public void setOutlierMedian(double outlierMedian);

	/**
	 * Returns the radVelOrigin slot.
	 */
	public byte getRadVelOrigin();

	/**
	 * Sets the radVelOrigin slot.
	 */
	public void setRadVelOrigin(byte radVelOrigin);

	/**
	 * Returns the rvPeriodicityProbability slot.
	 */
	public double getRvPeriodicityProbability();

	/**
	 * Sets the rvPeriodicityProbability slot.
	 */
	public void setRvPeriodicityProbability(double rvPeriodicityProbability);

	/**
	 * Returns the median slot.
	 */
	public double getMedian();

	/**
	 * Sets the median slot.
	 */
	public void setMedian(double median);

	/**
	 * Returns the mad slot.
	 */
	public double getMad();

	/**
	 * Sets the mad slot.
	 */
	public void setMad(double mad);

	/**
	 * Returns the robustDispersion slot.
	 */
	public double getRobustDispersion();

	/**
	 * Sets the robustDispersion slot.
	 */
	public void setRobustDispersion(double robustDispersion);

	/**
	 * Returns the percentileBasedSkewness slot.
	 */
	public double getPercentileBasedSkewness();

	/**
	 * Sets the percentileBasedSkewness slot.
	 */
	public void setPercentileBasedSkewness(double percentileBasedSkewness);

	/**
	 * Returns the Map of the minimum values of the numeric parameters
	 * The key is the name of the parameter and the value is the corresponding value
	 */
	public Map<String,Double> getParamMinValues();

	/**
	 * Returns the Map of the maximum values of the numeric parameters
	 * The key is the name of the parameter and the value is the corresponding value
	 */
	public Map<String,Double> getParamMaxValues();

	/**
	 * Returns the Map of the values out of range of the numeric parameters
	 * The key is the name of the parameter and the value is the corresponding value
	 */
	public Map<String,Double> getParamOutOfRangeValues();

	/**
	 * Sets all fields of the data object with random values
	 */
	public void fillWithRandomValues();
}
