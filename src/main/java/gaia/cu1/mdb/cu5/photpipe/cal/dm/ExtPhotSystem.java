/*
 * Combines a PhotometricSystem choice with G, BP and RP ExtPhotPassband entries under one solution
 * id, forming a single GaiaRoot record for the whole photometric system.
 */
package gaia.cu1.mdb.cu5.photpipe.cal.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Extensional representation of the photometric system.
 */
public interface ExtPhotSystem extends GaiaRoot {

  public final static java.lang.Class<?> dmVersionClass = MdbDmVersion.class;

  @Override
  long getSolutionId();

  @Override
  void setSolutionId(long solutionId);

  /**
   * PhotometricSystem has only the constants AB and Vega, and the interface itself does not rule
   * out null.
   */
  PhotometricSystem getPhotometricSystem();

  void setPhotometricSystem(PhotometricSystem photometricSystem);

  /**
   * G has its own slot beside BP and RP, although XpType covers only BP and RP.
   */
  ExtPhotPassband getGPassband();

  void setGPassband(ExtPhotPassband gPassband);

  ExtPhotPassband getBpPassband();

  void setBpPassband(ExtPhotPassband bpPassband);

  ExtPhotPassband getRpPassband();

  void setRpPassband(ExtPhotPassband rpPassband);

  @Override
  Map<String, Double> getParamMinValues();

  @Override
  Map<String, Double> getParamMaxValues();

  @Override
  Map<String, Double> getParamOutOfRangeValues();

  @Override
  void fillWithRandomValues();

}
