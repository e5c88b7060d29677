/*
 * Declares a packet type that adds a solution id and two first-sample times, with range-map
 * getters and a random fill for implementations.
 */
package gaia.cu1.mdb.cu1.rawdata.sif.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.rawdata.dm.Packet;

import java.util.Map;

public interface SIF extends Packet {
   /**
    * Interface fields are implicitly public static final; SIFImpl hides this one with its own
    * field.
    */
   Class<?> dmVersionClass = MdbDmVersion.class;

   long getSolutionId();

   void setSolutionId(long solutionId);

   long getObtFirstSample();

   void setObtFirstSample(long obtFirstSample);

   long getObmtFirstSample();

   void setObmtFirstSample(long obmtFirstSample);

   Map<String, Double> getParamMinValues();

   Map<String, Double> getParamMaxValues();

   Map<String, Double> getParamOutOfRangeValues();

   void fillWithRandomValues();
}
