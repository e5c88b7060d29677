package gaia.cu3.agis.aux.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

/**
 * This is an automatically generated class describing an object that is part of
 * the <b>AGIS</b> data model package.
 * <p>
 * The object describes the entity GisDescription, as defined in the data
 * model thread in java format.
 * <p>
 * This object has no unique identifier, instead keys are formed by the
 * keys of its related objects.<BR>
 * Related objects: <ul><li>GaiaRoot</li> </ul><p>
 * <p>
 # </p>
 * @see GaiaRoot
 */
public interface GisDescription extends GaiaRoot {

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
   * Source, attitude, calibration and global descriptions are independent free-text Strings. The
   * type allows any of them to be null or empty on its own.
   */
  public String getSourceDesc();

  /**
  * Attribute setter.
  * @see #getSourceDesc
  */

  public void setSourceDesc(String sourceDesc);

  public String getAttitudeDesc();

  /**
  * Attribute setter.
  * @see #getAttitudeDesc
  */

  public void setAttitudeDesc(String attitudeDesc);

  public String getCalibrationDesc();

  /**
  * Attribute setter.
  * @see #getCalibrationDesc
  */

  public void setCalibrationDesc(String calibrationDesc);

  public String getGlobalDesc();

  /**
  * Attribute setter.
  * @see #getGlobalDesc
  */

  public void setGlobalDesc(String globalDesc);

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
