package gaia.cu3.idtfl.fl.dfle.dm;

import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dm.CurrentDiagnosticMetadataId;

import java.util.Map;

/**
 * Unique identification of information in DFLE Diagnostics Arrays
 * 
 * <P>
 * NMC: "CurrentDfleParamsMetadataIdType"
 * 
 * @ingroup data_model
 */
public interface CurrentDfleParamsMetadataId extends CurrentDiagnosticMetadataId {
  /** identifies the version of IDT data model used */
  public final static Class<?>  dmVersionClass = IDTFLDmVersion.class;


  /**
   * Name-to-bound maps read by fillWithRandomValues. Per its doc, min, max and out-of-range values
   * must be set before it is called.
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
