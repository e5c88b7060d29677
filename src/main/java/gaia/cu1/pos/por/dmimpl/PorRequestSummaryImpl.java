/*
 * Holds the metadata of one PoR request as a mutable, serializable bean on GaiaRootImpl: id,
 * creation date, sequence, execution status, comments and label. The creation date is a field of
 * this class, where PorContentsImpl passes it to BasicCreationImpl. Constructors set all six
 * fields together, and accessors read or replace one field without checks. The parameter-range
 * methods report no limits, and fillWithRandomValues assigns arbitrary values from a Random shared
 * by all instances.
 */
package gaia.cu1.pos.por.dmimpl;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.pos.por.dm.PorExecutionStatus;
import gaia.cu1.pos.por.dm.PorRequestSummary;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class PorRequestSummaryImpl extends GaiaRootImpl implements PorRequestSummary, Serializable {
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = POSDmVersion.class;
  /** The version of serialization that this class corresponds to. **/
  public static final long serialVersionUID = 1L;
  /** just used for the random data creation to generate random values **/
  static Random ran = new Random();

  /** PoR Id. **/
  protected long porId;

  /** Creation date.
   * **/
  protected long creationDate;

  /** Sequence.
   * **/
  protected long sequence;

  /** Execution Status. An Enum indicating the status of the PoR execution.
   * **/
  protected PorExecutionStatus status;

  /** User comments.
   * **/
  protected String comments;

  /** Free text label.
   * **/
  protected String label;

  /**
   * Leaves the longs at 0 and status, comments and label null.
   */
  public PorRequestSummaryImpl() {
  }

  /**
   * Stores each argument unchanged; a null status is accepted and stays null until setStatus is
   * called.
   */
  public PorRequestSummaryImpl(long porId, long creationDate, long sequence,
    PorExecutionStatus status, String comments, String label) {
    super();
    this.porId = porId;
    this.creationDate = creationDate;
    this.sequence = sequence;
    this.status = status;
    this.comments = comments;
    this.label = label;
  }

  /**
   * Copies via the getters; status is an enum constant and the strings are immutable, so the copy
   * shares no changeable state with copyObj. A null copyObj throws NullPointerException.
   */
  public PorRequestSummaryImpl(PorRequestSummary copyObj) {
    this(copyObj.getPorId(), copyObj.getCreationDate(), copyObj.getSequence(), copyObj.getStatus(),
        copyObj.getComments(), copyObj.getLabel());
  }

  /**
   * Returns a random long value within [lower:upper].
   */
  private long getNextRandomLong(long lower, long upper) {
    // Same float formula as in PorContentsImpl: lower + f * (upper - lower) with f in [0, 1). With
    // the full long range, f = 0 yields Long.MIN_VALUE, and values past the long limits clamp on
    // the cast.
    float f = PorRequestSummaryImpl.ran.nextFloat();
    return (long) (f * upper + lower - f * lower);
  }

  @Override
  public long getPorId() {
    return this.porId;
  }

  @Override
  public void setPorId(long porId) {
    this.porId = porId;
  }

  @Override
  public long getCreationDate() {
    return this.creationDate;
  }

  @Override
  public void setCreationDate(long creationDate) {
    this.creationDate = creationDate;
  }

  @Override
  public long getSequence() {
    return this.sequence;
  }

  @Override
  public void setSequence(long sequence) {
    this.sequence = sequence;
  }

  @Override
  public PorExecutionStatus getStatus() {
    return this.status;
  }

  @Override
  public void setStatus(PorExecutionStatus status) {
    this.status = status;
  }

  @Override
  public String getComments() {
    return this.comments;
  }

  @Override
  public void setComments(String comments) {
    this.comments = comments;
  }

  @Override
  public String getLabel() {
    return this.label;
  }

  @Override
  public void setLabel(String label) {
    this.label = label;
  }

  /**
   * Returns a fresh, empty HashMap on every call, so this type declares no minimum limits and a
   * caller may change the result without effect on later calls.
   */
  @Override
  public Map<String, Double> getParamMinValues() {
    Map<String, Double> minMap = new HashMap<String, Double>();
    return minMap;
  }

  /**
   * Also a fresh empty map, as are the out-of-range values below.
   */
  @Override
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> maxMap = new HashMap<String, Double>();
    return maxMap;
  }

  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> outOfRangeMap = new HashMap<String, Double>();
    return outOfRangeMap;
  }

  @Override
  public void fillWithRandomValues() {
    this.porId = getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
    // creationDate is drawn like any other long, so it may be negative.
    this.creationDate = getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
    this.sequence = getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
    // values()[0] is the first declared constant, DRAFT, so random filling never yields DISPATCHED
    // or CANCELLED.
    this.status = PorExecutionStatus.values()[0];
    this.comments = String.valueOf(PorRequestSummaryImpl.ran.nextLong());
    this.label = String.valueOf(PorRequestSummaryImpl.ran.nextLong());
  }

  /**
   * Format: PorRequestSummaryImpl
   * [porId=...,creationDate=...,sequence=...,status=...,comments=...,label=...]; no superclass
   * text is included, and a null status prints as null.
   */
  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("PorRequestSummaryImpl [");
    b.append("porId");
    b.append("=");
    b.append(this.porId);
    b.append(",");
    b.append("creationDate");
    b.append("=");
    b.append(this.creationDate);
    b.append(",");
    b.append("sequence");
    b.append("=");
    b.append(this.sequence);
    b.append(",");
    b.append("status");
    b.append("=");
    b.append(this.status);
    b.append(",");
    b.append("comments");
    b.append("=");
    b.append(this.comments);
    b.append(",");
    b.append("label");
    b.append("=");
    b.append(this.label);
    b.append("]");
    return b.toString();
  }

}
