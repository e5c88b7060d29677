/*
 * Declares a configuration parameter entry keyed by solution and config ids. It holds activation
 * and start times as longs, an enabled flag, and name, value and description as strings, so any
 * typed value travels as text. It also declares the min, max and out-of-range maps and the
 * random-fill method shared by these types.
 */
package gaia.cu1.mdb.cu1.basictypes.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface GsConfigParam extends GaiaRoot
{
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public long getSolutionId();
	public void setSolutionId(long solutionId);
	public long getConfigId();
	public void setConfigId(long configId);
	public long getActivationTime();
	public void setActivationTime(long activationTime);
	public long getStartTime();
	public void setStartTime(long startTime);
	public boolean getEnabled();
	public void setEnabled(boolean enabled);
	public String getName();
	public void setName(String name);
	public String getValue();
	public void setValue(String value);
	public String getDescription();
	public void setDescription(String description);
    public Map<String, Double> getParamMinValues();
    public Map<String, Double> getParamMaxValues();
    public Map<String, Double> getParamOutOfRangeValues();
    public void fillWithRandomValues();
}
