package gaia.cu3.agis.kernel.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

/**
 * Data model interface for kernel results.
 */
public interface KernelResult extends GaiaRoot {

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
   * Accessor for attribute: id.
   *
   * @return long
   */
  public long getId();

  /**
   * Setter for attribute: id.
   * 
   * @param id
   */
  public void setId(long id);

  /**
   * Accessor for attribute: wTilde.
   *
   * @return double[]
   */
  public double[] getWTilde();

  /**
   * Setter for attribute: wTilde.
   * 
   * @param wTilde
   */
  public void setWTilde(double[] wTilde);

  /**
   * Accessor for attribute: rTilde.
   *
   * @return double[]
   */
  public double[] getRTilde();

  /**
   * Setter for attribute: rTilde.
   * 
   * @param rTilde
   */
  public void setRTilde(double[] rTilde);

  /**
   * Accessor for attribute: ssr.
   *
   * @return double
   */
  public double getSsr();

  /**
   * Setter for attribute: ssr.
   * 
   * @param ssr
   */
  public void setSsr(double ssr);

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
