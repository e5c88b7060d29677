/*
 * Data-model contract for one set of CCD bias voltages keyed by a solution id: seven float
 * voltages with paired getters and setters. It also declares maps of each parameter's lower and
 * upper bounds, a map of current values outside those bounds, and a random fill.
 */
package gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface BiasVoltages extends GaiaRoot {
  public static final Class<?> dmVersionClass =
      MdbDmVersion.class;

  long getSolutionId();

  void setSolutionId(long solutionId);

  float getVss();

  void setVss(float vss);

  float getVod();

  void setVod(float vod);

  float getVrd();

  void setVrd(float vrd);

  float getVog();

  void setVog(float vog);

  float getVabd();

  void setVabd(float vabd);

  float getVigLs();

  void setVigLs(float vigLs);

  float getVigHs();

  void setVigHs(float vigHs);

  public Map<String, Double> getParamMinValues();

  public Map<String, Double> getParamMaxValues();

  /**
   * Keys match the parameter names used by the two bound maps.
   */
  public Map<String, Double> getParamOutOfRangeValues();

  void fillWithRandomValues();
}
