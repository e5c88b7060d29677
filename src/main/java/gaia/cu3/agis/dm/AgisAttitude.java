/*
 * Adds to Oga3 an accumulatedRes array and two int arrays of observation counts, one ending in AL
 * and one in AC, together with the usual range-map and random-fill methods.
 */
package gaia.cu3.agis.dm;

import gaia.cu1.mdb.cu3.agis.dm.Oga3;
import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

public interface AgisAttitude extends Oga3 {
   Class<?> dmVersionClass = AGISDmVersion.class;

   double[] getAccumulatedRes();

   void setAccumulatedRes(double[] accumulatedRes);

   int[] getNObsPerIntervaAL();

   void setNObsPerIntervaAL(int[] nObsPerIntervaAL);

   int[] getNObsPerIntervalAC();

   void setNObsPerIntervalAC(int[] nObsPerIntervalAC);

   Map<String, Double> getParamMinValues();

   Map<String, Double> getParamMaxValues();

   Map<String, Double> getParamOutOfRangeValues();

   void fillWithRandomValues();
}
