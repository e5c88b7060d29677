/*
 * Declares the accessors for a BasicObmtTime record keyed by CCD row and strip that stores two
 * short gate values, old and new, together with the shared maps and random-fill method.
 */
package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;

import java.util.Map;

public interface GateInfoRaw extends BasicObmtTime {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public long getSolutionId();

	public void setSolutionId(long solId);

	public byte getCcdRow();

	public void setCcdRow(byte arg);

	public byte getCcdStrip();

	public void setCcdStrip(byte arg);

	/**
	 * Old and new values are both shorts, so a record always carries them as a pair of the same
	 * width.
	 */
	public short getOldGate();

	public void setOldGate(short arg);

	public short getNewGate();

	public void setNewGate(short arg);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
