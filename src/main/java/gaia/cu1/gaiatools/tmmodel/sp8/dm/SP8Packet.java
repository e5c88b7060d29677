/*
 * Declares the SP8 packet model on top of PacketRoot: scalar fields and one int array, af1Data,
 * each with a getter and setter, plus lower and upper bound maps keyed by field name, a report of
 * fields whose current values fall outside those bounds, and a method that overwrites the fields
 * with random values.
 */
package gaia.cu1.gaiatools.tmmodel.sp8.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;

import java.util.Map;

public interface SP8Packet extends PacketRoot {
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public long getRefAcquisitionTime();

	public void setRefAcquisitionTime(long refAcquisitionTime);

	public byte getFov();

	public void setFov(byte fov);

	public byte getGClass();

	public void setGClass(byte gClass);

	public short getAc();

	public void setAc(short ac);

	public byte getCcdRow();

	public void setCcdRow(byte ccdRow);

	public byte getObjectType();

	public void setObjectType(byte objectType);

	public short getGMag();

	public void setGMag(short gMag);

	public short getGPriority();

	public void setGPriority(short gPriority);

	public byte getSpare();

	public void setSpare(byte spare);

	public int[] getAf1Data();

	public void setAf1Data(int[] af1Data);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
