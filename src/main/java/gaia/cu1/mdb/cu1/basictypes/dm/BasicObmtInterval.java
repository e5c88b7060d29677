/*
 * Declares a data-model interval with start and end times as longs, plus the bound-reporting maps
 * and random fill; BSplineFittedAttitudeData extends it, and BSplineFittedAttitudeDataImpl builds
 * on its implementation.
 */
package gaia.cu1.mdb.cu1.basictypes.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface BasicObmtInterval extends GaiaRoot
{
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public long getStartTime();
	public void setStartTime(long startTime);
	public long getEndTime();
	public void setEndTime(long endTime);
    public Map<String, Double> getParamMinValues();
    public Map<String, Double> getParamMaxValues();
    public Map<String, Double> getParamOutOfRangeValues();
    public void fillWithRandomValues();
}
