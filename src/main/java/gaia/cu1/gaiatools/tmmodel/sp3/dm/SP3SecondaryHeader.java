package gaia.cu1.gaiatools.tmmodel.sp3.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Data Model Interface for: SP3 Secondary Header.
 * 
 */
public interface SP3SecondaryHeader extends GaiaRoot {
	// reference to GaiaToolsDmVersion class: this is used for finding out DM version for this class
	static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;	
		
	// property getter/setter methods 
	/**
	 * Property bpWinGeom.
	 * 
	 * @return byte[] of values
	 */
	public byte[] getBpWinGeom();
	
	/**
	 * Property bpWinGeom.
	 * 
	 * @param bpWinGeom byte[] of values
	 */
	public void setBpWinGeom(byte[] bpWinGeom);
	
	/**
	 * Property rpWinGeom.
	 * 
	 * @return byte[] of values
	 */
	public byte[] getRpWinGeom();
	
	/**
	 * Property rpWinGeom.
	 * 
	 * @param rpWinGeom byte[] of values
	 */
	public void setRpWinGeom(byte[] rpWinGeom);
	
	// helper methods
	/**
	 * @see gaia.cu1.tools.dm.Root#getParamMinValues()
	 */
	@Override
	public Map<String, Double> getParamMinValues();
	
	/**
	 * @see gaia.cu1.tools.dm.Root#getParamMaxValues()
	 */
	@Override
	public Map<String, Double> getParamMaxValues();
	
	/**
	 * @see gaia.cu1.tools.dm.Root#getParamOutOfRangeValues()
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues();
			
	/**
	 * SP3PacketImpl calls this on a newly constructed SP3SecondaryHeaderImpl. Whatever it leaves
	 * in bpWinGeom and rpWinGeom is what the generated packet carries.
	 */
	@Override
	public void fillWithRandomValues();
}
