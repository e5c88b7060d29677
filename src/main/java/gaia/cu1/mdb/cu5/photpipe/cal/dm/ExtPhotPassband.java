/*
 * Describes one band's passband as a magnitude zero point with its error, plus arrays of
 * wavelength, transmissivity and error values; ExtPhotSystem holds one of these for each of G, BP
 * and RP.
 */
package gaia.cu1.mdb.cu5.photpipe.cal.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Extensional representation of the photometric passband model for a band.
 */
public interface ExtPhotPassband extends GaiaRoot {

  public final static java.lang.Class<?> dmVersionClass = MdbDmVersion.class;

  double getMagZeroPoint();

  void setMagZeroPoint(double magZeroPoint);

  double getMagZeroPointError();

  void setMagZeroPointError(double magZeroPointError);

  /**
   * The three arrays are set independently, and nothing declared here makes their lengths equal.
   */
  double[] getWavelength();

  void setWavelength(double[] wavelength);

  double[] getTransmissivity();

  void setTransmissivity(double[] transmissivity);

  double[] getError();

  void setError(double[] error);

  @Override
  Map<String, Double> getParamMinValues();

  @Override
  Map<String, Double> getParamMaxValues();

  @Override
  Map<String, Double> getParamOutOfRangeValues();

  @Override
  void fillWithRandomValues();

}
