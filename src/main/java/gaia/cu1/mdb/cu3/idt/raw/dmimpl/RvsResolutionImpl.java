package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtTimeImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.RvsResolution;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * RVS resolution.
 */
public class RvsResolutionImpl extends BasicObmtTimeImpl implements RvsResolution, Serializable {

  /** Serial version UID for this class */
  public static final long serialVersionUID = 1L;

  /** Random generator used by fillWithRandomValues */
  static Random ran = new Random();

  /** Solution identifier. */
  protected long solutionId;

  /** CCD row number, from 1 to 7. */
  protected byte ccdRow;

  /** CCD strip number, from 15 to 17. */
  protected byte ccdStrip;

  /** Command acknowledgement flag. */
  protected byte cmdAck;

  /** Resolution switching type. */
  protected byte switchType;

  /** Default constructor. */
  public RvsResolutionImpl() {
  }

  /** Standard constructor. */
  public RvsResolutionImpl(long time, long solutionId, byte ccdRow, byte ccdStrip, byte cmdAck, byte switchType) {
    super(time);
    this.solutionId = solutionId;
    this.ccdRow = ccdRow;
    this.ccdStrip = ccdStrip;
    this.cmdAck = cmdAck;
    this.switchType = switchType;
  }

  /** Copy constructor. */
  public RvsResolutionImpl(RvsResolution p) {
    // Field-by-field copy through the standard constructor; all fields here are primitives apart
    // from the time passed as a long.
    this(p.getTime(), p.getSolutionId(), p.getCcdRow(), p.getCcdStrip(), p.getCmdAck(), p.getSwitchType());
  }

  /** Constructor taking the time as a BasicObmtTime. */
  public RvsResolutionImpl(BasicObmtTime time, long solutionId, byte ccdRow, byte ccdStrip, byte cmdAck, byte switchType) {
    super(time);
    this.solutionId = solutionId;
    this.ccdRow = ccdRow;
    this.ccdStrip = ccdStrip;
    this.cmdAck = cmdAck;
    this.switchType = switchType;
  }

  /**
   * Maps f in [0,1) to min + f*(max - min); with min 15 and max 17, f = 0.5 gives 16. The
   * arithmetic is in float, so the full long range used for solutionId gives coarse values.
   */
  private long getNextRandomLong(long min, long max) {
    float f = ran.nextFloat();
    return (long) ((max * f) + min - (f * min));
  }

  /**
   * Gets the solutionId attribute of this RvsResolution.
   * @return solutionId attribute.
   */
  public long getSolutionId() {
    return solutionId;
  }

  /**
   * Sets the solutionId attribute of this RvsResolution.
   * @param solutionId New solutionId attribute.
   */
  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

  /**
   * Gets the ccdRow attribute of this RvsResolution.
   * @return ccdRow attribute.
   */
  public byte getCcdRow() {
    return ccdRow;
  }

  /**
   * Sets the ccdRow attribute of this RvsResolution.
   * @param ccdRow New ccdRow attribute.
   */
  public void setCcdRow(byte ccdRow) {
    this.ccdRow = ccdRow;
  }

  /**
   * Gets the ccdStrip attribute of this RvsResolution.
   * @return ccdStrip attribute.
   */
  public byte getCcdStrip() {
    return ccdStrip;
  }

  /**
   * Sets the ccdStrip attribute of this RvsResolution.
   * @param ccdStrip New ccdStrip attribute.
   */
  public void setCcdStrip(byte ccdStrip) {
    this.ccdStrip = ccdStrip;
  }

  /**
   * Gets the cmdAck attribute of this RvsResolution.
   * @return cmdAck attribute.
   */
  public byte getCmdAck() {
    return cmdAck;
  }

  /**
   * Sets the cmdAck attribute of this RvsResolution.
   * @param cmdAck New cmdAck attribute.
   */
  public void setCmdAck(byte cmdAck) {
    this.cmdAck = cmdAck;
  }

  /**
   * Gets the switchType attribute of this RvsResolution.
   * @return switchType attribute.
   */
  public byte getSwitchType() {
    return switchType;
  }

  /**
   * Sets the switchType attribute of this RvsResolution.
   * @param switchType New switchType attribute.
   */
  public void setSwitchType(byte switchType) {
    this.switchType = switchType;
  }

  /**
   * Return map of parameter names to minimum values.
   * @return map of parameter names to minimum values.
   */
  public Map<String, Double> getParamMinValues() {
    Map<String, Double> par = super.getParamMinValues();
    Map<String, Double> p = new HashMap<String, Double>();
    if (par != null) {
      p.putAll(par);
    }
    p.put("ccdRow", 1.0);
    // ccdStrip is bounded to 15..17 here, narrower than PreScan's 1..17. The min map, the max map,
    // the out-of-range checks and the random fill must all use the same bounds.
    p.put("ccdStrip", 15.0);
    return p;
  }

  /**
   * Return map of parameter names to maximum values.
   * @return map of parameter names to maximum values.
   */
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> par = super.getParamMaxValues();
    Map<String, Double> p = new HashMap<String, Double>();
    if (par != null) {
      p.putAll(par);
    }
    p.put("ccdRow", 7.0);
    p.put("ccdStrip", 17.0);
    return p;
  }

  /**
   * Return map of parameter names to out of range values.
   * @return map of parameter names to out of range values.
   */
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> par = super.getParamOutOfRangeValues();
    Map<String, Double> p = new HashMap<String, Double>();
    if (par != null) {
      p.putAll(par);
    }
    // Only ccdRow and ccdStrip are checked; cmdAck and switchType have no bounds and never appear
    // in this map. At most one of each pair of checks fires, so ccdStrip 14 adds "ccdStrip" ->
    // 14.0.
    if (ccdRow < 1) {
      p.put("ccdRow", (double) ccdRow);
    }
    if (ccdRow > 7) {
      p.put("ccdRow", (double) ccdRow);
    }
    if (ccdStrip < 15) {
      p.put("ccdStrip", (double) ccdStrip);
    }
    if (ccdStrip > 17) {
      p.put("ccdStrip", (double) ccdStrip);
    }
    return p;
  }

  /** Fill with random values. */
  public void fillWithRandomValues() {
    super.fillWithRandomValues();
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    ccdRow = (byte) getNextRandomLong(1, 7);
    // Drawn from the same 15..17 range as the bounds, so a random fill never produces an
    // out-of-range ccdStrip.
    ccdStrip = (byte) getNextRandomLong(15, 17);
    cmdAck = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    switchType = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("RvsResolutionImpl [");
    sb.append(super.toString());
    sb.append(",solutionId=");
    sb.append(solutionId);
    sb.append(",ccdRow=");
    sb.append(ccdRow);
    sb.append(",ccdStrip=");
    sb.append(ccdStrip);
    sb.append(",cmdAck=");
    sb.append(cmdAck);
    sb.append(",switchType=");
    sb.append(switchType);
    sb.append("]");
    return sb.toString();
  }

  public static final Class<?> dmVersionClass = MdbDmVersion.class;
  public static final String dmVersion = "21.0.0";
}
