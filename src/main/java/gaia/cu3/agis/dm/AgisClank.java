/*
 * Describes a record keyed by a solution id and a long time value. It carries three sizes along X,
 * Y and Z, a dChi2 value and a sigmaZ, all held as doubles. Nothing in the interface ties these
 * fields together; implementations supply the range checks and the random fill.
 */
package gaia.cu3.agis.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

public interface AgisClank extends GaiaRoot {
   Class<?> dmVersionClass = AGISDmVersion.class;

   long getSolutionId();

   void setSolutionId(long solutionId);

   long getTime();

   void setTime(long time);

   double getSizeX();

   void setSizeX(double sizeX);

   double getSizeY();

   void setSizeY(double sizeY);

   double getSizeZ();

   void setSizeZ(double sizeZ);

   double getDChi2();

   void setDChi2(double dChi2);

   double getSigmaZ();

   void setSigmaZ(double sigmaZ);

   Map<String, Double> getParamMinValues();

   Map<String, Double> getParamMaxValues();

   Map<String, Double> getParamOutOfRangeValues();

   void fillWithRandomValues();
}
