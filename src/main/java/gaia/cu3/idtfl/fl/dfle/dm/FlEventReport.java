package gaia.cu3.idtfl.fl.dfle.dm;

import gaia.cu1.mdb.cu1.ear.dm.BasicEventAnomalyReport;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * The object used to report FL detected/reported events
 * 
 * <P>
 * NMC: "FlEventReportType"
 * 
 * @ingroup data_model
 */
public interface FlEventReport extends BasicEventAnomalyReport {
  /** identifies the version of IDT data model used */
  public final static Class<?>  dmVersionClass = IDTFLDmVersion.class;

  /**
   * Name-to-bound maps read by fillWithRandomValues. Min, max and out-of-range values must be set
   * before it runs.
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
