/*
 * Holds one set of raw-data analysis results for a solution and CCD: a solution id, a CCD id
 * string, and float arrays of one, two or three dimensions, read and written through plain getters
 * and setters. The constructors store the array references they are given without copying them;
 * the copy constructor stores whatever references the source's getters return.
 * fillWithRandomValues replaces every field with random data of fixed shapes, and toString prints
 * no more than the first 20 entries of each array. The minimum, maximum and out-of-range maps are
 * always empty, so no value range is defined for this type.
 */
package gaia.cu1.mdb.cdb.ongroundtestdata.ccd.eidp.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccd.eidp.dm.RawDataAnalysisResults;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RawDataAnalysisResultsImpl extends GaiaRootImpl implements
    RawDataAnalysisResults, Serializable {
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass =
      MdbDmVersion.class;
  public static final long serialVersionUID = 1L;

  /**
   * Shared by every instance and unseeded, so random fills differ from run to run.
   */
  static Random ran = new Random();

  protected long solutionId;
  protected String ccdId;
  protected float[][] satImageAc;
  protected float[][][] crnu;
  protected float[] ciLsAc;
  protected float[] ciHsAc;
  protected float[][] darkSignalAc;

  public RawDataAnalysisResultsImpl() {
    super();
  }

  public RawDataAnalysisResultsImpl(long solutionId, String ccdId, float[][] satImageAc, float[][][] crnu,
      float[] ciLsAc, float[] ciHsAc, float[][] darkSignalAc) {
    super();
    this.solutionId = solutionId;
    this.ccdId = ccdId;
    this.satImageAc = satImageAc;
    this.crnu = crnu;
    this.ciLsAc = ciLsAc;
    this.ciHsAc = ciHsAc;
    this.darkSignalAc = darkSignalAc;
  }

  public RawDataAnalysisResultsImpl(RawDataAnalysisResults obj) {
    this(obj.getSolutionId(), obj.getCcdId(), obj.getSatImageAc(), obj.getCrnu(), obj.getCiLsAc(), obj.getCiHsAc(),
       obj.getDarkSignalAc());
  }

  /**
   * Returns min + D*(max-min) with D in [0,1), rearranged so that max-min is never formed; with
   * Long.MIN_VALUE and Long.MAX_VALUE that difference would overflow a long. The arithmetic is
   * done in float, so the result is coarse. Example: min=-10, max=10, D=0.25 gives 2.5 - 10 + 2.5
   * = -5.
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
  public String getCcdId() {
    return ccdId;
  }

  @Override
  public void setCcdId(String ccdId) {
    this.ccdId = ccdId;
  }

  @Override
  public float[][] getSatImageAc() {
    return satImageAc;
  }

  @Override
  public void setSatImageAc(float[][] satImageAc) {
    this.satImageAc = satImageAc;
  }

  @Override
  public float[][][] getCrnu() {
    return crnu;
  }

  @Override
  public void setCrnu(float[][][] crnu) {
    this.crnu = crnu;
  }

  @Override
  public float[] getCiLsAc() {
    return ciLsAc;
  }

  @Override
  public void setCiLsAc(float[] ciLsAc) {
    this.ciLsAc = ciLsAc;
  }

  @Override
  public float[] getCiHsAc() {
    return ciHsAc;
  }

  @Override
  public void setCiHsAc(float[] ciHsAc) {
    this.ciHsAc = ciHsAc;
  }

  @Override
  public float[][] getDarkSignalAc() {
    return darkSignalAc;
  }

  @Override
  public void setDarkSignalAc(float[][] darkSignalAc) {
    this.darkSignalAc = darkSignalAc;
  }

  /**
   * Each call builds a new empty map, so callers may change it without affecting this object.
   */
  @Override
  public Map<String, Double> getParamMinValues() {
    return new HashMap<String, Double>();
  }

  @Override
  public Map<String, Double> getParamMaxValues() {
    return new HashMap<String, Double>();
  }

  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    return new HashMap<String, Double>();
  }

  /**
   * Allocates new arrays instead of writing into the old ones, so arrays shared with other holders
   * are left untouched. The shapes are fixed: 2x1966, 3x13x1966, 1966, 1966 and 13x1966. Each
   * element comes from nextFloat, in [0,1).
   */
  @Override
  public void fillWithRandomValues() {
    this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    // The id is the decimal text of a random long and may carry a minus sign.
    this.ccdId = String.valueOf(ran.nextLong());
    this.satImageAc = new float[2][1966];
    for (int i0 = 0; i0 < this.satImageAc.length; i0++) {
      for (int i1 = 0; i1 < this.satImageAc[i0].length; i1++) {
        this.satImageAc[i0][i1] = ran.nextFloat();
      }
    }
    this.crnu = new float[3][13][1966];
    for (int i0 = 0; i0 < this.crnu.length; i0++) {
      for (int i1 = 0; i1 < this.crnu[i0].length; i1++) {
        for (int i2 = 0; i2 < this.crnu[i0][i1].length; i2++) {
          this.crnu[i0][i1][i2] = ran.nextFloat();
        }
      }
    }
    this.ciLsAc = new float[1966];
    for (int i0 = 0; i0 < this.ciLsAc.length; i0++) {
      this.ciLsAc[i0] = ran.nextFloat();
    }
    this.ciHsAc = new float[1966];
    for (int i0 = 0; i0 < this.ciHsAc.length; i0++) {
      this.ciHsAc[i0] = ran.nextFloat();
    }
    this.darkSignalAc = new float[13][1966];
    for (int i0 = 0; i0 < this.darkSignalAc.length; i0++) {
      for (int i1 = 0; i1 < this.darkSignalAc[i0].length; i1++) {
        this.darkSignalAc[i0][i1] = ran.nextFloat();
      }
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("RawDataAnalysisResultsImpl [");
    sb.append("solutionId=").append(solutionId);
    sb.append(",ccdId=").append(ccdId);
    // For the two- and three-dimensional arrays, Arrays.asList lists the inner arrays themselves,
    // so they print in their default Object.toString form rather than as their values. A null
    // array prints as "null", and an empty array prints as "[]".
    sb
      .append(",satImageAc=").append(satImageAc != null ? Arrays.asList(satImageAc).subList(0, Math.min(satImageAc.length, 20)) : null);
    sb.append(",crnu=").append(crnu != null ? Arrays.asList(crnu).subList(0, Math.min(crnu.length, 20)) : null);
    // Copies at most 20 leading values, so a long array prints only its head.
    sb
      .append(",ciLsAc=").append(ciLsAc != null ? Arrays.toString(Arrays.copyOf(ciLsAc, Math.min(ciLsAc.length, 20))) : null);
    sb
      .append(",ciHsAc=").append(ciHsAc != null ? Arrays.toString(Arrays.copyOf(ciHsAc, Math.min(ciHsAc.length, 20))) : null);
    // String concatenation here gives the same text that chained append calls would give.
    sb.append(",darkSignalAc="
      + (darkSignalAc != null ? Arrays.asList(darkSignalAc).subList(0, Math.min(darkSignalAc.length, 20)) : null));
    sb.append("]");
    return sb.toString();
  }
}
