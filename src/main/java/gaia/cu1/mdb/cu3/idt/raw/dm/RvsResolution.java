/*
 * Declares the accessors for a BasicObmtTime record keyed by CCD row and strip that holds a
 * command acknowledgement byte and a switch-type byte, with the shared maps and random-fill
 * method.
 */
package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;

import java.util.Map;

public interface RvsResolution extends BasicObmtTime {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public long getSolutionId();

	public void setSolutionId(long solId);

	public byte getCcdRow();

	public void setCcdRow(byte arg);

	public byte getCcdStrip();

	public void setCcdStrip(byte arg);

	/**
	 * Both values are raw signed bytes; the interface defines no allowed codes.
	 */
	public byte getCmdAck();

	public void setCmdAck(byte arg);

	public byte getSwitchType();

	public void setSwitchType(byte arg);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
