/*
 * Data-model contract for a CCD serial number split into an int lot number and byte wafer and
 * device numbers. It is keyed by a solution id and has the usual bound maps and random fill.
 */
package gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface SerialNumber extends GaiaRoot {
  public static final Class<?> dmVersionClass =
      MdbDmVersion.class;

  long getSolutionId();

  void setSolutionId(long solutionId);

  int getLotNo();

  void setLotNo(int lotNo);

  /**
   * Byte fields hold only -128 to 127.
   */
  byte getWaferNo();

  void setWaferNo(byte waferNo);

  byte getDeviceNo();

  void setDeviceNo(byte deviceNo);

  public Map<String, Double> getParamMinValues();

  public Map<String, Double> getParamMaxValues();

  public Map<String, Double> getParamOutOfRangeValues();

  void fillWithRandomValues();
}
