package gaia.cu3.agis.aux.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.graphics.dataset.GaiaDataset;
import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

/**
 * This is an automatically generated class describing an object that is part of
 * the <b>AGIS</b> data model package.
 * <p>
 * The object describes the entity AgisPlots, as defined in the data
 * model thread in java format.
 * <p>
 * This object has no unique identifier, instead keys are formed by the
 * keys of its related objects.<BR>
 * Related objects: <ul><li>GaiaRoot</li> </ul><p>
 * <p>
 # </p>
 * @see GaiaRoot
 */
public interface AgisPlots extends GaiaRoot {

	/**
	* DM version used to compile the class
	*/

  public static final Class<?> dmVersionClass = AGISDmVersion.class;

  /**
   * Cycle id and iterno are primitive ints, so neither has a null or unset state distinct from a
   * stored number.
   */
  public int getCycleId();

  /**
  * Attribute setter.
  * @see #getCycleId
  */

  public void setCycleId(int cycleId);

  public int getIterno();

  /**
  * Attribute setter.
  * @see #getIterno
  */

  public void setIterno(int iterno);

  /**
   * Unlike the int attributes, the plot is an object reference and the type allows null, so code
   * that renders it must allow for that.
   */
  public GaiaDataset getPlot();

  /**
  * Attribute setter.
  * @see #getPlot
  */

  public void setPlot(GaiaDataset plot);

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
