/*
 * Declares the accessors for a BasicObservation record holding one byte array for BP and one for
 * RP, with the shared String-to-Double maps and random-fill method.
 */
package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;

import java.util.Map;

public interface GateInfoPhoto extends BasicObservation {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public long getSolutionId();

	public void setSolutionId(long solId);

	/**
	 * The two gate arrays are independent; nothing requires them to have equal length.
	 */
	public byte[] getBpGate();

	public void setBpGate(byte[] arg);

	public byte[] getRpGate();

	public void setRpGate(byte[] arg);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
