package gaia.cu1.mdb.cu4.sso.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.Track;
import gaia.cu1.mdb.cu1.dmimpl.TrackImpl;
import gaia.cu1.mdb.cu4.sso.dm.SsoTrack;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Definitions of the attributes of SsoTrack.
 */
public class SsoTrackImpl extends TrackImpl implements SsoTrack, Serializable {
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

  /**
   * The default constructor.
   */
  public SsoTrackImpl() {
    super();
  }
  
  /**
   * A constructor in which attributes are (in the correct order) specified at creation.
   * @param solutionId solutionId value
   * @param entryType entryType value
   * @param newSourceId newSourceId value
   * @param nOldSourceIds nOldSourceIds value
   * @param oldSourceIds oldSourceIds value
   */
  public SsoTrackImpl(long solutionId, short entryType, long newSourceId, short nOldSourceIds, long[] oldSourceIds) {
    // solutionId goes to the superclass and is also stored in this class's own field, which is
    // what getSolutionId returns.
    super(solutionId, entryType, newSourceId, nOldSourceIds, oldSourceIds);
    this.solutionId = solutionId;
  }
  
  /**
   * A constructor that builds an SsoTrackImpl object from an SsoTrack object.
   *  @param track SsoTrack object that is transferred into a corresponding SsoTrackImpl object
   */
  public SsoTrackImpl(SsoTrack track) {
    // Rebuilds from the SsoTrack getters. oldSourceIds is passed on as the getter returns it.
    this(track.getSolutionId(), track.getEntryType(), track.getNewSourceId(),  track.getNOldSourceIds(), track.getOldSourceIds());
  }

  /**
   * A complex constructor: Builds an SsoTrackImpl object from a Track object.
   * 
   * @param t Track object
   * @param solutionId solutionId value
   **/
  public SsoTrackImpl(Track t, long solutionId) {
    // solutionId comes from the parameter, not from t.
    super(t);
    this.solutionId = solutionId;
  }

  /**
   * Generates a random value between min and a max and returns it in type long. 
   * @param min Minimum value
   * @param max Maximum value
   * @return a random value between min and a max 
   */
  private long getNextRandomLong(long min, long max) {
    // Computes min + f * (max - min) in float without forming max - min as a long. Example: min 0,
    // max 100 and f 0.5 give 50.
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
   * Adds no bounds of its own. Returns a new map holding the superclass bounds, or an empty map if
   * super returns null.
   */
  @Override
  public Map<String, Double> getParamMinValues() {

    Map<String, Double> SsoTrackMinValues = super.getParamMinValues();

    /** the Map that will eventually  be returned */
    Map<String, Double> dmMap = new HashMap<String, Double>();

    // check if the superClasses returned any values
    if (SsoTrackMinValues != null) {

      // ParamMinValues exist, copy the ones from super
      dmMap.putAll(SsoTrackMinValues);
    }

    return dmMap;
  }

  /**
   * Same as the minimum values: a copy of the superclass bounds, or empty, never null.
   */
  @Override
  public Map<String, Double> getParamMaxValues() {

    Map<String, Double> SsoTrackMaxValues = super.getParamMaxValues();

    /** the Map that will eventually  be returned */
    Map<String, Double> dmMap = new HashMap<String, Double>();

    // check if the superClasses returned any values
    if (SsoTrackMaxValues != null) {

      // ParamMaxValues exist, copy the ones from super
      dmMap.putAll(SsoTrackMaxValues);
    }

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
      // This class checks no attribute itself, so only superclass entries are reported.
      dmMap.putAll(outOfRange);
    }

    return dmMap;
  }
  
  /**
   * super fills the inherited attributes first, then solutionId is drawn over the whole long
   * range.
   */
  @Override
  public void fillWithRandomValues() {
    
    // first, call super:
    super.fillWithRandomValues();
  
    // a long 
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

  }
    
  @Override
  public String toString(){
    StringBuilder b = new StringBuilder();
    b.append("SsoTrackImpl [");
    // Nests the superclass text inside the brackets, ahead of solutionId.
    b.append(super.toString()); 
    b.append(",solutionId=");
    b.append(solutionId);
    b.append("]");
    return b.toString();
  }
}
