/*
 * Declares get/set pairs for a solution id, a long source id and three float means, GMean, BpMean
 * and RpMean. It also declares the parameter-range maps and random filling found in the other data
 * model interfaces here.
 */
package gaia.cu3.idtfl.fl.dm;

import gaia.cu3.idtfl.IDTFLDmVersion;

/**
 * Data model for the master PHOT reference sources for impact rejection.
 * 
 */

public interface PhotoRefSources extends gaia.cu1.tools.dm.GaiaRoot  {
public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

   public long getSolutionId();

   public void setSolutionId(long input);

  public long getSourceId();

  public void setSourceId(long input);

  public float getGMean();

  public void setGMean(float input);

  public float getBpMean();

  public void setBpMean(float input);

  public float getRpMean();

  public void setRpMean(float input);

   public java.util.Map<String, Double> getParamMinValues();

   public java.util.Map<String, Double> getParamMaxValues();

   public java.util.Map<String, Double> getParamOutOfRangeValues();

   public void fillWithRandomValues();

}
