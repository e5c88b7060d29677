package gaia.cu1.mit.gbot.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.events.dm.SefExecutionStatus;
import gaia.cu1.mit.gbot.dm.OptRequestSummary;
import gaia.cu1.mit.gbot.dm.OptoRequestSummary;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Adds a second solutionId field that hides the inherited one. getSolutionId and setSolutionId
 * here read and write only this field and leave the parent's copy unchanged.
 */
public class OptoRequestSummaryImpl extends OptRequestSummaryImpl
implements OptoRequestSummary, Serializable {

  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MITDmVersion.class;

  public static final long serialVersionUID = 1L;
  static Random ran = new Random();

  protected long solutionId;

  public OptoRequestSummaryImpl() {
  }

  public OptoRequestSummaryImpl(long solutionId, long optId, long sequence,
      SefExecutionStatus status, String comments) {
    super(solutionId, optId, sequence, status, comments);
    // Both solutionId fields start equal. A later setSolutionId changes only this one.
    this.solutionId = solutionId;
  }

  public OptoRequestSummaryImpl(OptoRequestSummary dm) {
    this(dm.getSolutionId(), dm.getOptId(), dm.getSequence(), dm.getStatus(), dm.getComments());
  }

  /**
   * The parent's solutionId is taken from dm and this one from the argument, so the two can differ
   * from the start.
   */
  public OptoRequestSummaryImpl(OptRequestSummary dm, long solutionId) {
    super(dm);
    this.solutionId = solutionId;
  }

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
   * Returns a copy of the minimum values of the parent.
   */
  @Override
  public Map<String, Double> getParamMinValues() {
    // Returns a copy, so changes to the result never reach the parent's map. A null parent map
    // yields an empty one.
    Map<String, Double> d = super.getParamMinValues();
    Map<String, Double> dr = new HashMap<>();
    if (d != null) {
      dr.putAll(d);
    }
    return dr;
  }

  /**
   * Returns a copy of the maximum values of the parent.
   */
  @Override
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> d = super.getParamMaxValues();
    Map<String, Double> dr = new HashMap<>();
    if (d != null) {
      dr.putAll(d);
    }
    return dr;
  }

  /**
   * Returns a copy of the out-of-range values of the parent.
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> d = super.getParamOutOfRangeValues();
    Map<String, Double> dr = new HashMap<>();
    if (d != null) {
      dr.putAll(d);
    }
    return dr;
  }

  @Override
  public void fillWithRandomValues() {
    // The parent call also draws the inherited solutionId. This class's field is drawn separately
    // afterwards, so the two usually differ.
    super.fillWithRandomValues();
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("OptoRequestSummaryImpl [");
    // The embedded parent text shows the inherited solutionId. The trailing one is the value
    // getSolutionId returns.
    sb.append(super.toString());
    sb.append(",solutionId=");
    sb.append(solutionId);
    sb.append("]");
    return sb.toString();
  }

}
