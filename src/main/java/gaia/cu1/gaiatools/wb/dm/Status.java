package gaia.cu1.gaiatools.wb.dm;

/**
 * Status of a SimpleJob.
 * @gdm.name Status
 * @gdm.package gaia.cu1.gaiatools.wb
 * @gdm.isenum
 * @gdm.versionclass gaia.cu1.gaiatools.GaiaToolsDmVersion
 */
public enum Status {

	/** @gdm.comment the job has been successfully put into the DB */
	SUBMITTED,

	/** @gdm.comment the job has been added to the pending jobs of a job queue*/
	PUBLISHED,

	/** @gdm.comment job is being copied on a worker node to be later processed by the Adapter*/
	PRELOADING,

	/** @gdm.comment the job is being processed by the Adapter*/
	ASSIGNED,

	/** @gdm.comment the job is being executed by a Worker*/
	RUNNING,

	/**
	 * Declaration order fixes ordinal(). Inserting a constant here shifts PAUSED and every
	 * constant after it.
	 */
	PAUSED,

	/**
	 * KILLED is separate from ABORTED and FAILED, so a switch over Status needs its own case for
	 * it.
	 */
	KILLED,

	/** @gdm.comment the job has completed its execution successfully and its output has been traced */
	SUCCEEDED,

	/** @gdm.comment the job has aborted */
	ABORTED,

	/** @gdm.comment the job has failed */
	FAILED,

	/** @gdm.comment the job has to be ignored, its input was incomplete or corrupted */
	IGNORED
}
