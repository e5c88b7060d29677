/*
 * Defines a set of response basis functions for one XP band, identified by an int id within a
 * solution, with a wavelength array and an array of ExtBasisFunction value arrays.
 */
package gaia.cu1.mdb.cu5.photpipe.cal.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Extensional representation of a set of basis functions for the XP response.
 */
public interface ExtResponseBasisFunctions extends GaiaRoot {

  public final static java.lang.Class<?> dmVersionClass = MdbDmVersion.class;

  @Override
  long getSolutionId();

  @Override
  void setSolutionId(long solutionId);

  /**
   * ExtXpInstrumentModel points to such a set by value through its int responseBasisId, not by
   * object reference.
   */
  int getId();

  void setId(int id);

  /**
   * XpType allows only BP or RP.
   */
  XpType getXpType();

  void setXpType(XpType xpType);

  double[] getWavelengths();

  void setWavelengths(double[] wavelengths);

  ExtBasisFunction[] getFunctions();

  void setFunctions(ExtBasisFunction[] functions);

  @Override
  Map<String, Double> getParamMinValues();

  @Override
  Map<String, Double> getParamMaxValues();

  @Override
  Map<String, Double> getParamOutOfRangeValues();

  @Override
  void fillWithRandomValues();

}
