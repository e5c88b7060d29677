/*
 * Extends the elementary contract with one extra array, etaObs, and redeclares the range-map and
 * random-fill methods without changing their signatures.
 */
package gaia.cu3.agis.dm;

import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

public interface AgisAstroElementaryTrue extends AgisAstroElementary {
   Class<?> dmVersionClass = AGISDmVersion.class;

   double[] getEtaObs();

   void setEtaObs(double[] etaObs);

   Map<String, Double> getParamMinValues();

   Map<String, Double> getParamMaxValues();

   Map<String, Double> getParamOutOfRangeValues();

   void fillWithRandomValues();
}
