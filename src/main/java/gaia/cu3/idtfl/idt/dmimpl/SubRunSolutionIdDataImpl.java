package gaia.cu3.idtfl.idt.dmimpl;

import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtIntervalImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.idt.dm.SubRunSolutionIdData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the data model interface {@link SubRunSolutionIdData}.
 * <p>
 * This class contains information about a sub run solution ID.
 * 
 */
public class SubRunSolutionIdDataImpl extends BasicObmtIntervalImpl implements SubRunSolutionIdData, Serializable {
  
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

  /** Solution ID of the processed sub run. */
  protected long solutionId;

  // ---------------------------------------------------------------------------
  /**
   * No-arg constructor - it is recommended NOT to use it.
   */
  public SubRunSolutionIdDataImpl() {
    //no implementation needed
  }

  /**
   * Creates an Object of the type SubRunSolutionIdDataImpl filled with all the
   * data values in the constructor.
   */
  public SubRunSolutionIdDataImpl(long obmtStartTime, long obmtEndTime, long solutionId) {
    // The base interval stores the OBMT start and end times. solutionId is the only field this
    // class adds.
    super(obmtStartTime, obmtEndTime);

    this.solutionId = solutionId;
  }

  /**
   * Creates a new SubRunSolutionIdDataImpl instance initialised by the values in
   * the passed instance.
   * 
   * @param input
   *          SubRunSolutionIdData instance to be copied.
   */
  public SubRunSolutionIdDataImpl(SubRunSolutionIdData input) {
    // A null input throws NullPointerException here.
    this(input.getStartTime(), input.getEndTime(), input.getSolutionId());
  }

  /**
   * Creates an Object of the type SubRunSolutionIdDataImpl filled with all the
   * data values in the constructor.
   */
  public SubRunSolutionIdDataImpl(BasicObmtInterval basicObmtInt, long solutionId) {
    // Start and end come from the given interval through the base class.
    super(basicObmtInt);

    this.solutionId = solutionId;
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
      // The draw is a float in [0, 1) with only 2^24 possible values, so results land on coarse
      // points of the range.
      float rand = ran.nextFloat();
      // This is min + rand * (max - min) computed in float, so no long subtraction can wrap. For
      // the full long range, rand = 0 gives Long.MIN_VALUE and rand = 0.5 gives 0. The cast clamps
      // values beyond the long range to its ends.
      return (long) (rand * max + min - rand * min);
  }

  //---------------------------------------------------------------------------
  /**
   * Get Solution ID of the processed sub run
   *
   * @return long Solution ID of the processed sub run
   */
  public long getSolutionId() {
    return this.solutionId;
  }

  //---------------------------------------------------------------------------
  /**
   * Set Solution ID of the processed sub run
   *
   * @param solutionId Solution ID of the processed sub run
   */
  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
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
      // The result keeps the base class entries for the interval fields and adds none for
      // solutionId.
      final Map<String, Double> parent = super.getParamMinValues();
      // A new map is built on each call, so callers can change it without affecting the base class
      // map.
      final Map<String, Double> current = new HashMap<String, Double>();

      // A null map from the base class gives an empty result rather than null.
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
      // Same merge as for the minimum limits: the base entries are copied into a fresh map, or the
      // map is left empty if the base returns null.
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
      // Same merge again. Only inherited entries appear, in a new map on each call.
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
      // The interval fields are randomised first. Only solutionId is set afterwards.
      super.fillWithRandomValues();

      // The value is drawn over the whole long range, so negative IDs are possible.
      solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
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
    // The output nests the base representation before solutionId, all inside brackets after the
    // simple class name.
    StringBuilder sb = new StringBuilder().append( SubRunSolutionIdDataImpl.class.getSimpleName() ).append( " [" );
    sb.append( super.toString() );
    sb.append( ",solutionId=" ).append( solutionId );
    sb.append( "]" );
    return sb.toString();
  }
}
