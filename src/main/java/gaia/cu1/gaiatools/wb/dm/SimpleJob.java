package gaia.cu1.gaiatools.wb.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Basic working unit of CU1 Black Board architecture. A SimpleJob is created as a response to 
 * defined pipeline conditions or by a Factory and executed by some Worker usually deployed on a grid node.
 * A SimpleJob belongs to one of the JobTypes defined by CU1.
 * The SimpleJob has a type, a unique identifier, a priority and a status. It stores 
 * the creation, start and end time of its execution as well as the worker on which it was executed 
 * and a log message to be written when the job has completed its processing. It wraps a "unit of work"
 * that may succeed or fail or be aborted. A retry counter is also stored together with
 * the maximum allowed number.  
 * <br/>
 * Please see also the documentation of SolutionBL. 
 * 
 * @gdm.name SimpleJob
 * @gdm.package gaia.cu1.gaiatools.wb
 * @gdm.implname gaia.cu1.gaiatools.wb.dmimpl.SimpleJobImpl
 * @gdm.parent GaiaRoot
 * @gdm.see Status
 * @gdm.versionclass gaia.cu1.gaiatools.GaiaToolsDmVersion
 */
public interface SimpleJob extends GaiaRoot {

	/** Version of GaiaTools DM classes to which this class belongs. */
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	/**
	 * The identifier of the Solution.
	 * @gdm.ref gaia.cu1.gaiatools.wb.dm.Solution
	 */
	@Override
	long getSolutionId();

	/** @see #getSolutionId() */
	@Override
	void setSolutionId(long SolutionId);

	/**
	 * The identifier of the SimpleJob
	 * @meta unique
	 * @meta notNull
	 * @meta default 0
	 */
	long getId();

	/** @see #getId() */
	void setId(long id);

	/**
	 * The sub-Job type.
	 * @meta default ""
	 */
	String getTaskType();

	/** @see #getTaskType() */
	void setTaskType(String taskType);

	/**
	 * Fixed status while the application is at a precise point in its execution. The status
	 * for a given moment can be displayed to users on a monitoring page.
	 * @meta default -1
	 */
	Status getStatus();

	/** @see #getStatus() */
	void setStatus(Status status);

	/**
	 * Logging or debug info: anything that is relevant for debugging the job or its tasks
	 * @meta default ""
	 */
	String getMessage();

	/** @see #getMessage() */
	void setMessage(String message);
	
	/**
	 * The time when the task started to run, in milliseconds from the origin
	 * of UNIX time.
	 * @meta default 0
	 */
	long getStartTime();

	/** @see #getStartTime() */
	void setStartTime(long startTime);

	/**
	 * The time when the task ended or when it was stopped, in milliseconds from
	 * the origin of UNIX time.
	 * @meta default 0
	 */
	long getEndTime();

	/** @see #getEndTime() */
	void setEndTime(long endTime);

	/**
	 * The time when the job that generated the task has been submitted, in milliseconds from the origin of UNIX time.
	 * @meta default 0
	 */
	long getCreationTime();

	/** @see #getCreationTime() */
	void setCreationTime(long creationTime);

	/**
	 * Priority of execution
	 * @meta notNull
	 * @meta default 0
	 */
	int getPriority();

	/** @see #getPriority() */
	void setPriority(int priority);

	/**
	 * Name of the Grid node on which the operations are being performed.
	 * @meta default ""
	 */
	String getWorker();

	/** @see #getWorker() */
	void setWorker(String worker);

	/**
	 * Retry counter
	 * @meta default 0
	 */
	int getRetryCounter();

	/** @see #getRetryCounter() */
	void setRetryCounter(int retryCounter);

	/**
	 * Maximum value of the retry counter
	 * @meta default 0
	 */
	int getMaxRetryCounter();

	/** @see #getMaxRetryCounter() */
	void setMaxRetryCounter(int maxRetryCounter);

	/**
	 * Maximum execution time for each job instance, 0 means "no limit".
	 * @meta default 0
	 */
	long getTimeout();

	/** @see #getTimeout() */
	void setTimeout(long timeout);

	@Override
	Map<String, Double> getParamMinValues();

	@Override
	Map<String, Double> getParamMaxValues();

	@Override
	Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Fills every field with random data.
	 */
	@Override
	void fillWithRandomValues();
}
