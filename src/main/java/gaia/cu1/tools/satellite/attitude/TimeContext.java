package gaia.cu1.tools.satellite.attitude;

/**
 * Enumerated values representing the time context of time values.
 * 
 * 
 */
public enum TimeContext {
    /**
     * Value signifying that the time is measured in TCB nanoseconds.
     * @see GaiaTimeTcb
     */
    TCB,
    /**
     * Value signifying that the time is measured in OBMT OBT.
     * @see GaiaTimeObmt
     */
    OBMT;
    
    /**
     * @return Fetch the value's index.  This is the ordinal number of the enumerated
     * value, such that the first value in the definition has index 0 and so on.
     */
    public int getIndex () { return ordinal(); }
}
