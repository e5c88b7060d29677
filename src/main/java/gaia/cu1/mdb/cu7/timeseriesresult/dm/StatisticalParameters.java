/*
 * Declares a flat set of summary statistics for one time series as get/set pairs, with no
 * behaviour of its own. Two counts are ints, three test outcomes are booleans, and every other
 * value is a double. It extends GaiaRoot and redeclares that type's range and random-fill hooks,
 * which an implementation uses to report bounds and out-of-range values per property name.
 */
package gaia.cu1.mdb.cu7.timeseriesresult.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface StatisticalParameters extends GaiaRoot {

    Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * The only int properties in this contract; a plain and a trimmed variant are kept side by
     * side, as for several of the doubles below.
     */
    int getNumSelected();

    void setNumSelected(int numSelected);

    int getTrimmedNumSelected();

    void setTrimmedNumSelected(int trimmedNumSelected);

    double getMeanObsTime();

    void setMeanObsTime(double meanObsTime);

    double getTimeDuration();

    void setTimeDuration(double timeDuration);

    double getMinDeltaTime();

    void setMinDeltaTime(double minDeltaTime);

    double getMaxDeltaTime();

    void setMaxDeltaTime(double maxDeltaTime);

    /**
     * Plain, weighted and trimmed variants of the same statistic are separate properties, so
     * setting one never updates the others.
     */
    double getMin();

    void setMin(double min);

    double getMax();

    void setMax(double max);

    double getMean();

    void setMean(double mean);

    double getMedian();

    void setMedian(double median);

    double getWeightedMean();

    void setWeightedMean(double weightedMean);

    double getWeightedMedian();

    void setWeightedMedian(double weightedMedian);

    double getTrimmedMean();

    void setTrimmedMean(double trimmedMean);

    double getTrimmedWeightedMean();

    void setTrimmedWeightedMean(double trimmedWeightedMean);

    double getMeanError();

    void setMeanError(double meanError);

    double getMedianError();

    void setMedianError(double medianError);

    double getRange();

    void setRange(double range);

    double getTrimmedRange();

    void setTrimmedRange(double trimmedRange);

    double getTrimmedWeightedRange();

    void setTrimmedWeightedRange(double trimmedWeightedRange);

    double getStdDev();

    void setStdDev(double stdDev);

    double getWeightedStdDev();

    void setWeightedStdDev(double weightedStdDev);

    double getSkewness();

    void setSkewness(double skewness);

    double getWeightedSkewness();

    void setWeightedSkewness(double weightedSkewness);

    double getKurtosis();

    void setKurtosis(double kurtosis);

    double getWeightedKurtosis();

    void setWeightedKurtosis(double weightedKurtosis);

    double getWeightedNormalizedP2pScatter();

    void setWeightedNormalizedP2pScatter(double weightedNormalizedP2pScatter);

    double getPercentileBasedSkewness();

    void setPercentileBasedSkewness(double percentileBasedSkewness);

    /**
     * These three are booleans, so only the pass or fail outcome of each test is held here, with
     * no test statistic stored alongside it.
     */
    boolean getLjungBoxRandomnessTest();

    void setLjungBoxRandomnessTest(boolean ljungBoxRandomnessTest);

    boolean getSymmetryTest();

    void setSymmetryTest(boolean symmetryTest);

    boolean getHomoscedasticityTest();

    void setHomoscedasticityTest(boolean homoscedasticityTest);

    double getMad();

    void setMad(double mad);

    double getChi2();

    void setChi2(double chi2);

    double getReducedChi2();

    void setReducedChi2(double reducedChi2);

    double getAbbe();

    void setAbbe(double abbe);

    double getStetson();

    void setStetson(double stetson);

    double getIqr();

    void setIqr(double iqr);

    double getOutlierMedian();

    void setOutlierMedian(double outlierMedian);

    double getTrimmedOutlierMedian();

    void setTrimmedOutlierMedian(double trimmedOutlierMedian);

    double getSnStDevOverRootMeanSqrErr();

    void setSnStDevOverRootMeanSqrErr(double snStDevOverRootMeanSqrErr);

    /**
     * In the implementations in this program, these maps are keyed by property name, for example
     * frequencyFap, and a property with no bound is simply absent.
     */
    @Override
    Map<String, Double> getParamMinValues();

    @Override
    Map<String, Double> getParamMaxValues();

    @Override
    Map<String, Double> getParamOutOfRangeValues();

    @Override
    void fillWithRandomValues();
}
