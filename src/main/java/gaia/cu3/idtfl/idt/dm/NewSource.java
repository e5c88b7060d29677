package gaia.cu3.idtfl.idt.dm;

import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * Interface defining a set of methods for get/set of all properties of NewSource.
 * 
 */
public interface NewSource extends gaia.cu1.mdb.cu3.idt.xm.dm.NewSource {

  /** Interface class of the version of this data model. */
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

  /** Returns the value of the property healPix. */
  public int getHealPix();

  /** Sets the property healPix. */
  public void setHealPix(int value);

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
