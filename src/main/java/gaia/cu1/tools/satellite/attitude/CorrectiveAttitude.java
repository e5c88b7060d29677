package gaia.cu1.tools.satellite.attitude;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.algebra.Quaternion;

/**
 * Interface to an object providing a correction for a primary attitude.  
 * 
 */
public interface CorrectiveAttitude {
    
    /**
     * Fetch the corrective attitude quaternion specified time.
     * 
     * @param time The corrected time in TCB nanoseconds.
     * @param mode The relative epoch for the returned quaternion; 0 for TCB epoch.
     * @return the <em>corrective</em> attitude quaternion or null if the time is out of range
     *  
     */
    public Quaternion getQuaternion(long time, short mode) throws GaiaException;
}
