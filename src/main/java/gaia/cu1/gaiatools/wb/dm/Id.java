package gaia.cu1.gaiatools.wb.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Identifiers of the hierarchy of SimpleJobs denoting the data to be processed by a Worker. For more 
 * information see SimpleJob.
 * @gdm.noinclude 
 * @gdm.name Id
 * @gdm.package gaia.cu1.gaiatools.wb
 * @gdm.implname gaia.cu1.gaiatools.wb.dmimpl.IdImpl
 * @gdm.versionclass gaia.cu1.gaiatools.GaiaToolsDmVersion
 */
public interface Id extends GaiaRoot {

	/** Version of GaiaTools DM classes to which this class belongs. */
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	/**
	 * The identifier of the Solution.
	 * @gdm.ref gaia.cu1.gaiatools.wb.dm.Solution
	 * @meta notNull
	 */
	@Override
	long getSolutionId();

	/** @see #getSolutionId() */
	@Override
	void setSolutionId(long SolutionId);

	/**
	 * The identifier of the SimpleJob to which the data refer.
	 * @gdm.ref gaia.cu1.gaiatools.wb.dm.SimpleJob
	 * @meta notNull
	 */
	long getJobId();

	/** @see #getJobId() */
	void setJobId(long jobId);

	/**
	 * The identifier of the job type creating the SimpleJob that produced the data.
	 * @gdm.ref gaia.cu1.gaiatools.wb.dm.JobType
	 * @meta notNull
	 */
	long getJobTypeId();

	/** @see #getJobTypeId() */
	void setJobTypeId(long jobTypeId);

	/**
	 * Identifier of the DataSpec object used to specify the processing to be done.
	 * @gdm.ref gaia.cu1.gaiatools.wb.dm.DataSpec
	 * @meta notNull
	 */
	long getDataSpecId();

	/** @see #getDataSpecId() */
	void setDataSpecId(long dataSpecId);

	@Override
	Map<String, Double> getParamMinValues();

	@Override
	Map<String, Double> getParamMaxValues();

	@Override
	Map<String, Double> getParamOutOfRangeValues();

	@Override
	void fillWithRandomValues();
}
