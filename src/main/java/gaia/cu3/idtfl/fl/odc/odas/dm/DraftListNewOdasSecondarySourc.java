package gaia.cu3.idtfl.fl.odc.odas.dm;

import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * The interface definition of the DM DraftListNewOdasSecondarySources. These
 * indices are used in the predictions (the flags indicate that the object is
 * above the expected limiting magnitude of the mission and in shielded zone),
 * in the detection where only neighbouring field of view transits are used for
 * the generation of PSMs and in the monitoring to monitor object that could not
 * be processed, before the location of the object is known from other surveys.
 * 
 */
public interface DraftListNewOdasSecondarySourc extends DraftListOdasPrimarySources {

  /**
   * The name and version of the datamodel.
   */
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

  /**
   * @see DraftListOdasPrimarySources#getParamMinValues
   */
  @Override
  public Map<String, Double> getParamMinValues();

  /**
   * @see DraftListOdasPrimarySources#getParamMaxValues
   */
  @Override
  public Map<String, Double> getParamMaxValues();

  /**
   * @see DraftListOdasPrimarySources#getParamOutOfRangeValues
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues();

  /**
   * @see DraftListOdasPrimarySources#fillWithRandomValues
   */
  @Override
  public void fillWithRandomValues();

}
