/*
 * Declares the accessors for a BasicObmtTime record holding a solution id, a byte CCD row and a
 * byte array, with the same three String-to-Double maps and random-fill method used across this
 * package.
 */
package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;

import java.util.Map;

public interface AcShiftsSmearing extends BasicObmtTime {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public long getSolutionId();

	public void setSolutionId(long solId);

	public byte getCcdRow();

	public void setCcdRow(byte arg);

	/**
	 * Java bytes are signed, so each element of this array reads back in -128..127.
	 */
	public byte[] getSmAcSmearing();

	public void setSmAcSmearing(byte[] arg);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
