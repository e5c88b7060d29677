/*
 * Declares a PacketRoot that carries an updateTime, a byte ccdRow, a short subHeaderSpare and
 * three byte arrays (smAcSmearing, shiftFov1, shiftFov2), each with a getter and setter, plus the
 * re-declared parameter-range and random-fill methods.
 */
package gaia.cu1.gaiatools.tmmodel.asd.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;

import java.util.Map;

public interface ASD1Packet extends PacketRoot {

	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public long getUpdateTime();

	public void setUpdateTime(long updateTime);

	public byte getCcdRow();

	public void setCcdRow(byte ccdRow);

	public short getSubHeaderSpare();

	public void setSubHeaderSpare(short subHeaderSpare);

	/**
	 * This interface fixes no array length; each implementation decides what sizes it accepts.
	 */
	public byte[] getSmAcSmearing();

	public void setSmAcSmearing(byte[] smAcSmearing);

	public byte[] getShiftFov1();

	public void setShiftFov1(byte[] shiftFov1);

	public byte[] getShiftFov2();

	public void setShiftFov2(byte[] shiftFov2);

	@Override
	public Map<String, Double> getParamMinValues();

	@Override
	public Map<String, Double> getParamMaxValues();

	@Override
	public Map<String, Double> getParamOutOfRangeValues();

	@Override
	public void fillWithRandomValues();

}
