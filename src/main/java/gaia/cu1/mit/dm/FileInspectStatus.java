package gaia.cu1.mit.dm;

/**
 * Data model enumeration class
 */
public enum FileInspectStatus {
	/**
	 * Declaration order fixes each ordinal and the order values() returns.
	 */
	PROCESSED, FAILED, REQUESTED, RETRY;
}
