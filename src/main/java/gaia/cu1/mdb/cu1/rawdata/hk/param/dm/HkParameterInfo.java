/*
 * Declares the descriptive record for one parameter rather than its sampled values: a parameter
 * id, its HkParameterType, a name and a mib version, plus a solution id and the creation data from
 * BasicCreation. The range maps and the random fill are declared by a supertype and restated here,
 * so implementations have to supply them alongside the descriptive getters and setters.
 */
package gaia.cu1.mdb.cu1.rawdata.hk.param.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicCreation;

import java.util.Map;

public interface HkParameterInfo extends BasicCreation {
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	@Override
	public long getSolutionId();

	@Override
	public void setSolutionId(final long solutionId);

	public long getParameterId();

	public void setParameterId(final long parameterId);

	public HkParameterType getParameterType();

	public void setParameterType(final HkParameterType parameterType);

	public String getName();

	public void setName(final String name);

	public long getMibVersion();

	public void setMibVersion(final long mibVersion);

	@Override
	public Map<String, Double> getParamMinValues();

	@Override
	public Map<String, Double> getParamMaxValues();

	@Override
	public Map<String, Double> getParamOutOfRangeValues();

	@Override
	public void fillWithRandomValues();
}
