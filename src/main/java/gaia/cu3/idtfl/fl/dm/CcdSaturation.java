/*
 * Declares get/set pairs for a solution id, a CCD row, a CCD strip and a gate, plus an int array
 * of saturation thresholds. It also declares the parameter-range maps and random filling that the
 * other data model interfaces here declare.
 */
package gaia.cu3.idtfl.fl.dm;

import gaia.cu3.idtfl.IDTFLDmVersion;

/**
 * Data model for the master thresholds for ccd saturation detection.
 * 
 */

public interface CcdSaturation extends gaia.cu1.tools.dm.GaiaRoot  {
/**
 * Interface fields are implicitly static and final, so every implementation shares this one
 * marker.
 */
public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

   public long getSolutionId();

   public void setSolutionId(long input);

  public byte getCcdRow();

  public void setCcdRow(byte input);

  public byte getCcdStrip();

  public void setCcdStrip(byte input);

  public byte getGate();

  public void setGate(byte input);

  /**
   * No array length is fixed by this interface.
   */
  public int[] getSaturationThreshold();

  public void setSaturationThreshold(int[] input);

   public java.util.Map<String, Double> getParamMinValues();

   public java.util.Map<String, Double> getParamMaxValues();

   public java.util.Map<String, Double> getParamOutOfRangeValues();

   public void fillWithRandomValues();

}
