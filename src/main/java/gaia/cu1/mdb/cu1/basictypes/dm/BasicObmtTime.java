/*
 * Declares a data-model value holding one time as a long, with the same min, max and out-of-range
 * maps and random-fill method the other types here declare.
 */
package gaia.cu1.mdb.cu1.basictypes.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface BasicObmtTime extends GaiaRoot
{
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public long getTime();
	public void setTime(long time);
    public Map<String, Double> getParamMinValues();
    public Map<String, Double> getParamMaxValues();
    public Map<String, Double> getParamOutOfRangeValues();
    public void fillWithRandomValues();
}
