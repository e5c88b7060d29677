package gaia.cu1.mdb.cu1.sifprocessing.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * SifVpuMemoryDump.
 * 
 */
public interface SifVpuMemoryDump extends SifObservation {

  // ----------------------------------------------------------------------
  // S ta t i c   F i e l d s
  // ----------------------------------------------------------------------

  /**
   * DM version class.
   */
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  // ----------------------------------------------------------------------
  // P u b l i c   M e t h o d s
  // ----------------------------------------------------------------------

  // Properties --------------------------------------------------------------
  /**
   * Returns the value of [vpuDump].
   * 
   * @return the value of the actual field [vpuDump]
   */
  public byte[] getVpuDump();

  /**
   * Sets the value of [vpuDump].
   * 
   * @param vpuDump the new value of [vpuDump]
   */
  public void setVpuDump(byte[] vpuDump);

  /**
   * Returns the value of [checksum].
   * 
   * @return the value of the actual field [checksum]
   */
  public String getChecksum();

  /**
   * Sets the value of [checksum].
   * 
   * @param checksum the new value of [checksum]
   */
  public void setChecksum(String checksum);

  /**
   * Returns the map containing the actual minimum value of each parameter of this entity class
   * 
   */
  Map<String,Double> getParamMinValues();

  /**
   * Returns the map containing the actual maximum value of each parameter of this entity class
   * 
   */
  Map<String,Double> getParamMaxValues();

  /**
   * Returns all parameter values of the DM object that are not within the allowed range of values (specified by min and max)
   * 
   */
  Map<String,Double> getParamOutOfRangeValues();

  /**
   * Fills the DM object with random, but valid information
   * 
   */
  void fillWithRandomValues();

}
