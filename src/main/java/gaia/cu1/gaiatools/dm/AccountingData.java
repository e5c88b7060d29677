/*
 * Defines the contract for an accounting data-model record under DiacRoot: bean-style accessors
 * for a class name, an int array of counts, a revolution number, a total and an update time, plus
 * maps of parameter bounds and a random-value filler.
 */
package gaia.cu1.gaiatools.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.diac.dm.DiacRoot;

import java.util.Map;

public interface AccountingData extends DiacRoot {
  public final static Class<?> dmVersionClass = GaiaToolsDmVersion.class;

  public String getDmClassName();

  public void setDmClassName(String p0);

  public int[] getCounts();

  public void setCounts(int[] p0);

  public int getRevolutionNumber();

  public void setRevolutionNumber(int p0);

  public int getNTotal();

  public void setNTotal(int p0);

  public long getUpdateTime();

  public void setUpdateTime(long p0);

  public Map<String, Double> getParamMinValues();

  public Map<String, Double> getParamMaxValues();

  public Map<String, Double> getParamOutOfRangeValues();

  public void fillWithRandomValues();
}
