/*
 * Declares a PacketRoot made only of scalar fields: a long hrlrTime, the bytes ccdRow,
 * rvsCcdStrip, hrlrCmdAck and hrlrSwitchType, and a short spare. Each has a getter and setter, and
 * the root type's parameter-range and random-fill methods are re-declared.
 */
package gaia.cu1.gaiatools.tmmodel.asd.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;

import java.util.Map;

public interface ASD3Packet extends PacketRoot {

	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public long getHrlrTime();

	public void setHrlrTime(long hrlrTime);

	public byte getCcdRow();

	public void setCcdRow(byte ccdRow);

	public byte getRvsCcdStrip();

	public void setRvsCcdStrip(byte rvsCcdStrip);

	public short getSpare();

	public void setSpare(short spare);

	public byte getHrlrCmdAck();

	public void setHrlrCmdAck(byte hrlrCmdAck);

	public byte getHrlrSwitchType();

	public void setHrlrSwitchType(byte hrlrSwitchType);

	@Override
	public Map<String, Double> getParamMinValues();

	@Override
	public Map<String, Double> getParamMaxValues();

	@Override
	public Map<String, Double> getParamOutOfRangeValues();

	@Override
	public void fillWithRandomValues();

}
