/*
 * Declares the accessors for a GaiaRoot record with a solution id, BAM id, acquisition time,
 * command acknowledgement, packet count, CCD row, AC position, field of view and an int sample
 * array, plus the shared maps and random-fill method.
 */
package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface BamObservation extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public long getSolutionId();

	public void setSolutionId(long solId);

	public long getBamId();

	public void setBamId(long arg);

	public long getAcqTime();

	public void setAcqTime(long arg);

	public byte getSwCmdAck();

	public void setSwCmdAck(byte arg);

	/**
	 * The packet count is a signed byte, so it cannot exceed 127 as stored; (byte) 200 reads back
	 * as -56.
	 */
	public byte getNumPackets();

	public void setNumPackets(byte arg);

	public byte getCcdRow();

	public void setCcdRow(byte arg);

	public short getAc();

	public void setAc(short arg);

	public byte getFov();

	public void setFov(byte arg);

	/**
	 * Nothing here ties the sample array length to the packet count.
	 */
	public int[] getSamples();

	public void setSamples(int[] arg);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
