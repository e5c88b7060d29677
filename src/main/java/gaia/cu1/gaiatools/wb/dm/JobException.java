package gaia.cu1.gaiatools.wb.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Exception thrown when the job denoted by an id is not a SimpleJob.
 * @gdm.name JobException
 * @gdm.package gaia.cu1.gaiatools.wb
 * @gdm.implname gaia.cu1.gaiatools.wb.dmimpl.JobExceptionImpl
 * @gdm.versionclass gaia.cu1.gaiatools.GaiaToolsDmVersion
 */
public interface JobException extends GaiaRoot {

	/** Version of GaiaTools DM classes to which this class belongs. */
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	/**
	 * The id of the job
	 * @meta notNull
	 */
	long getJobId();

	/** @see #getJobId() */
	void setJobId(long jobId);

	/**
	 * The exception thrown.
	 * @meta notNull
	 */
	Throwable getEx();

	/** @see #getEx() */
	void setEx(Throwable ex);

	/**
	 * Holds only the job id and the Throwable. getEx is marked notNull, so whoever builds this
	 * object must supply the exception that was thrown.
	 */
	@Override
	Map<String, Double> getParamMinValues();

	@Override
	Map<String, Double> getParamMaxValues();

	@Override
	Map<String, Double> getParamOutOfRangeValues();

	@Override
	void fillWithRandomValues();

}
