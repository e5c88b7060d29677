/*
 * Data-model contract describing the conditions of a ground test: place, start and end dates,
 * cryostat id, cryostat pressure and operating temperature. It is keyed by a solution id and has
 * the usual bound maps and random fill.
 */
package gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface TestEnvironment extends GaiaRoot {
  public static final Class<?> dmVersionClass =
      MdbDmVersion.class;

  long getSolutionId();

  void setSolutionId(long solutionId);

  String getTestPlace();

  void setTestPlace(String testPlace);

  /**
   * The dates are plain strings, and this contract enforces no format on them.
   */
  String getTestSdate();

  void setTestSdate(String testSdate);

  String getTestEdate();

  void setTestEdate(String testEdate);

  String getCryoId();

  void setCryoId(String cryoId);

  float getCryoPressure();

  void setCryoPressure(float cryoPressure);

  float getOpTemp();

  void setOpTemp(float opTemp);

  public Map<String, Double> getParamMinValues();

  public Map<String, Double> getParamMaxValues();

  public Map<String, Double> getParamOutOfRangeValues();

  void fillWithRandomValues();
}
