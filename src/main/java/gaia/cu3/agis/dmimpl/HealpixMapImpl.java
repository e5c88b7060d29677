/*
 * Stores one named map of pixel values for a solution and cycle, with plain get/set access to each
 * field. No field carries range bounds, so all three parameter-map methods return a new empty
 * HashMap. fillWithRandomValues sets random ids, a random name and an empty pixel array.
 */
package gaia.cu3.agis.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.dm.HealpixMap;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class HealpixMapImpl extends GaiaRootImpl implements HealpixMap, Serializable {

  public static final String dmVersion = "18.3.0";

  public static final Class<?> dmVersionClass = AGISDmVersion.class;

  public static final long serialVersionUID = 1L;

  static Random ran = new Random();

  protected long solutionId;

  protected long cycleId;

  protected String mapName;

  protected double[] pixelValues;

  public HealpixMapImpl() {}


  /**
   * pixelValues is kept by reference, and getPixelValues returns that same array, so edits made
   * through either path change the stored values.
   */
  public HealpixMapImpl(long solutionId, long cycleId, String mapName, double[] pixelValues) {
    this.solutionId = solutionId;
    this.cycleId = cycleId;
    this.mapName = mapName;
    this.pixelValues = pixelValues;

  }


  public long getSolutionId() {
    return solutionId;
  }


  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }


  public long getCycleId() {
    return cycleId;
  }


  public void setCycleId(long cycleId) {
    this.cycleId = cycleId;
  }


  public String getMapName() {
    return mapName;
  }


  public void setMapName(String mapName) {
    this.mapName = mapName;
  }


  public double[] getPixelValues() {
    return this.pixelValues;
  }


  public void setPixelValues(double[] pixelValues) {
    this.pixelValues = pixelValues;
  }


  public Map<String, Double> getParamMinValues() {
    Map<String, Double> result = new HashMap<String, Double>();

    return result;
  }


  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> result = new HashMap<String, Double>();

    return result;
  }


  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> result = new HashMap<String, Double>();

    return result;
  }


  public void fillWithRandomValues() {
    solutionId = ran.nextLong();

    cycleId = ran.nextLong();

    // The name is the decimal text of a random long, for example "-4125" or "987654321", so it may
    // start with a minus sign.
    mapName = String.valueOf(ran.nextLong());

    // Zero length, so the loop below sets nothing.
    pixelValues = new double[0];

    for (int i = 0; i < pixelValues.length; i++) {
      pixelValues[i] = ran.nextDouble();
    }

  }

}
