package gaia.cu1.gaiatools.tmmodel.sp3.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Data Model Interface for: SP3 Primary Header.
 * 
 */
public interface SP3PrimaryHeader extends GaiaRoot {
	// reference to GaiaToolsDmVersion class: this is used for finding out DM version for this class
	static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;	
		
	// property getter/setter methods 
	/**
	 * Property refAcquisitionTime.
	 * 
	 * @return long value
	 */
	public long getRefAcquisitionTime();
	
	/**
	 * Property refAcquisitionTime.
	 * 
	 * @param refAcquisitionTime long value
	 */
	public void setRefAcquisitionTime(long refAcquisitionTime);
	
	/**
	 * Property fov.
	 * 
	 * Range: 0 to 2, inclusive
	 * 
	 * @return byte value
	 */
	public byte getFov();
	
	/**
	 * Property fov.
	 * 
	 * Range: 0 to 2, inclusive
	 * 
	 * @param fov byte value
	 */
	public void setFov(byte fov);
	
	/**
	 * Property gClass.
	 * 
	 * Range: 0 to 3, inclusive
	 * 
	 * @return byte value
	 */
	public byte getGClass();
	
	/**
	 * Property gClass.
	 * 
	 * Range: 0 to 3, inclusive
	 * 
	 * @param gClass byte value
	 */
	public void setGClass(byte gClass);
	
	/**
	 * Property ac.
	 * 
	 * Range: 0 to 2112, inclusive
	 * 
	 * @return short value
	 */
	public short getAc();
	
	/**
	 * Property ac.
	 * 
	 * Range: 0 to 2112, inclusive
	 * 
	 * @param ac short value
	 */
	public void setAc(short ac);
	
	/**
	 * Property ccdRow.
	 * 
	 * Range: 1 to 7, inclusive
	 * 
	 * @return byte value
	 */
	public byte getCcdRow();
	
	/**
	 * Property ccdRow.
	 * 
	 * Range: 1 to 7, inclusive
	 * 
	 * @param ccdRow byte value
	 */
	public void setCcdRow(byte ccdRow);
	
	/**
	 * Property xpWindowTruncatedSmo.
	 * 
	 * @return byte value
	 */
	public byte getXpWindowTruncatedSmo();
	
	/**
	 * Property xpWindowTruncatedSmo.
	 * 
	 * @param xpWindowTruncatedSmo byte value
	 */
	public void setXpWindowTruncatedSmo(byte xpWindowTruncatedSmo);
	
	/**
	 * Property xpOffsetSmo.
	 * 
	 * @return byte value
	 */
	public byte getXpOffsetSmo();
	
	/**
	 * Property xpOffsetSmo.
	 * 
	 * @param xpOffsetSmo byte value
	 */
	public void setXpOffsetSmo(byte xpOffsetSmo);
	
	/**
	 * Property gMag.
	 * 
	 * @return short value
	 */
	public short getGMag();
	
	/**
	 * Property gMag.
	 * 
	 * @param gMag short value
	 */
	public void setGMag(short gMag);
	
	/**
	 * Property gPriority.
	 * 
	 * Range: 0 to 255, inclusive
	 * 
	 * @return short value
	 */
	public short getGPriority();
	
	/**
	 * Property gPriority.
	 * 
	 * Range: 0 to 255, inclusive
	 * 
	 * @param gPriority short value
	 */
	public void setGPriority(short gPriority);
	
	/**
	 * Property spare.
	 * 
	 * Range: 0 to 0, inclusive
	 * 
	 * @return byte value
	 */
	public byte getSpare();
	
	/**
	 * Property spare.
	 * 
	 * Range: 0 to 0, inclusive
	 * 
	 * @param spare byte value
	 */
	public void setSpare(byte spare);
	
	/**
	 * Property acShiftSmo.
	 * 
	 * Range: 0 to 1, inclusive
	 * 
	 * @return byte value
	 */
	public byte getAcShiftSmo();
	
	/**
	 * Property acShiftSmo.
	 * 
	 * Range: 0 to 1, inclusive
	 * 
	 * @param acShiftSmo byte value
	 */
	public void setAcShiftSmo(byte acShiftSmo);
	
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
	 * The ranges in the property comments are declared, not enforced. The setters in
	 * SP3PrimaryHeaderImpl store any value, and violations show up only through
	 * getParamOutOfRangeValues. ac and gPriority are shorts because 2112 and 255 do not fit a
	 * signed byte. In SP3PrimaryHeaderImpl this method draws each ranged field inside its range,
	 * and draws refAcquisitionTime, xpWindowTruncatedSmo, xpOffsetSmo and gMag across their whole
	 * type. A freshly filled header therefore reports no out-of-range values.
	 */
	@Override
	public void fillWithRandomValues();
}
