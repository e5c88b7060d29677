/*
 * Declares the accessors for a BasicObmtInterval record keyed by CCD row and strip that carries a
 * long array of times, with the shared String-to-Double maps and random-fill method.
 */
package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;

import java.util.Map;

public interface ChargeInjection extends BasicObmtInterval {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public long getSolutionId();

	public void setSolutionId(long solId);

	public byte getCcdRow();

	public void setCcdRow(byte arg);

	public byte getCcdStrip();

	public void setCcdStrip(byte arg);

	/**
	 * The array length is not fixed by the interface, so an empty array is as valid a declaration
	 * as a full one.
	 */
	public long[] getCiTimes();

	public void setCiTimes(long[] arg);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
