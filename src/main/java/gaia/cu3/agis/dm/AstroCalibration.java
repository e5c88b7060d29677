/*
 * Extends the same-named cu1 interface, written fully qualified because the simple name would
 * refer to this interface itself, and adds a long id plus the range-map and random-fill methods.
 */
package gaia.cu3.agis.dm;

import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

public interface AstroCalibration extends gaia.cu1.mdb.cu1.dm.AstroCalibration {
   Class<?> dmVersionClass = AGISDmVersion.class;

   long getId();

   void setId(long id);

   Map<String, Double> getParamMinValues();

   Map<String, Double> getParamMaxValues();

   Map<String, Double> getParamOutOfRangeValues();

   void fillWithRandomValues();
}
