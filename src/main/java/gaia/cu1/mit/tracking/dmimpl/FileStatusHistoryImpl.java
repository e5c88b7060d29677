package gaia.cu1.mit.tracking.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.dm.FileInspectStatus;
import gaia.cu1.mit.tracking.dm.FileStatusHistory;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Serializable record of one file status entry; every field stays null or zero until it is set.
 */
public class FileStatusHistoryImpl extends GaiaRootImpl implements FileStatusHistory, Serializable {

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
   * Date of tracking
   */
  protected String date;

  /**
   * File id
   */
  protected long fileId;

  /**
   * Status of the file inspection
   */
  protected FileInspectStatus status;

  /**
   * Comment
   */
  protected String comment;

  /**
   * POJO Constructor
   */
  public FileStatusHistoryImpl() {
  }

  /**
   * Full Constructor
   * 
   * @param solutionId
   * @param date
   * @param fileId
   * @param status
   * @param comment
   */
  public FileStatusHistoryImpl(long solutionId, String date, long fileId, FileInspectStatus status, String comment) {
    this.solutionId = solutionId;
    this.date = date;
    this.fileId = fileId;
    this.status = status;
    this.comment = comment;
  }

  /**
   * Copy Constructor
   * 
   * @param src
   */
  public FileStatusHistoryImpl(FileStatusHistory src) {
    // Shallow copy; the strings are immutable and the status is an enum constant, so no mutable
    // state is shared.
    this(src.getSolutionId(), src.getDate(), src.getFileId(), src.getStatus(), src.getComment());
  }

  /**
   * Returns a random value interpolated between min and max.
   */
  private long getNextRandomLong(long min, long max) {
    float f = ran.nextFloat();
    // Algebraically min + f * (max - min), computed in float so max - min cannot overflow a long;
    // e.g. min 0, max 10, f 0.5 gives 5.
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
   * Gets the value of the 'date' parameter
   * 
   * @return the 'date' parameter
   */
  @Override
  public String getDate() {
    return date;
  }

  /**
   * Sets the value of the 'date' parameter
   * 
   * @param date
   *          the 'date' parameter
   */
  @Override
  public void setDate(String date) {
    this.date = date;
  }

  /**
   * Gets the value of the 'fileId' parameter
   * 
   * @return the 'fileId' parameter
   */
  @Override
  public long getFileId() {
    return fileId;
  }

  /**
   * Sets the value of the 'fileId' parameter
   * 
   * @param fileId
   *          the 'fileId' parameter
   */
  @Override
  public void setFileId(long fileId) {
    this.fileId = fileId;
  }

  /**
   * Gets the value of the 'status' parameter
   * 
   * @return the 'status' parameter
   */
  @Override
  public FileInspectStatus getStatus() {
    return status;
  }

  /**
   * Sets the value of the 'status' parameter
   * 
   * @param status
   *          the 'status' parameter
   */
  @Override
  public void setStatus(FileInspectStatus status) {
    this.status = status;
  }

  /**
   * Gets the value of the 'comment' parameter
   * 
   * @return the 'comment' parameter
   */
  @Override
  public String getComment() {
    return comment;
  }

  /**
   * Sets the value of the 'comment' parameter
   * 
   * @param comment
   *          the 'comment' parameter
   */
  @Override
  public void setComment(String comment) {
    this.comment = comment;
  }

  /**
   * Each call returns a new empty map, so entries a caller adds are never kept.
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
   * Test filler; one static generator serves every instance of this class.
   */
  @Override
  public void fillWithRandomValues() {
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    // Date and comment get the decimal text of a random long, not a formatted date.
    date = String.valueOf(ran.nextLong());

    fileId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    // Status is always the first enum constant, never a random one.
    status = FileInspectStatus.values()[0];
    comment = String.valueOf(ran.nextLong());
  }

  /**
   * Override toString() method. Returns a String with the description of the class
   * 
   * @return a description of the class
   */
  @Override
  public String toString() {
    // Fields appear in declaration order; null strings print as "null".
    StringBuilder sb = new StringBuilder();
    sb.append("FileStatusHistoryImpl [");
    sb.append("solutionId=");
    sb.append(solutionId);
    sb.append(",date=");
    sb.append(date);
    sb.append(",fileId=");
    sb.append(fileId);
    sb.append(",status=");
    sb.append(status);
    sb.append(",comment=");
    sb.append(comment);
    sb.append("]");

    return sb.toString();
  }

}
