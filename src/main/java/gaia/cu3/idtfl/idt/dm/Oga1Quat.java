package gaia.cu3.idtfl.idt.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * Interface defining a set of methods for get/set of all properties of Oga1Quat. Oga1
 * Quaternion data
 * 
 */
public interface Oga1Quat extends GaiaRoot {

  /** Interface class of the version of this data model. */
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

  /** Returns the value of the property solutionId. */
  public long getSolutionId();

  /** Sets the property solutionId. */
  public void setSolutionId(long value);

  /** Returns the value of the property totalKnots. */
  public int getTotalKnots();

  /** Sets the property totalKnots. */
  public void setTotalKnots(int value);

  /** Returns the value of the property startTime. */
  public long getStartTime();

  /** Sets the property startTime. */
  public void setStartTime(long value);

  /** Returns the value of the property endTime. */
  public long getEndTime();

  /** Sets the property endTime. */
  public void setEndTime(long value);

  /** Returns the value of the property quatTimes. */
  public long[] getQuatTimes();

  /** Sets the property quatTimes. */
  public void setQuatTimes(long[] value);

  /** Returns the value of the property x. */
  public double[] getX();

  /** Sets the property x. */
  public void setX(double[] value);

  /** Returns the value of the property y. */
  public double[] getY();

  /** Sets the property y. */
  public void setY(double[] value);

  /** Returns the value of the property z. */
  public double[] getZ();

  /** Sets the property z. */
  public void setZ(double[] value);

  /** Returns the value of the property w. */
  public double[] getW();

  /** Sets the property w. */
  public void setW(double[] value);

  /** Returns the value of the property quality. */
  public byte getQuality();

  /** Sets the property quality. */
  public void setQuality(byte value);

  /**
   * Returns the map with lower boundaries of values for each of the parameters. If no
   * boundaries are defined for any of the parameters, then the map is empty.
   */
  public Map<String, Double> getParamMinValues();

  /**
   * Returns the map with upper boundaries of values for each of the parameters. If no
   * boundaries are defined for any of the parameters, then the map is empty.
   */
  public Map<String, Double> getParamMaxValues();

  /**
   * Returns the map of parameters that are out of their boundaries and their current
   * values. If no parameters are defined and/or the data model does not contain any
   * boundaries, then the map is empty.
   */
  public Map<String, Double> getParamOutOfRangeValues();

  /**
   * Sets all non-mandatory properties to random values. For each attribute, the boundaries
   * of the physically valid interval are used.
   */
  public void fillWithRandomValues();

}
