package gaia.cu3.idtfl.fl.odc.odas.dm;

import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * The interface definition of the DM OGA2.
 * 
 */
public interface Oga2 extends gaia.cu1.mdb.cu3.fl.dm.Oga2 {

  /**
   * The name and version of the datamodel.
   */
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

  /**
   * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues
   */
  @Override
  public Map<String, Double> getParamMinValues();

  /**
   * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues
   */
  @Override
  public Map<String, Double> getParamMaxValues();

  /**
   * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues();

  /**
   * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues
   */
  @Override
  public void fillWithRandomValues();

}
