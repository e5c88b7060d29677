package gaia.cu1.gaiatools.wb.dm;

/**
 * Status of a Blackboard. It is used when a Blackboard is used for data exchange between 
 * two Solutions.
 * @gdm.noinclude
 * @gdm.name SbStatus
 * @gdm.package gaia.cu1.gaiatools.wb
 * @gdm.isenum
 * @gdm.see gaia.cu1.gaiatools.wb.dm.Status
 * @gdm.versionclass gaia.cu1.gaiatools.GaiaToolsDmVersion
 */
public enum SbStatus {

	/** @gdm.comment the solution is releasing a job on the blackboard */
	PUBLISHINGJOBS,

	/** @gdm.comment the solution has completed releasing a job on the blackboard or simply the job is published 
		but is not being processed yet .*/
	JOBSPUBLISHED,

	/** @gdm.comment the job is published but other applications are released before running it */
	WAITING,

	/** @gdm.comment the job is being processed */
	RUNNING,

	/** @gdm.comment the solution has completed successfully */
	SUCCESS,

	/** @gdm.comment the solution has aborted */
	ABORTED,

	/** @gdm.comment the solution has failed */
	FAILED
}
