/*
 * Holds a solution ID with a sequence value and a comment as a mutable, serializable bean on
 * GaiaRootImpl. Constructors set the three fields together, and accessors read or replace single
 * fields with no checks. The parameter-range methods report no limits, and fillWithRandomValues
 * assigns arbitrary values from a Random shared by all instances.
 */
package gaia.cu1.pos.por.dmimpl;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.pos.por.dm.SequenceIdTracker;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SequenceIdTrackerImpl extends GaiaRootImpl implements SequenceIdTracker, Serializable {
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = POSDmVersion.class;
  /** The version of serialization that this class corresponds to. **/
  public static final long serialVersionUID = 1L;
  /** just used for the random data creation to generate random values **/
  static Random ran = new Random();

  /** Solution ID. **/
  protected long solutionId;

  /** Sequence.
   * **/
  protected long sequence;

  /** Comment.
   * **/
  protected String comment;

  /**
   * Leaves solutionId and sequence at 0 and comment null.
   */
  public SequenceIdTrackerImpl() {
  }

  /**
   * Stores the three values unchanged; a null comment is accepted.
   */
  public SequenceIdTrackerImpl(long solutionId, long sequence, String comment) {
    super();
    this.solutionId = solutionId;
    this.sequence = sequence;
    this.comment = comment;
  }

  /**
   * Copies via the three getters; a null copyObj throws NullPointerException.
   */
  public SequenceIdTrackerImpl(SequenceIdTracker copyObj) {
    this(copyObj.getSolutionId(), copyObj.getSequence(), copyObj.getComment());
  }

  /**
   * Returns a random long value within [lower:upper].
   */
  private long getNextRandomLong(long lower, long upper) {
    // Float-based lower + f * (upper - lower), f in [0, 1); for the full long range used below, f
    // = 0 yields Long.MIN_VALUE, and results keep only float precision.
    float f = SequenceIdTrackerImpl.ran.nextFloat();
    return (long) (f * upper + lower - f * lower);
  }

  @Override
  public long getSolutionId() {
    return this.solutionId;
  }

  @Override
  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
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
  public String getComment() {
    return this.comment;
  }

  @Override
  public void setComment(String comment) {
    this.comment = comment;
  }

  /**
   * Each of the three range methods returns a new empty HashMap per call, so no limits are
   * declared for any field.
   */
  @Override
  public Map<String, Double> getParamMinValues() {
    Map<String, Double> minMap = new HashMap<String, Double>();
    return minMap;
  }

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
    // solutionId and sequence may come out negative, and the comment becomes the decimal text of a
    // random long.
    this.solutionId = getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
    this.sequence = getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
    this.comment = String.valueOf(SequenceIdTrackerImpl.ran.nextLong());
  }

  /**
   * Format: SequenceIdTrackerImpl [solutionId=...,sequence=...,comment=...], with a null comment
   * printed as null.
   */
  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("SequenceIdTrackerImpl [");
    b.append("solutionId");
    b.append("=");
    b.append(this.solutionId);
    b.append(",");
    b.append("sequence");
    b.append("=");
    b.append(this.sequence);
    b.append(",");
    b.append("comment");
    b.append("=");
    b.append(this.comment);
    b.append("]");
    return b.toString();
  }

}
