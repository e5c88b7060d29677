/*
 * Holds BP and RP dispersion-function coefficient arrays, each paired with a polynomial degree,
 * under one solution id. The interface is marked deprecated, so the compiler warns wherever it is
 * used.
 */
package gaia.cu1.mdb.cu5.photpipe.cal.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Extensional representation of the BP and RP dispersion functions.
 */
@Deprecated
public interface ExtDispFunc extends GaiaRoot {

  public final static java.lang.Class<?> dmVersionClass = MdbDmVersion.class;

  @Override
  long getSolutionId();

  @Override
  void setSolutionId(long solutionId);

  /**
   * Degree and coefficient array have separate setters, and nothing declared here ties the array
   * length to the degree.
   */
  int getBpPolynomialDegree();

  void setBpPolynomialDegree(int bpPolynomialDegree);

  double[] getBpDispFunc();

  void setBpDispFunc(double[] bpDispFunc);

  int getRpPolynomialDegree();

  void setRpPolynomialDegree(int rpPolynomialDegree);

  double[] getRpDispFunc();

  void setRpDispFunc(double[] rpDispFunc);

  @Override
  Map<String, Double> getParamMinValues();

  @Override
  Map<String, Double> getParamMaxValues();

  @Override
  Map<String, Double> getParamOutOfRangeValues();

  @Override
  void fillWithRandomValues();

}
