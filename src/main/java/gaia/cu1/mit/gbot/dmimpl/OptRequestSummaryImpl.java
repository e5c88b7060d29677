package gaia.cu1.mit.gbot.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.events.dm.SefExecutionStatus;
import gaia.cu1.mit.gbot.dm.OptRequestSummary;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Mutable summary of one optimisation request: its solution and opt ids, arrival sequence number,
 * execution status and free-text comments. Subclasses declare their own solutionId field, which
 * hides this one.
 */
public class OptRequestSummaryImpl extends GaiaRootImpl
implements OptRequestSummary, Serializable {

  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MITDmVersion.class;

  public static final long serialVersionUID = 1L;
  /**
   * Shared by all instances of this class. Subclasses declare their own generator, which hides
   * this one.
   */
  static Random ran = new Random();

  protected long solutionId;
  protected long optId;
  protected long sequence;
  protected SefExecutionStatus status;
  protected String comments;

  public OptRequestSummaryImpl() {
  }

  /**
   * Arguments are stored unchecked, and status and comments may be null. Subclass constructors
   * pass through here, so this class's solutionId is always set, even when a subclass keeps a
   * separate one.
   */
  public OptRequestSummaryImpl(long solutionId, long optId, long sequence, SefExecutionStatus status,
      String comments) {
    super();
    this.solutionId = solutionId;
    this.optId = optId;
    this.sequence = sequence;
    this.status = status;
    this.comments = comments;
  }

  /**
   * A null dm throws NullPointerException. The status and comments references are shared, not
   * copied.
   */
  public OptRequestSummaryImpl(OptRequestSummary dm) {
    this(dm.getSolutionId(), dm.getOptId(), dm.getSequence(), dm.getStatus(), dm.getComments());
  }

  /**
   * Same scaling as min + temp*(max - min) with temp in [0, 1), computed in float. For example,
   * min = 0, max = 1000, temp = 0.5 gives 500.
   */
  private long getNextRandomLong(final long min, final long max) {
    final float temp = ran.nextFloat();
    return (long) ((temp * max) + min - (temp * min));
  }

  /**
   * Returns an autoId/joinId /id which applies to all solutions the OPT has an entry for.
   * 
   * @return autoId
   */
  @Override
  public long getSolutionId() {
    return solutionId;
  }

  /**
   * Sets a autoId/joinId/id which applies to all solutions the OPT has an entry for.
   * 
   * @param autoId autoId
   */
  @Override
  public void setSolutionId(final long autoId) {
    solutionId = autoId;
  }

  /**
   * Returns a cu1g-unique optimisation request id.
   * 
   * @return optId
   */
  @Override
  public long getOptId() {
    return optId;
  }

  /**
   * Sets a cu1g-unique optimisation request id.
   * 
   * @param optId optId
   */
  @Override
  public void setOptId(final long optId) {
    this.optId = optId;
  }

  /**
   * Returns a number that indicates the order in which the OPT requests were received.
   * 
   * @return sequence
   */
  @Override
  public long getSequence() {
    return sequence;
  }

  /**
   * Sets a number that indicates the order in which the OPT requests were received.
   * 
   * @param sequence sequence
   */
  @Override
  public void setSequence(final long sequence) {
    this.sequence = sequence;
  }

  /**
   * Returns overall status of the SEF solution request This is similar to the SefStatus enumeration,
   * but with an extra status ‘Partial’, which is typically returned when only some of the solutions
   * are directly available. For example, if the request has been partly executed by the IGaia, the
   * Gbot may indicate that output for the processed solutions is available with a SefStatus entry
   * of ‘Partial’. Used by Gbot to report the status of the SEF request. Details of the output
   * solutions of integration are in the Integration Results (Gbot_Int). Details of the status of
   * the request are in the Request Summary (Gbot_Summary).
   * 
   * @return status
   */
  @Override
  public SefExecutionStatus getStatus() {
    return status;
  }

  /**
   * Sets overall status of the SEF solution request This is similar to the SefStatus enumeration,
   * but with an extra status ‘Partial’, which is typically returned when only some of the solutions
   * are directly available. For example, if the request has been partly executed by the IGaia, the
   * Gbot may indicate that output for the processed solutions is available with a SefStatus entry
   * of ‘Partial’. Used by Gbot to report the status of the SEF request. Details of the output
   * solutions of integration are in the Integration Results (Gbot_Int). Details of the status of
   * the request are in the Request Summary (Gbot_Summary).
   * 
   * @param status status
   */
  @Override
  public void setStatus(final SefExecutionStatus status) {
    this.status = status;
  }

  /**
   * Returns the pipeline may store error or warning messages generated by GBOT in a comments
   * record.
   * 
   * @return comments
   */
  @Override
  public String getComments() {
    return comments;
  }

  /**
   * Sets the pipeline may store error or warning messages generated by GBOT in a comments record.
   * 
   * @param comments comments
   */
  @Override
  public void setComments(final String comments) {
    this.comments = comments;
  }

  /**
   * @return an empty Map
   */
  @Override
  public Map<String, Double> getParamMinValues() {
    // Returns a fresh empty map on each call, which subclasses then copy.
    return new HashMap<>();
  }

  /**
   * @return an empty Map
   */
  @Override
  public Map<String, Double> getParamMaxValues() {
    return new HashMap<>();
  }

  /**
   * @return an empty Map
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    return new HashMap<>();
  }


  // Utility methods
  @Override
  public void fillWithRandomValues() {
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    optId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    // The sequence is drawn from the full long range, so it can be negative and implies no arrival
    // order.
    sequence = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    // The status is not random: it is always the first declared SefExecutionStatus constant. An
    // enum with no constants would throw ArrayIndexOutOfBoundsException here.
    status = SefExecutionStatus.values()[0];
    comments = String.valueOf(ran.nextLong());
  }

  @Override
  public String toString() {
    // Reads this class's solutionId field directly. In a subclass that hides the field, this shows
    // the inherited value, not the one getSolutionId returns.
    final StringBuilder sb = new StringBuilder();
    sb.append("OptRequestSummaryImpl [");
    sb.append("solutionId=");
    sb.append(solutionId);
    sb.append(",optId=");
    sb.append(optId);
    sb.append(",sequence=");
    sb.append(sequence);
    sb.append(",status=");
    sb.append(status);
    sb.append(",comments=");
    sb.append(comments);
    sb.append("]");
    return sb.toString();
  }

}
