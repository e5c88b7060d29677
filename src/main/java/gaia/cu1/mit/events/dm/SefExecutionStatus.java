package gaia.cu1.mit.events.dm;

/**
 *	This table identifies the submission status of SEF (Servicing Event File) requests submitted by MOC by consoles 
 *	accessible through ODIP.  The SEF requests are represented by uplink events (UQ).  The SOC approves/rejects SEF requests.  
 *	Approved SEF requests are then dispatched to MOC. 
 */
public enum SefExecutionStatus {
	/**
	 *  prepared but not yet received by SOC 
	 */
	DRAFT,
	/**
	 * received by SOC 
	 */
	SUBMITTED,
	/**
	 * received by SOC, approved by SOC  
	 */
	SOC_APPROVED,
	/**
     * received by SOC, rejected by SOC
     */
	SOC_REJECTED,
	/**
	 *  received by SOC, approved by SOC, dispatched to MOC 
	 */
	DISPATCHED,
	/**
	 *  received by SOC, approved by SOC, dispatched to MOC, received by MOC, approved by MOC 
	 */
	MOC_APPROVED,
	/**
	 *  received by SOC, approved by SOC, dispatched to MOC, received by MOC, rejected by MOC 
	 */
	MOC_REJECTED,
	/**
	 *  received by SOC, approved by SOC, requested cancel by SOC 
	 */
	CANCEL_REQUEST,
	/**
	 *  received by SOC, approved by SOC, approved cancel by SOC 
	 */
	CANCELLED;
}
