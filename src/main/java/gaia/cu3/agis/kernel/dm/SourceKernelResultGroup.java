package gaia.cu3.agis.kernel.dm;

import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.dm.SourceDataGroup;

import java.util.Map;

/**
 * Data model interface for a group of source kernel results.
 */
public interface SourceKernelResultGroup extends SourceDataGroup {

  /**
   * Needed to access version information statically. Try not to remove!
   */
  public static final Class<?> dmVersionClass = AGISDmVersion.class;

  /**
   * Accessor for attribute: sources.
   *
   * @return Map<Long, SourceKernelResult>
   */
  public Map<Long, SourceKernelResult> getSources();

  /**
   * Setter for attribute: sources.
   * 
   * @param sources
   */
  public void setSources(Map<Long, SourceKernelResult> sources);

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
