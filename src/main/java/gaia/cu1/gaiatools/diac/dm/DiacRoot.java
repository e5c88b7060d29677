package gaia.cu1.gaiatools.diac.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DiacRoot is a root DM object and the base of DiacTrace.
 */
public interface DiacRoot extends GaiaRoot {
   public final static Class<?> dmVersionClass = GaiaToolsDmVersion.class;

   public Map<String, Double> getParamMinValues();
   public Map<String, Double> getParamMaxValues();
   public Map<String, Double> getParamOutOfRangeValues();
   /**
    * Sets each attribute to a random value. A type without attributes may do nothing.
    */
   public void fillWithRandomValues();
}
