/*
 * Declares one calibration value with its error, keyed by window class, fov, XP band string, row
 * and gate, as getter and setter pairs on a GaiaRoot record; DispFuncCorrection holds arrays of
 * these.
 */
package gaia.cu1.mdb.cu5.photpipe.cal.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Extensional representation of the calibrations to correct a Gaia XP spectrum for
 * some calibration effects.
 */
public interface CalItem extends GaiaRoot {

  /**
   * Interface fields are implicitly static and final, so every implementation shares this one
   * reference to the MdbDmVersion class.
   */
  public final static java.lang.Class<?> dmVersionClass = MdbDmVersion.class;

  byte getWindowClass();

  void setWindowClass(byte windowClass);

  byte getFov();

  void setFov(byte fov);

  /**
   * The band is a free String here, not the XpType enum used elsewhere in this package, so its
   * values are not limited by type.
   */
  String getXp();

  void setXp(String xp);

  byte getRow();

  void setRow(byte row);

  short getGate();

  void setGate(short gate);

  double getValue();

  void setValue(double value);

  double getError();

  void setError(double error);

  @Override
  Map<String, Double> getParamMinValues();

  @Override
  Map<String, Double> getParamMaxValues();

  @Override
  Map<String, Double> getParamOutOfRangeValues();

  @Override
  void fillWithRandomValues();

}
