/*
 * Adds no members of its own and only redeclares the inherited range-map and random-fill methods,
 * so any code written for AstroElementaryGroup applies to it unchanged.
 */
package gaia.cu3.agis.dm;

import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

public interface AstroElementaryTrueGroup extends AstroElementaryGroup {
   Class<?> dmVersionClass = AGISDmVersion.class;

   Map<String, Double> getParamMinValues();

   Map<String, Double> getParamMaxValues();

   Map<String, Double> getParamOutOfRangeValues();

   void fillWithRandomValues();
}
