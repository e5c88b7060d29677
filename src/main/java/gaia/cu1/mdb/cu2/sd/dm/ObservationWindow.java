/*
 * Declares a GaiaRoot data-model type for a window: a byte winClass, a long alWinCoor, a short
 * acWinCoor, int samples, byte geometry and a byte flag.
 */
package gaia.cu1.mdb.cu2.sd.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface ObservationWindow extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public byte getWinClass();
	public void setWinClass(byte val);
	public long getAlWinCoor();
	public void setAlWinCoor(long val);
	public short getAcWinCoor();
	public void setAcWinCoor(short val);
	public int[] getWinSamples();
	public void setWinSamples(int[] val);
	public byte[] getWinGeom();
	public void setWinGeom(byte[] val);
	/**
	 * The gate flag is a byte rather than a boolean, so the type accepts all 256 values, and
	 * callers must agree on which ones mean enabled.
	 */
	public byte getHasGateEnabled();
	public void setHasGateEnabled(byte val);
	public Map<String, Double> getParamMinValues();
	public Map<String, Double> getParamMaxValues();
	public Map<String, Double> getParamOutOfRangeValues();
	public void fillWithRandomValues();

}
