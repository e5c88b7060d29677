/*
 * Declares a GaiaRoot data-model type keyed by a long transit id, carrying two float arrays and a
 * short array, none with a length fixed by the interface.
 */
package gaia.cu1.mdb.cu2.sd.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface Auxiliary extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public long getTransitId();
	public void setTransitId(long val);
	public float[] getAcScanMotion();
	public void setAcScanMotion(float[] val);
	public float[] getAcCentringError();
	public void setAcCentringError(float[] val);
	/**
	 * Short elements hold -32768 to 32767, and an int passed through a cast wraps, so 40000
	 * becomes -25536.
	 */
	public short[] getCiDist();
	public void setCiDist(short[] val);
	public Map<String, Double> getParamMinValues();
	public Map<String, Double> getParamMaxValues();
	public Map<String, Double> getParamOutOfRangeValues();
	public void fillWithRandomValues();

}
