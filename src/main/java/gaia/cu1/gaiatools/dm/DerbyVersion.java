/*
 * Defines the contract for a version record under GaiaRoot: a long id and a float version with
 * accessors, plus maps of parameter bounds and a random-value filler.
 */
package gaia.cu1.gaiatools.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface DerbyVersion extends GaiaRoot {
  public final static Class<?> dmVersionClass = GaiaToolsDmVersion.class;

  public long getId();

  public void setId(long p0);

  public float getVersion();

  public void setVersion(float p0);

  public Map<String, Double> getParamMinValues();

  public Map<String, Double> getParamMaxValues();

  public Map<String, Double> getParamOutOfRangeValues();

  public void fillWithRandomValues();
}
