package gaia.cu3.agis.aux.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

/**
 * This is an automatically generated class describing an object that is part of
 * the <b>AGIS</b> data model package.
 * <p>
 * The object describes the entity SchemaDescription, as defined in the data
 * model thread in java format.
 * <p>
 * This object has no unique identifier, instead keys are formed by the
 * keys of its related objects.<BR>
 * Related objects: <ul><li>GaiaRoot</li> </ul><p>
 * <p>
 # </p>
 * @see GaiaRoot
 */
public interface SchemaDescription extends GaiaRoot {

	/**
	* DM version used to compile the class
	*/

  public static final Class<?> dmVersionClass = AGISDmVersion.class;

  /**
   * The only attribute here is a single free-text String with no key field of its own, and the
   * type permits null or empty.
   */
  public String getDescription();

  /**
  * Attribute setter.
  * @see #getDescription
  */

  public void setDescription(String description);

/**
  * The strings defined in this array list contain the id of the parameters for which the min values must be specified.
  */
  @Override
  public Map<String,Double> getParamMinValues(); 
/**
  * The strings defined in this array list contain the id of the parameters for which the max values must be specified.
  */
  @Override
  public Map<String,Double> getParamMaxValues();
/**
  * Specified values defined here are considered as out of range by automated tests
  */
  @Override
  public Map<String,Double> getParamOutOfRangeValues();
 
  @Override
  public void fillWithRandomValues();

}
