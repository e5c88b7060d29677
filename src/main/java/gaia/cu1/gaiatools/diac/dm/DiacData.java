package gaia.cu1.gaiatools.diac.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.dm.AccountingData;

import java.util.Map;

/**
 * DiacData is a common base of DMs used in DIA. It extends AccountingData
 * and adds generic DIA-specific attributes.
 */
public interface DiacData extends AccountingData {
   /**
    * Lets code find the data model version of this interface from the type alone.
    */
   public final static Class<?> dmVersionClass = GaiaToolsDmVersion.class;

   public long getSolutionId();
   public void setSolutionId(long solutionId);

   public String getMisc();
   public void setMisc(String misc);

   public long getCreatedTime();
   public void setCreatedTime(long createdTime);

   /**
    * Maps keyed by parameter name. The implementation builds a new map on every call.
    */
   public Map<String, Double> getParamMinValues();
   public Map<String, Double> getParamMaxValues();
   public Map<String, Double> getParamOutOfRangeValues();
   public void fillWithRandomValues();
}
