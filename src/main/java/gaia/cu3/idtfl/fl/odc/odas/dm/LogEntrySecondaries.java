package gaia.cu3.idtfl.fl.odc.odas.dm;

import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * The interface definition of the DM LogEntrySecondaries. Different from other
 * DMs, LogEntry is always a primary dataset. The LogEntry datamodel has been
 * designed to store in a compact way the information on quality.
 * 
 */
public interface LogEntrySecondaries extends LogEntryPrimaries {

  /**
   * The name and version of the datamodel.
   */
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

  /**
   * @see LogEntryPrimaries#getParamMinValues
   */
  @Override
  public Map<String, Double> getParamMinValues();

  /**
   * @see LogEntryPrimaries#getParamMaxValues
   */
  @Override
  public Map<String, Double> getParamMaxValues();

  /**
   * @see LogEntryPrimaries#getParamOutOfRangeValues
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues();

  /**
   * @see LogEntryPrimaries#fillWithRandomValues
   */
  @Override
  public void fillWithRandomValues();

}
