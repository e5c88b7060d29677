/*
 * Declares the shared shape of one sampled parameter value: which parameter it belongs to
 * (paramId), a time and a scet time, an spid, a data stream id and a solution id. Subinterfaces
 * such as HkByteArrayParameterValue add the typed payload, while all of them share the min, max
 * and out-of-range maps and the random fill.
 */
package gaia.cu1.mdb.cu1.rawdata.hk.param.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface HkParameterValue extends GaiaRoot {
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	@Override
	public long getSolutionId();

	@Override
	public void setSolutionId(final long solutionId);

	public long getParamId();

	public void setParamId(final long paramId);

	public long getTime();

	public void setTime(final long time);

	public long getScetTime();

	public void setScetTime(final long scetTime);

	public long getSpid();

	public void setSpid(final long spid);

	public long getDataStreamId();

	public void setDataStreamId(final long dataStreamId);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
