/*
 * Holds an SM snapshot packet: a time inherited from BasicObmtTimeImpl, plus a solution id, field
 * of view, CCD row and an int sample array. The three getParam methods start from the parent's map
 * and add this class's limits, so one map covers both the time fields and the snapshot fields.
 * fillWithRandomValues first lets the parent fill its fields, then sets a 31456-entry sample
 * array. toString wraps the parent's text.
 */
package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtTimeImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.SmSnapshotPkt;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation class for SmSnapshotPkt.
 */


public class SmSnapshotPktImpl extends BasicObmtTimeImpl implements SmSnapshotPkt, Serializable {
  /**
   * The version of the Data Model this class belongs to. Currently this is "21.0.0".
   */
  public static final String dmVersion = "21.0.0";

  /**
   * The class in which dmVersion is defined.
   */
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  public static final long serialVersionUID = 1L;
  /**
   * One Random per class, shared by all its instances and used only through getNextRandomLong.
   */
  static Random ran = new Random();

/*
 * Fields
 */
  protected long solutionId;

  /**
   * Allowed range 0 to 1, as the getParam maps state.
   */
  protected byte fov;

  protected byte ccdRow;

  /**
   * Each element must lie in 0 to 65535. The limits apply to every element, and a single "smData"
   * key reports them.
   */
  protected int[] smData;



   public SmSnapshotPktImpl() {    super();
   }



  /**
   * Create new object with values.
   */
  public SmSnapshotPktImpl(long time,
               long solutionId,
               byte fov,
               byte ccdRow,
               int[] smData) { 
    // Passes the raw time to the parent before the snapshot fields are set, as Java requires.
    super(time);
    this.solutionId = solutionId;

    this.fov = fov;

    this.ccdRow = ccdRow;

    this.smData = smData;

  }

  /**
   * Copy constructor method.
   */
  public SmSnapshotPktImpl(SmSnapshotPkt orig) { 
    // Passes the time as a plain long, so the long-taking constructor runs. The sample array is
    // shared, not copied.
    this(orig.getTime(),
             orig.getSolutionId(),
             orig.getFov(),
             orig.getCcdRow(),
             orig.getSmData());

  }

  /**
   * Create new object with values.
   */
  public SmSnapshotPktImpl(BasicObmtTime basicObmtPktTime,
               long solutionId,
               byte fov,
               byte ccdRow,
               int[] smData) { 
    // Lets the parent take its time from an existing BasicObmtTime object.
    super(basicObmtPktTime);
    this.solutionId = solutionId;

    this.fov = fov;

    this.ccdRow = ccdRow;

    this.smData = smData;

  }

/*
 * Methods
 */
  private long getNextRandomLong(long min, long max){
    float d = ran.nextFloat();
    // Works out min + d*(max - min) in float with d in [0, 1) and truncates. For example, min 0,
    // max 65535 and d 0.5 give 32767.5, which returns 32767.
    return ( (long) (d*max+min-d*min) );
  }
  

  /**
   * Equivalent to getter method.
   */
  public long getSolutionId() {
    return this.solutionId;
  }


  /**
   * Equivalent to setter method.
   */
  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }


  /**
   * Equivalent to getter method.
   */
  public byte getFov() {
    return this.fov;
  }


  /**
   * Equivalent to setter method.
   */
  public void setFov(byte fov) {
    this.fov = fov;
  }


  /**
   * Equivalent to getter method.
   */
  public byte getCcdRow() {
    return this.ccdRow;
  }


  /**
   * Equivalent to setter method.
   */
  public void setCcdRow(byte ccdRow) {
    this.ccdRow = ccdRow;
  }


  /**
   * Equivalent to getter method.
   */
  public int[] getSmData() {
    return this.smData;
  }


  /**
   * Equivalent to setter method.
   */
  public void setSmData(int[] smData) {
    this.smData = smData;
  }


  public Map<String, Double> getParamMinValues() {
    // A null parent map is treated as empty, and this class's keys then overwrite any parent key
    // with the same name.
    Map<String, Double> paramMinValues = super.getParamMinValues();
    Map<String, Double> resultMap = new HashMap<String, Double>();

    if (paramMinValues != null)
      resultMap.putAll(paramMinValues);

    resultMap.put("fov", 0.0);

    resultMap.put("ccdRow", 1.0);

    resultMap.put("smData", 0.0);


    return resultMap;
  }

  
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> paramMaxValues = super.getParamMaxValues();
    Map<String, Double> resultMap = new HashMap<String, Double>();

    if (paramMaxValues != null)
      resultMap.putAll(paramMaxValues);

    resultMap.put("fov", 1.0);

    resultMap.put("ccdRow", 7.0);

    resultMap.put("smData", 65535.0);


    return resultMap;
  }


  public Map<String, Double> getParamOutOfRangeValues() {
    // Parent findings come first; then the snapshot fields are checked against their bounds.
    Map<String, Double> paramOutOfRangeValues = super.getParamOutOfRangeValues();
    Map<String, Double> resultMap = new HashMap<String, Double>();

    if (paramOutOfRangeValues != null)
      resultMap.putAll(paramOutOfRangeValues);

    if (fov < 0)
      resultMap.put("fov", (double) fov);
    if (fov > 1)
      resultMap.put("fov", (double) fov);
    if (ccdRow < 1)
      resultMap.put("ccdRow", (double) ccdRow);
    if (ccdRow > 7)
      resultMap.put("ccdRow", (double) ccdRow);
    // Only the last negative element is kept under "smData".
    if (smData != null) {
      for (int i = 0; i < smData.length; i++) {
        if (smData[i] < 0)
          resultMap.put("smData", (double) smData[i]);
      }
    }
    // This pass runs after the negative pass, so a too-large value replaces a negative one. For
    // example, {-3, 70000, -1} ends with "smData" mapped to 70000.0.
    if (smData != null) {
      for (int i = 0; i < smData.length; i++) {
        if (smData[i] > 65535)
          resultMap.put("smData", (double) smData[i]);
      }
    }

    return resultMap;
  }


  public void fillWithRandomValues() {
    // The parent fills its own fields first, then this class fills its fields.
    super.fillWithRandomValues();

    this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);


    this.fov = (byte)  getNextRandomLong(0, 1);


    this.ccdRow = (byte)  getNextRandomLong(1, 7);


    // Always 31456 samples, each drawn in the 0 to 65535 range.
    this.smData = new int[31456];

    for (int i = 0; i < smData.length; i++) {
      smData[i] = (int) getNextRandomLong(0, 65535);
    }


  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("SmSnapshotPktImpl [");
    // The parent's text is nested inside this class's brackets.
    builder.append(super.toString()); builder.append(",");
    builder.append("solutionId="); builder.append(solutionId); builder.append(",");
    builder.append("fov="); builder.append(fov); builder.append(",");
    builder.append("ccdRow="); builder.append(ccdRow); builder.append(",");
    // Only the first 20 samples are printed, and a null array prints as "null".
    builder.append("smData="); builder.append((smData != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(smData, Math.min(smData.length, 20))) : null));
    builder.append("]");
    return builder.toString();
  }
}
