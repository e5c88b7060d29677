/*
 * Holds one flaring-star detection record: per-segment quiet-level arrays, per-flare amplitude,
 * error and energy arrays, two counts, and the times of unexpected features, on top of the members
 * of SolarLikeVarDetectionImpl. Each constructor first fills the parent members, through the
 * parent's own constructor, and then stores this class's arrays by reference. The getters and
 * setters pass those same references in and out. getParamMinValues and getParamMaxValues merge the
 * parent's bound maps with this class's bounds, keyed by field name, and getParamOutOfRangeValues
 * checks the same members against matching hard-coded limits. fillWithRandomValues builds test
 * content from one static Random shared by every instance, and toString prints each array cut to
 * its first 20 elements.
 */
package gaia.cu1.mdb.cu7.sos.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.sos.dm.FlaringStar;
import gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Each override below calls the parent implementation first and then adds this class's members.
 * Results from both levels therefore end up in one map or one string.
 */
public class FlaringStarImpl extends SolarLikeVarDetectionImpl implements FlaringStar, Serializable {

  public static final String dmVersion = "21.0.0";               // Data model version
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * The value is fixed at 1. Changing it makes Java serialization reject instances written with
   * the old value, with an InvalidClassException on reading.
   */
  public static final long serialVersionUID = 1L;

  // Initialise Java PRNG
  static Random ran = new Random();

  /**
   * Quiet-level values, one per array element. getParamMinValues and getParamMaxValues bound each
   * element to 0 to 30 inclusive, and getParamOutOfRangeValues checks both ends.
   */
  protected double[] segmentsQuietGMean;

  /**
   * Error arrays such as this one have only a lower bound of 0 in getParamMinValues and no entry
   * in getParamMaxValues, so any non-negative value passes the range check.
   */
  protected double[] segmentsQuietGMeanError;

  protected double[] segmentsQuietBpMean;

  protected double[] segmentsQuietBpMeanError;

  protected double[] segmentsQuietRpMean;

  protected double[] segmentsQuietRpMeanError;

  /**
   * A plain count with lower bound 0 and no upper bound. No code in this class ties it to the
   * length of flaresTime or the other flare arrays, so callers must keep them consistent
   * themselves.
   */
  protected int numFlares;

  /**
   * Flare times are bounded to 1465 to 7305 inclusive. unexpectedFeaturesTime shares the same
   * limits.
   */
  protected double[] flaresTime;

  protected double[] flaresGAmplitude;

  protected double[] flaresGAmplitudeError;

  protected double[] flaresBpAmplitude;

  protected double[] flaresBpAmplitudeError;

  protected double[] flaresRpAmplitude;

  protected double[] flaresRpAmplitudeError;

  /**
   * This is the only member here whose lower bound is negative. Elements may range from -30 to 30
   * inclusive.
   */
  protected double[] flaresBpMinusRpAmplitude;

  protected double[] flaresBpMinusRpAmplitudeError;

  /**
   * Energy and its error have only the lower bound 0. An element of any positive size is never
   * reported as out of range.
   */
  protected double[] flaresEnergy;

  protected double[] flaresEnergyError;

  /**
   * Like numFlares, this count is stored apart from unexpectedFeaturesTime and is never compared
   * with that array's length.
   */
  protected int numUnexpectedFeatures;

  protected double[] unexpectedFeaturesTime;

  /**
   * Default constructor.
   */
  public FlaringStarImpl() {
    // Only the parent's default setup runs. Every array field here stays null and both counts stay
    // 0 until a setter or fillWithRandomValues assigns them.
    super();
  }

  /**
   * Copy constructor.
   */
  public FlaringStarImpl(FlaringStar sOSFlaringStar) {
    // Reads every member through the source's getters and hands them, in parameter order, to the
    // all-members constructor. The arrays are stored as the getters return them, so this object
    // and the source can end up sharing the same array objects.
    this(sOSFlaringStar.getSourceId(), sOSFlaringStar.getSolutionId(),
        sOSFlaringStar.getTimeSeriesResultTypeNames(),
        sOSFlaringStar.getMembershipScore(), sOSFlaringStar.getNumSegments(),
        sOSFlaringStar.getSegmentsStartTime(),
        sOSFlaringStar.getSegmentsEndTime(),
        sOSFlaringStar.getSegmentsColorMagIntercept(),
        sOSFlaringStar.getSegmentsColorMagInterceptError(),
        sOSFlaringStar.getSegmentsColorMagSlope(),
        sOSFlaringStar.getSegmentsColorMagSlopeError(),
        sOSFlaringStar.getSegmentsCorrelationCoefficient(),
        sOSFlaringStar.getSegmentsCorrelationSignificance(),
        sOSFlaringStar.getNumOutliers(), sOSFlaringStar.getOutliersTime(),
        sOSFlaringStar.getOutliersTimescaleRise(),
        sOSFlaringStar.getOutliersTimescaleRiseError(),
        sOSFlaringStar.getOutliersTimescaleDecay(),
        sOSFlaringStar.getOutliersTimescaleDecayError(),
        sOSFlaringStar.getSegmentsQuietGMean(),
        sOSFlaringStar.getSegmentsQuietGMeanError(),
        sOSFlaringStar.getSegmentsQuietBpMean(),
        sOSFlaringStar.getSegmentsQuietBpMeanError(),
        sOSFlaringStar.getSegmentsQuietRpMean(),
        sOSFlaringStar.getSegmentsQuietRpMeanError(),
        sOSFlaringStar.getNumFlares(), sOSFlaringStar.getFlaresTime(),
        sOSFlaringStar.getFlaresGAmplitude(),
        sOSFlaringStar.getFlaresGAmplitudeError(),
        sOSFlaringStar.getFlaresBpAmplitude(),
        sOSFlaringStar.getFlaresBpAmplitudeError(),
        sOSFlaringStar.getFlaresRpAmplitude(),
        sOSFlaringStar.getFlaresRpAmplitudeError(),
        sOSFlaringStar.getFlaresBpMinusRpAmplitude(),
        sOSFlaringStar.getFlaresBpMinusRpAmplitudeError(),
        sOSFlaringStar.getFlaresEnergy(),
        sOSFlaringStar.getFlaresEnergyError(),
        sOSFlaringStar.getNumUnexpectedFeatures(),
        sOSFlaringStar.getUnexpectedFeaturesTime());
  }

  /**
   * Constructor containing all members.
   */
  public FlaringStarImpl(long sourceId_, long solutionId_,
      String[] timeSeriesResultTypeNames_, double membershipScore_,
      int numSegments_, double[] segmentsStartTime_,
      double[] segmentsEndTime_, double[] segmentsColorMagIntercept_,
      double[] segmentsColorMagInterceptError_,
      double[] segmentsColorMagSlope_,
      double[] segmentsColorMagSlopeError_,
      double[] segmentsCorrelationCoefficient_,
      double[] segmentsCorrelationSignificance_, int numOutliers_,
      double[] outliersTime_, double[] outliersTimescaleRise_,
      double[] outliersTimescaleRiseError_,
      double[] outliersTimescaleDecay_,
      double[] outliersTimescaleDecayError_,
      double[] segmentsQuietGMean_, double[] segmentsQuietGMeanError_,
      double[] segmentsQuietBpMean_, double[] segmentsQuietBpMeanError_,
      double[] segmentsQuietRpMean_, double[] segmentsQuietRpMeanError_,
      int numFlares_, double[] flaresTime_, double[] flaresGAmplitude_,
      double[] flaresGAmplitudeError_, double[] flaresBpAmplitude_,
      double[] flaresBpAmplitudeError_, double[] flaresRpAmplitude_,
      double[] flaresRpAmplitudeError_,
      double[] flaresBpMinusRpAmplitude_,
      double[] flaresBpMinusRpAmplitudeError_, double[] flaresEnergy_,
      double[] flaresEnergyError_, int numUnexpectedFeatures_,
      double[] unexpectedFeaturesTime_) {
    // The first nineteen arguments belong to the parent record and must be passed in exactly this
    // order. Swapping two same-typed arrays would compile but store them under the wrong members.
    super(sourceId_, solutionId_, timeSeriesResultTypeNames_,
        membershipScore_, numSegments_, segmentsStartTime_, segmentsEndTime_,
        segmentsColorMagIntercept_, segmentsColorMagInterceptError_,
        segmentsColorMagSlope_, segmentsColorMagSlopeError_,
        segmentsCorrelationCoefficient_, segmentsCorrelationSignificance_,
        numOutliers_, outliersTime_, outliersTimescaleRise_,
        outliersTimescaleRiseError_, outliersTimescaleDecay_,
        outliersTimescaleDecayError_);
    // Each assignment keeps the caller's array reference. A later change made by the caller to
    // that array shows through the getters, and a null argument is stored as null.
    segmentsQuietGMean = segmentsQuietGMean_;
    segmentsQuietGMeanError = segmentsQuietGMeanError_;
    segmentsQuietBpMean = segmentsQuietBpMean_;
    segmentsQuietBpMeanError = segmentsQuietBpMeanError_;
    segmentsQuietRpMean = segmentsQuietRpMean_;
    segmentsQuietRpMeanError = segmentsQuietRpMeanError_;
    numFlares = numFlares_;
    flaresTime = flaresTime_;
    flaresGAmplitude = flaresGAmplitude_;
    flaresGAmplitudeError = flaresGAmplitudeError_;
    flaresBpAmplitude = flaresBpAmplitude_;
    flaresBpAmplitudeError = flaresBpAmplitudeError_;
    flaresRpAmplitude = flaresRpAmplitude_;
    flaresRpAmplitudeError = flaresRpAmplitudeError_;
    flaresBpMinusRpAmplitude = flaresBpMinusRpAmplitude_;
    flaresBpMinusRpAmplitudeError = flaresBpMinusRpAmplitudeError_;
    flaresEnergy = flaresEnergy_;
    flaresEnergyError = flaresEnergyError_;
    numUnexpectedFeatures = numUnexpectedFeatures_;
    unexpectedFeaturesTime = unexpectedFeaturesTime_;
  }

  /**
   * Constructor taking the solar-like variability detection members from an
   * existing detection.
   */
  public FlaringStarImpl(SolarLikeVarDetection starLike,
      double[] segmentsQuietGMean_, double[] segmentsQuietGMeanError_,
      double[] segmentsQuietBpMean_, double[] segmentsQuietBpMeanError_,
      double[] segmentsQuietRpMean_, double[] segmentsQuietRpMeanError_,
      int numFlares_, double[] flaresTime_, double[] flaresGAmplitude_,
      double[] flaresGAmplitudeError_, double[] flaresBpAmplitude_,
      double[] flaresBpAmplitudeError_, double[] flaresRpAmplitude_,
      double[] flaresRpAmplitudeError_,
      double[] flaresBpMinusRpAmplitude_,
      double[] flaresBpMinusRpAmplitudeError_, double[] flaresEnergy_,
      double[] flaresEnergyError_, int numUnexpectedFeatures_,
      double[] unexpectedFeaturesTime_) {
    // Takes the parent members from an existing detection through the parent's constructor. Only
    // the flare-specific members are supplied separately, so a plain detection can be extended
    // into a flaring-star record.
    super(starLike);
    segmentsQuietGMean = segmentsQuietGMean_;
    segmentsQuietGMeanError = segmentsQuietGMeanError_;
    segmentsQuietBpMean = segmentsQuietBpMean_;
    segmentsQuietBpMeanError = segmentsQuietBpMeanError_;
    segmentsQuietRpMean = segmentsQuietRpMean_;
    segmentsQuietRpMeanError = segmentsQuietRpMeanError_;
    numFlares = numFlares_;
    flaresTime = flaresTime_;
    flaresGAmplitude = flaresGAmplitude_;
    flaresGAmplitudeError = flaresGAmplitudeError_;
    flaresBpAmplitude = flaresBpAmplitude_;
    flaresBpAmplitudeError = flaresBpAmplitudeError_;
    flaresRpAmplitude = flaresRpAmplitude_;
    flaresRpAmplitudeError = flaresRpAmplitudeError_;
    flaresBpMinusRpAmplitude = flaresBpMinusRpAmplitude_;
    flaresBpMinusRpAmplitudeError = flaresBpMinusRpAmplitudeError_;
    flaresEnergy = flaresEnergy_;
    flaresEnergyError = flaresEnergyError_;
    numUnexpectedFeatures = numUnexpectedFeatures_;
    unexpectedFeaturesTime = unexpectedFeaturesTime_;
  }

  /**
   * Returns a pseudo-random long value between the specified lower and upper
   * bounds, which can be positive or negative.
   * @return A pseudo-random long between min and max.
   */
  private long getNextRandomLong(long min, long max) {
    // ran is static, so every instance draws from one shared sequence. It is built without a seed,
    // so values differ between runs.
    float r = ran.nextFloat();

    // Algebraically this equals min + r * (max - min), a linear step from min toward max as r runs
    // over [0, 1). The sum is computed in float because r is a float, and the cast to long
    // truncates toward zero. Example: min = -10, max = 10, r = 0.25 gives 2.5 - 10 + 2.5 = -5.
    return (long) (r * max + min - r * min);
  }

  /**
   * Every getter below returns the stored array itself, and every setter stores the caller's array
   * as given. Changes made to a returned array therefore change this object, and no setter checks
   * values against the bound maps.
   */
  @Override
  public double[] getSegmentsQuietGMean() {
    return segmentsQuietGMean;
  }

  @Override
  public void setSegmentsQuietGMean(double[] segmentsQuietGMean_) {
    segmentsQuietGMean = segmentsQuietGMean_;
  }

  @Override
  public double[] getSegmentsQuietGMeanError() {
    return segmentsQuietGMeanError;
  }

  @Override
  public void setSegmentsQuietGMeanError(
      double[] segmentsQuietGMeanError_) {
    segmentsQuietGMeanError = segmentsQuietGMeanError_;
  }

  @Override
  public double[] getSegmentsQuietBpMean() {
    return segmentsQuietBpMean;
  }

  @Override
  public void setSegmentsQuietBpMean(double[] segmentsQuietBpMean_) {
    segmentsQuietBpMean = segmentsQuietBpMean_;
  }

  @Override
  public double[] getSegmentsQuietBpMeanError() {
    return segmentsQuietBpMeanError;
  }

  @Override
  public void setSegmentsQuietBpMeanError(double[] segmentsQuietBpMeanError_) {
    segmentsQuietBpMeanError = segmentsQuietBpMeanError_;
  }

  @Override
  public double[] getSegmentsQuietRpMean() {
    return segmentsQuietRpMean;
  }

  @Override
  public void setSegmentsQuietRpMean(double[] segmentsQuietRpMean_) {
    segmentsQuietRpMean = segmentsQuietRpMean_;
  }

  @Override
  public double[] getSegmentsQuietRpMeanError() {
    return segmentsQuietRpMeanError;
  }

  @Override
  public void setSegmentsQuietRpMeanError(double[] segmentsQuietRpMeanError_) {
    segmentsQuietRpMeanError = segmentsQuietRpMeanError_;
  }

  /**
   * Returns the stored count as set. It is not derived from any array length.
   */
  @Override
  public int getNumFlares() {
    return numFlares;
  }

  @Override
  public void setNumFlares(int numFlares_) {
    numFlares = numFlares_;
  }

  @Override
  public double[] getFlaresTime() {
    return flaresTime;
  }

  @Override
  public void setFlaresTime(double[] flaresTime_) {
    flaresTime = flaresTime_;
  }

  @Override
  public double[] getFlaresGAmplitude() {
    return flaresGAmplitude;
  }

  @Override
  public void setFlaresGAmplitude(double[] flaresGAmplitude_) {
    flaresGAmplitude = flaresGAmplitude_;
  }

  @Override
  public double[] getFlaresGAmplitudeError() {
    return flaresGAmplitudeError;
  }

  @Override
  public void setFlaresGAmplitudeError(double[] flaresGAmplitudeError_) {
    flaresGAmplitudeError = flaresGAmplitudeError_;
  }

  @Override
  public double[] getFlaresBpAmplitude() {
    return flaresBpAmplitude;
  }

  @Override
  public void setFlaresBpAmplitude(double[] flaresBpAmplitude_) {
    flaresBpAmplitude = flaresBpAmplitude_;
  }

  @Override
  public double[] getFlaresBpAmplitudeError() {
    return flaresBpAmplitudeError;
  }

  @Override
  public void setFlaresBpAmplitudeError(double[] flaresBpAmplitudeError_) {
    flaresBpAmplitudeError = flaresBpAmplitudeError_;
  }

  @Override
  public double[] getFlaresRpAmplitude() {
    return flaresRpAmplitude;
  }

  @Override
  public void setFlaresRpAmplitude(double[] flaresRpAmplitude_) {
    flaresRpAmplitude = flaresRpAmplitude_;
  }

  @Override
  public double[] getFlaresRpAmplitudeError() {
    return flaresRpAmplitudeError;
  }

  @Override
  public void setFlaresRpAmplitudeError(double[] flaresRpAmplitudeError_) {
    flaresRpAmplitudeError = flaresRpAmplitudeError_;
  }

  @Override
  public double[] getFlaresBpMinusRpAmplitude() {
    return flaresBpMinusRpAmplitude;
  }

  @Override
  public void setFlaresBpMinusRpAmplitude(
      double[] flaresBpMinusRpAmplitude_) {
    flaresBpMinusRpAmplitude = flaresBpMinusRpAmplitude_;
  }

  @Override
  public double[] getFlaresBpMinusRpAmplitudeError() {
    return flaresBpMinusRpAmplitudeError;
  }

  @Override
  public void setFlaresBpMinusRpAmplitudeError(
      double[] flaresBpMinusRpAmplitudeError_) {
    flaresBpMinusRpAmplitudeError = flaresBpMinusRpAmplitudeError_;
  }

  @Override
  public double[] getFlaresEnergy() {
    return flaresEnergy;
  }

  @Override
  public void setFlaresEnergy(double[] flaresEnergy_) {
    flaresEnergy = flaresEnergy_;
  }

  @Override
  public double[] getFlaresEnergyError() {
    return flaresEnergyError;
  }

  @Override
  public void setFlaresEnergyError(double[] flaresEnergyError_) {
    flaresEnergyError = flaresEnergyError_;
  }

  @Override
  public int getNumUnexpectedFeatures() {
    return numUnexpectedFeatures;
  }

  @Override
  public void setNumUnexpectedFeatures(int numUnexpectedFeatures_) {
    numUnexpectedFeatures = numUnexpectedFeatures_;
  }

  @Override
  public double[] getUnexpectedFeaturesTime() {
    return unexpectedFeaturesTime;
  }

  @Override
  public void setUnexpectedFeaturesTime(double[] unexpectedFeaturesTime_) {
    unexpectedFeaturesTime = unexpectedFeaturesTime_;
  }

  /**
   * Returns the minimal values which can be attained by the numeric members.
   */
  @Override
  public Map<String, Double> getParamMinValues() {
    Map<String, Double> minValues;
    // The parent's bounds come first so that a key of the same name put below replaces the
    // parent's value in the merged map.
    minValues = super.getParamMinValues();
    // A fresh HashMap is built on every call, so a caller may modify the result without touching
    // the parent's map.
    Map<String, Double> paramMinValues = new HashMap<String, Double>();
    // A null map from the parent is treated as having no bounds, and this class's entries alone
    // are returned.
    if (minValues != null) {
      paramMinValues.putAll(minValues);
    }
    // Keys are the field names, and array members use one bound for every element. Integer counts
    // are stored as Double too, for example numFlares as 0.0.
    paramMinValues.put("segmentsQuietGMean", 0.0);
    paramMinValues.put("segmentsQuietGMeanError", 0.0);
    paramMinValues.put("segmentsQuietBpMean", 0.0);
    paramMinValues.put("segmentsQuietBpMeanError", 0.0);
    paramMinValues.put("segmentsQuietRpMean", 0.0);
    paramMinValues.put("segmentsQuietRpMeanError", 0.0);
    paramMinValues.put("numFlares", 0.0);
    // These lower limits match the literals tested in getParamOutOfRangeValues. Changing a number
    // here without changing it there makes the two methods disagree.
    paramMinValues.put("flaresTime", 1465.0);
    paramMinValues.put("flaresGAmplitude", 0.0);
    paramMinValues.put("flaresGAmplitudeError", 0.0);
    paramMinValues.put("flaresBpAmplitude", 0.0);
    paramMinValues.put("flaresBpAmplitudeError", 0.0);
    paramMinValues.put("flaresRpAmplitude", 0.0);
    paramMinValues.put("flaresRpAmplitudeError", 0.0);
    // The limits -30 and 30 are symmetric, unlike the other amplitudes, which start at 0.
    paramMinValues.put("flaresBpMinusRpAmplitude", -30.0);
    paramMinValues.put("flaresBpMinusRpAmplitudeError", 0.0);
    paramMinValues.put("flaresEnergy", 0.0);
    paramMinValues.put("flaresEnergyError", 0.0);
    paramMinValues.put("numUnexpectedFeatures", 0.0);
    paramMinValues.put("unexpectedFeaturesTime", 1465.0);
    return paramMinValues;
  }

  /**
   * Returns the maximal values which can be attained by the numeric members.
   */
  @Override
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> maxValues;
    // The merge follows the same steps as getParamMinValues: parent entries first, then this
    // class's entries overwrite any same-named key.
    maxValues = super.getParamMaxValues();
    Map<String, Double> paramMaxValues = new HashMap<String, Double>();
    if (maxValues != null) {
      paramMaxValues.putAll(maxValues);
    }
    // Only nine keys get an upper bound. The error, energy and count members have no entry, so a
    // lookup for them returns null from this map.
    paramMaxValues.put("segmentsQuietGMean", 30.0);
    paramMaxValues.put("segmentsQuietBpMean", 30.0);
    paramMaxValues.put("segmentsQuietRpMean", 30.0);
    // The time window ends at 7305, so a valid time lies between 1465 and 7305 inclusive.
    paramMaxValues.put("flaresTime", 7305.0);
    paramMaxValues.put("flaresGAmplitude", 30.0);
    paramMaxValues.put("flaresBpAmplitude", 30.0);
    paramMaxValues.put("flaresRpAmplitude", 30.0);
    paramMaxValues.put("flaresBpMinusRpAmplitude", 30.0);
    paramMaxValues.put("unexpectedFeaturesTime", 7305.0);
    return paramMaxValues;
  }

  /**
   * Returns double values different from Double.NaN of members which lie
   * outside the limits returned by getParamMinValues() and
   * getParamMaxValues().
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    // The parent's findings are merged first, so one map reports offending values from both
    // levels, keyed by field name.
    Map<String, Double> outOfRangeValues = super.getParamOutOfRangeValues();
    Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();
    if (outOfRangeValues != null) {
      paramOutOfRangeValues.putAll(outOfRangeValues);
    }
    // Each array is scanned in full, and every element below the limit is put under the field
    // name. A later put replaces an earlier one, so the map keeps the last offending element of
    // that loop. A null array is skipped, and an empty one adds nothing.
    if (segmentsQuietGMean != null) {
      for (int i = 0; i < segmentsQuietGMean.length; i++) {
        if (segmentsQuietGMean[i] < 0.0) {
          paramOutOfRangeValues.put("segmentsQuietGMean",
              segmentsQuietGMean[i]);
        }
      }
    }
    // The upper-bound scan runs after the lower-bound scan for the same key, so a value above 30
    // replaces a value below 0 already recorded. Example: {-1, 35} ends with 35 in the map. The
    // limits are inclusive, so exactly 30.0 is accepted.
    if (segmentsQuietGMean != null) {
      for (int i = 0; i < segmentsQuietGMean.length; i++) {
        if (segmentsQuietGMean[i] > 30.0) {
          paramOutOfRangeValues.put("segmentsQuietGMean",
              segmentsQuietGMean[i]);
        }
      }
    }
    if (segmentsQuietGMeanError != null) {
      for (int i = 0; i < segmentsQuietGMeanError.length; i++) {
        if (segmentsQuietGMeanError[i] < 0.0) {
          paramOutOfRangeValues.put("segmentsQuietGMeanError",
              segmentsQuietGMeanError[i]);
        }
      }
    }
    if (segmentsQuietBpMean != null) {
      for (int i = 0; i < segmentsQuietBpMean.length; i++) {
        if (segmentsQuietBpMean[i] < 0.0) {
          paramOutOfRangeValues.put("segmentsQuietBpMean",
              segmentsQuietBpMean[i]);
        }
      }
    }
    if (segmentsQuietBpMean != null) {
      for (int i = 0; i < segmentsQuietBpMean.length; i++) {
        if (segmentsQuietBpMean[i] > 30.0) {
          paramOutOfRangeValues.put("segmentsQuietBpMean",
              segmentsQuietBpMean[i]);
        }
      }
    }
    if (segmentsQuietBpMeanError != null) {
      for (int i = 0; i < segmentsQuietBpMeanError.length; i++) {
        if (segmentsQuietBpMeanError[i] < 0.0) {
          paramOutOfRangeValues.put("segmentsQuietBpMeanError",
              segmentsQuietBpMeanError[i]);
        }
      }
    }
    if (segmentsQuietRpMean != null) {
      for (int i = 0; i < segmentsQuietRpMean.length; i++) {
        if (segmentsQuietRpMean[i] < 0.0) {
          paramOutOfRangeValues.put("segmentsQuietRpMean",
              segmentsQuietRpMean[i]);
        }
      }
    }
    if (segmentsQuietRpMean != null) {
      for (int i = 0; i < segmentsQuietRpMean.length; i++) {
        if (segmentsQuietRpMean[i] > 30.0) {
          paramOutOfRangeValues.put("segmentsQuietRpMean",
              segmentsQuietRpMean[i]);
        }
      }
    }
    if (segmentsQuietRpMeanError != null) {
      for (int i = 0; i < segmentsQuietRpMeanError.length; i++) {
        if (segmentsQuietRpMeanError[i] < 0.0) {
          paramOutOfRangeValues.put("segmentsQuietRpMeanError",
              segmentsQuietRpMeanError[i]);
        }
      }
    }
    // The int count is widened to double for the comparison and boxed into a Double for the map.
    if (numFlares < 0.0) {
      paramOutOfRangeValues.put("numFlares", new Double(numFlares));
    }
    // Worked example: flaresTime = {1000, 8000, 1200}. The lower scan puts 1000 and then 1200, and
    // the upper scan then puts 8000, so the map holds flaresTime = 8000.
    if (flaresTime != null) {
      for (int i = 0; i < flaresTime.length; i++) {
        if (flaresTime[i] < 1465.0) {
          paramOutOfRangeValues.put("flaresTime", flaresTime[i]);
        }
      }
    }
    if (flaresTime != null) {
      for (int i = 0; i < flaresTime.length; i++) {
        if (flaresTime[i] > 7305.0) {
          paramOutOfRangeValues.put("flaresTime", flaresTime[i]);
        }
      }
    }
    // A NaN element never fails either comparison, because every ordered comparison with NaN is
    // false. NaN entries are therefore never reported.
    if (flaresGAmplitude != null) {
      for (int i = 0; i < flaresGAmplitude.length; i++) {
        if (flaresGAmplitude[i] < 0.0) {
          paramOutOfRangeValues.put("flaresGAmplitude",
              flaresGAmplitude[i]);
        }
      }
    }
    if (flaresGAmplitude != null) {
      for (int i = 0; i < flaresGAmplitude.length; i++) {
        if (flaresGAmplitude[i] > 30.0) {
          paramOutOfRangeValues.put("flaresGAmplitude",
              flaresGAmplitude[i]);
        }
      }
    }
    if (flaresGAmplitudeError != null) {
      for (int i = 0; i < flaresGAmplitudeError.length; i++) {
        if (flaresGAmplitudeError[i] < 0.0) {
          paramOutOfRangeValues.put("flaresGAmplitudeError",
              flaresGAmplitudeError[i]);
        }
      }
    }
    if (flaresBpAmplitude != null) {
      for (int i = 0; i < flaresBpAmplitude.length; i++) {
        if (flaresBpAmplitude[i] < 0.0) {
          paramOutOfRangeValues.put("flaresBpAmplitude",
              flaresBpAmplitude[i]);
        }
      }
    }
    if (flaresBpAmplitude != null) {
      for (int i = 0; i < flaresBpAmplitude.length; i++) {
        if (flaresBpAmplitude[i] > 30.0) {
          paramOutOfRangeValues.put("flaresBpAmplitude",
              flaresBpAmplitude[i]);
        }
      }
    }
    if (flaresBpAmplitudeError != null) {
      for (int i = 0; i < flaresBpAmplitudeError.length; i++) {
        if (flaresBpAmplitudeError[i] < 0.0) {
          paramOutOfRangeValues.put("flaresBpAmplitudeError",
              flaresBpAmplitudeError[i]);
        }
      }
    }
    if (flaresRpAmplitude != null) {
      for (int i = 0; i < flaresRpAmplitude.length; i++) {
        if (flaresRpAmplitude[i] < 0.0) {
          paramOutOfRangeValues.put("flaresRpAmplitude",
              flaresRpAmplitude[i]);
        }
      }
    }
    if (flaresRpAmplitude != null) {
      for (int i = 0; i < flaresRpAmplitude.length; i++) {
        if (flaresRpAmplitude[i] > 30.0) {
          paramOutOfRangeValues.put("flaresRpAmplitude",
              flaresRpAmplitude[i]);
        }
      }
    }
    if (flaresRpAmplitudeError != null) {
      for (int i = 0; i < flaresRpAmplitudeError.length; i++) {
        if (flaresRpAmplitudeError[i] < 0.0) {
          paramOutOfRangeValues.put("flaresRpAmplitudeError",
              flaresRpAmplitudeError[i]);
        }
      }
    }
    // The lower test here is against -30 rather than 0, matching the bound set in
    // getParamMinValues.
    if (flaresBpMinusRpAmplitude != null) {
      for (int i = 0; i < flaresBpMinusRpAmplitude.length; i++) {
        if (flaresBpMinusRpAmplitude[i] < -30.0) {
          paramOutOfRangeValues.put("flaresBpMinusRpAmplitude",
              flaresBpMinusRpAmplitude[i]);
        }
      }
    }
    if (flaresBpMinusRpAmplitude != null) {
      for (int i = 0; i < flaresBpMinusRpAmplitude.length; i++) {
        if (flaresBpMinusRpAmplitude[i] > 30.0) {
          paramOutOfRangeValues.put("flaresBpMinusRpAmplitude",
              flaresBpMinusRpAmplitude[i]);
        }
      }
    }
    if (flaresBpMinusRpAmplitudeError != null) {
      for (int i = 0; i < flaresBpMinusRpAmplitudeError.length; i++) {
        if (flaresBpMinusRpAmplitudeError[i] < 0.0) {
          paramOutOfRangeValues.put("flaresBpMinusRpAmplitudeError",
              flaresBpMinusRpAmplitudeError[i]);
        }
      }
    }
    // Energy and its error are only checked against 0. A very large positive value is never
    // reported.
    if (flaresEnergy != null) {
      for (int i = 0; i < flaresEnergy.length; i++) {
        if (flaresEnergy[i] < 0.0) {
          paramOutOfRangeValues.put("flaresEnergy", flaresEnergy[i]);
        }
      }
    }
    if (flaresEnergyError != null) {
      for (int i = 0; i < flaresEnergyError.length; i++) {
        if (flaresEnergyError[i] < 0.0) {
          paramOutOfRangeValues.put("flaresEnergyError",
              flaresEnergyError[i]);
        }
      }
    }
    // As with numFlares, only a negative count is reported, widened to double.
    if (numUnexpectedFeatures < 0.0) {
      paramOutOfRangeValues.put("numUnexpectedFeatures", new Double(
          numUnexpectedFeatures));
    }
    if (unexpectedFeaturesTime != null) {
      for (int i = 0; i < unexpectedFeaturesTime.length; i++) {
        if (unexpectedFeaturesTime[i] < 1465.0) {
          paramOutOfRangeValues.put("unexpectedFeaturesTime",
              unexpectedFeaturesTime[i]);
        }
      }
    }
    if (unexpectedFeaturesTime != null) {
      for (int i = 0; i < unexpectedFeaturesTime.length; i++) {
        if (unexpectedFeaturesTime[i] > 7305.0) {
          paramOutOfRangeValues.put("unexpectedFeaturesTime",
              unexpectedFeaturesTime[i]);
        }
      }
    }
    // An empty map means neither this class nor the parent found a value outside its limits.
    return paramOutOfRangeValues;
  }

  /**
   * Assigns random values to the scalar members and empty arrays to the
   * array members.
   */
  @Override
  public void fillWithRandomValues() {
    // The parent members are randomised first, so one call fills the whole record.
    super.fillWithRandomValues();
    // The array is created with length 0, so the loop body runs no times and the array stays
    // empty. The expression in the loop maps nextFloat, in [0, 1), onto the member's documented
    // range, here [0, 30).
    segmentsQuietGMean = new double[0];
    for (int i = 0; i < segmentsQuietGMean.length; i++) {
      segmentsQuietGMean[i] = ran.nextFloat() * 30.0 + 0.0;
    }
    segmentsQuietGMeanError = new double[0];
    for (int i = 0; i < segmentsQuietGMeanError.length; i++) {
      segmentsQuietGMeanError[i] = ran.nextFloat() * 0.0 + 0.0;
    }
    segmentsQuietBpMean = new double[0];
    for (int i = 0; i < segmentsQuietBpMean.length; i++) {
      segmentsQuietBpMean[i] = ran.nextFloat() * 30.0 + 0.0;
    }
    segmentsQuietBpMeanError = new double[0];
    for (int i = 0; i < segmentsQuietBpMeanError.length; i++) {
      segmentsQuietBpMeanError[i] = ran.nextFloat() * 0.0 + 0.0;
    }
    segmentsQuietRpMean = new double[0];
    for (int i = 0; i < segmentsQuietRpMean.length; i++) {
      segmentsQuietRpMean[i] = ran.nextFloat() * 30.0 + 0.0;
    }
    segmentsQuietRpMeanError = new double[0];
    for (int i = 0; i < segmentsQuietRpMeanError.length; i++) {
      segmentsQuietRpMeanError[i] = ran.nextFloat() * 0.0 + 0.0;
    }
    // getNextRandomLong(0, 2147483647) yields a value from 0 up to the int maximum, which the cast
    // keeps as an int. Example: r = 0.25 gives 536870912.
    numFlares = (int) getNextRandomLong(0L, 2147483647L);
    // The scale 5840 and offset 1465 place times in [1465, 7305), the same window used by the
    // bound maps.
    flaresTime = new double[0];
    for (int i = 0; i < flaresTime.length; i++) {
      flaresTime[i] = ran.nextFloat() * 5840.0 + 1465.0;
    }
    flaresGAmplitude = new double[0];
    for (int i = 0; i < flaresGAmplitude.length; i++) {
      flaresGAmplitude[i] = ran.nextFloat() * 30.0 + 0.0;
    }
    flaresGAmplitudeError = new double[0];
    for (int i = 0; i < flaresGAmplitudeError.length; i++) {
      flaresGAmplitudeError[i] = ran.nextFloat() * 0.0 + 0.0;
    }
    flaresBpAmplitude = new double[0];
    for (int i = 0; i < flaresBpAmplitude.length; i++) {
      flaresBpAmplitude[i] = ran.nextFloat() * 30.0 + 0.0;
    }
    flaresBpAmplitudeError = new double[0];
    for (int i = 0; i < flaresBpAmplitudeError.length; i++) {
      flaresBpAmplitudeError[i] = ran.nextFloat() * 0.0 + 0.0;
    }
    flaresRpAmplitude = new double[0];
    for (int i = 0; i < flaresRpAmplitude.length; i++) {
      flaresRpAmplitude[i] = ran.nextFloat() * 30.0 + 0.0;
    }
    flaresRpAmplitudeError = new double[0];
    for (int i = 0; i < flaresRpAmplitudeError.length; i++) {
      flaresRpAmplitudeError[i] = ran.nextFloat() * 0.0 + 0.0;
    }
    flaresBpMinusRpAmplitude = new double[0];
    for (int i = 0; i < flaresBpMinusRpAmplitude.length; i++) {
      // Scale 60 with offset -30 places values in [-30, 30), matching this member's symmetric
      // bounds.
      flaresBpMinusRpAmplitude[i] = ran.nextFloat() * 60.0 + -30.0;
    }
    flaresBpMinusRpAmplitudeError = new double[0];
    for (int i = 0; i < flaresBpMinusRpAmplitudeError.length; i++) {
      flaresBpMinusRpAmplitudeError[i] = ran.nextFloat() * 0.0 + 0.0;
    }
    flaresEnergy = new double[0];
    for (int i = 0; i < flaresEnergy.length; i++) {
      flaresEnergy[i] = ran.nextFloat() * 0.0 + 0.0;
    }
    flaresEnergyError = new double[0];
    for (int i = 0; i < flaresEnergyError.length; i++) {
      flaresEnergyError[i] = ran.nextFloat() * 0.0 + 0.0;
    }
    // The count is drawn the same way as numFlares and independently of it. It is not matched to
    // the empty unexpectedFeaturesTime array.
    numUnexpectedFeatures = (int) getNextRandomLong(0L, 2147483647L);
    unexpectedFeaturesTime = new double[0];
    for (int i = 0; i < unexpectedFeaturesTime.length; i++) {
      unexpectedFeaturesTime[i] = ran.nextFloat() * 5840.0 + 1465.0;
    }
  }

  @Override
  public String toString() {
    // The output takes the form FlaringStarImpl [parent text,name=value,...]. Array members are
    // printed in Arrays.toString form, and null fields appear as the text null.
    StringBuilder builder = new StringBuilder();
    builder.append("FlaringStarImpl [");
    // The parent's full string is nested inside the brackets, before this class's members.
    builder.append(super.toString());
    builder.append(",segmentsQuietGMean=");
    // Arrays.copyOf with min(length, 20) prints at most the first 20 elements. A 50-element array
    // shows only indices 0 to 19, with no sign that more were cut off.
    builder.append(segmentsQuietGMean != null ? Arrays.toString(Arrays
        .copyOf(segmentsQuietGMean,
            Math.min(segmentsQuietGMean.length, 20))) : null);
    builder.append(",segmentsQuietGMeanError=");
    builder.append(segmentsQuietGMeanError != null ? Arrays.toString(Arrays
        .copyOf(segmentsQuietGMeanError,
            Math.min(segmentsQuietGMeanError.length, 20))) : null);
    builder.append(",segmentsQuietBpMean=");
    builder.append(segmentsQuietBpMean != null ? Arrays.toString(Arrays
        .copyOf(segmentsQuietBpMean,
            Math.min(segmentsQuietBpMean.length, 20))) : null);
    builder.append(",segmentsQuietBpMeanError=");
    builder.append(segmentsQuietBpMeanError != null ? Arrays.toString(Arrays
        .copyOf(segmentsQuietBpMeanError,
            Math.min(segmentsQuietBpMeanError.length, 20))) : null);
    builder.append(",segmentsQuietRpMean=");
    builder.append(segmentsQuietRpMean != null ? Arrays.toString(Arrays
        .copyOf(segmentsQuietRpMean,
            Math.min(segmentsQuietRpMean.length, 20))) : null);
    builder.append(",segmentsQuietRpMeanError=");
    builder.append(segmentsQuietRpMeanError != null ? Arrays.toString(Arrays
        .copyOf(segmentsQuietRpMeanError,
            Math.min(segmentsQuietRpMeanError.length, 20))) : null);
    // Scalar counts are appended directly as their decimal value.
    builder.append(",numFlares=");
    builder.append(numFlares);
    builder.append(",flaresTime=");
    builder.append(flaresTime != null ? Arrays.toString(Arrays.copyOf(
        flaresTime, Math.min(flaresTime.length, 20))) : null);
    builder.append(",flaresGAmplitude=");
    builder.append(flaresGAmplitude != null ? Arrays.toString(Arrays
        .copyOf(flaresGAmplitude,
            Math.min(flaresGAmplitude.length, 20))) : null);
    builder.append(",flaresGAmplitudeError=");
    builder.append(flaresGAmplitudeError != null ? Arrays.toString(Arrays
        .copyOf(flaresGAmplitudeError,
            Math.min(flaresGAmplitudeError.length, 20))) : null);
    builder.append(",flaresBpAmplitude=");
    builder.append(flaresBpAmplitude != null ? Arrays.toString(Arrays
        .copyOf(flaresBpAmplitude,
            Math.min(flaresBpAmplitude.length, 20))) : null);
    builder.append(",flaresBpAmplitudeError=");
    builder.append(flaresBpAmplitudeError != null ? Arrays.toString(Arrays
        .copyOf(flaresBpAmplitudeError,
            Math.min(flaresBpAmplitudeError.length, 20))) : null);
    builder.append(",flaresRpAmplitude=");
    builder.append(flaresRpAmplitude != null ? Arrays.toString(Arrays
        .copyOf(flaresRpAmplitude,
            Math.min(flaresRpAmplitude.length, 20))) : null);
    builder.append(",flaresRpAmplitudeError=");
    builder.append(flaresRpAmplitudeError != null ? Arrays.toString(Arrays
        .copyOf(flaresRpAmplitudeError,
            Math.min(flaresRpAmplitudeError.length, 20))) : null);
    builder.append(",flaresBpMinusRpAmplitude=");
    builder.append(flaresBpMinusRpAmplitude != null ? Arrays.toString(Arrays
        .copyOf(flaresBpMinusRpAmplitude,
            Math.min(flaresBpMinusRpAmplitude.length, 20))) : null);
    builder.append(",flaresBpMinusRpAmplitudeError=");
    builder.append(flaresBpMinusRpAmplitudeError != null ? Arrays.toString(Arrays
        .copyOf(flaresBpMinusRpAmplitudeError,
            Math.min(flaresBpMinusRpAmplitudeError.length, 20))) : null);
    builder.append(",flaresEnergy=");
    builder.append(flaresEnergy != null ? Arrays.toString(Arrays.copyOf(
        flaresEnergy, Math.min(flaresEnergy.length, 20))) : null);
    builder.append(",flaresEnergyError=");
    builder.append(flaresEnergyError != null ? Arrays.toString(Arrays
        .copyOf(flaresEnergyError,
            Math.min(flaresEnergyError.length, 20))) : null);
    builder.append(",numUnexpectedFeatures=");
    builder.append(numUnexpectedFeatures);
    builder.append(",unexpectedFeaturesTime=");
    builder.append(unexpectedFeaturesTime != null ? Arrays.toString(Arrays
        .copyOf(unexpectedFeaturesTime,
            Math.min(unexpectedFeaturesTime.length, 20)))
        : null);
    // The closing bracket ends this class's section. The parent's own bracketed text stays nested
    // inside.
    builder.append("]");
    return builder.toString();
  }

}
