/*
 * Declares a GaiaRoot data-model type with a String file name, a start and end time and an int
 * object count.
 */
package gaia.cu1.mdb.cu2.sd.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface FileStats extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	/**
	 * The file name is the only field whose type admits null; the others are primitives.
	 */
	public String getFileName();
	public void setFileName(String val);
	public long getStartTime();
	public void setStartTime(long val);
	public long getEndTime();
	public void setEndTime(long val);
	public int getObjectCount();
	public void setObjectCount(int val);
	public Map<String, Double> getParamMinValues();
	public Map<String, Double> getParamMaxValues();
	public Map<String, Double> getParamOutOfRangeValues();
	public void fillWithRandomValues();

}
