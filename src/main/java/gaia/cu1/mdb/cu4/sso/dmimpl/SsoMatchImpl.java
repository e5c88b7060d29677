package gaia.cu1.mdb.cu4.sso.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.id.dm.Match;
import gaia.cu1.mdb.cu3.id.dmimpl.MatchImpl;
import gaia.cu1.mdb.cu4.sso.dm.SsoMatch;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Definitions of the attributes of SsoMatch.
 */
public class SsoMatchImpl extends MatchImpl implements SsoMatch, Serializable {
  /**
   * The DM model version associated with the class.
   */
  public static final String dmVersion = "21.0.0";

  /**
   * The DM model version class.
   */
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
  
  /** The serial version UID.*/
  public static final long serialVersionUID = 1L;
  
  /** The random generator used to generate the random characteristics of the instance.*/
  static Random ran = new Random();
  
  /** The solutionId attribute. */
  protected long solutionId;

  /** The isIdentified attribute. */
  protected short isIdentified;

  /** The levelOfConfidence attribute. */
  protected short levelOfConfidence;

  /** The flags attribute. */
  protected byte flags;

  /**
   * The default constructor.
   */
  public SsoMatchImpl() {
    super();
  }
  
  /**
   * A constructor in which attributes are (in the correct order) specified at creation.
   * @param transitId transit Id value
   * @param solutionId solutionId value
   * @param sourceId sourceId value
   * @param flags flags value
   * @param healPixFov healPixFov value
   * @param distance distance value
   * @param isIdentified isIdentified value
   * @param levelOfConfidence levelOfConfidence value
   */
  public SsoMatchImpl(long transitId, long solutionId,long sourceId, byte flags, int healPixFov, short distance, short isIdentified, short levelOfConfidence) {
    // The superclass receives every match value, including solutionId and flags. Those two are
    // then also kept in this class's own fields, which the getters and setters below read and
    // write.
    super(transitId, solutionId, sourceId, flags, healPixFov, distance);
    this.solutionId = solutionId;
    this.isIdentified = isIdentified;
    this.levelOfConfidence = levelOfConfidence;
    this.flags = flags;
    
  }
  
  /**
   * A constructor that builds an SsoMatchImpl object from an SsoMatch object.
   *  @param match SsoMatch object that is transferred into a corresponding SsoMatchImpl object
   */
  public SsoMatchImpl(SsoMatch match) {
    // Copies each value through the SsoMatch getters, in constructor order. All of them are
    // primitives, so the new object shares no state with match.
    this(match.getTransitId(), match.getSolutionId(), match.getSourceId(),  match.getFlags(), match.getHealPixFov(), match.getDistance(), match.getIsIdentified(), match.getLevelOfConfidence());
  }

  /**
   * A complex constructor: Builds an SsoMatchImpl object from a Match object.
   * 
   * @param m Match object
   * @param solutionId solutionId value
   * @param isIdentified isIdentified value
   * @param levelOfConfidence levelOfConfidence value
   * @param flags flags value (byte)
   **/
  public SsoMatchImpl(Match m, long solutionId, short isIdentified, short levelOfConfidence, byte flags) {
    // solutionId and flags come from the parameters, not from m, and the getters of this class
    // return these values.
    super(m);
    this.solutionId = solutionId;
    this.isIdentified = isIdentified;
    this.levelOfConfidence = levelOfConfidence;
    this.flags = flags;
  }
  
  /**
   * Generates a random value between min and a max and returns it in type long. 
   * @param min Minimum value
   * @param max Maximum value
   * @return a random value between min and a max 
   */
  private long getNextRandomLong(long min, long max) {
    // Maps f in [0, 1) onto the range as min + f * (max - min), written as f * max + min - f * min
    // so that max - min is never formed as a long. Example: min 0, max 100 and f 0.25 give 25. The
    // sum is worked in float and truncated by the cast.
    float f = ran.nextFloat();
    return (long)(f * max + min - f * min);
  }
  
  /**
   * Query the solutionId attribute.
   * Retrieve the solutionId attribute. 
   * @return the currently stored value of solutionId.
   */
  @Override
  public long getSolutionId() {
    return this.solutionId;
  }

  /** 
   * Set the solutionId attribute.
   * Overwrite the currently stored solutionId value (always).
   * @param solutionId Value to set the solutionId attribute to.
   */
  @Override
  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

  /**
   * Query the isIdentified attribute.
   * Retrieve the isIdentified attribute. 
   * @return the currently stored value of isIdentified.
   */
  @Override
  public short getIsIdentified() {
    return this.isIdentified;
  }

  /** 
   * Set the isIdentified attribute.
   * Overwrite the currently stored isIdentified value (always).
   * @param isIdentified Value to set the isIdentified attribute to.
   */
  @Override
  public void setIsIdentified(short isIdentified) {
    this.isIdentified = isIdentified;
  }

  /**
   * Query the levelOfConfidence attribute.
   * Retrieve the levelOfConfidence attribute. 
   * @return the currently stored value of levelOfConfidence.
   */
  @Override
  public short getLevelOfConfidence() {
    return this.levelOfConfidence;
  }

  /** 
   * Set the levelOfConfidence attribute.
   * Overwrite the currently stored levelOfConfidence value (always).
   * @param levelOfConfidence Value to set the levelOfConfidence attribute to.
   */
  @Override
  public void setLevelOfConfidence(short levelOfConfidence) {
    this.levelOfConfidence = levelOfConfidence;
  }
  
  /**
   * Query the flags attribute.
   * @return flags flags value (byte)
   */
  @Override
  public byte getFlags() {
    return this.flags;
  }

  /**
   * Set the flags attribute.
   * @param flags flags value (byte)
   */
  @Override
  public void setFlags(byte flags) {
    this.flags = flags;  
  }
  
  
  /**
   * Starts from the superclass bounds, if any, and adds the ranges for isIdentified and
   * levelOfConfidence. Never returns null.
   */
  @Override
  public Map<String, Double> getParamMinValues() {

    Map<String, Double> SsoMatchMinValues = super.getParamMinValues();

    /** the Map that will eventually  be returned */
    Map<String, Double> dmMap = new HashMap<String, Double>();

    // check if the superClasses returned any values
    if (SsoMatchMinValues != null) {

      // ParamMinValues exist, copy the ones from super
      dmMap.putAll(SsoMatchMinValues);
    }

    // These are put after putAll, so they replace any same-named entries from the superclass. They
    // match the checks in getParamOutOfRangeValues and the ranges drawn in fillWithRandomValues.
    dmMap.put("isIdentified", -1.0);
    dmMap.put("levelOfConfidence", 0.0);

    return dmMap;
  }

  /**
   * Upper bounds: isIdentified is allowed from -1 to 1 and levelOfConfidence from 0 to 100, both
   * ends inclusive.
   */
  @Override
  public Map<String, Double> getParamMaxValues() {

    Map<String, Double> SsoMatchImplMaxValues = super.getParamMaxValues();

    /** the Map that will eventually  be returned */
    Map<String, Double> dmMap = new HashMap<String, Double>();

    // check if the superClasses returned any values
    if (SsoMatchImplMaxValues != null) {

      // ParamMaxValues exist, copy the ones from super
      dmMap.putAll(SsoMatchImplMaxValues);
    }

    dmMap.put("isIdentified", 1.0);
    dmMap.put("levelOfConfidence", 100.0);

    return dmMap;
  }

  /**
   * Get all attributes and their values, which are out of the valid and limit range.
   * @return A Map with all param (with param names as keys) which are currently out of limit as Doubles in that Map.
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    
    /** the Map that will eventually  be returned */
    Map<String, Double> dmMap = new HashMap<String, Double>();

    // for inheritance: get whatever was returned by super
    Map<String, Double> outOfRange = super.getParamOutOfRangeValues();
    
    // process whatever the super method returned:
    if (outOfRange != null) {
      dmMap.putAll(outOfRange);
    }
    
    // now add the attribute-specific tests:
    if (isIdentified < -1.0) {
      // Only values strictly outside the bounds are reported, stored as the actual value. Example:
      // isIdentified 2 gives the entry isIdentified = 2.0, while -1 or 1 adds nothing.
      dmMap.put("isIdentified", (double) isIdentified);
    }
    if (isIdentified > 1.0) {
      dmMap.put("isIdentified", (double) isIdentified);
    }
    if (levelOfConfidence < 0.0) {
      dmMap.put("levelOfConfidence", (double) levelOfConfidence);
    }
    if (levelOfConfidence > 100.0) {
      dmMap.put("levelOfConfidence", (double) levelOfConfidence);
    }
    
    return dmMap;
  }
  
  /**
   * Calls super first, so the inherited attributes are filled before this class's own fields are
   * set.
   */
  @Override
  public void fillWithRandomValues() {
    
    // first, call super:
    super.fillWithRandomValues();
  
    // first the base class types
    
    // a long 
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    isIdentified = (short) getNextRandomLong(-1,1);

    levelOfConfidence = (short) getNextRandomLong(0, 100);
    
    // Spans the full byte range, so the cast to byte never wraps.
    flags = (byte) getNextRandomLong(-128,127);
  }
  
  @Override
  public String toString(){
    StringBuilder b = new StringBuilder();
    b.append("SsoMatchImpl [");
    // Nests the superclass text inside the brackets, ahead of this class's fields.
    b.append(super.toString()); 
    b.append(",solutionId=");
    b.append(solutionId);
    b.append(",isIdentified=");
    b.append(isIdentified);
    b.append(",levelOfConfidence=");
    b.append(levelOfConfidence);
    b.append(",flags=");
    b.append(flags);
    b.append("]");
    return b.toString();
  }
}
