package gaia.cu3.idtfl.fl.odc.odas.dm;

import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * The interface definition of the DM OdasFieldanglesSecondaries. FIELDANGLES
 * secondaries contains information on the calculated eta and zeta coordinates.
 * 
 */
public interface OdasFieldanglesSecondaries extends OdasFieldanglesPrimaries {

  /**
   * The name and version of the datamodel.
   */
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

  /**
   * @see OdasFieldanglesPrimaries#getParamMinValues
   */
  @Override
  public Map<String, Double> getParamMinValues();

  /**
   * @see OdasFieldanglesPrimaries#getParamMaxValues
   */
  @Override
  public Map<String, Double> getParamMaxValues();

  /**
   * @see OdasFieldanglesPrimaries#getParamOutOfRangeValues
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues();

  /**
   * @see OdasFieldanglesPrimaries#fillWithRandomValues
   */
  @Override
  public void fillWithRandomValues();

}
