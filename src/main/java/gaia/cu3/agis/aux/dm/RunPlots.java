package gaia.cu3.agis.aux.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.agis.AGISDmVersion;

import java.util.ArrayList;
import java.util.Map;

/**
 * This is an automatically generated class describing an object that is part of
 * the <b>AGIS</b> data model package.
 * <p>
 * The object describes the entity RunPlots, as defined in the data
 * model thread in java format.
 * <p>
 * This object has no unique identifier, instead keys are formed by the
 * keys of its related objects.<BR>
 * Related objects: <ul><li>GaiaRoot</li> </ul><p>
 * <p>
 # </p>
 * @see GaiaRoot
 */
public interface RunPlots extends GaiaRoot {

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
   * Runid is a long here but an int named getRunId in Plots. Values above 2147483647 do not
   * survive a conversion to Plots.
   */
  public long getRunid();

  /**
  * Attribute setter.
  * @see #getRunid
  */

  public void setRunid(long runid);

  /**
   * Iteration plots are held both as this array and as the raw ArrayList below. Setting one
   * changes the other by no contract in this interface.
   */
  public IterationPlot[] getIterplots();

  /**
  * Attribute setter.
  * @see #getIterplots
  */

  public void setIterplots(IterationPlot[] iterplots);

  /**
   * Raw ArrayList, so element types are unchecked and a wrong element fails only at the reader's
   * cast.
   */
  public ArrayList getIterlist();

  /**
  * Attribute setter.
  * @see #getIterlist
  */

  public void setIterlist(ArrayList iterlist);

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
