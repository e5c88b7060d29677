package gaia.cu3.idtfl.fl.odc.odas.dm;

import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * The interface definition of the DM OdasMetadataSecondaries. ODAS_METADATA is
 * used to store the iterative solution metadata and the information on filter
 * configurations and data flow. It is read from the configuration file.
 * 
 */
public interface OdasMetadataSecondaries extends OdasMetadataPrimaries {

  /**
   * The name and version of the datamodel.
   */
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

  /**
   * @see OdasMetadataPrimaries#getParamMinValues
   */
  @Override
  public Map<String, Double> getParamMinValues();

  /**
   * @see OdasMetadataPrimaries#getParamMaxValues
   */
  @Override
  public Map<String, Double> getParamMaxValues();

  /**
   * @see OdasMetadataPrimaries#getParamOutOfRangeValues
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues();

  /**
   * @see OdasMetadataPrimaries#fillWithRandomValues
   */
  @Override
  public void fillWithRandomValues();

}
