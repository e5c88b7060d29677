/*
 * Declares the SP9 packet model on top of PacketRoot: a few scalar fields and the int array
 * smData, each with a getter and setter, plus bound maps keyed by field name, a report of values
 * outside them, and random filling.
 */
package gaia.cu1.gaiatools.tmmodel.sp9.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;

import java.util.Map;

public interface SP9Packet extends PacketRoot {
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public long getRefAcquisitionTime();

	public void setRefAcquisitionTime(long refAcquisitionTime);

	public byte getFov();

	public void setFov(byte fov);

	public byte getCcdRow();

	public void setCcdRow(byte ccdRow);

	public short getSpare();

	public void setSpare(short spare);

	public int[] getSmData();

	public void setSmData(int[] smData);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
