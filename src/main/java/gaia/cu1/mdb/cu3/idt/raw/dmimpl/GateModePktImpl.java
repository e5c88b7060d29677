/*
 * Holds one gate-mode packet record on top of the time-stamped base class: identifiers, small
 * codes and two int sample arrays. The constructors and setters store values as given.
 * getParamMinValues, getParamMaxValues and getParamOutOfRangeValues each start from the parent's
 * map and add this class's keys, so range checks cover both levels. fillWithRandomValues first
 * lets the parent randomize its own fields, then draws each field from the static Random through
 * getNextRandomLong, within the bounds the min/max maps declare for every key they list. toString
 * nests the parent's text and prints at most the first 20 elements of each array.
 */
package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtTimeImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.GateModePkt;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GateModePktImpl extends BasicObmtTimeImpl implements GateModePkt,
    Serializable {

  public static final String dmVersion = "21.0.0";
  
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
  
  public static final long serialVersionUID = 1L;

  /**
   * Shared by every instance of this class; all random values in fillWithRandomValues come from it
   * through getNextRandomLong.
   */
  static Random ran = new Random();

  protected long solutionId;
  protected byte fov;
  protected byte ccdRow;
  protected short ac;
  protected long transitId;
  protected byte extendedAl;
  protected byte objectType;
  protected short gMag;
  protected short gPriority;
  /**
   * Kept by reference: the constructors, setter and getter hand over the same array object, so a
   * change made through one holder is seen by the other.
   */
  protected int[] smData;
  /**
   * Same reference handling as smData; fillWithRandomValues replaces it with a new 288-element
   * array, against 240 for smData.
   */
  protected int[] af1Data;

  /**
   * Default Constructor
   */
  public GateModePktImpl() {
    super();
  }

  /**
   * Full Constructor
   */
  public GateModePktImpl(long time, long solutionId, byte fov, byte ccdRow,
      short ac, long transitId, byte extendedAl, byte objectType, short gMag,
      short gPriority, int[] smData, int[] af1Data) {

    super(time);
    this.solutionId = solutionId;
    this.fov = fov;
    this.ccdRow = ccdRow;
    this.ac = ac;
    this.transitId = transitId;
    this.extendedAl = extendedAl;
    this.objectType = objectType;
    this.gMag = gMag;
    this.gPriority = gPriority;
    // Arrays are stored as passed, without copying, and may be null; getParamOutOfRangeValues and
    // toString both allow for null.
    this.smData = smData;
    this.af1Data = af1Data;

  }

  /**
   * Copy Constructor from the interface
   */
  public GateModePktImpl(GateModePkt obj) {
    this(obj.getTime(), obj.getSolutionId(), obj.getFov(), obj.getCcdRow(),
        obj.getAc(), obj.getTransitId(), obj.getExtendedAl(),
        obj.getObjectType(), obj.getGMag(), obj.getGPriority(),
        obj.getSmData(), obj.getAf1Data());
  }

  /**
   * Constructor from the parent object and the field values
   */
  public GateModePktImpl(BasicObmtTime parent_, long solutionId, byte fov,
      byte ccdRow, short ac, long transitId, byte extendedAl, byte objectType,
      short gMag, short gPriority, int[] smData, int[] af1Data) {

    super(parent_);
    this.solutionId = solutionId;
    this.fov = fov;
    this.ccdRow = ccdRow;
    this.ac = ac;
    this.transitId = transitId;
    this.extendedAl = extendedAl;
    this.objectType = objectType;
    this.gMag = gMag;
    this.gPriority = gPriority;
    this.smData = smData;
    this.af1Data = af1Data;

  }

  /**
   * Maps a uniform float r in [0,1) onto min + r*(max - min) without forming max - min as a long,
   * a subtraction that would overflow for Long.MIN_VALUE..Long.MAX_VALUE. The arithmetic is in
   * float and the cast truncates toward zero, so for 0..2 the result is 0 or 1 because r*2 stays
   * below 2. For -128..127 with r = 0.5 the sum is 63.5 - 128 + 64 = -0.5, which becomes 0.
   */
  private long getNextRandomLong(long min, long max) {
    float r = ran.nextFloat();
    return (long) (r * max + min - r * min);
  }

  /**
   * solutionId getter
   * 
   * @return solutionId
   */
  @Override
  public long getSolutionId() {
    return solutionId;
  }

  /**
   * solutionId setter
   * 
   * @param solutionId
   *          to be set
   */
  @Override
  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

  /**
   * fov getter
   * 
   * @return fov
   */
  @Override
  public byte getFov() {
    return fov;
  }

  /**
   * fov setter
   * 
   * @param fov
   *          to be set
   */
  @Override
  public void setFov(byte fov) {
    this.fov = fov;
  }

  /**
   * ccdRow getter
   * 
   * @return ccdRow
   */
  @Override
  public byte getCcdRow() {
    return ccdRow;
  }

  /**
   * ccdRow setter
   * 
   * @param ccdRow
   *          to be set
   */
  @Override
  public void setCcdRow(byte ccdRow) {
    this.ccdRow = ccdRow;
  }

  /**
   * ac getter
   * 
   * @return ac
   */
  @Override
  public short getAc() {
    return ac;
  }

  /**
   * ac setter
   * 
   * @param ac
   *          to be set
   */
  @Override
  public void setAc(short ac) {
    this.ac = ac;
  }

  /**
   * transitId getter
   * 
   * @return transitId
   */
  @Override
  public long getTransitId() {
    return transitId;
  }

  /**
   * transitId setter
   * 
   * @param transitId
   *          to be set
   */
  @Override
  public void setTransitId(long transitId) {
    this.transitId = transitId;
  }

  /**
   * extendedAl getter
   * 
   * @return extendedAl
   */
  @Override
  public byte getExtendedAl() {
    return extendedAl;
  }

  /**
   * extendedAl setter
   * 
   * @param extendedAl
   *          to be set
   */
  @Override
  public void setExtendedAl(byte extendedAl) {
    this.extendedAl = extendedAl;
  }

  /**
   * objectType getter
   * 
   * @return objectType
   */
  @Override
  public byte getObjectType() {
    return objectType;
  }

  /**
   * objectType setter
   * 
   * @param objectType
   *          to be set
   */
  @Override
  public void setObjectType(byte objectType) {
    this.objectType = objectType;
  }

  /**
   * gMag getter
   * 
   * @return gMag
   */
  @Override
  public short getGMag() {
    return gMag;
  }

  /**
   * gMag setter
   * 
   * @param gMag
   *          to be set
   */
  @Override
  public void setGMag(short gMag) {
    this.gMag = gMag;
  }

  /**
   * gPriority getter
   * 
   * @return gPriority
   */
  @Override
  public short getGPriority() {
    return gPriority;
  }

  /**
   * gPriority setter
   * 
   * @param gPriority
   *          to be set
   */
  @Override
  public void setGPriority(short gPriority) {
    this.gPriority = gPriority;
  }

  /**
   * smData getter
   * 
   * @return smData
   */
  @Override
  public int[] getSmData() {
    return smData;
  }

  /**
   * smData setter
   * 
   * @param smData
   *          to be set
   */
  @Override
  public void setSmData(int[] smData) {
    this.smData = smData;
  }

  /**
   * af1Data getter
   * 
   * @return af1Data
   */
  @Override
  public int[] getAf1Data() {
    return af1Data;
  }

  /**
   * af1Data setter
   * 
   * @param af1Data
   *          to be set
   */
  @Override
  public void setAf1Data(int[] af1Data) {
    this.af1Data = af1Data;
  }

  @Override
  public Map<String, Double> getParamMinValues() {
    // The parent's limits are copied into a fresh HashMap, so the puts below never modify the
    // parent's map. A null parent map leaves only this class's keys. Keys are field names, and a
    // put replaces any parent entry of the same name. solutionId, transitId and gMag get no entry.
    Map<String, Double> params = super.getParamMinValues();
    Map<String, Double> set = new HashMap<String, Double>();
    if (params != null)
      set.putAll(params);
    set.put("fov", 0d);
    set.put("ccdRow", 1d);
    set.put("ac", 0d);
    set.put("extendedAl", 0d);
    set.put("objectType", 0d);
    set.put("gPriority", 0d);
    set.put("smData", 0d);
    set.put("af1Data", 0d);
    return set;
  }

  @Override
  public Map<String, Double> getParamMaxValues() {
    // Same merge as getParamMinValues. For the two arrays the limit applies to each element, as
    // getParamOutOfRangeValues checks them one by one.
    Map<String, Double> params = super.getParamMaxValues();
    Map<String, Double> set = new HashMap<String, Double>();
    if (params != null)
      set.putAll(params);
    set.put("fov", 2d);
    set.put("ccdRow", 7d);
    set.put("ac", 2112d);
    set.put("extendedAl", 3d);
    set.put("objectType", 6d);
    set.put("gPriority", 255d);
    set.put("smData", 65535d);
    set.put("af1Data", 65535d);
    return set;
  }

  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> params = super.getParamOutOfRangeValues();
    Map<String, Double> set = new HashMap<String, Double>();
    if (params != null)
      set.putAll(params);
    // A field outside its bounds adds its name with its value as a double, e.g. ccdRow 0 adds
    // ccdRow=0.0. The lower and upper checks share one key, and a scalar can fail only one of
    // them.
    if (fov < 0d)
      set.put("fov", (double) fov);
    if (fov > 2d)
      set.put("fov", (double) fov);
    if (ccdRow < 1d)
      set.put("ccdRow", (double) ccdRow);
    if (ccdRow > 7d)
      set.put("ccdRow", (double) ccdRow);
    if (ac < 0d)
      set.put("ac", (double) ac);
    if (ac > 2112d)
      set.put("ac", (double) ac);
    if (extendedAl < 0d)
      set.put("extendedAl", (double) extendedAl);
    if (extendedAl > 3d)
      set.put("extendedAl", (double) extendedAl);
    if (objectType < 0d)
      set.put("objectType", (double) objectType);
    if (objectType > 6d)
      set.put("objectType", (double) objectType);
    if (gPriority < 0d)
      set.put("gPriority", (double) gPriority);
    if (gPriority > 255d)
      set.put("gPriority", (double) gPriority);
    // For an array only the last offending element is kept, and the upper-bound loop runs after
    // the lower one. For smData {-1, 70000}, -1 is stored first and then replaced by 70000. A null
    // array is skipped and an empty one adds nothing.
    if (smData != null)
      for (int i = 0; i < smData.length; i++) {
        if (smData[i] < 0d)
          set.put("smData", (double) smData[i]);
      }
    if (smData != null)
      for (int i = 0; i < smData.length; i++) {
        if (smData[i] > 65535d)
          set.put("smData", (double) smData[i]);
      }
    if (af1Data != null)
      for (int i = 0; i < af1Data.length; i++) {
        if (af1Data[i] < 0d)
          set.put("af1Data", (double) af1Data[i]);
      }
    if (af1Data != null)
      for (int i = 0; i < af1Data.length; i++) {
        if (af1Data[i] > 65535d)
          set.put("af1Data", (double) af1Data[i]);
      }
    return set;
  }

  @Override
  public void fillWithRandomValues() {
    // Runs first so the parent's fields are randomized too; the assignments below then set every
    // field of this class.
    super.fillWithRandomValues();
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    fov = (byte) getNextRandomLong(0l, 2l);
    ccdRow = (byte) getNextRandomLong(1l, 7l);
    ac = (short) getNextRandomLong(0l, 2112l);
    transitId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    extendedAl = (byte) getNextRandomLong(0l, 3l);
    objectType = (byte) getNextRandomLong(0l, 6l);
    // Drawn from the whole short range; gMag has no entry in the min/max maps.
    gMag = (short) getNextRandomLong((long) Short.MIN_VALUE,
        (long) Short.MAX_VALUE);
    gPriority = (short) getNextRandomLong(0l, 255l);
    // A fresh array replaces the previous one, so a caller still holding the old array sees no
    // change to it.
    smData = new int[240];
    for (int i = 0; i < smData.length; i++) {
      smData[i] = (int) getNextRandomLong(0l, 65535l);
    }
    af1Data = new int[288];
    for (int i = 0; i < af1Data.length; i++) {
      af1Data[i] = (int) getNextRandomLong(0l, 65535l);
    }
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("GateModePktImpl [");
    builder.append(super.toString());
    builder.append(",solutionId=");
    builder.append(solutionId);
    builder.append(",fov=");
    builder.append(fov);
    builder.append(",ccdRow=");
    builder.append(ccdRow);
    builder.append(",ac=");
    builder.append(ac);
    builder.append(",transitId=");
    builder.append(transitId);
    builder.append(",extendedAl=");
    builder.append(extendedAl);
    builder.append(",objectType=");
    builder.append(objectType);
    builder.append(",gMag=");
    builder.append(gMag);
    builder.append(",gPriority=");
    builder.append(gPriority);
    builder.append(",smData=");
    // A 240-element smData prints as a 20-element list; a null array prints as null.
    builder.append(smData != null ? Arrays.toString(Arrays.copyOf(smData,
        Math.min(smData.length, 20))) : null);
    builder.append(",af1Data=");
    builder.append(af1Data != null ? Arrays.toString(Arrays.copyOf(af1Data,
        Math.min(af1Data.length, 20))) : null);
    builder.append("]");
    return builder.toString();
  }

}
