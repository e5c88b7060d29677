/*
 * Holds a rotation-modulation result: per-segment arrays and whole-series scalars for rotation
 * period, sine and cosine terms, activity index and unspotted G, BP and RP values, layered on the
 * solar-like detection fields kept by the superclass. Objects are built from explicit values,
 * copied field by field from another RotationModulation, or extended from an existing
 * SolarLikeVarDetection, then read and changed through plain getters and setters that pass array
 * references through. getParamMinValues and getParamMaxValues publish bounds by field name, and
 * getParamOutOfRangeValues checks the current fields against those same bounds; each starts from
 * the superclass map and adds this class's keys. fillWithRandomValues and toString likewise call
 * the superclass first and then handle this class's own fields.
 */
package gaia.cu1.mdb.cu7.sos.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.sos.dm.RotationModulation;
import gaia.cu1.mdb.cu7.sos.dm.SolarLikeVarDetection;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** 
 * Implementation class for interface RotationModulation
 */
public class RotationModulationImpl extends SolarLikeVarDetectionImpl implements RotationModulation, Serializable {
  /**
   * Data-model version label held as a public constant next to the class reference below; nothing
   * in this class reads either one.
   */
  public static final String dmVersion = "21.0.0";
  /**
   * Class reference paired with dmVersion; the code here only stores it.
   */
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * Fixed serial version; Java serialization compares it when reading a stream, so changing it
   * makes previously written instances fail to deserialize.
   */
  public static final long serialVersionUID = 1L;

  /**
   * One generator shared by every instance through the static field; fillWithRandomValues and
   * getNextRandomLong both draw from it, so the values one object gets depend on what other
   * objects drew before.
   */
  static Random ran = new Random();

  /**
   * Lower bound 0 per element according to getParamMinValues; getParamMaxValues has no entry for
   * it, so only negative elements are reported as out of range.
   */
  protected double[] segmentsRotationPeriod;

  /**
   * Like segmentsCosTermError, segmentsSinTermError and segmentsA0TermError, this error array has
   * only the lower bound 0 and no entry in the max map.
   */
  protected double[] segmentsRotationPeriodError;

  /**
   * Each element must lie in [0, 1]; the two ends are checked in separate passes in
   * getParamOutOfRangeValues.
   */
  protected double[] segmentsRotationPeriodFap;

  /**
   * Elements bounded to [-1, 1]; this and segmentsSinTerm are the only fields here whose lower
   * bound is negative.
   */
  protected double[] segmentsCosTerm;

  protected double[] segmentsCosTermError;

  protected double[] segmentsSinTerm;

  protected double[] segmentsSinTermError;

  /**
   * Elements bounded to [0, 30], the same bounds the unspotted values below use.
   */
  protected double[] segmentsA0Term;

  protected double[] segmentsA0TermError;

  /**
   * Scalar, not per-element; only the lower bound 0 is checked, so any non-negative value, however
   * large, passes.
   */
  protected double bestRotationPeriod;

  protected double bestRotationPeriodError;

  /**
   * Elements bounded to [0, 1]; unlike the other error arrays, segmentsActivityIndexError below is
   * also capped at 1.
   */
  protected double[] segmentsActivityIndex;

  protected double[] segmentsActivityIndexError;

  /**
   * Scalar in [0, 1]; its error field maxActivityIndexError is held to the same [0, 1] interval.
   */
  protected double maxActivityIndex;

  protected double maxActivityIndexError;

  /**
   * The G, BP and RP unspotted arrays each take elements in [0, 30]; their matching error arrays
   * are only required to be non-negative.
   */
  protected double[] segmentsGUnspotted;

  protected double[] segmentsGUnspottedError;

  protected double[] segmentsBpUnspotted;

  protected double[] segmentsBpUnspottedError;

  protected double[] segmentsRpUnspotted;

  protected double[] segmentsRpUnspottedError;

  /**
   * The three whole-series unspotted scalars follow the same [0, 30] rule as their per-element
   * arrays, with their errors required to be non-negative.
   */
  protected double gUnspotted;

  protected double gUnspottedError;

  protected double bpUnspotted;

  protected double bpUnspottedError;

  protected double rpUnspotted;

  protected double rpUnspottedError;

  /**
   * Leaves every array field null and every double at 0.0; getParamOutOfRangeValues skips null
   * arrays and 0.0 sits on every lower bound here, so a freshly built instance reports nothing
   * from this class's fields.
   */
  public RotationModulationImpl() {
  }

  /**
   * The first nineteen parameters belong to the superclass and are handed on unchanged; the
   * remaining twenty-seven fill this class's fields. Callers must keep this positional order,
   * since most parameters share the type double[] or double and a swapped pair still compiles.
   */
  public RotationModulationImpl(long id,
                                long solutionId,
                                String[] timeSeriesResultTypeNames,
                                double membershipScore,
                                int numberOfModelledSegments,
                                double[] segmentsStartTime,
                                double[] segmentsEndTime,
                                double[] segmentsColorMagIntercept,
                                double[] segmentsColorMagInterceptError,
                                double[] segmentsColorMagSlope,
                                double[] segmentsColorMagSlopeError,
                                double[] segmentsCorrelationCoefficient,
                                double[] segmentsCorrelationSignificance,
                                int numberOfOutliers,
                                double[] outliersTime,
                                double[] outliersTimescaleRise,
                                double[] outliersTimescaleRiseError,
                                double[] outliersTimescaleDecay,
                                double[] outliersTimescaleDecayError,
                                
                                double[] segmentsRotationPeriod,
                                double[] segmentsRotationPeriodError,
                                double[] segmentsRotationPeriodFap,
                                double[] segmentsCosTerm,
                                double[] segmentsCosTermError,
                                double[] segmentsSinTerm,
                                double[] segmentsSinTermError,
                                double[] segmentsA0Term,
                                double[] segmentsA0TermError,
                                double bestRotationPeriod,
                                double bestRotationPeriodError,
                                double[] segmentsActivityIndex,
                                double[] segmentsActivityIndexError,
                                double maxActivityIndex,
                                double maxActivityIndexError,
                                double[] segmentsGUnspotted,
                                double[] segmentsGUnspottedError,
                                double[] segmentsBpUnspotted,
                                double[] segmentsBpUnspottedError,
                                double[] segmentsRpUnspotted,
                                double[] segmentsRpUnspottedError,
                                double gUnspotted,
                                double gUnspottedError,
                                double bpUnspotted,
                                double bpUnspottedError,
                                double rpUnspotted,
                                double rpUnspottedError) {
    // Superclass state is set first, as Java requires, before any of this class's fields are
    // assigned.
    super(id,
          solutionId,
          timeSeriesResultTypeNames,
          membershipScore,
          numberOfModelledSegments,
          segmentsStartTime,
          segmentsEndTime,
          segmentsColorMagIntercept,
          segmentsColorMagInterceptError,
          segmentsColorMagSlope,
          segmentsColorMagSlopeError,
          segmentsCorrelationCoefficient,
          segmentsCorrelationSignificance,
          numberOfOutliers,
          outliersTime,
          outliersTimescaleRise,
          outliersTimescaleRiseError,
          outliersTimescaleDecay,
          outliersTimescaleDecayError);
    // Arrays are stored by reference with no copy, so later changes the caller makes to these
    // arrays show up in this object, and the reverse.
    this.segmentsRotationPeriod = segmentsRotationPeriod;
    this.segmentsRotationPeriodError = segmentsRotationPeriodError;
    this.segmentsRotationPeriodFap = segmentsRotationPeriodFap;
    this.segmentsCosTerm = segmentsCosTerm;
    this.segmentsCosTermError = segmentsCosTermError;
    this.segmentsSinTerm = segmentsSinTerm;
    this.segmentsSinTermError = segmentsSinTermError;
    this.segmentsA0Term = segmentsA0Term;
    this.segmentsA0TermError = segmentsA0TermError;
    this.bestRotationPeriod = bestRotationPeriod;
    this.bestRotationPeriodError = bestRotationPeriodError;
    this.segmentsActivityIndex = segmentsActivityIndex;
    this.segmentsActivityIndexError = segmentsActivityIndexError;
    this.maxActivityIndex = maxActivityIndex;
    this.maxActivityIndexError = maxActivityIndexError;
    this.segmentsGUnspotted = segmentsGUnspotted;
    this.segmentsGUnspottedError = segmentsGUnspottedError;
    this.segmentsBpUnspotted = segmentsBpUnspotted;
    this.segmentsBpUnspottedError = segmentsBpUnspottedError;
    this.segmentsRpUnspotted = segmentsRpUnspotted;
    this.segmentsRpUnspottedError = segmentsRpUnspottedError;
    this.gUnspotted = gUnspotted;
    this.gUnspottedError = gUnspottedError;
    this.bpUnspotted = bpUnspotted;
    this.bpUnspottedError = bpUnspottedError;
    this.rpUnspotted = rpUnspotted;
    this.rpUnspottedError = rpUnspottedError;
  }

  /**
   * Builds an object with the same field values by reading every field of other through its
   * RotationModulation getters and passing them to the full constructor in the same order. Some
   * getter names differ from the parameter names: getSourceId supplies id, getNumSegments supplies
   * numberOfModelledSegments and getNumOutliers supplies numberOfOutliers. This constructor makes
   * no array copies of its own. A null other throws NullPointerException on the first getter call.
   */
  public RotationModulationImpl(RotationModulation other) {
    this(other.getSourceId(),
         other.getSolutionId(),
         other.getTimeSeriesResultTypeNames(),
         other.getMembershipScore(),
         other.getNumSegments(),
         other.getSegmentsStartTime(),
         other.getSegmentsEndTime(),
         other.getSegmentsColorMagIntercept(),
         other.getSegmentsColorMagInterceptError(),
         other.getSegmentsColorMagSlope(),
         other.getSegmentsColorMagSlopeError(),
         other.getSegmentsCorrelationCoefficient(),
         other.getSegmentsCorrelationSignificance(),
         other.getNumOutliers(),
         other.getOutliersTime(),
         other.getOutliersTimescaleRise(),
         other.getOutliersTimescaleRiseError(),
         other.getOutliersTimescaleDecay(),
         other.getOutliersTimescaleDecayError(),
         other.getSegmentsRotationPeriod(),
         other.getSegmentsRotationPeriodError(),
         other.getSegmentsRotationPeriodFap(),
         other.getSegmentsCosTerm(),
         other.getSegmentsCosTermError(),
         other.getSegmentsSinTerm(),
         other.getSegmentsSinTermError(),
         other.getSegmentsA0Term(),
         other.getSegmentsA0TermError(),
         other.getBestRotationPeriod(),
         other.getBestRotationPeriodError(),
         other.getSegmentsActivityIndex(),
         other.getSegmentsActivityIndexError(),
         other.getMaxActivityIndex(),
         other.getMaxActivityIndexError(),
         other.getSegmentsGUnspotted(),
         other.getSegmentsGUnspottedError(),
         other.getSegmentsBpUnspotted(),
         other.getSegmentsBpUnspottedError(),
         other.getSegmentsRpUnspotted(),
         other.getSegmentsRpUnspottedError(),
         other.getGUnspotted(),
         other.getGUnspottedError(),
         other.getBpUnspotted(),
         other.getBpUnspottedError(),
         other.getRpUnspotted(),
         other.getRpUnspottedError());
  }

  /**
   * Extends an existing SolarLikeVarDetection into a rotation result: the superclass constructor
   * takes the detection part from other, and the twenty-seven rotation values come from the
   * arguments.
   */
  public RotationModulationImpl(SolarLikeVarDetection other,
                                double[] segmentsRotationPeriod,
                                double[] segmentsRotationPeriodError,
                                double[] segmentsRotationPeriodFap,
                                double[] segmentsCosTerm,
                                double[] segmentsCosTermError,
                                double[] segmentsSinTerm,
                                double[] segmentsSinTermError,
                                double[] segmentsA0Term,
                                double[] segmentsA0TermError,
                                double bestRotationPeriod,
                                double bestRotationPeriodError,
                                double[] segmentsActivityIndex,
                                double[] segmentsActivityIndexError,
                                double maxActivityIndex,
                                double maxActivityIndexError,
                                double[] segmentsGUnspotted,
                                double[] segmentsGUnspottedError,
                                double[] segmentsBpUnspotted,
                                double[] segmentsBpUnspottedError,
                                double[] segmentsRpUnspotted,
                                double[] segmentsRpUnspottedError,
                                double gUnspotted,
                                double gUnspottedError,
                                double bpUnspotted,
                                double bpUnspottedError,
                                double rpUnspotted,
                                double rpUnspottedError) {
    super(other);
    // As in the full constructor, these arrays are kept by reference, so the caller and this
    // object share them.
    this.segmentsRotationPeriod = segmentsRotationPeriod;
    this.segmentsRotationPeriodError = segmentsRotationPeriodError;
    this.segmentsRotationPeriodFap = segmentsRotationPeriodFap;
    this.segmentsCosTerm = segmentsCosTerm;
    this.segmentsCosTermError = segmentsCosTermError;
    this.segmentsSinTerm = segmentsSinTerm;
    this.segmentsSinTermError = segmentsSinTermError;
    this.segmentsA0Term = segmentsA0Term;
    this.segmentsA0TermError = segmentsA0TermError;
    this.bestRotationPeriod = bestRotationPeriod;
    this.bestRotationPeriodError = bestRotationPeriodError;
    this.segmentsActivityIndex = segmentsActivityIndex;
    this.segmentsActivityIndexError = segmentsActivityIndexError;
    this.maxActivityIndex = maxActivityIndex;
    this.maxActivityIndexError = maxActivityIndexError;
    this.segmentsGUnspotted = segmentsGUnspotted;
    this.segmentsGUnspottedError = segmentsGUnspottedError;
    this.segmentsBpUnspotted = segmentsBpUnspotted;
    this.segmentsBpUnspottedError = segmentsBpUnspottedError;
    this.segmentsRpUnspotted = segmentsRpUnspotted;
    this.segmentsRpUnspottedError = segmentsRpUnspottedError;
    this.gUnspotted = gUnspotted;
    this.gUnspottedError = gUnspottedError;
    this.bpUnspotted = bpUnspotted;
    this.bpUnspottedError = bpUnspottedError;
    this.rpUnspotted = rpUnspotted;
    this.rpUnspottedError = rpUnspottedError;
  }

  /**
   * Maps r from nextFloat, which lies in [0, 1), onto the span from min toward max: r*max + min -
   * r*min equals min + r*(max - min). For min 10, max 20 and r 0.25 that is 5 + 10 - 2.5 = 12.5,
   * and the cast to long truncates it to 12. Because r is a float, the long operands are widened
   * to float and the expression is computed in float precision before the cast.
   */
  private long getNextRandomLong(long min, long max) {
    float r = ran.nextFloat();
    return (long)((r * max) + (min) - (r * min));
  }

  /**
   * Getters return the stored array itself, not a copy; writing into the returned array changes
   * this object's state and what getParamOutOfRangeValues and toString later see.
   */
  public double[] getSegmentsRotationPeriod() {
    return this.segmentsRotationPeriod;
  }

  /**
   * Setters store the given reference as-is with no range check; null is accepted, after which
   * getParamOutOfRangeValues skips the field and toString prints null for it.
   */
  public void setSegmentsRotationPeriod(double[] segmentsRotationPeriod) {
    this.segmentsRotationPeriod = segmentsRotationPeriod;
  }

  public double[] getSegmentsRotationPeriodError() {
    return this.segmentsRotationPeriodError;
  }

  public void setSegmentsRotationPeriodError(double[] segmentsRotationPeriodError) {
    this.segmentsRotationPeriodError = segmentsRotationPeriodError;
  }

  public double[] getSegmentsRotationPeriodFap() {
    return this.segmentsRotationPeriodFap;
  }

  public void setSegmentsRotationPeriodFap(double[] segmentsRotationPeriodFap) {
    this.segmentsRotationPeriodFap = segmentsRotationPeriodFap;
  }

  public double[] getSegmentsCosTerm() {
    return this.segmentsCosTerm;
  }

  public void setSegmentsCosTerm(double[] segmentsCosTerm) {
    this.segmentsCosTerm = segmentsCosTerm;
  }

  public double[] getSegmentsCosTermError() {
    return this.segmentsCosTermError;
  }

  public void setSegmentsCosTermError(double[] segmentsCosTermError) {
    this.segmentsCosTermError = segmentsCosTermError;
  }

  public double[] getSegmentsSinTerm() {
    return this.segmentsSinTerm;
  }

  public void setSegmentsSinTerm(double[] segmentsSinTerm) {
    this.segmentsSinTerm = segmentsSinTerm;
  }

  public double[] getSegmentsSinTermError() {
    return this.segmentsSinTermError;
  }

  public void setSegmentsSinTermError(double[] segmentsSinTermError) {
    this.segmentsSinTermError = segmentsSinTermError;
  }

  public double[] getSegmentsA0Term() {
    return this.segmentsA0Term;
  }

  public void setSegmentsA0Term(double[] segmentsA0Term) {
    this.segmentsA0Term = segmentsA0Term;
  }

  public double[] getSegmentsA0TermError() {
    return this.segmentsA0TermError;
  }

  public void setSegmentsA0TermError(double[] segmentsA0TermError) {
    this.segmentsA0TermError = segmentsA0TermError;
  }

  /**
   * Scalar accessors like this one just read or overwrite the double; a value outside the
   * published bounds is accepted and only shows up when getParamOutOfRangeValues is called.
   */
  public double getBestRotationPeriod() {
    return this.bestRotationPeriod;
  }

  public void setBestRotationPeriod(double bestRotationPeriod) {
    this.bestRotationPeriod = bestRotationPeriod;
  }

  public double getBestRotationPeriodError() {
    return this.bestRotationPeriodError;
  }

  public void setBestRotationPeriodError(double bestRotationPeriodError) {
    this.bestRotationPeriodError = bestRotationPeriodError;
  }

  /**
   * Like the other array accessors, this hands out the live array; a caller that needs a snapshot
   * has to copy it.
   */
  public double[] getSegmentsActivityIndex() {
    return this.segmentsActivityIndex;
  }

  public void setSegmentsActivityIndex(double[] segmentsActivityIndex) {
    this.segmentsActivityIndex = segmentsActivityIndex;
  }

  public double[] getSegmentsActivityIndexError() {
    return this.segmentsActivityIndexError;
  }

  public void setSegmentsActivityIndexError(double[] segmentsActivityIndexError) {
    this.segmentsActivityIndexError = segmentsActivityIndexError;
  }

  public double getMaxActivityIndex() {
    return this.maxActivityIndex;
  }

  public void setMaxActivityIndex(double maxActivityIndex) {
    this.maxActivityIndex = maxActivityIndex;
  }

  public double getMaxActivityIndexError() {
    return this.maxActivityIndexError;
  }

  public void setMaxActivityIndexError(double maxActivityIndexError) {
    this.maxActivityIndexError = maxActivityIndexError;
  }

  /**
   * The unspotted array getters and setters from here down follow the same pass-by-reference
   * pattern, with bounds left to getParamOutOfRangeValues.
   */
  public double[] getSegmentsGUnspotted() {
    return this.segmentsGUnspotted;
  }

  public void setSegmentsGUnspotted(double[] segmentsGUnspotted) {
    this.segmentsGUnspotted = segmentsGUnspotted;
  }

  public double[] getSegmentsGUnspottedError() {
    return this.segmentsGUnspottedError;
  }

  public void setSegmentsGUnspottedError(double[] segmentsGUnspottedError) {
    this.segmentsGUnspottedError = segmentsGUnspottedError;
  }

  public double[] getSegmentsBpUnspotted() {
    return this.segmentsBpUnspotted;
  }

  public void setSegmentsBpUnspotted(double[] segmentsBpUnspotted) {
    this.segmentsBpUnspotted = segmentsBpUnspotted;
  }

  public double[] getSegmentsBpUnspottedError() {
    return this.segmentsBpUnspottedError;
  }

  public void setSegmentsBpUnspottedError(double[] segmentsBpUnspottedError) {
    this.segmentsBpUnspottedError = segmentsBpUnspottedError;
  }

  public double[] getSegmentsRpUnspotted() {
    return this.segmentsRpUnspotted;
  }

  public void setSegmentsRpUnspotted(double[] segmentsRpUnspotted) {
    this.segmentsRpUnspotted = segmentsRpUnspotted;
  }

  public double[] getSegmentsRpUnspottedError() {
    return this.segmentsRpUnspottedError;
  }

  public void setSegmentsRpUnspottedError(double[] segmentsRpUnspottedError) {
    this.segmentsRpUnspottedError = segmentsRpUnspottedError;
  }

  /**
   * Returns the stored double directly; the default 0.0 from the no-argument constructor lies
   * inside the [0, 30] range.
   */
  public double getGUnspotted() {
    return this.gUnspotted;
  }

  public void setGUnspotted(double gUnspotted) {
    this.gUnspotted = gUnspotted;
  }

  public double getGUnspottedError() {
    return this.gUnspottedError;
  }

  public void setGUnspottedError(double gUnspottedError) {
    this.gUnspottedError = gUnspottedError;
  }

  public double getBpUnspotted() {
    return this.bpUnspotted;
  }

  public void setBpUnspotted(double bpUnspotted) {
    this.bpUnspotted = bpUnspotted;
  }

  public double getBpUnspottedError() {
    return this.bpUnspottedError;
  }

  public void setBpUnspottedError(double bpUnspottedError) {
    this.bpUnspottedError = bpUnspottedError;
  }

  public double getRpUnspotted() {
    return this.rpUnspotted;
  }

  public void setRpUnspotted(double rpUnspotted) {
    this.rpUnspotted = rpUnspotted;
  }

  public double getRpUnspottedError() {
    return this.rpUnspottedError;
  }

  /**
   * Like every other setter, this performs no validation and touches no other field.
   */
  public void setRpUnspottedError(double rpUnspottedError) {
    this.rpUnspottedError = rpUnspottedError;
  }

  /**
   * Builds a fresh HashMap of lower bounds keyed by field name: the superclass map is copied in
   * first, then this class's entries are added, so an entry here replaces a superclass entry with
   * the same key. Writing into the new map leaves the map returned by the superclass untouched,
   * and a null superclass map simply contributes nothing.
   */
  public Map<String, Double> getParamMinValues() {
    Map<String, Double> superMap = super.getParamMinValues();
    Map<String, Double> valueMap = new HashMap<String, Double>();
    if (superMap != null) {
      valueMap.putAll(superMap);
    }
    // These keys are the same strings getParamOutOfRangeValues writes, and each bound equals the
    // one checked there.
    valueMap.put("segmentsRotationPeriod", 0.0d);
    valueMap.put("segmentsRotationPeriodError", 0.0d);
    valueMap.put("segmentsRotationPeriodFap", 0.0d);
    // The cos and sin terms are the only entries here with a negative bound, -1.
    valueMap.put("segmentsCosTerm", -1.0d);
    valueMap.put("segmentsCosTermError", 0.0d);
    valueMap.put("segmentsSinTerm", -1.0d);
    valueMap.put("segmentsSinTermError", 0.0d);
    valueMap.put("segmentsA0Term", 0.0d);
    valueMap.put("segmentsA0TermError", 0.0d);
    valueMap.put("bestRotationPeriod", 0.0d);
    valueMap.put("bestRotationPeriodError", 0.0d);
    valueMap.put("segmentsActivityIndex", 0.0d);
    valueMap.put("segmentsActivityIndexError", 0.0d);
    valueMap.put("maxActivityIndex", 0.0d);
    valueMap.put("maxActivityIndexError", 0.0d);
    valueMap.put("segmentsGUnspotted", 0.0d);
    valueMap.put("segmentsGUnspottedError", 0.0d);
    valueMap.put("segmentsBpUnspotted", 0.0d);
    valueMap.put("segmentsBpUnspottedError", 0.0d);
    valueMap.put("segmentsRpUnspotted", 0.0d);
    valueMap.put("segmentsRpUnspottedError", 0.0d);
    valueMap.put("gUnspotted", 0.0d);
    valueMap.put("gUnspottedError", 0.0d);
    valueMap.put("bpUnspotted", 0.0d);
    valueMap.put("bpUnspottedError", 0.0d);
    valueMap.put("rpUnspotted", 0.0d);
    valueMap.put("rpUnspottedError", 0.0d);
    return valueMap;
  }

  /**
   * Upper bounds are built the same way as the lower ones, superclass entries first. Fields with
   * no entry here, such as the rotation periods and most error fields, have no upper limit, and
   * getParamOutOfRangeValues does not check them from above.
   */
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> superMap = super.getParamMaxValues();
    Map<String, Double> valueMap = new HashMap<String, Double>();
    if (superMap != null) {
      valueMap.putAll(superMap);
    }
    valueMap.put("segmentsRotationPeriodFap", 1.0d);
    valueMap.put("segmentsCosTerm", 1.0d);
    valueMap.put("segmentsSinTerm", 1.0d);
    valueMap.put("segmentsA0Term", 30.0d);
    valueMap.put("segmentsActivityIndex", 1.0d);
    // The activity-index errors are capped at 1, the only error fields with an upper bound in this
    // map.
    valueMap.put("segmentsActivityIndexError", 1.0d);
    valueMap.put("maxActivityIndex", 1.0d);
    valueMap.put("maxActivityIndexError", 1.0d);
    valueMap.put("segmentsGUnspotted", 30.0d);
    valueMap.put("segmentsBpUnspotted", 30.0d);
    valueMap.put("segmentsRpUnspotted", 30.0d);
    valueMap.put("gUnspotted", 30.0d);
    valueMap.put("bpUnspotted", 30.0d);
    valueMap.put("rpUnspotted", 30.0d);
    return valueMap;
  }

  /**
   * Returns a map from field name to one offending value for each field of this class that breaks
   * its bounds, on top of whatever the superclass reports. Because every key is written with put,
   * the last offending element found for a field replaces earlier ones, and the upper-bound pass
   * runs after the lower-bound pass. For segmentsCosTerm = {-2.0, 0.5, 3.0} the first pass stores
   * -2.0 and the second overwrites it with 3.0, so only 3.0 is reported. With no violations here
   * or in the superclass the map is empty.
   */
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> superMap = super.getParamOutOfRangeValues();
    Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
    if (superMap != null) {
      outOfRangeValues.putAll(superMap);
    }
    // Null arrays are skipped, so an unset field never causes an exception or an entry; the
    // comparisons are strict, so values exactly on a bound, such as 0.0, pass.
    if (this.segmentsRotationPeriod != null) {
      for (int i = 0; i < segmentsRotationPeriod.length; i++) {
        if (segmentsRotationPeriod[i] < 0.0d) {
          outOfRangeValues.put("segmentsRotationPeriod", this.segmentsRotationPeriod[i]);
        }
      }
    }
    if (this.segmentsRotationPeriodError != null) {
      for (int i = 0; i < segmentsRotationPeriodError.length; i++) {
        if (segmentsRotationPeriodError[i] < 0.0d) {
          outOfRangeValues.put("segmentsRotationPeriodError", this.segmentsRotationPeriodError[i]);
        }
      }
    }
    if (this.segmentsRotationPeriodFap != null) {
      for (int i = 0; i < segmentsRotationPeriodFap.length; i++) {
        // NaN fails every comparison in Java, so a NaN element is never reported by any of these
        // checks.
        if (segmentsRotationPeriodFap[i] < 0.0d) {
          outOfRangeValues.put("segmentsRotationPeriodFap", this.segmentsRotationPeriodFap[i]);
        }
      }
    }
    if (this.segmentsRotationPeriodFap != null) {
      for (int i = 0; i < segmentsRotationPeriodFap.length; i++) {
        // Checked in a separate pass after the lower bound, so a value above 1 found here replaces
        // a negative value stored for the same key just above.
        if (segmentsRotationPeriodFap[i] > 1.0d) {
          outOfRangeValues.put("segmentsRotationPeriodFap", this.segmentsRotationPeriodFap[i]);
        }
      }
    }
    if (this.segmentsCosTerm != null) {
      for (int i = 0; i < segmentsCosTerm.length; i++) {
        if (segmentsCosTerm[i] < -1.0d) {
          outOfRangeValues.put("segmentsCosTerm", this.segmentsCosTerm[i]);
        }
      }
    }
    if (this.segmentsCosTerm != null) {
      for (int i = 0; i < segmentsCosTerm.length; i++) {
        if (segmentsCosTerm[i] > 1.0d) {
          outOfRangeValues.put("segmentsCosTerm", this.segmentsCosTerm[i]);
        }
      }
    }
    if (this.segmentsCosTermError != null) {
      for (int i = 0; i < segmentsCosTermError.length; i++) {
        if (segmentsCosTermError[i] < 0.0d) {
          outOfRangeValues.put("segmentsCosTermError", this.segmentsCosTermError[i]);
        }
      }
    }
    if (this.segmentsSinTerm != null) {
      for (int i = 0; i < segmentsSinTerm.length; i++) {
        if (segmentsSinTerm[i] < -1.0d) {
          outOfRangeValues.put("segmentsSinTerm", this.segmentsSinTerm[i]);
        }
      }
    }
    if (this.segmentsSinTerm != null) {
      for (int i = 0; i < segmentsSinTerm.length; i++) {
        if (segmentsSinTerm[i] > 1.0d) {
          outOfRangeValues.put("segmentsSinTerm", this.segmentsSinTerm[i]);
        }
      }
    }
    if (this.segmentsSinTermError != null) {
      for (int i = 0; i < segmentsSinTermError.length; i++) {
        if (segmentsSinTermError[i] < 0.0d) {
          outOfRangeValues.put("segmentsSinTermError", this.segmentsSinTermError[i]);
        }
      }
    }
    if (this.segmentsA0Term != null) {
      for (int i = 0; i < segmentsA0Term.length; i++) {
        if (segmentsA0Term[i] < 0.0d) {
          outOfRangeValues.put("segmentsA0Term", this.segmentsA0Term[i]);
        }
      }
    }
    if (this.segmentsA0Term != null) {
      for (int i = 0; i < segmentsA0Term.length; i++) {
        // 30.0 itself passes; 30.5 would be reported.
        if (segmentsA0Term[i] > 30.0d) {
          outOfRangeValues.put("segmentsA0Term", this.segmentsA0Term[i]);
        }
      }
    }
    if (this.segmentsA0TermError != null) {
      for (int i = 0; i < segmentsA0TermError.length; i++) {
        if (segmentsA0TermError[i] < 0.0d) {
          outOfRangeValues.put("segmentsA0TermError", this.segmentsA0TermError[i]);
        }
      }
    }
    // Scalars are checked directly, with no null test, since they are primitive doubles.
    if (this.bestRotationPeriod < 0.0d) {
      outOfRangeValues.put("bestRotationPeriod", this.bestRotationPeriod);
    }
    if (this.bestRotationPeriodError < 0.0d) {
      outOfRangeValues.put("bestRotationPeriodError", this.bestRotationPeriodError);
    }
    if (this.segmentsActivityIndex != null) {
      for (int i = 0; i < segmentsActivityIndex.length; i++) {
        if (segmentsActivityIndex[i] < 0.0d) {
          outOfRangeValues.put("segmentsActivityIndex", this.segmentsActivityIndex[i]);
        }
      }
    }
    if (this.segmentsActivityIndex != null) {
      for (int i = 0; i < segmentsActivityIndex.length; i++) {
        if (segmentsActivityIndex[i] > 1.0d) {
          outOfRangeValues.put("segmentsActivityIndex", this.segmentsActivityIndex[i]);
        }
      }
    }
    if (this.segmentsActivityIndexError != null) {
      for (int i = 0; i < segmentsActivityIndexError.length; i++) {
        if (segmentsActivityIndexError[i] < 0.0d) {
          outOfRangeValues.put("segmentsActivityIndexError", this.segmentsActivityIndexError[i]);
        }
      }
    }
    if (this.segmentsActivityIndexError != null) {
      for (int i = 0; i < segmentsActivityIndexError.length; i++) {
        if (segmentsActivityIndexError[i] > 1.0d) {
          outOfRangeValues.put("segmentsActivityIndexError", this.segmentsActivityIndexError[i]);
        }
      }
    }
    if (this.maxActivityIndex < 0.0d) {
      outOfRangeValues.put("maxActivityIndex", this.maxActivityIndex);
    }
    // For maxActivityIndex at most one of the two checks can fire, because a value cannot be both
    // below 0 and above 1.
    if (this.maxActivityIndex > 1.0d) {
      outOfRangeValues.put("maxActivityIndex", this.maxActivityIndex);
    }
    if (this.maxActivityIndexError < 0.0d) {
      outOfRangeValues.put("maxActivityIndexError", this.maxActivityIndexError);
    }
    if (this.maxActivityIndexError > 1.0d) {
      outOfRangeValues.put("maxActivityIndexError", this.maxActivityIndexError);
    }
    // The unspotted arrays get the [0, 30] check in two passes, as above, while their error arrays
    // only get the non-negative check.
    if (this.segmentsGUnspotted != null) {
      for (int i = 0; i < segmentsGUnspotted.length; i++) {
        if (segmentsGUnspotted[i] < 0.0d) {
          outOfRangeValues.put("segmentsGUnspotted", this.segmentsGUnspotted[i]);
        }
      }
    }
    if (this.segmentsGUnspotted != null) {
      for (int i = 0; i < segmentsGUnspotted.length; i++) {
        if (segmentsGUnspotted[i] > 30.0d) {
          outOfRangeValues.put("segmentsGUnspotted", this.segmentsGUnspotted[i]);
        }
      }
    }
    if (this.segmentsGUnspottedError != null) {
      for (int i = 0; i < segmentsGUnspottedError.length; i++) {
        if (segmentsGUnspottedError[i] < 0.0d) {
          outOfRangeValues.put("segmentsGUnspottedError", this.segmentsGUnspottedError[i]);
        }
      }
    }
    if (this.segmentsBpUnspotted != null) {
      for (int i = 0; i < segmentsBpUnspotted.length; i++) {
        if (segmentsBpUnspotted[i] < 0.0d) {
          outOfRangeValues.put("segmentsBpUnspotted", this.segmentsBpUnspotted[i]);
        }
      }
    }
    if (this.segmentsBpUnspotted != null) {
      for (int i = 0; i < segmentsBpUnspotted.length; i++) {
        if (segmentsBpUnspotted[i] > 30.0d) {
          outOfRangeValues.put("segmentsBpUnspotted", this.segmentsBpUnspotted[i]);
        }
      }
    }
    if (this.segmentsBpUnspottedError != null) {
      for (int i = 0; i < segmentsBpUnspottedError.length; i++) {
        if (segmentsBpUnspottedError[i] < 0.0d) {
          outOfRangeValues.put("segmentsBpUnspottedError", this.segmentsBpUnspottedError[i]);
        }
      }
    }
    if (this.segmentsRpUnspotted != null) {
      for (int i = 0; i < segmentsRpUnspotted.length; i++) {
        if (segmentsRpUnspotted[i] < 0.0d) {
          outOfRangeValues.put("segmentsRpUnspotted", this.segmentsRpUnspotted[i]);
        }
      }
    }
    if (this.segmentsRpUnspotted != null) {
      for (int i = 0; i < segmentsRpUnspotted.length; i++) {
        if (segmentsRpUnspotted[i] > 30.0d) {
          outOfRangeValues.put("segmentsRpUnspotted", this.segmentsRpUnspotted[i]);
        }
      }
    }
    if (this.segmentsRpUnspottedError != null) {
      for (int i = 0; i < segmentsRpUnspottedError.length; i++) {
        if (segmentsRpUnspottedError[i] < 0.0d) {
          outOfRangeValues.put("segmentsRpUnspottedError", this.segmentsRpUnspottedError[i]);
        }
      }
    }
    // For gUnspotted = 31.2 this test fails and the next one stores 31.2 under "gUnspotted".
    if (this.gUnspotted < 0.0d) {
      outOfRangeValues.put("gUnspotted", this.gUnspotted);
    }
    if (this.gUnspotted > 30.0d) {
      outOfRangeValues.put("gUnspotted", this.gUnspotted);
    }
    if (this.gUnspottedError < 0.0d) {
      outOfRangeValues.put("gUnspottedError", this.gUnspottedError);
    }
    if (this.bpUnspotted < 0.0d) {
      outOfRangeValues.put("bpUnspotted", this.bpUnspotted);
    }
    if (this.bpUnspotted > 30.0d) {
      outOfRangeValues.put("bpUnspotted", this.bpUnspotted);
    }
    if (this.bpUnspottedError < 0.0d) {
      outOfRangeValues.put("bpUnspottedError", this.bpUnspottedError);
    }
    if (this.rpUnspotted < 0.0d) {
      outOfRangeValues.put("rpUnspotted", this.rpUnspotted);
    }
    if (this.rpUnspotted > 30.0d) {
      outOfRangeValues.put("rpUnspotted", this.rpUnspotted);
    }
    // Last check; the returned map is newly created on every call, so a caller may modify it
    // without affecting later calls.
    if (this.rpUnspottedError < 0.0d) {
      outOfRangeValues.put("rpUnspottedError", this.rpUnspottedError);
    }
    return outOfRangeValues;
  }

  /**
   * Fills the superclass fields first, then this class's. Scalars are drawn as min + r*(max - min)
   * with r = ran.nextFloat() in [0, 1): for gUnspotted with bounds 0 and 30, r = 0.5 gives 15.0.
   * Each array field is replaced by a new zero-length array, so its loop body does not run and the
   * field ends up empty rather than null.
   */
  public void fillWithRandomValues() {
    super.fillWithRandomValues();
    // filling this.segmentsRotationPeriod
    this.segmentsRotationPeriod = new double[0];
    for (int i = 0; i < this.segmentsRotationPeriod.length; i++) {
      this.segmentsRotationPeriod[i] = (0.0d + ran.nextFloat() * (0.0d - 0.0d));
    }
    // filling this.segmentsRotationPeriodError
    this.segmentsRotationPeriodError = new double[0];
    for (int i = 0; i < this.segmentsRotationPeriodError.length; i++) {
      this.segmentsRotationPeriodError[i] = (0.0d + ran.nextFloat() * (0.0d - 0.0d));
    }
    // filling this.segmentsRotationPeriodFap
    this.segmentsRotationPeriodFap = new double[0];
    for (int i = 0; i < this.segmentsRotationPeriodFap.length; i++) {
      this.segmentsRotationPeriodFap[i] = (0.0d + ran.nextFloat() * (1.0d - 0.0d));
    }
    // filling this.segmentsCosTerm
    this.segmentsCosTerm = new double[0];
    for (int i = 0; i < this.segmentsCosTerm.length; i++) {
      this.segmentsCosTerm[i] = (-1.0d + ran.nextFloat() * (1.0d - -1.0d));
    }
    // filling this.segmentsCosTermError
    this.segmentsCosTermError = new double[0];
    for (int i = 0; i < this.segmentsCosTermError.length; i++) {
      this.segmentsCosTermError[i] = (0.0d + ran.nextFloat() * (0.0d - 0.0d));
    }
    // filling this.segmentsSinTerm
    this.segmentsSinTerm = new double[0];
    for (int i = 0; i < this.segmentsSinTerm.length; i++) {
      this.segmentsSinTerm[i] = (-1.0d + ran.nextFloat() * (1.0d - -1.0d));
    }
    // filling this.segmentsSinTermError
    this.segmentsSinTermError = new double[0];
    for (int i = 0; i < this.segmentsSinTermError.length; i++) {
      this.segmentsSinTermError[i] = (0.0d + ran.nextFloat() * (0.0d - 0.0d));
    }
    // filling this.segmentsA0Term
    this.segmentsA0Term = new double[0];
    for (int i = 0; i < this.segmentsA0Term.length; i++) {
      this.segmentsA0Term[i] = (0.0d + ran.nextFloat() * (30.0d - 0.0d));
    }
    // filling this.segmentsA0TermError
    this.segmentsA0TermError = new double[0];
    for (int i = 0; i < this.segmentsA0TermError.length; i++) {
      this.segmentsA0TermError[i] = (0.0d + ran.nextFloat() * (0.0d - 0.0d));
    }
    // With both bounds 0 the expression reduces to 0 + r*0, so bestRotationPeriod and its error
    // become 0.0, while a value is still drawn from the shared generator for each.
    this.bestRotationPeriod = (0.0d + ran.nextFloat() * (0.0d - 0.0d));
    this.bestRotationPeriodError = (0.0d + ran.nextFloat() * (0.0d - 0.0d));
    // filling this.segmentsActivityIndex
    this.segmentsActivityIndex = new double[0];
    for (int i = 0; i < this.segmentsActivityIndex.length; i++) {
      this.segmentsActivityIndex[i] = (0.0d + ran.nextFloat() * (1.0d - 0.0d));
    }
    // filling this.segmentsActivityIndexError
    this.segmentsActivityIndexError = new double[0];
    for (int i = 0; i < this.segmentsActivityIndexError.length; i++) {
      this.segmentsActivityIndexError[i] = (0.0d + ran.nextFloat() * (1.0d - 0.0d));
    }
    // Bounds 0 and 1, so the value lands in [0, 1), inside the range getParamOutOfRangeValues
    // accepts.
    this.maxActivityIndex = (0.0d + ran.nextFloat() * (1.0d - 0.0d));
    this.maxActivityIndexError = (0.0d + ran.nextFloat() * (1.0d - 0.0d));
    // filling this.segmentsGUnspotted
    this.segmentsGUnspotted = new double[0];
    for (int i = 0; i < this.segmentsGUnspotted.length; i++) {
      this.segmentsGUnspotted[i] = (0.0d + ran.nextFloat() * (30.0d - 0.0d));
    }
    // filling this.segmentsGUnspottedError
    this.segmentsGUnspottedError = new double[0];
    for (int i = 0; i < this.segmentsGUnspottedError.length; i++) {
      this.segmentsGUnspottedError[i] = (0.0d + ran.nextFloat() * (0.0d - 0.0d));
    }
    // filling this.segmentsBpUnspotted
    this.segmentsBpUnspotted = new double[0];
    for (int i = 0; i < this.segmentsBpUnspotted.length; i++) {
      this.segmentsBpUnspotted[i] = (0.0d + ran.nextFloat() * (30.0d - 0.0d));
    }
    // filling this.segmentsBpUnspottedError
    this.segmentsBpUnspottedError = new double[0];
    for (int i = 0; i < this.segmentsBpUnspottedError.length; i++) {
      this.segmentsBpUnspottedError[i] = (0.0d + ran.nextFloat() * (0.0d - 0.0d));
    }
    // filling this.segmentsRpUnspotted
    this.segmentsRpUnspotted = new double[0];
    for (int i = 0; i < this.segmentsRpUnspotted.length; i++) {
      this.segmentsRpUnspotted[i] = (0.0d + ran.nextFloat() * (30.0d - 0.0d));
    }
    // filling this.segmentsRpUnspottedError
    this.segmentsRpUnspottedError = new double[0];
    for (int i = 0; i < this.segmentsRpUnspottedError.length; i++) {
      this.segmentsRpUnspottedError[i] = (0.0d + ran.nextFloat() * (0.0d - 0.0d));
    }
    // Each band value lands in [0, 30); the error next to it has bounds 0 and 0 and so becomes
    // 0.0.
    this.gUnspotted = (0.0d + ran.nextFloat() * (30.0d - 0.0d));
    this.gUnspottedError = (0.0d + ran.nextFloat() * (0.0d - 0.0d));
    this.bpUnspotted = (0.0d + ran.nextFloat() * (30.0d - 0.0d));
    this.bpUnspottedError = (0.0d + ran.nextFloat() * (0.0d - 0.0d));
    this.rpUnspotted = (0.0d + ran.nextFloat() * (30.0d - 0.0d));
    this.rpUnspottedError = (0.0d + ran.nextFloat() * (0.0d - 0.0d));
  }

  /**
   * Prints the superclass string nested inside this class's brackets, then every field in
   * declaration order. Arrays longer than maxLen are cut to their first 20 elements, so a
   * 25-element array shows only 20 values; null arrays print as null, and scalars print in
   * Double's string form.
   */
  public String toString() {
    final int maxLen = 20;
    StringBuilder builder = new StringBuilder();
    builder.append("RotationModulationImpl [");
    builder.append(super.toString());
    builder.append(",segmentsRotationPeriod=");
    // Arrays.copyOf builds a separate truncated array only for printing; the stored array is not
    // changed.
    builder.append(segmentsRotationPeriod != null
                       ? Arrays.toString(Arrays.copyOf(segmentsRotationPeriod, Math.min(segmentsRotationPeriod.length, maxLen))) : null);
    builder.append(",segmentsRotationPeriodError=");
    builder.append(segmentsRotationPeriodError != null
                       ? Arrays.toString(Arrays.copyOf(segmentsRotationPeriodError, Math.min(segmentsRotationPeriodError.length, maxLen))) : null);
    builder.append(",segmentsRotationPeriodFap=");
    builder.append(segmentsRotationPeriodFap != null
                       ? Arrays.toString(Arrays.copyOf(segmentsRotationPeriodFap, Math.min(segmentsRotationPeriodFap.length, maxLen))) : null);
    builder.append(",segmentsCosTerm=");
    builder.append(segmentsCosTerm != null
                       ? Arrays.toString(Arrays.copyOf(segmentsCosTerm, Math.min(segmentsCosTerm.length, maxLen))) : null);
    builder.append(",segmentsCosTermError=");
    builder.append(segmentsCosTermError != null
                       ? Arrays.toString(Arrays.copyOf(segmentsCosTermError, Math.min(segmentsCosTermError.length, maxLen))) : null);
    builder.append(",segmentsSinTerm=");
    builder.append(segmentsSinTerm != null
                       ? Arrays.toString(Arrays.copyOf(segmentsSinTerm, Math.min(segmentsSinTerm.length, maxLen))) : null);
    builder.append(",segmentsSinTermError=");
    builder.append(segmentsSinTermError != null
                       ? Arrays.toString(Arrays.copyOf(segmentsSinTermError, Math.min(segmentsSinTermError.length, maxLen))) : null);
    builder.append(",segmentsA0Term=");
    builder.append(segmentsA0Term != null
                       ? Arrays.toString(Arrays.copyOf(segmentsA0Term, Math.min(segmentsA0Term.length, maxLen))) : null);
    builder.append(",segmentsA0TermError=");
    builder.append(segmentsA0TermError != null
                       ? Arrays.toString(Arrays.copyOf(segmentsA0TermError, Math.min(segmentsA0TermError.length, maxLen))) : null);
    // Scalars cannot be null, so they are appended without a check.
    builder.append(",bestRotationPeriod=");
    builder.append(bestRotationPeriod);
    builder.append(",bestRotationPeriodError=");
    builder.append(bestRotationPeriodError);
    builder.append(",segmentsActivityIndex=");
    builder.append(segmentsActivityIndex != null
                       ? Arrays.toString(Arrays.copyOf(segmentsActivityIndex, Math.min(segmentsActivityIndex.length, maxLen))) : null);
    builder.append(",segmentsActivityIndexError=");
    builder.append(segmentsActivityIndexError != null
                       ? Arrays.toString(Arrays.copyOf(segmentsActivityIndexError, Math.min(segmentsActivityIndexError.length, maxLen))) : null);
    builder.append(",maxActivityIndex=");
    builder.append(maxActivityIndex);
    builder.append(",maxActivityIndexError=");
    builder.append(maxActivityIndexError);
    builder.append(",segmentsGUnspotted=");
    builder.append(segmentsGUnspotted != null
                       ? Arrays.toString(Arrays.copyOf(segmentsGUnspotted, Math.min(segmentsGUnspotted.length, maxLen))) : null);
    builder.append(",segmentsGUnspottedError=");
    builder.append(segmentsGUnspottedError != null
                       ? Arrays.toString(Arrays.copyOf(segmentsGUnspottedError, Math.min(segmentsGUnspottedError.length, maxLen))) : null);
    builder.append(",segmentsBpUnspotted=");
    builder.append(segmentsBpUnspotted != null
                       ? Arrays.toString(Arrays.copyOf(segmentsBpUnspotted, Math.min(segmentsBpUnspotted.length, maxLen))) : null);
    builder.append(",segmentsBpUnspottedError=");
    builder.append(segmentsBpUnspottedError != null
                       ? Arrays.toString(Arrays.copyOf(segmentsBpUnspottedError, Math.min(segmentsBpUnspottedError.length, maxLen))) : null);
    builder.append(",segmentsRpUnspotted=");
    builder.append(segmentsRpUnspotted != null
                       ? Arrays.toString(Arrays.copyOf(segmentsRpUnspotted, Math.min(segmentsRpUnspotted.length, maxLen))) : null);
    builder.append(",segmentsRpUnspottedError=");
    builder.append(segmentsRpUnspottedError != null
                       ? Arrays.toString(Arrays.copyOf(segmentsRpUnspottedError, Math.min(segmentsRpUnspottedError.length, maxLen))) : null);
    builder.append(",gUnspotted=");
    builder.append(gUnspotted);
    builder.append(",gUnspottedError=");
    builder.append(gUnspottedError);
    builder.append(",bpUnspotted=");
    builder.append(bpUnspotted);
    builder.append(",bpUnspottedError=");
    builder.append(bpUnspottedError);
    builder.append(",rpUnspotted=");
    builder.append(rpUnspotted);
    builder.append(",rpUnspottedError=");
    builder.append(rpUnspottedError);
    // Closes the bracket opened before super.toString() was appended.
    builder.append("]");
    return builder.toString();
  }
}
