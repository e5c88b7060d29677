package gaia.cu1.gaiatools.tmmodel.sp1.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;

import java.util.Map;

/**
 * SP1 secondary header type 0 (level 4).
 *
 */
public interface SP1SecondaryHeaderType0 extends SP1SecondaryHeaderRoot {

    /** The GAIA TOOLS DM version class */
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    
    public byte getAf92Spare();

    public void setAf92Spare(byte af92Spare) ;
    
	/** The upper 8 bits of the 17-bit AF9/AF2 offsets. */
    public byte[] getAf92Offset();

    /**
     * Each byte keeps only the upper 8 of 17 bits, that is the offset shifted right by 9. For
     * example, 0x1FFFF gives 0xFF, which a Java byte reads back as -1.
     */
    public void setAf92Offset(byte[] af92Offset);
    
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
     * of a type 0 header.
     */
    public void fillWithRandomValues();
}
