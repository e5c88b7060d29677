package gaia.cu3.idtfl.fl.dfle.dm;

import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dm.NumberDiagnosticData;

import java.util.Map;

/**
 * DFLE diagnostics numbers
 * 
 * <P>
 * NMC: "NumberDfleParamsDataType"
 * 
 * @ingroup data_model
 */
public interface NumberDfleParamsData extends NumberDiagnosticData {
  /** identifies the version of IDT data model used */
  public final static Class<?>  dmVersionClass = IDTFLDmVersion.class;


  /**
   * Name-to-bound maps read by fillWithRandomValues. Min, max and out-of-range values must be set
   * before that call.
   */
  Map<String, Double> getParamMinValues();
  
  Map<String, Double> getParamMaxValues();
  
  Map<String, Double> getParamOutOfRangeValues();
  
  /**
   * Fills fields with random values using the min, max and outOfRangeValues
   * previously set to avoid any NullPointerException.
   */
  public void fillWithRandomValues();
  
}
