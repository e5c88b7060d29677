/*
 * Implements SourceId as a mutable, serializable bean on GaiaRootImpl with declared bounds:
 * healpixid runs from 0 to 201326592 and count has a minimum of 0, while solutionId has no bounds.
 * getParamOutOfRangeValues checks the current field values against those same limits.
 * fillWithRandomValues draws healpixid from 0 up to its maximum and count from 0 up to
 * Integer.MAX_VALUE. None of its methods call the parent's versions.
 */
package gaia.cu1.gaiatools.idserver.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.idserver.dm.SourceId;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SourceIdImpl extends GaiaRootImpl implements SourceId, Serializable {
  static Random ran = new Random();

  public static final String dmVersion = "21.0.0";

  public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

  public static final long serialVersionUID = 1L;

  protected long solutionId;

  protected int healpixid;

  protected int count;

  public SourceIdImpl() {
    super();
  }

  public SourceIdImpl(long solutionId, int healpixid, int count) {
    super();
    this.solutionId = solutionId;
    this.healpixid = healpixid;
    this.count = count;
  }

  public SourceIdImpl(SourceId dm) {
    this(dm.getSolutionId(), dm.getHealpixid(), dm.getCount());
  }

  // Interpolates between min and max using a random float
  private long getNextRandomLong(long min, long max) {
    float r = ran.nextFloat();
    // Computed in float as min + r*(max - min); because r is below 1, the result never passes max
    // once it is cast.
    return (long)(r * max + min - r * min);
  }

  public long getSolutionId() {
    return solutionId;
  }

  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

  public int getHealpixid() {
    return healpixid;
  }

  public void setHealpixid(int healpixid) {
    this.healpixid = healpixid;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public Map<String, Double> getParamMinValues() {
    // Both minimums are inclusive, since the out-of-range check below flags only values strictly
    // below 0.
    Map<String, Double> map = new HashMap<String, Double>();
    map.put("healpixid", 0.0);
    map.put("count", 0.0);
    return map;
  }

  public Map<String, Double> getParamMaxValues() {
    // count has a minimum but no maximum key, and solutionId appears in neither map.
    Map<String, Double> map = new HashMap<String, Double>();
    map.put("healpixid", 201326592.0);
    return map;
  }

  /**
   * A field name is mapped to its current value only when that value lies outside the bounds; for
   * example, healpixid -5 gives {healpixid=-5.0}, and an empty map means every checked field is in
   * range.
   */
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> map = new HashMap<String, Double>();
    if (healpixid < 0.0) {
      map.put("healpixid", (double)healpixid);
    }
    // The upper limit is inclusive: 201326592 itself passes, and 201326593 is reported.
    if (healpixid > 201326592.0) {
      map.put("healpixid", (double)healpixid);
    }
    if (count < 0.0) {
      map.put("count", (double)count);
    }
    return map;
  }

  public void fillWithRandomValues() {
    solutionId = getNextRandomLong(-9223372036854775808L, 9223372036854775807L);
    // For example, r 0.25 gives 50331648, which stays inside the declared healpixid bounds.
    healpixid = (int)getNextRandomLong(0L, 201326592L);
    count = (int)getNextRandomLong(0L, 2147483647L);
  }

  /**
   * Prints only this class's three fields, without the parent's text.
   */
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("SourceIdImpl [");
    builder.append("solutionId=");
    builder.append(solutionId);
    builder.append(",");
    builder.append("healpixid=");
    builder.append(healpixid);
    builder.append(",");
    builder.append("count=");
    builder.append(count);
    builder.append("]");
    return builder.toString();
  }
}
