package gaia.cu1.mdb.cu5.photpipe.cal.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Extension of gaia.cu5.pht.cal.dm.BasisFunction. Values only, no knots (uniform knots
 * implied by starting point and spacing).
 */
public interface ExtBasisFunction extends GaiaRoot {

  public final static java.lang.Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * No starting point or spacing is stored in this type, so the values cannot be placed on a grid
   * from it alone.
   */
  double[] getValues();

  void setValues(double[] values);

  @Override
  Map<String, Double> getParamMinValues();

  @Override
  Map<String, Double> getParamMaxValues();

  @Override
  Map<String, Double> getParamOutOfRangeValues();

  @Override
  void fillWithRandomValues();

}
