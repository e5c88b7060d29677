package gaia.cu3.agis.aux.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

/**
 * This is an automatically generated class describing an object that is part of
 * the <b>AGIS</b> data model package.
 * <p>
 * The object describes the entity Histogram, as defined in the data
 * model thread in java format.
 * <p>
 * This object has no unique identifier, instead keys are formed by the
 * keys of its related objects.<BR>
 * Related objects: <ul><li>GaiaRoot</li> </ul><p>
 * <p>
 # </p>
 * @see GaiaRoot
 */
public interface Histogram extends GaiaRoot {

	/**
	* DM version used to compile the class
	*/

  public static final Class<?> dmVersionClass = AGISDmVersion.class;

  /**
   * Cycle id and iterno are primitive ints with the same names and types as in AgisPlots, so
   * neither has an unset state. Bins below are int, at most 2147483647 each, while getNSamples and
   * getSamplesOut are long.
   */
  public int getCycleId();

  /**
  * Attribute setter.
  * @see #getCycleId
  */

  public void setCycleId(int cycleId);

  /**
   * The iteration number is spelt iterno here and in AgisPlots and Plots, but iteration in
   * IterationPlot; code mapping between them must use each name as it stands.
   */
  public int getIterno();

  /**
  * Attribute setter.
  * @see #getIterno
  */

  public void setIterno(int iterno);

  /**
   * Type of histogram
   */
  public String getType();

  /**
   * Attribute setter.
   * @see #getType
   */

  public void setType(String type);

  /**
   * Title of the histogram (text displayed above the plot)
   */  
  public String getTitle();

  /**
   * Attribute setter.
   * @see #getTitle
   */
  public void setTitle(String title);

  /**
   * Additional information text
   */
  public String getInfo();

  /**
   * Attribute setter.
   * @see #getInfo
   */
  public void setInfo(String info);

  /**
   * Text describing the abscissa axis
   */  
  public String getAbscissaAxisLabel();

  /**
   * Attribute setter.
   * @see #getAbscissaAxisLabel
   */
  public void setAbscissaAxisLabel(String abscissaAxisLabel);

  /**
   * Text describing the ordinate axis
   */  
  public String getOrdinateAxisLabel();

  /**
   * Attribute setter.
   * @see #getOrdinateAxisLabel
   */
  public void setOrdinateAxisLabel(String ordinateAxisLabel);

  /**
   * Total number of samples used to build the histogram
   */  
  public long getNSamples();

  /**
   * Attribute setter.
   * @see #getNSamples
   */
  public void setNSamples(long nSamples);

  /**
   * Width of the histogram bins (in the same units as the 
   * quantity represented along the abscissae)
   */  
  public double getBinWidth();

  /**
   * Attribute setter.
   * @see #getBinWidth
   */  
  public void setBinWidth(double binWidth);

  /**
   * Defines the lowest abscissae value represented by the histogram
   */  
  public double getLowerBound();

  /**
   * Attribute setter.
   * @see #getLowerBound
   */  
  public void setLowerBound(double lowerBound);

  /**
   * Defines the highest abscissae value represented by the histogram
   */  
  public double getUpperBound();

  /**
   * Attribute setter.
   * @see #getUpperBound
   */  
  public void setUpperBound(double upperBound);

  /**
   * Number of samples falling in each bin
   */  
  public int[] getBins();

  /**
   * Attribute setter.
   * @see #getBins
   */  
  public void setBins(int[] bins);

  /**
   * The first item is the number of samples smaller than the lower bound,
   * the second item is the number of samples larger than the upper bound
   */  
  public long[] getSamplesOut();

  /**
   * Attribute setter.
   * @see #getSamplesOut
   */  
  public void setSamplesOut(long[] samplesOut);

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
