package gaia.cu1.gaiatools.tmmodel.sp1.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;

import java.util.Map;

/**
 * SP1 secondary header type 2 or 3 (level 4).
 *
 */
public interface SP1SecondaryHeaderType23 extends SP1SecondaryHeaderRoot {

    /** The GAIA TOOLS DM version class */
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

 
	/** The 8-bit AF9/AF2 window geometries. */
    public byte[] getAf92WinGeom();
    
    /**
     * Types 2 and 3 share this layout. They carry 8-bit AF9/AF2 geometries where types 0 and 1
     * carry offsets.
     */
    public void setAf92WinGeom(byte[] af92WinGeom);
    
	/** The 9-bit BP window geometries.  */
    public byte[] getBpWinGeom();
    
    /**
     * 9 bits per geometry, one more than a byte element holds, so one element cannot carry a whole
     * geometry.
     */
    public void setBpWinGeom(byte[] bpWinGeom);
    
	/** The 9-bit RP window geometries. */
    public byte[] getRpWinGeom();
    
    /**
     * Same 9-bit width and rule as the BP geometries.
     */
    public void setRpWinGeom(byte[] rpWinGeom);
        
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
