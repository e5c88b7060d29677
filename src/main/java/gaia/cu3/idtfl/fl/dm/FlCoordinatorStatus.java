/*
 * Declares get/set pairs for a solution id, a chunk id and a short chunk status, along with the
 * parameter-range maps and random filling shared by the other data model interfaces here.
 */
package gaia.cu3.idtfl.fl.dm;

import gaia.cu3.idtfl.IDTFLDmVersion;

/**
 * Data model for wf-inversion pipeline manager.
 * 
 */

public interface FlCoordinatorStatus extends gaia.cu1.tools.dm.GaiaRoot  {
public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

   public long getSolutionId();

   public void setSolutionId(long input);

  public long getChunkId();

  public void setChunkId(long input);

  /**
   * The status codes this short may hold are not defined in this interface.
   */
  public short getChunkStatus();

  public void setChunkStatus(short input);

   public java.util.Map<String, Double> getParamMinValues();

   public java.util.Map<String, Double> getParamMaxValues();

   public java.util.Map<String, Double> getParamOutOfRangeValues();

   public void fillWithRandomValues();

}
