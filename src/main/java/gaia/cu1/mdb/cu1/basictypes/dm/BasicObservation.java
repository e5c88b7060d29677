/*
 * Declares a data-model observation identified by a transit id stored as a long, together with the
 * common bound-reporting maps and random-fill method; BasicWhitelistedDetection extends it.
 */
package gaia.cu1.mdb.cu1.basictypes.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface BasicObservation extends GaiaRoot
{
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public long getTransitId();
	public void setTransitId(long transitId);
    public Map<String, Double> getParamMinValues();
    public Map<String, Double> getParamMaxValues();
    public Map<String, Double> getParamOutOfRangeValues();
    public void fillWithRandomValues();
}
