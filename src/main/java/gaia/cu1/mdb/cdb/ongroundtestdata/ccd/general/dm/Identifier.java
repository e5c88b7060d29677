/*
 * Data-model contract identifying one CCD under a solution id. It holds string ids, a variant and
 * a class, a nested serial number record, and two byte positions, together with the usual bound
 * maps and random fill.
 */
package gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface Identifier extends GaiaRoot {
  public static final Class<?> dmVersionClass =
      MdbDmVersion.class;

  long getSolutionId();

  void setSolutionId(long solutionId);

  String getCcdId();

  void setCcdId(String ccdId);

  String getVariant();

  void setVariant(String variant);

  /**
   * The serial number is a separate record that carries its own solution id.
   */
  SerialNumber getSerialNo();

  void setSerialNo(SerialNumber serialNo);

  String getE2vClass();

  void setE2vClass(String e2vClass);

  String getInstId();

  void setInstId(String instId);

  /**
   * The row and strip are bytes, so they range from -128 to 127.
   */
  byte getFpaRow();

  void setFpaRow(byte fpaRow);

  byte getFpaStrip();

  void setFpaStrip(byte fpaStrip);

  public Map<String, Double> getParamMinValues();

  public Map<String, Double> getParamMaxValues();

  public Map<String, Double> getParamOutOfRangeValues();

  void fillWithRandomValues();
}
