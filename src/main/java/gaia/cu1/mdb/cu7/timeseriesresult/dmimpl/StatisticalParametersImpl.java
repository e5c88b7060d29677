/*
 * Holds one record of thirty-six numeric statistics and three boolean test outcomes for a time
 * series, with plain accessors and no computation of its own. Values come in through the
 * positional constructor, through the copy constructor (which reads another StatisticalParameters
 * through its getters), or through the setters, and none of these paths checks ranges. The same
 * per-field bounds are written out three times: as the maps from getParamMinValues and
 * getParamMaxValues, as the literal comparisons in getParamOutOfRangeValues, and as the draw
 * ranges in fillWithRandomValues. A bound changed in one of these places must be changed in all of
 * them. fillWithRandomValues and getNextRandomLong draw from a single static Random shared by
 * every instance.
 */
package gaia.cu1.mdb.cu7.timeseriesresult.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.timeseriesresult.dm.StatisticalParameters;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Mutable value holder with one field per statistic and a get/set pair for each. Range knowledge
 * lives only in the bound maps, the out-of-range scan and the random filler; storing a value never
 * consults it.
 */
public class StatisticalParametersImpl extends GaiaRootImpl implements StatisticalParameters, Serializable
{
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
  /**
   * Fixed at 1L, so Java serialization treats streams written before and after a field change as
   * compatible. Fields missing from an older stream come back as zero or false rather than causing
   * an error.
   */
  public static final long serialVersionUID = 1L;
  /**
   * Shared by all instances and created without a seed, so each run produces different random
   * fills. Both fillWithRandomValues and getNextRandomLong advance this one generator.
   */
  static Random ran = new Random();

  /**
   * The two int counts are checked against 1..10000, so a default-constructed object with zero
   * here is reported out of range.
   */
  protected int numSelected;
  protected int trimmedNumSelected;
  protected double meanObsTime;
  protected double timeDuration;
  protected double minDeltaTime;
  protected double maxDeltaTime;
  protected double min;
  protected double max;
  protected double mean;
  protected double median;
  protected double weightedMean;
  protected double weightedMedian;
  protected double trimmedMean;
  protected double trimmedWeightedMean;
  protected double meanError;
  protected double medianError;
  protected double range;
  protected double trimmedRange;
  protected double trimmedWeightedRange;
  protected double stdDev;
  protected double weightedStdDev;
  protected double skewness;
  protected double weightedSkewness;
  protected double kurtosis;
  protected double weightedKurtosis;
  protected double weightedNormalizedP2pScatter;
  protected double percentileBasedSkewness;
  /**
   * The three boolean outcomes have no bounds. They appear in none of the min, max or out-of-range
   * maps, and only fillWithRandomValues and toString touch them besides their accessors.
   */
  protected boolean ljungBoxRandomnessTest;
  protected boolean symmetryTest;
  protected boolean homoscedasticityTest;
  protected double mad;
  protected double chi2;
  protected double reducedChi2;
  protected double abbe;
  protected double stetson;
  protected double iqr;
  protected double outlierMedian;
  protected double trimmedOutlierMedian;
  protected double snStDevOverRootMeanSqrErr;

  /**
   * Leaves every number at 0 and every boolean at false. With those defaults
   * getParamOutOfRangeValues reports numSelected, trimmedNumSelected, meanObsTime, meanError and
   * medianError, whose lower bounds are above zero.
   */
  public StatisticalParametersImpl()
  {
  }

  /**
   * Assigns all thirty-nine fields by position. Most parameters are doubles, so swapping two
   * arguments still compiles and silently stores values under the wrong names; the order here must
   * match the field list and the copy constructor below.
   */
  public StatisticalParametersImpl(int aNumSelected, int aTrimmedNumSelected, double aMeanObsTime, double aTimeDuration, double aMinDeltaTime, double aMaxDeltaTime, 
    double aMin, double aMax, double aMean, double aMedian, double aWeightedMean, double aWeightedMedian, 
    double aTrimmedMean, double aTrimmedWeightedMean, double aMeanError, double aMedianError, double aRange, double aTrimmedRange, double aTrimmedWeightedRange, double aStdDev, 
    double aWeightedStdDev, double aSkewness, double aWeightedSkewness, double aKurtosis, double aWeightedKurtosis, double aWeightedNormalizedP2pScatter, 
    double aPercentileBasedSkewness, boolean aLjungBoxRandomnessTest, boolean aSymmetryTest, boolean aHomoscedasticityTest, double aMad, double aChi2, 
    double aReducedChi2, double aAbbe, double aStetson, double aIqr, double aOutlierMedian, 
    double aTrimmedOutlierMedian, double aSnStDevOverRootMeanSqrErr)
  {
    this.numSelected = aNumSelected;
    this.trimmedNumSelected = aTrimmedNumSelected;
    this.meanObsTime = aMeanObsTime;
    this.timeDuration = aTimeDuration;
    this.minDeltaTime = aMinDeltaTime;
    this.maxDeltaTime = aMaxDeltaTime;
    this.min = aMin;
    this.max = aMax;
    this.mean = aMean;
    this.median = aMedian;
    this.weightedMean = aWeightedMean;
    this.weightedMedian = aWeightedMedian;
    this.trimmedMean = aTrimmedMean;
    this.trimmedWeightedMean = aTrimmedWeightedMean;
    this.meanError = aMeanError;
    this.medianError = aMedianError;
    this.range = aRange;
    this.trimmedRange = aTrimmedRange;
    this.trimmedWeightedRange = aTrimmedWeightedRange;
    this.stdDev = aStdDev;
    this.weightedStdDev = aWeightedStdDev;
    this.skewness = aSkewness;
    this.weightedSkewness = aWeightedSkewness;
    this.kurtosis = aKurtosis;
    this.weightedKurtosis = aWeightedKurtosis;
    this.weightedNormalizedP2pScatter = aWeightedNormalizedP2pScatter;
    this.percentileBasedSkewness = aPercentileBasedSkewness;
    this.ljungBoxRandomnessTest = aLjungBoxRandomnessTest;
    this.symmetryTest = aSymmetryTest;
    this.homoscedasticityTest = aHomoscedasticityTest;
    this.mad = aMad;
    this.chi2 = aChi2;
    this.reducedChi2 = aReducedChi2;
    this.abbe = aAbbe;
    this.stetson = aStetson;
    this.iqr = aIqr;
    this.outlierMedian = aOutlierMedian;
    this.trimmedOutlierMedian = aTrimmedOutlierMedian;
    this.snStDevOverRootMeanSqrErr = aSnStDevOverRootMeanSqrErr;
  }

  /**
   * Copies by calling each getter of source once, in the same order as the positional
   * constructor's parameters. A null source throws NullPointerException on the first getter call.
   * The result holds primitive values only, so later changes to source do not affect it.
   */
  public StatisticalParametersImpl(StatisticalParameters source)
  {
    this(source.getNumSelected(), 
         source.getTrimmedNumSelected(), 
         source.getMeanObsTime(), 
         source.getTimeDuration(), 
         source.getMinDeltaTime(), 
         source.getMaxDeltaTime(), 
         source.getMin(), 
         source.getMax(), 
         source.getMean(), 
         source.getMedian(), 
         source.getWeightedMean(), 
         source.getWeightedMedian(), 
         source.getTrimmedMean(), 
         source.getTrimmedWeightedMean(), 
         source.getMeanError(), 
         source.getMedianError(), 
         source.getRange(), 
         source.getTrimmedRange(), 
         source.getTrimmedWeightedRange(), 
         source.getStdDev(), 
         source.getWeightedStdDev(), 
         source.getSkewness(), 
         source.getWeightedSkewness(), 
         source.getKurtosis(), 
         source.getWeightedKurtosis(), 
         source.getWeightedNormalizedP2pScatter(), 
         source.getPercentileBasedSkewness(), 
         source.getLjungBoxRandomnessTest(), 
         source.getSymmetryTest(), 
         source.getHomoscedasticityTest(), 
         source.getMad(), 
         source.getChi2(), 
         source.getReducedChi2(), 
         source.getAbbe(), 
         source.getStetson(), 
         source.getIqr(), 
         source.getOutlierMedian(), 
         source.getTrimmedOutlierMedian(), 
         source.getSnStDevOverRootMeanSqrErr());
  }

  /**
   * Returns a long drawn from min up to just below max. It takes one float from the shared
   * generator and scales it between the two bounds.
   */
  private long getNextRandomLong(long min, long max) { 
    float ranFlt;
    ranFlt = ran.nextFloat();
    // The expression equals min + ranFlt*(max - min), computed in float arithmetic because the
    // long operands are widened to float; the cast then truncates toward zero. Example with min 1,
    // max 10000 and ranFlt 0.5: 5000 + 1 - 0.5 = 5000.5, which truncates to 5000. Because float
    // carries only about seven significant digits, large bounds lose precision before the cast.
    return (long)(ranFlt*max + min - ranFlt*min);
  }

  /**
   * Plain field read. The getters return exactly what was last stored, with no bound check.
   */
  public int getNumSelected() {
    return this.numSelected;
  }

  /**
   * Stores any int, including zero or negative values. Out-of-range values become visible only
   * when getParamOutOfRangeValues is called later.
   */
  public void setNumSelected(int numSelected) {
    this.numSelected = numSelected;
  }

  public int getTrimmedNumSelected() {
    return this.trimmedNumSelected;
  }

  public void setTrimmedNumSelected(int trimmedNumSelected) {
    this.trimmedNumSelected = trimmedNumSelected;
  }

  public double getMeanObsTime() {
    return this.meanObsTime;
  }

  public void setMeanObsTime(double meanObsTime) {
    this.meanObsTime = meanObsTime;
  }

  public double getTimeDuration() {
    return this.timeDuration;
  }

  public void setTimeDuration(double timeDuration) {
    this.timeDuration = timeDuration;
  }

  public double getMinDeltaTime() {
    return this.minDeltaTime;
  }

  public void setMinDeltaTime(double minDeltaTime) {
    this.minDeltaTime = minDeltaTime;
  }

  public double getMaxDeltaTime() {
    return this.maxDeltaTime;
  }

  public void setMaxDeltaTime(double maxDeltaTime) {
    this.maxDeltaTime = maxDeltaTime;
  }

  /**
   * This min and the max below are stored statistics in their own right and are not tied to each
   * other. Nothing stops min from exceeding max, and getParamOutOfRangeValues checks each against
   * -30..30 separately.
   */
  public double getMin() {
    return this.min;
  }

  public void setMin(double min) {
    this.min = min;
  }

  public double getMax() {
    return this.max;
  }

  public void setMax(double max) {
    this.max = max;
  }

  public double getMean() {
    return this.mean;
  }

  public void setMean(double mean) {
    this.mean = mean;
  }

  public double getMedian() {
    return this.median;
  }

  public void setMedian(double median) {
    this.median = median;
  }

  public double getWeightedMean() {
    return this.weightedMean;
  }

  public void setWeightedMean(double weightedMean) {
    this.weightedMean = weightedMean;
  }

  public double getWeightedMedian() {
    return this.weightedMedian;
  }

  public void setWeightedMedian(double weightedMedian) {
    this.weightedMedian = weightedMedian;
  }

  public double getTrimmedMean() {
    return this.trimmedMean;
  }

  public void setTrimmedMean(double trimmedMean) {
    this.trimmedMean = trimmedMean;
  }

  public double getTrimmedWeightedMean() {
    return this.trimmedWeightedMean;
  }

  public void setTrimmedWeightedMean(double trimmedWeightedMean) {
    this.trimmedWeightedMean = trimmedWeightedMean;
  }

  public double getMeanError() {
    return this.meanError;
  }

  public void setMeanError(double meanError) {
    this.meanError = meanError;
  }

  public double getMedianError() {
    return this.medianError;
  }

  public void setMedianError(double medianError) {
    this.medianError = medianError;
  }

  /**
   * Stored as given and never derived from min and max. A range that disagrees with max minus min
   * is accepted as long as it lies in 0..60.
   */
  public double getRange() {
    return this.range;
  }

  public void setRange(double range) {
    this.range = range;
  }

  public double getTrimmedRange() {
    return this.trimmedRange;
  }

  public void setTrimmedRange(double trimmedRange) {
    this.trimmedRange = trimmedRange;
  }

  public double getTrimmedWeightedRange() {
    return this.trimmedWeightedRange;
  }

  public void setTrimmedWeightedRange(double trimmedWeightedRange) {
    this.trimmedWeightedRange = trimmedWeightedRange;
  }

  public double getStdDev() {
    return this.stdDev;
  }

  public void setStdDev(double stdDev) {
    this.stdDev = stdDev;
  }

  public double getWeightedStdDev() {
    return this.weightedStdDev;
  }

  public void setWeightedStdDev(double weightedStdDev) {
    this.weightedStdDev = weightedStdDev;
  }

  public double getSkewness() {
    return this.skewness;
  }

  public void setSkewness(double skewness) {
    this.skewness = skewness;
  }

  public double getWeightedSkewness() {
    return this.weightedSkewness;
  }

  public void setWeightedSkewness(double weightedSkewness) {
    this.weightedSkewness = weightedSkewness;
  }

  public double getKurtosis() {
    return this.kurtosis;
  }

  public void setKurtosis(double kurtosis) {
    this.kurtosis = kurtosis;
  }

  public double getWeightedKurtosis() {
    return this.weightedKurtosis;
  }

  public void setWeightedKurtosis(double weightedKurtosis) {
    this.weightedKurtosis = weightedKurtosis;
  }

  public double getWeightedNormalizedP2pScatter() {
    return this.weightedNormalizedP2pScatter;
  }

  public void setWeightedNormalizedP2pScatter(double weightedNormalizedP2pScatter) {
    this.weightedNormalizedP2pScatter = weightedNormalizedP2pScatter;
  }

  public double getPercentileBasedSkewness() {
    return this.percentileBasedSkewness;
  }

  public void setPercentileBasedSkewness(double percentileBasedSkewness) {
    this.percentileBasedSkewness = percentileBasedSkewness;
  }

  /**
   * The boolean accessors use the get prefix rather than is and return the stored flag unchanged.
   */
  public boolean getLjungBoxRandomnessTest() {
    return this.ljungBoxRandomnessTest;
  }

  public void setLjungBoxRandomnessTest(boolean ljungBoxRandomnessTest) {
    this.ljungBoxRandomnessTest = ljungBoxRandomnessTest;
  }

  public boolean getSymmetryTest() {
    return this.symmetryTest;
  }

  public void setSymmetryTest(boolean symmetryTest) {
    this.symmetryTest = symmetryTest;
  }

  public boolean getHomoscedasticityTest() {
    return this.homoscedasticityTest;
  }

  public void setHomoscedasticityTest(boolean homoscedasticityTest) {
    this.homoscedasticityTest = homoscedasticityTest;
  }

  public double getMad() {
    return this.mad;
  }

  public void setMad(double mad) {
    this.mad = mad;
  }

  public double getChi2() {
    return this.chi2;
  }

  public void setChi2(double chi2) {
    this.chi2 = chi2;
  }

  public double getReducedChi2() {
    return this.reducedChi2;
  }

  public void setReducedChi2(double reducedChi2) {
    this.reducedChi2 = reducedChi2;
  }

  public double getAbbe() {
    return this.abbe;
  }

  public void setAbbe(double abbe) {
    this.abbe = abbe;
  }

  public double getStetson() {
    return this.stetson;
  }

  public void setStetson(double stetson) {
    this.stetson = stetson;
  }

  public double getIqr() {
    return this.iqr;
  }

  public void setIqr(double iqr) {
    this.iqr = iqr;
  }

  public double getOutlierMedian() {
    return this.outlierMedian;
  }

  public void setOutlierMedian(double outlierMedian) {
    this.outlierMedian = outlierMedian;
  }

  public double getTrimmedOutlierMedian() {
    return this.trimmedOutlierMedian;
  }

  public void setTrimmedOutlierMedian(double trimmedOutlierMedian) {
    this.trimmedOutlierMedian = trimmedOutlierMedian;
  }

  public double getSnStDevOverRootMeanSqrErr() {
    return this.snStDevOverRootMeanSqrErr;
  }

  public void setSnStDevOverRootMeanSqrErr(double snStDevOverRootMeanSqrErr) {
    this.snStDevOverRootMeanSqrErr = snStDevOverRootMeanSqrErr;
  }

  /**
   * Builds a fresh HashMap on each call with one lower bound per numeric field, keyed by the field
   * name as spelled in toString. Callers may modify the returned map without affecting later
   * calls. The keys cover every int and double field, and none of the booleans.
   */
  public Map<String, Double> getParamMinValues() {
    Map<String, Double> valuesMinHash = new HashMap<String, Double>();
    valuesMinHash.put("numSelected", 1.0D);
    valuesMinHash.put("trimmedNumSelected", 1.0D);
    // This lower bound is well above zero, so a value left at its default of 0 falls below it.
    valuesMinHash.put("meanObsTime", 1461.0D);
    valuesMinHash.put("timeDuration", 0.0D);
    valuesMinHash.put("minDeltaTime", 0.0D);
    valuesMinHash.put("maxDeltaTime", 0.0D);
    valuesMinHash.put("min", -30.0D);
    valuesMinHash.put("max", -30.0D);
    valuesMinHash.put("mean", -30.0D);
    valuesMinHash.put("median", -30.0D);
    valuesMinHash.put("weightedMean", -30.0D);
    valuesMinHash.put("weightedMedian", -30.0D);
    valuesMinHash.put("trimmedMean", -30.0D);
    valuesMinHash.put("trimmedWeightedMean", -30.0D);
    // The two error fields have a small positive floor instead of zero, so an error of exactly 0
    // counts as out of range.
    valuesMinHash.put("meanError", 0.0001D);
    valuesMinHash.put("medianError", 0.0001D);
    valuesMinHash.put("range", 0.0D);
    valuesMinHash.put("trimmedRange", 0.0D);
    valuesMinHash.put("trimmedWeightedRange", 0.0D);
    valuesMinHash.put("stdDev", 0.0D);
    valuesMinHash.put("weightedStdDev", 0.0D);
    valuesMinHash.put("skewness", -100.0D);
    // The weighted skewness and weighted kurtosis bounds are many orders of magnitude wider than
    // their unweighted counterparts, which are ±100 and ±300.
    valuesMinHash.put("weightedSkewness", -1.0E35D);
    valuesMinHash.put("kurtosis", -300.0D);
    valuesMinHash.put("weightedKurtosis", -1.0E42D);
    valuesMinHash.put("weightedNormalizedP2pScatter", 0.0D);
    valuesMinHash.put("percentileBasedSkewness", -1.0D);
    valuesMinHash.put("mad", 0.0D);
    valuesMinHash.put("chi2", 0.0D);
    valuesMinHash.put("reducedChi2", 0.0D);
    valuesMinHash.put("abbe", 0.0D);
    // The stetson bounds are symmetric around zero at ±1e10. It is one of the few fields besides
    // the location statistics that may be negative.
    valuesMinHash.put("stetson", -1.0E10D);
    valuesMinHash.put("iqr", 0.0D);
    valuesMinHash.put("outlierMedian", 0.0D);
    valuesMinHash.put("trimmedOutlierMedian", 0.0D);
    valuesMinHash.put("snStDevOverRootMeanSqrErr", 0.0D);
    return valuesMinHash;
  }

  /**
   * Fresh map of upper bounds with the same key set as getParamMinValues. For each key the max is
   * greater than the min, so every field has a non-empty interval.
   */
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> valuesMaxHash = new HashMap<String, Double>();
    valuesMaxHash.put("numSelected", 10000.0D);
    valuesMaxHash.put("trimmedNumSelected", 10000.0D);
    valuesMaxHash.put("meanObsTime", 7305.0D);
    valuesMaxHash.put("timeDuration", 4000.0D);
    valuesMaxHash.put("minDeltaTime", 4000.0D);
    valuesMaxHash.put("maxDeltaTime", 4000.0D);
    valuesMaxHash.put("min", 30.0D);
    valuesMaxHash.put("max", 30.0D);
    valuesMaxHash.put("mean", 30.0D);
    valuesMaxHash.put("median", 30.0D);
    valuesMaxHash.put("weightedMean", 30.0D);
    valuesMaxHash.put("weightedMedian", 30.0D);
    valuesMaxHash.put("trimmedMean", 30.0D);
    valuesMaxHash.put("trimmedWeightedMean", 30.0D);
    valuesMaxHash.put("meanError", 10.0D);
    valuesMaxHash.put("medianError", 10.0D);
    // The range bounds of 0..60 equal the width of the -30..30 interval used for min, max and the
    // location statistics.
    valuesMaxHash.put("range", 60.0D);
    valuesMaxHash.put("trimmedRange", 60.0D);
    valuesMaxHash.put("trimmedWeightedRange", 60.0D);
    valuesMaxHash.put("stdDev", 100.0D);
    valuesMaxHash.put("weightedStdDev", 100.0D);
    valuesMaxHash.put("skewness", 100.0D);
    valuesMaxHash.put("weightedSkewness", 1.0E35D);
    valuesMaxHash.put("kurtosis", 300.0D);
    valuesMaxHash.put("weightedKurtosis", 1.0E42D);
    valuesMaxHash.put("weightedNormalizedP2pScatter", 2.0D);
    valuesMaxHash.put("percentileBasedSkewness", 1.0D);
    valuesMaxHash.put("mad", 30.0D);
    valuesMaxHash.put("chi2", 1.0E16D);
    valuesMaxHash.put("reducedChi2", 1.0E16D);
    valuesMaxHash.put("abbe", 100.0D);
    valuesMaxHash.put("stetson", 1.0E10D);
    valuesMaxHash.put("iqr", 60.0D);
    valuesMaxHash.put("outlierMedian", 1.0E6D);
    valuesMaxHash.put("trimmedOutlierMedian", 1.0E6D);
    // Written as a plain literal of thirty million, unlike the 1e6 and 1e16 bounds written in
    // exponent form.
    valuesMaxHash.put("snStDevOverRootMeanSqrErr", 30000000.0D);
    return valuesMaxHash;
  }

  /**
   * Scans every numeric field against literal bounds equal to the values in the two bound maps and
   * returns only the fields that violate them, keyed by field name. Both bounds are inclusive,
   * because only strict < and > count. An object in range yields an empty map, never null. NaN
   * fails every comparison and is therefore never reported, while positive or negative infinity
   * is.
   */
  public Map<String, Double> getParamOutOfRangeValues() {
    Map <String, Double> mapOutOfRange = new HashMap<String, Double>();
    // The low and high checks share one key. Since each lower bound is below its upper bound, at
    // most one of them fires, giving at most one entry per field. Example: numSelected of 0
    // produces {"numSelected": 0.0}, and 10001 produces {"numSelected": 10001.0}.
    if (numSelected<1) mapOutOfRange.put("numSelected",(double)numSelected);
    if (numSelected>10000) mapOutOfRange.put("numSelected",(double)numSelected);
    if (trimmedNumSelected<1) mapOutOfRange.put("trimmedNumSelected",(double)trimmedNumSelected);
    if (trimmedNumSelected>10000) mapOutOfRange.put("trimmedNumSelected",(double)trimmedNumSelected);
    // The ints are widened to double for the map value; the double comparisons use explicit casts
    // of the integer literals, which do not change the result.
    if (meanObsTime<(double)1461) mapOutOfRange.put("meanObsTime",meanObsTime);
    if (meanObsTime>(double)7305) mapOutOfRange.put("meanObsTime",meanObsTime);
    if (timeDuration<(double)0) mapOutOfRange.put("timeDuration",timeDuration);
    if (timeDuration>(double)4000) mapOutOfRange.put("timeDuration",timeDuration);
    if (minDeltaTime<(double)0) mapOutOfRange.put("minDeltaTime",minDeltaTime);
    if (minDeltaTime>(double)4000) mapOutOfRange.put("minDeltaTime",minDeltaTime);
    if (maxDeltaTime<(double)0) mapOutOfRange.put("maxDeltaTime",maxDeltaTime);
    if (maxDeltaTime>(double)4000) mapOutOfRange.put("maxDeltaTime",maxDeltaTime);
    if (min<(double)-30) mapOutOfRange.put("min",min);
    if (min>(double)30) mapOutOfRange.put("min",min);
    if (max<(double)-30) mapOutOfRange.put("max",max);
    if (max>(double)30) mapOutOfRange.put("max",max);
    if (mean<(double)-30) mapOutOfRange.put("mean",mean);
    if (mean>(double)30) mapOutOfRange.put("mean",mean);
    if (median<(double)-30) mapOutOfRange.put("median",median);
    if (median>(double)30) mapOutOfRange.put("median",median);
    if (weightedMean<(double)-30) mapOutOfRange.put("weightedMean",weightedMean);
    if (weightedMean>(double)30) mapOutOfRange.put("weightedMean",weightedMean);
    if (weightedMedian<(double)-30) mapOutOfRange.put("weightedMedian",weightedMedian);
    if (weightedMedian>(double)30) mapOutOfRange.put("weightedMedian",weightedMedian);
    if (trimmedMean<(double)-30) mapOutOfRange.put("trimmedMean",trimmedMean);
    if (trimmedMean>(double)30) mapOutOfRange.put("trimmedMean",trimmedMean);
    if (trimmedWeightedMean<(double)-30) mapOutOfRange.put("trimmedWeightedMean",trimmedWeightedMean);
    if (trimmedWeightedMean>(double)30) mapOutOfRange.put("trimmedWeightedMean",trimmedWeightedMean);
    // This comparison uses the decimal literal directly and matches the 0.0001 floor in
    // getParamMinValues. A value of 0.00009 is reported, while 0.0001 itself passes.
    if (meanError<0.0001) mapOutOfRange.put("meanError",meanError);
    if (meanError>(double)10) mapOutOfRange.put("meanError",meanError);
    if (medianError<0.0001) mapOutOfRange.put("medianError",medianError);
    if (medianError>(double)10) mapOutOfRange.put("medianError",medianError);
    if (range<(double)0) mapOutOfRange.put("range",range);
    if (range>(double)60) mapOutOfRange.put("range",range);
    if (trimmedRange<(double)0) mapOutOfRange.put("trimmedRange",trimmedRange);
    if (trimmedRange>(double)60) mapOutOfRange.put("trimmedRange",trimmedRange);
    if (trimmedWeightedRange<(double)0) mapOutOfRange.put("trimmedWeightedRange",trimmedWeightedRange);
    if (trimmedWeightedRange>(double)60) mapOutOfRange.put("trimmedWeightedRange",trimmedWeightedRange);
    if (stdDev<(double)0) mapOutOfRange.put("stdDev",stdDev);
    if (stdDev>(double)100) mapOutOfRange.put("stdDev",stdDev);
    if (weightedStdDev<(double)0) mapOutOfRange.put("weightedStdDev",weightedStdDev);
    if (weightedStdDev>(double)100) mapOutOfRange.put("weightedStdDev",weightedStdDev);
    if (skewness<(double)-100) mapOutOfRange.put("skewness",skewness);
    if (skewness>(double)100) mapOutOfRange.put("skewness",skewness);
    // The huge bounds are double literals in exponent form. Comparisons stay exact at this scale
    // because both sides are doubles.
    if (weightedSkewness<-1E35) mapOutOfRange.put("weightedSkewness",weightedSkewness);
    if (weightedSkewness>1E35) mapOutOfRange.put("weightedSkewness",weightedSkewness);
    if (kurtosis<(double)-300) mapOutOfRange.put("kurtosis",kurtosis);
    if (kurtosis>(double)300) mapOutOfRange.put("kurtosis",kurtosis);
    if (weightedKurtosis<-1E42) mapOutOfRange.put("weightedKurtosis",weightedKurtosis);
    if (weightedKurtosis>1E42) mapOutOfRange.put("weightedKurtosis",weightedKurtosis);
    if (weightedNormalizedP2pScatter<(double)0) mapOutOfRange.put("weightedNormalizedP2pScatter",weightedNormalizedP2pScatter);
    if (weightedNormalizedP2pScatter>(double)2) mapOutOfRange.put("weightedNormalizedP2pScatter",weightedNormalizedP2pScatter);
    if (percentileBasedSkewness<(double)-1) mapOutOfRange.put("percentileBasedSkewness",percentileBasedSkewness);
    if (percentileBasedSkewness>(double)1) mapOutOfRange.put("percentileBasedSkewness",percentileBasedSkewness);
    if (mad<(double)0) mapOutOfRange.put("mad",mad);
    if (mad>(double)30) mapOutOfRange.put("mad",mad);
    if (chi2<(double)0) mapOutOfRange.put("chi2",chi2);
    if (chi2>1E16) mapOutOfRange.put("chi2",chi2);
    if (reducedChi2<(double)0) mapOutOfRange.put("reducedChi2",reducedChi2);
    if (reducedChi2>1E16) mapOutOfRange.put("reducedChi2",reducedChi2);
    if (abbe<(double)0) mapOutOfRange.put("abbe",abbe);
    if (abbe>(double)100) mapOutOfRange.put("abbe",abbe);
    // Example: stetson of -2e10 is below -1e10, so the map gains {"stetson": -2.0E10}. A value of
    // exactly -1e10 is not reported.
    if (stetson<-1E10) mapOutOfRange.put("stetson",stetson);
    if (stetson>1E10) mapOutOfRange.put("stetson",stetson);
    if (iqr<(double)0) mapOutOfRange.put("iqr",iqr);
    if (iqr>(double)60) mapOutOfRange.put("iqr",iqr);
    if (outlierMedian<(double)0) mapOutOfRange.put("outlierMedian",outlierMedian);
    if (outlierMedian>1E6) mapOutOfRange.put("outlierMedian",outlierMedian);
    if (trimmedOutlierMedian<(double)0) mapOutOfRange.put("trimmedOutlierMedian",trimmedOutlierMedian);
    if (trimmedOutlierMedian>1E6) mapOutOfRange.put("trimmedOutlierMedian",trimmedOutlierMedian);
    if (snStDevOverRootMeanSqrErr<(double)0) mapOutOfRange.put("snStDevOverRootMeanSqrErr",snStDevOverRootMeanSqrErr);
    if (snStDevOverRootMeanSqrErr>(double)30000000) mapOutOfRange.put("snStDevOverRootMeanSqrErr",snStDevOverRootMeanSqrErr);
    // The map contains only the violating fields; a field that is in range has no key, not a null
    // value.
    return mapOutOfRange;
  }

  /**
   * Overwrites every field, booleans included, with pseudo-random values inside the same bounds
   * the range checks use. Each double is drawn as nextFloat()*(hi - lo) + lo, which lies in [lo,
   * hi) because nextFloat is in [0, 1). A freshly filled object therefore yields an empty map from
   * getParamOutOfRangeValues. Values are independent per field, so relations such as min <= max or
   * trimmedNumSelected <= numSelected do not hold in general.
   */
  public void fillWithRandomValues() {
    // The counts go through getNextRandomLong with bounds 1 and 10000. The result fits in an int,
    // so the narrowing cast loses nothing.
    numSelected=(int)getNextRandomLong((long)1,(long)10000);
    trimmedNumSelected=(int)getNextRandomLong((long)1,(long)10000);
    // Example: nextFloat 0.25 gives 0.25*(7305 - 1461) + 1461 = 0.25*5844 + 1461 = 2922.0.
    meanObsTime=(ran.nextFloat()*(double)(7305-1461)+(double)1461);
    timeDuration=(ran.nextFloat()*(double)(4000-0)+(double)0);
    minDeltaTime=(ran.nextFloat()*(double)(4000-0)+(double)0);
    maxDeltaTime=(ran.nextFloat()*(double)(4000-0)+(double)0);
    min=(ran.nextFloat()*(30-(double)(-30))+(double)(-30));
    max=(ran.nextFloat()*(30-(double)(-30))+(double)(-30));
    mean=(ran.nextFloat()*(30-(double)(-30))+(double)(-30));
    median=(ran.nextFloat()*(30-(double)(-30))+(double)(-30));
    weightedMean=(ran.nextFloat()*(30-(double)(-30))+(double)(-30));
    weightedMedian=(ran.nextFloat()*(30-(double)(-30))+(double)(-30));
    trimmedMean=(ran.nextFloat()*(30-(double)(-30))+(double)(-30));
    trimmedWeightedMean=(ran.nextFloat()*(30-(double)(-30))+(double)(-30));
    // The 0.0001 offset keeps the draw at or above the error floor: nextFloat 0 gives exactly
    // 0.0001, and values just under 1 give just under 10.
    meanError=(ran.nextFloat()*(10-(0.0001))+(0.0001));
    medianError=(ran.nextFloat()*(10-(0.0001))+(0.0001));
    range=(ran.nextFloat()*(60-(double)(0))+(double)(0));
    trimmedRange=(ran.nextFloat()*(60-(double)(0))+(double)(0));
    trimmedWeightedRange=(ran.nextFloat()*(60-(double)(0))+(double)(0));
    stdDev=(ran.nextFloat()*(100-(double)(0))+(double)(0));
    weightedStdDev=(ran.nextFloat()*(100-(double)(0))+(double)(0));
    skewness=(ran.nextFloat()*(100-(double)(-100))+(double)(-100));
    // nextFloat yields one of 2^24 evenly spaced values. Over a span of 2e35 the draws are
    // therefore spaced about 1.2e28 apart, and the weighted kurtosis draws are spaced
    // proportionally wider.
    weightedSkewness=(ran.nextFloat()*(1E35-(-1E35))+(-1E35));
    kurtosis=(ran.nextFloat()*(300-(double)(-300))+(double)(-300));
    weightedKurtosis=(ran.nextFloat()*(1E42-(-1E42))+(-1E42));
    weightedNormalizedP2pScatter=(ran.nextFloat()*(2-(double)(0))+(double)(0));
    percentileBasedSkewness=(ran.nextFloat()*(1-(double)(-1))+(double)(-1));
    // Each boolean is an independent fair coin from the shared generator; the three flags do not
    // depend on one another.
    ljungBoxRandomnessTest=ran.nextBoolean();
    symmetryTest=ran.nextBoolean();
    homoscedasticityTest=ran.nextBoolean();
    mad=(ran.nextFloat()*(30-(double)(0))+(double)(0));
    // Chi2 and reducedChi2 are drawn independently, so the reduced value is not derived from chi2
    // or from the counts.
    chi2=(ran.nextFloat()*(1E16-(double)(0))+(double)(0));
    reducedChi2=(ran.nextFloat()*(1E16-(double)(0))+(double)(0));
    abbe=(ran.nextFloat()*(100-(double)(0))+(double)(0));
    stetson=(ran.nextFloat()*(1E10-(-1E10))+(-1E10));
    iqr=(ran.nextFloat()*(60-(double)(0))+(double)(0));
    outlierMedian=(ran.nextFloat()*(1E6-(double)(0))+(double)(0));
    trimmedOutlierMedian=(ran.nextFloat()*(1E6-(double)(0))+(double)(0));
    // The last draw, matching the 0..3e7 bounds of the final entries in the bound maps and the
    // range scan.
    snStDevOverRootMeanSqrErr=(ran.nextFloat()*(30000000-(double)(0))+(double)(0));
  }
  
  /**
   * Lists every field in declaration order as name=value pairs separated by commas with no spaces,
   * wrapped in "StatisticalParametersImpl [...]". Doubles use Java's default formatting, so large
   * values print in exponent form, such as 1.0E16, and booleans print as true or false.
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("StatisticalParametersImpl [");
    builder.append("numSelected=");
    builder.append(this.numSelected);
    builder.append(",trimmedNumSelected=");
    builder.append(this.trimmedNumSelected);
    builder.append(",meanObsTime=");
    builder.append(this.meanObsTime);
    builder.append(",timeDuration=");
    builder.append(this.timeDuration);
    builder.append(",minDeltaTime=");
    builder.append(this.minDeltaTime);
    builder.append(",maxDeltaTime=");
    builder.append(this.maxDeltaTime);
    builder.append(",min=");
    builder.append(this.min);
    builder.append(",max=");
    builder.append(this.max);
    builder.append(",mean=");
    builder.append(this.mean);
    builder.append(",median=");
    builder.append(this.median);
    builder.append(",weightedMean=");
    builder.append(this.weightedMean);
    builder.append(",weightedMedian=");
    builder.append(this.weightedMedian);
    builder.append(",trimmedMean=");
    builder.append(this.trimmedMean);
    builder.append(",trimmedWeightedMean=");
    builder.append(this.trimmedWeightedMean);
    builder.append(",meanError=");
    builder.append(this.meanError);
    builder.append(",medianError=");
    builder.append(this.medianError);
    builder.append(",range=");
    builder.append(this.range);
    builder.append(",trimmedRange=");
    builder.append(this.trimmedRange);
    builder.append(",trimmedWeightedRange=");
    builder.append(this.trimmedWeightedRange);
    builder.append(",stdDev=");
    builder.append(this.stdDev);
    builder.append(",weightedStdDev=");
    builder.append(this.weightedStdDev);
    builder.append(",skewness=");
    builder.append(this.skewness);
    builder.append(",weightedSkewness=");
    builder.append(this.weightedSkewness);
    builder.append(",kurtosis=");
    builder.append(this.kurtosis);
    builder.append(",weightedKurtosis=");
    builder.append(this.weightedKurtosis);
    builder.append(",weightedNormalizedP2pScatter=");
    builder.append(this.weightedNormalizedP2pScatter);
    builder.append(",percentileBasedSkewness=");
    builder.append(this.percentileBasedSkewness);
    // The three boolean flags appear among the numeric fields in the same position they hold in
    // the field list, not grouped at the end.
    builder.append(",ljungBoxRandomnessTest=");
    builder.append(this.ljungBoxRandomnessTest);
    builder.append(",symmetryTest=");
    builder.append(this.symmetryTest);
    builder.append(",homoscedasticityTest=");
    builder.append(this.homoscedasticityTest);
    builder.append(",mad=");
    builder.append(this.mad);
    builder.append(",chi2=");
    builder.append(this.chi2);
    builder.append(",reducedChi2=");
    builder.append(this.reducedChi2);
    builder.append(",abbe=");
    builder.append(this.abbe);
    builder.append(",stetson=");
    builder.append(this.stetson);
    builder.append(",iqr=");
    builder.append(this.iqr);
    builder.append(",outlierMedian=");
    builder.append(this.outlierMedian);
    builder.append(",trimmedOutlierMedian=");
    builder.append(this.trimmedOutlierMedian);
    builder.append(",snStDevOverRootMeanSqrErr=");
    builder.append(this.snStDevOverRootMeanSqrErr);
    // The closing bracket is appended after the last pair with no trailing comma, so the output
    // matches the opening bracket.
    builder.append("]");
    return builder.toString();
  }
}
