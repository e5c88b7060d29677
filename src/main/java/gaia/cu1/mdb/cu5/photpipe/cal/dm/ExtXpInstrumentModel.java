/*
 * Holds the instrument model for one XP band: the band, the response model type, int ids that
 * point to response and LSF basis sets, counts and polynomial degrees, reference row and fov
 * values, and parameter arrays with matching error arrays for response, LSF and dispersion
 * function. It also carries an LsqSolution from the spec.dm package. ExtInstrumentModel holds one
 * of these for each band.
 */
package gaia.cu1.mdb.cu5.photpipe.cal.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.LsqSolution;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Extensional representation of the XP instrument model.
 */
public interface ExtXpInstrumentModel extends GaiaRoot {

  public final static java.lang.Class<?> dmVersionClass = MdbDmVersion.class;

  XpType getXpType();

  void setXpType(XpType xpType);

  /**
   * ResponseModelType is either ANALYTIC or PCABASED.
   */
  ResponseModelType getResponseModelType();

  void setResponseModelType(ResponseModelType responseModelType);

  /**
   * Must equal the int id of an ExtResponseBasisFunctions set, since the link is held by value and
   * not by object reference.
   */
  int getResponseBasisId();

  void setResponseBasisId(int responseBasisId);

  /**
   * Links to an ExtLsfBasisFunctions set by its int id in the same way.
   */
  int getLsfBasisId();

  void setLsfBasisId(int lsfBasisId);

  /**
   * Counts and degrees are stored apart from the arrays below, and nothing declared here ties, for
   * example, the length of responseParameters to numResponseParameters.
   */
  int getNumResponseParameters();

  void setNumResponseParameters(int numResponseParameters);

  int getNumLsfBasisFunctions();

  void setNumLsfBasisFunctions(int numLsfBasisFunctions);

  int getLsfPolynomialDegree();

  void setLsfPolynomialDegree(int lsfPolynomialDegree);

  int getDfPolynomialDegree();

  void setDfPolynomialDegree(int dfPolynomialDegree);

  byte getRefRow();

  void setRefRow(byte refRow);

  byte getRefFov();

  void setRefFov(byte refFov);

  /**
   * Each parameter array and its errors array have separate setters, so the two are updated
   * independently.
   */
  double[] getResponseParameters();

  void setResponseParameters(double[] responseParameters);

  double[] getResponseParameterErrors();

  void setResponseParameterErrors(double[] responseParameterErrors);

  double[] getLsfParameters();

  void setLsfParameters(double[] lsfParameters);

  double[] getLsfParameterErrors();

  void setLsfParameterErrors(double[] lsfParameterErrors);

  double[] getDfParameters();

  void setDfParameters(double[] dfParameters);

  double[] getDfParameterErrors();

  void setDfParameterErrors(double[] dfParameterErrors);

  LsqSolution getLsqSolution();

  void setLsqSolution(LsqSolution lsqSolution);

  @Override
  Map<String, Double> getParamMinValues();

  @Override
  Map<String, Double> getParamMaxValues();

  @Override
  Map<String, Double> getParamOutOfRangeValues();

  @Override
  void fillWithRandomValues();

}
