/*
 * Declares a GaiaRoot data-model type with a long time and two byte fields.
 */
package gaia.cu1.mdb.cu2.sd.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface CiSequence extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public long getTime();
	public void setTime(long val);
	/**
	 * Byte setters take -128 to 127, and casting an int such as 200 to byte yields -56, so callers
	 * must range-check before narrowing.
	 */
	public byte getCcdRow();
	public void setCcdRow(byte val);
	public byte getPemNumber();
	public void setPemNumber(byte val);
	public Map<String, Double> getParamMinValues();
	public Map<String, Double> getParamMaxValues();
	public Map<String, Double> getParamOutOfRangeValues();
	public void fillWithRandomValues();

}
