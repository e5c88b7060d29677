/*
 * Declares the accessors for a BasicObmtTime packet record that pairs per-transit descriptors
 * (field of view, CCD row, AC position, transit id, class, object type, magnitude, priority) with
 * an int sample array, plus the shared String-to-Double maps and random-fill method.
 */
package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;

import java.util.Map;

public interface Af1SnapshotPkt extends BasicObmtTime {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public long getSolutionId();

	public void setSolutionId(long solId);

	public byte getFov();

	public void setFov(byte arg);

	public byte getCcdRow();

	public void setCcdRow(byte arg);

	public short getAc();

	public void setAc(short arg);

	public long getTransitId();

	public void setTransitId(long arg);

	/**
	 * Stored as a signed byte, so a caller writing (byte) 200 gets -56 back.
	 */
	public byte getGClass();

	public void setGClass(byte arg);

	public byte getObjectType();

	public void setObjectType(byte arg);

	/**
	 * Magnitude and priority are shorts, limiting each to -32768..32767 as stored.
	 */
	public short getGMag();

	public void setGMag(short arg);

	public short getGPriority();

	public void setGPriority(short arg);

	/**
	 * The declaration fixes only the element type; no length for the sample array is implied.
	 */
	public int[] getAf1Data();

	public void setAf1Data(int[] arg);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
