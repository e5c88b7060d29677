package gaia.cu3.idtfl.fl.odc.odas.dm;

import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * The interface definition of the DM OdasResidualsSecondarySources. ODAS
 * RESIDUALS is used to store the residuals of the transits with respect to the
 * iterative solution discrepancies and the cross-match algorithm discrepancies.
 * 
 */
public interface OdasResidualsSecondarySources extends OdasResidualsPrimarySources {

  /**
   * The name and version of the datamodel.
   */
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

  /**
   * @see OdasResidualsPrimarySources#getParamMinValues
   */
  @Override
  public Map<String, Double> getParamMinValues();

  /**
   * @see OdasResidualsPrimarySources#getParamMaxValues
   */
  @Override
  public Map<String, Double> getParamMaxValues();

  /**
   * @see OdasResidualsPrimarySources#getParamOutOfRangeValues
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues();

  /**
   * @see OdasResidualsPrimarySources#fillWithRandomValues
   */
  @Override
  public void fillWithRandomValues();

}
