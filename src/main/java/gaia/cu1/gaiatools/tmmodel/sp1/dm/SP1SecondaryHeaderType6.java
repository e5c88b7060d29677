package gaia.cu1.gaiatools.tmmodel.sp1.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;

import java.util.Map;

/**
 * SP1 secondary header type 6 (level 4).
 *
 */
public interface SP1SecondaryHeaderType6 extends SP1SecondaryHeaderRoot {

    /** The GAIA TOOLS DM version class */
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    
    

	/** The 9-bit BP window geometries.  */
    public byte[] getBpWinGeom();

    /**
     * Type 6 carries only BP and RP geometries, with neither AF9/AF2 offsets nor AF9/AF2
     * geometries.
     */
    public void setBpWinGeom(byte[] bpWinGeom);

	/** The 9-bit RP window geometries. */
    public byte[] getRpWinGeom();

    /**
     * Same 9-bit width as BP, so a byte element is one bit short of a full geometry.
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

    /**
     * A packet's random fill does not reach this method, because it creates a root header instead
     * of a type 6 header.
     */
    public void fillWithRandomValues();
}
