package gaia.cu3.idtfl.idt.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.idt.dm.SocMessageSent;
import gaia.cu3.idtfl.idt.dm.SocMessageType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class contains the solution id, message type and processed data range
 * of an already sent message to SOC.
 * 
 */
public class SocMessageSentImpl extends GaiaRootImpl implements SocMessageSent, Serializable {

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
	   * Id of the solution, e.g. the timestamp (as long *milliseconds*) of when the
	   * solution run was started.
	   */
	protected long solutionId;

  /**
   * The message type
   */
  protected SocMessageType messageType;

  /**
   * The start of the data processed, which coincides with the slice start in
   * the case of A, B, C1, C2, D and the rest in the case of E is the overlap
   */
  protected long dataRangeStart;

  /**
   * The end of the data processed, which coincides with the slice end in the
   * case of A, B, C1, C2, D and the rest in the case of E is the overlap
   */
  protected long dataRangeEnd;

  // ---------------------------------------------------------------------------
  /**
   * No-arg constructor - it is recommended NOT to use it.
   */
  public SocMessageSentImpl() {
	
  }

  /**
   * Creates an Object of the type SocMessageSentImpl filled with all the data
   * values in the constructor.
   */
  public SocMessageSentImpl(long solutionId, SocMessageType messageType, long dataRangeStart, long dataRangeEnd) {
	  
	  // The constructor performs no checks. messageType may be null, and dataRangeStart may be
	  // after dataRangeEnd.
	  this.solutionId = solutionId;
	  
	  this.messageType = messageType;
	  
	  this.dataRangeStart = dataRangeStart;
	  
	  this.dataRangeEnd = dataRangeEnd;
  }

  /**
   * Creates a new SocMessageSentImpl instance initialised by the values in the
   * passed instance.
   * 
   * @param input
   *          SocMessageSent instance to be copied.
   */
  public SocMessageSentImpl(SocMessageSent input) {
	  // A null input throws NullPointerException. The message type is copied as the same reference
	  // the input returns.
	  this(input.getSolutionId(), input.getMessageType(), input.getDataRangeStart(), input.getDataRangeEnd());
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
      // The draw is a float in [0, 1) with only 2^24 possible values, so results are coarse points
      // over the range.
      float rand = ran.nextFloat();
      // This is min + rand * (max - min) computed entirely in float, so the full long range never
      // overflows the way a long subtraction would. For the full range, rand = 0 gives
      // Long.MIN_VALUE and rand = 0.5 gives 0. The cast clamps results outside the long range to
      // its ends.
      return (long) (rand * max + min - rand * min);
  }

  //---------------------------------------------------------------------------
  /**
   * Get Id of the solution, e.g. the timestamp (as long *milliseconds*) of when the
   * solution run was started.
   *
   * @return long Id of the solution, e.g. the timestamp (as long
   * *milliseconds*) of when the solution run was started
   */
  public long getSolutionId() {
	    return this.solutionId;
  }

  //---------------------------------------------------------------------------
  /**
   * Set Id of the solution, e.g. the timestamp (as long *milliseconds*) of when the
   * solution run was started.
   *
   * @param solutionId Id of the solution, e.g. the timestamp (as long
   *  *milliseconds*) of when the solution run was started
   */
  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

  //---------------------------------------------------------------------------
  /**
   * Get The message type
   *
   * @return SocMessageType The message type
   */
  public SocMessageType getMessageType() {
    return this.messageType;
  }

  //---------------------------------------------------------------------------
  /**
   * Set The message type
   *
   * @param messageType The message type
   */
  public void setMessageType(SocMessageType messageType) {
    this.messageType = messageType;
  }

  //---------------------------------------------------------------------------
  /**
   * Get The start of the data processed, which coincides with the slice start
   * in the case of A, B, C1, C2, D and the rest in the case of E is the overlap
   *
   * @return long The start of the data processed, which coincides with the
   *  slice start in the case of A, B, C1, C2, D and the rest in the case of E
   * is the overlap
   */
  public long getDataRangeStart() {
    return this.dataRangeStart;
  }

  //---------------------------------------------------------------------------
  /**
   * Set The start of the data processed, which coincides with the slice start
   * in the case of A, B, C1, C2, D and the rest in the case of E is the overlap
   *
   * @param dataRangeStart The start of the data processed, which coincides with
   *  the slice start in the case of A, B, C1, C2, D and the rest in the case
   * of E is the overlap
   */
  public void setDataRangeStart(long dataRangeStart) {
    this.dataRangeStart = dataRangeStart;
  }

  //---------------------------------------------------------------------------
  /**
   * Get The end of the data processed, which coincides with the slice end in
   * the case of A, B, C1, C2, D and the rest in the case of E is the overlap
   *
   * @return long The end of the data processed, which coincides with the slice
   *  end in the case of A, B, C1, C2, D and the rest in the case of E is the
   * overlap
   */
  public long getDataRangeEnd() {
    return this.dataRangeEnd;
  }

  //---------------------------------------------------------------------------
  /**
   * Set The end of the data processed, which coincides with the slice end in
   * the case of A, B, C1, C2, D and the rest in the case of E is the overlap
   *
   * @param dataRangeEnd The end of the data processed, which coincides with the
   *  slice end in the case of A, B, C1, C2, D and the rest in the case of E is
   * the overlap
   */
  public void setDataRangeEnd(long dataRangeEnd) {
    this.dataRangeEnd = dataRangeEnd;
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
      // Nothing is merged from a parent here. Each call returns a new empty map, so no field of
      // this class has a minimum entry.
      final Map<String, Double> current = new HashMap<String, Double>();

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
      // As with the minimum limits, this returns a new empty map on every call, and no field here
      // has a maximum entry.
      final Map<String, Double> current = new HashMap<String, Double>();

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
      // A new empty map is returned on every call, so no field here has an out-of-range entry.
      final Map<String, Double> current = new HashMap<String, Double>();

      return current;
  }

  //---------------------------------------------------------------------------
  /**
   * This method sets some parameters of the entity with random values in the
   * "valid" range of each.
   */
  @Override
  public void fillWithRandomValues() {

      // Only the four fields of this class are set. solutionId is drawn over the whole long range,
      // so it is not limited to plausible millisecond timestamps.
      solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      // The message type is always the first element of values(), never random. If that array is
      // empty, this throws ArrayIndexOutOfBoundsException.
      messageType = SocMessageType.values()[0];
      // Start and end are drawn independently, so the start may exceed the end.
      dataRangeStart = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      dataRangeEnd = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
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
    // No base representation is included here. A null messageType prints as "null".
    StringBuilder sb = new StringBuilder().append( SocMessageSentImpl.class.getSimpleName() ).append( " [" );
    sb.append( "solutionId=" ).append( solutionId );
    sb.append( ",messageType=" ).append( messageType );
    sb.append( ",dataRangeStart=" ).append( dataRangeStart );
    sb.append( ",dataRangeEnd=" ).append( dataRangeEnd );
    sb.append( "]" );
    return sb.toString();
  }
}
