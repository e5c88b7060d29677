package gaia.cu3.idtfl.idt.dmimpl;

import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtIntervalImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.idt.dm.RunSolutionIdData;
import gaia.cu3.idtfl.idt.dm.SubRunSolutionIdData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the data model interface {@link RunSolutionIdData}.
 * <p>
 * This class contains the meta data of the estimated rotation model solution.
 * 
 */
public class RunSolutionIdDataImpl extends BasicObmtIntervalImpl implements RunSolutionIdData, Serializable {
  
  /** Data model version */
  public static final String dmVersion = "21.0.0";
  
  /** Data model version class */
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;
  
  /** Serialisation version */
  public static final long serialVersionUID = 1L;
  
  /**
   * Random generator, used for the random generation of the test data.
   */  
  static Random ran = new Random();

  /**
   * Solution Id to be used for this slice at the Almagest.
   */
  protected long solutionId;

  /**
   * Full range start of the output slice.
   */
  protected long fullRangeStart;

  /**
   * Full range end of the output slice.
   */
  protected long fullRangeEnd;

  /**
   * Full XM range start of the output slice.
   */
  protected long fullXmRangeStart;

  /**
   * Full XM range end of the output slice.
   */
  protected long fullXmRangeEnd;

  /**
   * XM solution id of the output slice.
   */
  protected long xmSolutionId;

  /**
   * List of processed sub run solution IDs.
   */
  protected List<SubRunSolutionIdData> subRuns;

  /**
   * List of delayed sub run solution IDs.
   */
  protected List<SubRunSolutionIdData> delayedSubRuns;

  // ---------------------------------------------------------------------------
  /**
   * No-arg constructor - it is recommended NOT to use it.
   */
  public RunSolutionIdDataImpl() {
    //no implementation needed
  }

  /**
   * Creates an Object of the type RunSolutionIdDataImpl filled with all the
   * data values in the constructor.
   */
  public RunSolutionIdDataImpl(long obmtStartTime, long obmtEndTime, long solutionId, long fullRangeStart,
      long fullRangeEnd, long fullXmRangeStart, long fullXmRangeEnd, long xmSolutionId,
      List<SubRunSolutionIdData> subRuns, List<SubRunSolutionIdData> delayedSubRuns) {
    // The base interval holds the OBMT start and end times. This class only adds the fields set
    // below.
    super(obmtStartTime, obmtEndTime);

    this.solutionId = solutionId;
    this.fullRangeStart = fullRangeStart;
    this.fullRangeEnd = fullRangeEnd;
    this.fullXmRangeStart = fullXmRangeStart;
    this.fullXmRangeEnd = fullXmRangeEnd;
    this.xmSolutionId = xmSolutionId;
    // The lists are stored by reference, not copied. Later changes the caller makes to them show
    // through this object, and a null list stays null.
    this.subRuns = subRuns;
    this.delayedSubRuns = delayedSubRuns;
  }

  /**
   * Creates a new RunSolutionIdDataImpl instance initialised by the values in the
   * passed instance.
   * 
   * @param input
   *          RunSolutionIdData instance to be copied.
   */
  public RunSolutionIdDataImpl(RunSolutionIdData input) {
    // A null input throws NullPointerException here. The list fields get whatever the input's
    // getters return. With this class's getters, the copy and the input therefore share the same
    // list objects.
    this(input.getStartTime(), input.getEndTime(), input.getSolutionId(), input.getFullRangeStart(),
        input.getFullRangeEnd(), input.getFullXmRangeStart(), input.getFullXmRangeEnd(),
        input.getXmSolutionId(), input.getSubRuns(), input.getDelayedSubRuns());
  }

  /**
   * Creates an Object of the type RunSolutionIdDataImpl filled with all the
   * data values in the constructor.
   */
  public RunSolutionIdDataImpl(BasicObmtInterval basicObmtInt, long solutionId, long fullRangeStart, long fullRangeEnd,
      long fullXmRangeStart, long fullXmRangeEnd, long xmSolutionId, List<SubRunSolutionIdData> subRuns,
      List<SubRunSolutionIdData> delayedSubRuns) {
    // The base class takes start and end from the given interval. The remaining fields are set
    // exactly as in the long-based constructor.
    super(basicObmtInt);

    this.solutionId = solutionId;
    this.fullRangeStart = fullRangeStart;
    this.fullRangeEnd = fullRangeEnd;
    this.fullXmRangeStart = fullXmRangeStart;
    this.fullXmRangeEnd = fullXmRangeEnd;
    this.xmSolutionId = xmSolutionId;
    // As in the other constructor, the lists are kept by reference.
    this.subRuns = subRuns;
    this.delayedSubRuns = delayedSubRuns;
  }

  //---------------------------------------------------------------------------
  /**
   * This method returns an uniformly distributed random number between min and
   * max.
   * @param min
   * @param max
   * @return long random number
   */
  private long getNextRandomLong(long min, long max) {
      // The draw is a float in [0, 1) with only 2^24 possible values, so every result is one of at
      // most that many points spread over the requested range.
      float rand = ran.nextFloat();
      // This equals min + rand * (max - min), but no difference is taken in long arithmetic, where
      // Long.MAX_VALUE - Long.MIN_VALUE would wrap to -1. All terms are float, so the two limits
      // round to -2^63 and 2^63. rand = 0 gives Long.MIN_VALUE, and rand = 0.5 gives 2^62 - 2^63 +
      // 2^62 = 0. The cast to long clamps anything outside the long range to its nearest end.
      return (long) (rand * max + min - rand * min);
  }

  //---------------------------------------------------------------------------
  /**
   * Get Solution Id to be used for this slice at the Almagest
   *
   * @return long Solution Id to be used for this slice at the Almagest
   */
  public long getSolutionId() {
    return this.solutionId;
  }

  //---------------------------------------------------------------------------
  /**
   * Set Solution Id to be used for this slice at the Almagest
   *
   * @param solutionId Solution Id to be used for this slice at the Almagest
   */
  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

  //---------------------------------------------------------------------------
  /**
   * Get Full range start of the output slice
   *
   * @return long Full range start of the output slice
   */
  public long getFullRangeStart() {
    return this.fullRangeStart;
  }

  //---------------------------------------------------------------------------
  /**
   * Set Full range start of the output slice
   *
   * @param fullRangeStart Full range start of the output slice
   */
  public void setFullRangeStart(long fullRangeStart) {
    this.fullRangeStart = fullRangeStart;
  }

  //---------------------------------------------------------------------------
  /**
   * Get Full range end of the output slice
   *
   * @return long Full range end of the output slice
   */
  public long getFullRangeEnd() {
    return this.fullRangeEnd;
  }

  //---------------------------------------------------------------------------
  /**
   * Set Full range end of the output slice
   *
   * @param fullRangeEnd Full range end of the output slice
   */
  public void setFullRangeEnd(long fullRangeEnd) {
    this.fullRangeEnd = fullRangeEnd;
  }

  //---------------------------------------------------------------------------
  /**
   * Get Full XM range start of the output slice
   *
   * @return long Full XM range start of the output slice
   */
  public long getFullXmRangeStart() {
    return this.fullXmRangeStart;
  }

  //---------------------------------------------------------------------------
  /**
   * Set Full XM range start of the output slice
   *
   * @param fullXmRangeStart Full XM range start of the output slice
   */
  public void setFullXmRangeStart(long fullXmRangeStart) {
    this.fullXmRangeStart = fullXmRangeStart;
  }

  //---------------------------------------------------------------------------
  /**
   * Get Full XM range end of the output slice
   *
   * @return long Full XM range end of the output slice
   */
  public long getFullXmRangeEnd() {
    return this.fullXmRangeEnd;
  }

  //---------------------------------------------------------------------------
  /**
   * Set Full XM range end of the output slice
   *
   * @param fullXmRangeEnd Full XM range end of the output slice
   */
  public void setFullXmRangeEnd(long fullXmRangeEnd) {
    this.fullXmRangeEnd = fullXmRangeEnd;
  }

  //---------------------------------------------------------------------------
  /**
   * Get XM solution id of the output slice
   *
   * @return long XM solution id of the output slice
   */
  public long getXmSolutionId() {
    return this.xmSolutionId;
  }

  //---------------------------------------------------------------------------
  /**
   * Set XM solution id of the output slice
   *
   * @param xmSolutionId XM solution id of the output slice
   */
  public void setXmSolutionId(long xmSolutionId) {
    this.xmSolutionId = xmSolutionId;
  }

  //---------------------------------------------------------------------------
  /**
   * Get List of processed sub run solution IDs
   *
   * @return List of processed sub run solution IDs
   */
  public List<SubRunSolutionIdData> getSubRuns() {
    return this.subRuns;
  }

  //---------------------------------------------------------------------------
  /**
   * Set List of processed sub run solution IDs
   *
   * @param subRuns List of processed sub run solution IDs
   */
  public void setSubRuns(List<SubRunSolutionIdData> subRuns) {
    this.subRuns = subRuns;
  }

  //---------------------------------------------------------------------------
  /**
   * Get List of delayed sub run solution IDs
   *
   * @return List of delayed sub run solution IDs
   */
  public List<SubRunSolutionIdData> getDelayedSubRuns() {
    return this.delayedSubRuns;
  }

  //---------------------------------------------------------------------------
  /**
   * Set List of delayed sub run solution IDs
   *
   * @param delayedSubRuns List of delayed sub run solution IDs
   */
  public void setDelayedSubRuns(List<SubRunSolutionIdData> delayedSubRuns) {
    this.delayedSubRuns = delayedSubRuns;
  }

  //---------------------------------------------------------------------------
  /**
   * Returns a map with the parameter name as the key and the min value that the
   * parameter can take as the value for the key.
   * 
   * If minimum value is not defined for this parameter (can be any value) null
   * should be returned as value.
   * 
   * Note that if the parameter is define as an integer, then Double.NaN should
   * be used as min value.
   * 
   * @return map with parameter names as key and the value for the minimum
   *         limits
   */
  @Override
  public Map<String, Double> getParamMinValues() {
      // The result starts from the base class limits, so entries for the inherited interval fields
      // are kept. No entry is added for this class's own fields, so none of them carries a
      // minimum.
      final Map<String, Double> parent = super.getParamMinValues();
      // A new map is built on each call, so callers may change the result without affecting the
      // map the base class returned.
      final Map<String, Double> current = new HashMap<String, Double>();

      // If the base class returns null, the result is an empty map rather than null.
      if (parent != null) {
          current.putAll(parent);
      }

      return current;
  }

  //---------------------------------------------------------------------------
  /**
   * Returns a map with the parameter name as the key and the max value that the
   * parameter can take as the value for the key.
   * 
   * If maximum value is not defined for this parameter (can be any value) null
   * should be returned as value.
   * 
   * Note that if the parameter is define as an integer, then Double.NaN should
   * be used as max value.
   * 
   * @return map with parameter names as key and the value for the maximum
   *         limits
   */
  @Override
  public Map<String, Double> getParamMaxValues() {
      // Same merge as for the minimum limits: a fresh copy of the base class entries, empty if the
      // base returns null, with nothing added for this class's fields.
      final Map<String, Double> parent = super.getParamMaxValues();
      final Map<String, Double> current = new HashMap<String, Double>();

      if (parent != null) {
          current.putAll(parent);
      }

      return current;
  }

  //---------------------------------------------------------------------------
  /**
   * Returns a map with the parameter name as the key and for a specific
   * parameter the value for the key:
   * <ul>
   * <li>'Double.NaN' in case of an integer parameter</li>
   * <li>null in case no <code>double</code> out of range values can be
   * provided.</li>
   * <li>a number with a value in the limit is safe to check for values
   * that are greater than that number value. For instance if a radial velocity
   * for a star should be a value between 0 and 1000, the max limit could be
   * <code>9999.99</code> and the min limit could be <code>-9999.99</code></li>
   * </ul>
   * 
   * @return map with parameter names as key and the value for the out of range
   *         (double type only)
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
      // Same merge as for the minimum and maximum limits. Only inherited entries can appear,
      // copied into a new map on each call.
      final Map<String, Double> parent = super.getParamOutOfRangeValues();
      final Map<String, Double> current = new HashMap<String, Double>();

      if (parent != null) {
          current.putAll(parent);
      }

      return current;
  }

  //---------------------------------------------------------------------------
  /**
   * This method sets some parameters of the entity with random values in the
   * "valid" range of each.
   */
  @Override
  public void fillWithRandomValues() {
      // The base interval fields are randomised first. The lines below only overwrite fields
      // declared in this class.
      super.fillWithRandomValues();

      // Each long field is drawn independently over the full long range, so a start may come out
      // larger than its end. The two lists are not touched and stay as they were, which is null
      // after the no-arg constructor.
      solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      fullRangeStart = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      fullRangeEnd = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      fullXmRangeStart = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      fullXmRangeEnd = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      xmSolutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
  }

  //---------------------------------------------------------------------------
  /**
   * Returns a string representation of the object. In general, the
   * <code>toString</code> method returns a string that "textually represents"
   * this object.
   * 
   * @return a string representation of this object.
   */
  @Override
  public String toString() {
    // The output is the simple class name, the base representation and then each field, all inside
    // brackets. Null lists print as "null", and others use their own toString.
    StringBuilder sb = new StringBuilder().append( RunSolutionIdDataImpl.class.getSimpleName() ).append( " [" );
    sb.append( super.toString() );
    sb.append( ",solutionId=" ).append( solutionId );
    sb.append( ",fullRangeStart=" ).append( fullRangeStart );
    sb.append( ",fullRangeEnd=" ).append( fullRangeEnd );
    sb.append( ",fullXmRangeStart=" ).append( fullXmRangeStart );
    sb.append( ",fullXmRangeEnd=" ).append( fullXmRangeEnd );
    sb.append( ",xmSolutionId=" ).append( xmSolutionId );
    sb.append( ",subRuns=" ).append( subRuns );
    sb.append( ",delayedSubRuns=" ).append( delayedSubRuns );
    sb.append( "]" );
    return sb.toString();
  }
}
