/*
 * Declares the accessors for a BasicObmtTime packet record with the same transit descriptors as
 * Af1SnapshotPkt except the class field, an extendedAl byte instead, and two int arrays, one for
 * SM and one for AF1 data, plus the shared maps and random fill.
 */
package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;

import java.util.Map;

public interface GateModePkt extends BasicObmtTime {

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
	 * Declared as a byte, not a boolean, so any value in -128..127 can be stored.
	 */
	public byte getExtendedAl();

	public void setExtendedAl(byte arg);

	public byte getObjectType();

	public void setObjectType(byte arg);

	public short getGMag();

	public void setGMag(short arg);

	public short getGPriority();

	public void setGPriority(short arg);

	/**
	 * The SM and AF1 arrays are set independently; neither length is tied to the other.
	 */
	public int[] getSmData();

	public void setSmData(int[] arg);

	public int[] getAf1Data();

	public void setAf1Data(int[] arg);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
