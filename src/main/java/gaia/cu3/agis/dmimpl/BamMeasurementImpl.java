/*
 * Carries one solution id with an array of double measurements and an array of long times, exposed
 * through plain get/set access. It declares no parameter bounds, so its min, max and out-of-range
 * maps are always empty and new on each call. fillWithRandomValues draws a random solution id and
 * replaces both arrays with zero-length ones.
 */
package gaia.cu3.agis.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.dm.BamMeasurement;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class BamMeasurementImpl extends GaiaRootImpl implements BamMeasurement, Serializable {

  public static final String dmVersion = "18.3.0";

  public static final Class<?> dmVersionClass = AGISDmVersion.class;

  public static final long serialVersionUID = 1L;

  static Random ran = new Random();

  protected long solutionId;

  protected double[] measurement;

  protected long[] time;

  public BamMeasurementImpl() {}


  /**
   * Both arrays are stored as passed, so the caller and this object share them.
   */
  public BamMeasurementImpl(long solutionId, double[] measurement, long[] time) {
    this.solutionId = solutionId;
    this.measurement = measurement;
    this.time = time;

  }


  public long getSolutionId() {
    return solutionId;
  }


  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }


  public double[] getMeasurement() {
    return this.measurement;
  }


  public void setMeasurement(double[] measurement) {
    this.measurement = measurement;
  }


  public long[] getTime() {
    return this.time;
  }


  public void setTime(long[] time) {
    this.time = time;
  }


  public Map<String, Double> getParamMinValues() {
    Map<String, Double> result = new HashMap<String, Double>();

    return result;
  }


  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> result = new HashMap<String, Double>();

    return result;
  }


  /**
   * Returns a fresh empty map each time, since no field has a declared range.
   */
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> result = new HashMap<String, Double>();

    return result;
  }


  public void fillWithRandomValues() {
    solutionId = ran.nextLong();

    // Zero length, so this loop and the one for time below never execute.
    measurement = new double[0];

    for (int i = 0; i < measurement.length; i++) {
      measurement[i] = ran.nextDouble();
    }

    time = new long[0];

    for (int i = 0; i < time.length; i++) {
      time[i] = ran.nextLong();
    }

  }

}
