package gaia.cu1.gaiatools.tmmodel.sp1.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;

import java.util.Map;

/**
 * SP1 secondary header type 1 (level 4).
 *
 */
public interface SP1SecondaryHeaderType1 extends SP1SecondaryHeaderRoot {

    /** The GAIA TOOLS DM version class */
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    
    
    public byte getAf92Spare();

    public void setAf92Spare(byte af92Spare);

	/** The upper 8 bits of the 17-bit AF9/AF2 offsets. */
    public byte[] getAf92Offset();

    /**
     * Each byte holds the upper 8 of a 17-bit offset, the value shifted right by 9. The lower 9
     * bits are not kept here.
     */
    public void setAf92Offset(byte[] af92Offset);

	/** The 9-bit BP window geometries.  */
    public byte[] getBpWinGeom();

    /**
     * Each geometry is 9 bits, one more than a byte element holds. Element count and packing are
     * not fixed by this interface.
     */
    public void setBpWinGeom(byte[] bpWinGeom);

	/** The 9-bit RP window geometries. */
    public byte[] getRpWinGeom();

    /**
     * Same 9-bit width as the BP geometries.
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
