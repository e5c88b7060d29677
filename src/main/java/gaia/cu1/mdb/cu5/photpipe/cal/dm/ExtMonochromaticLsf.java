/*
 * Represents one line spread function at a single wavelength as an array of ExtBasisFunction value
 * arrays plus separate negative and positive tail arrays; ExtLsfBasisFunctions holds an array of
 * these.
 */
package gaia.cu1.mdb.cu5.photpipe.cal.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Extension of gaia.cu5.pht.cal.dm.MonochromaticLSF with bases replaced by values.
 */
public interface ExtMonochromaticLsf extends GaiaRoot {

  public final static java.lang.Class<?> dmVersionClass = MdbDmVersion.class;

  double getWavelength();

  void setWavelength(double wavelength);

  ExtBasisFunction[] getBases();

  void setBases(ExtBasisFunction[] bases);

  /**
   * The negative and positive tails are independent arrays, so nothing declared here makes their
   * lengths match.
   */
  double[] getTailsNeg();

  void setTailsNeg(double[] tailsNeg);

  double[] getTailsPos();

  void setTailsPos(double[] tailsPos);

  @Override
  Map<String, Double> getParamMinValues();

  @Override
  Map<String, Double> getParamMaxValues();

  @Override
  Map<String, Double> getParamOutOfRangeValues();

  @Override
  void fillWithRandomValues();

}
