/*
 * Holds one match as a mutable bean: solutionId, sourceId, a byte of flags, an int healPixFov and
 * a short distance, added to the observation state of BasicObservationImpl. Values come from the
 * constructors, the setters or fillWithRandomValues. That method fills the superclass first, then
 * draws each local field over its type's full range from the class's shared Random. The getParam*
 * methods pass on copies of the superclass maps and add no limits of their own.
 */
package gaia.cu1.mdb.cu3.id.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObservationImpl;
import gaia.cu1.mdb.cu3.id.dm.Match;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation data model class for 'Match'.
 * 
 */

public class MatchImpl extends BasicObservationImpl implements Match, Serializable {

  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  public static final long serialVersionUID = 1L;

  /**
   * Unseeded and shared by all instances of this class.
   */
  static Random ran = new Random();

  protected long solutionId;

  protected long sourceId;

  protected byte flags;

  protected int healPixFov;

  protected short distance;

  /**
   * Empty constructor.
   */
  public MatchImpl () {
    super();
    
  }

  /**
   * Full-parameter constructor.
   */
  public MatchImpl (
      long transitId,
      long solutionId,
      long sourceId,
      byte flags,
      int healPixFov,
      short distance) {
    // Only the transit id reaches the superclass here.
    super(transitId);
    
    this.solutionId = solutionId;
    this.sourceId = sourceId;
    this.flags = flags;
    this.healPixFov = healPixFov;
    this.distance = distance;
  }

  /**
   * Copy constructor.
   */
  public MatchImpl (Match copied) {
    // Delegates to the full-parameter constructor, so of the inherited state only the transit id
    // is copied.
    this(copied.getTransitId(),
    copied.getSolutionId(),
    copied.getSourceId(),
    copied.getFlags(),
    copied.getHealPixFov(),
    copied.getDistance());
  }

  /**
   * Construtor allowing to define custom values for inherited fields.
   */
  public MatchImpl (BasicObservation basicObservation,
      long solutionId,
      long sourceId,
      byte flags,
      int healPixFov,
      short distance) {
    super(basicObservation);
    this.solutionId = solutionId;
    this.sourceId = sourceId;
    this.flags = flags;
    this.healPixFov = healPixFov;
    this.distance = distance;
  }

  /**
   * Random value between min and max, computed in float so the range does not overflow.
   */
  private long getNextRandomLong(long min, long max) {
    float val = ran.nextFloat();
  
    // For Byte bounds with val = 0.75: 95.25 - 128 + 96 = 63.25, which truncates to 63; val = 0
    // gives -128.
    return (long) (val * max + min - val * min);
  }

  // Getters and Setters
  public long getSolutionId() {
    return solutionId;
  }

  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

  public long getSourceId() {
    return sourceId;
  }

  public void setSourceId(long sourceId) {
    this.sourceId = sourceId;
  }

  public byte getFlags() {
    return flags;
  }

  public void setFlags(byte flags) {
    this.flags = flags;
  }

  public int getHealPixFov() {
    return healPixFov;
  }

  public void setHealPixFov(int healPixFov) {
    this.healPixFov = healPixFov;
  }

  public short getDistance() {
    return distance;
  }

  public void setDistance(short distance) {
    this.distance = distance;
  }

  public Map<String, Double> getParamMinValues() {
    Map<String, Double> superExtent = super.getParamMinValues();
    // A new map each call; a null superclass map yields an empty one.
    Map<String, Double> extent = new HashMap<String, Double>();
    if (superExtent != null) {
        extent.putAll(superExtent);
    }
    return extent;
  }
  
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> superExtent = super.getParamMaxValues();
    Map<String, Double> extent = new HashMap<String, Double>();
    if (superExtent != null) {
        extent.putAll(superExtent);
    }
    return extent;
  }
  
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> superExtent = super.getParamOutOfRangeValues();
    Map<String, Double> extent = new HashMap<String, Double>();
    if (superExtent != null) {
        extent.putAll(superExtent);
    }
    return extent;
  }

  @Override
  public void fillWithRandomValues() {
    super.fillWithRandomValues();
    this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);   
    // sourceId is drawn over the full long range, independent of solutionId and of any real
    // source.
    this.sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);   
    this.flags = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);   
    this.healPixFov = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);   
    // distance spans the full short range, so it may be negative.
    this.distance = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);   
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("MatchImpl [");
    // The superclass text is nested inside this object's brackets, ahead of the local fields.
    sb.append(super.toString());
    sb.append(",solutionId=");
        sb.append(solutionId);
    sb.append(",sourceId=");
        sb.append(sourceId);
    sb.append(",flags=");
        sb.append(flags);
    sb.append(",healPixFov=");
        sb.append(healPixFov);
    sb.append(",distance=");
        sb.append(distance);
    sb.append("]");
    return sb.toString();
  }

}
