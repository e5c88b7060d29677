/*
 * Declares the accessors for a BasicObservation record parallel to ObjectLogAFXP but with
 * RVS-named fields: reference time, class, offset, priority and magnitude, plus the shared maps
 * and random-fill method.
 */
package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;

import java.util.Map;

public interface ObjectLogRVS extends BasicObservation {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public long getSolutionId();

	public void setSolutionId(long solId);

	public short getResRefTime();

	public void setResRefTime(short arg);

	public byte getGRvsClass();

	public void setGRvsClass(byte arg);

	/**
	 * A signed byte like the XP offset in ObjectLogAFXP, so it is limited to -128..127.
	 */
	public byte getRvsOffset();

	public void setRvsOffset(byte arg);

	/**
	 * Priority and magnitude are shorts, matching the widths of the AF/XP log.
	 */
	public short getRvsPriority();

	public void setRvsPriority(short arg);

	public short getRvsMag();

	public void setRvsMag(short arg);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
