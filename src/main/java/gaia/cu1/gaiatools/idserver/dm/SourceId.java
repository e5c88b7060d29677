/*
 * Defines the contract for a source-identifier record under GaiaRoot: a long solution id, an int
 * healpixid and an int count with accessors, plus maps of parameter bounds and a random-value
 * filler.
 */
package gaia.cu1.gaiatools.idserver.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface SourceId extends GaiaRoot {
  public final static Class<?> dmVersionClass = GaiaToolsDmVersion.class;

  public long getSolutionId();

  public void setSolutionId(long p0);

  public int getHealpixid();

  public void setHealpixid(int p0);

  public int getCount();

  public void setCount(int p0);

  public Map<String, Double> getParamMinValues();

  public Map<String, Double> getParamMaxValues();

  public Map<String, Double> getParamOutOfRangeValues();

  public void fillWithRandomValues();
}
