/*
 * Declares the accessors for a record built on BasicObmtTime: a solution id, a byte CCD row and
 * two short arrays, plus three String-to-Double maps and a random-fill method that each
 * implementation must supply.
 */
package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;

import java.util.Map;

public interface AcShifts extends BasicObmtTime {

	/**
	 * Interface fields are implicitly public static final, so this can be read as
	 * AcShifts.dmVersionClass without any instance.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public long getSolutionId();

	public void setSolutionId(long solId);

	public byte getCcdRow();

	public void setCcdRow(byte arg);

	public short[] getShiftFov1();

	public void setShiftFov1(short[] arg);

	public short[] getShiftFov2();

	public void setShiftFov2(short[] arg);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Takes no arguments and returns nothing, so the random source and value ranges are left to
	 * the implementing class.
	 */
	public void fillWithRandomValues();
}
