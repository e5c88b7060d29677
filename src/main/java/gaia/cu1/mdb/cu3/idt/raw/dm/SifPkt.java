/*
 * Declares the accessors for a GaiaRoot packet that holds a frame counter, CCD row, sub-packet
 * count, an array of SifSubPkt records and the time and data address of the first sub-packet. The
 * same String-to-Double maps and random-fill method follow.
 */
package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface SifPkt extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public long getSolutionId();

	public void setSolutionId(long solId);

	public int getFrameCounter();

	public void setFrameCounter(int arg);

	public byte getCcdRow();

	public void setCcdRow(byte arg);

	/**
	 * The count is a separate int; nothing here ties it to the length of the sub-packet array, so
	 * both have to be kept in step by whoever sets them.
	 */
	public int getSubPackets();

	public void setSubPackets(int arg);

	/**
	 * Elements are SifSubPkt, so each entry carries its own time and address alongside the
	 * first-sub-packet values held here.
	 */
	public SifSubPkt[] getSubPacketsData();

	public void setSubPacketsData(SifSubPkt[] arg);

	public long getTimeFirstSubPkt();

	public void setTimeFirstSubPkt(long arg);

	public long getDataAddressFirstSubPkt();

	public void setDataAddressFirstSubPkt(long arg);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
