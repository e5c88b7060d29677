/*
 * Declares a GaiaRoot data-model type pairing a long time with a double array whose length the
 * interface leaves open, so callers must check it before indexing.
 */
package gaia.cu1.mdb.cu2.sd.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface Attitude extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public long getTime();
	public void setTime(long val);
	public double[] getQuaternion();
	public void setQuaternion(double[] val);
	public Map<String, Double> getParamMinValues();
	public Map<String, Double> getParamMaxValues();
	public Map<String, Double> getParamOutOfRangeValues();
	public void fillWithRandomValues();

}
