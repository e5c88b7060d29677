package gaia.cu3.agis.kernel.dm;

import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

/**
 * Data model interface for source kernel results.
 */
public interface SourceKernelResult extends KernelResult {

  /**
   * Needed to access version information statically. Try not to remove!
   */
  public static final Class<?> dmVersionClass = AGISDmVersion.class;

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
