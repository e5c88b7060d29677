/*
 * Holds one object-log record on top of the observation base class: a solution id and six small
 * codes kept in short or byte fields. The constructors pass either a time or a parent object to
 * the base class, then store this class's values. The three param-map methods each merge the
 * parent's map with this class's keys, which cover every field but solutionId.
 * fillWithRandomValues lets the parent randomize first, then draws each field within those same
 * bounds. toString appends the parent's text and then each field.
 */
package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObservationImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.ObjectLogAFXP;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ObjectLogAFXPImpl extends BasicObservationImpl implements
    ObjectLogAFXP, Serializable {

  public static final String dmVersion = "21.0.0";
  
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
  
  public static final long serialVersionUID = 1L;

  /**
   * Shared by every instance of this class; fillWithRandomValues draws all its values from it
   * through getNextRandomLong.
   */
  static Random ran = new Random();

  protected long solutionId;
  protected short resRefTime;
  protected byte gClass;
  protected byte xpOffset;
  /**
   * The one code here whose declared range, -128 to 127, includes negative values.
   */
  protected short gPriority;
  protected byte spVariant;
  protected short gMag;

  /**
   * Default Constructor
   */
  public ObjectLogAFXPImpl() {
    super();
  }

  /**
   * Full Constructor
   */
  public ObjectLogAFXPImpl(long time, long solutionId, short resRefTime,
      byte gClass, byte xpOffset, short gPriority, byte spVariant, short gMag) {

    super(time);
    this.solutionId = solutionId;
    this.resRefTime = resRefTime;
    this.gClass = gClass;
    this.xpOffset = xpOffset;
    this.gPriority = gPriority;
    this.spVariant = spVariant;
    this.gMag = gMag;

  }

  /**
   * Copy Constructor from the interface
   */
  public ObjectLogAFXPImpl(ObjectLogAFXP obj) {
    this(obj.getTransitId(), obj.getSolutionId(), obj.getResRefTime(),
        obj.getGClass(), obj.getXpOffset(), obj.getGPriority(),
        obj.getSpVariant(), obj.getGMag());
  }

  /**
   * Constructor from the parent object and the field values
   */
  public ObjectLogAFXPImpl(BasicObservation parent_, long solutionId,
      short resRefTime, byte gClass, byte xpOffset, short gPriority,
      byte spVariant, short gMag) {

    super(parent_);
    this.solutionId = solutionId;
    this.resRefTime = resRefTime;
    this.gClass = gClass;
    this.xpOffset = xpOffset;
    this.gPriority = gPriority;
    this.spVariant = spVariant;
    this.gMag = gMag;

  }

  /**
   * Computes min + r*(max - min) for a float r in [0,1) and truncates toward zero. For gPriority
   * with r = 0.25 it gives 31.75 - 128 + 32 = -64.25, which becomes -64.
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
   * resRefTime getter
   * 
   * @return resRefTime
   */
  @Override
  public short getResRefTime() {
    return resRefTime;
  }

  /**
   * resRefTime setter
   * 
   * @param resRefTime
   *          to be set
   */
  @Override
  public void setResRefTime(short resRefTime) {
    this.resRefTime = resRefTime;
  }

  /**
   * gClass getter
   * 
   * @return gClass
   */
  @Override
  public byte getGClass() {
    return gClass;
  }

  /**
   * gClass setter
   * 
   * @param gClass
   *          to be set
   */
  @Override
  public void setGClass(byte gClass) {
    this.gClass = gClass;
  }

  /**
   * xpOffset getter
   * 
   * @return xpOffset
   */
  @Override
  public byte getXpOffset() {
    return xpOffset;
  }

  /**
   * xpOffset setter
   * 
   * @param xpOffset
   *          to be set
   */
  @Override
  public void setXpOffset(byte xpOffset) {
    this.xpOffset = xpOffset;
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
   * spVariant getter
   * 
   * @return spVariant
   */
  @Override
  public byte getSpVariant() {
    return spVariant;
  }

  /**
   * spVariant setter
   * 
   * @param spVariant
   *          to be set
   */
  @Override
  public void setSpVariant(byte spVariant) {
    this.spVariant = spVariant;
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

  @Override
  public Map<String, Double> getParamMinValues() {
    // The parent's limits are copied into a fresh HashMap, so the puts below leave the parent's
    // map as it was. A null parent map leaves only these keys, and a put replaces any parent entry
    // of the same name.
    Map<String, Double> params = super.getParamMinValues();
    Map<String, Double> set = new HashMap<String, Double>();
    if (params != null)
      set.putAll(params);
    set.put("resRefTime", 0d);
    set.put("gClass", 0d);
    set.put("xpOffset", 0d);
    // The only negative minimum here; the out-of-range check and the random fill use the same
    // -128.
    set.put("gPriority", -128d);
    set.put("spVariant", 0d);
    set.put("gMag", 0d);
    return set;
  }

  @Override
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> params = super.getParamMaxValues();
    Map<String, Double> set = new HashMap<String, Double>();
    if (params != null)
      set.putAll(params);
    // Each maximum fits its field type (4095 and 1023 in a short, 31 and 3 in a byte), so the
    // casts in fillWithRandomValues keep the drawn value.
    set.put("resRefTime", 4095d);
    set.put("gClass", 3d);
    set.put("xpOffset", 3d);
    set.put("gPriority", 127d);
    set.put("spVariant", 31d);
    set.put("gMag", 1023d);
    return set;
  }

  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> params = super.getParamOutOfRangeValues();
    Map<String, Double> set = new HashMap<String, Double>();
    if (params != null)
      set.putAll(params);
    // A field outside its bounds adds its name with its value as a double, e.g. resRefTime 5000
    // adds resRefTime=5000.0. A field inside its range adds nothing, so only parent entries, if
    // any, remain.
    if (resRefTime < 0d)
      set.put("resRefTime", (double) resRefTime);
    if (resRefTime > 4095d)
      set.put("resRefTime", (double) resRefTime);
    if (gClass < 0d)
      set.put("gClass", (double) gClass);
    if (gClass > 3d)
      set.put("gClass", (double) gClass);
    if (xpOffset < 0d)
      set.put("xpOffset", (double) xpOffset);
    if (xpOffset > 3d)
      set.put("xpOffset", (double) xpOffset);
    if (gPriority < -128d)
      set.put("gPriority", (double) gPriority);
    if (gPriority > 127d)
      set.put("gPriority", (double) gPriority);
    if (spVariant < 0d)
      set.put("spVariant", (double) spVariant);
    if (spVariant > 31d)
      set.put("spVariant", (double) spVariant);
    if (gMag < 0d)
      set.put("gMag", (double) gMag);
    if (gMag > 1023d)
      set.put("gMag", (double) gMag);
    return set;
  }

  @Override
  public void fillWithRandomValues() {
    // Runs first so the parent's fields are filled too; each assignment below draws inside the
    // same bounds as getParamMinValues and getParamMaxValues.
    super.fillWithRandomValues();
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    resRefTime = (short) getNextRandomLong(0l, 4095l);
    gClass = (byte) getNextRandomLong(0l, 3l);
    xpOffset = (byte) getNextRandomLong(0l, 3l);
    gPriority = (short) getNextRandomLong(-128l, 127l);
    spVariant = (byte) getNextRandomLong(0l, 31l);
    gMag = (short) getNextRandomLong(0l, 1023l);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ObjectLogAFXPImpl [");
    // The parent's text comes first inside the brackets, then each field of this class in
    // declaration order.
    builder.append(super.toString());
    builder.append(",solutionId=");
    builder.append(solutionId);
    builder.append(",resRefTime=");
    builder.append(resRefTime);
    builder.append(",gClass=");
    builder.append(gClass);
    builder.append(",xpOffset=");
    builder.append(xpOffset);
    builder.append(",gPriority=");
    builder.append(gPriority);
    builder.append(",spVariant=");
    builder.append(spVariant);
    builder.append(",gMag=");
    builder.append(gMag);
    builder.append("]");
    return builder.toString();
  }

}
