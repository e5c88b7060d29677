/*
 * Holds one PoR's contents record as a mutable, serializable bean built on BasicCreationImpl,
 * which keeps the creation date. Constructors set every field at once, from raw values, from
 * another PorContents through its getters, or from a BasicCreation given to the superclass.
 * Getters and setters then read or replace single fields with no checks. The parameter-range
 * methods pass on whatever the superclass reports, and fillWithRandomValues assigns arbitrary
 * values from one Random shared by all instances.
 */
package gaia.cu1.pos.por.dmimpl;

import gaia.cu1.mdb.cu1.basictypes.dm.BasicCreation;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicCreationImpl;
import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.pos.por.dm.PorContents;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class PorContentsImpl extends BasicCreationImpl implements PorContents, Serializable {
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = POSDmVersion.class;
  /** The version of serialization that this class corresponds to. **/
  public static final long serialVersionUID = 1L;
  /** just used for the random data creation to generate random values **/
  static Random ran = new Random();

  /** Solution ID. **/
  protected long solutionId;

  /** ODB Solution ID. **/
  protected long odbSolutionId;

  /** Execution time.
   * **/
  protected long executionTime;

  /** User comment.
   * **/
  protected String comments;

  /** PoR Id.
   * **/
  protected long porId;

  /** PoR Contents. The content could be any object. **/
  protected Object contents;

  /**
   * Leaves the longs at 0 and comments and contents null; the superclass no-argument constructor
   * runs implicitly.
   */
  public PorContentsImpl() {
    // intentionally left blank
  }

  /**
   * The creation date goes to BasicCreationImpl first, then the six other values are stored
   * unchanged; null comments or contents are accepted.
   */
  public PorContentsImpl(long creationDate, long solutionId, long odbSolutionId, long executionTime,
    String comments, long porId, Object contents) {
    super(creationDate);
    this.solutionId = solutionId;
    this.odbSolutionId = odbSolutionId;
    this.executionTime = executionTime;
    this.comments = comments;
    this.porId = porId;
    this.contents = contents;
  }

  /**
   * Copies through the getters into the value constructor; the contents reference is stored as is,
   * so copy and source share one contents object, and a null copyObj throws NullPointerException
   * at the first getter.
   */
  public PorContentsImpl(PorContents copyObj) {
    this(copyObj.getCreationDate(), copyObj.getSolutionId(), copyObj.getOdbSolutionId(),
        copyObj.getExecutionTime(), copyObj.getComments(), copyObj.getPorId(), copyObj.getContents());
  }

  /**
   * Same as the value constructor, except the creation data comes from an existing BasicCreation
   * passed to the superclass.
   */
  public PorContentsImpl(BasicCreation creation, long solutionId, long odbSolutionId,
    long executionTime, String comments, long porId, Object contents) {
    super(creation);
    this.solutionId = solutionId;
    this.odbSolutionId = odbSolutionId;
    this.executionTime = executionTime;
    this.comments = comments;
    this.porId = porId;
    this.contents = contents;
  }

  /**
   * Returns a random long value within [lower:upper].
   */
  private long getNextRandomLong(long lower, long upper) {
    // Computes lower + f * (upper - lower) in float arithmetic, with f from nextFloat in [0, 1).
    // For the full long range used below, f = 0 gives Long.MIN_VALUE, and f = 0.5 gives about
    // 4.6e18 - 9.2e18 + 4.6e18, near 0. The result has only float precision, and the cast to long
    // clamps values past the long limits.
    float f = PorContentsImpl.ran.nextFloat();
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
  public long getOdbSolutionId() {
    return this.odbSolutionId;
  }

  @Override
  public void setOdbSolutionId(long odbSolutionId) {
    this.odbSolutionId = odbSolutionId;
  }

  @Override
  public long getExecutionTime() {
    return this.executionTime;
  }

  @Override
  public void setExecutionTime(long executionTime) {
    this.executionTime = executionTime;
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
  public long getPorId() {
    return this.porId;
  }

  @Override
  public void setPorId(long porId) {
    this.porId = porId;
  }

  @Override
  public Object getContents() {
    return this.contents;
  }

  @Override
  public void setContents(Object contents) {
    this.contents = contents;
  }

  /**
   * Returns a new HashMap holding the superclass entries, or an empty map when the superclass
   * returns null; no limits are added for this class's fields, and changing the result leaves the
   * superclass map untouched.
   */
  @Override
  public Map<String, Double> getParamMinValues() {
    Map<String, Double> minMap = super.getParamMinValues();
    Map<String, Double> returnMap = new HashMap<String, Double>();

    if (minMap != null) {
      returnMap.putAll(minMap);
    }

    return returnMap;
  }

  /**
   * Same copy-or-empty pattern for maximum values, and below for out-of-range values.
   */
  @Override
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> maxMap = super.getParamMaxValues();
    Map<String, Double> returnMap = new HashMap<String, Double>();

    if (maxMap != null) {
      returnMap.putAll(maxMap);
    }

    return returnMap;
  }

  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> outOfRangeMap = super.getParamOutOfRangeValues();
    Map<String, Double> returnMap = new HashMap<String, Double>();

    if (outOfRangeMap != null) {
      returnMap.putAll(outOfRangeMap);
    }

    return returnMap;
  }

  @Override
  public void fillWithRandomValues() {
    // The superclass fills its own fields first; the lines after it then overwrite each field of
    // this class.
    super.fillWithRandomValues();
    this.solutionId = getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
    this.odbSolutionId = getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
    this.executionTime = getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
    // comments becomes the decimal text of a random long, such as "123" or "-45".
    this.comments = String.valueOf(PorContentsImpl.ran.nextLong());
    this.porId = getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
    // contents gets no random value, so after this call getContents returns null.
    this.contents = null;
  }

  /**
   * Produces PorContentsImpl [<superclass
   * text>,solutionId=...,odbSolutionId=...,executionTime=...,comments=...,porId=...,contents=...],
   * with null fields printed as null and contents shown through its own toString.
   */
  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("PorContentsImpl [");
    b.append(super.toString());
    b.append(",");
    b.append("solutionId");
    b.append("=");
    b.append(this.solutionId);
    b.append(",");
    b.append("odbSolutionId");
    b.append("=");
    b.append(this.odbSolutionId);
    b.append(",");
    b.append("executionTime");
    b.append("=");
    b.append(this.executionTime);
    b.append(",");
    b.append("comments");
    b.append("=");
    b.append(this.comments);
    b.append(",");
    b.append("porId");
    b.append("=");
    b.append(this.porId);
    b.append(",");
    b.append("contents");
    b.append("=");
    b.append(this.contents);
    b.append("]");
    return b.toString();
  }

}
