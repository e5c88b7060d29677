package gaia.cu3.idtfl.fl.dfle.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * The small scale calibration parameters for Wide Window per CCD
 * 
 * <br>NMC: "SmallScaleCcdCalibrationParameters"
 * 
 * @ingroup data_model
 */
public interface SmallScaleCcdCalibration extends GaiaRoot {
  /** identifies the version of IDT data model used */
  public final static Class<?>  dmVersionClass = IDTFLDmVersion.class;


  /**
   * One record is placed by solution, time span, CCD row and strip, window class and gate.
   */
  long getSolutionId();
  
  void setSolutionId(long solutionId);
  
  long getStartTime();
  
  void setStartTime(long startTime);
  
  long getEndTime();
  
  void setEndTime(long endTime);
  
  /**
   * Row and strip are bytes, so values above 127 cannot be held.
   */
  byte getCcdRow();
  
  void setCcdRow(byte ccdRow);
  
  byte getCcdStrip();
  
  void setCcdStrip(byte ccdStrip);
  
  int getWindowClass();
  
  void setWindowClass(int windowClass);
  
  int getGate();
  
  void setGate(int gate);
  
  /**
   * In units of g pixels
   */
  double[] getDeltaEta();
  
  /**
   * DeltaEta values are in g pixels, per the getter doc.
   */
  void setDeltaEta(double[] deltaEta);
  
  double[] getDeltaEtaError();
  
  void setDeltaEtaError(double[] deltaEtaError);
  
  long[] getNTransits();
  
  void setNTransits(long[] nTransits);
  
  /**
   * Bounds maps for fillWithRandomValues, which must be set before it is called.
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
