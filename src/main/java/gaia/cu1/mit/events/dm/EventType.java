package gaia.cu1.mit.events.dm;

/**
 * Constants persisted or compared by name() or ordinal() change meaning if they are renamed or
 * reordered.
 */
public enum EventType {
	/**
	 * Uplink event data packet
	 */
    UE,
    /**
     * Future downlink event data packet
     */
    FD,
    /**
     * System events file.
     */
    SE,
    /**
     * Telecommand events file.
     */
    TE,
    /**
     * Alert system events file.
     */
    AE,
    /**
     * Ground generated events file.
     */
    GE,
    /**
     * Science quicklook events file
     */
    SQ,
    /**
     * Phase Shifter
     */
    PS,

    /**
     * Telecommand 
     * */
    TC;
}
