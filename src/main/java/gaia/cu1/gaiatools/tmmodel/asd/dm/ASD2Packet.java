/*
 * Declares a PacketRoot with a long prescanTime, short sample1, sample2, spare and duration, byte
 * ccdRow, pemNumber and tdi6Phase, and an int array prescanData. Each field is read and written
 * through a getter and setter pair.
 */
package gaia.cu1.gaiatools.tmmodel.asd.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;

import java.util.Map;

public interface ASD2Packet extends PacketRoot {

	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public long getPrescanTime();

	public void setPrescanTime(long prescanTime);

	public short getSample1();

	public void setSample1(short sample1);

	public short getSample2();

	public void setSample2(short sample2);

	public byte getCcdRow();

	public void setCcdRow(byte ccdRow);

	public byte getPemNumber();

	public void setPemNumber(byte pemNumber);

	public short getSpare();

	public void setSpare(short spare);

	public byte getTdi6Phase();

	public void setTdi6Phase(byte tdi6Phase);

	public short getDuration();

	public void setDuration(short duration);

	/**
	 * prescanData is the only array here, and this interface ties its length to no other field,
	 * duration included.
	 */
	public int[] getPrescanData();

	public void setPrescanData(int[] prescanData);

	@Override
	public Map<String, Double> getParamMinValues();

	@Override
	public Map<String, Double> getParamMaxValues();

	@Override
	public Map<String, Double> getParamOutOfRangeValues();

	@Override
	public void fillWithRandomValues();

}
