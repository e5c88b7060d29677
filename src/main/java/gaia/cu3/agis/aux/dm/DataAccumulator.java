package gaia.cu3.agis.aux.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.agis.AGISDmVersion;

import java.util.ArrayList;
import java.util.Map;

/**
 * This is an automatically generated class describing an object that is part of
 * the <b>AGIS</b> data model package.
 * <p>
 * The object describes the entity DataAccumulator, as defined in the data
 * model thread in java format.
 * <p>
 * This object has no unique identifier, instead keys are formed by the
 * keys of its related objects.<BR>
 * Related objects: <ul><li>GaiaRoot</li> </ul><p>
 * <p>
 # </p>
 * @see GaiaRoot
 */
public interface DataAccumulator extends GaiaRoot {

	/**
	* DM version used to compile the class
	*/

  public static final Class<?> dmVersionClass = AGISDmVersion.class;

	@Override
  public long getSolutionId();

	/**
	* Attribute setter.
	* @see #getSolutionId
	*/
	@Override
  public void setSolutionId(long solutionId);

  /**
   * Names is a single String, not a list. Nothing in this interface fixes how it lines up with the
   * entries of getDvalues.
   */
  public String getNames();

  /**
  * Attribute setter.
  * @see #getNames
  */

  public void setNames(String names);

  /**
   * Raw ArrayList, so element types are unchecked. A reader must cast each element, and a wrong
   * type surfaces only at that cast as a ClassCastException.
   */
  public ArrayList getDvalues();

  /**
  * Attribute setter.
  * @see #getDvalues
  */

  public void setDvalues(ArrayList dvalues);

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
