/*
 * Declares the accessors for a BasicObservation record carrying a short rotation phase and a byte
 * AC smearing step, with the shared String-to-Double maps and random-fill method.
 */
package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;

import java.util.Map;

public interface ObjectLogRvsRotSmear extends BasicObservation {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public long getSolutionId();

	public void setSolutionId(long solId);

	public short getRotationPhase();

	public void setRotationPhase(short arg);

	/**
	 * A signed byte, so the step reads back in -128..127.
	 */
	public byte getAcSmearingStep();

	public void setAcSmearingStep(byte arg);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
