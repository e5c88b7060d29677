/*
 * Describes a fitted B-spline over a start and end time inherited from the base class: spline
 * order, knot multiplicities and their positions at each end, knot times, coefficients and a
 * degrees-of-freedom count. getParamMinValues and getParamMaxValues publish fixed bounds for the
 * short and int fields, and getParamOutOfRangeValues tests the current values against the same
 * bounds, returning only the fields that fail. fillWithRandomValues fills every field, including
 * the inherited times, with unconstrained random values.
 */
package gaia.cu3.agis.dmimpl;

import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtIntervalImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.dm.BSplineFittedBamData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class BSplineFittedBamDataImpl extends BasicObmtIntervalImpl
    implements BSplineFittedBamData, Serializable {

  public static final String dmVersion = "18.3.0";

  public static final Class<?> dmVersionClass = AGISDmVersion.class;

  public static final long serialVersionUID = 1L;

  static Random ran = new Random();

  protected long solutionId;

  protected short splineOrder;

  protected short leftKnotMult;

  protected short leftKnotMultPos;

  protected short rightKnotMult;

  protected short rightKnotMultPos;

  protected long[] knotTimes;

  protected double[] coefficients;

  protected int nDegFree;

  public BSplineFittedBamDataImpl() {}


  /**
   * startTime and endTime belong to the base class; both arrays are stored by reference, not
   * copied.
   */
  public BSplineFittedBamDataImpl(long startTime, long endTime, long solutionId, short splineOrder,
      short leftKnotMult, short leftKnotMultPos, short rightKnotMult, short rightKnotMultPos,
      long[] knotTimes, double[] coefficients, int nDegFree) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.solutionId = solutionId;
    this.splineOrder = splineOrder;
    this.leftKnotMult = leftKnotMult;
    this.leftKnotMultPos = leftKnotMultPos;
    this.rightKnotMult = rightKnotMult;
    this.rightKnotMultPos = rightKnotMultPos;
    this.knotTimes = knotTimes;
    this.coefficients = coefficients;
    this.nDegFree = nDegFree;

  }


  public long getSolutionId() {
    return solutionId;
  }


  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }


  public short getSplineOrder() {
    return splineOrder;
  }


  public void setSplineOrder(short splineOrder) {
    this.splineOrder = splineOrder;
  }


  public short getLeftKnotMult() {
    return leftKnotMult;
  }


  public void setLeftKnotMult(short leftKnotMult) {
    this.leftKnotMult = leftKnotMult;
  }


  public short getLeftKnotMultPos() {
    return leftKnotMultPos;
  }


  public void setLeftKnotMultPos(short leftKnotMultPos) {
    this.leftKnotMultPos = leftKnotMultPos;
  }


  public short getRightKnotMult() {
    return rightKnotMult;
  }


  public void setRightKnotMult(short rightKnotMult) {
    this.rightKnotMult = rightKnotMult;
  }


  public short getRightKnotMultPos() {
    return rightKnotMultPos;
  }


  public void setRightKnotMultPos(short rightKnotMultPos) {
    this.rightKnotMultPos = rightKnotMultPos;
  }


  public long[] getKnotTimes() {
    return this.knotTimes;
  }


  public void setKnotTimes(long[] knotTimes) {
    this.knotTimes = knotTimes;
  }


  public double[] getCoefficients() {
    return this.coefficients;
  }


  public void setCoefficients(double[] coefficients) {
    this.coefficients = coefficients;
  }


  public int getNDegFree() {
    return nDegFree;
  }


  public void setNDegFree(int nDegFree) {
    this.nDegFree = nDegFree;
  }


  /**
   * Only splineOrder and nDegFree have both bounds; the four knot-multiplicity fields have a lower
   * bound of zero and no upper bound, and the arrays and id have none.
   */
  public Map<String, Double> getParamMinValues() {
    Map<String, Double> result = new HashMap<String, Double>();

    result.put("splineOrder", Double.parseDouble("1.0"));

    result.put("leftKnotMult", Double.parseDouble("0.0"));

    result.put("leftKnotMultPos", Double.parseDouble("0.0"));

    result.put("rightKnotMult", Double.parseDouble("0.0"));

    result.put("rightKnotMultPos", Double.parseDouble("0.0"));

    result.put("nDegFree", Double.parseDouble("1.0"));

    return result;
  }


  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> result = new HashMap<String, Double>();

    result.put("splineOrder", Double.parseDouble("10.0"));

    result.put("nDegFree", Double.parseDouble("1.57788E7"));

    return result;
  }


  /**
   * Each check compares the widened field with the same constant used in the bound maps, and a
   * value exactly on a bound passes. For example, splineOrder 0 is reported as 0.0, 10 is not
   * reported, and 11 is reported as 11.0. The lower and upper tests for one field exclude each
   * other, so no entry is written twice.
   */
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> result = new HashMap<String, Double>();


    if (splineOrder < Double.parseDouble("1.0")) {
      result.put("splineOrder", (double) splineOrder);
    }

    if (splineOrder > Double.parseDouble("10.0")) {
      result.put("splineOrder", (double) splineOrder);
    }

    if (leftKnotMult < Double.parseDouble("0.0")) {
      result.put("leftKnotMult", (double) leftKnotMult);
    }

    if (leftKnotMultPos < Double.parseDouble("0.0")) {
      result.put("leftKnotMultPos", (double) leftKnotMultPos);
    }

    if (rightKnotMult < Double.parseDouble("0.0")) {
      result.put("rightKnotMult", (double) rightKnotMult);
    }

    if (rightKnotMultPos < Double.parseDouble("0.0")) {
      result.put("rightKnotMultPos", (double) rightKnotMultPos);
    }

    if (nDegFree < Double.parseDouble("1.0")) {
      result.put("nDegFree", (double) nDegFree);
    }

    if (nDegFree > Double.parseDouble("1.57788E7")) {
      result.put("nDegFree", (double) nDegFree);
    }

    return result;
  }


  public void fillWithRandomValues() {
    solutionId = ran.nextLong();

    // Casting keeps the low 16 bits of a random int, giving any value from -32768 to 32767, so
    // these fields often fall outside the bounds and show up in getParamOutOfRangeValues.
    splineOrder = (short) ran.nextInt();

    leftKnotMult = (short) ran.nextInt();

    leftKnotMultPos = (short) ran.nextInt();

    rightKnotMult = (short) ran.nextInt();

    rightKnotMultPos = (short) ran.nextInt();

    // Parsing then casting yields exactly 15778810 elements, ten more than the coefficient array
    // below; at 8 bytes each, the two arrays together take about 252 MB.
    knotTimes = new long[(int) Double.parseDouble("15778810")];
    for (int i = 0; i < knotTimes.length; i++) {
      knotTimes[i] = ran.nextLong();
    }

    coefficients = new double[(int) Double.parseDouble("15778800")];
    for (int i = 0; i < coefficients.length; i++) {
      coefficients[i] = ran.nextDouble();
    }

    // Any int value, including zero and negatives below the lower bound of 1.
    nDegFree = ran.nextInt();

    // The inherited interval ends are drawn independently, so startTime may exceed endTime.
    startTime = ran.nextLong();

    endTime = ran.nextLong();

  }

}
