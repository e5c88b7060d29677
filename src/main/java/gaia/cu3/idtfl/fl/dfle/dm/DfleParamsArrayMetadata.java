package gaia.cu3.idtfl.fl.dfle.dm;

import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dm.DiagnosticArrayMetadata;

import java.util.Map;

/**
 * Parameters describing the content of one DFLE diagnostics array
 * 
 * <P>
 * NMC: "DfleParamsArrayMetadataType"
 * 
 * @ingroup data_model
 */
public interface DfleParamsArrayMetadata extends DiagnosticArrayMetadata {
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
