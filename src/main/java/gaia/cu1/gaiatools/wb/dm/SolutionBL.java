package gaia.cu1.gaiatools.wb.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Tells if a Solution has been completed successfully, has failed or has been aborted.
 * A Solution is somehow the top of a registry of operations with respect to SimpleJobs for data 
 * transformation.
 * 
 * BL (business logic) means that a Solution needs some semantics across the process.
 * 
 * @gdm.name SolutionBL
 * @gdm.label a DM class of GaiaTools containing business logic for solutions
 * @gdm.package gaia.cu1.gaiatools.wb
 * @gdm.implname gaia.cu1.gaiatools.wb.dmimpl.SolutionBLImpl
 * @gdm.include BL
 * @gdm.versionclass gaia.cu1.gaiatools.GaiaToolsDmVersion
 */
public interface SolutionBL extends GaiaRoot {

	/** Version of GaiaTools DM classes to which this class belongs. */
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	/**
	 * The identifier of the Solution
	 * @meta unique
	 */
	long getId();

	/** @see #getId() */
	void setId(long id);

	/**
	 * The name of the Solution
	 * @meta size 1024
	 * @meta notNull
	 */
	String getName();

	/** @see #getName() */
	void setName(String name);

	/**
	 * The time when the Solution was submitted, in milliseconds from the origin
	 * of UNIX time.
	 * @meta notNull
	 * @label the time the Solution was submitted, milliseconds from UNIX origin.
	 */
	long getCreationTime();

	/** @see #getCreationTime() */
	void setCreationTime(long i);

	/**
	 * Description of the task
	 * 
	 * @meta size unlimited
	 */
	String getDescription();

	/** @see #getDescription() */
	void setDescription(String description);

	/**
	 * The execution status
	 * @meta notNull
	 */
	int getStatus();

	/** @see #getStatus() */
	void setStatus(int status);

	/**
	 * The time when the job has actually started
	 * @meta notNull
	 * @label the time when the job is being processed on an adapter
	 */
	public long getStartTime();

	/** @see #getStartTime() */
	public void setStartTime(long startTime);

	/**
	 * The time when the job has stopped
	 * @meta notNull
	 * @label the time when the job has succeeded or failed
	 */
	public long getEndTime();

	/** @see #getEndTime() */
	public void setEndTime(long endTime);

	/**
	 * Error or Completion message
	 * @meta size unlimited
	 */
	public String getMessage();

	/** @see #getMessage() */
	public void setMessage(String message);

	/**
	 * Unlike SimpleJob, status here is a plain int and not the Status enum, so values are not
	 * limited to its constants. The creation, start and end times are milliseconds since the UNIX
	 * epoch and are all notNull. name is capped at 1024 characters, while description and message
	 * are unlimited.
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
