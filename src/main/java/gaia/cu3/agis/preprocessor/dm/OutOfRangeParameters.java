package gaia.cu3.agis.preprocessor.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

/**
 * Data model interface for a parameter value found out of its allowed range.
 */
public interface OutOfRangeParameters extends GaiaRoot {

  /**
   * Needed to access version information statically. Try not to remove!
   */
  public static final Class<?> dmVersionClass = AGISDmVersion.class;

  /**
   * Accessor for attribute: solutionId.
   *
   * @return long
   */
  public long getSolutionId();

  /**
   * Setter for attribute: solutionId.
   * 
   * @param solutionId
   */
  public void setSolutionId(long solutionId);

  /**
   * Accessor for attribute: parameter.
   *
   * @return String
   */
  public String getParameter();

  /**
   * Setter for attribute: parameter.
   * 
   * @param parameter
   */
  public void setParameter(String parameter);

  /**
   * Accessor for attribute: value.
   *
   * @return double
   */
  public double getValue();

  /**
   * Setter for attribute: value.
   * 
   * @param value
   */
  public void setValue(double value);

  /**
   * Accessor for attribute: key.
   *
   * @return Object
   */
  public Object getKey();

  /**
   * Setter for attribute: key.
   * 
   * @param key
   */
  public void setKey(Object key);

  /**
   * Returns Minimum allowed value for certain parameters in this DM.
   * @return Map<String, Double>
   */
  public Map<String,Double> getParamMinValues();

  /**
   * Returns Maximum allowed value for certain parameters in this DM.
   * @return Map<String, Double>
   */
  public Map<String,Double> getParamMaxValues();

  /**
   * @return Map<String,Double> Values that are considered out of allowed range.
   */
  public Map<String,Double> getParamOutOfRangeValues();

  /**
   * Populate this DM with (semi-)random data.
   */
  public void fillWithRandomValues();
}
