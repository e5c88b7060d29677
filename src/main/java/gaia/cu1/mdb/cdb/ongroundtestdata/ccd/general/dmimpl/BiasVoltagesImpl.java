/*
 * Stores seven float bias voltages and a solution id, and ties them to fixed per-voltage bounds.
 * getParamMinValues and getParamMaxValues report those bounds, getParamOutOfRangeValues checks the
 * current fields against the same numbers, and fillWithRandomValues draws each voltage from inside
 * its range. The bounds are written out separately in each of the three methods, so changing a
 * limit means editing all three to keep them consistent.
 */
package gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dm.BiasVoltages;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class BiasVoltagesImpl extends GaiaRootImpl implements BiasVoltages,
    Serializable {
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass =
      MdbDmVersion.class;
  public static final long serialVersionUID = 1L;

  /**
   * Shared by every instance and unseeded, so each run draws different values.
   */
  static Random ran = new Random();

  protected long solutionId;
  protected float vss;
  protected float vod;
  protected float vrd;
  protected float vog;
  protected float vabd;
  protected float vigLs;
  protected float vigHs;

  public BiasVoltagesImpl() {
    super();
  }

  public BiasVoltagesImpl(long solutionId, float vss, float vod, float vrd, float vog, float vabd, float vigLs,
      float vigHs) {
    super();
    this.solutionId = solutionId;
    this.vss = vss;
    this.vod = vod;
    this.vrd = vrd;
    this.vog = vog;
    this.vabd = vabd;
    this.vigLs = vigLs;
    this.vigHs = vigHs;
  }

  public BiasVoltagesImpl(BiasVoltages obj) {
    this(obj.getSolutionId(), obj.getVss(), obj.getVod(), obj.getVrd(), obj.getVog(), obj.getVabd(), obj.getVigLs(),
       obj.getVigHs());
  }

  /**
   * Computes min + D*(max-min) in float without forming max-min, which would overflow a long for
   * the full long range; with D=0 the result is min.
   */
  private long getNextRandomLong(long minVal, long maxVal) {
    float D = ran.nextFloat();
    return (long) ((D * maxVal) + minVal - (D * minVal));
  }

  @Override
  public long getSolutionId() {
    return solutionId;
  }

  @Override
  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

  @Override
  public float getVss() {
    return vss;
  }

  @Override
  public void setVss(float vss) {
    this.vss = vss;
  }

  @Override
  public float getVod() {
    return vod;
  }

  @Override
  public void setVod(float vod) {
    this.vod = vod;
  }

  @Override
  public float getVrd() {
    return vrd;
  }

  @Override
  public void setVrd(float vrd) {
    this.vrd = vrd;
  }

  @Override
  public float getVog() {
    return vog;
  }

  @Override
  public void setVog(float vog) {
    this.vog = vog;
  }

  @Override
  public float getVabd() {
    return vabd;
  }

  @Override
  public void setVabd(float vabd) {
    this.vabd = vabd;
  }

  @Override
  public float getVigLs() {
    return vigLs;
  }

  @Override
  public void setVigLs(float vigLs) {
    this.vigLs = vigLs;
  }

  @Override
  public float getVigHs() {
    return vigHs;
  }

  @Override
  public void setVigHs(float vigHs) {
    this.vigHs = vigHs;
  }

  /**
   * Each call returns a fresh map, so callers may modify it freely. For example, vod has a lower
   * bound of 27.0 and an upper bound of 30.0.
   */
  @Override
  public Map<String, Double> getParamMinValues() {
    Map<String, Double> values = new HashMap<String, Double>();
    values.put("vss", 0.0);
    values.put("vod", 27.0);
    values.put("vrd", 15.0);
    values.put("vog", 2.0);
    values.put("vabd", 15.0);
    values.put("vigLs", 0.0);
    values.put("vigHs", 0.0);
    return values;
  }

  @Override
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> values = new HashMap<String, Double>();
    values.put("vss", 9.0);
    values.put("vod", 30.0);
    values.put("vrd", 19.0);
    values.put("vog", 4.0);
    values.put("vabd", 20.0);
    values.put("vigLs", 10.0);
    values.put("vigHs", 10.0);
    return values;
  }

  /**
   * Bounds are inclusive: a value exactly at a limit, such as vss=9.0, is not reported. Each float
   * is widened to double for the comparison and for the stored value. Example: vod=31 and every
   * other field in range gives {"vod":31.0}. NaN fails both tests and is never reported. With all
   * fields in range, the result is an empty map.
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> values = new HashMap<String, Double>();
    if (this.vss < 0.0) {
      values.put("vss", (double) this.vss);
    }
    if (this.vss > 9.0) {
      values.put("vss", (double) this.vss);
    }
    if (this.vod < 27.0) {
      values.put("vod", (double) this.vod);
    }
    if (this.vod > 30.0) {
      values.put("vod", (double) this.vod);
    }
    if (this.vrd < 15.0) {
      values.put("vrd", (double) this.vrd);
    }
    if (this.vrd > 19.0) {
      values.put("vrd", (double) this.vrd);
    }
    if (this.vog < 2.0) {
      values.put("vog", (double) this.vog);
    }
    if (this.vog > 4.0) {
      values.put("vog", (double) this.vog);
    }
    if (this.vabd < 15.0) {
      values.put("vabd", (double) this.vabd);
    }
    if (this.vabd > 20.0) {
      values.put("vabd", (double) this.vabd);
    }
    if (this.vigLs < 0.0) {
      values.put("vigLs", (double) this.vigLs);
    }
    if (this.vigLs > 10.0) {
      values.put("vigLs", (double) this.vigLs);
    }
    if (this.vigHs < 0.0) {
      values.put("vigHs", (double) this.vigHs);
    }
    if (this.vigHs > 10.0) {
      values.put("vigHs", (double) this.vigHs);
    }
    return values;
  }

  /**
   * Each voltage is min + nextFloat()*(max-min), which lands in [min, max]. For example, vod with
   * a draw of 0.5 gives 0.5*3 + 27 = 28.5. A fill therefore leaves getParamOutOfRangeValues empty.
   */
  @Override
  public void fillWithRandomValues() {
    this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    this.vss = (float) ((ran.nextFloat() * 9.0) + 0.0);
    this.vod = (float) ((ran.nextFloat() * 3.0) + 27.0);
    this.vrd = (float) ((ran.nextFloat() * 4.0) + 15.0);
    this.vog = (float) ((ran.nextFloat() * 2.0) + 2.0);
    this.vabd = (float) ((ran.nextFloat() * 5.0) + 15.0);
    this.vigLs = (float) ((ran.nextFloat() * 10.0) + 0.0);
    this.vigHs = (float) ((ran.nextFloat() * 10.0) + 0.0);
  }

  /**
   * Prints every field in declaration order, with no truncation.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("BiasVoltagesImpl [");
    sb.append("solutionId=").append(solutionId);
    sb.append(",vss=").append(vss);
    sb.append(",vod=").append(vod);
    sb.append(",vrd=").append(vrd);
    sb.append(",vog=").append(vog);
    sb.append(",vabd=").append(vabd);
    sb.append(",vigLs=").append(vigLs);
    sb.append(",vigHs=").append(vigHs);
    sb.append("]");
    return sb.toString();
  }
}
