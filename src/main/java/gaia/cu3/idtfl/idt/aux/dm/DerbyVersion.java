package gaia.cu3.idtfl.idt.aux.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * Interface defining a set of methods for get/set of all properties of DerbyVersion. Entity
 * containing Derby version.
 * 
 */
public interface DerbyVersion extends GaiaRoot {

  /**
   * Interface class of the version of this data model.
   */
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

  /**
   * Returns the value of the property <i>id</i>.
   */
  public long getId();

  /**
   * Sets the property <i>id</i>.
   */
  public void setId(long id);

  /**
   * Returns the value of the property <i>version</i>.
   */
  public float getVersion();

  /**
   * Sets the property <i>version</i>.
   */
  public void setVersion(float version);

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
   * Sets all properties to random values.
   */
  public void fillWithRandomValues();

}
