/*
 * Declares a PacketRoot with a long gateTime, the bytes ccdRow and pemNumber, and two short gate
 * vectors, old and new, each with a getter and setter.
 */
package gaia.cu1.gaiatools.tmmodel.asd.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;

import java.util.Map;

public interface ASD6Packet extends PacketRoot {

	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public long getGateTime();

	public void setGateTime(long gateTime);

	public byte getCcdRow();

	public void setCcdRow(byte ccdRow);

	public byte getPemNumber();

	public void setPemNumber(byte pemNumber);

	/**
	 * Both gate vectors are stored as short, so each carries at most 16 bits, and the two are set
	 * independently.
	 */
	public short getOldGateVector();

	public void setOldGateVector(short oldGateVector);

	public short getNewGateVector();

	public void setNewGateVector(short newGateVector);

	@Override
	public Map<String, Double> getParamMinValues();

	@Override
	public Map<String, Double> getParamMaxValues();

	@Override
	public Map<String, Double> getParamOutOfRangeValues();

	@Override
	public void fillWithRandomValues();
}
