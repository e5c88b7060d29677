/*
 * Declares the accessors for a BasicObservation record with reference time, class, XP offset,
 * priority, a spectral variant byte and magnitude, plus the shared String-to-Double maps and
 * random-fill method.
 */
package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;

import java.util.Map;

public interface ObjectLogAFXP extends BasicObservation {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public long getSolutionId();

	public void setSolutionId(long solId);

	public short getResRefTime();

	public void setResRefTime(short arg);

	public byte getGClass();

	public void setGClass(byte arg);

	/**
	 * A signed byte, so the offset reads back in -128..127; writing (byte) 130 stores -126.
	 */
	public byte getXpOffset();

	public void setXpOffset(byte arg);

	public short getGPriority();

	public void setGPriority(short arg);

	/**
	 * Stored as a raw byte; the interface gives no set of allowed values.
	 */
	public byte getSpVariant();

	public void setSpVariant(byte arg);

	public short getGMag();

	public void setGMag(short arg);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
