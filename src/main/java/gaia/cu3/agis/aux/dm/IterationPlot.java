package gaia.cu3.agis.aux.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.graphics.dataset.GaiaDataset;
import gaia.cu3.agis.AGISDmVersion;

import java.util.ArrayList;
import java.util.Map;

/**
 * This is an automatically generated class describing an object that is part of
 * the <b>AGIS</b> data model package.
 * <p>
 * The object describes the entity IterationPlot, as defined in the data
 * model thread in java format.
 * <p>
 * This object has no unique identifier, instead keys are formed by the
 * keys of its related objects.<BR>
 * Related objects: <ul><li>GaiaRoot</li> </ul><p>
 * <p>
 # </p>
 * @see GaiaRoot
 */
public interface IterationPlot extends GaiaRoot {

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
   * Named iteration here but iterno in Plots, AgisPlots and Histogram; both are int.
   */
  public int getIteration();

  /**
  * Attribute setter.
  * @see #getIteration
  */

  public void setIteration(int iteration);

  /**
   * A single GaiaDataset reference that the type allows to be null. Nothing here ties it to the
   * entries of getDslist.
   */
  public GaiaDataset getDataset();

  /**
  * Attribute setter.
  * @see #getDataset
  */

  public void setDataset(GaiaDataset dataset);

  /**
   * Spelt plotcateg here but plotCategory in Plots and AgisPlots, so mapping code must use each
   * name as it stands.
   */
  public String getPlotcateg();

  /**
  * Attribute setter.
  * @see #getPlotcateg
  */

  public void setPlotcateg(String plotcateg);

  /**
   * Raw ArrayList, so element types are unchecked and a wrong element fails only when cast by the
   * reader.
   */
  public ArrayList getDslist();

  /**
  * Attribute setter.
  * @see #getDslist
  */

  public void setDslist(ArrayList dslist);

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
