package gaia.cu1.gaiatools.tmmodel.sp3.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;

import java.util.Map;

/**
 * Data Model Interface for: SP3 Packet.
 * 
 */
public interface SP3Packet extends PacketRoot {
	// reference to GaiaToolsDmVersion class: this is used for finding out DM version for this class
	static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;	
		
	// property getter/setter methods 
	/**
	 * Property primaryHeader.
	 * 
	 * @return SP3PrimaryHeader
	 */
	public SP3PrimaryHeader getPrimaryHeader();
	
	/**
	 * Property primaryHeader.
	 * 
	 * @param primaryHeader SP3PrimaryHeader
	 */
	public void setPrimaryHeader(SP3PrimaryHeader primaryHeader);
	
	/**
	 * Property secondaryHeader.
	 * 
	 * @return SP3SecondaryHeader
	 */
	public SP3SecondaryHeader getSecondaryHeader();
	
	/**
	 * Property secondaryHeader.
	 * 
	 * @param secondaryHeader SP3SecondaryHeader
	 */
	public void setSecondaryHeader(SP3SecondaryHeader secondaryHeader);
	
	/**
	 * Property bpData.
	 * 
	 * @return int[] of values
	 */
	public int[] getBpData();
	
	/**
	 * Property bpData.
	 * 
	 * @param bpData int[] of values
	 */
	public void setBpData(int[] bpData);
	
	/**
	 * Property rpData.
	 * 
	 * @return int[] of values
	 */
	public int[] getRpData();
	
	/**
	 * Property rpData.
	 * 
	 * @param rpData int[] of values
	 */
	public void setRpData(int[] rpData);
	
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
	 * SP3PacketImpl fills the base packet fields first. It then replaces both headers with newly
	 * built, randomly filled ones, discarding any set before. Finally it fills bpData and rpData
	 * with 62 values each, all inside their declared 0 to 65535 limits, so a filled packet reports
	 * nothing out of range.
	 */
	@Override
	public void fillWithRandomValues();
}
