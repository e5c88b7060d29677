/*
 * Declares a GaiaRoot data-model type holding a solution id, a start and end time as longs, a byte
 * row and an int array of offsets.
 */
package gaia.cu1.mdb.cu2.sd.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface AlPhasing extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public long getSolutionId();
	public void setSolutionId(long val);
	public long getStartTime();
	public void setStartTime(long val);
	public long getEndTime();
	public void setEndTime(long val);
	public byte getCcdRow();
	public void setCcdRow(byte val);
	public int[] getOffsets();
	public void setOffsets(int[] val);
	/**
	 * The three map getters fix only the String-to-Double type, so which keys appear and what
	 * their values mean is up to each implementation.
	 */
	public Map<String, Double> getParamMinValues();
	public Map<String, Double> getParamMaxValues();
	public Map<String, Double> getParamOutOfRangeValues();
	public void fillWithRandomValues();

}
