/*
 * Holds one detection record as a mutable bean, adding solutionId, sky position alpha and delta,
 * healPixFov, gMag and flags to the observation state of BasicObservationImpl. Constructors set
 * these fields directly or from another record. The three getParam* methods merge the superclass
 * range maps with this class's own alpha and delta limits. fillWithRandomValues lets the
 * superclass fill its fields first, then sets every local field from the class's shared Random,
 * keeping alpha and delta inside those same limits.
 */
package gaia.cu1.mdb.cu3.id.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObservationImpl;
import gaia.cu1.mdb.cu3.id.dm.DetectionRecord;
import gaia.cu1.params.BasicParam;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation data model class for 'DetectionRecord'.
 * 
 */

public class DetectionRecordImpl extends BasicObservationImpl implements DetectionRecord, Serializable {

  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * Fixed serial version; changing it makes instances serialized earlier unreadable.
   */
  public static final long serialVersionUID = 1L;

  /**
   * One unseeded generator shared by all instances of this class, so random fills differ from run
   * to run.
   */
  static Random ran = new Random();

  protected long solutionId;

  protected double alpha;

  protected double delta;

  protected int healPixFov;

  protected float gMag;

  protected byte flags;

  /**
   * Empty constructor.
   */
  public DetectionRecordImpl () {
    // Local fields keep Java defaults, all zero.
    super();
    
  }

  /**
   * Full-parameter constructor.
   */
  public DetectionRecordImpl (
      long transitId,
      long solutionId,
      double alpha,
      double delta,
      int healPixFov,
      float gMag,
      byte flags) {
    // Only the transit id reaches the superclass here.
    super(transitId);
    
    this.solutionId = solutionId;
    this.alpha = alpha;
    this.delta = delta;
    this.healPixFov = healPixFov;
    this.gMag = gMag;
    this.flags = flags;
  }

  /**
   * Copy constructor.
   */
  public DetectionRecordImpl (DetectionRecord copied) {
    // Delegates to the full-parameter constructor, so of the inherited state only the transit id
    // is carried over.
    this(copied.getTransitId(),
    copied.getSolutionId(),
    copied.getAlpha(),
    copied.getDelta(),
    copied.getHealPixFov(),
    copied.getGMag(),
    copied.getFlags());
  }

  /**
   * Construtor allowing to define custom values for inherited fields.
   */
  public DetectionRecordImpl (BasicObservation basicObservation,
      long solutionId,
      double alpha,
      double delta,
      int healPixFov,
      float gMag,
      byte flags) {
    // Inherited values come from the given observation rather than from a single transit id.
    super(basicObservation);
    this.solutionId = solutionId;
    this.alpha = alpha;
    this.delta = delta;
    this.healPixFov = healPixFov;
    this.gMag = gMag;
    this.flags = flags;
  }

  /**
   * Random value between min and max, computed in float so the range does not overflow.
   */
  private long getNextRandomLong(long min, long max) {
    float val = ran.nextFloat();
  
    // Computes min + val*(max - min), rearranged so that max - min is never formed in long
    // arithmetic; the cast then truncates toward zero. For Byte bounds with val = 0.5: 63.5 - 128
    // + 64 = -0.5, which becomes 0. val = 0 gives min.
    return (long) (val * max + min - val * min);
  }

  // Getters and Setters
  public long getSolutionId() {
    return solutionId;
  }

  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

  public double getAlpha() {
    return alpha;
  }

  public void setAlpha(double alpha) {
    this.alpha = alpha;
  }

  public double getDelta() {
    return delta;
  }

  public void setDelta(double delta) {
    this.delta = delta;
  }

  public int getHealPixFov() {
    return healPixFov;
  }

  public void setHealPixFov(int healPixFov) {
    this.healPixFov = healPixFov;
  }

  public float getGMag() {
    return gMag;
  }

  public void setGMag(float gMag) {
    this.gMag = gMag;
  }

  public byte getFlags() {
    return flags;
  }

  public void setFlags(byte flags) {
    this.flags = flags;
  }

  public Map<String, Double> getParamMinValues() {
    // A new map is built on each call, so callers never change the superclass map; a null
    // superclass map counts as empty.
    Map<String, Double> superExtent = super.getParamMinValues();
    Map<String, Double> extent = new HashMap<String, Double>();
    if (superExtent != null) {
        extent.putAll(superExtent);
    }
    // These puts override any superclass entries with the same key.
    extent.put("alpha", 0.0);
    extent.put("delta", -BasicParam.Nature.PI_CONSTANT/2d);
    return extent;
  }
  
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> superExtent = super.getParamMaxValues();
    Map<String, Double> extent = new HashMap<String, Double>();
    if (superExtent != null) {
        extent.putAll(superExtent);
    }
    extent.put("alpha", 2*BasicParam.Nature.PI_CONSTANT);
    extent.put("delta", BasicParam.Nature.PI_CONSTANT/2d);
    return extent;
  }
  
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> superExtent = super.getParamOutOfRangeValues();
    Map<String, Double> extent = new HashMap<String, Double>();
    if (superExtent != null) {
        extent.putAll(superExtent);
    }
    // A coordinate is reported only when it lies strictly outside the limits given by the min and
    // max maps. NaN fails every comparison and is never reported. Example: alpha = 7.0 exceeds 2π
    // ≈ 6.283 and is added under "alpha".
    if (alpha < 0) {
        extent.put("alpha", alpha);
    }
    if (alpha > 2*BasicParam.Nature.PI_CONSTANT) {
        extent.put("alpha", alpha);
    }
    if (delta < -BasicParam.Nature.PI_CONSTANT/2d) {
        extent.put("delta", delta);
    }
    if (delta > BasicParam.Nature.PI_CONSTANT/2d) {
        extent.put("delta", delta);
    }
    return extent;
  }

  @Override
  public void fillWithRandomValues() {
    super.fillWithRandomValues();
    this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);   
    // nextFloat lies in [0, 1), so alpha falls in [0, 2π) and delta in [-π/2, π/2), inside the
    // declared extent.
    this.alpha = (0.0 + ran.nextFloat()*(2*BasicParam.Nature.PI_CONSTANT - 0.0)); 
    this.delta = (-BasicParam.Nature.PI_CONSTANT/2d + ran.nextFloat()*(BasicParam.Nature.PI_CONSTANT/2d - -BasicParam.Nature.PI_CONSTANT/2d)); 
    this.healPixFov = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);   
    // gMag is drawn only in [0, 1).
    this.gMag = ran.nextFloat();   
    this.flags = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);   
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("DetectionRecordImpl [");
    // The superclass text is nested inside this object's brackets, ahead of the local fields.
    sb.append(super.toString());
    sb.append(",solutionId=");
        sb.append(solutionId);
    sb.append(",alpha=");
        sb.append(alpha);
    sb.append(",delta=");
        sb.append(delta);
    sb.append(",healPixFov=");
        sb.append(healPixFov);
    sb.append(",gMag=");
        sb.append(gMag);
    sb.append(",flags=");
        sb.append(flags);
    sb.append("]");
    return sb.toString();
  }

}
