/*
 * Declares the data-model contract for one astrometric elementary record. It covers a source id
 * and a transit id, a CCD row, and array fields such as observation times, two-dimensional CCD
 * strips and sigmas, gates, gof and dof. It also holds scalar values for match distance, on-board
 * G magnitude and G class, and it adds the range-map methods and fillWithRandomValues.
 */
package gaia.cu3.agis.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.agis.AGISDmVersion;

import java.util.Map;

public interface AgisAstroElementary extends GaiaRoot {
   /**
    * Interface fields are implicitly public static final, so every implementation sees this
    * constant without declaring it.
    */
   Class<?> dmVersionClass = AGISDmVersion.class;

   long getSourceId();

   void setSourceId(long sourceId);

   long getTransitId();

   void setTransitId(long transitId);

   byte getCcdRow();

   void setCcdRow(byte ccdRow);

   long[] getObsTimes();

   void setObsTimes(long[] obsTimes);

   byte[][] getCcdStrips();

   void setCcdStrips(byte[][] ccdStrips);

   double[] getObservedZeta();

   void setObservedZeta(double[] observedZeta);

   double[] getAcCoordinates();

   void setAcCoordinates(double[] acCoordinates);

   double[][] getObsSigmas();

   void setObsSigmas(double[][] obsSigmas);

   byte[] getCcdGates();

   void setCcdGates(byte[] ccdGates);

   /**
    * The window-class accessors are deprecated, so code that uses them draws compiler warnings;
    * the gClass accessors further down carry no such mark.
    */
   @Deprecated
   byte getWindowClass();

   @Deprecated
   void setWindowClass(byte windowClass);

   float[] getGof();

   void setGof(float[] gof);

   short[] getDof();

   void setDof(short[] dof);

   double getMatchDistance();

   void setMatchDistance(double matchDistance);

   short[] getCcdProcFlags();

   void setCcdProcFlags(short[] ccdProcFlags);

   float getOnBoardGMag();

   void setOnBoardGMag(float onBoardGMag);

   byte getGClass();

   void setGClass(byte gClass);

   Map<String, Double> getParamMinValues();

   Map<String, Double> getParamMaxValues();

   Map<String, Double> getParamOutOfRangeValues();

   void fillWithRandomValues();
}
