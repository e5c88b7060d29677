/*
 * Data-model contract for a record of clock voltages keyed by a solution id. It holds fourteen
 * floats in seven L/H pairs, each with its own getter and setter, and declares bound maps, an
 * out-of-range map and a random fill like the other records in this package.
 */
package gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface ClockVoltages extends GaiaRoot {
  public static final Class<?> dmVersionClass =
      MdbDmVersion.class;

  long getSolutionId();

  void setSolutionId(long solutionId);

  /**
   * The L and H values are set independently, and nothing in this contract requires one to be
   * below the other.
   */
  float getIdL();

  void setIdL(float idL);

  float getIdH();

  void setIdH(float idH);

  float getTdiL();

  void setTdiL(float tdiL);

  float getTdiH();

  void setTdiH(float tdiH);

  float getIphiL();

  void setIphiL(float iphiL);

  float getIphiH();

  void setIphiH(float iphiH);

  float getSwL();

  void setSwL(float swL);

  float getSwH();

  void setSwH(float swH);

  float getTgL();

  void setTgL(float tgL);

  float getTgH();

  void setTgH(float tgH);

  float getRphiL();

  void setRphiL(float rphiL);

  float getRphiH();

  void setRphiH(float rphiH);

  float getPhirL();

  void setPhirL(float phirL);

  float getPhirH();

  void setPhirH(float phirH);

  /**
   * Implementations choose the bounds; an empty map means no bounds are defined.
   */
  public Map<String, Double> getParamMinValues();

  public Map<String, Double> getParamMaxValues();

  public Map<String, Double> getParamOutOfRangeValues();

  void fillWithRandomValues();
}
