package gaia.cu1.tools.dmutils.spec.util;

import gaia.cu1.tools.dmutils.spec.dm.XpCcdType;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.satellite.definitions.FOV;

import java.util.EnumMap;
import java.util.Map;

/**
 * Builds every relative dispersion function for BP and RP, FOV1 and FOV2 and all CCD rows up
 * front, so later lookups are only map reads.
 */
public class DispersionFunctionProvider {
  
  // The cache
  private Map<XpCcdType,Map<FOV, Map<CCD_ROW, InterpolatedRelativeDispersionFunction>>> cache =
      new EnumMap<XpCcdType,Map<FOV, Map<CCD_ROW, InterpolatedRelativeDispersionFunction>>>(XpCcdType.class);
  
  /**
   * Creates a new {@link DispersionFunctionProvider}.
   */
  public DispersionFunctionProvider() {
    FOV[] validFov = {FOV.FOV1, FOV.FOV2};
    cache.put(XpCcdType.BP, new EnumMap<FOV, Map<CCD_ROW, InterpolatedRelativeDispersionFunction>>(FOV.class));
    for (FOV fov : validFov) {
      cache.get(XpCcdType.BP).put(fov, new EnumMap<CCD_ROW, InterpolatedRelativeDispersionFunction>(CCD_ROW.class)); 
      for (CCD_ROW row : CCD_ROW.values()) {
        cache.get(XpCcdType.BP).get(fov).put(row, 
            new InterpolatedRelativeDispersionFunction(XpCcdType.BP, fov, row));
      }
    }
    
    cache.put(XpCcdType.RP, new EnumMap<FOV, Map<CCD_ROW, InterpolatedRelativeDispersionFunction>>(FOV.class));
    for (FOV fov : validFov) {
      cache.get(XpCcdType.RP).put(fov, new EnumMap<CCD_ROW, InterpolatedRelativeDispersionFunction>(CCD_ROW.class)); 
      for (CCD_ROW row : CCD_ROW.values()) {
        cache.get(XpCcdType.RP).get(fov).put(row, 
            new InterpolatedRelativeDispersionFunction(XpCcdType.RP, fov, row));
      }
    }

  }

 /**
  * Returns the {@link InterpolatedRelativeDispersionFunction} for the given photometer, fov
  * and row.
  * 
  * @param xp the photometer type.
  * @param fov the FoV.
  * @param row the CCD row.
  * @return a dispersion function.
  */
  public InterpolatedRelativeDispersionFunction getRelative(XpCcdType xp, FOV fov, CCD_ROW row) {
    // Only BP/RP with FOV1/FOV2 are cached. Any other photometer or FOV gets null from an inner
    // map, and the chained get throws NullPointerException.
    return cache.get(xp).get(fov).get(row);
  }
 
 /**
  * Returns the {@link InterpolatedAbsoluteDispersionFunction} for the given fov and row and 
  * reference position.
  * 
  * @param xp the photometer type.
  * @param fov the FoV.
  * @param row the CCD row.
  * @param refAlPos the refAlPos.
  * @param refWl the refWl.
  * @return a dispersion function.
  */
 public InterpolatedAbsoluteDispersionFunction getAbsolute(XpCcdType xp, FOV fov, CCD_ROW row, 
     double refAlPos, double refWl) {
   // A new absolute function is built on every call around the cached relative function, which is
   // shared, not copied.
   return new InterpolatedAbsoluteDispersionFunction(cache.get(xp).get(fov).get(row), refAlPos, refWl);
 }
}
