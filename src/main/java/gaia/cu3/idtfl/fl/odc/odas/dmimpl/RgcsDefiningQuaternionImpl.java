package gaia.cu3.idtfl.fl.odc.odas.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.odc.odas.dm.RgcsDefiningQuaternion;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation class of the RgcsDefiningQuaternion data model interface. Table containing the
 * values of the quaternion components defining the rgcs.
 * 
 */
public class RgcsDefiningQuaternionImpl extends GaiaRootImpl implements RgcsDefiningQuaternion,
    Serializable {

  /** Version of the data model. */
  public static final String dmVersion = "21.0.0";
  /** Interface class of the version of this data model. */
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;
  public static final long serialVersionUID = 1L;
  static Random ran = new Random();

  protected long solutionId;

  protected long startTime;

  protected long endTime;

  protected double[] quaternion;

  /**
   * Creates an instance without setting any property. An instance must have data set
   * calling the individual set() methods.
   */
  public RgcsDefiningQuaternionImpl() {}

  /**
   * Creates an instance with all properties set to the provided values.
   */
  public RgcsDefiningQuaternionImpl(long solutionId, long startTime, long endTime,
      double[] quaternion) {
    this.solutionId = solutionId;
    this.startTime = startTime;
    this.endTime = endTime;
    // The array reference is kept as given. Later changes to the caller's array show through this
    // object.
    this.quaternion = quaternion;
  }

  /**
   * Creates a new object, and assigns the same values to all attributes as contained in the
   * input.
   */
  public RgcsDefiningQuaternionImpl(RgcsDefiningQuaternion deep) {
    // The array is not copied, so copying another RgcsDefiningQuaternionImpl leaves both objects
    // sharing one quaternion array.
    this(deep.getSolutionId(), deep.getStartTime(), deep.getEndTime(), deep.getQuaternion());
  }

  /**
   * Working in float keeps max - min from overflowing long. Fraction 0 yields min.
   */
  private long getNextRandomLong(long min, long max) {
    float fraction = ran.nextFloat();
    return (long) (fraction * max + min - fraction * min);
  }

  /**
   * Returns the value of the property solutionId, which is of (java) type long.
   */
  public long getSolutionId() {
    return solutionId;
  }

  /**
   * Sets the property solutionId, which is of (java) type long.
   */
  public void setSolutionId(long value) {
    solutionId = value;
  }

  /**
   * Returns the value of the property startTime, which is of (java) type long.
   */
  public long getStartTime() {
    return startTime;
  }

  /**
   * Sets the property startTime, which is of (java) type long.
   */
  public void setStartTime(long value) {
    startTime = value;
  }

  /**
   * Returns the value of the property endTime, which is of (java) type long.
   */
  public long getEndTime() {
    return endTime;
  }

  /**
   * Sets the property endTime, which is of (java) type long.
   */
  public void setEndTime(long value) {
    endTime = value;
  }

  /**
   * Returns the value of the property quaternion, which is of (java) type double[].
   */
  public double[] getQuaternion() {
    // Returns the stored array itself, so writes to it change this object.
    return quaternion;
  }

  /**
   * Sets the property quaternion, which is of (java) type double[].
   */
  public void setQuaternion(double[] value) {
    quaternion = value;
  }

  /**
   * Returns the map with lower boundaries of values for each of the parameters. If no
   * boundaries are defined for any of the parameters, then the map is empty.
   */
  public Map<String, Double> getParamMinValues() {
    // No bounds are defined for any property. This map and the one from getParamMaxValues stay
    // empty, and getParamOutOfRangeValues never reports anything.
    Map<String, Double> minVals = new HashMap<String, Double>();
    return minVals;
  }

  /**
   * Returns the map with upper boundaries of values for each of the parameters. If no
   * boundaries are defined for any of the parameters, then the map is empty.
   */
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> maxVals = new HashMap<String, Double>();
    return maxVals;
  }

  /**
   * Returns the map of parameters that are out of their boundaries and their current
   * values. If no parameters are defined and/or the data model does not contain any
   * boundaries, then the map is empty.
   */
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> outValues = new HashMap<String, Double>();
    return outValues;
  }

  /**
   * Sets all properties to random values; the quaternion gets four random components.
   */
  public void fillWithRandomValues() {
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    // startTime and endTime are drawn independently, so either one may be the larger.
    startTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    endTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    // A fresh four-element array replaces the old one, so an array shared with another object is
    // left untouched. Each component lies in [0, 1), drawn as float and widened to double.
    quaternion = new double[4];
    for (int i = 0; i < quaternion.length; i++) {
      quaternion[i] = ran.nextFloat();
    }
  }

  /**
   * Returns a string representation of the object, built from its properties. Only the first
   * 20 elements of the quaternion array are shown.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("RgcsDefiningQuaternionImpl [");
    sb.append("solutionId=");
    sb.append(solutionId);
    sb.append(",startTime=");
    sb.append(startTime);
    sb.append(",endTime=");
    sb.append(endTime);
    sb.append(",quaternion=");
    // Math.min stops Arrays.copyOf from padding short arrays with zeros. A 4-element quaternion
    // prints all four values, while a 30-element one prints only the first 20. A null array prints
    // as "null".
    sb.append(quaternion != null ? Arrays.toString(Arrays.copyOf(quaternion,
        Math.min(quaternion.length, 20))) : null);
    sb.append("]");
    return sb.toString();
  }

}
