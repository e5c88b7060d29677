/*
 * Trace contract that adds a creation time to DiacRoot and declares the parameter-range maps and
 * random filling. DiacTraceImpl implements it, and the DCS traces extend it.
 */
package gaia.cu1.gaiatools.diac.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;

import java.util.Map;

/**
 * Base of the trace DMs used in DIA.
 */
public interface DiacTrace extends gaia.cu1.gaiatools.diac.dm.DiacRoot {
   public final static Class<?> dmVersionClass = GaiaToolsDmVersion.class;

   public long getCreatedTime();
   public void setCreatedTime(long createdTime);

   public Map<String, Double> getParamMinValues();
   public Map<String, Double> getParamMaxValues();
   public Map<String, Double> getParamOutOfRangeValues();
   public void fillWithRandomValues();
}
