package gaia.cu1.gaiatools.tmmodel.sp1.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;

import java.util.Map;

/**
 * SP1 packet (level 3).
 *
 */
public interface SP1Packet extends PacketRoot {
    
    /** The GAIA TOOLS DM version class */
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    
    
	public SP1PrimaryHeader getPrimaryHeader();
	
	public void setPrimaryHeader(SP1PrimaryHeader id);

	/**
	 * The field is typed as the root so any secondary header type can be held. Callers cast to the
	 * concrete type to reach its own fields.
	 */
	public SP1SecondaryHeaderRoot getSecondaryHeader();

	public void setSecondaryHeader(SP1SecondaryHeaderRoot id);

	/**
	 * SP1PacketImpl treats each element of the four data arrays as valid in 0..65535 and reports
	 * values outside that range.
	 */
	public int[] getSmData();

	public void setSmData(int[] id);
	
	public int[] getAfData();

	public void setAfData(int[] id);
	
	public int[] getBpData();

	public void setBpData(int[] id);

	public int[] getRpData();

	public void setRpData(int[] id);
	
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
     * In SP1PacketImpl this replaces both headers and all four arrays with new random content.
     */
    public void fillWithRandomValues();

}
