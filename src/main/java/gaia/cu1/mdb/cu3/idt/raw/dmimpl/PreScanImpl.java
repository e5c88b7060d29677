package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtTimeImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.PreScan;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * PreScan data.
 */
public class PreScanImpl extends BasicObmtTimeImpl implements PreScan, Serializable {

  /** Serial version UID for this class */
  public static final long serialVersionUID = 1L;

  /** Random generator used by fillWithRandomValues */
  static Random ran = new Random();

  /** Solution identifier. */
  protected long solutionId;

  /** CCD row number, from 1 to 7. */
  protected byte ccdRow;

  /** CCD strip number, from 1 to 17. */
  protected byte ccdStrip;

  /** First sample. */
  protected short sample1;

  /** Binning of the first sample. */
  protected byte binn1;

  /** Second sample. */
  protected short sample2;

  /** Binning of the second sample. */
  protected byte binn2;

  /** Duration, from 0 to 1023. */
  protected short duration;

  /** Prescan data values. */
  protected int[] data;

  /** TDI6 phase, from 0 to 5. */
  protected byte tdi6Phase;

  /** Default constructor. */
  public PreScanImpl() {
  }

  /** Standard constructor. */
  public PreScanImpl(long time, long solutionId, byte ccdRow, byte ccdStrip, short sample1, byte binn1, short sample2,
                     byte binn2, short duration, int[] data, byte tdi6Phase) {
    super(time);
    this.solutionId = solutionId;
    this.ccdRow = ccdRow;
    this.ccdStrip = ccdStrip;
    this.sample1 = sample1;
    this.binn1 = binn1;
    this.sample2 = sample2;
    this.binn2 = binn2;
    this.duration = duration;
    // The array is stored by reference, not copied, so later changes made by the caller show
    // through getData.
    this.data = data;
    this.tdi6Phase = tdi6Phase;
  }

  /** Copy constructor. */
  public PreScanImpl(PreScan p) {
    // Shares the array returned by p.getData() rather than copying it here.
    this(p.getTime(), p.getSolutionId(), p.getCcdRow(), p.getCcdStrip(), p.getSample1(), p.getBinn1(), p.getSample2(),
         p.getBinn2(), p.getDuration(), p.getData(), p.getTdi6Phase());
  }

  /** Constructor taking the time as a BasicObmtTime. */
  public PreScanImpl(BasicObmtTime time, long solutionId, byte ccdRow, byte ccdStrip, short sample1, byte binn1,
                     short sample2, byte binn2, short duration, int[] data, byte tdi6Phase) {
    super(time);
    this.solutionId = solutionId;
    this.ccdRow = ccdRow;
    this.ccdStrip = ccdStrip;
    this.sample1 = sample1;
    this.binn1 = binn1;
    this.sample2 = sample2;
    this.binn2 = binn2;
    this.duration = duration;
    // The array is stored by reference, as in the other constructor.
    this.data = data;
    this.tdi6Phase = tdi6Phase;
  }

  /**
   * Maps f in [0,1) to min + f*(max - min); with min 1 and max 7, f = 0.5 gives 4. A long times a
   * float is a float with a 24-bit mantissa, so full long or int ranges give coarse values, and
   * the cast to long clamps anything past the long limits.
   */
  private long getNextRandomLong(long min, long max) {
    float f = ran.nextFloat();
    return (long) ((max * f) + min - (f * min));
  }

  /**
   * Gets the solutionId attribute of this PreScan.
   * @return solutionId attribute.
   */
  public long getSolutionId() {
    return solutionId;
  }

  /**
   * Sets the solutionId attribute of this PreScan.
   * @param solutionId New solutionId attribute.
   */
  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

  /**
   * Gets the ccdRow attribute of this PreScan.
   * @return ccdRow attribute.
   */
  public byte getCcdRow() {
    return ccdRow;
  }

  /**
   * Sets the ccdRow attribute of this PreScan.
   * @param ccdRow New ccdRow attribute.
   */
  public void setCcdRow(byte ccdRow) {
    this.ccdRow = ccdRow;
  }

  /**
   * Gets the ccdStrip attribute of this PreScan.
   * @return ccdStrip attribute.
   */
  public byte getCcdStrip() {
    return ccdStrip;
  }

  /**
   * Sets the ccdStrip attribute of this PreScan.
   * @param ccdStrip New ccdStrip attribute.
   */
  public void setCcdStrip(byte ccdStrip) {
    this.ccdStrip = ccdStrip;
  }

  /**
   * Gets the sample1 attribute of this PreScan.
   * @return sample1 attribute.
   */
  public short getSample1() {
    return sample1;
  }

  /**
   * Sets the sample1 attribute of this PreScan.
   * @param sample1 New sample1 attribute.
   */
  public void setSample1(short sample1) {
    this.sample1 = sample1;
  }

  /**
   * Gets the binn1 attribute of this PreScan.
   * @return binn1 attribute.
   */
  public byte getBinn1() {
    return binn1;
  }

  /**
   * Sets the binn1 attribute of this PreScan.
   * @param binn1 New binn1 attribute.
   */
  public void setBinn1(byte binn1) {
    this.binn1 = binn1;
  }

  /**
   * Gets the sample2 attribute of this PreScan.
   * @return sample2 attribute.
   */
  public short getSample2() {
    return sample2;
  }

  /**
   * Sets the sample2 attribute of this PreScan.
   * @param sample2 New sample2 attribute.
   */
  public void setSample2(short sample2) {
    this.sample2 = sample2;
  }

  /**
   * Gets the binn2 attribute of this PreScan.
   * @return binn2 attribute.
   */
  public byte getBinn2() {
    return binn2;
  }

  /**
   * Sets the binn2 attribute of this PreScan.
   * @param binn2 New binn2 attribute.
   */
  public void setBinn2(byte binn2) {
    this.binn2 = binn2;
  }

  /**
   * Gets the duration attribute of this PreScan.
   * @return duration attribute.
   */
  public short getDuration() {
    return duration;
  }

  /**
   * Sets the duration attribute of this PreScan.
   * @param duration New duration attribute.
   */
  public void setDuration(short duration) {
    this.duration = duration;
  }

  /**
   * Gets the data attribute of this PreScan.
   * @return data attribute.
   */
  public int[] getData() {
    return data;
  }

  /**
   * Sets the data attribute of this PreScan.
   * @param data New data attribute.
   */
  public void setData(int[] data) {
    this.data = data;
  }

  /**
   * Gets the tdi6Phase attribute of this PreScan.
   * @return tdi6Phase attribute.
   */
  public byte getTdi6Phase() {
    return tdi6Phase;
  }

  /**
   * Sets the tdi6Phase attribute of this PreScan.
   * @param tdi6Phase New tdi6Phase attribute.
   */
  public void setTdi6Phase(byte tdi6Phase) {
    this.tdi6Phase = tdi6Phase;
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
    // These bounds must stay in step with the checks in getParamOutOfRangeValues and the ranges
    // drawn in fillWithRandomValues.
    p.put("ccdRow", 1.0);
    p.put("ccdStrip", 1.0);
    p.put("duration", 0.0);
    p.put("tdi6Phase", 0.0);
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
    // Upper bounds paired with the minimums above: ccdRow 1..7, ccdStrip 1..17, duration 0..1023,
    // tdi6Phase 0..5.
    p.put("ccdRow", 7.0);
    p.put("ccdStrip", 17.0);
    p.put("duration", 1023.0);
    p.put("tdi6Phase", 5.0);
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
    // Only fields outside their range get an entry, keyed by the same name used in the min and max
    // maps. The two checks on a field exclude each other, so each key is written at most once. For
    // example, ccdRow 0 adds "ccdRow" -> 0.0, while ccdRow 4 adds nothing.
    if (ccdRow < 1) {
      p.put("ccdRow", (double) ccdRow);
    }
    if (ccdRow > 7) {
      p.put("ccdRow", (double) ccdRow);
    }
    if (ccdStrip < 1) {
      p.put("ccdStrip", (double) ccdStrip);
    }
    if (ccdStrip > 17) {
      p.put("ccdStrip", (double) ccdStrip);
    }
    if (duration < 0) {
      p.put("duration", (double) duration);
    }
    if (duration > 1023) {
      p.put("duration", (double) duration);
    }
    if (tdi6Phase < 0) {
      p.put("tdi6Phase", (double) tdi6Phase);
    }
    if (tdi6Phase > 5) {
      p.put("tdi6Phase", (double) tdi6Phase);
    }
    return p;
  }

  /** Fill with random values. */
  public void fillWithRandomValues() {
    // Fields held by BasicObmtTimeImpl are filled by the parent; only this class's fields follow.
    super.fillWithRandomValues();
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    ccdRow = (byte) getNextRandomLong(1, 7);
    ccdStrip = (byte) getNextRandomLong(1, 17);
    sample1 = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    binn1 = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    sample2 = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    binn2 = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    duration = (short) getNextRandomLong(0, 1023);
    // A fresh 2048-element array replaces the current one, so an array shared with another object
    // is not overwritten.
    data = new int[2048];
    for (int i = 0; i < data.length; i++) {
      data[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    tdi6Phase = (byte) getNextRandomLong(0, 5);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("PreScanImpl [");
    sb.append(super.toString());
    sb.append(",solutionId=");
    sb.append(solutionId);
    sb.append(",ccdRow=");
    sb.append(ccdRow);
    sb.append(",ccdStrip=");
    sb.append(ccdStrip);
    sb.append(",sample1=");
    sb.append(sample1);
    sb.append(",binn1=");
    sb.append(binn1);
    sb.append(",sample2=");
    sb.append(sample2);
    sb.append(",binn2=");
    sb.append(binn2);
    sb.append(",duration=");
    sb.append(duration);
    sb.append(",data=");
    // Prints at most the first 20 values. Math.min keeps copyOf from padding shorter arrays with
    // zeros, so 5 values print as 5, not 20. A null array prints as "null".
    sb.append(data != null ? Arrays.toString(Arrays.copyOf(data, Math.min(data.length, 20))) : null);
    sb.append(",tdi6Phase=");
    sb.append(tdi6Phase);
    sb.append("]");
    return sb.toString();
  }

  public static final Class<?> dmVersionClass = MdbDmVersion.class;
  public static final String dmVersion = "21.0.0";
}
