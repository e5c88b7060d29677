/*
 * Holds one match candidate on top of the observation state of BasicObservationImpl: solutionId,
 * integer healpix, alpha and delta, short gMag and theta, a list of SourceCandidate objects and a
 * byte of flags. Constructors and setters store the list reference without copying, so whoever
 * else holds that list sees the same elements. The getParam* methods only copy the superclass
 * maps, so none of the integer fields is range-checked. fillWithRandomValues fills the superclass
 * first and then every scalar field over its type's whole range, leaving the list unchanged.
 */
package gaia.cu1.mdb.cu3.id.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObservationImpl;
import gaia.cu1.mdb.cu3.id.dm.MatchCandidate;
import gaia.cu1.mdb.cu3.id.dm.SourceCandidate;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Implementation data model class for 'MatchCandidate'.
 * 
 */

public class MatchCandidateImpl extends BasicObservationImpl implements MatchCandidate, Serializable {

  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  public static final long serialVersionUID = 1L;

  /**
   * Unseeded and shared by all instances of this class.
   */
  static Random ran = new Random();

  protected long solutionId;

  protected int healpix;

  /**
   * alpha and delta are ints here, unlike the doubles in DetectionRecordImpl; this class applies
   * no unit conversion to them.
   */
  protected int alpha;

  protected int delta;

  protected short gMag;

  protected short theta;

  /**
   * Collection of <code>SourceCandidate</code>.
   */
  protected List<SourceCandidate> scrCandidates;

  protected byte flags;

  /**
   * Empty constructor.
   */
  public MatchCandidateImpl () {
    // scrCandidates stays null until a setter or another constructor supplies a list.
    super();
    
  }

  /**
   * Full-parameter constructor.
   */
  public MatchCandidateImpl (
      long transitId,
      long solutionId,
      int healpix,
      int alpha,
      int delta,
      short gMag,
      short theta,
      List<SourceCandidate> scrCandidates,
      byte flags) {
    super(transitId);
    
    this.solutionId = solutionId;
    this.healpix = healpix;
    this.alpha = alpha;
    this.delta = delta;
    this.gMag = gMag;
    this.theta = theta;
    // The list is kept by reference, not copied.
    this.scrCandidates = scrCandidates;
    this.flags = flags;
  }

  /**
   * Copy constructor.
   */
  public MatchCandidateImpl (MatchCandidate copied) {
    // Of the inherited state only transitId is carried over, and whatever list getScrCandidates
    // returns is stored as is.
    this(copied.getTransitId(),
    copied.getSolutionId(),
    copied.getHealpix(),
    copied.getAlpha(),
    copied.getDelta(),
    copied.getGMag(),
    copied.getTheta(),
    copied.getScrCandidates(),
    copied.getFlags());
  }

  /**
   * Construtor allowing to define custom values for inherited fields.
   */
  public MatchCandidateImpl (BasicObservation basicObservation,
      long solutionId,
      int healpix,
      int alpha,
      int delta,
      short gMag,
      short theta,
      List<SourceCandidate> scrCandidates,
      byte flags) {
    super(basicObservation);
    this.solutionId = solutionId;
    this.healpix = healpix;
    this.alpha = alpha;
    this.delta = delta;
    this.gMag = gMag;
    this.theta = theta;
    this.scrCandidates = scrCandidates;
    this.flags = flags;
  }

  /**
   * Random value between min and max, computed in float so the range does not overflow.
   */
  private long getNextRandomLong(long min, long max) {
    float val = ran.nextFloat();
  
    // For Short bounds with val = 0.25: 8191.75 - 32768 + 8192 = -16384.25, which truncates toward
    // zero to -16384.
    return (long) (val * max + min - val * min);
  }

  // Getters and Setters
  public long getSolutionId() {
    return solutionId;
  }

  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

  public int getHealpix() {
    return healpix;
  }

  public void setHealpix(int healpix) {
    this.healpix = healpix;
  }

  public int getAlpha() {
    return alpha;
  }

  public void setAlpha(int alpha) {
    this.alpha = alpha;
  }

  public int getDelta() {
    return delta;
  }

  public void setDelta(int delta) {
    this.delta = delta;
  }

  public short getGMag() {
    return gMag;
  }

  public void setGMag(short gMag) {
    this.gMag = gMag;
  }

  public short getTheta() {
    return theta;
  }

  public void setTheta(short theta) {
    this.theta = theta;
  }

  public List<SourceCandidate> getScrCandidates() {
    // Returns the stored list itself, so changes made through it alter this instance.
    return scrCandidates;
  }

  public void setScrCandidates(List<SourceCandidate> scrCandidates) {
    this.scrCandidates = scrCandidates;
  }

  public byte getFlags() {
    return flags;
  }

  public void setFlags(byte flags) {
    this.flags = flags;
  }

  public Map<String, Double> getParamMinValues() {
    Map<String, Double> superExtent = super.getParamMinValues();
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
  
  /**
   * Nothing is added, so values of healpix, alpha, delta, gMag or theta never appear here.
   */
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
    // Each int field spans the full int range, so alpha, delta and healpix may be negative.
    this.healpix = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);   
    this.alpha = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);   
    this.delta = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);   
    this.gMag = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);   
    this.theta = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);   
    // scrCandidates is not touched, so an empty instance keeps a null list after filling.
    this.flags = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);   
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("MatchCandidateImpl [");
    sb.append(super.toString());
    sb.append(",solutionId=");
        sb.append(solutionId);
    sb.append(",healpix=");
        sb.append(healpix);
    sb.append(",alpha=");
        sb.append(alpha);
    sb.append(",delta=");
        sb.append(delta);
    sb.append(",gMag=");
        sb.append(gMag);
    sb.append(",theta=");
        sb.append(theta);
    sb.append(",scrCandidates=");
        // Uses the list's own toString; a null list appears as "null".
        sb.append(scrCandidates);
    sb.append(",flags=");
        sb.append(flags);
    sb.append("]");
    return sb.toString();
  }

}
