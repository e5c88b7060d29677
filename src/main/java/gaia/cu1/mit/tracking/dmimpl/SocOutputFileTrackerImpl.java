package gaia.cu1.mit.tracking.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.tracking.dm.SocOutputFileTracker;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Serializable record linking a solution and SOC file id to a file name.
 */
public class SocOutputFileTrackerImpl extends GaiaRootImpl implements SocOutputFileTracker, Serializable {

  /** The version of the DM */
  public static final String dmVersion = "21.0.0";

  /** Symbolic reference to the DM version class */
  public static final Class<?> dmVersionClass = MITDmVersion.class;

  /**
   * Changing this breaks reading of instances serialized with the current value.
   */
  public static final long serialVersionUID = 1L;

  /** Nested generator */
  static Random ran = new Random();

  /**
   * Solution id
   */
  protected long solutionId;

  /**
   * SOC file id
   */
  protected long socFileId;

  /**
   * File name
   */
  protected String fileName;

  /**
   * POJO Constructor
   */
  public SocOutputFileTrackerImpl() {
  }

  /**
   * Full Constructor
   * 
   * @param solutionId
   * @param socFileId
   * @param fileName
   */
  public SocOutputFileTrackerImpl(long solutionId, long socFileId, String fileName) {
    this.solutionId = solutionId;
    this.socFileId = socFileId;
    this.fileName = fileName;
  }

  /**
   * Copy Constructor
   * 
   * @param src
   */
  public SocOutputFileTrackerImpl(SocOutputFileTracker src) {
    // Copies the three fields; the name string is immutable, so the copy is independent.
    this(src.getSolutionId(), src.getSocFileId(), src.getFileName());
  }

  /**
   * Returns a random value interpolated between min and max.
   */
  private long getNextRandomLong(long min, long max) {
    float f = ran.nextFloat();
    // Same as min + f * (max - min), done in float so the long range cannot overflow; e.g. min
    // -10, max 10, f 0.25 gives -5.
    return (long) ((f * max) + min - (f * min));
  }

  /**
   * Gets the value of the 'solutionId' parameter
   * 
   * @return the 'solutionId' parameter
   */
  @Override
  public long getSolutionId() {
    return solutionId;
  }

  /**
   * Sets the value of the 'solutionId' parameter
   * 
   * @param solutionId
   *          the 'solutionId' parameter
   */
  @Override
  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

  /**
   * Gets the value of the 'socFileId' parameter
   * 
   * @return the 'socFileId' parameter
   */
  @Override
  public long getSocFileId() {
    return socFileId;
  }

  /**
   * Sets the value of the 'socFileId' parameter
   * 
   * @param socFileId
   *          the 'socFileId' parameter
   */
  @Override
  public void setSocFileId(long socFileId) {
    this.socFileId = socFileId;
  }

  /**
   * Gets the value of the 'fileName' parameter
   * 
   * @return the 'fileName' parameter
   */
  @Override
  public String getFileName() {
    return fileName;
  }

  /**
   * Sets the value of the 'fileName' parameter
   * 
   * @param fileName
   *          the 'fileName' parameter
   */
  @Override
  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  /**
   * A fresh empty map per call; this type defines no parameter ranges.
   */
  @Override
  public Map<String, Double> getParamMinValues() {
    Map<String, Double> paramMinValues = new HashMap<String, Double>();

    return paramMinValues;
  }

  @Override
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> paramMaxValues = new HashMap<String, Double>();

    return paramMaxValues;
  }

  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();

    return paramOutOfRangeValues;
  }

  /**
   * Ids span the whole long range; the file name is the decimal text of a random long.
   */
  @Override
  public void fillWithRandomValues() {
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

    socFileId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    fileName = String.valueOf(ran.nextLong());
  }

  /**
   * Override toString() method. Returns a String with the description of the class
   * 
   * @return a description of the class
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("SocOutputFileTrackerImpl [");
    sb.append("solutionId=");
    sb.append(solutionId);
    sb.append(",socFileId=");
    sb.append(socFileId);
    sb.append(",fileName=");
    sb.append(fileName);
    sb.append("]");

    return sb.toString();
  }

}
