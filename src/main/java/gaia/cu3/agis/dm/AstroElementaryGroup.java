/*
 * Bundles an array of AgisAstroElementary records under a group id, together with first and last
 * elementary ids, an element count nElems and a primary flag. The interface does not require
 * nElems or the id bounds to match the array, so implementations and callers must keep them
 * consistent themselves.
 */
package gaia.cu3.agis.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

public interface AstroElementaryGroup extends GaiaRoot {
   Class<?> dmVersionClass = AGISDmVersion.class;

   long getId();

   void setId(long id);

   AgisAstroElementary[] getAstroElementaries();

   void setAstroElementaries(AgisAstroElementary[] astroElementaries);

   long getFirstElementaryId();

   void setFirstElementaryId(long firstElementaryId);

   long getLastElementaryId();

   void setLastElementaryId(long lastElementaryId);

   long getNElems();

   void setNElems(long nElems);

   boolean getPrimaryFlag();

   void setPrimaryFlag(boolean primaryFlag);

   Map<String, Double> getParamMinValues();

   Map<String, Double> getParamMaxValues();

   Map<String, Double> getParamOutOfRangeValues();

   void fillWithRandomValues();
}
