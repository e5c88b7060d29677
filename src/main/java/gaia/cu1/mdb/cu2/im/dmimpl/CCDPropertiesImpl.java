/*
 * Implements CCDProperties as a mutable, serializable bean in which setters and constructors store
 * values and array references as given, and getters return them unchanged. fillWithRandomValues
 * replaces every field with values from a Random shared by all instances, building a 13 by 1966
 * grid and a 1966-long array. The three parameter maps are always new and empty, and toString
 * gives a one-line summary that cuts arrays to their first 20 entries.
 */
package gaia.cu1.mdb.cu2.im.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.im.dm.CCDProperties;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

@SuppressWarnings("serial")
public class CCDPropertiesImpl extends GaiaRootImpl implements CCDProperties, Serializable {

  public static final String dmVersion = "21.0.0";

  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * Shared by every instance, so calls from different objects draw from one sequence.
   */
  static Random ran = new Random();

  public static final long serialVersionUID = 1L;

  protected String name;

  protected double posAL;

  protected double posAC;

  protected double angle;

  protected double nlinPix;

  protected double nlinSamp;

  protected double[][] prnuMaps;

  protected double[] biasMap;

  // No-arguments constructor
  public CCDPropertiesImpl() {
    super();
  }

  // Constructor with arguments
  public CCDPropertiesImpl(String name, double posAL, double posAC, double angle, double nlinPix, double nlinSamp, double[][] prnuMaps, double[] biasMap) {
    super();
    this.name = name;
    this.posAL = posAL;
    this.posAC = posAC;
    this.angle = angle;
    this.nlinPix = nlinPix;
    this.nlinSamp = nlinSamp;
    // The 2D array is kept by reference, rows included, so edits made through either holder are
    // seen by both.
    this.prnuMaps = prnuMaps;
    this.biasMap = biasMap;
  }

  // Copy constructor taking a CCDProperties as parameter
  public CCDPropertiesImpl(CCDProperties other) {
    // Copies through the interface getters; nothing here clones prnuMaps or biasMap, so the copy
    // shares them with what other's getters return.
    this(other.getName(),other.getPosAL(),other.getPosAC(),other.getAngle(),other.getNlinPix(),other.getNlinSamp(),other.getPrnuMaps(),other.getBiasMap());
  }

  /**
   * Returns lower + p*(upper - lower) with p from nextFloat in [0, 1), computed in float; for
   * example p = 0.25 with lower 0 and upper 100 gives 25.
   */
  private long getNextRandomLong(long lower, long upper) {
    float p = ran.nextFloat();
    return (long)(p*upper + lower - p*lower);
  }
  
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public double getPosAL() {
    return posAL;
  }

  public void setPosAL(double posAL) {
    this.posAL = posAL;
  }

  public double getPosAC() {
    return posAC;
  }

  public void setPosAC(double posAC) {
    this.posAC = posAC;
  }

  public double getAngle() {
    return angle;
  }

  public void setAngle(double angle) {
    this.angle = angle;
  }

  public double getNlinPix() {
    return nlinPix;
  }

  public void setNlinPix(double nlinPix) {
    this.nlinPix = nlinPix;
  }

  public double getNlinSamp() {
    return nlinSamp;
  }

  public void setNlinSamp(double nlinSamp) {
    this.nlinSamp = nlinSamp;
  }

  public double[][] getPrnuMaps() {
    return prnuMaps;
  }

  public void setPrnuMaps(double[][] prnuMaps) {
    this.prnuMaps = prnuMaps;
  }

  public double[] getBiasMap() {
    return biasMap;
  }

  public void setBiasMap(double[] biasMap) {
    this.biasMap = biasMap;
  }

  /**
   * A new empty map on every call, as with the max and out-of-range maps below.
   */
  public Map<String,Double> getParamMinValues() {
    Map<String,Double> paramMinValues = new HashMap<String,Double>();
    return paramMinValues;
  }

  public Map<String,Double> getParamMaxValues() {
    Map<String,Double> paramMaxValues = new HashMap<String,Double>();
    return paramMaxValues;
  }

  public Map<String,Double> getParamOutOfRangeValues() {
    Map<String,Double> paramOutOfRangeValues = new HashMap<String,Double>();
    return paramOutOfRangeValues;
  }

  /**
   * Every scalar lands in [0, 1) as a float widened to double; name is the decimal text of a
   * random long.
   */
  public void fillWithRandomValues() {
    this.name = String.valueOf(ran.nextLong());
    this.posAL = ran.nextFloat();
    this.posAC = ran.nextFloat();
    this.angle = ran.nextFloat();
    this.nlinPix = ran.nextFloat();
    this.nlinSamp = ran.nextFloat();
    // The allocation fixes the shape at 13 rows of 1966 values; the nested loops read their bounds
    // from the array itself, so changing these sizes needs no loop edits.
    this.prnuMaps = new double[13][1966];
    for(int cntr1=0;cntr1 < this.prnuMaps.length; cntr1++) {
      for(int cntr2=0;cntr2 < this.prnuMaps[cntr1].length; cntr2++) {
        this.prnuMaps[cntr1][cntr2] = ran.nextFloat();
      }
    }
    // biasMap gets the same length as one prnuMaps row.
    this.biasMap = new double[1966];
    for(int cntr=0;cntr < this.biasMap.length; cntr++) {
        this.biasMap[cntr] = ran.nextFloat();
    }
  }

  public String toString() {
    StringBuilder output = new StringBuilder();
    output.append("CCDPropertiesImpl");
    output.append(" [");
    output.append("name=");
    output.append(this.name);
    output.append(",posAL=");
    output.append(this.posAL);
    output.append(",posAC=");
    output.append(this.posAC);
    output.append(",angle=");
    output.append(this.angle);
    output.append(",nlinPix=");
    output.append(this.nlinPix);
    output.append(",nlinSamp=");
    output.append(this.nlinSamp);
    output.append(",prnuMaps=");
    // Arrays.asList over a double[][] yields a list of row arrays, so at most the first 20 rows
    // appear, each in the default array string form rather than as numbers.
    output.append(this.prnuMaps!=null?java.util.Arrays.asList(this.prnuMaps).subList(0, java.lang.Math.min(this.prnuMaps.length,20)):null);
    output.append(",biasMap=");
    output.append(this.biasMap!=null?Arrays.toString(Arrays.copyOf(this.biasMap,java.lang.Math.min(this.biasMap.length,20))):null);
    output.append("]");
    return output.toString();
  }
}
