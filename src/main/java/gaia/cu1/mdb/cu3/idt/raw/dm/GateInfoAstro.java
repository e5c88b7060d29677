/*
 * Declares the accessors for a BasicObservation record holding nine byte-array gate values,
 * af1Gate through af9Gate, and one short release value, plus the shared maps and random-fill
 * method.
 */
package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;

import java.util.Map;

public interface GateInfoAstro extends BasicObservation {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public long getSolutionId();

	public void setSolutionId(long solId);

	/**
	 * The nine gate arrays have identical signatures but no indexed accessor, so code that handles
	 * all of them has to call each getter and setter pair by name.
	 */
	public byte[] getAf1Gate();

	public void setAf1Gate(byte[] arg);

	public byte[] getAf2Gate();

	public void setAf2Gate(byte[] arg);

	public byte[] getAf3Gate();

	public void setAf3Gate(byte[] arg);

	public byte[] getAf4Gate();

	public void setAf4Gate(byte[] arg);

	public byte[] getAf5Gate();

	public void setAf5Gate(byte[] arg);

	public byte[] getAf6Gate();

	public void setAf6Gate(byte[] arg);

	public byte[] getAf7Gate();

	public void setAf7Gate(byte[] arg);

	public byte[] getAf8Gate();

	public void setAf8Gate(byte[] arg);

	public byte[] getAf9Gate();

	public void setAf9Gate(byte[] arg);

	/**
	 * A single short, unlike the byte arrays above, so it holds -32768..32767.
	 */
	public short getAf19GateRelease();

	public void setAf19GateRelease(short arg);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
