package gaia.cu3.agis.aux.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

/**
 * This is an automatically generated class describing an object that is part of
 * the <b>AGIS</b> data model package.
 * <p>
 * The object describes the entity Plots, as defined in the data
 * model thread in java format.
 * <p>
 * This object has no unique identifier, instead keys are formed by the
 * keys of its related objects.<BR>
 * Related objects: <ul><li>GaiaRoot</li> </ul><p>
 * <p>
 # </p>
 * @see GaiaRoot
 */
public interface Plots extends GaiaRoot {

	/**
	* DM version used to compile the class
	*/

  public static final Class<?> dmVersionClass = AGISDmVersion.class;

  /**
   * runId is an int here, while RunPlots.getRunid is a long. Narrowing wraps, for example
   * 3000000000L becomes -1294967296 as an int.
   */
  public int getRunId();

  /**
  * Attribute setter.
  * @see #getRunId
  */

  public void setRunId(int runId);

  public int getIterno();

  /**
  * Attribute setter.
  * @see #getIterno
  */

  public void setIterno(int iterno);

  /**
   * Plot id is a plain int. The interface declares no uniqueness and offers no link from it to a
   * stored plot.
   */
  public int getPlotid();

  /**
  * Attribute setter.
  * @see #getPlotid
  */

  public void setPlotid(int plotid);

  /**
   * Raw bytes here, unlike the GaiaDataset plot in AgisPlots. The interface fixes no encoding, so
   * writer and reader must agree on it outside this type.
   */
  public byte[] getPlot();

  /**
  * Attribute setter.
  * @see #getPlot
  */

  public void setPlot(byte[] plot);

  public String getType();

  /**
  * Attribute setter.
  * @see #getType
  */

  public void setType(String type);

  public String getTitle();

  /**
  * Attribute setter.
  * @see #getTitle
  */

  public void setTitle(String title);

  /**
   * Kept apart from getType and getTitle, and all three are free-text Strings that the type allows
   * to be null.
   */
  public String getPlotCategory();

  /**
  * Attribute setter.
  * @see #getPlotCategory
  */

  public void setPlotCategory(String plotCategory);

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
