package gaia.cu1.gaiatools.tmmodel.sp7.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;

import java.util.Map;

/**
 * @model 
 */
public interface SP7Packet extends PacketRoot {

	//the version of this DM
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class; 

	/**
	 * @generateGetter 
	 * @generateSetter 
	 */
	public long getRefAcquisitionTime();
	public void setRefAcquisitionTime(long value);

	/**
	 * @generateGetter 
	 * @generateSetter 
	 */
	public byte getFov();
	public void setFov(byte value);

	/**
	 * @generateGetter 
	 * @generateSetter 
	 */
	public byte getSpare1();
	public void setSpare1(byte value);

	/**
	 * @generateGetter 
	 * @generateSetter 
	 */
	public byte getExtendedAl();
	public void setExtendedAl(byte value);

	/**
	 * @generateGetter 
	 * @generateSetter 
	 */
	public short getAc();
	public void setAc(short value);

	/**
	 * @generateGetter 
	 * @generateSetter 
	 */
	public byte getCcdRow();
	public void setCcdRow(byte value);

	/**
	 * @generateGetter 
	 * @generateSetter 
	 */
	public byte getObjectType();
	public void setObjectType(byte value);

	/**
	 * @generateGetter 
	 * @generateSetter 
	 */
	public short getGMag();
	public void setGMag(short value);

	/**
	 * @generateGetter 
	 * @generateSetter 
	 */
	public short getGPriority();
	public void setGPriority(short value);

	/**
	 * @generateGetter 
	 * @generateSetter 
	 */
	public byte getSpare2();
	public void setSpare2(byte value);

	/**
	 *   @meters
   *   @minOccurs 240
   *   @maxOccurs 240
	 * @generateGetter 
	 * @generateSetter 
	 */
	public int[] getSmData();
	/**
	 * Holds exactly 240 samples, as the occurrence bounds above require. Each is an unsigned
	 * 16-bit value kept in an int, so it runs from 0 to 65535.
	 */
	public void setSmData(int[] value);

	/**
	 *   @meters
   *   @minOccurs 288
   *   @maxOccurs 288
	 * @generateGetter 
	 * @generateSetter 
	 */
	public int[] getAf1Data();
	/**
	 * Same rule as smData, but with 288 samples.
	 */
	public void setAf1Data(int[] value);

	/**
	 * Keys are field names and values are inclusive lower limits. A field without an entry is
	 * never range-checked.
	 */
	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	/**
	 * Holds only the fields whose current value lies outside their limits, mapped to that value.
	 */
	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Sets random values for all the parameters of the instance
	 */
	public void fillWithRandomValues();

}
