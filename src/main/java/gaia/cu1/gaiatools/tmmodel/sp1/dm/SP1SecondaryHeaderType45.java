package gaia.cu1.gaiatools.tmmodel.sp1.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;

import java.util.Map;

/**
 * SP1 secondary header type 4 or 5 (level 4).
 *
 */
public interface SP1SecondaryHeaderType45 extends SP1SecondaryHeaderRoot {

    /** The GAIA TOOLS DM version class */
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    
    
	/** The 8-bit AF9/AF2 window geometries. */
    public byte[] getAf92WinGeom();

    /**
     * Types 4 and 5 carry only the 8-bit AF9/AF2 geometries, with no BP or RP geometries as in
     * types 2 and 3. Each geometry fits one byte element, which reads back negative above 127.
     */
    public void setAf92WinGeom(byte[] af92WinGeom);
    
   /**
     * Get all parameters and their min values in a map structure. Primitive parameters use their name space path as key in the map.
     * NOTE: binary parameters are not supported yet!
     * @return the map of min values for doubles only
     */
    public Map<String,Double> getParamMinValues();

    
    /**
     * Get all parameters and their max values in a map structure. Primitive parameters use their name space path as key in the map.
     * NOTE: binary parameters are not supported yet!
     * @return the map of max values for doubles only
     */
    public Map<String,Double> getParamMaxValues();

    /**
     * Get all parameters and their out-of-range values in a map structure. Primitive parameters use their name space path as key in the map.
     * NOTE: binary parameters are not supported yet!
     * @return the map of out of range for doubles only
     */
    public Map<String,Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();
}
